/*
 * Shows points of interest near the user's stored location that match a fixed keyword, 20 per page
 * within 5000 metres, and opens navigation for a tapped row. The first show and each later show
 * set the keyword, post it on EventBus, wire pull-to-refresh and load-more, then search at once if
 * a latitude is stored in shared preferences, or else ask for the location permission first. After
 * the permission is granted, initLocation starts an AMap client whose listener saves latitude,
 * "longtitude" and city to preferences and then calls doSearchQuery. The search runs
 * asynchronously and answers in onPoiSearched, which merges pages into poiItems and hands the list
 * to the adapter. currentPage, query and poiItems are shared by the refresh callbacks, the search
 * and its callback.
 */
package com.weltedor.shezheng.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.paizheng.NavigationActivity;
import com.weltedor.shezheng.adapter.NearDiscountAdapter;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.utils.per.EasyPermission;
import com.weltedor.shezheng.utils.per.GrantResult;
import com.weltedor.shezheng.utils.per.NextAction;
import com.weltedor.shezheng.utils.per.NextActionType;
import com.weltedor.shezheng.utils.per.PermissionRequestListener;
import com.weltedor.shezheng.utils.per.RequestPermissionRationalListener;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the search results as the PoiSearch listener, so doSearchQuery and onPoiSearched form
 * one request and response pair.
 */
public class UserEFragment extends BaseLanJiaZaiFragment implements PoiSearch.OnPoiSearchListener {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    Unbinder unbinder;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Holds the most recent query only; each doSearchQuery replaces it, and onPoiSearched uses it
     * to tell the latest response from older ones.
     */
    private PoiSearch.Query query;
    private PoiResult poiResult; // poi返回的结果
    private PoiSearch poiSearch;
    private String deepType = "";
    private NearDiscountAdapter adapter;
    /**
     * Starts null and is set by the first successful page. Later pages are appended to it, and
     * item clicks index into it.
     */
    private ArrayList<PoiItem> poiItems;
    @BindView(R.id.tl_refresh)
    TwinklingRefreshLayout tlRefresh;
    /**
     * Zero-based page number sent with each query. Refresh resets it to 0, load-more adds one, and
     * a failed search takes one back off.
     */
    int currentPage = 0;

    @Override
    public int setContentViewID() {
        return R.layout.user_c_fragment;

    }

