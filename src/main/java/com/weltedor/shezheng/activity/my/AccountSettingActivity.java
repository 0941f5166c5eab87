package com.weltedor.shezheng.activity.my;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Account settings (opened from the old personal centre).
 */
public class AccountSettingActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_account_setting;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
