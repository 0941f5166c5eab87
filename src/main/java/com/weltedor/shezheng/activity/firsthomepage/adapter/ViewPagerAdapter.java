package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages of full-screen images, one per path or URL in the list. The list is shared with the
 * caller: after it removes an entry, notifyDataSetChanged rebuilds every page.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<String> imgList;

    public ViewPagerAdapter(Context context, List<String> imgList) {
        this.mContext = context;
        this.imgList = imgList;
    }

    @Override
    public int getCount() {
        return imgList == null ? 0 : imgList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(mContext).load(imgList.get(position)).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Rebuild all pages on notifyDataSetChanged, since entries may have been removed.
        return POSITION_NONE;
    }
}
