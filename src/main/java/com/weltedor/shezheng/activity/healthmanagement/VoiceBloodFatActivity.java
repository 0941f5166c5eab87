package com.weltedor.shezheng.activity.healthmanagement;

/**
 * 语音添加血脂: TrendLineActivity's voice entry for 血脂. It takes the same extras as the manual entry
 * screen (byUserId, uid, typeName, fuctionType) and records the value the same way, so it is
 * BloodFatActivity under the name TrendLineActivity opens.
 */
public class VoiceBloodFatActivity extends BloodFatActivity {
}
