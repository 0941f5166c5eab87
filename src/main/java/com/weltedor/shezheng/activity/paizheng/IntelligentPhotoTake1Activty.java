package com.weltedor.shezheng.activity.paizheng;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Photo taking for the intelligent (tongue) diagnosis.
 */
public class IntelligentPhotoTake1Activty extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_intelligent_photo_take1;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
