/*
 * Exercises the examination, report, self-test, measurement, package ordering and code-scanning
 * screens against StubServer. User 1 is signed in and the permissions are granted through Clicks.
 * The class runs with w360dp-h2400dp qualifiers, and one report test overrides them with a
 * phone-sized xhdpi screen for its layout check. Shared helpers build intents from key-value
 * pairs, wait until a RecyclerView has an adapter and rows, and render a QR code into a Bitmap for
 * CameraManager.offerFrame. Many checks compare stub server dumps before and after an action to
 * see whether a request stored anything.
 */
package com.weltedor.shezheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.weltedor.shezheng.Clicks;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.homepage.DiagnosListActivity;
import com.weltedor.shezheng.activity.firsthomepage.MonitoringDataVersionActivity;
import com.weltedor.shezheng.activity.homepage.MeasureTypeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The reports part: the micro physical examinations (list, entry, report) and the self-test and measure lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ReportsScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
        Clicks.reset();
        Clicks.grantPermissions();
    }

    static Intent extra(String... kv) {
        Intent i = new Intent();
        // Reads alternating keys and values. The k + 1 < kv.length bound drops a trailing key that
        // has no value: extra("a", "1", "b") puts only a=1.
        for (int k = 0; k + 1 < kv.length; k += 2) {
            i.putExtra(kv[k], kv[k + 1]);
        }
        return i;
    }

    static RecyclerView listShown(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Fails the test unless the list gets an adapter and at least one laid-out child;
        // otherwise returns the list for item checks.
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0));
        return rv;
    }

    @Test
    public void allReportsListsTheUsersExaminationsAndAddsANewOne() {
        AllReportsActivity a = TestSupport.start(AllReportsActivity.class, null);
        RecyclerView rv = listShown(a, R.id.rv_list);
        assertEquals("张三", ((TextView) a.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("男", ((TextView) a.findViewById(R.id.tv_sex)).getText().toString());
        int before = rv.getAdapter().getItemCount();
        assertTrue(before >= 1);

        String stored = StubServer.dump("examinations");
        Clicks.click(a.findViewById(R.id.btn_add_info));
        // The add button first creates an empty examination on the server, so the test waits for
        // the examinations dump to change before looking for the started screen.
        assertTrue(TestSupport.waitFor(() -> !StubServer.dump("examinations").equals(stored)));
        Intent next = null;
        // Each getNextStartedActivity call takes the next queued intent. The loop discards intents
        // for other screens and polls up to 20 rounds of 100 ms until one names
        // AddPhysicalExaminationInformationActivity.
        for (int i = 0; i < 20 && (next == null || next.getComponent() == null
                || !next.getComponent().getClassName().endsWith("AddPhysicalExaminationInformationActivity")); i++) {
            TestSupport.idle(100);
            next = shadowOf(a).getNextStartedActivity();
        }
        assertNotNull(next);
        String id = next.getStringExtra("examinationId");
        // The examinationId handed to the new screen must be the id of a record now in the dump.
        assertTrue(StubServer.dump("examinations").contains("\"id\":\"" + id + "\""));

        // the new, empty examination cannot be submitted
        AddPhysicalExaminationInformationActivity add = TestSupport.start(AddPhysicalExaminationInformationActivity.class,
                extra("examinationId", id));
        TestSupport.idle(500);
        Clicks.click(add.findViewById(R.id.btn_submit));
        // Submitting with no readings only toasts, and the screen stays open.
        assertTrue(TestSupport.waitFor(() -> "请至少录入一项检测数据".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(add.isFinishing());
    }

    @Test
    public void anExaminationWithAReadingShowsItAndIsSubmitted() {
        AddPhysicalExaminationInformationActivity a = TestSupport.start(AddPhysicalExaminationInformationActivity.class,
                extra("examinationId", "1"));
        // Examination 1 already holds a blood pressure reading, which the list shows with its
        // value 128/84.
        RecyclerView rv = listShown(a, R.id.rv_measure_list);
        String shown = TestSupport.texts(rv);
        assertTrue(shown, shown.contains("血压") && shown.contains("128/84"));
        Clicks.click(a.findViewById(R.id.btn_submit));
        // A successful submit finishes the screen and toasts the success text.
        assertTrue(TestSupport.waitFor(a::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void examinationReportShowsTheMeasurementTiles() {
        MedicalExaminationReportActivity a = TestSupport.start(MedicalExaminationReportActivity.class, extra("examinationId", "1"));
        TextView first = a.findViewById(R.id.tv_type_name_one);
        // The tiles are filled asynchronously, so the test waits until the first name is set.
        assertTrue(TestSupport.waitFor(() -> first.getText().length() > 0));
        assertEquals("张三", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("血压", first.getText().toString());
        assertEquals("128/84", ((TextView) a.findViewById(R.id.tv_type_value_one)).getText().toString());
        // the four tiles are the first four categories, each in the colour of its finding
        assertEquals("血尿酸", ((TextView) a.findViewById(R.id.tv_type_name_four)).getText().toString());
        RecyclerView rv = listShown(a, R.id.rv_measure_type_list);
        // The list below the tiles has 7 entries for examination 1.
        assertEquals(7, rv.getAdapter().getItemCount());
        assertTrue(TestSupport.texts(rv).contains("血压"));
    }

    @Test
    public void selfTestListsOpenTheChosenPage() {
        MicroModelActivity m = TestSupport.start(MicroModelActivity.class, null);
        RecyclerView rv = listShown(m, R.id.rv_list);
        assertEquals(3, rv.getAdapter().getItemCount());
        // findViewById on the list returns the first row's ll_layout, so this clicks the first
        // entry. It opens WebViewActivity with the zhengzhuang address in the url extra.
        Clicks.click(rv.findViewById(R.id.ll_layout));
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://api.example/zhengzhuang", next.getStringExtra("url"));

        DiagnosListActivity d = TestSupport.start(DiagnosListActivity.class, null);
        RecyclerView list = listShown(d, R.id.rv_dianos_list);
        // The diagnosis list also has three entries, and its first row opens the same web address.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(TestSupport.texts(list).contains("舌诊自查"));
        Clicks.click(list.findViewById(R.id.ll_layout));
        Intent web = shadowOf(d).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://api.example/zhengzhuang", web.getStringExtra("url"));
    }

    @Test
    public void measureTypeListShowsTheNewestReadingOfEachType() {
        MeasureTypeListActivity a = TestSupport.start(MeasureTypeListActivity.class, extra("byUserId", "1"));
        RecyclerView rv = listShown(a, R.id.rv_measure_list);
        // User 1 has readings of at least five types. Clicking the first row opens
        // MonitoringDataVersionActivity.
        assertTrue(rv.getAdapter().getItemCount() >= 5);
        assertTrue(TestSupport.texts(rv).contains("血氧"));
        Clicks.click(rv.getChildAt(0));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MonitoringDataVersionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void routineBloodTestListsTheTypesOfTheCategory() {
        RoutineBloodTestActivity a = TestSupport.start(RoutineBloodTestActivity.class, extra("fucationType", "10001,10002"));
        RecyclerView rv = listShown(a, R.id.rv_list);
        // Given two comma-separated function types, the list is expected to hold two rows.
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void aValueEnteredForAnExaminationIsStoredWithIt() {
        // The extras describe a weight type in kg with an allowed interval of 0 to 500, tied to
        // examination 1. With these extras, the action button reads 确定 and tv_measure_low_value is
        // hidden.
        OtherTypesMeasurementActivity a = TestSupport.start(OtherTypesMeasurementActivity.class, extra("functionType", "10020",
                "typeName", "体重", "unit", "kg", "dataType", "1", "intervalValue", "0,500", "jumpType", "1", "examinationId", "1"));
        // Idles 1.2 s so the screen's startup work has run before its views are checked.
        TestSupport.idle(1200);
        assertEquals("确定", ((TextView) a.findViewById(R.id.btn_intelligent_analysis)).getText().toString());
        assertFalse(a.findViewById(R.id.tv_measure_low_value).isShown());
        ((TextView) a.findViewById(R.id.edt_measure_value)).setText("71.5");
        Clicks.click(a.findViewById(R.id.btn_intelligent_analysis));
        assertTrue(TestSupport.waitFor(a::isFinishing));
        String stored = StubServer.dump("readings");
        // Accepts the stored reading in any of three layouts: directly after the function type
        // field, or in one JSON object with examinationId 1 on either side. The [^}]* keeps both
        // fields inside a single object.
        assertTrue(stored.contains("\"funcationType\":\"10020\",\"value\":\"71.5\"") || stored.matches("(?s).*\"value\":\"71.5\"[^}]*\"examinationId\":\"1\".*")
                || stored.matches("(?s).*\"examinationId\":\"1\"[^}]*\"value\":\"71.5\".*"));
    }

    @Test
    public void aValueOutsideTheTypesIntervalIsRefused() {
        OtherTypesMeasurementActivity a = TestSupport.start(OtherTypesMeasurementActivity.class, extra("functionType", "10020",
                "typeName", "体重", "unit", "kg", "dataType", "1", "intervalValue", "0,500", "jumpType", "1", "examinationId", "1"));
        TestSupport.idle(1200);
        // The value 612 entered next is above the interval's upper bound of 500. The screen must
        // toast the range, stay open and leave the readings dump unchanged.
        String before = StubServer.dump("readings");
        ((TextView) a.findViewById(R.id.edt_measure_value)).setText("612");
        Clicks.click(a.findViewById(R.id.btn_intelligent_analysis));
        assertEquals("请输入正常的体重(0-500)", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(before, StubServer.dump("readings"));
    }

    @Test
    public void aSpecialPackageIsOrderedOnlyOnceTheAgreementIsAccepted() {
        PhysicalExaminationActivity a = TestSupport.start(PhysicalExaminationActivity.class, null);
        // The package details arrive asynchronously, so the test waits for the payment label among
        // all texts of the window.
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(a.getWindow().getDecorView()).contains("支付￥59.00")));
        assertTrue(TestSupport.texts(a.getWindow().getDecorView()).contains("血压检测、血糖检测、血脂检测各一次"));

        String before = StubServer.dump("orders");
        // Without the agreement selected, submit only toasts, and the orders dump stays the same.
        Clicks.click(a.findViewById(R.id.btn_submit));
        assertEquals("请选择同意服务协议", ShadowToast.getTextOfLatestToast());
        TestSupport.idle(200);
        assertEquals(before, StubServer.dump("orders"));

        // Selecting rl_point_select accepts the agreement. The next submit must store an order
        // with the package name and 59.00, then show SelectPayTypeDialog.
        Clicks.click(a.findViewById(R.id.rl_point_select));
        Clicks.click(a.findViewById(R.id.btn_submit));
        assertTrue(TestSupport.waitFor(() -> !StubServer.dump("orders").equals(before)));
        String orders = StubServer.dump("orders");
        assertTrue(orders, orders.contains("专项体检充值") && orders.contains("59.00"));
        assertTrue(TestSupport.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.weltedor.shezheng.view.SelectPayTypeDialog));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void reportDetailsShowTheBloodPressureReport() {
        // record 3: a monitor's blood pressure with the pulse it took
        ReportDetailsNewActivity a = TestSupport.start(ReportDetailsNewActivity.class, extra("dataid", "3", "eid", "43",
                "shtype", "43", "functionType", "10001,10002"));
        TextView high = a.findViewById(R.id.tv_DBP_high);
        // the screen asks after its fixed five-second wait
        assertTrue(TestSupport.waitFor(() -> high.getText().length() > 0) || TestSupport.waitFor(() -> high.getText().length() > 0));
        assertEquals("张三", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("146mmHg", high.getText().toString());
        TextView weight = a.findViewById(R.id.tv_weight);
        // The weight label's text height plus its compound padding must fit within the view's
        // height, so it is not clipped on the h640dp xhdpi screen set by this test's Config.
        assertTrue("体重 shows whole and the reading has a height", TestSupport.waitFor(() -> high.getHeight() > 0 && weight.getLayout() != null
                && weight.getLayout().getHeight() + weight.getCompoundPaddingTop() + weight.getCompoundPaddingBottom() <= weight.getHeight()));
        assertEquals("92mmHg", ((TextView) a.findViewById(R.id.tv_DBP_low)).getText().toString());
        assertEquals("76次/分", ((TextView) a.findViewById(R.id.tv_heartbeat)).getText().toString());
        // The bar chart is only required to have data set.
        assertTrue(TestSupport.waitFor(() -> ((com.github.mikephil.charting.charts.BarChart) a.findViewById(R.id.chart1)).getData() != null));
        // one reading block at a time: the blood sugar block's value is not on the blood pressure report
        assertFalse(a.findViewById(R.id.tv_xt).isShown());
    }

    @Test
    public void diagnosisPageLoadsTheChosenAddressForTheUser() {
        com.weltedor.shezheng.activity.homepage.DiagnosWebViewActivity a = TestSupport.start(
                com.weltedor.shezheng.activity.homepage.DiagnosWebViewActivity.class,
                extra("url", "http://api.example/zhengzhuang", "name", "舌诊自查", "pay", "6", "color", "#5BC8A0", "userId", "1"));
        android.webkit.WebView wv = a.findViewById(R.id.wv_diagnos);
        // The screen loads the url extra with userId appended as a query parameter.
        assertEquals("http://api.example/zhengzhuang?userId=1", shadowOf(wv).getLastLoadedUrl());
    }

    @Test
    public void exportedReportShowsTheUsersDetailsAndTheFindings() {
        com.weltedor.shezheng.activity.my.ExportReportActivity a = TestSupport.start(
                com.weltedor.shezheng.activity.my.ExportReportActivity.class,
                extra("data", "{\"data\":{\"list\":[{\"name\":\"血压\",\"result\":\"偏高\"}]}}"));
        TextView hello = a.findViewById(R.id.tv_username);
        assertTrue(TestSupport.waitFor(() -> hello.getText().length() > 0));
        assertEquals("尊敬的 张三 用户您好", hello.getText().toString());
        assertEquals("男", ((TextView) a.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("适中", ((TextView) a.findViewById(R.id.tv_tizhong)).getText().toString());
        RecyclerView rv = listShown(a, R.id.rv_jylj);
        assertTrue(TestSupport.texts(rv).contains("偏高"));
    }

    @Test
    public void reportListPageListsTheReadingsOfTheType() {
        com.weltedor.shezheng.fragment.ReportDetailListFragment f = new com.weltedor.shezheng.fragment.ReportDetailListFragment();
        // Gives the fragment a type name, that type's function types and user 1. It is hosted
        // first so it has a view, then made visible with setUserVisibleHint(true), as a ViewPager
        // does for the shown page.
        f.setData("血压", "10001,10002", "1");
        View v = com.weltedor.shezheng.UiActions.host(f);
        f.setUserVisibleHint(true);
        RecyclerView rv = v.findViewById(R.id.rv_report_list);
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0));
        assertTrue(TestSupport.waitFor(() -> rv.getChildCount() > 0));
    }

    /** A camera frame showing a QR code of the text. */
    static android.graphics.Bitmap qr(String text) throws Exception {
        // Encodes the text as a 240 by 240 QR matrix. Each set module becomes opaque black and
        // each clear one opaque white, in row-major ARGB pixels at index y * 240 + x.
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text,
                com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
        int[] px = new int[240 * 240];
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                px[y * 240 + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return android.graphics.Bitmap.createBitmap(px, 240, 240, android.graphics.Bitmap.Config.ARGB_8888);
    }

    @Test
    public void scanningAGatewaysCodeOpensItsBinding() throws Exception {
        com.weltedor.shezheng.activity.homepage.NewScanCodeActivity a = TestSupport.start(
                com.weltedor.shezheng.activity.homepage.NewScanCodeActivity.class, extra("byUserId", "1"));
        TestSupport.idle(300);
        // offerFrame must accept the frame, and the decoded result arrives later, so the started
        // activities are polled afterwards.
        assertTrue(com.weltedor.shezheng.zxing.camera.CameraManager.get().offerFrame(qr("GW0001")));
        Intent next = null;
        // Polls up to 50 times with 100 ms idles, skipping intents for other screens, until
        // SmartGatewayBindingActivity is started.
        for (int i = 0; i < 50 && next == null; i++) {
            TestSupport.idle(100);
            Intent n = shadowOf(a).getNextStartedActivity();
            if (n != null && n.getComponent() != null && n.getComponent().getClassName().endsWith("SmartGatewayBindingActivity")) {
                next = n;
            }
        }
        assertNotNull(next);
        assertEquals("GW0001", next.getStringExtra("deviceCode"));
        assertEquals("pk1", next.getStringExtra("peopleProductKey"));
        // The expected secret is built the same way here: ps followed by the hexadecimal String
        // hashCode of person1.
        assertEquals("ps" + Integer.toHexString("person1".hashCode()), next.getStringExtra("peopleProductSecret"));
    }

    @Test
    public void scanningAnUnknownCodeShowsTheServersAnswer() throws Exception {
        com.weltedor.shezheng.activity.homepage.NewScanCodeActivity a = TestSupport.start(
                com.weltedor.shezheng.activity.homepage.NewScanCodeActivity.class, extra("byUserId", "1"));
        TestSupport.idle(300);
        assertTrue(com.weltedor.shezheng.zxing.camera.CameraManager.get().offerFrame(qr("XX9999")));
        // An unknown code yields a toast with the server's message, and the scan screen stays
        // open.
        assertTrue(TestSupport.waitFor(() -> "设备不存在: XX9999".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
    }

    @Test
    public void scanCodeHandsTheCodeBackToAddDeviceAndOtherwiseOpensTheBinding() throws Exception {
        com.weltedor.shezheng.activity.my.AddDeviceActivity add = TestSupport.start(com.weltedor.shezheng.activity.my.AddDeviceActivity.class,
                extra("id", "1", "levelType", "43"));
        Clicks.click(add.findViewById(R.id.ll_san));
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(add).getNextStartedActivityForResult();
        // AddDeviceActivity asks ScanCodeActivity for a result with request code 101.
        assertEquals(101, asked.requestCode);
        org.robolectric.android.controller.ActivityController<com.weltedor.shezheng.activity.my.ScanCodeActivity> scan =
                org.robolectric.Robolectric.buildActivity(com.weltedor.shezheng.activity.my.ScanCodeActivity.class, asked.intent);
        // Setting the calling activity before setup makes the scan screen act as one started for a
        // result. It finishes with the code instead of opening the binding, which the second half
        // of the test checks.
        shadowOf(scan.get()).setCallingActivity(add.getComponentName());
        scan.setup();
        TestSupport.idle(300);
        assertTrue(com.weltedor.shezheng.zxing.camera.CameraManager.get().offerFrame(qr("SN:BP77001122")));
        assertTrue(TestSupport.waitFor(scan.get()::isFinishing));
        // The scan screen's result code and intent are delivered back to AddDeviceActivity
        // explicitly.
        shadowOf(add).receiveResult(asked.intent, shadowOf(scan.get()).getResultCode(), shadowOf(scan.get()).getResultIntent());
        // The SN: prefix is removed, so only BP77001122 reaches the input field.
        assertEquals("BP77001122", ((TextView) add.findViewById(R.id.edt_input_scan)).getText().toString());

        // started as MainCenterActivity's ll_scan starts it
        com.weltedor.shezheng.activity.my.ScanCodeActivity a = TestSupport.start(
                com.weltedor.shezheng.activity.my.ScanCodeActivity.class, extra("byUserId", "1"));
        // With no calling activity set, a gateway code makes ScanCodeActivity start
        // SmartGatewayBindingActivity.
        TestSupport.idle(300);
        assertTrue(com.weltedor.shezheng.zxing.camera.CameraManager.get().offerFrame(qr("GW0001")));
        assertTrue(TestSupport.waitFor(() -> {
            Intent n = shadowOf(a).getNextStartedActivity();
            return n != null && n.getComponent().getClassName().endsWith("SmartGatewayBindingActivity");
        }));
    }
}
