package com.weltedor.shezheng.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading with Glide: round avatars and plain pictures with a placeholder.
 */
public class GlideUtils {

    private static GlideUtils instance;

    private GlideUtils() {
    }

    public static synchronized GlideUtils getInstance() {
        if (instance == null) {
            instance = new GlideUtils();
        }
        return instance;
    }

    /**
     * Loads an image (URL, file, resource id...) cropped to a circle.
     */
    public void loadCircleImage(Context context, Object url, ImageView imageView) {
        Glide.with(context != null ? context : imageView.getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * Loads an image, showing placeholder while it loads and when it fails.
     */
    public void loadNormalImage(Context context, Object url, int placeholder, ImageView imageView) {
        Glide.with(context != null ? context : imageView.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
