/*
 * Binds MyCardListActivity: the toolbar field plus three clickable views, the ticket row and the
 * two cards, each wired to its navigation method through a debouncing listener. The three views
 * are kept so unbind can remove their listeners; unbind clears every reference and throws on a
 * second call.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class MyCardListActivity_ViewBinding implements Unbinder {
  private MyCardListActivity target;

  private View ticketLayoutView;

  private View cardOneView;

  private View cardTwoView;

  @UiThread
  public MyCardListActivity_ViewBinding(final MyCardListActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    // The description string names the method, so a missing id produces an error mentioning
    // gotoTicketPage.
    view = Utils.findRequiredView(source, R.id.my_ticket_layout, "method 'gotoTicketPage'");
    ticketLayoutView = view;
    // The debouncing listener drops clicks that arrive before it re-enables, so a quick double tap
    // does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoTicketPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_card_1, "method 'gotoMyCardPage1'");
    cardOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoMyCardPage1();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_card_2, "method 'gotoMyCardPage2'");
    cardTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoMyCardPage2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbinding.
    ticketLayoutView.setOnClickListener(null);
    ticketLayoutView = null;
    cardOneView.setOnClickListener(null);
    cardOneView = null;
    cardTwoView.setOnClickListener(null);
    cardTwoView = null;
  }
}
