/*
 * Builds a centred TextView in code, without any layout resource, that shows the string given to
 * getiniturl.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Test page of TestTabViewPageActivity: shows the text it was created with ("url").
 */
public class TestAddFragment extends Fragment {

    private static final String ARG_URL = "url";

    /**
     * The string travels in the arguments Bundle under "url", which Android keeps when it
     * recreates the fragment.
     */
    public static TestAddFragment getiniturl(String url) {
        TestAddFragment fragment = new TestAddFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        // Missing arguments or a missing key show an empty text instead of null.
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        textView.setText(url == null ? "" : url);
        return textView;
    }
}
