/*
 * Inherits Umeng's WeChat callback handling unchanged and adds no code of its own.
 */
package com.weltedor.shezheng.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
