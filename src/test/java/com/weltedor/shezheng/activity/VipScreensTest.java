/*
 * Drives the VIP screens under Robolectric against the stub server as a signed-in user. It checks
 * which screen a membership card opens, and how plans and gifts gate an order. It also checks how
 * a held membership's dates are shown and how an activation code is checked. Each test starts its
 * activity, waits for server-fed views to fill, clicks, then reads the started intent, the latest
 * toast or the stub server's order dump. A test that changes server state puts it back in a
 * finally block.
 */
package com.weltedor.shezheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.bean.VipListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The VIP screens: membership list, plans, membership state and the activation code. */
@RunWith(RobolectricTestRunner.class)
public class VipScreensTest {

    /**
     * Every test runs against the stub server with a user already signed in.
     */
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

    @Test
    public void memberListOffersPlansOfAKindNotHeld() {
        VIPMemberActivity a = TestSupport.start(VIPMemberActivity.class, null);
        View button = a.findViewById(R.id.tv_xueya_button);
        // The button turning visible is how the test knows the membership list has loaded before
        // it clicks the card.
        assertTrue(TestSupport.waitFor(() -> button.getVisibility() == View.VISIBLE));
        // Queued work is run so the card click below is not held back by the previous one.
        TestSupport.idle(100);
        a.findViewById(R.id.cv_xueya_vip).performClick();
        // A card for a kind not held leads to the plan screen, which receives that kind as the
        // serializable "bean" extra.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VIPdredgeActivity.class.getName(), next.getComponent().getClassName());
        VipListBean.DataBean.VoListBean bean = (VipListBean.DataBean.VoListBean) next.getExtras().getSerializable("bean");
        assertEquals("血压会员", bean.getName());
    }

    @Test
    public void plansOfAKindAreListed() {
        // The bean is built by hand with only the id and name set; id 1 is the kind whose first
        // plan comes with gifts.
        VipListBean.DataBean.VoListBean bean = new VipListBean.DataBean.VoListBean();
        bean.setId("1");
        bean.setName("血压会员");
        Intent in = new Intent();
        in.putExtra("bean", bean);
        VIPdredgeActivity a = TestSupport.start(VIPdredgeActivity.class, in);
        RecyclerView plans = a.findViewById(R.id.recycler_vip);
        assertTrue(TestSupport.waitFor(() -> plans.getAdapter().getItemCount() > 0));
        assertTrue(TestSupport.texts(a.findViewById(android.R.id.content)).contains("血压会员"));
        // the plan offered first comes with gifts: one must be chosen before ordering
        String orders = StubServer.dump("orders");
        a.findViewById(R.id.tv_VIP_button).performClick();
        assertEquals("请选择赠品", ShadowToast.getTextOfLatestToast());
        // Gives any request the click might have queued time to reach the stub before the dumps
        // are compared.
        TestSupport.idle(300);
        assertEquals(orders, StubServer.dump("orders"));
        // the yearly plan's row: name, price and its gifts; a tapped gift is the one chosen
        assertTrue(TestSupport.waitFor(() -> plans.getChildCount() > 0));
        View row = plans.getChildAt(0);
        assertTrue(TestSupport.texts(row).contains("1年卡") && TestSupport.texts(row).contains("199.00年"));
        ((LinearLayout) row.findViewById(R.id.ll_gift)).getChildAt(1).performClick();
        TestSupport.idle(100);
        assertTrue(((LinearLayout) plans.getChildAt(0).findViewById(R.id.ll_gift)).getChildAt(1).isSelected());
        a.findViewById(R.id.tv_VIP_button).performClick();
        // Only checks that the gift refusal is gone once a gift is selected; the order itself is
        // not inspected here.
        assertTrue(!"请选择赠品".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPlanWithoutGiftsIsOrdered() {
        VipListBean.DataBean.VoListBean bean = new VipListBean.DataBean.VoListBean();
        // Id 4 is a kind whose year plan has no gift, so the order button goes straight to the
        // server.
        bean.setId("4");
        bean.setName("血脂会员");
        Intent in = new Intent();
        in.putExtra("bean", bean);
        VIPdredgeActivity a = TestSupport.start(VIPdredgeActivity.class, in);
        RecyclerView plans = a.findViewById(R.id.recycler_vip);
        assertTrue(TestSupport.waitFor(() -> plans.getAdapter().getItemCount() > 0));
        // the year plan has no gift to choose: the order goes without one, unpaid
        a.findViewById(R.id.tv_VIP_button).performClick();
        assertTrue(TestSupport.waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast())));
        String orders = StubServer.dump("orders");
        // The dump is the failure message, so a mismatch shows what the stub recorded; "state":"1"
        // is the order left unpaid.
        assertTrue(orders, orders.contains("\"vipName\":\"VIP年卡\"") && orders.contains("\"state\":\"1\""));
    }

