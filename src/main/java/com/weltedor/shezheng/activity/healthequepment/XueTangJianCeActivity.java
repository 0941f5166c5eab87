package com.weltedor.shezheng.activity.healthequepment;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.YuYinXueTangJianCeActivity;

/**
 * Manual entry of a blood sugar measurement (opened with eid and levelType): the member, 空腹 or 餐后
 * and the value, stored and analysed as YuYinXueTangJianCeActivity does, on a layout without its
 * voice button.
 */
public class XueTangJianCeActivity extends YuYinXueTangJianCeActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_xue_tang_jian_ce);
    }
}
