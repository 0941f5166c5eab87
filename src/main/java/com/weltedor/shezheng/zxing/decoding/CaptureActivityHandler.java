package com.weltedor.shezheng.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.weltedor.shezheng.zxing.activity.CaptureFragment;
import com.weltedor.shezheng.zxing.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;

/**
 * Scanner state machine: while previewing, each camera frame is decoded with ZXing; the first
 * code found goes to the fragment and decoding pauses until restartPreviewAndDecode.
 */
public final class CaptureActivityHandler extends Handler implements CameraManager.FrameListener {

    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    private final CaptureFragment fragment;

    private final MultiFormatReader reader = new MultiFormatReader();

    private State state;

    public CaptureActivityHandler(CaptureFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
        state = State.PREVIEW;
        CameraManager.get().setFrameListener(this);
    }

    /**
     * A preview frame arrived: decoded on this handler's (main) thread while previewing.
     */
    @Override
    public void onPreviewFrame(final Bitmap frame) {
        post(new Runnable() {
            @Override
            public void run() {
                decode(frame);
            }
        });
    }

    private void decode(Bitmap frame) {
        if (state != State.PREVIEW || frame == null) {
            return;
        }
        Result result = decodeBitmap(reader, frame);
        if (result != null) {
            state = State.SUCCESS;
            fragment.handleDecode(result, frame);
        } else {
            fragment.handleDecodeFailed();
        }
    }

    /**
     * The code in bitmap, or null when there is none.
     */
    public static Result decodeBitmap(MultiFormatReader reader, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return null;
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /**
     * Goes back to previewing and decoding the next frames.
     */
    public void restartPreviewAndDecode() {
        if (state != State.DONE) {
            state = State.PREVIEW;
        }
    }

    /**
     * Stops decoding for good (the scanner is closing).
     */
    public void quitSynchronously() {
        state = State.DONE;
        CameraManager.get().setFrameListener(null);
        removeCallbacksAndMessages(null);
    }
}
