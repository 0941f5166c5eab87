/*
 * Shows the user's orders in five tabs: all, awaiting payment, awaiting shipment, awaiting receipt
 * and completed. Each tab is backed by its own fragment inside a ViewPager linked to a TabLayout.
 * The top bar's back area closes the screen, and its right area opens the phone dialer.
 */
package com.weltedor.shezheng.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.TabLayoutAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.fragment.AllOrdersFragment;
import com.weltedor.shezheng.fragment.FinishOrdersFragment;
import com.weltedor.shezheng.fragment.ObligationOrdersFragment;
import com.weltedor.shezheng.fragment.OverhangOrdersFragment;
import com.weltedor.shezheng.fragment.WaitOrdersFragment;
import com.weltedor.shezheng.utils.Tools;

/**
 * 查询订单
 */
public class QueryOrderActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.rl_right)
    RelativeLayout rlRight;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;


    @Override
    public int setContentViewID() {
        return R.layout.activity_query_order;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    @Override
    public void initData() {
        // Tabs take positions in insertion order, from 0 for all orders up to 4 for completed, and
        // the pager shows the fragment at the same position.
        TabLayoutAdapter tabAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        tabAdapter.addItem(new AllOrdersFragment(), "全部");
        tabAdapter.addItem(new ObligationOrdersFragment(), "待付款");
        tabAdapter.addItem(new OverhangOrdersFragment(), "待发货");
        tabAdapter.addItem(new WaitOrdersFragment(), "待收货");
        tabAdapter.addItem(new FinishOrdersFragment(), "已完成");


        mViewPager.setAdapter(tabAdapter);
        // Builds the tabs from the adapter's titles and keeps the tab strip and the pager in step
        // while the user swipes.
        mTabLayout.setupWithViewPager(mViewPager);

        QueryOrderActivity activity = this;
        // Posted to the UI thread's queue, so the indicator is adjusted after the tabs just
        // created are attached rather than during setup.
        mTabLayout.post(() -> Tools.setIndicator(activity.mTabLayout, 10, 10));
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false switches pages without the smooth-scroll animation, so tapping the
                // fifth tab from the first jumps straight there.
                mViewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.rl_right})
    public void onViewClicked(View view) {
        // Only the two ids bound above reach here; any other id would fall through without action.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right:
                //拨打电话
                callPhone("13444444444444");
                break;
        }
    }

    //启动电话
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still has to start
        // the call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
