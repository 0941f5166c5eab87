/* Stand-in for MPAndroidChart (not served by any registry): a bar chart view; draws each entry as a bar of the data's bar width centred
 * on its x, with its value above the bar, over the axes of BarLineChartBase; groupBars places the sets side by side. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow = false;
    private boolean drawValueAboveBar = true;
    private boolean highlightFullBarEnabled = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBarEnabled = enabled;
    }

    /** Groups the data sets' bars side by side starting at fromX (see BarData#groupBars) and refreshes the ranges. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected float getXSpace() {
        return mData == null ? 0f : mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float halfWidth = mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            YAxis axis = getAxis(set);
            float base = toPixelY(Math.max(axis.getAxisMinimum(), Math.min(0f, axis.getAxisMaximum())), axis);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = toPixelX(e.getX() - halfWidth);
                float right = toPixelX(e.getX() + halfWidth);
                float top = toPixelY(e.getY(), axis);
                if (drawBarShadow) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(0x1A000000);
                    // The shadow is a fixed translucent black, not the data set's bar shadow color
                    // that MPAndroidChart uses.
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                if (highlighted != null && highlightedEntry == e) {
                    paint.setAlpha(120);
                }
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
                if (set.isDrawValuesEnabled()) {
                    // The offset ignores the sign of the value: for a negative bar, "above" still
                    // means above its lower end, inside the bar, whereas MPAndroidChart flips the
                    // offset for negative values.
                    float y = drawValueAboveBar ? top - dp(3) : top + dp(set.getValueTextSize()) + dp(2);
                    drawValue(canvas, set, s, i, (left + right) / 2f, y);
                }
            }
        }
    }
}
