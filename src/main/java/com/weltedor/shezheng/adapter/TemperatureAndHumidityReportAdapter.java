/*
 * Shows temperature and humidity report rows in the same layout as the detail list. Each row shows
 * the season and the date part of addTime. It also shows three readings, each with a fixed icon
 * and the same green color; a reading equal to "10000" is shown as 0. The fourth reading block is
 * hidden. Taps on rl_layout go to the base adapter's child-click listener.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.TemperatureAndHumidityReportBean;

import java.util.List;

/**
 * 温湿度分析
 */

public class TemperatureAndHumidityReportAdapter extends BaseQuickAdapter<TemperatureAndHumidityReportBean.DataBean, BaseViewHolder> {
    private final Context context;

    public TemperatureAndHumidityReportAdapter(Context context, List<TemperatureAndHumidityReportBean.DataBean> data) {
        super(R.layout.item_tem_hum_detail_data, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TemperatureAndHumidityReportBean.DataBean item) {

        helper.setText(R.id.tv_season, item.getSeason());
        // Keeps the text before the first space, so "A B" shows as "A". A string without a space
        // is shown whole.
        helper.setText(R.id.tv_time, item.getAddTime().split(" ")[0]);

        ImageView ivIndoorTem = helper.getView(R.id.iv_indoor_tem);
        TextView tvIndoorTemValue = helper.getView(R.id.tv_indoor_tem_value);
        ivIndoorTem.setImageResource(R.mipmap.wsd_one);
        // A value equal to the string "10000" is displayed as "0℃". Any other value, including
        // null, is shown as is with ℃ appended.
        if ("10000".equals(item.getIndoorTemperature())) {
            helper.setText(R.id.tv_indoor_tem_value, "0℃");
            tvIndoorTemValue.setTextColor(Color.parseColor("#00bc70"));
        } else {
            helper.setText(R.id.tv_indoor_tem_value, item.getIndoorTemperature() + "℃");
            tvIndoorTemValue.setTextColor(Color.parseColor("#00bc70"));
        }


        ImageView ivIndoorHum = helper.getView(R.id.iv_indoor_hum);
        TextView tvIndoorHumValue = helper.getView(R.id.tv_indoor_hum_value);
        ivIndoorHum.setImageResource(R.mipmap.wsd_two);
        // Same rule for humidity: "10000" shows as "0%".
        if ("10000".equals(item.getIndoorHumidity())) {
            helper.setText(R.id.tv_indoor_hum_value, "0%");
            tvIndoorHumValue.setTextColor(Color.parseColor("#00bc70"));
        } else {
            helper.setText(R.id.tv_indoor_hum_value, item.getIndoorHumidity() + "%");
            tvIndoorHumValue.setTextColor(Color.parseColor("#00bc70"));
        }

        ImageView ivOutdoorTem = helper.getView(R.id.iv_outdoor_tem);
        TextView tvOutdoorTemValue = helper.getView(R.id.tv_outdoor_tem_value);
        ivOutdoorTem.setImageResource(R.mipmap.wsd_three);
        if ("10000".equals(item.getOutdoorTemperature())) {
            helper.setText(R.id.tv_outdoor_tem_value, "0℃");
            tvOutdoorTemValue.setTextColor(Color.parseColor("#00bc70"));
        } else {
            helper.setText(R.id.tv_outdoor_tem_value, item.getOutdoorTemperature() + "℃");
            tvOutdoorTemValue.setTextColor(Color.parseColor("#00bc70"));
        }

        //隐藏室外湿度
        RelativeLayout rl_four = helper.getView(R.id.rl_four);
        // Hidden on every bind. Nothing here makes it visible again, so reused rows stay hidden
        // too.
        rl_four.setVisibility(View.GONE);


        // The row's tap is reported to the child-click listener, with no Bundle built here.
        helper.addOnClickListener(R.id.rl_layout);

    }
}
