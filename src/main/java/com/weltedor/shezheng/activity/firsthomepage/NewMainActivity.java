/*
 * Main screen that hosts five fragments in a ViewPager and keeps a BottomNavigationView in step
 * with it. Tapping a tab moves the pager, and each page change marks the matching menu item as
 * checked. At startup it also asks the server whether the user has completed their profile. The
 * answer is stored as the "isPerfect" shared preference for other screens to read.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.FragmentAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.UserPerfectInformationBean;
import com.weltedor.shezheng.fragment.CommunityFragment;
import com.weltedor.shezheng.fragment.FamilyHealthFragment;
import com.weltedor.shezheng.fragment.IntelligenceFragment;
import com.weltedor.shezheng.fragment.MineFragment;
import com.weltedor.shezheng.fragment.NewFirstHomePageFragment;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.AndroidWorkaround;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class NewMainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.bottom_view)
    BottomNavigationView bottomView;


    /**
     * Last menu item checked by a page change; it is null until the first page change, and the
     * code below relies on that.
     */
    private MenuItem menuItem;

    @Override
    public int setContentViewID() {
        return R.layout.activity_new_main;
    }

    @Override
    public void initView() {
        //设备有虚拟导航栏时调整内容区域
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        // The request runs asynchronously and does not delay building the pager; its only effect
        // is the stored preference.
        getQueryUserPerfectInformation();
        // The order of this list must match both the indexes in the tab switch and the menu item
        // order, since onPageSelected checks the menu item at the page's index.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new NewFirstHomePageFragment());
        fragments.add(new FamilyHealthFragment());
        fragments.add(new CommunityFragment());
        fragments.add(new IntelligenceFragment());
        fragments.add(new MineFragment());
        FragmentAdapter adapter = new FragmentAdapter(fragments, getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        //去掉底部导航栏图标着色，显示图标原色
        bottomView.setItemIconTintList(null);
        bottomView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.tab_home:
                        viewpager.setCurrentItem(0);
                        break;
                    case R.id.tab_family_health:
                        viewpager.setCurrentItem(1);
                        break;
                    case R.id.tab_community:
                        viewpager.setCurrentItem(2);
                        break;
                    case R.id.tab_intelligence:
                        viewpager.setCurrentItem(3);
                        break;
                    case R.id.tab_my:
                        viewpager.setCurrentItem(4);
                        break;
                }
                // Returning false stops BottomNavigationView from checking the item itself; the
                // check comes from onPageSelected once setCurrentItem changes the page.
                return false;
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On the first change no item has been recorded yet, so item 0, which starts
                // checked, is unchecked directly.
                if (menuItem != null) {
                    menuItem.setChecked(false);
                } else {
                    bottomView.getMenu().getItem(0).setChecked(false);
                }
                // Example: moving to page 3 unchecks the previous item and checks menu item 3, the
                // intelligence tab.
                menuItem = bottomView.getMenu().getItem(position);
                menuItem.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void initData() {

    }


    /**
     * The activity's own page-change callbacks are empty; the pager is driven by the anonymous
     * listener added in initView.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    // 判断用户是否完善资料
    private void getQueryUserPerfectInformation() {
        // Stores "isPerfect" as "0" or "1" to mirror the response code; any other code leaves the
        // stored value unchanged, and a parse error is only printed.
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(NewMainActivity.this, "user_id"));
        OkGoUtils.normalRequest(Contants.queryUserPerfectInformation, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {


            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserPerfectInformationBean userPerfectInformationBean = new Gson().fromJson(response.body(), UserPerfectInformationBean.class);
                    // Example: a response with code "1" writes "1"; a response with code "2"
                    // writes nothing.
                    if (userPerfectInformationBean.getCode().equals("0")) {
                        RxSPTool.putString(NewMainActivity.this, "isPerfect", "0");
                    } else if (userPerfectInformationBean.getCode().equals("1")) {
                        RxSPTool.putString(NewMainActivity.this, "isPerfect", "1");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                // A failed request shows a toast and leaves any earlier "isPerfect" value in
                // place.
                RxToast.showToast("网络异常");

            }
        });
    }

}
