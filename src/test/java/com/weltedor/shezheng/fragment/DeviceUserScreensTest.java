/*
 * Sets which family member device BP20260001 measures on each of its two sides, through
 * XiuGaiUserActivity, whose tabs switch between page A and page B. choose() selects a tab, finds
 * the member's row on that page, clicks it and confirms. deviceUser() then reads that side's user
 * id back from the server's devices table. The test sets side A, then sets side B on a fresh
 * activity started from the same intent, and checks that side A kept its value.
 */
package com.weltedor.shezheng.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.shebeiguanli.XiuGaiUserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Who a device measures: the A and B pages of XiuGaiUserActivity list the family and set the chosen person. */
@RunWith(RobolectricTestRunner.class)
public class DeviceUserScreensTest {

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
     * Returns the named side's user id for the device with that sn, and fails the test if no
     * device matches.
     */
    private static String deviceUser(String sn, String side) {
        for (JsonElement e : JsonParser.parseString(StubServer.dump("devices")).getAsJsonArray()) {
            if (sn.equals(e.getAsJsonObject().get("sn").getAsString())) {
                return e.getAsJsonObject().get(side).getAsString();
            }
        }
        throw new AssertionError("no device " + sn);
    }

    /** Chooses the family member of that name on page A (0) or B (1), and confirms. */
    private static void choose(XiuGaiUserActivity a, int page, String name) {
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(page).select();
        // The pause lets the tab change reach the pager before its page is looked up.
        TestSupport.idle(100);
        ViewPager pager = a.findViewById(R.id.viewPager);
        // The adapter is asked for the fragment at that position. That fragment's view holds the
        // page's member list and its OK button.
        View view = ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView();
        RecyclerView list = view.findViewById(R.id.rc_xiugai_user);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(list).contains(name)));
        // Every row whose texts contain the name is clicked, so a name that appears twice would be
        // clicked twice.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestSupport.texts(list.getChildAt(i)).contains(name)) {
                list.getChildAt(i).performClick();
            }
        }
        view.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void sideAAndSideBTakeTheChosenFamilyMember() {
        Intent in = new Intent();
        in.putExtra("eid", "1");
        in.putExtra("deviceCode", "BP20260001");
        choose(TestSupport.start(XiuGaiUserActivity.class, in), 0, "李秀英");
        // Choosing 李秀英 on page A stores member id 101 as the device's userA, which waitFor polls
        // the server for.
        assertTrue(TestSupport.waitFor(() -> "101".equals(deviceUser("BP20260001", "userA"))));

        choose(TestSupport.start(XiuGaiUserActivity.class, in), 1, "张三");
        assertTrue(TestSupport.waitFor(() -> "1".equals(deviceUser("BP20260001", "userB"))));
        // Setting side B to user 1 leaves side A at 101.
        assertEquals("101", deviceUser("BP20260001", "userA"));
    }
}
