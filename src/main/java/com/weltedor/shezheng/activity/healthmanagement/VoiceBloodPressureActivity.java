package com.weltedor.shezheng.activity.healthmanagement;

/**
 * 语音添加血压: TrendLineActivity's voice entry for 血压. It takes the same extras as the manual entry
 * screen (byUserId, uid, typeName, fuctionType) and records the value the same way, so it is
 * BloodPressureActivity under the name TrendLineActivity opens.
 */
public class VoiceBloodPressureActivity extends BloodPressureActivity {
}
