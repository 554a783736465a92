/*
 * Connects PensionCalDetailActivity to its layout. The constructor finds the eleven result and
 * panel views by id and stores them in the activity's package-private fields. It also forwards
 * clicks on the back button and on the method header to goback and calMethodClick. unbind reverses
 * this once, clearing the fields and detaching both listeners.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

/**
 * <p>描述:养老金计算结果绑定类</p>
 */

public class PensionCalDetailActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind, which treats null as already cleared and throws on a second
     * call.
     */
    private PensionCalDetailActivity target;

    /**
     * Held only so unbind can remove the listeners set in the constructor.
     */
    private View viewTitleBack;
    private View viewCalMethodClickLayout;

    @UiThread
    public PensionCalDetailActivity_ViewBinding(PensionCalDetailActivity target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing or belongs to another view class, and the quoted
        // field name appears in that error.
        target.mCalMethodTextLayout = Utils.findRequiredViewAsType(source, R.id.calculation_method_text_layout, "field 'mCalMethodTextLayout'", LinearLayout.class);
        target.mCalMethodClickText = Utils.findRequiredViewAsType(source, R.id.calculation_method_click_text, "field 'mCalMethodClickText'", TextView.class);
        target.mCalMethodClickArrow = Utils.findRequiredViewAsType(source, R.id.calculation_method_click_arrow, "field 'mCalMethodClickArrow'", ImageView.class);

        target.mLjjfText = Utils.findRequiredViewAsType(source, R.id.ljjf_text, "field 'mLjjfText'", TextView.class);
        target.mTxhyljText = Utils.findRequiredViewAsType(source, R.id.txhklylj_text, "field 'mTxhyljText'", TextView.class);
        target.mJcyljText = Utils.findRequiredViewAsType(source, R.id.jcylj_text, "field 'mJcyljText'", TextView.class);
        target.mGrzhyljText = Utils.findRequiredViewAsType(source, R.id.grzhylj_text, "field 'mGrzhyljText'", TextView.class);
        target.mGdxyljText = Utils.findRequiredViewAsType(source, R.id.gdxylj_text, "field 'mGdxyljText'", TextView.class);
        target.mJcyljBottomText = Utils.findRequiredViewAsType(source, R.id.jcylj_bottom_text, "field 'mJcyljBottomText'", TextView.class);
        target.mGrzhyljBottomText = Utils.findRequiredViewAsType(source, R.id.grzhylj_bottom_text, "field 'mGrzhyljBottomText'", TextView.class);
        target.mGdxyljBottomText = Utils.findRequiredViewAsType(source, R.id.gdxylj_bottom_text, "field 'mGdxyljBottomText'", TextView.class);



        viewTitleBack = Utils.findRequiredView(source, R.id.title_back, "method 'goback'");
        // The debouncing listener drops a click that follows another before the main thread resets
        // it, so a fast double tap on back calls goback once.
        viewTitleBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goback();
            }
        });
        viewCalMethodClickLayout = Utils.findRequiredView(source, R.id.calculation_method_click_layout, "method 'calMethodClick'");
        // calMethodClick reads mCalMethodTextLayout, mCalMethodClickArrow and mCalMethodClickText,
        // so those fields must be bound before this header can be clicked; the constructor assigns
        // them first.
        viewCalMethodClickLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calMethodClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the views, so any later unbind fails at once instead of writing
        // into a released activity.
        PensionCalDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCalMethodTextLayout = null;
        target.mCalMethodClickText = null;
        target.mCalMethodClickArrow = null;
        target.mLjjfText = null;
        target.mTxhyljText = null;
        target.mJcyljText = null;
        target.mGrzhyljText = null;
        target.mGdxyljText = null;
        target.mJcyljBottomText = null;
        target.mGrzhyljBottomText = null;
        target.mGdxyljBottomText = null;

        // Removing the listeners drops the views' references to the activity, which the click
        // callbacks hold through target.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewCalMethodClickLayout.setOnClickListener(null);
        viewCalMethodClickLayout = null;
    }

}
