/* Stand-in for RxTool's RxToast (not served by any registry): real Android toasts, shown on the main thread with the stored application context when the call gives none. */
package com.vondear.rxtool.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.vondear.rxtool.RxTool;

public class RxToast {

    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        show(RxTool.getContext(), msg, Toast.LENGTH_LONG);
    }

    /** The text of a string resource. */
    public static void showToast(int resId) {
        Context context = RxTool.getContext();
        if (context != null) {
            show(context, context.getString(resId), Toast.LENGTH_LONG);
        }
    }

    public static void showToastShort(String msg) {
        show(RxTool.getContext(), msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg, boolean isLong) {
        if (context != null) {
            RxTool.init(context);
        }
        show(context != null ? context : RxTool.getContext(), msg,
                isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    /** A toast for a failure. */
    public static void error(String msg) {
        show(RxTool.getContext(), msg, Toast.LENGTH_SHORT);
    }

    /** A plain toast. */
    public static void normal(String msg) {
        show(RxTool.getContext(), msg, Toast.LENGTH_SHORT);
    }

    private static void show(final Context context, final String msg, final int duration) {
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, duration).show();
        } else {
            main.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, duration).show();
                }
            });
        }
    }
}
