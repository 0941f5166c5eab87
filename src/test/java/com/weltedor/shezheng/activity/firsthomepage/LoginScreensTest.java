/*
 * Drives the login and account screens under Robolectric against a stub server. Small helpers
 * register users through direct AccountSupport calls, type into fields, click views and read the
 * next started activity. Flows across screens are chained in two ways. Either the intent a screen
 * started is used to build the next activity, or a picker is built from a for-result intent and
 * its result is fed back with receiveResult. Checks look at toasts, the preferences read with
 * RxSPTool, and server state from StubServer dumps or account calls. Codes are read back from the
 * stub server after the screen asks for them.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.AccountSupport;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.GengGaiNewPhoneActivity;
import com.weltedor.shezheng.activity.GengGaiPhoneActivity;
import com.weltedor.shezheng.activity.MainCenterActivity;
import com.weltedor.shezheng.activity.MiMaSettingActivity;
import com.weltedor.shezheng.login.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The login screens: SMS login, password login, forgotten password, password setting, changing the phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        // These runtime permissions are granted up front, so permission checks in the screens pass
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        // Idles for 100 after every test, letting work a test left pending run before the next
        // setup.
        TestSupport.idle(100);
    }

    /** A user registered by an SMS login on the server, as another phone would; returns its userId. */
    private static String register(String phone) throws Exception {
        // Asking for an SMS makes the stub server issue a code for the phone; phoneLogin then uses
        // that code, and the new user's id is read from data.userId.
        AccountSupport.call("SMS?phone=" + phone);
        JsonObject login = AccountSupport.call("phoneLogin?phone=" + phone + "&code=" + StubServer.smsCode(phone));
        return login.getAsJsonObject("data").get("userId").getAsString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        // Idling after performClick lets work the click posted run before the caller's next check.
        a.findViewById(id).performClick();
        TestSupport.idle(100);
    }

    private static String started(Activity a) {
        // getNextStartedActivity removes the intent it returns, so each call sees a newer start;
        // it returns null when nothing was started.
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void smsLoginWithAWrongCodeIsRefused() {
        PhoneRegistrationLogin a = TestSupport.start(PhoneRegistrationLogin.class, null);
        type(a, R.id.edt_phone_number, "13800000001");
        click(a, R.id.tv_get_verification_code);
        // The code is issued after the click, so the test waits for it. The wrong code is "0000",
        // or "1111" if the issued code happens to be "0000".
        assertTrue(TestSupport.waitFor(() -> !StubServer.smsCode("13800000001").isEmpty()));
        String wrong = StubServer.smsCode("13800000001").equals("0000") ? "1111" : "0000";
        type(a, R.id.edt_verification_code, wrong);
        click(a, R.id.btn_login);
        assertTrue(TestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A refused login starts no screen and leaves user_id empty.
        assertNull(started(a));
        assertEquals("", RxSPTool.getString(a, "user_id"));
    }

    @Test
    public void noCodeIsSentToABadNumber() {
        PhoneRegistrationLogin a = TestSupport.start(PhoneRegistrationLogin.class, null);
        // A ten-digit number starting with 2 gets the format toast; the button stays enabled and
        // no code is issued.
        type(a, R.id.edt_phone_number, "2380000001");
        click(a, R.id.tv_get_verification_code);
        assertTrue(TestSupport.waitFor(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(a.findViewById(R.id.tv_get_verification_code).isEnabled());
        assertEquals("", StubServer.smsCode("2380000001"));
    }

    @Test
    public void aNewPhoneIsRegisteredAndAskedToCompleteItsInformation() {
        String phone = "13900000011";
        PhoneRegistrationLogin a = TestSupport.start(PhoneRegistrationLogin.class, null);
        type(a, R.id.edt_phone_number, phone);
        click(a, R.id.tv_get_verification_code);
        assertTrue(TestSupport.waitFor(() -> !StubServer.smsCode(phone).isEmpty()));
        type(a, R.id.edt_verification_code, StubServer.smsCode(phone));
        click(a, R.id.btn_login);
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity below
        // still gets it.
        assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertTrue(StubServer.dump("users").contains(phone));
        Intent next = shadowOf(a).getNextStartedActivity();
        // The hub is built from the intent the login started, and it must send the new user to
        // ImproveInformationActivity with the stored user_id as the userId extra.
        MainCenterActivity hub = Robolectric.buildActivity(MainCenterActivity.class, next).setup().get();
        assertTrue(TestSupport.waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null));
        Intent improve = shadowOf(hub).getNextStartedActivity();
        assertEquals(ImproveInformationActivity.class.getName(), improve.getComponent().getClassName());
        assertEquals(RxSPTool.getString(hub, "user_id"), improve.getExtras().getString("userId"));
    }

    @Test
    public void aForgottenPasswordIsResetThenLogsIn() throws Exception {
        String phone = "13900000012";
        // The phone is registered first so a reset has an account to act on; a seven-digit number
        // is refused before any code is sent.
        register(phone);
        ForgetPasswordActivity f = TestSupport.start(ForgetPasswordActivity.class, null);
        type(f, R.id.edt_account_number, "1390000");
        click(f, R.id.tv_get_verification_code);
        assertEquals("请您输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(f, R.id.edt_account_number, phone);
        click(f, R.id.tv_get_verification_code);
        assertTrue(TestSupport.waitFor(() -> !StubServer.smsCode(phone).isEmpty()));
        type(f, R.id.edt_verification_code, StubServer.smsCode(phone));
        type(f, R.id.edt_new_password_number, "abc12345");
        click(f, R.id.btn_define);
        assertTrue(TestSupport.waitFor(() -> shadowOf(f).peekNextStartedActivity() != null));
        assertEquals(AccountLoginNewActivity.class.getName(), started(f));
        // a password is now set, but the preferences do not keep it
        String kept = RxSPTool.getString(f, "pwd");
        assertTrue(!kept.isEmpty() && !kept.equals("abc12345"));

        AccountLoginNewActivity a = TestSupport.start(AccountLoginNewActivity.class, null);
        type(a, R.id.edt_account_number, phone);
        // A wrong password gives a toast; the right one opens MainCenterActivity and sets
        // is_login.
        type(a, R.id.edt_password_code, "wrong1");
        click(a, R.id.btn_login);
        assertTrue(TestSupport.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        type(a, R.id.edt_password_code, "abc12345");
        click(a, R.id.btn_login);
        assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals(MainCenterActivity.class.getName(), started(a));
        assertTrue(RxSPTool.getBoolean(a, "is_login"));
    }

    @Test
    public void aPasswordIsSetWhenBothEntriesMatch() throws Exception {
        String phone = "13900000013";
        String userId = register(phone);
        // user_id is set so the settings screen acts for the registered user. The mismatch toast
        // appears at once, while the success toast comes later.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "user_id", userId);
        MiMaSettingActivity a = TestSupport.start(MiMaSettingActivity.class, null);
        type(a, R.id.edt_new_password, "pass1234");
        type(a, R.id.edt_confirm_password, "pass1235");
        click(a, R.id.btn_save);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_confirm_password, "pass1234");
        click(a, R.id.btn_save);
        assertTrue(TestSupport.waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast())));
        // The server must now accept the new password, with code "0" on a password login.
        assertTrue(AccountSupport.call("mimalogin?phone=" + phone + "&password=pass1234").get("code").getAsString().equals("0"));
    }

    @Test
    public void thePhoneIsChangedAfterBothCodes() throws Exception {
        String phone = "13900000014";
        String newPhone = "13900000015";
        String userId = register(phone);
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "user_id", userId);
        Intent in = new Intent();
        // The old phone comes in as the phone extra; its code must be entered before the new-phone
        // screen is started.
        in.putExtra("phone", phone);
        GengGaiPhoneActivity old = TestSupport.start(GengGaiPhoneActivity.class, in);
        click(old, R.id.tv_getCode);
        assertTrue(TestSupport.waitFor(() -> !StubServer.smsCode(phone).isEmpty()));
        type(old, R.id.et_code, StubServer.smsCode(phone));
        click(old, R.id.btn_xiayibu);
        assertTrue(TestSupport.waitFor(() -> shadowOf(old).peekNextStartedActivity() != null));
        assertEquals(GengGaiNewPhoneActivity.class.getName(), started(old));

        // Started from a null intent, so the new-phone screen needs no extras from the old one.
        GengGaiNewPhoneActivity a = TestSupport.start(GengGaiNewPhoneActivity.class, null);
        type(a, R.id.et_phone, newPhone);
        click(a, R.id.tv_getCode);
        assertTrue(TestSupport.waitFor(() -> !StubServer.smsCode(newPhone).isEmpty()));
        type(a, R.id.et_code, StubServer.smsCode(newPhone));
        click(a, R.id.btn_wancheng);
        // Finishing shows a dialog, and by then the server's users already hold the new number;
        // the dialog's confirm opens LoginActivity with is_login false.
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(StubServer.dump("users").contains(newPhone));
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.ll_qd).performClick();
        assertEquals(LoginActivity.class.getName(), started(a));
        assertTrue(!RxSPTool.getBoolean(a, "is_login"));
    }

    @Test
    public void theAgreementIsShown() {
        UserAgreementActivity a = TestSupport.start(UserAgreementActivity.class, null);
        TextView text = a.findViewById(R.id.tv_yhxy);
        // The agreement text loads later; once it is shown, is_user_xieyi reads true.
        assertTrue(TestSupport.waitFor(() -> text.getText().toString().startsWith("用户协议\n")));
        assertTrue(RxSPTool.getBoolean(a, "is_user_xieyi"));
    }

    @Test
    public void aWeChatAccountIsBoundToAPhone() {
        String phone = "13900000016";
        // what the WeChat sign-in left before it asked for a phone
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "unionid", "wx-union-16");
        // With the unionid preset, binding a phone must open MainCenterActivity, set is_login, and
        // in time store the unionid on the server.
        BindPhoneNumberActivity a = TestSupport.start(BindPhoneNumberActivity.class, null);
        type(a, R.id.edt_phone_number, phone);
        click(a, R.id.tv_get_verification_code);
        assertTrue(TestSupport.waitFor(() -> !StubServer.smsCode(phone).isEmpty()));
        type(a, R.id.edt_verification_code, StubServer.smsCode(phone));
        click(a, R.id.btn_define);
        assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals(MainCenterActivity.class.getName(), started(a));
        assertTrue(RxSPTool.getBoolean(a, "is_login"));
        assertTrue(TestSupport.waitFor(() -> StubServer.dump("users").contains("wx-union-16")));
    }

    @Test
    public void aNewUserCompletesNameBirthSexHeightAndWeight() throws Exception {
        String phone = "13900000017";
        String userId = register(phone);
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "user_id", userId);
        Intent in = new Intent();
        in.putExtra("userId", userId);
        ImproveInformationActivity a = TestSupport.start(ImproveInformationActivity.class, in);
        // the avatar: picked from the gallery, uploaded and set on the profile
        File photo = new File(a.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureSelector.setPickedMedia(Collections.singletonList(new LocalMedia(photo.getAbsolutePath())));
        click(a, R.id.iv_camera);
        // The camera click starts the picker for a result; the same start is also drained from the
        // plain queue so later getNextStartedActivity calls see only newer screens.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).getNextStartedActivity();
        // The picker runs on its intent, and its result code and intent are fed back to the screen
        // as a return from the gallery would be; the upload then fills phone_icon.
        PictureSelectorActivity gallery = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        shadowOf(a).receiveResult(pick.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        assertTrue(TestSupport.waitFor(() -> !RxSPTool.getString(a, "phone_icon").isEmpty()));

        type(a, R.id.edt_name, "李四");
        click(a, R.id.btn_next);
        // Before any birth date is picked, the next button gives the under-18 toast.
        assertEquals("年龄不满18,请重新选择出生年月", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_date_birth);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker found in the dialog is taken as the year wheel, turned to 1990
        // and confirmed.
        NumberPicker year = firstNumberPicker(picker.getWindow().getDecorView());
        wheel(year, "1990");
        AccountSupport.clickText(picker, "确定");
        TestSupport.idle(100);
        assertTrue(((TextView) a.findViewById(R.id.tv_date_birth)).getText().toString().startsWith("1990-"));
        click(a, R.id.btn_next);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BasicInformationActivity.class.getName(), next.getComponent().getClassName());

        BasicInformationActivity b = Robolectric.buildActivity(BasicInformationActivity.class, next).setup().get();
        // The next button gives a toast until a sex is chosen; choosing rl_check_man is later
        // expected on the server as sex "1".
        click(b, R.id.btn_next);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        click(b, R.id.rl_check_man);
        click(b, R.id.btn_next);
        next = shadowOf(b).getNextStartedActivity();
        assertEquals(HeightAndWeightInformationActivity.class.getName(), next.getComponent().getClassName());

        HeightAndWeightInformationActivity h = Robolectric.buildActivity(HeightAndWeightInformationActivity.class, next).setup().get();
        TestSupport.idle(500);
        click(h, R.id.btn_next);
        Dialog submit = ShadowDialog.getLatestDialog();
        submit.findViewById(R.id.btn_define).performClick();
        // The submit dialog's confirm saves the profile; if no screen starts, the latest toast is
        // shown as the failure message.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), TestSupport.waitFor(() -> shadowOf(h).peekNextStartedActivity() != null));
        assertEquals(MainCenterActivity.class.getName(), started(h));
        // The server must hold the name, sex and birth year entered on the three screens and
        // report the information as complete.
        JsonObject user = AccountSupport.call("findUploadJson?userId=" + userId).getAsJsonObject("data");
        assertEquals("李四", user.get("name").getAsString());
        assertEquals("1", user.get("sex").getAsString());
        assertTrue(user.get("dateofbirth").getAsString().startsWith("1990-"));
        assertEquals("信息已完善", AccountSupport.call("queryUserPerfectInformation?userId=" + userId).get("msg").getAsString());
    }

    @Test
    public void chosenAllergensAreHandedBackToTheHealthInformation() {
        TestSupport.signIn();
        Intent in = new Intent();
        in.putExtra("byUserId", "1");
        HealthInformationActivity info = TestSupport.start(HealthInformationActivity.class, in);
        click(info, R.id.tv_check_gmy);
        // The allergen screen is started for a result with request code 515; the plain queue entry
        // is drained as with the picker.
        ShadowActivity.IntentForResult open = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(AllergensActivity.class.getName(), open.intent.getComponent().getClassName());
        assertEquals(515, open.requestCode);
        shadowOf(info).getNextStartedActivity();

        AllergensActivity a = Robolectric.buildActivity(AllergensActivity.class, open.intent).setup().get();
        ViewGroup tags = a.findViewById(R.id.id_xr_flowlayout);
        assertTrue(TestSupport.waitFor(() -> tags.getChildCount() > 0));
        // The first tag's text is kept, the tag is picked and confirmed, and the result is fed
        // back; the health screen must then show that text.
        String first = TestSupport.texts(tags.getChildAt(0)).trim();
        tags.getChildAt(0).performClick();
        click(a, R.id.tv_ok);
        assertTrue(a.isFinishing());
        shadowOf(info).receiveResult(open.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals(first, ((TextView) info.findViewById(R.id.tv_check_gmy)).getText().toString());
    }

    /**
     * Searches depth-first in child order and returns the first NumberPicker found, or null when
     * there is none below v.
     */
    private static NumberPicker firstNumberPicker(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = firstNumberPicker(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** Turns a wheel to the shown value, telling its listener as a fling of the wheel would. */
    private static void wheel(NumberPicker p, String value) throws Exception {
        // A displayed value at position index maps to the value min + index; for example, with a
        // minimum of 1 and "1990" at index 5, the value becomes 6. setValue does not notify the
        // listener, so the private listener is read by reflection and called with the old and new
        // values.
        int index = java.util.Arrays.asList(p.getDisplayedValues()).indexOf(value);
        assertTrue(index >= 0);
        int old = p.getValue();
        p.setValue(p.getMinValue() + index);
        java.lang.reflect.Field f = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        f.setAccessible(true);
        ((NumberPicker.OnValueChangeListener) f.get(p)).onValueChange(p, old, p.getValue());
    }
}
