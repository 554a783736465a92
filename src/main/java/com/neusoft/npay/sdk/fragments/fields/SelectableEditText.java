/*
 * A text box that is never typed into. Once setItems has run, a tap opens a dialog that lists the
 * item labels. Choosing an entry writes its label into the box and, if a listener is set, passes
 * it the matching item and position. items and itemLabels are kept in the same order, which lets
 * the one dialog index address both.
 */
package com.neusoft.npay.sdk.fragments.fields;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.View;

import com.neusoft.npay.sdk.activities.R;

import java.util.List;

/**
 * @param <T> 实现LabelProvider接口的数据项
 */
public class SelectableEditText<T extends LabelProvider> extends TextInputEditText {

    /**
     * Options in display order, set only by setItems.
     */
    List<T> items;
    String[] itemLabels;

    /**
     * 选项值改变事件监听器接口, 选项改变事件会实时同步更新文本框的内容
     *
     * @param <T>
     */
    public interface ItemSelectedListener<T> {
        void onItemSelected(T itemValue, int position);
    }

    ItemSelectedListener<T> itemSelectedListener;
    /**
     * Read once during construction, before any later setHint call, and used as the dialog title.
     */
    CharSequence hint = getHint();

    public SelectableEditText(Context context) {
        super(context);
    }

    public SelectableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //这个代码使得EditText只能点, 不能编辑输入
        this.setFocusable(false);
        // Focus is turned off on every draw, so the keyboard does not open and a tap goes to the
        // click listener instead.
        this.setClickable(true);
    }

    /**
     * 设置选项值数据, 并设置点击时弹出选项值对话框
     * 每一个数据项都得有一个Label, 该Label将被同步到本文本框上
     *
     * @param newItems
     */
    public void setItems(List<T> newItems) {
        this.items = newItems;
        // Labels are copied in list order, so dialog row i shows item i. An empty list gives a
        // dialog with no rows, and a null list throws NullPointerException.
        itemLabels = new String[newItems.size()];

        //将T转换成文本标签
        int i = 0;
        for (T item : items) {
            itemLabels[i++] = item.getLabel();
        }

        // Each call replaces the click listener. The listener reads the fields only when tapped,
        // so it always shows the latest items.
        showItemDialogOnClick();
    }

    /**
     * 设置点击文本框时显示选项对话框
     */
    private void showItemDialogOnClick() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle(hint);
                builder.setItems(itemLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //设置文本框显示
                        SelectableEditText.this.setText(SelectableEditText.this.itemLabels[which]);
                        //实时通知选中项目
                        if (itemSelectedListener != null) {
                            // which is the tapped row index and is used for both arrays, so the
                            // listener receives the item whose label was just written.
                            itemSelectedListener.onItemSelected(SelectableEditText.this.items.get(which), which);
                        }
                    }
                });

                // The close button has no handler; closing without choosing leaves the text
                // unchanged.
                builder.setPositiveButton(R.string.npay_action_close, null);
                builder.create().show();
            }
        });
    }

    /**
     * 设置选项值改变监听器
     *
     * @param listener 该监听器将当选项改变的时候, 通知选中项对应的请求参数T
     */
    public void setOnItemSelectedListener(ItemSelectedListener<T> listener) {
        // Passing null stops notifications, because the dialog handler checks for null before
        // calling.
        this.itemSelectedListener = listener;
    }
}
