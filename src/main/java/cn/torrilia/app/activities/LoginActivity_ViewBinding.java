/*
 * Binds LoginActivity's toolbar, mobile and password inputs and eye icon to its fields, and routes
 * taps on the eye, the login button and the two links to their methods. unbind clears the fields,
 * detaches the listeners, and throws if it runs twice.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View eyeView;

  private View loginView;

  private View signupView;

  private View forgetView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mMobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile_edit_text, "field 'mMobileEdit'", EditText.class);
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'mPasswordEdit'", EditText.class);
    target.mShowPasswordImage = Utils.findRequiredViewAsType(source, R.id.see_password_image, "field 'mShowPasswordImage'", ImageView.class);
    eyeView = target.mShowPasswordImage;
    eyeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.togglePassword();
      }
    });
    loginView = Utils.findRequiredView(source, R.id.login_btn, "method 'login'");
    loginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    signupView = Utils.findRequiredView(source, R.id.signup_text, "method 'gotoSignup'");
    signupView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoSignup();
      }
    });
    forgetView = Utils.findRequiredView(source, R.id.forget_password_text, "method 'gotoForgetPassword'");
    forgetView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoForgetPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mMobileEdit = null;
    target.mPasswordEdit = null;
    target.mShowPasswordImage = null;

    eyeView.setOnClickListener(null);
    eyeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    signupView.setOnClickListener(null);
    signupView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
  }
}
