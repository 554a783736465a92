/*
 * Screen for sending user feedback. The toolbar serves as the action bar, and its up button
 * behaves like back. The submit button sends the typed text with the current access token through
 * FeedbackClient. Empty text is rejected with a toast before any request. Otherwise BaseActivity's
 * loading spinner stays up until the callback or an exception hides it.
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
import unnamed.CertificateLoader;
import unnamed.FeedbackClient;
import unnamed.TaggedLogger;
import unnamed.ToastUtil;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.toolbar_title)
    TextView mTitleText;

    @BindView(R.id.feedback_edit)
    EditText mFeedbackEdit;


    /**
     * Separate from BaseActivity's logger, so logging here is always tagged with this class.
     */
    private TaggedLogger logger = new TaggedLogger(FeedBackActivity.class);

    @Override
    protected void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        logger.info("onCreate begin, state = %s", state);

        setSupportActionBar(mToolBar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Clears the action bar's own title text.
            actionBar.setTitle(null);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @OnClick(R.id.feedback_submit_btn)
    public void submitFeedback() {
        String feedback = mFeedbackEdit.getText().toString();
        // StringUtils.isEmpty rejects only null or zero-length text, so input made only of spaces
        // is still sent.
        if (StringUtils.isEmpty(feedback)) {
            ToastUtil.showToast(FeedBackActivity.this, R.string.toast_no_feeedback, Toast.LENGTH_SHORT);
        } else {
            showLoading();
            try {
                // The client is created with the certificate loaded from raw resource npayserver;
                // failures at this stage, before any request, land in the catch below.
                FeedbackClient.getInstance(CertificateLoader.loadCertificate(this, R.raw.npayserver))
                        .sendFeedback(new ApiCallback<Void>() {
                            @Override
                            public void onResult(boolean success, Void data, String errmsg, Throwable ex) {
                                hideLoadingDialog();
                                if (success) {
                                    // 提交成功
                                    ToastUtil.showToast(FeedBackActivity.this, R.string.submit_feedback_ok, Toast.LENGTH_SHORT);
                                    // On success the screen closes after the toast; on failure it
                                    // stays open and shows the server's message.
                                    finish();

                                } else {
                                    logger.error(errmsg, ex);
                                    // 提交失败
                                    ToastUtil.showToast(FeedBackActivity.this, errmsg, Toast.LENGTH_SHORT);
                                }
                            }
                        }, feedback, getMyApplication().getAccessToken());
            } catch (Exception ex) {
                hideLoadingDialog();
                ToastUtil.showToast(FeedBackActivity.this, R.string.submit_feedback_error, Toast.LENGTH_SHORT);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Result code 10199 from a launched screen is passed up to this screen's caller and closes
        // this screen; other results are ignored.
        if (resultCode == 10199) {
            setResult(10199);
            finish();
        }

    }
}
