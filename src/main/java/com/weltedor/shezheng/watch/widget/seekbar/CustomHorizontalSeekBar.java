/*
 * Draws a horizontal track with a round thumb and maps a touch x back to a 0..1 progress for
 * BaseCustomSeekBar. Drawing and touch share the same track ends, inset by the thumb radius, so
 * the thumb stays inside the padding.
 */
package com.weltedor.shezheng.watch.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Horizontal BaseCustomSeekBar: a grey track, the part left of the thumb in blue, and a round
 * thumb.
 */
public class CustomHorizontalSeekBar extends BaseCustomSeekBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomHorizontalSeekBar(Context context) {
        super(context);
    }

    public CustomHorizontalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Thumb radius is half the height less the top padding, floored at 1 so a tiny or zero-height
     * view still gets a positive radius.
     */
    private float radius() {
        return Math.max(1f, getHeight() / 2f - getPaddingTop());
    }

    @Override
    protected float progressAt(float x, float y) {
        float r = radius();
        float left = getPaddingLeft() + r;
        float right = getWidth() - getPaddingRight() - r;
        // A view too narrow for the thumb leaves no track span, so 0 is returned instead of
        // dividing by zero or a negative span.
        if (right <= left) {
            return 0f;
        }
        // Not clamped here; setProgress clamps it, e.g. x left of the track gives a negative value
        // that becomes 0.
        return (x - left) / (right - left);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        float left = getPaddingLeft() + r;
        float right = getWidth() - getPaddingRight() - r;
        float cy = getHeight() / 2f;
        // E.g. track ends 20 and 220 with progress 0.25 put the thumb at 70.
        float thumbX = left + (right - left) * progress;
        paint.setStrokeWidth(r / 2f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(Color.parseColor("#2196F3"));
        // The blue colour is still set when the circle is drawn, so the thumb matches the filled
        // part.
        canvas.drawLine(left, cy, thumbX, cy, paint);
        canvas.drawCircle(thumbX, cy, r, paint);
    }
}
