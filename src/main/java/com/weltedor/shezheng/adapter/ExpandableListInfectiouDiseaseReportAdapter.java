/*
 * Shows plain strings in a two-level list: the constructor passes the item names, the per-item
 * value lists and the disease-report layouts to TwoLevelListAdapter, and each bind method sets one
 * TextView.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weltedor.shezheng.R;

import java.util.List;

/**
 * Details of an infectious disease report: one group per item name, its children the item's
 * values.
 */
public class ExpandableListInfectiouDiseaseReportAdapter extends TwoLevelListAdapter<String, String> {

    public ExpandableListInfectiouDiseaseReportAdapter(Context context, List<String> groups, List<List<String>> childs) {
        super(context, groups, childs, R.layout.item_expand_disease_report_group, R.layout.item_expand_disease_report_child);
    }

    /**
     * The group row fills only tv_name and the child row fills only tv_value, so each layout needs
     * just that one id.
     */
    @Override
    protected void bindGroup(View view, String group) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(group);
    }

    @Override
    protected void bindChild(View view, String child) {
        ((TextView) view.findViewById(R.id.tv_value)).setText(child);
    }
}
