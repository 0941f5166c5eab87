/*
 * Draws a horizontal bar as two rounded rectangles of the same height: a full-width grey track,
 * then a green one whose right edge is cut at the progress fraction. setProgress stores the value
 * and invalidates, so the next onDraw repaints from the field. onMeasure takes the width from the
 * spec and asks for a 12dp height.
 */
package com.weltedor.shezheng.activity.firsthomepage.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar for a figure out of 100: a grey rounded track with the green part covering the
 * progress (empty below 0, full beyond 100). Wrap-content height is 12dp.
 */
public class SportProgressView extends View {

    private static final float MAX = 100f;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public SportProgressView(Context context) {
        this(context, null);
    }

    public SportProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#e5e5e5"));
        progressPaint.setColor(Color.parseColor("#00bc70"));
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 12dp in pixels, for example 36 at density 3. resolveSize keeps it for wrap_content but
        // gives way to an exact size or a smaller at-most limit.
        int height = (int) (12 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the height makes both ends fully round.
        float radius = height / 2;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // Clamped to 0..1, so 150 draws the whole bar green and -5 draws none. With 42 and a 200px
        // inner width, the green ends at paddingLeft + 84.
        float fraction = Math.max(0f, Math.min(1f, progress / MAX));
        if (fraction > 0) {
            // Reuses the track's rect and moves only its right edge, so the green keeps the
            // track's left, top and bottom.
            rect.right = getPaddingLeft() + width * fraction;
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
