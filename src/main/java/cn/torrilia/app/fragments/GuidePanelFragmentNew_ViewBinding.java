/*
 * Links GuidePanelFragmentNew's layout field to the GridLayout with id content_panel in the given
 * view, and clears that link on unbind. ButterKnife's findRequiredViewAsType throws if the view is
 * missing or has the wrong type.
 */
package cn.torrilia.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class GuidePanelFragmentNew_ViewBinding implements Unbinder {
  private GuidePanelFragmentNew target;

  @UiThread
  public GuidePanelFragmentNew_ViewBinding(GuidePanelFragmentNew target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.content_panel, "field 'layout'", GridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePanelFragmentNew target = this.target;
    // Unbinding works only once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
  }
}
