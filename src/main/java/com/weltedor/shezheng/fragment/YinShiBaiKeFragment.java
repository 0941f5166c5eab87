/*
 * Shows a list of wiki entries inside a parent NewHomeFragment and fetches it again whenever the
 * parent reports a new category or new search text. initData sends one request with the current
 * fields, then registers two callbacks on the parent. Each callback updates reclassify, isSpCp or
 * ysSearch and calls getYinShiBaiKeData again, so every request carries the latest category and
 * search together. The response is parsed into one of two bean types, and the RecyclerView gets a
 * fresh adapter for that list, or none if the list is empty. Tapping an entry in either adapter
 * opens WebViewActivity with that entry's ids.
 */
package com.weltedor.shezheng.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.adapter.NewCaiPuAdapter;
import com.weltedor.shezheng.adapter.NewHomeAdapter;
import com.weltedor.shezheng.adapter.NewYinShiAdapter;
import com.weltedor.shezheng.bean.CaiPuDataBean;
import com.weltedor.shezheng.bean.MainBean;
import com.weltedor.shezheng.bean.NewJianKangSuDiDataBean;
import com.weltedor.shezheng.bean.TuiJianBean;
import com.weltedor.shezheng.bean.YinShiDataBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A single onClickListener method below satisfies both adapter listener interfaces, so taps from
 * whichever adapter is showing lead to the same WebViewActivity launch.
 */
public class YinShiBaiKeFragment extends BaseFragment implements NewYinShiAdapter.OnClickListener, NewCaiPuAdapter.OnClickListener  {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    Unbinder unbinder;

