/*
 * Custom view that draws a nine-axis radar chart: concentric polygon rings in two alternating
 * colours, spokes from each ring vertex to the centre, a translucent polygon through the current
 * values and a label beside each axis. The constructor seeds nine zero values, and initPaints then
 * fixes pointCount and angleStep from that list, so the axis count stays at nine. setValues only
 * replaces the nine numbers and invalidates. onMeasure sizes the view from the radius and the
 * longest label and records the size onDraw uses to move the origin to the centre. After that,
 * drawGrid, drawDataArea and drawLabels paint in that order, each layer over the one before.
 */
package cn.torrilia.app.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.torrilia.app.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.HealthAssessmentFactory;

public class RadarView extends View {

    /**
     * Gap in pixels between the outer ring and a label, used in the per-quadrant offsets of
     * drawLabels.
     */
    private final static float LABEL_PADDING = 18;
    private Context context;
    private int viewWidth;
    private int viewHeight;
    /**
     * strokePaint outlines rings and spokes, fillPaint fills rings and textPaint draws labels; all
     * three are built once in initPaints.
     */
    private Paint strokePaint, fillPaint, textPaint;
    private int strokeWidth = 1;
    // values in the range 0..1, one per axis
    private List<Float> values = new ArrayList<>();
    /**
     * Axis captions, indexed like values; this must hold at least as many entries as values, since
     * onMeasure and drawLabels index it by axis.
     */
    private String[] labels = HealthAssessmentFactory.systemNames;
    /**
     * Fixed in initPaints from values.size(), which is nine with the constructor's seed list;
     * setValues does not recompute it.
     */
    private int pointCount;
    // angle in degrees between two neighbouring axes
    private int angleStep;
    /**
     * Outer ring radius in pixels, scaled by display density; for example 330 px at a density of
     * 3.
     */
    private int radius = dpToPx(110);
    private int pointRadius = dpToPx(3);
    /**
     * The colour fields hold resource ids, resolved with ContextCompat.getColor each time a paint
     * is set.
     */
    private int pointColor = R.color.health_assessment_point_green;
    private int lineColor = R.color.health_assessment_point_green;
    private int gridColor = R.color.health_assessment_point_green;
    private int labelColor = R.color.health_assessment_point_green;
    private int fillColor = R.color.health_assessment_radar_green;
    // fill colour of every second grid ring
    private int alternateColor = R.color.color_primary;
    private int textSize = dpToPx(16);
    /**
     * Opacity of the value polygon on the 0..255 scale; 150 is about 59%.
     */
    private int alpha = 150;
    /**
     * drawGrid fills levels 0 to 4 only; any higher level would fall to its default case and get
     * only an outline.
     */
    private int gridLevels = 5;
    public RadarView(Context context) {
        this(context, null);
    }
    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public RadarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Nine placeholder zeros. initPaints reads this list's size, so it must be filled before
        // initPaints runs, and that fixes the axis count at nine.
        values.add(0f);
        values.add(0f);
        values.add(0f);
        values.add(0f);
        values.add(0f);
        values.add(0f);
        values.add(0f);
        values.add(0f);
        values.add(0f);
        initPaints();
    }

    private void initPaints(){
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(ContextCompat.getColor(context, gridColor));
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(ContextCompat.getColor(context, fillColor));
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setAlpha(255);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(context, labelColor));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        // keep alpha within 0..255
        alpha = alpha < 0 ? 0 : alpha;
        alpha = alpha > 255 ? 255 : alpha;
        pointCount = values.size();
        angleStep = 360 / pointCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // the longest label decides how much room is reserved for text
        String maxLengthText = labels[0];
        int maxLength = 0;
        for (int i = 0; i < values.size(); i++) {
            int labelLength = labels[i].length();
            if (labelLength > maxLength) {
                maxLength = labelLength;
                maxLengthText = labels[i];
            }
        }
        // Pixel width of the longest label at the label text size, reserved on both sides
        // horizontally but only once vertically.
        float textWidth = textPaint.measureText(maxLengthText);

        // Example: label width 96, radius 330, pointRadius 9 and no padding give 192 + 660 + 4.5 =
        // 856.5, cast to 856.
        int desiredWidth = (int) (textWidth * 2 + radius * 2
                + (Math.max(pointRadius, strokeWidth) * 1.0f/2)
                + getPaddingLeft() + getPaddingRight());

        // Same example: 96 + 660 + 4.5 = 760.5, cast to 760.
        int desiredHeight = (int) (textWidth + radius * 2
                + (Math.max(pointRadius, strokeWidth) * 1.0f/2)
                + getPaddingTop() + getPaddingBottom());

        // resolveSize follows the parent's measure spec, which can return less than the desired
        // size; the checks below raise it back.
        int measuredWidth = resolveSize(desiredWidth, widthMeasureSpec);
        int measuredHeight = resolveSize(desiredHeight, heightMeasureSpec);
        // never smaller than the chart needs
        if (measuredWidth < desiredWidth){
            measuredWidth = desiredWidth;
        }
        if (measuredHeight < desiredHeight){
            measuredHeight = desiredHeight;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
        // Kept for onDraw, which centres the chart on this measured size.
        viewWidth = measuredWidth;
        viewHeight = measuredHeight;
    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        canvas.translate(viewWidth / 2, viewHeight / 2);// origin at the view centre
        if (pointCount > 10){
            // too many axes: nothing is drawn
        }else if (pointCount < 3){
            // too few axes: nothing is drawn
        }else{
            // The order sets the layering: grid first, then the value polygon over it, then the
            // labels on top.
            drawGrid(canvas);
            drawDataArea(canvas);
            drawLabels(canvas);
        }
    }

    /**
     * Draws the value points and the filled polygon joining them.
     */
    private void drawDataArea(Canvas canvas) {
        Paint dataPaint = new Paint();
        dataPaint.setAntiAlias(true);
        dataPaint.setStyle(Paint.Style.FILL);
        dataPaint.setStrokeCap(Paint.Cap.ROUND);
        Path dataPath = new Path();
        for (int i = 0; i < pointCount; i++) {
            // Distance from the centre along axis i. strokeWidth / 2 is integer division, so it is
            // 0 for width 1; with radius 330, a value of 0.5 lands at 165 px. Values above 1 reach
            // outside the outer ring.
            float newR = (radius - strokeWidth / 2) * values.get(i);
            if (i == 0) {
                // Axis 0 points straight up: after the translate, y grows downward, so -newR is
                // above the centre.
                dataPath.moveTo(0, -newR);
                dataPaint.setColor(ContextCompat.getColor(context, pointColor));
                canvas.drawCircle(0, -newR, pointRadius, dataPaint);
            } else {
                // Angles start at -90, so axis i sits angleStep * i degrees clockwise from the
                // top; for i = 3, 30 degrees gives (newR * 0.866, newR * 0.5).
                float tmpX = (float) (newR * Math.cos(Math.toRadians(angleStep * i - 90)));
                float tmpY = (float) (newR * Math.sin(Math.toRadians(angleStep * i - 90)));
                // The path is left open; filling it still joins the last vertex back to the first.
                dataPath.lineTo(tmpX, tmpY);
                dataPaint.setColor(ContextCompat.getColor(context, pointColor));
                canvas.drawCircle(tmpX, tmpY, pointRadius, dataPaint);
            }
        }
        // setColor also resets alpha, so the alpha must be applied after it. The polygon is drawn
        // after the points so it overlays them translucently.
        dataPaint.setColor(ContextCompat.getColor(context, lineColor));
        dataPaint.setAlpha(alpha);
        canvas.drawPath(dataPath, dataPaint);
    }

    /**
     * Draws the axis labels around the outer ring.
     */
    private void drawLabels(Canvas canvas) {
        for (int j = 0; j < pointCount; j++) {
            if (j == 0) {
                // Top-axis label: drawn left of centre by twice its width, with its baseline numY
                // above the ring's top point.
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                float textHeight = fontMetrics.descent - fontMetrics.ascent;
                float tWidth = (strokePaint.measureText(labels[j]));
                float descent = Math.abs(fontMetrics.descent);
                // numY is half the line height less the descent; for example, ascent -30 and
                // descent 8 give 38 / 2 - 8 = 11.
                float numY = textHeight / 2 - descent;
                canvas.drawText(labels[j], 0 - (2 * tWidth) + 0, -radius - numY, textPaint);
                continue;
            }

            // Same angle scheme as the data points; with nine axes, j = 1..8 give -50, -10, 30,
            // 70, 110, 150, 190 and 230 degrees.
            float tmpAngle = angleStep * j - 90;
            float tmpX = (float) (radius * Math.cos(Math.toRadians(tmpAngle)));
            float tmpY = (float) (radius * Math.sin(Math.toRadians(tmpAngle)));
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float textHeight = fontMetrics.descent - fontMetrics.ascent;
            float tWidth = (strokePaint.measureText(labels[j]));
            float descent = Math.abs(fontMetrics.descent);
            float baseNumY = textHeight / 2;
            float numY = textHeight / 2 - descent;
            // offset the text depending on the quadrant of the axis
            if (tmpAngle > -90 && tmpAngle <= 0) {
                // Upper right: x shifts by LABEL_PADDING - tWidth / 2, and the baseline rises by
                // LABEL_PADDING plus the descent, since baseNumY - numY equals the descent.
                canvas.drawText(labels[j], tmpX + (LABEL_PADDING - tWidth / 2), tmpY - (baseNumY + LABEL_PADDING - numY), textPaint);
            } else if (tmpAngle > 0 && tmpAngle <= 90) {
                // Lower right: the baseline drops LABEL_PADDING + textHeight - descent below the
                // vertex, so the text sits under the point.
                canvas.drawText(labels[j], tmpX + (LABEL_PADDING - tWidth / 2), tmpY + (baseNumY + LABEL_PADDING + numY), textPaint);
            } else if (tmpAngle > 90 && tmpAngle < 180) {
                // Lower left: the text moves left by twice (width + padding) so it clears the
                // vertex.
                canvas.drawText(labels[j], tmpX - (tWidth + LABEL_PADDING) * 2, tmpY + (baseNumY + LABEL_PADDING + numY), textPaint);
            } else if (tmpAngle == 180) {
                Rect bound = new Rect();
                textPaint.getTextBounds(labels[j], 0, labels[j].length(), bound);
                float linePointPadding = bound.width() + LABEL_PADDING;
                // Left axis: the text ends LABEL_PADDING left of the ring, measured by its pixel
                // bounds, with baseline numY centring it on the axis.
                canvas.drawText(labels[j], 0 - radius - linePointPadding, numY + 0, textPaint);
            } else if (tmpAngle > 180 && tmpAngle <= 270) {
                // Upper left: moved left by three label widths plus twice the padding, and lifted
                // as in the upper-right case.
                canvas.drawText(labels[j], tmpX - (tWidth * 3 + 2 * LABEL_PADDING), tmpY - (baseNumY + LABEL_PADDING - numY), textPaint);
            } else if (tmpAngle > 270 && tmpAngle <= 360) {
                canvas.drawText(labels[j], tmpX + (LABEL_PADDING - tWidth / 2), tmpY - (baseNumY + LABEL_PADDING - numY), textPaint);
            }
        }
    }

    /**
     * Draws the filled grid rings, their outlines and the axis lines.
     */
    private void drawGrid(Canvas canvas) {
        Path gridPath = new Path();
        // Integer spacing between rings; for example 330 / 5 = 66 px gives radii 330, 264, 198,
        // 132 and 66.
        int space = radius / gridLevels;
        // Rings are filled from the outermost inward, so each smaller fill paints over the middle
        // of the larger one and leaves a band; reversing the order would leave only the outer fill
        // visible.
        for (int level = 0; level < gridLevels; level++) {
            float levelR = (gridLevels - level) * space * 1.0f;
            switch (level) {
                // Levels 1 and 3 are the second and fourth rings from the outside, alternating
                // with levels 0, 2 and 4 drawn in fillColor.
                case 1:
                case 3:
                    Path alternatePath = new Path();
                    for (int i = 0; i < pointCount; i++) {
                        if (i == 0) {
                            alternatePath.moveTo(0, -levelR);
                        } else {
                            float x = (float) (levelR * Math.cos(Math.toRadians(angleStep * i - 90)));
                            float y = (float) (levelR * Math.sin(Math.toRadians(angleStep * i - 90)));
                            alternatePath.lineTo(x, y);
                        }
                    }
                    fillPaint.setColor(ContextCompat.getColor(context, alternateColor));
                    canvas.drawPath(alternatePath, fillPaint);
                    alternatePath.close();
                    continue;
                case 0:
                case 2:
                case 4:
                    Path fillPath = new Path();
                    for (int i = 0; i < pointCount; i++) {
                        if (i == 0) {
                            fillPath.moveTo(0, -levelR);
                        } else {
                            float x = (float) (levelR * Math.cos(Math.toRadians(angleStep * i - 90)));
                            float y = (float) (levelR * Math.sin(Math.toRadians(angleStep * i - 90)));
                            fillPath.lineTo(x, y);
                        }
                    }
                    fillPaint.setColor(ContextCompat.getColor(context, fillColor));
                    canvas.drawPath(fillPath, fillPaint);
                    fillPath.close();
                    break;
                default:
                    break;
            }

        }

        // gridPath keeps growing across levels, so on each pass the outlines of all rings drawn
        // so far are stroked again.
        for (int level = 0; level < gridLevels; level++) {
            float levelR = (gridLevels - level) * space * 1.0f;
            for (int i = 0; i < pointCount; i++) {
                if (i == 0) {
                    // Each moveTo starts a new sub-path, so the rings stay separate polygons
                    // inside the one Path.
                    gridPath.moveTo(0, -levelR);
                    // A fresh Path starts at the origin, so lineTo here draws the spoke from the
                    // centre up to the top vertex.
                    Path axisLine = new Path();
                    axisLine.lineTo(0, -levelR);
                    strokePaint.setColor(ContextCompat.getColor(context, gridColor));
                    canvas.drawPath(axisLine, strokePaint);
                } else {// ring vertex plus the axis line from it to the centre
                    float x = (float) (levelR * Math.cos(Math.toRadians(angleStep
                            * i - 90)));
                    float y = (float) (levelR * Math.sin(Math.toRadians(angleStep
                            * i - 90)));
                    gridPath.lineTo(x, y);
                    Path axisLine = new Path();
                    axisLine.moveTo(x, y);
                    axisLine.lineTo(0, 0);
                    strokePaint.setColor(ContextCompat.getColor(context, gridColor));
                    canvas.drawPath(axisLine, strokePaint);
                }
            }
            // close joins this ring's last vertex back to its top vertex.
            gridPath.close();
            canvas.drawPath(gridPath, strokePaint);
        }
    }

    /**
     * Called from field initialisers, which run after the View constructor, so resources are
     * already available.
     */
    public int dpToPx(int dp) {
        // applyDimension multiplies by display density, and the cast truncates: 110 dp at density
        // 2.625 is 288.75, giving 288.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    /**
     * Takes exactly nine scores to match the fixed axis count, each expected in 0..1. A null score
     * throws NullPointerException at floatValue after the list has already been cleared.
     */
    public void setValues(BigDecimal score1,BigDecimal score2,BigDecimal score3,BigDecimal score4,BigDecimal score5,BigDecimal score6,BigDecimal score7,BigDecimal score8,BigDecimal score9){
        values.clear();
        values.add(score1.floatValue());
        values.add(score2.floatValue());
        values.add(score3.floatValue());
        values.add(score4.floatValue());
        values.add(score5.floatValue());
        values.add(score6.floatValue());
        values.add(score7.floatValue());
        values.add(score8.floatValue());
        values.add(score9.floatValue());
        // Only a redraw is requested; the measured size does not depend on the values, so no
        // relayout is needed.
        invalidate();
    }
}
