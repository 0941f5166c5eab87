package com.weltedor.shezheng.view.slideAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Holder of one slide row: the item view and its menus. The setters find views by id in the whole
 * row and return this holder, so calls can be chained.
 */
public class ItemView extends RecyclerView.ViewHolder {
    private final View content;

    ItemView(View row, View content) {
        super(row);
        this.content = content;
    }

    public ItemView setText(int id, CharSequence text) {
        ((TextView) itemView.findViewById(id)).setText(text);
        return this;
    }

    public ItemView setImageUrl(String url, int id) {
        Glide.with(itemView.getContext()).load(url).into((ImageView) itemView.findViewById(id));
        return this;
    }

    /**
     * Click on the item itself (not its menus).
     */
    public ItemView setOnClickListener(View.OnClickListener listener) {
        content.setOnClickListener(listener);
        return this;
    }

    public ItemView setOnClickListener(int id, View.OnClickListener listener) {
        itemView.findViewById(id).setOnClickListener(listener);
        return this;
    }
}
