package com.weltedor.shezheng.activity.my;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Nickname editor (opened with the current name under "tvNickname").
 */
public class NickNameSettingActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_nick_name_setting;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
