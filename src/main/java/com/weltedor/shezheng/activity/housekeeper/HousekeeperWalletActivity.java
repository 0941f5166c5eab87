package com.weltedor.shezheng.activity.housekeeper;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * The housekeeper's wallet, opened from the housekeeper page.
 */
public class HousekeeperWalletActivity extends BaseActivity {

    private TextView tvContent;

    @Override
    public int setContentViewID() {
        return R.layout.activity_housekeeper_info;
    }

    @Override
    public void initView() {
        setStatusBar();
        ((TextView) findViewById(R.id.tv_title)).setText("我的钱包");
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
        tvContent.setText("暂无收支记录");
    }
}
