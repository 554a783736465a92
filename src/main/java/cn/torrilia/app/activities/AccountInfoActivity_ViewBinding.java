/*
 * Binds the account info screen's views to an AccountInfoActivity. The constructor looks up the
 * toolbar, the title, six profile text views and the avatar image in the source view, then
 * attaches click listeners to seven row layouts, each calling one method on the activity. The row
 * views are kept in fields here so unbind can later detach their listeners. unbind clears the
 * activity's view fields and then those listeners, and may run only once per binding.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private AccountInfoActivity target;

  /**
   * The seven row fields below hold the clickable layouts only so unbind can remove their
   * listeners; the activity itself never receives these views.
   */
  private View nicknameInfoLayout;

  private View mobileInfoLayout;

  private View sexInfoLayout;

  private View addressInfoLayout;

  private View birthdayInfoLayout;

  private View avaterInfoLayout;

  private View logoutLayout;

  @UiThread
  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleText'", TextView.class);
    target.mNicknameText = Utils.findRequiredViewAsType(source, R.id.nickname_info_text, "field 'mNicknameText'", TextView.class);
    target.mMobileText = Utils.findRequiredViewAsType(source, R.id.mobile_info_text, "field 'mMobileText'", TextView.class);
    target.mSexText = Utils.findRequiredViewAsType(source, R.id.sex_info_text, "field 'mSexText'", TextView.class);
    target.mBirthdayText = Utils.findRequiredViewAsType(source, R.id.birthday_info_text, "field 'mBirthdayText'", TextView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.address_info_text, "field 'mAddressText'", TextView.class);
    target.mAvaterImage = Utils.findRequiredViewAsType(source, R.id.avater_image, "field 'mAvaterImage'", CircleImageView.class);
    // The local view is reused for each row: it is looked up, stored in its field, then given a
    // listener. The debouncing listener drops rapid repeat taps, so a double tap does not run
    // gotoNicknamePage twice.
    view = Utils.findRequiredView(source, R.id.nickname_info_layout, "method 'gotoNicknamePage'");
    nicknameInfoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoNicknamePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_info_layout, "method 'gotoMobilePage'");
    mobileInfoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoMobilePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_info_layout, "method 'gotoSexPage'");
    sexInfoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoSexPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_info_layout, "method 'gotoAddressPage'");
    addressInfoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoAddressPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_info_layout, "method 'showChooseBirthPop'");
    birthdayInfoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showChooseBirthPop();
      }
    });
    view = Utils.findRequiredView(source, R.id.avater_info_layout, "method 'showAvaterPop'");
    avaterInfoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAvaterPop();
      }
    });
    // The logout row is wired like the others; its click goes straight to logoutUser with no
    // confirmation step in this class.
    view = Utils.findRequiredView(source, R.id.logout_layout, "method 'logoutUser'");
    logoutLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logoutUser();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInfoActivity target = this.target;
    // A second call throws, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets it drop its view references; activity code that touches
    // them after unbind will see null.
    target.mToolBar = null;
    target.mTitleText = null;
    target.mNicknameText = null;
    target.mMobileText = null;
    target.mSexText = null;
    target.mBirthdayText = null;
    target.mAddressText = null;
    target.mAvaterImage = null;

    // Each listener is removed before its field is nulled, because the anonymous listener still
    // holds the activity and would otherwise keep it reachable from the view.
    nicknameInfoLayout.setOnClickListener(null);
    nicknameInfoLayout = null;
    mobileInfoLayout.setOnClickListener(null);
    mobileInfoLayout = null;
    sexInfoLayout.setOnClickListener(null);
    sexInfoLayout = null;
    addressInfoLayout.setOnClickListener(null);
    addressInfoLayout = null;
    birthdayInfoLayout.setOnClickListener(null);
    birthdayInfoLayout = null;
    avaterInfoLayout.setOnClickListener(null);
    avaterInfoLayout = null;
    logoutLayout.setOnClickListener(null);
    logoutLayout = null;
  }
}
