/*
 * Shows a tabbed pager of report types fetched from the server. initView sends the list request.
 * On a success code, the returned types, with a 首页 entry put in front, become the tab titles, and
 * each page is a BloodPressureFragment built from its position. Myadapter reads the same data list
 * that the request callback filled, so its page count and titles follow that list.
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

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.fragment.BloodPressureFragment;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.ReportTypeListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class TestListAddTypeActivity extends BaseActivity {
    @BindView(R.id.tab_perfect_layout)
    TabLayout tabPerfectLayout;
    @BindView(R.id.viewPager_perfect)
    ViewPager viewPagerPerfect;


    /**
     * Holds the server types plus the inserted 首页 entry at index 0. It is null until a successful
     * response, and Myadapter reads it for count and titles.
     */
    private List<ReportTypeListBean.DataBean> data;
    private Fragment[] pageFragments;
    private ArrayList<Fragment> frags;

    @Override
    public int setContentViewID() {
        return R.layout.activity_test_list_add_type;
    }

    @Override
    public void initView() {
        // The tabs are built in the request's success callback, not here.
        setStatusBar();
        //网络请求
        getDeviceTypeList();
    }

    @Override
    public void initData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills tabPerfectLayout and viewPagerPerfect, which setTypeInfoNew uses
        // once the response arrives.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /*
    获取设备类型列表
     */
    private void getDeviceTypeList() {
        HttpParams params = new HttpParams();
        OkGoUtils.normalRequest(Contants.getRecordList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
                //暂无请求进度
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Any exception during parsing or tab setup is caught below and only printed,
                    // so the screen then shows no tabs.
                    ReportTypeListBean reportTypeListBean = new Gson().fromJson(response.body(), ReportTypeListBean.class);
                    // "0" is the success code; anything else shows the server's msg as a toast.
                    if (reportTypeListBean.getCode().equals("0")) {
                        data = reportTypeListBean.getData();
                        setTypeInfoNew(data);
                    } else {
                        String msg = reportTypeListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });

    }

    private void setTypeInfoNew(List<ReportTypeListBean.DataBean> data) {
        ReportTypeListBean.DataBean bean = new ReportTypeListBean.DataBean();

        // With no types, the method returns before any tab or adapter is set up.
        if (data == null || data.size() <= 0) {
            return;
        }

        bean.setFuncationCategory("首页");
        // This inserts into the same list object the field holds, so with 3 server types the
        // adapter reports 4 pages, the first titled 首页.
        data.add(0, bean);


        tabPerfectLayout.setTabGravity(TabLayout.GRAVITY_FILL);//让tab平分,在tabMode默认为tabFixed时有用,tabFixed默认会占满宽度
        tabPerfectLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//可以滚动,但是tab不会占满整个宽度
        // Links the tabs to the pager, whose tab titles then come from Myadapter.getPageTitle.
        tabPerfectLayout.setupWithViewPager(viewPagerPerfect);//关联viewPager


        frags = new ArrayList<>();
        frags.add(new BloodPressureFragment());

        Myadapter adapter = new Myadapter(getSupportFragmentManager());
        viewPagerPerfect.setAdapter(adapter);

        // The limit equals the number of entries, e.g. 4 with the 首页 entry, so every page stays
        // created once it has been loaded.
        viewPagerPerfect.setOffscreenPageLimit(data.size());//预先加载几个页面控制,ViewPager两边预加载的页面个数

    }

    /**
     * Builds the page for a position with BloodPressureFragment.getiniturl, passing the position
     * as text; e.g. position 2 gives "2".
     */
    public Fragment getfragment(int position) {
        pageFragments = new Fragment[data.size()];

        Fragment fg = pageFragments[position];
        if (fg == null) {
            fg = BloodPressureFragment.getiniturl(position + "");
            pageFragments[position] = fg;
        }
        return fg;

    }


    public class Myadapter extends FragmentPagerAdapter {
        public Myadapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages come from getfragment, so every tab, including 首页, is a BloodPressureFragment.
            return getfragment(position);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return data.get(position).getFuncationCategory();
        }
    }


}
