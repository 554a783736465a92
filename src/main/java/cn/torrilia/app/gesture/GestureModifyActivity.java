package cn.torrilia.app.gesture;

import android.os.Bundle;

import cn.torrilia.app.R;

/**
 * Changes the gesture: the stored pattern (HAND_PASSWORD) first, then the new one twice as in
 * {@link GestureEditActivity}. A wrong old pattern is asked for again.
 */
public class GestureModifyActivity extends GestureEditActivity {

    private boolean oldPatternChecked;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        hint.setText(R.string.gesture_draw_old);
    }

    @Override
    public void onPatternDrawn(String pattern) {
        if (oldPatternChecked) {
            super.onPatternDrawn(pattern);
        } else if (pattern.equals(getPrefs().getString("HAND_PASSWORD", null))) {
            oldPatternChecked = true;
            hint.setText(R.string.gesture_draw_new);
        } else {
            hint.setText(R.string.gesture_old_wrong);
        }
    }
}
