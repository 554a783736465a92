/*
 * Shows one water-cut notice that arrives in the launching Intent under "waterCutInfo". The
 * district, start and end times, affected area and reason are copied into text views once in
 * onCreate. The toolbar's home button acts as back.
 */
package cn.torrilia.app.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.torrilia.app.R;
import cn.torrilia.app.models.FailureInfo;

import unnamed.TaggedLogger;

public class WaterCutInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.subsname_text)
    TextView mSubsNameText;

    @BindView(R.id.tskssj_text)
    TextView mStartTimeText;

    @BindView(R.id.tsjssj_text)
    TextView mEndTimeText;

    @BindView(R.id.tsfw_text)
    TextView mScopeText;

    @BindView(R.id.tsyy_text)
    TextView mReasonText;

    // logger
    // ---------------------------------------------------------------------------------------------
    private final TaggedLogger logger = new TaggedLogger(WaterCutInfoActivity.class);

    // member fields
    // ---------------------------------------------------------------------------------------------

    FailureInfo failureInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watercut_info;
    }

    @Override
    protected void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        logger.info("onCreate begin, state = %s", state);

        setSupportActionBar(mToolBar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // 显示返回按钮
            actionBar.setTitle(null);
        }

        // 初始化UI
        failureInfo = (FailureInfo) getIntent().getSerializableExtra("waterCutInfo");
        // The extra must be present, or this line fails on null. The district is shown with a
        // subtitle string from resources appended, and the two times are shown exactly as stored,
        // with no date parsing.
        mSubsNameText.setText(failureInfo.getDistrict() + getString(R.string.subtitle_tsgg));
        mStartTimeText.setText(failureInfo.getStartDateTime());
        mEndTimeText.setText(failureInfo.getEndDateTime());
        mScopeText.setText(failureInfo.getArea());
        mReasonText.setText(failureInfo.getReason());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int itemId = item.getItemId();
        switch (itemId) {
            // This id comes from the up arrow enabled in onCreate, and it is handled as a normal
            // back press.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
