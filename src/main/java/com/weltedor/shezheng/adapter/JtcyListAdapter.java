/*
 * Declares a list adapter over UserBingUserBean items whose rows inflate item_user_bing_user;
 * convert writes no item data into the row, and the context argument is not kept.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.UserBingUserBean;

import java.util.List;

public class JtcyListAdapter extends BaseQuickAdapter<UserBingUserBean, BaseViewHolder> {
    public JtcyListAdapter(Context context, @Nullable List<UserBingUserBean> data) {
        super(R.layout.item_user_bing_user,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBingUserBean item) {
    }
}
