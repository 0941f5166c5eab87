/*
 * Shows nearby places found by a keyword search around the device's last stored position, as a
 * list with pull-to-refresh and page-by-page loading. The position comes from shared preferences
 * under "latitude", "longtitude" and "city". If no latitude is stored, the fragment first asks for
 * fine-location permission, runs one AMap location fix, stores it, and then searches. Each search
 * is asynchronous and lands in onPoiSearched, which merges the page into poiItems and hands it to
 * the adapter. Tapping a row opens NavigationActivity with that place's coordinates and name.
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
 * @describe 底部药房
 */
public class UserBFragment extends BaseLanJiaZaiFragment implements PoiSearch.OnPoiSearchListener {

    /**
     * Pull-to-refresh container. Every search reply, success or failure, stops both its header and
     * footer indicators.
     */
    @BindView(R.id.tl_refresh)
    TwinklingRefreshLayout tlRefresh;
    /**
     * Search keyword for PoiSearch.Query. It is set in onFragmentFirst and onFragmentVisble before
     * any search starts there, and shown in the title.
     */
    private String deepType = "";
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private NearDiscountAdapter adapter;
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    private PoiResult poiResult; // poi返回的结果
    /**
     * Null until the first successful reply. The item click listener reads it by position, so it
     * must stay the same list the adapter shows.
     */
    private ArrayList<PoiItem> poiItems;// poi数据
    /**
     * Zero-based page number sent with each query. It is reset to 0 on refresh and on becoming
     * visible, raised on load-more, and lowered again when a reply fails.
     */
    int currentPage = 0;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Handles the fix started in initLocation.
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                int errorCode = aMapLocation.getErrorCode();
                // Error code 0 means a valid fix. Values are stored as strings, so doSearchQuery
                // can later parse them back with Double.parseDouble.
                if (errorCode == 0) {
                    double lat = aMapLocation.getLatitude();//获取纬度
                    double lon = aMapLocation.getLongitude();//获取经度
                    String city = aMapLocation.getCity();
                    RxSPTool.putString(getActivity(), "latitude", lat + "");
                    RxSPTool.putString(getActivity(), "longtitude", lon + "");
                    RxSPTool.putString(getActivity(), "city", city);
                    // Stopping after the first good fix means each startLocation triggers
                    // doSearchQuery at most once. Without this, every later update would start a
                    // new search and reset the list.
                    mLocationClient.stopLocation();
                    RxLogTool.i("location==", "latitude=" + lat + ",longitude=" + lon + ",city=" + city + ",errorCode=" + errorCode);
                    doSearchQuery();
                }
                // Any other non-zero code does nothing, so no search runs and the list stays
                // empty.
                if (errorCode == 12) {
                    RxToast.showToast("请打开手机定位");
                }

            }
        }
    };
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;


    @Override
    public int setContentViewID() {
        return R.layout.fragment_user_b;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        initTheme();
        // Rows reach the adapter later, through setNewData in onPoiSearched.
        adapter = new NearDiscountAdapter(getActivity(), poiItems);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), NavigationActivity.class);
                // Coordinates and name are passed as strings. Latitude and longitude are
                // concatenated with "" and the name is PoiItem.toString().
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
        deepType = "药店";
        // Each call posts a type-2 event carrying the keyword on the default EventBus, so
        // subscribers there learn the current category.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(2);
        messageEvent.setContent(deepType);
        EventBus.getDefault().post(messageEvent);
        tvTitle.setText("附近" + deepType);
        tlRefresh.setHeaderView(new SinaRefreshView(getActivity()));
        tlRefresh.setBottomView(new LoadingView(getActivity()));
        tlRefresh.setEnableLoadmore(true);
        tlRefresh.setEnableRefresh(true);
        // A refresh resets to page 0, so its reply replaces the list. A load-more moves to the
        // next page, so its reply is appended.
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
                doSearchQuery();
            }
        });
        // A stored latitude means an earlier fix exists, so the search runs at once. Otherwise the
        // flow is getPermission, then initLocation, then the location callback, then
        // doSearchQuery.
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
        deepType = "药店";
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(2);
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
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                currentPage++;
                doSearchQuery();
            }
        });
        // Resetting here makes every return to this fragment reload the first page and replace the
        // list, rather than append to it.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates the layout from setContentViewID. Fields marked @BindView stay
        // null until the bind on the next line.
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
        // White status bar with dark icons, with content kept clear of system windows.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.5f).statusBarColor(R.color.white)
                .fullScreen(false).init();
    }

    @Override
    public void setStatusBar(int id) {
        // Variant keyed to a status bar view id. It uses light icons and a white navigation bar.
        mImmersionBar.statusBarView(id).statusBarDarkFont(false, 0.5f).navigationBarColor(R.color.white)
                .fullScreen(false).init();
    }

    @Override
    public void initData() {

    }


    /**
     * The latitude and longtitude values must be stored as numeric strings, or parseDouble throws.
     * Without a stored latitude no search runs and the indicators are stopped. Each call
     * replaces query, so only the latest reply is kept.
     */
    public void doSearchQuery() {
        if (TextUtils.isEmpty(RxSPTool.getString(getActivity(), "latitude"))) {
            if (tlRefresh != null) {
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }
            return;
        }
        String historyName = RxSPTool.getString(getActivity(), "historyName");
        if (!TextUtils.isEmpty(historyName)) {
            // The query uses the keyword, no type filter, the stored city, and 20 items per page.
            // currentPage chooses the page.
            query = new PoiSearch.Query(deepType, "", RxSPTool.getString(getActivity(), "city"));
            query.setPageSize(20);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);// 设置查询页码
            LatLonPoint lp = new LatLonPoint(Double.parseDouble(RxSPTool.getString(getActivity(), "latitude")),
                    Double.parseDouble(RxSPTool.getString(getActivity(), "longtitude")));

            poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(this);
            // Limits results to a 5000 m circle around the stored point, sorted by distance.
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
            // Runs asynchronously. The listener set above delivers the reply to onPoiSearched on
            // this fragment.
            poiSearch.searchPOIAsyn();
        } else {
            query = new PoiSearch.Query(deepType, "", RxSPTool.getString(getActivity(), "city"));
            query.setPageSize(20);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);// 设置查询页码
            LatLonPoint lp = new LatLonPoint(Double.parseDouble(RxSPTool.getString(getActivity(), "latitude")),
                    Double.parseDouble(RxSPTool.getString(getActivity(), "longtitude")));

            poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
            poiSearch.searchPOIAsyn();
        }

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rcode) {
        // 1000 is AMap's success code. Both branches stop the indicators, so a spinner never stays
        // open whatever the reply.
        if (rcode == 1000) {
            if (tlRefresh != null) {
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }
            if (poiResult != null && poiResult.getQuery() != null) {
                if (poiResult.getQuery().equals(query)) {

                    this.poiResult = poiResult;
                    // Page 0, or any page when no list exists yet, replaces the list with the
                    // returned page, and later pages are appended to it. With a page size of 20,
                    // pages 0 and 1 together give up to 40 items.
                    if (currentPage == 0 || poiItems == null) {
                        poiItems = this.poiResult.getPois();
                    } else {
                        poiItems.addAll(this.poiResult.getPois());
                    }

                    // The adapter is always given poiItems, so its rows match the list read on click.
                    if (poiItems != null) {
                        adapter.setNewData(poiItems);
                    }
                } else {
                    // The list and currentPage are left unchanged in this case.
                    Log.i("info===", "无结果");
                }
            }
        } else {
            if (tlRefresh != null) {
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }
            Log.i("info123", "无结果");
            // This undoes the load-more increment, so the next load-more asks for the same page
            // again. For example, a failed page 2 sets currentPage back to 1, and the next pull
            // requests page 2 again. The check keeps the value at 0 or above.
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
        // The back area closes the host activity, not just this fragment.
        getActivity().finish();
    }

    private void getPermission() {
        // Asks only for fine location. The rationale handler always continues to the system
        // dialog, and cancelling does nothing, so no fix starts.
        EasyPermission.with(getActivity())
                //添加所要申请的权限
                .addPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                //权限解释的处理
                .addRequestPermissionRationaleHandler(Manifest.permission.ACCESS_FINE_LOCATION, new RequestPermissionRationalListener() {
                    @Override
                    public void onRequestPermissionRational(String permission, boolean requestPermissionRationaleResult, NextAction nextAction) {
                        //允许系统弹出权限框
                        nextAction.next(NextActionType.NEXT);
                    }
                }).request(new PermissionRequestListener() {
            @Override
            public void onCancel(String stopPermission) {
            }

            @Override
            public void onGrant(Map<String, GrantResult> result) {
                Collection<GrantResult> values = result.values();
                // A denial takes precedence: the user is told to enable the permission and no fix
                // starts. initLocation runs only when nothing is denied and a grant is present.
                if (values.contains(GrantResult.DENIED)) {
                    Toast.makeText(getActivity(), "请到授权管理中打开位置权限", Toast.LENGTH_SHORT).show();
                } else if (values.contains(GrantResult.GRANT)) {
                    initLocation();
                }
            }
        });
    }

    private void initLocation() {
        //初始化定位
        mLocationOption = new AMapLocationClientOption();
        // Any earlier client is destroyed before it is replaced. Repeated grants, such as each
        // visible pass with no stored latitude, therefore leave only one client delivering to
        // mLocationListener.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        // Requests address data so the fix carries the city that the callback stores and the query
        // uses.
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        //开始定位
        mLocationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops updates and detaches the listener before destroying the client, so no callback
        // reaches this fragment after it is gone.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
        }
    }
}
