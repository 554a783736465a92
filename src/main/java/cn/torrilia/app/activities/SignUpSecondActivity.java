/*
 * Second sign-up step: collects a password twice, checks both entries, and forwards the mobile
 * from the first step together with the password to SignUpThirdActivity. An eye icon toggles
 * whether the password field shows plain text, tracked by passwordVisible. Like the other steps,
 * it starts the next one with request code 10001. It closes itself with result 10001 when that
 * step does, passing the result up the chain.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;

import org.apache.commons.lang3.StringUtils;

import unnamed.TaggedLogger;
import unnamed.ToastUtil;

public class SignUpSecondActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.password_edit_text)
    EditText mPasswordEdit;

    @BindView(R.id.password_confirm_edit_text)
    EditText mPasswordConfirmEdit;

    @BindView(R.id.see_password_image)
    ImageView mShowPasswordImage;

    private TaggedLogger logger = new TaggedLogger(SignUpSecondActivity.class);
    /**
     * Mobile received from the first step; it is not checked here, so a missing extra is forwarded
     * as null.
     */
    String mobile;

    /**
     * Holds the action of the next tap: true means the next tap reveals the password, and then the
     * flag flips.
     */
    boolean passwordVisible = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signup_second;
    }

    @Override
    protected void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        logger.info("onCreate begin, state = %s", state);
        mobile = getIntent().getStringExtra("mobile");
        setSupportActionBar(mToolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(null);
        }


        // Only the first password field is toggled; the confirm field keeps whatever
        // transformation it has.
        mShowPasswordImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(passwordVisible) { //如果选中，显示密码
                    mPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mShowPasswordImage.setImageResource(R.drawable.login_password_show);
                } else { //否则隐藏密码
                    mPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mShowPasswordImage.setImageResource(R.drawable.login_password_unshow);
                }
                passwordVisible = !passwordVisible;
                // postInvalidate queues a redraw so the new masking shows.
                mPasswordEdit.postInvalidate();
                //获取EditText的文字
                CharSequence text = mPasswordEdit.getText();
                // Swapping the transformation can move the cursor, so it is put back at the end;
                // with "abc123" it lands at 6 and typing continues after the last character.
                if (text instanceof Spannable) {
                    Spannable spanText = (Spannable)text;
                    Selection.setSelection(spanText, text.length());
                }
            }
        });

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
        String password = mPasswordEdit.getText().toString();
        String confirmPassword = mPasswordConfirmEdit.getText().toString();
        // Checks run in order and stop at the first failure: empty password, then empty
        // confirmation, then mismatch. For example, "abc" and "abd" pass the first two checks and
        // get the mismatch toast. The comparison is exact, so a trailing space counts.
        if(StringUtils.isEmpty(password)) {
            ToastUtil.showToast(SignUpSecondActivity.this, R.string.toast_no_password, Toast.LENGTH_SHORT);
        } else if(StringUtils.isEmpty(confirmPassword)) {
            ToastUtil.showToast(SignUpSecondActivity.this, R.string.toast_no_confirm_password, Toast.LENGTH_SHORT);
        } else if (!password.equals(confirmPassword)) {
            ToastUtil.showToast(SignUpSecondActivity.this, R.string.toast_no_password_not_same, Toast.LENGTH_SHORT);
        } else {
            Intent intent = new Intent(SignUpSecondActivity.this, SignUpThirdActivity.class);
            intent.putExtra("mobile", mobile);
            intent.putExtra("password", password);
            startActivityForResult(intent, 10001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        // Result 10001 from the third step is passed up to the first step and this screen closes;
        // anything else goes to the default handling.
        if(requestCode == 10001
                && resultCode == 10001) {
            setResult(10001);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
