/*
 * Feeds a grid of picked pictures that ends with an "add" tile while fewer than nine pictures are
 * present. getCount decides whether that extra slot exists, and getView draws either a picture
 * with a delete icon or the add placeholder. Delete taps are reported by position through
 * ItemChildClickListener, which the owner must set before the first tap.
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

public class CommunityPicturesAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<String> data;


    public CommunityPicturesAdapter(Context context, List<String> picList) {
        this.mContext = context;
        this.data = picList;
    }

    @Override
    public int getCount() {
        if (data != null) {
            // Caps the grid at nine cells. 3 pictures give 4 cells, 8 give 9 (the last being the
            // add tile), and 9 give 9 with no add tile. A null list shows only the add tile.
            if (data.size() + 1 > 9) {
                return data.size();
            } else {
                return data.size() + 1;
            }
        } else {
            return 1;
        }
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private ItemChildClickListener listener;


    public interface ItemChildClickListener {
        void ItemChildClick(int position);
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_add_pic, parent, false);
        ImageView iv = (ImageView) view.findViewById(R.id.pic_iv);
        ImageView ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
        // Positions past the last picture are the add tile, so its delete icon is hidden and it
        // never fires the listener.
        if (position < data.size()) {
            String s = data.get(position);
            Glide.with(mContext).load(s).into(iv);
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            iv.setImageResource(R.mipmap.share_add_pic_bg);
            ivDelete.setVisibility(View.GONE);
        }
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ItemChildClick(position);
            }
        });
        return view;
    }


}
