package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.weltedor.shezheng.activity.firsthomepage.adapter.BreakFastAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.FoodContextListBean;
import com.weltedor.shezheng.fragment.BaseFragment;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Shows one day's meal items in a horizontal list loaded from the three-meals endpoint.
 */
public class ExtraMealFragment extends BaseFragment {

    @BindView(R.id.rv_break_fast_list)
    RecyclerView rvBreakFastList;
    /**
     * Set in onCreateView and released in onDestroyView; it must not be used after the view is
     * destroyed.
     */
    Unbinder unbinder;
    private List<FoodContextListBean.DataBean.TwzaiDeitEverymealDOListBean> twzaiDeitEverymealDOList;
    private BreakFastAdapter breakFastAdapter;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_meal_extra;
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager linearLayoutManager1 =
                new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置为横向排列
        rvBreakFastList.setLayoutManager(linearLayoutManager1);
    }

    @Override
    public void initData() {
        getThreeMealsList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated the layout, because ButterKnife needs
        // the finished view tree.
        unbinder = ButterKnife.bind(this, onCreateView);
        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super so the bound fields are cleared only once the view is gone; a later
        // bind makes a new unbinder.
        unbinder.unbind();
    }

    /**
     * 获取食材列表
     */
    private void getThreeMealsList() {
        //时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //当前时间
        Date date = new Date();
        String time = sdf.format(date);
        HttpParams httpParams = new HttpParams();
        httpParams.put("date", time);
        httpParams.put("deitMealType", 1);
        httpParams.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.threeMealsList, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // A null or malformed body, or a missing code, throws inside this block. It only
                // prints the stack trace, and the user sees nothing.
                try {
                    Gson gson = new Gson();
                    FoodContextListBean foodContextListBean = gson.fromJson(response.body(), FoodContextListBean.class);
                    // Only code "0" counts as success; any other code shows the server's message
                    // instead.
                    if (foodContextListBean.getCode().equals("0")) {
                        List<FoodContextListBean.DataBean> dataBeanList = foodContextListBean.getData();
                        setFoodList(dataBeanList);
                    } else {
                        String message = foodContextListBean.getMsg();
                        RxToast.showToast(message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network or HTTP failures show one generic error text, whatever the cause.
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    private void setFoodList(List<FoodContextListBean.DataBean> dataBeanList) {
        // A null or empty result leaves the current adapter and list unchanged.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            for (int i = 0; i < dataBeanList.size(); i++) {
                twzaiDeitEverymealDOList = dataBeanList.get(i).getTwzaiDeitEverymealDOList();
            }

            // A new adapter is built on every successful load instead of updating the old one.
            breakFastAdapter = new BreakFastAdapter(getActivity(), twzaiDeitEverymealDOList);
            rvBreakFastList.setAdapter(breakFastAdapter);
            breakFastAdapter.notifyDataSetChanged();

        }
    }


}
