/*
 * Fills an item_health_record row for each FamilyUserBean.ListBean: the name, a gender label
 * chosen from sex, the relationship, and the weight and height each after a fixed label. It also
 * registers tv_edit for item-child clicks. The context argument is passed in but not stored.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.FamilyUserBean;

import java.util.List;

public class HealthRecordListAdapter extends BaseQuickAdapter<FamilyUserBean.ListBean, BaseViewHolder> {

    public HealthRecordListAdapter(Context context, @Nullable List<FamilyUserBean.ListBean> data) {
        super(R.layout.item_health_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyUserBean.ListBean item) {
        helper.setText(R.id.tv_user_name, item.getName());
        // Sex "1" and "2" map to the two gender labels; any other value clears tv_gender.
        if ("1".equals(item.getSex())) {
            helper.setText(R.id.tv_gender, "男");
        } else if ("2".equals(item.getSex())) {
            helper.setText(R.id.tv_gender, "女");
        } else {
            helper.setText(R.id.tv_gender, "");
        }
        // Relationship, weight, height and the edit-click setup are applied only when
        // item.toString() is non-empty; otherwise convert stops after the name and gender.
        if (TextUtils.isEmpty(item.toString())) {
            return;
        }
        helper.setText(R.id.tv_user_relationship, item.getRelationship());
        helper.setText(R.id.tv_weight, "体重" + item.getWeight());
        helper.setText(R.id.tv_height, "身高" + item.getHeight());
        // Registering tv_edit lets BaseQuickAdapter pass its taps to the item-child click listener
        // with this row's position.
        helper.addOnClickListener(R.id.tv_edit);
    }
}
