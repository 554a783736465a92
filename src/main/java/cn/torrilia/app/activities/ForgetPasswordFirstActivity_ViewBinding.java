/*
 * Binds ForgetPasswordFirstActivity's toolbar, title and input views by id, and sends taps on
 * finish_edit_nickname to changeMobile through a debounced listener. The toolbar must be bound
 * before the activity's onCreate passes it to setSupportActionBar. unbind clears the three fields,
 * detaches the listener, and throws on a second call.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class ForgetPasswordFirstActivity_ViewBinding implements Unbinder {
  private ForgetPasswordFirstActivity target;

  /**
   * The only clickable view, kept so unbind can detach its listener.
   */
  private View changeMobileView;

  @UiThread
  public ForgetPasswordFirstActivity_ViewBinding(final ForgetPasswordFirstActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleText'", TextView.class);
    target.mMobileEdit = Utils.findRequiredViewAsType(source, R.id.nickname_edit_text, "field 'mMobileEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finish_edit_nickname, "method 'changeMobile'");
    changeMobileView = view;
    // Debouncing keeps a rapid double tap from starting ForgetPasswordSecondActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeMobile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at once.
    this.target = null;

    target.mToolBar = null;
    target.mTitleText = null;
    target.mMobileEdit = null;

    changeMobileView.setOnClickListener(null);
    changeMobileView = null;
  }
}
