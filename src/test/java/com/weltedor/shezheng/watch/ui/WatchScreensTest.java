/*
 * Robolectric tests for the watch screens. Each screen is started through TestSupport with one
 * watch's deviceCode extra, and results are checked against the stub server's tables, which
 * StubServer.dump renders as JSON text and Store edits directly. The helpers near the top click
 * and then pause so that a click's follow-up work runs, read and type into views by id, search the
 * view tree for a view with exact text or collect every view of a class, and press a button in the
 * newest dialog. Location screens get a fixed position from AMapLocationClient.setTestLocation,
 * which is cleared after each test. The contact screens read a fake address book registered under
 * the contacts authority.
 */
package com.weltedor.shezheng.watch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonObject;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import server.StubServer;

/** The wrist watch's screens: settings, family numbers, SOS, fences, location and track. */
@RunWith(RobolectricTestRunner.class)
public class WatchScreensTest {
    /**
     * Every screen receives this device code, and Store.table("watches", "imei") uses it as the
     * key when a test edits the watch's row.
     */
    static final String WATCH = "860000000000001";

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
    }

    @After
    public void tearDown() {
        // Clears the fixed position so that one test's location cannot carry into the next test.
        AMapLocationClient.setTestLocation(null);
    }

    static Intent watch() {
        // Screens read the watch from the deviceCode extra. Tests add typePage, id and the fence
        // fields onto this same intent.
        return new Intent().putExtra("deviceCode", WATCH);
    }

    static void click(View v) {
        v.performClick();
        // The pause after every click lets handlers, posted work and server replies caused by the
        // click run before the caller asserts.
        TestSupport.idle(150);
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    static Intent next(Activity a) {
        // Intents without a component, such as implicit ones, are skipped. The caller gets the
        // next screen start that names a class, or null once none are left.
        Intent i = shadowOf(a).getNextStartedActivity();
        while (i != null && i.getComponent() == null) {
            i = shadowOf(a).getNextStartedActivity();
        }
        return i;
    }

    /**
     * A depth-first search that returns the first TextView (Buttons included) whose text equals
     * the given string exactly. It returns null when no view matches.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = withText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Walks the tree in pre-order and adds v and each matching descendant to out. Views therefore
     * appear in layout order, outer before inner and earlier children first.
     */
    static <T extends View> void collect(View v, Class<T> cls, List<T> out) {
        if (cls.isInstance(v)) {
            out.add(cls.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), cls, out);
            }
        }
    }

    /** Presses the button with that text in the dialog now showing. */
    static void confirm(String button) {
        // getLatestDialog is the newest dialog Robolectric recorded. The button is then looked up
        // by its exact label anywhere in that dialog's window.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is showing", d);
        click(withText(d.getWindow().getDecorView(), button));
    }

    static AMapLocation here(double lat, double lon, String aoi, String address) {
        // Builds a successful fix, error code 0, with a fixed province, city, district and street.
        // Only the point, the place name and the address change from one test to another.
        AMapLocation l = new AMapLocation("gps");
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setErrorCode(0);
        l.setAoiName(aoi);
        l.setAddress(address);
        l.setProvince("浙江省");
        l.setCity("杭州市");
        l.setDistrict("西湖区");
        l.setStreet("文三路");
        return l;
    }

    // ---- settings ----

    @Test
    public void deviceSetting_showsTheWatchAndSwitchesTheFallAlarm() {
        DeviceSettingActivity a = TestSupport.start(DeviceSettingActivity.class, watch());
        // Values arrive only after the screen loads the watch's record, so each one is awaited.
        // The phone number is read directly because the first wait already covers the same load.
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_identification_code_value).equals(WATCH)));
        assertEquals("13900000001", text(a, R.id.et_phone_number_value));
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_equipment_electric_quantity_value).equals("76%")));
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_early_warning_receive_people_value).equals("张三")));

        android.widget.ToggleButton alarm = a.findViewById(R.id.tb_fall_call_police);
        // The alarm starts off. After the click, the stored watch must carry fallingAlarm "Y".
        assertFalse(alarm.isChecked());
        alarm.setPressed(true);
        click(alarm);
        assertTrue(TestSupport.waitFor(() -> StubServer.dump("watches").contains("\"fallingAlarm\":\"Y\"")));

        click(a, R.id.et_phone_number_value);
        // Tapping the phone row opens an input dialog. On OK the number is saved to the server and
        // also shown in the row.
        Dialog number = ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.et_content)).setText("13900000002");
        click(number.findViewById(R.id.okBtn));
        assertTrue(TestSupport.waitFor(() -> StubServer.dump("watches").contains("\"deviceMobileNo\":\"13900000002\"")));
        assertEquals("13900000002", text(a, R.id.et_phone_number_value));

        // Heart rate measured every half hour: 0 h 30 min on the wheels.
        click(a, R.id.rl_heart_rate);
        List<NumberPicker> wheels = new ArrayList<>();
        // The interval dialog must hold exactly two wheels, found in layout order.
        // NumberPicker.setValue does not fire change listeners, so the dialog must read the wheels
        // when it is confirmed.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, wheels);
        assertEquals(2, wheels.size());
        wheels.get(0).setValue(0);
        wheels.get(1).setValue(30);
        confirm("确定");
        // Zero hours and 30 minutes are stored as interval1 "30", that is 0 × 60 + 30.
        assertTrue(TestSupport.waitFor(() -> StubServer.dump("watches").contains("\"interval1\":\"30\"")));

        // Factory settings: the watch's alarm goes back off.
        click(a, R.id.rl_recovery_out_of_the_factory);
        confirm("确定");
        // A confirmed reset turns the stored fall alarm back to "N". The success toast is checked
        // only after the extra pause.
        assertTrue(TestSupport.waitFor(() -> StubServer.dump("watches").contains("\"fallingAlarm\":\"N\"")));
        TestSupport.idle(100);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        click(a, R.id.rl_sos_setting);
        // next() skips any implicit intents started along the way. The SOS screen must receive the
        // same device code.
        Intent sos = next(a);
        assertEquals(SosSettingActivity.class.getName(), sos.getComponent().getClassName());
        assertEquals(WATCH, sos.getStringExtra("deviceCode"));
    }

    @Test
    public void earlyWarningReceivers_listsTheReceiver() {
        DeviceSettingEarlyWarningReceivePeopleList a =
                TestSupport.start(DeviceSettingEarlyWarningReceivePeopleList.class, watch());
        ListView list = a.findViewById(R.id.list_view);
        // The receiver list fills after its reply arrives, so the test waits for exactly one entry
        // before checking the name.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getCount() == 1));
        assertTrue(TestSupport.texts(list).contains("张三"));
    }

    // ---- family numbers ----

    @Test
    public void whiteList_showsTheFamilyNumbersAndOpensTheAddMenu() {
        ContactsWhiteListActivity a = TestSupport.start(ContactsWhiteListActivity.class, watch());
        RecyclerView list = a.findViewById(R.id.rv_list);
        // The adapter can still be null before the first reply, so both conditions are awaited
        // together.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1));
        // Rows must be laid out for findViewHolderForAdapterPosition(0) to return a holder instead
        // of null.
        TestSupport.idle(200);
        assertTrue(TestSupport.texts(list).contains("13800000009"));
        // The count is taken before deleting, and the reply must drop exactly one row, so 3 rows
        // would become 2.
        int before = list.getAdapter().getItemCount();
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete));
        confirm("确定");
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == before - 1));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(StubServer.dump("watchFamilyNumbers").contains("13800000009"));

        click(a, R.id.iv_pop_view);
        // The add menu is a PopupWindow, so it is read from the application's shadow rather than
        // the activity's.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        click(pop.getContentView().findViewById(R.id.ly_manual_addition));
        Intent add = next(a);
        assertEquals(ContactsOperationActivity.class.getName(), add.getComponent().getClassName());
        // The manual-add path opens the contact form with typePage "0", the same value
        // addContact_refusesABadNumberThenSaves starts it with.
        assertEquals("0", add.getStringExtra("typePage"));
        assertEquals(WATCH, add.getStringExtra("deviceCode"));
    }

    @Test
    public void addContact_refusesABadNumberThenSaves() {
        Intent in = watch().putExtra("typePage", "0");
        ContactsOperationActivity a = TestSupport.start(ContactsOperationActivity.class, in);
        type(a, R.id.edName, "王五");
        // A five-digit number is refused on the spot with a toast, and nothing reaches the stored
        // table.
        type(a, R.id.etPhone, "12345");
        click(a, R.id.addContacts);
        assertEquals("请输入正确手机号！", ShadowToast.getTextOfLatestToast());
        assertFalse(StubServer.dump("watchFamilyNumbers").contains("王五"));

        type(a, R.id.etPhone, "13700000005");
        click(a, R.id.addContacts);
        // A successful save closes the form, and the number is then stored under "mobile".
        assertTrue(TestSupport.waitFor(a::isFinishing));
        assertTrue(StubServer.dump("watchFamilyNumbers").contains("\"mobile\":\"13700000005\""));

        // The same number again: the server's refusal is shown and the form stays open.
        ContactsOperationActivity again = TestSupport.start(ContactsOperationActivity.class, watch().putExtra("typePage", "0"));
        type(again, R.id.edName, "王五");
        type(again, R.id.etPhone, "13700000005");
        click(again, R.id.addContacts);
        // The duplicate refusal comes back with the server's reply, so its toast, which carries
        // the number, is awaited.
        assertTrue(TestSupport.waitFor(() -> "该号码已存在: 13700000005".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(again.isFinishing());
    }

    /** The phone's address book, as the contacts provider answers it. */
    public static class AddressBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor follows whatever projection the screen asks for. MatrixCursor.addRow
            // throws if a row's length differs from the column count, so the screen must request
            // exactly three columns, matching an id, a name and a number in that order.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{"1", "李四", "138 0000 0009"});
            // The stored numbers carry spaces and dashes. The tests expect them as bare digits, as
            // in the list text and the stored "mobile" values.
            c.addRow(new Object[]{"2", "赵六", "136-0000-0006"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The provider is read-only. Insert, delete and update change nothing and report no
         * result.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void phoneContacts_addsTheChosenNumbers() {
        // Granting the permission up front lets the screen read contacts without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registering the provider under the contacts authority makes the screen's contact queries
        // resolve to AddressBook.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        // phones and names are comma-terminated lists. One number arrives already chosen and
        // matches the first book row, so the title counts one selection before any tap.
        Intent in = watch().putExtra("phones", "13800000009,").putExtra("names", "李四,");
        MobilePhoneContactsActivity a = TestSupport.start(MobilePhoneContactsActivity.class, in);
        ListView list = a.findViewById(R.id.listView);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getCount() == 2));
        assertEquals("已选择(1)", text(a, R.id.tv_left_title));

        TestSupport.idle(100);
        View zhao = null;
        // Finds the row for the second contact by its digits-only number. Only that row matches,
        // so the loop's last match is the right one.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestSupport.texts(list.getChildAt(i)).contains("13600000006")) {
                zhao = list.getChildAt(i).findViewById(R.id.ll_user_phone);
            }
        }
        assertNotNull(zhao);
        click(zhao);
        // Tapping adds to the selection, so the count goes from 1 to 2. Saving then stores the
        // newly chosen number.
        assertEquals("已选择(2)", text(a, R.id.tv_left_title));
        click(a, R.id.addContacts);
        assertTrue(TestSupport.waitFor(a::isFinishing));
        assertTrue(StubServer.dump("watchFamilyNumbers").contains("\"mobile\":\"13600000006\""));
    }

    // ---- SOS ----

    @Test
    public void sos_savesThreeNumbersAndShowsThemAgain() {
        SosSettingActivity a = TestSupport.start(SosSettingActivity.class, watch());
        // Waits for the screen's initial load to finish before any field is typed.
        TestSupport.idle(300);
        type(a, R.id.edUrgentName1, "李四");
        type(a, R.id.etPhone1, "13800000009");
        type(a, R.id.edUrgentName2, "王五");
        // A seven-digit second number is refused with a toast naming the second slot.
        type(a, R.id.etPhone2, "1370000");
        click(a, R.id.tv_sos_save);
        assertEquals("第二位联系人电话不正确!", ShadowToast.getTextOfLatestToast());

        type(a, R.id.etPhone2, "13700000005");
        type(a, R.id.edUrgentName3, "赵六");
        type(a, R.id.etPhone3, "13600000006");
        click(a, R.id.tv_sos_save);
        assertTrue(TestSupport.waitFor(a::isFinishing));

        // A fresh screen for the same watch must load the three saved contacts back into their
        // fields.
        SosSettingActivity again = TestSupport.start(SosSettingActivity.class, watch());
        assertTrue(TestSupport.waitFor(() -> text(again, R.id.etPhone3).equals("13600000006")));
        assertEquals("李四", text(again, R.id.edUrgentName1));
    }

    // ---- fences ----

    @Test
    public void fence_addedAtTheWatchersPlaceIsListed() {
        // The fence screen titles itself with the place name of this fixed position.
        AMapLocationClient.setTestLocation(here(30.2741, 120.1551, "文三数码大厦", "浙江省杭州市西湖区文三路"));
        Intent in = watch().putExtra("typePage", "0");
        DeviceSettingElectronicFence f = TestSupport.start(DeviceSettingElectronicFence.class, in);
        assertTrue(TestSupport.waitFor(() -> text(f, R.id.text_title).equals("文三数码大厦")));
        click(f, R.id.commit);
        // Committing with an empty name only shows a toast. Once a name is typed, the commit
        // succeeds and closes the screen.
        assertEquals("请输入围栏名称", ShadowToast.getTextOfLatestToast());
        type(f, R.id.et_electronic_fence_name, "家");
        click(f, R.id.commit);
        assertTrue(TestSupport.waitFor(f::isFinishing));

        DeviceSettingElectronicFenceList list = TestSupport.start(DeviceSettingElectronicFenceList.class, watch());
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // The list adapter may still be null before the reply, and exactly one fence must be
        // listed.
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1));
        assertTrue(TestSupport.texts(rv).contains("家"));

        click(list, R.id.iv_pop_view);
        // On the fence list, the plus button starts the fence screen directly with typePage "0",
        // without the popup menu the number list uses.
        Intent add = next(list);
        assertEquals(DeviceSettingElectronicFence.class.getName(), add.getComponent().getClassName());
        assertEquals("0", add.getStringExtra("typePage"));

        // Edit it: the fence screen opens with the fence's values.
        TestSupport.idle(200);
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_electronic_fence_list_update));
        Intent edit = next(list);
        // Editing uses typePage "1". Robolectric only records started intents, so the edit screen
        // is started by hand from the recorded intent.
        assertEquals("1", edit.getStringExtra("typePage"));
        DeviceSettingElectronicFence e = TestSupport.start(DeviceSettingElectronicFence.class, edit);
        // The edit screen fills its name and title from the extras the list put on the intent.
        assertEquals("家", text(e, R.id.et_electronic_fence_name));
        assertEquals("文三数码大厦", text(e, R.id.text_title));
        type(e, R.id.et_electronic_fence_name, "公司");
        click(e, R.id.commit);
        assertTrue(TestSupport.waitFor(e::isFinishing));
        // The new name reaches the stored fence, and the list row, deleted below, is the one being
        // edited.
        assertTrue(StubServer.dump("watchFences").contains("\"encloName\":\"公司\""));

        // Delete it.
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_electronic_fence_list_delete));
        confirm("确定");
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 0));
        // dump renders an empty table as "[]", so the deleted fence must be the only one there
        // was.
        assertEquals("[]", StubServer.dump("watchFences"));
    }

    @Test
    public void searchMap_listsThePlacesAndHandsBackTheChosenOne() {
        ArrayList<PoiItem> places = new ArrayList<>();
        places.add(new PoiItem("a", new LatLonPoint(30.27, 120.15), "西湖公园", "杭州市西湖区"));
        places.add(new PoiItem("b", new LatLonPoint(30.28, 120.16), "文三数码大厦", "杭州市西湖区文三路"));
        // The places come in through the "result" extra, so the list shows them without any
        // search.
        Intent in = new Intent().putParcelableArrayListExtra("result", places);
        Serch_MapActivity a = TestSupport.start(Serch_MapActivity.class, in);
        ListView list = a.findViewById(R.id.listview_map);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("", text(a, R.id.editText_city_name));

        // Position 1 is the second place. The screen finishes with result code 30 and hands back
        // that position in the "i" extra.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(a.isFinishing());
        assertEquals(30, shadowOf(a).getResultCode());
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("i", 0));
    }

    // ---- location and track ----

    @Test
    public void location_showsWhereTheWatchIs() {
        // The address shown is not this fix's address, so it comes from the watch's stored
        // position. The distance field only has to be non-empty.
        AMapLocationClient.setTestLocation(here(30.2800, 120.1600, "家", "浙江省杭州市西湖区"));
        GorLocationActivity a = TestSupport.start(GorLocationActivity.class, watch());
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.text_address).length() > 0));
        assertEquals("浙江省杭州市西湖区学院路", text(a, R.id.text_address));
        assertTrue(text(a, R.id.tv_distance).length() > 0);

        // Ask the watch where it is now: the request reaches the server with the user's position.
        click(a, R.id.img_dw);
        // The request carries the user's latitude, and the double 30.2800 prints as "30.28".
        assertTrue(TestSupport.waitFor(() -> StubServer.dump("watchLocateRequests").contains("\"lat\":\"30.28\"")));
    }

    @Test
    public void track_showsTheNewestDayOfTheWatchsTrack() {
        TrajectoryActivity a = TestSupport.start(TrajectoryActivity.class, watch());
        // The day button shows the newest day that has stored track points, and the address shows
        // that day's point.
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.iv_pop_view).equals("2026-12-16")));
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.text_address).equals("浙江省杭州市西湖区学院路")));

        // The day before: its first point.
        click(a, R.id.iv_pop_view);
        Dialog days = ShadowDialog.getLatestDialog();
        // Wheel entries are listed newest first, so index 1 is the day before. OK applies the
        // choice, and the address changes to that day's first point.
        NumberPicker day = days.findViewById(R.id.numberPicker3);
        assertEquals("2026-12-15", day.getDisplayedValues()[1]);
        day.setValue(1);
        click(days.findViewById(R.id.btn_ok3));
        assertEquals("2026-12-15", text(a, R.id.iv_pop_view));
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.text_address).equals("浙江省杭州市西湖区文三路")));
    }

    @Test
    public void whiteList_emptiesWhenTheLastNumberIsGone() {
        // A controller is used instead of TestSupport.start so the test can pause, stop and
        // restart this same instance.
        ActivityController<ContactsWhiteListActivity> c =
                Robolectric.buildActivity(ContactsWhiteListActivity.class, watch().setClass(RuntimeEnvironment.getApplication(), ContactsWhiteListActivity.class)).setup();
        RecyclerView list = c.get().findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        TestSupport.idle(200);

        // The number is removed elsewhere while the edit screen is open; back here the list reloads.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivUpdate));
        Store.table("watchFamilyNumbers").remove("1");
        c.pause().stop().restart().start().resume();
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0));
    }

    @Test
    public void deviceSetting_showsTheReceiverChosenOnTheListScreen() {
        DeviceSettingActivity a = TestSupport.start(DeviceSettingActivity.class, watch());
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_early_warning_receive_people_value).equals("张三")));
        click(a, R.id.rl_early_warning_receive_people);
        Intent list = next(a);
        assertEquals(DeviceSettingEarlyWarningReceivePeopleList.class.getName(), list.getComponent().getClassName());

        JsonObject receiver = new JsonObject();
        receiver.addProperty("ewReceiver", "李四");
        // The watch row is changed directly in the store, keyed by imei, the way the list screen's
        // choice would leave it.
        Store.table("watches", "imei").update(WATCH, receiver);
        // receiveResult sends RESULT_OK for the list's intent to this screen without running the
        // list screen. The screen must reload to show the new receiver.
        shadowOf(a).receiveResult(list, Activity.RESULT_OK, null);
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_early_warning_receive_people_value).equals("李四")));
    }

    @Test
    public void fence_editedKeepsItsAddress() {
        JsonObject f = new JsonObject();
        f.addProperty("deviceCode", WATCH);
        f.addProperty("encloName", "家");
        f.addProperty("distance", "500");
        f.addProperty("encloAddress", "浙江省杭州市西湖区文三路-文三数码大厦");
        f.addProperty("lat", "30.2741");
        f.addProperty("lon", "120.1551");
        // insert returns the stored row, and its generated id is passed to the edit screen as the
        // "id" extra.
        String id = Store.table("watchFences").insert(f).get("id").getAsString();
        // The edit intent carries every fence field as an extra, in the shape the list screen is
        // expected to send.
        Intent in = watch().putExtra("typePage", "1").putExtra("id", id).putExtra("distance", "500")
                .putExtra("encloAddress", "浙江省杭州市西湖区文三路-文三数码大厦").putExtra("encloName", "家")
                .putExtra("lat", "30.2741").putExtra("lon", "120.1551");
        DeviceSettingElectronicFence e = TestSupport.start(DeviceSettingElectronicFence.class, in);
        // The subtitle shows only the part of encloAddress before the "-".
        assertEquals("浙江省杭州市西湖区文三路", text(e, R.id.text_title_sub));
        click(e, R.id.commit);
        assertTrue(TestSupport.waitFor(e::isFinishing));
        // Saving without changes must store the full address, including the part after the "-",
        // exactly as it was.
        assertTrue(StubServer.dump("watchFences").contains("\"encloAddress\":\"浙江省杭州市西湖区文三路-文三数码大厦\""));
    }

    @Test
    public void fence_locatesAgainWhenTheScreenComesBack() {
        // No position yet: the first fix fails; after the screen comes back, one is found.
        ActivityController<DeviceSettingElectronicFence> c = Robolectric.buildActivity(DeviceSettingElectronicFence.class,
                watch().putExtra("typePage", "0").setClass(RuntimeEnvironment.getApplication(), DeviceSettingElectronicFence.class)).setup();
        TestSupport.idle(100);
        // No position is set, so the first fix fails and the title stays empty.
        assertEquals("", text(c.get(), R.id.text_title));
        c.pause();
        // The position is set while the screen is paused. The resume that follows must trigger a
        // new locate, which fills the title.
        AMapLocationClient.setTestLocation(here(30.2741, 120.1551, "文三数码大厦", "浙江省杭州市西湖区文三路"));
        c.resume();
        assertTrue(TestSupport.waitFor(() -> text(c.get(), R.id.text_title).equals("文三数码大厦")));
    }

    /** An address book whose one contact has a comma in the name. */
    public static class CommaAddressBook extends AddressBook {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A single row whose name contains a comma, the same character that separates the
            // phones and names extras.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{"1", "王,五", "137 0000 0007"});
            return c;
        }
    }

    @Test
    public void phoneContacts_addsANameWithAComma() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(CommaAddressBook.class, ContactsContract.AUTHORITY);
        MobilePhoneContactsActivity a = TestSupport.start(MobilePhoneContactsActivity.class, watch());
        ListView list = a.findViewById(R.id.listView);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getCount() == 1));
        TestSupport.idle(100);
        click(list.getChildAt(0).findViewById(R.id.ll_user_phone));
        click(a, R.id.addContacts);
        assertTrue(TestSupport.waitFor(a::isFinishing));
        // The name must be stored whole with its comma, followed directly by the number reduced to
        // digits.
        assertTrue(StubServer.dump("watchFamilyNumbers").contains("\"familyName\":\"王,五\",\"mobile\":\"13700000007\""));
    }

    @Test
    public void searchMap_aTapInTheFilteredListHandsBackThatPlace() {
        ArrayList<PoiItem> places = new ArrayList<>();
        places.add(new PoiItem("a", new LatLonPoint(30.27, 120.15), "西湖公园", "杭州市西湖区"));
        places.add(new PoiItem("b", new LatLonPoint(30.28, 120.16), "文三数码大厦", "杭州市西湖区文三路"));
        Serch_MapActivity a = TestSupport.start(Serch_MapActivity.class, new Intent().putParcelableArrayListExtra("result", places));
        ListView list = a.findViewById(R.id.listview_map);

        // Typed, and tapped before any suggestion arrives: the list holds the one place that matches.
        type(a, R.id.editText_city_name, "文三");
        // Typing filters the list down to the one matching place.
        assertEquals(1, list.getAdapter().getCount());
        // A null view is enough for performItemClick. Filtered position 0 must map back to index 1
        // in the original places, which is handed back in "i".
        list.performItemClick(null, 0, 0);
        assertTrue(a.isFinishing());
        assertEquals(30, shadowOf(a).getResultCode());
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("i", 0));
    }

    @Test
    public void sos_savesANameWithAComma() {
        SosSettingActivity a = TestSupport.start(SosSettingActivity.class, watch());
        TestSupport.idle(300);
        type(a, R.id.edUrgentName1, "李,四");
        type(a, R.id.etPhone1, "13800000009");
        click(a, R.id.tv_sos_save);
        assertTrue(TestSupport.waitFor(a::isFinishing));
        // The stored SOS entry keeps the comma inside familyName, and the mobile field follows it
        // directly.
        assertTrue(StubServer.dump("watchSos").contains("\"familyName\":\"李,四\",\"mobile\":\"13800000009\""));
    }

    @Test
    public void track_aTapNearTheEndStopsThePlayback() {
        // Four points one minute apart on one day, so the seek bar runs from 0 to 3, one step per
        // point.
        String[][] points = {{"30.2700", "120.1500"}, {"30.2710", "120.1510"}, {"30.2720", "120.1520"}, {"30.2730", "120.1530"}};
        for (int i = 0; i < points.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("imei", WATCH);
            p.addProperty("lat", points[i][0]);
            p.addProperty("lon", points[i][1]);
            p.addProperty("encloAddress", "浙江省杭州市西湖区文三路" + i + "号");
            p.addProperty("createTime", "2026-12-17 08:0" + i + ":00");
            Store.table("watchTrack").insert(p);
        }
        TrajectoryActivity a = TestSupport.start(TrajectoryActivity.class, watch());
        SeekBar bar = a.findViewById(R.id.seekbar);
        // The maximum is the number of points minus one, 4 − 1 = 3.
        assertTrue(TestSupport.waitFor(() -> bar.getMax() == 3));

        // The first tap starts playback, which is awaited until progress reaches 2. The second tap
        // at that point must stop it.
        click(a, R.id.img_start);
        assertTrue(TestSupport.waitFor(() -> bar.getProgress() == 2));
        click(a, R.id.img_start);
        // The long pause would let a running playback move on, so progress staying at 2 shows that
        // playback stopped.
        TestSupport.idle(2000);
        assertEquals(2, bar.getProgress());
    }
}
