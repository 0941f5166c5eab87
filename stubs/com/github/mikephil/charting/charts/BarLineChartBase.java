/* Stand-in for MPAndroidChart (not served by any registry): the base of the line and bar charts. It keeps the x axis, the left and
 * right y axes and the touch/zoom settings, maps values to pixels over the visible x window (set by setVisibleXRange... or the
 * viewport's x scale, moved by dragging), and draws grid lines, axis labels and the legend around what the subclass draws. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean dragEnabled = true;
    /**
     * The scale, pinch-zoom and double-tap settings are private and never read here, so the chart
     * does not zoom by touch; in MPAndroidChart these flags control pinch and double-tap zooming.
     */
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom = false;
    private boolean doubleTapToZoomEnabled = true;
    private boolean drawGridBackground = false;
    private boolean drawBorders = false;
    private float visibleXRangeMinimum = 0f;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    /** Left end of the visible x window. */
    private float windowStart = Float.NaN;
    protected final RectF content = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXRangeMinimum = minXRange;
        visibleXRangeMaximum = maxXRange;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
    }

    /** Extra x space the data needs on each side (half a bar for bar charts). */
    protected float getXSpace() {
        return 0f;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        float xMin = mData.getEntryCount() == 0 ? 0f : mData.getXMin() - getXSpace();
        float xMax = mData.getEntryCount() == 0 ? 1f : mData.getXMax() + getXSpace();
        xAxis.calculate(xMin, xMax);
        float yMin = mData.getEntryCount() == 0 ? 0f : mData.getYMin();
        float yMax = mData.getEntryCount() == 0 ? 1f : mData.getYMax();
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
    }

    /** The x span shown at once. */
    protected float getVisibleXRange() {
        float total = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        float range = Math.min(total, total / getViewPortHandler().getScaleX());
        range = Math.min(range, visibleXRangeMaximum);
        range = Math.max(range, Math.min(total, visibleXRangeMinimum));
        return range <= 0 ? total : range;
    }

    protected float getLowestVisibleX() {
        float min = xAxis.getAxisMinimum();
        float maxStart = xAxis.getAxisMaximum() - getVisibleXRange();
        if (Float.isNaN(windowStart)) {
            return min;
        }
        return Math.max(min, Math.min(maxStart, windowStart));
    }

    @Override
    protected void onDrag(float dx) {
        if (!dragEnabled || content.width() <= 0) {
            return;
        }
        windowStart = getLowestVisibleX() - dx / content.width() * getVisibleXRange();
        invalidate();
    }

    protected YAxis getAxis(IDataSet<?> set) {
        // The set's axis dependency is ignored: every set is drawn against the left axis unless
        // only the right one is enabled, whereas MPAndroidChart uses each set's own
        // AxisDependency.
        return axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
    }

    protected float toPixelX(float x) {
        return content.left + (x - getLowestVisibleX()) / getVisibleXRange() * content.width();
    }

    protected float toPixelY(float y, YAxis axis) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return content.bottom - (y - axis.getAxisMinimum()) / range * content.height() * phaseY;
    }

    protected float toValueX(float px) {
        return getLowestVisibleX() + (px - content.left) / content.width() * getVisibleXRange();
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float px, float py) {
        if (mData == null) {
            return null;
        }
        float x = toValueX(px);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // The x gap times 1000 outweighs the pixel y gap divided by 1000, so the nearest x
                // wins and y only decides between entries at the same x; no maximum highlight
                // distance applies, unlike MPAndroidChart, so a tap far from every entry still
                // selects the nearest one.
                float distance = Math.abs(e.getX() - x) * 1000f + Math.abs(toPixelY(e.getY(), getAxis(set)) - py) / 1000f;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Entry e) {
        IDataSet<?> set = highlighted == null ? null : mData.getDataSetByIndex(highlighted.getDataSetIndex());
        return new float[]{toPixelX(e.getX()), toPixelY(e.getY(), getAxis(set))};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (xAxis.getAxisMaximum() <= xAxis.getAxisMinimum()) {
            notifyDataSetChanged();
        }
        Legend legend = getLegend();
        float legendHeight = legend.isEnabled() && !legend.isDrawInsideEnabled() ? dp(legend.getTextSize()) * 1.8f : 0f;
        float labelHeight = dp(xAxis.getTextSize()) * 1.6f;
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        float leftWidth = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()
                && axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART
                ? textPaint.measureText(axisLeft.getFormattedLabel(axisLeft.getAxisMaximum())) + dp(6) : 0f;
        float rightWidth = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()
                ? textPaint.measureText(axisRight.getFormattedLabel(axisRight.getAxisMaximum())) + dp(6) : 0f;
        boolean legendTop = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        boolean xBottom = xAxis.getPosition() != XAxis.XAxisPosition.TOP;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        // A fixed 4 dp margin pads the plot on each side; in MPAndroidChart the minimum offset
        // defaults to 15 dp and can be changed with setMinOffset.
        content.set(getPaddingLeft() + dp(extraLeft) + leftWidth + dp(4),
                getPaddingTop() + dp(extraTop) + (legendTop ? legendHeight : 0f) + (xLabels && !xBottom ? labelHeight : 0f) + dp(4),
                getWidth() - getPaddingRight() - dp(extraRight) - rightWidth - dp(4),
                getHeight() - getPaddingBottom() - dp(extraBottom) - (legendTop ? 0f : legendHeight) - (xLabels && xBottom ? labelHeight : 0f) - dp(4));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas, xBottom);
        int save = canvas.save();
        // Data and values are drawn in one pass, so the clip is widened by 16 dp at the left, top
        // and right to keep labels over the highest and edge bars visible; MPAndroidChart clips
        // only the data and draws the values afterwards.
        canvas.clipRect(content.left - dp(16), content.top - dp(16), content.right + dp(16), content.bottom);
        drawData(canvas);
        canvas.restoreToCount(save);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFF000000);
            paint.setStrokeWidth(1f);
            canvas.drawRect(content, paint);
        }
        // As MPAndroidChart does, a legend outside the chart takes the band at the edge of the view and the extra offsets lie
        // between it and the plot, so the values drawn above the highest bar stay clear of the legend.
        float legendEdge = legendTop ? getPaddingTop() : getHeight() - getPaddingBottom() - legendHeight;
        drawLegend(canvas, legendHeight > 0 ? legendEdge
                : legendTop ? getPaddingTop() + dp(extraTop) : content.bottom + (xLabels && xBottom ? labelHeight : 0f));
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] labels = axis.computeLabels(axis.getAxisMinimum(), axis.getAxisMaximum());
        paint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(dp(axis.getTextSize()));
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        textPaint.setTextAlign(left != inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float labelX = left ? (inside ? content.left + dp(3) : content.left - dp(3))
                : (inside ? content.right - dp(3) : content.right + dp(3));
        for (float value : labels) {
            float y = toPixelYStatic(value, axis);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(axis.getGridLineWidth());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getFormattedLabel(value), labelX, y + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getGridColor());
            paint.setStrokeWidth(axis.getAxisLineWidth());
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    /** Like toPixelY, but not scaled by the animation phase (for axis labels). */
    private float toPixelYStatic(float y, AxisBase axis) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return content.bottom - (y - axis.getAxisMinimum()) / range * content.height();
    }

    private void drawXAxis(Canvas canvas, boolean bottom) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float from = getLowestVisibleX();
        float to = from + getVisibleXRange();
        float[] labels = xAxis.computeLabels(from, to);
        paint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        float labelY = bottom ? content.bottom + textPaint.getTextSize() + dp(xAxis.getYOffset())
                : content.top - dp(xAxis.getYOffset());
        float step = labels.length > 1 ? labels[1] - labels[0] : 0f;
        for (float value : labels) {
            float x = toPixelX(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                paint.setStrokeWidth(xAxis.getGridLineWidth());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                float labelValue = xAxis.isCenterAxisLabelsEnabled() ? value + step / 2f : value;
                float lx = toPixelX(labelValue);
                String label = xAxis.getFormattedLabel(value);
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = textPaint.measureText(label) / 2f;
                    lx = Math.max(content.left + half, Math.min(content.right - half, lx));
                }
                canvas.drawText(label, lx, labelY, textPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getGridColor());
            paint.setStrokeWidth(xAxis.getAxisLineWidth());
            float y = bottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawLegend(Canvas canvas, float top) {
        Legend legend = getLegend();
        if (!legend.isEnabled() || mData == null) {
            return;
        }
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        // The form is always 8 dp and every entry goes in one unwrapped row, without the
        // orientation and wrapping that MPAndroidChart's legend supports.
        float formSize = legend.getForm() == Legend.LegendForm.NONE ? 0f : dp(8);
        float total = 0f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            String label = mData.getDataSetByIndex(s).getLabel();
            if (label != null && label.length() > 0) {
                total += formSize + dp(4) + textPaint.measureText(label) + dp(10);
            }
        }
        float x;
        switch (legend.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - total) / 2f;
                break;
            case RIGHT:
                x = getWidth() - getPaddingRight() - total - dp(legend.getXOffset());
                break;
            default:
                x = getPaddingLeft() + dp(legend.getXOffset());
        }
        float baseline = top + textPaint.getTextSize() * 1.3f;
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            String label = set.getLabel();
            if (label == null || label.length() == 0) {
                continue;
            }
            if (formSize > 0) {
                paint.setColor(set.getColor());
                if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + formSize / 2f, baseline - formSize / 2f, formSize / 2f, paint);
                } else {
                    canvas.drawRect(x, baseline - formSize, x + formSize, baseline, paint);
                }
            }
            x += formSize + dp(4);
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + dp(10);
        }
    }

    /** Draws the values of one entry above the point (px, py) when the set draws values. */
    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, int dataSetIndex, int entryIndex, float px, float py) {
        Entry e = set.getEntryForIndex(entryIndex);
        textPaint.setColor(set.getValueTextColor(entryIndex));
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        String text = set.getValueFormatter().getFormattedValue(e.getY(), e, dataSetIndex, getViewPortHandler());
        canvas.drawText(text, px, py, textPaint);
    }

    protected abstract void drawData(Canvas canvas);
}
