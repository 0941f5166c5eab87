/*
 * Shows a paged list of nearby points of interest found by an AMap keyword search around a stored
 * position, with pull-to-refresh and load-more. Each time the fragment is first shown or becomes
 * visible again, it posts the search keyword on EventBus, sets the title and wires the refresh
 * layout. If a latitude is already in shared preferences it searches at once; otherwise it asks
 * for fine location permission, takes one location fix, stores latitude, "longtitude" and city,
 * and then searches. Results arrive in onPoiSearched, which either replaces or extends poiItems
 * depending on currentPage and hands the list to the adapter. Tapping a row opens
 * NavigationActivity with that item's coordinates, and currentPage, query and poiItems are the
 * state that the refresh callbacks, doSearchQuery and the result callback share.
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
import com.amap.api.services.core.AMapException;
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
 * Acts as the listener for every PoiSearch it creates, so all search responses come back to
 * onPoiSearched on this instance.
 */
public class UserGFragment extends BaseLanJiaZaiFragment implements PoiSearch.OnPoiSearchListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tl_refresh)
    TwinklingRefreshLayout tlRefresh;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    Unbinder unbinder;
    /**
     * Search keyword, used as the first argument of each PoiSearch.Query and in the title; it is
     * set in onFragmentFirst or onFragmentVisble before any search runs.
     */
    private String deepType = "";
    int currentPage = 0;//第一页从0开始，往后依次累加
    /**
     * Holds the last result whose query matched the current one.
     */
    private PoiResult poiResult;
    /**
     * Created anew by initLocation after each permission grant, and released in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * The most recently built query; onPoiSearched compares each response against it, so a
     * response to an older request is not applied.
     */
    private PoiSearch.Query query;

    private NearDiscountAdapter adapter;
    private PoiSearch poiSearch;
    /**
     * Null until the first matching result arrives; page 0 replaces it and later pages append to
     * it, and both the adapter and the row click listener read it.
     */
    private ArrayList<PoiItem> poiItems;

    @Override
    public int setContentViewID() {
        return R.layout.user_c_fragment;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        initTheme();
        // poiItems is still null at this point, so rows appear only after onPoiSearched passes a
        // list through setNewData.
        adapter = new NearDiscountAdapter(getActivity(), poiItems);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), NavigationActivity.class);
                intent.putExtra("lat", poiItems.get(position).getLatLonPoint().getLatitude() + "");
                intent.putExtra("lng", poiItems.get(position).getLatLonPoint().getLongitude() + "");
                intent.putExtra("name", poiItems.get(position).toString());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onFragmentFirst() {
        deepType = RxSPTool.getString(getActivity(), "fu_jin");
        deepType = "健康餐厅";
        // Broadcasts the keyword in a type 7 MessageEvent so that EventBus subscribers receive it;
        // nothing is returned here.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(7);
        messageEvent.setContent(deepType);
        EventBus.getDefault().post(messageEvent);
        tvTitle.setText("附近" + deepType);
        // The header, footer and refresh listener are installed here and installed again on every
        // onFragmentVisble.
        tlRefresh.setHeaderView(new SinaRefreshView(getActivity()));
        tlRefresh.setBottomView(new LoadingView(getActivity()));
        tlRefresh.setEnableLoadmore(true);
        tlRefresh.setEnableRefresh(true);
        tlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
                                           @Override
                                           public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                                               // Refresh restarts at page 0, so onPoiSearched
                                               // replaces the list instead of appending to it.
                                               currentPage = 0;
                                               doSearchQuery();
                                           }

                                           @Override
                                           public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                                               super.onLoadMore(refreshLayout);
                                               // The page is advanced before the search. If that
                                               // search fails, onPoiSearched steps it back, so a
                                               // failed page 2 returns currentPage to 1 and the
                                               // next load-more asks for page 2 again.
                                               currentPage++;
                                               doSearchQuery();
                                           }
                                       }
        );
        // An empty latitude means no position is stored yet, so the location flow runs first and
        // mLocationListener starts the search once a fix has been saved.
        String latitude = RxSPTool.getString(getActivity(), "latitude");
        if (TextUtils.isEmpty(latitude)) {
            getPermission();
        } else {
            doSearchQuery();
        }
    }

    @Override
    public void onFragmentVisble() {
        deepType = RxSPTool.getString(getActivity(), "fu_jin");
        deepType = "健康餐厅";
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(7);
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
                                       }
        );
        // The page is reset to 0 before searching, so each time the fragment becomes visible the
        // first page replaces the list.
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
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // unbind in onDestroyView sets the bound fields back to null, which is why the
        // asynchronous callbacks check tlRefresh for null before using it.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setStatusBar() {
        // mImmersionBar comes from the base class; this setting gives dark status-bar icons on a
        // white bar.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    @Override
    public void setStatusBar(int id) {
        mImmersionBar.statusBarView(id)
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
        // Both "latitude" and "longtitude" must hold numeric text once stored; without a stored
        // latitude no search runs. The "longtitude" key spelling must match the one
        // mLocationListener writes.
        if (TextUtils.isEmpty(RxSPTool.getString(getActivity(), "latitude"))) {
            // Stops any running spinner, so a refresh or load-more that starts before a position
            // is stored does not spin forever.
            if (tlRefresh != null) {
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }
            return;
        }
        String historyName = RxSPTool.getString(getActivity(), "historyName");
        if (!TextUtils.isEmpty(historyName)) {
            // The search is limited to the stored "city". With a page size of 20, a currentPage of
            // 1 asks for items 21 to 40.
            query = new PoiSearch.Query(deepType, "", RxSPTool.getString(getActivity(), "city"));//第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
            query.setPageSize(20);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);//设置查询页码
            LatLonPoint lp = new LatLonPoint(Double.parseDouble(RxSPTool.getString(getActivity(), "latitude")), Double.parseDouble(RxSPTool.getString(getActivity(), "longtitude")));
            //设置以定位的坐标为中心点，查询5000米的范围
            poiSearch = new PoiSearch(getActivity(), query);
            // The response is delivered to onPoiSearched, and a fresh PoiSearch object is built
            // for every call.
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
            poiSearch.searchPOIAsyn();// 异步搜索
        } else {
            // Runs when no "historyName" is stored, with the same query, bound and asynchronous
            // search as the branch above.
            query = new PoiSearch.Query(deepType, "", RxSPTool.getString(getActivity(), "city"));//第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
            query.setPageSize(20);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);//设置查询页码
            LatLonPoint lp = new LatLonPoint(Double.parseDouble(RxSPTool.getString(getActivity(), "latitude")), Double.parseDouble(RxSPTool.getString(getActivity(), "longtitude")));
            //设置以定位的坐标为中心点，查询5000米的范围
            poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Both the success path and the failure path close the refresh and load-more animations
        // first.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (tlRefresh != null) {
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // A later doSearchQuery replaces query, so a response to an earlier request fails
                // this check and leaves the list unchanged.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    // If page 0 returns 20 items, the list is replaced with those 20; a load-more
                    // for page 1 that returns 20 more brings it to 40 rows.
                    if (currentPage == 0 || poiItems == null) {
                        poiItems = poiResult.getPois();
                    } else {
                        poiItems.addAll(poiResult.getPois());
                    }
                    // The adapter always gets the current list, so its rows match poiItems.
                    adapter.setNewData(poiItems);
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
            // Undoes the load-more increment so the page number stays in step with what the list
            // holds; a failed refresh stays at page 0.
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
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * Only ACCESS_FINE_LOCATION is requested, and the rationale callback goes straight on with the
     * request without showing an explanation of its own.
     */
    private void getPermission() {
        EasyPermission.with(getActivity())
                .addPermissions(Manifest.permission.ACCESS_FINE_LOCATION) //添加想要申请的权限
                .addRequestPermissionRationaleHandler(Manifest.permission.ACCESS_FINE_LOCATION /*权限写哪里，哪里进行二次解释回调*/
                        , new RequestPermissionRationalListener() {
                            @Override
                            public void onRequestPermissionRational(String permission, boolean requestPermissionRationaleResult, NextAction nextAction) {
                                nextAction.next(NextActionType.NEXT);
                            }
                        })
                .request(new PermissionRequestListener() {
                    @Override
                    public void onGrant(Map<String, GrantResult> result) {
                        final Collection<GrantResult> grantResultSet = result.values();
                        // Any denial shows a toast and starts no location request; initLocation
                        // runs only when nothing is denied and at least one permission is granted.
                        if (grantResultSet.contains(GrantResult.DENIED)) {
                            Toast.makeText(getActivity(), "请到授权管理中打开位置权限", Toast.LENGTH_SHORT).show();//禁止授权
                        } else if (grantResultSet.contains(GrantResult.GRANT)) {
                            initLocation();
                        }
                    }

                    @Override
                    public void onCancel(String newPermissions) {
                    }
                });
    }

    /**
     * 定位监听
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                int errorcode = loc.getErrorCode();
                // Only error code 0 stores the fix and starts a search; any other code stores
                // nothing, so no search follows from that callback.
                if (errorcode == 0) {
                    //纬度
                    double latitude = loc.getLatitude();
                    //经度
                    double longitude = loc.getLongitude();
                    //城市
                    String city = loc.getCity();
                    RxSPTool.putString(getActivity(), "latitude", latitude + "");
                    RxSPTool.putString(getActivity(), "longtitude", longitude + "");
                    RxSPTool.putString(getActivity(), "city", city);
                    // Stops after the first good fix, so each location request saves one position
                    // and then searches with it.
                    mLocationClient.stopLocation();
                    RxLogTool.i("location==", "latitude=" + latitude + ",longitude=" + longitude + ",city=" + city + ",errorCode=" + errorcode);
                    doSearchQuery();
                }
                // Error code 12 only shows a toast; no position is stored.
                if (errorcode == 12) {
                    RxToast.showToast("请打开手机定位");
                }
            }
        }

    };

    /**
     * 定位
     */
    private void initLocation() {
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //初始化定位
        if (mLocationClient != null) {
            // Releases the previous client before a new one is made, so repeated grants do not
            // leave older clients running.
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is null when no location was ever requested, for example because a position
        // was already stored.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
        }
    }
}
