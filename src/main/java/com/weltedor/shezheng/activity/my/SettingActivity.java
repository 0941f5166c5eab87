package com.weltedor.shezheng.activity.my;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * The app's settings.
 */
public class SettingActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
