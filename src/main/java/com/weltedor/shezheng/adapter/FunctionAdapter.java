/*
 * Lists UserInfoListBean entries through ListItemAdapter, which inflates item_function for each
 * row, calls bind to fill it and routes row taps to onItemClicked. bind sets the name and loads
 * the image URL with Glide. onItemClicked forwards the tap to the listener set through
 * setItemChildClickListener.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.UserAndManagementBean;

import java.util.List;

/**
 * The functions offered for a family member (icon and name); a tap reports the function and its
 * position, which the screen maps to its action.
 */
public class FunctionAdapter extends ListItemAdapter<UserAndManagementBean.DataBean.UserInfoListBean> {

    private ItemChildClickListener listener;

    public interface ItemChildClickListener {
        void ItemChildClick(UserAndManagementBean.DataBean.UserInfoListBean bean, int position);
    }

    public FunctionAdapter(Context context, List<UserAndManagementBean.DataBean.UserInfoListBean> data) {
        super(context, data);
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int layoutId() {
        return R.layout.item_function;
    }

    @Override
    protected void bind(Holder holder, UserAndManagementBean.DataBean.UserInfoListBean item, int position) {
        ((TextView) holder.find(R.id.tv_function_name)).setText(item.getName());
        ImageView icon = holder.find(R.id.iv_function_icon);
        // For an empty or null image string no load is started, and the icon view is left as it
        // is.
        if (!TextUtils.isEmpty(item.getImg())) {
            Glide.with(mContext).load(item.getImg()).into(icon);
        }
    }

    @Override
    protected void onItemClicked(UserAndManagementBean.DataBean.UserInfoListBean item, int position) {
        // The listener is read at tap time, so it can be set after the adapter is attached; taps
        // before that are ignored.
        if (listener != null) {
            listener.ItemChildClick(item, position);
        }
    }
}
