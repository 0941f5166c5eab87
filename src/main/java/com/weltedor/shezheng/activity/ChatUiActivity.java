package com.weltedor.shezheng.activity;

import android.view.View;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Messages exchanged with the wrist watch "deviceCode", opened from the watch map. No endpoint of
 * the app carries watch messages, so the screen says there are none yet.
 */
public class ChatUiActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_chat_ui;
    }

    @Override
    public void initView() {
        setStatusBar();
        ((TextView) findViewById(R.id.tv_title)).setText("微聊");
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        String deviceCode = getIntent().getStringExtra("deviceCode");
        ((TextView) findViewById(R.id.tv_content)).setText(deviceCode == null ? "暂无消息" : "设备" + deviceCode + "\n暂无消息");
    }
}
