package com.weltedor.shezheng.activity.healthmanagement;

import com.weltedor.shezheng.R;

/**
 * 语音添加血压: TrendLineActivity's voice entry for 血压 (extras byUserId, uid, typeName, fuctionType).
 * BloodPressureActivity's form with a hold-to-talk button: the spoken value fills the form ("收缩压128，舒张压84"), and
 * 智能分析 stores it as BloodPressureActivity does.
 */
public class VoiceBloodPressureActivity extends BloodPressureActivity {

    @Override
    public void initData() {
        super.initData();
        new VoiceInput(this, new String[]{"收缩压", "高压", "舒张压", "低压"}, new int[]{R.id.tv_shousuoya, R.id.tv_shousuoya, R.id.tv_shuzhangya, R.id.tv_shuzhangya});
    }
}
