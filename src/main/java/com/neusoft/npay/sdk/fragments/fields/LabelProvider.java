/*
 * Supplies the display text that SelectableEditText shows for each option.
 */
package com.neusoft.npay.sdk.fragments.fields;

/**
 * 提供获取Label功能的接口
 */
public interface LabelProvider {
    String getLabel();
}
