/* Stand-in for RxTool's RxActivityTool (not served by any registry): the stack of open activities and starting activities with a Bundle of extras. */
package com.vondear.rxtool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class RxActivityTool {

    private static final List<Activity> activities = new ArrayList<>();

    /** Keeps the activity; the ones finishing, destroyed or of another application are dropped. */
    public static void addActivity(Activity activity) {
        RxTool.remember(activity);
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            if (a == activity || a.isFinishing() || a.isDestroyed()
                    || a.getApplication() != activity.getApplication()) {
                activities.remove(i);
            }
        }
        activities.add(activity);
    }

    /** Finishes every activity added so far. */
    private static void finishAllActivity() {
        for (Activity a : new ArrayList<>(activities)) {
            if (!a.isFinishing()) {
                a.finish();
            }
        }
        activities.clear();
    }

    public static void skipActivity(Context context, Class<?> goal) {
        skipActivity(context, goal, null);
    }

    public static void skipActivity(Context context, Class<?> goal, Bundle bundle) {
        RxTool.remember(context);
        Intent intent = new Intent(context, goal);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void skipActivityForResult(Activity activity, Class<?> goal, int requestCode) {
        skipActivityForResult(activity, goal, null, requestCode);
    }

    public static void skipActivityForResult(Activity activity, Class<?> goal, Bundle bundle, int requestCode) {
        RxTool.remember(activity);
        Intent intent = new Intent(activity, goal);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** Starts goal, then finishes every activity in the stack (and the starting one). */
    public static void skipActivityAndFinishAll(Context context, Class<?> goal) {
        skipActivity(context, goal);
        if (context instanceof Activity && !activities.contains(context)) {
            ((Activity) context).finish();
        }
        finishAllActivity();
    }
}
