/*
 * Parses the six strings sent by PersonalTaxCalActivity into BigDecimal values, runs them through
 * TaxCalc and shows the rounded results in five text views. Later TaxCalc calls take earlier
 * results as arguments, so the order of calls in onCreate matters. The input and result fields are
 * set once in onCreate and read only there. calMethodClick toggles an explanation panel as the
 * input screen does, but leaves the label text unchanged.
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

import unnamed.TaggedLogger;
import unnamed.TaxCalc;

/**
 * grsds(personal income tax)
 */

public class PersonalTaxCalDetailActivity extends BaseActivity {

    @BindView(R.id.calculation_method_text_layout)
    LinearLayout mCalMethodTextLayout;

    @BindView(R.id.calculation_method_click_text)
    TextView mCalMethodClickText;

    @BindView(R.id.calculation_method_click_arrow)
    ImageView mCalMethodClickArrow;

    @BindView(R.id.yjshgz_text)
    TextView mYjshgzText;

    @BindView(R.id.sqgz_text)
    TextView mSqgzText;

    @BindView(R.id.grsds_text)
    TextView mGrsdsText;

    @BindView(R.id.grgjjjn_text)
    TextView mGrgjjjnText;

    @BindView(R.id.grsbjn_text)
    TextView mGrsbjnText;

    /**
     * Inputs parsed from the intent extras of the same names.
     */
    BigDecimal sumAmount;
    BigDecimal qzdAmount;
    BigDecimal zxfjkcAmount;
    BigDecimal sbjnjsAmount;
    BigDecimal gjjjnjsAmount;
    BigDecimal gjjjnblRatio;

    /**
     * Results computed in onCreate; afterTaxIncome holds what TaxCalc.taxableIncome returns.
     */
    BigDecimal afterTaxIncome;
    BigDecimal personalIncomeTax;
    BigDecimal housingFundAmount;
    BigDecimal socialInsuranceAmount;

    private TaggedLogger logger = new TaggedLogger(PersonalTaxCalDetailActivity.class);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.info("onCreate begin, state = %s", savedInstanceState);

        // Each extra must be a plain decimal string. new BigDecimal throws NumberFormatException
        // for text such as "12a" or a lone "-", and also fails on a missing extra, which ends
        // onCreate before any result text is set.
        sumAmount = new BigDecimal(getIntent().getStringExtra("sum"));
        qzdAmount = new BigDecimal(getIntent().getStringExtra("qzd"));
        zxfjkcAmount = new BigDecimal(getIntent().getStringExtra("zxfjkc"));
        sbjnjsAmount = new BigDecimal(getIntent().getStringExtra("sbjnjs"));
        gjjjnjsAmount = new BigDecimal(getIntent().getStringExtra("gjjjnjs"));
        gjjjnblRatio = new BigDecimal(getIntent().getStringExtra("gjjjnbl"));

        // tax cal logic
        housingFundAmount = TaxCalc.applyPercent(gjjjnjsAmount, gjjjnblRatio);
        // housingFundAmount and socialInsuranceAmount must exist before computeIncomeTax, which
        // takes both. personalIncomeTax must exist before taxableIncome, which takes it as its
        // last argument.
        socialInsuranceAmount = TaxCalc.pensionDeduction(sbjnjsAmount);
        personalIncomeTax = TaxCalc.computeIncomeTax(sumAmount, socialInsuranceAmount, housingFundAmount, zxfjkcAmount, qzdAmount);
        afterTaxIncome = TaxCalc.taxableIncome(sumAmount, socialInsuranceAmount, housingFundAmount, personalIncomeTax);

        // Amounts are shown with two decimals, rounded half up, so 123.455 becomes 123.46 and
        // 123.454 becomes 123.45.
        mYjshgzText.setText(afterTaxIncome.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        // Only the sum is rounded to a whole number: 8000.5 shows as 8001 and 8000.49 as 8000.
        mSqgzText.setText(sumAmount.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        mGrsdsText.setText(personalIncomeTax.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        mGrgjjjnText.setText(housingFundAmount.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        mGrsbjnText.setText(socialInsuranceAmount.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }


    @OnClick(R.id.title_back)
    void goback() {
        onBackPressed();
    }


    @OnClick(R.id.calculation_method_click_layout)
    void calMethodClick() {
        // Unlike the input screen, this toggles only the panel and the arrow; mCalMethodClickText
        // is bound but keeps its layout text.
        if (mCalMethodTextLayout.getVisibility() == View.VISIBLE) {
            mCalMethodTextLayout.setVisibility(View.GONE);
            mCalMethodClickArrow.setBackgroundResource(R.drawable.persanal_tax_detail_down);
        } else {
            mCalMethodTextLayout.setVisibility(View.VISIBLE);
            mCalMethodClickArrow.setBackgroundResource(R.drawable.persanal_tax_detail_up);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personaltax_cal_detail;
    }

}
