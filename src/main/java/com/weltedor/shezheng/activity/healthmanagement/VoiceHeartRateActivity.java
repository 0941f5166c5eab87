package com.weltedor.shezheng.activity.healthmanagement;

import com.weltedor.shezheng.R;

/**
 * 语音添加心率: TrendLineActivity's voice entry for 心率 (extras byUserId, uid, typeName, fuctionType).
 * HeartRateActivity's form with a hold-to-talk button: the spoken value fills the form ("心率72"), and
 * 智能分析 stores it as HeartRateActivity does.
 */
public class VoiceHeartRateActivity extends HeartRateActivity {

    @Override
    public void initData() {
        super.initData();
        new VoiceInput(this, new String[]{"心率"}, new int[]{R.id.tv_xinlv});
    }
}
