package com.weltedor.shezheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The personal centre and the personal information screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class PersonalScreensTest {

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
    public void centreShowsTheUserAndTheirMembership() {
        PersonalCenterActivity a = TestSupport.start(PersonalCenterActivity.class, null);
        TextView kind = a.findViewById(R.id.tv_normal_or_vip);
        assertTrue(TestSupport.waitFor(() -> "普通用户".equals(kind.getText().toString())));
        TextView name = a.findViewById(R.id.tv_username);
        assertTrue(TestSupport.waitFor(() -> "张三".equals(name.getText().toString())));
        a.findViewById(R.id.iv_avatar).performClick();
        assertEquals(PersonalInformationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        StubServer.setVip("1", true);
        try {
            PersonalCenterActivity vip = TestSupport.start(PersonalCenterActivity.class, null);
            TextView vipKind = vip.findViewById(R.id.tv_normal_or_vip);
            assertTrue(TestSupport.waitFor(() -> "VIP尊享会员".equals(vipKind.getText().toString())));
        } finally {
            StubServer.setVip("1", false);
        }
    }
}
