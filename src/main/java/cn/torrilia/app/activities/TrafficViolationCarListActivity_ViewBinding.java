/*
 * Looks up the car-list screen's toolbar, add-car button and main layout in a source view and
 * stores them in the activity's fields. Debounced clicks on the button are routed to the
 * activity's gotoAddCarPage. The constructor does all the binding, and unbind undoes it exactly
 * once. Butter Knife's required lookups fail if one of these ids is missing from the layout.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class TrafficViolationCarListActivity_ViewBinding implements Unbinder {
  private TrafficViolationCarListActivity target;

  /**
   * Holds the same view the click listener was set on, so that unbind can detach the listener
   * after the activity's own field is nulled.
   */
  private View addCarView;

  @UiThread
  public TrafficViolationCarListActivity_ViewBinding(final TrafficViolationCarListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    // A single lookup serves both the mAddBtn field and the click handler, and castView then
    // checks that the view really is a Button.
    view = Utils.findRequiredView(source, R.id.btn_add_car, "field 'mAddBtn' and method 'gotoAddCarPage'");
    target.mAddBtn = Utils.castView(view, R.id.btn_add_car, "field 'mAddBtn'", Button.class);
    addCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.gotoAddCarPage();
      }
    });
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.traffic_violation_car_list, "field 'mMainLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficViolationCarListActivity target = this.target;
    // The target field doubles as the "still bound" flag, so a second unbind throws here instead
    // of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mAddBtn = null;
    target.mMainLayout = null;

    addCarView.setOnClickListener(null);
    addCarView = null;
  }
}
