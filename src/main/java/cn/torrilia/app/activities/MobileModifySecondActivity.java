/*
 * Second step of changing the account's phone number. The launching intent supplies a mobile
 * number, and the screen requests an SMS code for it. Once the user enters the code, the screen
 * verifies it and then sends an updated user profile carrying that number. Each server call goes
 * through a repository built from a certificate loaded from a raw resource, and each reports back
 * through an ApiCallback on which the screen reacts. On success the number is stored in
 * preferences and RESULT_OK goes back to the caller; a 10199 result from a child screen is passed
 * straight up.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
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

import org.apache.commons.lang3.StringUtils;

import unnamed.ApiCallback;
import unnamed.AuthMode;
import unnamed.CertificateLoader;
import unnamed.SendCodeCountDownTimer;
import unnamed.SmsRepository;
import unnamed.TaggedLogger;
import unnamed.ToastUtil;
import unnamed.UserRepository;

public class MobileModifySecondActivity extends BaseActivity {
    private TaggedLogger logger = new TaggedLogger(MobileModifySecondActivity.class);

    /**
     * Set from the intent extras in onCreate; mobile is the number the code is sent to, the number
     * the code is verified against and the phone value written to the profile.
     */
    String mobile;
    String password;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.verify_code_edit_text)
    EditText mVerifyCodeEdit;

    @BindView(R.id.get_code_text)
    TextView mGetCodeText;

    @Override
    protected int getLayoutId() {
        // Layout the base class inflates for this screen; it must contain every id the view
        // binding looks up, or binding throws.
        return R.layout.activity_mobile_modify_second;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.info("onCreate begin, state = %s", savedInstanceState);
        // getStringExtra returns null when the extra is absent, and that value is then passed as
        // is to sendSms, verifySms and updateUser.
        mobile = getIntent().getStringExtra("mobile");
        password = getIntent().getStringExtra("password");

        setSupportActionBar(mToolBar);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Clearing the title leaves only the Up arrow in the toolbar.
            actionBar.setTitle(null);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // The Up arrow behaves exactly like the Back button; any other item falls through
                // to the superclass.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.get_code_layout)
    public void getCode() {
        // The indicator stays up until the callback hides it, or until the catch block does if
        // building the repository or sending throws before the request is made.
        showLoading();
        try {
            // The certificate is reloaded on every tap and handed to getInstance; the code is
            // requested for mobile with AuthMode.SIGNIN.
            SmsRepository.getInstance(CertificateLoader.loadCertificate(this, R.raw.npayserver)).sendSms(new ApiCallback<Void>() {
                @Override
                public void onResult(boolean successful, Void result, String message, Throwable throwable) {
                    hideLoadingDialog();
                    if(successful) {
                        ToastUtil.showToast(MobileModifySecondActivity.this, R.string.get_code_ok, Toast.LENGTH_SHORT);
                        // 启动定时器
                        // The timer gets mGetCodeText, a total of 2*60*1000 = 120000 ms and a 1000
                        // ms tick, so it runs two minutes in one-second steps; it starts only
                        // after the server reports success.
                        new SendCodeCountDownTimer(MobileModifySecondActivity.this, mGetCodeText, 2*60*1000, 1000).start();
                    }else{
                        // On failure the server message is logged with its throwable and also
                        // shown to the user.
                        logger.error(message, throwable);
                        ToastUtil.showToast(MobileModifySecondActivity.this, message, Toast.LENGTH_SHORT);
                    }
                }
            }, mobile, AuthMode.SIGNIN);
        }catch(final Exception e){
            // Synchronous exceptions, such as from certificate loading, show the generic
            // get_code_error text instead of a server message.
            hideLoadingDialog();
            ToastUtil.showToast(MobileModifySecondActivity.this, R.string.get_code_error, Toast.LENGTH_SHORT);
        }
    }

    @OnClick(R.id.submit_btn)
    public void submitMobile() {
        final String verifyCode = mVerifyCodeEdit.getText().toString();

        // An empty code stops here with a toast and makes no network call.
        if(StringUtils.isEmpty(verifyCode)) {
            ToastUtil.showToast(MobileModifySecondActivity.this, R.string.toast_no_verify_code, Toast.LENGTH_SHORT);
        }else{
            showLoading();
            try {
                // The two calls run in sequence: only the success callback of verifySms starts
                // updateUser, so the profile is never sent unless the code for mobile was
                // accepted.
                SmsRepository.getInstance(CertificateLoader.loadCertificate(this, R.raw.npayserver)).verifySms(new ApiCallback<Void>() {
                    @Override
                    public void onResult(boolean successful, Void result, String message, Throwable throwable) {
                        hideLoadingDialog();
                        if(successful) {
                            // A second indicator covers the update request; both branches of its
                            // callback and the catch block below clear it.
                            showLoading();

                            try {
                                // updateUser takes the whole profile, so username, display name,
                                // gender, birthday and address are copied from the application's
                                // current user, with mobile as the phone and the session token
                                // last.
                                UserRepository.getInstance(CertificateLoader.loadCertificate(MobileModifySecondActivity.this, R.raw.npayserver)).updateUser(new ApiCallback<Void>() {
                                    @Override
                                    public void onResult(boolean successful, Void result, String message, Throwable throwable) {
                                        hideLoadingDialog();
                                        if(successful) {
                                            // The new number is stored under ACCOUNT_PHONE before
                                            // the result is set and the screen closes.
                                            getPrefsEditor().putString("ACCOUNT_PHONE", mobile);
                                            getPrefsEditor().commit();

                                            // RESULT_OK tells the caller the number changed;
                                            // finish ends this step.
                                            setResult(RESULT_OK);
                                            finish();
                                        }else{
                                            logger.error(message, throwable);
                                            ToastUtil.showToast(MobileModifySecondActivity.this, message, Toast.LENGTH_SHORT);
                                        }
                                    }
                                }, getMyApplication().getCurrentUser().getUsername(), getMyApplication().getCurrentUser().getDisplayName(),
                                        mobile, getMyApplication().getCurrentUser().getGender(), getMyApplication().getCurrentUser().getBirthday(),
                                        getMyApplication().getCurrentUser().getAddress(), getMyApplication().getAccessToken());
                            }catch(final Exception e){
                                hideLoadingDialog();
                                ToastUtil.showToast(MobileModifySecondActivity.this, R.string.modify_mobile_error, Toast.LENGTH_SHORT);
                            }
                        }else{
                            logger.error(message, throwable);
                            ToastUtil.showToast(MobileModifySecondActivity.this, message, Toast.LENGTH_SHORT);
                        }
                    }
                }, mobile, verifyCode);
            }catch(final Exception e){
                hideLoadingDialog();
                ToastUtil.showToast(this, R.string.verify_code_error, Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only resultCode is checked: a child finishing with 10199 makes this screen finish with
        // the same code, so it travels further up; any other result is ignored.
        if(resultCode == 10199) {
            setResult(10199);
            finish();
        }
    }

}
