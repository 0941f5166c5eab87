/*
 * Fills each row of an abnormal-result list from one test data item. It loads a circular image,
 * shows the name, the value and an optional unit, and colors them by whether the item is over
 * standard. Taps on the row's rl_item child are reported through the adapter's child click
 * listener.
 */
package com.weltedor.shezheng.stroke.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.stroke.bean.AnalysisOfStrokeReportsBean;
import com.weltedor.shezheng.utils.GlideUtils;

import java.util.List;

/**
 * Rows are inflated from item_abnormal_list_data, and the list passed in is the one the adapter
 * shows.
 */
public class AbnormalListDataAdapter extends BaseQuickAdapter<AnalysisOfStrokeReportsBean.DataBean.TestDataListBean, BaseViewHolder> {


    public AbnormalListDataAdapter(Context context, List<AnalysisOfStrokeReportsBean.DataBean.TestDataListBean> testDataList) {
        super(R.layout.item_abnormal_list_data, testDataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnalysisOfStrokeReportsBean.DataBean.TestDataListBean item) {
        ImageView iv_abnormal_icon = (ImageView) helper.getView(R.id.iv_abnormal_icon);
        // The image is loaded into a circular shape through the app's shared Glide helper.
        GlideUtils.getInstance().loadCircleImage(mContext, item.getImg(), iv_abnormal_icon);

        RelativeLayout rl_abnormal = (RelativeLayout) helper.getView(R.id.rl_abnormal);
        TextView tv_unit = (TextView) helper.getView(R.id.tv_unit);
        TextView tv_type_name = (TextView) helper.getView(R.id.tv_type_name);
        TextView tv_type_value = (TextView) helper.getView(R.id.tv_type_value);


        String overStandard = item.getOverStandard();
        String unit = item.getUnit();

        // Prefixing with an empty string turns a null overStandard into "null", so null goes to
        // the else branch. Only the exact string "0" shows the rl_abnormal marker and uses the
        // error color.
        if ("0".equals("" + overStandard)) {
            rl_abnormal.setVisibility(View.VISIBLE);
            tv_type_name.setText(item.getTestType());
            // Both color getters must return strings that parseColor accepts, such as "#FF0000"; a
            // null becomes "null", and parseColor then throws an IllegalArgumentException.
            tv_type_name.setTextColor(Color.parseColor("" + item.getErrColor()));
            tv_unit.setTextColor(Color.parseColor("" + item.getErrColor()));
            tv_type_value.setText(item.getTestValue());
            tv_type_value.setTextColor(Color.parseColor("" + item.getErrColor()));
        } else {
            rl_abnormal.setVisibility(View.GONE);
            tv_type_name.setText(item.getTestType());//名称
            tv_type_name.setTextColor(Color.parseColor("" + item.getNormalColor()));
            tv_unit.setTextColor(Color.parseColor("" + item.getNormalColor()));
            tv_type_value.setText(item.getTestValue());//值
            tv_type_value.setTextColor(Color.parseColor("" + item.getNormalColor()));
        }


        // A null or empty unit hides the unit text; any other value is shown as it is.
        if (TextUtils.isEmpty(unit)) {
            tv_unit.setVisibility(View.GONE);
        } else {
            tv_unit.setVisibility(View.VISIBLE);
            tv_unit.setText(item.getUnit());
        }

        // Registers rl_item so that a tap on it reaches the listener set with
        // setOnItemChildClickListener.
        helper.addOnClickListener(R.id.rl_item);
    }
}
