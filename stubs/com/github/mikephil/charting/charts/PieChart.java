/* Stand-in for MPAndroidChart (not served by any registry): a pie chart view; draws one slice per entry in the set's colours, an optional
 * hole, and each slice's value (as a percentage of the total when setUsePercentValues is on) and label. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Draws the slices, their value and label text and the hole; unlike MPAndroidChart, it draws no
 * center text and no legend, and a selected slice looks the same as any other.
 */
public class PieChart extends Chart<PieData> {
    private boolean drawEntryLabels = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    /**
     * Stored but never read, so dragging never rotates the pie as it does in MPAndroidChart.
     */
    private boolean rotationEnabled = true;
    private boolean usePercentValues = false;
    private final RectF circle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSetByIndex(0);
        float total = mData.getYValueSum();
        if (set == null || total <= 0f) {
            return;
        }
        float size = Math.min(getWidth() - dp(extraLeft + extraRight), getHeight() - dp(extraTop + extraBottom));
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float radius = size / 2f * (outside ? 0.7f : 0.95f);
        float cx = dp(extraLeft) + (getWidth() - dp(extraLeft + extraRight)) / 2f;
        float cy = dp(extraTop) + (getHeight() - dp(extraTop + extraBottom)) / 2f;
        circle.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getY() / total * 360f * phaseY;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            float space = sweep > set.getSliceSpace() ? set.getSliceSpace() : 0f;
            canvas.drawArc(circle, angle + space / 2f, sweep - space, true, paint);
            double middle = Math.toRadians(angle + sweep / 2f);
            float value = usePercentValues ? e.getY() / total * 100f : e.getY();
            String text = set.isDrawValuesEnabled()
                    ? set.getValueFormatter().getFormattedValue(value, e, 0, getViewPortHandler()) : "";
            if (drawEntryLabels && e.getLabel() != null) {
                // Label and value share one line here; MPAndroidChart draws the label on a line
                // below the value when both are shown.
                text = text.length() == 0 ? e.getLabel() : e.getLabel() + " " + text;
            }
            if (text.length() > 0) {
                float r = outside ? radius * (1f + set.getValueLinePart1Length() * 0.5f) : radius * 0.75f;
                float tx = cx + (float) (Math.cos(middle) * r);
                float ty = cy + (float) (Math.sin(middle) * r);
                if (outside) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(set.getValueLineColor());
                    paint.setStrokeWidth(dp(1));
                    canvas.drawLine(cx + (float) (Math.cos(middle) * radius), cy + (float) (Math.sin(middle) * radius), tx, ty, paint);
                }
                textPaint.setColor(set.getValueTextColor(i));
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setTextAlign(outside ? (Math.cos(middle) >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT) : Paint.Align.CENTER);
                canvas.drawText(text, tx, ty, textPaint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, paint);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || circle.isEmpty()) {
            return null;
        }
        float dx = x - circle.centerX();
        float dy = y - circle.centerY();
        if (Math.hypot(dx, dy) > circle.width() / 2f) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        touchAngle = ((touchAngle - 270f) % 360f + 360f) % 360f;
        PieDataSet set = mData.getDataSetByIndex(0);
        float total = mData.getYValueSum();
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle += set.getEntryForIndex(i).getY() / total * 360f;
            if (touchAngle <= angle) {
                return new Highlight(set.getEntryForIndex(i).getX(), set.getEntryForIndex(i).getY(), 0);
            }
        }
        return null;
    }
}
