/*
 * Supplies TileAdapter with the item_measure_device layout and reads each AquipmentListBean's
 * image and name for it. The two-argument refrashData stores userId before calling the
 * one-argument refrashData, so the id is in place when the list is replaced.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.NewShouYeAiDataBean;

import java.util.List;

/**
 * The measuring devices of the home page, for the user whose id comes with the list.
 */
public class MeasureDeviceAdapter extends TileAdapter<NewShouYeAiDataBean.DataBean.AquipmentListBean> {
    /**
     * Stays null until the two-argument refrashData is called.
     */
    private String userId;

    public MeasureDeviceAdapter(Context context) {
        super(context, R.layout.item_measure_device);
    }

    public void refrashData(List<NewShouYeAiDataBean.DataBean.AquipmentListBean> data, String userId) {
        this.userId = userId;
        refrashData(data);
    }

    @Override
    String img(NewShouYeAiDataBean.DataBean.AquipmentListBean bean) {
        return bean.getImg();
    }

    @Override
    String name(NewShouYeAiDataBean.DataBean.AquipmentListBean bean) {
        return bean.getName();
    }

    @Override
    void onTileClick(NewShouYeAiDataBean.DataBean.AquipmentListBean bean, int position) {
    }
}
