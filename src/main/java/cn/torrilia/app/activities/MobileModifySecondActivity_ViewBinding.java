/*
 * Binds MobileModifySecondActivity. The constructor looks up the toolbar, the code input and the
 * code label in the given root view, and wires the code-request area to getCode and the submit
 * button to submitMobile. The two clickable views are kept so unbind can detach their listeners
 * and clear every reference; unbind works once only.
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

public class MobileModifySecondActivity_ViewBinding implements Unbinder {
  private MobileModifySecondActivity target;

  private View getCodeLayoutView;

  private View submitButtonView;

  @UiThread
  public MobileModifySecondActivity_ViewBinding(final MobileModifySecondActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another type.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mVerifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit_text, "field 'mVerifyCodeEdit'", EditText.class);
    target.mGetCodeText = Utils.findRequiredViewAsType(source, R.id.get_code_text, "field 'mGetCodeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_code_layout, "method 'getCode'");
    getCodeLayoutView = view;
    // The debouncing listener ignores clicks that follow too quickly after an accepted one, so a
    // double tap triggers getCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'submitMobile'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitMobile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileModifySecondActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mVerifyCodeEdit = null;
    target.mGetCodeText = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    getCodeLayoutView.setOnClickListener(null);
    getCodeLayoutView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
