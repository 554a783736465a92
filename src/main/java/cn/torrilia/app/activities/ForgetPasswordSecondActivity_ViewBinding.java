/*
 * Binds ForgetPasswordSecondActivity's toolbar, password, confirmation, visibility icon, code
 * input and countdown text by id. Taps on get_code_layout and forget_submit_btn go to getCode and
 * submitForget through debounced listeners. The visibility icon gets no listener here; the
 * activity attaches its own in onCreate, which relies on these fields already being bound. unbind
 * clears all six fields and both listeners, and throws if it runs twice.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class ForgetPasswordSecondActivity_ViewBinding implements Unbinder {
  private ForgetPasswordSecondActivity target;

  /**
   * References to the two clickable views are kept only so unbind can detach their listeners.
   */
  private View getCodeView;

  private View submitForgetView;

  @UiThread
  public ForgetPasswordSecondActivity_ViewBinding(final ForgetPasswordSecondActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'mPasswordEdit'", EditText.class);
    target.mPasswordConfirmEdit = Utils.findRequiredViewAsType(source, R.id.password_confirm_edit_text, "field 'mPasswordConfirmEdit'", EditText.class);
    target.mShowPasswordImage = Utils.findRequiredViewAsType(source, R.id.see_password_image, "field 'mShowPasswordImage'", ImageView.class);
    target.mVerifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit_text, "field 'mVerifyCodeEdit'", EditText.class);
    target.mGetCodeText = Utils.findRequiredViewAsType(source, R.id.get_code_text, "field 'mGetCodeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_code_layout, "method 'getCode'");
    getCodeView = view;
    // Debouncing keeps a rapid double tap from sending two SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_submit_btn, "method 'submitForget'");
    submitForgetView = view;
    // Debounced the same way, so a rapid double tap does not start two verify-and-reset sequences.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitForget();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind sees null and throws.
    this.target = null;

    target.mToolBar = null;
    target.mPasswordEdit = null;
    target.mPasswordConfirmEdit = null;
    // Only the field is cleared; the click listener the activity set on this image is not removed
    // here.
    target.mShowPasswordImage = null;
    target.mVerifyCodeEdit = null;
    target.mGetCodeText = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    submitForgetView.setOnClickListener(null);
    submitForgetView = null;
  }
}
