/*
 * Shows two tabbed pages, A and B, for one device. Each page is a fragment built from the eid,
 * deviceCode and byUserId passed in the launching intent. initView reads those extras and initData
 * builds the fragments from them, so initView has to run first, and a missing extra reaches both
 * fragments as null. The tab strip is tied to the ViewPager so that paging and tab choice stay in
 * step.
 */
package com.weltedor.shezheng.activity.shebeiguanli;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.TabLayoutAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.fragment.XiuGaiUserAFragment;
import com.weltedor.shezheng.fragment.XiuGaiUserBFragment;
import com.weltedor.shezheng.utils.Tools;

public class XiuGaiUserActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_xiugai_user)
    LinearLayout llXiugaiUser;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String eid;
    private String deviceCode;
    private String byUserId;

    @Override
    public int setContentViewID() {
        return R.layout.activity_xiu_gai_user;
    }

    @Override
    public void initView() {
        setStatusBar();
        eid = getIntent().getStringExtra("eid");
        deviceCode = getIntent().getStringExtra("deviceCode");
        byUserId = getIntent().getStringExtra("byUserId");
    }

    @Override
    public void initData() {
        TabLayoutAdapter tabAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        tabAdapter.addItem(new XiuGaiUserAFragment(eid, deviceCode, byUserId), "A用户");
        tabAdapter.addItem(new XiuGaiUserBFragment(eid, deviceCode, byUserId), "B用户");
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // This is posted so that the indicator spacing is applied on a later pass of the UI
        // thread, after setupWithViewPager has created the tabs.
        tabLayout.post(() -> Tools.setIndicator(tabLayout, 10, 10));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps straight to the page without the scroll animation.
                viewPager.setCurrentItem(tab.getPosition(), false);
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

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
