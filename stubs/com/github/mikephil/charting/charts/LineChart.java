/* Stand-in for MPAndroidChart (not served by any registry): a line chart view; draws each data set as a straight or smoothed line with
 * its circles, fill and values, over the axes of BarLineChartBase. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Draws each data set's line, fill, circles and values; unlike MPAndroidChart, every mode other
 * than CUBIC_BEZIER is drawn as straight segments, and the highlight is only a vertical line.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            int count = (int) Math.ceil(set.getEntryCount() * phaseX);
            if (count == 0) {
                continue;
            }
            YAxis axis = getAxis(set);
            float[] xs = new float[count];
            float[] ys = new float[count];
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                xs[i] = toPixelX(e.getX());
                ys[i] = toPixelY(e.getY(), axis);
            }
            Path line = new Path();
            line.moveTo(xs[0], ys[0]);
            for (int i = 1; i < count; i++) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float midX = (xs[i - 1] + xs[i]) / 2f;
                    // Both control points sit at the midpoint x here, where MPAndroidChart derives
                    // them from neighbouring points and the set's cubic intensity.
                    line.cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i]);
                } else {
                    line.lineTo(xs[i], ys[i]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(xs[count - 1], content.bottom);
                fill.lineTo(xs[0], content.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                int save = canvas.save();
                canvas.clipPath(fill);
                if (drawable != null) {
                    drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    drawable.draw(canvas);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getFillColor());
                    paint.setAlpha(set.getFillAlpha());
                    canvas.drawRect(content, paint);
                }
                canvas.restoreToCount(save);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, paint);
            for (int i = 0; i < count; i++) {
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(xs[i], ys[i], dp(set.getCircleRadius()), paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        // The hole is always white at half the circle radius here; MPAndroidChart
                        // takes the set's own hole colour and hole radius.
                        paint.setColor(0xFFFFFFFF);
                        canvas.drawCircle(xs[i], ys[i], dp(set.getCircleRadius()) / 2f, paint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, set, s, i, xs[i], ys[i] - dp(set.getCircleRadius()) - dp(3));
                }
            }
            if (highlighted != null && highlighted.getDataSetIndex() == s && highlightedEntry != null && set.isHighlightEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(set.getHighLightColor());
                paint.setStrokeWidth(dp(1));
                float hx = toPixelX(highlightedEntry.getX());
                canvas.drawLine(hx, content.top, hx, content.bottom, paint);
            }
        }
    }
}
