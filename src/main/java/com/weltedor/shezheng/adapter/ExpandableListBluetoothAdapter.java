/*
 * Feeds an ExpandableListView with one header row per entry of groups and one child row per string
 * in the matching inner list of childs. The groups, childs and listtemp collections are lined up
 * by group position. getGroupCount uses groups.length, while getChildrenCount, getGroupView and
 * getChildView index into childs and listtemp with that same position, so each needs at least as
 * many entries as groups. Row views are reused through holders kept in the view tag. Child rows
 * show either a trimmed device name after the group title, or the raw text before the first colon.
 */
package com.weltedor.shezheng.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.BluetoothDeviceActivity;

import java.util.List;

public class ExpandableListBluetoothAdapter extends BaseExpandableListAdapter {
    private final String[] groups;
    private final List<List<String>> childs;
    private final BluetoothDeviceActivity context;
    /**
     * Per-group text for tv_zygn_value, read by group position in getGroupView, so it needs an
     * entry for every group.
     */
    private List<String> listtemp;

    public ExpandableListBluetoothAdapter(BluetoothDeviceActivity context, String[] groups, List<List<String>> childs, List<String> listtemp) {
        this.context = context;
        this.groups = groups;
        this.childs = childs;
        this.listtemp = listtemp;
    }

    /**
     * 获取组的个数
     */
    @Override
    public int getGroupCount() {
        return groups.length;
    }

    /**
     * 获取指定组中的子元素个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Index into the outer list by group position; if childs has fewer inner lists than groups
        // has entries, List.get throws IndexOutOfBoundsException.
        return childs.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups[groupPosition];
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
        // Ids are plain positions, so a child id is unique only within its group: child 0 of group
        // 1 and child 0 of group 2 both get id 0.
        return childPosition;
    }

    /**
     * 组和子元素是否持有稳定的ID,也就是底层数据的改变不会影响到它们，返回true 可以在getView中复用控件
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 获取显示指定组的视图对象
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // Inflate and look up subviews only for a fresh row; a recycled row already carries its
        // GroupViewHolder in the tag, so the lookups are skipped.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.expand_parent_item_bluetooth, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.parent_textview_id = convertView
                    .findViewById(R.id.parent_textview_id);

            groupViewHolder.parent_image = convertView
                    .findViewById(R.id.parent_image);

            groupViewHolder.tv_zygn = convertView
                    .findViewById(R.id.tv_zygn);

            groupViewHolder.tv_zygn_value = convertView
                    .findViewById(R.id.tv_zygn_value);

            groupViewHolder.tv_sycs = convertView
                    .findViewById(R.id.tv_sycs);

            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.parent_textview_id.setText(groups[groupPosition]);
        // TextUtils.isEmpty is true for null as well as "", so a missing or blank listtemp entry
        // shows the fixed placeholder text instead.
        groupViewHolder.tv_zygn_value.setText(TextUtils.isEmpty(listtemp.get(groupPosition)) ? "暂无" : listtemp.get(groupPosition));

        // Both branches set the arrow because a recycled view may still show the other expansion
        // state.
        if (isExpanded) {
            groupViewHolder.parent_image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.black_shang));
        } else {
            groupViewHolder.parent_image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.black_xia));
        }
        return convertView;
    }
    /**
     * 获取一个视图对象，显示指定组中的指定子元素数据。
     */
    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.expand_chidren_item_bluetooth, parent, false);

            childViewHolder = new ChildViewHolder();

            childViewHolder.chidren_item = convertView
                    .findViewById(R.id.chidren_item);
            childViewHolder.tv_lianjie = convertView
                    .findViewById(R.id.tv_lianjie);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // childs and groups share the group index here, so the group title used below belongs to
        // the same group as this child.
        String sChild = childs.get(groupPosition).get(childPosition);
        if (sChild.contains("欧姆龙")) {
            Log.e("TAG", "sChild==" + sChild);
            // Only the text before the first colon is kept; for "A:B" split gives ["A", "B"] and
            // newChild is "A".
            String[] ssChild = sChild.split(":");
            String newChild = ssChild[0];
            Log.e("TAG", "newChild==" + newChild);
            // Drops the first 20 characters of that text and shows the rest after the group title
            // and a "****" separator; the text before the colon must be at least 20 characters
            // long, or substring throws StringIndexOutOfBoundsException.
            String bluetoothName = newChild.substring(20, newChild.length());
            childViewHolder.chidren_item.setText(groups[groupPosition] + "****" + bluetoothName);
        } else if (sChild.contains("吾征")) {
            String[] ssChild = sChild.split(":");
            String newChild = ssChild[0];
            Log.e("TAG", "newChild==" + newChild);
            // Same trimming as the first marker branch, but it drops 12 characters, so the text
            // before the colon needs at least 12 characters.
            String bluetoothName = newChild.substring(12, newChild.length());
            childViewHolder.chidren_item.setText(groups[groupPosition] + "****" + bluetoothName);
        } else {
            // A child matching neither marker is shown as its text before the first colon, with no
            // group title in front.
            childViewHolder.chidren_item.setText(sChild.split(":")[0]);
        }

        return convertView;
    }

    /**
     *        是否选中指定位置上的子元素。
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the group row's subviews in the row tag, so recycled rows skip findViewById.
     */
    static class GroupViewHolder {
        TextView parent_textview_id;
        ImageView parent_image;
        TextView tv_zygn;
        TextView tv_zygn_value;
        TextView tv_sycs;
    }

    /**
     * Holds the child row's subviews in the row tag for the same reuse as GroupViewHolder.
     */
    static class ChildViewHolder {
        TextView chidren_item;
        TextView tv_lianjie;
    }
}
