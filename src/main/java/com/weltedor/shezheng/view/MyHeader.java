/*
 * Maps pull-to-refresh callbacks onto the shared tip row: the spinner with a busy text while
 * refreshing, then the outcome text with the spinner hidden.
 */
package com.weltedor.shezheng.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh header: a spinner and a line of text ("下拉刷新", "正在刷新...", "刷新完成").
 */
public class MyHeader extends RefreshTipView implements RefreshHeader {

    public MyHeader(Context context) {
        this(context, null);
    }

    public MyHeader(Context context, AttributeSet attrs) {
        super(context, attrs, "下拉刷新");
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        showState(true, "正在刷新...");
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Returns 500, the delay in ms the layout waits before closing the header, so the outcome
        // text stays visible that long.
        showState(false, success ? "刷新完成" : "刷新失败");
        return 500;
    }
}
