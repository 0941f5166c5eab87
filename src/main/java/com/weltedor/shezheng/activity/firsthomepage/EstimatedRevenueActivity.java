/*
 * Shows estimated revenue in three fixed tabs (this month, last month and the last 30 days) over a
 * pager that cannot be swiped. Each page is an EstimatedRevenueFragment created from its tab
 * index. listName drives both the page count and the tab titles, so adding a title adds a page.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.fragment.EstimatedRevenueFragment;
import com.weltedor.shezheng.activity.firsthomepage.util.NoScrollViewPager;
import com.weltedor.shezheng.base.BaseActivity;

import java.util.ArrayList;

/*
预估收入
* */
public class EstimatedRevenueActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private ArrayList<String> listName = new ArrayList<>();
      private ArrayList<Fragment> frags;
    private Fragment[] f;
    @Override
    public int setContentViewID() {

        return R.layout.activity_estimated_revenue;
    }

    @Override
    public void initView() {
        setStatusBar();
        listName.add("本月预估");
        listName.add("上月预估");
        listName.add("近30天预估");
        // Fill gravity with fixed mode makes the three tabs share the bar's width equally.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // The tabs take their titles from the adapter's getPageTitle, so they come from listName.
        tabLayout.setupWithViewPager(viewPager);
        frags = new ArrayList<Fragment>();


        EstimatedRevenueFragment fragment1 = new EstimatedRevenueFragment();


        frags.add(fragment1);


        Myadapter adapter = new Myadapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Limit 3 with three pages keeps every page loaded, so switching tabs does not recreate
        // fragments.
        viewPager.setOffscreenPageLimit(listName.size());


    }

    @Override
    public void initData() {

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

    public class Myadapter extends FragmentPagerAdapter {

        public Myadapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {


            return getfragment(position);
        }


        @Override
        public int getCount() {
            // The page count comes from listName, not from frags.
            return listName.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return listName.get(position);
        }
    }

    /**
     * The tab index is passed as a string, for example position 2 becomes "2".
     */
    public Fragment getfragment(int position) {
        Fragment fg = null;
        f = new Fragment[listName.size()];
        fg = f[position];
        if (fg == null) {
            fg = EstimatedRevenueFragment.getInitIndex("" + position);
            f[position] = fg;
        }
        return fg;
    }
}
