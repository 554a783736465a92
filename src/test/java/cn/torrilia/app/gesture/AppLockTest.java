package cn.torrilia.app.gesture;

import static cn.torrilia.app.gesture.GestureUnlockTest.draw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cn.torrilia.app.MyApplication;
import cn.torrilia.app.R;
import cn.torrilia.app.activities.AppUnlockActivity;

@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    final SharedPreferences prefs = ((MyApplication) RuntimeEnvironment.getApplication()).sharedPreferences;

    /** Starts a gesture screen and lays its pad out. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        pad(screen).layout(0, 0, 300, 300);
        return screen;
    }

    static GesturePadView pad(Activity a) {
        return a.findViewById(R.id.gesture_pad);
    }

    static String hint(Activity a) {
        return ((TextView) a.findViewById(R.id.gesture_hint)).getText().toString();
    }

    @Test
    public void setChangeAndTurnOffGesture() {
        AppUnlockActivity unlock = Robolectric.buildActivity(AppUnlockActivity.class).setup().get();
        assertEquals(View.VISIBLE, unlock.findViewById(R.id.none_right_icon).getVisibility());

        unlock.findViewById(R.id.gesture_ll).performClick();
        ShadowActivity.IntentForResult started = shadowOf(unlock).getNextStartedActivityForResult();
        assertEquals(1000, started.requestCode);
        GestureEditActivity edit = start(GestureEditActivity.class, started.intent);
        draw(pad(edit), "0124");
        draw(pad(edit), "0124");
        assertEquals(1001, shadowOf(edit).getResultCode());
        assertEquals("0124", prefs.getString("HAND_PASSWORD", null));
        shadowOf(unlock).receiveResult(started.intent, 1001, null);
        assertEquals(View.VISIBLE, unlock.findViewById(R.id.gesture_right_icon).getVisibility());
        assertEquals(View.GONE, unlock.findViewById(R.id.none_right_icon).getVisibility());

        unlock.findViewById(R.id.gesture_ll).performClick();
        GestureModifyActivity modify = start(GestureModifyActivity.class, shadowOf(unlock).getNextStartedActivity());
        draw(pad(modify), "0124");
        draw(pad(modify), "3678");
        draw(pad(modify), "3678");
        assertTrue(modify.isFinishing());
        assertEquals("3678", prefs.getString("HAND_PASSWORD", null));

        unlock.findViewById(R.id.app_unlock_none_layout).performClick();
        assertEquals("APP_UNLOCK_NONE", prefs.getString("APP_UNLOCK_STATE", null));
        assertEquals("", prefs.getString("HAND_PASSWORD", null));
        assertEquals(View.VISIBLE, unlock.findViewById(R.id.none_right_icon).getVisibility());
    }

    @Test
    public void differingSecondPatternAndWrongOldPatternAreRefused() {
        GestureEditActivity edit = start(GestureEditActivity.class, null);
        draw(pad(edit), "0124");
        draw(pad(edit), "0125");
        assertEquals(edit.getString(R.string.gesture_not_same), hint(edit));
        assertFalse(edit.isFinishing());
        assertFalse(prefs.contains("HAND_PASSWORD"));

        prefs.edit().putString("APP_UNLOCK_STATE", "APP_UNLOCK_GESTURE").putString("HAND_PASSWORD", "0124").commit();
        GestureModifyActivity modify = start(GestureModifyActivity.class, null);
        draw(pad(modify), "3678");
        draw(pad(modify), "3678");
        draw(pad(modify), "3678");
        assertEquals(modify.getString(R.string.gesture_old_wrong), hint(modify));
        assertFalse(modify.isFinishing());
        assertEquals("0124", prefs.getString("HAND_PASSWORD", null));
    }
}
