/*
 * Shows the result of pairing a device with a gateway, using codes, images, model, online flag and
 * function type read from the launching intent. The successOrFail extra picks between a green set
 * of panels and a yellow one. Each set has its own button leading to a different follow-up screen.
 * The device details read in initView are forwarded only by the green button.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.healthmanagement.MeasureDuDeviceActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;

/**
 * 功能：设备连接状态界面
 */
public class ProductsConnectionStatusActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_wsd_device)
    ImageView ivWsdDevice;
    @BindView(R.id.tv_devices_name)
    TextView tvDevicesName;
    @BindView(R.id.tv_devices_code)
    TextView tvDevicesCode;
    @BindView(R.id.iv_gateway)
    ImageView ivGateway;
    @BindView(R.id.tv_gateway_name)
    TextView tvGatewayName;
    @BindView(R.id.tv_sn_code)
    TextView tvSnCode;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.ll_green_center)
    LinearLayout llGreenCenter;
    @BindView(R.id.ll_yellow_center)
    LinearLayout llYellowCenter;
    @BindView(R.id.iv_check_mark)
    ImageView ivCheckMark;
    @BindView(R.id.tv_success_gateway)
    TextView tvSuccessGateway;
    @BindView(R.id.btn_see_detail)
    Button btnSeeDetail;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.iv_check_mark_yellow)
    ImageView ivCheckMarkYellow;
    @BindView(R.id.tv_success_gateway_yellow)
    TextView tvSuccessGatewayYellow;
    @BindView(R.id.btn_see_detail_yellow)
    Button btnSeeDetailYellow;
    @BindView(R.id.ll_bottom_yellow_layout)
    LinearLayout llBottomYellowLayout;
    private String deviceCode;
    private String gatewayCode;
    private String deviceImg;
    private String gatewayImg;
    private String isOrOffLine;
    private String functionType;
    private String deviceModel;

    @Override
    public int setContentViewID() {
        return R.layout.activity_products_connection_status;
    }

    @Override
    public void initView() {
        setStatusBar();
        deviceCode = getIntent().getStringExtra("deviceCode");
        gatewayCode = getIntent().getStringExtra("gatewayCode");
        deviceModel = getIntent().getStringExtra("deviceModel");
        deviceImg = getIntent().getStringExtra("deviceImg");
        gatewayImg = getIntent().getStringExtra("gatewayImg");
        isOrOffLine = getIntent().getStringExtra("isOrOffLine");
        functionType = getIntent().getStringExtra("functionType");
        // Only "0" and "1" are handled. Any other value, or a missing extra, loads no images, sets
        // no texts and leaves every panel at its layout visibility.
        String successOrFail = getIntent().getStringExtra("successOrFail");
        if ("0".equals(successOrFail)) {
            // Case "0": both images are loaded through Glide from the given strings, the green
            // center and bottom panels are shown, the yellow ones are hidden, and both codes get
            // an "sn: " prefix. A missing code shows as "sn: null".
            Glide.with(this).load(deviceImg).into(ivWsdDevice);
            Glide.with(this).load(gatewayImg).into(ivGateway);
            llGreenCenter.setVisibility(View.VISIBLE);
            llBottomLayout.setVisibility(View.VISIBLE);
            llYellowCenter.setVisibility(View.GONE);
            llBottomYellowLayout.setVisibility(View.GONE);
            tvDevicesCode.setText("sn: " + deviceCode);
            tvSnCode.setText("sn: " + gatewayCode);

        } else if ("1".equals(successOrFail)) {
            // Case "1" mirrors case "0", except that the yellow panels are shown and the green
            // ones are hidden.
            Glide.with(this).load(deviceImg).into(ivWsdDevice);
            Glide.with(this).load(gatewayImg).into(ivGateway);
            llGreenCenter.setVisibility(View.GONE);
            llBottomLayout.setVisibility(View.GONE);
            llYellowCenter.setVisibility(View.VISIBLE);
            llBottomYellowLayout.setVisibility(View.VISIBLE);

            tvDevicesCode.setText("sn: " + deviceCode);
            tvSnCode.setText("sn: " + gatewayCode);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are filled only here, after the base class's onCreate has returned.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.btn_see_detail, R.id.btn_see_detail_yellow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_see_detail:
                Bundle bundle = new Bundle();
                // Forwards the current user id, read from shared preferences under user_id, plus
                // the extras this screen received, to MeasureDuDeviceActivity.
                bundle.putString("byUserId", RxSPTool.getString(this, "user_id"));
                bundle.putString("functionType", functionType);
                bundle.putString("deviceCode", deviceCode);
                bundle.putString("isOrOffLine", isOrOffLine);
                bundle.putString("deviceModel", deviceModel);
                RxActivityTool.skipActivity(this, MeasureDuDeviceActivity.class, bundle);
                break;
            case R.id.btn_see_detail_yellow:
                // The yellow button opens the monitoring-equipment screen with no extras.
                RxActivityTool.skipActivity(this, NewIntelligentMonitoringEquipmentActivity.class);
                break;

        }
    }
}
