package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.view.View;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.fragment.BaseFragment;

/**
 * Uses the same comment item layout as FabulousFragment, with no views or data set up.
 */
public class ForwardFragment extends BaseFragment {
    @Override
    public int setContentViewID() {
        return R.layout.item_comment_fragment;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

}
