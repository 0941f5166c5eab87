/*
 * Drives the shared tip row from the refresh layout's load-more callbacks: onStartAnimator shows
 * the spinner while loading, onFinish shows the outcome, and the flag set by setNoMoreData makes
 * both keep the end-of-data text.
 */
package com.weltedor.shezheng.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Load-more footer: a spinner and a line of text ("上拉加载更多", "正在加载...", "加载完成",
 * "没有更多数据了").
 */
public class MyFooter extends RefreshTipView implements RefreshFooter {

    private boolean noMoreData = false;

    public MyFooter(Context context) {
        this(context, null);
    }

    public MyFooter(Context context, AttributeSet attrs) {
        super(context, attrs, "上拉加载更多");
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (!noMoreData) {
            showState(true, "正在加载...");
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // With no more data the end text stays and 0 is returned; a normal finish returns 500, the
        // delay in ms the layout waits while the outcome text shows.
        if (noMoreData) {
            showState(false, "没有更多数据了");
            return 0;
        }
        showState(false, success ? "加载完成" : "加载失败");
        return 500;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        showState(false, noMoreData ? "没有更多数据了" : "上拉加载更多");
        // Returning true tells the layout this footer shows the no-more-data state itself.
        return true;
    }
}
