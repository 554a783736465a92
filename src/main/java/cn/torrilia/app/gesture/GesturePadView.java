/*
 * Turns touches into a pattern string and draws it. Each touch event records its point, adds any
 * cell the point lands on, then invalidates so onDraw paints the lines and dots from the same
 * cells list. On lift the listener gets the digits and the list is cleared for the next drawing.
 * The geometry helpers derive every position from the current view size, so they give usable
 * values only after layout.
 */
package cn.torrilia.app.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 gesture pad. Cell i (0..8, row by row) has its centre at the middle of the i-th third of
 * the view in each direction. A drawn pattern is the string of the cells' digits in the order
 * they were touched, such as "0148"; it is what HAND_PASSWORD stores.
 */
public class GesturePadView extends View {

    public interface OnPatternListener {
        void onPatternDrawn(String pattern);
    }

    /**
     * The cells touched so far, in touch order; it is shared by onTouchEvent, which fills it, and
     * onDraw, which paints it.
     */
    private final List<Integer> cells = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private float touchX, touchY;

    public GesturePadView(Context context) {
        this(context, null);
    }

    public GesturePadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        linePaint.setStrokeWidth(8);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    private float centerX(int cell) {
        // Example: on a 300-pixel-wide view cell 5 is in column 5 % 3 = 2, so its centre is at 2.5
        // × 100 = 250.
        return (cell % 3 + 0.5f) * getWidth() / 3f;
    }

    private float centerY(int cell) {
        return (cell / 3 + 0.5f) * getHeight() / 3f;
    }

    private float radius() {
        // A cell's hit radius; with centres a third of the view apart and a radius of a ninth of
        // the shorter side, two hit circles never overlap, so one point hits at most one cell.
        return Math.min(getWidth(), getHeight()) / 9f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cells.clear();
                // fall through: the first touch may already hit a cell
            case MotionEvent.ACTION_MOVE:
                for (int cell = 0; cell < 9; cell++) {
                    float dx = touchX - centerX(cell), dy = touchY - centerY(cell);
                    // The contains check keeps each cell to one entry, so a pattern has at most
                    // nine digits and never repeats one.
                    if (!cells.contains(cell) && dx * dx + dy * dy <= radius() * radius()) {
                        cells.add(cell);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A lift that touched no cell reports nothing; the list is cleared either way, so
                // the next drawing starts empty.
                if (!cells.isEmpty() && listener != null) {
                    StringBuilder pattern = new StringBuilder();
                    for (int cell : cells) pattern.append(cell);
                    listener.onPatternDrawn(pattern.toString());
                }
                cells.clear();
                break;
            default:
                break;
        }
        invalidate();
        // Returning true claims the touch stream; without it the view would not receive the move
        // and lift events that follow the first touch.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Lines are drawn before the dots so each dot covers the ends of its lines.
        for (int i = 1; i < cells.size(); i++) {
            canvas.drawLine(centerX(cells.get(i - 1)), centerY(cells.get(i - 1)),
                    centerX(cells.get(i)), centerY(cells.get(i)), linePaint);
        }
        for (int cell = 0; cell < 9; cell++) {
            dotPaint.setColor(cells.contains(cell) ? Color.rgb(0x1E, 0x88, 0xE5) : Color.rgb(0x9E, 0x9E, 0x9E));
            // Dots are drawn at half the hit radius, so a cell reacts to touches somewhat outside
            // its visible dot.
            canvas.drawCircle(centerX(cell), centerY(cell), radius() / 2, dotPaint);
        }
    }
}
