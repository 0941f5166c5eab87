package com.weltedor.shezheng.activity.disease;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Epidemic tools page of the home tiles (opened with userId).
 */
public class NewYiQingTongActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_new_yi_qing_tong;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