    private NewCaiPuAdapter newCaiPuAdapter;
    private NewYinShiAdapter newYinShiAdapter;
    private NewHomeAdapter newHomeAdapter;
    private List<YinShiDataBean.DataBean> ysList;
    private List<CaiPuDataBean.DataBean> caipuList;
    private List<TuiJianBean.DataBean.CookBookBean> cookbookList;
    private List<TuiJianBean.DataBean.MenuBean> menuList;
    private List<NewJianKangSuDiDataBean.DataBean> dataList;
    private List<MainBean> mainDataList = new ArrayList<>();
    private NewHomeFragment newHomeFragment;
    /**
     * Category kind passed by the parent callback; it stays 0 until the first callback, and 0
     * selects the default branch in getYinShiBaiKeData.
     */
    private int isSpCp;
    private String reclassify;
    /**
     * Last search text from the parent; null or empty is sent as a single-space keyword.
     */
    private String ysSearch;
    private TuiJianBean.DataBean mDataBean;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_yinshi_baike;
    }

    @Override
    public void initView(View view) {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {
        // The first request goes out before the callbacks are registered, so it uses the fields'
        // initial values: null category, kind 0 and null search.
        getYinShiBaiKeData(reclassify, isSpCp, ysSearch);
        // Requires the parent fragment to be a NewHomeFragment: any other parent throws
        // ClassCastException and a missing parent throws NullPointerException. The callbacks are
        // set on the object that changeLayout returns.
        newHomeFragment = ((NewHomeFragment) getParentFragment()).changeLayout();
        newHomeFragment.setLinsenerNew(new NewHomeFragment.onListenerNew() {
            @Override
            public void OnListenerNew(String id, int spOrcp) {
                // Keeping the values in fields lets a later search reuse this category, and a
                // later category change reuse the search text.
                reclassify = id;
                isSpCp = spOrcp;
                getYinShiBaiKeData(reclassify, isSpCp, ysSearch);
            }
        });

        newHomeFragment.setLinsenerYsSearch(new NewHomeFragment.onListenerYsSearch() {
            @Override
            public void OnListenerYsSearch(String name) {
                ysSearch = name;
                getYinShiBaiKeData(reclassify, isSpCp, ysSearch);
            }
        });
    }

    private void getYinShiBaiKeData(String reclassify, int isSpCp, String ysSearch) {

        HttpParams httpParams = new HttpParams();

        // Because isSpCp is an int, String.valueOf never yields "null", so this branch runs
        // exactly when isSpCp is 0. Otherwise eatType follows isSpCp only when a category id is
        // present. For example, id "5" with isSpCp 2 sends eatType 2 and reclassify "5". An empty
        // id with 1 or 2, or any other kind, sends neither parameter.
        if (TextUtils.isEmpty(reclassify) && "null".equals(String.valueOf(isSpCp))
                || "0".equals(String.valueOf(isSpCp))) {
            httpParams.put("eatType", 1);
            httpParams.put("reclassify", " ");
        } else if (!TextUtils.isEmpty(reclassify) && isSpCp == 1) {
            httpParams.put("eatType", 1);
            httpParams.put("reclassify", reclassify);
        } else if (!TextUtils.isEmpty(reclassify) && isSpCp == 2) {
            httpParams.put("eatType", 2);
            httpParams.put("reclassify", reclassify);
        }

        httpParams.put("isOrVip", 0);

        if (TextUtils.isEmpty(ysSearch)) {
            httpParams.put("keywords", " ");
        } else {
            httpParams.put("keywords", ysSearch);
        }

        // Only the first page of at most 100 entries is requested and there is no paging, so
        // entries beyond 100 never appear.
        httpParams.put("pageNumber", 1);
        httpParams.put("pageSize", 100);
        // The user id is read from the "user_id" shared preference; the click handler reads the
        // same key again for its bundle.
        httpParams.put("userId", RxSPTool.getString(getContext(), "user_id"));
        httpParams.put("wikipediaType", 2);

        Log.e("TAG", "params===" + httpParams);

        OkGoUtils.normalRequest(Contants.getWikipediaList, httpParams, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {

                    // The stored selection decides whether the response holds food or recipe entries
                    String isspOrcp = RxSPTool.getString(getContext(), "isspOrcp");

                    // The response is parsed by the stored "isspOrcp" preference, not by the
                    // isSpCp argument. Any value other than "1" or "2" drops the response. A
                    // malformed body or a missing header ends in the catch below, which logs it
                    // and shows a toast.
                    if ("1".equals(isspOrcp)) {

                        YinShiDataBean yinShiDataBean = new Gson().fromJson(response.body(), YinShiDataBean.class);
                        // Success means a header errorcode of exactly "200". Any other code shows
                        // the generic network toast and leaves the previous list on screen.
                        if (yinShiDataBean.getHeader().getErrorcode().equals("200")) {

                            setYinShiData(yinShiDataBean);

                        } else {
                            RxToast.showToast("网络异常");
                        }
                    } else if ("2".equals(isspOrcp)) {

                        CaiPuDataBean caiPuDataBean = new Gson().fromJson(response.body(), CaiPuDataBean.class);

                        if (caiPuDataBean.getHeader().getErrorcode().equals("200")) {
                            setCaiPuData(caiPuDataBean);
                        } else {
                            RxToast.showToast("网络异常");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("网络异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures only show the toast, and the list keeps its previous adapter.
                RxToast.showToast("网络异常");
            }
        });
    }

    private void setCaiPuData(CaiPuDataBean caiPuDataBean) {
        // A missing or empty list clears the previous adapter and its rows from the screen.
        caipuList = caiPuDataBean.getData();
        if (caipuList != null && caipuList.size() > 0) {
            // Each response builds a new adapter instead of updating the old one, with this
            // fragment as the click listener.
            newCaiPuAdapter = new NewCaiPuAdapter(getContext(), caipuList, this);
            rvList.setAdapter(newCaiPuAdapter);
        } else {
            rvList.setAdapter(null);
        }
    }

    /**
     * Same replace-or-clear handling as setCaiPuData, for the other response type.
     */
    private void setYinShiData(YinShiDataBean yinShiDataBean) {
        ysList = yinShiDataBean.getData();
        if (ysList != null && ysList.size() > 0) {
            newYinShiAdapter = new NewYinShiAdapter(getContext(), ysList, this);
            rvList.setAdapter(newYinShiAdapter);
        } else {
            rvList.setAdapter(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated the view, so rvList stays null until
        // this point.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound rvList reference once the view is destroyed.
        unbinder.unbind();
    }

    /**
     * Passes the tapped entry's id, title and two type fields to WebViewActivity under the zixun
     * keys, with fixed values type 27 and pay "4". The user id again comes from the "user_id"
     * preference.
     */
    @Override
    public void onClickListener(String id, String title, String typeId, String childType) {

        Bundle bundle = new Bundle();
        bundle.putString("userId", RxSPTool.getString(getContext(), "user_id"));
        bundle.putString("zixunpsid", id);
        bundle.putString("zixuntitle", title);
        bundle.putString("zixunleibie", typeId);
        bundle.putString("zixunleibieps", childType);
        bundle.putInt("type", 27);
        bundle.putString("pay", "4");
        RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);

    }
}
