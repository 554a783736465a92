/*
 * Binds SignUpSecondActivity's toolbar, both password inputs and the eye icon to its fields, and
 * routes the next button to gotoSignupNextActivity. The eye icon is only bound as a field here;
 * the activity sets its click listener itself. unbind clears the fields and detaches the next
 * button's listener, and throws if it runs twice.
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

public class SignUpSecondActivity_ViewBinding implements Unbinder {
  private SignUpSecondActivity target;

  private View viewNext;

  @UiThread
  public SignUpSecondActivity_ViewBinding(final SignUpSecondActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'mPasswordEdit'", EditText.class);
    target.mPasswordConfirmEdit = Utils.findRequiredViewAsType(source, R.id.password_confirm_edit_text, "field 'mPasswordConfirmEdit'", EditText.class);
    // The eye icon must be an ImageView to match the activity's setImageResource calls; any other
    // view type makes this lookup throw.
    target.mShowPasswordImage = Utils.findRequiredViewAsType(source, R.id.see_password_image, "field 'mShowPasswordImage'", ImageView.class);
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
    // The eye icon's listener comes from the activity, not from here, so unbind leaves it in place
    // and only clears the field.
    SignUpSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mPasswordEdit = null;
    target.mPasswordConfirmEdit = null;
    target.mShowPasswordImage = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
