/*
 * Fills each item_address row from an AddressBean, showing null or empty fields as blank text, and
 * marks the default address by swapping the icon background.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.AddressBean;

import java.util.List;

/**
 * <br>
 * 描述：BaseQuickAdapter 实现RecyclerView的列表适配<br>
 */
public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public AddressListAdapter(Context context, @Nullable List<AddressBean> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // The avatar letter is the first character of the name, so "Wang" shows "W"; the isEmpty
        // check keeps substring away from null or empty names.
        helper.setText(R.id.tv_surname, TextUtils.isEmpty(item.getName()) ? "" : item.getName().substring(0, 1));
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        helper.setText(R.id.tv_phone_num, TextUtils.isEmpty(item.getPhone()) ? "" : item.getPhone());
        helper.setText(R.id.tv_address_detail, TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress());
        // Only the exact string "1" counts as default; null or any other value gets the avatar_nol
        // background.
        if ("1".equals(item.getDefaultAdress())) {
            helper.setBackgroundRes(R.id.rl_icon, R.mipmap.ic_launcher);
        } else {
            helper.setBackgroundRes(R.id.rl_icon, R.mipmap.avatar_nol);
        }
        // Registers the edit button so its taps reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_edit);

    }
}
