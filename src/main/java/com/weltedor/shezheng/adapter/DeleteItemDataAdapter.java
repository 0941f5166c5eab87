/*
 * Shows a list of report history entries as swipeable rows. Each row shows a measured value, an
 * optional unit, a tag for how the entry was recorded, a coloured result text and a time. Tapping
 * the row's front area opens a report detail screen with the entry's identifiers in a Bundle.
 * Tapping the row's delete area reports the entry to a listener registered through
 * setItemChildClickListener. The list passed to the constructor is kept as given and read on every
 * bind.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.ReportDetailsMonitoringActivity;
import com.weltedor.shezheng.bean.ReportHistoryDetailListBean;
import com.vondear.rxtool.RxActivityTool;

import java.util.List;

public class DeleteItemDataAdapter extends RecyclerView.Adapter {

    /**
     * The constructor's list is used directly, so changes the caller makes to it show up on the
     * next bind or refresh.
     */
    private final List<ReportHistoryDetailListBean.DataBeanX.DataBean> data;
    private final Context mContext;
    private ItemChildClickListener listener;
    /**
     * Selects how the recording-source tag is shown: 1 hides it, 2 shows it styled by source.
     */
    private final int code;
    private LayoutInflater mInflater;
    /**
     * Passed unchanged into the detail screen's Bundle under "userId".
     */
    private final String userId;

    public interface ItemChildClickListener {
        void ItemChildClick(ReportHistoryDetailListBean.DataBeanX.DataBean bean, int position, int type);
    }

    public DeleteItemDataAdapter(Context mContext, List<ReportHistoryDetailListBean.DataBeanX.DataBean> data, String userId, int code) {
        this.mContext = mContext;
        this.data = data;
        this.userId = userId;
        this.code = code;
        // The inflater is built once from the constructor's context and reused for every row.
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while RecyclerView adds it itself.
        View view = mInflater.inflate(R.layout.row_list, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setItemChildClickListener(ItemChildClickListener listener){
        this.listener = listener;
    }

    /**
     * Fills one row from the entry at position and attaches both click handlers; only holders of
     * this adapter's ViewHolder type are filled.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof ViewHolder){
            ViewHolder myHolder = (ViewHolder) viewHolder;
            // These values are copied into final locals at bind time so the click handler below
            // sends the values that were bound, not values read again when tapped.
            final String eid = data.get(position).getEid();
            final String dataId = data.get(position).getId();
            final String functionType = data.get(position).getFunctionType();
            String milliliter = data.get(position).getMilliliter();
            final String functionName = data.get(position).getFunctionName();

            myHolder.tvMeasureValue.setText(milliliter);
            String unit = data.get(position).getUnit();
            // An empty or null unit hides the unit view, so the value stands alone; otherwise the
            // unit is shown beside it.
            if (TextUtils.isEmpty(unit)){
                myHolder.tvUnit.setVisibility(View.GONE);
            } else {
                myHolder.tvUnit.setVisibility(View.VISIBLE);
                myHolder.tvUnit.setText(data.get(position).getUnit());
            }
            String handsormachines = data.get(position).getHandsormachines();
            // "手动录入" (manual entry) with code 2 shows the tag with its own text, a green text
            // colour and the manual-input background.
            if ("手动录入".equals(handsormachines)){
                if (code == 1){
                    //如果是手动录入就隐藏标签
                    myHolder.tvHandsormachines.setVisibility(View.GONE);
                } else if (code == 2){
                    myHolder.tvHandsormachines.setVisibility(View.VISIBLE);
                    myHolder.tvHandsormachines.setText(handsormachines);
                    myHolder.tvHandsormachines.setBackgroundResource(R.drawable.shape_hand_input);
                    myHolder.tvHandsormachines.setTextColor(Color.parseColor("#00bc70"));
                }

            } else if ("设备录入".equals(handsormachines)){
                if (code == 1){
                    //如果是设备录入就隐藏标签
                    myHolder.tvHandsormachines.setVisibility(View.GONE);
                } else if (code == 2){
                    myHolder.tvHandsormachines.setVisibility(View.VISIBLE);
                    myHolder.tvHandsormachines.setText("智能监测");
                    myHolder.tvHandsormachines.setBackgroundResource(R.drawable.shape_ai_monitor);
                    myHolder.tvHandsormachines.setTextColor(Color.parseColor("#A069FA"));
                }
            }
            String color = data.get(position).getColor();
            myHolder.tvResultDescribe.setText(data.get(position).getDescribe());
            // The entry's colour is expected as hex digits without '#', e.g. "ff0000" becomes
            // "#ff0000"; Color.parseColor throws on text it cannot parse.
            myHolder.tvResultDescribe.setTextColor(Color.parseColor("#"+color));
            myHolder.tvTime.setText(data.get(position).getAddTime());
            //内容区域点击事件
            myHolder.frontLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Keys set here are the ones the detail screen reads: name, type, user, eid
                    // and data ID.
                    Bundle bundle = new Bundle();
                    bundle.putString("reportName",functionName);//检测报告名称（标题）
                    bundle.putString("functionType",functionType);//检测报告类型(用于筛选san是哪一项的检测报告)
                    bundle.putString("userId",userId);
                    bundle.putString("typeEid",eid);
                    bundle.putString("reportDataId",dataId);
                    RxActivityTool.skipActivity(mContext, ReportDetailsMonitoringActivity.class, bundle);
                }
            });

            //删除布局点击事件
            myHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 1 marks a delete request; the listener receives the entry and the
                    // position captured at bind time.
                    listener.ItemChildClick(data.get(position), position, 1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows, e.g. null gives 0 and a list of 3 gives 3.
        return data==null?0:data.size()==0?0:data.size();
    }

    /**
     * Row views are bound by ButterKnife.bind in the constructor, which fills the annotated fields
     * through the matching ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delete_layout)
        FrameLayout deleteLayout;
        @BindView(R.id.tv_measure_value)
        TextView tvMeasureValue;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_handsormachines)
        TextView tvHandsormachines;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_result_describe)
        TextView tvResultDescribe;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.rl_more)
        RelativeLayout rlMore;
        @BindView(R.id.front_layout)
        FrameLayout frontLayout;
        @BindView(R.id.swipe_layout)
        SwipeRevealLayout swipeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
