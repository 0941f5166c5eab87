package com.weltedor.shezheng.activity.healthequepment;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.YuYinXueZhiJianCeActivity;

/**
 * Manual entry of a blood lipid measurement (opened with eid and levelType): the member and the
 * value, stored and analysed as YuYinXueZhiJianCeActivity does, on a layout without its voice button.
 */
public class XueZhiJianCeActivity extends YuYinXueZhiJianCeActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_xue_zhi_jian_ce);
    }
}
