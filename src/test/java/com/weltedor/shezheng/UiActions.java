package com.weltedor.shezheng;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.robolectric.Robolectric;

/** User actions for the screen tests of diet-sport, community, disease and tongue: clicks and fragment hosting. */
public final class UiActions {
    private UiActions() {
    }

    /**
     * Clicks as a user would and lets the main looper run. ButterKnife drops a click until the reset posted by the
     * previous one has run; that reset is lost when an earlier test ended before the looper ran it, so it is made here.
     */
    public static void click(View v) {
        Clicks.reset();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hosts a fragment in a plain activity, as a parent screen that is not built yet would, and returns its view. */
    public static View host(Fragment f) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f.getView();
    }
}
