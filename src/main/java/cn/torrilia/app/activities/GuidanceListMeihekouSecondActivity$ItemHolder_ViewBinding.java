/*
 * Fills ItemHolder's title, subtitle and clickable-row fields from the row view by id at
 * construction time. findRequiredViewAsType throws if a view is missing or has another type.
 * unbind clears the fields again and may run only once per binding.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class GuidanceListMeihekouSecondActivity$ItemHolder_ViewBinding implements Unbinder {
  private GuidanceListMeihekouSecondActivity.ItemHolder target;

  @UiThread
  public GuidanceListMeihekouSecondActivity$ItemHolder_ViewBinding(
      GuidanceListMeihekouSecondActivity.ItemHolder target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mSubTitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubTitleView'", TextView.class);
    target.mItemView = Utils.findRequiredViewAsType(source, R.id.item_guidance, "field 'mItemView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidanceListMeihekouSecondActivity.ItemHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null and throws
    // instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mSubTitleView = null;
    target.mItemView = null;
  }
}
