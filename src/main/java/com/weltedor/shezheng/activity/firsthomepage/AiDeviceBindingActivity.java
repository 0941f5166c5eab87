/*
 * Shows the device-binding screen and, as soon as the views are set up, opens a centred dialog
 * that spans the screen width, built from the device-connect layout. Clicks on the back area close
 * the screen. Layout inflation, view setup and data loading go through the base class's
 * setContentViewID, initView and initData hooks. Views are bound in onCreate once the base class's
 * onCreate has returned.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * <p>AI设备绑定
 */
public class AiDeviceBindingActivity extends BaseActivity {

    @BindView(R.id.tv_bing_success)
    TextView tvBingSuccess;
    @BindView(R.id.iv_blood_pressure)
    ImageView ivBloodPressure;
    @BindView(R.id.tv_bing_fail)
    TextView tvBingFail;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_sign_out)
    TextView tvSignOut;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sn_code)
    TextView tvSnCode;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_rebinding)
    Button btnRebinding;
    @BindView(R.id.ll_bing_success)
    LinearLayout llBingSuccess;
    @BindView(R.id.btn_bing)
    Button btnBing;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_mobile)
    ImageView ivMobile;
    @BindView(R.id.ll_bing_fail)
    LinearLayout llBingFail;
    @BindView(R.id.ll_normal_layout)
    LinearLayout llNormalLayout;

    @Override
    public int setContentViewID() {
        return R.layout.activity_ai_device_binding;

    }

    @Override
    public void initView() {
        // The status bar is styled before the dialog opens, so the dialog appears over the
        // finished screen.
        setStatusBar();
        initConnectDevicesDialog();
    }

    @Override
    public void initData() {

    }

    /**
     * 设备连接成功，未连接成功
     */
    private void initConnectDevicesDialog() {
        // The builder takes the dialog style, which applies to every dialog it creates.
        AlertDialog.Builder builder = new AlertDialog.Builder(AiDeviceBindingActivity.this, R.style.newDialogStyle);
        // The view is inflated with no parent, so it takes its layout parameters from the dialog
        // once attached.
        final View dialog_exit_view = View.inflate(AiDeviceBindingActivity.this, R.layout.dialog_devices_connect, null);

        // A cancelable dialog can be dismissed with the back key.
        builder.setCancelable(true);

        final AlertDialog exitDialog = builder.create();
        // The custom view is set on the created dialog rather than the builder, and before show()
        // so it is part of the first layout.
        exitDialog.setView(dialog_exit_view);
        exitDialog.show();

        // Showing installs the dialog's content, which resets the window's size, so it is sized
        // after show().
        Window dialogWindow = exitDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // The width fills the screen and the height fits the inflated content.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so the annotated fields and the @OnClick handler
        // are connected only from this point on.
        ButterKnife.bind(this);
    }

    /**
     * One handler receives every listed click. Only the back area has an action, and it closes the
     * screen.
     */
    @OnClick({R.id.rl_back, R.id.btn_bing, R.id.btn_ok, R.id.btn_rebinding, R.id.tv_sign_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_rebinding:
                break;
            case R.id.btn_ok:
                break;
            case R.id.btn_bing:
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
