/*
 * Looks up the gas-cut screen's toolbar and five text views and stores them in the activity's fields
 * before its onCreate fills them; unbind nulls them once.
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

public class GasCutInfoActivity_ViewBinding implements Unbinder {
  private GasCutInfoActivity target;

  @UiThread
  public GasCutInfoActivity_ViewBinding(GasCutInfoActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mSubsNameText = Utils.findRequiredViewAsType(source, R.id.subsname_text, "field 'mSubsNameText'", TextView.class);
    target.mStartTimeText = Utils.findRequiredViewAsType(source, R.id.tqkssj_text, "field 'mStartTimeText'", TextView.class);
    target.mEndTimeText = Utils.findRequiredViewAsType(source, R.id.tqjssj_text, "field 'mEndTimeText'", TextView.class);
    target.mScopeText = Utils.findRequiredViewAsType(source, R.id.tqfw_text, "field 'mScopeText'", TextView.class);
    target.mReasonText = Utils.findRequiredViewAsType(source, R.id.tqyy_text, "field 'mReasonText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasCutInfoActivity target = this.target;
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
