package com.weltedor.shezheng.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.homepage.NewScanCodeActivity;
import com.weltedor.shezheng.zxing.activity.CodeUtils;

/**
 * Scans a device's code. Started for a result (AddDeviceActivity's scan button, request 101), the text goes back
 * in the bundle "SCAN" under AddDeviceActivity.JUMP_DATA_HEALTHEQUIPMENT_DETAIL; otherwise the device is looked up
 * and bound for byUserId, as NewScanCodeActivity does.
 */
public class ScanCodeActivity extends NewScanCodeActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_scan_code;
    }

    @Override
    public void initView() {
        if (getCallingActivity() != null) {
            analyzeCallback = new CodeUtils.AnalyzeCallback() {
                @Override
                public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                    if (TextUtils.isEmpty(result)) {
                        continuePreview();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString(AddDeviceActivity.JUMP_DATA_HEALTHEQUIPMENT_DETAIL, result);
                    Intent data = new Intent();
                    data.putExtra("SCAN", bundle);
                    setResult(RESULT_OK, data);
                    finish();
                }

                @Override
                public void onAnalyzeFailed() {
                    Toast.makeText(ScanCodeActivity.this, "扫描失败，请重试", Toast.LENGTH_SHORT).show();
                    continuePreview();
                }
            };
        }
        super.initView();
    }
}
