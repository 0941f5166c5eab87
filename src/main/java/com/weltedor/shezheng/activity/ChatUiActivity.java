package com.weltedor.shezheng.activity;

/**
 * 微聊 of the wrist watch "deviceCode", opened from the watch map: the watch's messages
 * (getWatchMessage) with 发送, as ChatViewListMsgActivity lists them.
 */
public class ChatUiActivity extends ChatViewListMsgActivity {
}
