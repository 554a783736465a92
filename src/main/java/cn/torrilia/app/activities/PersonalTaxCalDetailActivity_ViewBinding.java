/*
 * Binds the eight view fields of PersonalTaxCalDetailActivity by id and wires the back and
 * explanation-toggle taps to goback and calMethodClick. unbind may run only once; it nulls those
 * fields and detaches both listeners so the views no longer point at the activity.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class PersonalTaxCalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private PersonalTaxCalDetailActivity target;

  private View titleBackView;

  /**
   * Kept only so that unbind can remove its listener.
   */
  private View calMethodClickView;

  @UiThread
  public PersonalTaxCalDetailActivity_ViewBinding(final PersonalTaxCalDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCalMethodTextLayout = Utils.findRequiredViewAsType(source, R.id.calculation_method_text_layout, "field 'mCalMethodTextLayout'", LinearLayout.class);
    target.mCalMethodClickText = Utils.findRequiredViewAsType(source, R.id.calculation_method_click_text, "field 'mCalMethodClickText'", TextView.class);
    target.mCalMethodClickArrow = Utils.findRequiredViewAsType(source, R.id.calculation_method_click_arrow, "field 'mCalMethodClickArrow'", ImageView.class);
    // The five result views are required here even though the activity only writes to them. Each
    // id must therefore exist in the detail layout as a TextView.
    target.mYjshgzText = Utils.findRequiredViewAsType(source, R.id.yjshgz_text, "field 'mYjshgzText'", TextView.class);
    target.mSqgzText = Utils.findRequiredViewAsType(source, R.id.sqgz_text, "field 'mSqgzText'", TextView.class);
    target.mGrsdsText = Utils.findRequiredViewAsType(source, R.id.grsds_text, "field 'mGrsdsText'", TextView.class);
    target.mGrgjjjnText = Utils.findRequiredViewAsType(source, R.id.grgjjjn_text, "field 'mGrgjjjnText'", TextView.class);
    target.mGrsbjnText = Utils.findRequiredViewAsType(source, R.id.grsbjn_text, "field 'mGrsbjnText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'goback'");
    titleBackView = view;
    // The debouncing listener ignores a repeat tap delivered before the first has been handled, so
    // a fast double tap on back calls goback once.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalTaxCalDetailActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalMethodTextLayout = null;
    target.mCalMethodClickText = null;
    target.mCalMethodClickArrow = null;
    target.mYjshgzText = null;
    target.mSqgzText = null;
    target.mGrsdsText = null;
    target.mGrgjjjnText = null;
    target.mGrsbjnText = null;

    // Detaching the listeners matters because each one captured the activity through the final
    // target parameter.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    calMethodClickView.setOnClickListener(null);
    calMethodClickView = null;
  }
}
