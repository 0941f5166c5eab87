package com.weltedor.shezheng.activity;

/**
 * Messages exchanged with the wrist watch "deviceCode", opened from the watch map. No endpoint of
 * the app carries watch messages, so the screen says there are none yet.
 */
public class ChatUiActivity extends InfoPageActivity {

    @Override
    protected String getPageTitle() {
        return "微聊";
    }

    @Override
    protected String getPageContent() {
        String deviceCode = getIntent().getStringExtra("deviceCode");
        return deviceCode == null ? "暂无消息" : "设备" + deviceCode + "\n暂无消息";
    }
}
