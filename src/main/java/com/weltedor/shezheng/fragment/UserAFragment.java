/*
 * Lists nearby places from an AMap POI search and opens a navigation screen for the one tapped.
 * When the fragment is first shown or shown again, it sets the search keyword and title, posts the
 * keyword on EventBus, and wires pull-to-refresh and load-more to doSearchQuery. If no latitude is
 * stored yet, it asks for fine location permission, takes one location fix, saves latitude,
 * longitude and city to preferences, and then searches. doSearchQuery asks for 20 results per page
 * within 5000 m of the stored point, and onPoiSearched merges each page into poiItems.
 * currentPage, query and poiItems are shared between these callbacks.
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
 * Implements OnPoiSearchListener so the fragment itself receives the asynchronous POI results
 * started in doSearchQuery.
 */
public class UserAFragment extends BaseLanJiaZaiFragment implements PoiSearch.OnPoiSearchListener {
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Search keyword for the POI query and the title suffix; it stays empty until onFragmentFirst
     * or onFragmentVisble sets it.
     */
    private String deepType="";
    @BindView(R.id.tl_refresh)
    TwinklingRefreshLayout tlRefresh;
    /**
     * Page number sent with each query: refresh sets it to 0, load-more adds 1, and a failed
     * search takes 1 back off, so a retry asks for the same page again (page 2 fails, it returns
     * to 1, and the next load-more asks for 2).
     */
    int currentPage = 0;// 当前页面，从0开始计数
    private NearDiscountAdapter adapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Last response accepted by onPoiSearched.
     */
    private PoiResult poiResult; // poi返回的结果

    /**
     * Query from the newest doSearchQuery call; onPoiSearched compares each response's query with
     * it to drop responses to older requests.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    /**
     * List shown by the adapter and indexed by the item click handler; it stays null until a first
     * page with at least one item arrives.
     */
    private ArrayList<PoiItem> poiItems;// poi数据

