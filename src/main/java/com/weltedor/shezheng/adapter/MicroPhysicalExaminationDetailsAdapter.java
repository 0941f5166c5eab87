/*
 * Lists intelligent report entries, each with an icon, a name, the time of the last measurement
 * and the latest value with its unit. A row with no time shows a no-data message. A row with no
 * value shows a prompt to go and record one in place of the value and hides the unit. Taps on the
 * ll_more area go to the adapter's child click listener.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.MicroPhysicalExaminationDetailsBean;

import java.util.List;

public class MicroPhysicalExaminationDetailsAdapter extends BaseQuickAdapter<MicroPhysicalExaminationDetailsBean.DataBean.IntelligenceReportListBean, BaseViewHolder> {
    private final Context context;

    public MicroPhysicalExaminationDetailsAdapter(Context context, List<MicroPhysicalExaminationDetailsBean.DataBean.IntelligenceReportListBean> intelligenceReportList) {
        super(R.layout.item_monitor_intelligent, intelligenceReportList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroPhysicalExaminationDetailsBean.DataBean.IntelligenceReportListBean item) {
        String dataString = item.getDataString();
        String addTime = item.getAddTime();
        String unit = item.getUnit();
        ImageView sdvAvatar = helper.getView(R.id.sdv_avatar);
        TextView tvTypeValue = helper.getView(R.id.tv_type_value);
        TextView tvTypeCompany = helper.getView(R.id.tv_type_company);
        // The font is loaded from assets on every bind. Typeface.createFromAsset throws if the
        // file is absent, so the asset must ship with the app.
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/DINCond-Bold.ttf");
        // A null or empty addTime means there is no measurement, so a fixed message replaces the
        // time.
        if (!TextUtils.isEmpty(addTime)) {
            helper.setText(R.id.tv_vip_cishu, addTime + "");
        } else {
            helper.setText(R.id.tv_vip_cishu, "暂无监测数据");
        }
        Glide.with(mContext).load(item.getImg()).into(sdvAvatar);
        helper.setText(R.id.tv_type, item.getName());
        // isEmpty is true for both null and empty text, so either case falls through to the record
        // prompt.
        if (!TextUtils.isEmpty(dataString) && !"".equals(dataString)) {
            tvTypeValue.setVisibility(View.VISIBLE);
            // Only real values get the bundled condensed bold font, with the unit shown beside
            // them.
            tvTypeValue.setTypeface(tf);
            tvTypeValue.setTextSize(16);
            tvTypeValue.setText(dataString);
            tvTypeCompany.setVisibility(View.VISIBLE);
            tvTypeCompany.setText(unit);
        } else {
            // The value view stays visible to hold the prompt, and the unit view is hidden so a
            // reused row shows no leftover unit.
            tvTypeValue.setVisibility(View.VISIBLE);
            tvTypeCompany.setVisibility(View.GONE);
            tvTypeValue.setTextSize(16);
            tvTypeValue.setText("前往记录");
        }
        helper.addOnClickListener(R.id.ll_more);
    }
}
