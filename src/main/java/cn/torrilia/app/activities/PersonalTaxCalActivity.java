/*
 * Collects six numeric text inputs for the personal income tax calculation, checks that none is
 * blank, and hands them as strings to PersonalTaxCalDetailActivity, which does the arithmetic. The
 * view fields are assigned by PersonalTaxCalActivity_ViewBinding, which also wires the three tap
 * handlers below. Nothing is parsed here: the values travel unchanged under the extra keys that
 * the detail screen reads.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

import unnamed.TaggedLogger;

/**
 * grsds (personal income tax calculation)
 */

public class PersonalTaxCalActivity extends BaseActivity {

    /**
     * Holds the explanatory panel that calMethodClick shows and hides. Its current visibility is
     * the only toggle state; the label and arrow are switched to match it.
     */
    @BindView(R.id.calculation_method_text_layout)
    LinearLayout mCalMethodTextLayout;

    @BindView(R.id.calculation_method_click_text)
    TextView mCalMethodClickText;

    @BindView(R.id.calculation_method_click_arrow)
    ImageView mCalMethodClickArrow;

    @BindView(R.id.personaltax_sum_edit_text)
    EditText mSumEdit;

    @BindView(R.id.personaltax_qzd_edit_text)
    EditText mQzdEdit;

    @BindView(R.id.personaltax_zxfjkc_edit_text)
    EditText mZxfjkcEdit;

    @BindView(R.id.personaltax_sbjnjs_edit_text)
    EditText mSbjnjsEdit;

    @BindView(R.id.personaltax_gjjjnjs_edit_text)
    EditText mGjjjnjsEdit;

    @BindView(R.id.personaltax_gjjjnbl_edit_text)
    EditText mGjjjnblEdit;

    private TaggedLogger logger = new TaggedLogger(PersonalTaxCalActivity.class);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.info("onCreate begin, state = %s", savedInstanceState);
        
    }

    @OnClick(R.id.title_back)
    void goback() {
        onBackPressed();

    }

    @OnClick(R.id.personaltax_cal_start_btn)
    void startCal() {
        // Every field is read up front. A field that is empty or not a number (just spaces, a lone
        // point or sign) counts as empty, so only numbers reach the next screen.
        boolean isSumEmpty = !NumberUtils.isParsable(mSumEdit.getText().toString());
        boolean isQzdEmpty = !NumberUtils.isParsable(mQzdEdit.getText().toString());
        boolean isZxfjkcEmpty = !NumberUtils.isParsable(mZxfjkcEdit.getText().toString());
        boolean isSbjnjsEmpty = !NumberUtils.isParsable(mSbjnjsEdit.getText().toString());
        boolean isGjjjnjsEmpty = !NumberUtils.isParsable(mGjjjnjsEdit.getText().toString());
        boolean isGjjjnblEmpty = !NumberUtils.isParsable(mGjjjnblEdit.getText().toString());

        // Checks run in field order and stop at the first blank one, so only one toast shows per
        // tap. With both the sum and qzd fields empty, the user sees only the sum message.
        if (isSumEmpty) {
            Toast.makeText(this, R.string.toast_no_personaltax_sum, Toast.LENGTH_SHORT).show();
            return;
        }
        if (isQzdEmpty) {
            Toast.makeText(this, R.string.toast_no_personaltax_qzd, Toast.LENGTH_SHORT).show();
            return;
        }
        if (isZxfjkcEmpty) {
            Toast.makeText(this, R.string.toast_no_personaltax_zxfjkc, Toast.LENGTH_SHORT).show();
            return;
        }
        if (isSbjnjsEmpty) {
            Toast.makeText(this, R.string.toast_no_personaltax_sbjnjs, Toast.LENGTH_SHORT).show();
            return;
        }
        if (isGjjjnjsEmpty) {
            Toast.makeText(this, R.string.toast_no_personaltax_gjjjnjs, Toast.LENGTH_SHORT).show();
            return;
        }
        if (isGjjjnblEmpty) {
            Toast.makeText(this, R.string.toast_no_personaltax_gjjjnbl, Toast.LENGTH_SHORT).show();
            return;
        }

        // Extras are passed as raw strings under keys that PersonalTaxCalDetailActivity reads back
        // by the same names. Renaming a key on one side alone leaves the detail screen with a null
        // extra.
        Intent intent = new Intent(PersonalTaxCalActivity.this, PersonalTaxCalDetailActivity.class);
        intent.putExtra("sum", mSumEdit.getText().toString());
        intent.putExtra("qzd", mQzdEdit.getText().toString());
        intent.putExtra("zxfjkc", mZxfjkcEdit.getText().toString());
        intent.putExtra("sbjnjs", mSbjnjsEdit.getText().toString());
        intent.putExtra("gjjjnjs", mGjjjnjsEdit.getText().toString());
        intent.putExtra("gjjjnbl", mGjjjnblEdit.getText().toString());
        startActivity(intent);
    }


    @OnClick(R.id.calculation_method_click_layout)
    void calMethodClick() {
        // Only VISIBLE counts as open. GONE, or INVISIBLE if set elsewhere, takes the else branch
        // and opens the panel, and the label switches between the two action strings.
        if (mCalMethodTextLayout.getVisibility() == View.VISIBLE) {
            mCalMethodTextLayout.setVisibility(View.GONE);
            mCalMethodClickArrow.setBackgroundResource(R.drawable.persanal_tax_detail_down);
            mCalMethodClickText.setText(R.string.action_ckjsgs);
        } else {
            mCalMethodTextLayout.setVisibility(View.VISIBLE);
            mCalMethodClickArrow.setBackgroundResource(R.drawable.persanal_tax_detail_up);
            mCalMethodClickText.setText(R.string.action_sqjsgs);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personaltax_cal;
    }
}
