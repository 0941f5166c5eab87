package com.weltedor.shezheng.utils;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Scroll view with a head (e.g. a tab strip) that sticks at the top: resetHeight makes the content
 * below the head exactly as tall as the scroll view minus the head, so once scrolled to the end
 * the head stays at the top and the content fills the rest.
 */
public class StickHeadScrollView extends NestedScrollView {

    public StickHeadScrollView(Context context) {
        super(context);
    }

    public StickHeadScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickHeadScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sizes content to this view's height minus head's, once both are laid out.
     */
    public void resetHeight(final View head, final View content) {
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = content.getLayoutParams();
                if (params == null) {
                    return;
                }
                int height = getHeight() - head.getHeight();
                if (height > 0 && params.height != height) {
                    params.height = height;
                    content.setLayoutParams(params);
                }
            }
        });
    }
}
