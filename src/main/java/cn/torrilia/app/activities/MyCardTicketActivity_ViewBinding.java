/*
 * Binds only MyCardTicketActivity's toolbar from the root view and clears it on unbind, which
 * throws if called a second time.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class MyCardTicketActivity_ViewBinding implements Unbinder {
  private MyCardTicketActivity target;

  @UiThread
  public MyCardTicketActivity_ViewBinding(MyCardTicketActivity target, View source) {
    this.target = target;

    // Throws if R.id.toolbar is absent or is not a Toolbar.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
  }
}
