package com.weltedor.shezheng.activity.healthmanagement;

import com.weltedor.shezheng.R;

/**
 * 语音添加血脂: TrendLineActivity's voice entry for 血脂 (extras byUserId, uid, typeName, fuctionType).
 * BloodFatActivity's form with a hold-to-talk button: the spoken value fills the form ("血脂5.2"), and
 * 智能分析 stores it as BloodFatActivity does.
 */
public class VoiceBloodFatActivity extends BloodFatActivity {

    @Override
    public void initData() {
        super.initData();
        new VoiceInput(this, new String[]{"血脂", "胆固醇"}, new int[]{R.id.tv_xuezhi, R.id.tv_xuezhi});
    }
}
