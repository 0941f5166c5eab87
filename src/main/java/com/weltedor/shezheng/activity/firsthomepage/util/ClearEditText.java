/*
 * Adds a clear icon to a text field. The icon is shown in the end drawable slot only while the
 * field has focus and holds text. The focus listener and text watcher both call
 * setClearIconVisible. hasFocus, recorded by the focus listener, decides whether text changes may
 * show the icon. A tap released on the icon's strip empties the field, and that change hides the
 * icon again through the watcher.
 */
package com.weltedor.shezheng.activity.firsthomepage.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * EditText with a clear icon at its end: the icon shows while the field has focus and text, and
 * a tap on it empties the field. The icon is the drawableRight from the layout, or the platform's
 * clear icon when none is set.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * The icon to show; taken once in init and kept even while the slot is emptied.
     */
    private Drawable mClearDrawable;
    /**
     * Last focus state seen by onFocusChange; onTextChanged reads it, so a text set in code while
     * unfocused never shows the icon.
     */
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Slot 2 of getCompoundDrawables is the right drawable, as set by drawableRight in the
        // layout.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (mClearDrawable != null) {
            // Bounds are required because setCompoundDrawables draws a drawable at its own bounds,
            // and a drawable with empty bounds draws nothing.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        // Starts hidden: the field has no focus yet when constructed.
        setClearIconVisible(false);
        // The view registers itself; a later setOnFocusChangeListener call from outside replaces
        // this one and the icon stops following focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // Only x is checked, over the strip between the total right padding and the plain
            // right padding; with width 600, totalPaddingRight 80 and paddingRight 20, a release
            // at x between 520 and 580 clears the text.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
            }
        }
        // The event always reaches the normal handling too, so the release still moves the cursor
        // or focuses the field.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        // Losing focus hides the icon; gaining it shows the icon only when the field already has
        // text.
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // The other three slots are passed back unchanged, so only the right drawable changes.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // While focused, the icon follows the text length; an empty field after a clear hides it.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
