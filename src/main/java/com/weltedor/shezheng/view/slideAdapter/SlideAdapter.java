/*
 * Builds each row as a HorizontalScrollView over a horizontal strip: an optional left menu, the
 * item layout at full list width, then an optional right menu. The closed position is a scroll of
 * exactly the left menu's width, so only the item shows; onCreateViewHolder sets it and adds a
 * touch listener that snaps on release, and onBindViewHolder puts a reused row back to closed
 * before passing the item to itemBind. The fields set by item and bind are read whenever rows are
 * created and bound.
 */
package com.weltedor.shezheng.view.slideAdapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * RecyclerView adapter whose rows slide sideways to show a menu:
 * {@code SlideAdapter.load(list).item(layout, leftMenu, leftRatio, rightMenu, rightRatio).bind(itemBind).into(recyclerView)}.
 * A menu layout of 0 means no menu on that side; a ratio is the menu width as a part of the list
 * width. A released row settles on whichever of its positions (left menu open, closed, right menu
 * open) is nearest.
 */
public class SlideAdapter extends RecyclerView.Adapter<ItemView> {
    private final List<?> data;
    private int layoutId;
    private int leftMenuId;
    private float leftRatio;
    private int rightMenuId;
    private float rightRatio;
    private IItemBind itemBind;

    private SlideAdapter(List<?> data) {
        this.data = data;
    }

    public static SlideAdapter load(List<?> data) {
        return new SlideAdapter(data);
    }

    public SlideAdapter item(int layoutId, int leftMenuId, float leftRatio, int rightMenuId, float rightRatio) {
        this.layoutId = layoutId;
        this.leftMenuId = leftMenuId;
        this.leftRatio = leftRatio;
        this.rightMenuId = rightMenuId;
        this.rightRatio = rightRatio;
        return this;
    }

    public SlideAdapter bind(IItemBind itemBind) {
        this.itemBind = itemBind;
        return this;
    }

    public SlideAdapter into(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public ItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Before the list is measured its width is 0, so the screen width is used; menus and item
        // are all sized from this value.
        int width = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth()
                : parent.getResources().getDisplayMetrics().widthPixels;
        final HorizontalScrollView row = new HorizontalScrollView(parent.getContext());
        row.setHorizontalScrollBarEnabled(false);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout line = new LinearLayout(parent.getContext());
        line.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(line);
        // Menu widths are fractions of the width, e.g. width 1080 with leftRatio 0.25 gives a
        // 270px left menu; addMenu returns 0 when there is no menu.
        final int leftWidth = addMenu(inflater, line, leftMenuId, (int) (width * leftRatio));
        View content = inflater.inflate(layoutId, line, false);
        line.addView(content, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        final int rightWidth = addMenu(inflater, line, rightMenuId, (int) (width * rightRatio));
        // Posted because the scroll view cannot scroll past its content until it has been laid out
        // with the whole strip.
        row.post(() -> row.scrollTo(leftWidth, 0));
        row.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                int x = row.getScrollX();
                int target = leftWidth;
                // Snaps to the nearest stop, e.g. with 270px menus on both sides closed is 270;
                // scrollX below 135 opens the left menu (0), above 405 opens the right one (540),
                // anything else closes.
                if (leftWidth > 0 && x < leftWidth / 2) {
                    target = 0;
                } else if (rightWidth > 0 && x > leftWidth + rightWidth / 2) {
                    target = leftWidth + rightWidth;
                }
                row.smoothScrollTo(target, 0);
                // Consuming the release keeps the scroll view from starting its own fling, so the
                // snap is the only motion after the finger lifts.
                return true;
            }
            // Other events go on to the scroll view so the row still follows the finger while
            // dragging.
            return false;
        });
        return new ItemView(row, content);
    }

    private int addMenu(LayoutInflater inflater, LinearLayout line, int menuId, int menuWidth) {
        // A zero layout id or a width that truncates to 0 or less means no menu on that side.
        if (menuId == 0 || menuWidth <= 0) {
            return 0;
        }
        View menu = inflater.inflate(menuId, line, false);
        line.addView(menu, new LinearLayout.LayoutParams(menuWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return menuWidth;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemView holder, int position) {
        final HorizontalScrollView row = (HorizontalScrollView) holder.itemView;
        LinearLayout line = (LinearLayout) row.getChildAt(0);
        // Reads the left menu width back from the strip's first child, which is that menu when one
        // was added; otherwise the closed scroll is 0.
        final int leftWidth = leftMenuId != 0 && leftRatio > 0 && line.getChildCount() > 1
                ? line.getChildAt(0).getLayoutParams().width : 0;
        // Closed both now and again after layout, since a recycled row may still have a menu open.
        row.scrollTo(leftWidth, 0);
        row.post(() -> row.scrollTo(leftWidth, 0));
        if (itemBind != null) {
            // The list given to load is kept by reference, so the item comes from its current
            // contents at this position.
            itemBind.bind(holder, data.get(position), position);
        }
    }
}
