/*
 * Builds a home screen whose tabs come from a server function list. initView starts the request,
 * and a successful response fills data. setTypeInfoNew then puts a home entry in front and
 * attaches Myadapter, which reads data for its count and titles while getfragment supplies a
 * BloodPressureFragment for each position. hideAndShow receives MessageEvent posts from EventBus
 * on the main thread and switches the header's background, icons and tab colors. onCreateView
 * binds the views and registers for events, and onDestroyView undoes both, so events reach the
 * fragment only while its view fields are bound.
 */
package com.weltedor.shezheng.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.MessageCommunityActivity;
import com.weltedor.shezheng.activity.firsthomepage.bean.FourHighListBean;
import com.weltedor.shezheng.activity.firsthomepage.fragment.BloodPressureFragment;
import com.weltedor.shezheng.activity.firsthomepage.util.NoScrollViewPager;
import com.weltedor.shezheng.activity.housekeeper.HouseKeeperMainActivity;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewFirstHomePageFragment extends BaseFragment {

    @BindView(R.id.iv_perfect_scan)
    ImageView ivPerfectScan;
    @BindView(R.id.iv_perfect_search)
    ImageView ivPerfectSearch;
    @BindView(R.id.edt_perfect_search_content)
    EditText edtPerfectSearchContent;
    @BindView(R.id.iv_perfect_msg)
    ImageView ivPerfectMsg;
    @BindView(R.id.ll_perfect_top)
    LinearLayout llPerfectTop;
    @BindView(R.id.tab_perfect_layout)
    TabLayout tabPerfectLayout;
    @BindView(R.id.viewPager_perfect)
    NoScrollViewPager viewPagerPerfect;
    @BindView(R.id.fl_perfect_layout)
    FrameLayout flPerfectLayout;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding sets
     * the bound view fields back to null.
     */
    Unbinder unbinder;
    private ArrayList<Fragment> frags;
    private Fragment[] fragmentCache;
    /**
     * Holds the server list after setTypeInfoNew has inserted the home entry at index 0; Myadapter
     * reads its size and titles from it, so it must be set before the adapter is attached.
     */
    private List<FourHighListBean.DataBean> data;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_homepage_first;
    }

    @Override
    public void initView(View view) {
        // The tabs are built later from the response; until it arrives the pager has no adapter.
        getDeviceTypeList();
    }


    //获取功能列表
    private void getDeviceTypeList() {
        HttpParams params = new HttpParams();
        // Sends an empty parameter set; onSuccess parses the body, while onError toasts a network
        // error and leaves the tabs unbuilt.
        OkGoUtils.normalRequest(Contants.fourHighList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    FourHighListBean fourHighListBean = gson.fromJson(response.body(), FourHighListBean.class);
                    // Code "0" is success; other codes toast the server message. A null code or
                    // unparsable body throws into the catch below, which prints the trace and
                    // toasts an error, so no tabs are built.
                    if (fourHighListBean.getCode().equals("0")) {
                        data = fourHighListBean.getData();
                        setTypeInfoNew(data);
                    } else {
                        String msg = fourHighListBean.getMsg();
                        RxToast.showToast(msg);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("数据异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * The home entry is inserted into the same list the adapter later reads. For example, three
     * server items become four tabs, with "首页" at position 0 and the server items at 1 to 3. A
     * null or empty list builds nothing and leaves the pager without an adapter.
     */
    private void setTypeInfoNew(List<FourHighListBean.DataBean> data) {
        FourHighListBean.DataBean dataBean = new FourHighListBean.DataBean();
        if (data != null && data.size() > 0) {
            dataBean.setFuncationName("首页");
            data.add(0, dataBean);
            tabPerfectLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            // Scrollable mode lets many function tabs overflow sideways instead of squeezing into
            // the width.
            tabPerfectLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // The TabLayout takes one tab per pager page, titled by the adapter's getPageTitle.
            tabPerfectLayout.setupWithViewPager(viewPagerPerfect);
            frags = new ArrayList<>();
            frags.add(new BloodPressureFragment());
            Myadapter adapter = new Myadapter(getChildFragmentManager());
            viewPagerPerfect.setAdapter(adapter);
            // A limit equal to the page count keeps every page's fragment alive once created. For
            // example, with four pages and a limit of four, no page beside the current one is ever
            // destroyed.
            viewPagerPerfect.setOffscreenPageLimit(data.size());
        }
    }

    //自定义Adapter
    public class Myadapter extends FragmentPagerAdapter {

        public Myadapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when the fragment manager holds no fragment for the
         * position yet; on later visits it reattaches the held one.
         */
        @Override
        public Fragment getItem(int i) {
            return getfragment(i);

        }

        @Override
        public int getCount() {
            // The count includes the inserted home entry, so it is one more than the number of
            // server items.
            return data.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return data.get(position).getFuncationName();
        }
    }


    /**
     * Creates the page with BloodPressureFragment.getiniturl, passing the position as text;
     * position 2 gives "2", and the home tab gets "0".
     */
    public Fragment getfragment(int position) {
        fragmentCache = new Fragment[data.size()];
        Fragment fg = fragmentCache[position];
        if (fg == null) {
            fg = BloodPressureFragment.getiniturl(position + "");
            fragmentCache[position] = fg;
        }
        return fg;
    }

    /**
     * Delivered on the main thread because it changes views. Each branch makes the header visible
     * and sets its background, both icons and the unselected and selected tab text colors; event
     * types not listed change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideAndShow(MessageEvent messageEvent) {
        if (messageEvent.getType() == 99901) {
            // Read from shared preferences; any value other than "0" or "1" leaves the header
            // unchanged.
            String isPerfect = RxSPTool.getString(getActivity(), "isPerfect");
            if ("0".equals(isPerfect)) { //VIP
                llPerfectTop.setVisibility(View.VISIBLE);
                llPerfectTop.setBackgroundResource(R.mipmap.perfect_top_bg);
                ivPerfectScan.setImageResource(R.mipmap.black_scan_);
                ivPerfectMsg.setImageResource(R.mipmap.have_news);
                // Dark scheme for the light background: unselected tabs are black with alpha 0x50,
                // and the selected tab is opaque black.
                tabPerfectLayout.setTabTextColors(Color.parseColor("#50000000"), Color.parseColor("#000000"));
            } else if ("1".equals(isPerfect)) { //非VIP
                llPerfectTop.setVisibility(View.VISIBLE);
                llPerfectTop.setBackgroundResource(R.mipmap.no_vip_bg_top);
                ivPerfectScan.setImageResource(R.mipmap.white_sacn_code);
                ivPerfectMsg.setImageResource(R.mipmap.white_have_news);
                // Light scheme: unselected tabs are white with alpha 0xb3, and the selected tab is
                // opaque white; the later branches reuse it, each with its own background.
                tabPerfectLayout.setTabTextColors(Color.parseColor("#b3ffffff"), Color.parseColor("#ffffff"));
            }

        } else if (messageEvent.getType() == 99902) {
            llPerfectTop.setVisibility(View.VISIBLE);
            llPerfectTop.setBackgroundResource(R.mipmap.blood_pressure_bg);
            ivPerfectScan.setImageResource(R.mipmap.white_sacn_code);
            ivPerfectMsg.setImageResource(R.mipmap.white_have_news);
            tabPerfectLayout.setTabTextColors(Color.parseColor("#b3ffffff"), Color.parseColor("#ffffff"));
        } else if (messageEvent.getType() == 99903) { //血糖
            llPerfectTop.setVisibility(View.VISIBLE);
            llPerfectTop.setBackgroundResource(R.mipmap.sugar_top_bg);
            ivPerfectScan.setImageResource(R.mipmap.white_sacn_code);
            ivPerfectMsg.setImageResource(R.mipmap.white_have_news);
            tabPerfectLayout.setTabTextColors(Color.parseColor("#b3ffffff"), Color.parseColor("#ffffff"));
        } else if (messageEvent.getType() == 99904) {//血脂
            llPerfectTop.setVisibility(View.VISIBLE);
            llPerfectTop.setBackgroundResource(R.mipmap.blood_fat_top_bg);
            ivPerfectScan.setImageResource(R.mipmap.white_sacn_code);
            ivPerfectMsg.setImageResource(R.mipmap.white_have_news);
            tabPerfectLayout.setTabTextColors(Color.parseColor("#b3ffffff"), Color.parseColor("#ffffff"));
        } else if (messageEvent.getType() == 99905) { //尿酸
            llPerfectTop.setVisibility(View.VISIBLE);
            llPerfectTop.setBackgroundResource(R.mipmap.uric_acid_top);
            ivPerfectScan.setImageResource(R.mipmap.white_sacn_code);
            ivPerfectMsg.setImageResource(R.mipmap.white_have_news);
            tabPerfectLayout.setTabTextColors(Color.parseColor("#b3ffffff"), Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void setStatusBar() {
        // Fits the status bar to the system windows, with a white color and dark text.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(true)
                .init();
    }

    @Override
    public void setStatusBar(int viewId) {
        // Variant that pads the given view for the status bar and uses light status text with a
        // white navigation bar.
        mImmersionBar.statusBarView(viewId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(true).init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = super.onCreateView(inflater, container, savedInstanceState);
        // Binding on the root returned by the base class fills the @BindView fields and wires the
        // @OnClick handler before any event can reach hideAndShow.
        unbinder = ButterKnife.bind(this, rootview);
        // Must stay paired with the unregister in onDestroyView, since EventBus throws when the
        // same subscriber registers twice.
        EventBus.getDefault().register(this);
        return rootview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, so unregistering right after keeps hideAndShow from
        // touching them.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_perfect_scan, R.id.iv_perfect_msg})
    public void onViewClicked(View view) {
        // Both icons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_perfect_msg:
                RxActivityTool.skipActivity(getActivity(), MessageCommunityActivity.class);
                break;
            case R.id.iv_perfect_scan:
                RxActivityTool.skipActivity(getContext(), HouseKeeperMainActivity.class);
                break;
            default:
                break;
        }
    }
}
