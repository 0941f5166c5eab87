/*
 * Shows `JiBingBaiKeNewBean.DataBean` entries in rows of the `item_yinshi` layout through
 * `BaseQuickAdapter`, which calls `convert` for each row it binds. `convert` fills the text with
 * the item's description, adds the click and forward counts, and loads the item's image with
 * Glide. A tap on the row calls the callback given at construction with the item's id, its name
 * and the fixed codes "1" and "1".
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.JiBingBaiKeNewBean;

import java.util.List;

public class NewJiBingAdapter extends BaseQuickAdapter<JiBingBaiKeNewBean.DataBean, BaseViewHolder> {
    private final Context context;
    private OnClickListener onClickListener;

    public NewJiBingAdapter(Context context, List<JiBingBaiKeNewBean.DataBean> list, OnClickListener onClickListener) {
        // The layout id goes to the base adapter, which inflates it per row; `list` becomes the
        // adapter's data.
        super(R.layout.item_yinshi, list);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, JiBingBaiKeNewBean.DataBean item) {
        // The row text shows the description, while the name is only passed on to the click
        // callback.
        helper.setText(R.id.tv_yishi_neirong, item.getWikipediaDescribe());
        helper.setText(R.id.tv_liulan, "浏览数:" + item.getClick());
        helper.setText(R.id.tv_zhuanfa, "转发数:" + item.getForwardCount());
        ImageView ivYinshi = helper.getView(R.id.iv_yinshi);
        // Glide cancels any earlier load on the recycled `ImageView` before starting this one, so
        // images from scrolled-away items do not land here.
        Glide.with(context).load(item.getWikipediaImageurl()).into(ivYinshi);
        // The listener is rebuilt on each bind so that it captures the item currently shown in
        // this row.
        helper.getView(R.id.ll_item_tj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" and "1" fill `typeId` and `childTypeId`, where `NewHomeAdapter` uses "3" and
                // "3" with the same parameter list.
                onClickListener.onClickListener(item.getId(), item.getWikipediName(), "1", "1");
            }
        });
    }

    public interface OnClickListener {
        void onClickListener(String mId, String wikipediName, String typeId, String childTypeId);
    }
}
