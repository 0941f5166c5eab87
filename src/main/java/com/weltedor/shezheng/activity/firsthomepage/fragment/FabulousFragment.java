package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.view.View;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.fragment.BaseFragment;

/**
 * Uses the comment item layout but binds no views and loads no data.
 */
public class FabulousFragment extends BaseFragment {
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
