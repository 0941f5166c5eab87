/* Stand-in for the jianjin camera widget (a camera device view, not served by any registry): the container the screens bind as
 * their camera preview; there is no camera here, so it is a plain, empty FrameLayout. takePicture "saves" the picture file a
 * test handed to setNextPicture (the callback's saveComplete, on the main thread), or reports saveFailure when none was handed. */
package com.jianjin.camera.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraContainer extends FrameLayout {
    private static String nextPicture;

    public CameraContainer(Context context) {
        super(context);
    }

    public CameraContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Test hook: the picture file the next takePicture saves (null: the save fails). */
    public static void setNextPicture(String path) {
        nextPicture = path;
    }

    public void bindActivity(Activity activity) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public boolean takePicture(final ISavePicCallback savePicCallback) {
        final String path = nextPicture;
        nextPicture = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (path != null) {
                    savePicCallback.saveComplete(path);
                } else {
                    savePicCallback.saveFailure("失败");
                }
            }
        });
        return path != null;
    }
}
