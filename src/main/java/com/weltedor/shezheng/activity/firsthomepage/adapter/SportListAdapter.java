/*
 * Binds sport record children into item_sport_list rows. Glide loads the sport icon, and the name,
 * time, heat consumption and unit strings go straight into their text views without any
 * formatting.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.SportRecordDataBean;

import java.util.List;

public class SportListAdapter extends BaseQuickAdapter<SportRecordDataBean.DataBean.SportsRecordChildrenVoBean, BaseViewHolder> {

    private final Context context;

    public SportListAdapter(Context context, List<SportRecordDataBean.DataBean.SportsRecordChildrenVoBean> sportsRecordChildrenVo) {
        super(R.layout.item_sport_list, sportsRecordChildrenVo);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportRecordDataBean.DataBean.SportsRecordChildrenVoBean item) {

        // Glide loads the icon asynchronously and is tied to the context given to the constructor,
        // while the text fields below are set at once.
        ImageView ivSportIcon = helper.getView(R.id.iv_sport_icon);
        Glide.with(context).load(item.getSportImg()).into(ivSportIcon);
        helper.setText(R.id.tv_sport_name, item.getSportName());
        helper.setText(R.id.tv_sport_time, item.getSportTime());
        helper.setText(R.id.tv_energy_consumption, item.getHeatConsumption());
        helper.setText(R.id.tv_company, item.getSportUnit());
    }
}
