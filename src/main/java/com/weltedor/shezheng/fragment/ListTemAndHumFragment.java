/*
 * Shows a device's historical records as a paged list, fetched from one of two endpoints chosen by
 * deviceModel: "wz0002" uses getNextBoxDevHistoricalRecord with its own bean and adapter, and any
 * other model uses getListData. Becoming visible requests the current page. Becoming hidden resets
 * the page counter, so the next showing starts again at page 0. A pull-up raises the counter and
 * appends the next page to the list kept from page 0, and a failed request lowers the counter
 * again. The four constructor arguments survive recreation through the saved instance state.
 */
package com.weltedor.shezheng.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.HchoAndPmListDataAdapter;
import com.weltedor.shezheng.adapter.TemAndHumListDateAdapter;
import com.weltedor.shezheng.bean.ListHchoAndPmDataBean;
import com.weltedor.shezheng.bean.ListTemAndHumDataBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.MyFooter;
import com.weltedor.shezheng.view.MyHeader;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * The lint rule that asks fragments for a no-argument constructor is silenced, because this
 * fragment receives its arguments through the constructor. They are kept in the saved state, so
 * that the no-argument constructor can restore the fragment.
 */
@SuppressLint("ValidFragment")
public class ListTemAndHumFragment extends BaseFragment {

    /**
     * The refresh layout's finish calls end the spinner after each response; the page counter
     * decides whether the header (refresh) or the footer (load more) is finished.
     */
    @BindView(R.id.srl_load_more)
    SmartRefreshLayout srlLoadMore;
    Unbinder unbinder;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    /**
     * Zero-based page counter shared by both request paths. At 0 a response replaces the list;
     * above 0 it is appended.
     */
    private int pageNumber = 0;
    /**
     * 判断Fragment是否可见
     */
    public boolean isVisble;
    /**
     * Request inputs, set by the constructor or restored in onCreate; deviceModel also selects the
     * endpoint.
     */
    private String byUserId;
    private String functionType;
    private String deviceCode;
    private String deviceModel;

    public ListTemAndHumFragment(String byUserId, String functionType, String deviceCode, String deviceModel) {
        this.byUserId = byUserId;
        this.functionType = functionType;
        this.deviceCode = deviceCode;
        this.deviceModel = deviceModel;
    }

    public ListTemAndHumFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state. If a key is absent, getString falls back to
        // the current field, which is null after the no-argument constructor.
        if (savedInstanceState != null) {
            byUserId = savedInstanceState.getString("byUserId", byUserId);
            functionType = savedInstanceState.getString("functionType", functionType);
            deviceCode = savedInstanceState.getString("deviceCode", deviceCode);
            deviceModel = savedInstanceState.getString("deviceModel", deviceModel);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("byUserId", byUserId);
        outState.putString("functionType", functionType);
        outState.putString("deviceCode", deviceCode);
        outState.putString("deviceModel", deviceModel);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every visible hint triggers a load, not only the first one. Returning to the page
        // refetches page 0 because onInVisible reset the counter.
        if (getUserVisibleHint()) {
            isVisble = true;
            onVisible();
        } else {
            isVisble = false;
            onInVisible();
        }
    }

    protected void onInVisible() {
        // Resetting here makes the next onVisible replace the list with the first page instead of
        // appending to the old rows.
        pageNumber = 0;
    }

    /**
     * Rows accumulated for the getListData path. The list below belongs to the
     * getNextBoxDevHistoricalRecord path; a given model only fills one of them.
     */
    private List<ListTemAndHumDataBean.DataBeanX> data;
    private List<ListHchoAndPmDataBean.DataBeanX> hchoAndPmDataBeanData;

    protected void onVisible() {
        loadData();
    }

    private void loadData() {
        // Example: "wz0002" goes to the second endpoint, while "wz0001", null or any other value
        // goes to getListData.
        if ("wz0001".equals(deviceModel)) {
            getListData();
        } else if ("wz0002".equals(deviceModel)) {
            getNextBoxDevHistoricalRecord();
        } else {
            getListData();
        }
    }

