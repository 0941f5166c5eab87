/*
 * Opens the allergy picker for user "0", waits for the food group's tags to load from the server,
 * picks the third tag and confirms. The choice comes back as JSON text inside a bundle in the
 * result intent. That JSON holds all five groups, each allergen with its own status, so the test
 * parses it and checks the picked entry.
 */
package com.weltedor.shezheng.activity.my.healthrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Allergy choice: the five groups from the server, a tag picked, and the choice handed back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class GmsActivityTest {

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
    public void pickedAllergyIsHandedBack() {
        Bundle data = new Bundle();
        data.putString("byUserId", "0");
        Intent in = new Intent();
        // The screen is given byUserId inside a Bundle nested under "data", not as a plain extra.
        in.putExtra("data", data);
        GmsActivity a = TestSupport.start(GmsActivity.class, in);
        ViewGroup food = a.findViewById(R.id.id_sr_flowlayout);
        // Exactly four food tags are expected. Waiting for that count also makes sure child 2
        // exists before it is clicked.
        assertTrue(TestSupport.waitFor(() -> food.getChildCount() == 4));
        assertTrue(TestSupport.texts(food).contains("海鲜"));
        food.getChildAt(2).performClick();
        a.findViewById(R.id.tv_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        String json = shadowOf(a).getResultIntent().getBundleExtra("gmy").getString("gmyData");
        JsonArray groups = JsonParser.parseString(json).getAsJsonArray();
        assertEquals(5, groups.size());
        // The food flow layout maps to group index 1, and its child 2 maps to entry 2 of that
        // group's userAllergensList. After the pick, that entry's status is "1".
        assertEquals("1", groups.get(1).getAsJsonObject().getAsJsonArray("userAllergensList")
                .get(2).getAsJsonObject().get("status").getAsString());
    }
}
