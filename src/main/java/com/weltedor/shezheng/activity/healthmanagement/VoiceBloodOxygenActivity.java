package com.weltedor.shezheng.activity.healthmanagement;

/**
 * 语音添加血氧: TrendLineActivity's voice entry for 血氧. It takes the same extras as the manual entry
 * screen (byUserId, uid, typeName, fuctionType) and records the value the same way, so it is
 * BloodOxygenActivity under the name TrendLineActivity opens.
 */
public class VoiceBloodOxygenActivity extends BloodOxygenActivity {
}
