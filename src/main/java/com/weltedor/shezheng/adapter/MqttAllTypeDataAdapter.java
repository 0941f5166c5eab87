/*
 * Lists season records in a RecyclerView, one card per record, each showing the season, the time
 * and up to six readings taken from the record's data list. Each bind first blanks every icon and
 * value, then walks the data list and fills whichever slot matches each entry's type code, keeping
 * some readings in fields. A tap on the card puts the user id, the record's season, living-room
 * type, crowd and outdoor temperature, and the bound humidity and indoor-temperature readings into
 * a Bundle for TemAndHumNewDetailsActivity. Views are looked up by ButterKnife in MyHolder.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.mqtt.manager.activity.TemAndHumNewDetailsActivity;
import com.weltedor.shezheng.bean.ListHchoAndPmDataBean;
import com.vondear.rxtool.RxActivityTool;

import java.util.List;

public class MqttAllTypeDataAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<ListHchoAndPmDataBean.DataBeanX.DataBean> data;
    /**
     * The user id is passed unchanged to the detail screen on every card click.
     */
    private final String byUserId;
    /**
     * This is the only view type; getItemViewType maps every position to it.
     */
    public static final int ZERO = 0;
    /**
     * These are scratch slots filled while a row is bound. The indoor temperature and the two
     * humidity slots are reset at the start of each bind and copied into locals for that row's
     * click handler.
     */
    private String downIndoorTemp;
    private String downIndoorHum;
    private String downOutdoorHum;
    private String downHcho;
    private String downPm;

    public MqttAllTypeDataAdapter(Context mContext, List<ListHchoAndPmDataBean.DataBeanX.DataBean> data, String byUserId) {
        this.mContext = mContext;
        this.data = data;
        this.byUserId = byUserId;
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return ZERO, so every row uses the same layout.
        if (position == 0) {
            return ZERO;
        }
        return ZERO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView;
        // Only ZERO is handled. It inflates item_mqtt_all_type_data without attaching it, because
        // RecyclerView attaches the row itself.
        switch (i) {
            case ZERO:
                itemView = inflater.inflate(R.layout.item_mqtt_all_type_data, viewGroup, false);
                return new MyHolder(itemView);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) viewHolder;
            myHolder.tvSeason.setText(data.get(i).getSeason());
            myHolder.tvTime.setText(data.get(i).getAddTime());
            List<ListHchoAndPmDataBean.DataBeanX.DataBean.DataListBean> dataList = data.get(i).getDataList();
            // These are reset before the scan, so a record that lacks one of these types sends
            // null to the detail screen instead of a value from an earlier row.
            downIndoorTemp = null;
            downIndoorHum = null;
            downOutdoorHum = null;
            // Holders are recycled, so every image and value is cleared first. A slot whose type
            // does not appear in this record stays blank.
            Glide.with(mContext).load((String) null).into(myHolder.ivIndoorTem);
            Glide.with(mContext).load((String) null).into(myHolder.ivIndoorHum);
            Glide.with(mContext).load((String) null).into(myHolder.ivOutdoorTem);
            Glide.with(mContext).load((String) null).into(myHolder.ivOutdoorHum);
            Glide.with(mContext).load((String) null).into(myHolder.ivHcho);
            Glide.with(mContext).load((String) null).into(myHolder.ivPm);
            myHolder.tvIndoorTemValue.setText("");
            myHolder.tvIndoorHumValue.setText("");
            myHolder.tvOutdoorTemValue.setText("");
            myHolder.tvOutdoorHumValue.setText("");
            myHolder.tvHchoValue.setText("");
            myHolder.tvPmValue.setText("");
            // Each entry is compared with the type codes below. An entry with any other code is
            // skipped, and if a code appears twice the later entry overwrites the earlier one.
            for (int j = 0; j < dataList.size(); j++) {
                if ("10010".equals(dataList.get(j).getFuncationType())) {//室内温度
                    Glide.with(mContext).load(dataList.get(j).getImg()).into(myHolder.ivIndoorTem);
                    downIndoorTemp = dataList.get(j).getData();
                    // Value and unit are joined as they are; for example, data "55" and unit "%"
                    // show "55%".
                    myHolder.tvIndoorTemValue.setText(dataList.get(j).getData() + dataList.get(j).getUnit());
                    // The colour arrives without the leading #, so FF5454 becomes #FF5454. A value
                    // that parseColor cannot read makes it throw IllegalArgumentException.
                    myHolder.tvIndoorTemValue.setTextColor(Color.parseColor("#" + dataList.get(j).getColor()));
                } else if ("10011".equals(dataList.get(j).getFuncationType())) {//室内湿度
                    Glide.with(mContext).load(dataList.get(j).getImg()).into(myHolder.ivIndoorHum);
                    downIndoorHum = dataList.get(j).getData();
                    myHolder.tvIndoorHumValue.setText(dataList.get(j).getData() + dataList.get(j).getUnit());
                    myHolder.tvIndoorHumValue.setTextColor(Color.parseColor("#" + dataList.get(j).getColor()));
                } else if ("10017".equals(dataList.get(j).getFuncationType())) {//室外温度
                    // The outdoor temperature is shown here but not stored; the click handler
                    // takes it from the record's own outdoor-temperature field.
                    Glide.with(mContext).load(dataList.get(j).getImg()).into(myHolder.ivOutdoorTem);
                    myHolder.tvOutdoorTemValue.setText(dataList.get(j).getData() + dataList.get(j).getUnit());
                    myHolder.tvOutdoorTemValue.setTextColor(Color.parseColor("#" + dataList.get(j).getColor()));
                } else if ("10013".equals(dataList.get(j).getFuncationType())) {//室外湿度
                    Glide.with(mContext).load(dataList.get(j).getImg()).into(myHolder.ivOutdoorHum);
                    downOutdoorHum = dataList.get(j).getData();
                    myHolder.tvOutdoorHumValue.setText(dataList.get(j).getData() + dataList.get(j).getUnit());
                    myHolder.tvOutdoorHumValue.setTextColor(Color.parseColor("#" + dataList.get(j).getColor()));
                } else if ("10019".equals(dataList.get(j).getFuncationType())) {//甲醛
                    Glide.with(mContext).load(dataList.get(j).getImg()).into(myHolder.ivHcho);
                    downHcho = dataList.get(j).getData();
                    myHolder.tvHchoValue.setText(dataList.get(j).getData() + dataList.get(j).getUnit());
                    myHolder.tvHchoValue.setTextColor(Color.parseColor("#" + dataList.get(j).getColor()));
                } else if ("10018".equals(dataList.get(j).getFuncationType())) {//PM2.5
                    Glide.with(mContext).load(dataList.get(j).getImg()).into(myHolder.ivPm);
                    downPm = dataList.get(j).getData();
                    myHolder.tvPmValue.setText(dataList.get(j).getData() + dataList.get(j).getUnit());
                    myHolder.tvPmValue.setTextColor(Color.parseColor("#" + dataList.get(j).getColor()));
                }
            }
            // Capture this item's values so a click does not pick up those of the last bound item
            final String indoorHum = downIndoorHum;
            final String indoorTemp = downIndoorTemp;
            final String outdoorHum = downOutdoorHum;
            // When clicked, the listener reads the record at the bound position i, while the three
            // readings were fixed at bind time.
            myHolder.cvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("byUserId", byUserId);
                    bundle.putString("season", data.get(i).getSeason());
                    bundle.putString("residentialType", data.get(i).getLivingRoomType());
                    bundle.putString("crowd", data.get(i).getCrowd());
                    bundle.putString("indoorHumidity", indoorHum);
                    bundle.putString("indoorTemp", indoorTemp);
                    bundle.putString("outdoorHumidity", outdoorHum);
                    bundle.putString("outdoorTemp", data.get(i).getOutdoorTemperature());
                    RxActivityTool.skipActivity(mContext, TemAndHumNewDetailsActivity.class, bundle);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 items; otherwise the count is the list size.
        return (data == null || data.size() == 0) ? 0 : data.size();
    }

    /**
     * The holder's annotated fields are filled when the constructor calls ButterKnife.bind,
     * through MqttAllTypeDataAdapter$MyHolder_ViewBinding. They must stay non-private so that
     * binding class can assign them.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_season)
        TextView tvSeason;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_indoor_tem)
        ImageView ivIndoorTem;
        @BindView(R.id.tv_indoor_tem_value)
        TextView tvIndoorTemValue;
        @BindView(R.id.iv_outdoor_tem)
        ImageView ivOutdoorTem;
        @BindView(R.id.tv_outdoor_tem_value)
        TextView tvOutdoorTemValue;
        @BindView(R.id.iv_hcho)
        ImageView ivHcho;
        @BindView(R.id.tv_hcho_value)
        TextView tvHchoValue;
        @BindView(R.id.iv_indoor_hum)
        ImageView ivIndoorHum;
        @BindView(R.id.tv_indoor_hum_value)
        TextView tvIndoorHumValue;
        @BindView(R.id.iv_outdoor_hum)
        ImageView ivOutdoorHum;
        @BindView(R.id.tv_outdoor_hum_value)
        TextView tvOutdoorHumValue;
        @BindView(R.id.iv_pm)
        ImageView ivPm;
        @BindView(R.id.tv_pm_value)
        TextView tvPmValue;
        @BindView(R.id.cv_item)
        CardView cvItem;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
