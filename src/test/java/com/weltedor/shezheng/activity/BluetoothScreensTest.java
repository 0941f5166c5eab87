package com.weltedor.shezheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.ixdadex.lib.IXDADEXLib;
import com.ixdadex.lib.common.OMRONBLEErrMsg;
import com.ixdadex.lib.device.DeviceType;
import com.ixdadex.lib.model.BPData;
import com.weltedor.shezheng.Clicks;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.blood.service.BpSyncService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Omron Bluetooth screen and its sync service (part `devices`). */
@RunWith(RobolectricTestRunner.class)
public class BluetoothScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
        Clicks.reset();
        Clicks.grantPermissions();
    }

    @Test
    public void bluetoothMeasuringReportsThatTheSdkRefusedTheApp() {
        BluetoothDeviceActivity a = TestSupport.start(BluetoothDeviceActivity.class,
                new Intent().putExtra("byUserId", "1").putExtra("deviceid", "1"));
        TestSupport.idle(500);
        assertTrue(ShadowToast.showedToast("初始化失败"));
        assertTrue(BluetoothDeviceActivity.omronlib != null);
    }

    @Test
    public void syncServiceHandsOverTheRecordsOfTheBoundMonitor() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        IXDADEXLib lib = IXDADEXLib.getInstance();
        lib.setNearbyDevice(DeviceType.BLOOD_9200T, "HEM-9200T", "OMRON-01");
        lib.addRecord("OMRON-01", new BPData(131, 84, 72, 0, 0, 0, 1765000000000L));
        BluetoothDeviceActivity.omronlib = lib;
        BpSyncService service = Robolectric.buildService(BpSyncService.class).create().get();
        BpSyncService bound = ((BpSyncService.LocalBinder) service.onBind(new Intent())).getService();
        final List<BPData> read = new ArrayList<>();
        bound.setMyCallBack2(new IXDADEXLib.IxdadexBleCallBack() {
            @Override
            public void onFailure(OMRONBLEErrMsg errMsg) {
            }

            @Override
            public void onBindComplete(String deviceName, String deviceId) {
            }

            @Override
            public void onDataReadComplete(List<BPData> data) {
                read.addAll(data);
            }
        }, DeviceType.BLOOD_9200T, "OMRON-01");
        assertTrue(TestSupport.waitFor(() -> !read.isEmpty()));
        assertEquals(131, read.get(0).getSystolic());
        BluetoothDeviceActivity.omronlib = null;
    }
}
