package com.weltedor.shezheng.activity.healthmanagement;

/**
 * 语音添加心率: TrendLineActivity's voice entry for 心率. It takes the same extras as the manual entry
 * screen (byUserId, uid, typeName, fuctionType) and records the value the same way, so it is
 * HeartRateActivity under the name TrendLineActivity opens.
 */
public class VoiceHeartRateActivity extends HeartRateActivity {
}
