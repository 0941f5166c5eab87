package com.weltedor.shezheng.activity.my;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * The user's messages.
 */
public class NewMessagerActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_new_messager;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
