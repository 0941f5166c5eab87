/*
 * A Robolectric test of the interest picker, which starts with "睡眠" handed in as already chosen,
 * waits for the server's options, clicks one more tag and confirms. The result intent carries a
 * JSON array in a bundle, and the test keeps the tradeCategory of each entry whose status is "1"
 * to check the choice.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Interests: the server's options, the caller's choice marked, one more picked and all handed back. */
@RunWith(RobolectricTestRunner.class)
public class PointsInterestActivityTest {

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
    public void chosenInterestsAreHandedBack() {
        Intent in = new Intent();
        in.putExtra("interestData", "睡眠");
        PointsInterestActivity a = TestSupport.start(PointsInterestActivity.class, in);
        ViewGroup tags = a.findViewById(R.id.id_interest_flowlayout);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(tags).contains("运动")));
        // The third tag of the flow layout; the expected result below holds only if that tag is
        // 运动.
        tags.getChildAt(2).performClick();
        a.findViewById(R.id.btn_define).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The result bundle sits under "interest" and holds the array as a string under
        // "interestData".
        String json = shadowOf(a).getResultIntent().getBundleExtra("interest").getString("interestData");
        List<String> chosen = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            if ("1".equals(e.getAsJsonObject().get("status").getAsString())) {
                chosen.add(e.getAsJsonObject().get("tradeCategory").getAsString());
            }
        }
        // The list follows the array's order, so the handed-in choice must come before the new
        // one.
        assertEquals("[睡眠, 运动]", chosen.toString());
    }
}
