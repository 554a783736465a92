/*
 * Builds a pick-from-list form control from a spec whose values map request keys to display
 * labels. The constructor turns that map into ListItems for a SelectableEditText, so the box shows
 * a label rather than a key. getValue maps the shown label back to its key by scanning the same
 * map. isValid fails only when a required field maps to no key. The text watcher clears any shown
 * error as soon as the text changes.
 */
package com.neusoft.npay.sdk.fragments.fields;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.neusoft.npay.sdk.activities.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.FormField;

/**
 * 选择框, 使用SelectableEditText控件
 */
class SelectField implements Field {
    protected FormField spec;
    private Context context;
    private SelectableEditText<ListItem> editor;
    private TextInputLayout layout;

    SelectField(Context context, FormField field) {
        this.context = context;
        this.spec = field;

        layout = new TextInputLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        editor = new SelectableEditText<>(layout.getContext());
        editor.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        editor.setInputType(InputType.TYPE_CLASS_TEXT);
        editor.setMaxLines(1);

        //设置选项值数据
        editor.setItems(toListItems(spec.getValues()));
        // A non-blank annotation wins over the title as the hint, so a spec with only a title
        // still shows a prompt.
        if (StringUtils.isNotBlank(spec.getAnnotation())) {
            editor.setHint(spec.getAnnotation());
        } else {
            editor.setHint(spec.getTitle());
        }

        //初始化
        if (spec.getUnmodifiedValue() != null) {
            // The unmodified value is treated as a key and its label is shown. A key missing from
            // the map makes get return null, and the box stays empty.
            editor.setText(spec.getValues().get(spec.getUnmodifiedValue()));
        }

        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only when an error is shown, so picking an option after a failed isValid
                // removes the message.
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

        // Inside the TextInputLayout, the hint floats above the text and errors show below the
        // editor; getView returns the layout, not the editor.
        layout.addView(editor);
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public String getValue() {
        String selected = editor.getText().toString();
        // No selection yields an empty string rather than null, which isValid treats as blank.
        if (StringUtils.isBlank(selected)) return "";

        // Labels are matched by exact equality and the first entry in map iteration order wins.
        // For example, two keys that share the label "Savings" always resolve to whichever of them
        // the map yields first.
        for (Map.Entry<String, String> entry : spec.getValues().entrySet()) {
            if (selected.equals(entry.getValue())) {
                return entry.getKey();
            }
        }

        // Text that matches no label counts as no selection, so a required field then fails
        // isValid.
        return "";
    }

    @Override
    public boolean isValid() {
        String value = getValue();
        // Only emptiness is checked; a nullable field with nothing chosen is valid and has the
        // value "".
        if (!spec.isNullable() && StringUtils.isBlank(value)) {
            layout.setErrorEnabled(true);
            layout.setError(String.format(this.context.getString(R.string.npay_hint_not_empty), spec.getTitle()));
            return false;
        }

        return true;
    }

    /**
     * Keeps the map's iteration order, so each dialog position matches the list position and every
     * item carries both its key and its label.
     */
    private List<ListItem> toListItems(Map<String, String> values) {
        List<ListItem> items = new ArrayList<>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            items.add(new ListItem(entry.getKey(), entry.getValue()));
        }

        return items;
    }
}
