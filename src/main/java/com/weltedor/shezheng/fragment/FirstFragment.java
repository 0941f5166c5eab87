/*
 * An empty page that only supplies fragment_first as its layout and does no view or data setup.
 */
package com.weltedor.shezheng.fragment;

import android.view.View;

import com.weltedor.shezheng.R;

public class FirstFragment extends BaseFragment {
    @Override
    public int setContentViewID() {
        return R.layout.fragment_first;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }
}