    private void getNextBoxDevHistoricalRecord() {
        HttpParams params = new HttpParams();
        params.put("dataSource", "Android");
        params.put("devCode", deviceCode);
        // The constant 10 is sent under the key "pageNum" and the counter under "pageSize".
        // location and startTime are each sent as a single space.
        params.put("pageNum", 10);
        params.put("pageSize", pageNumber);
        params.put("location", " ");
        params.put("startTime", " ");
        params.put("userId", byUserId);
        Log.e("TAG", "params=4444===" + params);

        OkGoUtils.progressRequest(Contants.getNextBoxDevHistoricalRecord, getActivity(), params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ListHchoAndPmDataBean listHchoAndPmDataBean = new Gson().fromJson(response.body(), ListHchoAndPmDataBean.class);
                    if (listHchoAndPmDataBean.getCode().equals("0")) {
                        // Above page 0, the rows are appended to the page-0 list and the footer
                        // closes after 500 ms with noMoreData false, so further pulls stay
                        // enabled. At page 0 the list is replaced, the header closes and
                        // setHchoAndPmListData rebuilds the adapter.
                        if (pageNumber > 0) {
                            hchoAndPmDataBeanData.addAll(listHchoAndPmDataBean.getData());
                            srlLoadMore.finishLoadMore(500, true, false);
                        } else {
                            hchoAndPmDataBeanData = listHchoAndPmDataBean.getData();
                            srlLoadMore.finishRefresh(500, true);
                            setHchoAndPmListData(hchoAndPmDataBeanData);
                        }
                        // This relies on the adapter that setHchoAndPmListData created for an
                        // earlier non-empty page 0. A parse error or a null in this block is only
                        // printed by the catch below.
                        hchoAndPmListDataAdapter.notifyDataSetChanged();
                    } else {
                        // For a non-zero code, the server's message is toasted and the footer is
                        // closed as a success.
                        String msg = listHchoAndPmDataBean.getMsg();
                        RxToast.showToast(msg);
                        srlLoadMore.finishLoadMore(500, true, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
                // Example: a pull at counter 2 fails, the counter drops to 1, and the next pull
                // asks for page 2 again. A failure at 0 only closes the header.
                if (pageNumber > 0) {
                    pageNumber--;
                    srlLoadMore.finishLoadMore(false);
                } else {
                    srlLoadMore.finishRefresh(false);
                }
            }
        });
    }

    private HchoAndPmListDataAdapter hchoAndPmListDataAdapter;

    private void setHchoAndPmListData(List<ListHchoAndPmDataBean.DataBeanX> hchoAndPmDataBeanData) {
        // Each non-empty first page gets a new adapter that replaces the old one. A null or empty
        // list shows llTwo and hides llOne.
        if (hchoAndPmDataBeanData != null && hchoAndPmDataBeanData.size() > 0) {
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.GONE);
            hchoAndPmListDataAdapter = new HchoAndPmListDataAdapter(getActivity(), hchoAndPmDataBeanData, byUserId);
            rvDataList.setAdapter(hchoAndPmListDataAdapter);
            hchoAndPmListDataAdapter.notifyDataSetChanged();
        } else {
            llOne.setVisibility(View.GONE);
            llTwo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_tem_hum_list;
    }

    @Override
    public void initView(View view) {
        // Uses the no-argument status bar setup defined at the end of this class.
        setStatusBar();//init statusbar
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        // The list is vertical and not reversed, so appended pages show below the earlier rows.
        rvDataList.setLayoutManager(manager);

    }

