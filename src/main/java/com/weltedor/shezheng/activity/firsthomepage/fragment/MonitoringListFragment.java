/*
 * Supplies the fragment_list_monitor layout id to BaseFragment through setContentViewID; its
 * initView and initData hooks have empty bodies.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.view.View;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.fragment.BaseFragment;

/**
 * 监测列表
 */

public class MonitoringListFragment extends BaseFragment{
    @Override
    public int setContentViewID() {
        return R.layout.fragment_list_monitor;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }
}
