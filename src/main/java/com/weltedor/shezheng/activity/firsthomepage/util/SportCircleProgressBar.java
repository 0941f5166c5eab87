package com.weltedor.shezheng.activity.firsthomepage.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring for a sport or risk figure: a grey track, an arc (second colour) from the top clockwise
 * for the value out of 100, and the value in the middle in the text colour.
 */
public class SportCircleProgressBar extends View {

    private static final float MAX = 100f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private float progress = 0f;
    private ValueAnimator animator;

    public SportCircleProgressBar(Context context) {
        this(context, null);
    }

    public SportCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setColor(Color.parseColor("#eeeeee"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#00bc70"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(Color.parseColor("#00bc70"));
    }

    /**
     * Colour of the value text, e.g. "#00bc70"; the arc takes it too until setSecondColor.
     */
    public void setTextColor(String color) {
        int c = Color.parseColor(color);
        textPaint.setColor(c);
        arcPaint.setColor(c);
        invalidate();
    }

    /**
     * Colour of the progress arc.
     */
    public void setSecondColor(int color) {
        arcPaint.setColor(color);
        invalidate();
    }

    /**
     * Sets the value; the arc covers it out of 100 (full beyond). Animated when animate is true.
     */
    public void setProgress(float progress, boolean animate) {
        float target = Math.max(0f, progress);
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            this.progress = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(this.progress, target);
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                SportCircleProgressBar.this.progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = arcPaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + stroke / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        canvas.drawArc(oval, -90, 360 * Math.min(progress, MAX) / MAX, false, arcPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = oval.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(String.valueOf(Math.round(progress)), oval.centerX(), baseline, textPaint);
    }
}
