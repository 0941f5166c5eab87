/*
 * Points screen. It takes the balance from the intent extras and shows it with the nickname and
 * avatar URL read from shared preferences. Below that, a TabLayout is linked to a ViewPager that
 * holds four fragment pages. The back arrow closes the screen, and the rules link opens a separate
 * activity.
 */
package com.weltedor.shezheng.activity.my.qiandao;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltedor.shezheng.activity.firsthomepage.WithdrawalProcessAndRulesActivity;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.TabLayoutAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.fragment.AcquiredFragment;
import com.weltedor.shezheng.fragment.AllJiFenFragment;
import com.weltedor.shezheng.fragment.ExpiredFragment;
import com.weltedor.shezheng.fragment.HasBeenUsedFragment;
import com.weltedor.shezheng.utils.GlideUtils;
import com.weltedor.shezheng.utils.Tools;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;

/**
 * 积分
 */
public class JifenActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_jifen_guize)
    TextView tvJifenGuize;
    @BindView(R.id.iv_jifen_photo)
    ImageView ivJifenPhoto;
    @BindView(R.id.tv_dangqian_jifen)
    TextView tvDangqianJifen;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private int user_jifen;
    @Override
    public int setContentViewID() {
        return R.layout.activcity_jifen;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    @Override
    public void initData() {
        Intent intent=getIntent();
        Bundle extras = intent.getExtras();
        // getExtras returns null when the intent has no extras, so this line needs the caller to
        // send some. A bundle without "USER_JIFEN" gives 0.
        user_jifen = extras.getInt("USER_JIFEN");

        String nickName = RxSPTool.getString(this, "wx_name");
        String imageUrl = RxSPTool.getString(this, "wx_icon");
        //头像
        GlideUtils.getInstance().loadCircleImage(this,imageUrl,ivJifenPhoto);
        tvDangqianJifen.setText(nickName + ",当前积分："+user_jifen);

        //设置导航栏界面适配器
        TabLayoutAdapter tabAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        tabAdapter.addItem(new AllJiFenFragment(),"全部");
        tabAdapter.addItem(new AcquiredFragment(),"已获取");
        tabAdapter.addItem(new HasBeenUsedFragment(),"已使用");
        tabAdapter.addItem(new ExpiredFragment(),"已过期");
        viewPager.setAdapter(tabAdapter);
        // This runs after setAdapter so the tabs are built from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);
        // Posted so the indicator adjustment runs after the tab strip has been laid out.
        tabLayout.post(() -> Tools.setIndicator(tabLayout,10,10));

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
    @OnClick({R.id.rl_back,R.id.tv_jifen_guize})
    public void onViewClicked(View view)  {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_jifen_guize:
                // The rules screen is opened through RxActivityTool rather than a plain
                // startActivity.
                RxActivityTool.skipActivity(this,WithdrawalProcessAndRulesActivity.class);
                break;
        }

    }

}
