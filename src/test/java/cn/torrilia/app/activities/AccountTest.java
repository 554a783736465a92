package cn.torrilia.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.util.concurrent.Callable;

import cn.torrilia.app.MyApplication;
import cn.torrilia.app.R;
import cn.torrilia.app.apis.stubs.SignIn;
import cn.torrilia.app.models.User;
import okhttp3.FormBody;
import okhttp3.Request;
import unnamed.CertificateLoader;
import unnamed.HttpClients;
import unnamed.UserSerializer;

/** Profile changes and feedback of a logged-in user through the app's screens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** What the stand-in prints, the feedback it received among it. */
    static final StringBuffer CONSOLE = new StringBuffer();

    final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = app.sharedPreferences;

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

    /** Signs in at the stand-in; saves the user and token in the app as a login does when save holds. */
    SignIn signIn(String mobile, String password, boolean save) throws Exception {
        Request request = new Request.Builder().url(app.getString(R.string.backend_url) + "auth/signin")
                .post(new FormBody.Builder().add("mobile", mobile).add("password", password).build()).build();
        String reply = HttpClients.trusting(CertificateLoader.loadCertificate(app, R.raw.npayserver))
                .newCall(request).execute().body().string();
        JsonObject value = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("value");
        SignIn signIn = new UserSerializer().deserialize(value.toString(), SignIn.class);
        if (save) {
            app.saveUser(signIn.getUser());
            app.saveAccessToken(signIn.getAccessToken());
        }
        return signIn;
    }

    static <T extends Activity> T start(Class<T> type, String extra, String value) {
        return Robolectric.buildActivity(type, new Intent().putExtra(extra, value)).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main thread until done holds (the stand-in answers on OkHttp's threads). */
    static void await(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !done.call(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) fail("no answer from the stand-in; last toast: " + toast());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Clicks the screen's finish button and waits until it closes with RESULT_OK. */
    static void save(Activity a, int button) throws Exception {
        click(a, button);
        await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void changeNicknameGenderAndAddress() throws Exception {
        signIn("13800000003", "123456", true);

        NickNameModifyActivity nickname = start(NickNameModifyActivity.class, "nickname", "torrilia");
        assertEquals("torrilia", ((EditText) nickname.findViewById(R.id.nickname_edit_text)).getText().toString());
        type(nickname, R.id.nickname_edit_text, "小托");
        save(nickname, R.id.finish_edit_nickname);

        SexModifyActivity sex = start(SexModifyActivity.class, "gender", app.getString(R.string.hint_not_setting));
        click(sex, R.id.sex_female_layout);
        save(sex, R.id.finish_edit_nickname);

        AddressModifyActivity address = start(AddressModifyActivity.class, "address", app.getString(R.string.hint_not_setting));
        assertEquals("", ((EditText) address.findViewById(R.id.nickname_edit_text)).getText().toString());
        type(address, R.id.nickname_edit_text, "沈阳市和平区1号");
        save(address, R.id.finish_edit_nickname);

        assertEquals("小托", prefs.getString("ACCOUNT_DISPLAYNAME", null));
        assertEquals("女", prefs.getString("ACCOUNT_GENDER", null));
        assertEquals("沈阳市和平区1号", prefs.getString("ACCOUNT_ADDRESS", null));
        User onServer = signIn("13800000003", "123456", false).getUser();
        assertEquals("小托", onServer.getDisplayName());
        assertEquals("女", onServer.getGender());
        assertEquals("沈阳市和平区1号", onServer.getAddress());
    }

    @Test
    public void sendFeedback() throws Exception {
        signIn("13800000001", "123456", true);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        type(feedback, R.id.feedback_edit, "希望增加公交查询");
        click(feedback, R.id.feedback_submit_btn);
        await(feedback::isFinishing);
        assertEquals(app.getString(R.string.submit_feedback_ok), toast());
        assertTrue(CONSOLE.toString().contains("[FEEDBACK] 13800000001: 希望增加公交查询"));
    }

    @Test
    public void emptyOrUnauthorisedInputIsRefused() throws Exception {
        NickNameModifyActivity nickname = start(NickNameModifyActivity.class, "nickname", "");
        click(nickname, R.id.finish_edit_nickname);
        assertEquals(app.getString(R.string.toast_no_nickname), toast());
        AddressModifyActivity address = start(AddressModifyActivity.class, "address", "");
        click(address, R.id.finish_edit_nickname);
        assertEquals(app.getString(R.string.toast_no_address), toast());
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        click(feedback, R.id.feedback_submit_btn);
        assertEquals(app.getString(R.string.toast_no_feeedback), toast());
        assertFalse(nickname.isFinishing() || address.isFinishing() || feedback.isFinishing());

        // a token the server does not know (its session ended): the server's message, nothing saved
        app.saveAccessToken("expired");
        type(feedback, R.id.feedback_edit, "你好");
        click(feedback, R.id.feedback_submit_btn);
        await(() -> "登录已过期，请重新登录".equals(toast()));
        assertFalse(feedback.isFinishing());
    }
}
