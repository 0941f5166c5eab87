package com.weltedor.shezheng.zxing.camera;

/**
 * Camera of the scanner. This machine has no camera: the stand-in keeps the torch state the app
 * sets, and hands the scanner the frames a test gives it through {@link #offerFrame}.
 */
public class CameraManager {

    private static final CameraManager INSTANCE = new CameraManager();

    private boolean torchOn = false;

    private FrameListener frameListener;

    public static CameraManager get() {
        return INSTANCE;
    }

    public synchronized void setTorch(boolean on) {
        torchOn = on;
    }

    public synchronized boolean isTorchOn() {
        return torchOn;
    }

    /**
     * The scanner that receives preview frames (null: none running).
     */
    public synchronized void setFrameListener(FrameListener listener) {
        frameListener = listener;
    }

    /**
     * A preview frame from the camera (a test's picture). Returns false when no scanner is open.
     */
    public boolean offerFrame(android.graphics.Bitmap frame) {
        FrameListener listener;
        synchronized (this) {
            listener = frameListener;
        }
        if (listener == null) {
            return false;
        }
        listener.onPreviewFrame(frame);
        return true;
    }

    public interface FrameListener {
        void onPreviewFrame(android.graphics.Bitmap frame);
    }
}
