package com.weltedor.shezheng.activity.firsthomepage.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.weltedor.shezheng.utils.CircleProgressBar;

/**
 * Ring for a sport or risk figure: the arc (second colour) covers the value out of 100 (full
 * beyond), and the value itself is written in the middle in the text colour.
 */
public class SportCircleProgressBar extends CircleProgressBar {

    public SportCircleProgressBar(Context context) {
        this(context, null);
    }

    public SportCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 8, 16, Color.parseColor("#00bc70"));
    }

    /**
     * Colour of the progress arc.
     */
    public void setSecondColor(int color) {
        setArcColor(color);
    }

    @Override
    protected float limit(float progress) {
        return Math.max(0f, progress);
    }

    @Override
    protected String progressText(float progress) {
        return String.valueOf(Math.round(progress));
    }
}
