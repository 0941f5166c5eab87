package com.weltedor.shezheng.zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.Result;
import com.weltedor.shezheng.zxing.decoding.CaptureActivityHandler;

/**
 * QR / bar code scanner screen part: shows its layout (set by CodeUtils.setFragmentArgs) over the
 * camera preview and, while resumed, decodes the camera's frames; the text of the first code
 * found goes to the AnalyzeCallback.
 */
public class CaptureFragment extends Fragment {

    private CaptureActivityHandler handler;

    private CodeUtils.AnalyzeCallback analyzeCallback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        int layoutId = bundle != null ? bundle.getInt(CodeUtils.LAYOUT_ID, -1) : -1;
        if (layoutId != -1) {
            return inflater.inflate(layoutId, container, false);
        }
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (handler == null) {
            handler = new CaptureActivityHandler(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * A code was decoded from barcode.
     */
    public void handleDecode(Result result, Bitmap barcode) {
        if (analyzeCallback == null) {
            return;
        }
        String text = result.getText();
        if (text == null || text.isEmpty()) {
            analyzeCallback.onAnalyzeFailed();
        } else {
            analyzeCallback.onAnalyzeSuccess(barcode, text);
        }
    }

    /**
     * A frame held no readable code.
     */
    public void handleDecodeFailed() {
        if (analyzeCallback != null) {
            analyzeCallback.onAnalyzeFailed();
        }
    }
}
