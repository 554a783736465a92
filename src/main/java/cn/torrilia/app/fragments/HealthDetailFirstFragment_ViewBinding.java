/*
 * Assigns HealthDetailFirstFragment's mRadarView from the view with id my_radar_view, throwing if
 * that view is missing or is not a RadarView. unbind then clears the field again.
 */
package cn.torrilia.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.torrilia.app.R;
import cn.torrilia.app.controls.RadarView;

public class HealthDetailFirstFragment_ViewBinding implements Unbinder {
  private HealthDetailFirstFragment target;

  @UiThread
  public HealthDetailFirstFragment_ViewBinding(HealthDetailFirstFragment target, View source) {
    this.target = target;

    target.mRadarView = Utils.findRequiredViewAsType(source, R.id.my_radar_view, "field 'mRadarView'", RadarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthDetailFirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes unbind single-use, so a repeated call throws
    // IllegalStateException.
    this.target = null;

    target.mRadarView = null;
  }
}
