/*
 * Binds each entry of a user's device list into one row: a picture loaded from the entry's image
 * URL with Glide, the name, and an action button plus a secondary text whose look depends on the
 * entry's isOrNoDev flag. Child click listeners are registered on the button, and in one case on
 * the secondary text, so the owning screen receives taps through the base adapter's child-click
 * callback.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.UserSuperDeviceListBean;

import java.util.List;

public class AddSmartDevicesAdapter extends BaseQuickAdapter<UserSuperDeviceListBean.DataBean.UserDeviceListBean, BaseViewHolder> {


    /**
     * Context handed to Glide for image loading and kept for the adapter's lifetime.
     */
    private final Context context;

    public AddSmartDevicesAdapter(Context context, List<UserSuperDeviceListBean.DataBean.UserDeviceListBean> data) {
        super(R.layout.item_add_smart_devices, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, UserSuperDeviceListBean.DataBean.UserDeviceListBean item) {
        ImageView ivDevicesPic = helper.getView(R.id.iv_devices_pic);
        Glide.with(context).load(item.getImg()).into(ivDevicesPic);
        helper.setText(R.id.tv_devices_name, item.getName());

        Button btnGoBing = helper.getView(R.id.btn_go_bing);
        TextView tvPurchasedBind = helper.getView(R.id.tv_purchased_bind);
        // The flag is compared as a string, so "0" and "1" are the only handled values; any other
        // value, including null, leaves the button and text as the layout or a recycled row set
        // them.
        String isOrNoDev = item.getIsOrNoDev();
        String isOrOffLine = item.getIsOrOffLine();
        String nodeType = item.getNodeType();
        String deviceProtocol = item.getDeviceProtocol();
        String sn = item.getSn();

        // Flag "0": the secondary text is shown and both it and the button report clicks, so the
        // host can tell them apart by view id.
        if ("0".equals(isOrNoDev)) {
            btnGoBing.setText("去购买");
            btnGoBing.setTextColor(Color.parseColor("#00bc70"));
            btnGoBing.setBackgroundResource(R.drawable.btn_shape_selector_add);
            tvPurchasedBind.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.btn_go_bing);
            helper.addOnClickListener(R.id.tv_purchased_bind);
        } else if ("1".equals(isOrNoDev)) {
            btnGoBing.setText("去使用");
            btnGoBing.setTextColor(Color.parseColor("#00bc70"));
            btnGoBing.setBackgroundResource(R.drawable.btn_shape_selector_add);
            tvPurchasedBind.setVisibility(View.VISIBLE);
            tvPurchasedBind.setText("sn码:" + sn);
            tvPurchasedBind.setTextColor(Color.parseColor("#666666"));
            helper.addOnClickListener(R.id.btn_go_bing);
        }
    }
}
