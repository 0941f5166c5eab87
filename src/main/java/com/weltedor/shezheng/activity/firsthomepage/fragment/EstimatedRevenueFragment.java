/*
 * Shows estimated-revenue figures for one of three periods, picked by the index passed in the
 * arguments. Each time the tab is shown for the first time or shown again, the index is mapped to
 * a chooseType, and a request is sent with it and the logged-in user id. A reply with code "0"
 * fills the text views, and any other code shows the server message. The headings depend on the
 * index, while the figures land in the same views for every index.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.EstimatedRevenueBean;
import com.weltedor.shezheng.fragment.BaseLanJiaZaiFragment;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

/**
 * 预估收益
 */
public class EstimatedRevenueFragment extends BaseLanJiaZaiFragment {
    Unbinder unbinder;
    @BindView(R.id.tv_total_revenue_name)
    TextView tvTotalRevenueName;
    @BindView(R.id.tv_total_revenue)
    TextView tvTotalRevenue;
    @BindView(R.id.tv_rebate_income_name)
    TextView tvRebateIncomeName;
    @BindView(R.id.tv_rebate_income)
    TextView tvRebateIncome;
    @BindView(R.id.tv_statistics_data)
    TextView tvStatisticsData;
    @BindView(R.id.tv_month_estimated_income)
    TextView tvMonthEstimatedIncome;
    @BindView(R.id.tv_statement_estimated_income)
    TextView tvStatementEstimatedIncome;
    @BindView(R.id.tv_month_amount_name)
    TextView tvMonthAmountName;
    @BindView(R.id.tv_month_amount)
    TextView tvMonthAmount;
    @BindView(R.id.tv_next_month_amount_name)
    TextView tvNextMonthAmountName;
    @BindView(R.id.tv_next_month_amount)
    TextView tvNextMonthAmount;
    /**
     * Tab index from the "indexId" argument. By the headings set in setEstimatedRevenueData, "0",
     * "1" and "2" are this month, last month and the last 30 days; any other value sends no
     * request.
     */
    private String indexId;
    /**
     * Holds the chooseType last sent. The index order does not match the type order: "0" sends 1,
     * "1" sends 2 and "2" sends 0.
     */
    private int type;
    public EstimatedRevenueFragment() {
        // Required empty public constructor
    }
    /**
     * Stores the index in the arguments bundle so it survives the system recreating the fragment;
     * initView reads it back under "indexId".
     */
    public static EstimatedRevenueFragment getInitIndex(String index) {
        EstimatedRevenueFragment estimatedRevenueFragment = new EstimatedRevenueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("indexId", index);
        estimatedRevenueFragment.setArguments(bundle);
        return estimatedRevenueFragment;
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_revenue_estimated;
    }

    @Override
    public void initView(View view) {
        indexId = getArguments().getString("indexId");

    }

    @Override
    public void initData() {

    }
    @Override
    public void onFragmentFirst() {
        // The base class runs first, then the request. onFragmentVisble repeats the same mapping,
        // so every revisit fetches fresh figures.
        super.onFragmentFirst();
        if ("0".equals(indexId)) {
            type=1;
            estimatedRevenue(type);//获取数据接口
        } else if ("1".equals(indexId)) {
            type=2;
            estimatedRevenue(type);
        } else if ("2".equals(indexId)) {
            type=0;
            estimatedRevenue(type);
        }

    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        if ("0".equals(indexId)) {
            type=1;
            estimatedRevenue(type);//获取数据接口
        } else if ("1".equals(indexId)) {
            type=2;
            estimatedRevenue(type);
        } else if ("2".equals(indexId)) {
            type=0;
            estimatedRevenue(type);
        }
    }
    /*获取预估收益
     * */
    private void estimatedRevenue(int type) {
        HttpParams params = new HttpParams();
        // chooseType and userId are the only parameters, and userId comes from shared preferences
        // under "user_id".
        params.put("chooseType", type);
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        // Sent through OkGoUtils.normalRequest, not through the normalGetRequest helper that
        // DynamicFragment uses.
        OkGoUtils.normalRequest(Contants.estimatedRevenue, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    EstimatedRevenueBean estimatedRevenueBean = new Gson().fromJson(response.body(), EstimatedRevenueBean.class);
                    // Success is the body's code string "0". A null code throws and is caught,
                    // leaving the views unchanged.
                    if (estimatedRevenueBean.getCode().equals("0")) {
                        EstimatedRevenueBean.DataBean data = estimatedRevenueBean.getData();
                        setEstimatedRevenueData(data);
                    } else {
                        String msg = estimatedRevenueBean.getMsg();
                        RxToast.showToast(msg);
                    }

                } catch (Exception e) {
                    // Parse failures, and any exception thrown while filling the views, are only
                    // printed; nothing is shown to the user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures show a fixed string resource rather than a server message.
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    private void setEstimatedRevenueData(EstimatedRevenueBean.DataBean data) {
        // Null data leaves every view as it was.
        if (data!=null){
            String describe = data.getDescribe();
            String lastMonthPrice = data.getLastMonthPrice();
            String price = data.getPrice();
            String priceCount = data.getPriceCount();
            String thisMonthPrice = data.getThisMonthPrice();
            // All three branches write the same fields to the same views and differ only in the
            // two headings: this month for "0", last month for "1", last 30 days for "2". For
            // example, with index "1" and a priceCount of "120.50", the total view shows 120.50
            // under the last-month heading.
            if ("0".equals(indexId)){
                tvTotalRevenueName.setText("本月预估总收益");
                tvRebateIncomeName.setText("本月预估返利收益");
                tvTotalRevenue.setText(priceCount);
                tvRebateIncome.setText(price);
                tvStatisticsData.setText(describe);
                // thisMonthPrice always goes to tvMonthAmount and lastMonthPrice to
                // tvNextMonthAmount, whichever period is shown.
                tvMonthAmount.setText(thisMonthPrice);
                tvNextMonthAmount.setText(lastMonthPrice);
            }else if ("1".equals(indexId)){
                tvTotalRevenueName.setText("上月预估总收益");
                tvRebateIncomeName.setText("上月预估返利收益");
                tvTotalRevenue.setText(priceCount);
                tvRebateIncome.setText(price);
                tvStatisticsData.setText(describe);
                tvMonthAmount.setText(thisMonthPrice);
                tvNextMonthAmount.setText(lastMonthPrice);
            }else if ("2".equals(indexId)){
                tvTotalRevenueName.setText("近30天预估总收益");
                tvRebateIncomeName.setText("近30天预估返利收益");
                tvTotalRevenue.setText(priceCount);
                tvRebateIncome.setText(price);
                tvStatisticsData.setText(describe);
                tvMonthAmount.setText(thisMonthPrice);
                tvNextMonthAmount.setText(lastMonthPrice);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the root view from the base class. The unbinder kept here is released in
        // onDestroyView, so the fields do not keep views past the view's lifetime.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_statement_estimated_income, R.id.tv_month_amount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_statement_estimated_income:
                break;
            case R.id.tv_month_amount:
                break;
        }
    }
}
