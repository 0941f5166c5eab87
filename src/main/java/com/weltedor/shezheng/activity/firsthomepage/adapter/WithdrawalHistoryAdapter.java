/*
 * Groups withdrawal records by date. Each outer row shows the date and holds a nested vertical
 * RecyclerView whose WithdrawalHistorySubAdapter lists that date's entries.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.WithdrawalHistoryBean;

import java.util.List;

public class WithdrawalHistoryAdapter extends BaseQuickAdapter<WithdrawalHistoryBean.DataBean, BaseViewHolder> {

    private final Context context;

    public WithdrawalHistoryAdapter(Context context, List<WithdrawalHistoryBean.DataBean> data) {
        super(R.layout.item_withdrawal_history, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalHistoryBean.DataBean item) {

        helper.setText(R.id.tv_date, item.getDate());
        // Each bind creates a new LinearLayoutManager and a new sub-adapter for the nested list,
        // so a recycled row always shows the current item's entries rather than the previous ones.
        RecyclerView rvDateGoldList = helper.getView(R.id.rv_date_gold_list);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvDateGoldList.setLayoutManager(layoutManager1);
        List<WithdrawalHistoryBean.DataBean.TwzaiWithdrawdepositDOListBean> twzaiWithdrawdepositDOList = item.getTwzaiWithdrawdepositDOList();
        // The item's list goes straight to the sub-adapter, which renders each entry's time and
        // amount.
        WithdrawalHistorySubAdapter withdrawalHistorySubAdapter = new WithdrawalHistorySubAdapter(context, twzaiWithdrawdepositDOList);
        rvDateGoldList.setAdapter(withdrawalHistorySubAdapter);
        withdrawalHistorySubAdapter.notifyDataSetChanged();
    }
}
