package cn.torrilia.app.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import java.util.Arrays;
import java.util.List;

import cn.torrilia.app.MyApplication;
import cn.torrilia.app.R;
import cn.torrilia.app.fragments.HomeFragment;
import cn.torrilia.app.fragments.NoticationFragment;
import cn.torrilia.app.fragments.ProfileFragment;
import cn.torrilia.app.fragments.ServiceFragment;
import cn.torrilia.app.models.Message;

/**
 * The main window: the Home, Service, Messages and Profile tabs. All four fragments are added at
 * start and shown or hidden, so the messages tab exists when Home asks it for the notices.
 */
public class MainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    private TabLayout mTabs;

    private HomeFragment homeFragment;
    private ServiceFragment serviceFragment;
    private NoticationFragment noticationFragment;
    private ProfileFragment profileFragment;
    private List<Fragment> tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle state) {
        // Fresh fragments are made on every start, so none is restored from the saved state.
        super.onCreate(null);
        mTabs = findViewById(R.id.main_tabs);
        homeFragment = new HomeFragment();
        serviceFragment = new ServiceFragment();
        noticationFragment = new NoticationFragment();
        profileFragment = new ProfileFragment();
        tabs = Arrays.<Fragment>asList(homeFragment, serviceFragment, noticationFragment, profileFragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Home asks the messages tab for the notices once both are created in this transaction.
        for (Fragment fragment : tabs) {
            transaction.add(R.id.main_content, fragment);
        }
        transaction.commitNow();
        int[] titles = {R.string.tab_home, R.string.tab_service, R.string.tab_message, R.string.tab_profile};
        for (int title : titles) {
            mTabs.addTab(mTabs.newTab().setText(title));
        }
        mTabs.addOnTabSelectedListener(this);
        showTab(0);

        Intent intent = getIntent();
        if ("splash".equals(intent.getStringExtra("from"))) {
            checkForUpdate(false);
        }
        Uri data = intent.getData();
        if (data != null) {
            Intent web = new Intent(this, WebViewActivity.class);
            web.putExtra("url", data.toString());
            web.putExtra("from_link", true);
            startActivity(web);
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            if (i == index) {
                transaction.show(tabs.get(i));
            } else {
                transaction.hide(tabs.get(i));
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getPrefs().getBoolean("REFRESH_MAIN_ACTIVITY", false)) {
            getPrefsEditor().putBoolean("REFRESH_MAIN_ACTIVITY", false);
            getPrefsEditor().commit();
            refreshProfileFragment();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back on the gesture lock (10099) finishes the whole app itself; a forgotten gesture logs out
        if (requestCode == 10099 && resultCode == 10199) {
            refreshProfileFragment();
        }
    }

    public String getCurrentCity() {
        return getCity();
    }

    public MyApplication getAccountManager() {
        return getMyApplication();
    }

    public SharedPreferences getAppPreferences() {
        return getPrefs();
    }

    /** The login state changed: Profile, the service catalogue and Home depend on it. */
    public void refreshProfileFragment() {
        profileFragment.refreshLoginState();
        serviceFragment.reloadPagers();
        homeFragment.refreshCityView();
    }

    public void refreshNotificationFragment() {
        noticationFragment.loadNotifications();
    }

    /** The messages tab stored the notices; Home rotates them in its headline strip. */
    public void loadNotifications() {
        List<Message> messages = getMyApplication().loadList("NOTIFICATION_LIST_KEY", Message[].class);
        homeFragment.startNoticeRotation(messages);
    }

    /** Opens the messages tab (the notices' entry points on Home call this). */
    public void showMessagesTab() {
        mTabs.getTabAt(2).select();
    }
}
