/*
 * Base for RecyclerView grids of tiles, each showing an image loaded with Glide and a name.
 * Subclasses pass the row layout to the constructor and supply img, name and onTileClick. The list
 * starts empty and refrashData replaces it whole, redrawing every tile.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weltedor.shezheng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tiles of an image and a name (home page grids). Tapping a tile calls onTileClick with its item
 * and position.
 */
abstract class TileAdapter<T> extends RecyclerView.Adapter<TileAdapter.TileHolder> {
    final Context mContext;
    private final int layoutId;
    /**
     * Starts as an empty list, so getItemCount is 0 before the first refrashData.
     */
    private List<T> data = new ArrayList<>();

    TileAdapter(Context context, int layoutId) {
        mContext = context;
        this.layoutId = layoutId;
    }

    /**
     * Keeps the given list by reference; a null list is accepted and shows no tiles.
     */
    public void refrashData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    abstract String img(T bean);

    abstract String name(T bean);

    abstract void onTileClick(T bean, int position);

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // layoutId must name a layout holding iv_img and tv_name, the two views TileHolder looks
        // up.
        View view = LayoutInflater.from(mContext).inflate(layoutId, viewGroup, false);
        return new TileHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TileHolder holder, int i) {
        final int position = i;
        final T bean = data.get(position);
        holder.tvName.setText(name(bean));
        // Glide loads whatever img returns into the tile's image view, without blocking the bind.
        Glide.with(mContext).load(img(bean)).into(holder.ivImg);
        // The lambda captures the position at bind time, and that is the position onTileClick
        // receives.
        holder.itemView.setOnClickListener(v -> onTileClick(bean, position));
    }

    static class TileHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;

        TileHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_img);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
