/*
 * Covers the personal centre, personal information, nickname, password and account setting screens
 * with user 1 signed in. Each check looks at both the views and what StubServer stored.
 * Clicks.reset runs before each test, and tearDown idles 100 ms. Most checks use
 * TestSupport.waitFor because the screens fill in after asynchronous calls. The membership check
 * switches user 1 to VIP with setVip and switches it back in a finally block, so the later tests
 * see a normal user.
 */
package com.weltedor.shezheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.AccountSupport;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.Clicks;
import com.weltedor.shezheng.activity.firsthomepage.PhoneRegistrationLogin;
import com.weltedor.shezheng.activity.my.AccountSettingActivity;
import com.weltedor.shezheng.activity.my.NickNameSettingActivity;
import com.weltedor.shezheng.activity.my.SettingActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The personal centre and the personal information screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class PersonalScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
        Clicks.reset();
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
        RecyclerView diet = a.findViewById(R.id.rv_diet_list);
        // Passes once the diet list has a child and is at least as tall as that child, meaning the
        // first row is not clipped.
        assertTrue("the first row shows whole", TestSupport.waitFor(() -> diet.getChildCount() > 0 && diet.getHeight() >= diet.getChildAt(0).getHeight()));
        a.findViewById(R.id.iv_avatar).performClick();
        assertEquals(PersonalInformationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // setVip changes shared server state, so the finally block restores user 1 as a normal
        // user even if the assertion fails.
        StubServer.setVip("1", true);
        try {
            // A new instance is started because the first one already shows the normal label.
            PersonalCenterActivity vip = TestSupport.start(PersonalCenterActivity.class, null);
            TextView vipKind = vip.findViewById(R.id.tv_normal_or_vip);
            assertTrue(TestSupport.waitFor(() -> "VIP尊享会员".equals(vipKind.getText().toString())));
        } finally {
            StubServer.setVip("1", false);
        }
    }

    @Test
    public void informationTakesAnOccupationAndANewAvatar() throws Exception {
        PersonalInformationActivity a = TestSupport.start(PersonalInformationActivity.class, null);
        assertEquals("张三", ((TextView) a.findViewById(R.id.tv_nickname)).getText().toString());
        a.findViewById(R.id.ll_zhiye).performClick();
        // Accepting the occupation dialog without changing its selection puts the preselected
        // value into tv_zhiye.
        AccountSupport.clickText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("宝妈", ((TextView) a.findViewById(R.id.tv_zhiye)).getText().toString());
        // Lets the click's queued work finish before the avatar click.
        TestSupport.idle(100);

        a.findViewById(R.id.ll_avatar).performClick();
        // The avatar click starts the picture picker for a result with
        // PictureConfig.CHOOSE_REQUEST.
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode);
        File photo = File.createTempFile("avatar", ".png");
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // The temporary .png file is returned as the single picked LocalMedia through the picker's
        // own putIntentResult, in the form the screen reads.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(photo.getPath()))));
        // After the upload the screen finishes. The icon URL it saved under phone_icon must appear
        // in the users dump.
        assertTrue(TestSupport.waitFor(a::isFinishing));
        String icon = RxSPTool.getString(a, "phone_icon");
        assertTrue(icon, icon.startsWith("http"));
        assertTrue(StubServer.dump("users").contains(icon));
    }

    @Test
    public void nicknameIsChangedOnTheServerAndShownOnReturn() {
        // Built with a controller rather than TestSupport.start, so the profile screen can later
        // be paused and resumed to check that it re-reads the nickname.
        ActivityController<PersonalInformationActivity> profile = Robolectric.buildActivity(PersonalInformationActivity.class).setup();
        profile.get().findViewById(R.id.ll_nickname_new).performClick();
        Intent next = shadowOf(profile.get()).getNextStartedActivity();
        assertEquals(NickNameSettingActivity.class.getName(), next.getComponent().getClassName());
        NickNameSettingActivity a = TestSupport.start(NickNameSettingActivity.class, next);
        EditText field = a.findViewById(R.id.edt_nickname);
        assertEquals("张三", field.getText().toString());
        field.setText("");
        a.findViewById(R.id.tv_save).performClick();
        // An empty nickname is refused with a toast. The idle afterwards lets the click settle
        // before the second save.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        TestSupport.idle(100);

        field.setText("张小三");
        a.findViewById(R.id.tv_save).performClick();
        assertTrue(TestSupport.waitFor(a::isFinishing));
        // The users dump must hold the new name as a username JSON field.
        assertTrue(StubServer.dump("users").contains("\"username\":\"张小三\""));
        // Pausing and resuming makes the profile screen show the new nickname, as on return from
        // the nickname screen.
        profile.pause().resume();
        assertEquals("张小三", ((TextView) profile.get().findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void settingsChangeThePasswordOnTheServerAndLogOut() {
        SettingActivity a = TestSupport.start(SettingActivity.class, null);
        Clicks.click(a.findViewById(R.id.tv_mi_ma_setting));
        // The password screen is started with the intent the settings click produced, so it gets
        // the same extras.
        MiMaSettingActivity pwd = TestSupport.start(MiMaSettingActivity.class, shadowOf(a).getNextStartedActivity());
        ((EditText) pwd.findViewById(R.id.edt_old_password)).setText("123456");
        ((EditText) pwd.findViewById(R.id.edt_new_password)).setText("654321");
        ((EditText) pwd.findViewById(R.id.edt_confirm_password)).setText("654321");
        Clicks.click(pwd.findViewById(R.id.btn_save));
        assertTrue(TestSupport.waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast())));
        // The new password must now be stored as the password field in the users dump.
        assertTrue(StubServer.dump("users").contains("\"password\":\"654321\""));
        // Logging out starts PhoneRegistrationLogin and leaves is_login false in preferences.
        Clicks.click(a.findViewById(R.id.btn_tui_chu));
        assertEquals(PhoneRegistrationLogin.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(RxSPTool.getBoolean(a, "is_login"));
    }

    @Test
    public void accountSettingsChangeTheSignedInPhone() {
        AccountSettingActivity a = TestSupport.start(AccountSettingActivity.class, null);
        Clicks.click(a.findViewById(R.id.tv_geng_gai_phone));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GengGaiPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The change-phone screen receives the signed-in user's phone number as the phone extra.
        assertEquals("13800000001", next.getStringExtra("phone"));
    }
}
