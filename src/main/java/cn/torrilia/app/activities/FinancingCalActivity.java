/*
 * Collects four financing inputs as text: sum, months, yield rate and fluctuation ratio. On the
 * start tap it checks that each input is non-empty, then passes all four raw strings as Intent
 * extras to FinancingCalDetailActivity, which does the arithmetic. The view fields are filled in
 * by FinancingCalActivity_ViewBinding, and the three click handlers are reached through the
 * listeners it attaches. A separate toggle shows or hides the explanation of the calculation
 * method.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;

import org.apache.commons.lang3.math.NumberUtils;

import unnamed.TaggedLogger;
import unnamed.ToastUtil;

public class FinancingCalActivity extends BaseActivity {

    // 组件绑定
    @BindView(R.id.calculation_method_text_layout)
    LinearLayout mCalMethodTextLayout;
    @BindView(R.id.calculation_method_click_arrow)
    ImageView mCalMethodClickArrow;

    @BindView(R.id.financing_sum_edit_text)
    EditText mFinancingSumEdit;
    @BindView(R.id.financing_month_edit_text)
    EditText mFinancingMonthEdit;
    @BindView(R.id.financing_yieldrate_edit_text)
    EditText mFinancingYieldrateEdit;
    @BindView(R.id.financing_fluctuationratio_edit_text)
    EditText mFinancingFluctuationratioEdit;

    private TaggedLogger logger = new TaggedLogger(FinancingCalActivity.class);

    // 响应绑定
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.info("onCreate begin, state = %s", savedInstanceState);
    }

    // 函数绑定
    // 返回
    @OnClick(R.id.title_back)
    void goback() {
        onBackPressed();
    }

    // 收益算法按钮响应
    @OnClick(R.id.calculation_method_click_layout)
    void calMethodClick() {
        // The text layout's visibility is the only toggle state. The arrow drawable is switched
        // with it, down when collapsed and up when expanded, so the two stay in step as long as
        // nothing else changes either view.
        if (mCalMethodTextLayout.getVisibility() == View.VISIBLE) {
            mCalMethodTextLayout.setVisibility(View.GONE);
            mCalMethodClickArrow.setBackgroundResource(R.drawable.financing_cal_down);
        } else {
            mCalMethodTextLayout.setVisibility(View.VISIBLE);
            mCalMethodClickArrow.setBackgroundResource(R.drawable.financing_cal_up);
        }
    }

    // 开始计算按钮响应
    @OnClick(R.id.calculation_start_btn)
    void startCal() {
        // 0. 检查参数合法性
        if (!NumberUtils.isParsable(mFinancingSumEdit.getText().toString())) {
            // The checks run in field order and stop at the first field that is empty or not a
            // number, so only one toast shows per tap.
            ToastUtil.showToast(this, R.string.toast_no_financing_sum, Toast.LENGTH_SHORT);
            return;
        }
        if (!NumberUtils.isParsable(mFinancingMonthEdit.getText().toString())) {
            ToastUtil.showToast(this, R.string.toast_no_financing_month, Toast.LENGTH_SHORT);
            return;
        }
        if (!NumberUtils.isParsable(mFinancingYieldrateEdit.getText().toString())) {
            ToastUtil.showToast(this, R.string.toast_no_financing_yieldrate, Toast.LENGTH_SHORT);
            return;
        }
        if (!NumberUtils.isParsable(mFinancingFluctuationratioEdit.getText().toString())) {
            ToastUtil.showToast(this, R.string.toast_no_financing_fluctuationratio, Toast.LENGTH_SHORT);
            return;
        }

        // 1. 跳转
        Intent intent = new Intent(this, FinancingCalDetailActivity.class);
        // The raw strings travel under the keys sum, month, yieldrate and fluctuationratio.
        // FinancingCalDetailActivity reads exactly these keys, so renaming a key on one side means
        // renaming it on the other.
        intent.putExtra("sum", mFinancingSumEdit.getText().toString());
        intent.putExtra("month", mFinancingMonthEdit.getText().toString());
        intent.putExtra("yieldrate", mFinancingYieldrateEdit.getText().toString());
        intent.putExtra("fluctuationratio", mFinancingFluctuationratioEdit.getText().toString());
        // No result is expected back. This screen stays on the back stack with its inputs still
        // filled, and the detail screen's back and recalculate buttons both return here.
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // 布局绑定
        return R.layout.activity_financing_cal;
    }
}
