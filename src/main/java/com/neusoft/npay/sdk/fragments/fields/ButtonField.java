/*
 * Wraps a full-width button with white text as a Field, so it can sit in a form beside the input
 * fields. Its value is the current button label, and it always passes validation.
 */
package com.neusoft.npay.sdk.fragments.fields;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.neusoft.npay.sdk.activities.R;

/**
 * 自定义实现按钮框
 */
class ButtonField implements Field {
    protected Button button;

    ButtonField(Context context, boolean isDefaultUI, String title) {
        button = new Button(context);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        button.setLayoutParams(params);
        button.setBackgroundResource(R.drawable.npay_button);

        button.setTextColor(Color.WHITE);

        // When isDefaultUI is false the given title is ignored and the next-step label resource is
        // shown instead.
        if (isDefaultUI) {
            button.setText(title);
        } else {
            button.setText(R.string.npay_action_next);
        }
    }

    @Override
    public View getView() {
        return button;
    }

    @Override
    public String getValue() {
        // Returns the label text, so the value depends on which branch the constructor took.
        return button.getText().toString();
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
