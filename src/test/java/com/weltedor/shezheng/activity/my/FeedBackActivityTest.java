/*
 * Fills the feedback form and submits it twice: first with a phone number that is too short, then
 * with a valid one. It checks the toast, that the activity finishes, and the feedback the server
 * stored. The first submit must fail without finishing, so the second submit runs on the same
 * activity.
 */
package com.weltedor.shezheng.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Feedback: the text and a valid phone number are needed; the server then holds the feedback. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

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
    public void feedbackWithAValidPhoneIsSent() {
        FeedBackActivity a = TestSupport.start(FeedBackActivity.class, null);
        ((EditText) a.findViewById(R.id.et_feed)).setText("血压曲线看不清");
        // The counter shows the character count of the text: 血压曲线看不清 has 7 characters.
        assertEquals("7", ((TextView) a.findViewById(R.id.tv_word_length)).getText().toString());
        ((EditText) a.findViewById(R.id.et_mobile)).setText("1380000");
        a.findViewById(R.id.tv_submit).performClick();
        // A 7-digit number is refused with a toast, and the screen stays open for the retry.
        assertTrue(TestSupport.waitFor(() -> "请您输入正确的手机号".equals(ShadowToast.getTextOfLatestToast())));
        ((EditText) a.findViewById(R.id.et_mobile)).setText("13800000001");
        a.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestSupport.waitFor(a::isFinishing));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // Reading the stored feedback back from StubServer shows the text reached the server.
        assertTrue(StubServer.dump("feedback").contains("血压曲线看不清"));
    }
}
