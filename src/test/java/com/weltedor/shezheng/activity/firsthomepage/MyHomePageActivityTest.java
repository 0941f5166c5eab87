package com.weltedor.shezheng.activity.firsthomepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A community member's home page: who they are, their post count, and following them. */
@RunWith(RobolectricTestRunner.class)
public class MyHomePageActivityTest {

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
    public void memberPageShowsTheMemberAndCanFollow() {
        Intent in = new Intent();
        in.putExtra("communityUserId", "2");
        MyHomePageActivity a = TestSupport.start(MyHomePageActivity.class, in);
        TextView name = a.findViewById(R.id.tv_user_name);
        assertTrue(TestSupport.waitFor(() -> "13800000002".equals(name.getText().toString())));
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_dynamic)).getText().toString());
        TextView follow = a.findViewById(R.id.tv_follow);
        assertEquals("关注", follow.getText().toString());
        a.findViewById(R.id.rl_add_follow).performClick();
        assertEquals("取消关注", follow.getText().toString());
    }
}
