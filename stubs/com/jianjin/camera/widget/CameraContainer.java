/* Stand-in for the jianjin camera widget (a camera device view, not served by any registry): the container the screens bind as
 * their camera preview; there is no camera here, so it is a plain, empty FrameLayout. */
package com.jianjin.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraContainer extends FrameLayout {

    public CameraContainer(Context context) {
        super(context);
    }

    public CameraContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
