/*
 * Feeds an ExpandableListView from a list of group titles and a parallel list of child lists
 * indexed the same way. Group rows show the title and an up or down arrow chosen from the expanded
 * state. Child rows show their text up to the first comma and are coloured by comparing their
 * indexes with the selection fields. Because those two fields are read on every child bind, moving
 * the highlight only needs new values and a redraw, which setIndex does in one call.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.shezheng.R;

import java.util.List;

/**
 * Two-level list of manufacturers and their device models: group i is groups[i] and its children
 * are childs[i]. A child string is shown up to its first ",", the part before the type fields the
 * caller appends for its own click parsing.
 */
public class ExpandableListviewAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<String> groups;
    private final List<List<String>> childs;
    /**
     * -1 matches no position, so no child is highlighted until setIndex is called.
     */
    private int selectGroup = -1;
    private int selectChild = -1;

    public ExpandableListviewAdapter(Context context, List<String> groups, List<List<String>> childs) {
        this.context = context;
        this.groups = groups;
        this.childs = childs;
    }

    /**
     * Marks the chosen child; it is drawn green until another child is chosen.
     */
    public void setIndex(int groupPosition, int childPosition) {
        this.selectGroup = groupPosition;
        this.selectChild = childPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // This needs childs to be non-null with an entry at groupPosition, because groups and
        // childs are read in parallel by index.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A reused row view skips inflation, so every field below is set again on each call to
        // overwrite what the previous group showed.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.expand_parent_item_bluetooth, parent, false);
        }
        TextView parentText = convertView.findViewById(R.id.parent_textview_id);
        ImageView parentImage = convertView.findViewById(R.id.parent_image);
        parentText.setText(groups.get(groupPosition));
        // isExpanded arrives with every redraw, so the arrow flips whenever the group is opened or
        // closed.
        parentImage.setImageDrawable(ContextCompat.getDrawable(context, isExpanded ? R.drawable.black_shang : R.drawable.black_xia));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.expand_chidren_item_bluetooth, parent, false);
        }
        TextView childText = convertView.findViewById(R.id.chidren_item);
        String sChild = childs.get(groupPosition).get(childPosition);
        // For example, "Model A,1,2" is shown as "Model A". A string with no comma is shown whole,
        // since indexOf then returns -1.
        int end = sChild.indexOf(",");
        childText.setText(end < 0 ? sChild : sChild.substring(0, end));
        // Both indexes must match. Since the colour is set on every bind, a recycled row that lost
        // the selection returns to dark grey.
        boolean selected = groupPosition == selectGroup && childPosition == selectChild;
        childText.setTextColor(selected ? Color.parseColor("#23c685") : Color.parseColor("#333333"));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
