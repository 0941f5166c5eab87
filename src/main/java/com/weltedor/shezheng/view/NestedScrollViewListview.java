/*
 * Lets this ExpandableListView and an enclosing ScrollView share vertical drags. On touch down it
 * asks the parent to stop intercepting, so the list scrolls on its own. On up or cancel it lets
 * the parent intercept again. During a move it also lets the parent intercept once the list is at
 * its top and dragged down, or at its bottom and dragged up. setParent must be called before the
 * first touch, because every touch action handled here reaches mParent.
 */
package com.weltedor.shezheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ScrollView;

/**
 * 嵌套ScrollView的ListView
 */

public class NestedScrollViewListview extends ExpandableListView {


    /**
     * ScrollView whose interception is switched on and off; it must be set before any touch
     * arrives.
     */
    private ScrollView mParent;
    /**
     * Y of the last ACTION_DOWN in this view's coordinates, so move direction is measured from the
     * press point rather than from the previous move.
     */
    private float mDownY;

    public NestedScrollViewListview(Context context) {
        super(context);
    }

    public NestedScrollViewListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollViewListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //  setter parent,
    public void setParent(ScrollView parent) {
        this.mParent = parent;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //  page of parent should not scroll
                setParentScrollAble(false);
                mDownY = ev.getY();
                break;
            //   when move up or cancel
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //  page of parent should scroll
                setParentScrollAble(true);
                break;
            case MotionEvent.ACTION_MOVE:
                //两种临界情况：1：拉到header顶部但是继续向下滑动，2：拉到尾部继续向上滑动
                //   两种情况要把事件交给父亲去拦截，不然就上不来下不去了
                if (isListViewReachTop() && (ev.getY() - mDownY > 0)) {
                    setParentScrollAble(true);

                } else if (isListViewReachBottom() && (ev.getY() - mDownY < 0)) {
                    setParentScrollAble(true);

                }

                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 设置父类是否抢占listview的touch事件
     */
    private void setParentScrollAble(boolean flag) {
        // The flag is inverted: passing false makes the parent's disallow true, so the parent
        // stops stealing the touch stream.
        mParent.requestDisallowInterceptTouchEvent(!flag);
    }

    /**
     * 判断列表是否已滑到顶部
     */
    public boolean isListViewReachTop() {
        boolean result = false;
        // An empty list has no child 0, so the result stays false.
        if (getFirstVisiblePosition() == 0) {
            final View topChildView = getChildAt(0);
            // Being at position 0 is not enough; the first child must also sit flush with the
            // list's top edge.
            result = topChildView != null && topChildView.getTop() == 0;
        }
        return result;
    }

    /**
     * 判断列表是否已滑到底部
     */
    public boolean isListViewReachBottom() {
        boolean result = false;
        if (getLastVisiblePosition() == (getCount() - 1)) {
            // getChildAt counts only on-screen children, so the adapter position is converted to a
            // child index. For example, with first visible 5 and last 12 this gives child 7.
            final View bottomChildView = getChildAt(getLastVisiblePosition() - getFirstVisiblePosition());
            // True when the last row's bottom is at or above the list's height, meaning it is
            // fully shown.
            result = bottomChildView != null && getHeight() >= bottomChildView.getBottom();
        }
        return result;
    }
}
