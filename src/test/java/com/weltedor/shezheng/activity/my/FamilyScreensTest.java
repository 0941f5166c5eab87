/*
 * Drives the family screens under Robolectric against the stub server, signing in before each
 * test. Each test starts an activity and waits for its list to fill. It then clicks as a user
 * would and checks either the intent that was started or what a freshly loaded screen shows. The
 * third test carries state across two screens: accepting an application on the messages page
 * changes what the management page loads afterwards.
 */
package com.weltedor.shezheng.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.bean.FamilyMemberBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The family: its members (a member opens for editing) and the family management page of bound users. */
@RunWith(RobolectricTestRunner.class)
public class FamilyScreensTest {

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
    public void membersAreListedAndOneOpensForEditing() {
        FamilyMemberActivity a = TestSupport.start(FamilyMemberActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rv_member);
        // The list fills only after the server replies, so waitFor polls until the name shows up
        // before the rows are searched.
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(list).contains("李秀英")));
        View member = null;
        // The loop keeps the last child whose texts contain the name. If none matched, member
        // stays null and the click below throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestSupport.texts(list.getChildAt(i)).contains("李秀英")) {
                member = list.getChildAt(i);
            }
        }
        member.performClick();
        // getNextStartedActivity returns the intent the click queued without launching it, so the
        // edit screen is started by hand with that intent below.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EditFamilyMemberActivity.class.getName(), next.getComponent().getClassName());
        // The member travels as a parcelable under "data". The birth date checks that the clicked
        // row's own record was passed, not just any member.
        assertEquals("1958-03-20", ((FamilyMemberBean) next.getExtras().getParcelable("data")).getDateofbirth());
        // the member's own record, in the health record form's edit mode
        EditFamilyMemberActivity edit = TestSupport.start(EditFamilyMemberActivity.class, next);
        assertTrue(TestSupport.waitFor(() -> "李秀英".contentEquals(((TextView) edit.findViewById(R.id.edt_name)).getText())));
        assertEquals("母亲", ((TextView) edit.findViewById(R.id.edt_family)).getText().toString());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.btn_modify).getVisibility());
    }

    @Test
    public void managementListsTheBoundUsersAndLinksItsRules() {
        FamilyManagementActivity a = TestSupport.start(FamilyManagementActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rv_jtcy_list);
        // The list is matched on a bound user's phone number from the seed data.
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(list).contains("13800000101")));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_gl_user).getVisibility());
        a.findViewById(R.id.tv_rule).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RuleActivity.class.getName(), next.getComponent().getClassName());
        RuleActivity rules = TestSupport.start(RuleActivity.class, next);
        assertTrue(TestSupport.texts(rules.getWindow().getDecorView()).contains("家庭管理规则"));
    }

    @Test
    public void newMessagesAcceptAnApplicationIntoTheFamilyList() {
        NewMessagerActivity a = TestSupport.start(NewMessagerActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rv_family);
        // The test waits for both an adapter and a first row, since getChildAt(0) below would
        // return null while the list is still empty.
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0));
        rv.getChildAt(0).findViewById(R.id.tv_agree).performClick();
        // ll_no_msg appearing shows that the accepted application left the message list empty.
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.ll_no_msg).getVisibility() == View.VISIBLE));
        FamilyManagementActivity family = TestSupport.start(FamilyManagementActivity.class, null);
        RecyclerView list = family.findViewById(R.id.rv_jtcy_list);
        // A fresh management screen loads its list from the server again, so 13800000002 appearing
        // there shows the acceptance was stored, not just drawn.
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(list).contains("13800000002")));
    }

    @Test
    public void contactsOfTheHealthPagesUserAreListed() {
        // byUserId picks whose contacts are listed. User "1" has 李秀英 among them.
        SouSuoRuleActivity a = TestSupport.start(SouSuoRuleActivity.class, new Intent().putExtra("byUserId", "1"));
        RecyclerView rv = a.findViewById(R.id.rv_user);
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(rv).contains("李秀英")));
    }
}
