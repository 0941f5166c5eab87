/*
 * Subclasses get mImmersionBar set just before initView, so both setStatusBar variants work from
 * initView or initData but not from onCreateView. The ButterKnife binding made in onCreateView is
 * released in onDestroyView. When the view is recreated, the fragment is bound again and initView
 * and initData both run again.
 */
package com.weltedor.shezheng.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.weltedor.shezheng.R;

/**
 * Base for fragments that supply a layout id, initView and initData. onCreateView inflates the
 * layout and binds the views; once the view exists (and any subclass binding in onCreateView is
 * done) initView and then initData run.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Null until onViewCreated, so any setStatusBar call made earlier fails.
     */
    public ImmersionBar mImmersionBar;

    private Unbinder baseUnbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container here, since the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(setContentViewID(), container, false);
        // Binds this fragment's annotated fields to the new view; the Unbinder is kept so they can
        // be released in onDestroyView.
        baseUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created for the host activity on every view creation, before initView runs.
        mImmersionBar = ImmersionBar.with(getActivity());
        initView(view);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded so that a second onDestroyView, or one without a binding, does nothing.
        if (baseUnbinder != null) {
            baseUnbinder.unbind();
            baseUnbinder = null;
        }
    }

    /**
     * Dark status bar text on a white bar, with the content laid out below the system bars.
     */
    public void setStatusBar() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    /**
     * Light status bar text over the given view id, with a white navigation bar; it does not set
     * fitsSystemWindows.
     */
    public void setStatusBar(int viewId) {
        mImmersionBar.statusBarView(viewId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    /**
     * 页面的布局
     */
    public abstract int setContentViewID();

    /**
     * 页面的初始化View
     */
    public abstract void initView(View view);

    /**
     * 页面的初始化数据
     */
    public abstract void initData();

    /**
     * 页面的跳转
     */
    public void openActivity(Class<?> activity) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), activity);
        startActivity(intent);
    }

    public void openActivity(Class<?> targetActivityClass, Bundle bundle) {
        Intent intent = new Intent(getActivity(), targetActivityClass);
        // Copies the bundle's entries into the intent's extras for the target activity.
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
