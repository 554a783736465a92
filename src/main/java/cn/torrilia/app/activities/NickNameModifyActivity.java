/*
 * Edits the user's display name. onCreate prefills the input from the nickname extra, and the
 * finish button sends an updated profile with the new name while every other field comes from the
 * current user. On success the name is saved in preferences, RESULT_OK is returned and the screen
 * closes; on failure the server message is logged and shown. A 10199 result from a child is
 * forwarded to the caller.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;

import org.apache.commons.lang3.StringUtils;

import unnamed.ApiCallback;
import unnamed.CertificateLoader;
import unnamed.TaggedLogger;
import unnamed.ToastUtil;
import unnamed.UserRepository;

public class NickNameModifyActivity extends BaseActivity {
    private TaggedLogger logger = new TaggedLogger(NickNameModifyActivity.class);

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.nickname_edit_text)
    EditText mNicknameEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_nickname;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.info("onCreate begin, state = %s", savedInstanceState);

        setSupportActionBar(mToolBar);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(null);
        }

        String displayName = getIntent().getStringExtra("nickname");
        // The field is prefilled only when the extra is non-empty and differs from the
        // hint_not_setting text, so that text never lands in the field as if it were a name;
        // isEmpty also covers a null extra.
        if(!StringUtils.isEmpty(displayName) && !displayName.equals(getString(R.string.hint_not_setting))) {
            mNicknameEdit.setText(displayName);
            // Puts the cursor at the end of the prefilled name.
            mNicknameEdit.setSelection(displayName.length());
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.finish_edit_nickname)
    public void changeNickname() {
        final String nickname =  mNicknameEdit.getText().toString();
        // Empty text gives a toast and no request; whitespace-only text is not empty for isEmpty
        // and is sent as is.
        if(StringUtils.isEmpty(nickname)){
            ToastUtil.showToast(this, R.string.toast_no_nickname, Toast.LENGTH_SHORT);
        }else{
            // The indicator is cleared in the callback on either outcome, or in the catch block if
            // the request cannot be started.
            showLoading();
            try {
                // The certificate is reloaded from R.raw.npayserver on each submit. updateUser
                // takes username, display name, phone, gender, birthday, address and token, and
                // only the display name differs from the current user.
                UserRepository.getInstance(CertificateLoader.loadCertificate(this, R.raw.npayserver))
                        .updateUser(new ApiCallback<Void>() {
                            @Override
                            public void onResult(boolean successful, Void result, String message, Throwable throwable) {
                                hideLoadingDialog();
                                if(successful) {
                                    // The value saved is the final nickname captured when the
                                    // button was clicked, not whatever the field holds when the
                                    // callback runs.
                                    getPrefsEditor().putString("ACCOUNT_DISPLAYNAME", nickname);
                                    getPrefsEditor().commit();

                                    setResult(RESULT_OK);
                                    finish();
                                }else{
                                    logger.error(message, throwable);
                                    ToastUtil.showToast(NickNameModifyActivity.this, message, Toast.LENGTH_SHORT);
                                }
                            }
                        }, getMyApplication().getCurrentUser().getUsername(), nickname,
                                getMyApplication().getCurrentUser().getPhone(), getMyApplication().getCurrentUser().getGender(),
                                getMyApplication().getCurrentUser().getBirthday(), getMyApplication().getCurrentUser().getAddress(), getMyApplication().getAccessToken());
            } catch (final Exception e) {
                // Reached when certificate loading or the call throws synchronously; shows the
                // generic modify_display_error text.
                hideLoadingDialog();
                ToastUtil.showToast(this, R.string.modify_display_error, Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Forwards a 10199 result from a child to this screen's caller and closes; other results
        // are ignored.
        if(resultCode == 10199) {
            setResult(10199);
            finish();
        }
    }
}
