/*
 * Configures a Fresco SimpleDraweeView by building a fresh GenericDraweeHierarchy, installing it
 * on the given view and returning that view for chaining. All four helpers scale the loaded image
 * with CENTER_CROP and use one drawable as both the placeholder and the failure image. They differ
 * in that drawable, its scale type and the rounding. Each call replaces the view's whole
 * hierarchy, so calling a second helper on the same view discards the first helper's settings. The
 * context is used only for its Resources.
 */
package com.weltedor.shezheng.utils;

import android.content.Context;
import android.graphics.PointF;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.shezheng.R;

public class FrescoUtils {
    /**
     * Plain version: square corners, with the launcher icon cropped to fill the view as the
     * placeholder and failure image.
     */
    public static SimpleDraweeView setDraweeHierarchyBuilder(Context context, SimpleDraweeView mSimpleDraweeView) {
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        GenericDraweeHierarchy hierarchy = builder
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageFocusPoint(new PointF(0f, 0f))//基于左上角的偏移量
                .setPlaceholderImage(R.mipmap.ic_launcher, ScalingUtils.ScaleType.CENTER_CROP)  //占位符图
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(R.mipmap.ic_launcher, ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        mSimpleDraweeView.setHierarchy(hierarchy);
        return mSimpleDraweeView;
    }

    /**
     * 快捷使用
     *
     * @param context
     * @param mSimpleDraweeView
     * @param placeResouce
     */
    public static SimpleDraweeView setPlaceImage(Context context, SimpleDraweeView mSimpleDraweeView, int placeResouce) {
        // Unlike the other helpers, this one lets the caller pick the placeholder and failure
        // drawable. It scales that drawable with CENTER_INSIDE, so the whole icon stays visible
        // inside the view instead of being cropped.
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        GenericDraweeHierarchy hierarchy = builder
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageFocusPoint(new PointF(0f, 0f))//基于左上角的偏移量
                .setPlaceholderImage(placeResouce, ScalingUtils.ScaleType.CENTER_INSIDE)  //占位符图
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                .setFailureImage(placeResouce, ScalingUtils.ScaleType.CENTER_INSIDE)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                .build();
        mSimpleDraweeView.setHierarchy(hierarchy);
        return mSimpleDraweeView;
    }

    /**
     * Rounds all four corners by the same radius, which Fresco reads in pixels, so a dp value must
     * be converted first. For example, 8 dp on a 3x screen needs a corner of 24.
     */
    public static SimpleDraweeView setCornerImage(Context context, SimpleDraweeView mSimpleDraweeView, float corner) {
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadius(corner);
        GenericDraweeHierarchy hierarchy = builder
                .setRoundingParams(roundingParams)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageFocusPoint(new PointF(0f, 0f))//基于左上角的偏移量
                .setPlaceholderImage(R.mipmap.ic_launcher, ScalingUtils.ScaleType.CENTER_CROP)  //占位符图
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(R.mipmap.ic_launcher, ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        mSimpleDraweeView.setHierarchy(hierarchy);
        return mSimpleDraweeView;
    }


    /**
     * 设置圆形图片
     *
     * @param context
     * @param mSimpleDraweeView
     */
    public static SimpleDraweeView setAvatar(Context context, SimpleDraweeView mSimpleDraweeView) {
        // Rounds to a full circle instead of fixed corners. A non-square photo is first cropped to
        // the view by CENTER_CROP.
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        GenericDraweeHierarchy hierarchy = builder
                .setRoundingParams(roundingParams)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageFocusPoint(new PointF(0f, 0f))//基于左上角的偏移量
                .setPlaceholderImage(R.mipmap.ic_launcher, ScalingUtils.ScaleType.CENTER_CROP)  //占位符图
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(R.mipmap.ic_launcher, ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        mSimpleDraweeView.setHierarchy(hierarchy);
        return mSimpleDraweeView;
    }

}
