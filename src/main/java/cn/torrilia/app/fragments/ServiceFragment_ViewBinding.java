/*
 * Finds the list and tab views in the inflated fragment layout and assigns them to the fragment's
 * fields. unbind clears both fields, and a second unbind call throws IllegalStateException.
 */
package cn.torrilia.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  @UiThread
  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    // The id and expected type must match the layout; the string names the field in the error
    // raised when the lookup fails.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.service_listview, "field 'mListView'", ListView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.service_tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the check above.
    this.target = null;

    target.mListView = null;
    target.tabLayout = null;
  }
}
