package com.weltedor.shezheng.activity.paizheng;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Shown while a report is being prepared.
 */
public class LoadingActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_loading;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
