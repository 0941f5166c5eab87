package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base for pager fragments that find their own views: onCreateView inflates getLayoutId() and
 * runs initView on it; loadData runs once, the first time the page is shown to the user.
 */
public abstract class BaseFragment2 extends Fragment {

    private boolean isViewCreated = false;

    private boolean isDataLoaded = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isDataLoaded = false;
    }

    private void tryLoadData() {
        if (isViewCreated && !isDataLoaded && getUserVisibleHint()) {
            isDataLoaded = true;
            loadData();
        }
    }

    /**
     * 页面的布局
     */
    protected abstract int getLayoutId();

    /**
     * 页面的初始化View
     */
    public abstract void initView(View view);

    /**
     * 页面可见时加载数据（只加载一次）
     */
    protected abstract void loadData();
}