    @Override
    public void initView(View rootView) {
        setStatusBar();
        initTheme();
        // The adapter is built with whatever poiItems holds at this point; rows arrive later
        // through setNewData in onPoiSearched.
        adapter = new NearDiscountAdapter(getActivity(), poiItems);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), NavigationActivity.class);
                // The position indexes poiItems, the same list last given to setNewData, so the
                // row and its coordinates match. The coordinates travel as strings.
                intent.putExtra("lat", "" + poiItems.get(position).getLatLonPoint().getLatitude());
                intent.putExtra("lng", "" + poiItems.get(position).getLatLonPoint().getLongitude());
                intent.putExtra("name", poiItems.get(position).toString());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onFragmentFirst() {
        // The stored "fu_jin" value is read here but not used.
        RxSPTool.getString(getActivity(), "fu_jin");
        deepType = "心理诊所";
        MessageEvent messageEvent = new MessageEvent();
        // Publishes the keyword on EventBus as a MessageEvent of type 5.
        messageEvent.setType(5);
        messageEvent.setContent(deepType);
        EventBus.getDefault().post(messageEvent);

        tvTitle.setText("附近" + deepType);
        tlRefresh.setHeaderView(new SinaRefreshView(getActivity()));
        tlRefresh.setBottomView(new LoadingView(getActivity()));
        tlRefresh.setEnableLoadmore(true);
        tlRefresh.setEnableRefresh(true);
        // Refresh resets the page to 0 so its result replaces the list, while load-more moves to
        // the next page so its result is appended.
        tlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                currentPage = 0;
                doSearchQuery();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                currentPage++;
                doSearchQuery();
            }
        });
        // With no stored latitude, no search can run yet; the location listener calls
        // doSearchQuery itself once a fix has been saved.
        String latitude = RxSPTool.getString(getActivity(), "latitude");
        if (TextUtils.isEmpty(latitude)) {
            getPermission();
        } else {
            doSearchQuery();
        }

    }

    @Override
    public void onFragmentVisble() {
        // Repeats the first-show setup on every show, installing a fresh refresh listener each
        // time.
        RxSPTool.getString(getActivity(), "fu_jin");
        deepType = "心理诊所";
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(5);
        messageEvent.setContent(deepType);
        EventBus.getDefault().post(messageEvent);

        tvTitle.setText("附近" + deepType);
        tlRefresh.setHeaderView(new SinaRefreshView(getActivity()));
        tlRefresh.setBottomView(new LoadingView(getActivity()));
        tlRefresh.setEnableLoadmore(true);
        tlRefresh.setEnableRefresh(true);
        tlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                currentPage = 0;
                doSearchQuery();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                currentPage++;
                doSearchQuery();
            }
        });
        // Each show restarts at page 0, so the list is rebuilt from the first page instead of
        // appending to an earlier one.
        currentPage = 0;
        String latitude = RxSPTool.getString(getActivity(), "latitude");
        if (TextUtils.isEmpty(latitude)) {
            getPermission();
        } else {
            doSearchQuery();
        }

    }

    private void initTheme() {

    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views to the inflated layout; the binding is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view references, so code that runs after this point finds tlRefresh
        // null, which is why the callbacks check it first.
        unbinder.unbind();
    }

    @Override
    public void setStatusBar() {

        mImmersionBar
                .fitsSystemWindows(true)
                //解决状态栏和布局重叠问题，任选其一
                .statusBarDarkFont(true, .5f)
                //修改状态栏颜色，支持Color、颜色值（int  String），资源文件
                .statusBarColor(R.color.white)
                //默认为false，当为true时一些设备会对状态栏背景色进行修改
                .fullScreen(false)
                //初始化，一定要放在所有Viewu单独设置的后面
                .init();
    }

    @Override
    public void setStatusBar(int view) {

        // Variant for a given status bar view, using light status bar text and a white navigation
        // bar.
        mImmersionBar.statusBarView(view).statusBarDarkFont(false, .5f).navigationBarColor(R.color.white).fullScreen(false).init();
    }

    /**
     * Expects "latitude" and "longtitude" to be stored together, because both are parsed without
     * a fallback. Without a stored latitude no search runs and the indicators are stopped.
     */
    public void doSearchQuery() {
        if (TextUtils.isEmpty(RxSPTool.getString(getActivity(), "latitude"))) {
            if (tlRefresh != null) {
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }
            return;
        }
        // Both branches below build the same query and search, so historyName does not change the
        // result.
        String historyName = RxSPTool.getString(getActivity(), "historyName");
        if (!TextUtils.isEmpty(historyName)) {
            query = new PoiSearch.Query(deepType, "", RxSPTool.getString(getActivity(), "city"));
            query.setPageSize(20);// 设置每页最多返回多少条poiitem
            // Example: with currentPage 2 and a page size of 20, this asks for items 41 to 60.
            query.setPageNum(currentPage);
            // The coordinates are parsed from their stored strings; a value that is missing or not
            // numeric throws here.
            LatLonPoint lp = new LatLonPoint(Double.parseDouble(RxSPTool.getString(getActivity(), "latitude")), Double.parseDouble(RxSPTool.getString(getActivity(), "longtitude")));

            // A new PoiSearch is created for each request, with this fragment as its listener so
            // that onPoiSearched receives the answer.
            poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
            // 设置搜索区域为以lp点为圆心，其周围5000米范围
            poiSearch.searchPOIAsyn();// 异步搜索
        } else {
            query = new PoiSearch.Query(deepType, "", RxSPTool.getString(getActivity(), "city"));
            query.setPageSize(20);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);
            LatLonPoint lp = new LatLonPoint(Double.parseDouble(RxSPTool.getString(getActivity(), "latitude")), Double.parseDouble(RxSPTool.getString(getActivity(), "longtitude")));

            poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
            // 设置搜索区域为以lp点为圆心，其周围5000米范围
            poiSearch.searchPOIAsyn();// 异步搜索
        }

    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Only code 1000 is treated as a result; any other code goes to the failure branch.
        if (rCode == 1000) {
            // Both indicators are stopped whether the user refreshed or loaded more, since this
            // callback cannot tell which one started the search.
            if (tlRefresh != null) {
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }

            if (result != null && result.getQuery() != null) {  // 搜索poi的结果
                // A response whose query is not the latest one is dropped, so a late answer to an
                // earlier request cannot overwrite newer rows.
                if (result.getQuery().equals(query)) { // 是否是同一条
                    poiResult = result;

                    // Page 0, or any page that arrives before a list exists, replaces the list and
                    // later pages append to it. The adapter always
                    // gets the whole accumulated list, so after page 2 it holds up to 60 items.
                    if (currentPage == 0 || poiItems == null) {
                        poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    } else {
                        poiItems.addAll(poiResult.getPois());
                    }


                    // If a later page comes back empty, the adapter is not updated and the rows
                    // already shown stay on screen. An empty first page clears them.
                    if (poiItems != null && (poiItems.size() > 0 || currentPage == 0)) {
                        adapter.setNewData(poiItems);
                    }
                } else {
                    // The message says no results, but this branch runs only when the response
                    // belongs to an older query.
                    Log.i("info===", "无结果");
                }
            }

        } else {
            if (tlRefresh != null) {
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }

            // Takes back the load-more increment so the next load-more asks for the same page
            // again; the check keeps the page from going below 0.
            if (currentPage > 0) {
                currentPage--;
            }
            Log.i("info123", "无结果");
        }
    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        // Back closes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    private void getPermission() {
        // Asks only for fine location. The rationale handler moves on to the request without
        // showing the user an explanation.
        EasyPermission.with(getActivity())
                .addPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .addRequestPermissionRationaleHandler(Manifest.permission.ACCESS_FINE_LOCATION,
                        new RequestPermissionRationalListener() {
                            @Override
                            public void onRequestPermissionRational(String permission,
                                                                    boolean requestPermissionRationaleResult,
                                                                    NextAction nextAction) {
                                nextAction.next(NextActionType.NEXT);
                            }
                        })
                .request(new PermissionRequestListener() {
                    @Override
                    public void onGrant(Map<String, GrantResult> result) {
                        Collection<GrantResult> values = result.values();
                        // A denial takes precedence: if any permission is denied, only the toast
                        // appears. Location starts only when none is denied and at least one is
                        // granted.
                        if (values.contains(GrantResult.DENIED)) {
                            Toast.makeText(getActivity(), "请到授权管理中打开位置权限", 0).show();
                        } else if (values.contains(GrantResult.GRANT)) {

                            initLocation();

                        }


                    }

                    @Override
                    public void onCancel(String stopPermission) {

                    }
                });

    }

    /**
     * Created in initLocation and released in onDestroy; it stays null until the permission has
     * been granted.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * On the first successful fix, the listener saves the position as strings under "latitude",
     * "longtitude" and "city", the keys that doSearchQuery reads, and then starts the search.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {

                int errorCode = location.getErrorCode();
                //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                if (errorCode == 0) {
                    double latitude = location.getLatitude();//获取纬度
                    double longitude = location.getLongitude();//获取经度
                    String city = location.getCity();//获取城市
                    RxSPTool.putString(getActivity(), "latitude", "" + latitude);
                    RxSPTool.putString(getActivity(), "longtitude", "" + longitude);
                    RxSPTool.putString(getActivity(), "city", city);

                    // Stops updates after one fix, so each time location starts it leads to a
                    // single search.
                    mLocationClient.stopLocation();
                    RxLogTool.i("location==", "latitude=" + latitude + ",longitude=" + longitude + ",city=" + city + ",errorCode=" + errorCode);


                    // The search runs only after the coordinates are saved, because doSearchQuery
                    // reads them back from preferences.
                    doSearchQuery();

                }
                if (errorCode == 12) {
                    //缺少定位权限,引导用户开启权限
                    RxToast.showToast("请打开手机定位");
                }
            }
        }
    };
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;


    private void initLocation() {
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // Any earlier client is stopped and destroyed before a new one is made, so a repeated
        // grant leaves only one client delivering fixes.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity());

        // The listener has to be set before startLocation so that the first fix is not missed.
        mLocationClient.setLocationListener(mLocationListener);

        //该方法默认为false。
        mLocationOption.setNeedAddress(true);

        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * Stops location, removes the listener and destroys the client, so no fix reaches this
     * fragment after it is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //停止定位并注销定位监听
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
        }
    }
}
