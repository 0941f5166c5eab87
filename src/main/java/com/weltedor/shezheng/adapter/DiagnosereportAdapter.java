/*
 * Uses BaseQuickAdapter, which inflates item_diagnose_report for each record and calls convert.
 * convert writes the record's questioned symptoms and its add time into the row's two views.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.BaoGaoListBean;

import java.util.List;

/**
 * Diagnosis records: the symptoms asked about and the time of each record.
 */
public class DiagnosereportAdapter extends BaseQuickAdapter<BaoGaoListBean, BaseViewHolder> {
    private final Context context;

    public DiagnosereportAdapter(Context context, List<BaoGaoListBean> data) {
        super(R.layout.item_diagnose_report, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoGaoListBean item) {
        // Both views are set on every convert because the RecyclerView reuses row views that still
        // show an earlier record.
        helper.setText(R.id.tv_symptoms, item.getQuestioningsymptoms());
        helper.setText(R.id.tv_time, item.getAddtime());
    }
}
