/*
 * Exercises the delivery address list, add and edit screens. After each save or delete, it reads
 * the stub server's address table back as JSON to confirm what was stored. The list test checks
 * the intents its buttons start. The add test checks the required-field toast and the region
 * picker. The edit test first creates an address of its own through a direct server call, so it
 * edits and deletes a known record.
 */
package com.weltedor.shezheng.activity.my.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltedor.shezheng.AccountSupport;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.bean.AddressBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Delivery addresses: the list, adding one (region from the picker) and editing or deleting one. */
@RunWith(RobolectricTestRunner.class)
public class AddressScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
    }

    /** Runs what the last click left queued (ButterKnife lets the next click through only then). */
    @After
    public void tearDown() {
        TestSupport.idle(100);
    }

    /**
     * Returns the first address in the server dump whose field, read as a string, equals value, or
     * null when none does. Every element must carry the field, since get(field) is read without a
     * check.
     */
    private static JsonObject address(String field, String value) {
        for (JsonElement e : JsonParser.parseString(StubServer.dump("addresses")).getAsJsonArray()) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void listShowsTheAddressesAndItsEditOpensOne() {
        AddressListActivity a = TestSupport.start(AddressListActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rl_address);
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() > 0));
        assertTrue(TestSupport.texts(list).contains("文三路100号"));
        AccountSupport.tap(list.getChildAt(0).findViewById(R.id.tv_edit));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EditAddressActivity.class.getName(), next.getComponent().getClassName());
        // The parcelable under "address" is the first row's record, tying the edit intent to the
        // row that was tapped.
        assertEquals("张三", ((AddressBean) next.getExtras().getParcelable("address")).getName());
        // The pause lets the queued click settle before the add button is clicked.
        TestSupport.idle(100);
        a.findViewById(R.id.tv_add_address).performClick();
        assertEquals(AddAddressActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addingNeedsTheFieldsAndSavesThePickedRegion() {
        AddAddressActivity a = TestSupport.start(AddAddressActivity.class, null);
        // Saving with every field empty shows the address prompt and leaves the screen open.
        a.findViewById(R.id.tv_save_address).performClick();
        assertEquals("请输入收货地址！", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_name)).setText("李四");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13900000002");
        ((EditText) a.findViewById(R.id.et_address)).setText("人民路8号");
        TestSupport.idle(100);
        a.findViewById(R.id.ll_ssq).performClick();
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // Confirming without scrolling keeps the picker's current selection, which lands as 陕西省
        // 西安市 新城区.
        AccountSupport.clickText(ShadowDialog.getLatestDialog(), "确定");
        // The label joins province, city and county with single spaces, while the server stores
        // each as a separate field.
        assertEquals("陕西省 西安市 新城区", ((TextView) a.findViewById(R.id.tv_province_city_county)).getText().toString());
        TestSupport.idle(100);
        a.findViewById(R.id.tv_save_address).performClick();
        assertTrue(TestSupport.waitFor(a::isFinishing));
        // The screen finishes with RESULT_OK once the save has gone through.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The new record is found by its street text, because its id is assigned by the server.
        JsonObject saved = address("address", "人民路8号");
        assertEquals("西安市", saved.get("city").getAsString());
        assertEquals("新城区", saved.get("county").getAsString());
    }

    @Test
    public void editingSavesTheChangesAndDeletingRemovesTheAddress() throws Exception {
        // Creates the address directly through the server API and takes the id it assigns from
        // data.id, so the edit and delete below act on a known record.
        String id = AccountSupport.call("addReceiveingAddress?userId=1&name=%E7%8E%8B%E4%BA%94&phone=13900000003"
                + "&province=%E6%B5%99%E6%B1%9F%E7%9C%81&city=%E6%9D%AD%E5%B7%9E%E5%B8%82&county=%E8%A5%BF%E6%B9%96%E5%8C%BA"
                + "&address=A1").getAsJsonObject("data").get("id").getAsString();
        // The edit screen is opened with this bean. It carries the server's id, which ties the
        // save and the delete to the stored record.
        AddressBean bean = new AddressBean();
        bean.setId(id);
        bean.setName("王五");
        bean.setPhone("13900000003");
        bean.setProvince("浙江省");
        bean.setCity("杭州市");
        bean.setCounty("西湖区");
        bean.setAddress("A1");
        bean.setDefaultAdress("0");
        Intent in = new Intent();
        in.putExtra("address", bean);
        EditAddressActivity a = TestSupport.start(EditAddressActivity.class, in);
        assertEquals("浙江省 杭州市 西湖区", ((TextView) a.findViewById(R.id.tv_province_city_county)).getText().toString());
        ((EditText) a.findViewById(R.id.et_address)).setText("B2");
        a.findViewById(R.id.tv_save_address).performClick();
        assertTrue(TestSupport.waitFor(a::isFinishing));
        // Looked up by id, the stored record now holds the new street, B2.
        assertEquals("B2", address("id", id).get("address").getAsString());

        // A second screen starts from the same intent. Its bean still says A1, but the check below
        // is on the id.
        EditAddressActivity b = TestSupport.start(EditAddressActivity.class, in);
        b.findViewById(R.id.tv_delete_address).performClick();
        assertTrue(TestSupport.waitFor(b::isFinishing));
        // The check searches the raw dump for "id":"<id>" with no space after the colon, so it
        // depends on how the dump serializes a record.
        assertFalse(StubServer.dump("addresses").contains("\"id\":\"" + id + "\""));
    }
}
