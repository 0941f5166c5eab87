/*
 * Draws a battery icon from one power value. setPower clamps the value, stores it and asks for a
 * redraw, and onDraw scales the outline, cap and fill from the view's current size.
 */
package com.weltedor.shezheng.watch.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Battery icon: an outlined body with a cap on the right, filled from the left in proportion to
 * the power (0..100). Green above 20 %, red at 20 % or less.
 */
public class BatteryView extends View {

    private int power = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public BatteryView(Context context) {
        super(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPower(int power) {
        this.power = Math.max(0, Math.min(100, power));
        invalidate();
    }

    public int getPower() {
        return power;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        // For a 120 by 40 view: the stroke is 4, the cap 10 wide and the body 110. The outline
        // runs from 2 to 108 across, inset by half the stroke so it stays inside the view.
        float stroke = Math.max(2f, h / 10f);
        float capW = w / 12f;
        float bodyW = w - capW;
        paint.setStrokeWidth(stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        rect.set(stroke / 2, stroke / 2, bodyW - stroke / 2, h - stroke / 2);
        canvas.drawRoundRect(rect, stroke, stroke, paint);
        paint.setStyle(Paint.Style.FILL);
        // Drawn while the paint is still grey, so the cap keeps the outline colour; setting the
        // fill colour first would tint the cap.
        canvas.drawRect(bodyW, h / 4, w, h * 3 / 4, paint);
        paint.setColor(power <= 20 ? Color.RED : Color.parseColor("#4CAF50"));
        float inner = stroke * 1.5f;
        // With the numbers above, the fill is inset by 6 on each side, and 50 % power gives (110 -
        // 12) × 0.5 = 49, so the bar spans 6 to 55.
        float fillW = (bodyW - 2 * inner) * power / 100f;
        canvas.drawRect(inner, inner, inner + fillW, h - inner, paint);
    }
}
