/*
 * First sign-up step: reads the mobile number and passes it to SignUpSecondActivity. The three
 * sign-up screens are chained with request code 10001. When a later step finishes with result
 * 10001, each screen sets the same result and closes, so the whole chain unwinds back to whoever
 * started this one.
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

import unnamed.TaggedLogger;
import unnamed.ToastUtil;

public class SignUpFirstActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.mobile_edit_text)
    EditText mMobileEdit;
    private TaggedLogger logger = new TaggedLogger(SignUpFirstActivity.class);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signup_first;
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

    @OnClick(R.id.next_layout)
    public void gotoSignupNextActivity() {
        // Only emptiness is checked; any non-empty text, e.g. "abc", is passed on as the mobile.
        String mobile = mMobileEdit.getText().toString();
        if(StringUtils.isEmpty(mobile)) {
            ToastUtil.showToast(SignUpFirstActivity.this, R.string.toast_no_mobile, Toast.LENGTH_SHORT);
        } else {
            Intent intent = new Intent(SignUpFirstActivity.this, SignUpSecondActivity.class);
            intent.putExtra("mobile", mobile);
            startActivityForResult(intent, 10001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        // Both codes must be 10001. A back press from the next step returns no such result, so
        // this screen stays open for another try.
        if(requestCode == 10001
                && resultCode == 10001) {
            setResult(10001);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
