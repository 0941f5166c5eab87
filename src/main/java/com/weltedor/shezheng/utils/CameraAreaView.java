/*
 * Overlay view that dims everything but a centred square and outlines that square's corners.
 * onSizeChanged recomputes the square and the dimming path from the new size, and onDraw paints
 * both from those shared fields. getArea hands the square's bounds to callers, for example to crop
 * a capture to it.
 */
package com.weltedor.shezheng.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay over the camera preview that marks the capture area: a centred square (4/5 of the
 * smaller side) stays clear, the rest is dimmed, and the square's corners are drawn in white.
 */
public class CameraAreaView extends View {

    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF area = new RectF();
    private final Path dim = new Path();

    public CameraAreaView(Context context) {
        this(context, null);
    }

    public CameraAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dimPaint.setColor(Color.parseColor("#80000000"));
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    /** The clear capture area in this view's coordinates. */
    public RectF getArea() {
        // Returns a copy, so callers cannot move the drawn area; before the first size change it
        // is all zeros.
        return new RectF(area);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a 1080x1920 view the side is 864 and the area is (108, 528, 972, 1392).
        float side = Math.min(w, h) * 0.8f;
        area.set((w - side) / 2f, (h - side) / 2f, (w + side) / 2f, (h + side) / 2f);
        dim.reset();
        // Even-odd filling turns the inner rectangle into a hole, so only the part outside the
        // square is dimmed.
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(0, 0, w, h, Path.Direction.CW);
        dim.addRect(area, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(dim, dimPaint);
        // Each corner arm is an eighth of the side, 108 px for an 864 px square; the eight lines
        // below draw two arms from each corner.
        float len = area.width() / 8f;
        canvas.drawLine(area.left, area.top, area.left + len, area.top, cornerPaint);
        canvas.drawLine(area.left, area.top, area.left, area.top + len, cornerPaint);
        canvas.drawLine(area.right, area.top, area.right - len, area.top, cornerPaint);
        canvas.drawLine(area.right, area.top, area.right, area.top + len, cornerPaint);
        canvas.drawLine(area.left, area.bottom, area.left + len, area.bottom, cornerPaint);
        canvas.drawLine(area.left, area.bottom, area.left, area.bottom - len, cornerPaint);
        canvas.drawLine(area.right, area.bottom, area.right - len, area.bottom, cornerPaint);
        canvas.drawLine(area.right, area.bottom, area.right, area.bottom - len, cornerPaint);
    }
}
