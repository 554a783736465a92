/*
 * Shows one gas-cut notice that arrives in the launching Intent under "gasCutInfo": province and
 * city with the notice title, start and end times, scope and reason, copied once in onCreate. The
 * toolbar's home button acts as back.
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

public class GasCutInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.subsname_text)
    TextView mSubsNameText;

    @BindView(R.id.tqkssj_text)
    TextView mStartTimeText;

    @BindView(R.id.tqjssj_text)
    TextView mEndTimeText;

    @BindView(R.id.tqfw_text)
    TextView mScopeText;

    @BindView(R.id.tqyy_text)
    TextView mReasonText;

    FailureInfo failureInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gascut_info;
    }

    @Override
    protected void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        setSupportActionBar(mToolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(null);
        }
        failureInfo = (FailureInfo) getIntent().getSerializableExtra("gasCutInfo");
        mSubsNameText.setText(failureInfo.getProvince() + failureInfo.getCity() + getString(R.string.subtitle_tqgg));
        mStartTimeText.setText(failureInfo.getStartDateTime());
        mEndTimeText.setText(failureInfo.getEndDateTime());
        mScopeText.setText(failureInfo.getScope());
        mReasonText.setText(failureInfo.getReason());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
