/*
 * Binds the violation query screen's toolbar, labels, input fields, captcha image and collapsible
 * explanation views to the activity's fields. It routes clicks on the captcha image, the prefix
 * button, the vehicle-type row, the query button and the explanation header to the matching
 * activity methods. Every lookup is required, so a layout missing any id throws during binding.
 * unbind nulls each field, detaches each listener it set, and throws if it is called twice.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class TrafficViolationActivity_ViewBinding implements Unbinder {
  private TrafficViolationActivity target;

  /**
   * Each clicked view is kept so unbind can later remove the listener from that same view.
   */
  private View codeImageView;

  private View shortNameButtonView;

  private View carTypeLayoutView;

  private View queryButtonView;

  private View calMethodLayoutView;

  @UiThread
  public TrafficViolationActivity_ViewBinding(final TrafficViolationActivity target, View source) {
    this.target = target;

    View view;
    // These are type-checked lookups: a view of the wrong class at one of these ids throws instead
    // of being assigned.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mShortNameText = Utils.findRequiredViewAsType(source, R.id.chepai_sz, "field 'mShortNameText'", TextView.class);
    target.mCarTypeText = Utils.findRequiredViewAsType(source, R.id.choose_cx_text, "field 'mCarTypeText'", TextView.class);
    target.mPlateNumberEdit = Utils.findRequiredViewAsType(source, R.id.chepai_number, "field 'mPlateNumberEdit'", EditText.class);
    target.mFrameNumberEdit = Utils.findRequiredViewAsType(source, R.id.chejia_number, "field 'mFrameNumberEdit'", EditText.class);
    target.mEngineNumberEdit = Utils.findRequiredViewAsType(source, R.id.engine_number, "field 'mEngineNumberEdit'", EditText.class);
    // mCaptchaImage is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.code_image, "field 'mCaptchaImage' and method 'refreshCaptcha'");
    target.mCaptchaImage = Utils.castView(view, R.id.code_image, "field 'mCaptchaImage'", ImageView.class);
    codeImageView = view;
    // Tapping the captcha image calls refreshCaptcha, which replaces both the bitmap and the
    // expected answer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshCaptcha();
      }
    });
    target.mCaptchaEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'mCaptchaEdit'", EditText.class);
    target.mCalMethodTextLayout = Utils.findRequiredViewAsType(source, R.id.calculation_method_text_layout, "field 'mCalMethodTextLayout'", LinearLayout.class);
    target.mCalMethodClickArrow = Utils.findRequiredViewAsType(source, R.id.calculation_method_click_arrow, "field 'mCalMethodClickArrow'", ImageView.class);
    // Views bound only for clicks have no field in the activity; only the listener and the
    // reference kept here tie them to the binding.
    view = Utils.findRequiredView(source, R.id.btn_cpsz, "method 'showShortNameList'");
    shortNameButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showShortNameList();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_cx_layout, "method 'showChooseCarTypeList'");
    carTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showChooseCarTypeList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'queryInfo'");
    queryButtonView = view;
    // The query handler validates, saves and navigates, so debouncing keeps a quick double tap
    // from saving and opening the result screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.queryInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.calculation_method_click_layout, "method 'calMethodClick'");
    calMethodLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.calMethodClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficViolationActivity target = this.target;
    // Nulling this.target first means a repeated call fails at the check above without touching
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mShortNameText = null;
    target.mCarTypeText = null;
    target.mPlateNumberEdit = null;
    target.mFrameNumberEdit = null;
    target.mEngineNumberEdit = null;
    target.mCaptchaImage = null;
    target.mCaptchaEdit = null;
    target.mCalMethodTextLayout = null;
    target.mCalMethodClickArrow = null;

    // Each listener holds the activity through target, so it is removed from its saved view before
    // the reference is dropped.
    codeImageView.setOnClickListener(null);
    codeImageView = null;
    shortNameButtonView.setOnClickListener(null);
    shortNameButtonView = null;
    carTypeLayoutView.setOnClickListener(null);
    carTypeLayoutView = null;
    queryButtonView.setOnClickListener(null);
    queryButtonView = null;
    calMethodLayoutView.setOnClickListener(null);
    calMethodLayoutView = null;
  }
}
