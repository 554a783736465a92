/*
 * Hosts a single-container screen whose first page comes from the subclass's createFragment. The
 * up button closes the activity and the back button steps back through pages. onCreate applies the
 * SDK theme unless the launching intent asks to keep the host's theme, then sets the layout and
 * action bar. Only on a fresh start does it store step 1 in the intent and add the first fragment
 * to the back stack. Because that first page is itself on the back stack, onBackPressed finishes
 * at a count of one instead of popping to an empty container.
 */
package com.neusoft.npay.sdk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;

/**
 * 抽象界面基类
 * 所有的界面实际上由几个简单的Activity子类进行具体实现
 * 本抽象类负责主框架布局和基本的ActionBar控件
 */
public abstract class NpayBaseActivity extends AppCompatActivity {
    private static final String TAG = NpayBaseActivity.class.getSimpleName();


    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        Log.d(TAG, String.format("Method onCreate begin, state = %s.", state));

        Intent intent = getIntent();

        //集成SDK的程序可以通过约定好的Extra要求沿用自己的主题
        if (!intent.getBooleanExtra("npay_inherit_theme", false)) {
            //否则默认使用本SDK定义的主题
            this.setTheme(R.style.NpaySDKTheme);
        }

        setContentView(R.layout.activity_npay);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.npay_title_regcard);
            actionBar.setSubtitle(R.string.npay_sdk_name);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // With saved state the fragment manager restores the pages itself, so adding here again
        // would stack a second copy of the first page.
        if (state != null) return;

        //记录当前正在进行的步骤, 首次为第一步
        intent.putExtra("npay_process_order", 1);

        Fragment fragment = createFragment();
        // The fragment gets all intent extras as its arguments, including the step counter just
        // set to 1.
        fragment.setArguments(intent.getExtras());
        //添加第一个界面
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.npay_container, fragment)
                .addToBackStack(null)
                .commit();

        Log.d(TAG, "Method onCreate end.");
    }

    /**
     * 子类创建具体的第一个界面, 根据npay_process_order标记此界面为第一步
     */
    protected abstract Fragment createFragment();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Log.d(TAG, "Home button pressed.");
                // Up finishes the whole activity however many pages are stacked, unlike the back
                // button, which steps back one page.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "Back button pressed.");
        //如果是第一个界面 back == finish() 否则后退一步
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            Log.d(TAG, "Back to finish.");
            finish();
        } else {
            // Removes the most recent page and shows the one beneath it.
            getSupportFragmentManager().popBackStack();
        }
    }
}
