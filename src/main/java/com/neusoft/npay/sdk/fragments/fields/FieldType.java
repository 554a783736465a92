/*
 * Kinds of form control that FieldFactory builds; each constant has a case there.
 */
package com.neusoft.npay.sdk.fragments.fields;

/**
 * 字段类型
 */
public enum FieldType {
    BUTTON,
    TEXT,
    PHONE,
    SELECT,
    NUMBER,
    PASSWORD,
    VERIFY_CODE,
    IDENNO,
}
