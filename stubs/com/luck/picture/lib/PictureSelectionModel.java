/* Stand-in for PictureSelector (not served by any registry): the picker options the app chains; forResult() opens PictureSelectorActivity with the ones that shape the answer (count, mode, compression). */
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectionModel {
    static final String EXTRA_MIME_TYPE = "picture_mime_type";
    static final String EXTRA_CAMERA = "picture_camera";
    static final String EXTRA_MAX_SELECT = "picture_max_select";
    static final String EXTRA_SELECTION_MODE = "picture_selection_mode";
    static final String EXTRA_COMPRESS = "picture_compress";
    static final String EXTRA_COMPRESS_QUALITY = "picture_compress_quality";
    static final String EXTRA_MIN_COMPRESS_KB = "picture_min_compress_kb";

    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean compress;
    private int compressQuality = 90;
    private int minimumCompressSize = 100;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    /**
     * In this stub theme() and every other setter here that only returns this ignore their
     * argument; in PictureSelector they set the picker's theme, crop, preview, grid, GIF and
     * camera-entry options.
     */
    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * The minimum is ignored here, unlike PictureSelector, which keeps the user from confirming
     * fewer items than this.
     */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enablePreviewVideo) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enablePreviewAudio) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    /**
     * Crop is never offered in this stub, whatever the flag, whereas PictureSelector opens its
     * crop screen after picking when this is true.
     */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        this.compress = isCompress;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        this.minimumCompressSize = size;
        return this;
    }

    /**
     * In this stub the crop quality also becomes the JPEG quality that PictureSelectorActivity
     * uses when compressing; in PictureSelector it applies to the cropped output.
     */
    public PictureSelectionModel cropCompressQuality(int cropCompressQuality) {
        this.compressQuality = cropCompressQuality;
        return this;
    }

    public PictureSelectionModel cropWH(int cropWidth, int cropHeight) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean isDragFrame) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(selector.getActivity(), PictureSelectorActivity.class)
                .putExtra(EXTRA_MIME_TYPE, mimeType)
                .putExtra(EXTRA_CAMERA, camera)
                .putExtra(EXTRA_MAX_SELECT, camera || selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum)
                .putExtra(EXTRA_SELECTION_MODE, selectionMode)
                .putExtra(EXTRA_COMPRESS, compress)
                .putExtra(EXTRA_COMPRESS_QUALITY, compressQuality)
                .putExtra(EXTRA_MIN_COMPRESS_KB, minimumCompressSize);
        selector.startForResult(intent, requestCode);
    }
}
