/*
 * Binds one settlement record into a row of the inner list that BillSettlementAdapter builds for
 * each date, writing the record's time and money into the row's two text views.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.BillListBean;

import java.util.List;

public class BillSettlementSubAdapter extends BaseQuickAdapter<BillListBean.DataBean.TwzaiSettleaccountsDOListBean, BaseViewHolder> {


    private final Context context;

    public BillSettlementSubAdapter(Context context, List<BillListBean.DataBean.TwzaiSettleaccountsDOListBean> data) {
        // Rows inflate item_withdrawal_history_sub, which must contain tv_time and tv_gold_value
        // for convert to find them.
        super(R.layout.item_withdrawal_history_sub, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListBean.DataBean.TwzaiSettleaccountsDOListBean item) {
        helper.setText(R.id.tv_time, item.getTakeoutTime());
        helper.setText(R.id.tv_gold_value, item.getTakeoutMoney());
    }
}
