package com.weltedor.shezheng;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Clicks as a user makes them. ButterKnife's DebouncingOnClickListener keeps a static "enabled" flag that a click
 * clears until the main looper runs its re-enable; a test that ends right after a click leaves it cleared for the
 * next test of the same sandbox, so tests reset it first.
 */
public final class Clicks {
    private Clicks() {
    }

    /** Lets the next ButterKnife click through (call in @Before). */
    public static void reset() {
        try {
            Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Grants what BaseActivity asks for at start, so that no permission screen comes between the app's own screens. */
    public static void grantPermissions() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.CAMERA,
                android.Manifest.permission.BLUETOOTH, android.Manifest.permission.BLUETOOTH_ADMIN,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Clicks the view and lets the main looper run, so that the next click counts too. */
    public static void click(View v) {
        v.performClick();
        TestSupport.idle(100);
    }
}
