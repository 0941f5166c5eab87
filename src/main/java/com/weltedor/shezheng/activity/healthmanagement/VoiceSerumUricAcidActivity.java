package com.weltedor.shezheng.activity.healthmanagement;

/**
 * 语音添加血尿酸: TrendLineActivity's voice entry for 血尿酸. It takes the same extras as the manual entry
 * screen (byUserId, uid, typeName, fuctionType) and records the value the same way, so it is
 * SerumUricAcidActivity under the name TrendLineActivity opens.
 */
public class VoiceSerumUricAcidActivity extends SerumUricAcidActivity {
}
