/*
 * Wraps a PopupWindow whose settings come from a Builder. build inflates the layout and configures
 * the window at once, then hands the new views to the listener. The show methods dim the host
 * activity's window when asked, then display the popup. The CommonPopWindow keeps the Builder
 * itself, so later changes to the dark flag or alpha on that Builder still affect the next show
 * call.
 */
package com.weltedor.shezheng.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built from a layout through a Builder. Once the content view is inflated, the
 * ViewClickListener gets the window, the view and the layout id to wire up the views. With
 * background darkening enabled the host activity's window is dimmed to the given alpha while the
 * popup shows and restored when it is dismissed.
 */
public class CommonPopWindow {

    /**
     * Called once per build, after the window is configured but before it is shown, so the
     * listener can find and wire views inside view.
     */
    public interface ViewClickListener {
        void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId);
    }

    private final Builder builder;
    private PopupWindow mPopupWindow;
    private Context mContext;

    private CommonPopWindow(Builder builder) {
        this.builder = builder;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    private CommonPopWindow create(Context context) {
        mContext = context;
        // Inflated with no parent, so the root's layout size attributes are not applied; the
        // window size comes from the Builder, wrap_content by default. setView must be called
        // before build.
        View view = LayoutInflater.from(context).inflate(builder.layoutResId, null);
        // The true argument makes the window focusable, so it takes input focus and key events.
        mPopupWindow = new PopupWindow(view, builder.width, builder.height, true);
        // An animation style of 0 is the Builder's default, and the window's own animation is then
        // kept.
        if (builder.animationStyle != 0) {
            mPopupWindow.setAnimationStyle(builder.animationStyle);
        }
        if (builder.background != null) {
            mPopupWindow.setBackgroundDrawable(builder.background);
        }
        mPopupWindow.setOutsideTouchable(builder.outsideTouchable);
        // The dismiss listener always sets alpha back to 1, whether or not darkening was enabled.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        if (builder.listener != null) {
            builder.listener.getChildView(mPopupWindow, view, builder.layoutResId);
        }
        return this;
    }

    /** Shows the popup at the bottom of the window that holds parent. */
    public CommonPopWindow showAsBottom(View parent) {
        // Dimming happens before showing; with the default alpha of 0.5 the whole activity window
        // is drawn at half opacity until the popup is dismissed.
        if (builder.backgroundDark) {
            setWindowAlpha(builder.backgroundAlpha);
        }
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        return this;
    }

    /** Shows the popup below anchor. */
    public CommonPopWindow showAsDown(View anchor) {
        if (builder.backgroundDark) {
            setWindowAlpha(builder.backgroundAlpha);
        }
        mPopupWindow.showAsDropDown(anchor);
        return this;
    }

    private void setWindowAlpha(float alpha) {
        // Only an Activity context has a window to dim; any other context skips both dimming and
        // restoring.
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(lp);
        }
    }

    public static class Builder {
        private int layoutResId;
        private int animationStyle;
        private Drawable background;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private ViewClickListener listener;
        private boolean backgroundDark;
        /**
         * Used only when backgroundDark is true.
         */
        private float backgroundAlpha = 0.5f;
        private boolean outsideTouchable = true;

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnClickListener(ViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setBackgroundDarkEnable(boolean backgroundDark) {
            this.backgroundDark = backgroundDark;
            return this;
        }

        public Builder setBackgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * Each call builds a new window from the Builder's current values and inflates the layout
         * immediately.
         */
        public CommonPopWindow build(Context context) {
            return new CommonPopWindow(this).create(context);
        }
    }
}
