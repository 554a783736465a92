/*
 * Drives the settings screen under Robolectric against local stub servers that are started once
 * per class. It toggles the push switch, checks the application's flag, and checks a freshly
 * started screen. It taps the version row to check for updates before and after a newer release is
 * uploaded over HTTP. It confirms or declines logout through the screen's dialog. Helpers for
 * starting screens, clicking, polling and reading toasts come from AuthFlowsTest, and the update
 * test republishes a release in `finally` so later tests do not see 1.1 offered.
 */
package cn.torrilia.app.activities;

import static cn.torrilia.app.activities.AuthFlowsTest.await;
import static cn.torrilia.app.activities.AuthFlowsTest.click;
import static cn.torrilia.app.activities.AuthFlowsTest.start;
import static cn.torrilia.app.activities.AuthFlowsTest.text;
import static cn.torrilia.app.activities.AuthFlowsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import cn.torrilia.app.MyApplication;
import cn.torrilia.app.R;
import cn.torrilia.app.models.User;

/** Push, the update check against the update stand-in, and logout on the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The shared application whose push flag, login state and preferences the assertions read
     * after each tap.
     */
    final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /**
     * The stub servers start once before any test in the class, because the update check needs
     * them listening.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        stubserver.StubServers.start();
    }

    /** Publishes a release with the given APK on the update stand-in, as its operator does. */
    static void publish(String versionName, int versionCode, byte[] apk) throws Exception {
        // The package bytes go in the request body, and versionName, versionCode and force=false
        // go in the query string; the helper fails the test unless the server answers 200.
        HttpURLConnection c = (HttpURLConnection) new URL("http://update.example:10080/apk/publish?versionName="
                + versionName + "&versionCode=" + versionCode + "&force=false").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/vnd.android.package-archive");
        c.getOutputStream().write(apk);
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void turnPushOffAndOn() {
        SettingActivity settings = start(SettingActivity.class, null);
        Switch push = settings.findViewById(R.id.push_switch);
        // A fresh application state has push turned on.
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(app.isAcceptPush());
        push.performClick();
        assertTrue(app.isAcceptPush());
        // A newly started screen reads the stored flag, so this proves the second toggle was kept
        // and not only shown on the switch.
        assertTrue(start(SettingActivity.class, null).<Switch>findViewById(R.id.push_switch).isChecked());
    }

    @Test
    public void checkForUpdateWithSameThenNewerVersion() throws Exception {
        SettingActivity settings = start(SettingActivity.class, null);
        // The row shows the installed version name, 1.0, and the first check below expects the
        // no-update toast.
        assertEquals("当前版本 1.0", ((TextView) settings.findViewById(R.id.version_info_text)).getText().toString());
        click(settings, R.id.version_info_layout);
        await(() -> text(R.string.toast_get_app_update_noneed).equals(toast()));

        // Plain text rather than a package signed like the installed app, so the download should
        // finish with this exact length and then be discarded.
        byte[] apk = "not an APK of this app".getBytes("UTF-8");
        File download = new File(Environment.getExternalStorageDirectory(), "updataLivingSapce.apk");
        // Storage must report as mounted for the download to be written to the external storage
        // directory under this file name.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Version 1.1 with code 2 is what the next tap must offer as newer.
        publish("1.1", 2, apk);
        try {
            click(settings, R.id.version_info_layout);
            // The check answers asynchronously, so the test polls until an AlertDialog is the
            // latest dialog shown.
            await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("发现新版本 1.1", ((TextView) offer.findViewById(R.id.alertTitle)).getText().toString());
            // The negative button on this offer is the one that starts the download.
            offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // downloaded, then deleted and not installed: not signed like the installed app
            await(() -> download.exists() && Files.readAllBytes(download.toPath()).length == apk.length);
            await(() -> !download.exists());
            // No installer or other activity was started for the rejected file.
            assertEquals(null, shadowOf(settings).getNextStartedActivity());
        } finally {
            // Republishes 1.0 under a higher code with an empty body, so the published release no
            // longer names 1.1 for tests that run afterwards.
            publish("1.0", 3, new byte[0]);
        }
    }

    @Test
    public void logOutAfterConfirming() {
        // Saving a user with a phone number logs the application in, which the logout steps then
        // undo.
        User user = new User();
        user.setPhone("13800000009");
        app.saveUser(user);
        SettingActivity settings = start(SettingActivity.class, null);
        click(settings, R.id.logout_btn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.isLoggedIn() && !settings.isFinishing());

        // The second attempt takes the negative button, which logs out, sets
        // REFRESH_MAIN_ACTIVITY, returns RESULT_OK and finishes the screen.
        click(settings, R.id.logout_btn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.isLoggedIn());
        assertTrue(app.sharedPreferences.getBoolean("REFRESH_MAIN_ACTIVITY", false));
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(settings.isFinishing());
    }
}
