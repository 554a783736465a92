package cn.torrilia.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import org.apache.commons.lang3.StringUtils;

import cn.torrilia.app.R;
import unnamed.ToastUtil;

/**
 * First step of changing the account's phone number: the new number, on the same screen as the
 * first step of a password reset. MobileModifySecondActivity verifies it by SMS and saves it;
 * its RESULT_OK (request 1005) closes this screen with RESULT_OK too, a 10199 is passed up.
 */
public class MobileModifyActivity extends ForgetPasswordFirstActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleText.setText(R.string.mobile_title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == 10199) {
            setResult(10199);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void changeMobile() {
        String mobile = mMobileEdit.getText().toString();
        if (StringUtils.isEmpty(mobile)) {
            ToastUtil.showToast(this, R.string.toast_no_mobile, Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(this, MobileModifySecondActivity.class);
        intent.putExtra("password", getPrefs().getString("ACCOUNT_PASSWORD", ""));
        intent.putExtra("mobile", mobile);
        startActivityForResult(intent, 1005);
    }
}
