/*
 * Binds FinancingCalDetailActivity's four result text views by id, and routes taps on the title
 * back view and the restart button to goback and restartback. The activity writes these text views
 * in its onCreate, so binding must be complete by then. unbind clears them, detaches both
 * listeners, and throws if it is called a second time.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class FinancingCalDetailActivity_ViewBinding implements Unbinder {
  private FinancingCalDetailActivity target;

  private View titleBackView;

  private View restartView;

  @UiThread
  public FinancingCalDetailActivity_ViewBinding(final FinancingCalDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view is not a TextView; the quoted
    // field name appears in that message.
    target.mYjsyText = Utils.findRequiredViewAsType(source, R.id.yjsy_text, "field 'mYjsyText'", TextView.class);
    target.mTzbjjeText = Utils.findRequiredViewAsType(source, R.id.tzbjje_text, "field 'mTzbjjeText'", TextView.class);
    target.mTzsyzjeText = Utils.findRequiredViewAsType(source, R.id.tzsyzje_text, "field 'mTzsyzjeText'", TextView.class);
    target.mBdsyfwText = Utils.findRequiredViewAsType(source, R.id.bdsyfw_text, "field 'mBdsyfwText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'goback'");
    titleBackView = view;
    // Debounced, so a burst of taps calls goback once instead of repeating the back press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goback();
      }
    });
    view = Utils.findRequiredView(source, R.id.calculation_restart_btn, "method 'restartback'");
    restartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.restartback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancingCalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind finds null and throws.
    this.target = null;

    target.mYjsyText = null;
    target.mTzbjjeText = null;
    target.mTzsyzjeText = null;
    target.mBdsyfwText = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    restartView.setOnClickListener(null);
    restartView = null;
  }
}
