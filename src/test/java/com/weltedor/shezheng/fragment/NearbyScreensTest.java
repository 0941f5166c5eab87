/*
 * Runs LocateNearbyActivity under Robolectric against the stub server, with a location fix that
 * setUp writes to shared preferences before each test. One test walks every tab in turn. For each
 * page it checks the title and that each listed place's type fits the tab. It then follows the
 * first place of the first page into NavigationActivity and checks the map marker and title there.
 * The helpers page and pull select a tab and drag its refresh layout. The other tests use them to
 * cover a blank fix and a fix with no places nearby, and a last test opens NavigationActivity with
 * no place.
 */
package com.weltedor.shezheng.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.PoiItem;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.my.LocateNearbyActivity;
import com.weltedor.shezheng.activity.paizheng.NavigationActivity;
import com.weltedor.shezheng.adapter.NearDiscountAdapter;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The "nearby" pages of LocateNearbyActivity, one per kind of place: each lists the places of its kind within
 * 5 km of the last location fix, and a place opens the navigation screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NearbyScreensTest {

    /**
     * Runs before every test, so a test that needs another fix has to overwrite these keys after
     * it, as the last two pull tests do.
     */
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
        LocateNearbyActivity a = TestSupport.start(LocateNearbyActivity.class, null);
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        ViewPager pager = a.findViewById(R.id.viewPager);
        Set<String> titles = new TreeSet<>();
        Intent next = null;
        // The tabs are visited in order. Selecting a tab and idling lets the pager attach that
        // page, so instantiateItem then hands back the page's fragment with a view.
        for (int i = 0; i < 7; i++) {
            tabs.getTabAt(i).select();
            TestSupport.idle(100);
            View view = ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView();
            String title = ((TextView) view.findViewById(R.id.tv_title)).getText().toString();
            // The page title must be "附近" followed by the tab's own text.
            assertEquals("附近" + tabs.getTabAt(i).getText(), title);
            titles.add(title);
            // Drops the two-character prefix checked above, so a title of 附近X gives the kind X.
            String kind = title.substring(2);
            NearDiscountAdapter adapter = (NearDiscountAdapter) ((RecyclerView) view.findViewById(R.id.rv_list)).getAdapter();
            // Waits for the search to fill the adapter. An empty page fails, with its title as the
            // message.
            assertTrue(title, TestSupport.waitFor(() -> adapter.getData().size() > 0));
            for (PoiItem p : adapter.getData()) {
                // Every place listed must carry the page's kind in its type description, not only
                // the first one.
                assertTrue(title + ": " + p.getTypeDes(), p.getTypeDes().contains(kind));
            }
            // Only the first row of the first page is clicked. The started intent is kept for
            // after the loop, so the other six tabs are still checked.
            if (i == 0) {
                RecyclerView list = view.findViewById(R.id.rv_list);
                assertTrue(TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
                list.findViewHolderForAdapterPosition(0).itemView.performClick();
                next = shadowOf(a).getNextStartedActivity();
            }
        }
        // A TreeSet keeps no duplicates, so a size of 7 means the seven tabs had seven different
        // titles.
        assertEquals(7, titles.size());

        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
        // The place's latitude extra must lie near the seeded fix of 34.2610.
        assertTrue(next.getStringExtra("lat").startsWith("34.2"));
        NavigationActivity nav = TestSupport.start(NavigationActivity.class, next);
        // The first marker on the map is taken as the place, so its title and longitude must match
        // the name and lng extras. The longitude is parsed from its string extra and compared
        // within 1e-9.
        Marker place = ((MapView) nav.findViewById(R.id.map)).getMap().getMapScreenMarkers().get(0);
        assertEquals(next.getStringExtra("name"), place.getTitle());
        assertEquals(next.getStringExtra("name"), ((TextView) nav.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Double.parseDouble(next.getStringExtra("lng")), place.getPosition().longitude, 1e-9);
    }

    /** The view of page i, once its tab is selected. */
    private static View page(LocateNearbyActivity a, int i) {
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(i).select();
        TestSupport.idle(100);
        ViewPager pager = a.findViewById(R.id.viewPager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView();
    }

    /** Drags the list down by dy pixels (up for a negative dy) and lets go, as a pull to refresh or to load more. */
    private static void pull(View page, float dy) {
        // Touch events go straight to the refresh layout, so no real finger movement is needed.
        TwinklingRefreshLayout refresh = page.findViewById(R.id.tl_refresh);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        // The drag moves in two equal steps from y=300. For dy 800 the moves reach 700 and then
        // 1100, 50 ms apart, and the finger lifts at 1100.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300 + dy / 2, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 300 + dy, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
        // Idling lets the refresh or load-more callbacks that the release set off run before the
        // caller checks the list.
        TestSupport.idle(100);
    }

    @Test
    public void pullingWithNoLocationFixSearchesNothing() {
        Context c = RuntimeEnvironment.getApplication();
        // Blank strings stand for no fix at all. The pull below must neither fill the list nor
        // finish the activity.
        RxSPTool.putString(c, "latitude", "");
        RxSPTool.putString(c, "longtitude", "");
        LocateNearbyActivity a = TestSupport.start(LocateNearbyActivity.class, null);
        // Page 1 is used because its list starts out with the blank fix in place.
        View view = page(a, 1);
        pull(view, 800);
        assertEquals(0, ((RecyclerView) view.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        // The screen must stay open after the pull.
        assertFalse(a.isFinishing());
    }

    @Test
    public void aRefreshThatFindsNothingNearbyEmptiesTheList() {
        LocateNearbyActivity a = TestSupport.start(LocateNearbyActivity.class, null);
        View view = page(a, 2);
        RecyclerView list = view.findViewById(R.id.rv_list);
        // The list must hold places from the seeded fix before the fix is moved, so the emptying
        // below is caused by the refresh.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0));
        // a fix far from every place of the table
        Context c = RuntimeEnvironment.getApplication();
        RxSPTool.putString(c, "latitude", "45.0");
        RxSPTool.putString(c, "longtitude", "90.0");
        // The pull must search again with the new fix and replace the old rows with none.
        pull(view, 800);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0));
    }

    /** As NearbyZhongyiActivity opens it, with no place: the map at the user's location. */
    @Test
    public void navigationWithNoPlaceShowsTheUsersLocation() {
        // The map is expected to report this fix as the user's location. The finally block clears
        // both properties so no later test in the same JVM sees them.
        System.setProperty("amap.location.lat", "34.2610");
        System.setProperty("amap.location.lng", "108.9425");
        try {
            NavigationActivity nav = TestSupport.start(NavigationActivity.class, null);
            AMap map = ((MapView) nav.findViewById(R.id.map)).getMap();
            assertTrue(TestSupport.waitFor(() -> map.getMyLocation() != null));
            // With no place extra, the camera must centre on the longitude set above.
            assertEquals(108.9425, map.getCameraPosition().target.longitude, 1e-9);
        } finally {
            System.clearProperty("amap.location.lat");
            System.clearProperty("amap.location.lng");
        }
    }
}
