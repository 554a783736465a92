package cn.torrilia.app.gesture;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.torrilia.app.R;
import cn.torrilia.app.activities.BaseActivity;

/**
 * Sets the gesture that unlocks the app: the pattern is drawn twice; when both match it is stored
 * as HAND_PASSWORD, APP_UNLOCK_STATE becomes APP_UNLOCK_GESTURE and the screen finishes with 1001
 * (AppUnlockActivity then re-reads the state). A second pattern that differs starts over.
 */
public class GestureEditActivity extends BaseActivity implements GesturePadView.OnPatternListener {

    protected TextView hint;

    /** The first drawing of the new pattern, null until it is drawn. */
    private String firstPattern;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        findViewById(R.id.gesture_forget).setVisibility(View.GONE);
        ((GesturePadView) findViewById(R.id.gesture_pad)).setOnPatternListener(this);
        hint = findViewById(R.id.gesture_hint);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gesture_verify;
    }

    @Override
    public void onPatternDrawn(String pattern) {
        if (firstPattern == null) {
            firstPattern = pattern;
            hint.setText(R.string.gesture_draw_again);
        } else if (firstPattern.equals(pattern)) {
            getPrefsEditor().putString("HAND_PASSWORD", pattern);
            getPrefsEditor().putString("APP_UNLOCK_STATE", "APP_UNLOCK_GESTURE");
            getPrefsEditor().commit();
            setResult(1001);
            finish();
        } else {
            firstPattern = null;
            hint.setText(R.string.gesture_not_same);
        }
    }
}
