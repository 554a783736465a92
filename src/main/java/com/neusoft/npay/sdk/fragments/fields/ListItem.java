/*
 * Pairs an option's request value with its display label. Lombok generates getters, equals,
 * hashCode and toString from both fields.
 */
package com.neusoft.npay.sdk.fragments.fields;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 选项数据项, 其中key是请求参数值, label是显示文本
 */
@Getter
@EqualsAndHashCode
@ToString
public class ListItem implements LabelProvider {
    private String key;
    private String label;

    public ListItem(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
