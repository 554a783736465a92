/*
 * Log in with mobile and password. Started for a result (request 10002) wherever a service needs a
 * logged-in user; a successful sign-in stores the user, the access token and its expiry in the
 * application and finishes with RESULT_OK. Links lead to sign up (SignUpFirstActivity) and to the
 * forgotten-password flow (ForgetPasswordFirstActivity).
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;
import cn.torrilia.app.apis.stubs.SignIn;

import org.apache.commons.lang3.StringUtils;

import unnamed.ApiCallback;
import unnamed.AuthClient;
import unnamed.CertificateLoader;
import unnamed.TaggedLogger;
import unnamed.ToastUtil;

public class LoginActivity extends BaseActivity {

    private TaggedLogger logger = new TaggedLogger(LoginActivity.class);

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.mobile_edit_text)
    EditText mMobileEdit;
    @BindView(R.id.password_edit_text)
    EditText mPasswordEdit;
    @BindView(R.id.see_password_image)
    ImageView mShowPasswordImage;

    /** What the next tap on the eye does: true reveals the password. */
    boolean passwordVisible = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        logger.info("onCreate begin, state = %s", state);
        setSupportActionBar(mToolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.auth_login);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.see_password_image)
    public void togglePassword() {
        mPasswordEdit.setTransformationMethod(passwordVisible
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        mShowPasswordImage.setImageResource(passwordVisible ? R.drawable.login_password_show : R.drawable.login_password_unshow);
        passwordVisible = !passwordVisible;
        mPasswordEdit.setSelection(mPasswordEdit.getText().length());
    }

    @OnClick(R.id.login_btn)
    public void login() {
        String mobile = mMobileEdit.getText().toString();
        String password = mPasswordEdit.getText().toString();
        if (StringUtils.isEmpty(mobile)) {
            ToastUtil.showToast(this, R.string.toast_no_mobile, Toast.LENGTH_SHORT);
            return;
        } else if (StringUtils.isEmpty(password)) {
            ToastUtil.showToast(this, R.string.toast_no_password, Toast.LENGTH_SHORT);
            return;
        }
        showLoading();
        try {
            AuthClient.getInstance(CertificateLoader.loadCertificate(this, R.raw.npayserver)).signIn(new ApiCallback<SignIn>() {
                @Override
                public void onResult(boolean success, SignIn data, String message, Throwable e) {
                    hideLoadingDialog();
                    if (success) {
                        getMyApplication().saveUser(data.getUser());
                        getMyApplication().saveAccessToken(data.getAccessToken());
                        getMyApplication().saveAccessTokenExpiresIn(data.getExpiresIn());
                        // every tab of the main window follows, wherever the login started
                        getPrefsEditor().putBoolean("REFRESH_MAIN_ACTIVITY", true).commit();
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        logger.error(message, e);
                        ToastUtil.showToast(LoginActivity.this, message, Toast.LENGTH_SHORT);
                    }
                }
            }, mobile, password);
        } catch (Exception e) {
            hideLoadingDialog();
            ToastUtil.showToast(this, R.string.auth_login_error, Toast.LENGTH_SHORT);
        }
    }

    @OnClick(R.id.signup_text)
    public void gotoSignup() {
        startActivityForResult(new Intent(this, SignUpFirstActivity.class), 10001);
    }

    @OnClick(R.id.forget_password_text)
    public void gotoForgetPassword() {
        startActivityForResult(new Intent(this, ForgetPasswordFirstActivity.class), 1005);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // an unlock that logged the user out (10199) travels on up to the main screen
        if (resultCode == 10199) {
            setResult(10199);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
