/*
 * Lists recipe entries as item_yinshi rows, showing the name, view count, forward count and main
 * image. A tap on a row goes straight to the OnClickListener given at construction, not to the
 * base adapter's click callbacks.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.CaiPuDataBean;

import java.util.List;

public class NewCaiPuAdapter extends BaseQuickAdapter<CaiPuDataBean.DataBean, BaseViewHolder> {

    private final Context context;
    private OnClickListener onClickListener;

    public NewCaiPuAdapter(Context context, List<CaiPuDataBean.DataBean> caipuList, OnClickListener onClickListener) {
        super(R.layout.item_yinshi, caipuList);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CaiPuDataBean.DataBean item) {
        helper.setText(R.id.tv_yishi_neirong, item.getMenuName());
        helper.setText(R.id.tv_liulan, "浏览数:" + item.getClick());
        helper.setText(R.id.tv_zhuanfa, "转发数:" + item.getForwardCount());
        ImageView ivYinshi = helper.getView(R.id.iv_yinshi);
        Glide.with(context).load(item.getMainUrl()).into(ivYinshi);
        // A new listener replaces the old one on each bind, so a recycled row always reports the
        // item it currently shows.
        helper.getView(R.id.ll_item_tj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener passed to the constructor must not be null, because it is called
                // here without a check.
                onClickListener.onClickListener(item.getId(), item.getMenuName(), "2", "2");
            }
        });
    }

    /**
     * This callback receives the tapped recipe's id and name plus two type strings; this adapter
     * passes "2" for both.
     */
    public interface OnClickListener {
        void onClickListener(String id, String title, String typeA, String typeB);
    }
}
