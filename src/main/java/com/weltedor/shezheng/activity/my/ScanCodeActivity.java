package com.weltedor.shezheng.activity.my;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.utils.per.EasyPermission;
import com.weltedor.shezheng.utils.per.GrantResult;
import com.weltedor.shezheng.utils.per.NextAction;
import com.weltedor.shezheng.utils.per.NextActionType;
import com.weltedor.shezheng.utils.per.PermissionRequestListener;
import com.weltedor.shezheng.utils.per.RequestPermissionRationalListener;
import com.weltedor.shezheng.zxing.activity.CaptureFragment;
import com.weltedor.shezheng.zxing.activity.CodeUtils;
import com.weltedor.shezheng.zxing.decoding.CaptureActivityHandler;

import java.util.Map;

/**
 * Scans a device's code for the screen that started it for a result: the text comes back in the
 * bundle "SCAN" under AddDeviceActivity.JUMP_DATA_HEALTHEQUIPMENT_DETAIL.
 */
public class ScanCodeActivity extends BaseActivity {

    private CaptureFragment captureFragment;

    @Override
    public int setContentViewID() {
        return R.layout.activity_scan_code;
    }

    @Override
    public void initView() {
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        EasyPermission.with(this)
                .addPermissions(Manifest.permission.CAMERA)
                .addRequestPermissionRationaleHandler(Manifest.permission.CAMERA, new RequestPermissionRationalListener() {
                    @Override
                    public void onRequestPermissionRational(String permission, boolean isRational, NextAction nextAction) {
                        nextAction.next(NextActionType.NEXT);
                    }
                })
                .request(new PermissionRequestListener() {
                    @Override
                    public void onGrant(Map<String, GrantResult> result) {
                        if (result.values().contains(GrantResult.DENIED)) {
                            Toast.makeText(ScanCodeActivity.this, "请到授权管理中打开相机权限", Toast.LENGTH_SHORT).show();
                        } else {
                            startScanner();
                        }
                    }

                    @Override
                    public void onCancel(String permission) {
                    }
                });
    }

    @Override
    public void initData() {
    }

    private void startScanner() {
        captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(new CodeUtils.AnalyzeCallback() {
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
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commitAllowingStateLoss();
    }

    private void continuePreview() {
        CaptureActivityHandler handler = (CaptureActivityHandler) captureFragment.getHandler();
        if (handler != null) {
            handler.restartPreviewAndDecode();
        }
    }
}
