/*
 * Drives a new user's account screens against the stub servers and reuses AuthFlowsTest's helpers
 * to sign up, log in, tap, type and wait. Each test opens AccountInfoActivity, starts a child
 * screen from one of its rows, fills it in, and passes the child's result code back to the opener
 * by hand with receiveResult. The checks cover what the screens show, what MyApplication stores,
 * and what a later login gets back from the server.
 */
package cn.torrilia.app.activities;

import static cn.torrilia.app.activities.AuthFlowsTest.CONSOLE;
import static cn.torrilia.app.activities.AuthFlowsTest.await;
import static cn.torrilia.app.activities.AuthFlowsTest.click;
import static cn.torrilia.app.activities.AuthFlowsTest.code;
import static cn.torrilia.app.activities.AuthFlowsTest.logIn;
import static cn.torrilia.app.activities.AuthFlowsTest.newMobile;
import static cn.torrilia.app.activities.AuthFlowsTest.next;
import static cn.torrilia.app.activities.AuthFlowsTest.signUp;
import static cn.torrilia.app.activities.AuthFlowsTest.start;
import static cn.torrilia.app.activities.AuthFlowsTest.text;
import static cn.torrilia.app.activities.AuthFlowsTest.toast;
import static cn.torrilia.app.activities.AuthFlowsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import cn.torrilia.app.MyApplication;
import cn.torrilia.app.R;
import cn.torrilia.app.models.User;
import unnamed.FileUriResolver;

