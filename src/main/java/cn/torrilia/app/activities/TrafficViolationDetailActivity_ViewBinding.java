/*
 * Looks up the detail screen's toolbar, six violation text views and the map view in a source view
 * and assigns them to the activity's fields. It must run before the activity's onCreate reads
 * those fields. unbind clears them once and uses a nulled target to detect a repeated call. Each
 * lookup uses Butter Knife's required variant, which fails if the id is missing from the layout or
 * has another type.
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

import com.amap.api.maps2d.MapView;

public class TrafficViolationDetailActivity_ViewBinding implements Unbinder {
  private TrafficViolationDetailActivity target;

  @UiThread
  public TrafficViolationDetailActivity_ViewBinding(TrafficViolationDetailActivity target,
      View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.wzsj_text, "field 'mTimeText'", TextView.class);
    target.mPlaceText = Utils.findRequiredViewAsType(source, R.id.wzdd_text, "field 'mPlaceText'", TextView.class);
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.wznr_text, "field 'mDescriptionText'", TextView.class);
    target.mPointsText = Utils.findRequiredViewAsType(source, R.id.kfqk_text, "field 'mPointsText'", TextView.class);
    target.mFineText = Utils.findRequiredViewAsType(source, R.id.fkje_text, "field 'mFineText'", TextView.class);
    target.mStatusText = Utils.findRequiredViewAsType(source, R.id.dqzt_text, "field 'mStatusText'", TextView.class);
    // The MapView is bound like a text view, and its lifecycle calls are then made by the activity
    // itself.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficViolationDetailActivity target = this.target;
    // After the first unbind the target is null, so calling it again throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mTimeText = null;
    target.mPlaceText = null;
    target.mDescriptionText = null;
    target.mPointsText = null;
    target.mFineText = null;
    target.mStatusText = null;
    target.mMapView = null;
  }
}
