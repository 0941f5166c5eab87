/*
 * Shows a vertical, snapping list of strings in which the row in the middle of the visible window
 * is the choice. setItems rebuilds one TextView per item between offset empty padding rows, sizes
 * the view to 2 * offset + 1 rows and scrolls so that item selectedIndex lands in the middle.
 * onScrollChanged keeps selectedIndex in step with the scroll position while it moves, and a touch
 * release snaps back onto that row. selectedIndex is the shared state read by refreshItemView for
 * styling and by the getters for callers; a new offset only takes effect at the next setItems
 * call, since only setItems builds the padding rows.
 */
package com.weltedor.shezheng.utils.scrollpicker.library.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items. offset blank rows sit above and below the items, so 2 * offset + 1
 * rows show and the middle one is the selection. Scrolling snaps to a whole row; the selected row
 * is drawn dark and larger, the others grey.
 */
public class WheelView extends ScrollView {

    /**
     * Holds every row in order: offset blank rows, one row per item, then offset blank rows;
     * refreshItemView casts each child to TextView.
     */
    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    /**
     * Number of blank rows above and below the items, read by setItems when building rows and by
     * refreshItemView when matching rows to items.
     */
    private int offset = 1;
    private int selectedIndex = 0;
    /**
     * Row height in px, fixed at 40dp by the constructor; a scroll of t px maps to index t /
     * itemHeight, e.g. at density 3.0 rows are 120px and scrollY 250 rounds to index 2.
     */
    private int itemHeight = 0;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    /** Replaces the items and shows the current selection in the middle row. */
    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Pulls back a selection left over from a longer list; an empty list gives 0, which
        // getSeletedItem then reports as null.
        if (selectedIndex >= items.size()) {
            selectedIndex = Math.max(0, items.size() - 1);
        }
        views.removeAllViews();
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        for (String item : items) {
            views.addView(createView(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        // Height covers exactly 2 * offset + 1 rows, e.g. offset 1 gives three rows; without
        // layout params the height is left unchanged.
        if (getLayoutParams() != null) {
            getLayoutParams().height = itemHeight * (offset * 2 + 1);
        }
        requestLayout();
        // Posted so the scroll runs after the new rows are laid out; scrolling by selectedIndex
        // rows puts that item in the middle because the offset blank rows fill the space above it.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, selectedIndex * itemHeight);
            }
        });
        refreshItemView();
    }

    /** Selects the item at position (0-based) and scrolls it to the middle. */
    public void setSeletion(int position) {
        selectedIndex = position;
        // The posted smooth scroll makes onScrollChanged recompute selectedIndex from each scroll
        // step, ending on the requested row.
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, selectedIndex * itemHeight);
            }
        });
        refreshItemView();
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    /** The selected item's text, or null while there are no items. */
    public String getSeletedItem() {
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            return null;
        }
        return items.get(selectedIndex);
    }

    private TextView createView(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        return tv;
    }

    private void refreshItemView() {
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            // Child i shows item i - offset, so the blank padding rows never match a selection
            // inside the item range.
            boolean selected = i - offset == selectedIndex;
            tv.setTextColor(selected ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 18 : 15);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Rounds the scroll offset to the nearest row and clamps it to the item range, so
        // scrolling past either end still selects the first or last item.
        if (itemHeight > 0 && !items.isEmpty()) {
            int index = Math.round((float) t / itemHeight);
            selectedIndex = Math.max(0, Math.min(items.size() - 1, index));
            refreshItemView();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        // On release or cancel the view is smoothly scrolled onto a whole row, the one
        // selectedIndex names at the time the posted task runs.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(0, selectedIndex * itemHeight);
                }
            });
        }
        return handled;
    }
}
