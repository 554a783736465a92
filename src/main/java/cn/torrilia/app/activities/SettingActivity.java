/*
 * Settings screen that mirrors the application's push flag in a switch and passes changes to the
 * Umeng PushAgent. It also shows the installed version name and routes taps to logout, update
 * check and the app unlock page. The push flag lives on the application object, so the switch only
 * reflects it and holds no state of its own. App unlock opens AppUnlockActivity for signed-in
 * users and LoginActivity otherwise, each with its own request code.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;

import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import unnamed.TaggedLogger;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView mTitleText;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.push_switch)
    Switch mPushSwitch;

    @BindView(R.id.version_info_text)
    TextView mVersionText;

    @BindView(R.id.app_unlock_ll)
    ConstraintLayout mAppUnlockLayout;

    private TaggedLogger logger = new TaggedLogger(SettingActivity.class);

    /**
     * Stays null if the package lookup in onCreate fails.
     */
    PackageInfo packageInfo = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.info("onCreate begin, state = %s", savedInstanceState);
        setSupportActionBar(mToolBar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(null);
        }

        // The switch state is set before the listener is attached, so restoring it does not call
        // PushAgent or rewrite the flag.
        if(getMyApplication().isAcceptPush()){
            mPushSwitch.setChecked(true);
        } else {
            mPushSwitch.setChecked(false);
        }

        mPushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                final PushAgent pushAgent = PushAgent.getInstance(SettingActivity.this);
                // The application flag is changed before the enable or disable call, and both
                // callbacks are empty. The flag therefore follows the switch whatever PushAgent
                // reports.
                if (isChecked) {
                    getMyApplication().setAcceptPush(true);
                    pushAgent.enable(new IUmengCallback() {
                        @Override
                        public void onFailure(String s, String s1) {
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                } else {
                    getMyApplication().setAcceptPush(false);
                    pushAgent.disable(new IUmengCallback() {
                        @Override
                        public void onFailure(String s, String s1) {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                }
            }
        });


        try {
            // Looks up this app's own package. On NameNotFoundException, the version text keeps
            // whatever the layout gave it and packageInfo stays null.
            String pkName = getApplicationContext().getPackageName();
            packageInfo = getPackageManager().getPackageInfo(pkName, 0);
            // version_name is a format string that takes versionName as its argument.
            mVersionText.setText(getString(R.string.version_name, packageInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.logout_btn)
    public void logoutUser() {
        logoutOrExit(false);

    }

    @OnClick(R.id.check_update)
    public void checkUpdate() {
        checkForUpdate(true);
    }

    @OnClick(R.id.app_unlock_ll)
    public void gotoAppUnlockPage(){
        // The signed-in state chooses the target page. The two request codes differ, so a returned
        // result can be told apart by which page was opened.
        if(getMyApplication().isLoggedIn()){
            Intent intent = new Intent(this, AppUnlockActivity.class);
            startActivityForResult(intent, 1001);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, 10002);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
