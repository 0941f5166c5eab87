/*
 * Photo-diagnosis kinds shown as tiles of TileAdapter with the item_pai_zheng_classification
 * layout. The base gets each tile's image and label from img and name, and onTileClick is the hook
 * for a tile tap. That hook passes the bean and position on to the listener, if one is set.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.NewShouYeAiDataBean;

/**
 * The photo diagnosis kinds of the home page.
 */
public class PaiZhengClassiFicationAdapter extends TileAdapter<NewShouYeAiDataBean.DataBean.AiBeatSignReportListBean> {
    private ItemChildClickListener itemChildClickListener;

    public interface ItemChildClickListener {
        void ItemChildClick(NewShouYeAiDataBean.DataBean.AiBeatSignReportListBean bean, int i);
    }

    public PaiZhengClassiFicationAdapter(Context context) {
        // Only the row layout is chosen here; the data and views are the base's.
        super(context, R.layout.item_pai_zheng_classification);
    }

    public void setItemChildClickListener(ItemChildClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    @Override
    String img(NewShouYeAiDataBean.DataBean.AiBeatSignReportListBean bean) {
        // The tile image comes from getImgs of this bean type.
        return bean.getImgs();
    }

    @Override
    String name(NewShouYeAiDataBean.DataBean.AiBeatSignReportListBean bean) {
        return bean.getBeatSignName();
    }

    @Override
    void onTileClick(NewShouYeAiDataBean.DataBean.AiBeatSignReportListBean bean, int position) {
        if (itemChildClickListener != null) {
            itemChildClickListener.ItemChildClick(bean, position);
        }
    }
}
