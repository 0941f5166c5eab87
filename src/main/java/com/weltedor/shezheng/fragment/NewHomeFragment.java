/*
 * Builds the home screen: a looping image banner, a horizontal card list, shortcut buttons, and
 * three tab pages in a ViewPager inside a sticky-header scroll view. Selecting a tab decides which
 * search and filter controls are shown, and for tabs 1 and 2 starts a request for that tab's
 * subtype list, which is kept in a field. Tapping the selector opens a SinglePicker over that list
 * and sends the picked type id, with the current isspOrcp value, to the listener the host
 * registered. Search text goes to the search listener for the current tab. The shortcut buttons
 * ask for fine location permission, then start a location fix and open the photo activity, saving
 * ids and coordinates through RxSPTool.
 */
package com.weltedor.shezheng.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.MainActivity;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.NewPaiZhengActivity;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.healthequepment.NiaoSuanJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.ShouDongJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.XueTangJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.XueZhiJianCeActivity;
import com.weltedor.shezheng.activity.paizheng.IntelligentPhotoTake1Activty;
import com.weltedor.shezheng.adapter.NewHomeAdapter;
import com.weltedor.shezheng.adapter.PaiZhengDeviceAdapter;
import com.weltedor.shezheng.adapter.TabLayoutAdapter;
import com.weltedor.shezheng.bean.ChildJiBingBean;
import com.weltedor.shezheng.bean.DiseaseencyclopediaBean;
import com.weltedor.shezheng.bean.MainBean;
import com.weltedor.shezheng.bean.NewHomePageBean;
import com.weltedor.shezheng.bean.NewShouYeAiDataBean;
import com.weltedor.shezheng.bean.NewYinShiBaiKeChildBean;
import com.weltedor.shezheng.bean.TuiJianBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.StickHeadScrollView;
import com.weltedor.shezheng.utils.Tools;
import com.weltedor.shezheng.utils.per.EasyPermission;
import com.weltedor.shezheng.utils.per.GrantResult;
import com.weltedor.shezheng.utils.per.NextAction;
import com.weltedor.shezheng.utils.per.NextActionType;
import com.weltedor.shezheng.utils.per.PermissionRequestListener;
import com.weltedor.shezheng.utils.per.RequestPermissionRationalListener;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Tab_1首页最大上层的Fragment
 */

