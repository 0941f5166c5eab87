/*
 * Drives the housekeeper's customer screens under Robolectric. Each test starts an activity
 * through TestSupport, fills EditTexts and clicks buttons. It then checks the latest toast,
 * whether the activity is finishing, the values left in RxSPTool preferences and what
 * StubServer.dump reports for the server's customers. setUp starts the server and signs in before
 * every test. The list and duplicate checks expect the server to already hold a customer 王医生 next
 * to any one a test adds.
 */
package com.weltedor.shezheng.activity.housekeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The housekeeper's customers: the list to choose one from, adding one and changing one. */
@RunWith(RobolectricTestRunner.class)
public class CustomerScreensTest {

    /**
     * Runs before every test, so each test begins signed in against a started server.
     */
    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
    }

    @After
    public void tearDown() {
        // Lets work still pending from the last click run before the next test sets up.
        TestSupport.idle(100);
    }

    /**
     * Fills the five fields the new-customer form has. Hospital level, department and title are
     * always the same values, so calls differ only in name and hospital.
     */
    private static void fill(NewCustomerActivity a, String name, String hospital) {
        ((EditText) a.findViewById(R.id.edt_name)).setText(name);
        ((EditText) a.findViewById(R.id.edt_hospital_name)).setText(hospital);
        ((EditText) a.findViewById(R.id.edt_hospital_level)).setText("二级甲等");
        ((EditText) a.findViewById(R.id.edt_department)).setText("内分泌科");
        ((EditText) a.findViewById(R.id.edt_title)).setText("主治医师");
    }

    @Test
    public void newCustomerNeedsItsFieldsThenShowsInTheListToChooseFrom() {
        NewCustomerActivity n = TestSupport.start(NewCustomerActivity.class, null);
        // With every field still empty, the toast asks for the name.
        n.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        fill(n, "李医生", "杭州市中医院");
        // Lets the filled-in text settle before the second save click.
        TestSupport.idle(100);
        n.findViewById(R.id.btn_save).performClick();
        // Saving answers asynchronously, so the check is handed to waitFor as a method reference
        // it can evaluate again. The activity finishing shows the server accepted the customer.
        assertTrue(TestSupport.waitFor(n::isFinishing));
        assertTrue(StubServer.dump("hkCustomers").contains("李医生"));

        // A fresh chooser should list exactly two rows: the customer just added and the one the
        // server already had.
        CustomerManagementActivity a = TestSupport.start(CustomerManagementActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rv_customer);
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() == 2));
        String shown = TestSupport.texts(list);
        assertTrue(shown, shown.contains("李医生") && shown.contains("王医生"));
        // The assertions below show the second row is 王医生. Confirming it writes that customer's
        // name and hospital level into preferences under customerName and hospitalLevel.
        list.getChildAt(1).performClick();
        a.findViewById(R.id.btn_confirm_selection).performClick();
        // Confirming finishes at once, so no wait is needed here, unlike after a save.
        assertTrue(a.isFinishing());
        assertEquals("王医生", RxSPTool.getString(a, "customerName"));
        assertEquals("三级甲等", RxSPTool.getString(a, "hospitalLevel"));
    }

    @Test
    public void addingTheSameCustomerTwiceIsRefused() {
        NewCustomerActivity n = TestSupport.start(NewCustomerActivity.class, null);
        fill(n, "王医生", "杭州市第一人民医院");
        n.findViewById(R.id.btn_save).performClick();
        // The refusal depends on the server's answer, so the toast is waited for instead of read
        // at once.
        assertTrue(TestSupport.waitFor(() -> "该客户已存在".equals(ShadowToast.getTextOfLatestToast())));
        // A refused customer leaves the form open.
        assertTrue(!n.isFinishing());
    }

    @Test
    public void modifyListOpensTheCustomerAndSavingChangesIt() {
        TestNewCustomerManageActivity a = TestSupport.start(TestNewCustomerManageActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rv_customer);
        // Rows appear only once the server's list has arrived.
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() > 0));
        a.findViewById(R.id.btn_new_customer).performClick();
        // Only the started Intent is checked; the new-customer screen itself is not run here.
        assertEquals(NewCustomerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        TestSupport.idle(100);
        a.findViewById(R.id.btn_confirm_selection).performClick();
        assertTrue(a.isFinishing());
        // Confirming on the modify list stores isFeedBack as "0".
        assertEquals("0", RxSPTool.getString(a, "isFeedBack"));

        // An Intent carrying customerId and the customer's fields opens the form as an edit. The
        // department check below shows the fields come prefilled from these extras.
        Intent in = new Intent();
        in.putExtra("customerId", "1");
        in.putExtra("customerName", "王医生");
        in.putExtra("hospital", "杭州市第一人民医院");
        in.putExtra("hospitalLevel", "三级甲等");
        in.putExtra("department", "心内科");
        in.putExtra("title", "主任医师");
        NewCustomerActivity n = TestSupport.start(NewCustomerActivity.class, in);
        assertEquals("心内科", ((EditText) n.findViewById(R.id.edt_department)).getText().toString());
        ((EditText) n.findViewById(R.id.edt_department)).setText("神经内科");
        n.findViewById(R.id.btn_save).performClick();
        assertTrue(TestSupport.waitFor(n::isFinishing));
        // After an edit, the toast reads 修改成功 instead of the form just closing, and the server
        // store holds the new department.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.dump("hkCustomers").contains("神经内科"));
    }

    @Test
    public void feedbackAndMessageToPassOnAreRequiredThenKeptForTheVisit() {
        CustomerFeedbackActivity f = TestSupport.start(CustomerFeedbackActivity.class, null);
        // An empty feedback is refused with a prompt before anything is stored.
        f.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入反馈信息后，再提交", ShadowToast.getTextOfLatestToast());
        ((EditText) f.findViewById(R.id.edt_feedback)).setText("希望下周再来讲解用药");
        TestSupport.idle(100);
        f.findViewById(R.id.btn_save).performClick();
        // Feedback is kept locally, so the screen finishes right after the click without waiting.
        // The text goes to feedBack and isCustomerManageBack is set to "1".
        assertTrue(f.isFinishing());
        assertEquals("希望下周再来讲解用药", RxSPTool.getString(f, "feedBack"));
        assertEquals("1", RxSPTool.getString(f, "isCustomerManageBack"));

        DeliveringInformationActivity d = TestSupport.start(DeliveringInformationActivity.class, null);
        // The message-to-pass-on screen follows the same pattern: refused while empty, then stored
        // under deliver_information and finished.
        d.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入要传递的信息后，再提交", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.edt_info)).setText("样品已送达");
        TestSupport.idle(100);
        d.findViewById(R.id.btn_save).performClick();
        assertTrue(d.isFinishing());
        assertEquals("样品已送达", RxSPTool.getString(d, "deliver_information"));
    }
}
