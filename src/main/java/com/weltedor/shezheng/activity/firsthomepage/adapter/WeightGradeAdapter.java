/*
 * Shows a list of strings as images, one per row, each passed to Glide as the load source for
 * iv_weight_grade.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;

import java.util.List;

public class WeightGradeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final Context context;

    public WeightGradeAdapter(Context context, List<String> imgList) {
        super(R.layout.item_weight_grade, imgList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivWeightGrade = helper.getView(R.id.iv_weight_grade);
        // The string is passed to Glide unchanged, so it must be something Glide can load, such as
        // a URL or a file path.
        Glide.with(context).load(item).into(ivWeightGrade);

    }
}
