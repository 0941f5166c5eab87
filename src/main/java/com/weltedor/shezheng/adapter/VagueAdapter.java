/*
 * Shows each AMap search Tip as one row of item_search_history, with the district, address and
 * name joined without separators in tv_name.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;

import java.util.List;

/**
 * 模糊搜索
 */
public class VagueAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {

    private Context mContext;

    public VagueAdapter(Context context, List<Tip> list) {
        super(R.layout.item_search_history, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        // Registering rl_item_vague lets BaseQuickAdapter report taps on that child to its
        // item-child click listener.
        helper.setText(R.id.tv_name, item.getDistrict() + item.getAddress() + item.getName());
        //设置监听
        helper.addOnClickListener(R.id.rl_item_vague);
    }

}
