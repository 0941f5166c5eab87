package com.weltedor.shezheng.activity.healthmanagement;

import com.weltedor.shezheng.R;

/**
 * 语音添加血糖: TrendLineActivity's voice entry for 血糖 (extras byUserId, uid, typeName, fuctionType).
 * BloodSugarActivity's form with a hold-to-talk button: the spoken value fills the form ("餐后血糖7.8"), and
 * 智能分析 stores it as BloodSugarActivity does.
 */
public class VoiceBloodSugarActivity extends BloodSugarActivity {

    @Override
    public void initData() {
        super.initData();
        new VoiceInput(this, new String[]{"空腹", "餐后", "血糖"}, new int[]{R.id.rb_kongfu, R.id.rb_canhou, R.id.edt_sugar});
    }
}
