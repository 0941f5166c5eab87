/*
 * Defines the callback an observer receives for a disconnected BleDevice.
 */
package com.weltedor.shezheng.bluetoothdevice.comm;

import com.clj.fastble.data.BleDevice;

/**
 * @描述 订阅者，用于订阅蓝牙设备断开的事件
 */
public interface Observer {
    void disConnected(BleDevice bleDevice);
}
