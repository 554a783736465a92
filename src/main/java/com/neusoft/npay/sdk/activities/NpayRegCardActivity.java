/*
 * Supplies BindCardFragment as the first page that NpayBaseActivity adds to its container.
 */
package com.neusoft.npay.sdk.activities;

import android.support.v4.app.Fragment;

import unnamed.BindCardFragment;

/**
 * 签约页面
 */
public class NpayRegCardActivity extends NpayBaseActivity {
    @Override
    protected Fragment createFragment() {
        return new BindCardFragment();
    }
}
