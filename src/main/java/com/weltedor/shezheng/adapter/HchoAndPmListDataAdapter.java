package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.weltedor.shezheng.bean.ListHchoAndPmDataBean;

import java.util.List;

/**
 * History of the formaldehyde and PM2.5 box: one row per page entry of the answer, each showing its records
 * through MqttAllTypeDataAdapter. userId is handed on to it.
 */
public class HchoAndPmListDataAdapter extends NestedRowsAdapter<ListHchoAndPmDataBean.DataBeanX> {
    private final String userId;

    public HchoAndPmListDataAdapter(Context context, List<ListHchoAndPmDataBean.DataBeanX> data, String userId) {
        super(context, data);
        this.userId = userId;
    }

    @Override
    protected RecyclerView.Adapter<?> createRowAdapter(ListHchoAndPmDataBean.DataBeanX row) {
        return new MqttAllTypeDataAdapter(mContext, row.getData(), userId);
    }
}
