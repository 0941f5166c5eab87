/*
 * Permission check contract for one or many permissions, given an Activity.
 */
package com.weltedor.shezheng.activity.healthequepment;

import android.app.Activity;

public interface CheckAppPermissions {
    boolean check(Activity activity, String permissions[]);

    boolean check(Activity activity, String permission);
}
