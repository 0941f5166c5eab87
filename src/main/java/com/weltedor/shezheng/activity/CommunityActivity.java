/*
 * Community screen. initView requests the list of community categories and, when it arrives,
 * builds scrollable tabs backed by a ViewPager with one page per category; initData separately
 * asks how many news items the stored user has and switches the message icon to match. The
 * categories are held in communityTypeList, which the pager adapter reads for its count and titles
 * and getfragment reads for sizing, so the adapter is created only after that list is set with at
 * least one entry. Four header icons each open another screen.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.CommunitySearchActivity;
import com.weltedor.shezheng.activity.firsthomepage.MessageCommunityActivity;
import com.weltedor.shezheng.activity.firsthomepage.PublishingCommunityActivity;
import com.weltedor.shezheng.activity.firsthomepage.TakePicturesDistinguishActivity;
import com.weltedor.shezheng.activity.firsthomepage.bean.CommunityTypeBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.IsHasNewsBean;
import com.weltedor.shezheng.activity.firsthomepage.fragment.TrendsFragment;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class CommunityActivity extends BaseActivity {
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.iv_edit_btn)
    ImageView ivEditBtn;
    @BindView(R.id.edt_search_content)
    EditText edtSearchContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.act_community_search)
    RelativeLayout actCommunitySearch;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * Null until the category request succeeds; every pager callback depends on it.
     */
    private List<CommunityTypeBean.DataBean> communityTypeList;

    @Override
    public int setContentViewID() {
        return R.layout.activity_community;
    }

    @Override
    public void initView() {
        setStatusBar();
        initFragments();
    }

    @Override
    public void initData() {
        getHasNews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void getHasNews() {
        HttpParams params = new HttpParams();
        // The user id is read from shared preferences under the key "user_id".
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.news, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    IsHasNewsBean isHasNewsBean = new Gson().fromJson(response.body(), IsHasNewsBean.class);
                    // Code "0" means success. An empty count shows a no-messages toast, "0" picks
                    // the no-news icon, and any other value, such as "3", picks the have-news
                    // icon; other codes toast the server message, and parse failures are only
                    // printed.
                    if (isHasNewsBean.getCode().equals("0")) {
                        String newsCount = isHasNewsBean.getData().getNewsCount();
                        if (TextUtils.isEmpty(newsCount)) {
                            RxToast.showToast("没有消息");
                        } else {
                            if ("0".equals(newsCount)) {
                                ivMsg.setImageResource(R.mipmap.black_no_news);
                            } else {
                                ivMsg.setImageResource(R.mipmap.have_news);
                            }
                        }
                    } else {
                        String msg = isHasNewsBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A transport failure shows the socket-error string resource.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    private void initFragments() {
        HttpParams params = new HttpParams();

        // GET request with no parameters; a transport error is ignored, which leaves the screen
        // without tabs.
        OkGoUtils.normalGetRequest(Contants.communityType, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                CommunityTypeBean communityTypeBean = new Gson().fromJson(response.body(), CommunityTypeBean.class);
                // Success here is header errorcode "200", a different scheme from the news
                // request's "0"; any other code toasts a network error and builds no tabs.
                if (communityTypeBean.getHeader().getErrorcode().equals("200")) {
                    communityTypeList = communityTypeBean.getData();
                    initAddFragments(communityTypeList);
                } else {
                    RxToast.showToast("网络异常");
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }


    private void initAddFragments(List<CommunityTypeBean.DataBean> communityTypeList) {
        // Null or empty data builds nothing, so the adapter is never created over an empty or null
        // list.
        if (communityTypeList != null && communityTypeList.size() > 0) {
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // Linking before setting the adapter is enough, because TabLayout follows the pager's
            // adapter changes and builds one tab per page title once the adapter is set.
            tabLayout.setupWithViewPager(viewPager);

            frags = new ArrayList<>();
            frags.add(new TrendsFragment());
            //adapter
            Myadapter adapter = new Myadapter(getSupportFragmentManager());
            viewPager.setAdapter(adapter);
            // The offscreen limit equals the category count, so pages on either side of the
            // current one are kept alive instead of destroyed; with five categories every page
            // stays.
            viewPager.setOffscreenPageLimit(communityTypeList.size());
        }
    }

    private ArrayList<Fragment> frags;

    /**
     * 适配器
     */
    public class Myadapter extends FragmentPagerAdapter {

        public Myadapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
         * position yet, so each page's fragment is created once and then reused by the manager.
         */
        @Override
        public Fragment getItem(int position) {

            return getfragment(position);
        }


        @Override
        public int getCount() {
            return communityTypeList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles come from each category's article type, in list order.
            return communityTypeList.get(position).getArticleType();
        }

    }

    private Fragment[] fragmentCache;

    public Fragment getfragment(int position) {

        // A fresh array is allocated on every call, so the lookup below always sees null and a new
        // TrendsFragment is made with the position as a string (position 2 gives "2"); the array
        // keeps nothing between calls.
        fragmentCache = new Fragment[communityTypeList.size()];

        Fragment fg = fragmentCache[position];

        if (fg == null) {
            fg = TrendsFragment.getinitIndex("" + position);
            fragmentCache[position] = fg;
        }

        return fg;

    }

    /**
     * Dispatches on the clicked id: scan, messages, edit and search each open their own screen
     * through RxActivityTool.
     */
    @OnClick({R.id.iv_scan, R.id.iv_msg, R.id.iv_search, R.id.iv_edit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                RxActivityTool.skipActivity(this, TakePicturesDistinguishActivity.class);
                break;
            case R.id.iv_msg:
                RxActivityTool.skipActivity(this, MessageCommunityActivity.class);
                break;
            case R.id.iv_edit_btn:  //点击发布
                RxActivityTool.skipActivity(this, PublishingCommunityActivity.class);
                break;
            case R.id.iv_search:
                RxActivityTool.skipActivity(this, CommunitySearchActivity.class);
                break;
        }
    }
}
