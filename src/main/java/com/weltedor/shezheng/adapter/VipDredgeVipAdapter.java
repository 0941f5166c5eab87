/*
 * Supplies each yearly plan's fields to VipPlanAdapter, which draws the rows and handles taps.
 * Each pick is forwarded to the listener when one is set.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.VipDredgeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The yearly VIP plans.
 */
public class VipDredgeVipAdapter extends VipPlanAdapter<VipDredgeBean.YearListBean> {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnClickListener(int i, VipDredgeBean.YearListBean bean, int present_position);
    }

    public VipDredgeVipAdapter(Context context) {
        super(context, R.layout.item_vip_dredge_vip);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    String name(VipDredgeBean.YearListBean bean) {
        return bean.getMembershipType();
    }

    @Override
    String price(VipDredgeBean.YearListBean bean) {
        // The unit follows the price, or nothing is added when the unit is null. For example,
        // price 299 with unit "/year" gives "299/year".
        return bean.getPrice() + (bean.getUnit() == null ? "" : bean.getUnit());
    }

    @Override
    String description(VipDredgeBean.YearListBean bean) {
        return bean.getDescription();
    }

    @Override
    List<String> gifts(VipDredgeBean.YearListBean bean) {
        // Builds a new list on each call. A null gift list gives an empty one, which makes
        // VipPlanAdapter report -2 when the plan is tapped.
        List<String> gifts = new ArrayList<>();
        if (bean.getGiftNameList() != null) {
            for (VipDredgeBean.YearListBean.GiftNameListBean gift : bean.getGiftNameList()) {
                gifts.add(gift.getGiftcontent());
            }
        }
        return gifts;
    }

    @Override
    void onPicked(int i, VipDredgeBean.YearListBean bean, int present_position) {
        if (onItemClickListener != null) {
            // Passes on the plan position, the plan, and the gift index, -1 or -2 unchanged.
            onItemClickListener.OnClickListener(i, bean, present_position);
        }
    }
}
