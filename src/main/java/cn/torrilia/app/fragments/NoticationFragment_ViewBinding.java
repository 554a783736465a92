/*
 * Binds the notification fragment's action bar, message list and refresh layout from an inflated
 * view into the fragment's fields, and clears them in unbind, which throws IllegalStateException
 * if called a second time.
 */
package cn.torrilia.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

import unnamed.RefreshLayoutView;

public class NoticationFragment_ViewBinding implements Unbinder {
  private NoticationFragment target;

  /**
   * Throws IllegalStateException if source lacks any of the three ids, or if the list or refresh
   * view is not of the expected class.
   */
  @UiThread
  public NoticationFragment_ViewBinding(NoticationFragment target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredView(source, R.id.notification_actionbar, "field 'mActionBar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.container_msg, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshView'", RefreshLayoutView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.recyclerView = null;
    target.refreshView = null;
  }
}
