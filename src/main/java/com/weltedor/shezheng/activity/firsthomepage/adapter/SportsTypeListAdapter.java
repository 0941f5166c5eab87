/*
 * Shows the sport types to pick from. Each row loads the sport image with Glide, shows the name
 * and content text, and marks entries already added, based on a string flag. Taps on ll_layout go
 * through the base adapter's child-click callback.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.SportsTypeListbean;

import java.util.List;

public class SportsTypeListAdapter extends BaseQuickAdapter<SportsTypeListbean.DataBean, BaseViewHolder> {

    private final Context context;

    public SportsTypeListAdapter(Context context, List<SportsTypeListbean.DataBean> data) {
        super(R.layout.item_list_type_sport, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsTypeListbean.DataBean item) {

        String addHistory = item.getAddHistory();
        TextView tvStatus = helper.getView(R.id.tv_status);
        // A flag of "0" hides the status label, and "1" shows it with the added text. Any other
        // value leaves the label's visibility and text as a recycled row last had them.
        if ("0".equals(addHistory)) {
            tvStatus.setVisibility(View.GONE);
        } else if ("1".equals(addHistory)) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("已添加");
        }
        ImageView iv_sport_icon = helper.getView(R.id.iv_sport_icon);
        Glide.with(context).load(item.getSportsImg()).into(iv_sport_icon);
        helper.setText(R.id.tv_sport_name, item.getSportsName());
        helper.setText(R.id.tv_energy_time, item.getSportsContent());
        helper.setText(R.id.tv_sport_name, item.getSportsName());
        helper.addOnClickListener(R.id.ll_layout);

    }
}
