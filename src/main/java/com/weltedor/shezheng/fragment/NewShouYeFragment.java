/*
 * Builds a health home screen from four server requests and a fixed banner, and routes each tap to
 * another screen. initView wires list layouts, adapters and tap handlers, and starts the
 * recommendation request; initData fills the banner and starts the other three requests. Each
 * response is parsed with Gson and checked for a success code. The parsed list goes to a setter
 * that refreshes the matching adapter and attaches it only if the list is non-empty, so the
 * adapters built in initView must exist before any response arrives. Taps pass a Bundle, usually
 * with the stored "user_id" and an integer "type", to the target activity. A tap in the
 * classification grid first asks for fine location permission, then starts a single AMap fix whose
 * result is saved to shared preferences.
 */
package com.weltedor.shezheng.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.InfectiousDiseasesSelfTestActivity;
import com.weltedor.shezheng.activity.NewPaiZhengActivity;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.disease.NewYiQingTongActivity;
import com.weltedor.shezheng.activity.healthmanagement.BloodFatActivity;
import com.weltedor.shezheng.activity.healthmanagement.BloodOxygenActivity;
import com.weltedor.shezheng.activity.healthmanagement.BloodPressureActivity;
import com.weltedor.shezheng.activity.healthmanagement.BloodSugarActivity;
import com.weltedor.shezheng.activity.healthmanagement.HeartRateActivity;
import com.weltedor.shezheng.activity.healthmanagement.SerumUricAcidActivity;
import com.weltedor.shezheng.activity.homepage.NewScanCodeActivity;
import com.weltedor.shezheng.activity.indoortemperature.IndoorTemperatureActivity;
import com.weltedor.shezheng.activity.infectiousdiseases.SymptomSelectionActivity;
import com.weltedor.shezheng.activity.paizheng.IntelligentPhotoTake1Activty;
import com.weltedor.shezheng.adapter.DiseaseAdapter;
import com.weltedor.shezheng.adapter.NewHomeAdapter;
import com.weltedor.shezheng.adapter.PaiZhengClassiFicationAdapter;
import com.weltedor.shezheng.adapter.PaiZhengDeviceAdapter;
import com.weltedor.shezheng.adapter.PaiZhengTypeAdapter;
import com.weltedor.shezheng.adapter.YinshiAdapter;
import com.weltedor.shezheng.bean.DiseaseImageBean;
import com.weltedor.shezheng.bean.DiseaseencyclopediaBean;
import com.weltedor.shezheng.bean.MainBean;
import com.weltedor.shezheng.bean.NewHomePageBean;
import com.weltedor.shezheng.bean.NewShouYeAiDataBean;
import com.weltedor.shezheng.bean.TuiJianBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.LogUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.per.EasyPermission;
import com.weltedor.shezheng.utils.per.GrantResult;
import com.weltedor.shezheng.utils.per.NextAction;
import com.weltedor.shezheng.utils.per.NextActionType;
import com.weltedor.shezheng.utils.per.PermissionRequestListener;
import com.weltedor.shezheng.utils.per.RequestPermissionRationalListener;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTextViewVerticalMore;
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
 * Implements the YinshiAdapter click callback, so taps on the merged recommendation list come back
 * to onClickListener in this fragment.
 */
