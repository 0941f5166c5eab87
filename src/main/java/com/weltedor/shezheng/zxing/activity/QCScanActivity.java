package com.weltedor.shezheng.zxing.activity;

import com.weltedor.shezheng.activity.homepage.NewScanCodeActivity;

/**
 * 扫一扫 for health equipment: the app's QR scan screen, NewScanCodeActivity, under the name
 * HealthEquipmentListActivity opens.
 */
public class QCScanActivity extends NewScanCodeActivity {
}
