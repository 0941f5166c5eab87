/*
 * Opens the PictureSelector gallery or camera with fixed settings; the helpers differ in selection
 * mode, preview, cropping and compression. None of them returns the picked images. The library
 * starts its own screen, and the result arrives in onActivityResult of the activity or fragment
 * passed in, under the given request code. The camera helper uses PictureConfig.CHOOSE_REQUEST
 * instead. Every gallery helper offers images only, hides GIFs and shows a camera button.
 */
package com.weltedor.shezheng.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.weltedor.shezheng.R;

public class PictureSelectUtils {
    /**
     * 多选图片
     */
    public static void openMultiplePicture(Activity context, int minSelectNum, int maxSelectNum, boolean enableCrop, boolean iscompress, int ratioX, int ratioY, int requestCode) {
        // Lets the user pick between minSelectNum and maxSelectNum images. The caller decides
        // whether to crop and compress, and ratioX:ratioY sets the crop shape, for example 1 and 1
        // for a square.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(minSelectNum)//图片最小选择数量
                .maxSelectNum(maxSelectNum)
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(enableCrop)// 是否裁剪
                .compress(iscompress)// 是否压缩
                .cropCompressQuality(80)// 裁剪压缩质量
                .minimumCompressSize(150)// 小于150kb的图片不压缩
                .cropWH(900, 900)// 裁剪宽高，设置如果大于图片本身宽高则无效
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .withAspectRatio(ratioX, ratioY)// 裁剪比例 如16：9 3:2 3:4 1:1 可自定义
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isGif(false)// 是否显示gif图片
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * 单选图片
     */
    public static void openSinglePicture(Activity context, boolean enableCrop, int ratioX, int ratioY, boolean circleDimmendLayer, int requestCode) {
        // Single pick with the app's picture theme and four images per row. Unlike the
        // multiple-pick helper, it sets no compression and hides both the crop frame and the crop
        // grid.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)          // 自定义主题样式
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(enableCrop)// 是否裁剪
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .withAspectRatio(ratioX, ratioY)// 裁剪比例 如16：9 3:2 3:4 1:1 可自定义
                .circleDimmedLayer(circleDimmendLayer)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isGif(false)
                .forResult(requestCode);
    }

    /**
     * 单选图片 该方法用于图片可以裁剪框调节，并且压缩
     */
    public static void openSinglePicture2(Activity context, boolean enableCrop, int ratioX, int ratioY, boolean circleDimmendLayer, int requestCode) {
        // Single pick that always compresses, skips the preview screen and lets the user drag and
        // resize the crop frame.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)          // 自定义主题样式
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(false)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(enableCrop)// 是否裁剪
                .compress(true)// 是否压缩
                .cropCompressQuality(80)// 裁剪压缩质量
                .minimumCompressSize(150)// 小于150kb的图片不压缩
                .cropWH(900, 900)// 裁剪宽高，设置如果大于图片本身宽高则无效
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .withAspectRatio(ratioX, ratioY)// 裁剪比例 如16：9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isDragFrame(true)
                .isGif(false)
                .forResult(requestCode);
    }

    /**
     * fragment中单选图片
     * */
    public static void openSinglePictureForFragment(Fragment fragment,boolean enableCrop, int ratioX, int ratioY, boolean circleDimmendLayer, int requestCode) {
        // Offers the same choices as openSinglePicture, but is started from a support Fragment, so
        // the result reaches that fragment's onActivityResult. It sets no custom theme.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(enableCrop)// 是否裁剪
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .withAspectRatio(ratioX, ratioY)// 裁剪比例 如16：9 3:2 3:4 1:1 可自定义
                .circleDimmedLayer(circleDimmendLayer)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isGif(false)
                .forResult(requestCode);
    }

    /**
     * 打开相机进行拍照
     */
    public static void openSinglePicturecj(Activity context) {
        // Goes straight to the camera with default settings. The request code is fixed, so the
        // receiving onActivityResult must check for PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
