/*
 * Supplies AuthFragment as the first page that NpayBaseActivity adds to its container.
 */
package com.neusoft.npay.sdk.activities;

import android.support.v4.app.Fragment;

import unnamed.AuthFragment;

/**
 * 认证页面
 */
public class NpayAuthenActivity extends NpayBaseActivity {
    @Override
    protected Fragment createFragment() {
        return new AuthFragment();
    }
}
