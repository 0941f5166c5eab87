/*
 * Draws a vertical bar chart as a list, with one bar per row. Each row shows a date and a bar
 * whose height is the row's count times 10dp. The value text is shown only on the row whose layout
 * position matches the selected position. upDataPosition moves the selection and redraws every
 * row.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.ZhuZhuangTuBean;
import com.vondear.rxtool.RxImageTool;

import java.util.List;

public class StatisticsAdaptedr extends BaseQuickAdapter<ZhuZhuangTuBean, BaseViewHolder> {


    /**
     * Compared with the layout position, so it counts any header rows as well.
     */
    private int selPosition;
    private Context context;

    public StatisticsAdaptedr(Context context, List<ZhuZhuangTuBean> data, int position) {
        super(R.layout.item_statistics, data);
        this.context = context;
        selPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhuZhuangTuBean item) {
        //时间
        helper.setText(R.id.tv_date, item.getDateFmt())
                .setText(R.id.tv_value, item.getWord());
        //消息
        TextView tvValue = helper.getView(R.id.tv_value);
        // Only one row shows its value at a time. Every other row is set to GONE, so a reused row
        // never keeps an old VISIBLE state.
        if (helper.getLayoutPosition() == selPosition) {
            tvValue.setVisibility(View.VISIBLE);
        } else {
            tvValue.setVisibility(View.GONE);
        }
        //竖线
        TextView tvLine = helper.getView(R.id.tv_line);
        ViewGroup.LayoutParams linearParams = tvLine.getLayoutParams();
        linearParams.width = RxImageTool.dp2px(8);  //宽度是8dp
        //高度 = 数量 * 10dp
        linearParams.height = RxImageTool.dp2px(Integer.parseInt(item.getCountId()) * 10);
        tvLine.setLayoutParams(linearParams);
    }

    public void upDataPosition(int position) {
        selPosition = position ;
        // A full redraw is needed so the previous row hides its value and the new one shows it.
        notifyDataSetChanged();
    }
}
