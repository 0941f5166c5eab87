/*
 * Checks device lists and device pages against the seeded devices of user 1. Most tests start an
 * activity, or add a fragment to a bare host, and wait until every expected text shows under its
 * root view. Some tests also check that a view is hidden, or tap a row and inspect the Intent it
 * started. extras turns key/value pairs into string extras, shows polls and asserts that all texts
 * are present, and host attaches a fragment synchronously and returns its view. One test switches
 * the stored user_id to 2 to reach an empty state and taps a link inside its text.
 */
package com.weltedor.shezheng.activity.healthequepment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.Clicks;
import com.weltedor.shezheng.NewZhiNengJianCeActivity;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.BluetoothDeviceAddActivity;
import com.weltedor.shezheng.activity.ZhiNengJianCeActivity;
import com.weltedor.shezheng.activity.firsthomepage.NewIntelligentMonitoringEquipmentActivity;
import com.weltedor.shezheng.activity.firsthomepage.ProductsConnectionStatusActivity;
import com.weltedor.shezheng.activity.firsthomepage.SmartGatewayBindingActivity;
import com.weltedor.shezheng.activity.firsthomepage.SmartGatewayDeviceDetailsActivity;
import com.weltedor.shezheng.activity.firsthomepage.TestListAddTypeActivity;
import com.weltedor.shezheng.activity.healthmanagement.MeasureDuDeviceActivity;
import com.weltedor.shezheng.activity.healthmanagement.MonitoringEquipmentActivity;
import com.weltedor.shezheng.activity.healthmanagement.TemperatureAndHumidityMonitoringDataActivity;
import com.weltedor.shezheng.activity.my.AddDeviceActivity;
import com.weltedor.shezheng.activity.my.EquipmentManagementActivity;
import com.weltedor.shezheng.fragment.HealthEquipmentFragment;
import com.weltedor.shezheng.fragment.IntelligenceFragment;
import com.weltedor.shezheng.fragment.ZhiNengJianCeFragment;
import com.weltedor.shezheng.fragment.ZhiNengJianCeNewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device lists and device pages of part `devices`, over the seeded devices of user 1 (BP20260001, TH20260001, WZ0001A). */
@RunWith(RobolectricTestRunner.class)
public class DevicesListScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
        Clicks.reset();
        Clicks.grantPermissions();
    }

    /**
     * Reads arguments in pairs (key, value); the k + 1 < length bound drops a trailing key that
     * has no value.
     */
    private static Intent extras(String... kv) {
        Intent i = new Intent();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            i.putExtra(kv[k], kv[k + 1]);
        }
        return i;
    }

    /** Waits until every text shows under the view. */
    private static void shows(View root, String... texts) {
        // The wait passes only when every text is found in the same snapshot of the root's texts;
        // any missing one fails that poll.
        boolean all = TestSupport.waitFor(() -> {
            String t = TestSupport.texts(root);
            for (String s : texts) {
                if (!t.contains(s)) {
                    return false;
                }
            }
            return true;
        });
        // On failure the message is everything shown, so the missing text can be spotted.
        assertTrue(TestSupport.texts(root), all);
    }

    private static View start(Class<? extends Activity> cls, Intent i) {
        return TestSupport.start(cls, i).getWindow().getDecorView();
    }

    private static View host(Fragment f) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        // commitNow attaches the fragment synchronously, so getView is non-null when it is
        // returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f.getView();
    }

    @Test
    public void smartMeasuringShowsTheMeasuringTypeAndTheFamily() {
        Activity a = TestSupport.start(NewZhiNengJianCeActivity.class, extras("id", "1", "levelType", "43"));
        shows(a.getWindow().getDecorView(), "血压监测", "张三");
        // the rows as the list binds them: the device's reading first, then the one entered by hand
        RecyclerView rv = a.findViewById(R.id.rc_shebei_list);
        // Waits for exactly two rows, one read by the device and one entered by hand, before
        // binding them.
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2));
        assertTrue(!TestSupport.texts(a.getWindow().getDecorView()).contains("暂无报告"));
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        // A holder is created and bound outside the RecyclerView's layout, so both positions can
        // be read through one holder whatever is on screen.
        RecyclerView.ViewHolder row = rows.createViewHolder(rv, 0);
        rows.bindViewHolder(row, 0);
        String device = TestSupport.texts(row.itemView);
        assertTrue(device, device.contains("机测") && device.contains("146"));
        // Binding position 1 reuses the same holder, so the texts read next belong to the
        // hand-entered row only.
        rows.bindViewHolder(row, 1);
        String hand = TestSupport.texts(row.itemView);
        assertTrue(hand, hand.contains("血压") && hand.contains("手测") && hand.contains("128") && hand.contains("心率"));
        Clicks.click(row.itemView.findViewById(R.id.ll_detail));
        // The tap goes through the holder last bound, the hand-entered row, and its detail must
        // start with eid 43.
        assertEquals("43", shadowOf(a).getNextStartedActivity().getStringExtra("eid"));
    }

    @Test
    public void intelligentMeasuringAsksToChooseADevice() {
        View root = start(ZhiNengJianCeActivity.class, extras("id", "1", "levelType", "43"));
        shows(root, "血压监测", "请选择以下设备");
        // No default-device marker may show before a device is chosen.
        assertTrue(!root.findViewById(R.id.iv_moren).isShown());
    }

    /** The user's devices are listed; a tapped one is the device whose records 本机测量记录 asks for. */
    @Test
    public void intelligentMeasuringHistoryAsksForTheTappedDevice() {
        Activity a = TestSupport.start(ZhiNengJianCeActivity.class, extras("id", "1", "levelType", "43"));
        RecyclerView rv = a.findViewById(R.id.rc_shebei_list);
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2));
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        RecyclerView.ViewHolder row = rows.createViewHolder(rv, 0);
        rows.bindViewHolder(row, 0);
        Clicks.click(row.itemView.findViewById(R.id.ll_layout));
        Clicks.click(a.findViewById(R.id.tv_bjcllsjl));
        // A one-slot array holds the Intent because the lambda can only capture effectively final
        // locals; getNextStartedActivity also takes the Intent from the queue.
        Intent[] next = new Intent[1];
        assertTrue(TestSupport.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null));
        // Row 0 was tapped before the history link, so the history request carries that device's
        // serial.
        assertEquals("BP20260001", next[0].getStringExtra("sn"));
    }

    @Test
    public void bluetoothAddListsTheManufacturersModels() {
        shows(start(BluetoothDeviceAddActivity.class, extras("byUserId", "1", "deviceid", "1", "eid", "1")),
                "欧姆龙", "欧姆龙上臂式血压计_U32J");
    }

    @Test
    public void myDevicesListTheBoundDevicesWithTheirSerials() {
        shows(start(NewIntelligentMonitoringEquipmentActivity.class, null), "血压计", "sn码:BP20260001", "温湿度计", "sn码:TH20260001");
    }

    @Test
    public void monitoringEquipmentListsDevicesWithTheirState() {
        View root = start(MonitoringEquipmentActivity.class, extras("byUserId", "1", "isShow", "1"));
        shows(root, "血压计", "BP20260001", "离线");
        RecyclerView devices = root.findViewById(R.id.rv_ai_device);
        // The list must be at least as tall as its first row, so that row is not cut off.
        assertTrue("the first device shows whole", devices.getHeight() >= devices.getChildAt(0).getHeight());
    }

    /** A thermohygrometer found by its serial: its history tap opens its data screen. */
    @Test
    public void monitoringEquipmentSearchResultHistoryOpensTheDataScreen() {
        Activity a = TestSupport.start(MonitoringEquipmentActivity.class, extras("byUserId", "1", "isShow", "1"));
        ((EditText) a.findViewById(R.id.edt_search)).setText("WZ0001A");
        Clicks.click(a.findViewById(R.id.rl_search));
        RecyclerView rv = a.findViewById(R.id.rv_device_type);
        // Waits for a single search result whose online field reads 离线 before tapping its history.
        assertTrue(TestSupport.waitFor(() -> rv.getChildCount() == 1 && "离线".contentEquals(((TextView) rv.getChildAt(0).findViewById(R.id.tv_online)).getText())));
        Clicks.click(rv.getChildAt(0).findViewById(R.id.tv_history));
        Intent next = shadowOf(a).getNextStartedActivity();
        // The null guard turns a missing Intent into an assertEquals failure instead of a
        // NullPointerException.
        assertEquals(TemperatureAndHumidityMonitoringDataActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        assertEquals("WZ0001A", next.getStringExtra("deviceCode"));
        assertEquals("wz0001", next.getStringExtra("deviceModel"));
    }

    @Test
    public void equipmentManagementListsDevicesAndTheirUsers() {
        shows(start(EquipmentManagementActivity.class, null), "BP20260001", "张三", "李秀英");
    }

    /** A user without devices taps the 添加设备 link of the empty state: the add-device screen opens once, as from this screen. */
    @Test
    public void equipmentManagementEmptyStateLinkOpensAddDeviceOnce() {
        // Storing user_id 2 in the preferences makes the screen load as a user with no devices.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "user_id", "2");
        Activity a = TestSupport.start(EquipmentManagementActivity.class, null);
        TextView link = a.findViewById(R.id.tv_add_user_device);
        assertTrue(TestSupport.waitFor(link::isShown));
        TestSupport.idle(100);
        Layout layout = link.getLayout();
        // Finds the line and x position of character offset 12 in the laid-out link text, adds the
        // view's total padding, and takes the vertical middle of that line, so the touch lands on
        // that character.
        int line = layout.getLineForOffset(12);
        float x = link.getTotalPaddingLeft() + layout.getPrimaryHorizontal(12);
        float y = link.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up event 10 ms later at the same point make a tap that the text's click
        // handling receives.
        link.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        link.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        TestSupport.idle(100);
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(AddDeviceActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("shebeiye"));
        // A second poll must find nothing, so the tap started the add-device screen only once.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void newDeviceManagementListsDevicesAndTheirUsers() {
        View root = start(NewDeviceGuanLiActivity.class, null);
        // The two member names must appear on one line separated by two spaces.
        shows(root, "BP20260001", "血压计", "张三  李秀英");
        // the no-device words stand in the hidden empty state, not under the list
        assertFalse(root.findViewById(R.id.tv_add_user_device).isShown());
    }

    @Test
    public void healthEquipmentListShowsTheCatalogue() {
        shows(start(HealthEquipmentListActivity.class, null), "血压计", "血糖仪");
    }

    @Test
    public void measuringDeviceShowsTheThermohygrometer() {
        shows(start(MeasureDuDeviceActivity.class, extras("byUserId", "1", "deviceCode", "WZ0001A", "deviceModel", "wz0001",
                "functionType", "60", "isOrOffLine", "1", "isLowPower", "0")), "温湿度测量仪");
    }

    @Test
    public void measuringDeviceOnTheGatewayShowsItsOwnReadings() {
        shows(start(MeasureDuDeviceActivity.class, extras("byUserId", "1", "deviceCode", "WZ0001A", "deviceModel", "wz0001",
                "functionType", "60", "isOrOffLine", "1", "isLowPower", "0")), "23.4℃");
    }

    @Test
    public void gatewayDetailsShowTheGatewayModel() {
        View root = start(SmartGatewayDeviceDetailsActivity.class, extras("byUserId", "1", "deviceCode", "WZ0001A", "deviceModel", "wz0001",
                "functionType", "60", "isOrOffLine", "1", "nodeType", "1"));
        // The gateway model label must show as written, including its space after the colon.
        shows(root, "型号: wz0001");
        // no sub-device: the list hides with its box
        assertTrue(TestSupport.waitFor(() -> !root.findViewById(R.id.rv_devices_list).isShown()));
    }

    @Test
    public void gatewayBindingShowsTheDeviceToBind() {
        shows(start(SmartGatewayBindingActivity.class, extras("byUserId", "1", "deviceCode", "WZ0001A", "deviceModel", "wz0001",
                "functionType", "60", "isOrOffLine", "1", "nodeType", "0", "deviceName", "温湿度计")), "WZ0001A", "wz0001", "温湿度计");
    }

    /** 绑定 of a networked device (nodeType 0, not over a gateway) binds it and toasts the server's message. */
    @Test
    public void gatewayBindingBindsAndToastsTheMessage() {
        // This device, WZ0002A, is not among the seeded ones, so the bind has to create a new row.
        Activity a = TestSupport.start(SmartGatewayBindingActivity.class, extras("byUserId", "1", "deviceCode", "WZ0002A",
                "deviceModel", "wz0002", "deviceProtocol", "1", "nodeType", "0", "deviceName", "空气盒子"));
        Clicks.click(a.findViewById(R.id.btn_bing));
        assertTrue(TestSupport.waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast("绑定成功")));
        // The devices dump must afterwards hold the new deviceCode.
        assertTrue(server.StubServer.dump("devices").contains("\"deviceCode\":\"WZ0002A\""));
    }

    @Test
    public void connectionStatusShowsDeviceAndGateway() {
        View root = start(ProductsConnectionStatusActivity.class, extras("deviceCode", "WZ0001A", "deviceModel", "wz0001", "functionType", "60",
                "gatewayCode", "GW001", "successOrFail", "1", "isOrOffLine", "1"));
        // Both serials, the device's and the gateway's, must show.
        shows(root, "sn: WZ0001A", "sn: GW001");
        // only the yellow (failed) state shows: the green state's 查看详情 is hidden with its box
        assertFalse(root.findViewById(R.id.btn_see_detail).isShown());
    }

    /** The failed state's 查看详情 opens the monitoring equipment list. */
    @Test
    public void failedConnectionDetailOpensTheEquipmentList() {
        // successOrFail "1" is also what makes the yellow detail button appear in the previous
        // test.
        Activity a = TestSupport.start(ProductsConnectionStatusActivity.class, extras("deviceCode", "WZ0001A", "gatewayCode", "GW001", "successOrFail", "1"));
        Clicks.click(a.findViewById(R.id.btn_see_detail_yellow));
        Intent next = shadowOf(a).getNextStartedActivity();
        // The null guard keeps the failure an assertion failure rather than an exception.
        assertEquals(NewIntelligentMonitoringEquipmentActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void addTypeListShowsTheMeasurementTypes() {
        // Every measuring type must be listed before the test passes.
        shows(start(TestListAddTypeActivity.class, null), "血压", "血糖", "血脂", "血氧", "心率", "体重");
    }

    @Test
    public void healthEquipmentPageListsTheUsersDevices() {
        // The fragment's labels have no space after the colon, unlike the activity lists above.
        shows(host(new HealthEquipmentFragment()), "sn:BP20260001", "血压计", "sn:TH20260001");
    }

    @Test
    public void intelligencePageListsTheUsersDevices() {
        View root = host(new IntelligenceFragment());
        shows(root, "sn码:BP20260001", "sn码:TH20260001");
        // With devices listed, the no-device image must stay hidden.
        assertFalse(root.findViewById(R.id.iv_no_device).isShown());
    }

    @Test
    public void smartMeasuringPageAsksForAMeasurementItem() {
        View root = host(new ZhiNengJianCeFragment());
        shows(root, "请选择测量项目");
        // Before any item is chosen, the history entry must be hidden.
        assertTrue(!root.findViewById(R.id.tv_lishi).isShown());
    }

    @Test
    public void newSmartMeasuringPageListsTheDeviceKinds() {
        // The fragment must list this device kind once it has loaded.
        shows(host(new ZhiNengJianCeNewFragment()), "血压仪");
    }
}
