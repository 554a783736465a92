/*
 * Looks up the toolbar and the six outage text views of PowerCutInfoActivity by id and stores them
 * on the activity; unbind nulls them again. No listeners are installed, because the activity
 * handles the up arrow through its options menu.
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

public class PowerCutInfoActivity_ViewBinding implements Unbinder {
  private PowerCutInfoActivity target;

  @UiThread
  public PowerCutInfoActivity_ViewBinding(PowerCutInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing from source
    // or the view has another type. The layout and the fields must therefore stay in step.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mSubsNameText = Utils.findRequiredViewAsType(source, R.id.subsname_text, "field 'mSubsNameText'", TextView.class);
    target.mStartTimeText = Utils.findRequiredViewAsType(source, R.id.tdkssj_text, "field 'mStartTimeText'", TextView.class);
    target.mEndTimeText = Utils.findRequiredViewAsType(source, R.id.tdjssj_text, "field 'mEndTimeText'", TextView.class);
    target.mScopeText = Utils.findRequiredViewAsType(source, R.id.tdfw_text, "field 'mScopeText'", TextView.class);
    target.mLineNameText = Utils.findRequiredViewAsType(source, R.id.tdxl_text, "field 'mLineNameText'", TextView.class);
    target.mReasonText = Utils.findRequiredViewAsType(source, R.id.tdyy_text, "field 'mReasonText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerCutInfoActivity target = this.target;
    // Because target is cleared before the fields, a repeated unbind fails fast with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mSubsNameText = null;
    target.mStartTimeText = null;
    target.mEndTimeText = null;
    target.mScopeText = null;
    target.mLineNameText = null;
    target.mReasonText = null;
  }
}
