/*
 * Renders each system message in one of three card layouts chosen per item. A message with an
 * image gets the image card. Without an image, it gets the title-and-content card, or the
 * content-only card when the title is empty. The time text is set in every case.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.SystemMessageListBean;

import java.util.List;

public class SystemMessageListAdapter extends BaseQuickAdapter<SystemMessageListBean.DataBean.NewsListBean, BaseViewHolder> {


    private final Context context;

    public SystemMessageListAdapter(Context context, @Nullable List<SystemMessageListBean.DataBean.NewsListBean> data) {
        super(R.layout.item_system_msg, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageListBean.DataBean.NewsListBean item) {

        CardView cvImage = helper.getView(R.id.cv_image);
        CardView cvParent = helper.getView(R.id.cv_parent);
        CardView cvOnlyContext = helper.getView(R.id.cv_only_context);

        // TextUtils.isEmpty treats null and "" alike, so a missing image or title leads to the
        // text-only branches.
        if (TextUtils.isEmpty(item.getNewsImg())) {
            helper.setText(R.id.tv_time, item.getAddTime());
            // Every branch sets the visibility of all three cards, so a recycled row never shows a
            // card left over from an earlier item.
            cvImage.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getTitle())) {
                cvParent.setVisibility(View.GONE);
                cvOnlyContext.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_only_context, item.getContent());
            } else {
                cvParent.setVisibility(View.VISIBLE);
                cvOnlyContext.setVisibility(View.GONE);
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_context, item.getContent());
            }


        } else {
            helper.setText(R.id.tv_time, item.getAddTime());
            cvImage.setVisibility(View.VISIBLE);
            cvParent.setVisibility(View.GONE);
            cvOnlyContext.setVisibility(View.GONE);
            ImageView ivImage = helper.getView(R.id.iv_image);
            Glide.with(context).load(item.getNewsImg()).into(ivImage);
            // In the image layout, the content (not the title) goes into tv_context_title beside
            // the Glide-loaded picture.
            helper.setText(R.id.tv_context_title, item.getContent());
        }
    }
}
