/*
 * Collects a loan sum, a term in years and a rate, lets the user pick one of two repayment modes
 * with a two-button radio group, and passes the raw text on to HousingLoanDetailActivity. The
 * isEqualPrincipal flag is the shared state: the radio listener writes it, and
 * showRepaymentMode reads it to restyle both buttons and the mode caption, so every change to
 * the flag is followed by that call. Views arrive through the @BindView fields, and the matching
 * binding class wires the @OnClick methods to their buttons.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;

import unnamed.OptionLists;
import unnamed.TaggedLogger;
import unnamed.ToastUtil;

public class HousingLoanActivity extends BaseActivity {

	private TaggedLogger log = new TaggedLogger(HousingLoanActivity.class);
	@BindView(R.id.radioGroup)
	RadioGroup mRadioGroup;
	@BindView(R.id.radioLeft)
	RadioButton mLeftRadioButton;
	@BindView(R.id.radioRight)
	RadioButton mRightRadioButton;
	@BindView(R.id.loan_rate_edit_text)
	EditText mLoanRateEdit;
	@BindView(R.id.loan_sum_edit_text)
	EditText mLoanSumEdit;
	@BindView(R.id.loan_year_edit_text)
	EditText mLoanYearEdit;
	@BindView(R.id.loan_type_info_text)
	TextView mLoanTypeText;
	@BindView(R.id.calculation_start_btn)
	Button mCalStartBtn;
	@BindView(R.id.calculation_method_click_arrow)
	ImageView mCalMethodClickArrow;
	@BindView(R.id.calculation_method_text_layout)
	LinearLayout mCalMethodTextLayout;
	@BindView(R.id.calculation_method_click_layout)
	RelativeLayout mCalMethodClickLayout;
	@BindView(R.id.title_back)
	RelativeLayout mTitleBack;
	@BindView(R.id.title_right_btn)
	Button mTitleRight;

	/**
	 * Starts true, so the left button's mode is shown as chosen before the user touches the group.
	 * The detail screen receives this value under the "isDEBJ" extra.
	 */
	boolean isEqualPrincipal=true;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		log.info("onCreate begin, state = %s", savedInstanceState);
		// Caption for the starting mode; the call below sets the same text again and also styles
		// the buttons.
		if(isEqualPrincipal){
			mLoanTypeText.setText(R.string.action_debj);
		}else{
			mLoanTypeText.setText(R.string.action_debx);
		}

		showRepaymentMode();
		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				log.error("checkid",checkedId+"");
				// Any other checked ID falls back to the left mode, including the -1 a RadioGroup
				// reports when it is cleared.
				if (checkedId == mLeftRadioButton.getId()) {
					isEqualPrincipal=true;
					showRepaymentMode();
				}else if (checkedId == mRightRadioButton.getId()) {
					isEqualPrincipal=false;
					showRepaymentMode();
				}else{
					isEqualPrincipal=true;
					showRepaymentMode();
				}
			}
		});
		// Pre-fills the rate with the first element of OptionLists.getScores().
		mLoanRateEdit.setText(OptionLists.getScores().get(0));

	}

	/**
	 * The chosen side gets the "choosen" background and the orange text colour, and the other side
	 * gets the "normal" background and the primary colour. It also switches the caption string to
	 * match isEqualPrincipal.
	 */
	private void showRepaymentMode() {
		Resources resources = getResources();
		ColorStateList chosenColor;
		ColorStateList normalColor;
		chosenColor = resources.getColorStateList(R.color.housing_loan_orange_text);
		normalColor = resources.getColorStateList(R.color.color_primary);
		if (isEqualPrincipal) {
			mLeftRadioButton.setBackgroundResource(R.drawable.shape_housing_loan_left_btn_choosen);
			mRightRadioButton.setBackgroundResource(R.drawable.shape_housing_loan_right_btn_normal);
			mLeftRadioButton.setTextColor(chosenColor);
			mRightRadioButton.setTextColor(normalColor);
			mLoanTypeText.setText(R.string.action_debj);
		} else {
			mLeftRadioButton.setBackgroundResource(R.drawable.shape_housing_loan_left_btn_normal);
			mRightRadioButton.setBackgroundResource(R.drawable.shape_housing_loan_right_btn_choosen);
			mLeftRadioButton.setTextColor(normalColor);
			mRightRadioButton.setTextColor(chosenColor);
			mLoanTypeText.setText(R.string.action_debx);
		}
	}

	@OnClick(R.id.title_back)
	void goback(){
		onBackPressed();
	}

	@OnClick(R.id.title_right_btn)
	void gotoRateList(){
		startActivity(new Intent(this,HousingLoanRateListActivity.class));
	}

	@OnClick(R.id.calculation_method_click_layout)
	void calMethodClick(){

		// Only VISIBLE counts as shown, so an INVISIBLE panel is made VISIBLE on the next click.
		// The arrow points down while the panel is hidden and up while it is shown.
		if(mCalMethodTextLayout.getVisibility()== View.VISIBLE){
			mCalMethodTextLayout.setVisibility(View.GONE);
			mCalMethodClickArrow.setBackgroundResource(R.drawable.housing_loan_down);
		}else{
			mCalMethodTextLayout.setVisibility(View.VISIBLE);
			mCalMethodClickArrow.setBackgroundResource(R.drawable.housing_loan_up);
		}
	}

	@OnClick(R.id.calculation_start_btn)
	void startCal(){
		// Checks run in the order sum, year, rate, and the first failure shows its own toast and
		// stops. With all three fields empty, only the sum message appears.
		if(StringUtils.isEmpty(mLoanSumEdit.getText().toString())){
			ToastUtil.showToast(this,R.string.toast_no_housing_loan_sum,Toast.LENGTH_SHORT);
			return;
		}
		if(StringUtils.isEmpty(mLoanYearEdit.getText().toString())){
			ToastUtil.showToast(this,R.string.toast_no_housing_loan_year,Toast.LENGTH_SHORT);
			return;
		}
		if(StringUtils.isEmpty(mLoanRateEdit.getText().toString())){
			ToastUtil.showToast(this,R.string.toast_no_housing_loan_rate,Toast.LENGTH_SHORT);
			return;
		}
		// Each BigDecimal is built only to test the format and is then dropped; for example "12.5"
		// passes, while "12,5" or "abc" throws NumberFormatException.
		try {
			new BigDecimal(mLoanSumEdit.getText().toString());
		} catch (NumberFormatException e) {
			ToastUtil.showToast(this,R.string.toast_housing_loan_sum_illegal,Toast.LENGTH_SHORT);
			return;
		}
		try {
			new BigDecimal(mLoanYearEdit.getText().toString());
		} catch (NumberFormatException e) {
			ToastUtil.showToast(this,R.string.toast_housing_loan_year_illegal,Toast.LENGTH_SHORT);
			return;
		}
		try {
			new BigDecimal(mLoanRateEdit.getText().toString());
		} catch (NumberFormatException e) {
			ToastUtil.showToast(this,R.string.toast_housing_loan_rate_illegal,Toast.LENGTH_SHORT);
			return;
		}

		// The detail screen receives the untouched strings under "sum", "year" and "rate" and
		// parses them itself. The mode flag goes under "isDEBJ".
		Intent intent=new Intent(this,HousingLoanDetailActivity.class);
		intent.putExtra("isDEBJ",isEqualPrincipal);
		intent.putExtra("sum",mLoanSumEdit.getText().toString());
		intent.putExtra("year",mLoanYearEdit.getText().toString());
		intent.putExtra("rate",mLoanRateEdit.getText().toString());

		startActivity(intent);
	}
	@Override
	protected int getLayoutId() {
		return R.layout.activity_housing_loan;
	}

}
