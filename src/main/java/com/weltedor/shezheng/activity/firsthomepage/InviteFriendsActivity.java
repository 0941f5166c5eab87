/*
 * Shows the invite friends layout with the status bar set up; it binds no views and loads no data.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * 邀请好友
 */

public class InviteFriendsActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public void initView() {
        setStatusBar();

    }

    @Override
    public void initData() {

    }
}
