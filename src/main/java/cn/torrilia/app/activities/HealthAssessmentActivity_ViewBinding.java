/*
 * Generated ButterKnife binder that finds the toolbar, submit button and list container by id in
 * the given source view and assigns them to the activity's fields. unbind clears those fields and
 * the held activity, and it may be called only once.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class HealthAssessmentActivity_ViewBinding implements Unbinder {
  private HealthAssessmentActivity target;

  @UiThread
  public HealthAssessmentActivity_ViewBinding(HealthAssessmentActivity target, View source) {
    this.target = target;

    // Looks up each view by id and casts it to the field's type. The quoted field name is used in
    // the error raised when the view is missing.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmitBtn'", Button.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.health_assessment_list, "field 'mMainLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthAssessmentActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mSubmitBtn = null;
    target.mMainLayout = null;
  }
}
