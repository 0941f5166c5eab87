/*
 * Checks the nearby-places screen's location label in two ways. One test injects a fixed
 * AMapLocation through AMapLocationClient.setTestLocation. The other supplies only a latitude and
 * longitude as system properties. In both tests fine location is granted before the screen starts.
 * tearDown clears the injected location and both properties, because they are process-wide and
 * would otherwise carry into later tests.
 */
package com.weltedor.shezheng.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;

import android.support.design.widget.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Places nearby: the user's position names the place, and the tabs list the kinds of places. */
@RunWith(RobolectricTestRunner.class)
public class LocateNearbyActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
    }

    @After
    public void tearDown() {
        AMapLocationClient.setTestLocation(null);
        System.clearProperty("amap.location.lat");
        System.clearProperty("amap.location.lng");
    }

    @Test
    public void showsWhereTheUserIsAndTheKindsOfPlaces() {
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(30.2741);
        here.setLongitude(120.1551);
        // An error code of 0 marks the fix as successful. The label is built from the address
        // fields set below.
        here.setErrorCode(0);
        here.setCity("杭州市");
        here.setDistrict("西湖区");
        here.setStreet("文三路");
        here.setStreetNum("90号");
        AMapLocationClient.setTestLocation(here);
        // The user lets the app use the location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        LocateNearbyActivity a = TestSupport.start(LocateNearbyActivity.class, null);
        TextView place = a.findViewById(R.id.tv_location_name);
        // The label joins city, district, street and number with no separators: 杭州市 + 西湖区 + 文三路 +
        // 90号.
        assertTrue(TestSupport.waitFor(() -> place.getText().toString().equals("杭州市西湖区文三路90号")));
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals(7, tabs.getTabCount());
        assertEquals("中医馆", tabs.getTabAt(0).getText().toString());
    }

    @Test
    public void namesThePlaceNearestThePositionTheSettingsGive() {
        System.setProperty("amap.location.lat", "34.2610");
        System.setProperty("amap.location.lng", "108.9425");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        LocateNearbyActivity a = TestSupport.start(LocateNearbyActivity.class, null);
        TextView place = a.findViewById(R.id.tv_location_name);
        // The result of waitFor is ignored here, so the assertions below can print the actual
        // label as their message if it never names the city.
        TestSupport.waitFor(() -> place.getText().toString().contains("西安市"));
        assertTrue(place.getText().toString(), place.getText().toString().contains("西安市"));
        // This rejects a label built from fields the position left unset, which string
        // concatenation would print as "null".
        assertFalse(place.getText().toString(), place.getText().toString().contains("null"));
    }
}
