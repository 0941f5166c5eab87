package com.weltedor.shezheng.activity.paizheng;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Navigation to a chosen place.
 */
public class NavigationActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_navigation;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
