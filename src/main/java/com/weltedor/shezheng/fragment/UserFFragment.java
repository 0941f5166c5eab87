/*
 * Lists points of interest near a stored device position and opens navigation for the one tapped.
 * Each time the fragment first loads or becomes visible, it sets the keyword, posts it on
 * EventBus, sets the title and wires pull-to-refresh and load-more. It then either searches at
 * once or, when no latitude is stored, asks for fine location permission, takes one fix and saves
 * latitude, "longtitude" and city to shared preferences before searching. doSearchQuery reads
 * those stored values, and onPoiSearched merges the result pages into poiItems, which both the
 * adapter and the tap handler use. currentPage is the shared cursor: refresh resets it, load-more
 * advances it and a failed search steps it back.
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
 * Registers itself as the listener of each PoiSearch it builds, so asynchronous AMap replies
 * arrive in onPoiSearched.
 */
public class UserFFragment extends BaseLanJiaZaiFragment  implements PoiSearch.OnPoiSearchListener {

    /**
     * Keyword sent with each query; it is empty until onFragmentFirst or onFragmentVisble assigns
     * it.
     */
    private String deepType = "";
    private NearDiscountAdapter adapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tl_refresh)
    TwinklingRefreshLayout tlRefresh;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Results gathered across pages; null until the first successful search, and the same list the
     * tap handler indexes by position.
     */
    private ArrayList<PoiItem> poiItems;
    private PoiSearch poiSearch;
    /**
     * The most recent query issued; onPoiSearched drops any reply whose query is not equal to it,
     * so a late reply to a replaced search is ignored.
     */
    private PoiSearch.Query query;
    private PoiResult poiResult;
    /**
     * Zero-based page passed to the query; page 0 replaces the list, while higher pages are
     * appended to it.
     */
    int currentPage = 0;

    @Override
    public int setContentViewID() {
        return R.layout.user_c_fragment;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        initTheme();
        // poiItems has not been filled yet at this point; rows appear once onPoiSearched calls
        // setNewData.
        adapter = new NearDiscountAdapter(getActivity(),poiItems);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), NavigationActivity.class);
                // Coordinates are passed as strings by joining the double with an empty string, so
                // 31.23 becomes "31.23"; the name extra is the item's toString value.
                intent.putExtra("lat",poiItems.get(position).getLatLonPoint().getLatitude()+"");
                intent.putExtra("lng",poiItems.get(position).getLatLonPoint().getLongitude()+"");
                intent.putExtra("name",poiItems.get(position).toString());
                startActivity(intent);

            }
        });

    }

    @Override
    public void onFragmentFirst() {
        RxSPTool.getString(getActivity(), "fu_jin");
        deepType = "养生会所";

        MessageEvent messageEvent = new MessageEvent();
        // Type 6 and the keyword are posted to any EventBus subscribers in the app; this fragment
        // does not subscribe itself.
        messageEvent.setType(6);
        messageEvent.setContent(deepType);
        EventBus.getDefault().post(messageEvent);
        tvTitle.setText("附近"+deepType);
        tlRefresh.setHeaderView(new SinaRefreshView(getActivity()));
        tlRefresh.setBottomView(new LoadingView(getActivity()));
        tlRefresh.setEnableLoadmore(true);
        tlRefresh.setEnableRefresh(true);
        // Refresh restarts from page 0 so the reply replaces the list, and load-more advances the
        // page so the reply is appended.
        tlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                currentPage = 0;
                doSearchQuery();
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                currentPage ++;
                doSearchQuery();
            }
        });
        // With no stored latitude, the permission and location path runs and its listener starts
        // the search; otherwise the saved position is reused without taking a new fix.
        String lat = RxSPTool.getString(getActivity(), "latitude");
        if (TextUtils.isEmpty(lat)){
            getPermission();
        }else {
            doSearchQuery();
        }

    }

    @Override
    public void onFragmentVisble() {
        RxSPTool.getString(getActivity(), "fu_jin");
        deepType = "养生会所";

        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(6);
        messageEvent.setContent(deepType);
        EventBus.getDefault().post(messageEvent);
        tvTitle.setText("附近"+deepType);
        tvTitle.setText("附近"+deepType);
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
                currentPage ++;
                doSearchQuery();
            }
        });
        // Resetting to page 0 on each visit makes the next reply replace the list instead of
        // appending to pages left over from an earlier visit.
        currentPage = 0;
        String lat = RxSPTool.getString(getActivity(), "latitude");
        if (TextUtils.isEmpty(lat)){
            getPermission();
        }else {
            doSearchQuery();
        }

    }
    private void initTheme(){

    }
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the layout, so the BindView fields stay
        // null until this point; onDestroyView releases them.
        unbinder = ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setStatusBar() {
        // Sets a white status bar with dark icons and fits the content to the system windows so it
        // sits below the bar.
        mImmersionBar.fitsSystemWindows(true).
                statusBarDarkFont(true, 0.5f).
                statusBarColor(R.color.white).
                fullScreen(false).
                init();
    }
    @Override
    public void setStatusBar(int statusBarColorID) {
        mImmersionBar.
                statusBarView(statusBarColorID).
                statusBarDarkFont(false, 0.5f).
                navigationBarColor(R.color.white).
                fullScreen(false).init();
    }

    @Override
    public void initData() {

    }

    public void doSearchQuery() {
        // Without both stored coordinates no search can be built and no reply will come, so any
        // refresh or load-more animation is stopped here rather than left running.
        if (TextUtils.isEmpty(RxSPTool.getString(getActivity(), "latitude")) || TextUtils.isEmpty(RxSPTool.getString(getActivity(), "longtitude"))) {
            if (tlRefresh!=null){
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }
            return;
        }
        String historyName = RxSPTool.getString(getActivity(), "historyName");

        if (!TextUtils.isEmpty(historyName)){
            // The keyword comes from deepType, and the city stored by the location listener is the
            // query's region.
            query = new PoiSearch.Query(deepType, "", RxSPTool.getString(getActivity(), "city"));//第一个参数表示搜索字符串，
            //第二个参数表示POI搜索类型，二者选填其一，选用POI搜索类型时建议填空
            //第三个参数表示poi搜索区域（空字符串代表全国）
            query.setPageSize(20);// 设置每页最多返回多少条poiItem
            query.setPageNum(currentPage);//设置查第几页

            // Double.parseDouble throws NumberFormatException on a non-numeric stored value; the
            // values the location listener writes are formatted doubles, so they parse back.
            LatLonPoint lp = new LatLonPoint(Double.parseDouble(RxSPTool.getString(getActivity(), "latitude")), Double.parseDouble(RxSPTool.getString(getActivity(), "longtitude")));

            // A new PoiSearch is built on each call; the query field assigned just above is what
            // onPoiSearched compares each reply against.
            poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(this);
            // Limits the search to a circle of 5000 metres around the stored point.
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
            // 设置搜索区域为以lp点为圆心，其周围5000米范围
            poiSearch.searchPOIAsyn();// 异步搜索
        }else {
            query = new PoiSearch.Query(deepType, "", RxSPTool.getString(getActivity(), "city"));//第一个参数表示搜索字符串，
            //第二个参数表示POI搜索类型，二者选填其一，选用POI搜索类型时建议填空
            //第三个参数表示poi搜索区域（空字符串代表全国）
            query.setPageSize(20);// 设置每页最多返回多少条poiItem
            query.setPageNum(currentPage);//设置查第几页

            LatLonPoint lp = new LatLonPoint(Double.parseDouble(RxSPTool.getString(getActivity(), "latitude")), Double.parseDouble(RxSPTool.getString(getActivity(), "longtitude")));

            poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
            // 设置搜索区域为以lp点为圆心，其周围5000米范围
            poiSearch.searchPOIAsyn();// 异步搜索
        }

    }
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {

        // Only rCode 1000 is handled as a result; any other code goes to the else branch.
        if (rCode == 1000) {
            // Both animations are stopped whichever one is running, because refresh and load-more
            // share this callback.
            if (tlRefresh!=null){
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    // Example: a refresh sets page 0, so the list becomes that page's items, at
                    // most 20; a following load-more asks for page 1 and appends up to 20 more,
                    // giving up to 40 rows. The null branch covers a later page arriving before
                    // any page 0 result was stored.
                    if (currentPage == 0) {
                        poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    }else if (poiItems == null) {
                        poiItems = poiResult.getPois();
                    }else {
                        poiItems.addAll(poiResult.getPois());// 追加后续页的poiitem数据
                    }

                    // The adapter always gets poiItems, so the rows shown match the list used on tap.
                    adapter.setNewData(poiItems);
                } else {
                    Log.i("info===","无结果");
                }
            }
        } else {
            if (tlRefresh!=null){
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }
            Log.i("info123","无结果");
            // A failed load-more undoes its page increment, so the next load-more asks for the
            // same page again; a failed refresh stays at page 0.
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
        // Closes the whole hosting activity, not only this fragment.
        getActivity().finish();
    }

    private void getPermission(){
        // Requests fine location only; the rationale handler always moves straight on to the
        // system request.
        EasyPermission.with(getActivity())
                .addPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .addRequestPermissionRationaleHandler(Manifest.permission.ACCESS_FINE_LOCATION,
                        new RequestPermissionRationalListener() {
                            @Override
                            public void onRequestPermissionRational(String anyPermission,
                                                                    boolean requestPermissionRationaleResult,
                                                                    NextAction nextAction) {
                                nextAction.next(NextActionType.NEXT);
                            }
                        })
                .request(new PermissionRequestListener() {
                    @Override
                    public void onGrant(Map<String, GrantResult> permissionsGrantResult) {
                        Collection<GrantResult> grantResults = permissionsGrantResult.values();
                        // A denial outweighs any grant, so initLocation runs only when no
                        // requested permission is denied; onCancel does nothing, so a cancelled
                        // request starts no search.
                        if (grantResults.contains(GrantResult.DENIED)) {
                            Toast.makeText(getActivity(), "请到授权管理中打开位置权限", Toast.LENGTH_SHORT).show();
                        } else if (grantResults.contains(GrantResult.GRANT)) {
                            initLocation();
                        }
                    }

                    @Override
                    public void onCancel(String stopPermission) {

                    }
                });
    }

    /**
     * Created by initLocation and released in onDestroy; initLocation destroys any earlier client
     * before it makes a new one.
     */
    public AMapLocationClient mLocationClient = null;

    public AMapLocationClientOption mLocationOption = null;

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {

                int errorCode = amapLocation.getErrorCode();
                // On error code 0 the fix is saved under the keys doSearchQuery reads, updates are
                // stopped so only this one fix is used, and the search runs.
                if (errorCode == 0) {
                    // 定位成功回调信息，设置相关消息
                    double lat = amapLocation.getLatitude();//获取纬度
                    double lng = amapLocation.getLongitude();//获取经度
                    String city = amapLocation.getCity();
                    RxSPTool.putString(getActivity(), "latitude", lat + "");
                    RxSPTool.putString(getActivity(), "longtitude", lng + "");
                    RxSPTool.putString(getActivity(), "city", city);
                    mLocationClient.stopLocation();
                    RxLogTool.i("location==", "latitude=" + lat + ","
                            + "longitude=" + lng + ",city=" + city + ",errorCode=" + errorCode);
                    doSearchQuery();
                }
                // Code 12 only shows a toast and no search follows; any other non-zero code is
                // ignored.
                if (errorCode == 12) {
                    RxToast.showToast("请打开手机定位");
                }


            }

        }

    };


    /*
     * 初始化定位信息
     */
    private void initLocation() {
        // Address data is requested because the listener stores the city that the query uses as
        // its region.
        mLocationOption = new AMapLocationClientOption();
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);

        mLocationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops updates and detaches the listener before freeing the client, so the listener is no
        // longer registered once the fragment is destroyed.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
        }
    }
}
