package com.neusoft.npay.sdk.fragments.fields;

import android.content.Context;
import android.text.InputType;

import com.neusoft.npay.sdk.activities.R;

import java.util.regex.Pattern;

import unnamed.FormField;

/**
 * 直白的判断手机号格式
 */
public class PhoneField extends TextField {

    public PhoneField(Context context, FormField formField) {
        super(context, formField);
        this.editText.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    public boolean isValid() {
        boolean preValid = super.isValid();
        // The value must be exactly 11 digits starting with 1, for example "13800000000". Spaces
        // or a leading +86 fail. A nullable field that is left empty skips the check.
        if (preValid && !getValue().isEmpty() && !Pattern.matches("^[1][0-9]{10}$", getValue())) {
            try {
                layout.setErrorEnabled(true);
                layout.setError(this.context.getString(R.string.npay_hint_phone_num_err));
            } catch (Exception e) {
                //do nothing
            }
            return false;
        }

        return preValid;
    }
}
