/*
 * Binds SignUpFirstActivity's toolbar and mobile input to its fields, and routes taps on the next
 * button to gotoSignupNextActivity. The button view is kept so unbind can detach its listener.
 * unbind clears the target first and throws if it is called a second time.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class SignUpFirstActivity_ViewBinding implements Unbinder {
  private SignUpFirstActivity target;

  private View viewNext;

  @UiThread
  public SignUpFirstActivity_ViewBinding(final SignUpFirstActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mMobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile_edit_text, "field 'mMobileEdit'", EditText.class);
    // The next button has no field in the activity, so it is looked up only as a click target, and
    // a missing id is reported under the method name.
    view = Utils.findRequiredView(source, R.id.next_layout, "method 'gotoSignupNextActivity'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoSignupNextActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mMobileEdit = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