/** A new user's profile changes, mobile change, avatar and feedback, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The shared Application: the user and token it saves carry over between screens and into the
     * assertions.
     */
    final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        // Delegating here also routes System.out into CONSOLE, which code() and sendFeedback read.
        AuthFlowsTest.startServer();
    }

    /** Signs a new user up and logs in; answers the mobile number (password "pw1234"). */
    static String newUser() throws Exception {
        String mobile = newMobile();
        signUp(mobile, "pw1234");
        // A login screen that is finishing means the login succeeded; logIn returns the screen in
        // either case.
        assertTrue(logIn(mobile, "pw1234").isFinishing());
        return mobile;
    }

    /**
     * Taps a row on the info screen and builds the screen it started for a result, after checking
     * that screen's type.
     */
    static <T extends Activity> T open(AccountInfoActivity info, int row, Class<T> type) {
        click(info, row);
        return next(info, type);
    }

    /** Waits until screen closes and hands its result to the screen that opened it. */
    static void done(Activity opener, Activity screen) throws Exception {
        await(screen::isFinishing);
        // Only the result code goes back; the data is null, so the opener under test sees only the
        // code.
        shadowOf(opener).receiveResult(new Intent(opener, screen.getClass()), shadowOf(screen).getResultCode(), null);
    }

    static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void changeNicknameGenderAddressAndBirthday() throws Exception {
        String mobile = newUser();
        // With the new user logged in, the info screen shows the stored mobile.
        AccountInfoActivity info = start(AccountInfoActivity.class, null);
        assertEquals(mobile, shown(info, R.id.mobile_info_text));

        NickNameModifyActivity nickname = open(info, R.id.nickname_info_layout, NickNameModifyActivity.class);
        type(nickname, R.id.nickname_edit_text, "小托");
        click(nickname, R.id.finish_edit_nickname);
        done(info, nickname);
        SexModifyActivity sex = open(info, R.id.sex_info_layout, SexModifyActivity.class);
        click(sex, R.id.sex_female_layout);
        click(sex, R.id.finish_edit_nickname);
        done(info, sex);
        AddressModifyActivity address = open(info, R.id.address_info_layout, AddressModifyActivity.class);
        // The sex and address screens reuse the nickname screen's edit and finish ids.
        type(address, R.id.nickname_edit_text, "沈阳市和平区1号");
        click(address, R.id.finish_edit_nickname);
        done(info, address);
        click(info, R.id.birthday_info_layout);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May and the screen shows 1991-05-09.
        picker.updateDate(1991, 4, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "1991-05-09".equals(shown(info, R.id.birthday_info_text)));
        assertEquals("小托 女 沈阳市和平区1号", shown(info, R.id.nickname_info_text) + " "
                + shown(info, R.id.sex_info_text) + " " + shown(info, R.id.address_info_text));
        // The info screen itself ends with RESULT_OK after these edits.
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());

        // what the server holds comes back with the next login
        app.clearUser();
        logIn(mobile, "pw1234");
        User user = app.getCurrentUser();
        assertEquals("小托 女 沈阳市和平区1号 1991-05-09",
                user.getDisplayName() + " " + user.getGender() + " " + user.getAddress() + " " + user.getBirthday());
    }

    @Test
    public void changeMobileWithSmsCode() throws Exception {
        // changed is a second new number that was never signed up; the user moves to it.
        String mobile = newUser(), changed = newMobile();
        AccountInfoActivity info = start(AccountInfoActivity.class, null);
        MobileModifyActivity first = open(info, R.id.mobile_info_layout, MobileModifyActivity.class);
        type(first, R.id.nickname_edit_text, changed);
        click(first, R.id.finish_edit_nickname);
        MobileModifySecondActivity second = next(first, MobileModifySecondActivity.class);
        // The code for the new number is sent in SIGNIN mode, and code() matches that mode word
        // exactly.
        type(second, R.id.verify_code_edit_text, code(second, changed, "SIGNIN"));
        click(second, R.id.submit_btn);
        // Results unwind from the inside out: the code screen closes into the first mobile screen,
        // which then closes into the info screen.
        done(first, second);
        done(info, first);
        assertEquals(changed, shown(info, R.id.mobile_info_text));
        assertEquals(changed, app.getCurrentUser().getPhone());

        // After the change the old number no longer logs in, and the same password works with the
        // new number.
        assertFalse(logIn(mobile, "pw1234").isFinishing());
        assertTrue(logIn(changed, "pw1234").isFinishing());
    }

    @Test
    public void setAvatarFromAlbum() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName gallery = new ComponentName("com.example.gallery", "Pick");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter pick = new IntentFilter(Intent.ACTION_PICK);
        pick.addDataType("image/*");
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, pick);

        AccountInfoActivity info = start(AccountInfoActivity.class, null);
        click(info, R.id.avater_info_layout);
        // avaterPopup is read directly, so it must stay visible to this package.
        info.avaterPopup.getContentView().findViewById(R.id.btn__localalbum).performClick();
        ShadowActivity.IntentForResult album = shadowOf(info).getNextStartedActivityForResult();
        // The album pick is requested with code 1001, and the crop below with 1003.
        assertEquals(1001, album.requestCode);
        File picked = new File(FileUriResolver.getStorageDir(), "picked.jpg");
        // Writes a 40x40 JPEG into the storage dir and returns its file URI as the album's answer.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(picked));
        shadowOf(info).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP 1003", crop.intent.getAction() + " " + crop.requestCode);
        // the crop app writes its square where it was asked to
        Uri output = crop.intent.getParcelableExtra("output");
        Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(output.getPath()));
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // Idling runs the work the app posted while handling the crop result, before the checks
        // read storage and preferences.
        shadowOf(Looper.getMainLooper()).idle();

        File avatar = new File(FileUriResolver.getStorageDir(), "Icon/user_head_icon.jpg");
        // The recorded avatar is a different file from the crop output, and the delete below
        // relies on that.
        assertEquals(avatar.getPath(), app.sharedPreferences.getString("ACCOUNT_AVATER_PATH", null));
        assertTrue(avatar.length() > 0);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        // a crop that writes nothing leaves the avatar as it was
        assertTrue(new File(output.getPath()).delete());
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertTrue(avatar.length() > 0);
    }

    @Test
    public void sendFeedback() throws Exception {
        String mobile = newUser();
        // The server logs feedback with the logged-in mobile, and the CONSOLE check reads that
        // line.
        FeedBackActivity feedback = start(FeedBackActivity.class, null);
        type(feedback, R.id.feedback_edit, "希望增加公交查询");
        click(feedback, R.id.feedback_submit_btn);
        await(feedback::isFinishing);
        assertEquals(text(R.string.submit_feedback_ok), toast());
        assertTrue(CONSOLE.toString().contains("[FEEDBACK] " + mobile + ": 希望增加公交查询"));
    }

    @Test
    public void emptyInputWrongCodeAndEndedSessionAreRefused() throws Exception {
        // Empty input is refused on the device with a toast, so these checks need no login.
        NickNameModifyActivity nickname = start(NickNameModifyActivity.class, null);
        click(nickname, R.id.finish_edit_nickname);
        assertEquals(text(R.string.toast_no_nickname), toast());
        AddressModifyActivity address = start(AddressModifyActivity.class, null);
        click(address, R.id.finish_edit_nickname);
        assertEquals(text(R.string.toast_no_address), toast());
        FeedBackActivity feedback = start(FeedBackActivity.class, null);
        click(feedback, R.id.feedback_submit_btn);
        assertEquals(text(R.string.toast_no_feeedback), toast());
        assertFalse(nickname.isFinishing() || address.isFinishing() || feedback.isFinishing());

        String mobile = newUser(), changed = newMobile();
        MobileModifySecondActivity second = start(MobileModifySecondActivity.class, new Intent().putExtra("mobile", changed));
        String code = code(second, changed, "SIGNIN");
        // Types six digits that differ from the real code; if the code happens to be 123456,
        // 654321 is used instead.
        type(second, R.id.verify_code_edit_text, code.equals("123456") ? "654321" : "123456");
        click(second, R.id.submit_btn);
        await(() -> "验证码错误".equals(toast()));
        assertFalse(second.isFinishing());
        // A refused code leaves the stored phone at the original number.
        assertEquals(mobile, app.getCurrentUser().getPhone());

        // a token the server does not know (its session ended): the server's message, nothing saved
        app.saveAccessToken("ended");
        // feedback is the screen from the start of this test, still open because its empty submit
        // was refused.
        type(feedback, R.id.feedback_edit, "你好");
        click(feedback, R.id.feedback_submit_btn);
        await(() -> "登录已过期，请重新登录".equals(toast()));
        assertFalse(feedback.isFinishing());
    }
}
