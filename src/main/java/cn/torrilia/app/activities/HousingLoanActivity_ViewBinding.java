/*
 * Connects HousingLoanActivity to its inflated layout. The constructor finds each view by ID in
 * source, casts it to the field's type and stores it directly in the activity's package-private
 * fields. Four views get click listeners that call startCal, calMethodClick, goback and
 * gotoRateList on the activity. Those four views are also kept in fields of their own so unbind
 * can strip their listeners later. The constructor must run before any bound field or @OnClick
 * method is used, and unbind reverses the work exactly once.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class HousingLoanActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind; a null here marks the bindings as already released.
	 */
	private HousingLoanActivity target;

	/**
	 * Views that carry a listener, kept so unbind can detach it.
	 */
	private View calStartView;
	private View calMethodView;
	private View titleBackView;
	private View titleRightView;

	@UiThread
	public HousingLoanActivity_ViewBinding(final HousingLoanActivity target, View source) {
		this.target = target;

		View view;
		// The description string goes into the exception Utils throws when the ID is missing from
		// the layout or the view has another type. It names both the field and the method that
		// depend on the view.
		view = Utils.findRequiredView(source, R.id.calculation_start_btn, "field 'mCalStartBtn' and method 'startCal'");
		target.mCalStartBtn = Utils.castView(view, R.id.calculation_start_btn, "field 'mCalStartBtn'", Button.class);
		calStartView = view;
		// DebouncingOnClickListener ignores repeat clicks until the main thread has handled the
		// first one, so a quick double tap calls startCal only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.startCal();
			}
		});
		// Views without a click handler are looked up and cast in a single call.
		target.mCalMethodTextLayout = Utils.findRequiredViewAsType(source, R.id.calculation_method_text_layout, "field 'mCalMethodTextLayout'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.calculation_method_click_layout, "field 'mCalMethodClickLayout' and method 'calMethodClick'");
		target.mCalMethodClickLayout = Utils.castView(view, R.id.calculation_method_click_layout, "field 'mCalMethodClickLayout'", RelativeLayout.class);
		calMethodView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.calMethodClick();
			}
		});
		target.mCalMethodClickArrow = Utils.findRequiredViewAsType(source, R.id.calculation_method_click_arrow, "field 'mCalMethodClickArrow'", ImageView.class);
		target.mLoanTypeText = Utils.findRequiredViewAsType(source, R.id.loan_type_info_text, "field 'mLoanTypeText'", TextView.class);
		target.mLoanYearEdit = Utils.findRequiredViewAsType(source, R.id.loan_year_edit_text, "field 'mLoanYearEdit'", EditText.class);
		target.mLoanSumEdit = Utils.findRequiredViewAsType(source, R.id.loan_sum_edit_text, "field 'mLoanSumEdit'", EditText.class);
		target.mLoanRateEdit = Utils.findRequiredViewAsType(source, R.id.loan_rate_edit_text, "field 'mLoanRateEdit'", EditText.class);
		target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
		target.mLeftRadioButton = Utils.findRequiredViewAsType(source, R.id.radioLeft, "field 'mLeftRadioButton'", RadioButton.class);
		target.mRightRadioButton = Utils.findRequiredViewAsType(source, R.id.radioRight, "field 'mRightRadioButton'", RadioButton.class);
		view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'goback'");
		target.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", RelativeLayout.class);
		titleBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.goback();
			}
		});
		view = Utils.findRequiredView(source, R.id.title_right_btn, "field 'mTitleRight' and method 'gotoRateList'");
		target.mTitleRight = Utils.castView(view, R.id.title_right_btn, "field 'mTitleRight'", Button.class);
		titleRightView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.gotoRateList();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// The target is taken and then cleared first, so a second call finds null and throws
		// IllegalStateException.
		HousingLoanActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Drops the activity's references to its views so they are not held after unbinding.
		target.mCalStartBtn = null;
		target.mCalMethodTextLayout = null;
		target.mCalMethodClickLayout = null;
		target.mCalMethodClickArrow = null;
		target.mLoanTypeText = null;
		target.mLoanYearEdit = null;
		target.mLoanSumEdit = null;
		target.mLoanRateEdit = null;
		target.mRadioGroup = null;
		target.mLeftRadioButton = null;
		target.mRightRadioButton = null;
		target.mTitleBack = null;
		target.mTitleRight = null;

		// Removes the listeners from the kept views, because the anonymous listeners still refer
		// to target.
		calStartView.setOnClickListener(null);
		calStartView = null;
		calMethodView.setOnClickListener(null);
		calMethodView = null;
		titleBackView.setOnClickListener(null);
		titleBackView = null;
		titleRightView.setOnClickListener(null);
		titleRightView = null;
	}
}
