/*
 * Checks that, with an ErrorActivity running, the default uncaught-exception handler starts a new
 * ErrorActivity carrying the exception's message, finishes the current screen and asks the JVM to
 * exit with status 1. It also checks that the error screen shows the message and closes on its OK
 * button.
 */
package cn.torrilia.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.torrilia.app.R;

@RunWith(RobolectricTestRunner.class)
public class ErrorActivityTest {

    @Test
    public void uncaughtErrorOpensErrorScreenWithItsMessage() {
        ErrorActivity host = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        SecurityManager before = System.getSecurityManager();
        // A manager that throws from checkExit turns the handler's System.exit into a catchable
        // exception, so the test JVM keeps running; the empty checkPermission lets every other
        // check pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            Thread.getDefaultUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        } catch (SecurityException expected) {
            assertEquals("exit 1", expected.getMessage());
        } finally {
            // The previous manager is put back even if the handler throws something other than a
            // SecurityException.
            System.setSecurityManager(before);
        }

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(host.isFinishing());

        // Built from the recorded intent, the new screen reads the message it was sent.
        ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class, started).setup().get();
        assertEquals("boom", ((TextView) error.findViewById(R.id.msg)).getText().toString());
        error.findViewById(R.id.ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce re-enable clicks for later tests
        assertTrue(error.isFinishing());
    }
}
