/*
 * Connects PersonalTaxCalActivity to its views. The constructor looks up each annotated field by
 * id and sets it on the activity, then installs click listeners that call goback, startCal and
 * calMethodClick. unbind reverses this by nulling the fields and removing the listeners. The
 * binder holds the activity in target until unbind, which may run at most once.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class PersonalTaxCalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private PersonalTaxCalActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners, which hold a reference
   * to the activity.
   */
  private View titleBackView;

  private View startCalView;

  private View calMethodClickView;

  @UiThread
  public PersonalTaxCalActivity_ViewBinding(final PersonalTaxCalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from source or the view is of another class. A layout change therefore shows up here at bind
    // time rather than as a later null.
    target.mCalMethodTextLayout = Utils.findRequiredViewAsType(source, R.id.calculation_method_text_layout, "field 'mCalMethodTextLayout'", LinearLayout.class);
    target.mCalMethodClickText = Utils.findRequiredViewAsType(source, R.id.calculation_method_click_text, "field 'mCalMethodClickText'", TextView.class);
    target.mCalMethodClickArrow = Utils.findRequiredViewAsType(source, R.id.calculation_method_click_arrow, "field 'mCalMethodClickArrow'", ImageView.class);
    target.mSumEdit = Utils.findRequiredViewAsType(source, R.id.personaltax_sum_edit_text, "field 'mSumEdit'", EditText.class);
    target.mQzdEdit = Utils.findRequiredViewAsType(source, R.id.personaltax_qzd_edit_text, "field 'mQzdEdit'", EditText.class);
    target.mZxfjkcEdit = Utils.findRequiredViewAsType(source, R.id.personaltax_zxfjkc_edit_text, "field 'mZxfjkcEdit'", EditText.class);
    target.mSbjnjsEdit = Utils.findRequiredViewAsType(source, R.id.personaltax_sbjnjs_edit_text, "field 'mSbjnjsEdit'", EditText.class);
    target.mGjjjnjsEdit = Utils.findRequiredViewAsType(source, R.id.personaltax_gjjjnjs_edit_text, "field 'mGjjjnjsEdit'", EditText.class);
    target.mGjjjnblEdit = Utils.findRequiredViewAsType(source, R.id.personaltax_gjjjnbl_edit_text, "field 'mGjjjnblEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'goback'");
    titleBackView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the main thread has
    // handled the first. A quick double tap on the start button therefore calls startCal once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goback();
      }
    });
    view = Utils.findRequiredView(source, R.id.personaltax_cal_start_btn, "method 'startCal'");
    startCalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startCal();
      }
    });
    view = Utils.findRequiredView(source, R.id.calculation_method_click_layout, "method 'calMethodClick'");
    calMethodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.calMethodClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalTaxCalActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalMethodTextLayout = null;
    target.mCalMethodClickText = null;
    target.mCalMethodClickArrow = null;
    target.mSumEdit = null;
    target.mQzdEdit = null;
    target.mZxfjkcEdit = null;
    target.mSbjnjsEdit = null;
    target.mGjjjnjsEdit = null;
    target.mGjjjnblEdit = null;

    // Listeners are removed as well as the references dropped, because each anonymous listener
    // captured the activity and would keep it reachable through the view.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    startCalView.setOnClickListener(null);
    startCalView = null;
    calMethodClickView.setOnClickListener(null);
    calMethodClickView = null;
  }
}
