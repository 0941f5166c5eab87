/*
 * Fills a two-level list from NameStageNameBean groups and SubNameStageNameBean children. The
 * constructor hands both lists and the group and child layouts to TwoLevelListAdapter, and
 * bindGroup and bindChild copy bean fields into TextViews found by id in the row view they are
 * given.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.NameStageNameBean;
import com.weltedor.shezheng.bean.SubNameStageNameBean;

import java.util.List;

/**
 * Disease risks of germs in the house: one group per disease (name and risk stage), its children
 * the indicators (name and value).
 */
public class ExpandableListHouseGermsAdapter extends TwoLevelListAdapter<NameStageNameBean, SubNameStageNameBean> {

    /**
     * The group and child layouts are shared with ExpandableListHouseGermsNewAdapter, which looks
     * up the same ids. Renaming tv_name, tv_stage_name or tv_value in either layout therefore
     * affects both adapters.
     */
    public ExpandableListHouseGermsAdapter(Context context, List<NameStageNameBean> groups, List<List<SubNameStageNameBean>> childs) {
        super(context, groups, childs, R.layout.item_expand_house_germs_group, R.layout.item_expand_house_germs_child);
    }

    @Override
    protected void bindGroup(View view, NameStageNameBean group) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(group.getName());
        ((TextView) view.findViewById(R.id.tv_stage_name)).setText(group.getStageName());
    }

    /**
     * The child row reuses tv_name for the indicator's sub name, and tv_value receives the value
     * string unchanged.
     */
    @Override
    protected void bindChild(View view, SubNameStageNameBean child) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(child.getSubName());
        ((TextView) view.findViewById(R.id.tv_value)).setText(child.getValue());
    }
}
