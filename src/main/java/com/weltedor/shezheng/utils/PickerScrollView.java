/*
 * Draws a vertical picker over a list of beans, with each bean's name centred on rows one fifth of
 * the view's height. Touch moves an offset, mMoveLen, which onDraw adds to the centre line.
 * Whenever the offset passes half a row, the selected index steps by one and the offset shifts
 * back by a row. On lift or cancel, the offset resets and the listener, if set, receives the
 * selected bean.
 */
package com.weltedor.shezheng.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.weltedor.shezheng.bean.TemperatureAndHumidityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker of options (their names). The selected option is drawn in the middle, large and
 * dark; its neighbours fade out above and below. Dragging moves the selection one option per row
 * height; when the finger is lifted the listener gets the option in the middle.
 */
public class PickerScrollView extends View {

    public interface onSelectListener {
        void onSelect(TemperatureAndHumidityBean.DataBean.AiTemperatureAndHumidityDOBean bean);
    }

    private static final int VISIBLE_ROWS = 5;

    private final List<TemperatureAndHumidityBean.DataBean.AiTemperatureAndHumidityDOBean> mDataList = new ArrayList<>();
    private int mCurrentSelected = 0;
    /**
     * Pixel offset of the drawn rows from their rest position; a positive value means dragged
     * down.
     */
    private float mMoveLen = 0;
    private float mLastDownY;
    private onSelectListener mSelectListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PickerScrollView(Context context) {
        super(context);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PickerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    public void setData(List<TemperatureAndHumidityBean.DataBean.AiTemperatureAndHumidityDOBean> datas) {
        mDataList.clear();
        if (datas != null) {
            mDataList.addAll(datas);
        }
        // Keeps the selection inside a shorter list; an empty list leaves it at 0.
        mCurrentSelected = Math.min(mCurrentSelected, Math.max(0, mDataList.size() - 1));
        invalidate();
    }

    /** Selects the option at index, clamped to the list. */
    public void setSelected(int selected) {
        // On an empty list, min gives -1 and max raises it to 0.
        mCurrentSelected = Math.max(0, Math.min(selected, mDataList.size() - 1));
        mMoveLen = 0;
        invalidate();
    }

    /** Name of the selected option, or null while there are none. */
    public String getSelected() {
        if (mDataList.isEmpty()) {
            return null;
        }
        return mDataList.get(mCurrentSelected).getName();
    }

    private float rowHeight() {
        // Before layout the height is 0; returning 1 keeps the drag thresholds and text sizes
        // finite.
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ROWS : 1f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDataList.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f + mMoveLen;
        // Offsets run from -3 to 3: one row beyond each visible edge, so a row sliding in during a
        // drag is already drawn.
        for (int offset = -VISIBLE_ROWS / 2 - 1; offset <= VISIBLE_ROWS / 2 + 1; offset++) {
            int index = mCurrentSelected + offset;
            if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            float y = centerY + offset * row;
            // Distance from the centre line as a fraction of half the height: 0 at the centre, 1
            // at the top or bottom edge.
            float distance = Math.abs(y - getHeight() / 2f) / (getHeight() / 2f);
            float scale = Math.max(0f, 1f - distance);
            // With height 500 (row 100) and no drag, the selected row gets size 55 and alpha 255.
            // Offset 2 sits at y 450: distance 0.8, scale 0.2, size 39, alpha 51.
            mPaint.setTextSize(row * (0.35f + 0.2f * scale));
            // The colour follows the list offset, not the drawn position, so the selected name
            // stays dark even while dragged off centre.
            mPaint.setColor(offset == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            mPaint.setAlpha((int) (255 * Math.max(0.2f, scale)));
            mPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Shifts the baseline so the text's vertical middle lies on y.
            float baseline = y - (fm.bottom + fm.top) / 2f;
            String name = mDataList.get(index).getName();
            canvas.drawText(name == null ? "" : name, getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float row = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                // With row 100, a drag of +60 selects the previous option and leaves mMoveLen at
                // -40. At the first option, the offset just keeps growing until release.
                while (mMoveLen > row / 2 && mCurrentSelected > 0) {
                    mCurrentSelected--;
                    mMoveLen -= row;
                }
                while (mMoveLen < -row / 2 && mCurrentSelected < mDataList.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += row;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps the selection back onto the centre line before reporting it.
                mMoveLen = 0;
                invalidate();
                if (mSelectListener != null) {
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