    @Override
    public void initData() {
        srlLoadMore.setRefreshHeader(new MyHeader(getContext()));
        srlLoadMore.setRefreshFooter(new MyFooter(getContext()));
        srlLoadMore.setEnableAutoLoadMore(false);//不使用自动加载
        srlLoadMore.setEnableLoadMoreWhenContentNotFull(false);//上拉加载时，当Content并非填满屏幕的情况下，禁止上拉加载
        // Only pull-up is wired here and no refresh listener is set, so page 0 comes only from
        // onVisible.
        srlLoadMore.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter goes up before the request, so the first pull asks for page 1. A
                // failed pull steps it back. Models other than the two named ones step it but
                // send no request.
                pageNumber++;
                if ("wz0001".equals(deviceModel)) {
                    getListData();
                } else if ("wz0002".equals(deviceModel)) {
                    getNextBoxDevHistoricalRecord();
                }
            }
        });
    }

    /**
     * Follows the same request and paging rules as getNextBoxDevHistoricalRecord, but is sent to
     * getDevHistoricalRecord and parsed into the other bean.
     */
    private void getListData() {
        HttpParams params = new HttpParams();
        params.put("dataSource", "Android");
        params.put("devCode", deviceCode);
        params.put("pageNum", 10);
        params.put("pageSize", pageNumber);
        params.put("location", " ");
        params.put("startTime", " ");
        params.put("userId", byUserId);
        Log.e("TAG", "params=温湿度列表4444===" + params);

        OkGoUtils.progressRequest(Contants.getDevHistoricalRecord, getActivity(), params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ListTemAndHumDataBean listTemAndHumDataBean = new Gson().fromJson(response.body(), ListTemAndHumDataBean.class);
                    if (listTemAndHumDataBean.getCode().equals("0")) {
                        // Appending requires data from a successful page-0 response. At page 0,
                        // setListData builds the adapter only when rows exist.
                        if (pageNumber > 0) {
                            data.addAll(listTemAndHumDataBean.getData());
                            srlLoadMore.finishLoadMore(500, true, false);
                        } else {
                            data = listTemAndHumDataBean.getData();
                            srlLoadMore.finishRefresh(500, true);
                            setListData(data);
                        }
                        // The notify fails inside the try if no adapter was ever built, and the
                        // catch only prints it.
                        temAndHumListDateAdapter.notifyDataSetChanged();
                    } else {
                        // For a non-zero code, the message is toasted and logged, and the footer
                        // is closed as a success.
                        String msg = listTemAndHumDataBean.getMsg();
                        RxToast.showToast(msg);
                        Log.e("TAG", "222222222222222" + msg);
                        srlLoadMore.finishLoadMore(500, true, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
                // Steps the counter back so the next pull retries the same page, as in the other
                // path.
                if (pageNumber > 0) {
                    pageNumber--;
                    srlLoadMore.finishLoadMore(false);
                } else {
                    srlLoadMore.finishRefresh(false);
                }
            }
        });
    }

    private TemAndHumListDateAdapter temAndHumListDateAdapter;

    private void setListData(List<ListTemAndHumDataBean.DataBeanX> data) {
        // Same rule as setHchoAndPmListData: rows show llOne with a new adapter, and none shows
        // llTwo.
        if (data != null && data.size() > 0) {
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.GONE);
            temAndHumListDateAdapter = new TemAndHumListDateAdapter(getActivity(), data, byUserId);
            rvDataList.setAdapter(temAndHumListDateAdapter);
            temAndHumListDateAdapter.notifyDataSetChanged();
        } else {
            llOne.setVisibility(View.GONE);
            llTwo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the @BindView fields from the root view that BaseFragment returns. The
        // Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views when the view is destroyed, while the fragment and its page state
        // live on.
        unbinder.unbind();
    }

    @Override
    public void setStatusBar() {
        // Fits the system windows, uses a white status bar with dark icons (0.5 is the alpha used
        // where dark icons are unsupported), and leaves full screen off.
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    @Override
    public void setStatusBar(int statusBar) {
        // This variant places the bar over the view with the given id, keeps light icons and
        // colours the navigation bar white.
        mImmersionBar
                .statusBarView(statusBar)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }
}
