/*
 * Turns the inputs passed by PensionCalActivity into a pension estimate and shows it. onCreate
 * reads the extras into fields and derives a year offset from the retirement date and a whole-year
 * contribution total. It passes these to three FinanceCalc methods, then writes each result and
 * their sum, rounded to two places, into the text views. calMethodClick only toggles a panel
 * together with its arrow and label.
 */
package cn.torrilia.app.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.FinanceCalc;
import unnamed.TaggedLogger;

/**
 * <p>描述:养老金测算结果类</p>
 */
public class PensionCalDetailActivity extends BaseActivity {
    private TaggedLogger logger = new TaggedLogger(PensionCalDetailActivity.class);

    @BindView(R.id.ljjf_text)
    TextView mLjjfText;
    @BindView(R.id.txhklylj_text)
    TextView mTxhyljText;
    @BindView(R.id.jcylj_text)
    TextView mJcyljText;
    @BindView(R.id.grzhylj_text)
    TextView mGrzhyljText;
    @BindView(R.id.gdxylj_text)
    TextView mGdxyljText;
    @BindView(R.id.jcylj_bottom_text)
    TextView mJcyljBottomText;
    @BindView(R.id.grzhylj_bottom_text)
    TextView mGrzhyljBottomText;
    @BindView(R.id.gdxylj_bottom_text)
    TextView mGdxyljBottomText;
    @BindView(R.id.calculation_method_text_layout)
    LinearLayout mCalMethodTextLayout;
    @BindView(R.id.calculation_method_click_text)
    TextView mCalMethodClickText;
    @BindView(R.id.calculation_method_click_arrow)
    ImageView mCalMethodClickArrow;

    @OnClick(R.id.title_back)
    void goback() { onBackPressed(); }

    /**
     * Switches the method panel between shown and hidden, changing the arrow drawable and the
     * label so they match the new state.
     */
    @OnClick(R.id.calculation_method_click_layout)
    void calMethodClick() {
        if (mCalMethodTextLayout.getVisibility() == View.VISIBLE) {
            mCalMethodTextLayout.setVisibility(View.GONE);
            mCalMethodClickArrow.setBackgroundResource(R.drawable.pension_detail_down);
            mCalMethodClickText.setText(R.string.action_ckjsgs);
        } else {
            mCalMethodTextLayout.setVisibility(View.VISIBLE);
            mCalMethodClickArrow.setBackgroundResource(R.drawable.pension_detail_up);
            mCalMethodClickText.setText(R.string.action_sqjsgs);
        }
    }

    /**
     * Set once in onCreate from the Intent or from the derived values; nothing here changes them
     * afterwards.
     */
    boolean isMale = true;
    String birthdayDate;
    String workdayDate;
    String retiredayDate;
    BigDecimal wageGrowthRate;
    BigDecimal prePaidYears;
    BigDecimal futurePaidMonths;
    BigDecimal contributionGrade;
    BigDecimal personalAccountBalance;

    BigDecimal totalPaidYears;
    int extraYears;
    BigDecimal basicPension;
    BigDecimal personalAccountPension;
    BigDecimal transitionalPension;
    @Override
    protected void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        logger.info("onCreate begin, state = %s", state);
        isMale = getIntent().getBooleanExtra("isMale",  true);
        birthdayDate = getIntent().getStringExtra("birthday");
        workdayDate = getIntent().getStringExtra("workday");
        retiredayDate = getIntent().getStringExtra("retireday");
        // new BigDecimal throws on a missing or non-numeric extra. These keys must therefore match
        // the ones PensionCalActivity writes, and that screen's number checks must stay ahead of
        // the launch.
        wageGrowthRate = new BigDecimal(getIntent().getStringExtra("pjgzzzl"));
        prePaidYears = new BigDecimal(getIntent().getStringExtra("jlnqjfns"));
        futurePaidMonths = new BigDecimal(getIntent().getStringExtra("jlnhjfys"));
        contributionGrade = new BigDecimal(getIntent().getStringExtra("jlnhjfdc"));
        personalAccountBalance = new BigDecimal(getIntent().getStringExtra("txsgrzhye"));

        // 计算退休时晚于现在多少年
        try {
            // For example, a retireday of 2035-06-01 gives 2035 - 2018 - 1 = 16; any parse
            // failure, including a null extra, sets the offset to 0.
            Date retireDate = new SimpleDateFormat("yyyy-MM-dd").parse(retiredayDate);
            String retiredayYear = new SimpleDateFormat("yyyy").format(retireDate);
            extraYears = new Integer(retiredayYear) - 2018 - 1;
        } catch (Exception e) {
            extraYears = 0;
        }
        // 计算累计缴费
        totalPaidYears = prePaidYears.add(futurePaidMonths.divide(new BigDecimal("12"), 0, BigDecimal.ROUND_DOWN));
        // 计算社会统筹
        basicPension = FinanceCalc.projectedAmount(contributionGrade, totalPaidYears, wageGrowthRate, extraYears);
        // 计算个人账户
        personalAccountPension = FinanceCalc.monthlyRate(personalAccountBalance, isMale);
        // 计算过渡性养老金
        transitionalPension = FinanceCalc.projectedInterest(contributionGrade, prePaidYears, wageGrowthRate, extraYears);

        // Each component is rounded half-up to two places for display in both the top and bottom
        // views, while the stored values keep full precision.
        mJcyljText.setText(basicPension.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        mGrzhyljText.setText(personalAccountPension.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        mGdxyljText.setText(transitionalPension.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        mJcyljBottomText.setText(basicPension.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        mGrzhyljBottomText.setText(personalAccountPension.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        mGdxyljBottomText.setText(transitionalPension.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        // The total is summed before rounding, so it can differ by a cent from adding the shown
        // parts: 100.005 and 200.005 show as 100.01 and 200.01, but their total of 300.010 shows
        // as 300.01.
        BigDecimal totalPension = basicPension.add(personalAccountPension).add(transitionalPension);
        // Counts months rather than years: 10 prior years and 30 future months give 150, while a
        // fractional year count such as 10.5 gives 156.0, shown as 156.
        BigDecimal totalPaidMonths = futurePaidMonths.add(prePaidYears.multiply(new BigDecimal("12")));

        mTxhyljText.setText(totalPension.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        mLjjfText.setText(totalPaidMonths.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pension_cal_detail;
    }
}
