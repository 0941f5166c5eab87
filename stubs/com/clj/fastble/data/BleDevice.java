/* Stand-in for FastBle (a Bluetooth LE library for devices, not served by any registry): a scanned BLE device, holding the
 * platform BluetoothDevice it stands for. */
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {
    private final BluetoothDevice device;

    public BleDevice(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
