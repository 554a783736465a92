/*
 * Looks up the water-cut screen's toolbar and five text views in a source view and stores them in
 * the activity's fields before its onCreate fills them. Every lookup is required, so a missing id
 * or a view that is not a TextView fails at bind time. unbind nulls the fields exactly once.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class WaterCutInfoActivity_ViewBinding implements Unbinder {
  private WaterCutInfoActivity target;

  @UiThread
  public WaterCutInfoActivity_ViewBinding(WaterCutInfoActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mSubsNameText = Utils.findRequiredViewAsType(source, R.id.subsname_text, "field 'mSubsNameText'", TextView.class);
    target.mStartTimeText = Utils.findRequiredViewAsType(source, R.id.tskssj_text, "field 'mStartTimeText'", TextView.class);
    target.mEndTimeText = Utils.findRequiredViewAsType(source, R.id.tsjssj_text, "field 'mEndTimeText'", TextView.class);
    target.mScopeText = Utils.findRequiredViewAsType(source, R.id.tsfw_text, "field 'mScopeText'", TextView.class);
    target.mReasonText = Utils.findRequiredViewAsType(source, R.id.tsyy_text, "field 'mReasonText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterCutInfoActivity target = this.target;
    // Nulling target marks the binding as cleared, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mSubsNameText = null;
    target.mStartTimeText = null;
    target.mEndTimeText = null;
    target.mScopeText = null;
    target.mReasonText = null;
  }
}
