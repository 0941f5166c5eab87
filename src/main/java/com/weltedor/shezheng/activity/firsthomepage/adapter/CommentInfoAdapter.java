/*
 * Binds each comment entry into a row. The author's picture is drawn as a circle through the
 * project's GlideUtils singleton, and the author name, comment text and creation time are copied
 * straight from the entry.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.CommentInfoBean;
import com.weltedor.shezheng.utils.GlideUtils;

import java.util.List;

public class CommentInfoAdapter extends BaseQuickAdapter<CommentInfoBean.DataBean.CommentListBean, BaseViewHolder> {

    private final Context context;

    public CommentInfoAdapter(Context context, List<CommentInfoBean.DataBean.CommentListBean> data) {
        super(R.layout.item_comment_info, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentInfoBean.DataBean.CommentListBean item) {
        ImageView ivUserPhoto = helper.getView(R.id.iv_user_photo);
        // GlideUtils takes the Context explicitly, which is why the adapter keeps it. The other
        // three fields are set as plain text with no formatting.
        GlideUtils.getInstance().loadCircleImage(context, item.getPicImg(), ivUserPhoto);
        helper.setText(R.id.tv_user_name, item.getUserName());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_comment_time, item.getCreateAt());
    }
}
