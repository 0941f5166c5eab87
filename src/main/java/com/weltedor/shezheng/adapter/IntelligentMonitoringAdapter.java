/*
 * Shows monitoring functions through ListItemAdapter: bind fills the name, remark and a status
 * label in item_intelligent_monitoring, and row taps reach the listener through onItemClicked.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.AiDataBean;

import java.util.List;

/**
 * The monitoring functions for a member: name, description, and whether it is available yet; a
 * tap opens its data.
 */
public class IntelligentMonitoringAdapter extends ListItemAdapter<AiDataBean.DataBean> {

    private ItemChildClickListener listener;

    public interface ItemChildClickListener {
        void ItemChildClick(AiDataBean.DataBean bean, int position);
    }

    public IntelligentMonitoringAdapter(Context context, List<AiDataBean.DataBean> data) {
        super(context, data);
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int layoutId() {
        return R.layout.item_intelligent_monitoring;
    }

    /**
     * The status text is set on every bind, even to empty, so a recycled row never keeps the
     * previous item's label. Writing "1".equals(...) keeps a null status from throwing.
     */
    @Override
    protected void bind(Holder holder, AiDataBean.DataBean item, int position) {
        ((TextView) holder.find(R.id.tv_monitoring_name)).setText(item.getName());
        ((TextView) holder.find(R.id.tv_monitoring_remark)).setText(item.getRemark());
        // Status "1": the function is not available yet.
        ((TextView) holder.find(R.id.tv_monitoring_status)).setText("1".equals(item.getFuncationStatus()) ? "敬请期待" : "");
    }

    @Override
    protected void onItemClicked(AiDataBean.DataBean item, int position) {
        // Rows with status "1" remain tappable, and the listener receives those taps as well.
        if (listener != null) {
            listener.ItemChildClick(item, position);
        }
    }
}
