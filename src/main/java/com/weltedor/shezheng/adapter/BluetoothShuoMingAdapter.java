/*
 * Shows a list of Bluetooth instruction images. For each item, one image URL is loaded into the
 * row's image view with Glide.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.BluetoothShuoMingBean;

import java.util.List;

public class BluetoothShuoMingAdapter extends BaseQuickAdapter<BluetoothShuoMingBean.DataBean.AiBluetoothExplainListBean, BaseViewHolder> {
    private final Context context;

    public BluetoothShuoMingAdapter(Context mContext, List<BluetoothShuoMingBean.DataBean.AiBluetoothExplainListBean> aiBluetoothExplainList) {
        // The row layout and the initial list go to the base adapter. The base adapter then calls
        // convert once per visible item.
        super(R.layout.item_bluetooth_shuoming, aiBluetoothExplainList);

        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BluetoothShuoMingBean.DataBean.AiBluetoothExplainListBean item) {
        ImageView imageView = helper.getView(R.id.iv_tu);

        // The stored context scopes the Glide request. An item's image string is passed to Glide
        // as it is, with no check.
        Glide.with(context).load(item.getImg()).into(imageView);
    }
}
