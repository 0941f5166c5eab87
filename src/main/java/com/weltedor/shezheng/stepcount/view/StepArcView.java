/*
 * Draws a grey full-length track and a green progress arc on the same oval, with the step count
 * centred inside. setCurrentCount fixes the count and target angle, then animates currentAngle
 * from 0 over one second, invalidating on each frame. onDraw reads currentAngle and stepNumber, so
 * the number appears at once while the arc grows.
 */
package com.weltedor.shezheng.stepcount.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Step gauge: a 270-degree arc open at the bottom; the coloured part shows today's steps against
 * the goal, with the step count in the middle and "步" under it.
 */
public class StepArcView extends View {

    /**
     * Angles run clockwise from the 3 o'clock direction, so 135 starts at the lower left and a 270
     * sweep ends at 45, the lower right, leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    /**
     * The sweep drawn on the current frame, between 0 and the target angle.
     */
    private float currentAngle = 0f;
    private int stepNumber = 0;
    /**
     * Kept so a new count can cancel an animation still running.
     */
    private ValueAnimator animator;

    public StepArcView(Context context) {
        this(context, null);
    }

    public StepArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke widths and text sizes are given in dp and scaled to pixels by the screen density.
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(12 * density);
        trackPaint.setColor(Color.parseColor("#e8e8e8"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(12 * density);
        arcPaint.setColor(Color.parseColor("#00bc70"));
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(32 * density);
        numberPaint.setColor(Color.parseColor("#333333"));
        unitPaint.setTextAlign(Paint.Align.CENTER);
        unitPaint.setTextSize(14 * density);
        unitPaint.setColor(Color.parseColor("#999999"));
    }

    /**
     * Shows currentCounts steps against the goal totalStepNum (the arc is full at or past it).
     */
    public void setCurrentCount(int totalStepNum, int currentCounts) {
        // The ratio is clamped to 0..1, and a goal of 0 or less gives an empty arc. With a goal of
        // 8000, 6000 steps give 0.75 and 202.5 degrees; 10000 steps give 1 and the full 270.
        float scale = totalStepNum > 0 ? Math.min(1f, Math.max(0f, (float) currentCounts / totalStepNum)) : 0f;
        float targetAngle = SWEEP_ANGLE * scale;
        stepNumber = currentCounts;
        if (animator != null) {
            // Cancelling first keeps two animations from writing currentAngle at the same time.
            animator.cancel();
        }
        // Always starts from 0, so each new count replays the arc from empty rather than from the
        // previous angle.
        animator = ValueAnimator.ofFloat(0f, targetAngle);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
        // Redraws at once so the new number shows before the first animation frame.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = arcPaint.getStrokeWidth();
        // The gauge uses a square the size of the shorter side, centred in the view.
        float size = Math.min(getWidth(), getHeight());
        // Insetting by half the stroke keeps the thick stroke inside the square. For a 300x400
        // view with a 36 px stroke, size is 300, left is 18, top is 50 + 18 = 68, and the oval
        // spans 18..282 by 68..332.
        float left = (getWidth() - size) / 2 + stroke / 2;
        float top = (getHeight() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        // The track is drawn first so the progress arc paints over it.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        canvas.drawArc(oval, START_ANGLE, currentAngle, false, arcPaint);
        Paint.FontMetrics fm = numberPaint.getFontMetrics();
        // The ascent is negative and the descent positive, so subtracting their mean puts the
        // middle of the digits on the oval's centre line.
        float baseline = oval.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(String.valueOf(stepNumber), oval.centerX(), baseline, numberPaint);
        // The unit sits 1.8 times its own text size below the number's baseline.
        canvas.drawText("步", oval.centerX(), baseline + unitPaint.getTextSize() * 1.8f, unitPaint);
    }
}
