package com.weltedor.shezheng.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that shows a percentage (0-100): a grey track, an arc from the top clockwise in the
 * chosen colour, and "NN%" in the middle in the same colour.
 */
public class CircleProgressBar extends View {

    protected static final float MAX = 100f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private float progress = 0f;
    private ValueAnimator animator;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 6, 14, Color.parseColor("#ff625a"));
    }

    /**
     * strokeDp: ring width; textSp: size of the middle text; color: arc and text colour.
     */
    protected CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr, float strokeDp, float textSp, int color) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeDp * density);
        trackPaint.setColor(Color.parseColor("#eeeeee"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeDp * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(color);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSp * density);
        textPaint.setColor(color);
    }

    /**
     * Colour of the arc and the text, e.g. "#ff625a".
     */
    public void setTextColor(String color) {
        int c = Color.parseColor(color);
        arcPaint.setColor(c);
        textPaint.setColor(c);
        invalidate();
    }

    /**
     * Colour of the arc alone.
     */
    protected void setArcColor(int color) {
        arcPaint.setColor(color);
        invalidate();
    }

    /**
     * The value kept for progress (here the percentage, clamped to 0-100).
     */
    protected float limit(float progress) {
        return Math.max(0f, Math.min(MAX, progress));
    }

    /**
     * The text in the middle for progress.
     */
    protected String progressText(float progress) {
        return Math.round(progress) + "%";
    }

    /**
     * Sets the value, growing the arc to it when animate is true.
     */
    public void setProgress(float progress, boolean animate) {
        float target = limit(progress);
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
                CircleProgressBar.this.progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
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
        canvas.drawText(progressText(progress), oval.centerX(), baseline, textPaint);
    }
}
