package com.weltedor.shezheng.activity.my;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Search for a family member to add (opened with byUserId).
 */
public class SouSuoRuleActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_sou_suo_rule;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
