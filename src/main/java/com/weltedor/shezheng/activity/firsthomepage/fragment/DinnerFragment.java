/*
 * Loads today's meal entries for the stored user with meal type 1 and shows them in a horizontal
 * list. initView sets the layout manager, and initData starts the request through
 * getThreeMealsList. The response is parsed into FoodContextListBean, and setFoodList passes one
 * entry's meal list to a new BreakFastAdapter. Both the response's error message and a network
 * failure are shown as a toast.
 */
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

public class DinnerFragment extends BaseFragment {
    @BindView(R.id.rv_break_fast_list)
    RecyclerView rvBreakFastList;
    private BreakFastAdapter breakFastAdapter;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_dinner;
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBreakFastList.setLayoutManager(layoutManager1);
    }

    @Override
    public void initData() {
        getThreeMealsList();
    }

    /**
     * Assigned in onCreateView and used in onDestroyView, so it is non-null only while the view
     * exists.
     */
    Unbinder unbinder;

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

    /**
     * 根据早中晚餐接口获取数据
     */
    private void getThreeMealsList() {
        // The pattern gives a four-digit year, two-digit month and two-digit day joined by
        // hyphens. The date comes from the device clock in its default time zone, so it is the
        // device's local day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentTime = simpleDateFormat.format(new Date());
        HttpParams params = new HttpParams();
        params.put("date", currentTime);
        // The meal type is sent as the integer 1; other meal types are not requested by this
        // fragment.
        params.put("deitMealType", 1);
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.threeMealsList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    FoodContextListBean foodContextListBean = new Gson().fromJson(response.body(), FoodContextListBean.class);
                    // Success means the response code is exactly the string "0". A null code
                    // throws and is caught below.
                    if (foodContextListBean.getCode().equals("0")) {
                        List<FoodContextListBean.DataBean> data = foodContextListBean.getData();
                        setFoodList(data);
                    } else {
                        String msg = foodContextListBean.getMsg();
                        RxToast.showToast(msg);
                    }

                } catch (Exception e) {
                    // Parse failures are only printed, so the list keeps whatever adapter it
                    // already had.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    /**
     * Kept as a field and reassigned by setFoodList on each successful load.
     */
    private List<FoodContextListBean.DataBean.TwzaiDeitEverymealDOListBean> twzaiDeitEverymealDOList;

    private void setFoodList(List<FoodContextListBean.DataBean> data) {
        // A null or empty data list leaves the current adapter in place.
        if (data != null && data.size() > 0) {
            // Each pass overwrites the field, so only the meal list of the last data entry
            // survives. For example, with three entries the adapter gets the list of entry 2, and
            // entries 0 and 1 are not shown.
            for (int i = 0; i < data.size(); i++) {
                twzaiDeitEverymealDOList = data.get(i).getTwzaiDeitEverymealDOList();
            }
            // A new adapter replaces the old one on each load. Nothing here checks that the chosen
            // meal list is non-null before handing it to the adapter.
            breakFastAdapter = new BreakFastAdapter(getActivity(), twzaiDeitEverymealDOList);
            rvBreakFastList.setAdapter(breakFastAdapter);
            breakFastAdapter.notifyDataSetChanged();
        }

    }
}
