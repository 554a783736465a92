/*
 * Contract for a form control: a view to place, a string value and a validity check.
 */
package com.neusoft.npay.sdk.fragments.fields;

import android.view.View;

/**
 * 自定义的UI元素
 */
public interface Field {
    View getView();

    /**
     * @return 控件的值
     */
    String getValue();

    /**
     * 控件是否验证通过
     */
    boolean isValid();
}
