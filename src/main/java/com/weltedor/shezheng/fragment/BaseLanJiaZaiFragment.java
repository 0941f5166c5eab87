package com.weltedor.shezheng.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Lazily loading fragment (懒加载): onFragmentFirst runs the first time the page is shown to the
 * user (its view exists and it is the visible page of its ViewPager, or not hidden), and
 * onFragmentVisble each later time it comes back into view.
 */
public abstract class BaseLanJiaZaiFragment extends BaseFragment {

    private boolean isViewCreated = false;

    private boolean isFirstVisible = true;

    private boolean isShowing = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewCreated) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isViewCreated) {
            dispatchVisible(!hidden);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isShowing = false;
        isFirstVisible = true;
    }

    private void dispatchVisible(boolean visible) {
        if (visible == isShowing) {
            return;
        }
        isShowing = visible;
        if (!visible) {
            return;
        }
        if (isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirst();
        } else {
            onFragmentVisble();
        }
    }

    /**
     * 第一次对用户可见
     */
    public void onFragmentFirst() {
    }

    /**
     * 再次对用户可见
     */
    public void onFragmentVisble() {
    }
}
