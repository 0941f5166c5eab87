/*
 * Lists plain strings in item_lanya_liebiao rows; convert writes each string unchanged into
 * tv_name, so the list passed at construction is the only data source.
 */
package com.weltedor.shezheng.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;

import java.util.List;

public class LanYaAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LanYaAdapter(List<String> data) {
        super(R.layout.item_lanya_liebiao, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item);
    }
}
