package com.weltedor.shezheng.activity.healthmanagement;

import com.weltedor.shezheng.R;

/**
 * 语音添加血尿酸: TrendLineActivity's voice entry for 血尿酸 (extras byUserId, uid, typeName, fuctionType).
 * SerumUricAcidActivity's form with a hold-to-talk button: the spoken value fills the form ("尿酸410"), and
 * 智能分析 stores it as SerumUricAcidActivity does.
 */
public class VoiceSerumUricAcidActivity extends SerumUricAcidActivity {

    @Override
    public void initData() {
        super.initData();
        new VoiceInput(this, new String[]{"尿酸"}, new int[]{R.id.tv_niaosuan});
    }
}
