/*
 * Lists every stored blood pressure record, read once through BpDataInfo.getAllBpDataInfo when the
 * view is set up. The records appear in reverse of the order returned, with one
 * HistoryBpDataAdapter row per record.
 */
package com.weltedor.shezheng.activity.blood.bloodactivity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.blood.adapter.HistoryBpDataAdapter;
import com.weltedor.shezheng.activity.blood.model.BpDataInfo;
import com.weltedor.shezheng.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史血压
 */
public class HistoryBpDataActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.rv_history_bpdata)
    RecyclerView rvHistoryBpdata;

    private HistoryBpDataAdapter mAdapter;
    private List<BpDataInfo> mBpDataInfoList;

    @Override
    public int setContentViewID() {
        return R.layout.activity_history_bp_data;
    }

    @Override
    public void initView() {
        setStatusBar();
        // The data is loaded and bound here in initView, which leaves initData empty.
        mBpDataInfoList = BpDataInfo.getAllBpDataInfo();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvHistoryBpdata.setLayoutManager(layoutManager);
        mAdapter = new HistoryBpDataAdapter(rvHistoryBpdata);
        rvHistoryBpdata.setAdapter(mAdapter);
        rvHistoryBpdata.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL ));
        mAdapter.setData(manageList(mBpDataInfoList));

    }

    @Override
    public void initData() {

    }


    /**
     * 将列表倒序排列
     */
    private List<BpDataInfo> manageList(List<BpDataInfo> list) {
        List<BpDataInfo> item = new ArrayList<>();
        // This is the same reversal as in the device list. i runs from size down to 1 and reads
        // index i - 1, so [r1, r2, r3] becomes [r3, r2, r1], and an empty list stays empty.
        for (int i = list.size(); i > 0; i--) {
            item.add(list.get(i - 1));
        }
        return item;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
