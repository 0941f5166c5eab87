/*
 * Draws a gauge: a grey 270-degree ring open at the bottom, a blue arc over the same ring covering
 * value / max of it, eleven tick marks inside the ring and the rounded value as centred text.
 * setMax and setValue clamp the value into 0..max and request a redraw; onDraw derives every size
 * from the smaller side of the view, so the dial scales with its bounds.
 */
package com.weltedor.shezheng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dial of the statistics page: a 270° track with tick marks and an arc filled to the value
 * (0..max, 100 unless set), the value drawn in the centre.
 */
public class DialView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float value = 0;
    private float max = 100;

    public DialView(Context context) {
        this(context, null);
    }

    public DialView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeCap(Paint.Cap.ROUND);
        valuePaint.setColor(Color.parseColor("#2196F3"));
        tickPaint.setColor(Color.parseColor("#BBBBBB"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMax(float max) {
        // A non-positive max falls back to 100, so the sweep in onDraw never divides by zero; the
        // value is pulled down to the new max but never raised.
        this.max = max <= 0 ? 100 : max;
        this.value = Math.min(this.max, value);
        invalidate();
    }

    public void setValue(float value) {
        this.value = Math.max(0, Math.min(max, value));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        // Stroke is 1/14 of the side and the radius leaves one stroke of margin, e.g. a 280px side
        // gives stroke 20 and radius 120.
        float stroke = size / 14f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f - stroke;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        trackPaint.setStrokeWidth(stroke);
        valuePaint.setStrokeWidth(stroke);
        // Canvas angles run clockwise from 3 o'clock, so starting at 135 and sweeping 270 leaves
        // the bottom 90 degrees open; a value of 50 of 100 sweeps 135 degrees.
        canvas.drawArc(oval, 135, 270, false, trackPaint);
        canvas.drawArc(oval, 135, 270 * value / max, false, valuePaint);
        tickPaint.setStrokeWidth(stroke / 5f);
        // Eleven ticks 27 degrees apart span the whole 270-degree sweep, one per tenth of max,
        // each running from 1.2 to 0.7 strokes inside the ring's centre line.
        for (int i = 0; i <= 10; i++) {
            double angle = Math.toRadians(135 + 27 * i);
            float inner = r - stroke * 1.2f;
            float outer = r - stroke * 0.7f;
            canvas.drawLine(cx + (float) (inner * Math.cos(angle)), cy + (float) (inner * Math.sin(angle)),
                    cx + (float) (outer * Math.cos(angle)), cy + (float) (outer * Math.sin(angle)), tickPaint);
        }
        textPaint.setTextSize(size / 6f);
        // The baseline drops by size/18 so that text 1/6 of the side tall sits roughly centred in
        // the dial.
        canvas.drawText(String.valueOf(Math.round(value)), cx, cy + size / 18f, textPaint);
    }
}
