/*
 * First step of password recovery: it asks for a mobile number and, on the confirm tap, passes it
 * to ForgetPasswordSecondActivity, which sends the SMS code and resets the password. The second
 * screen is started for a result with request code 1005. When it reports RESULT_OK, this screen
 * also sets RESULT_OK and finishes, so a successful reset closes both screens together. The
 * toolbar's up arrow acts as back.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;

import org.apache.commons.lang3.StringUtils;

import unnamed.TaggedLogger;
import unnamed.ToastUtil;

public class ForgetPasswordFirstActivity extends BaseActivity {

    // 组件绑定
    private TaggedLogger logger = new TaggedLogger(ForgetPasswordFirstActivity.class);

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView mTitleText;
    /**
     * Bound to nickname_edit_text but used for the mobile number; onCreate sets its input type and
     * hint.
     */
    @BindView(R.id.nickname_edit_text)
    EditText mMobileEdit;

    // 响应绑定
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.info("onCreate begin, state = %s", savedInstanceState);

        setSupportActionBar(mToolBar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Enables the up arrow, whose clicks arrive as android.R.id.home in
            // onOptionsItemSelected. The bar's own title is blanked because mTitleText shows the
            // title instead.
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 取消标题
            actionBar.setTitle(null);
        }

        mTitleText.setText(R.string.texttitle_login_forget_password);
        // TYPE_CLASS_PHONE brings up a phone keypad. The number is not validated here beyond being
        // non-empty.
        mMobileEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        mMobileEdit.setHint(R.string.texttitle_login_input_mobile);
    }

    // 函数绑定
    // 返回
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Only the up arrow is handled; every other item goes to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.finish_edit_nickname)
    public void changeMobile() {
        // 0. 没有手机号码提示
        String mobile = mMobileEdit.getText().toString();
        // Empty text gets a toast and no navigation.
        if (StringUtils.isEmpty(mobile)) {
            ToastUtil.showToast(this, R.string.toast_no_mobile, Toast.LENGTH_SHORT);
        } else {
            // 1. 跳转到重设密码界面
            Intent intent = new Intent(this, ForgetPasswordSecondActivity.class);
            intent.putExtra("mobile", mobile);
            // Request code 1005 must match the check in onActivityResult.
            startActivityForResult(intent, 1005);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any other outcome, such as the user backing out of the second screen, leaves this screen
        // open so the number can be changed.
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }

        // The superclass still receives every result, after the finish decision.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        // 布局绑定
        return R.layout.activity_edit_mobile_first;
    }
}
