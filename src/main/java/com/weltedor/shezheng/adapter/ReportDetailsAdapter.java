package com.weltedor.shezheng.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.DiagnosticBean;

/**
 * 检验结果: one row per item of the exported report with its name and result.
 */
public class ReportDetailsAdapter extends BaseQuickAdapter<DiagnosticBean.DataBean.ListBean, BaseViewHolder> {

    public ReportDetailsAdapter() {
        super(R.layout.item_report_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiagnosticBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_result, item.getResult());
    }
}
