/* Stand-in for SwipeRevealLayout (not served by any registry): two children, the first (secondary, e.g. a delete button) under the right edge of the second (main); swiping the main view left reveals the secondary one, swiping right closes it. */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class SwipeRevealLayout extends ViewGroup {
    private View mMainView;
    private View mSecondaryView;
    private final ViewDragHelper mDragHelper;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    /**
     * No XML attributes are read, so the drag edge and mode are fixed: the secondary view always
     * sits at the right edge and the main view always slides left, whereas the library takes these
     * from its attributes.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mMainView;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int range = mSecondaryView == null ? 0 : mSecondaryView.getWidth();
                return Math.max(getPaddingLeft() - range, Math.min(left, getPaddingLeft()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return mSecondaryView == null ? 0 : mSecondaryView.getWidth();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int range = mSecondaryView == null ? 0 : mSecondaryView.getWidth();
                // A release counts as a fling only above a fixed 1000 pixels per second; the
                // library takes its threshold from the flingVelocity attribute, in dp per second.
                boolean open = getPaddingLeft() - releasedChild.getLeft() > range / 2 || xvel < -1000;
                if (xvel > 1000) {
                    open = false;
                }
                mDragHelper.settleCapturedViewAt(open ? getPaddingLeft() - range : getPaddingLeft(), releasedChild.getTop());
                invalidate();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() >= 2) {
            mSecondaryView = getChildAt(0);
            mMainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mMainView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == mSecondaryView) {
                child.layout(right - w, getPaddingTop(), right, getPaddingTop() + h);
            } else {
                child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }
}
