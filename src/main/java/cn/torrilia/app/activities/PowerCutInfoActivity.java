/*
 * Shows one power outage record: the FailureInfo serialized into the launching intent under
 * "powerCutInfo" is copied field by field into six text views. The toolbar's up arrow returns to
 * the previous screen through onOptionsItemSelected. The screen has no click handlers of its own,
 * only bound views.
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

public class PowerCutInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.subsname_text)
    TextView mSubsNameText;

    @BindView(R.id.tdkssj_text)
    TextView mStartTimeText;

    @BindView(R.id.tdjssj_text)
    TextView mEndTimeText;

    @BindView(R.id.tdfw_text)
    TextView mScopeText;

    @BindView(R.id.tdxl_text)
    TextView mLineNameText;

    @BindView(R.id.tdyy_text)
    TextView mReasonText;

    FailureInfo failureInfo;

    private TaggedLogger logger = new TaggedLogger(PowerCutInfoActivity.class);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.info("onCreate begin, state = %s", savedInstanceState);
        // The toolbar must be installed as the action bar before getSupportActionBar can return
        // it. The null check skips the up-arrow and title setup when none is returned.
        setSupportActionBar(mToolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(null);
        }
        // The caller must put a FailureInfo under this key. If the extra is missing, the cast
        // yields null and the first getter call below throws.
        failureInfo = (FailureInfo) getIntent().getSerializableExtra("powerCutInfo");
        mSubsNameText.setText(failureInfo.getOrgName());
        mStartTimeText.setText(failureInfo.getStartDateTime());
        mEndTimeText.setText(failureInfo.getEndDateTime());
        mScopeText.setText(failureInfo.getScope());
        mLineNameText.setText(failureInfo.getLine());
        mReasonText.setText(failureInfo.getReason());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id of the up arrow enabled in onCreate; other items fall
        // through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_powercut_info;
    }
}