    @Override
    public int setContentViewID() {
        return R.layout.fragment_user_a;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        initTheme();
        // poiItems is still null here; the list reaches the adapter later through setNewData in
        // onPoiSearched.
        adapter = new NearDiscountAdapter(getActivity(),poiItems);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes poiItems, which is the same list last passed to setNewData;
                // coordinates travel as strings built by concatenation, so a latitude of 39.9 is
                // sent as "39.9".
                Intent intent=new Intent(getActivity(),NavigationActivity.class);
                intent.putExtra("lat",poiItems.get(position).getLatLonPoint().getLatitude()+"");
                intent.putExtra("lng",poiItems.get(position).getLatLonPoint().getLongitude()+"");
                intent.putExtra("name",poiItems.get(position).toString());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onFragmentFirst() {
        // The same keyword feeds the title, the EventBus message and the POI query string.
        deepType  = "中医馆";
        // Posted on the default EventBus with type 1, so any subscriber for MessageEvent receives
        // the current keyword.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(1);
        messageEvent.setContent( deepType );
        EventBus.getDefault().post( messageEvent );
        tvTitle.setText("附近"+deepType);
        //设置样式刷新显示的位置
        tlRefresh.setHeaderView(new SinaRefreshView(getActivity()));
        tlRefresh.setBottomView(new LoadingView(getActivity()));
        //允许加载更多
        tlRefresh.setEnableLoadmore(true);
        //允许下拉刷新
        tlRefresh.setEnableRefresh(true);

        //监听下拉下来和上拉刷新
        tlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
//刷新调用的方法
                currentPage = 0;
                doSearchQuery();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                //加载更多调用的方法
                currentPage++;
                doSearchQuery();
            }
        });
        // A stored latitude means an earlier location fix already saved latitude, longitude and
        // city.
        String lat = RxSPTool.getString(getActivity(),"latitude");
        // doSearchQuery searches only around a stored latitude. Without one, the location
        // callback stores one first and then searches.
        if (TextUtils.isEmpty(lat)){
            getPermission();
        }else {
            doSearchQuery();
        }
    }

    @Override
    public void onFragmentVisble() {
        RxSPTool.getString(getActivity(), "fu_jin");
        // Unlike onFragmentFirst, the page is reset here, so showing the fragment again reloads
        // from the first page; the rest repeats the first-show setup.
        currentPage = 0;
        deepType  = "中医馆";
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(1);
        messageEvent.setContent( deepType );
        EventBus.getDefault().post( messageEvent );
        tvTitle.setText("附近"+deepType);
        //设置样式刷新显示的位置
        tlRefresh.setHeaderView(new SinaRefreshView(getActivity()));
        tlRefresh.setBottomView(new LoadingView(getActivity()));
        //允许加载更多
        tlRefresh.setEnableLoadmore(true);
        //允许下拉刷新
        tlRefresh.setEnableRefresh(true);

        //监听下拉下来和上拉刷新
        tlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
//刷新调用的方法
                currentPage = 0;
                doSearchQuery();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                //加载更多调用的方法
                currentPage++;
                doSearchQuery();
            }
        });
        String lat = RxSPTool.getString(getActivity(),"latitude");
        if (TextUtils.isEmpty(lat)){
            getPermission();
        }else {
            doSearchQuery();
        }
    }

    private void initTheme( ) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        //返回的view如果第一次创建注册控件ButterKnife
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    //解绑控件ButterKnife
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, which is why the search callbacks check
        // tlRefresh for null before using it.
        unbinder.unbind();
    }

    @Override
    public void setStatusBar() {
        // mImmersionBar comes from the base class: a white status bar with dark icons, with the
        // layout kept clear of the system bars.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(false)
                .init();


    }


    @Override
    public void setStatusBar(int ba_id) {
        // Variant keyed by a status bar view id, with light icons and a white navigation bar.
        mImmersionBar.statusBarView(ba_id)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }
    @Override
    public void initData() {
    }
    /**
     * Requires the "latitude" and "longtitude" preferences to hold numbers; without a stored
     * latitude no search runs and the indicators are stopped. Each call replaces query, so only
     * the newest request's results are shown.
     */
    public void doSearchQuery() {
        if (TextUtils.isEmpty(RxSPTool.getString(getActivity(), "latitude"))) {
            if (tlRefresh != null) {
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }
            return;
        }

        String HisName = RxSPTool.getString(getActivity(),"historyName");
        // Double.parseDouble throws NumberFormatException if the stored text is not a number; the
        // "longtitude" key matches the one written by mLocationListener.
        double lat = Double.parseDouble(RxSPTool.getString(getActivity(),"latitude"));
        double lon = Double.parseDouble(RxSPTool.getString(getActivity(),"longtitude"));

        Log.e("TAG","搜索"+HisName);
        Log.e("TAG","搜索"+lat);
        Log.e("TAG","搜索"+lon);
        if(!TextUtils.isEmpty(HisName)){
            // Keyword, an empty POI type and the stored city as the search area; getCity needs
            // setNeedAddress(true) in initLocation.
            query = new PoiSearch.Query(deepType, "", RxSPTool.getString(getActivity(), "city"));// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
            query.setPageSize(20);// 设置每页最多返回多少条poiitem
            // Pages start at 0, so load-more after the first page asks for page 1.
            query.setPageNum(currentPage);
            LatLonPoint lp = new LatLonPoint(lat, lon);
            poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(this);
            // Limits results to a 5000 m radius around the stored point.
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
            // 设置搜索区域为以lp点为圆心，其周围5000米范围
            poiSearch.searchPOIAsyn();// 异步搜索
        }else {
            query = new PoiSearch.Query(deepType, "", RxSPTool.getString(getActivity(), "city"));// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
            query.setPageSize(20);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);
            LatLonPoint lp = new LatLonPoint(Double.parseDouble(RxSPTool.getString(getActivity(),"latitude")), Double.parseDouble(RxSPTool.getString(getActivity(),"longtitude")));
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
        // rCode 1000 is taken as success; both branches stop the refresh and load-more indicators
        // before anything else.
        if (rCode == 1000) {
            if (tlRefresh != null) {
                tlRefresh.finishRefreshing();//停止刷新
                tlRefresh.finishLoadmore();//停止加载更多
            }
            if (result != null && result.getQuery() != null) {
                // Equality with the latest query drops responses to older requests, such as a slow
                // page-0 reply that arrives after a newer refresh.
                if (result.getQuery().equals(query)) {
                    poiResult = result;
                    // On page 0, or when there is no list yet, a non-empty result replaces the
                    // list, while an empty one keeps the previous list on screen; later pages are
                    // appended, so two full pages show 40 items.
                    if (currentPage == 0 || poiItems == null) {
                        if (poiResult.getPois() != null && poiResult.getPois().size() > 0) {
                            poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                        }
                    }else {
                        poiItems.addAll(poiResult.getPois());
                    }

                    if (poiItems != null && poiItems.size() > 0) {
                        // The adapter is updated only when there is at least one item.
                        adapter.setNewData(poiItems);
                    }
                } else {
                    Log.i("info===", "无结果");
                }
            }
        } else {
            if (tlRefresh != null) {
                tlRefresh.finishRefreshing();//停止刷新
                tlRefresh.finishLoadmore();//停止加载更多
            }
            Log.i("info123", "无结果");
            // Rolls back the increment made by load-more so the failed page is asked for again;
            // page 0 is never pushed below 0.
            if (currentPage > 0) {
                currentPage--;
            }
        }
    }

    /**
     * POI详情查询回调方法
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        getActivity().finish();
    }

    /**
     * Requests fine location; the rationale handler always moves on to the request, a denial shows
     * a toast telling the user to enable location, and a grant starts location through
     * initLocation.
     */
    private void getPermission() {

        EasyPermission
                .with(getActivity())
                .addPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .addRequestPermissionRationaleHandler(Manifest.permission.ACCESS_FINE_LOCATION,
                        new RequestPermissionRationalListener() {
                            @Override
                            public void onRequestPermissionRational(String permission, boolean requestPermissionRationaleResult, NextAction nextAction) {
                                nextAction.next(NextActionType.NEXT);
                            }
                        })
                .request(new PermissionRequestListener() {
                    @Override
                    public void onCancel(String permission) {
                    }

                    @Override
                    public void onGrant(Map<String, GrantResult> grantResult) {
                        //grantResult为申请的所有权限结果集
                        Collection<GrantResult> results = grantResult.values();
                        if (results.contains(GrantResult.DENIED)) {//有权限被拒绝
                            Toast.makeText(getActivity(), "请到授权管理中打开位置权限", Toast.LENGTH_SHORT)
                                    .show();
                        } else if (results.contains(GrantResult.GRANT)) {//同意了权限
                            //用户同意了该应用使用定位的权限

                            initLocation();

                        }
                    }
                });


    }
    /**
     * Kept as a field so later initLocation calls and onDestroy can stop and destroy the same
     * client.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private void initLocation(){
        //初始化定位
        mLocationOption = new AMapLocationClientOption();
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity());
        //声明mLocationClient对象
        mLocationClient.setLocationListener(mLocationListener);
        //设置定位回调监听
        mLocationOption.setNeedAddress(true);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();

    }


    /**
     * On errorCode 0 it stores the fix as strings, stops location after this single fix and
     * searches; errorCode 12 shows a toast asking the user to turn on location, and other codes
     * are ignored.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                int errorCode = aMapLocation.getErrorCode();//​0 – 定位成功
                if (errorCode == 0) {
                    double lat = aMapLocation.getLatitude();//获取纬度
                    double lon = aMapLocation.getLongitude();//获取经度
                    String city = aMapLocation.getCity();//城市信息
                    // Stored as concatenated strings, which doSearchQuery parses back with
                    // Double.parseDouble.
                    RxSPTool.putString(getActivity(),"latitude",lat+"");
                    RxSPTool.putString(getActivity(),"longtitude",lon+"");
                    RxSPTool.putString(getActivity(),"city",city);
                    mLocationClient.stopLocation();
                    RxLogTool.i("location==", "latitude=" + lat + "," + "longitude=" + lon + "" +
                            ",city=" + city + ",errorCode=" + errorCode);
                    // The latitude now stored lets doSearchQuery pass its empty check and run the
                    // search.
                    doSearchQuery();
                }

                if (errorCode == 12) {
                    RxToast.showToast("请打开手机定位");
                }
            }
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops, unregisters and destroys the client; as the comment below notes, stopping alone
        // leaves the local service alive.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
        }
    }
}
