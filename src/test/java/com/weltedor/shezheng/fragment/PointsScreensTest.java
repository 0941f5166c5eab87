/*
 * Tests JifenActivity and its four pages under Robolectric against the stub server, with a user
 * signed in. pointsOfUser1 reads the server's points table and works out how many rows a page
 * should show. The tests select tabs and wait until each page's list has that count. settle waits
 * for loading dialogs to close between tab switches. The last two tests check that a page whose
 * view the pager destroyed lists its records again when it comes back.
 */
package com.weltedor.shezheng.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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
import com.weltedor.shezheng.activity.my.qiandao.JifenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The points history (JifenActivity) and its pages: all, earned, spent, expired. */
@RunWith(RobolectricTestRunner.class)
public class PointsScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
    }

    /**
     * Counts user 1's records in the server's points table. A null type counts every record (the
     * "all" page); otherwise only records with that integralType count. The result is capped at
     * 10, so 13 earned records give 10.
     */
    private static int pointsOfUser1(String type) {
        int n = 0;
        for (JsonElement e : JsonParser.parseString(StubServer.dump("points")).getAsJsonArray()) {
            if ("1".equals(e.getAsJsonObject().get("userId").getAsString())
                    && (type == null || type.equals(e.getAsJsonObject().get("integralType").getAsString()))) {
                n++;
            }
        }
        return Math.min(n, 10);
    }

    @Test
    public void eachPageListsTheRecordsOfItsKind() {
        // The header joins this stored name with the USER_JIFEN extra of 5.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "wx_name", "张三");
        Intent in = new Intent();
        in.putExtra("USER_JIFEN", 5);
        JifenActivity a = TestSupport.start(JifenActivity.class, in);
        assertEquals("张三,当前积分：5", ((TextView) a.findViewById(R.id.tv_dangqian_jifen)).getText().toString());
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        ViewPager pager = a.findViewById(R.id.viewPager);
        // The entries follow the tab order: null for all, then types 1, 2 and 3 for earned, spent
        // and expired.
        String[] types = {null, "1", "2", "3"};
        RecyclerView list = null;
        for (int i = 0; i < types.length; i++) {
            tabs.getTabAt(i).select();
            TestSupport.idle(100);
            // Each page's own RecyclerView is looked up after its tab is selected, because the
            // pages are separate fragments.
            RecyclerView shown = ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView().findViewById(R.id.recycler_view);
            String type = types[i];
            // the seeded points table exists once the first page has asked for it
            assertTrue("page " + i, TestSupport.waitFor(() -> shown.getAdapter().getItemCount() > 0
                    && shown.getAdapter().getItemCount() == pointsOfUser1(type)));
            // Holds the last page checked, the expired page, for the row check after the loop.
            list = shown;
        }
        // The first expired row must show the expiry label and the time it expires.
        String row = TestSupport.texts(AccountSupport.row(list, 0));
        assertTrue(row, row.contains("积分过期"));
        assertTrue(row, row.contains("2026-11-30 23:59:59"));
    }

    @Test
    public void anEarnedPageBuiltAgainListsItsRecordsAgain() {
        JifenActivity a = TestSupport.start(JifenActivity.class, new Intent().putExtra("USER_JIFEN", 5));
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        ViewPager pager = a.findViewById(R.id.viewPager);
        // the earned page loads, then leaves the pager's reach (its view is destroyed) and comes back;
        // each loading dialog closes before the next tab is picked, as it does for a person
        settle();
        String[] types = {null, "1", "2", "3"};
        // Page 1 is checked twice, before and after page 3, with the same expected count both
        // times.
        for (int i : new int[]{1, 3, 1}) {
            tabs.getTabAt(i).select();
            settle();
            assertTrue("page " + i, listsItsRecords(
                    ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView(), types[i]));
        }
    }

    /** Waits, as a person must, until no loading dialog is left on the screen. */
    private static void settle() {
        TestSupport.idle(100);
        // Polls until none of the dialogs Robolectric has seen is still showing. If one stays
        // open, the assertion fails.
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)));
    }

    /**
     * Returns a result rather than asserting, so each caller can add its own failure message.
     */
    private static boolean listsItsRecords(View page, String type) {
        RecyclerView shown = page.findViewById(R.id.recycler_view);
        return TestSupport.waitFor(() -> shown.getAdapter().getItemCount() > 0
                && shown.getAdapter().getItemCount() == pointsOfUser1(type));
    }

    @Test
    public void theExpiredPageListsItsRecordsAgainWhenThePagerRebuildsIt() {
        Intent in = new Intent();
        in.putExtra("USER_JIFEN", 5);
        JifenActivity a = TestSupport.start(JifenActivity.class, in);
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        settle();
        tabs.getTabAt(3).select();
        settle();
        // The ExpiredFragment instance is looked up once. The second check reads the same
        // fragment's view after the pager has rebuilt it.
        Fragment expired = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExpiredFragment).findFirst().get();
        assertTrue(listsItsRecords(expired.getView(), "3"));
        // Going back to tab 0 takes tab 3 out of the pager's reach, so returning to it rebuilds
        // the page.
        tabs.getTabAt(0).select();
        settle();
        tabs.getTabAt(3).select();
        settle();
        assertTrue(listsItsRecords(expired.getView(), "3"));
    }
}
