/*
 * Lists symptom choices, showing each item's name in the tv_symptom text view of its row.
 */
package com.weltedor.shezheng.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.GroupOneBean;

public class ChooseSymptomAdapter extends BaseQuickAdapter<GroupOneBean.DataBean, BaseViewHolder> {
    public ChooseSymptomAdapter() {
        // The adapter starts with only its row layout. The symptom items come later through the
        // base adapter's data methods.
        super(R.layout.item_choose_symptom);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupOneBean.DataBean item) {
        helper.setText(R.id.tv_symptom, item.getName());
    }
}
