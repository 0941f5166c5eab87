package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.weltedor.shezheng.bean.ListTemAndHumDataBean;

import java.util.List;

/**
 * History of the temperature and humidity box: one row per page entry of the answer, each showing its records
 * through TemAndHumDataDetailAdapter. userId is handed on to it.
 */
public class TemAndHumListDateAdapter extends NestedRowsAdapter<ListTemAndHumDataBean.DataBeanX> {
    private final String userId;

    public TemAndHumListDateAdapter(Context context, List<ListTemAndHumDataBean.DataBeanX> data, String userId) {
        super(context, data);
        this.userId = userId;
    }

    @Override
    protected RecyclerView.Adapter<?> createRowAdapter(ListTemAndHumDataBean.DataBeanX row) {
        return new TemAndHumDataDetailAdapter(mContext, row.getData(), userId);
    }
}
