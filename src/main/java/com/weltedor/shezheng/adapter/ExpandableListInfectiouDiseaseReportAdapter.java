package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.weltedor.shezheng.R;
import java.util.List;

/**
 * Details of an infectious disease report: one group per item name, its children the item's values.
 */
public class ExpandableListInfectiouDiseaseReportAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<String> groups;
    private final List<List<String>> childs;

    public ExpandableListInfectiouDiseaseReportAdapter(Context context, List<String> groups, List<List<String>> childs) {
        this.context = context;
        this.groups = groups;
        this.childs = childs;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (childs == null || groupPosition >= childs.size() || childs.get(groupPosition) == null) {
            return 0;
        }
        return childs.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childs.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_disease_report_group, parent, false);
            holder = new GroupViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.ivArrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        String group = groups.get(groupPosition);
        holder.tvName.setText(group);
        // The arrow points up while the group is open.
        holder.ivArrow.setRotation(isExpanded ? 180f : 0f);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_disease_report_child, parent, false);
            holder = new ChildViewHolder();
            holder.tvValue = (TextView) convertView.findViewById(R.id.tv_value);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        String child = childs.get(groupPosition).get(childPosition);
        holder.tvValue.setText(child);
        return convertView;
    }

    static class GroupViewHolder {
        TextView tvName;
        ImageView ivArrow;
    }

    static class ChildViewHolder {
        TextView tvValue;
    }
}
