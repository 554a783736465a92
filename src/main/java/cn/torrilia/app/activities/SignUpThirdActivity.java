/*
 * Last sign-up step: sends an SMS verification code to the mobile passed from the earlier steps.
 * It then verifies the code the user types and, if that succeeds, creates the account from the
 * mobile and password. getCode and finishSignup share only the mobile and password read in
 * onCreate, and finishSignup does not check that getCode ran first; it sends whatever code is
 * entered. A successful sign-up sets result 10001 and closes, and the two earlier steps pass that
 * result back up so all three screens close.
 */
package cn.torrilia.app.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;
import cn.torrilia.app.models.User;

import org.apache.commons.lang3.StringUtils;

import unnamed.ApiCallback;
import unnamed.AuthClient;
import unnamed.AuthMode;
import unnamed.CertificateLoader;
import unnamed.SendCodeCountDownTimer;
import unnamed.SmsRepository;
import unnamed.TaggedLogger;
import unnamed.ToastUtil;

public class SignUpThirdActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.get_code_text)
    TextView mGetCodeText;

    @BindView(R.id.verify_code_edit_text)
    EditText mVerifyCodeEdit;

    private TaggedLogger logger = new TaggedLogger(SignUpThirdActivity.class);

    /**
     * Both come from the second step's intent extras and are used unchanged, the mobile as both
     * username and phone.
     */
    String mobile;
    String password;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_signup_third;
    }

    @Override
    protected void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        logger.info("onCreate begin, state = %s", state);
        mobile = getIntent().getStringExtra("mobile");
        password = getIntent().getStringExtra("password");
        setSupportActionBar(mToolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(null);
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

    @OnClick(R.id.get_code_layout)
    public void getCode() {
        // The loading dialog covers the send request and is hidden when the callback reports any
        // result or when setup throws.
        showLoading();
        try {
            SmsRepository.getInstance(CertificateLoader.loadCertificate(this, R.raw.npayserver))
                    .sendSms(new ApiCallback<Void>() {
                        @Override
                        public void onResult(boolean success, Void result, String message,
                                             Throwable error) {
                            hideLoadingDialog();
                            if(success) {
                                ToastUtil.showToast(SignUpThirdActivity.this, R.string.get_code_ok, Toast.LENGTH_SHORT);
                                // The countdown runs 120000 ms with a 1000 ms tick, i.e. 120
                                // one-second ticks over mGetCodeText. It starts only after the
                                // send succeeds, so a failed send leaves the text untouched.
                                new SendCodeCountDownTimer(SignUpThirdActivity.this, mGetCodeText,
                                        120000L, 1000L).start();
                            } else {
                                logger.error(message, error);
                                ToastUtil.showToast(SignUpThirdActivity.this, message, Toast.LENGTH_SHORT);
                            }
                        }
                    }, mobile, AuthMode.SIGNUP);
        } catch (Exception e) {
            hideLoadingDialog();
            ToastUtil.showToast(SignUpThirdActivity.this, R.string.get_code_error, Toast.LENGTH_SHORT);
        }
    }

    @OnClick(R.id.submit_btn)
    public void finishSignup() {
        // An empty code is rejected locally with a toast, and no request is made.
        final String code = mVerifyCodeEdit.getText().toString();
        if(StringUtils.isEmpty(code)) {
            ToastUtil.showToast(SignUpThirdActivity.this, R.string.toast_no_verify_code, Toast.LENGTH_SHORT);
        } else {
            try {
                // Two requests run in sequence: verifySms first, and signUp starts only inside its
                // success branch, so an account is never requested with a code the verify call
                // rejected.
                SmsRepository.getInstance(CertificateLoader.loadCertificate(this, R.raw.npayserver))
                        .verifySms(new ApiCallback<Void>() {
                            @Override
                            public void onResult(boolean success, Void result, String message,
                                                 Throwable error) {
                                hideLoadingDialog();
                                if(success) {

                                    try {
                                        // The new user has only username, phone and password set,
                                        // and username and phone both hold the mobile.
                                        User user = new User();
                                        user.setUsername(mobile);
                                        user.setPassword(password);
                                        user.setPhone(mobile);
                                        // The certificate is loaded again for the auth client. If
                                        // loading it or starting the request throws, the catch
                                        // shows the sign-up failure toast rather than the verify
                                        // error.
                                        AuthClient.getInstance(CertificateLoader.loadCertificate(SignUpThirdActivity.this, R.raw.npayserver))
                                                .signUp(new ApiCallback<User>() {
                                                    @Override
                                                    public void onResult(boolean success,
                                                                         User result,
                                                                         String message,
                                                                         Throwable error) {
                                                        if(success) {
                                                            // Result 10001 is what SignUpSecondActivity and
                                                            // SignUpFirstActivity check for before each of them
                                                            // closes in turn.
                                                            setResult(10001);
                                                            finish();
                                                        } else {
                                                            logger.error(message, error);
                                                            ToastUtil.showToast(SignUpThirdActivity.this, message, Toast.LENGTH_SHORT);
                                                        }
                                                    }
                                                }, user);
                                    } catch(Exception e) {
                                        ToastUtil.showToast(SignUpThirdActivity.this, R.string.toast_account_signup_fail, Toast.LENGTH_SHORT);
                                    }
                                } else {
                                    logger.error(message, error);
                                    ToastUtil.showToast(SignUpThirdActivity.this, message, Toast.LENGTH_SHORT);
                                }
                            }
                        }, mobile, code);
            } catch (Exception e) {
                // This catch covers only setting up the verify request; failures reported by the
                // server arrive in the callback's else branch with the server message.
                hideLoadingDialog();
                ToastUtil.showToast(SignUpThirdActivity.this, R.string.verify_code_error, Toast.LENGTH_SHORT);
            }

        }
    }
}
