package com.weltedor.shezheng.zxing.activity;

import android.text.TextUtils;

import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.activity.homepage.NewScanCodeActivity;

/**
 * 扫一扫 for health equipment: the app's QR scan screen, NewScanCodeActivity, under the name
 * HealthEquipmentListActivity opens. That caller hands no byUserId; the signed-in user is asked for.
 */
public class QCScanActivity extends NewScanCodeActivity {

    @Override
    public void initView() {
        if (TextUtils.isEmpty(getIntent().getStringExtra("byUserId"))) {
            getIntent().putExtra("byUserId", RxSPTool.getString(this, "user_id"));
        }
        super.initView();
    }
}
