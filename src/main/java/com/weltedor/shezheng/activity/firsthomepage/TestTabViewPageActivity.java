/*
 * Shows a TabLayout linked to a ViewPager with four pages titled from a fixed list. Myadapter asks
 * the activity for each page's fragment through getfragment. On the first request for a position,
 * getfragment creates a TestAddFragment, passing the position as a string, and caches it in a
 * five-slot array. The page count comes from the titles list, and the off-screen limit is set to
 * that count so that every page is kept alive.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.fragment.TestAddFragment;
import com.weltedor.shezheng.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TestTabViewPageActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> frags;
    private List<String> titles;

    private Fragment[] fragmentCache;

    @Override
    public int setContentViewID() {
        return R.layout.activity_test_tab_view_page;
    }

    @Override
    public void initView() {
        setStatusBar();
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The tabs take their labels from the pager's adapter through getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        frags = new ArrayList<Fragment>();
        frags.add(new TestAddFragment());

        titles = new ArrayList<String>();
        titles.add("标题1");
        titles.add("标题2");
        titles.add("标题3");
        titles.add("标题4");
        TestTabViewPageActivity.Myadapter adapter = new TestTabViewPageActivity.Myadapter(getSupportFragmentManager());

        viewPager.setAdapter(adapter);
        // With a limit of 4 and only 4 pages, each page stays in memory once it is created, so
        // switching tabs does not rebuild fragments.
        viewPager.setOffscreenPageLimit(titles.size());
    }

    /**
     * Allocates the cache on the first call. For position 2 it builds
     * TestAddFragment.getiniturl("2") once and returns that same instance afterwards. A position
     * of 5 or more would overrun the array.
     */
    public Fragment getfragment(int position) {
        if (fragmentCache == null) {
            fragmentCache = new Fragment[5];
        }
        Fragment fg = fragmentCache[position];
        if (fg == null) {
            fg = TestAddFragment.getiniturl(position+"");
            fragmentCache[position] = fg;
        }
        return fg;

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    public class Myadapter extends FragmentPagerAdapter {

        public Myadapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {//返回要加载的Fragment
            // FragmentPagerAdapter calls this only when its FragmentManager does not yet hold a
            // fragment for the position.
            return getfragment(position);
        }

        @Override
        public int getCount() {//要加载Fragment的数量
            // The page count follows titles, so adding a title adds both a page and a tab.
            return titles.size();
        }

        //重写了此方法之后，tabLayout中管理的tab会根据此方法的返回值显示不同的名称
        @Override
        public CharSequence getPageTitle(int position) {//加载tabLayout的title
            return titles.get(position);
        }
    }

}
