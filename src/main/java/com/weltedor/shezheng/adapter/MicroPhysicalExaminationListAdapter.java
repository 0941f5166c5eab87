/*
 * Shows each report in the list as an item_micro_report row. The row holds the report's date and a
 * status label whose text and colour depend on the report type. The front and delete areas are
 * registered with the base adapter's child-click callback, so the hosting screen decides what a
 * tap or a delete does.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.MicroPhysicalExaminationListBean;

import java.util.List;

public class MicroPhysicalExaminationListAdapter extends BaseQuickAdapter<MicroPhysicalExaminationListBean.DataBean.ReportListBean, BaseViewHolder> {
    private final Context context;

    public MicroPhysicalExaminationListAdapter(Context context, List<MicroPhysicalExaminationListBean.DataBean.ReportListBean> reportList) {
        super(R.layout.item_micro_report, reportList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroPhysicalExaminationListBean.DataBean.ReportListBean item) {
        String reportType = item.getReportType();
        TextView tvStatus = helper.getView(R.id.tv_status);
        helper.setText(R.id.tv_date, item.getDateTime());
        // Both registrations go through the base adapter, so taps reach its item-child click
        // listener rather than a listener set on the view here.
        helper.addOnClickListener(R.id.front_layout);
        helper.addOnClickListener(R.id.delete_layout);
        // Only the types "0" and "1" set the label: "0" shows it in red #FF5454 and "1" in grey
        // #999999, and any other value leaves tvStatus as it was.
        if ("0".equals(reportType)) {
            tvStatus.setText("未完成");
            tvStatus.setTextColor(Color.parseColor("#FF5454"));
        } else if ("1".equals(reportType)) {
            tvStatus.setText("详情");
            tvStatus.setTextColor(Color.parseColor("#999999"));
        }
    }
}
