/*
 * Robolectric tests for the points withdrawal screens against the stub server with user 1 signed
 * in. They check where the withdrawal page's buttons lead, that bills and withdrawals are listed
 * one group per month, the revenue figures on this month's and last month's tabs, and that the
 * rules and invite pages open. tearDown idles after each test so a click left queued does not
 * carry over.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Json;
import server.Store;

/** Points withdrawal: its links, the bills and withdrawals by month, the revenue estimate, the rules and invite pages. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalScreensTest {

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
     * Clicks the button, lets the queued click work run, then returns the class name of the
     * started screen. getNextStartedActivity removes the intent, so successive calls each see the
     * screen opened by their own click. If nothing was started, this throws NullPointerException.
     */
    private static String opened(Activity from, int buttonId) {
        from.findViewById(buttonId).performClick();
        TestSupport.idle(100);
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withdrawalPageLinksToBillsHistoryRulesAndRevenue() {
        IntegralWithdrawalActivity a = TestSupport.start(IntegralWithdrawalActivity.class, null);
        assertEquals(BillSettlementActivity.class.getName(), opened(a, R.id.btn_bill));
        assertEquals(WithdrawalHistoryActivity.class.getName(), opened(a, R.id.btn_withdrawal_history));
        assertEquals(WithdrawalProcessAndRulesActivity.class.getName(), opened(a, R.id.tv_rules));
        assertEquals(EstimatedRevenueActivity.class.getName(), opened(a, R.id.tv_estimated_revenue));
    }

    @Test
    public void billsAndWithdrawalsAreGroupedByMonth() {
        BillSettlementActivity bills = TestSupport.start(BillSettlementActivity.class, null);
        RecyclerView billList = bills.findViewById(R.id.rl_date_list);
        // the signed-in user's bills: user 1 has one, of 2026-12
        assertTrue(TestSupport.waitFor(() -> billList.getAdapter() != null && billList.getAdapter().getItemCount() == 1));
        // Each month group's header text ends with a newline, followed by the amounts of that
        // month.
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(billList).contains("2026-12\n") && TestSupport.texts(billList).contains("20.00")));

        // the signed-in user's withdrawals, not those of user 123
        Store.table("bills").insert(Json.obj("userId", "1", "kind", "withdraw", "takeoutTime", "2026-12-03 09:00:00", "takeoutMoney", "15.00"));
        // The withdraw row inserted just above, for user 1, is the one this list is expected to
        // show as its only group.
        WithdrawalHistoryActivity history = TestSupport.start(WithdrawalHistoryActivity.class, null);
        RecyclerView historyList = history.findViewById(R.id.rl_date_list);
        assertTrue(TestSupport.waitFor(() -> historyList.getAdapter() != null && historyList.getAdapter().getItemCount() == 1));
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(historyList).contains("2026-12\n") && TestSupport.texts(historyList).contains("15.00")));
    }

    @Test
    public void revenueEstimateShowsThisMonthsFigures() {
        EstimatedRevenueActivity a = TestSupport.start(EstimatedRevenueActivity.class, null);
        TextView rebate = a.findViewById(R.id.tv_rebate_income);
        // rebate is null-checked inside the poll, so a missing view only makes the wait time out.
        assertTrue(TestSupport.waitFor(() -> rebate != null && "20.00".equals(rebate.getText().toString())));
        assertEquals("本月预估总收益", ((TextView) a.findViewById(R.id.tv_total_revenue_name)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_total_revenue)).getText().toString());
        // last month's tab sums last month's bills: user 1 has none
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The second tab's content is read straight from its fragment.
        ViewPager pager = a.findViewById(R.id.view_pager);
        // instantiateItem returns the fragment for position 1, so its view can be searched
        // directly.
        View last = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        TextView lastRebate = last.findViewById(R.id.tv_rebate_income);
        // The rebate field shows "0.00" with no bills, and the total shows "0".
        assertTrue(TestSupport.waitFor(() -> "0.00".equals(lastRebate.getText().toString())));
        assertEquals("0", ((TextView) last.findViewById(R.id.tv_total_revenue)).getText().toString());
    }

    @Test
    public void rulesAndInvitePagesOpenAndRulesCloseOnBack() {
        // The invite page must not finish itself on start.
        assertFalse(TestSupport.start(InviteFriendsActivity.class, null).isFinishing());
        WithdrawalProcessAndRulesActivity rules = TestSupport.start(WithdrawalProcessAndRulesActivity.class, null);
        // The back control finishes the rules page.
        rules.findViewById(R.id.rl_back).performClick();
        assertTrue(rules.isFinishing());
    }
}
