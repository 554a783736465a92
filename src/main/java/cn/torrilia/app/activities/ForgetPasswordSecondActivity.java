/*
 * Second step of password recovery: it takes the mobile number from ForgetPasswordFirstActivity
 * and requests an SMS code for it. After local checks it verifies the code and then resets the
 * password with it. Both network steps report through ApiCallback, each client is built from the
 * certificate in R.raw.npayserver, and the reset is sent only from inside a successful verify
 * callback, so verify always comes first. On success the screen sets RESULT_OK and finishes, which
 * makes the first screen finish too.
 */
package cn.torrilia.app.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;

import org.apache.commons.lang3.StringUtils;

import unnamed.ApiCallback;
import unnamed.AuthClient;
import unnamed.AuthMode;
import unnamed.CertificateLoader;
import unnamed.SendCodeCountDownTimer;
import unnamed.SmsRepository;
import unnamed.TaggedLogger;
import unnamed.ToastUtil;

public class ForgetPasswordSecondActivity extends BaseActivity {

    // 组件绑定
    private TaggedLogger logger = new TaggedLogger(ForgetPasswordSecondActivity.class);

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.password_edit_text)
    EditText mPasswordEdit;
    @BindView(R.id.password_confirm_edit_text)
    EditText mPasswordConfirmEdit;
    @BindView(R.id.see_password_image)
    ImageView mShowPasswordImage;
    @BindView(R.id.verify_code_edit_text)
    EditText mVerifyCodeEdit;
    @BindView(R.id.get_code_text)
    TextView mGetCodeText;

    // 数据定义
    String mobile;
    /**
     * Holds what the next tap does, not the current state. While this is true the next tap reveals
     * the password, so the first tap shows it.
     */
    boolean passwordVisible = true;

    // 响应绑定
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.info("onCreate begin, state = %s", savedInstanceState);

        setSupportActionBar(mToolBar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 取消标题
            actionBar.setTitle(null);
        }

        // 从intent获取手机号码数据
        mobile = getIntent().getStringExtra("mobile");

        // 给显示密码按钮添加响应
        mShowPasswordImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only mPasswordEdit is switched; the confirm field keeps whatever transformation
                // the layout gives it.
                if (passwordVisible) {
                    // 密码可见
                    mPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mShowPasswordImage.setImageResource(R.drawable.login_password_show);
                } else {
                    // 密码不可见
                    mPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mShowPasswordImage.setImageResource(R.drawable.login_password_unshow);
                }

                // Flipped after the change is applied, so taps alternate between reveal and mask.
                passwordVisible = !passwordVisible;

                // 强制更新View
                mPasswordEdit.postInvalidate();

                // After the transformation changes, the cursor is moved to the end of the text so
                // typing continues after the last character. The instanceof check skips any
                // Editable that is not Spannable.
                Editable editable = mPasswordEdit.getText();
                if (editable instanceof Spannable) {
                    Selection.setSelection((Spannable) editable, editable.length());
                }
            }
        });
    }

    // 函数绑定
    // 返回
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // This id comes from the up arrow enabled in onCreate.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // 获取验证码按钮
    @OnClick(R.id.get_code_layout)
    public void getCode() {
        // 0. 判断手机号码是否为空
        if (StringUtils.isEmpty(mobile)) {
            // mobile comes only from the intent extra. If it is missing or empty, no request is
            // sent.
            ToastUtil.showToast(this, R.string.toast_no_mobile, Toast.LENGTH_SHORT);
        } else {
            // Every later path hides this dialog again: the callback on either outcome, or the
            // catch on a synchronous failure.
            showLoading();
            try {
                // Loading the certificate and issuing the call both sit inside the try, so an
                // exception from either shows get_code_error instead of a server message. The
                // request is tagged with AuthMode.FIND_PASSWORD.
                SmsRepository.getInstance(CertificateLoader.loadCertificate(this, R.raw.npayserver)).sendSms(new ApiCallback<Void>() {
                    @Override
                    public void onResult(boolean success, Void data, String message, Throwable e) {
                        hideLoadingDialog();
                        if (success) {
                            ToastUtil.showToast(ForgetPasswordSecondActivity.this, R.string.get_code_ok, Toast.LENGTH_SHORT);
                            // The countdown gets mGetCodeText, a 120000 ms total and a 1000 ms
                            // tick, which is 120 ticks over two minutes. It starts only after a
                            // successful send.
                            new SendCodeCountDownTimer(ForgetPasswordSecondActivity.this, mGetCodeText, 120000L, 1000L).start();
                        } else {
                            // On failure the server's message is both logged and shown unchanged.
                            logger.error(message, e);
                            ToastUtil.showToast(ForgetPasswordSecondActivity.this, message, Toast.LENGTH_SHORT);
                        }
                    }
                }, mobile, AuthMode.FIND_PASSWORD);
            } catch (Exception e) {
                hideLoadingDialog();
                ToastUtil.showToast(ForgetPasswordSecondActivity.this, R.string.get_code_error, Toast.LENGTH_SHORT);
            }
        }

    }

    // 提交按钮
    @OnClick(R.id.forget_submit_btn)
    public void submitForget() {
        // 0. 获取界面数据
        String password = mPasswordEdit.getText().toString();
        String confirmPassword = mPasswordConfirmEdit.getText().toString();
        String verifyCode = mVerifyCodeEdit.getText().toString();

        // 不输入密码
        if (StringUtils.isEmpty(password)) {
            // Checks run in the order password, confirmation, match, code, and the first failure
            // wins. For example, "abc" and "abd" pass both empty checks and stop at the mismatch
            // toast.
            ToastUtil.showToast(this, R.string.toast_no_password, Toast.LENGTH_SHORT);
            return;
        } else if (StringUtils.isEmpty(confirmPassword)) {
            // 确认不输入密码
            ToastUtil.showToast(this, R.string.toast_no_confirm_password, Toast.LENGTH_SHORT);
            return;
        } else if (!password.equals(confirmPassword)) {
            // 密码和确认不一样
            ToastUtil.showToast(this, R.string.toast_no_password_not_same, Toast.LENGTH_SHORT);
            return;
        } else if (StringUtils.isEmpty(verifyCode)) {
            // 没有验证码
            ToastUtil.showToast(this, R.string.toast_no_verify_code, Toast.LENGTH_SHORT);
            return;
        }

        // Nothing is sent unless all four checks pass.
        showLoading();
        try {
            // 验证验证码
            SmsRepository.getInstance(CertificateLoader.loadCertificate(this, R.raw.npayserver)).verifySms(new ApiCallback<Void>() {
                @Override
                public void onResult(boolean success, Void data, String message, Throwable e) {
                    hideLoadingDialog();
                    if (success) {
                        // 设置密码
                        try {
                            // The reset is nested in the verify callback, so it is sent only after
                            // the server accepts the code. It passes verifyCode again, along with
                            // mobile and the new password.
                            AuthClient.getInstance(CertificateLoader.loadCertificate(ForgetPasswordSecondActivity.this, R.raw.npayserver)).resetPassword(new ApiCallback<Void>() {
                                @Override
                                public void onResult(boolean success, Void data, String message, Throwable e) {
                                    hideLoadingDialog();
                                    if (success) {
                                        // 设置成功
                                        ToastUtil.showToast(ForgetPasswordSecondActivity.this, R.string.reset_password_ok, Toast.LENGTH_SHORT);
                                        // RESULT_OK is what ForgetPasswordFirstActivity waits for
                                        // under request 1005 before finishing itself.
                                        setResult(RESULT_OK);
                                        finish();
                                    } else {
                                        logger.error(message, e);
                                        // 设置密码失败
                                        ToastUtil.showToast(ForgetPasswordSecondActivity.this, message, Toast.LENGTH_SHORT);
                                    }
                                }
                            }, mobile, password, verifyCode);
                        } catch (Exception ex) {
                            // A synchronous exception while building or sending the reset shows
                            // reset_password_error rather than the verify error.
                            hideLoadingDialog();
                            ToastUtil.showToast(ForgetPasswordSecondActivity.this, R.string.reset_password_error, Toast.LENGTH_SHORT);
                        }
                    } else {
                        logger.error(message, e);
                        // 验证码失败
                        ToastUtil.showToast(ForgetPasswordSecondActivity.this, message, Toast.LENGTH_SHORT);
                    }
                }
            }, mobile, verifyCode);
        } catch (Exception e) {
            // Reached only when loading the certificate or calling verifySms throws before any
            // callback runs.
            hideLoadingDialog();
            ToastUtil.showToast(this, R.string.verify_code_error, Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected int getLayoutId() {
        // 布局绑定
        return R.layout.activity_forget_password;
    }
}
