/*
 * Shows disease encyclopedia records in item_jibing rows. convert copies each record's name,
 * description and add time into three text views, and Glide loads the record's image URL into
 * iv_jibing.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.DiseaseencyclopediaBean;

import java.util.List;

public class JibingAdapter extends BaseQuickAdapter<DiseaseencyclopediaBean.DataBean.PageBean.RecordsBean, BaseViewHolder> {
    private Context context;

    public JibingAdapter(Context context, List<DiseaseencyclopediaBean.DataBean.PageBean.RecordsBean> data) {
        super(R.layout.item_jibing, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiseaseencyclopediaBean.DataBean.PageBean.RecordsBean item) {
        helper.setText(R.id.tv_jibing_title, item.getWikipediname())
                .setText(R.id.tv_jibing_neirong, item.getWikipediadescribe())
                .setText(R.id.tv_jibing_time, item.getAddtime());
        ImageView imageView = helper.getView(R.id.iv_jibing);
        // Glide.with(context) ties the image request to the context given at construction rather
        // than to the row view, so the load follows that context's lifecycle.
        Glide.with(context).load(item.getWikipediaimageurl()).into(imageView);
    }
}
