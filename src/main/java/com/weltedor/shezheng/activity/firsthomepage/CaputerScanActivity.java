/*
 * QR scanning screen. It first requests the CAMERA permission; a granted result puts a
 * CaptureFragment into fl_my_container and wires a torch toggle whose state lives in the static
 * isOpen flag. Decode results come back through analyzeCallback, and a failed decode shows a toast
 * and restarts preview through the fragment's handler via continuePreview. The take-food link
 * switches to TakePicturesDistinguishActivity and finishes this screen.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.Collection;
import java.util.Map;

public class CaputerScanActivity extends BaseActivity {

    @BindView(R.id.fl_my_container)
    RelativeLayout flMyContainer;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_flash_on)
    ImageView ivFlashOn;
    @BindView(R.id.rl_flash)
    RelativeLayout rlFlash;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.tv_take_food)
    TextView tvTakeFood;
    @BindView(R.id.tv_scan_device)
    TextView tvScanDevice;
    @BindView(R.id.iv_shot)
    ImageView ivShot;
    @BindView(R.id.iv_normol)
    ImageView ivNormol;
    @BindView(R.id.iv_normol_right)
    ImageView ivNormolRight;
    @BindView(R.id.rl_context)
    RelativeLayout rlContext;

    /**
     * Static, so the torch state outlives this activity. It is reset to off whenever a new scanner
     * fragment is created.
     */
    public static boolean isOpen = false;
    /**
     * This is null until the camera permission is granted and onGrant creates the fragment.
     */
    private CaptureFragment captureFragment;
    private CaptureActivityHandler handler;
    private RelativeLayout layout;

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            if (!TextUtils.isEmpty(result)) {
            }
        }

        // After the toast, decoding restarts so the user can try again without leaving the screen.
        @Override
        public void onAnalyzeFailed() {
            RxToast.showToast(CaputerScanActivity.this, "扫描失败，请重试", false);
            continuePreview();
        }
    };


    @Override
    public int setContentViewID() {
        return R.layout.activity_caputer_scan;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Fragment creation waits for the permission result, so nothing is previewed until the
        // user grants CAMERA.
        getPermission();

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    private void getPermission() {
        EasyPermission.with(this)
                .addPermissions(Manifest.permission.CAMERA)
                .addRequestPermissionRationaleHandler(Manifest.permission.CAMERA, new RequestPermissionRationalListener() {

                    // Whatever the rationale result, the request goes on and asks again.
                    @Override
                    public void onRequestPermissionRational(String permission, boolean requestPermissionRationaleResult, NextAction nextAction) {
                        // 继续请求权限
                        nextAction.next(NextActionType.NEXT);
                    }
                }).request(new PermissionRequestListener() {
            @Override
            public void onCancel(String stopPermission) {

            }

            @Override
            public void onGrant(Map<String, GrantResult> result) {
                Collection<GrantResult> values = result.values();
                // DENIED is checked first. With only CAMERA requested, a denial shows the toast,
                // no fragment is created, and the screen stays without a scanner.
                if (values.contains(GrantResult.DENIED)) {
                    Toast.makeText(CaputerScanActivity.this, "请到授权管理中打开相机权限", Toast.LENGTH_SHORT).show();
                }
                else if (values.contains(GrantResult.GRANT)) {
                    captureFragment = new CaptureFragment();
                    // The flag is reset so the first tap on the flash area turns the light on for
                    // the freshly created camera.
                    isOpen = false;
                    CodeUtils.setFragmentArgs(captureFragment, R.layout.custom_scan_camera_new);

                    layout = (RelativeLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_scan_camera_new, null);


                    captureFragment.setAnalyzeCallback(analyzeCallback);
                    // Using replace means a repeated grant callback swaps in a new fragment
                    // instead of stacking a second one.
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();

                    RelativeLayout linearLayout = findViewById(R.id.rl_flash);
                    final ImageView flashlight = findViewById(R.id.iv_flash_on);
                    //点击开关灯滑块
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The light, the flag and the icon change together. For example, with
                            // isOpen false, a tap enables the light, sets isOpen true and shows
                            // flash_on.
                            if (!isOpen) {
                                CodeUtils.isLightEnable(true);
                                isOpen = true;
                                flashlight.setImageResource(R.mipmap.flash_on);
                            }
                            else {
                                CodeUtils.isLightEnable(false);
                                isOpen = false;
                                flashlight.setImageResource(R.mipmap.flash_off);
                            }
                        }
                    });

                }


            }
        });
    }


    public void continuePreview() {
        // The handler is fetched fresh on each call, and the restart is skipped while the fragment
        // has none yet.
        handler = (CaptureActivityHandler) captureFragment.getHandler();
        if (handler != null) {
            handler.restartPreviewAndDecode();
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_flash, R.id.tv_take_food, R.id.tv_scan_device})
    public void onViewClicked(View view) {
        // Only tv_take_food acts here; the back, flash and scan-device branches do nothing. After
        // a grant, flash taps go to the listener set in onGrant instead.
        switch (view.getId()) {
            case R.id.rl_back:
                break;
            case R.id.rl_flash:
                break;
            case R.id.tv_take_food:
                RxActivityTool.skipActivity(this, TakePicturesDistinguishActivity.class);
                finish();
                break;
            case R.id.tv_scan_device:
                break;

        }
    }


}
