/*
 * Shows settlement history grouped by date. Each outer row sets its date text and fills an inner
 * vertical list with that date's settlement records through BillSettlementSubAdapter. The outer
 * and inner adapters share the same Context.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.BillListBean;

import java.util.List;

public class BillSettlementAdapter extends BaseQuickAdapter<BillListBean.DataBean, BaseViewHolder> {


    private final Context context;

    public BillSettlementAdapter(Context context, List<BillListBean.DataBean> data) {
        super(R.layout.item_withdrawal_history, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListBean.DataBean item) {
        helper.setText(R.id.tv_date, item.getDate());
        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps the previous date's records. The inner list is whatever
        // getTwzaiSettleaccountsDOList returns for this item.
        RecyclerView rvDateGoldList = helper.getView(R.id.rv_date_gold_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDateGoldList.setLayoutManager(linearLayoutManager);

        List<BillListBean.DataBean.TwzaiSettleaccountsDOListBean> twzaiSettleaccountsDOList = item.getTwzaiSettleaccountsDOList();
        BillSettlementSubAdapter billSettlementSubAdapter = new BillSettlementSubAdapter(context, twzaiSettleaccountsDOList);
        rvDateGoldList.setAdapter(billSettlementSubAdapter);
        billSettlementSubAdapter.notifyDataSetChanged();

    }
}
