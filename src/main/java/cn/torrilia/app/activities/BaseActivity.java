/*
 * Base class for the app's screens. onCreate inflates the subclass layout from getLayoutId, binds
 * its views, and installs a process-wide crash handler that routes the error to ErrorActivity.
 * onStop and onResume work together through the static isActive flag and the APP_UNLOCK_STATE and
 * IS_GOTO_CAMERA preferences to decide whether coming back from the background launches gesture
 * verification or a fingerprint prompt. checkForUpdate asks AppUpdateClient for version info and
 * offers or forces a download. downloadApk then fetches the package on a worker thread and
 * installs it only when its signatures match this app.
 */
package cn.torrilia.app.activities;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.torrilia.app.MyApplication;
import cn.torrilia.app.R;
import cn.torrilia.app.apis.stubs.AppUpdateInfo;
import cn.torrilia.app.controls.FingerprintDialog;
import cn.torrilia.app.controls.LoadingDialog;
import cn.torrilia.app.gesture.GestureVerifyActivity;

import com.baidu.mobstat.StatService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Key;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import unnamed.ApiCallback;
import unnamed.AppUpdateClient;
import unnamed.CommonUtils;
import unnamed.TaggedLogger;
import unnamed.ToastUtil;

/**
 * Subclasses supply the layout, and the class itself is the cancel listener passed to its loading
 * dialogs.
 */
