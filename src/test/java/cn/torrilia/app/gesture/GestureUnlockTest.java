/*
 * Covers the lock that appears when the app returns from the background. `returnWithLock` stores
 * the lock state with pattern 0148 and reports the app's process as cached to the shadow
 * ActivityManager. It then cycles the screen through pause to resume, so the resume sees a return
 * from the background. `lockOnReturn` builds the GestureVerifyActivity that the screen started,
 * after checking its request code. The tests cover a wrong then right pattern, back on the lock, a
 * fingerprint lock without fingerprint support, and a forgotten gesture; `draw` is shared with
 * AppLockTest.
 */
package cn.torrilia.app.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import cn.torrilia.app.MyApplication;
import cn.torrilia.app.R;
import cn.torrilia.app.activities.ErrorActivity;
import cn.torrilia.app.activities.SettingActivity;

@RunWith(RobolectricTestRunner.class)
public class GestureUnlockTest {

    /** Draws the cells of pattern on the pad as a finger would. */
    static void draw(GesturePadView pad, String pattern) {
        // Every event shares one timestamp, so the pad is driven only by the actions and
        // coordinates.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < pattern.length(); i++) {
            int cell = pattern.charAt(i) - '0';
            // Digits 0 to 8 name cells of a 3 by 3 grid row by row, at column cell % 3 and row
            // cell / 3, and each touch lands on the cell's centre. On a 300 by 300 pad, cell 4
            // lands at (150, 150) and cell 8 at (250, 250).
            float x = (cell % 3 + 0.5f) * pad.getWidth() / 3f, y = (cell / 3 + 0.5f) * pad.getHeight() / 3f;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The up event ends the stroke, and its coordinates are not used to select a cell.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void returningAppAsksForStoredGesture() {
        GestureVerifyActivity verify = lockOnReturn(Robolectric.buildActivity(ErrorActivity.class).setup());
        GesturePadView pad = verify.findViewById(R.id.gesture_pad);
        pad.layout(0, 0, 300, 300);

        // 0123 is not the stored 0148, so the lock stays open; the right pattern then finishes it
        // with RESULT_OK.
        draw(pad, "0123");
        assertFalse(verify.isFinishing());
        draw(pad, "0148");
        assertTrue(verify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
    }

    /** Sends the app to the background and brings the screen back, with the app lock set to state. */
    private static void returnWithLock(ActivityController<? extends Activity> controller, String state) {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.editor.putString("APP_UNLOCK_STATE", state).putString("HAND_PASSWORD", "0148").commit();
        // A process entry for this package with importance IMPORTANCE_CACHED is what makes the app
        // look as if it is in the background.
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, null);
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(background));
        // The full stop and restart sequence runs the screen's checks on returning from the
        // background.
        controller.pause().stop().restart().start().resume();
    }

    /** Sends the app to the background from the screen of controller and back: the lock it starts. */
    private static GestureVerifyActivity lockOnReturn(ActivityController<? extends Activity> controller) {
        returnWithLock(controller, "APP_UNLOCK_GESTURE");
        ShadowActivity.IntentForResult unlock = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(GestureVerifyActivity.class.getName(), unlock.intent.getComponent().getClassName());
        // The lock is started for a result with request code 10099.
        assertEquals(10099, unlock.requestCode);
        return Robolectric.buildActivity(GestureVerifyActivity.class, unlock.intent).setup().get();
    }

    @Test
    public void backOnLockOverAnotherScreenLeavesApp() {
        GestureVerifyActivity verify = lockOnReturn(Robolectric.buildActivity(SettingActivity.class).setup());
        verify.onBackPressed();
        assertTrue(verify.isFinishing());
        // the lock finishes the screens under it (finishAffinity), which takes no result
        assertEquals(Activity.RESULT_CANCELED, shadowOf(verify).getResultCode());
    }

    @Test
    public void fingerprintLockOnADeviceWithoutFingerprintLeavesTheScreenOpen() {
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        ((ShadowContextImpl) Shadow.extract(settings.get().getBaseContext())).removeSystemService(Context.FINGERPRINT_SERVICE);
        returnWithLock(settings, "APP_UNLOCK_FINGERPRINT");
        // No lock is started in that case; the screen stays open and a toast explains why.
        assertFalse(settings.get().isFinishing());
        assertEquals("系统不支持指纹功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenGestureLogsOut() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // ACCOUNT_PHONE marks the app as logged in, and a stored pattern lets the verify screen
        // open.
        app.editor.putString("ACCOUNT_PHONE", "13800000000").putString("HAND_PASSWORD", "0148").commit();

        GestureVerifyActivity verify = Robolectric.buildActivity(GestureVerifyActivity.class).setup().get();
        verify.findViewById(R.id.gesture_forget).performClick();

        // Tapping forget ends the screen with result 10199 and logs the user out.
        assertEquals(10199, shadowOf(verify).getResultCode());
        assertFalse(app.isLoggedIn());
    }
}
