/*
 * Binds one withdrawal entry inside a date group. WithdrawalHistoryAdapter uses this adapter for
 * its nested list.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.WithdrawalHistoryBean;

import java.util.List;

public class WithdrawalHistorySubAdapter extends BaseQuickAdapter<WithdrawalHistoryBean.DataBean.TwzaiWithdrawdepositDOListBean, BaseViewHolder> {

    private final Context context;

    public WithdrawalHistorySubAdapter(Context context, List<WithdrawalHistoryBean.DataBean.TwzaiWithdrawdepositDOListBean> twzaiWithdrawdepositDOList) {
        super(R.layout.item_withdrawal_history_sub, twzaiWithdrawdepositDOList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalHistoryBean.DataBean.TwzaiWithdrawdepositDOListBean item) {
        // The time and amount strings go into their text views as they come, with no formatting or
        // conversion.
        helper.setText(R.id.tv_time, item.getTakeoutTime());
        helper.setText(R.id.tv_gold_value, item.getTakeoutMoney());
    }
}
