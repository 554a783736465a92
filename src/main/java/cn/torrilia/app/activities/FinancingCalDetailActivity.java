/*
 * Shows the result of the financing calculation. onCreate reads the four text extras sent by
 * FinancingCalActivity and parses them into BigDecimal. It asks LoanCalculator for the expected
 * and fluctuating income, then writes four rounded figures into text views bound by
 * FinancingCalDetailActivity_ViewBinding. Both buttons only go back.
 */
package cn.torrilia.app.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;

import java.math.BigDecimal;

import unnamed.LoanCalculator;
import unnamed.TaggedLogger;

public class FinancingCalDetailActivity extends BaseActivity {

    // 组件绑定
    private TaggedLogger logger = new TaggedLogger(FinancingCalDetailActivity.class);

    @BindView(R.id.yjsy_text)
    TextView mYjsyText;
    @BindView(R.id.tzbjje_text)
    TextView mTzbjjeText;
    @BindView(R.id.tzsyzje_text)
    TextView mTzsyzjeText;
    @BindView(R.id.bdsyfw_text)
    TextView mBdsyfwText;

    // 数据定义
    BigDecimal sum;  // 单位为万元
    BigDecimal month;
    BigDecimal yieldRate;
    BigDecimal fluctuationRatio;
    BigDecimal expectedIncome;  // 预计收益, 利息
    BigDecimal fluctuatingIncome;  // 波动收益, 利息

    // 响应绑定
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.info("onCreate begin, state = %s", savedInstanceState);

        // 从intent获取数据, 并赋值
        sum = new BigDecimal(getIntent().getStringExtra("sum"));
        // Each extra must be decimal text that the BigDecimal(String) constructor accepts, such as
        // "12" or "4.5". Any other text, or a missing extra, makes onCreate throw.
        month = new BigDecimal(getIntent().getStringExtra("month"));
        yieldRate = new BigDecimal(getIntent().getStringExtra("yieldrate"));
        fluctuationRatio = new BigDecimal(getIntent().getStringExtra("fluctuationratio"));

        // 计算预期收益, 和差
        expectedIncome = LoanCalculator.calcMonthlyInterest(sum, yieldRate, month);
        // Both calls take sum, yieldRate and month in that order. This second call also takes
        // fluctuationRatio, and its result feeds mBdsyfwText.
        fluctuatingIncome = LoanCalculator.calcMonthlyInterestWithRate(sum, yieldRate, month, fluctuationRatio);

        // 赋值
        mYjsyText.setText(expectedIncome.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        // sum is multiplied by 10000 and rounded to whole units with HALF_UP before display, so
        // 3.5 shows as 35000.
        mTzbjjeText.setText(sum.multiply(new BigDecimal("10000")).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        // The same expectedIncome appears twice, at two decimals above and in whole units here.
        // For example, 123.456 shows as 123.46 and as 123.
        mTzsyzjeText.setText(expectedIncome.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        mBdsyfwText.setText(fluctuatingIncome.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
    }

    // 函数绑定
    // 返回
    @OnClick(R.id.title_back)
    void goback() {
        onBackPressed();
    }

    // 再算一笔按钮响应
    @OnClick(R.id.calculation_restart_btn)
    void restartback() {
        // Behaves exactly like back. Returning to FinancingCalActivity, whose inputs are still
        // filled, lets the user edit them and calculate again.
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        // 布局绑定
        return R.layout.activity_financing_cal_detail;
    }
}
