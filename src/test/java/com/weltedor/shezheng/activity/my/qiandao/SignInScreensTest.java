/*
 * Follows user 2's points through the sign-in, exchange and share screens. It checks both what
 * each screen shows and the points the stub server stores for that user. setUp signs in, then
 * overwrites the stored user_id with "2", so every request acts for a user who starts with no
 * points and no sign-in. The exchange screen takes its balance from the USER_JIFEN extra. It
 * reports what it spent through result code 101 with DUIHUAN_JIFEN, and the sign-in page subtracts
 * that from its total.
 */
package com.weltedor.shezheng.activity.my.qiandao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.umeng.socialize.ShareAction;
import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.firsthomepage.SignAndGetPointsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Points from signing in, spent on a report view: the exchange is refused without 5 points, the day's
 * sign-in earns them (SignAndGetPointsActivity), the sign-in page shows them (QiandaoActivity) and its
 * exchange spends them (DuiHuanActivity), handing back what was spent.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {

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

    /**
     * Reads user 2's points from the server's users table. A record without a points field counts
     * as 0, and a missing user fails the test.
     */
    private static int pointsOfUser2() {
        for (JsonElement e : JsonParser.parseString(StubServer.dump("users")).getAsJsonArray()) {
            if ("2".equals(e.getAsJsonObject().get("userId").getAsString())) {
                return e.getAsJsonObject().has("points") ? e.getAsJsonObject().get("points").getAsInt() : 0;
            }
        }
        throw new AssertionError("no user 2");
    }

    @Test
    public void signingInEarnsThePointsAnExchangeSpends() {
        assertEquals(0, pointsOfUser2());
        Intent none = new Intent();
        // A balance of 0 is passed in, so pressing the exchange button only brings up the shortage
        // toast.
        none.putExtra("USER_JIFEN", 0);
        DuiHuanActivity refused = TestSupport.start(DuiHuanActivity.class, none);
        refused.findViewById(R.id.bt_xueya).performClick();
        assertTrue(TestSupport.waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast())));

        SignAndGetPointsActivity sign = TestSupport.start(SignAndGetPointsActivity.class, null);
        TextView button = sign.findViewById(R.id.btn_sign_in);
        // The test waits for the not-yet-signed-in label, so the click below is a real first
        // sign-in.
        assertTrue(TestSupport.waitFor(() -> "签到领积分".equals(button.getText().toString())));
        button.performClick();
        assertTrue(TestSupport.waitFor(() -> "今天已签到".equals(button.getText().toString())));
        // One sign-in is worth 5, taking the count from 0 to 5 both on screen and on the server.
        assertEquals("5", ((TextView) sign.findViewById(R.id.tv_gold_number)).getText().toString());
        assertEquals(5, pointsOfUser2());

        QiandaoActivity page = TestSupport.start(QiandaoActivity.class, null);
        TextView points = page.findViewById(R.id.tv_cood);
        assertTrue(TestSupport.waitFor(() -> "5".equals(points.getText().toString())));
        assertEquals("已签到", ((TextView) page.findViewById(R.id.tv_qiandao)).getText().toString());
        page.findViewById(R.id.bt_duihua).performClick();
        Intent exchange = shadowOf(page).getNextStartedActivity();
        // The page passes its shown total of 5 to the exchange screen as USER_JIFEN.
        assertEquals(5, exchange.getIntExtra("USER_JIFEN", 0));

        DuiHuanActivity spend = TestSupport.start(DuiHuanActivity.class, exchange);
        // This exchange costs 5, taking the balance from 5 to 0 both on screen and on the server.
        spend.findViewById(R.id.bt_xuezhi).performClick();
        assertTrue(TestSupport.waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("0", ((TextView) spend.findViewById(R.id.tv_dq_jifen)).getText().toString());
        assertEquals(0, pointsOfUser2());
        TestSupport.idle(100);
        spend.findViewById(R.id.rl_back).performClick();
        // Leaving reports result code 101 and puts the 5 points spent in DUIHUAN_JIFEN.
        assertEquals(101, shadowOf(spend).getResultCode());
        assertEquals(5, shadowOf(spend).getResultIntent().getIntExtra("DUIHUAN_JIFEN", 0));
    }

    @Test
    public void pointsSpentOnTheExchangeLeaveThePageTotal() {
        QiandaoActivity page = TestSupport.start(QiandaoActivity.class, null);
        TextView points = page.findViewById(R.id.tv_cood);
        assertTrue(TestSupport.waitFor(() -> "0".equals(points.getText().toString())));
        // The page's own sign-in control earns the same 5 points as the separate sign-in screen.
        page.findViewById(R.id.tv_qiandao).performClick();
        assertTrue(TestSupport.waitFor(() -> "5".equals(points.getText().toString())));
        TestSupport.idle(100);
        page.findViewById(R.id.bt_duihua).performClick();
        Intent exchange = shadowOf(page).getNextStartedActivity();
        // Feeds the page the result the exchange screen sent in the first test, without running
        // that screen. The shown total drops to 5 − 5 = 0.
        shadowOf(page).receiveResult(exchange, 101, new Intent().putExtra("DUIHUAN_JIFEN", 5));
        assertEquals("0", points.getText().toString());
        TestSupport.idle(100);
        page.findViewById(R.id.bt_duihua).performClick();
        // The default of -1 tells a missing extra apart from a real balance of 0.
        assertEquals(0, shadowOf(page).getNextStartedActivity().getIntExtra("USER_JIFEN", -1));
    }

    /**
     * A phone-sized 360 by 640 dp xhdpi screen is set, so the sign-in control is laid out at that
     * size for the fit check.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aShareEarnsThePointsThePageAdds() {
        QiandaoActivity page = TestSupport.start(QiandaoActivity.class, null);
        TextView points = page.findViewById(R.id.tv_cood);
        assertTrue(TestSupport.waitFor(() -> "0".equals(points.getText().toString())));
        TextView sign = page.findViewById(R.id.tv_qiandao);
        // The text's laid-out height plus its top and bottom compound padding must fit within the
        // view's height, so the label is not clipped.
        assertTrue("签到 shows whole", sign.getHeight() > 0 && sign.getLayout().getHeight() + sign.getCompoundPaddingTop() + sign.getCompoundPaddingBottom() <= sign.getHeight());
        // The outcome is set before the click, so it applies to the share that click starts.
        ShareAction.setNextOutcome(ShareAction.OUTCOME_RESULT);
        page.findViewById(R.id.bt_wxhy).performClick();
        // Picks the first item of the dialog the share button opens.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(TestSupport.waitFor(() -> "5".equals(points.getText().toString())));
        // One share must bring both the shown total and the stored points from 0 to 5.
        assertTrue(TestSupport.waitFor(() -> pointsOfUser2() == 5));
    }
}
