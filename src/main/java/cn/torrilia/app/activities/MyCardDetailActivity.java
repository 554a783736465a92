/*
 * Shows one of two card details, chosen by the is_first extra. Each choice sets a different
 * background drawable and fixed text in the two value labels. The screen adds an Up arrow that
 * acts as Back and forwards a 10199 result from a child to its own caller.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.torrilia.app.R;

import unnamed.TaggedLogger;

public class MyCardDetailActivity extends BaseActivity {
    private TaggedLogger logger = new TaggedLogger(MyCardDetailActivity.class);

    @BindView(R.id.my_card_detail_image)
    ImageView mCardDetailImage;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.jf_text)
    TextView mJfText;

    @BindView(R.id.ye_text)
    TextView mYeText;

    @BindView(R.id.yhj_text_layout)
    RelativeLayout mYhjLayout;

    /**
     * Defaults to true and is overwritten in onCreate from the intent.
     */
    boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_detail;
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

        // A missing extra counts as true, so a launch without it shows the first card.
        isFirst = getIntent().getBooleanExtra("is_first", true);
        if(isFirst) {
            // The drawable and both texts are literals set directly here; the false branch uses
            // the second drawable and its own pair of values.
            mCardDetailImage.setBackgroundResource(R.drawable.my_crad_default_1);
            mJfText.setText("3180");
            mYeText.setText("367.00元");
        }else{
            mCardDetailImage.setBackgroundResource(R.drawable.my_crad_default_2);
            mJfText.setText("1135");
            mYeText.setText("0.00元");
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // requestCode and data are ignored; only a 10199 result closes this screen and passes the
        // code on.
        if(resultCode == 10199) {
            setResult(10199);
            finish();
        }
    }
}
