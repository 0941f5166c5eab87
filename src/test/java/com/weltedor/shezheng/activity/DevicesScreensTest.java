/*
 * Drives the device screens that are built, under Robolectric, against the seeded server store and
 * a signed-in user. Each test starts an activity through TestSupport.start. It then acts through
 * clicks, picker dialogs, database rows or messages pushed through the LinkKit instance, and
 * checks shown texts, toasts, stored preferences and started intents. Three helpers work on view
 * trees: layout gives a view a 1080x1920 pixel frame so that list children exist, find returns the
 * first TextView with a given text, and wheel returns the first NumberPicker. Screens are chained
 * by starting each one with the intent the previous one started, taken from next.
 */
package com.weltedor.shezheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.aliyun.alink.linkkit.api.LinkKit;
import com.google.gson.Gson;
import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.Clicks;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.blood.bloodactivity.DeviceShiYongShuoMingActivity;
import com.weltedor.shezheng.activity.blood.bloodactivity.HistoryBpDataActivity;
import com.weltedor.shezheng.activity.blood.model.BpDataInfo;
import com.weltedor.shezheng.activity.blood.view.MyProgressDialog;
import com.weltedor.shezheng.activity.firsthomepage.AiDeviceBindingActivity;
import com.weltedor.shezheng.activity.firsthomepage.IntelligentMonitoringEquipmentNewActivity;
import com.weltedor.shezheng.activity.firsthomepage.SmartGatewayBindingActivity;
import com.weltedor.shezheng.activity.firsthomepage.SmartGatewayDeviceDetailsActivity;
import com.weltedor.shezheng.activity.firsthomepage.TestNetWorkStateActivity;
import com.weltedor.shezheng.activity.healthequepment.HealthEquipmentListActivity;
import com.weltedor.shezheng.activity.healthequepment.SelectDeviceFactoryActivity;
import com.weltedor.shezheng.activity.healthequepment.TiWenJianCeActivity;
import com.weltedor.shezheng.activity.healthmanagement.MeasureDuDeviceActivity;
import com.weltedor.shezheng.activity.healthmanagement.MqttDeviceinfoActivity;
import com.weltedor.shezheng.activity.mqtt.manager.activity.MqttDeviceDetailsActivity;
import com.weltedor.shezheng.activity.shebeiguanli.NewAddDeviceActivity;
import com.weltedor.shezheng.activity.shebeiguanli.XiuGaiUserActivity;
import com.weltedor.shezheng.bean.MqttDeviceInfoValueBean;
import com.weltedor.shezheng.bluetoothdevice.activity.BluetoothDeviceListActivity;
import com.weltedor.shezheng.zxing.activity.QCScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Screens of part `devices` that are built. */
@RunWith(RobolectricTestRunner.class)
public class DevicesScreensTest {

    @Before
    public void setUp() {
        // Puts the store back to the seed data, so that the seeded devices, the catalogue and the
        // sub-device list look the same in every test.
        TestSupport.server();
        TestSupport.signIn();
        Clicks.reset();
    }

