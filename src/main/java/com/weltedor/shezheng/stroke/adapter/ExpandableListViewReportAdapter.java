/*
 * Shows report entries as rows with a name and a content text. Tapping a row's header toggles the
 * content and a divider line and flips the arrow icon. Open rows are tracked in one set of items
 * shared by the whole adapter, and isOpen holds the state from the latest tap.
 */
package com.weltedor.shezheng.stroke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.stroke.StrokeAnalysisReportActivity;
import com.weltedor.shezheng.stroke.bean.StrokeReportListBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExpandableListViewReportAdapter extends BaseQuickAdapter<StrokeReportListBean, BaseViewHolder> {

    /**
     * Shared by every row, so it reflects only the row tapped most recently.
     */
    private boolean isOpen = false;

    /**
     * Items whose content is currently expanded.
     */
    private final Set<StrokeReportListBean> openItems = new HashSet<>();

    public ExpandableListViewReportAdapter(StrokeAnalysisReportActivity context, List<StrokeReportListBean> reportNewList) {
        super(R.layout.item_view_report, reportNewList);
        // Sets the library's mContext to the activity passed in.
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, StrokeReportListBean item) {
        // The content text is set on each bind, but whether it shows depends only on taps, because
        // convert does not read openItems.
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_content, item.getValue());

        helper.addOnClickListener(R.id.rl_overview_details);

        RelativeLayout rl_overview_details = helper.getView(R.id.rl_overview_details);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_line = helper.getView(R.id.tv_line);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);


        // Each tap flips the row's own open state into isOpen, then shows or hides content and line
        // and swaps the arrow to match the new value.
        rl_overview_details.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // For example, the first tap on an item finds it absent, so isOpen becomes true
                // and the item is added. The next tap finds it present, so isOpen becomes false
                // and the item is removed. Membership follows the bean's equals and hashCode.
                isOpen = !openItems.contains(item);
                if (isOpen) {
                    openItems.add(item);
                } else {
                    openItems.remove(item);
                }
                if (isOpen) {
                    tv_content.setVisibility(View.VISIBLE);
                    tv_line.setVisibility(View.VISIBLE);
                    iv_arrow.setImageResource(R.mipmap.gray_up_arrow);
                } else {
                    tv_content.setVisibility(View.GONE);
                    tv_line.setVisibility(View.GONE);
                    iv_arrow.setImageResource(R.mipmap.gray_down_arrow);
                }
            }
        });


    }
}
