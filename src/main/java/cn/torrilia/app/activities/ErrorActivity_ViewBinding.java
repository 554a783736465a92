/*
 * Binding helper for ErrorActivity: the constructor assigns the message view and wires the OK
 * button to ok, and unbind undoes both.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class ErrorActivity_ViewBinding implements Unbinder {
    private ErrorActivity target;

    private View okButton;

    @UiThread
    public ErrorActivity_ViewBinding(final ErrorActivity target, View source) {
        this.target = target;

        target.messageText = Utils.findRequiredViewAsType(source, R.id.msg, "field 'messageText'", TextView.class);
        okButton = Utils.findRequiredView(source, R.id.ok_button, "method 'ok'");
        // DebouncingOnClickListener suppresses rapid repeated taps on the button.
        okButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ok();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ErrorActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.messageText = null;

        okButton.setOnClickListener(null);
        okButton = null;
    }
}
