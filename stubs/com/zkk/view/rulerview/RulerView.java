/* Stand-in for the zkk RulerView (not served by any registry): a horizontal scale from min to max in steps; dragging moves the value under the centre line and reports it to the listener. */
package com.zkk.view.rulerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RulerView extends View {
    private float mSelectorValue = 50f;
    private float mMinValue = 0f;
    private float mMaxValue = 100f;
    private float mPerValue = 1f;
    private final float mLineSpace;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX;
    private float mDragValue;
    private OnValueChangeListener mListener;

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    public RulerView(Context context) {
        this(context, null);
    }

    /**
     * The spacing, line sizes and colours are fixed here and attrs only goes to View, while the
     * library's RulerView reads them from XML attributes.
     */
    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mLineSpace = 8 * density;
        mLinePaint.setColor(Color.GRAY);
        mLinePaint.setStrokeWidth(density);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setColor(Color.rgb(0x4c, 0xaf, 0x50));
        mCenterPaint.setStrokeWidth(2 * density);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    public void setValue(float selectorValue, float minValue, float maxValue, float per) {
        mMinValue = minValue;
        mMaxValue = maxValue;
        mPerValue = per;
        mSelectorValue = snap(selectorValue);
        notifyValue();
        invalidate();
    }

    private float snap(float value) {
        value = Math.max(mMinValue, Math.min(mMaxValue, value));
        long steps = Math.round((value - mMinValue) / mPerValue);
        float snapped = mMinValue + steps * mPerValue;
        return Math.round(snapped * 10f) / 10f;
    }

    private void notifyValue() {
        if (mListener != null) {
            mListener.onValueChange(mSelectorValue);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (60 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        int height = getHeight();
        long total = Math.round((mMaxValue - mMinValue) / mPerValue);
        long current = Math.round((mSelectorValue - mMinValue) / mPerValue);
        for (long i = 0; i <= total; i++) {
            float x = centerX + (i - current) * mLineSpace;
            if (x < 0 || x > getWidth()) {
                continue;
            }
            boolean major = i % 10 == 0;
            float lineHeight = major ? height * 0.4f : height * 0.2f;
            canvas.drawLine(x, 0, x, lineHeight, mLinePaint);
            if (major) {
                float value = mMinValue + i * mPerValue;
                String label = mPerValue < 1f ? String.valueOf(Math.round(value * 10f) / 10f) : String.valueOf(Math.round(value));
                canvas.drawText(label, x, lineHeight + mTextPaint.getTextSize() + 4, mTextPaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, height * 0.5f, mCenterPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mDragValue = mSelectorValue;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            // Lifting the finger only applies the last drag step, so the scale stops where it was
            // released, whereas the library's RulerView keeps flinging with a Scroller and a
            // velocity tracker.
            case MotionEvent.ACTION_UP:
                mDragValue -= (event.getX() - mLastX) / mLineSpace * mPerValue;
                mLastX = event.getX();
                float value = snap(mDragValue);
                if (value != mSelectorValue) {
                    mSelectorValue = value;
                    notifyValue();
                    invalidate();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
