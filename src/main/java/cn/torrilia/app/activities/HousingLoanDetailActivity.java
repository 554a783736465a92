/*
 * Shows the repayment schedule for the sum, years and rate passed in the Intent, in either of two
 * modes chosen by a radio group. onCreate parses the extras and posts calculate to a main-thread
 * Handler. calculate builds both schedules with LoanScheduleBuilder, so switching modes later
 * needs no recalculation. isEqualPrincipal decides which schedule refreshSummary writes into the
 * four summary texts and which one ScheduleAdapter reads row by row.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;
import cn.torrilia.app.models.FundInfo;
import cn.torrilia.app.models.FundInfoList;

import java.math.BigDecimal;

import unnamed.LoanScheduleBuilder;
import unnamed.TaggedLogger;

public class HousingLoanDetailActivity extends BaseActivity {
	private TaggedLogger log = new TaggedLogger(HousingLoanDetailActivity.class);
	@BindView(R.id.radioGroup)
	RadioGroup mRadioGroup;
	@BindView(R.id.radioLeft)
	RadioButton mLeftRadioButton;
	@BindView(R.id.radioRight)
	RadioButton mRightRadioButton;
	@BindView(R.id.zhkw_text)
	TextView mZHKWText;
	@BindView(R.id.zllw_text)
	TextView mZLLWText;
	@BindView(R.id.zdkw_text)
	TextView mZDKWText;
	@BindView(R.id.dkys_text)
	TextView mDKYSText;
	@BindView(R.id.title_right_btn)
	Button mTitleRight;
	@BindView(R.id.housing_loan_recyclerview)
	RecyclerView recyclerView;

	/**
	 * Overwritten from the "isDEBJ" extra in onCreate. It is read by the summary and, on every row
	 * bind, by the adapter.
	 */
	boolean isEqualPrincipal=true;
	/**
	 * Both stay null until calculate runs, and refreshSummary does nothing while either one is
	 * null.
	 */
	FundInfoList principalSchedule=null,instalmentSchedule=null;
	BigDecimal loanSum,loanRate;
	int loanYears;
	/**
	 * Lets onCreate finish before the schedules are built, because calcRunnable runs later from
	 * the main thread's queue.
	 */
	private final Handler handler = new Handler();
	private final Runnable calcRunnable=new Runnable() {
		@Override
		public void run() {
			calculate();
		}
	};
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		log.info("onCreate begin, state = %s", savedInstanceState);
		// Precondition: every extra must be present and parse. "year" must be a whole number such
		// as "30", because it goes through Integer rather than BigDecimal.
		isEqualPrincipal=getIntent().getBooleanExtra("isDEBJ",true);
		loanSum=new BigDecimal(getIntent().getStringExtra("sum"));
		loanYears=new Integer(getIntent().getStringExtra("year"));
		loanRate=new BigDecimal(getIntent().getStringExtra("rate"));
		// Posted instead of called directly, so the showRepaymentMode call below meets null
		// schedules and only styles the buttons. The summary and list fill in once calculate has
		// run.
		handler.post(calcRunnable);
		showRepaymentMode();
		// Any ID other than the two buttons falls back to the left mode, as on the input screen.
		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				log.error("checkid",checkedId+"");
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

	}

	/**
	 * Restyles the buttons for isEqualPrincipal and then refreshes the summary and list. A mode
	 * switch therefore redraws every number from the other schedule, which is already built.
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
		} else {
			mLeftRadioButton.setBackgroundResource(R.drawable.shape_housing_loan_left_btn_normal);
			mRightRadioButton.setBackgroundResource(R.drawable.shape_housing_loan_right_btn_choosen);
			mLeftRadioButton.setTextColor(normalColor);
			mRightRadioButton.setTextColor(chosenColor);
		}
		refreshSummary();
	}

	/**
	 * Both schedules use the same rate, sum and years. The method runs once, from the posted
	 * runnable.
	 */
	private void calculate(){
		principalSchedule= LoanScheduleBuilder.buildEqualPrincipalSchedule(loanRate,loanSum,loanYears);
		instalmentSchedule=LoanScheduleBuilder.buildEqualInstallmentSchedule(loanRate,loanSum,loanYears);
		refreshSummary();
	}
	private void refreshSummary(){
		if(principalSchedule==null||instalmentSchedule==null)
			return;
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		// A new adapter is set on every refresh, so all visible rows are bound again for the
		// current mode.
		recyclerView.setAdapter(new ScheduleAdapter());
		if(isEqualPrincipal){
			// Amounts are divided by 10000 and rounded half up to two places; for example, a total
			// of 1234567 becomes 123.4567 and shows as 123.46. Dividing by 10000 always gives an
			// exact result, so divide needs no rounding mode.
			BigDecimal zhkw=principalSchedule.getSum().divide(new BigDecimal("10000")).setScale(2, BigDecimal.ROUND_HALF_UP);
			mZHKWText.setText(zhkw.toString());
			BigDecimal zllw=principalSchedule.getLixi().divide(new BigDecimal("10000")).setScale(2, BigDecimal.ROUND_HALF_UP);
			mZLLWText.setText(zllw.toString());
			BigDecimal zdkw=principalSchedule.getLoan().divide(new BigDecimal("10000")).setScale(2, BigDecimal.ROUND_HALF_UP);
			mZDKWText.setText(zdkw.toString());
			// The month count comes from the years, not from the schedule size; for example, 30
			// years shows 360.
			mDKYSText.setText(""+loanYears*12);
		}else{
			BigDecimal zhkw=instalmentSchedule.getSum().divide(new BigDecimal("10000")).setScale(2, BigDecimal.ROUND_HALF_UP);
			mZHKWText.setText(zhkw.toString());
			BigDecimal zllw=instalmentSchedule.getLixi().divide(new BigDecimal("10000")).setScale(2, BigDecimal.ROUND_HALF_UP);
			mZLLWText.setText(zllw.toString());
			BigDecimal zdkw=instalmentSchedule.getLoan().divide(new BigDecimal("10000")).setScale(2, BigDecimal.ROUND_HALF_UP);
			mZDKWText.setText(zdkw.toString());
			mDKYSText.setText(""+loanYears*12);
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


	@Override
	protected int getLayoutId() {
		return R.layout.activity_housing_loan_detail;
	}
	public class YearViewHolder extends RecyclerView.ViewHolder{
		TextView yearText;
		public YearViewHolder(View view) {
			super(view);
			yearText=view.findViewById(R.id.year_text);
		}
	}
	/**
	 * One month row: the month label, principal, interest and the remaining amount.
	 */
	public class MonthViewHolder extends RecyclerView.ViewHolder {
		TextView monthText,principalText,interestText,remainingText;
		public MonthViewHolder(View view) {
			super(view);
			monthText=view.findViewById(R.id.yf_text);
			principalText=view.findViewById(R.id.ygbj_text);
			interestText=view.findViewById(R.id.yglx_text);
			remainingText=view.findViewById(R.id.sy_text);
		}
	}

	// Each year takes 13 rows: one year header followed by 12 month rows.
	class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

		@Override
		public @NonNull
		RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			// View type 0 inflates a year header, and every other type inflates a month row.
			switch (viewType){
				case 0:
					View yearView= LayoutInflater.from(getApplicationContext()).inflate(R.layout.housing_loan_year_item,parent,false);
					return new YearViewHolder(yearView);
				default:
					View monthView=LayoutInflater.from(getApplicationContext()).inflate(R.layout.housing_loan_month_item,parent,false);
					return new MonthViewHolder(monthView);
			}

		}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
			switch (getItemViewType(position)){
				// Headers sit at positions 0, 13, 26 and so on, and position/13+1 gives the year;
				// for example, position 26 is labelled year 3.
				case 0:
					((YearViewHolder)holder).yearText.setText(getString(R.string.housing_year_text,""+(position/13+1)));
					break;
				default:
					MonthViewHolder monthViewHolder=(MonthViewHolder)holder;
					if(isEqualPrincipal) {
						// Subtracts the headers up to and including this year's own header to get
						// the schedule index. For example, position 14 gives 14-(1+1)=12, the
						// first month of year 2, labelled 12%12+1=1.
						int monthIndex=position-(position/13+1);
						FundInfo fundInfo=principalSchedule.getFundInfos().get(monthIndex);
						monthViewHolder.monthText.setText(monthIndex%12+1 + getString(R.string.month));
						monthViewHolder.principalText.setText(fundInfo.getMonthPrincipal().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
						monthViewHolder.interestText.setText(fundInfo.getMonthlixi().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
						// The final month shows 0.00 as remaining instead of that entry's surplus.
						if(monthIndex==principalSchedule.getFundInfos().size()-1)
							monthViewHolder.remainingText.setText(new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP).toString());
						else
							monthViewHolder.remainingText.setText(fundInfo.getSurplus().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
					}
					else{
						// Same position-to-index mapping as above, read from the instalment
						// schedule.
						int monthIndex=position-(position/13+1);
						FundInfo fundInfo=instalmentSchedule.getFundInfos().get(monthIndex);
						monthViewHolder.monthText.setText(monthIndex%12+1 +getString(R.string.month));
						monthViewHolder.principalText.setText(fundInfo.getMonthPrincipal().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
						monthViewHolder.interestText.setText(fundInfo.getMonthlixi().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
						if(monthIndex==instalmentSchedule.getFundInfos().size()-1)
							monthViewHolder.remainingText.setText(new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP).toString());
						else
							monthViewHolder.remainingText.setText(fundInfo.getSurplus().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
					}
					break;
			}
		}

		@Override
		public int getItemCount() {
			// For example, 30 years gives 390 rows, and the last row (389) maps to index
			// 389-30=359, the 360th month. Each schedule must therefore hold at least loanYears*12
			// entries.
			return loanYears*13;
		}

		@Override
		public int getItemViewType(int position) {
			// Position 0 and every 13th position after it hold a year header.
			if(position%13==0)return 0;
			return 1;
		}
	}
}
