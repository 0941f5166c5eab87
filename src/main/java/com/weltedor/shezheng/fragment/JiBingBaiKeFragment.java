/*
 * Lists disease-encyclopedia entries (wikipediaType 1) in a vertical list and opens a tapped entry
 * in WebViewActivity. initData fetches once with no filter, then registers two callbacks on the
 * parent NewHomeFragment. A category id and a search name each replace one stored filter and
 * refetch using both, so the filters combine. Each successful response replaces the adapter with a
 * new one over the returned list.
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
import com.weltedor.shezheng.adapter.NewHomeAdapter;
import com.weltedor.shezheng.adapter.NewJiBingAdapter;
import com.weltedor.shezheng.bean.JiBingBaiKeNewBean;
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

public class JiBingBaiKeFragment extends BaseFragment implements NewJiBingAdapter.OnClickListener {

    private TuiJianBean.DataBean mDataBean;
    private List<TuiJianBean.DataBean.DiseaseBean> diseaseList;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    Unbinder unbinder;
    private String reclassify;
    private NewJiBingAdapter newJiBingAdapter;
    private List<JiBingBaiKeNewBean.DataBean> jbList;
    private String search;
    private NewJiBingAdapter newJiBingAdapter1;
    private NewHomeFragment newHomeFragment;
    private NewHomeAdapter newHomeAdapter;
    private List<NewJianKangSuDiDataBean.DataBean> dataList;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_jibing_baike;
    }

    @Override
    public void initView(View view) {
        // Vertical list; the adapter is set only after data arrives.
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    @Override
    public void initData() {
        //疾病百科
        getJiBingBaiKeData(reclassify, search);
        // The parent fragment must be a NewHomeFragment: the cast throws ClassCastException for
        // any other parent, and a NullPointerException if there is no parent. The listeners are
        // set on the instance returned by changeLayout().
        newHomeFragment = ((NewHomeFragment) getParentFragment()).changeLayout();
        newHomeFragment.setLinsener(new NewHomeFragment.onListener() {
            @Override
            public void OnListener(String id, int spOrcp) {
                // The category is stored, so later searches keep it. For example, choosing
                // category "5" and then searching "cold" sends reclassify "5" with keywords
                // "cold".
                reclassify = id;
                getJiBingBaiKeData(reclassify, search);

            }
        });
        newHomeFragment.setLinsenerSearch(new NewHomeFragment.onListenerSearch() {
            @Override
            public void OnListenerSearch(String name) {
                // The search term is stored, so a later category change is still filtered by it.
                search = name;
                Log.e("TAG", "search=====" + search);
                getJiBingBaiKeData(reclassify, search);
            }
        });

    }

    private List<MainBean> mainDataList = new ArrayList<>();

    private void getJiBingBaiKeData(String reclassify, String search) {
        HttpParams params = new HttpParams();
        params.put("eatType", 0);
        params.put("isOrVip", 0);
        // A null or empty search is sent as a single space rather than omitted; reclassify below
        // gets the same treatment.
        if (TextUtils.isEmpty(search)) {
            params.put("keywords", " ");
        } else {
            params.put("keywords", search);
        }
        // Only the first page of up to 100 entries is requested; there is no paging.
        params.put("pageNumber", 1);
        params.put("pageSize", 100);
        if (!TextUtils.isEmpty(reclassify)) {
            params.put("reclassify", reclassify);
        } else {
            params.put("reclassify", " ");
        }
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        // This value selects the disease encyclopedia; JianKangSuDiFragment calls the same
        // endpoint with 3.
        params.put("wikipediaType", 1); //1.疾病百科
        Log.e("TAG", "params=11==" + params);
        OkGoUtils.normalRequest(Contants.getWikipediaList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JiBingBaiKeNewBean jiBingBaiKeNewBean = new Gson().fromJson(response.body(), JiBingBaiKeNewBean.class);
                    // Only header errorcode "200" updates the list. Other codes show a message.
                    if (jiBingBaiKeNewBean.getHeader().getErrorcode().equals("200")) {
                        setJiBingData(jiBingBaiKeNewBean);
                    } else {
                        RxToast.showToast("加载失败");
                    }
                } catch (Exception e) {
                    // A parse failure or a missing header or errorcode also ends here and shows
                    // the same failure toast.
                    e.printStackTrace();
                    RxToast.showToast("加载失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures leave the current list as it is.
                RxToast.showToast("网络异常");
            }
        });
    }

    private void setJiBingData(JiBingBaiKeNewBean jiBingBaiKeNewBean) {
        // Each response replaces jbList, which is the list the new adapter reads.
        jbList = jiBingBaiKeNewBean.getData();
        // A null result is shown as an empty list, replacing the previous one.
        if (jbList == null) {
            jbList = new ArrayList<>();
        }
        // A fresh adapter is set on every result, replacing the previous one.
        newJiBingAdapter = new NewJiBingAdapter(getContext(), jbList, this);
        rvList.setAdapter(newJiBingAdapter);
        // The adapter is new and already attached, so this only asks for a full redraw.
        newJiBingAdapter.notifyDataSetChanged();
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

    @Override
    public void onResume() {
        super.onResume();
        // Only logs; no reload happens when the fragment resumes.
        Log.e("TAG", "2222");

    }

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
        // Every entry opens with type fixed at 27 and pay fixed at "4". JianKangSuDiFragment sends
        // the same keys and values.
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
