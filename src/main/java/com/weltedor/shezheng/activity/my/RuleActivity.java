package com.weltedor.shezheng.activity.my;

import android.view.View;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Family management rules (opened from the rule link of FamilyManagementActivity): a titled page of text.
 */
public class RuleActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_rule;
    }

    @Override
    public void initView() {
        setStatusBar();
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
    }
}
