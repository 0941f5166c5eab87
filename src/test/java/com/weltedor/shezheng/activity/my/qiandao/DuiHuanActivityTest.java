package com.weltedor.shezheng.activity.my.qiandao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.AccountSupport;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Spending points on a report view: refused without 5 points, then done after a day's sign-in earned them. */
@RunWith(RobolectricTestRunner.class)
public class DuiHuanActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
        // user 2 of the seed data: no points, and no sign-in yet
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "user_id", "2");
    }

    /** Runs what the last click left queued (ButterKnife lets the next click through only then). */
    @After
    public void tearDown() {
        TestSupport.idle(100);
    }

    private static int pointsOfUser2() {
        for (JsonElement e : JsonParser.parseString(StubServer.dump("users")).getAsJsonArray()) {
            if ("2".equals(e.getAsJsonObject().get("userId").getAsString())) {
                return e.getAsJsonObject().has("points") ? e.getAsJsonObject().get("points").getAsInt() : 0;
            }
        }
        throw new AssertionError("no user 2");
    }

    @Test
    public void exchangeNeedsFivePointsAndReturnsWhatWasSpent() throws Exception {
        assertEquals(0, pointsOfUser2());
        Intent in = new Intent();
        in.putExtra("USER_JIFEN", 0);
        DuiHuanActivity a = TestSupport.start(DuiHuanActivity.class, in);
        a.findViewById(R.id.bt_xueya).performClick();
        assertTrue(TestSupport.waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast())));

        AccountSupport.call("qindao?userId=2");
        assertEquals(5, pointsOfUser2());
        in.putExtra("USER_JIFEN", 5);
        DuiHuanActivity b = TestSupport.start(DuiHuanActivity.class, in);
        b.findViewById(R.id.bt_xuezhi).performClick();
        assertTrue(TestSupport.waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("0", ((TextView) b.findViewById(R.id.tv_dq_jifen)).getText().toString());
        assertEquals(0, pointsOfUser2());
        TestSupport.idle(100);
        b.findViewById(R.id.rl_back).performClick();
        assertEquals(101, shadowOf(b).getResultCode());
        assertEquals(5, shadowOf(b).getResultIntent().getIntExtra("DUIHUAN_JIFEN", 0));
    }
}
