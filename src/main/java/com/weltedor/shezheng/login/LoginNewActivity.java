/*
 * Hosts two login tabs, quick login and account login, each a fragment in a ViewPager linked to a
 * TabLayout. Like the single-form login screen, it leaves at once for MainActivity when "is_login"
 * is set, and for UserXieYiActivity when the "is_user_xieyi" flag is not true; otherwise initData
 * builds the tabs.
 */
package com.weltedor.shezheng.login;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.shezheng.MainActivity;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.UserXieYiActivity;
import com.weltedor.shezheng.adapter.TabLayoutAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.fragment.AccountLoginFragment;
import com.weltedor.shezheng.fragment.KuaiJieLoginFragment;
import com.weltedor.shezheng.utils.Tools;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;

public class LoginNewActivity extends BaseActivity {

    @BindView(R.id.iv_app_icon)
    ImageView ivAppIcon;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private boolean isXieYi = false;
    private boolean isExit = false;
    private String openId;

    @Override
    public int setContentViewID() {
        return R.layout.activity_login_new;
    }

    @Override
    public void initView() {
        setStatusBar();
        // finish() does not end the method, so openId is still read from "user_id".
        if (RxSPTool.getBoolean(this, "is_login")) {
            RxActivityTool.skipActivity(this, MainActivity.class);
            finish();
        }
        openId = RxSPTool.getString(this, "user_id");
    }

    @Override
    public void initData() {
        isXieYi = RxSPTool.getBoolean(this, "is_user_xieyi");
        // finish() does not return here either, so the tabs below are still built on a screen that
        // is closing.
        if (false == isXieYi && !isXieYi) {
            RxActivityTool.skipActivity(this, UserXieYiActivity.class);
            finish();
        }

        // Tab order follows insertion: position 0 is KuaiJieLoginFragment and position 1 is
        // AccountLoginFragment, each titled by the string passed with it.
        TabLayoutAdapter tabAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        tabAdapter.addItem(new KuaiJieLoginFragment(),"快捷登录");
        tabAdapter.addItem(new AccountLoginFragment(),"账户登录");

        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Posted so Tools.setIndicator runs after the TabLayout has been laid out, with 10 and 10
        // as its two arguments.
        tabLayout.post(() -> Tools.setIndicator(tabLayout, 10, 10));


        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false switches the page immediately instead of with a smooth scroll.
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields that initData uses to build the tabs.
        ButterKnife.bind(this);
    }
}
