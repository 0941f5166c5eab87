package com.weltedor.shezheng.fragment;

import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The family health page (a page of NewMainActivity, whose other pages have no view bindings yet; shown here in
 * a plain activity): the family to choose from, the devices and the photo diagnoses of the person shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FamilyHealthFragmentTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
    }

    @Test
    public void familyAndTheirDevicesAreShown() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FamilyHealthFragment page = new FamilyHealthFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View view = page.getView();
        RecyclerView people = view.findViewById(R.id.rv_user_id);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(people).contains("母亲")));
        RecyclerView devices = view.findViewById(R.id.rv_znsb);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(devices).contains("BP20260001")));
        assertTrue("the first device shows whole", devices.getHeight() >= devices.getChildAt(0).getHeight());
        RecyclerView photoReports = view.findViewById(R.id.rv_pz);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(photoReports).contains("脾胃虚弱")));
    }
}
