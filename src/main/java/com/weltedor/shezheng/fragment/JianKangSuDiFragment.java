/*
 * Loads up to 100 entries of wikipediaType 3 for the stored user, with blank keyword and category,
 * and shows them in a vertical list through NewHomeAdapter. The request is made once from
 * initData, and this class has no filter or refresh path. Tapping an entry opens WebViewActivity
 * with the same bundle keys and fixed values as the disease fragment.
 */
package com.weltedor.shezheng.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.weltedor.shezheng.adapter.NewHomeAdapter;
import com.weltedor.shezheng.bean.MainBean;
import com.weltedor.shezheng.bean.NewJianKangSuDiDataBean;
import com.weltedor.shezheng.bean.TuiJianBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class JianKangSuDiFragment extends BaseFragment implements NewHomeAdapter.OnClickListener {

    private TuiJianBean.DataBean mDataBean;
    private List<TuiJianBean.DataBean.HealthexpressBean> healthexpressList;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    Unbinder unbinder;
    private NewHomeAdapter newHomeAdapter;
    private List<NewJianKangSuDiDataBean.DataBean> dataList;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_jiankangsudi;
    }

    @Override
    public void initView(View view) {
        // Vertical list; the adapter is set only after a non-empty result.
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));

    }


    @Override
    public void initData() {
        //健康宿迪
        getJianKangSuDiData();
    }

    private void getJianKangSuDiData() {
        HttpParams params = new HttpParams();
        params.put("eatType", 0);
        params.put("isOrVip", 0);
        // Keywords and reclassify are sent as a single space, so the request is unfiltered.
        params.put("keywords", " ");
        params.put("pageNumber", 1);
        // Only the first page of up to 100 entries is requested.
        params.put("pageSize", 100);
        params.put("reclassify", " ");
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        // This value selects this encyclopedia type; JiBingBaiKeFragment calls the same endpoint
        // with 1.
        params.put("wikipediaType", 3); //3.健康宿第
        Log.e("TAG", "params===" + params);
        OkGoUtils.normalRequest(Contants.getWikipediaList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    NewJianKangSuDiDataBean newJianKangSuDiDataBean = new Gson().fromJson(response.body(), NewJianKangSuDiDataBean.class);
                    // Only header errorcode "200" updates the list. Any other code shows the
                    // network-error toast.
                    if (newJianKangSuDiDataBean.getHeader().getErrorcode().equals("200")) {
                        setJianKangSuDiData(newJianKangSuDiDataBean);
                    } else {
                        RxToast.showToast("网络异常");
                    }
                } catch (Exception e) {
                    // Parse failures are only printed here, with no toast, so the list keeps its
                    // previous content.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    private void setJianKangSuDiData(NewJianKangSuDiDataBean newJianKangSuDiDataBean) {
        dataList = newJianKangSuDiDataBean.getData();
        // A null or empty result leaves the current adapter in place. On the first load that means
        // the list stays without an adapter and shows nothing.
        if (dataList != null && dataList.size() > 0) {
            // Each result gets its own adapter, attached to the list of the current view.
            newHomeAdapter = new NewHomeAdapter(getContext(), dataList, this);
            // Each non-empty result gets its own adapter, created with this fragment as the click
            // listener.
            rvList.setAdapter(newHomeAdapter);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private List<MainBean> mainDataList = new ArrayList<>();

    /**
     * @param id          资讯主键
     * @param title       标题
     * @param typeId      父类型id
     * @param childTypeId 子类型id
     */
    @Override
    public void onClickListener(String id, String title, String typeId, String childTypeId) {
        //点击进入
        Bundle bundle = new Bundle();
        // Extras for the web view: the stored user id, the entry's id, title and parent and child
        // type ids, plus type 27 and pay "4".
        bundle.putString("userId", RxSPTool.getString(getContext(), "user_id"));
        bundle.putString("zixunpsid", id);
        bundle.putString("zixuntitle", title);
        bundle.putString("zixunleibie", typeId);
        bundle.putString("zixunleibieps", childTypeId);
        bundle.putInt("type", 27);
        bundle.putString("pay", "4");
        RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
    }


}
