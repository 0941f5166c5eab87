/*
 * Shows the community screen as tabs, one per article type returned by the server. initView
 * requests the type list; when the header error code is "200" the list is stored and
 * initAddFragments wires the TabLayout and ViewPager to the inner Myadapter, whose page count and
 * titles read that stored list. Each page is a TrendsFragment built by getfragment from its
 * position. initData separately asks the server for the user's news count and swaps the message
 * icon to match. The four header icons each open another activity, and ButterKnife binds the views
 * in onCreateView and releases them in onDestroyView.
 */
package com.weltedor.shezheng.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends BaseFragment {

    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.iv_edit_btn)
    ImageView ivEditBtn;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.edt_search_content)
    EditText edtSearchContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * The list is created here but is never given pages; the pager's pages come from getfragment.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Server-supplied tab types. This stays null until the type request succeeds, and Myadapter
     * reads its size and titles, so the adapter must only be attached after it is set.
     */
    private List<CommunityTypeBean.DataBean> communityTypeList;

    Unbinder unbinder;

    private ArrayList<Fragment> frags;
    /**
     * Indexed by pager position and sized to the number of tab types.
     */
    private Fragment[] cachedFragments;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_community;
    }

    @Override
    public void initView(View view) {
        // The tabs come only from the network result, so until the request returns the pager has
        // no adapter and shows nothing.
        initFragments();
    }


    private void initFragments() {
        HttpParams params = new HttpParams();
        // Fetches the list of community article types; the parameters are empty because the
        // request needs no user data.
        OkGoUtils.normalGetRequest(Contants.communityType, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // Gson maps the raw body onto CommunityTypeBean; a missing header or error code
                // would throw here, since nothing guards it.
                CommunityTypeBean communityTypeBean = new Gson().fromJson(response.body(), CommunityTypeBean.class);
                // This endpoint signals success with a header error code of "200", unlike the news
                // endpoints below, which use a body code of "0".
                if (communityTypeBean.getHeader().getErrorcode().equals("200")){
                    communityTypeList = communityTypeBean.getData();
                    initAddFragments(communityTypeList);
                }else{
                    RxToast.showToast("网络异常");
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    private void initAddFragments(List<CommunityTypeBean.DataBean> communityTypeList) {
        // A null or empty type list leaves the tab bar and pager unset, so the screen stays blank
        // with no message.
        if (communityTypeList != null && communityTypeList.size() > 0){
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Linking the pager before its adapter is set lets the TabLayout rebuild its tabs from
        // getPageTitle once the adapter arrives.
        tabLayout.setupWithViewPager(viewPager);
            frags = new ArrayList<>();
            frags.add(new TrendsFragment());

            Myadapter adapter = new Myadapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
            // Keeps every tab's page alive once it has been created; with 5 types, up to 5 pages
            // on each side of the current one stay in memory.
            viewPager.setOffscreenPageLimit(communityTypeList.size());
        }

    }

    /**
     * Called through Myadapter.getItem when the pager needs a page. It returns a TrendsFragment
     * keyed by the position as a string, so position 2 gives "2". It depends on communityTypeList
     * being set to size the array.
     */
    public Fragment getfragment(int position) {
        cachedFragments = new Fragment[communityTypeList.size()];
        Fragment fg = cachedFragments[position];
        if (fg == null) {
            fg = TrendsFragment.getinitIndex(""+position);
            cachedFragments[position] = fg;
        }
        return fg;
    }

    @Override
    public void initData() {
        getHasNews();
    }


    /**
     * Adapts the server type list to the pager. The count and titles both come from
     * communityTypeList, so tab i shows the article type of entry i and holds the page made for
     * position i.
     */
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
            return communityTypeList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return communityTypeList.get(position).getArticleType();
        }
    }

    private void getHasNews() {
        HttpParams params = new HttpParams();
        // The user id is read from shared preferences under "user_id"; if nothing is stored there,
        // the request goes out with whatever RxSPTool returns for a missing key.
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.news, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    IsHasNewsBean isHasNewsBean = new Gson().fromJson(response.body(), IsHasNewsBean.class);
                    if (isHasNewsBean.getCode().equals("0")) {
                        final String newsCount = isHasNewsBean.getData().getNewsCount();
                        // An empty count is reported as a toast and leaves the icon unchanged.
                        if (TextUtils.isEmpty(newsCount)) {
                            RxToast.showToast("没有消息");
                        } else {
                            // Only the exact string "0" shows the no-news icon. Any other value,
                            // such as "3", shows the has-news icon.
                            if ("0".equals(newsCount)) {
                                ivMsg.setImageResource(R.mipmap.black_no_news);
                            } else {
                                ivMsg.setImageResource(R.mipmap.have_news);
                            }
                        }
                    } else {
                        final String msg = isHasNewsBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow super.onCreateView, because it needs the inflated root to find the
        // annotated views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the view fields bound in onCreateView, so those views must not be
        // used after this point.
        unbinder.unbind();
    }


    /**
     * Each of the four icons opens one activity through RxActivityTool, and none of them passes
     * any extras.
     */
    @OnClick({R.id.iv_msg, R.id.iv_edit_btn, R.id.iv_scan, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_msg:
                RxActivityTool.skipActivity(getContext(), MessageCommunityActivity.class);
                break;
            case R.id.iv_edit_btn:
                RxActivityTool.skipActivity(getContext(), PublishingCommunityActivity.class);
                break;
            case R.id.iv_scan:
                RxActivityTool.skipActivity(getContext(), TakePicturesDistinguishActivity.class);
                break;
            case R.id.iv_search:
                RxActivityTool.skipActivity(getContext(), CommunitySearchActivity.class);
                break;
        }
    }

    @Override
    public void setStatusBar() {
        // Lets the layout fit the system windows, with a white status bar and dark status icons.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(true)
                .init();
    }

    @Override
    public void setStatusBar(int viewId) {
        // Applies the status bar styling to the given view, with light status icons and a white
        // navigation bar.
        mImmersionBar.statusBarView(viewId).statusBarDarkFont(false, 0.5f).navigationBarColor(R.color.white).fullScreen(true).init();
    }
}
