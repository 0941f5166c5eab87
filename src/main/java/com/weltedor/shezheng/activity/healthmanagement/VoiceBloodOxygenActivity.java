package com.weltedor.shezheng.activity.healthmanagement;

import com.weltedor.shezheng.R;

/**
 * 语音添加血氧: TrendLineActivity's voice entry for 血氧 (extras byUserId, uid, typeName, fuctionType).
 * BloodOxygenActivity's form with a hold-to-talk button: the spoken value fills the form ("血氧97"), and
 * 智能分析 stores it as BloodOxygenActivity does.
 */
public class VoiceBloodOxygenActivity extends BloodOxygenActivity {

    @Override
    public void initData() {
        super.initData();
        new VoiceInput(this, new String[]{"血氧"}, new int[]{R.id.tv_xue_yang});
    }
}
