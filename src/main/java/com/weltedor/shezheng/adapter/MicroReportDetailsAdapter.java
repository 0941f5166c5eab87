/*
 * Shows one row for each basic-data entry of a physical-examination report, with the entry's image
 * and name. When the entry has a value, the row shows the value with its unit; when it has none, a
 * prompt text takes the place of the value. Values are drawn in the DINCond-Bold font from the
 * assets. The ll_more area is registered with the base adapter's child-click callback, so the
 * hosting activity handles the tap.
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
import com.weltedor.shezheng.activity.MedicalExaminationReportActivity;
import com.weltedor.shezheng.bean.MicroPhysicalExaminationDetailsBean;

import java.util.List;

public class MicroReportDetailsAdapter extends BaseQuickAdapter<MicroPhysicalExaminationDetailsBean.DataBean.BasicDataReportListBean, BaseViewHolder> {
    private final Context context;

    public MicroReportDetailsAdapter(MedicalExaminationReportActivity context, List<MicroPhysicalExaminationDetailsBean.DataBean.BasicDataReportListBean> basicDataReportList) {
        super(R.layout.item_monitor_intelligent_two, basicDataReportList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroPhysicalExaminationDetailsBean.DataBean.BasicDataReportListBean item) {
        String dataString = item.getDataString();
        item.getAddTime();
        String unit = item.getUnit();
        ImageView sdvAvatar = helper.getView(R.id.sdv_avatar);
        TextView tvTypeValue = helper.getView(R.id.tv_type_value);
        TextView tvTypeCompany = helper.getView(R.id.tv_type_company);
        // The font is read from the app's assets through the base adapter's mContext on every
        // bind. The file must exist at fonts/DINCond-Bold.ttf, or createFromAsset throws.
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/DINCond-Bold.ttf");

        Glide.with(mContext).load(item.getImg()).into(sdvAvatar);
        helper.setText(R.id.tv_type, item.getName());
        // TextUtils.isEmpty is true for both null and "". In that case the unit view is hidden, so
        // no unit is left beside the prompt text.
        if (TextUtils.isEmpty(dataString) || "".equals(dataString)) {
            tvTypeValue.setVisibility(View.VISIBLE);
            tvTypeCompany.setVisibility(View.GONE);
            tvTypeValue.setTextSize(16);
            tvTypeValue.setText("前往记录");
        } else {
            // Both views are made visible again here because a recycled row may have had its unit
            // hidden by the empty branch.
            tvTypeValue.setVisibility(View.VISIBLE);
            tvTypeCompany.setVisibility(View.VISIBLE);
            tvTypeValue.setTypeface(tf);
            tvTypeValue.setTextSize(16);
            tvTypeValue.setText(dataString);
            tvTypeCompany.setText(unit);
        }
        helper.addOnClickListener(R.id.ll_more);
    }
}
