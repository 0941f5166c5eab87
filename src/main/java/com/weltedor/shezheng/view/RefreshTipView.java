/*
 * Builds a horizontal, centred row of a hidden spinner and a grey text, taking its first text from
 * the subclass; subclasses then change both only through showState.
 */
package com.weltedor.shezheng.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The look shared by MyHeader and MyFooter: a centred row with a small spinner and a grey text.
 */
abstract class RefreshTipView extends LinearLayout {

    private final ProgressBar progressBar;

    private final TextView textView;

    RefreshTipView(Context context, AttributeSet attrs, String text) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 16dp of padding above and below; the 20dp size is the spinner's square side in px, and
        // half of it is the gap before the text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        progressBar = new ProgressBar(context);
        // Kept GONE, taking no space, until showState marks a busy state, so the idle text is
        // centred on its own.
        progressBar.setVisibility(GONE);
        LayoutParams barParams = new LayoutParams(size, size);
        barParams.rightMargin = size / 2;
        addView(progressBar, barParams);
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText(text);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows text, with the spinner while busy.
     */
    void showState(boolean busy, String text) {
        progressBar.setVisibility(busy ? VISIBLE : GONE);
        textView.setText(text);
    }

    /**
     * Returns this row itself as the view shown for the header or footer.
     */
    public View getView() {
        return this;
    }
}
