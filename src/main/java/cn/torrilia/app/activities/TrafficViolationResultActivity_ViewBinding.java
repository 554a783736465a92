/*
 * Looks up the result screen's toolbar, title, empty-state text, list and three summary text views
 * in a source view and assigns them to the activity's fields. The activity's onCreate uses all of
 * them, so binding must come first. unbind clears every field once. A missing id or wrong view
 * type fails the required lookup.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class TrafficViolationResultActivity_ViewBinding implements Unbinder {
  private TrafficViolationResultActivity target;

  @UiThread
  public TrafficViolationResultActivity_ViewBinding(TrafficViolationResultActivity target,
      View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleText'", TextView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.result_null, "field 'mNoResultText'", TextView.class);
    target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", ListView.class);
    target.mCountText = Utils.findRequiredViewAsType(source, R.id.weizhang_count, "field 'mCountText'", TextView.class);
    // The weizhang_fen and weizhang_yuan ids here are the screen's summary views. The adapter
    // looks up ids of the same names inside each inflated row, not here.
    target.mPointsText = Utils.findRequiredViewAsType(source, R.id.weizhang_fen, "field 'mPointsText'", TextView.class);
    target.mFineText = Utils.findRequiredViewAsType(source, R.id.weizhang_yuan, "field 'mFineText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficViolationResultActivity target = this.target;
    // A null target means unbind already ran, and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mTitleText = null;
    target.mNoResultText = null;
    target.mResultList = null;
    target.mCountText = null;
    target.mPointsText = null;
    target.mFineText = null;
  }
}
