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

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Load-more footer: a spinner and a line of text ("上拉加载更多", "正在加载...", "加载完成",
 * "没有更多数据了").
 */
public class MyFooter extends LinearLayout implements RefreshFooter {

    private final ProgressBar progressBar;

    private final TextView textView;

    private boolean noMoreData = false;

    public MyFooter(Context context) {
        this(context, null);
    }

    public MyFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        LayoutParams barParams = new LayoutParams(size, size);
        barParams.rightMargin = size / 2;
        addView(progressBar, barParams);
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText("上拉加载更多");
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (noMoreData) {
            return;
        }
        progressBar.setVisibility(VISIBLE);
        textView.setText("正在加载...");
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        progressBar.setVisibility(GONE);
        if (noMoreData) {
            return 0;
        }
        textView.setText(success ? "加载完成" : "加载失败");
        return 500;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        progressBar.setVisibility(GONE);
        textView.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        return true;
    }
}
