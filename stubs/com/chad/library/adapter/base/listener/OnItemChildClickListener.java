/* Stand-in for BaseRecyclerViewAdapterHelper (not served by any registry): RecyclerView touch listener that turns a tap on a registered child view (BaseViewHolder.addOnClickListener) into onItemChildClick. */
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector gestureDetector;

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemChildClick(adapter, view, position);
    }

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView rv, MotionEvent e) {
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    return dispatchTap(rv, ev);
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    /**
     * Only single taps on the registered child ids are acted on; the library's base listener also
     * reports item clicks and long clicks and sets the pressed state of the touched view, none of
     * which this stub does.
     */
    private boolean dispatchTap(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return false;
        }
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
        if (!(holder instanceof BaseViewHolder)) {
            return false;
        }
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        int[] rvLocation = new int[2];
        rv.getLocationOnScreen(rvLocation);
        int x = rvLocation[0] + (int) e.getX();
        int y = rvLocation[1] + (int) e.getY();
        for (Integer id : viewHolder.getChildClickViewIds()) {
            View view = viewHolder.itemView.findViewById(id);
            if (view == null || !view.isShown()) {
                continue;
            }
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
            if (rect.contains(x, y)) {
                onItemChildClick((BaseQuickAdapter) rv.getAdapter(), view, viewHolder.getLayoutPosition());
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
