package cn.torrilia.app.gesture;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.torrilia.app.R;
import cn.torrilia.app.activities.BaseActivity;

/**
 * Asks for the gesture stored under HAND_PASSWORD when the app comes back. A match finishes with
 * RESULT_OK; "forgot" or too many wrong patterns log out and finish with 10199; back leaves the
 * app: it finishes every screen under the lock, whichever screen started it.
 */
public class GestureVerifyActivity extends BaseActivity {

    private static final int MAX_TRIES = 5;

    private TextView hint;
    private int wrongTries;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gesture_verify;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        hint = findViewById(R.id.gesture_hint);
        GesturePadView pad = findViewById(R.id.gesture_pad);
        pad.setOnPatternListener(new GesturePadView.OnPatternListener() {
            @Override
            public void onPatternDrawn(String pattern) {
                if (pattern.equals(getPrefs().getString("HAND_PASSWORD", null))) {
                    setResult(RESULT_OK);
                    finish();
                } else if (++wrongTries >= MAX_TRIES) {
                    forgetGesture();
                } else {
                    hint.setText(getString(R.string.gesture_wrong, MAX_TRIES - wrongTries));
                }
            }
        });
        findViewById(R.id.gesture_forget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgetGesture();
            }
        });
    }

    private void forgetGesture() {
        getMyApplication().clearUser();
        setResult(10199);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
