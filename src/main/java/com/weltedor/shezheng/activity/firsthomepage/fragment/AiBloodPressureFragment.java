/*
 * Supplies a layout id and nothing else: both setup hooks are empty, and the layout is the one the
 * heart-rate fragment also uses.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.view.View;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.fragment.BaseFragment;

public class AiBloodPressureFragment extends BaseFragment {
    @Override
    public int setContentViewID() {
        return R.layout.fragment_rate_heart_ai;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }
}
