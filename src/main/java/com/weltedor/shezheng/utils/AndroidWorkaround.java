/*
 * Resizes the first child of a given content view so its height reaches the bottom of the window's
 * visible area, and checks again on every global layout pass. It also reports whether the system
 * config asks for a navigation bar.
 */
package com.weltedor.shezheng.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keeps a screen's content above a virtual navigation bar: the content view is resized to the
 * visible area whenever that changes.
 */
public class AndroidWorkaround {

    private final View mChildOfContent;
    private int usableHeightPrevious;
    private final ViewGroup.LayoutParams frameLayoutParams;

    /**
     * The new instance is not returned; the layout listener registered in the constructor keeps it
     * alive. content must be a ViewGroup.
     */
    public static void assistActivity(View content) {
        new AndroidWorkaround(content);
    }

    private AndroidWorkaround(View content) {
        mChildOfContent = ((ViewGroup) content).getChildAt(0);
        frameLayoutParams = mChildOfContent == null ? null : mChildOfContent.getLayoutParams();
        if (mChildOfContent != null) {
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // The inequality check stops a loop in which requestLayout triggers another global layout
        // and so another call here; a zero height is ignored.
        if (usableHeightNow > 0 && usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Returns the frame's bottom edge, not its height, so a visible frame from y=72 to y=1776
        // gives 1776.
        return r.bottom;
    }

    /**
     * Whether the device shows a virtual navigation bar.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && rs.getBoolean(id);
    }
}
