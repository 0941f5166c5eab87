/*
 * Loads each banner image into its ImageView with Glide, always centre-cropping it and, when the
 * radius is positive, also rounding the corners of the cropped image.
 */
package com.weltedor.shezheng.activity.firsthomepage.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader: Glide, centre-cropped, with corners rounded by the given radius (px).
 */
public class GlideImageLoader extends ImageLoader {

    private final float radius;

    public GlideImageLoader(float radius) {
        this.radius = radius;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        if (radius > 0) {
            // CenterCrop runs first, so the corners are rounded on the bitmap that already fills
            // the view. The radius is truncated to whole pixels, so 7.9f gives 7.
            options = options.transforms(new CenterCrop(), new RoundedCorners((int) radius));
        } else {
            options = options.centerCrop();
        }
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
