/*
 * Lists the names of nearby Bluetooth devices found by a scan the user starts, and opens the
 * measuring screen when a row is tapped. initData checks for an adapter, asks for Bluetooth to be
 * turned on if it is off, and registers one broadcast receiver for found-device and
 * discovery-finished events. The scan button starts discovery, and each found event adds a name to
 * the shared list and refreshes the RecyclerView adapter. onDestroy unregisters the receiver, so
 * registration and teardown are tied to the activity's lifetime.
 */
package com.weltedor.shezheng.activity.shebeiguanli;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.blood.bloodmeasuredemo.BluetoothConnMeasureActivity;
import com.weltedor.shezheng.adapter.LanYaAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.vondear.rxtool.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

public class LanYaLieBiaoActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_lylb)
    RecyclerView rvLylb;
    @BindView(R.id.tv_device)
    TextView tvDevice;
    @BindView(R.id.bt_start_scan)
    Button btStartScan;

    public TextView tvDevices;
    private BluetoothAdapter mBluetoothAdapter;
    public RecyclerView rv_lylb;
    private LanYaAdapter adapter;
    /**
     * Device names shown in the list. The adapter is built over this same instance and the
     * receiver appends to it, so a tapped position indexes straight into it.
     */
    private List<String> list = new ArrayList<>();


    @Override
    public int setContentViewID() {
        return R.layout.activcity_lanyaliebiao;
    }

    @Override
    public void initView() {
        setStatusBar();
        tvDevices = findViewById(R.id.tv_device);
        rv_lylb = findViewById(R.id.rv_lylb);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_lylb.setLayoutManager(manager);
        adapter = new LanYaAdapter(list);
        rv_lylb.setAdapter(adapter);
        // Tapping a row opens BluetoothConnMeasureActivity through RxActivityTool.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("name", list.get(position));
                RxActivityTool.skipActivity(LanYaLieBiaoActivity.this, BluetoothConnMeasureActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        // 检测设备是否支持蓝牙功能

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // No default adapter means the hardware has no Bluetooth, so a toast is shown and the
        // screen closes.
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, "设备不支持蓝牙", Toast.LENGTH_SHORT).show();
            finish();
        }
        // 检测是否打开蓝牙功能
        else if (!mBluetoothAdapter.isEnabled()) {
            // 请求打开蓝牙功能
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // An adapter that exists but is switched off triggers the system request to enable it,
            // with request code 1.
            startActivityForResult(intent, 1);
        }

        // 查找设备
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // Both actions are delivered to the same receiver, and its onReceive branches on the
        // intent action to tell them apart.
        registerReceiver(receiver, filter);
        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(receiver, filter);


    }

    /*注意：退出Activity后，一定要在onDestroy中解绑定*/

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The single unregisterReceiver call removes both registrations made in initData, so the
        // receiver is not kept past the activity.
        unregisterReceiver(receiver);
    }


    //-----------------------------------------------------
    //广播接收器
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // When discovery finds a device
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // 获取蓝牙设备
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);


                // Names are compared as strings, so found devices A, B, A give the list [A, B],
                // and two devices sharing a name show as one row.
                if (!(list.contains(device.getName()))) {
                    list.add(device.getName());
                }
                // The refresh runs on every found event, even when the name was already present,
                // and passes the same list instance back to the adapter.
                adapter.setNewData(list);


                // When discovery is finished, change the Activity title
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                setProgressBarIndeterminateVisibility(true);
                // When discovery ends, the title changes to mark the search as finished, and the
                // rows found so far stay in the list.
                setTitle("搜索完成！");

            }
        }
    };


    @OnClick({R.id.bt_start_scan, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.bt_start_scan:
                Toast.makeText(this, "1111", Toast.LENGTH_SHORT).show();
// 寻找蓝牙设备，android会将查找到的设备以广播形式发出去
                mBluetoothAdapter.startDiscovery();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
