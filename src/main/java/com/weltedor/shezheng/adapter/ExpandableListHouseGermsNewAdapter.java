package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.ChildContextBean;
import com.weltedor.shezheng.bean.GrouoContentBean;
import java.util.List;

/**
 * Disease risks of germs in the house (report of the temperature and humidity device): one group per disease (name and risk stage), its children the indicators (name and value).
 */
public class ExpandableListHouseGermsNewAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<GrouoContentBean> groups;
    private final List<List<ChildContextBean>> childs;

    public ExpandableListHouseGermsNewAdapter(Context context, List<GrouoContentBean> groups, List<List<ChildContextBean>> childs) {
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_house_germs_group, parent, false);
            holder = new GroupViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvStageName = (TextView) convertView.findViewById(R.id.tv_stage_name);
            holder.ivArrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        GrouoContentBean group = groups.get(groupPosition);
        holder.tvName.setText(group.getName());
        holder.tvStageName.setText(group.getStageName());
        // The arrow points up while the group is open.
        holder.ivArrow.setRotation(isExpanded ? 180f : 0f);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_house_germs_child, parent, false);
            holder = new ChildViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvValue = (TextView) convertView.findViewById(R.id.tv_value);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        ChildContextBean child = childs.get(groupPosition).get(childPosition);
        holder.tvName.setText(child.getName());
        holder.tvValue.setText(child.getValue());
        return convertView;
    }

    static class GroupViewHolder {
        TextView tvName;
        TextView tvStageName;
        ImageView ivArrow;
    }

    static class ChildViewHolder {
        TextView tvName;
        TextView tvValue;
    }
}
