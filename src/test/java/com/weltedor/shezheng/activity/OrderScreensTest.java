/*
 * Drives the order list and payment result screens against StubServer. The tests seed VIP orders
 * for user 1 through the weixinpay call and inspect the stored orders through dump. The tab test
 * compares each tab's list with a count taken straight from the stored orders, clicks the first
 * unpaid row, and then starts the details screen with the captured intent. The pay result test
 * stores the order number under orderNumber in RxSPTool preferences before starting the screen. It
 * starts the screen once before and once after the order is marked paid.
 */
package com.weltedor.shezheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.AccountSupport;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.bean.OrderBean;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The orders screen: its five tabs (all, unpaid, to ship, to receive, done), an order's details, the pay result. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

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

    /** A VIP order of user 1, made as the pay screen makes it (unpaid until marked paid). */
    static String newVipOrder(String giftId) throws Exception {
        // Returns the orderNum field of the response's data object. With gift id 1, the pay result
        // test expects an amount of 19.90.
        return AccountSupport.call("weixinpay?buyUserId=1&giftId=" + giftId).getAsJsonObject("data").get("orderNum").getAsString();
    }

    /**
     * Counts user 1's orders in the stub server's dump, including any the server already held. A
     * null state counts every order, which is what the first tab is compared with; otherwise only
     * orders whose state string matches are counted.
     */
    private static int ordersOfUser1(String state) {
        int n = 0;
        for (JsonElement e : JsonParser.parseString(StubServer.dump("orders")).getAsJsonArray()) {
            if ("1".equals(e.getAsJsonObject().get("userId").getAsString())
                    && (state == null || state.equals(e.getAsJsonObject().get("state").getAsString()))) {
                // Both userId and state are compared as strings, so a stored number and its string
                // form match alike.
                n++;
            }
        }
        return n;
    }

    @Test
    public void eachTabListsTheOrdersInItsStateAndAnOrderOpensItsDetails() throws Exception {
        newVipOrder("1");
        // One order stays unpaid and one is marked paid, so at least two tabs have rows to show.
        StubServer.markOrderPaid(newVipOrder("2"));
        QueryOrderActivity a = TestSupport.start(QueryOrderActivity.class, null);
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        ViewPager pager = a.findViewById(R.id.viewPager);
        // Tab index 0 is compared with all orders and indexes 1 to 4 with the single states "1" to
        // "4", by ordersOfUser1(states[i]).
        String[] states = {null, "1", "2", "3", "4"};
        Intent next = null;
        for (int i = 0; i < states.length; i++) {
            tabs.getTabAt(i).select();
            TestSupport.idle(100);
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            RecyclerView list = page.getView().findViewById(R.id.recycler_view);
            int expected = ordersOfUser1(states[i]);
            // An empty tab is recognised by its tv_state view being visible, not by an item count
            // of zero.
            assertTrue("tab " + i, TestSupport.waitFor(() -> expected == 0
                    ? page.getView().findViewById(R.id.tv_state).getVisibility() == View.VISIBLE
                    : list.getAdapter().getItemCount() == expected));
            // Only the first row of the unpaid tab is clicked; its started intent is kept for the
            // checks after the loop.
            if (i == 1) {
                View row = AccountSupport.row(list, 0);
                assertTrue(TestSupport.texts(row).contains("立即支付"));
                row.findViewById(R.id.ll_button).performClick();
                next = shadowOf(a).getNextStartedActivity();
            }
        }
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        OrderBean.DataBean order = (OrderBean.DataBean) next.getExtras().getSerializable("bean");
        // The bean passed in the bean extra is the clicked unpaid order, whose state is "1".
        assertEquals("1", order.getState());

        TestSupport.start(OrderDetailsActivity.class, next);
        // Starting the details screen with the captured intent shows a toast with the order's
        // origin price.
        assertEquals(String.valueOf(order.getOriginPrice()), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payResultShowsUnpaidUntilTheOrderIsPaid() throws Exception {
        String orderNum = newVipOrder("1");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "orderNumber", orderNum);
        PaymentSuccessfulActivity a = TestSupport.start(PaymentSuccessfulActivity.class, null);
        TextView result = a.findViewById(R.id.tv_payment_results);
        // Before payment, the screen shows the failure text, the order amount of 19.90 and a
        // continue-pay label on the back button.
        assertTrue(TestSupport.waitFor(() -> "支付失败".equals(result.getText().toString())));
        assertEquals("订单金额:￥19.90", ((TextView) a.findViewById(R.id.tv_pay_money)).getText().toString());
        assertEquals("继续支付", ((TextView) a.findViewById(R.id.btn_back_home)).getText().toString());

        StubServer.markOrderPaid(orderNum);
        // A second instance, started after the order is marked paid, must show the success text.
        PaymentSuccessfulActivity b = TestSupport.start(PaymentSuccessfulActivity.class, null);
        TextView paid = b.findViewById(R.id.tv_payment_results);
        assertTrue(TestSupport.waitFor(() -> "支付成功".equals(paid.getText().toString())));
    }
}
