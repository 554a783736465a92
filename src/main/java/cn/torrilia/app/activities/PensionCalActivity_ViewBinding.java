/*
 * Connects PensionCalActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's package-private fields and routes six clicks to the activity's handler
 * methods. The six clickable views are also kept here so unbind can detach their listeners. unbind
 * clears the fields and the listeners, and it can run only once per instance.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

/**
 * <p>描述:养老金测算页面绑定类</p>
 */

public class PensionCalActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as the marker that the bindings
     * were already cleared.
     */
    private PensionCalActivity target;

    /**
     * Kept only so unbind can remove the listener it set; the activity never sees these views.
     */
    private View viewTitleBack;
    private View viewSexLayout;
    private View viewBirthdayLayout;
    private View viewWorkdayLayout;
    private View viewRetiredayLayout;
    private View viewStartButton;

    @UiThread
    public PensionCalActivity_ViewBinding(PensionCalActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // quoted text names the field in that error. Direct assignment works because these fields
        // have no access modifier and this class shares the activity's package.
        target.mSexText = Utils.findRequiredViewAsType(source, R.id.pension_sex_text, "field 'mSexText'", TextView.class);
        target.mBirthdayText = Utils.findRequiredViewAsType(source, R.id.pension_birthday_text, "field 'mBirthdayText'", TextView.class);
        target.mWorkdayText = Utils.findRequiredViewAsType(source, R.id.pension_workday_text, "field 'mWorkdayText'", TextView.class);
        target.mRetiredayText = Utils.findRequiredViewAsType(source, R.id.pension_retireday_text, "field 'mRetiredayText'", TextView.class);
        target.mPjgzzzlEdit = Utils.findRequiredViewAsType(source, R.id.pension_pjgzzzl_edit_text, "field 'mPjgzzzlEdit'", EditText.class);
        target.mJlnqjfnsEdit = Utils.findRequiredViewAsType(source, R.id.pension_jlnqjfns_edit_text, "field 'mJlnqjfnsEdit'", EditText.class);
        target.mJlnhjfysEdit = Utils.findRequiredViewAsType(source, R.id.pension_jlnhjfys_edit_text, "field 'mJlnhjfysEdit'", EditText.class);
        target.mJlnhjfdcEdit = Utils.findRequiredViewAsType(source, R.id.pension_jlnhjfdc_edit_text, "field 'mJlnhjfdcEdit'", EditText.class);
        target.mTxsgrzhyeEdit = Utils.findRequiredViewAsType(source, R.id.pension_txsgrzhye_edit_text, "field 'mTxsgrzhyeEdit'", EditText.class);
        viewTitleBack = Utils.findRequiredView(source, R.id.title_back, "method 'goback'");
        // DebouncingOnClickListener drops a click that arrives right after another, before the
        // main thread resets it, which keeps a fast double tap from running a handler twice.
        viewTitleBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goback();
            }
        });
        viewSexLayout = Utils.findRequiredView(source, R.id.pension_sex_layout, "method 'choosePensionSex'");
        viewSexLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.choosePensionSex();
            }
        });
        viewBirthdayLayout = Utils.findRequiredView(source, R.id.pension_birthday_layout, "method 'showChooseBirthdayPop'");
        viewBirthdayLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showChooseBirthdayPop();
            }
        });
        viewWorkdayLayout = Utils.findRequiredView(source, R.id.pension_workday_layout, "method 'showChooseWorkdayPop'");
        viewWorkdayLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showChooseWorkdayPop();
            }
        });
        viewRetiredayLayout = Utils.findRequiredView(source, R.id.pension_retireday_layout, "method 'showChooseRetiredayPop'");
        viewRetiredayLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showChooseRetiredayPop();
            }
        });
        // startCal runs its own input checks; this listener only forwards the click, and
        // debouncing keeps a double tap from launching two detail screens.
        viewStartButton = Utils.findRequiredView(source, R.id.pension_cal_start_btn, "method 'startCal'");
        viewStartButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startCal();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and clears target first, so a second call throws before touching any view.
        PensionCalActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields and removing the click listeners drops the references between the
        // activity and its views in both directions; each listener captures target.
        target.mSexText = null;
        target.mBirthdayText = null;
        target.mWorkdayText = null;
        target.mRetiredayText = null;
        target.mPjgzzzlEdit = null;
        target.mJlnqjfnsEdit = null;
        target.mJlnhjfysEdit = null;
        target.mJlnhjfdcEdit = null;
        target.mTxsgrzhyeEdit = null;

        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewSexLayout.setOnClickListener(null);
        viewSexLayout = null;
        viewBirthdayLayout.setOnClickListener(null);
        viewBirthdayLayout = null;
        viewWorkdayLayout.setOnClickListener(null);
        viewWorkdayLayout = null;
        viewRetiredayLayout.setOnClickListener(null);
        viewRetiredayLayout = null;
        viewStartButton.setOnClickListener(null);
        viewStartButton = null;
    }
}
