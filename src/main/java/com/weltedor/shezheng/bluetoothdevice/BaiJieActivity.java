/*
 * Runs in three stages tied together by fields: a scan fills devices and the on-screen list side
 * by side, a tap stops the scan and opens a GATT connection, and the GATT callbacks enable
 * notifications and feed the incoming bytes into received. The GATT callbacks run on a Bluetooth
 * thread, so status text and the final result are posted back to the UI thread. Only one
 * connection is held at a time, because a new tap or onDestroy closes the previous one.
 */
package com.weltedor.shezheng.bluetoothdevice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 百捷设备搜索: scans for Bluetooth LE meters (BeneCheck blood glucose / uric acid / cholesterol),
 * connects the one the user taps and listens to its notifications. When a measurement frame
 * ("$PCL...", hex 2450434c) of at least 19 bytes has arrived, the screen returns result code 2 with
 * the frame as a hex string under "result" and the meter's name ("BeneCheck-..."; its address when it
 * has none) under "deviceid", which BluetoothDeviceAddActivity binds the meter by.
 */
public class BaiJieActivity extends BaseActivity {

    /**
     * Result code the caller checks for in onActivityResult; finishing any other way leaves the
     * default cancelled result.
     */
    public static final int RESULT_MEASURED = 2;
    /**
     * Start marker searched for in the hex text, not in the raw bytes.
     */
    private static final String FRAME_MARK = "2450434c";
    /**
     * Each byte becomes two hex characters, so 38 characters are the 19 bytes a complete frame
     * needs.
     */
    private static final int FRAME_HEX_LENGTH = 38;
    /**
     * The standard Bluetooth Client Characteristic Configuration descriptor; writing to it turns
     * on notifications at the meter's side.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private TextView tvStatus;
    private ArrayAdapter<String> listAdapter;
    /**
     * Kept in step with listAdapter: both are appended together in the same order, so a list
     * position is also an index into devices.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt bluetoothGatt;
    private boolean scanning;
    /**
     * Shared by the GATT thread that appends and clears it, hence the synchronized block in
     * onReceived.
     */
    private final StringBuilder received = new StringBuilder();

    @Override
    public int setContentViewID() {
        return R.layout.activity_bai_jie;
    }

    @Override
    public void initView() {
        setStatusBar();
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("搜索设备");
        tvStatus = findViewById(R.id.tv_status);
        ListView lvDevices = findViewById(R.id.lv_devices);
        // Backed by a growable ArrayList so that listAdapter.add works; a fixed array would not
        // allow adding.
        listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        lvDevices.setAdapter(listAdapter);
        lvDevices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the tapped position to pick the device, relying on devices and the list
                // having the same order.
                connect(devices.get(position));
            }
        });
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Returns without scanning, so the list stays empty until the screen is opened again with
        // Bluetooth on.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            tvStatus.setText("请先打开蓝牙");
            return;
        }
        // Remembers whether the scan really started, so stopScan only stops a scan that is
        // running.
        scanning = bluetoothAdapter.startLeScan(scanCallback);
        tvStatus.setText(scanning ? "正在搜索设备..." : "搜索设备失败");
    }

    private final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Scans report the same device many times; the check keeps one row per device,
                    // and it runs on the UI thread so it never races with the list.
                    if (!devices.contains(device)) {
                        devices.add(device);
                        String name = device.getName();
                        listAdapter.add(TextUtils.isEmpty(name) ? device.getAddress() : name);
                    }
                }
            });
        }
    };

    private void stopScan() {
        if (scanning && bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(scanCallback);
        }
        // Cleared even when no scan ran, so calling stopScan again does nothing.
        scanning = false;
    }

    private void connect(BluetoothDevice device) {
        stopScan();
        // Releases the earlier connection before opening a new one; otherwise its callbacks could
        // still feed bytes into received.
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
        }
        // Drops bytes left from an earlier meter so they cannot be joined to the new one's frame.
        received.setLength(0);
        tvStatus.setText("正在连接...");
        bluetoothGatt = device.connectGatt(this, false, gattCallback);
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Starts service discovery; its result arrives in onServicesDiscovered, which sets
                // up notifications.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Only updates the status; the GATT object is kept until the next tap or onDestroy
                // closes it.
                showStatus("连接已断开");
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Subscribes to the first characteristic that supports notify and stops there; if none
            // is found the meter is reported as unsupported.
            for (BluetoothGattService service : gatt.getServices()) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        gatt.setCharacteristicNotification(characteristic, true);
                        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
                        if (descriptor != null) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            // Turns notifications on at the meter; setCharacteristicNotification
                            // alone only enables them locally.
                            gatt.writeDescriptor(descriptor);
                        }
                        showStatus("已连接，请测量");
                        return;
                    }
                }
            }
            showStatus("设备不支持");
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            String name = gatt.getDevice().getName();
            // Falls back to the address, the same rule the device list uses when a device has no
            // name.
            onReceived(name != null ? name : gatt.getDevice().getAddress(), characteristic.getValue());
        }
    };

    /** Collects the notified bytes as hex and returns the frame once it is complete. */
    private void onReceived(final String deviceId, byte[] value) {
        if (value == null) {
            return;
        }
        final String frame;
        synchronized (received) {
            for (byte b : value) {
                // The mask keeps negative bytes to two digits, for example byte -1 becomes "ff"
                // and 10 becomes "0a".
                received.append(String.format("%02x", b & 0xff));
            }
            int start = received.indexOf(FRAME_MARK);
            // Lengths are in hex characters: with the marker at index 4 and a 30-character buffer,
            // 26 is less than 38 and the method waits; once the buffer reaches 42 the frame is
            // taken.
            if (start < 0 || received.length() - start < FRAME_HEX_LENGTH) {
                return;
            }
            // The frame runs from the marker to the end of the buffer, so it can be longer than 38
            // characters when extra bytes arrived in the same notification.
            frame = received.substring(start);
            // Also drops anything before the marker.
            received.setLength(0);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent data = new Intent();
                data.putExtra("result", frame);
                data.putExtra("deviceid", deviceId);
                // Setting the result and finishing must happen on the UI thread, hence
                // runOnUiThread.
                setResult(RESULT_MEASURED, data);
                finish();
            }
        });
    }

    private void showStatus(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvStatus.setText(text);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the scan and closes the connection so that no callback fires into a destroyed
        // screen.
        stopScan();
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        super.onDestroy();
    }
}
