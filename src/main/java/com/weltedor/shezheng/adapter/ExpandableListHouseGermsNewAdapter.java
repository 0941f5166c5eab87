package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.ChildContextBean;
import com.weltedor.shezheng.bean.GrouoContentBean;

import java.util.List;

/**
 * Disease risks of germs in the house (report of the temperature and humidity device): one group
 * per disease (name and risk stage), its children the indicators (name and value).
 */
public class ExpandableListHouseGermsNewAdapter extends TwoLevelListAdapter<GrouoContentBean, ChildContextBean> {

    public ExpandableListHouseGermsNewAdapter(Context context, List<GrouoContentBean> groups, List<List<ChildContextBean>> childs) {
        super(context, groups, childs, R.layout.item_expand_house_germs_group, R.layout.item_expand_house_germs_child);
    }

    @Override
    protected void bindGroup(View view, GrouoContentBean group) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(group.getName());
        ((TextView) view.findViewById(R.id.tv_stage_name)).setText(group.getStageName());
    }

    @Override
    protected void bindChild(View view, ChildContextBean child) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(child.getName());
        ((TextView) view.findViewById(R.id.tv_value)).setText(child.getValue());
    }
}
