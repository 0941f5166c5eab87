/*
 * Backs a grid of picture cells from a list of image URLs, loading each picture with Glide and
 * hiding its delete icon. When there are fewer than nine pictures, one extra cell follows them,
 * with both of its images hidden.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weltedor.shezheng.R;

import java.util.List;

public class CommunityGridListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> data;

    public CommunityGridListAdapter(Context context, List<String> listImg) {
        this.mContext = context;
        this.data = listImg;
    }

    @Override
    public int getCount() {
        // One cell per picture plus a trailing cell. With 3 pictures the count is 4. With 9
        // pictures the count is 10, which exceeds 9, so 9 is returned. With null data the count is
        // 1.
        int count = 1;
        if (data != null) {
            count = data.size() + 1;
        }
        if (count > 9) {
            return data.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_add_pic, parent, false);
        ImageView iv = view.findViewById(R.id.pic_iv);
        ImageView ivDelete = view.findViewById(R.id.iv_delete);

        // Positions past the last picture form the trailing cell, shown with both the picture and
        // the delete icon hidden.
        if (position < data.size()) {
            String picUrl = data.get(position);
            Glide.with(mContext).load(picUrl).into(iv);
            ivDelete.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
        }
        return view;
    }
}
