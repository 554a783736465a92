/*
 * Binds SettingActivity's toolbar, title, app-unlock row, push switch and version text to the
 * activity's fields. It routes taps on the app-unlock row, the logout button and the version-info
 * row to gotoAppUnlockPage, logoutUser and checkUpdate. The constructor does every lookup at once
 * and keeps the three clickable views in fields so unbind can detach their listeners later. unbind
 * may run only once: it clears the target reference first, so a second call throws.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewAppUnlock;

  private View viewLogout;

  private View viewVersionInfo;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleText'", TextView.class);
    // The app-unlock row is both a bound field and a click target, so it is found once as a plain
    // View and then cast, and one lookup serves both.
    view = Utils.findRequiredView(source, R.id.app_unlock_ll, "field 'mAppUnlockLayout' and method 'gotoAppUnlockPage'");
    target.mAppUnlockLayout = Utils.castView(view, R.id.app_unlock_ll, "field 'mAppUnlockLayout'", ConstraintLayout.class);
    viewAppUnlock = view;
    // DebouncingOnClickListener drops a tap that follows another too closely, so a double tap does
    // not call the target method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoAppUnlockPage();
      }
    });
    target.mPushSwitch = Utils.findRequiredViewAsType(source, R.id.push_switch, "field 'mPushSwitch'", Switch.class);
    target.mVersionText = Utils.findRequiredViewAsType(source, R.id.version_info_text, "field 'mVersionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logout_btn, "method 'logoutUser'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logoutUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.version_info_layout, "method 'checkUpdate'");
    viewVersionInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling the field lets the rest of the method still clear
    // the activity's views. Removing the listeners leaves the views holding no reference back to
    // the activity.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mTitleText = null;
    target.mAppUnlockLayout = null;
    target.mPushSwitch = null;
    target.mVersionText = null;

    viewAppUnlock.setOnClickListener(null);
    viewAppUnlock = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewVersionInfo.setOnClickListener(null);
    viewVersionInfo = null;
  }
}
