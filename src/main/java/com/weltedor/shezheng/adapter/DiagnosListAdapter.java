/*
 * Supplies TileAdapter with the self-diagnosis tile layout, the picture and name getters for each
 * ContentBean, and a tap handler that forwards to an optional listener. The list given to the
 * constructor is passed to refrashData right after the superclass is set up.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.SelfDiagnosListBean;

import java.util.List;

/**
 * The self-diagnosis tiles of the home page.
 */
public class DiagnosListAdapter extends TileAdapter<SelfDiagnosListBean.DataBean.ContentBean> {
    private ItemChildClickListener itemChildClickListener;

    public interface ItemChildClickListener {
        void ItemChildClick(SelfDiagnosListBean.DataBean.ContentBean bean, int i);
    }

    public DiagnosListAdapter(Context context, List<SelfDiagnosListBean.DataBean.ContentBean> data) {
        super(context, R.layout.item_diagnos_list);
        refrashData(data);
    }

    public void setItemChildClickListener(ItemChildClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    @Override
    String img(SelfDiagnosListBean.DataBean.ContentBean bean) {
        return bean.getImg();
    }

    @Override
    String name(SelfDiagnosListBean.DataBean.ContentBean bean) {
        return bean.getName();
    }

    @Override
    void onTileClick(SelfDiagnosListBean.DataBean.ContentBean bean, int position) {
        // Taps made before a listener is set are ignored.
        if (itemChildClickListener != null) {
            itemChildClickListener.ItemChildClick(bean, position);
        }
    }
}
