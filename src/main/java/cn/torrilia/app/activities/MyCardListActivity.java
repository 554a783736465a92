/*
 * Card list screen. The ticket row opens MyCardTicketActivity, and each of the two cards opens
 * MyCardDetailActivity with is_first set to true or false to pick which card is shown. Every child
 * is started for a result with request code 10001, so a 10199 result comes back through
 * onActivityResult, is forwarded up, and closes this screen.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;

import unnamed.TaggedLogger;

public class MyCardListActivity extends BaseActivity {
    private TaggedLogger logger = new TaggedLogger(MyCardListActivity.class);

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.info("onCreate begin, state = %s", savedInstanceState);
        setSupportActionBar(mToolBar);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.my_ticket_layout)
    public void gotoTicketPage() {
        Intent intent = new Intent(this, MyCardTicketActivity.class);

        // Started for a result so that a 10199 from the ticket screen reaches onActivityResult.
        startActivityForResult(intent, 10001);
    }

    @OnClick(R.id.my_card_1)
    public void gotoMyCardPage1() {
        Intent intent = new Intent(this, MyCardDetailActivity.class);
        // The first card sends is_first true; gotoMyCardPage2 sends false, which selects the other
        // drawable and texts in the detail screen.
        intent.putExtra("is_first", true);

        startActivityForResult(intent, 10001);
    }

    @OnClick(R.id.my_card_2)
    public void gotoMyCardPage2() {
        Intent intent = new Intent(this, MyCardDetailActivity.class);
        intent.putExtra("is_first", false);

        startActivityForResult(intent, 10001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // requestCode is not checked, so a 10199 from any of the three children closes this list
        // as well.
        if(resultCode == 10199) {
            setResult(10199);
            finish();
        }
    }
}
