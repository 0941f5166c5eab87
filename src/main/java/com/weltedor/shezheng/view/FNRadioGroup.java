/*
 * Lays out its children in wrapping rows and keeps at most one checked RadioButton among them,
 * tracked by id in mCheckedId. Buttons get an id and the shared mChildListener when added; a user
 * check passes through that listener, which unchecks the previous button and records the new id,
 * while check() does the same from code. mProtectFromCheckedChange marks the changes the group
 * makes itself so the child listener ignores them. onMeasure and onLayout walk the children with
 * the same wrapping rule, so with a bounded width the rows measured are the rows placed.
 */
package com.weltedor.shezheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * RadioGroup that wraps its buttons into rows like a flow layout: children are placed left to
 * right and continue on the next row when the width is used up. Exactly one RadioButton is checked
 * at a time; the listener hears each change with the new button's id.
 */
public class FNRadioGroup extends ViewGroup {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(FNRadioGroup group, int checkedId);
    }

    private int childMarginLeft, childMarginTop, childMarginRight, childMarginBottom;
    /**
     * Id of the checked button, or -1 when none is checked.
     */
    private int mCheckedId = -1;
    /**
     * Set while the group itself changes a button's checked state, so mChildListener skips the
     * resulting callback instead of re-entering.
     */
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Ignores unchecks and any change the group makes itself; only a button that became
            // checked is handled.
            if (mProtectFromCheckedChange || !isChecked) {
                return;
            }
            mProtectFromCheckedChange = true;
            // Unchecks the previous button first, e.g. tapping B while A is checked clears A, then
            // records and reports B.
            if (mCheckedId != -1 && mCheckedId != buttonView.getId()) {
                setCheckedStateForView(mCheckedId, false);
            }
            mProtectFromCheckedChange = false;
            setCheckedId(buttonView.getId());
        }
    };

    public FNRadioGroup(Context context) {
        super(context);
    }

    public FNRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Margins (px) kept around every child. */
    public void setChildMargin(int left, int top, int right, int bottom) {
        childMarginLeft = left;
        childMarginTop = top;
        childMarginRight = right;
        childMarginBottom = bottom;
        requestLayout();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    /** Checks the button with the given id (-1 clears the selection). */
    public void check(int id) {
        // Re-checking the current id does nothing and sends no callback; check(-1) is never
        // skipped, so it notifies the listener with -1 even when nothing was checked.
        if (id != -1 && id == mCheckedId) {
            return;
        }
        if (mCheckedId != -1) {
            setCheckedStateForView(mCheckedId, false);
        }
        if (id != -1) {
            // The guard set inside setCheckedStateForView keeps mChildListener quiet, so the
            // listener hears this change once, from setCheckedId.
            setCheckedStateForView(id, true);
        }
        setCheckedId(id);
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches this group and its descendants; an id that is not a RadioButton
        // changes nothing here, though the caller still records it.
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            mProtectFromCheckedChange = true;
            ((RadioButton) checkedView).setChecked(checked);
            mProtectFromCheckedChange = false;
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof RadioButton) {
            RadioButton button = (RadioButton) child;
            // Checked state is tracked by id, so a button without one gets a generated id.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(mChildListener);
            // A button added already checked takes over the selection and unchecks the earlier
            // one, but the listener is not called.
            if (button.isChecked()) {
                mProtectFromCheckedChange = true;
                if (mCheckedId != -1) {
                    setCheckedStateForView(mCheckedId, false);
                }
                mProtectFromCheckedChange = false;
                mCheckedId = button.getId();
            }
        }
        super.addView(child, index, params);
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // Clears the selection without calling the listener.
        mCheckedId = -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit to wrap against, so all children stay on one
        // row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth() + childMarginLeft + childMarginRight;
            int h = child.getMeasuredHeight() + childMarginTop + childMarginBottom;
            // Wraps when the child would pass the width, except at a row's start, so a child wider
            // than the row sits alone; e.g. width 300 and slots 120 wide (margins included) put
            // two per row.
            if (!unbounded && x + w > maxWidth && x > 0) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, h);
        }
        // widest is the longest row; height adds each row's tallest slot, e.g. rows of 40 and 50
        // give 90 plus padding.
        int width = unbounded ? widest + getPaddingLeft() + getPaddingRight()
                : resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the laid-out width, which gives the measured rows when it equals the width
        // used in onMeasure.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth() + childMarginLeft + childMarginRight;
            int h = child.getMeasuredHeight() + childMarginTop + childMarginBottom;
            if (x + w > maxWidth && x > 0) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            // Margins shift the child inside its slot, whose width w already includes them.
            int left = getPaddingLeft() + x + childMarginLeft;
            int top = getPaddingTop() + y + childMarginTop;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
