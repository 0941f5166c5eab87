package com.weltedor.shezheng.activity.firsthomepage;

/**
 * 手动/语音录入 of a two-value measurement other than blood pressure (function type
 * "10006,10007"): the two-value entry and upload of AddMeasureDataActivity, which takes the same
 * extras (functionType, unit, typeEid, examinationId, jumpType).
 */
public class OtherTypeAddVoiceActivity extends AddMeasureDataActivity {
}