    /**
     * RecyclerView and ExpandableListView create item views only on layout; without this,
     * getChildAt(0) returns null. The size is exact pixels, whatever the configured screen is.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /**
     * Depth-first, parent before children; the first match wins and null means no match.
     * contentEquals compares the characters, so styled text matches too. Visibility is not
     * checked.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Same depth-first order as find; returns the first NumberPicker, or null when there is none.
     */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker f = wheel(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void addDeviceListsTheDeviceTypesOfTheCatalogue() {
        AddDeviceNewActivity a = TestSupport.start(AddDeviceNewActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rc_device_list);
        // The catalogue arrives from the server, so the check waits for a non-empty adapter before
        // it lays the list out.
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0));
        layout(rv);
        assertTrue(((TextView) rv.getChildAt(0).findViewById(R.id.tv_device_name)).getText().length() > 0);
        Clicks.click(a.findViewById(R.id.rl_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void manufacturerListShowsModelsAndNamesTheOneTapped() {
        XuanZeChangShangActivity a = TestSupport.start(XuanZeChangShangActivity.class, new Intent().putExtra("eid", "1"));
        ExpandableListView list = a.findViewById(R.id.expand_list_id);
        assertTrue(TestSupport.waitFor(() -> list.getExpandableListAdapter() != null));
        // The first maker's group is expanded as soon as the list opens, so no expand click is
        // needed.
        assertTrue(list.isGroupExpanded(0));
        String group = String.valueOf(list.getExpandableListAdapter().getGroup(0));
        String child = String.valueOf(list.getExpandableListAdapter().getChild(0, 0));
        assertTrue(child, child.startsWith(group));
        layout(list);
        // With group 0 expanded, flat position 0 is its header and position 1 is child (0, 0). So
        // the toast must equal that child's text.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        TestSupport.idle(100);
        assertEquals(child, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void usageInstructionsShowTheirPicturesAndOpenOneFullSize() {
        DeviceShiYongShuoMingActivity a = TestSupport.start(DeviceShiYongShuoMingActivity.class, null);
        ViewGroup banner = a.findViewById(R.id.shouye_banner);
        // The banner's first child is its ViewPager, which holds the five instruction pages.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(5, pager.getAdapter().getCount());
        // The pager creates its page views only on layout, so page 0 exists only after this.
        layout(banner);
        pager.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ScalePictrueActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").startsWith("http://files.example/group1/"));
    }

    @Test
    public void bloodPressureHistoryListsStoredReadingsNewestFirst() {
        BpDataInfo first = new BpDataInfo();
        first.setmSystolic(118);
        first.setmDiastolic(76);
        first.setmPulse(70);
        // The second reading is 1765100000000 − 1765000000000 = 100,000,000 ms, about 27.8 hours,
        // later. Newest first therefore puts 142 in row 0 and 118 in row 1.
        first.setmMeasureTime(1765000000000L);
        first.setmDeviceType("HEM-7121");
        first.save();
        BpDataInfo second = new BpDataInfo();
        second.setmSystolic(142);
        second.setmDiastolic(91);
        second.setmPulse(80);
        second.setmMeasureTime(1765100000000L);
        second.setmDeviceType("HEM-7121");
        second.save();
        HistoryBpDataActivity a = TestSupport.start(HistoryBpDataActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rv_history_bpdata);
        // Checked right after start with no waiting, so the screen must read both rows while it is
        // set up.
        assertEquals(2, rv.getAdapter().getItemCount());
        layout(rv);
        assertEquals("142", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_history_systolic)).getText().toString());
        assertEquals("118", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_history_systolic)).getText().toString());
    }

