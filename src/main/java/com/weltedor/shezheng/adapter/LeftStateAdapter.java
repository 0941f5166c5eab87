/*
 * Renders SymBeanX labels in item_leftstate rows and styles each row from its checked flag, so
 * selection is read from the data items rather than held in the adapter.
 */
package com.weltedor.shezheng.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.SickState;

import java.util.List;

public class LeftStateAdapter extends BaseQuickAdapter<SickState.Sym2Bean.SymBeanX, BaseViewHolder> {
    public LeftStateAdapter(@Nullable List<SickState.Sym2Bean.SymBeanX> data) {
        super(R.layout.item_leftstate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SickState.Sym2Bean.SymBeanX item) {
        TextView textname = helper.getView(R.id.textname);
        View view_left = helper.getView(R.id.view_left);
        RelativeLayout itemview = helper.getView(R.id.itemview);

        textname.setText(item.label);
        // Both branches set all three styles because rows are recycled. A checked item gets blue
        // text, a white background and a visible view_left; an unchecked one gets grey text, an
        // off-white background and a gone view_left.
        if (item.checked) {
            textname.setTextColor(Color.parseColor("#445ee6"));
            itemview.setBackgroundColor(Color.parseColor("#ffffff"));
            view_left.setVisibility(View.VISIBLE);
        } else {
            textname.setTextColor(Color.parseColor("#606060"));
            itemview.setBackgroundColor(Color.parseColor("#fbfbfb"));
            view_left.setVisibility(View.GONE);
        }
    }
}
