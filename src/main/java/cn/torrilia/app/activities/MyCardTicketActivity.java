/*
 * The coupons page of my cards: a toolbar whose up arrow goes back.
 */
package cn.torrilia.app.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import cn.torrilia.app.R;

/**
 * Shows the coupons page under a toolbar whose up arrow acts like the back key.
 */
public class MyCardTicketActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_ticket;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate because the toolbar must be bound before it becomes the
        // action bar, and getSupportActionBar below only returns it once this call is made.
        setSupportActionBar(mToolBar);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar may return null, so the up arrow and title are set only when a bar
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.my_card_ticket);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the up arrow reports; onBackPressed returns to whichever
        // screen opened this one rather than to a fixed parent.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
