/*
 * Shows a paged list of nearby places that match the keyword in deepType, found by an AMap POI
 * search within 5000 metres of a location kept in RxSPTool preferences. When no latitude is stored
 * yet, the fragment asks for the fine-location permission and takes one location fix. The location
 * listener saves latitude, longitude and city, then starts the search, so both paths end in
 * doSearchQuery. Pull-to-refresh sets the page back to 0 and load-more moves forward one page.
 * onPoiSearched either replaces or appends rows, and on failure it steps the page back. Tapping a
 * row opens NavigationActivity with that place's coordinates and name.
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

public class UserCFragment extends BaseLanJiaZaiFragment implements PoiSearch.OnPoiSearchListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tl_refresh)
    TwinklingRefreshLayout tlRefresh;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views can only be used
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private NearDiscountAdapter adapter;
    /**
     * Used both as the search keyword and as the suffix of the title; it stays empty until
     * onFragmentFirst or onFragmentVisble sets it.
     */
    private String deepType = "";
    // 搜索条件相关
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    /**
     * POI信息查询
     */
    private PoiResult poiResult; // poi返回的结果
    /**
     * Null until the first successful search. Page 0 replaces it and later pages are appended to
     * it; row clicks index into it by adapter position.
     */
    private ArrayList<PoiItem> poiItems;// poi数据
    /**
     * Sent directly as the query page number. Refresh resets it, load-more increments it, and a
     * failed search decrements it.
     */
    int currentPage = 0;// 当前页面，从0开始计数

    @Override
    public int setContentViewID() {
        return R.layout.user_c_fragment;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        initTheme();
        // poiItems is still null at this point, so the list starts empty; onPoiSearched fills it
        // later through setNewData.
        adapter = new NearDiscountAdapter(getActivity(), poiItems);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes poiItems because the adapter is handed that same list in
                // onPoiSearched.
                Intent intent = new Intent(getActivity(), NavigationActivity.class);
                // Coordinates are passed as strings by appending "" to the doubles, so the
                // receiver must parse them back.
                intent.putExtra("lat", poiItems.get(position).getLatLonPoint().getLatitude() + "");
                intent.putExtra("lng", poiItems.get(position).getLatLonPoint().getLongitude() + "");
                intent.putExtra("name", poiItems.get(position).toString());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onFragmentFirst() {
        RxSPTool.getString(getActivity(), "fu_jin");
        deepType = "推拿馆";
        MessageEvent messageEvent = new MessageEvent();
        // Posts an event of type 3 that carries the keyword to every EventBus subscriber before
        // the title is set.
        messageEvent.setType(3);
        messageEvent.setContent(deepType);
        EventBus.getDefault().post(messageEvent);
        tvTitle.setText("附近" + deepType);

        // The header and footer are installed and a new listener is registered each time this
        // setup runs.
        tlRefresh.setHeaderView(new SinaRefreshView(getActivity()));
        tlRefresh.setBottomView(new LoadingView(getActivity()));
        tlRefresh.setEnableLoadmore(true);
        tlRefresh.setEnableRefresh(true);
        tlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Starting again at page 0 makes onPoiSearched replace the list instead of
                // appending to it.
                currentPage = 0;
                doSearchQuery();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Asks for the next page. If that search fails, onPoiSearched undoes this
                // increment.
                currentPage++;
                doSearchQuery();
            }
        });

        // An empty stored latitude means no location fix has been saved yet. The location listener
        // then triggers the search after the fix arrives, instead of it running here.
        String latitude = RxSPTool.getString(getActivity(), "latitude");
        if (TextUtils.isEmpty(latitude)) {
            getPermission();
        } else {
            doSearchQuery();
        }
    }

    @Override
    public void onFragmentVisble() {
        RxSPTool.getString(getActivity(), "fu_jin");
        deepType = "推拿馆";
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(3);
        messageEvent.setContent(deepType);
        EventBus.getDefault().post(messageEvent);
        tvTitle.setText("附近" + deepType);

        tlRefresh.setHeaderView(new SinaRefreshView(getActivity()));
        tlRefresh.setBottomView(new LoadingView(getActivity()));
        tlRefresh.setEnableLoadmore(true);
        tlRefresh.setEnableRefresh(true);
        tlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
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

        String latitude = RxSPTool.getString(getActivity(), "latitude");
        if (TextUtils.isEmpty(latitude)) {
            getPermission();
        } else {
            currentPage = 0;
            doSearchQuery();
        }
    }

    private void initTheme() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound here, after the base class has inflated the layout, so the fields are
        // null before this call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setStatusBar() {
        // Sets a white status bar with dark icons that is not full screen.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    @Override
    public void setStatusBar(int toolBarId) {
        mImmersionBar.statusBarView(toolBarId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }


    @Override
    public void initData() {
    }

    /**
     * 开始进行poi搜索
     */
    public void doSearchQuery() {
        // Both keys must be present. Without them the spinners are stopped, so a refresh or
        // load-more gesture does not stay in its loading state.
        if (TextUtils.isEmpty(RxSPTool.getString(getActivity(), "latitude"))
                || TextUtils.isEmpty(RxSPTool.getString(getActivity(), "longtitude"))) {
            if (tlRefresh != null) {
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }
            return;
        }
        // The stored historyName selects a branch, and both branches build the same query from
        // deepType, the stored city and currentPage.
        String historyName = RxSPTool.getString(getActivity(), "historyName");
        if (!TextUtils.isEmpty(historyName)) {
            query = new PoiSearch.Query(deepType, "", RxSPTool.getString(getActivity(), "city"));
            // For example, with 20 per page, loading pages 0 and 1 fills up to 40 rows.
            query.setPageSize(20);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);// 设置查询页码
            // Double.parseDouble throws NumberFormatException if the stored text is not numeric.
            // The location listener writes these values as a double followed by "".
            LatLonPoint lp = new LatLonPoint(Double.parseDouble(RxSPTool.getString(getActivity(), "latitude")), Double.parseDouble(RxSPTool.getString(getActivity(), "longtitude")));
            poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(UserCFragment.this);
            // Limits results to a circle with a 5000-metre radius centred on the stored position.
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
            // The result arrives later in onPoiSearched on this fragment, which was registered as
            // the listener just above.
            poiSearch.searchPOIAsyn();// 异步搜索
        } else {
            query = new PoiSearch.Query(deepType, "", RxSPTool.getString(getActivity(), "city"));
            query.setPageSize(20);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);// 设置查询页码
            LatLonPoint lp = new LatLonPoint(Double.parseDouble(RxSPTool.getString(getActivity(), "latitude")), Double.parseDouble(RxSPTool.getString(getActivity(), "longtitude")));
            poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(UserCFragment.this);
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // 1000 表示搜索成功
        if (rCode == 1000) {
            // Spinners are stopped on every successful response, even when the result is then
            // ignored.
            if (tlRefresh != null) {
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // A reply whose query is not the current query field is dropped. This keeps
                // results from a search that a newer one has replaced out of the list.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;

                    // For example, page 0 sets the list to its 20 items, and a later page 1 adds
                    // its items after them.
                    if (currentPage == 0 || poiItems == null) {
                        poiItems = poiResult.getPois();
                    } else {
                        poiItems.addAll(poiResult.getPois());
                    }

                    // An empty first page clears the rows shown earlier.
                    if (poiItems != null) {
                        adapter.setNewData(poiItems);
                    }
                } else {
                    Log.i("info===", "无结果");
                }
            }
        } else {
            // On failure the spinners are still stopped, so the gesture ends.
            if (tlRefresh != null) {
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }
            Log.i("info123", "无结果");
            // Undoing the increment lets the next load-more ask for the same page again. For
            // example, if page 2 fails, currentPage returns to 1 and the next load-more requests
            // 2. A failed refresh never goes below 0.
            if (currentPage > 0) {
                currentPage--;
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        getActivity().finish();
    }

    private void getPermission() {
        // Only ACCESS_FINE_LOCATION is requested, so the grant map holds a single entry.
        EasyPermission.with(getActivity())
                .addPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .addRequestPermissionRationaleHandler(Manifest.permission.ACCESS_FINE_LOCATION, new RequestPermissionRationalListener() {
                    @Override
                    public void onRequestPermissionRational(String stopPermission, boolean isDoNotAsk, NextAction action) {
                        // The rationale callback just continues the request, with no explanation
                        // shown to the user.
                        action.next(NextActionType.NEXT);
                    }
                })
                .request(new PermissionRequestListener() {

                    @Override
                    public void onGrant(Map<String, GrantResult> grantResult) {
                        Collection<GrantResult> values = grantResult.values();
                        // A denial shows the toast and stops there; location starts only when no
                        // entry is DENIED and one is GRANT.
                        if (values.contains(GrantResult.DENIED)) {
                            Toast.makeText(getActivity(), "请到授权管理中打开位置权限", Toast.LENGTH_SHORT).show();
                        } else if (values.contains(GrantResult.GRANT)) {
                            initLocation();
                        }
                    }

                    @Override
                    public void onCancel(String stopPermission) {

                    }
                });
    }

    // 声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    // 声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //初始化定位
        if (mLocationClient != null) {
            // Destroys a client left from an earlier grant before replacing it, so two clients do
            // not run at once.
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //设置定位器的属性
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A fix is saved only when the error code is 0. It is written under the same keys that
            // doSearchQuery reads, then location stops and the search runs.
            if (amapLocation != null) {
                int code = amapLocation.getErrorCode();
                if (code == 0) {
                    double latitude = amapLocation.getLatitude();
                    double longitude = amapLocation.getLongitude();
                    String city = amapLocation.getCity();
                    RxSPTool.putString(getActivity(), "latitude", latitude + "");
                    // The key is spelled "longtitude" and must match the reads in doSearchQuery,
                    // or that method returns early.
                    RxSPTool.putString(getActivity(), "longtitude", longitude + "");
                    RxSPTool.putString(getActivity(), "city", city);
                    //停止定位
                    mLocationClient.stopLocation();
                    RxLogTool.i("location==", "latitude=" + latitude + ",longitude=" + longitude
                            + ",city=" + city + ",errorCode=" + code);

                    doSearchQuery();
                }
                // Only code 12 shows a toast; other non-zero codes are ignored.
                if (code == 12) {
                    RxToast.showToast("请打开手机定位");
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is null when no location was ever started. Otherwise it is stopped, its
        // listener is removed and it is destroyed.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
        }
    }
}
