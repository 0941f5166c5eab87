package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.os.Bundle;

/**
 * A page of the home screen's function tabs (NewFirstHomePageFragment): the home page child,
 * made for the tab at the given position.
 */
public class BloodPressureFragment extends ChildHomePageFragment {

    /**
     * The page for tab position index ("0" is the inserted home entry).
     */
    public static BloodPressureFragment getiniturl(String index) {
        BloodPressureFragment fragment = new BloodPressureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }
}
