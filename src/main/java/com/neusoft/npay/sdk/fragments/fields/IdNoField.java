package com.neusoft.npay.sdk.fragments.fields;

import android.content.Context;
import android.util.Log;

import unnamed.FormField;
import unnamed.IdNoValidator;

/**
 * 实现身份证校验
 */
public class IdNoField extends TextField {
    private static final String TAG = IdNoField.class.getSimpleName();

    public IdNoField(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public boolean isValid() {
        // The ID check runs only after the base empty and length checks pass, and not on a
        // nullable field that is left empty.
        boolean preValid = super.isValid();
        Log.d(TAG, "ID card pre-validate is " + preValid);

        if (preValid && !getValue().isEmpty()) {
            String errmsg = new IdNoValidator().validate(getValue());
            Log.d(TAG, "ID card error msg is " + errmsg);
            if (errmsg != null) {
                // The error text comes from the validator's returned message. A null message means
                // the number is valid.
                try {
                    layout.setErrorEnabled(true);
                    layout.setError(errmsg);
                } catch (Exception e) {
                    //do nothing
                }

                return false;
            }
        }

        return preValid;
    }
}
