package com.weltedor.shezheng.zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.weltedor.shezheng.zxing.camera.CameraManager;

/**
 * Setup of the scanner fragment and its result callback.
 */
public class CodeUtils {

    public static final String LAYOUT_ID = "layout_id";

    /**
     * Gives the scanner fragment its own layout.
     */
    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        if (captureFragment == null || layoutId == -1) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /**
     * Turns the camera's flash light on or off.
     */
    public static void isLightEnable(boolean isEnable) {
        CameraManager.get().setTorch(isEnable);
    }

    /**
     * What the scanner found.
     */
    public interface AnalyzeCallback {

        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }
}
