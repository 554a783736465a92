/*
 * Binds AddressModifyActivity's toolbar, title and address field. Clicks on the finish button are
 * routed to changeAddress through a debouncing listener, so a rapid double tap does not send two
 * updates. unbind clears those fields and the listener, once.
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

public class AddressModifyActivity_ViewBinding implements Unbinder {
  private AddressModifyActivity target;

  /**
   * Kept only so unbind can remove the click listener, which holds the activity through its
   * anonymous class.
   */
  private View finishEditNickname;

  @UiThread
  public AddressModifyActivity_ViewBinding(final AddressModifyActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleText'", TextView.class);
    target.mAddressEdit = Utils.findRequiredViewAsType(source, R.id.nickname_edit_text, "field 'mAddressEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finish_edit_nickname, "method 'changeAddress'");
    finishEditNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressModifyActivity target = this.target;
    // A second unbind throws, because the first has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mTitleText = null;
    target.mAddressEdit = null;

    finishEditNickname.setOnClickListener(null);
    finishEditNickname = null;
  }
}
