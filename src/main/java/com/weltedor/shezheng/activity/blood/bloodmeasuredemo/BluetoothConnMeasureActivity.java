package com.weltedor.shezheng.activity.blood.bloodmeasuredemo;

import com.weltedor.shezheng.activity.BluetoothDeviceActivity;

/**
 * 蓝牙连接测量: connects a Bluetooth blood-pressure monitor and reads its measurement, which is what
 * BluetoothDeviceActivity does; LanYaLieBiaoActivity opens it under this name.
 */
public class BluetoothConnMeasureActivity extends BluetoothDeviceActivity {
}
