/*
 * Lets the user pick a gender, pre-selected from the intent's gender extra, and saves the choice
 * to the server and to local preferences. The male flag is the only state: onCreate sets it from
 * the extra, and chooseMale and chooseFemale flip it along with which check icon is visible.
 * changeSex reads it when building the request and again inside the callback when writing
 * preferences. On a successful update the activity returns RESULT_OK and closes; on failure it
 * stays open and shows the server message.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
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

public class SexModifyActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.female_right_icon)
    TextView mFemaleIcon;
    @BindView(R.id.male_right_icon)
    TextView mMaleIcon;
    private TaggedLogger logger = new TaggedLogger(SexModifyActivity.class);

    /**
     * True selects male. It defaults to male and decides both which icon is visible and which
     * label is sent.
     */
    private boolean male = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_sex;
    }

    @Override
    protected void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        logger.info("onCreate begin, state = %s", state);
        setSupportActionBar(mToolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(null);
        }

        // Only an exact match with the female label string selects female; null, "" or any other
        // text picks male.
        String gender = getIntent().getStringExtra("gender");
        if(StringUtils.isEmpty(gender) || !gender.equals(getString(R.string.action_female))) {
            male = true;
        } else {
            male = false;
        }
        // Exactly one of the two icons is visible, and INVISIBLE rather than GONE keeps each row's
        // layout space.
        if(male) {
            mMaleIcon.setVisibility(View.VISIBLE);
            mFemaleIcon.setVisibility(View.INVISIBLE);
        } else {
            mMaleIcon.setVisibility(View.INVISIBLE);
            mFemaleIcon.setVisibility(View.VISIBLE);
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

    @OnClick(R.id.sex_female_layout)
    public void chooseFemale() {
        mMaleIcon.setVisibility(View.INVISIBLE);
        mFemaleIcon.setVisibility(View.VISIBLE);
        male = false;
    }

    @OnClick(R.id.sex_male_layout)
    public void chooseMale() {
        mMaleIcon.setVisibility(View.VISIBLE);
        mFemaleIcon.setVisibility(View.INVISIBLE);
        male = true;
    }

    @OnClick(R.id.finish_edit_nickname)
    public void changeSex() {
        // The gender is sent as the label text, which is the same text that gets stored under
        // ACCOUNT_GENDER and compared in onCreate.
        final String gender =

                male ? getString(R.string.action_male) : getString( R.string.action_female);

        // The loading dialog is hidden on every path: in the callback for any server result, and
        // in the catch when loading the certificate or starting the request throws.
        showLoading();
        try {
            // All other profile fields are resent as they are from the cached user, together with
            // the app's token, so gender is the only value the user changes here.
            UserRepository.getInstance(CertificateLoader.loadCertificate(this, R.raw.npayserver))
                    .updateUser(new ApiCallback<Void>() {
                        @Override
                        public void onResult(boolean success, Void result, String message,
                                             Throwable error) {
                            hideLoadingDialog();
                            if(success) {
                                // Preferences are written only after the server accepted the
                                // change, so a failed update leaves the stored gender as it was.
                                if(male) {
                                    getPrefsEditor().putString("ACCOUNT_GENDER",
                                            getString(R.string.action_male));
                                } else {
                                    getPrefsEditor().putString("ACCOUNT_GENDER",
                                            getString(R.string.action_female));
                                }
                                getPrefsEditor().commit();

                                // RESULT_OK lets the starting activity know the change was saved.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                logger.error(message, error);
                                ToastUtil.showToast(SexModifyActivity.this, message, Toast.LENGTH_SHORT);
                            }
                        }
                    },
                            getMyApplication().getCurrentUser().getUsername(),
                            getMyApplication().getCurrentUser().getDisplayName(),
                            getMyApplication().getCurrentUser().getPhone(),
                            gender,
                            getMyApplication().getCurrentUser().getBirthday(),
                            getMyApplication().getCurrentUser().getAddress(),
                            getMyApplication().getAccessToken());

        } catch (Exception e) {
            hideLoadingDialog();
            ToastUtil.showToast(SexModifyActivity.this, R.string.modify_sex_error, Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        // A 10199 result from a child activity is passed up unchanged to this activity's caller,
        // and this screen closes too; any other result is ignored.
        if(resultCode == 10199){
            setResult(10199);
            finish();
        }
    }
}
