/*
 * Wires FinancingCalActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the activity's fields, then attaches click listeners that call goback,
 * calMethodClick and startCal. It keeps its own references to the three clicked views so unbind
 * can detach their listeners after clearing the activity fields. Construction must come before any
 * use of those fields, and unbind may run only once.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class FinancingCalActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that is how a second unbind is detected.
   */
  private FinancingCalActivity target;

  /**
   * Held only so unbind can remove the listener; the activity has no field for this view.
   */
  private View titleBackView;

  private View calMethodClickView;

  private View startCalView;

  @UiThread
  public FinancingCalActivity_ViewBinding(final FinancingCalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error message.
    target.mCalMethodTextLayout = Utils.findRequiredViewAsType(source, R.id.calculation_method_text_layout, "field 'mCalMethodTextLayout'", LinearLayout.class);
    target.mCalMethodClickArrow = Utils.findRequiredViewAsType(source, R.id.calculation_method_click_arrow, "field 'mCalMethodClickArrow'", ImageView.class);
    target.mFinancingSumEdit = Utils.findRequiredViewAsType(source, R.id.financing_sum_edit_text, "field 'mFinancingSumEdit'", EditText.class);
    target.mFinancingMonthEdit = Utils.findRequiredViewAsType(source, R.id.financing_month_edit_text, "field 'mFinancingMonthEdit'", EditText.class);
    target.mFinancingYieldrateEdit = Utils.findRequiredViewAsType(source, R.id.financing_yieldrate_edit_text, "field 'mFinancingYieldrateEdit'", EditText.class);
    target.mFinancingFluctuationratioEdit = Utils.findRequiredViewAsType(source, R.id.financing_fluctuationratio_edit_text, "field 'mFinancingFluctuationratioEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'goback'");
    titleBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it is re-enabled on the
    // main thread, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goback();
      }
    });
    view = Utils.findRequiredView(source, R.id.calculation_method_click_layout, "method 'calMethodClick'");
    calMethodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.calMethodClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.calculation_start_btn, "method 'startCal'");
    startCalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startCal();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancingCalActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind throws instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalMethodTextLayout = null;
    target.mCalMethodClickArrow = null;
    target.mFinancingSumEdit = null;
    target.mFinancingMonthEdit = null;
    target.mFinancingYieldrateEdit = null;
    target.mFinancingFluctuationratioEdit = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    calMethodClickView.setOnClickListener(null);
    calMethodClickView = null;
    startCalView.setOnClickListener(null);
    startCalView = null;
  }
}
