/*
 * Shows a device-management screen built from three vertical lists, each fed by its own adapter,
 * plus a back button and two links to other screens. ButterKnife binding in onCreate fills the
 * view fields, initView gives each list a layout manager, and initData attaches the adapters.
 * Clicks on the three wired views all go through one handler that switches on the view id.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.my.MattersNeedingAttentionActivity;
import com.weltedor.shezheng.adapter.NewDeviceListAdapter;
import com.weltedor.shezheng.adapter.NewXueTangDeviceAdapte;
import com.weltedor.shezheng.adapter.NewXueZhiDeviceAdapte;
import com.weltedor.shezheng.base.BaseActivity;
import com.vondear.rxtool.RxActivityTool;

public class DeviceGuanLiActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title_sbgl)
    TextView tvTitleSbgl;
    @BindView(R.id.tv_waring)
    TextView tvWaring;
    @BindView(R.id.tv_add_device)
    TextView tvAddDevice;
    @BindView(R.id.ll_no_shebei)
    LinearLayout llNoShebei;
    @BindView(R.id.device_recyclerview)
    RecyclerView deviceRecyclerview;
    @BindView(R.id.ll_xueya)
    LinearLayout llXueya;
    @BindView(R.id.rc_xuetang)
    RecyclerView rcXuetang;
    @BindView(R.id.ll_xuetang)
    LinearLayout llXuetang;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.rc_xuezhi)
    RecyclerView rcXuezhi;
    @BindView(R.id.ll_xuezhi)
    LinearLayout llXuezhi;
    @BindView(R.id.tv_tianjia_device)
    TextView tvTianjiaDevice;
    @BindView(R.id.ll_you_shebei)
    LinearLayout llYouShebei;
    /**
     * There is one adapter per list: mAdapter backs deviceRecyclerview, xueTangDeviceAdapte backs
     * rcXuetang and xueZhiDeviceAdapte backs rcXuezhi.
     */
    private NewDeviceListAdapter mAdapter;
    private NewXueTangDeviceAdapte xueTangDeviceAdapte;
    private NewXueZhiDeviceAdapte xueZhiDeviceAdapte;

    @Override
    public int setContentViewID() {
        return R.layout.activity_device_guan_li;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time, and RecyclerView throws if one is shared.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        deviceRecyclerview.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcXuetang.setLayoutManager(linearLayoutManager1);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcXuezhi.setLayoutManager(linearLayoutManager2);


    }

    @Override
    public void initData() {
        getSheBeilist();
        // Each adapter is given this activity as its context and is set on its list straight away.
        xueTangDeviceAdapte = new NewXueTangDeviceAdapte(this);
        rcXuetang.setAdapter(xueTangDeviceAdapte);
        mAdapter = new NewDeviceListAdapter(this);
        deviceRecyclerview.setAdapter(mAdapter);
        xueZhiDeviceAdapte = new NewXueZhiDeviceAdapte(this);
        rcXuezhi.setAdapter(xueZhiDeviceAdapte);
    }

    private void getSheBeilist() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the ids up in the window's decor view, so the layout from setContentViewID
        // must already be in place when this runs. Until then every @BindView field is null.
        ButterKnife.bind(this);
    }

    /**
     * Only the three ids listed here reach this handler. Back closes the screen, and the other two
     * open new screens through RxActivityTool.
     */
    @OnClick({R.id.rl_back, R.id.tv_waring, R.id.tv_add_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_waring:
                RxActivityTool.skipActivity(this, MattersNeedingAttentionActivity.class);
                break;
            case R.id.tv_add_device:
                RxActivityTool.skipActivity(this, AddDeviceNewActivity.class);
                break;
            default:
                break;
        }
    }
}