public abstract class BaseActivity
        extends AppCompatActivity
        implements DialogInterface.OnCancelListener {

    /**
     * Layout resource that onCreate inflates before ButterKnife binding, so it must contain every
     * view the subclass binds.
     */
    protected abstract int getLayoutId();

    /**
     * Tagged with BaseActivity until onCreate replaces it with a logger tagged by the concrete
     * subclass, so calls made before that log under the base tag.
     */
    protected TaggedLogger logger = new TaggedLogger(BaseActivity.class);

    /**
     * 该标志位可以判断是否是从相机或图库返回
     */
    public boolean gotoCameraPending = false;

    boolean softInputShown = false;

    protected void onCreate(@Nullable Bundle state) {

        super.onCreate(state);

        // setContentView must come before ButterKnife.bind, which looks up the annotated views in
        // the inflated layout.
        setContentView(getLayoutId());

        ButterKnife.bind(this);

        // This replaces the JVM-wide default handler each time any activity is created, so the
        // most recently created activity handles crashes from every thread.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                // The crash message is passed to showError, and then the process is ended with
                // status 1.
                showError(ex.getMessage(), ex);
                System.exit(1);
            }
        });

        logger = new TaggedLogger(getClass());
        logger.verbose("onCreate %d ...", hashCode());

    }

    /**
     * Logs the failure, opens ErrorActivity with the message under the errmsg extra that
     * ErrorActivity reads, and finishes this screen.
     */
    public void showError(String errmsg, Throwable ex) {
        logger.error(errmsg, ex);
        Intent intent = new Intent(this, ErrorActivity.class);
        intent.putExtra("errmsg", errmsg);
        startActivity(intent);
        finish();
    }

    public void showSnackbar(String text) {
        try {
            // Needs a view with id view_container in the layout; when it is absent or any step
            // throws, the failure is only printed and no snackbar appears.
            final Snackbar snackbar = Snackbar.make(findViewById(R.id.view_container), text, Snackbar.LENGTH_LONG);
            snackbar.setAction("知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });
            snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.snackbar_action));
            snackbar.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Both helpers return the single preferences object and editor held by MyApplication, so all
     * activities share the same pending edits and commits.
     */
    public SharedPreferences.Editor getPrefsEditor() {
        return ((MyApplication) getApplication()).editor;
    }

    public SharedPreferences getPrefs() {
        return ((MyApplication) getApplication()).sharedPreferences;
    }

    public MyApplication getMyApplication() {
        return (MyApplication) getApplication();
    }

    // 获取App启动时默认选中的城市
    public String getCity() {
        // Falls back to a fixed default city when none has been saved.
        return getPrefs().getString("city", "沈阳");
    }

    // 保存最后一次选中的城市
    public void setCity(String city) {
        getPrefsEditor().putString("city", city);
        // commit writes synchronously, so the next getCity sees the new value.
        getPrefsEditor().commit();
    }

    LoadingDialog loadingDialog;

    /**
     * A msgId of zero means no message text. When this activity is embedded in a parent, the
     * dialog is attached to the parent instead. This activity is the cancel listener, and its
     * onCancel does nothing.
     */
    private final void showLoadingDialog(int msgId, boolean useLogo) {
        String msg = null;
        if (msgId != 0) msg = getResources().getString(msgId);
        if (getParent() != null) {
            loadingDialog = LoadingDialog.showLoading(getParent(), msg, true, useLogo, this);
        } else {
            loadingDialog = LoadingDialog.showLoading(this, msg, true, useLogo, this);
        }
    }

    /**
     * Does nothing when no dialog has been shown yet or it is already closed.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    public void hideLoadingDialog() {
        dismissLoadingDialog();
    }


    /**
     * 封闭了默认实现的showLoadingDialog(int,boolean)
     */
    public void showLoading() {
        // Shows no message text and uses the logo variant.
        showLoadingDialog(0, true);
    }

    /**
     * DialogInterface.OnCancelListener 的实现方法
     */
    public void onCancel(DialogInterface dialog) {
    }

    //进入后台之后重新进入此app时是否需要重新启动手势密码
    static boolean isActive = true;

    @Override
    protected void onPause() {
        super.onPause();
        // StatService.onPause and onResume are called as a pair from every subclass's lifecycle.
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
        boolean gotoCamera = false;
        // Unlock mode read from preferences; a missing value means APP_UNLOCK_NONE, which never
        // locks.
        String appUnlockState = getPrefs().getString("APP_UNLOCK_STATE",
                "APP_UNLOCK_NONE");

        // gotoCamera holds the value stored by an earlier onResume or restoreCameraFlag, not the
        // current gotoCameraPending, because the switch below writes the flag only after this
        // read.
        gotoCamera = getPrefs().getBoolean("IS_GOTO_CAMERA", false);
        // Every branch sets isActive back to true, so each trip to the background triggers the
        // lock at most once.
        switch (appUnlockState) {


            case "APP_UNLOCK_GESTURE":
                logger.info("isActive: " + isActive);
                logger.info("gotoCamera: " + gotoCamera);
                // Locks only when onStop saw the app leave the foreground and the stored camera
                // flag is false. For example, isActive false and gotoCamera false launch
                // GestureVerifyActivity with request code 10099.
                if (!isActive && !gotoCamera) {

                    isActive = true;
                    // 运行手势密码
                    Intent intent = new Intent(this, GestureVerifyActivity.class);
                    startActivityForResult(intent,
                            10099);
                } else {
                    isActive = true;
                    // A pending camera request is consumed: it is stored as true once and cleared;
                    // otherwise the stored flag is reset to false.
                    if (gotoCameraPending) {
                        gotoCameraPending = false;
                        getPrefsEditor().putBoolean("IS_GOTO_CAMERA", true);
                        getPrefsEditor().commit();
                    } else {
                        getPrefsEditor().putBoolean("IS_GOTO_CAMERA", false);
                        getPrefsEditor().commit();
                    }
                }
                break;

            case "APP_UNLOCK_FINGERPRINT":
                // Same condition as the gesture case. createFingerprintKey must run first because
                // prepareFingerprintCipher reads the keyStore it sets. When fingerprint is
                // unavailable, only a toast appears.
                if (!isActive && !gotoCamera) {
                    isActive = true;
                    if (isFingerprintAvailable()) {
                        createFingerprintKey();
                        prepareFingerprintCipher();
                    }
                } else {
                    isActive = true;
                    if (gotoCameraPending) {
                        gotoCameraPending = false;
                        getPrefsEditor().putBoolean("IS_GOTO_CAMERA", true);
                        getPrefsEditor().commit();
                    } else {
                        getPrefsEditor().putBoolean("IS_GOTO_CAMERA", false);
                        getPrefsEditor().commit();
                    }
                }
                break;

            case "APP_UNLOCK_NONE":
            // Unknown states take the no-lock path and only refresh the stored camera flag.
            default:
                isActive = true;
                if (gotoCameraPending) {
                    gotoCameraPending = false;
                    getPrefsEditor().putBoolean("IS_GOTO_CAMERA", true);
                    getPrefsEditor().commit();
                } else {
                    getPrefsEditor().putBoolean("IS_GOTO_CAMERA", false);
                    getPrefsEditor().commit();
                }
                break;

        }
    }


    /**
     * Performs the same flag update as onResume, for callers that need it written without waiting
     * for the next resume.
     */
    public void restoreCameraFlag() {
        if (gotoCameraPending) {
            gotoCameraPending = false;
            getPrefsEditor().putBoolean("IS_GOTO_CAMERA", true);
            getPrefsEditor().commit();
        } else {
            getPrefsEditor().putBoolean("IS_GOTO_CAMERA", false);
            getPrefsEditor().commit();
        }
    }

    // 判断app的前后台状态方法
    @Override
    protected void onStop() {
        super.onStop();
        // isActive is static and shared by all screens. It is cleared only when isAppInForeground
        // reports at stop time that the process is not in the foreground.
        if (!isAppInForeground()) {
            isActive = false;
        }
    }

    /**
     * Scans the running processes for one named like this package with foreground importance; a
     * null process list counts as background.
     */
    public boolean isAppInForeground() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> processes = am
                .getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(packageName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * With exit true, the screen finishes with result code 10011 for its caller; otherwise a
     * logout confirmation dialog is shown.
     */
    public void logoutOrExit(boolean exit) {

        if (exit) {
            setResult(10011);
            finish();
        } else {
            // The negative button carries the yes label and performs the logout; the positive
            // button carries no and only dismisses.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.subtitle_logout)
                    .setNegativeButton(R.string.yes,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                    // Clears the session, sets the REFRESH_MAIN_ACTIVITY
                                    // preference, and returns RESULT_OK to the caller.
                                    getMyApplication().clearUser();
                                    getPrefsEditor().putBoolean("REFRESH_MAIN_ACTIVITY", true);
                                    getPrefsEditor().commit();
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            })
                    .setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        }

    }

    /**
     * With hasFeedback true, a spinner and toasts report no update or a failure; with false the
     * check stays silent unless an update is found.
     */
    public void checkForUpdate(final boolean hasFeedback) {
        final String packageName = getApplicationContext().getPackageName();
        try {
            if (hasFeedback) {
                showLoading();
            }
            final PackageInfo packageInfo = getPackageManager().getPackageInfo(
                    packageName, 0);
            AppUpdateClient.getInstance().checkUpdate(new ApiCallback<AppUpdateInfo>() {
                @Override
                public void onResult(boolean success, final AppUpdateInfo data, String errmsg, Throwable ex) {
                    // The spinner is hidden on every result, including silent mode where it was
                    // never shown.
                    hideLoadingDialog();
                    if (success) {

                        if (data != null) {
                            String localVersionName = packageInfo != null ? packageInfo.versionName : null;
                            // Dots are removed before CommonUtils.toInt compares the versions. For
                            // example, server 2.1.0 and local 2.0.5 become 210 and 205, so an
                            // update is offered. An empty server version never counts as newer.
                            String serverVersionName = data.getVersionName().replace(".", "");
                            String clientVersionName = localVersionName.replace(".", "");
                            boolean hasNewVersion = (!TextUtils.isEmpty(serverVersionName) && CommonUtils.toInt(serverVersionName) > CommonUtils.toInt(clientVersionName));
                            // Optional update: the dialog can be cancelled and offers OK to
                            // download or cancel to dismiss.
                            if (hasNewVersion && !data.is_force()) {
                                new AlertDialog.Builder(BaseActivity.this)
                                        .setTitle(getString(R.string.title_text_get_new_version) + data.getVersionName())
                                        .setCancelable(true)
                                        .setNegativeButton(R.string.action_ok,
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int whichButton) {
                                                        dialog.dismiss();
                                                        // The download URL is the fixed server path plus the
                                                        // file name from the response, and the reported size
                                                        // becomes the progress maximum.
                                                        String upgradeUrl = "http://update.example:10080/apk/" + data.getOutputFile();
                                                        downloadApk(upgradeUrl, data.getSize());
                                                    }
                                                })
                                        .setPositiveButton(R.string.action_cancel,
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int whichButton) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                        .create()
                                        .show();
                            } else if (hasNewVersion && data.is_force()) {
                                // Forced update: the dialog cannot be cancelled and offers only
                                // the download.
                                new AlertDialog.Builder(BaseActivity.this)
                                        .setTitle(getString(R.string.title_text_get_new_version) + data.getVersionName())
                                        .setMessage(getString(R.string.des_text_get_new_version))
                                        .setCancelable(false)
                                        .setNegativeButton(R.string.action_ok,
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int whichButton) {
                                                        dialog.dismiss();
                                                        String upgradeUrl = "http://update.example:10080/apk/" + data.getOutputFile();
                                                        downloadApk(upgradeUrl, data.getSize());
                                                    }
                                                })
                                        .create()
                                        .show();
                            } else {
                                if (hasFeedback) {
                                    Toast.makeText(BaseActivity.this, R.string.toast_get_app_update_noneed, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            if (hasFeedback) {
                                Toast.makeText(BaseActivity.this, R.string.toast_get_app_update_fail, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        logger.error(errmsg, ex);
                        if (hasFeedback) {
                            ToastUtil.showToast(BaseActivity.this, R.string.toast_get_app_update_fail, Toast.LENGTH_SHORT);

                        }
                    }
                }
            });
        } catch (Exception e) {
            // Covers a failure to read this app's package info before the request is sent.
            hideLoadingDialog();
        }
    }


    /**
     * The user cannot dismiss the dialog; the worker thread closes it after an install, a
     * rejection or an exception.
     */
    protected void downloadApk(final String serverPath, final int packageSize) {
        // 创建对话框
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage(getString(R.string.title_text_download_apk));
        // 设置对话框不可取消
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // 启动对话框
        dialog.show();
        new Thread() {
            @Override
            public void run() {
                // Downloads the file, waits three seconds, then installs it only if
                // isSignedLikeThisApp accepts it; a rejected file is deleted. A null file, meaning
                // storage was not mounted, just closes the dialog.
                try {
                    // 下载apk最新文件
                    File apkFile = downloadFile(serverPath, dialog, packageSize);
                    // 延时一段时间
                    sleep(3000);
                    // 安装新apk文件
                    if (apkFile != null && isSignedLikeThisApp(apkFile)) {
                        installApk(apkFile);
                    } else if (apkFile != null) {
                        apkFile.delete();
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    dialog.dismiss();
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Accepts the archive only when it parses, declares this package name, and carries signatures
     * equal in the same order to the installed app's. Any exception counts as a rejection.
     */
    private boolean isSignedLikeThisApp(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 下载文件
     */
    public static File downloadFile(String url, ProgressDialog dialog, int packageSize) throws Exception {
        // Returns null without contacting the server when external storage is not mounted.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            URL newUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) newUrl
                    .openConnection();
            connection.setConnectTimeout(5000);
            // The progress maximum is the size reported by the update server, not a value read
            // from the response.
            dialog.setMax(packageSize);
            InputStream is = connection.getInputStream();
            // Fixed file name in the external storage root, so each download overwrites the
            // previous file.
            String apkName = "updataLivingSapce.apk";
            File apkFile = new File(Environment.getExternalStorageDirectory(),
                    apkName);
            FileOutputStream outputStream = new FileOutputStream(apkFile);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            while ((len = bis.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
                total += len;
                dialog.setProgress(total);
                // Progress text in megabytes; for example, 1572864 bytes read of a 3145728 maximum
                // shows 1.50M/3.00M.
                double maxSize = dialog.getMax() / 1024.0 / 1024.0;
                dialog.setProgressNumberFormat(String.format("%.2fM/%.2fM", total / 1024.0 / 1024.0, maxSize));
            }
            outputStream.close();
            bis.close();
            is.close();
            return apkFile;
        } else {
            return null;
        }
    }

    /**
     * 安装apk文件
     */
    protected void installApk(File apkFile) {
        // Opens the package installer through a file URI with the APK MIME type, launched in a new
        // task.
        Intent intent = new Intent();
        // 执行动作
        intent.setAction(Intent.ACTION_VIEW);
        // 执行的数据类型
        intent.setDataAndType(Uri.parse("file://" + apkFile.getAbsolutePath()),
                "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    //Fingerprint

    FingerprintDialog fingerprintDialog = new FingerprintDialog();


    /**
     * Reads the key stored by createFingerprintKey and initialises an AES/CBC/PKCS7 cipher for
     * encryption. If keyStore is still null or any step throws, the exception is swallowed and no
     * dialog appears.
     */
    public void prepareFingerprintCipher() {
        try {
            Key key = keyStore.getKey(DEFAULT_KEY_NAME, null);
            final Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            showFingerprintDialog(cipher);
        } catch (Exception e) {

        }

    }

    /**
     * Dismisses any visible prompt and creates a fresh dialog each time; a null cipher leaves the
     * new dialog without one.
     */
    public void showFingerprintDialog(Cipher cipher) {
        if (fingerprintDialog != null && fingerprintDialog.isVisible())
            fingerprintDialog.dismiss();
        fingerprintDialog = new FingerprintDialog();
        if (cipher != null)
            fingerprintDialog.setCipher(cipher);
        fingerprintDialog.show(getSupportFragmentManager(), "fingerprint");
    }

    /**
     * Alias under which the fingerprint key is generated and later looked up.
     */
    private static final String DEFAULT_KEY_NAME = "default_key";
    private KeyStore keyStore;

    /**
     * Loads the Android keystore and generates a new AES key under DEFAULT_KEY_NAME for CBC with
     * PKCS7 padding. The key can be used only after user authentication. Failures are swallowed,
     * which can leave keyStore null or unloaded.
     */
    public void createFingerprintKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator
                    .getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            keyGenerator.init(new
                    KeyGenParameterSpec.Builder(DEFAULT_KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {

        }
    }

    /**
     * Checks in order for API level 23 or higher, fingerprint hardware, a secure lock screen, and
     * at least one enrolled fingerprint. The first check that fails shows its toast and returns
     * false.
     */
    public Boolean isFingerprintAvailable() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ToastUtil.showToast(BaseActivity.this, "系统不支持指纹功能", Toast.LENGTH_SHORT);
            return false;
        }
        KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
        FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
            ToastUtil.showToast(BaseActivity.this, "系统不支持指纹功能", Toast.LENGTH_SHORT);
            return false;
        }

        if (!keyguardManager.isKeyguardSecure()) {
            ToastUtil.showToast(BaseActivity.this, "屏幕未设置锁屏 请先设置锁屏并添加一个指纹", Toast.LENGTH_SHORT);
            return false;
        }

        if (!fingerprintManager.hasEnrolledFingerprints()) {
            ToastUtil.showToast(BaseActivity.this, "至少在系统中添加一个指纹", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

}
