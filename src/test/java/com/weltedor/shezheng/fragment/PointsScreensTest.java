package com.weltedor.shezheng.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.weltedor.shezheng.AccountSupport;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * The points history pages of JifenActivity (not built yet): all, earned, spent, expired, each shown as the
 * activity's pager shows it (added, then made visible).
 */
@RunWith(RobolectricTestRunner.class)
public class PointsScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
    }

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

    static View show(Fragment page) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true);
        return page.getView();
    }

    @Test
    public void eachPageListsTheRecordsOfItsKind() {
        Fragment[] pages = {new AllJiFenFragment(), new AcquiredFragment(), new HasBeenUsedFragment(), new ExpiredFragment()};
        String[] types = {null, "1", "2", "3"};
        for (int i = 0; i < pages.length; i++) {
            RecyclerView list = show(pages[i]).findViewById(R.id.recycler_view);
            String type = types[i];
            // the seeded points table exists once the first page has asked for it
            assertTrue("page " + i, TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0
                    && list.getAdapter().getItemCount() == pointsOfUser1(type)));
        }
        RecyclerView expired = pages[3].getView().findViewById(R.id.recycler_view);
        String row = TestSupport.texts(AccountSupport.row(expired, 0));
        assertTrue(row, row.contains("积分过期"));
        assertTrue(row, row.contains("2026-11-30 23:59:59"));
        assertEquals(View.VISIBLE, expired.getVisibility());
    }
}
