/*
 * Shows a house germ test report as a list of cards, one per content entry, each with a title and
 * an expandable list. On each bind, the entry's nested data is flattened into two parallel lists:
 * one GrouoContentBean per group and, at the same index, that group's ChildContextBean rows. Both
 * lists are handed to ExpandableListHouseGermsNewAdapter. Every position uses the same single view
 * type, so onCreateViewHolder always builds a MyHolder.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.disease.SuperExpandableListView;
import com.weltedor.shezheng.activity.firsthomepage.bean.DiseaseRiskIndexOfHouseGermsBean;
import com.weltedor.shezheng.adapter.ExpandableListHouseGermsNewAdapter;
import com.weltedor.shezheng.bean.ChildContextBean;
import com.weltedor.shezheng.bean.GrouoContentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 居室有害菌检测报告数据适配器
 */
public class DiseaseRiskIndexOfHouseGermsAdapter  extends RecyclerView.Adapter {
    /**
     * The only view type; getItemViewType returns it for every position.
     */
    public static final int ZERO = 0;
    private final List<DiseaseRiskIndexOfHouseGermsBean.DataBeanXX.ContentBean> data;
    private final Context context;
    /**
     * Scratch fields overwritten on every bind. They hold the last bound entry's groups and the
     * last group's items, not state shared between rows.
     */
    private List<DiseaseRiskIndexOfHouseGermsBean.DataBeanXX.ContentBean.DataBeanX> childData;
    private List<DiseaseRiskIndexOfHouseGermsBean.DataBeanXX.ContentBean.DataBeanX.DataBean> subData;

    public DiseaseRiskIndexOfHouseGermsAdapter(Context context, List<DiseaseRiskIndexOfHouseGermsBean.DataBeanXX.ContentBean> content) {
        this.context = context;
        this.data = content;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == ZERO) {
            return ZERO;
        }
        else {
            return ZERO;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        //根据不同的布局类型加载布局View
        switch (i) {
            case ZERO:
                View bannerView = inflater.inflate(R.layout.item_disease_risk_index_house_germs, viewGroup, false);
                return new MyHolder(bannerView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyHolder) {
            MyHolder myHolder= (MyHolder) viewHolder;
            myHolder.tvTitleName.setText(data.get(i).getName());
            List<GrouoContentBean>  groupList = new ArrayList<>();//组
            List<List<ChildContextBean>> childList = new ArrayList<>();//子
            // Each element of the entry's data becomes one group, and each element of that group's
            // own data becomes one child row.
            childData = data.get(i).getData();
            for (int j = 0; j < childData.size(); j++) {
                List<ChildContextBean> subList = new ArrayList<>();
                String name = childData.get(j).getName();
                // A group's stage label is taken from its first item, so every group needs at
                // least one item; an empty group throws here.
                String stageName = childData.get(j).getData().get(0).getStageName();
                GrouoContentBean bean = new GrouoContentBean();
                bean.setName(name);
                bean.setStageName(stageName);
                groupList.add(bean);

                subData = childData.get(j).getData();

                for (int k = 0; k < subData.size(); k++) {
                    ChildContextBean childContextBean= new ChildContextBean();
                    String subName = subData.get(k).getName();
                    String value = subData.get(k).getValue();
                    childContextBean.setName(subName);
                    childContextBean.setValue(value);
                    subList.add(childContextBean);
                }
                // Added after the inner loop, so that childList index j lines up with groupList
                // index j. For example, two groups with 3 and 1 items give a groupList of size 2
                // and child lists of sizes 3 and 1.
                childList.add(subList);
            }
            ExpandableListHouseGermsNewAdapter expandableListAdapter =new ExpandableListHouseGermsNewAdapter(
                    context,groupList,childList);
            // A new adapter is built and set on each bind, so a recycled row shows only the
            // current entry. The first group is then opened expanded.
            myHolder.expandHouseList.setAdapter(expandableListAdapter);
            //一级条目展开
            myHolder.expandHouseList.expandGroup(0);
            //父类点击监听事件
            myHolder.expandHouseList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                // Returning false leaves the list's default handling in place, so tapping a group
                // header toggles it open or closed.
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return false;
                }
            });
            //子类点击监听事件
            myHolder.expandHouseList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                // Returning true marks child taps as handled, so they trigger nothing further.
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                    return true;
                }
            });
            //父类收缩事件
            myHolder.expandHouseList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
                // Collapse and expand are not acted on here; the list's own behaviour is all that
                // happens.
                @Override
                public void onGroupCollapse(int groupPosition) {

                }
            });
            //父类展开事件
            myHolder.expandHouseList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no cards.
        if (data == null || data.size() == 0) {
            return 0;
        } else {
            return data.size();
        }
    }

    /**
     * Row holder whose two views are filled by the generated ViewBinding when ButterKnife.bind
     * runs in the constructor.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_name)
        TextView tvTitleName;
        @BindView(R.id.expand_house_list)
        SuperExpandableListView expandHouseList;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
