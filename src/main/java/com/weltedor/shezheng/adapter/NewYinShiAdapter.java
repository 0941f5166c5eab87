/*
 * BaseQuickAdapter that renders YinShiDataBean.DataBean items with the item_yinshi layout. Each
 * row shows a description, view and forward counts, and an image that Glide loads from the item's
 * URL. Tapping the item's container passes the item's id and name, plus two fixed strings, to the
 * OnClickListener given at construction.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.YinShiDataBean;

import java.util.List;

public class NewYinShiAdapter extends BaseQuickAdapter<YinShiDataBean.DataBean, BaseViewHolder> {
    private final Context context;
    private OnClickListener onClickListener;

    public NewYinShiAdapter(Context context, List<YinShiDataBean.DataBean> ysList,OnClickListener onClickListener) {
        super(R.layout.item_yinshi,ysList);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final YinShiDataBean.DataBean item) {
        helper.setText(R.id.tv_yishi_neirong,item.getWikipediaDescribe());
        helper.setText(R.id.tv_liulan,"浏览数:"+item.getClick());
        helper.setText(R.id.tv_zhuanfa,"转发数:"+item.getForwardCount());
        ImageView ivYinshi = helper.getView(R.id.iv_yinshi);
        // Glide uses the context from the constructor. Loading into a recycled ImageView replaces
        // any request still pending from the row's earlier item.
        Glide.with(context).load(item.getWikipediaImageurl()).into(ivYinshi);
        helper.getView(R.id.ll_item_tj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type and flag are always "2" and "1" here, and only id and name vary by item.
                // The listener is called without a null check, so the constructor must receive a
                // non-null one.
                onClickListener.onClickListener(item.getId(),item.getWikipediaName(),"2","1");
            }
        });
    }
    public interface OnClickListener{
        void onClickListener(String id,String name,String type,String flag);
    }
}
