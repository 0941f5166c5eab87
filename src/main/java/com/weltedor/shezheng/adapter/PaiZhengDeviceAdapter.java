/*
 * Measurement cards shown as tiles of TileAdapter with the item_pai_zheng_device layout. img and
 * name supply each card's picture and label from the equipment bean. onTileClick passes a tapped
 * card's bean and position to the listener, if one is set.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.NewShouYeAiDataBean;

/**
 * The measurement cards of the home page.
 */
public class PaiZhengDeviceAdapter extends TileAdapter<NewShouYeAiDataBean.DataBean.AquipmentListBean> {
    private ItemChildClickListener itemChildClickListener;

    public interface ItemChildClickListener {
        void ItemChildClick(NewShouYeAiDataBean.DataBean.AquipmentListBean bean, int i);
    }

    public PaiZhengDeviceAdapter(Context context) {
        // Only the row layout differs from the classification tiles.
        super(context, R.layout.item_pai_zheng_device);
    }

    public void setItemChildClickListener(ItemChildClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    @Override
    String img(NewShouYeAiDataBean.DataBean.AquipmentListBean bean) {
        // Here the image field is getImg, singular, unlike the classification bean's getImgs.
        return bean.getImg();
    }

    @Override
    String name(NewShouYeAiDataBean.DataBean.AquipmentListBean bean) {
        return bean.getName();
    }

    @Override
    void onTileClick(NewShouYeAiDataBean.DataBean.AquipmentListBean bean, int position) {
        if (itemChildClickListener != null) {
            itemChildClickListener.ItemChildClick(bean, position);
        }
    }
}
