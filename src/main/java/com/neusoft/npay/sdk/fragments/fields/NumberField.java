package com.neusoft.npay.sdk.fragments.fields;

import android.content.Context;
import android.text.InputType;

import com.neusoft.npay.sdk.activities.R;

import org.apache.commons.lang3.StringUtils;

import unnamed.FormField;

/**
 * 数字输入框, 校验内容只能是数字
 */
public class NumberField extends TextField {

    public NumberField(Context context, FormField formField) {
        super(context, formField);
        // The input type only shapes the keyboard. isValid still checks digits, since pasted text
        // can bypass it.
        this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public boolean isValid() {
        boolean preValid = super.isValid();
        // StringUtils.isNumeric accepts only Unicode digits, so "12.5" or "-3" fail. It also
        // rejects an empty value, so a nullable field that is left empty skips the check.
        if (preValid && !getValue().isEmpty() && !StringUtils.isNumeric(getValue())) {
            try {
                layout.setErrorEnabled(true);
                layout.setError(String.format(this.context.getString(R.string.npay_hint_only_num), spec.getTitle()));
            } catch (Exception e) {
                //do nothing
            }
            return false;
        }

        return preValid;
    }
}
