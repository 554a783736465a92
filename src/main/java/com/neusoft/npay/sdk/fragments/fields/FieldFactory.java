/*
 * Maps a FieldType to the matching Field implementation, built from the context and the form field
 * spec. The extra args carry what only some types need: the trigger field for a verify code, and
 * the UI flag and title for a button.
 */
package com.neusoft.npay.sdk.fragments.fields;

import android.content.Context;
import android.util.Log;

import unnamed.FormField;

/**
 * 根据字段类型创建实现了Field接口的对象
 */
public class FieldFactory {
    private static final String TAG = FieldFactory.class.getSimpleName();

    public static Field create(FieldType fieldType, Context context, FormField formField, Object... args) {
        switch (fieldType) {
            case TEXT:
                return new TextField(context, formField);
            case PASSWORD:
                return new PasswordField(context, formField);
            case NUMBER:
                return new NumberField(context, formField);
            case PHONE:
                return new PhoneField(context, formField);
            case SELECT:
                return new SelectField(context, formField);
            case VERIFY_CODE:
                // VERIFY_CODE needs args[0] to be the Field whose value is sent to request the
                // code. With no args this throws ArrayIndexOutOfBoundsException, and with another
                // type it throws ClassCastException.
                return new VerifyCodeField(context, formField, (Field) args[0]);
            case IDENNO:
                return new IdNoField(context, formField);
            case BUTTON:
                // BUTTON expects args[0] as a Boolean and args[1] as a String. Unboxing a null
                // args[0] throws NullPointerException.
                boolean isDefaultUI = (boolean) args[0];
                String btnTitle = (String) args[1];
                return new ButtonField(context, isDefaultUI, btnTitle);

        }

        Log.e(TAG, "bad field type " + fieldType);

        // Every current FieldType has a case, so this is reached only by a constant added without
        // one; callers then get null.
        return null;
    }
}
