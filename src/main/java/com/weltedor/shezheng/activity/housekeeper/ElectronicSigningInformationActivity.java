package com.weltedor.shezheng.activity.housekeeper;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Electronic signing information of an authenticated user, opened from the housekeeper page once the real-name check passes.
 */
public class ElectronicSigningInformationActivity extends BaseActivity {

    private TextView tvContent;

    @Override
    public int setContentViewID() {
        return R.layout.activity_housekeeper_info;
    }

    @Override
    public void initView() {
        setStatusBar();
        ((TextView) findViewById(R.id.tv_title)).setText("电子签约信息");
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
        tvContent.setText("您已完成实名认证，可以进行电子签约");
    }
}