    @Test
    public void aMemberSeesUntilWhenAndTheStateOfTheKind() {
        // Marks kind 1 as held on the stub; the finally block clears it so other tests still see
        // no membership.
        StubServer.setVip("1", true);
        try {
            VIPMemberActivity a = TestSupport.start(VIPMemberActivity.class, null);
            View date = a.findViewById(R.id.ll_shouzheng_vip_date_show);
            assertTrue(TestSupport.waitFor(() -> date.getVisibility() == View.VISIBLE));
            // For a held kind, the date row is shown and the join button is gone.
            assertEquals(View.GONE, a.findViewById(R.id.tv_shouzheng_button).getVisibility());
            TestSupport.idle(100);
            a.findViewById(R.id.cv_shouzheng_vip).performClick();
            // A card for a held kind opens the state screen instead of the plan screen.
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(VIPStateActivity.class.getName(), next.getComponent().getClassName());
            // the membership runs from time until outtime, a later date
            VipListBean.DataBean.VoListBean bean = (VipListBean.DataBean.VoListBean) next.getExtras().getSerializable("bean");
            // Both times start with yyyy-MM-dd, so string order matches date order; for example,
            // "2027-01-01 ..." compares after "2026-01-01 ...".
            assertTrue(bean.getOuttime(), bean.getOuttime().matches("\\d{4}-\\d{2}-\\d{2} .*") && bean.getOuttime().compareTo(bean.getTime()) > 0);
        } finally {
            StubServer.setVip("1", false);
        }
    }

    @Test
    public void membershipStateShowsItsKindAndPeriod() {
        VipListBean.DataBean.VoListBean bean = new VipListBean.DataBean.VoListBean();
        bean.setId("2");
        bean.setName("舌诊会员");
        bean.setTime("2026-01-01 00:00:00");
        bean.setOuttime("2027-01-01 00:00:00");
        Intent in = new Intent();
        in.putExtra("bean", bean);
        // The state screen is fed only the bean, so what it shows comes from these fields.
        VIPStateActivity a = TestSupport.start(VIPStateActivity.class, in);
        String shown = TestSupport.texts(a.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("吾征舌诊会员"));
        // Only the date part of each timestamp is shown, around a padded tilde: 2026-01-01
        // 00:00:00 appears as 2026-01-01.
        assertTrue(shown, shown.contains("2026-01-01    ~    2027-01-01"));
    }

    @Test
    public void activationCodeIsRequiredAndAnInvalidOneRefused() {
        ActivationCodeActivity a = TestSupport.start(ActivationCodeActivity.class, null);
        a.findViewById(R.id.tv_activate_button).performClick();
        // The empty-code toast is read right after the click with no wait, so that check happens
        // on the click itself.
        assertEquals("请输入激活码", ShadowToast.getTextOfLatestToast());
        TestSupport.idle(100);
        ((EditText) a.findViewById(R.id.et_activation_code)).setText("ABCD-1234");
        a.findViewById(R.id.tv_activate_button).performClick();
        // The invalid-code toast needs waitFor because it follows the server's answer.
        assertTrue(TestSupport.waitFor(() -> "激活码无效".equals(ShadowToast.getTextOfLatestToast())));
        // A refused code leaves the activation screen open.
        assertTrue(!a.isFinishing());
    }
}
