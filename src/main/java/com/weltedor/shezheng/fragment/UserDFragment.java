/*
 * Lists nearby places that match one fixed keyword in a pull-to-refresh list, using AMap POI
 * search within 5000 m of a location cached in shared preferences. When the fragment is first
 * shown or made visible, it sets the keyword, posts it on EventBus and wires refresh and load-more
 * to doSearchQuery. If no latitude is cached, it asks for location permission, gets a single fix,
 * stores latitude, longitude and city, and then searches. Results arrive in onPoiSearched, which
 * keeps poiItems and the adapter in step page by page. Tapping a row opens NavigationActivity with
 * that place's coordinates.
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
 * Implements OnPoiSearchListener so that each asynchronous PoiSearch started in doSearchQuery
 * reports back to onPoiSearched on this fragment.
 */
public class UserDFragment extends BaseLanJiaZaiFragment implements PoiSearch.OnPoiSearchListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.tl_refresh)
    TwinklingRefreshLayout tlRefresh;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only valid between
     * those two calls.
     */
    Unbinder unbinder;
    private NearDiscountAdapter adapter;

    /**
     * Null until the first successful search; page 0 replaces the list and later pages are
     * appended to it.
     */
    private ArrayList<PoiItem> poiItems;
    private PoiResult poiResult;
    /**
     * Holds the most recent query so that onPoiSearched can ignore results that belong to an
     * older, replaced search.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    /**
     * The search keyword; it stays empty until onFragmentFirst or onFragmentVisble sets it.
     */
    private String deepType = "";
    /**
     * Zero-based page number: refresh resets it to 0, load-more adds 1, and a failed search takes
     * the 1 back.
     */
    int currentPage = 0;


    @Override
    public int setContentViewID() {
        return R.layout.fragment_user_d;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        initTheme();
        //刷新相关 --------
        adapter = new NearDiscountAdapter(getActivity(), poiItems);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped place from poiItems by position, which works because the
                // adapter is always given that same list. Coordinates are turned into strings by
                // concatenation, and the name comes from the item's toString.
                startActivity(new Intent(getActivity(), NavigationActivity.class)
                        .putExtra("lat", poiItems.get(position).getLatLonPoint().getLatitude() + "")
                        .putExtra("lng", poiItems.get(position).getLatLonPoint().getLongitude() + "")
                        .putExtra("name", poiItems.get(position).toString()));
            }
        });
    }

    @Override
    public void onFragmentFirst() {
        RxSPTool.getString(getActivity(), "fu_jin");
        deepType = "理疗馆";
        // Posts a type-4 MessageEvent that carries the keyword, so EventBus subscribers learn
        // which category is being shown.
        MessageEvent event = new MessageEvent();
        event.setType(4);
        event.setContent(deepType);
        EventBus.getDefault().post(event);
        tvTitle.setText("附近" + deepType);
        //刷新相关 --------
        tlRefresh.setHeaderView(new SinaRefreshView(getActivity()));
        tlRefresh.setBottomView(new LoadingView(getActivity()));
        tlRefresh.setEnableLoadmore(true);//是否启用上拉加载功能
        tlRefresh.setEnableRefresh(true);

        // Refresh resets to page 0 so the results replace the list; load-more moves to the next
        // page so its results are appended.
        tlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                currentPage = 0;
                doSearchQuery();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                currentPage++;
                //开始加载下一页的数据
                doSearchQuery();
            }
        });
        // Without a cached latitude there is nothing to search around, so location is fetched
        // first and the location callback starts the search.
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
        deepType = "理疗馆";
        MessageEvent event = new MessageEvent();
        event.setType(4);
        event.setContent(deepType);
        EventBus.getDefault().post(event);
        tvTitle.setText("附近" + deepType);
        //刷新相关 --------
        tlRefresh.setHeaderView(new SinaRefreshView(getActivity()));
        tlRefresh.setBottomView(new LoadingView(getActivity()));
        tlRefresh.setEnableLoadmore(true);//是否启用上拉加载功能
        tlRefresh.setEnableRefresh(true);

        tlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                currentPage = 0;
                doSearchQuery();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                currentPage++;
                //开始加载下一页的数据
                doSearchQuery();
            }
        });
        // Each time the fragment becomes visible it reloads from page 0, so the list is replaced
        // rather than extended.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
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
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    @Override
    public void setStatusBar(int id) {
        mImmersionBar.statusBarView(id).statusBarDarkFont(false, 0.5f).navigationBarColor(R.color.white).fullScreen(false).init();
    }

    @Override
    public void initData() {
    }

    /**
     * 开始进行poi搜索
     */
    public void doSearchQuery() {
        // With no cached location the search cannot run, so both refresh indicators are closed
        // here to keep them from spinning with no callback to stop them.
        if (TextUtils.isEmpty(RxSPTool.getString(getActivity(), "latitude"))) {
            if (tlRefresh != null) {
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }
            return;
        }
        String historyName = RxSPTool.getString(getActivity(), "historyName");
        if (!TextUtils.isEmpty(historyName)) {
            // Query made from the keyword, an empty type and the cached city. With 20 items per
            // page, currentPage 2 asks for the 41st to 60th results.
            query = new PoiSearch.Query(deepType, "", RxSPTool.getString(getActivity(), "city"));
            query.setPageSize(20);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);// 设置查询页码

            // The longitude key is spelled "longtitude", the same as the key the location callback
            // writes, and the two must stay identical.
            LatLonPoint lp = new LatLonPoint(Double.parseDouble(RxSPTool.getString(getActivity(), "latitude")), Double.parseDouble(RxSPTool.getString(getActivity(), "longtitude")));
            poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(this);
            // Limits results to a circle of 5000 m around the cached point; true asks for results
            // sorted by distance.
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
            // Returns at once; the result is delivered later to onPoiSearched through the listener
            // set above.
            poiSearch.searchPOIAsyn();// 异步搜索
        } else {
            query = new PoiSearch.Query(deepType, "", RxSPTool.getString(getActivity(), "city"));
            query.setPageSize(20);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);// 设置查询页码

            LatLonPoint lp = new LatLonPoint(Double.parseDouble(RxSPTool.getString(getActivity(), "latitude")), Double.parseDouble(RxSPTool.getString(getActivity(), "longtitude")));
            poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // The code treats 1000 as success. Both indicators are closed in either branch because the
        // call may have come from a refresh or from a load-more.
        if (rCode == 1000) {
            if (tlRefresh != null) {
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Only the latest query's result is used, so a slow reply to an earlier page or
                // refresh cannot overwrite newer data.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    // Page 0 starts a fresh list; the null check also covers a first success that
                    // arrives on a later page.
                    if (currentPage == 0 || poiItems == null) {
                        poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    } else {
                        poiItems.addAll(poiResult.getPois());
                    }
                    // The adapter always shows the same list that poiItems holds.
                    if (poiItems != null) {
                        adapter.setNewData(poiItems);
                    }
                } else {
                    Log.i("info===", "无结果");
                }

            }
        } else {
            if (tlRefresh != null) {
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }
            Log.i("info123", "无结果");
            // Rolls back the page that failed so the next load-more asks for it again: if page 3
            // fails, currentPage returns to 2 and the next pull requests 3. It never drops below
            // 0.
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
        // The back button closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    // 声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    // 声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    // 声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Runs on each location update from mLocationClient, which initLocation creates.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                int errorCode = amapLocation.getErrorCode();// 定位结果返回码
                // On error code 0 it stores latitude, longitude and city as strings under the keys
                // doSearchQuery reads. It then stops location so that only one fix is used, and
                // runs the search.
                if (errorCode == 0) {
                    String latitude = amapLocation.getLatitude() + "";//获取纬度
                    String longtitude = amapLocation.getLongitude() + "";//获取经度
                    String city = amapLocation.getCity();
                    RxSPTool.putString(getActivity(), "latitude", latitude);
                    RxSPTool.putString(getActivity(), "longtitude", longtitude);
                    RxSPTool.putString(getActivity(), "city", city);
                    mLocationClient.stopLocation();//停止定位
                    RxLogTool.i("location==", "latitude=" + amapLocation.getLatitude() + ",longitude=" + amapLocation.getLongitude() + "," + "city=" + amapLocation.getCity() + ",errorCode=" + errorCode);
                    doSearchQuery();
                }
                // For code 12 the code shows a toast asking the user to turn on device location.
                // Any other non-zero code is passed over without a message.
                if (errorCode == 12) {
                    RxToast.showToast("请打开手机定位");
                }
            }
        }
    };

    /**
     * Asks for fine location. The rationale handler always goes on with the request, and the next
     * step depends on the grant results.
     */
    private void getPermission() {
        EasyPermission.with(getActivity())
                .addPermissions(Manifest.permission.ACCESS_FINE_LOCATION)  //添加需要申请的权限
                .addRequestPermissionRationaleHandler(Manifest.permission.ACCESS_FINE_LOCATION, new RequestPermissionRationalListener() {  //显示需要权限原因的回调监听
                    @Override
                    public void onRequestPermissionRational(String permission, boolean requestPermissionRationaleResult, NextAction nextAction) {
                        //继续执行权限申请
                        nextAction.next(NextActionType.NEXT);
                    }
                })
                .request(new PermissionRequestListener() {   //权限申请回调监听
                    @Override
                    public void onGrant(Map<String, GrantResult> result) {  //请求结果回调,因为有可能同时申请多个权限
                        //通过values判断是否被禁止或已授权
                        Collection<GrantResult> values = result.values();
                        // A denial takes priority: if any result is DENIED, the user is told to
                        // enable the permission and location is not started, even if another
                        // result was granted.
                        if (values.contains(GrantResult.DENIED)) {  //权限被禁止了
                            Toast.makeText(getActivity(), "请到授权管理中打开位置权限", Toast.LENGTH_SHORT).show();
                        } else if (values.contains(GrantResult.GRANT)) {  //用户开放了权限
                            //初始化定位
                            initLocation();
                        }
                    }

                    @Override
                    public void onCancel(String stopPermission) {  //请求权限被终止时回调,此处不做处理
                    }
                });
    }

    //初始化定位参数
    private void initLocation() {
        //初始化定位
        mLocationOption = new AMapLocationClientOption();
        // A new client is built on every call, so the previous one is released first.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        // The address is requested so that the fix includes the city, which the location callback
        // stores and the POI query uses.
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        // Stops the location client and unregisters its listener, so that no location callback
        // writes preferences or starts a search after the fragment is gone.
        super.onDestroy();
        //停止定位并注销定位回调
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
        }
    }
}
