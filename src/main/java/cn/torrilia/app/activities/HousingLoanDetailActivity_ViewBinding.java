/*
 * Connects HousingLoanDetailActivity to its layout. Each view is found by ID in source, cast, and
 * written to the activity's field. The title back and right buttons get debounced click listeners
 * that call goback and gotoRateList. unbind undoes all of this, and only once.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class HousingLoanDetailActivity_ViewBinding implements Unbinder {
	private HousingLoanDetailActivity target;

	/**
	 * Kept only so unbind can remove their listeners.
	 */
	private View titleRightView;
	private View titleBackView;

	@UiThread
	public HousingLoanDetailActivity_ViewBinding(final HousingLoanDetailActivity target, View source) {
		this.target = target;

		View view;
		target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
		target.mLeftRadioButton = Utils.findRequiredViewAsType(source, R.id.radioLeft, "field 'mLeftRadioButton'", RadioButton.class);
		target.mRightRadioButton = Utils.findRequiredViewAsType(source, R.id.radioRight, "field 'mRightRadioButton'", RadioButton.class);
		view = Utils.findRequiredView(source, R.id.title_right_btn, "field 'mTitleRight' and method 'gotoRateList'");
		target.mTitleRight = Utils.castView(view, R.id.title_right_btn, "field 'mTitleRight'", Button.class);
		titleRightView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.gotoRateList();
			}
		});
		target.mZHKWText = Utils.findRequiredViewAsType(source, R.id.zhkw_text, "field 'mZHKWText'", TextView.class);
		target.mZLLWText = Utils.findRequiredViewAsType(source, R.id.zllw_text, "field 'mZLLWText'", TextView.class);
		target.mZDKWText = Utils.findRequiredViewAsType(source, R.id.zdkw_text, "field 'mZDKWText'", TextView.class);
		target.mDKYSText = Utils.findRequiredViewAsType(source, R.id.dkys_text, "field 'mDKYSText'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.housing_loan_recyclerview, "field 'recyclerView'", RecyclerView.class);
		// Only the method appears in the description, because the activity keeps no field for this
		// view; it is stored here alone.
		view = Utils.findRequiredView(source, R.id.title_back, "method 'goback'");
		titleBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.goback();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// A second call finds target null and throws IllegalStateException.
		HousingLoanDetailActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mRadioGroup = null;
		target.mLeftRadioButton = null;
		target.mRightRadioButton = null;
		target.mTitleRight = null;
		target.mZHKWText = null;
		target.mZLLWText = null;
		target.mZDKWText = null;
		target.mDKYSText = null;
		target.recyclerView = null;

		// Clearing the listeners stops the anonymous listeners from keeping target reachable
		// through these views.
		titleRightView.setOnClickListener(null);
		titleRightView = null;
		titleBackView.setOnClickListener(null);
		titleBackView = null;
	}
}
