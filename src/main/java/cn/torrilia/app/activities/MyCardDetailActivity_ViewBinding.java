/*
 * Binds MyCardDetailActivity's toolbar, card image, two text labels and a layout from the given
 * root view; no click handlers are wired. unbind clears the five fields and throws if the bindings
 * were already cleared.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class MyCardDetailActivity_ViewBinding implements Unbinder {
  private MyCardDetailActivity target;

  @UiThread
  public MyCardDetailActivity_ViewBinding(MyCardDetailActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mCardDetailImage = Utils.findRequiredViewAsType(source, R.id.my_card_detail_image, "field 'mCardDetailImage'", ImageView.class);
    target.mJfText = Utils.findRequiredViewAsType(source, R.id.jf_text, "field 'mJfText'", TextView.class);
    target.mYeText = Utils.findRequiredViewAsType(source, R.id.ye_text, "field 'mYeText'", TextView.class);
    // All five lookups are required, so the layout must contain every id with a matching view type
    // or construction throws.
    target.mYhjLayout = Utils.findRequiredViewAsType(source, R.id.yhj_text_layout, "field 'mYhjLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind hit the check above.
    this.target = null;

    target.mToolBar = null;
    target.mCardDetailImage = null;
    target.mJfText = null;
    target.mYeText = null;
    target.mYhjLayout = null;
  }
}
