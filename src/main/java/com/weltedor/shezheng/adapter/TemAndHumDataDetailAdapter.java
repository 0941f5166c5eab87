/*
 * Lists temperature and humidity records with one view type. For each record it shows the season,
 * the time and up to four readings. Each reading is picked from the record's data list by its
 * function-type code and shown with an image, value plus unit, and a color from hex. While
 * binding, the adapter stores the readings in instance fields, copies them into final locals, and
 * hands them to the row's tap. The tap opens TemAndHumNewDetailsActivity with a Bundle of the user
 * id, the record's fields, the readings and the record id. MyHolder gets its views through
 * ButterKnife.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.mqtt.manager.activity.TemAndHumNewDetailsActivity;
import com.weltedor.shezheng.bean.ListTemAndHumDataBean;
import com.vondear.rxtool.RxActivityTool;

import java.util.List;

/**
 * Desc:温湿度数据列表
 */

public class TemAndHumDataDetailAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    /**
     * The list is kept by reference, so changes made by the caller appear here after a notify
     * call.
     */
    private final List<ListTemAndHumDataBean.DataBeanX.DataBean> data;
    /**
     * Passed into every tap's Bundle under "byUserId".
     */
    private final String byUserId;
    /**
     * The only view type; getItemViewType returns it for every position.
     */
    public static final int ZERO = 0;


    /**
     * These are overwritten by every onBindViewHolder call and copied for that row's tap.
     */
    private String downIndoorHum;
    private String downIndoorTemp;
    private String downOutdoorHum;
    private String downOutdoorTemp;
    private String downResidentialType;
    private String downCrowd;

    public TemAndHumDataDetailAdapter(Context context, List<ListTemAndHumDataBean.DataBeanX.DataBean> list, String userId) {
        mContext = context;
        data = list;
        this.byUserId = userId;
    }


    @NonNull
    @Override//创建Item视图
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but false for attach applies the parent's layout params
        // without adding the view here; RecyclerView adds it later.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());//从Context得到LayoutInflater实例
        View view;
        switch (viewType) {
            case ZERO:
                view = inflater.inflate(R.layout.item_tem_hum_detail_data, viewGroup, false);//解析得到View视图
                return new MyHolder(view);
            default:
                break;
        }
        // Reached only for a type other than ZERO, which getItemViewType never returns.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Both paths return ZERO, so position 0 gets no special layout.
        if (position == ZERO) {
            return ZERO;
        }
        return ZERO;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tvSeason.setText(data.get(position).getSeason());
            myHolder.tvTime.setText(data.get(position).getAddTime());
            // Loading null clears any image left from a reused row before the loop sets the ones
            // this record has.
            Glide.with(mContext).load((String) null).into(myHolder.ivIndoorTem);
            Glide.with(mContext).load((String) null).into(myHolder.ivIndoorHum);
            Glide.with(mContext).load((String) null).into(myHolder.ivOutdoorTem);
            Glide.with(mContext).load((String) null).into(myHolder.ivOutdoorHum);
            // Values are blanked for the same reason, so a reading missing from this record shows
            // empty, not a stale number.
            myHolder.tvIndoorTemValue.setText("");
            myHolder.tvIndoorHumValue.setText("");
            myHolder.tvOutdoorTemValue.setText("");
            myHolder.tvOutdoorHumValue.setText("");

            String dataId = data.get(position).getId();
            // These are reset per row so a record without a given code gets null in its Bundle
            // rather than the previous row's value.
            downIndoorHum = null;
            downIndoorTemp = null;
            downOutdoorHum = null;

            List<ListTemAndHumDataBean.DataBeanX.DataBean.DataListBean> dataList = data.get(position).getDataList();
            // Codes not matched below are ignored. If a code appears twice, the later entry
            // overwrites the earlier one.
            for (int i = 0; i < dataList.size(); i++) {
                if ("10010".equals(dataList.get(i).getFuncationType())) {
                    //室内温度
                    Glide.with(mContext).load(dataList.get(i).getImg()).into(myHolder.ivIndoorTem);
                    downIndoorTemp = dataList.get(i).getData();
                    myHolder.tvIndoorTemValue.setText(dataList.get(i).getData() + dataList.get(i).getUnit());
                    // The color is expected as hex digits without '#', e.g. "ff0000" becomes
                    // "#ff0000". Bad input makes parseColor throw IllegalArgumentException.
                    myHolder.tvIndoorTemValue.setTextColor(Color.parseColor("#" + dataList.get(i).getColor()));
                } else if ("10011".equals(dataList.get(i).getFuncationType())) {
                    //室内湿度
                    Glide.with(mContext).load(dataList.get(i).getImg()).into(myHolder.ivIndoorHum);
                    downIndoorHum = dataList.get(i).getData();
                    myHolder.tvIndoorHumValue.setText(dataList.get(i).getData() + dataList.get(i).getUnit());
                    myHolder.tvIndoorHumValue.setTextColor(Color.parseColor("#" + dataList.get(i).getColor()));
                } else if ("10017".equals(dataList.get(i).getFuncationType())) {
                    // 室外温度
                    Glide.with(mContext).load(dataList.get(i).getImg()).into(myHolder.ivOutdoorTem);
                    // This reading is not stored. The tap sends the record's getOutdoorTemperature
                    // instead.
                    myHolder.tvOutdoorTemValue.setText(dataList.get(i).getData() + dataList.get(i).getUnit());
                    myHolder.tvOutdoorTemValue.setTextColor(Color.parseColor("#" + dataList.get(i).getColor()));
                } else if ("10013".equals(dataList.get(i).getFuncationType())) {
                    // 室外湿度
                    Glide.with(mContext).load(dataList.get(i).getImg()).into(myHolder.ivOutdoorHum);
                    downOutdoorHum = dataList.get(i).getData();
                    myHolder.tvOutdoorHumValue.setText(dataList.get(i).getData() + dataList.get(i).getUnit());
                    myHolder.tvOutdoorHumValue.setTextColor(Color.parseColor("#" + dataList.get(i).getColor()));
                }
            }

            // Final copies fix this row's readings in its listener. The fields themselves are
            // overwritten by the next bind.
            final String rowIndoorHum = downIndoorHum;
            final String rowIndoorTemp = downIndoorTemp;
            final String rowOutdoorHum = downOutdoorHum;
            myHolder.rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("byUserId", byUserId);
                    // Record fields are read at tap time, using the position captured when the row
                    // was bound.
                    bundle.putString("season", data.get(position).getSeason());
                    bundle.putString("residentialType", data.get(position).getLivingRoomType());
                    bundle.putString("crowd", data.get(position).getCrowd());
                    bundle.putString("indoorHumidity", rowIndoorHum);
                    bundle.putString("indoorTemp", rowIndoorTemp);
                    bundle.putString("outdoorHumidity", rowOutdoorHum);
                    bundle.putString("outdoorTemp", data.get(position).getOutdoorTemperature());
                    bundle.putString("dataId",dataId);
                    // Passes the Bundle to RxActivityTool to open TemAndHumNewDetailsActivity.
                    RxActivityTool.skipActivity(mContext, TemAndHumNewDetailsActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never runs against it.
        if (data == null || data.size() == 0) {
            return 0;
        } else {
            return data.size();
        }
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_season)
        TextView tvSeason;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rl_season)
        RelativeLayout rlSeason;
        @BindView(R.id.tv_line)
        TextView tvLine;
        @BindView(R.id.iv_indoor_tem)
        ImageView ivIndoorTem;
        @BindView(R.id.tv_indoor_tem_value)
        TextView tvIndoorTemValue;
        @BindView(R.id.rl_one)
        RelativeLayout rlOne;
        @BindView(R.id.iv_indoor_hum)
        ImageView ivIndoorHum;
        @BindView(R.id.tv_indoor_hum_value)
        TextView tvIndoorHumValue;
        @BindView(R.id.rl_two)
        RelativeLayout rlTwo;
        @BindView(R.id.iv_outdoor_tem)
        ImageView ivOutdoorTem;
        @BindView(R.id.tv_outdoor_tem_value)
        TextView tvOutdoorTemValue;
        @BindView(R.id.rl_three)
        RelativeLayout rlThree;
        @BindView(R.id.iv_outdoor_hum)
        ImageView ivOutdoorHum;
        @BindView(R.id.tv_outdoor_hum_value)
        TextView tvOutdoorHumValue;
        @BindView(R.id.rl_four)
        RelativeLayout rlFour;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public MyHolder(View itemView) {
            super(itemView);
            // Calls the binding class, which fills every @BindView field from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
