/*
 * Supplies the finished-contract layout to BaseFragment and leaves both setup hooks empty, so it
 * loads no data.
 */
package com.weltedor.shezheng.fragment;

import android.view.View;

import com.weltedor.shezheng.R;

public class ContractFinishedFragment extends BaseFragment {

    @Override
    public int setContentViewID() {
        return R.layout.fragment_finished_contract;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }
}
