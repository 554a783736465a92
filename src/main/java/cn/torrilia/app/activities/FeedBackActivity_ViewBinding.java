/*
 * Binding helper for FeedBackActivity: the constructor fills the toolbar, title and feedback edit
 * fields from the inflated layout and routes the submit button to submitFeedback, and unbind
 * clears them. Every lookup is required, so a layout missing any of these ids fails at bind time.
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

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    private View submitButton;

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleText'", TextView.class);
        target.mFeedbackEdit = Utils.findRequiredViewAsType(source, R.id.feedback_edit, "field 'mFeedbackEdit'", EditText.class);
        submitButton = Utils.findRequiredView(source, R.id.feedback_submit_btn, "method 'submitFeedback'");
        // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap does not
        // call submitFeedback twice.
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitFeedback();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivity target = this.target;
        // Unbinding twice throws because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolBar = null;
        target.mTitleText = null;
        target.mFeedbackEdit = null;

        // Removing the listener drops the button's reference to the activity.
        submitButton.setOnClickListener(null);
        submitButton = null;
    }
}
