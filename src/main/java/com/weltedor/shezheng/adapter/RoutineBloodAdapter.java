package com.weltedor.shezheng.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.RoutineBloodBean;

import java.util.List;

/**
 * 血常规项目: one row per test item with its name, last value and unit. The row is a child click
 * target, so the screen's OnItemChildClickListener gets the position.
 */
public class RoutineBloodAdapter extends BaseQuickAdapter<RoutineBloodBean.DataBean, BaseViewHolder> {

    private final Context context;

    public RoutineBloodAdapter(Context context, List<RoutineBloodBean.DataBean> data) {
        super(R.layout.item_routine_blood, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoutineBloodBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_value, item.getDataString());
        helper.setText(R.id.tv_unit, item.getUnit());
        helper.addOnClickListener(R.id.ll_layout);
    }
}
