package com.weltedor.shezheng.activity.my;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Family management rules (opened from the rule link of FamilyManagementActivity).
 */
public class RuleActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_rule;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
