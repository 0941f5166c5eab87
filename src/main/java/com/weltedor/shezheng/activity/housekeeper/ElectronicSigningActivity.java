package com.weltedor.shezheng.activity.housekeeper;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Real-name authentication screen, opened when the server reports that the user is not yet authenticated. It tells the user what is missing.
 */
public class ElectronicSigningActivity extends BaseActivity {

    private TextView tvContent;

    @Override
    public int setContentViewID() {
        return R.layout.activity_housekeeper_info;
    }

    @Override
    public void initView() {
        setStatusBar();
        ((TextView) findViewById(R.id.tv_title)).setText("实名认证");
        tvContent = (TextView) findViewById(R.id.tv_content);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        tvContent.setText("您还未完成实名认证，完成实名认证后才能签约和承接项目");
    }
}
