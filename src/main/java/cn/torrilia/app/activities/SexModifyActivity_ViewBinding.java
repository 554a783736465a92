/*
 * Binds SexModifyActivity's toolbar and its two check icons to fields, and wires the male row,
 * female row and finish button to chooseMale, chooseFemale and changeSex. Each clickable view is
 * kept in a field so unbind can remove its listener. Every lookup is required, so the layout must
 * contain all six ids, and unbind may be called only once.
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

public class SexModifyActivity_ViewBinding implements Unbinder {
  private SexModifyActivity target;

  private View viewSexMale;

  private View viewSexFemale;

  private View viewFinishEdit;

  @UiThread
  public SexModifyActivity_ViewBinding(final SexModifyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, naming the field in the message, so the
    // layout and the field types must stay in step.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mMaleIcon = Utils.findRequiredViewAsType(source, R.id.male_right_icon, "field 'mMaleIcon'", TextView.class);
    target.mFemaleIcon = Utils.findRequiredViewAsType(source, R.id.female_right_icon, "field 'mFemaleIcon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_male_layout, "method 'chooseMale'");
    viewSexMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_female_layout, "method 'chooseFemale'");
    viewSexFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseFemale();
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_edit_nickname, "method 'changeSex'");
    viewFinishEdit = view;
    // Debouncing drops a rapid second tap, which keeps a double tap on finish from starting two
    // update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeSex();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields are cleared, so a second unbind fails fast with
    // IllegalStateException instead of clearing views again.
    SexModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mMaleIcon = null;
    target.mFemaleIcon = null;

    viewSexMale.setOnClickListener(null);
    viewSexMale = null;
    viewSexFemale.setOnClickListener(null);
    viewSexFemale = null;
    viewFinishEdit.setOnClickListener(null);
    viewFinishEdit = null;
  }
}
