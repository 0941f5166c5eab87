/*
 * Shows each image URL of one post as a read-only tile, reusing the add-picture layout with its
 * delete icon hidden. Taps on the picture are registered as child clicks, so the owner's
 * OnItemChildClickListener receives them with the picture's position. CommunityListAdapter uses
 * this to open the viewer.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;

import java.util.List;

public class CommunityRecycleListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final Context mContext;

    public CommunityRecycleListAdapter(Context context, List<String> imgData) {
        super(R.layout.item_share_add_pic, imgData);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivUserPhoto = helper.getView(R.id.pic_iv);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        Glide.with(mContext).load(item).into(ivUserPhoto);
        ivDelete.setVisibility(View.GONE);
        helper.addOnClickListener(R.id.pic_iv);
    }

}
