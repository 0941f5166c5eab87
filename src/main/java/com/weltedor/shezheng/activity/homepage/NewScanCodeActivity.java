/*
 * Scans a QR code and, when the server knows the scanned device code, opens the gateway binding
 * screen with that device's details. initView resets the flashlight flag, asks for camera
 * permission, reads byUserId and makes the status bar transparent. The CaptureFragment is created,
 * placed in fl_my_container and given the flashlight toggle only inside the grant callback.
 * Decoded text flows through analyzeCallback into getInfoData. A decode failure, a non-"0" code, a
 * parse exception or a network error each calls continuePreview, so the user can scan again.
 */
package com.weltedor.shezheng.activity.homepage;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.SmartGatewayBindingActivity;
import com.weltedor.shezheng.activity.firsthomepage.bean.DeviceDetailsGateWayBean;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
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
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.Collection;
import java.util.Map;

public class NewScanCodeActivity extends BaseActivity {
    @BindView(R.id.iv_flashlight)
    ImageView ivFlashlight;
    @BindView(R.id.iv_album)
    ImageView ivAlbum;
    @BindView(R.id.fl_my_container)
    RelativeLayout flMyContainer;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_bottom_layout)
    RelativeLayout rlBottomLayout;
    /**
     * Static, but reset when each screen instance starts, since a new camera starts with the
     * light off. Each tap reads it to choose whether to switch the light on or off.
     */
    public static boolean isOpen = false;
    /**
     * Re-read from the fragment on each continuePreview call rather than cached once.
     */
    private CaptureActivityHandler handler;
    /**
     * Stays null until camera permission is granted; continuePreview reads it.
     */
    public CaptureFragment captureFragment;
    private RelativeLayout layout;
    /**
     * Taken from the intent and sent as userId in the device query. The binding screen instead
     * gets the logged-in id from preferences.
     */
    private String byUserId;

    @Override
    public int setContentViewID() {
        return R.layout.activity_new_scan_code;
    }

    @Override
    public void initView() {
        isOpen = false;
        // Scanning cannot start before this grant, because the fragment and flashlight listener
        // are only set up in its callback.
        getPermission();
        byUserId = this.getIntent().getStringExtra("byUserId");
        makeStatusBarTransparent(this);
    }

    /**
     * Does nothing below API 19. From API 21 it draws a transparent bar with content laid out
     * beneath it; on API 19 and 20 it falls back to a translucent bar.
     */
    public static void makeStatusBarTransparent(Activity activity) {
        // Make sure device version is >= 19
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Make sure status bar is visible
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Add flag to let use specific color
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Lay the content out behind the status bar
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps
            // the layout insets fixed when bars show or hide. OR-ing keeps any flags already set.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            systemUiVisibility |= flags;
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
            // Make transparent
            window.setStatusBarColor(0);
        } else {
            // Make translucent
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void initData() {

    }

    private void getPermission() {
        // Requests only the camera permission. The rationale step is answered by continuing with
        // NEXT, with no explanation shown by this screen.
        EasyPermission.with(this).
                addPermissions(Manifest.permission.CAMERA)
                .addRequestPermissionRationaleHandler(Manifest.permission.CAMERA, new RequestPermissionRationalListener() {
                    @Override
                    public void onRequestPermissionRational(String permission,
                                                            boolean requestPermissionRationaleResult,
                                                            NextAction nextAction) {
                        nextAction.next(NextActionType.NEXT);
                    }
                })
                .request(new PermissionRequestListener() {
                    @Override
                    public void onGrant(Map<String, GrantResult> result) {
                        Collection<GrantResult> values = result.values();
                        // DENIED is checked first, so a denial only shows the toast and no camera
                        // view is created.
                        if (values.contains(GrantResult.DENIED)) {
                            Toast.makeText(NewScanCodeActivity.this, "请到授权管理中打开相机权限", Toast.LENGTH_SHORT).show();
                        } else if (values.contains(GrantResult.GRANT)) {
                           /*
                     * 执行照相机的相关操作
                     */
                            captureFragment = new CaptureFragment();
                            // 为二维码扫描界面设置定制化界面
                            CodeUtils.setFragmentArgs(captureFragment, R.layout.custom_scan_camera_new);

                            layout = (RelativeLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_scan_camera_new, null);
                            // Routes decoded results to analyzeCallback, which must already be
                            // assigned; it is, as a field initializer.
                            captureFragment.setAnalyzeCallback(analyzeCallback);
                            // Swaps the scanning fragment into the container; commit runs the
                            // transaction asynchronously.
                            getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
                            // The flashlight button has no listener until permission is granted,
                            // so taps before that do nothing.
                            final ImageView flashlight = (ImageView) findViewById(R.id.iv_flashlight);
                            flashlight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Toggles the light from the shared flag; the icon becomes
                                    // flash_off while the light is on and flash_on while it is
                                    // off.
                                    if (!isOpen) {
                                        CodeUtils.isLightEnable(true);
                                        isOpen = true;
                                        flashlight.setImageResource(R.mipmap.flash_off);
                                    } else {
                                        CodeUtils.isLightEnable(false);
                                        isOpen = false;
                                        flashlight.setImageResource(R.mipmap.flash_on);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onCancel(String stopPermission) {

                    }
                });



    }

    /**
     * Asks the server for the scanned device's details, and on success forwards them to the
     * binding screen.
     */
    private void getInfoData(String deviceCode) {
        HttpParams params = new HttpParams();
        params.put("deviceCode", deviceCode);
        params.put("userId", byUserId);
        Log.e("TAG", "params==========" + params.toString());
        OkGoUtils.normalRequest(Contants.getDeviceDetails, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    DeviceDetailsGateWayBean deviceDetailsGateWayBean = gson.fromJson(response.body(), DeviceDetailsGateWayBean.class);
                    // "0" means the device was found. Any other code shows the server's msg and scans again.
                    if (deviceDetailsGateWayBean.getCode().equals("0")) {
                        // Null data or deviceDetails throws here, which the catch below treats as
                        // a failed scan and restarts the preview.
                        String nodeType = deviceDetailsGateWayBean.getData().getDeviceDetails().getNodeType();
                        String deviceProtocol = deviceDetailsGateWayBean.getData().getDeviceDetails().getDeviceProtocol();
                        String deviceCode = deviceDetailsGateWayBean.getData().getDeviceDetails().getDeviceCode();
                        String deviceModel = deviceDetailsGateWayBean.getData().getDeviceDetails().getDeviceModel();
                        String img = deviceDetailsGateWayBean.getData().getDeviceDetails().getImg();
                        String isOrOffLine = deviceDetailsGateWayBean.getData().getDeviceDetails().getIsOrOffLine();  //是否在线
                        String functionType = deviceDetailsGateWayBean.getData().getDeviceDetails().getFuncationType();

                        String key = deviceDetailsGateWayBean.getData().getKey();
                        String personSecret = deviceDetailsGateWayBean.getData().getPersonSecret();
                        String secret = deviceDetailsGateWayBean.getData().getSecret();
                        String name = deviceDetailsGateWayBean.getData().getDeviceDetails().getName();
                        Bundle bundle = new Bundle();
                        bundle.putString("deviceCode", deviceCode);
                        bundle.putString("deviceModel", deviceModel);
                        bundle.putString("deviceProtocol", deviceProtocol);
                        bundle.putString("nodeType", nodeType);
                        bundle.putString("deviceImg", img);
                        bundle.putString("isOrOffLine", isOrOffLine);
                        bundle.putString("functionType", functionType);
                        // The bundle keys differ from the getters: key becomes peopleProductKey,
                        // secret becomes peopleDeviceSecret, and personSecret becomes
                        // peopleProductSecret.
                        bundle.putString("peopleProductKey", key);
                        bundle.putString("peopleDeviceSecret", secret);
                        bundle.putString("peopleProductSecret", personSecret);
                        bundle.putString("deviceName", name);
                        // Passes the logged-in user's id from the "user_id" preference, not the
                        // byUserId field received in the intent.
                        bundle.putString("byUserId", RxSPTool.getString(NewScanCodeActivity.this, "user_id"));
                        RxActivityTool.skipActivity(NewScanCodeActivity.this, SmartGatewayBindingActivity.class, bundle);
                    } else {
                        String msg = deviceDetailsGateWayBean.getMsg();
                        RxToast.showToast(msg);
                        continuePreview();
                    }
                } catch (Exception e) {
                    // A parse failure is handled like a failed decode: a retry toast and a
                    // restarted preview.
                    e.printStackTrace();
                    RxToast.showToast(NewScanCodeActivity.this, "扫描失败，请重试", false);
                    continuePreview();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network error, shows the socket error string and resumes scanning.
                RxToast.showToast(getString(R.string.scoket_error));
                continuePreview();
            }
        });

    }

    protected CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // A null or empty result is ignored: no request is sent and the preview is not
            // restarted.
            if (!TextUtils.isEmpty(result)) {
                String deviceCode = result;
                Log.e("TAG", "扫描结果===" + deviceCode);
                getInfoData(deviceCode);
            }
        }

        @Override
        public void onAnalyzeFailed() {
            RxToast.showToast(NewScanCodeActivity.this, "扫描失败，请重试", false);
            continuePreview();
        }
    };

    public void continuePreview() {
        // The handler may be null, in which case decoding is not restarted.
        handler = (CaptureActivityHandler) captureFragment.getHandler();

        if (handler != null) {
            handler.restartPreviewAndDecode();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the back-button handler to the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        // The back button behaves exactly like the system back key.
        onBackPressed();
    }
}
