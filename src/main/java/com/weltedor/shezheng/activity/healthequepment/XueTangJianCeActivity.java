package com.weltedor.shezheng.activity.healthequepment;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Manual entry of a blood sugar measurement (opened with eid).
 */
public class XueTangJianCeActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_xue_tang_jian_ce;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
