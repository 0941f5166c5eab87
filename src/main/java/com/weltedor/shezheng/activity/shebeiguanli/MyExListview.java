/*
 * An ExpandableListView meant to sit inside a scrolling parent. It measures itself to its full
 * content height and, while touched, stops the parent from intercepting the gesture. The exception
 * is when the list is already at its top or bottom and the finger drags past that end, in which
 * case the parent takes over. dispatchTouchEvent keeps the previous Y position in mLastY so it can
 * tell the drag direction between events.
 */
package com.weltedor.shezheng.activity.shebeiguanli;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

public class MyExListview extends ExpandableListView {
    public MyExListview(Context context) {
        super(context);
    }

    public MyExListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyExListview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public MyExListview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    /**
     * The Y of the previous touch event, updated after every dispatched event. Its difference from
     * the current Y gives the drag direction.
     */
    private float mLastY;

    /** As high as all its rows: a scrolling parent measures it unbounded, where a list shows one row. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, because its top two
        // bits hold the mode. AT_MOST with this size therefore sets no practical limit.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    super.onInterceptTouchEvent(ev);
                    //在按下是首先要请求父控件不要拦截我们的操作
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    /**
                     * 在移动的时对滚动方向作判断，在ListView滑动到顶部向上滑动
                     * 或滑动到底部向下滑动都开发ScrollView的touch事项
                     */
                    if (getFirstVisiblePosition() == 0 && ev.getY() - mLastY > 0) {
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    } else if (getLastVisiblePosition() == this.getCount() - 1 && ev.getY() - mLastY < 0) {
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    } else
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                default:
                    break;
            }
            // This is recorded for every action, including DOWN, so the first MOVE is compared
            // against the press point.
            mLastY = ev.getY();
            return super.dispatchTouchEvent(ev);
        }

        public boolean onTouchEvent(MotionEvent ev) {
            return super.onTouchEvent(ev);
        }

}
