/*
 * Binds AppUnlockActivity's toolbar, title, three row layouts and three check icons by id. Every
 * lookup is required, so a missing id throws IllegalStateException during construction. No
 * listeners are attached here, because the activity sets its own in onCreate, so unbind only nulls
 * the eight fields and this class keeps no views of its own.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class AppUnlockActivity_ViewBinding implements Unbinder {
  private AppUnlockActivity target;

  @UiThread
  public AppUnlockActivity_ViewBinding(AppUnlockActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleText'", TextView.class);
    target.mGestureLayout = Utils.findRequiredViewAsType(source, R.id.gesture_ll, "field 'mGestureLayout'", ConstraintLayout.class);
    target.mFingerprintLayout = Utils.findRequiredViewAsType(source, R.id.fingerprint_switch_layout, "field 'mFingerprintLayout'", ConstraintLayout.class);
    target.mNoneLayout = Utils.findRequiredViewAsType(source, R.id.app_unlock_none_layout, "field 'mNoneLayout'", ConstraintLayout.class);
    target.mFingerprintRightIcon = Utils.findRequiredViewAsType(source, R.id.fingerprint_right_icon, "field 'mFingerprintRightIcon'", TextView.class);
    target.mGestureRightIcon = Utils.findRequiredViewAsType(source, R.id.gesture_right_icon, "field 'mGestureRightIcon'", TextView.class);
    target.mNoneRightIcon = Utils.findRequiredViewAsType(source, R.id.none_right_icon, "field 'mNoneRightIcon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppUnlockActivity target = this.target;
    // A cleared binding throws on a second unbind instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null; its click listeners stay attached to the
    // views, since this class never set them.
    target.mToolBar = null;
    target.mTitleText = null;
    target.mGestureLayout = null;
    target.mFingerprintLayout = null;
    target.mNoneLayout = null;
    target.mFingerprintRightIcon = null;
    target.mGestureRightIcon = null;
    target.mNoneRightIcon = null;
  }
}
