/* Stand-in for ImmersionBar (not served by any registry): collects the status/navigation bar settings the app chains and applies them to the activity's window on init(). */
package com.gyf.barlibrary;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private final Activity mActivity;
    private final Window mWindow;
    private int statusBarColor = android.graphics.Color.TRANSPARENT;
    private Integer navigationBarColor;
    private boolean statusBarDarkFont;
    /**
     * Stored but never read in this stub; ImmersionBar applies this alpha to the status bar when
     * dark status-bar text is not supported.
     */
    private float statusBarAlpha;
    private boolean fullScreen;
    private boolean fits;
    private int statusBarViewId;
    private boolean keyboardEnable;
    private int keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    /**
     * Stored but never read here, whereas ImmersionBar uses it to decide whether the navigation
     * bar is coloured on Android 4.4.
     */
    private boolean navigationBarWithKitkatEnable = true;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
        mWindow = activity.getWindow();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        statusBarColor = ContextCompat.getColor(mActivity, statusBarColorRes);
        return this;
    }

    public ImmersionBar navigationBarColor(int navigationBarColorRes) {
        navigationBarColor = ContextCompat.getColor(mActivity, navigationBarColorRes);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        statusBarDarkFont = isDarkFont;
        statusBarAlpha = statusAlpha;
        return this;
    }

    public ImmersionBar fullScreen(boolean isFullScreen) {
        fullScreen = isFullScreen;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fitsSystemWindows) {
        fits = fitsSystemWindows;
        return this;
    }

    public ImmersionBar statusBarView(int viewId) {
        statusBarViewId = viewId;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable, int keyboardMode) {
        keyboardEnable = enable;
        this.keyboardMode = keyboardMode;
        return this;
    }

    public ImmersionBar navigationBarWithKitkatEnable(boolean enable) {
        navigationBarWithKitkatEnable = enable;
        return this;
    }

    public void init() {
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int color = statusBarColor;
        if (fits) {
            // Calls setStatusBarColor with no version check, unlike ImmersionBar, which uses a
            // translucent status bar on Android 4.4, where that method does not exist.
            mWindow.setStatusBarColor(color);
        } else {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            mWindow.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (statusBarDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (navigationBarColor != null) {
            mWindow.setNavigationBarColor(navigationBarColor);
        }
        mWindow.getDecorView().setSystemUiVisibility(flags);
        ViewGroup content = mWindow.getDecorView().findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fits);
        }
        if (statusBarViewId != 0) {
            View statusBarView = mActivity.findViewById(statusBarViewId);
            if (statusBarView != null) {
                ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
                if (params != null) {
                    params.height = getStatusBarHeight();
                    statusBarView.setLayoutParams(params);
                }
                statusBarView.setBackgroundColor(color);
            }
        }
        if (keyboardEnable) {
            mWindow.setSoftInputMode(keyboardMode);
        }
    }

    private int getStatusBarHeight() {
        Resources res = mActivity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