public class NewHomeFragment extends BaseFragment {

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, and after
     * that the bound view fields below must not be touched.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_search)
    RelativeLayout rvSearch;
    @BindView(R.id.tb)
    TabLayout tb;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.sc_content)
    StickHeadScrollView scContent;
    @BindView(R.id.shouye_banner)
    Banner shouyeBanner;
    @BindView(R.id.ll_shouye_banner)
    LinearLayout llShouyeBanner;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_xuanze_type)
    TextView tvXuanzeType;
    @BindView(R.id.ll_child_selector)
    LinearLayout llChildSelector;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.ll_child_search)
    LinearLayout llChildSearch;
    @BindView(R.id.ll_type_search)
    LinearLayout llTypeSearch;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_mz)
    LinearLayout llMz;
    @BindView(R.id.ll_rb)
    LinearLayout llRb;
    @BindView(R.id.rc_card)
    RecyclerView rcCard;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.iv_jkkx)
    ImageView ivJkkx;
    @BindView(R.id.ll_pz)
    LinearLayout llPz;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.ll_tab_search)
    LinearLayout llTabSearch;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_sz)
    LinearLayout llSz;
    @BindView(R.id.ll_sb)
    LinearLayout llSb;
    @BindView(R.id.ll_szj)
    LinearLayout llSzj;
    @BindView(R.id.rg_btn)
    RadioGroup rgBtn;
    @BindView(R.id.rb_sp)
    RadioButton rbSp;
    @BindView(R.id.rb_cp)
    RadioButton rbCp;
    private List<MainBean> mainDataList = new ArrayList<>();
    /**
     * A single shared instance kept in a static field; newInStance creates it on the first call
     * and returns the same object on every later call.
     */
    private static NewHomeFragment newHomeFragment;
    private MainActivity activity;
    private NewHomeAdapter newHomeAdapter;
    private onListener listener;
    private onListenerNew listenerNew;
    private onListenerSearch listenerSearch;
    private onListenerYsSearch listenerYsSearch;
    /**
     * Defaults to 0 until a tab-selected callback runs, so before that neither the search click
     * nor the type selector does anything.
     */
    private int position;
    /**
     * The trimmed text of edtSearch, captured when the search row is tapped.
     */
    private String searchchar;
    private List<TuiJianBean.DataBean.DiseaseBean> diseaseList;
    private List<TuiJianBean.DataBean.HealthexpressBean> healthexpressList;
    private List<TuiJianBean.DataBean.MenuBean> menuList;
    private List<TuiJianBean.DataBean.CookBookBean> cookbookList;
    /**
     * Set by the wikipediaType 1 reply in getChildTypeData; showTypeList shows nothing while this
     * is null or empty.
     */
    private List<ChildJiBingBean.DataBean> jibingList;
    /**
     * Set by the wikipediaType 2 reply; read by showTypeList when position is 2.
     */
    private List<NewYinShiBaiKeChildBean.DataBean> yinshiList;
    private List<DiseaseencyclopediaBean.DataBean.PageBean.RecordsBean> mrecordsBeanList;
    private List<String> jbIdList;
    private TuiJianBean.DataBean mDataBean;
    private List<NewHomePageBean.DataBean.AquipmentListBean> aquipmentList;
    /**
     * pzname and pzaild are set together by each shortcut button, just before getPermission is
     * called with them.
     */
    private String pzname;
    private String pzaild;
    private String test;
    private PaiZhengDeviceAdapter paiZhengDeviceAdapter;
    /**
     * Shared Bundle that is replaced with a new one on each device-row or banner click before it
     * is passed to RxActivityTool.
     */
    private Bundle bundle;

    public NewHomeFragment() {
    }

    /**
     * Returns the cached instance when there is one; otherwise creates it and stores it in the
     * static field.
     */
    public static NewHomeFragment newInStance() {
        if (newHomeFragment == null) {
            newHomeFragment = new NewHomeFragment();
        }
        return newHomeFragment;
    }

    /**
     * Returns this fragment unchanged.
     */
    public NewHomeFragment changeLayout() {
        return this;
    }

    @Override
    public int setContentViewID() {
        // The layout whose view ids the @BindView fields and the @OnClick handler refer to.
        return R.layout.fragment_home_new;
    }

    @Override
    public void initView(View view) {
        setStatusBar();


        //设置卡片布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal, so the cards in rcCard scroll sideways rather than stacking.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcCard.setLayoutManager(layoutManager);

        // Uses the child fragment manager so the three page fragments are nested inside this
        // fragment. The order they are added in gives tab indexes 0, 1 and 2, which the tab
        // listener and the search click depend on.
        TabLayoutAdapter tabAdapter = new TabLayoutAdapter(getChildFragmentManager());
        tabAdapter.addItem(new JianKangSuDiFragment(), "健康速递");
        tabAdapter.addItem(new JiBingBaiKeFragment(), "疾病百科");
        tabAdapter.addItem(new YinShiBaiKeFragment(), "饮食百科");
        vp.setAdapter(tabAdapter);
        // Creates one tab per adapter page and uses the titles passed to addItem as tab labels.
        tb.setupWithViewPager(vp);
        // Deferred with post so the indicator is adjusted after the tab strip has been attached
        // and laid out.
        tb.post(() -> Tools.setIndicator(tb, 10, 10));
        tb.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false switches to the page without the smooth-scroll animation.
                vp.setCurrentItem(tab.getPosition(), false);
                // position is read later by the search click and by showTypeList. It must stay
                // equal to the selected tab index: 0, 1 or 2.
                position = tab.getPosition();
                Log.e("TAG", "111111111==" + position);
                // Tab 0 pins the tab bar itself and hides every filter control. Tabs 1 and 2 pin
                // llTabSearch, the row holding the search and selector.
                if (tab.getPosition() == 0) {
                    scContent.resetHeight(tb, vp);
                    llTypeSearch.setVisibility(View.GONE);
                    llChildSelector.setVisibility(View.GONE);
                    llChildSearch.setVisibility(View.GONE);
                    rgBtn.setVisibility(View.GONE);
                    llRb.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1) {
                    scContent.resetHeight(llTabSearch, vp);
                    llTypeSearch.setVisibility(View.VISIBLE);
                    llChildSelector.setVisibility(View.VISIBLE);
                    llChildSearch.setVisibility(View.VISIBLE);
                    llRb.setVisibility(View.GONE);
                    rgBtn.setVisibility(View.GONE);
                    // Asks for the tab-1 subtype list (eatType 0, wikipediaType 1) each time tab 1
                    // is selected.
                    getChildTypeData(1, 0);

                } else if (tab.getPosition() == 2) {
                    scContent.resetHeight(llTabSearch, vp);
                    llTypeSearch.setVisibility(View.VISIBLE);
                    // Tab 2 also shows the radio group and llRb; its data request is started
                    // through the radio buttons in initListener.
                    rgBtn.setVisibility(View.VISIBLE);
                    llChildSelector.setVisibility(View.VISIBLE);
                    llChildSearch.setVisibility(View.VISIBLE);
                    llRb.setVisibility(View.VISIBLE);

                    // Installs the radio listener and checks rb_sp, which starts the first tab-2
                    // list request.
                    initListener();
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clears any custom view on the tab being left.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Pull-to-refresh only hides the spinner at once; no request is made from here.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        tb.setFocusable(true);
        tb.setFocusableInTouchMode(true);
        tb.requestFocus();
        // onTabSelected is not called for the tab that is selected when the listener is attached,
        // so this sets the first pinned header by hand.
        scContent.resetHeight(llTabSearch, vp);

        paiZhengDeviceAdapter =new PaiZhengDeviceAdapter(getContext());
        // Each row position opens a fixed monitoring activity with a fixed eid and levelType pair.
        // For example, position 1 opens XueTangJianCeActivity with eid "2" and levelType "44". The
        // aquipmentListBean argument is not read, and positions above 3 do nothing.
        paiZhengDeviceAdapter.setItemChildClickListener(new PaiZhengDeviceAdapter.ItemChildClickListener() {
            @Override
            public void ItemChildClick(NewShouYeAiDataBean.DataBean.AquipmentListBean aquipmentListBean, int position) {

                if (position == 0) {
                    bundle = new Bundle();
                        bundle.putString("eid", "1");
                        bundle.putString("levelType", "43");
                    RxActivityTool.skipActivity(getContext(), ShouDongJianCeActivity.class, bundle);
                } else if (position == 1) {
                    bundle = new Bundle();
                        bundle.putString("eid", "2");
                        bundle.putString("levelType", "44");
                    RxActivityTool.skipActivity(getContext(), XueTangJianCeActivity.class, bundle);
                } else if (position == 2) {
                    bundle = new Bundle();
                        bundle.putString("eid", "2");
                        bundle.putString("levelType", "45");
                    RxActivityTool.skipActivity(getContext(), XueZhiJianCeActivity.class, bundle);
                } else if (position == 3) {
                    bundle = new Bundle();
                        bundle.putString("eid", "4");
                        bundle.putString("levelType", "46");
                    RxActivityTool.skipActivity(getContext(), NiaoSuanJianCeActivity.class, bundle);
                }            }
        });


    }

    //刷新数据
    @Override
    public void initData() {
        // Fills and starts the banner from local data first, then asks the server for the home
        // page data.
        initBannerDate();
        //顶部循环Banner 数据设置
        getHomePageData();


    }

    /**
     * Sets the radio listener and then checks rb_sp, which fires it with rb_sp when another button
     * was checked. RadioGroup.check does nothing when that id is already checked. So when tab 2 is
     * selected again with rb_sp still checked, no new request is made and yinshiList keeps its
     * earlier contents.
     */
    private void initListener() {


        rgBtn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sp:
                        // Stores the choice in the field that the picker callbacks forward, saves
                        // it as a string under "isspOrcp", and requests the matching tab-2 list.
                        // rb_sp gives 1 and rb_cp gives 2.
                        isspOrcp = 1;
                        RxSPTool.putString(getContext(), "isspOrcp", "1");
                        getChildTypeData(2, 1);
                        break;
                    case R.id.rb_cp:
                        isspOrcp = 2;
                        RxSPTool.putString(getContext(), "isspOrcp", "2");
                        getChildTypeData(2, 2);
                        break;

                }
            }
        });
        rgBtn.check(R.id.rb_sp);
    }

    /**
     * Defaults to 1, matching rb_sp, which initListener checks.
     */
    private int isspOrcp = 1;

    //首页数据
    private void getHomePageData() {
        // The home page request sends no parameters.
        HttpParams params = new HttpParams();
        OkGoUtils.normalRequest(Contants.getHomePage, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    NewHomePageBean newHomePageBean = new Gson().fromJson(response.body(), NewHomePageBean.class);
                    // A code of "0" means success; only then is the equipment list stored and
                    // passed on. Any parse failure or null value inside the try is caught and only
                    // logged.
                    if (newHomePageBean.getCode().equals("0")) {
                        aquipmentList = newHomePageBean.getData().getAquipmentList();
                        setHomePageData(aquipmentList);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // getString needs the fragment to still be attached when the error reply arrives.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });

    }

    private void setHomePageData(List<NewHomePageBean.DataBean.AquipmentListBean> aquipmentList) {


    }

    //顶部轮播图片
    private List<String> Imglist = new ArrayList<>();

    private void initBannerDate() {
        Imglist.clear();
        Imglist.add("http://files.example/group1/banner.jpg");

        // setBanner reads Imglist, so the list has to be filled before this call.
        setBanner();
    }

    private void setBanner() {

        shouyeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        shouyeBanner.setImageLoader(new MyLoader());
        shouyeBanner.setImages(Imglist);
        shouyeBanner.setBannerAnimation(Transformer.Default);
        // Each slide shows for 3000 ms before auto-play moves on.
        shouyeBanner.setDelayTime(3000);
        shouyeBanner.isAutoPlay(true);
        shouyeBanner.setIndicatorGravity(BannerConfig.CENTER);
        shouyeBanner.start();
        // Banner position 0 opens WebViewActivity with type 26; position 1 opens it with type 28
        // and the user id stored under "user_id".
        shouyeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (position == 0) {
                    bundle = new Bundle();
                    bundle.putInt("type", 26);
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                } else if (position == 1) {
                    bundle = new Bundle();
                    bundle.putInt("type", 28);
                    bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                }

            }
        });
    }

    /**
     * The banner calls displayImage once per entry in Imglist. Each path is cast to String,
     * because the list holds URL strings, and Glide loads it into the given ImageView.
     */
    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(((String) path)).into(imageView);

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view. Binding here links the @BindView fields and @OnClick
        // handlers to that root view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView clears the bound view references, so later network
        // or picker callbacks must not use them.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client lives longer than the view and is released only here. It is set to
        // null so no later use finds a destroyed client.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public void setStatusBar() {

        // Used by initView: white status bar with dark icons, drawn with system-window fitting and
        // not full screen.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.5f).statusBarColor(R.color.white).fullScreen(false).init();

    }

    @Override
    public void setStatusBar(int viewId) {
        // Variant that ties the status bar to the given view, with light icons and a white
        // navigation bar.
        mImmersionBar.statusBarView(viewId).statusBarDarkFont(false, 0.5f).navigationBarColor(R.color.white).fullScreen(false).init();

    }

    //监听
    @OnClick({R.id.rv_search, R.id.ll_child_search, R.id.tv_more, R.id.ll_mz, R.id.ll_sz, R.id.ll_child_selector,
            R.id.ll_sb, R.id.ll_szj})
    public void onViewClicked(View view) {
        // A single handler for all the ids listed in @OnClick, dispatched on the id of the clicked
        // view.
        switch (view.getId()) {
            case R.id.rv_search:
                searchchar = edtSearch.getText().toString().trim();

                // Text is forwarded only on tab 1 or 2, only when it is non-empty, and only when a
                // listener is registered. For example, on tab 2 the input "  rice " sends "rice"
                // to listenerYsSearch, while on tab 0 the click is ignored.
                if (position == 1) {
                    if (!TextUtils.isEmpty(searchchar)) {
                        if (listenerSearch != null) {
                            Log.e("TAG", "33333333333");
                            listenerSearch.OnListenerSearch(searchchar);
                        }

                    }
                } else if (position == 2) {
                    if (!TextUtils.isEmpty(searchchar)) {
                        if (listenerYsSearch != null) {
                            Log.e("TAG", "355555555555");
                            listenerYsSearch.OnListenerYsSearch(searchchar);
                        }

                    }
                }

                break;
            // Listed in @OnClick but deliberately takes no action.
            case R.id.ll_child_search:
                break;
            case R.id.edt_search:
                searchchar = edtSearch.getText().toString().trim();
                break;
            case R.id.tv_more:
                RxActivityTool.skipActivity(getContext(), NewPaiZhengActivity.class);
                break;
            // Each shortcut sets its fixed name and id pair, starts the permission flow with them,
            // and saves the same pair under the keys "n" and "s". For example, ll_sb uses the id
            // "2300".
            case R.id.ll_mz:
                pzname = "面征";
                pzaild = "25";
                getPermission(pzname, pzaild);
                RxSPTool.putString(getActivity(), "n", pzname);
                RxSPTool.putString(getActivity(), "s", pzaild);
                break;
            case R.id.ll_sz:
                pzname = "手掌";
                pzaild = "23";
                getPermission(pzname, pzaild);
                RxSPTool.putString(getActivity(), "n", pzname);
                RxSPTool.putString(getActivity(), "s", pzaild);
                break;
            case R.id.ll_sb:
                pzname = "手背";
                pzaild = "2300";
                getPermission(pzname, pzaild);
                RxSPTool.putString(getActivity(), "n", pzname);
                RxSPTool.putString(getActivity(), "s", pzaild);
                break;
            case R.id.ll_szj:
                pzname = "指甲";
                pzaild = "28";
                getPermission(pzname, pzaild);
                RxSPTool.putString(getActivity(), "n", pzname);
                RxSPTool.putString(getActivity(), "s", pzaild);
                break;
            case R.id.ll_child_selector:
                showTypeList();
                break;
        }
    }


    /**
     * Each setter keeps a single listener, and a later call replaces the earlier one. The listener
     * fields stay null until the host registers them, and every call site checks for null.
     */
    public void setLinsener(onListener listener) {
        this.listener = listener;
    }

    public void setLinsenerNew(onListenerNew listener) {
        this.listenerNew = listener;
    }

    public void setLinsenerSearch(onListenerSearch listenerSearch) {
        this.listenerSearch = listenerSearch;
    }

    public void setLinsenerYsSearch(onListenerYsSearch listenerYsSearch) {
        this.listenerYsSearch = listenerYsSearch;
    }

    /**
     * Receives the type id picked on tab 1, together with the current isspOrcp value.
     */
    public interface onListener {
        void OnListener(String id, int isspOrcp);
    }

    //监听
    public interface onListenerNew {
        void OnListenerNew(String id, int isspOrcp);
    }

    /**
     * Receives the trimmed search text entered while tab 1 is selected.
     */
    public interface onListenerSearch {
        void OnListenerSearch(String searchId);
    }

    /**
     * Receives the trimmed search text entered while tab 2 is selected.
     */
    public interface onListenerYsSearch {
        void OnListenerYsSearch(String searchId);
    }

    /**
     * 获取百科子类型
     */
    private void getChildTypeData(int wikipediaType, int isspOrcp) {

        HttpParams params = new HttpParams();
        if (wikipediaType == 1 && isspOrcp == 0) {
            params.put("eatType", 0);
            params.put("wikipediaType", 1);
        } else if (wikipediaType == 2 && isspOrcp == 1) {
            params.put("eatType", 1);
            params.put("wikipediaType", 2);
        } else if (wikipediaType == 2 && isspOrcp == 2) {
            params.put("eatType", 2);
            params.put("wikipediaType", 2);
        }
        Log.e("TAG", "params===" + params);

        OkGoUtils.normalRequest(Contants.getWikipediaType, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The reply is parsed by the tab that sent the request, even if the tab has
                    // changed before the reply arrives.
                    if (wikipediaType == 1) {
                        ChildJiBingBean childJiBingBean = new Gson().fromJson(response.body(), ChildJiBingBean.class);
                        // A header errorcode of "200" means success. A failure shows a toast for
                        // the tab-1 list, but the tab-2 branch below stays silent and keeps its
                        // old list.
                        if (childJiBingBean.getHeader().getErrorcode().equals("200")) {
                            jibingList = childJiBingBean.getData();

                        } else {
                            RxToast.showToast("网络异常");
                        }
                    } else if (wikipediaType == 2) {
                        NewYinShiBaiKeChildBean ysbkChildBean = new Gson().fromJson(response.body(), NewYinShiBaiKeChildBean.class);
                        if (ysbkChildBean.getHeader().getErrorcode().equals("200")) {
                            yinshiList = ysbkChildBean.getData();
                        }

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

    /**
     * Builds the picker labels in list order, so a picked index points straight back to the same
     * entry in jibingList or yinshiList. The picked item's type id and the current isspOrcp are
     * sent to the listener for that tab. On tab 0, or while the list is missing or empty, nothing
     * is shown.
     */
    private void showTypeList() {
        List<String> li = new ArrayList<>();
        if (position == 1) {
            if (jibingList != null && jibingList.size() > 0) {
                for (int j = 0; j < jibingList.size(); j++) {
                    li.add(jibingList.get(j).getWikipediaName());
                }
                SinglePicker<String> picker = new SinglePicker<>(getActivity(), li);
                picker.setCanceledOnTouchOutside(false);
                // Opens on the first entry, and cycling is off, so scrolling stops at either end
                // instead of wrapping around.
                picker.setSelectedIndex(0);
                picker.setCycleDisable(true);
                picker.setShadowVisible(true);
                picker.setCancelTextColor(getResources().getColor(R.color.nine));
                picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
                picker.setShadowColor(getResources().getColor(R.color.white));
                picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
                picker.setDividerRatio(0);
                picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
                picker.setAnimationStyle(R.style.popwin_anim_style);
                picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        // Shows the picked label in the selector, then looks up the type id at the
                        // same index.
                        tvXuanzeType.setText(item);
                        String aid = jibingList.get(index).getWikipediaTypeId();
                        Log.e("TAG", "wwwwwwwwwwwwww==" + aid);
                        if (listener != null) {
                            listener.OnListener(aid, isspOrcp);
                        }
                    }
                });
                picker.show();
            }
        } else if (position == 2) {
            if (yinshiList != null && yinshiList.size() > 0) {
                for (int j = 0; j < yinshiList.size(); j++) {
                    // Tab-2 entries take their label from getWikipediaTypeName, while tab-1
                    // entries use getWikipediaName.
                    li.add(yinshiList.get(j).getWikipediaTypeName());
                }
                SinglePicker<String> picker = new SinglePicker<>(getActivity(), li);
                picker.setCanceledOnTouchOutside(false);
                picker.setSelectedIndex(0);
                picker.setCycleDisable(true);
                picker.setShadowVisible(true);
                picker.setCancelTextColor(getResources().getColor(R.color.nine));
                picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
                picker.setShadowColor(getResources().getColor(R.color.white));
                picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
                picker.setDividerRatio(0);
                picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
                picker.setAnimationStyle(R.style.popwin_anim_style);
                picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        // Same pick flow as tab 1, but it reads yinshiList and calls listenerNew.
                        tvXuanzeType.setText(item);
                        String aid = yinshiList.get(index).getWikipediaTypeId();
                        Log.e("TAG", "ssssssssss==" + aid);
                        if (listenerNew != null) {
                            listenerNew.OnListenerNew(aid, isspOrcp);
                        }
                    }
                });
                picker.show();
            }

        }

    }

    /**
     * The option and client are rebuilt by initLocation on each granted shortcut and released in
     * onDestroy.
     */
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;


    /**
     * Asks for ACCESS_FINE_LOCATION; the rationale handler simply goes on to the request without
     * showing anything.
     */
    private void getPermission(String pzname, String pzaild) {
        EasyPermission.with(getActivity())
                .addPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .addRequestPermissionRationaleHandler(Manifest.permission.ACCESS_FINE_LOCATION, new RequestPermissionRationalListener() {
                    @Override
                    public void onRequestPermissionRational(String originStrPermission, boolean shouldShow, NextAction nextAction) {
                        nextAction.next(NextActionType.NEXT);
                    }
                })
                .request(new PermissionRequestListener() {
                    @Override
                    public void onGrant(Map<String, GrantResult> result) {
                        Collection<GrantResult> grantResults = result.values();
                        // Denial is checked first, so any denied result shows the toast and opens
                        // nothing.
                        if (grantResults.contains(GrantResult.DENIED)) {
                            Toast.makeText(getContext(), "请到授权管理中打开位置权限", Toast.LENGTH_SHORT).show();
                        } else if (grantResults.contains(GrantResult.GRANT)) {
                            // Starts the location fix without waiting for it, and opens the photo
                            // activity at once. The same id is passed under "aiid" and
                            // "pictruetype" and saved under "aiid" and "dmensionId".
                            initLocation();
                            Bundle bundle = new Bundle();
                            bundle.putString("dmensionname", pzname);
                            bundle.putString("aiid", pzaild);
                            RxSPTool.putString(getContext(), "aiid", pzaild);
                            RxSPTool.putString(getContext(), "dmensionId", pzaild);
                            bundle.putString("pictruetype", pzaild);
                            RxActivityTool.skipActivity(getActivity(), IntelligentPhotoTake1Activty.class, bundle);
                        }
                    }

                    @Override
                    public void onCancel(String strPermission) {
                    }

                });
    }

    //获取定位
    private void initLocation() {
        // Destroys the previous client first, so repeated shortcut taps never leave two clients
        // running.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationOption = new AMapLocationClientOption();
        mLocationClient = new AMapLocationClient(getContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //需要返回地址信息
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        // Results arrive asynchronously in mLocationListener.
        mLocationClient.startLocation();
    }

    //异步获取定位结果
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                int errorCode = aMapLocation.getErrorCode();
                if (errorCode == 0) {
                    double latitude = aMapLocation.getLatitude();//获取纬度
                    double longitude = aMapLocation.getLongitude();//获取经度
                    String city = aMapLocation.getCity();//获取城市

                    // The coordinates are stored as Double.toString text, so 30.5 is saved as
                    // "30.5". Readers must use the same keys, including "longtitude".
                    RxSPTool.putString(getContext(), "latitude", latitude + "");
                    RxSPTool.putString(getContext(), "longtitude", longitude + "");
                    RxSPTool.putString(getContext(), "city", city);
                    // Stops after the first good fix, so the saved values come from that single
                    // reading.
                    mLocationClient.stopLocation();
                    RxLogTool.i("location==", "latitude=" + latitude + ",longitude=" + longitude + ",city=" + city + ",errorCode=" + errorCode);
                }
            }
        }
    };


}
