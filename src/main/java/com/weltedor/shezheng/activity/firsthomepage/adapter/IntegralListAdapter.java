package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;

import com.weltedor.shezheng.adapter.AllJiFenAdapter;

/**
 * The points list of the sign-in page: the same rows as the points records screen.
 */
public class IntegralListAdapter extends AllJiFenAdapter {

    public IntegralListAdapter(Context context) {
        super(context);
    }
}
