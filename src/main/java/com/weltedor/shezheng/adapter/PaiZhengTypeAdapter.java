/*
 * BaseQuickAdapter that shows each AiBeatSignReportListBean from NewHomePageBean as a name with a
 * Glide-loaded image, using the item_paizheng_type layout. The list is given at construction. A
 * tap on the ll_type container hands the item's id, remark, description and image string to the
 * OnClickListener passed to the constructor.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.NewHomePageBean;

import java.util.List;

public class PaiZhengTypeAdapter extends BaseQuickAdapter<NewHomePageBean.DataBean.AiBeatSignReportListBean, BaseViewHolder> {
    private final Context context;
    private OnClickListener onClickListener;

    public PaiZhengTypeAdapter(Context context, List<NewHomePageBean.DataBean.AiBeatSignReportListBean> aiBeatSignReportList, OnClickListener onClickListener) {
        super(R.layout.item_paizheng_type, aiBeatSignReportList);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewHomePageBean.DataBean.AiBeatSignReportListBean item) {
        helper.setText(R.id.tv_type, item.getBeatSignName());
        ImageView ivType = helper.getView(R.id.iv_type);
        // Glide replaces any pending load on this recycled ImageView with the current item's
        // image.
        Glide.with(context).load(item.getImg()).into(ivType);

        // convert sets a new listener on every bind, so a recycled row reports the item it
        // currently shows. The item is final so the anonymous class can capture it.
        helper.getView(R.id.ll_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so the constructor must receive a
                // non-null one. Each value is passed on exactly as the bean returns it.
                onClickListener.onClickListener(item.getBeatSignId(), item.getRemark(), item.getDescribe(), item.getImgs());

            }
        });

    }

    public interface OnClickListener {
        void onClickListener(String beatSignId, String remark, String describe, String imgs);
    }
}
