/*
 * Robolectric tests that drive the device screens against the stub server. Each test starts a
 * screen with the extras it reads, clicks through it, and then checks one of these: toasts, the
 * started intent, the IoT messages the screen published, or what the stub server stored. setUp
 * runs the same four preparations before every test: server, sign-in, click reset and permissions.
 * find locates a dialog button by its label. post fetches a history payload over HTTP, and the
 * history test hands that payload to the history screen as an extra.
 */
package com.weltedor.shezheng.activity.healthequepment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aliyun.alink.linkkit.api.LinkKit;
import com.google.gson.Gson;
import com.weltedor.shezheng.Clicks;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.AddDeviceNewActivity;
import com.weltedor.shezheng.activity.DeviceGuanLiActivity;
import com.weltedor.shezheng.activity.blood.bloodactivity.BindDeviceListActivity;
import com.weltedor.shezheng.activity.firsthomepage.IntelligentMonitoringEquipmentNewActivity;
import com.weltedor.shezheng.activity.healthmanagement.DeviceAdditionActivity;
import com.weltedor.shezheng.activity.my.AddDeviceActivity;
import com.weltedor.shezheng.activity.shebeiguanli.LanYaLieBiaoActivity;
import com.weltedor.shezheng.bean.NewLiShiJiLuBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Adding, binding and managing devices (part `devices`). */
@RunWith(RobolectricTestRunner.class)
public class DevicesManageScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
        Clicks.reset();
        Clicks.grantPermissions();
    }

    /**
     * Depth-first search that checks a view before its children, and children in index order. It
     * returns the first TextView whose text equals text exactly, or null when nothing matches.
     * contentEquals compares the CharSequence as it is, so styled text needs no toString first.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View f = find(((ViewGroup) v).getChildAt(k), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** What a screen that opens the history posts first (ZhiNengJianCeActivity): the device's records. */
    private static String post(String endpoint, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.example/" + endpoint).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The form must be written before getInputStream so that the body goes out with the POST.
        // The try-with-resources closes the output stream before the reply is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // For an error status of 400 or above, HttpURLConnection throws an IOException from
        // getInputStream, and post passes that exception on to the test.
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            // The loop reads 4096-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
        }
        return body.toString("UTF-8");
    }

    @Test
    public void deviceAdditionBindsAThermohygrometerBySn() {
        DeviceAdditionActivity a = TestSupport.start(DeviceAdditionActivity.class,
                new Intent().putExtra("byUserId", "1").putExtra("fuctionType", "61").putExtra("isShow", "1"));
        Clicks.click(a.findViewById(R.id.btn_ok));
        // The first click, made with the SN field still empty, must produce only the SN prompt
        // toast.
        assertEquals("请输入设备SN码", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edt_sn_code)).setText("WZ0002A");
        Clicks.click(a.findViewById(R.id.btn_ok));
        assertTrue(TestSupport.waitFor(() -> ShadowToast.showedToast("绑定设备成功")));
        // The stub server's devices table must hold a record whose deviceCode is the typed SN.
        // This proves the bind reached the server and not only that the success toast appeared.
        String devices = StubServer.dump("devices");
        assertTrue(devices, devices.contains("\"deviceCode\":\"WZ0002A\""));
    }

    /** Opening the add-device screen asks no device for a reading while no device is chosen (no request to the device "null"). */
    @Test
    public void deviceAdditionAsksNoDeviceBeforeOneIsChosen() {
        LinkKit kit = LinkKit.getInstance();
        // The count of messages already published is taken first, so that only messages sent by
        // this screen are inspected later.
        int before = kit.getPublished().size();
        DeviceAdditionActivity a = TestSupport.start(DeviceAdditionActivity.class,
                new Intent().putExtra("byUserId", "1").putExtra("fuctionType", "20001").putExtra("isShow", "1"));
        RecyclerView rv = a.findViewById(R.id.rv_sb);
        // The wait needs both list rows and the subscription to /pk1/1/user/get. The 500 ms idle
        // that follows gives any publish triggered by loading time to go out.
        assertTrue(TestSupport.waitFor(() -> rv.getChildCount() > 0 && kit.getSubscriptions().contains("/pk1/1/user/get")));
        TestSupport.idle(500);
        String sent = kit.getPublished().subList(before, kit.getPublished().size()).toString();
        // A TargetDevice of "null" would mean a request was built before any device was chosen.
        assertFalse(sent, sent.contains("\"TargetDevice\":\"null\""));
    }

    @Test
    public void addDeviceAddsADeviceOfTheChosenTypeBySn() {
        AddDeviceActivity a = TestSupport.start(AddDeviceActivity.class, new Intent().putExtra("id", "1").putExtra("levelType", "43"));
        // The one-second idle lets the device types load before the first click.
        TestSupport.idle(1000);
        Clicks.click(a.findViewById(R.id.ll_define));
        assertEquals("请先选择设备类型。", ShadowToast.getTextOfLatestToast());
        Clicks.click(a.findViewById(R.id.ll_more));
        // The type picker opens as a dialog; confirming its default choice fills
        // tv_select_device_type.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        TestSupport.idle(100);
        String type = ((TextView) a.findViewById(R.id.tv_select_device_type)).getText().toString();
        assertTrue(type.length() > 0 && !"智能手表".equals(type));
        ((EditText) a.findViewById(R.id.edt_input_scan)).setText("BP77001122");
        Clicks.click(a.findViewById(R.id.ll_define));
        // The latest toast is passed as the message, so a failed wait shows what the screen said
        // instead.
        assertTrue(ShadowToast.getTextOfLatestToast(), TestSupport.waitFor(() -> ShadowToast.showedToast("设备添加成功")));
        assertTrue(StubServer.dump("devices").contains("BP77001122"));
    }

    @Test
    public void measurementHistoryListsTheRecordsOfTheDevice() throws Exception {
        String body = post("lishijilulist", "eid=1&sn=860000000000001&userId=1");
        // Gson parses the reply straight into the bean. putExtra only accepts it because the bean
        // is Serializable or Parcelable.
        NewLiShiJiLuBean bean = new Gson().fromJson(body, NewLiShiJiLuBean.class);
        Intent i = new Intent().putExtra("newLiShiJiLuBean", bean).putExtra("eid", "1").putExtra("sn", "860000000000001");
        LiShiJiLuActivity a = TestSupport.start(LiShiJiLuActivity.class, i);
        String t = TestSupport.texts(a.getWindow().getDecorView());
        // The message carries both the raw reply and the screen's texts, so a failure shows both.
        assertTrue(body + "\n" + t, t.contains("2026-12-15"));
        View oxygen = ((RecyclerView) a.findViewById(R.id.rc_lishijilu)).getChildAt(0);
        // The first row is the oxygen record, so only its tv_xy field may be visible.
        assertTrue(oxygen.findViewById(R.id.tv_xy).isShown() && !oxygen.findViewById(R.id.tv_ssy).isShown());
    }

    @Test
    public void deviceManagementOpensAddDevice() {
        DeviceGuanLiActivity a = TestSupport.start(DeviceGuanLiActivity.class, null);
        Clicks.click(a.findViewById(R.id.tv_add_device));
        // getNextStartedActivity returns the intent the click tried to start; Robolectric does not
        // launch that screen.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AddDeviceNewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bluetoothListStartsDiscovery() {
        LanYaLieBiaoActivity a = TestSupport.start(LanYaLieBiaoActivity.class, null);
        Clicks.click(a.findViewById(R.id.bt_start_scan));
        // The shadow Bluetooth adapter records the discovery start, so isDiscovering reflects the
        // click without hardware.
        assertTrue(android.bluetooth.BluetoothAdapter.getDefaultAdapter().isDiscovering());
    }

    @Test
    public void bindDeviceListOffersTheModelsToBind() {
        BindDeviceListActivity a = TestSupport.start(BindDeviceListActivity.class,
                new Intent().putExtra("deviceId", "1").putExtra("deviceName", "HEM-9200T").putExtra("bindName", "欧姆龙"));
        Clicks.click(a.findViewById(R.id.btn_bind_device));
        Dialog d = ShadowDialog.getLatestDialog();
        // Only that the bind button opens a showing dialog is checked.
        assertTrue(d.isShowing());
    }

    @Test
    public void monitoringEquipmentListsTheBoundIotDevice() {
        IntelligentMonitoringEquipmentNewActivity a = TestSupport.start(IntelligentMonitoringEquipmentNewActivity.class,
                new Intent().putExtra("userId", "1"));
        // The list loads asynchronously and must show the SN of the device the stub server returns
        // for user 1.
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(a.getWindow().getDecorView()).contains("SN:WZ0001A")));
        android.view.ViewGroup list = a.findViewById(R.id.rl_my_device_list);
        Clicks.click(list.getChildAt(0).findViewById(R.id.btn_measure_again));
        // Measure again on the first row must end with the toast confirming the command was sent.
        assertTrue(TestSupport.waitFor(() -> "测量指令已发送".equals(ShadowToast.getTextOfLatestToast())));
    }
}
