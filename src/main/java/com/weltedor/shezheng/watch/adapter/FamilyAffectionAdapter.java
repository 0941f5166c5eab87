/*
 * BaseQuickAdapter that binds family numbers into the contacts row layout. Each row gets a
 * position-based avatar colour, the name's first character, the name and the mobile number. The
 * update and delete icons are registered for the adapter's child-click listener.
 */
package com.weltedor.shezheng.watch.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.watch.bean.FamilyAffectionNumbersBean;
import com.weltedor.shezheng.watch.util.ColorsUtils;
import com.weltedor.shezheng.watch.widget.RoundImageView;

import java.util.List;

public class FamilyAffectionAdapter extends BaseQuickAdapter<FamilyAffectionNumbersBean.DataBean, BaseViewHolder> {
    private final Context context;

    public FamilyAffectionAdapter(Context context, List<FamilyAffectionNumbersBean.DataBean> data) {
        super(R.layout.ada_contacts_whitelist, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyAffectionNumbersBean.DataBean item) {
        // The colour follows the holder's layout position, so it reflects on-screen order rather
        // than the item itself.
        int position = helper.getLayoutPosition();;
        String name = item.getFamilyName();

        RoundImageView roundImageView =  helper.getView(R.id.iv_head);
        roundImageView.setBackgroundResource(ColorsUtils.getFamilyColor(position));
        helper.setText(R.id.tvName, name);
        helper.setText(R.id.tvPhone, item.getMobile());
        // Each family name must be non-null and non-empty, since its first character is cut out
        // here.
        helper.setText(R.id.tvFirstWord, name.substring(0, 1));

        // Taps on these icons reach the adapter's child-click listener, which the caller supplies.
        helper.addOnClickListener(R.id.ivUpdate);
        helper.addOnClickListener(R.id.ivDelete);
    }
}
