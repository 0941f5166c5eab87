/*
 * Supplies only the fragment_recommend layout to its base class; both its view setup and data
 * setup hooks are empty.
 */
package com.weltedor.shezheng.fragment;

import android.view.View;

import com.weltedor.shezheng.R;

public class RecommendFragment extends BaseLanJiaZaiFragment {

    @Override
    public int setContentViewID() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {


    }


}
