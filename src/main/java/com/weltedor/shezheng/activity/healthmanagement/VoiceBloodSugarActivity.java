package com.weltedor.shezheng.activity.healthmanagement;

/**
 * 语音添加血糖: TrendLineActivity's voice entry for 血糖. It takes the same extras as the manual entry
 * screen (byUserId, uid, typeName, fuctionType) and records the value the same way, so it is
 * BloodSugarActivity under the name TrendLineActivity opens.
 */
public class VoiceBloodSugarActivity extends BloodSugarActivity {
}
