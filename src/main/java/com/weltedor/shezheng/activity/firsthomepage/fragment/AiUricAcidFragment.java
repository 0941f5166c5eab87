/*
 * A fragment that shows fragment_rate_heart_ai as its content and does no view or data setup of
 * its own.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.view.View;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.fragment.BaseFragment;

public class AiUricAcidFragment extends BaseFragment {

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
