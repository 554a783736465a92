/*
 * Binds NickNameModifyActivity's toolbar and nickname input, and wires the finish view to
 * changeNickname through a debouncing listener. The finish view is kept so unbind can remove its
 * listener; unbind nulls every reference and throws if called again.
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

public class NickNameModifyActivity_ViewBinding implements Unbinder {
  private NickNameModifyActivity target;

  private View finishEditView;

  @UiThread
  public NickNameModifyActivity_ViewBinding(final NickNameModifyActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    // Throws, naming mNicknameEdit, if the id is absent or the view is not an EditText.
    target.mNicknameEdit = Utils.findRequiredViewAsType(source, R.id.nickname_edit_text, "field 'mNicknameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finish_edit_nickname, "method 'changeNickname'");
    finishEditView = view;
    // Debouncing drops a rapid second tap, so one burst of taps sends one update request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeNickname();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NickNameModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mNicknameEdit = null;

    // Clearing the listener releases the anonymous class that still refers to the activity.
    finishEditView.setOnClickListener(null);
    finishEditView = null;
  }
}
