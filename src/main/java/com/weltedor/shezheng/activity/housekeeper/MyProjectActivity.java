/*
 * Hosts three project fragments in a tabbed pager and offers a link to HouseKeeperMainActivity,
 * with no network request of its own. initData only builds the tabs, mapping each ViewPager
 * position to a label in a local list and to a fragment class. ButterKnife binds the views in
 * onCreate after super.onCreate.
 */
package com.weltedor.shezheng.activity.housekeeper;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.fragment.CompletedProjectFragment;
import com.weltedor.shezheng.fragment.MyAllProjectFragment;
import com.weltedor.shezheng.fragment.OngoingProjectFragment;
import com.vondear.rxtool.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

public class MyProjectActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_undertake_project)
    TextView tvUndertakeProject;
    @BindView(R.id.id_tablayout)
    TabLayout idTablayout;
    @BindView(R.id.id_viewpager)
    ViewPager idViewpager;
    private String labName;

    @Override
    public int setContentViewID() {
        return R.layout.activity_my_project;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        getTabList();
    }

    //通用TabLayout
    private void getTabList() {
        // The label order must match getItem: 0 全部 maps to MyAllProjectFragment, 1 进行中 to
        // OngoingProjectFragment, and 2 已结束 to CompletedProjectFragment.
        final List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("进行中");
        list.add("已结束");

        labName = list.get(0);
        idViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // A fresh fragment is created only when the FragmentManager holds none for the
                // position. The default branch is never asked for while getCount returns 3.
                switch (i) {
                    case 0:
                        return new MyAllProjectFragment();
                    case 1:
                        return new OngoingProjectFragment();
                    case 2:
                        return new CompletedProjectFragment();
                    default:
                        return new MyAllProjectFragment();

                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        // The tabs take their titles from getPageTitle and stay in step with the swiped page.
        idTablayout.setupWithViewPager(idViewpager);

        idTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getPosition();
                // labName follows the selected tab's title.
                labName = list.get(tab.getPosition());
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
        // The @BindView fields are filled only once this call runs, after super.onCreate.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.rl_back, R.id.tv_undertake_project})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_undertake_project:
                // The only data passed to HouseKeeperMainActivity is the string "1" under the key
                // managerJump.
                Bundle bundle = new Bundle();
                bundle.putString("managerJump", "1");
                RxActivityTool.skipActivity(this, HouseKeeperMainActivity.class, bundle);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
