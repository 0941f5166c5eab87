/*
 * Base for ExpandableListView adapters fed by a list of groups and a parallel list of child lists.
 * Both view getters reuse the recycled view when one is given and otherwise inflate the group or
 * child layout. They then pass the view to bindGroup or bindChild. The group getter also turns the
 * arrow to match the expanded state. The counts tolerate null or short lists, but getGroup,
 * getChild and the view getters index both lists directly, so the lists must stay aligned.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * Expandable list of groups and their children from two parallel lists (childs.get(i) holds the
 * children of groups.get(i)), each row inflated from a layout. Subclasses fill the rows; the group
 * row's arrow (iv_arrow, if the layout has one) points up while the group is open.
 */
public abstract class TwoLevelListAdapter<G, C> extends BaseExpandableListAdapter {
    protected final Context context;
    private final List<G> groups;
    private final List<List<C>> childs;
    private final int groupLayout;
    private final int childLayout;

    protected TwoLevelListAdapter(Context context, List<G> groups, List<List<C>> childs, int groupLayout, int childLayout) {
        this.context = context;
        this.groups = groups;
        this.childs = childs;
        this.groupLayout = groupLayout;
        this.childLayout = childLayout;
    }

    /**
     * The view passed in may have been bound to another group before, since convertView is reused.
     */
    protected abstract void bindGroup(View view, G group);

    protected abstract void bindChild(View view, C child);

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when the outer list is null, shorter than the group list, or holds null at
        // this index. For example, with 3 groups and 2 child lists, group 2 shows no children.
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
        // Ids are plain positions, so with hasStableIds true, adding or removing a group shifts
        // the ids of every group after it.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is the child position alone, so children at the same index in different
        // groups share an id.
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
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(groupLayout, parent, false);
        }
        bindGroup(convertView, groups.get(groupPosition));
        // Layouts without iv_arrow get null here and skip the rotation.
        ImageView ivArrow = (ImageView) convertView.findViewById(com.weltedor.shezheng.R.id.iv_arrow);
        if (ivArrow != null) {
            // A rotation of 180 degrees flips the arrow while the group is open. The 0 branch
            // turns it back on recycled views that belonged to an open group.
            ivArrow.setRotation(isExpanded ? 180f : 0f);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(childLayout, parent, false);
        }
        bindChild(convertView, childs.get(groupPosition).get(childPosition));
        return convertView;
    }
}
