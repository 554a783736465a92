package cn.torrilia.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    /** What the stand-in prints: its "SMS" messages. */
    static final StringBuffer CONSOLE = new StringBuffer();

    @BeforeClass
    public static void startServer() throws Exception {
        final PrintStream console = System.out;
        System.setOut(new PrintStream(console) {
            @Override
            public void println(String line) {
                CONSOLE.append(line).append('\n');
                console.println(line);
            }
        });
        stubserver.StubServers.start();
    }

    static String newMobile() {
        return "139" + String.valueOf(System.nanoTime()).substring(0, 8);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that from started next, of the given type. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until done holds (the server answers on OkHttp's threads). */
    static void await(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !done.call(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) fail("no answer from the stand-in; last toast: " + ShadowToast.getTextOfLatestToast());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps "get code" and reads the code the stand-in sent to mobile for mode. */
    static String code(Activity a, String mobile, String mode) throws Exception {
        click(a, R.id.get_code_layout);
        final Pattern sms = Pattern.compile("\\[SMS\\] " + mobile + " " + mode + ": (\\d+)");
        final String[] code = new String[1];
        await(new Callable<Boolean>() {
            public Boolean call() {
                Matcher m = sms.matcher(CONSOLE.toString());
                while (m.find()) code[0] = m.group(1);
                return code[0] != null && RuntimeEnvironment.getApplication().getString(R.string.get_code_ok)
                        .equals(ShadowToast.getTextOfLatestToast());
            }
        });
        return code[0];
    }

    static void awaitToast(final String text) throws Exception {
        await(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    static void awaitFinish(final Activity a) throws Exception {
        await(new Callable<Boolean>() {
            public Boolean call() {
                return a.isFinishing();
            }
        });
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Sign up through the three screens started from the login screen. */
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
        awaitFinish(third);
        assertEquals(10001, shadowOf(third).getResultCode());
        // the chain unwinds: each earlier screen passes 10001 on and closes
        shadowOf(second).receiveResult(shadowOf(first).peekNextStartedActivity(), 10001, null);
        assertTrue(second.isFinishing());
        shadowOf(first).receiveResult(new Intent(first, SignUpSecondActivity.class), 10001, null);
        assertTrue(first.isFinishing());
        assertEquals(10001, shadowOf(first).getResultCode());
    }

    /** Logs in on a new login screen; answers it once the server replied (finished or toasted). */
    static LoginActivity logIn(String mobile, String password) throws Exception {
        ShadowToast.reset();
        final LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.mobile_edit_text, mobile);
        type(login, R.id.password_edit_text, password);
        click(login, R.id.login_btn);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return login.isFinishing() || ShadowToast.getTextOfLatestToast() != null;
            }
        });
        return login;
    }

    @Test
    public void signUpThenLogIn() throws Exception {
        String mobile = newMobile();
        signUp(mobile, "secret1");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertFalse(app.isLoggedIn()); // signing up does not log in

        LoginActivity login = logIn(mobile, "secret1");
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(app.isLoggedIn());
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
        type(first, R.id.nickname_edit_text, mobile);
        click(first, R.id.finish_edit_nickname);
        ForgetPasswordSecondActivity second = next(first, ForgetPasswordSecondActivity.class);
        String code = code(second, mobile, "FIND_PASSWORD");
        type(second, R.id.password_edit_text, "new-pass");
        type(second, R.id.password_confirm_edit_text, "new-pass");
        type(second, R.id.verify_code_edit_text, code);
        click(second, R.id.forget_submit_btn);
        awaitFinish(second);
        assertEquals(text(R.string.reset_password_ok), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
        shadowOf(first).receiveResult(new Intent(first, ForgetPasswordSecondActivity.class), Activity.RESULT_OK, null);
        assertTrue(first.isFinishing());

        assertFalse(logIn(mobile, "old-pass").isFinishing());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(logIn(mobile, "new-pass").isFinishing());
        assertEquals(mobile, ((MyApplication) RuntimeEnvironment.getApplication()).getCurrentUser().getPhone());
    }

    @Test
    public void wrongCodeIsRefusedAndNoUserIsMade() throws Exception {
        String mobile = newMobile();
        Intent intent = new Intent().putExtra("mobile", mobile).putExtra("password", "pw");
        SignUpThirdActivity third = start(SignUpThirdActivity.class, intent);
        String code = code(third, mobile, "SIGNUP");
        type(third, R.id.verify_code_edit_text, code.equals("123456") ? "654321" : "123456");
        click(third, R.id.submit_btn);
        awaitToast("验证码错误");
        assertFalse(third.isFinishing());
        assertFalse(logIn(mobile, "pw").isFinishing());
    }

    @Test
    public void emptyFieldsAndDifferentPasswordsAreCheckedBeforeAnyRequest() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.login_btn);
        assertEquals(text(R.string.toast_no_mobile), ShadowToast.getTextOfLatestToast());
        type(login, R.id.mobile_edit_text, "13900000000");
        click(login, R.id.login_btn);
        assertEquals(text(R.string.toast_no_password), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        SignUpFirstActivity first = start(SignUpFirstActivity.class, null);
        click(first, R.id.next_layout);
        assertEquals(text(R.string.toast_no_mobile), ShadowToast.getTextOfLatestToast());

        SignUpSecondActivity second = start(SignUpSecondActivity.class, new Intent().putExtra("mobile", "13900000000"));
        type(second, R.id.password_edit_text, "abc");
        click(second, R.id.next_layout);
        assertEquals(text(R.string.toast_no_confirm_password), ShadowToast.getTextOfLatestToast());
        type(second, R.id.password_confirm_edit_text, "abd");
        click(second, R.id.next_layout);
        assertEquals(text(R.string.toast_no_password_not_same), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(second).getNextStartedActivity());

        SignUpThirdActivity third = start(SignUpThirdActivity.class, new Intent().putExtra("mobile", "13900000000"));
        click(third, R.id.submit_btn);
        assertEquals(text(R.string.toast_no_verify_code), ShadowToast.getTextOfLatestToast());

        ForgetPasswordSecondActivity forget = start(ForgetPasswordSecondActivity.class, new Intent().putExtra("mobile", "13900000000"));
        type(forget, R.id.password_edit_text, "abc");
        type(forget, R.id.password_confirm_edit_text, "abd");
        click(forget, R.id.forget_submit_btn);
        assertEquals(text(R.string.toast_no_password_not_same), ShadowToast.getTextOfLatestToast());
        type(forget, R.id.password_confirm_edit_text, "abc");
        click(forget, R.id.forget_submit_btn);
        assertEquals(text(R.string.toast_no_verify_code), ShadowToast.getTextOfLatestToast());
    }
}
