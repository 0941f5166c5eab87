/*
 * Shows `NewJianKangSuDiDataBean.DataBean` entries in rows of the `item_yinshi` layout.
 * `BaseQuickAdapter` calls `convert` for each row it binds. `convert` writes the title and the
 * click and forward counts, loads the image with Glide, and sends a tap on the row to the callback
 * given at construction, along with the item's id, its title and the fixed codes "3" and "3".
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.NewJianKangSuDiDataBean;

import java.util.List;

public class NewHomeAdapter extends BaseQuickAdapter<NewJianKangSuDiDataBean.DataBean, BaseViewHolder> {
    private final Context context;
    private OnClickListener onClickListener;

    public NewHomeAdapter(Context context, List<NewJianKangSuDiDataBean.DataBean> list, OnClickListener onClickListener) {
        // The base adapter inflates this layout for every row and uses `list` as its data.
        super(R.layout.item_yinshi, list);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewJianKangSuDiDataBean.DataBean item) {
        helper.setText(R.id.tv_yishi_neirong, item.getTitle());
        // Each count is appended to its label, for example a click count of 12 shows the label
        // followed by 12.
        helper.setText(R.id.tv_liulan, "浏览数:" + item.getClick());
        helper.setText(R.id.tv_zhuanfa, "转发数:" + item.getForwardCount());
        ImageView ivYinshi = helper.getView(R.id.iv_yinshi);
        // Glide ties the load to `context` and replaces any earlier request on this recycled
        // `ImageView`, so a reused row does not keep the previous item's image.
        Glide.with(context).load(item.getImgUrl()).into(ivYinshi);
        // A fresh listener on every bind captures this row's current item, so a recycled row
        // always reports the item it now shows.
        helper.getView(R.id.ll_item_tj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "3" and "3" fill `typeId` and `childTypeId`; `NewJiBingAdapter` passes "1" and
                // "1" through the same parameter list.
                onClickListener.onClickListener(item.getId(), item.getTitle(), "3", "3");
            }
        });
    }

    public interface OnClickListener {
        void onClickListener(String mId, String wikipediName, String typeId, String childTypeId);
    }
}
