/* Stand-in for RxTool (not served by any registry): holds the application context that the context-free calls (toasts) use. */
package com.vondear.rxtool;

import android.app.Application;
import android.content.Context;

public class RxTool {

    private static Context context;

    public static void init(Context context) {
        RxTool.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Called by the tools that get a context, so the last one seen is kept. */
    static void remember(Context context) {
        if (context != null) {
            init(context);
        }
    }

    /** The stored context; before any call gave one, the running application. */
    public static Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    context = (Application) app;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return context;
    }
}
