/* Stand-in for the IXDADEX (Omron BLE) SDK (not served by any registry): app registration is always
 * refused (licence); binding and reading go through the platform Bluetooth state and hand over the
 * monitor and the records a setting or a test feeds in with setNearbyDevice and addRecord. */
package com.ixdadex.lib;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixdadex.lib.common.OMRONBLEErrMsg;
import com.ixdadex.lib.device.DeviceType;
import com.ixdadex.lib.model.BPData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IXDADEXLib {

    public interface IxdadexBleCallBack {
        void onFailure(OMRONBLEErrMsg errMsg);

        void onBindComplete(String deviceName, String deviceId);

        void onDataReadComplete(List<BPData> data);
    }

    private static IXDADEXLib instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The monitor in range, by model: {name, id}. */
    private final Map<DeviceType, String[]> nearby = new LinkedHashMap<>();
    /** Records waiting on each monitor id, handed over (and cleared) by the next read. */
    private final Map<String, List<BPData>> records = new LinkedHashMap<>();
    private boolean scanning;

    public static synchronized IXDADEXLib getInstance() {
        if (instance == null) {
            instance = new IXDADEXLib();
        }
        return instance;
    }

    /** The SDK licence check: there is no licence here, so it is always refused. */
    public boolean registerApp(String appKey, Context context) {
        return false;
    }

    /** The monitor models this SDK supports, by model name. */
    public List<String> getIXDADEXDeviceList() {
        List<String> list = new ArrayList<>();
        list.add("HEM-9200T");
        list.add("U32J");
        return list;
    }

    /** Feeds the monitor that a scan for this model finds. */
    public synchronized void setNearbyDevice(DeviceType deviceType, String deviceName, String deviceId) {
        nearby.put(deviceType, new String[]{deviceName, deviceId});
    }

    /** Feeds a record that the monitor with this id holds until the next read. */
    public synchronized void addRecord(String deviceId, BPData data) {
        List<BPData> list = records.get(deviceId);
        if (list == null) {
            list = new ArrayList<>();
            records.put(deviceId, list);
        }
        list.add(data);
    }

    /** Scans for a monitor of this model and binds the first one found. */
    public void bindDevice(Context context, final DeviceType deviceType, final IxdadexBleCallBack callback) {
        if (!bluetoothOn()) {
            fail(callback, OMRONBLEErrMsg.ERR_BLUETOOTH_OFF, "蓝牙未打开");
            return;
        }
        final String[] found;
        synchronized (this) {
            scanning = true;
            found = nearby.get(deviceType);
        }
        if (found == null) {
            fail(callback, OMRONBLEErrMsg.ERR_NO_DEVICE, "未找到设备");
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (scanning) {
                    scanning = false;
                    callback.onBindComplete(found[0], found[1]);
                }
            }
        });
    }

    /** Reads the records the bound monitor holds; they are handed over once. */
    public void getDeviceData(Context context, DeviceType deviceType, String bindId, final IxdadexBleCallBack callback) {
        if (!bluetoothOn()) {
            fail(callback, OMRONBLEErrMsg.ERR_BLUETOOTH_OFF, "蓝牙未打开");
            return;
        }
        final List<BPData> data;
        synchronized (this) {
            String[] found = nearby.get(deviceType);
            if (found == null || bindId == null || !bindId.equals(found[1])) {
                data = null;
            } else {
                List<BPData> held = records.remove(bindId);
                data = held == null ? new ArrayList<BPData>() : held;
            }
        }
        if (data == null) {
            fail(callback, OMRONBLEErrMsg.ERR_NO_DEVICE, "未找到设备");
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onDataReadComplete(data);
            }
        });
    }

    public synchronized void StopScan() {
        scanning = false;
    }

    private boolean bluetoothOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    private void fail(final IxdadexBleCallBack callback, final int code, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(new OMRONBLEErrMsg(code, msg));
            }
        });
    }
}
