/*
 * Shows a horizontal list of one day's meal entries fetched from the server. onCreateView binds
 * rvBreakFastList through ButterKnife, initView gives it a horizontal LinearLayoutManager, and
 * initData starts getThreeMealsList. That request sends today's date, a fixed meal type and the
 * stored user id. The asynchronous success callback parses the body with Gson and hands the data
 * list to setFoodList, which builds and attaches a BreakFastAdapter. A non-zero code or a network
 * error shows a toast instead.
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

public class BreakFastFragment extends BaseFragment {


    @BindView(R.id.rv_break_fast_list)
    RecyclerView rvBreakFastList;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view field.
     */
    Unbinder unbinder;
    /**
     * Holds the meal list last handed to the adapter. It stays null until a successful, non-empty
     * response arrives.
     */
    private List<FoodContextListBean.DataBean.TwzaiDeitEverymealDOListBean> twzaiDeitEverymealDOList;
    private BreakFastAdapter breakFastAdapter;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_fast_break;
    }

    @Override
    public void initView(View view) {
        // Relies on rvBreakFastList already being bound. The manager lays items out sideways.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBreakFastList.setLayoutManager(layoutManager1);
    }

    @Override
    public void initData() {
        getThreeMealsList();
    }



    private void getThreeMealsList() {
//        获取当前日期
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // The date is formatted as year, month and day joined by hyphens, in the device's default
        // time zone, so the server receives the local calendar day.
        Date date = new Date();
        String currentTime = formatter.format(date);
        HttpParams paramsThree = new HttpParams();
        paramsThree.put("date", currentTime);
        // The meal type is always sent as the fixed value 1.
        paramsThree.put("deitMealType", 1);
        paramsThree.put("userId", RxSPTool.getString(getContext(), "user_id"));

        OkGoUtils.normalRequest(Contants.threeMealsList, paramsThree, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gsonThree = new Gson();
                    // Gson maps the raw body onto FoodContextListBean. A malformed body throws and
                    // lands in the catch below, which only prints the stack trace.
                    FoodContextListBean foodContextListBean = gsonThree.fromJson(response.body(), FoodContextListBean.class);
                    String code = foodContextListBean.getCode();
                    // Only the string "0" counts as success. A null code throws
                    // NullPointerException, which the catch below absorbs, so no toast appears in
                    // that case.
                    if (code.equals("0")) {
                        List<FoodContextListBean.DataBean> data = foodContextListBean.getData();
                        setFoodList(data);
                    } else {
                        String msg = foodContextListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Response<String> response) {
                // Network or server failures show a fixed string resource, not the server's
                // message.
                RxToast.showToast(R.string.scoket_error);
            }
        });

    }

    private void setFoodList(List<FoodContextListBean.DataBean> data) {
        if (data != null) {
            // Null or empty data leaves any earlier adapter in place.
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    // Each pass overwrites the field, so the adapter receives the meal list of the
                    // last entry in data.
                    twzaiDeitEverymealDOList = data.get(i).getTwzaiDeitEverymealDOList();
                }

                // A new adapter replaces the old one on each successful load, so no adapter state
                // carries over between loads.
                breakFastAdapter = new BreakFastAdapter(getActivity(), twzaiDeitEverymealDOList);
                rvBreakFastList.setAdapter(breakFastAdapter);
                breakFastAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class returns the view, so the bound fields are filled only
        // from this point on.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view field through the binding created in onCreateView.
        unbinder.unbind();
    }
}
