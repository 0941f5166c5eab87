/*
 * onCreate binds the ButterKnife fields, then sets the torch icon from the static
 * CaputerScanActivity.isOpen flag. onViewClicked routes each tap by view id to finish, toggle the
 * flag, switch to the scanner, open the progress page or show and hide the tips panel. The only
 * state shared with another screen is that static flag.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jianjin.camera.widget.CameraContainer;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.utils.CameraAreaView;
import com.vondear.rxtool.RxActivityTool;

/**
 * Food photo recognition: the camera preview with the capture area marked. The shutter opens the
 * recognition progress page; "扫描设备" switches to the code scanner. The torch switch only swaps
 * its icon (the state is kept in CaputerScanActivity.isOpen, shared with the scanner). The tips
 * panel closes with its close button.
 */
public class TakePicturesDistinguishActivity extends BaseActivity {

    @BindView(R.id.camera_container)
    CameraContainer cameraContainer;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_flash_on)
    ImageView ivFlashOn;
    @BindView(R.id.rl_flash)
    RelativeLayout rlFlash;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.cav_view)
    CameraAreaView cavView;
    @BindView(R.id.camera_tv_light)
    TextView cameraTvLight;
    @BindView(R.id.camera_tv_switch)
    TextView cameraTvSwitch;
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
    @BindView(R.id.iv_close_btn)
    ImageView ivCloseBtn;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;

    @Override
    public int setContentViewID() {
        return R.layout.activity_take_pictures_distinguish;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    /**
     * Nothing is loaded; the screen works only from its views.
     */
    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the fields up in the current content view, so it has to follow
        // super.onCreate.
        ButterKnife.bind(this);
        // The icon mirrors the shared flag, so a torch state set on the scanner screen shows here
        // too.
        ivFlashOn.setImageResource(CaputerScanActivity.isOpen ? R.mipmap.flash_on : R.mipmap.flash_off);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_flash:
                // Only the flag and icon change; no camera call is made here.
                CaputerScanActivity.isOpen = !CaputerScanActivity.isOpen;
                ivFlashOn.setImageResource(CaputerScanActivity.isOpen ? R.mipmap.flash_on : R.mipmap.flash_off);
                break;
            case R.id.tv_take_food:
                // Already the food photo mode.
                break;
            case R.id.tv_scan_device:
                RxActivityTool.skipActivity(this, CaputerScanActivity.class);
                // Finishing here means back from the scanner does not return to this screen.
                finish();
                break;
            case R.id.iv_shot:
                // Not finished, so back from the progress page returns to the preview.
                RxActivityTool.skipActivity(this, IdentifyingProgressActivity.class);
                break;
            case R.id.iv_normol_right:
                rlContext.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_close_btn:
                rlContext.setVisibility(View.GONE);
                break;
            // Taps on ids not listed, such as camera_tv_light or camera_tv_switch, do nothing.
            default:
                break;
        }
    }
}
