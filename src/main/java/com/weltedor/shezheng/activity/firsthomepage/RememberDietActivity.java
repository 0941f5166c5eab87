/*
 * Shows food categories as tabs over a pager, with one ingredient page per category. initView
 * sends a request for the category list. A successful reply is stored in dietTypeList, and
 * setDietTypeList then links the tab strip to the pager and installs the adapter. The adapter
 * takes its page count and tab titles from that shared list and its pages from getfragment's
 * per-position cache. Click handlers close the screen or open the search or photo recognition
 * screens.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.DietTypeListBean;
import com.weltedor.shezheng.activity.firsthomepage.fragment.FoodIngredientsFragment;
import com.weltedor.shezheng.activity.firsthomepage.util.NoScrollViewPager;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class RememberDietActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.iv_floating_action_btn)
    ImageView ivFloatingActionBtn;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Holds the categories from the last successful response. Myadapter reads it on every call, so
     * it must be set before an adapter is installed; setDietTypeList ensures this by returning
     * early on a null or empty list.
     */
    private List<DietTypeListBean.DataBean> dietTypeList;
    private List<Fragment> frags;
    /**
     * Holds one slot per tab, indexed by pager position, and is filled lazily by getfragment.
     */
    private Fragment[] fragmentCache;

    @Override
    public int setContentViewID() {
        return R.layout.activity_remember_diet;
    }

    @Override
    public void initView() {
        setStatusBar();
        getCompleteInformationList();
    }


    private void getCompleteInformationList() {
        HttpParams params =new HttpParams();
        params.put("chooseType",10);
        // The reply comes back asynchronously, so the tabs stay empty until onSuccess parses a
        // list.
        OkGoUtils.normalRequest(Contants.getCompleteInformationList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    DietTypeListBean dietTypeListBean = new Gson().fromJson(response.body(), DietTypeListBean.class);
                    // Only code "0" counts as success. Malformed JSON or a null code throws into
                    // the catch below, which logs and shows the request error toast.
                    if(dietTypeListBean.getCode().equals("0")) {
                        dietTypeList = dietTypeListBean.getData();
                        setDietTypeList(dietTypeList);
                    }else {
                        String msg = dietTypeListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast(getString(R.string.scoket_error));
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures show the same toast as a response that cannot be parsed.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    private void setDietTypeList(List<DietTypeListBean.DataBean> dietTypeList) {
        // With no categories the pager never gets an adapter, so the screen shows no tabs and no
        // pages.
        if (dietTypeList == null || dietTypeList.size() <= 0)
            return;

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Linking the tabs before the adapter exists is fine, because the tab strip rebuilds its
        // tabs from getPageTitle once the adapter is set.
        tabLayout.setupWithViewPager(viewPager);

        frags = new ArrayList<>();
        FoodIngredientsFragment foodIngredientsFragment = new FoodIngredientsFragment();
        frags.add(foodIngredientsFragment);
        Myadapter adapter = new Myadapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Setting the limit to the category count keeps every page alive. With 4 categories, pages
        // up to 4 positions away from the current one are retained, so swiping never destroys a
        // page.
        viewPager.setOffscreenPageLimit(dietTypeList.size());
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


            // The count is read from the field on each call, so replacing dietTypeList changes
            // what the pager reports.
            return dietTypeList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab title is the category's getTradeCategory text at the same index as the page.
            return dietTypeList.get(position).getTradeCategory();
        }
    }

    // Returns the cached page fragment for a tab, creating it on first use
    public Fragment getfragment(int position) {
        // A change in the list size replaces the array and drops the earlier fragments. For
        // example, going from 3 to 5 categories gives a new array with 5 empty slots.
        if (fragmentCache == null || fragmentCache.length != dietTypeList.size()) {
            fragmentCache = new Fragment[dietTypeList.size()];
        }
        Fragment fg = fragmentCache[position];
        if (fg == null) {
            // Each page receives only its position as a string, such as "2" for the third tab, not
            // any category data.
            fg = FoodIngredientsFragment.getiniturl(""+position);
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

    @OnClick({R.id.rl_back, R.id.iv_search, R.id.iv_floating_action_btn})
    public void onViewClicked(View view) {
        // Only the three ids registered in @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_search:
                RxActivityTool.skipActivity(this,FoodSearchActivity.class);
                break;
            case R.id.iv_floating_action_btn:
                RxActivityTool.skipActivity(this,TakePicturesDistinguishActivity.class);
                break;
        }
    }
}
