/*
 * Shows each of a user's devices as a row with its name and an icon that Glide loads from the
 * item's image address. Taps on the row container go to the adapter's child click listener.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.MainCenterActivity;
import com.weltedor.shezheng.bean.UserSuperDeviceListBean;

import java.util.List;

public class MicroDeviceAdapter extends BaseQuickAdapter<UserSuperDeviceListBean.DataBean.UserDeviceListBean, BaseViewHolder> {


    private final Context context;

    public MicroDeviceAdapter(MainCenterActivity context, List<UserSuperDeviceListBean.DataBean.UserDeviceListBean> userDeviceList) {
        super(R.layout.item_micro_device, userDeviceList);
        this.context = context;
    }

    /**
     * Called each time a row is bound. Registering ll_layout here makes BaseQuickAdapter pass that
     * view's clicks, with the row position, to the item child click listener.
     */
    @Override
    protected void convert(BaseViewHolder helper, UserSuperDeviceListBean.DataBean.UserDeviceListBean item) {
        helper.setText(R.id.tv_device_name, item.getName());
        ImageView ivDeviceIcon = helper.getView(R.id.iv_device_icon);
        Glide.with(context).load(item.getImg()).into(ivDeviceIcon);
        helper.addOnClickListener(R.id.ll_layout);
    }
}
