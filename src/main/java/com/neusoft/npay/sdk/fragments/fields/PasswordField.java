/*
 * A TextField whose input is masked as a password. Validation is unchanged: only the
 * required-not-blank and length checks apply.
 */
package com.neusoft.npay.sdk.fragments.fields;

import android.content.Context;
import android.text.InputType;

import unnamed.FormField;

/**
 * 密码框
 */
public class PasswordField extends TextField {

    public PasswordField(Context context, FormField formField) {
        super(context, formField);
        this.editText.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
