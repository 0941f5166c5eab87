package com.weltedor.shezheng.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.adapter.NearDiscountAdapter;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The "nearby" pages of LocateNearbyActivity (not built yet), one per kind of place: each lists the places of
 * its kind within 5 km of the last location fix, and a place opens the navigation screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
        // the last location fix, as the location callback stores it: Xi'an's centre
        Context c = RuntimeEnvironment.getApplication();
        RxSPTool.putString(c, "latitude", "34.2610");
        RxSPTool.putString(c, "longtitude", "108.9425");
        RxSPTool.putString(c, "city", "西安市");
    }

    @Test
    public void eachPageListsItsKindOfPlaceNearby() {
        Fragment[] pages = {new UserAFragment(), new UserBFragment(), new UserCFragment(), new UserDFragment(),
                new UserEFragment(), new UserFFragment(), new UserGFragment()};
        String[] kinds = {"中医馆", "药店", "推拿馆", "理疗馆", "养生会所", "心理诊所", "健康餐厅"};
        Set<String> titles = new TreeSet<>();
        for (Fragment page : pages) {
            View view = PointsScreensTest.show(page);
            String title = ((TextView) view.findViewById(R.id.tv_title)).getText().toString();
            titles.add(title);
            String kind = title.substring(2);
            NearDiscountAdapter adapter = (NearDiscountAdapter) ((RecyclerView) view.findViewById(R.id.rv_list)).getAdapter();
            // the places table holds no 健康餐厅
            assertTrue(title, TestSupport.waitFor(() -> kind.equals("健康餐厅") || adapter.getData().size() > 0));
            for (PoiItem p : adapter.getData()) {
                assertTrue(title + ": " + p.getTypeDes(), p.getTypeDes().contains(kind));
            }
        }
        Set<String> wanted = new TreeSet<>();
        for (String k : kinds) {
            wanted.add("附近" + k);
        }
        assertEquals(wanted, titles);

        RecyclerView list = pages[0].getView().findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(pages[0].getActivity()).getNextStartedActivity();
        assertEquals("com.weltedor.shezheng.activity.paizheng.NavigationActivity", next.getComponent().getClassName());
        assertTrue(next.getStringExtra("lat").startsWith("34.2"));
    }
}
