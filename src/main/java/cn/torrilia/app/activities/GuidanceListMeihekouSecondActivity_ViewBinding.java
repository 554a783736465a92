/*
 * Binds the activity's toolbar, toolbar title text and RecyclerView from the given root view at
 * construction time. A missing id or wrong view type makes findRequiredViewAsType throw. unbind
 * nulls the three fields and may be called only once.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class GuidanceListMeihekouSecondActivity_ViewBinding implements Unbinder {
  private GuidanceListMeihekouSecondActivity target;

  @UiThread
  public GuidanceListMeihekouSecondActivity_ViewBinding(GuidanceListMeihekouSecondActivity target,
      View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.container, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidanceListMeihekouSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any repeated unbind throw the "already cleared" error.
    this.target = null;

    target.mToolBar = null;
    target.mTitleText = null;
    target.mRecyclerView = null;
  }
}
