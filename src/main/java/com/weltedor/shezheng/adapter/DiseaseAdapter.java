/*
 * Supplies TileAdapter with the epidemic tile layout, the picture and name getters for each bean,
 * and a tap handler that forwards to an optional listener. The constructor takes no list;
 * DiagnosListAdapter, by contrast, loads its list with refrashData.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.DiseaseImageBean;

/**
 * The epidemic tiles of the home page.
 */
public class DiseaseAdapter extends TileAdapter<DiseaseImageBean.DataBean.NewCrownDiseaseImgServiceListBean> {
    private ItemChildClickListener itemChildClickListener;

    public interface ItemChildClickListener {
        void ItemChildClick(DiseaseImageBean.DataBean.NewCrownDiseaseImgServiceListBean bean, int i);
    }

    public DiseaseAdapter(Context context) {
        super(context, R.layout.item_disease);
    }

    public void setItemChildClickListener(ItemChildClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    @Override
    String img(DiseaseImageBean.DataBean.NewCrownDiseaseImgServiceListBean bean) {
        return bean.getImg();
    }

    @Override
    String name(DiseaseImageBean.DataBean.NewCrownDiseaseImgServiceListBean bean) {
        return bean.getName();
    }

    @Override
    void onTileClick(DiseaseImageBean.DataBean.NewCrownDiseaseImgServiceListBean bean, int position) {
        // Taps made before a listener is set are ignored.
        if (itemChildClickListener != null) {
            itemChildClickListener.ItemChildClick(bean, position);
        }
    }
}
