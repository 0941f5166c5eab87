package com.weltedor.shezheng.activity.my;

import com.weltedor.shezheng.R;

/**
 * Account settings (opened from the old personal centre): the phone and password rows of the settings page.
 */
public class AccountSettingActivity extends SettingActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_account_setting;
    }
}
