/*
 * Drives the sign-up, login and password-reset screens end to end under Robolectric against the
 * stub servers, and provides static helpers that AccountTest reuses. Activities are built one at a
 * time: next reads the intent a screen started for a result and builds that screen, and results
 * are fed back by hand. await keeps idling the main looper until a condition holds or ten seconds
 * pass. Verification codes are read from console lines the server prints.
 */
package cn.torrilia.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.torrilia.app.MyApplication;
import cn.torrilia.app.R;

/** Sign up, log in and password reset through the app's screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AuthFlowsTest {

    /** What the stand-in prints, its "SMS" messages among it. */
    static final StringBuffer CONSOLE = new StringBuffer();

    @BeforeClass
    public static void startServer() throws Exception {
        // The original stream is kept so each line still reaches the real console while it is
        // recorded.
        final PrintStream console = System.out;
        // Only println(String) is overridden, so output written through other print methods is not
        // captured.
        System.setOut(new PrintStream(console) {
            @Override
            public void println(String line) {
                // StringBuffer is synchronized, so server threads can append while the test thread
                // matches against it.
                CONSOLE.append(line).append('\n');
                console.println(line);
            }
        });
        // System.out is replaced before the servers start, so their first lines are captured too.
        stubserver.StubServers.start();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume to a visible screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen that from started for a result, of the given type. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric removes the recorded start when it is read, so each call sees the following
        // one.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        // Fails at once if the screen opened a different activity than expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main thread, such as toasts or activity
        // starts, before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Runs the main thread until done holds (the stand-in answers on OkHttp's threads). */
    static void await(Callable<Boolean> done) throws Exception {
        // Polls every 20 ms for at most 10 seconds. Each round tests the condition, then the
        // deadline, then idles the main looper so posted callbacks can run.
        for (long end = System.currentTimeMillis() + 10000; !done.call(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) fail("no answer from the stand-in; last toast: " + toast());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps "get code" and reads the code the stand-in sent to mobile for mode. */
    static String code(Activity a, String mobile, String mode) throws Exception {
        click(a, R.id.get_code_layout);
        // Matches lines of the form "[SMS] <mobile> <mode>: <digits>", with mobile and mode
        // inserted into the pattern as given.
        Pattern sms = Pattern.compile("\\[SMS\\] " + mobile + " " + mode + ": (\\d+)");
        // A one-element array lets the lambda store the match, because captured locals must be
        // effectively final.
        String[] code = new String[1];
        await(() -> {
            Matcher m = sms.matcher(CONSOLE);
            while (m.find()) code[0] = m.group(1);
            // The wait also needs the get_code_ok toast, so the screen has handled the reply
            // before the code is typed.
            return code[0] != null && text(R.string.get_code_ok).equals(toast());
        });
        return code[0];
    }

    static String newMobile() {
        // "139" plus the first eight digits of System.nanoTime gives an 11-digit mobile; for
        // example, nanoTime 123456789012345 gives 13912345678.
        return "139" + String.valueOf(System.nanoTime()).substring(0, 8);
    }

    /** Signs up through the three screens, from the login screen's link. */
    static void signUp(String mobile, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.signup_text);
        SignUpFirstActivity first = next(login, SignUpFirstActivity.class);
        type(first, R.id.mobile_edit_text, mobile);
        click(first, R.id.next_layout);
        SignUpSecondActivity second = next(first, SignUpSecondActivity.class);
        type(second, R.id.password_edit_text, password);
        type(second, R.id.password_confirm_edit_text, password);
        click(second, R.id.next_layout);
        SignUpThirdActivity third = next(second, SignUpThirdActivity.class);
        type(third, R.id.verify_code_edit_text, code(third, mobile, "SIGNUP"));
        click(third, R.id.submit_btn);
        await(third::isFinishing);
        // The last sign-up screen finishes with result code 10001.
        assertEquals(10001, shadowOf(third).getResultCode());
        // the chain unwinds: each earlier screen passes 10001 on and closes
        shadowOf(second).receiveResult(new Intent(second, SignUpThirdActivity.class), 10001, null);
        shadowOf(first).receiveResult(new Intent(first, SignUpSecondActivity.class), 10001, null);
        assertTrue(second.isFinishing() && first.isFinishing());
    }

    /** Logs in on a new login screen, once the stand-in answered. */
    static LoginActivity logIn(String mobile, String password) throws Exception {
        // Resetting toasts keeps toast() null until this login answers, so an older toast cannot
        // end the wait.
        ShadowToast.reset();
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.mobile_edit_text, mobile);
        type(login, R.id.password_edit_text, password);
        click(login, R.id.login_btn);
        // A successful login finishes the screen and a failed one shows a toast; either ends the
        // wait.
        await(() -> login.isFinishing() || toast() != null);
        return login;
    }

    @Test
    public void signUpThenLogIn() throws Exception {
        String mobile = newMobile();
        signUp(mobile, "secret1");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertFalse(app.isLoggedIn()); // signing up does not log in

        LoginActivity login = logIn(mobile, "secret1");
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing() && app.isLoggedIn());
        assertEquals(mobile, app.getCurrentUser().getUsername());
        assertEquals(mobile, app.getCurrentUser().getPhone());
        assertFalse(app.getAccessToken().isEmpty());
        assertEquals(7200, app.sharedPreferences.getLong("ACCOUNT_ACCESS_TOKEN_EXPIRES_IN", 0));
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() throws Exception {
        String mobile = newMobile();
        signUp(mobile, "old-pass");

        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.forget_password_text);
        ForgetPasswordFirstActivity first = next(login, ForgetPasswordFirstActivity.class);
        // The first reset screen reuses the nickname screen's ids for the mobile field and its
        // button.
        type(first, R.id.nickname_edit_text, mobile);
        click(first, R.id.finish_edit_nickname);
        ForgetPasswordSecondActivity second = next(first, ForgetPasswordSecondActivity.class);
        type(second, R.id.verify_code_edit_text, code(second, mobile, "FIND_PASSWORD"));
        type(second, R.id.password_edit_text, "new-pass");
        type(second, R.id.password_confirm_edit_text, "new-pass");
        click(second, R.id.forget_submit_btn);
        await(second::isFinishing);
        assertEquals(text(R.string.reset_password_ok), toast());
        // The second screen's result code goes back to the first screen, which then finishes as
        // well.
        shadowOf(first).receiveResult(new Intent(first, ForgetPasswordSecondActivity.class), shadowOf(second).getResultCode(), null);
        assertTrue(first.isFinishing());

        // The old password is refused, and the server's message is shown as a toast.
        assertFalse(logIn(mobile, "old-pass").isFinishing());
        assertEquals("手机号或密码错误", toast());
        assertTrue(logIn(mobile, "new-pass").isFinishing());
    }

    @Test
    public void wrongCodeIsRefusedAndNoUserIsMade() throws Exception {
        String mobile = newMobile();
        // Starting the code screen directly, with the extras the sign-up chain would pass, skips
        // the first two screens.
        SignUpThirdActivity third = start(SignUpThirdActivity.class,
                new Intent().putExtra("mobile", mobile).putExtra("password", "pw"));
        String code = code(third, mobile, "SIGNUP");
        type(third, R.id.verify_code_edit_text, code.equals("123456") ? "654321" : "123456");
        click(third, R.id.submit_btn);
        await(() -> "验证码错误".equals(toast()));
        assertFalse(third.isFinishing());
        // The refused code made no account, so logging in with the same number fails.
        assertFalse(logIn(mobile, "pw").isFinishing());
    }

    @Test
    public void emptyFieldsAndDifferentPasswordsAreCheckedBeforeAnyRequest() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.login_btn);
        assertEquals(text(R.string.toast_no_mobile), toast());
        type(login, R.id.mobile_edit_text, "13900000000");
        click(login, R.id.login_btn);
        assertEquals(text(R.string.toast_no_password), toast());
        assertFalse(login.isFinishing());

        SignUpSecondActivity second = start(SignUpSecondActivity.class, new Intent().putExtra("mobile", "13900000000"));
        type(second, R.id.password_edit_text, "abc");
        type(second, R.id.password_confirm_edit_text, "abd");
        click(second, R.id.next_layout);
        assertEquals(text(R.string.toast_no_password_not_same), toast());
        // The mismatch stops the flow before the third screen is started.
        assertNull(shadowOf(second).getNextStartedActivity());

        SignUpThirdActivity third = start(SignUpThirdActivity.class, new Intent().putExtra("mobile", "13900000000"));
        click(third, R.id.submit_btn);
        assertEquals(text(R.string.toast_no_verify_code), toast());

        // With matching passwords, the missing code is the input that gets refused.
        ForgetPasswordSecondActivity forget = start(ForgetPasswordSecondActivity.class, new Intent().putExtra("mobile", "13900000000"));
        type(forget, R.id.password_edit_text, "abc");
        type(forget, R.id.password_confirm_edit_text, "abc");
        click(forget, R.id.forget_submit_btn);
        assertEquals(text(R.string.toast_no_verify_code), toast());
    }
}
