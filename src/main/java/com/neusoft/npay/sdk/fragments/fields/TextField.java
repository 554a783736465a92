/*
 * Builds a single-line text input from a form field spec, wrapped in a TextInputLayout that shows
 * the hint and any error message. The constructor sets the hint, the initial value and an optional
 * maximum length. A text watcher clears any error once the user edits. isValid checks only that a
 * required field is not blank and that the text fits the length, and shows the first failure on
 * the layout. Subclasses reuse spec, context, editText and layout to change the input type or to
 * add checks after super.isValid.
 */
package com.neusoft.npay.sdk.fragments.fields;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.neusoft.npay.sdk.activities.R;

import org.apache.commons.lang3.StringUtils;

import unnamed.FormField;

/**
 * 文本输入框, 只校验非空和长度
 */
class TextField implements Field {
    protected FormField spec;
    Context context;
    EditText editText;
    TextInputLayout layout;

    TextField(Context context, FormField formField) {
        this.context = context;
        this.spec = formField;

        layout = new TextInputLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        editText = new TextInputEditText(layout.getContext());
        editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        editText.setMaxLines(1);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);

        // A non-blank annotation wins over the title as the hint, so a spec with only a title
        // still shows a prompt.
        if (StringUtils.isNotBlank(formField.getAnnotation())) {
            editText.setHint(formField.getAnnotation());
        } else {
            editText.setHint(formField.getTitle());
        }

        //初始化
        if (formField.getUnmodifiedValue() != null) {
            // The initial text is set before the watcher and the length filter are attached. It
            // therefore triggers no error clearing and is not cut to the length.
            editText.setText(formField.getUnmodifiedValue());
        }

        if (formField.getLength() > 0) {
            // A positive length caps typing through an input filter, so length 6 blocks a seventh
            // character. Zero or a negative length leaves the input unbounded.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(formField.getLength())});
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only while an error is shown, so a failed isValid message disappears on the
                // next edit.
                if (layout.getError() != null) {
                    try {
                        layout.setErrorEnabled(false);
                        layout.setError(null);
                    } catch (Exception e) {
                        //do nothing
                    }
                }
            }
        });

        // getView returns this layout, so the hint and error display come with the input wherever
        // the view is placed.
        layout.addView(editText);
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public String getValue() {
        // Returns the raw, untrimmed text, so subclasses validate exactly what was entered.
        return editText.getText().toString();
    }

    @Override
    public boolean isValid() {
        String value = getValue();

        // Blank means empty or whitespace only, so "   " fails a required field while a nullable
        // field accepts it.
        if (!spec.isNullable() && StringUtils.isBlank(value)) {
            try {
                layout.setErrorEnabled(true);
                layout.setError(String.format(this.context.getString(R.string.npay_hint_not_empty), spec.getTitle()));
            } catch (Exception e) {
                //do nothing
            }
            return false;
        }

        // Catches text that bypassed the input filter, such as an initial value of 8 characters
        // when the length is 6.
        if (spec.getLength() > 0 && value.length() > spec.getLength()) {
            try {
                layout.setErrorEnabled(true);
                layout.setError(String.format(this.context.getString(R.string.npay_hint_too_long), spec.getTitle()));
            } catch (Exception e) {
                //do nothing
            }
            return false;
        }

        return true;
    }
}
