/*
 * Runs the Bluetooth device screens under Robolectric against the seeded server store and a
 * signed-in user. Scan results, GATT notifications and Omron records are pushed in through
 * Robolectric's Bluetooth shadows and the IXDADEXLib instance, and the tests then check toasts,
 * started intents and what the server stored. The BeneCheck test joins three screens by hand: the
 * add screen's started intent starts the scan screen, and the scan screen's result is handed back
 * with receiveResult. The sync-service test puts a library instance into the static
 * BluetoothDeviceActivity.omronlib and sets it back to null at its end.
 */
package com.weltedor.shezheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.ixdadex.lib.IXDADEXLib;
import com.ixdadex.lib.common.OMRONBLEErrMsg;
import com.ixdadex.lib.device.DeviceType;
import com.ixdadex.lib.model.BPData;
import com.weltedor.shezheng.Clicks;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.blood.service.BpSyncService;
import com.weltedor.shezheng.bluetoothdevice.BaiJieActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The Bluetooth screens, the Omron sync service and the BeneCheck meter (part `devices`). */
@RunWith(RobolectricTestRunner.class)
public class BluetoothScreensTest {

    @Before
    public void setUp() {
        // Each test needs the store back at the seed data, because the BeneCheck test adds a
        // device and a reading to it.
        TestSupport.server();
        TestSupport.signIn();
        // Runs before any click, so that a guard left by an earlier test (see UiActions.click)
        // does not drop this test's first click.
        Clicks.reset();
        Clicks.grantPermissions();
    }

    @Test
    public void bluetoothMeasuringReportsThatTheSdkRefusedTheApp() {
        BluetoothDeviceActivity a = TestSupport.start(BluetoothDeviceActivity.class,
                new Intent().putExtra("byUserId", "1").putExtra("deviceid", "1"));
        // Gives the main looper 500 ms so that work posted during setup has run before the toast
        // is checked.
        TestSupport.idle(500);
        assertTrue(ShadowToast.showedToast("初始化失败"));
        // A failed init still leaves the static library handle set, and this line pins that.
        assertTrue(BluetoothDeviceActivity.omronlib != null);
    }

    /** Clicks the first model of a maker as the user does on the expanded list. */
    private static void pickModel(ExpandableListView list, String maker) {
        // The adapter is set only after the maker list has been loaded, so the group loop must
        // wait for it.
        assertTrue(TestSupport.waitFor(() -> list.getExpandableListAdapter() != null));
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            // maker.equals(group) matches only when the group object is a String with the same
            // text.
            if (maker.equals(list.getExpandableListAdapter().getGroup(g))) {
                // The group must be expanded before its child has a flat position; collapsed,
                // getFlatListPosition finds no row for it.
                list.expandGroup(g);
                // Packs (group g, child 0) into a packed position and turns that into the flat
                // list index. The click then reaches the list's child-click handling as a user's
                // tap would.
                list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, 0)), 0);
                return;
            }
        }
        throw new AssertionError("no maker " + maker);
    }

    /**
     * Gives the window a fixed size and density, which the later height checks are measured
     * against.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aBeneCheckMeterIsBoundByItsReadingAndMeasuresFromTheDeviceList() {
        BluetoothDeviceAddActivity add = TestSupport.start(BluetoothDeviceAddActivity.class,
                new Intent().putExtra("byUserId", "1").putExtra("deviceid", "1").putExtra("eid", "12"));
        pickModel(add.findViewById(R.id.expand_list_id), "吾征");
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_search).getVisibility());
        Clicks.click(add.findViewById(R.id.tv_search));
        Intent search = shadowOf(add).getNextStartedActivity();
        assertEquals(BaiJieActivity.class.getName(), search.getComponent().getClassName());
        // the meter found by the search, tapped, notifies its frame of a glucose reading: raw 100 (bytes 64 00) = 5.6 mmol/L
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BaiJieActivity scan = TestSupport.start(BaiJieActivity.class, search);
        BluetoothDevice meter = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        // This name is what the scan list shows, and it is later looked for in the server's
        // devices store and in the reading's deviceCode.
        shadowOf(meter).setName("BeneCheck-0001");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(meter, -50, new byte[0]);
        TestSupport.idle(100);
        ListView found = scan.findViewById(R.id.lv_devices);
        found.performItemClick(null, 0, 0);
        // The first GATT connection that the tapped row opened on the meter.
        BluetoothGatt gatt = shadowOf(meter).getBluetoothGatts().get(0);
        BluetoothGattCharacteristic frame = new BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        // The reading is in the last two bytes, low byte first: 0x64, 0x00 gives 100.
        frame.setValue(new byte[]{0x24, 0x50, 0x43, 0x4c, 0x41, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x64, 0});
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, frame);
        TestSupport.idle(100);
        assertTrue(scan.isFinishing());
        // Robolectric does not pass results between activities started on their own, so the scan
        // screen's result code and intent are handed to the add screen here, with the search
        // intent standing in for its request.
        shadowOf(add).receiveResult(search, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // Binding goes to the server in the background, so the check polls the devices store until
        // the meter's name appears.
        assertTrue(TestSupport.waitFor(() -> StubServer.dump("devices").contains("BeneCheck-0001")));
        assertTrue(add.findViewById(R.id.tv_xt_value).isShown() && !add.findViewById(R.id.tv_ssy_name).isShown());
        ExpandableListView makers = add.findViewById(R.id.expand_list_id);
        assertTrue("every maker row, the reading and 搜索设备 are laid out", TestSupport.waitFor(() -> makers.getChildCount() == makers.getCount()
                && add.findViewById(R.id.tv_xt_value).getHeight() > 0 && add.findViewById(R.id.tv_search).getHeight() > 0));
        Clicks.click(add.findViewById(R.id.btn_zhinengfenxi));
        assertTrue(TestSupport.waitFor(() -> shadowOf(add).peekNextStartedActivity() != null));
        assertEquals("44", shadowOf(add).getNextStartedActivity().getStringExtra("eid"));
        String readings = StubServer.dump("readings");
        // Matches a fixed run of JSON text, so the server must write these four fields next to
        // each other and in this order.
        assertTrue(readings, readings.contains("\"value\":\"5.6\",\"unit\":\"mmol/L\",\"dataSource\":\"device\",\"deviceCode\":\"BeneCheck-0001\""));

        BluetoothDeviceActivity list = TestSupport.start(BluetoothDeviceActivity.class,
                new Intent().putExtra("byUserId", "1").putExtra("deviceid", "1"));
        pickModel(list.findViewById(R.id.expand_list_id), "吾征");
        // Once the model has been picked, the device list goes straight to the scan screen.
        assertEquals(BaiJieActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void syncServiceHandsOverTheRecordsOfTheBoundMonitor() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        IXDADEXLib lib = IXDADEXLib.getInstance();
        // Makes the library report a nearby 9200T called OMRON-01, holding one record whose first
        // value, 131, comes back through getSystolic.
        lib.setNearbyDevice(DeviceType.BLOOD_9200T, "HEM-9200T", "OMRON-01");
        lib.addRecord("OMRON-01", new BPData(131, 84, 72, 0, 0, 0, 1765000000000L));
        BluetoothDeviceActivity.omronlib = lib;
        BpSyncService service = Robolectric.buildService(BpSyncService.class).create().get();
        // Calls onBind directly instead of bindService and takes the service from the LocalBinder
        // it returns.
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
        // Clears the static handle so that later tests start without this library instance.
        BluetoothDeviceActivity.omronlib = null;
    }
}
