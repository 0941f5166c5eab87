/*
 * Lists the user's gateways. Each row loads the gateway image with Glide, shows its name and its
 * serial, and forwards taps on btn_relation through the base adapter's child-click callback.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.UserIdGatewayListBean;

import java.util.List;

public class UserIdGatewayListAdapter extends BaseQuickAdapter<UserIdGatewayListBean.DataBean, BaseViewHolder> {

    private final Context context;

    public UserIdGatewayListAdapter(Context context, List<UserIdGatewayListBean.DataBean> data) {
        super(R.layout.item_user_gateway_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserIdGatewayListBean.DataBean item) {

        ImageView ivGateway = helper.getView(R.id.iv_gateway);
        Glide.with(context).load(item.getImg()).into(ivGateway);
        helper.setText(R.id.tv_gateway_name, item.getName());
        // String concatenation is used here, so a null serial is shown as "sn:null".
        helper.setText(R.id.tv_sn_code, "sn:" + item.getSn());
        helper.addOnClickListener(R.id.btn_relation);

    }
}
