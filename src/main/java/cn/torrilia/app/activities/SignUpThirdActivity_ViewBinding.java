/*
 * Binds the sign-up screen's toolbar, verification-code field and code label to the activity's
 * fields. It also routes clicks on the get-code area to getCode and clicks on the submit button to
 * finishSignup. Every lookup is required, so a layout missing any of these ids throws while the
 * constructor runs. unbind clears the fields and listeners and may be called only once.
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

public class SignUpThirdActivity_ViewBinding implements Unbinder {
  private SignUpThirdActivity target;

  /**
   * Kept only so unbind can detach the listener from the same view the constructor wired.
   */
  private View getCodeLayoutView;

  private View submitButtonView;

  @UiThread
  public SignUpThirdActivity_ViewBinding(final SignUpThirdActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mVerifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit_text, "field 'mVerifyCodeEdit'", EditText.class);
    target.mGetCodeText = Utils.findRequiredViewAsType(source, R.id.get_code_text, "field 'mGetCodeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_code_layout, "method 'getCode'");
    getCodeLayoutView = view;
    // The debouncing listener drops a second click that arrives in the same frame, so a double tap
    // calls getCode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'finishSignup'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishSignup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpThirdActivity target = this.target;
    // A second unbind finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mVerifyCodeEdit = null;
    target.mGetCodeText = null;

    // Detaching the listeners breaks the link from each view back to the activity, which the
    // anonymous listeners hold through target.
    getCodeLayoutView.setOnClickListener(null);
    getCodeLayoutView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