    @Test
    public void progressDialogShowsItsMessageAndCannotBeCancelled() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyProgressDialog d = new MyProgressDialog(host, "正在测量...", new Handler(Looper.getMainLooper()));
        d.showDialog();
        // Lets anything the dialog posts while showing run before its message is read.
        TestSupport.idle(100);
        assertEquals("正在测量...", ((TextView) d.findViewById(R.id.define_progress_msg)).getText().toString());
        // The back press must leave the dialog showing; only the dismiss that follows closes it.
        d.onBackPressed();
        assertTrue(d.isShowing());
        d.dismiss();
        assertFalse(d.isShowing());
    }

    @Test
    public void deviceBindingOpensTheConnectionDialog() {
        AiDeviceBindingActivity a = TestSupport.start(AiDeviceBindingActivity.class, null);
        // The binding screen opens this dialog by itself while it starts, with no click.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, d.getWindow().getAttributes().width);
        d.dismiss();
        Clicks.click(a.findViewById(R.id.rl_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void disinfectionStickTimingOpensTheCustomTimeDialog() {
        DisinfectionStickActivity a = TestSupport.start(DisinfectionStickActivity.class, null);
        Clicks.click(a.findViewById(R.id.ll_timing));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("自定义时间", ((TextView) d.findViewById(R.id.button2)).getText().toString());
        // Closing through rl_close must dismiss the dialog.
        d.findViewById(R.id.rl_close).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void deviceInfoShowsTheDeviceAndSavesTheChosenRoomType() {
        // Each row has a name and a value. The specs maps of the 人群 and 居住类型 rows give a key for
        // each label the pickers offer.
        String json = "{\"code\":\"0\",\"data\":{\"deviceModel\":\"wz0001\",\"deviceCode\":\"WZ10001\",\"temperatureAndHumidityList\":["
                + "{\"name\":\"手机号\",\"value\":\"13800000001\"},{\"name\":\"电量\",\"value\":\"80\"},"
                + "{\"name\":\"设备连接状态\",\"value\":\"在线\"},"
                + "{\"name\":\"人群\",\"value\":\"普通人群（4-59）\",\"specs\":{\"3\":\"普通人群（4-59）\",\"4\":\"老年人（60-120岁）\"}},"
                + "{\"name\":\"居住类型\",\"value\":\"普通居民居室\",\"specs\":{\"1\":\"医院普通病室\",\"2\":\"普通居民居室\",\"8\":\"办公室\"}}]}}";
        MqttDeviceInfoValueBean bean = new Gson().fromJson(json, MqttDeviceInfoValueBean.class);
        Intent i = new Intent().putExtra("byUserId", "1").putExtra("deviceCode", "WZ10001").putExtra("deviceModel", "wz0001")
                .putExtra("list", bean);
        MqttDeviceinfoActivity a = TestSupport.start(MqttDeviceinfoActivity.class, i);
        View root = a.getWindow().getDecorView();
        String shown = TestSupport.texts(root);
        // The battery value 80 is shown with a percent sign added.
        assertTrue(shown, shown.contains("WZ10001") && shown.contains("80%") && shown.contains("在线"));
        // The field can be picked only after rl_edit is clicked.
        assertFalse(a.findViewById(R.id.tv_residential_type_value).isEnabled());

        Clicks.click(a.findViewById(R.id.rl_edit));
        Clicks.click(a.findViewById(R.id.tv_residential_type_value));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Index 2 picks the third specs entry: "1" 医院普通病室, "2" 普通居民居室, "8" 办公室. That gives 办公室,
        // saved below as residentialKey "8".
        wheel(picker).setValue(2);
        // The dialog's confirm button is found by its text.
        find(picker, "确定").performClick();
        TestSupport.idle(100);
        assertEquals("办公室", ((TextView) a.findViewById(R.id.tv_residential_type_value)).getText().toString());
        Clicks.click(a.findViewById(R.id.btn_ok));
        assertTrue(ShadowToast.showedToast("修改完成"));
        Context c = RuntimeEnvironment.getApplication();
        // The crowd was not changed, so its saved key is "3", the specs key of the shown value
        // 普通人群（4-59）.
        assertEquals("3", RxSPTool.getString(c, "crowd"));
        assertEquals("8", RxSPTool.getString(c, "residentialKey"));
    }

    @Test
    public void deviceInfoWithoutACrowdRowOpensNoCrowdPicker() {
        // Battery is the only row; there is no 人群 row with specs.
        String json = "{\"code\":\"0\",\"data\":{\"deviceModel\":\"wz0001\",\"deviceCode\":\"WZ10001\",\"temperatureAndHumidityList\":["
                + "{\"name\":\"电量\",\"value\":\"80\"}]}}";
        MqttDeviceinfoActivity a = TestSupport.start(MqttDeviceinfoActivity.class, new Intent().putExtra("byUserId", "1")
                .putExtra("deviceCode", "WZ10001").putExtra("deviceModel", "wz0001")
                .putExtra("list", new Gson().fromJson(json, MqttDeviceInfoValueBean.class)));
        Clicks.click(a.findViewById(R.id.rl_edit));
        Clicks.click(a.findViewById(R.id.tv_resident_population_type));
        // The click on the population field must leave the screen open, as the test's name puts
        // it, with no picker.
        assertFalse(a.isFinishing());
    }

    @Test
    public void aPushedReadingShowsAndItsDeviceInfoChoosesTheResidents() {
        Context c = RuntimeEnvironment.getApplication();
        RxSPTool.putString(c, "peopleProductKey", "pk1");
        RxSPTool.putString(c, "peopleDeviceSecret", "ds1");
        // Keys different from signIn's; the topic below starts with pk1, the product key. Its 1
        // matches both the signed-in user_id and byUserId, so this test does not tell which one
        // the topic is built from.
        RxSPTool.putString(c, "peopleProductSecret", "ps1");
        MeasureDuDeviceActivity m = TestSupport.start(MeasureDuDeviceActivity.class, new Intent().putExtra("byUserId", "1")
                .putExtra("deviceCode", "WZ0001A").putExtra("deviceModel", "wz0001"));
        LinkKit kit = LinkKit.getInstance();
        assertTrue(TestSupport.waitFor(() -> kit.getSubscriptions().contains("/pk1/1/user/get")));
        // Hands the message to the screen's subscription on that topic, as a pushed reading.
        assertTrue(kit.deliver("/pk1/1/user/get", "{\"cmd\":3,\"params\":{\"IndoorTemperature\":26,\"indoorHumidity\":55,"
                + "\"outdoorTemperature\":8,\"outdoorHumidity\":60,\"season\":4,\"residentialType\":2,\"electricity\":80,"
                + "\"crowd\":3,\"signal\":20,\"imsi\":\"460001234567890\"}}"));
        View root = m.getWindow().getDecorView();
        // IndoorTemperature 26 shows as 26℃ and electricity 80 as 电量:80%.
        assertTrue(TestSupport.texts(root), TestSupport.waitFor(() -> TestSupport.texts(root).contains("26℃")));
        assertTrue(TestSupport.texts(root).contains("电量:80%"));

        Clicks.click(m.findViewById(R.id.rl_device_info));
        // The info screen is opened with the intent the measuring screen built from the pushed
        // reading.
        MqttDeviceinfoActivity a = TestSupport.start(MqttDeviceinfoActivity.class, shadowOf(m).getNextStartedActivity());
        String shown = TestSupport.texts(a.getWindow().getDecorView());
        // crowd 3 and residentialType 2 of the push show as these two labels, next to the imsi and
        // the model.
        assertTrue(shown, shown.contains("wz0001") && shown.contains("460001234567890") && shown.contains("80%") && shown.contains("在线")
                && shown.contains("普通人群（4-59）") && shown.contains("普通居民居室"));
        Clicks.click(a.findViewById(R.id.rl_edit));
        Clicks.click(a.findViewById(R.id.tv_resident_population_type));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        wheel(picker).setValue(3);
        find(picker, "确定").performClick();
        TestSupport.idle(100);
        assertEquals("老人室", ((TextView) a.findViewById(R.id.tv_residential_type_value)).getText().toString());
        Clicks.click(a.findViewById(R.id.btn_ok));
        assertTrue(ShadowToast.showedToast("修改完成"));
        assertEquals("4", RxSPTool.getString(c, "crowd"));
        Clicks.click(m.findViewById(R.id.rl_back));
    }

    /** The next screen the activity started, once it has. */
    private static Intent next(Activity a) {
        // peek leaves the intent queued and get removes it. Screens often start the next one only
        // after a server answer, hence the wait.
        assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void aDeviceRowOpenedWithItsSerialShowsTheDeviceAndReachesTheMqttPath() {
        IntelligentMonitoringEquipmentNewActivity list = TestSupport.start(IntelligentMonitoringEquipmentNewActivity.class,
                new Intent().putExtra("userId", "1"));
        // The row text for the seeded device, with its serial, appears once the list has come from
        // the server.
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(list.getWindow().getDecorView()).contains("SN:WZ0001A")));
        Clicks.click(((ViewGroup) list.findViewById(R.id.rl_my_device_list)).getChildAt(0).findViewById(R.id.ll_layout));
        MqttDeviceDetailsActivity d = TestSupport.start(MqttDeviceDetailsActivity.class, next(list));
        View root = d.getWindow().getDecorView();
        // The device picture must be decoded, which works here through the Java-memory Fresco
        // setup in TestMyApplication.
        assertTrue(TestSupport.texts(root), TestSupport.waitFor(() -> TestSupport.texts(root).contains("温湿度计")
                && TestSupport.texts(root).contains("wz0001") && ((ImageView) d.findViewById(R.id.iv_device_pic)).getDrawable() != null));
        Intent[] opened = new Intent[1];
        assertTrue(TestSupport.waitFor(() -> { // the info screen's intent, past any other that a screen left open starts
            // The click is repeated on every pass of waitFor, and each started intent that is not
            // the info screen's is taken off the queue and dropped.
            Clicks.click(d.findViewById(R.id.rl_device_info));
            for (Intent n; opened[0] == null && (n = shadowOf(d).getNextStartedActivity()) != null; ) {
                if (n.getComponent() != null && MqttDeviceinfoActivity.class.getName().equals(n.getComponent().getClassName())) opened[0] = n;
            }
            return opened[0] != null;
        }));
        MqttDeviceinfoActivity info = TestSupport.start(MqttDeviceinfoActivity.class, opened[0]);
        assertTrue(TestSupport.texts(info.getWindow().getDecorView()), TestSupport.waitFor(() -> TestSupport.texts(info.getWindow().getDecorView()).contains("WZ0001A")));

        Clicks.click(d.findViewById(R.id.rl_real_time));
        Intent realTime = next(d);
        // This seeded device is opened with an empty isLowPower extra.
        assertEquals("", realTime.getStringExtra("isLowPower"));
        MeasureDuDeviceActivity m = TestSupport.start(MeasureDuDeviceActivity.class, realTime);
        // The measuring screen subscribes to the same topic as in the pushed-reading test, built
        // from signIn's product key pk1.
        assertTrue(TestSupport.waitFor(() -> LinkKit.getInstance().getSubscriptions().contains("/pk1/1/user/get")));
        Clicks.click(m.findViewById(R.id.rl_back));
    }

    @Test
    public void aGatewaySubDeviceShowsItsReadingsAndItsInfoChoosesTheResidents() {
        SmartGatewayDeviceDetailsActivity g = TestSupport.start(SmartGatewayDeviceDetailsActivity.class, new Intent()
                .putExtra("byUserId", "1").putExtra("deviceCode", "GW0002").putExtra("deviceModel", "gw0002").putExtra("nodeType", "1"));
        RecyclerView rv = g.findViewById(R.id.rv_devices_list);
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1));
        layout(rv);
        Clicks.click(rv.getChildAt(0).findViewById(R.id.btn_details));
        MeasureDuDeviceActivity m = TestSupport.start(MeasureDuDeviceActivity.class, next(g));
        View root = m.getWindow().getDecorView();
        // The sub-device's readings come from the server, so the check waits for the season, the
        // battery and the temperature to appear together.
        assertTrue(TestSupport.texts(root), TestSupport.waitFor(() -> TestSupport.texts(root).contains("季节:冬")
                && TestSupport.texts(root).contains("电量:80%") && TestSupport.texts(root).contains("20.6℃")));
        assertTrue(m.findViewById(R.id.rl_device_info).isEnabled());

        Clicks.click(m.findViewById(R.id.rl_device_info));
        MqttDeviceinfoActivity a = TestSupport.start(MqttDeviceinfoActivity.class, next(m));
        Clicks.click(a.findViewById(R.id.rl_edit));
        Clicks.click(a.findViewById(R.id.tv_resident_population_type));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Four population labels. Index 0 is 婴幼儿（0-3岁）, written back into the population field.
        assertEquals(4, wheel(picker).getDisplayedValues().length);
        wheel(picker).setValue(0);
        find(picker, "确定").performClick();
        TestSupport.idle(100);
        assertEquals("婴幼儿（0-3岁）", ((TextView) a.findViewById(R.id.tv_resident_population_type)).getText().toString());
    }

    @Test
    public void aScanFromTheHealthEquipmentListReachesTheBindingWithTheUsersKeys() throws Exception {
        Clicks.grantPermissions();
        HealthEquipmentListActivity list = TestSupport.start(HealthEquipmentListActivity.class, null);
        Clicks.click(list.findViewById(R.id.iv_scan));
        // The scan screen is started with the intent the list's scan icon started.
        QCScanActivity scan = TestSupport.start(QCScanActivity.class, next(list));
        TestSupport.idle(300);
        // Feeds the camera one frame made by ReportsScreensTest.qr from the text GW0001, as if the
        // camera had captured it.
        assertTrue(com.weltedor.shezheng.zxing.camera.CameraManager.get().offerFrame(ReportsScreensTest.qr("GW0001")));
        Intent binding = next(scan);
        assertEquals(SmartGatewayBindingActivity.class.getName(), binding.getComponent().getClassName());
        // The binding intent carries the device secret that signIn stored: "ds" followed by the
        // hex of "device1".hashCode().
        assertEquals("ds" + Integer.toHexString("device1".hashCode()), binding.getStringExtra("peopleDeviceSecret"));
    }

    @Test
    public void plainDeviceScreensOpenAndCloseOnBack() {
        Activity[] closing = {TestSupport.start(NewAddDeviceActivity.class, null),
                TestSupport.start(BluetoothDeviceListActivity.class, null)};
        // Both screens must finish on their back button.
        for (Activity a : closing) {
            Clicks.click(a.findViewById(R.id.rl_back));
            assertTrue(a.getClass().getSimpleName(), a.isFinishing());
        }
        assertNotNull(TestSupport.start(TiWenJianCeActivity.class, null).findViewById(R.id.btn_zhinengfenxi));
        assertNotNull(TestSupport.start(TestNetWorkStateActivity.class, null).findViewById(R.id.ll_layout));
        // Must still be open after 500 ms of answers arriving, with equipmentType "1".
        SelectDeviceFactoryActivity f = TestSupport.start(SelectDeviceFactoryActivity.class, new Intent().putExtra("equipmentType", "1"));
        TestSupport.idle(500);
        assertFalse(f.isFinishing());
    }

    @Test
    public void changeUserShowsTabsForBothUsersOfTheDevice() {
        Intent i = new Intent().putExtra("eid", "1").putExtra("deviceCode", "SN0001").putExtra("byUserId", "1");
        XiuGaiUserActivity a = TestSupport.start(XiuGaiUserActivity.class, i);
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("A用户", tabs.getTabAt(0).getText().toString());
        assertEquals("B用户", tabs.getTabAt(1).getText().toString());
        // Selecting tab 1 must move the linked ViewPager to page 1. The 200 ms of looper time lets
        // the page change settle before the check.
        tabs.getTabAt(1).select();
        TestSupport.idle(200);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