public class NewShouYeFragment extends BaseFragment implements YinshiAdapter.OnClickListener {
    /**
     * Horizontal strip that shows the device list from getNewHomePageData once
     * paiZhengDeviceAdapter has data.
     */
    @BindView(R.id.rc_card)
    RecyclerView rcCard;
    Unbinder unbinder;
    /**
     * Backs yinshiAdapter directly, so adding to it and then calling notifyDataSetChanged is how
     * the list updates; setData only appends, and initView is the only place that clears it.
     */
    private List<MainBean> mainDataList = new ArrayList<>();
    private YinshiAdapter yinshiAdapter;
    /**
     * Latest recommendation payload; setData checks it for null before touching the adapter.
     */
    private TuiJianBean.DataBean mDataBean;
    private List<TuiJianBean.DataBean.MenuBean> menuList;
    private List<TuiJianBean.DataBean.CookBookBean> cookbookList;
    private List<TuiJianBean.DataBean.HealthexpressBean> healthexpressList;
    private List<TuiJianBean.DataBean.DiseaseBean> diseaseList;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_jksd_more)
    TextView tvJksdMore;
    /**
     * Shared by most tap handlers; each branch assigns a new Bundle before filling it, so no keys
     * leak from one navigation into the next.
     */
    private Bundle bundle;
    @BindView(R.id.ll_shouye_banner)
    RelativeLayout llShouyeBanner;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_jbbk)
    TextView tvJbbk;
    @BindView(R.id.tv_ysbk)
    TextView tvYsbk;
    @BindView(R.id.rx_textview)
    RxTextViewVerticalMore rxTextview;
    @BindView(R.id.ll_zhenduanbaogao)
    LinearLayout llZhenduanbaogao;
    @BindView(R.id.ll_pz)
    LinearLayout llPz;
    @BindView(R.id.tv_znjk_sm)
    TextView tvZnjkSm;
    @BindView(R.id.rl_jiankangsudi)
    RelativeLayout rlJiankangsudi;
    @BindView(R.id.ll_fujinzhongyi)
    LinearLayout llFujinzhongyi;
    /**
     * Horizontal strip for the disease image entries delivered by getCrownDiseaseImg.
     */
    @BindView(R.id.rc_disease)
    RecyclerView rcDisease;
    @BindView(R.id.ll_jiankangtongji)
    LinearLayout llJiankangtongji;
    @BindView(R.id.sc_content)
    NestedScrollView scContent;
    @BindView(R.id.shouye_banner)
    Banner shouyeBanner;
    /**
     * Vertical list of the merged recommendation entries built in setData.
     */
    @BindView(R.id.rv_shuye_list)
    RecyclerView rvShuyeList;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    private int searchLayoutTop;
    private DiseaseAdapter diseaseAdapter;
    private List<DiseaseImageBean.DataBean> imgData;
    private NewHomeAdapter newHomeAdapter;
    private PaiZhengDeviceAdapter paiZhengDeviceAdapter;
    private PaiZhengClassiFicationAdapter paiZhengClassiFicationAdapter;
    private PaiZhengTypeAdapter paiZhengTypeAdapter;
    private List<NewHomePageBean.DataBean.AquipmentListBean> aquipmentList;

    @BindView(R.id.rl_scan)
    RelativeLayout rlScan;
    private List<DiseaseencyclopediaBean.DataBean.PageBean.RecordsBean> mrecordsBeanList;
    private String pzname;
    private String pzaild;
    /**
     * These four fields hold the grid item last tapped; the permission grant callback reads
     * describe and imgs from here rather than from its own parameters.
     */
    private String beatSignId;
    private String describe;
    private String imgs;
    private String beatSignName;
    /**
     * Classification grid, laid out four columns wide in initView and filled by
     * setBeatSignReportList.
     */
    @BindView(R.id.rv_pz)
    RecyclerView rvPz;


    /**
     * Cached instance handed out by newInStance; because it is static it outlives any single host
     * activity.
     */
    private static NewShouYeFragment newShouYeFragment;
    private static NewHomeFragment newHomeFragment;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * Creates the fragment on the first call and returns that same object on every later call, so
     * arguments or state set on it are shared by all callers.
     */
    public static NewShouYeFragment newInStance() {
        if (newShouYeFragment == null) {
            newShouYeFragment = new NewShouYeFragment();
        }
        return newShouYeFragment;
    }


    @Override
    public int setContentViewID() {
        return R.layout.layout_fragment_new_home;
    }

    /**
     * Sets the status bar, starts the recommendation request, then prepares the lists; the request
     * result is applied later through setData into the adapter created further down.
     */
    @Override
    public void initView(View view) {
        setStatusBar();
        getTuiJianDate();


        // rcCard and rcDisease each need their own LinearLayoutManager, because a layout manager
        // can be attached to only one RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcCard.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcDisease.setLayoutManager(layoutManager1);

        rvShuyeList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Clearing before the adapter is built means a rebuilt view starts from an empty list
        // instead of keeping entries from an earlier setData.
        mainDataList.clear();
        // The method reference hands this fragment's onClickListener to the adapter as its tap
        // callback.
        yinshiAdapter = new YinshiAdapter(getContext(), mainDataList, this::onClickListener);
        rvShuyeList.setAdapter(yinshiAdapter);

        diseaseAdapter = new DiseaseAdapter(getContext());
        // The adapter reports an index i; each value from 0 to 6 goes to a fixed destination, and
        // any other value does nothing.
        diseaseAdapter.setItemChildClickListener(new DiseaseAdapter.ItemChildClickListener() {
            @Override
            public void ItemChildClick(DiseaseImageBean.DataBean.NewCrownDiseaseImgServiceListBean bean, int i) {
                if (i == 0) {
                    bundle = new Bundle();
                    // The user id is read from preferences on every tap, so it reflects whatever
                    // value is stored at that moment.
                    bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                    bundle.putInt("type", 38);
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                } else if (i == 1) {
                    RxActivityTool.skipActivity(getContext(), InfectiousDiseasesSelfTestActivity.class);
                } else if (i == 2) {
                    bundle = new Bundle();
                    bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                    RxActivityTool.skipActivity(getContext(), NewYiQingTongActivity.class, bundle);
                } else if (i == 3) {
                    bundle = new Bundle();
                    bundle.putInt("type", 37);
                    bundle.putString("subType", "0");
                    bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                } else if (i == 4) {
                    RxActivityTool.skipActivity(getContext(), IndoorTemperatureActivity.class);
                } else if (i == 5) {
                    RxActivityTool.skipActivity(getContext(), SymptomSelectionActivity.class);
                } else if (i == 6) {
                    // Index 6 only shows a fixed toast and opens nothing.
                    RxToast.showToast("敬请期待");
                }
            }
        });

        //排正
        paiZhengDeviceAdapter = new PaiZhengDeviceAdapter(getContext());
        // Each index opens its measurement screen only when the item's name also equals the label
        // checked in that branch, so a list from the server in a different order makes the tap do
        // nothing.
        paiZhengDeviceAdapter.setItemChildClickListener(new PaiZhengDeviceAdapter.ItemChildClickListener() {
            @Override
            public void ItemChildClick(NewShouYeAiDataBean.DataBean.AquipmentListBean bean, int i) {

                if (i == 0) {
                    String name = bean.getName();
                    String funcationType = bean.getFuncationType();
                    if ("心率".equals(name)) {
                        Log.e("TAG", "gggggggggggggg==" + i);
                        bundle = new Bundle();
                        // Keys "byUserId", "typeName" and "fuctionType" are written with exactly
                        // this spelling in every branch; the receiving screens get nothing under
                        // any other spelling.
                        bundle.putString("byUserId", RxSPTool.getString(getActivity(), "user_id"));
                        bundle.putString("typeName", name);
                        bundle.putString("fuctionType", funcationType);
                        RxActivityTool.skipActivity(getActivity(), HeartRateActivity.class, bundle);
                    }
                } else if (i == 1) {
                    String name = bean.getName();
                    String funcationType = bean.getFuncationType();
                    if ("血压".equals(name)) {
                        Log.e("TAG", "gggggggggggggg==" + i);
                        bundle = new Bundle();
                        bundle.putString("byUserId", RxSPTool.getString(getActivity(), "user_id"));
                        bundle.putString("typeName", name);
                        bundle.putString("fuctionType", funcationType);
                        RxActivityTool.skipActivity(getActivity(), BloodPressureActivity.class, bundle);
                    }
                } else if (i == 2) {
                    String name = bean.getName();
                    String funcationType = bean.getFuncationType();
                    if ("血尿酸".equals(name)) {
                        bundle = new Bundle();
                        bundle.putString("byUserId", RxSPTool.getString(getActivity(), "user_id"));
                        bundle.putString("typeName", name);
                        bundle.putString("fuctionType", funcationType);
                        RxActivityTool.skipActivity(getActivity(), SerumUricAcidActivity.class, bundle);
                    }
                } else if (i == 3) {
                    String name = bean.getName();
                    String funcationType = bean.getFuncationType();
                    if ("血氧".equals(name)) {
                        bundle = new Bundle();
                        bundle.putString("byUserId", RxSPTool.getString(getActivity(), "user_id"));
                        bundle.putString("typeName", name);
                        bundle.putString("fuctionType", funcationType);
                        RxActivityTool.skipActivity(getActivity(), BloodOxygenActivity.class, bundle);
                    }
                } else if (i == 4) {
                    String name = bean.getName();
                    String funcationType = bean.getFuncationType();
                    Log.e("TAG", "funcationType==" + funcationType);
                    if ("血糖".equals(name)) {
                        bundle = new Bundle();
                        bundle.putString("byUserId", RxSPTool.getString(getActivity(), "user_id"));
                        bundle.putString("typeName", name);
                        bundle.putString("fuctionType", funcationType);
                        RxActivityTool.skipActivity(getActivity(), BloodSugarActivity.class, bundle);
                    }
                } else if (i == 5) {
                    String name = bean.getName();
                    String funcationType = bean.getFuncationType();
                    if ("血脂".equals(name)) {
                        bundle = new Bundle();
                        bundle.putString("byUserId", RxSPTool.getString(getActivity(), "user_id"));
                        bundle.putString("typeName", name);
                        bundle.putString("fuctionType", funcationType);
                        RxActivityTool.skipActivity(getActivity(), BloodFatActivity.class, bundle);
                    }
                }
            }
        });
        // Clears the spinner as soon as a pull starts; no request is made again here.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
//排正
        rvPz.setLayoutManager(new GridLayoutManager(getContext(), 4));
        paiZhengClassiFicationAdapter = new PaiZhengClassiFicationAdapter(getContext());
        rvPz.setAdapter(paiZhengClassiFicationAdapter);
        // Indices 0 to 3 all take the same steps and other indices do nothing. The tapped item's
        // fields are stored first, because the permission callback later reads describe and imgs
        // from them. Its id and name are also saved under the preference keys "n" and "s".
        paiZhengClassiFicationAdapter.setItemChildClickListener(new PaiZhengClassiFicationAdapter.ItemChildClickListener() {
            @Override
            public void ItemChildClick(NewShouYeAiDataBean.DataBean.AiBeatSignReportListBean bean, int i) {
                if (i == 0) {
                    beatSignId = bean.getBeatSignId();
                    beatSignName = bean.getBeatSignName();
                    describe = bean.getDescribe();
                    imgs = bean.getImgs();
                    getPermission(beatSignName, beatSignId);
                    RxSPTool.putString(getActivity(), "n", beatSignId);
                    RxSPTool.putString(getActivity(), "s", beatSignName);
                } else if (i == 1) {
                    beatSignId = bean.getBeatSignId();
                    beatSignName = bean.getBeatSignName();
                    describe = bean.getDescribe();
                    imgs = bean.getImgs();
                    getPermission(beatSignName, beatSignId);
                    RxSPTool.putString(getActivity(), "n", beatSignId);
                    RxSPTool.putString(getActivity(), "s", beatSignName);
                } else if (i == 2) {
                    beatSignId = bean.getBeatSignId();
                    beatSignName = bean.getBeatSignName();
                    describe = bean.getDescribe();
                    imgs = bean.getImgs();
                    getPermission(beatSignName, beatSignId);
                    RxSPTool.putString(getActivity(), "n", beatSignId);
                    RxSPTool.putString(getActivity(), "s", beatSignName);
                } else if (i == 3) {
                    beatSignId = bean.getBeatSignId();
                    beatSignName = bean.getBeatSignName();
                    describe = bean.getDescribe();
                    imgs = bean.getImgs();
                    getPermission(beatSignName, beatSignId);
                    RxSPTool.putString(getActivity(), "n", beatSignId);
                    RxSPTool.putString(getActivity(), "s", beatSignName);
                }
            }
        });


    }

    /**
     * Fills the banner, then starts three independent requests whose callbacks may return in any
     * order; each one touches only its own adapter.
     */
    @Override
    public void initData() {
        initBannerDate();
        getHomePageData();//首页列表信息接口
        getCrownDiseaseImg();
        getNewHomePageData();

    }

    //新版本接口
    private void getNewHomePageData() {
        HttpParams params = new HttpParams();
        OkGoUtils.normalRequest(Contants.getNewHomePage, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtils.e("TAG", "新数据返回的数据是==" + response.body().toString());
                    NewShouYeAiDataBean newShouYeAiDataBean = new Gson().fromJson(response.body(), NewShouYeAiDataBean.class);
                    if (newShouYeAiDataBean.getCode().equals("0")) {
                        List<NewShouYeAiDataBean.DataBean.AquipmentListBean> aquipmentList = newShouYeAiDataBean.getData().getAquipmentList();
                        setAquipmentData(aquipmentList);
                    } else {
                        String msg = newShouYeAiDataBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    /**
     * A null or empty list leaves the strip as it was; otherwise the adapter gets the new data and
     * is attached again.
     */
    private void setAquipmentData(List<NewShouYeAiDataBean.DataBean.AquipmentListBean> aquipmentList) {

        if (aquipmentList != null && aquipmentList.size() > 0) {
            paiZhengDeviceAdapter.refrashData(aquipmentList);
            rcCard.setAdapter(paiZhengDeviceAdapter);
        }
    }

    private void setHomePageData(List<NewHomePageBean.DataBean.AquipmentListBean> aquipmentList) {


    }

    /**
     * Fetches the disease image entries; a non-"0" code is ignored without a message, while a
     * network error shows the socket error string.
     */
    private void getCrownDiseaseImg() {
        HttpParams params = new HttpParams();
        OkGoUtils.normalRequest(Contants.getNewCrownDiseaseImg, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    DiseaseImageBean diseaseImageBean = new Gson().fromJson(response.body(), DiseaseImageBean.class);
                    if (diseaseImageBean.getCode().equals("0")) {
                        List<DiseaseImageBean.DataBean.NewCrownDiseaseImgServiceListBean> newCrownDiseaseImgServiceList =
                                diseaseImageBean.getData().getNewCrownDiseaseImgServiceList();
                        setImg(newCrownDiseaseImgServiceList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    /**
     * The parameter shadows the field of the same name, so the field is not updated here.
     */
    private void setImg(List<DiseaseImageBean.DataBean.NewCrownDiseaseImgServiceListBean> imgData) {
        if (imgData != null && imgData.size() > 0) {
            diseaseAdapter.refrashData(imgData);
            rcDisease.setAdapter(diseaseAdapter);
        }
    }

    //首页列表信息
    private void getHomePageData() {
        HttpParams params = new HttpParams();
        OkGoUtils.normalRequest(Contants.getHomePage, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    NewShouYeAiDataBean newShouYeAiDataBean = new Gson().fromJson(response.body(), NewShouYeAiDataBean.class);
                    if (newShouYeAiDataBean.getCode().equals("0")) {
                        List<NewShouYeAiDataBean.DataBean.AquipmentListBean> aquipmentList = newShouYeAiDataBean.getData().getAquipmentList();
                        List<NewShouYeAiDataBean.DataBean.AiBeatSignReportListBean> aiBeatSignReportList = newShouYeAiDataBean.getData().getAiBeatSignReportList();
                        setBeatSignReportList(aiBeatSignReportList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    /**
     * Same rule as the other setters: data is applied and the adapter attached only when the list
     * has at least one item.
     */
    private void setBeatSignReportList(List<NewShouYeAiDataBean.DataBean.AiBeatSignReportListBean> aiBeatSignReportList) {
        if (aiBeatSignReportList != null && aiBeatSignReportList.size() > 0) {
            paiZhengClassiFicationAdapter.refrashData(aiBeatSignReportList);
            rvPz.setAdapter(paiZhengClassiFicationAdapter);
        }
    }

    /**
     * Unlike the other requests, success here means the header error code equals "200"; any other
     * code, or a network error, shows the same fixed toast.
     */
    private void getTuiJianDate() {
        HttpParams params = new HttpParams();
        OkGoUtils.normalRequest(Contants.gettuijian, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    TuiJianBean tuiJianBean = new Gson().fromJson(response.body(), TuiJianBean.class);
                    if (tuiJianBean.getHeader().getErrorcode().equals("200")) {
                        setData(tuiJianBean);
                    } else {
                        RxToast.showToast("网络异常");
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

    /**
     * Flattens four sections into MainBean rows in a fixed order: disease, health express,
     * cookbook, then menu. Each kind gets a typeId/childTypeId pair (1/1, 3/3, 2/1, 2/2) that
     * onClickListener later passes on. For example, two diseases and one menu give three rows: the
     * first two tagged 1/1, the third tagged 2/2.
     */
    private void setData(TuiJianBean tuiJianBean) {
        mDataBean = tuiJianBean.getData();
        // getData is called again for each section; if the payload has no data object this throws,
        // and onSuccess's catch swallows it, so the list stays as it was.
        diseaseList = tuiJianBean.getData().getDisease();
        healthexpressList = tuiJianBean.getData().getHealthexpress();
        cookbookList = tuiJianBean.getData().getCookbook();
        menuList = tuiJianBean.getData().getMenu();
        if (diseaseList != null && diseaseList.size() > 0) {
            for (TuiJianBean.DataBean.DiseaseBean b : diseaseList
            ) {
                MainBean mainBean = new MainBean();
                mainBean.setId(b.getId());
                mainBean.setTypeId("1");
                mainBean.setChildTypeId("1");
                mainBean.setTitle(b.getWikipediName());
                mainBean.setAddTime(b.getAddTime());
                mainBean.setImageUrl(b.getWikipediaImageurl());
                mainBean.setClick(b.getClick());
                mainBean.setForwardCount(b.getForwardCount());
                mainBean.setWikipediaDescribe(b.getWikipediaDescribe());
                mainDataList.add(mainBean);
            }
        }
        if (healthexpressList != null && healthexpressList.size() > 0) {
            for (TuiJianBean.DataBean.HealthexpressBean b : healthexpressList
            ) {
                MainBean mainBean = new MainBean();
                mainBean.setId(b.getId());
                mainBean.setTypeId("3");
                mainBean.setChildTypeId("3");
                mainBean.setTitle(b.getTitle());
                mainBean.setAddTime(b.getAddTime());
                mainBean.setImageUrl(b.getImgUrl());
                mainBean.setClick(b.getClick());
                mainBean.setForwardCount(b.getForwardCount());
                // Health express items have no separate description, so their title is used both
                // as the title and as the description.
                mainBean.setWikipediaDescribe(b.getTitle());
                mainDataList.add(mainBean);
            }
        }
        if (cookbookList != null && cookbookList.size() > 0) {
            for (TuiJianBean.DataBean.CookBookBean b : cookbookList
            ) {
                MainBean mainBean = new MainBean();
                mainBean.setId(b.getId());
                mainBean.setTypeId("2");
                mainBean.setChildTypeId("1");
                mainBean.setTitle(b.getWikipedisName());
                mainBean.setAddTime(b.getAddTime());
                mainBean.setImageUrl(b.getWikipediaImageurl());
                mainBean.setClick(b.getClick());
                mainBean.setForwardCount(b.getForwardCount());
                mainBean.setWikipediaDescribe(b.getWikipediaDescribe());
                mainDataList.add(mainBean);
            }
        }
        if (menuList != null && menuList.size() > 0) {
            for (TuiJianBean.DataBean.MenuBean b : menuList
            ) {
                MainBean mainBean = new MainBean();
                mainBean.setId(b.getId());
                mainBean.setTypeId("2");
                mainBean.setChildTypeId("2");
                mainBean.setTitle(b.getMenuName());
                mainBean.setAddTime(b.getAddTime());
                mainBean.setImageUrl(b.getSubsidiaryUrl());
                mainBean.setClick(b.getClick());
                mainBean.setForwardCount(b.getForwardCount());
                // Menu rows likewise reuse the menu name as the description and take their image
                // from the subsidiary URL.
                mainBean.setWikipediaDescribe(b.getMenuName());
                mainDataList.add(mainBean);
            }
        }
        // When the adapter already exists, notifying it is enough because it shares mainDataList;
        // otherwise an adapter is built here, with this fragment as the listener.
        if (mDataBean != null) {
            if (yinshiAdapter == null) {
                yinshiAdapter = new YinshiAdapter(getContext(), mainDataList, this);
                rvShuyeList.setAdapter(yinshiAdapter);
            } else {
                yinshiAdapter.notifyDataSetChanged();
            }
        }

    }
    /**
     * Banner image URLs; cleared and refilled on each initBannerDate so repeated calls do not
     * stack duplicates.
     */
    private List<String> Imglist = new ArrayList<>();

    //banner 图片
    private void initBannerDate() {
        Imglist.clear();
        Imglist.add("http://file2.images.example/group1/M00/03/6F/rBAKJF4-SZPR97TWAANNF8hM0dc725.jpg");
        Imglist.add("http://file2.images.example/group1/M00/03/6D/rBAKJF4izbOCoe-uAAEMUExgypM883.jpg");
        Imglist.add("http://file2.images.example/group1/M00/03/6D/rBAKJF4izbPQaZ5OAAD1KJG-19Y459.jpg");
        Imglist.add("http://file2.images.example/group1/M00/03/6D/rBAKJF4iz4_SgQnCAAGfXsKbXMk616.jpg");
        setBanner();
    }

    /**
     * All style, loader, image and timing settings must be applied before start(). The banner then
     * rotates automatically every 3000 ms with a circle indicator in the center.
     */
    private void setBanner() {
        //设置banner样式
        shouyeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        shouyeBanner.setImageLoader(new MyLoader());
        //设置图片集合
        shouyeBanner.setImages(Imglist);
        //设置banner动画效果
        shouyeBanner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔并开启自动轮播
        shouyeBanner.setDelayTime(3000);
        shouyeBanner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        shouyeBanner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        shouyeBanner.start();

        // Banner position maps to a destination. Positions 1 and 2 both open web type 28 with the
        // user id, 3 opens type 26 without a user id, 0 opens type 38 with the user id, and 4
        // opens the self-test screen.
        shouyeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (position == 1) {
                    bundle = new Bundle();
                    bundle.putInt("type", 28);
                    bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                } else if (position == 2) {
                    bundle = new Bundle();
                    bundle.putInt("type", 28);
                    bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                } else if (position == 3) {
                    bundle = new Bundle();
                    bundle.putInt("type", 26);
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                } else if (position == 0) {
                    bundle = new Bundle();
                    bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                    bundle.putInt("type", 38);
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                } else if (position == 4) {
                    RxActivityTool.skipActivity(getContext(), InfectiousDiseasesSelfTestActivity.class);
                }
            }
        });
    }


    /**
     * One handler for five bound views. The three text links share web type 19 and "pay" of "4"
     * and differ only in "ystype" ("1", "2" or "3").
     */
    @OnClick({R.id.tv_more,
            R.id.tv_jbbk,
            R.id.tv_ysbk,
            R.id.rl_jiankangsudi,
            R.id.rl_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more://排正更多
                RxActivityTool.skipActivity(getContext(), NewPaiZhengActivity.class);

                break;
            case R.id.tv_jbbk:
                bundle = new Bundle();
                bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                bundle.putInt("type", 19);
                bundle.putString("pay", "4");
                bundle.putString("ystype", "1");
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                break;
            case R.id.tv_ysbk:
                bundle = new Bundle();
                bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                bundle.putInt("type", 19);
                bundle.putString("pay", "4");
                bundle.putString("ystype", "2");
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                break;
            case R.id.rl_jiankangsudi:
                bundle = new Bundle();
                bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                bundle.putInt("type", 19);
                bundle.putString("pay", "4");
                bundle.putString("ystype", "3");
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                break;
            case R.id.rl_scan:
                RxActivityTool.skipActivity(getActivity(), NewScanCodeActivity.class);
                break;
        }
    }

    /**
     * Uses a local Bundle rather than the shared field. The same four values are written both into
     * the Bundle and into preferences, so the web screen can read them from either place.
     */
    @Override
    public void onClickListener(String id, String title, String typeId, String childTypeId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", RxSPTool.getString(getContext(), "user_id"));
        bundle.putString("zixunpsid", id);
        bundle.putString("zixuntitle", title);
        bundle.putString("zixunleibie", typeId);
        bundle.putString("zixunleibieps", childTypeId);
        // Type 27 with "pay" "4" is the fixed pair sent for every recommendation row; only the id,
        // title and the two type tags change per row.
        bundle.putInt("type", 27);
        bundle.putString("pay", "4");
        RxSPTool.putString(getContext(), "zixunpsid", id);
        RxSPTool.putString(getContext(), "zixuntitle", title);
        RxSPTool.putString(getContext(), "zixunleibie", typeId);
        RxSPTool.putString(getContext(), "zixunleibieps", childTypeId);
        RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
    }

    /**
     * Asks only for fine location. The rationale handler goes straight on to the next step without
     * showing anything. The result map is then checked: any DENIED shows a toast to enable
     * location; otherwise any GRANT starts a location fix and opens the photo screen.
     */
    private void getPermission(String dmensionName, String aild) {
        //获取gps权限
        EasyPermission.with(getActivity())
                .addPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .addRequestPermissionRationaleHandler(Manifest.permission.ACCESS_FINE_LOCATION, new RequestPermissionRationalListener() {
                    @Override
                    public void onRequestPermissionRational(String permission, boolean requestPermissionRationaleResult, NextAction nextAction) {
                        nextAction.next(NextActionType.NEXT);
                    }
                })
                .request(new PermissionRequestListener() {
                    @Override
                    public void onGrant(Map<String, GrantResult> result) {
                        Collection<GrantResult> values = result.values();
                        if (values.contains(GrantResult.DENIED)) {
                            Toast.makeText(getContext(), "请到授权管理中打开位置权限", Toast.LENGTH_SHORT).show();
                        } else if (values.contains(GrantResult.GRANT)) {
                            initLocation();

                            // Navigation does not wait for a location fix; coordinates land in
                            // preferences later, when the AMap callback fires.
                            Bundle bundle = new Bundle();
                            bundle.putString("dmensionname", dmensionName);
                            bundle.putString("aiid", aild);
                            // The same id is stored under both "aiid" and "dmensionId" and also
                            // sent as "pictruetype", so the next screen can read it by any of
                            // these keys.
                            RxSPTool.putString(getContext(), "aiid", aild);
                            RxSPTool.putString(getContext(), "dmensionId", aild);
                            bundle.putString("pictruetype", aild);
                            bundle.putString("describe", describe);
                            bundle.putString("imgs", imgs);
                            RxActivityTool.skipActivity(getActivity(), IntelligentPhotoTake1Activty.class, bundle);
                        }
                    }

                    // Cancelling the request leaves the screen unchanged.
                    @Override
                    public void onCancel(String stopPermission) {

                    }
                });
    }

    /**
     * Option and client are created together in initLocation and released in onDestroy.
     */
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    /**
     * Handles only fixes with error code 0; null or failed fixes are ignored and the client keeps
     * trying.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                int errorCode = amapLocation.getErrorCode();
                if (errorCode == 0) {
//解析定位结果
                    double latitude = amapLocation.getLatitude();
                    double longitude = amapLocation.getLongitude();
                    String city = amapLocation.getCity();
                    // Coordinates are stored as strings by concatenation, so a latitude of 39.9 is
                    // saved as "39.9"; the longitude key is spelled "longtitude" and readers must
                    // use that spelling.
                    RxSPTool.putString(getContext(), "latitude", latitude + "");
                    RxSPTool.putString(getContext(), "longtitude", longitude + "");
                    RxSPTool.putString(getContext(), "city", city);
                    // Stopping after the first good fix makes this a single lookup instead of
                    // continuous tracking.
                    mLocationClient.stopLocation();
                    RxLogTool.i("location==", "latitude=" + latitude + "," + "longitude=" + longitude + "," + "city=" + city + "," + "errorCode=" + errorCode);
                }
            }
        }
    };

    /**
     * Any earlier client is destroyed first, so repeated grid taps never leave two clients running
     * at once.
     */
    private void initLocation() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationOption = new AMapLocationClientOption();
//初始化定位
        mLocationClient = new AMapLocationClient(getContext());
//设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
//设置定位参数
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
// 启动定位
        mLocationClient.startLocation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding after super clears the bound view references once the view is gone; the fragment
     * itself may live on.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Releases the location client and nulls it, so a later initLocation or onDestroy does not
     * destroy it a second time.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    //轮播设置
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    /**
     * Applies a white status bar with dark icons through the base fragment's mImmersionBar,
     * keeping the window out of full screen.
     */
    @Override
    public void setStatusBar() {
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    /**
     * Variant bound to a given status bar view, with light icons and a white navigation bar.
     */
    @Override
    public void setStatusBar(int viewId) {
        mImmersionBar.statusBarView(viewId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }
}
