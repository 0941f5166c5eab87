/*
 * Shows system and community messages as two tabs over a ViewPager and closes when the back
 * control is tapped. initData builds a TabLayoutAdapter with the two fragments, attaches it to the
 * pager, links the TabLayout to the pager, then adjusts the tab indicator after layout. The view
 * fields are filled by ButterKnife.bind in onCreate.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.TabLayoutAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.fragment.CommunityMessageFragment;
import com.weltedor.shezheng.fragment.SystemMessageFragment;
import com.weltedor.shezheng.utils.Tools;

/**
 * 消息社区
 */

public class MessageCommunityActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    @Override
    public int setContentViewID() {
        return R.layout.activity_message_community;
    }

    @Override
    public void initView() {
        setStatusBar();


    }

    @Override
    public void initData() {
        TabLayoutAdapter tabAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        // The order of addItem sets the tab order: position 0 is system messages and position 1 is
        // community messages.
        tabAdapter.addItem(new SystemMessageFragment(), "系统消息");
        tabAdapter.addItem(new CommunityMessageFragment(), "社区消息");
        viewPager.setAdapter(tabAdapter);
        // Creates the tabs from the adapter's titles, so it must come after the adapter is set on
        // the pager.
        tabLayout.setupWithViewPager(viewPager);
        // Posted so it runs on the UI thread after the current work, once the tabs just created
        // are in place.
        tabLayout.post(() -> Tools.setIndicator(MessageCommunityActivity.this.tabLayout, 10, 10));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false switches the page at once, without the scroll animation.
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
