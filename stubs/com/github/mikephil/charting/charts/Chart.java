/* Stand-in for MPAndroidChart (not served by any registry): the base of the chart views. It keeps the data, description, legend,
 * marker, listener and animation settings the app gives, draws the "no data" text or the data (through the subclass), and turns a tap
 * into onValueSelected / onNothingSelected. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Holds the data and settings the app gives, draws the no-data text, the description and a marker,
 * and turns a tap into a highlight; unlike MPAndroidChart, this class draws no legend, and it
 * stores the drag-deceleration settings without ever reading them.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private OnChartValueSelectedListener listener;
    private MarkerView marker;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean touchEnabled = true;
    private boolean dragDecelerationEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean highlightPerDragEnabled = true;
    protected float extraLeft, extraTop, extraRight, extraBottom;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected Highlight highlighted;
    protected Entry highlightedEntry;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY;
    private boolean dragging;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        highlightedEntry = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Removes the data and the highlight; the chart shows its no-data state. */
    public void clear() {
        mData = null;
        highlighted = null;
        highlightedEntry = null;
        invalidate();
    }

    /** Recomputes the ranges from the data after the app changed it. */
    public void notifyDataSetChanged() {
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDecelerationEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void animateX(int durationMillis) {
        animate(durationMillis, Easing.EasingOption.Linear, true);
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, Easing.EasingOption.Linear, false);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingOption easingX, Easing.EasingOption easingY) {
        animate(durationMillisX, easingX, true);
        animate(durationMillisY, easingY, false);
    }

    private void animate(int durationMillis, final Easing.EasingOption easing, final boolean xAxis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float phase = easing.getInterpolation((Float) animation.getAnimatedValue());
                if (xAxis) {
                    phaseX = phase;
                } else {
                    phaseY = phase;
                }
                invalidate();
            }
        });
        animator.start();
    }

    /** Selects the entry at h (or nothing when h is null) and tells the listener, as a tap does. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = null;
        if (h != null && mData != null) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (set != null) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry candidate = set.getEntryForIndex(i);
                    if (candidate.getX() == h.getX() && candidate.getY() == h.getY()) {
                        e = candidate;
                        break;
                    }
                }
            }
        }
        highlighted = e == null ? null : h;
        highlightedEntry = e;
        if (e != null && marker != null) {
            marker.refreshContent(e, h);
        }
        if (callListener && listener != null) {
            if (e == null) {
                listener.onNothingSelected();
            } else {
                listener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    /** The entry nearest to the touched point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Moves the visible window by dx pixels when dragging is on. */
    protected void onDrag(float dx) {
    }

    /**
     * Handles touches itself, with a fixed 8 dp drag threshold and no fling, deceleration or pinch
     * zoom, where MPAndroidChart hands them to a touch listener that supports these.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (dragging || Math.abs(dx) > dp(8)) {
                    dragging = true;
                    onDrag(dx);
                    downX = event.getX();
                    if (highlightPerDragEnabled) {
                        highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()), true);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h == null || (highlighted != null && h.getX() == highlighted.getX()
                            && h.getDataSetIndex() == highlighted.getDataSetIndex())) {
                        highlightValue(null, true);
                    } else {
                        highlightValue(h, true);
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (noDataText != null && noDataText.length() > 0) {
                textPaint.setColor(noDataTextColor);
                textPaint.setTextSize(dp(12));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        drawChart(canvas);
        if (description.isEnabled() && description.getText() != null) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextSize(dp(description.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(description.getXOffset()),
                    getHeight() - dp(description.getYOffset()), textPaint);
        }
        if (highlightedEntry != null && marker != null) {
            float[] pos = getMarkerPosition(highlightedEntry);
            if (pos != null) {
                marker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    protected abstract void drawChart(Canvas canvas);

    /** Where on the canvas the marker for e goes, or null. */
    protected float[] getMarkerPosition(Entry e) {
        return null;
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
