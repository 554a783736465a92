/*
 * Shows a toast at once, from text or a string resource, for a duration such as
 * Toast.LENGTH_SHORT.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showToast(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }
}
