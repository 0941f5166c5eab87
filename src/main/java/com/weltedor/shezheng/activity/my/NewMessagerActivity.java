package com.weltedor.shezheng.activity.my;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.healthmanagement.ApplicationProcessingActivity;

/**
 * The user's new messages (FamilyManagementActivity's 我的消息): the family applications to accept or refuse and
 * the device records to assign, listed and handled as ApplicationProcessingActivity does.
 */
public class NewMessagerActivity extends ApplicationProcessingActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_new_messager;
    }
}
