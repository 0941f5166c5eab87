/*
 * Robolectric tests drive the diagnosis screens one at a time against the stub server that setUp
 * starts, with a user signed in. Each screen gets the extras and RxSPTool preferences its caller
 * would supply. UiActions.click performs taps, TestSupport.waitFor waits on asynchronous loads,
 * and the screen a tap opens is read from a shadow's queue of started intents; each read consumes
 * one intent. Some tests first edit the server's data through Store, or spend a user's views over
 * HTTP. The last flow test chains all these screens for each home entry, using nextOf to pass over
 * screens started in between, such as the loading one.
 */
package com.weltedor.shezheng.activity;

import static com.weltedor.shezheng.UiActions.click;
import static com.weltedor.shezheng.UiActions.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.firsthomepage.IdentificationResultsActivity;
import com.weltedor.shezheng.activity.firsthomepage.IdentifyingProgressActivity;
import com.weltedor.shezheng.activity.firsthomepage.PlusImageActivity;
import com.weltedor.shezheng.activity.firsthomepage.TestTabViewPageActivity;
import com.weltedor.shezheng.NewPaiZheng.FlowTypeActivity;
import com.weltedor.shezheng.NewPaiZheng.NewReportDetailActivity;
import com.weltedor.shezheng.NewPaiZheng.NewReportResultActivity;
import com.weltedor.shezheng.NewPaiZheng.NewZhengZhuangXuanZeActivity;
import com.weltedor.shezheng.NewPaiZheng.PaiZhengPicIndexActivity;
import com.weltedor.shezheng.activity.paizheng.ChooseSymptomActivity1;
import com.weltedor.shezheng.activity.paizheng.ChooseSymptomActivity2;
import com.weltedor.shezheng.activity.paizheng.ChooseSymptomActivityNew;
import com.weltedor.shezheng.activity.paizheng.IntelligentPhotoTake1Activty;
import com.jianjin.camera.widget.CameraContainer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.view.flowlayout.TagFlowLayout;
import org.robolectric.shadows.ShadowActivity;
import android.widget.RadioButton;
import android.view.ViewGroup;
import com.weltedor.shezheng.activity.firsthomepage.CaputerScanActivity;
import com.weltedor.shezheng.bean.TextBean;
import com.weltedor.shezheng.fragment.NewHomeFragment;
import com.weltedor.shezheng.fragment.PaiZhengFragment;
import com.weltedor.shezheng.fragment.TakePicFragment;
import com.weltedor.shezheng.listener.OnButtonClick;
import com.weltedor.shezheng.utils.Contants;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Json;
import server.Store;
import server.StubServer;

/** The tongue-diagnosis screens of the build: report kinds, the symptom web page, the picture viewer, a photo's result. */
@RunWith(RobolectricTestRunner.class)
public class TongueScreensTest {

    /**
     * Every test here starts with the stub server and a signed-in user; a test that needs another
     * user overwrites user_id itself.
     */
    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
    }

    @Test
    public void reportKindsAreListedAndATapNamesTheKind() {
        PaiZhengTypeActivity a = TestSupport.start(PaiZhengTypeActivity.class, null);
        RecyclerView grid = a.findViewById(R.id.rc_paizheng_type);
        // The kinds come from the server, so rows are awaited before their text is read.
        assertTrue(TestSupport.waitFor(() -> grid.getChildCount() > 0));
        String shown = TestSupport.texts(grid);
        assertTrue(shown, shown.startsWith("舌诊\n面诊\n"));
        click(grid.getChildAt(0).findViewById(R.id.ll_type));
        // The toast joins the tapped kind's id and name, here 31 and 舌诊, with no separator.
        assertEquals("31舌诊", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void symptomPageOpensWithTheStoredPulseValueForKind43() {
        // These three preferences feed the page URL: mai_ya_cha becomes xyzhi, disease_name
        // becomes both xyzd and jbtype, and sex becomes xyxb.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "mai_ya_cha", "30");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "disease_name", "高血压");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "sex", "1");
        Intent extras = new Intent().putExtra("uid", "7").putExtra("userId", "1").putExtra("neweid", "43").putExtra("dataid", "9");
        SelectSymptomsWebActivity a = TestSupport.start(SelectSymptomsWebActivity.class, extras);
        WebView web = a.findViewById(R.id.wv_select);
        // The extras map as uid 7 to huixianid, userId 1 to userId, neweid 43 to jbtypeid and
        // dataid 9 to baogaoid, appended after the test base URL's zhengzhuang path.
        assertEquals(Contants.CE_SHI_BASE_URL + "/zhengzhuang?userId=1&huixianid=7&xyzhi=30&xyzd=高血压&xyxb=1"
                + "&jbtype=高血压&jbtypeid=43&baogaoid=9", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void symptomPageOfAnotherKindSendsTheDefaultValue() {
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "mai_ya_cha", "30");
        Intent extras = new Intent().putExtra("uid", "7").putExtra("userId", "1").putExtra("neweid", "12").putExtra("dataid", "9");
        SelectSymptomsWebActivity a = TestSupport.start(SelectSymptomsWebActivity.class, extras);
        // With neweid 12 instead of 43, the stored 30 is not sent and xyzhi is 5. The surrounding
        // ampersands stop a longer value such as 50 from matching.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.wv_select)).getLastLoadedUrl().contains("&xyzhi=5&"));
    }

    @Test
    public void pictureViewerShowsThePictureAndCloses() {
        ScalePictrueActivity a = TestSupport.start(ScalePictrueActivity.class,
                new Intent().putExtra("url", "http://files.example/group1/ai/25_sample.png"));
        ImageView photo = a.findViewById(R.id.photoview);
        // The picture loads asynchronously from the given address, so the drawable is awaited.
        assertTrue(TestSupport.waitFor(() -> photo.getDrawable() != null));
        click(a.findViewById(R.id.rl_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void photoResultShowsThePhotoAndTheAddRecordPanel() throws Exception {
        // Writes a real 8 by 6 red PNG into the cache directory so the result screen has a file to
        // decode.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tongue.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo's path reaches the screen wrapped in a TextBean under the imgUri extra.
        TextBean uri = new TextBean();
        uri.setUri(photo.getPath());
        IdentificationResultsActivity a = TestSupport.start(IdentificationResultsActivity.class, new Intent().putExtra("imgUri", uri));
        TextView title = a.findViewById(R.id.tv_title);
        assertEquals("识别结果", title.getText().toString());
        // An intrinsic width of 8 matches the written bitmap, showing the image came from that
        // file.
        assertEquals(8, ((ImageView) a.findViewById(R.id.iv_take_pic)).getDrawable().getIntrinsicWidth());

        // The add button retitles the screen and opens its panel as a PopupWindow.
        click(a.findViewById(R.id.btn_add_food));
        assertEquals("添加记录", title.getText().toString());
        // Robolectric records the latest popup on the application's shadow, so the panel is found
        // without a reference from the activity.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        click(panel.getContentView().findViewById(R.id.iv_close));
        assertFalse(panel.isShowing());
    }

    /** As the community lists open it: the post's pictures, the one tapped, with delete. */
    @Test
    public void picturesAreBrowsedAndOneIsDeleted() {
        // Three pictures are opened at index 1 with deletion allowed, as a community post would
        // open them.
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList("http://files.example/group1/community/a.jpg",
                "http://files.example/group1/community/b.jpg", "http://files.example/group1/community/c.jpg"));
        PlusImageActivity a = TestSupport.start(PlusImageActivity.class, new Intent()
                .putStringArrayListExtra("img_list", pictures).putExtra("position", 1).putExtra("isShowDelete", true));
        TextView title = a.findViewById(R.id.title);
        // The title counts from 1, so index 1 of 3 reads 2/3.
        assertEquals("2/3", title.getText().toString());
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
        // The delete icon removes the shown picture, b, leaving two pages.
        click(a.findViewById(R.id.title_right_img));
        assertEquals(2, ((ViewPager) a.findViewById(R.id.viewPager)).getAdapter().getCount());
        click(a.findViewById(R.id.title_left_img));
        assertTrue(a.isFinishing());
        // Closing returns result code 11 with the pictures that remain, a and c, in their order.
        assertEquals(11, shadowOf(a).getResultCode());
        assertEquals(Arrays.asList("http://files.example/group1/community/a.jpg", "http://files.example/group1/community/c.jpg"),
                shadowOf(a).getResultIntent().getStringArrayListExtra("img_list"));
    }

    @Test
    public void pictureViewerWithoutDeleteHidesTheDeleteIcon() {
        PlusImageActivity a = TestSupport.start(PlusImageActivity.class, new Intent()
                .putStringArrayListExtra("img_list", new ArrayList<>(Arrays.asList("http://files.example/group1/community/a.jpg"))));
        // With one picture the title reads 1/1, and without isShowDelete the delete icon is gone.
        assertEquals("1/1", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals(android.view.View.GONE, a.findViewById(R.id.title_right_img).getVisibility());
    }

    @Test
    public void tabPagesShowTheirTitlesAndPages() {
        TestTabViewPageActivity a = TestSupport.start(TestTabViewPageActivity.class, null);
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        // There are four tabs and their titles count from 1, so the tab at index 2 reads 标题3 while
        // its page shows 2.
        assertEquals(4, tabs.getTabCount());
        assertEquals("标题3", String.valueOf(tabs.getTabAt(2).getText()));
        ViewPager pager = a.findViewById(R.id.viewPager);
        pager.setCurrentItem(2);
        TestSupport.idle(100);
        assertTrue(TestSupport.texts(pager).contains("2"));
    }

    @Test
    public void identifyingShowsTheProgressDialog() {
        TestSupport.start(IdentifyingProgressActivity.class, null);
        // The dialog is already showing right after setup, without any wait.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The host TakePicFragment needs (MainActivity's role): an activity that takes its button click. */
    public static class TakePicHost extends AppCompatActivity implements OnButtonClick {
        @Override
        public void onClick() {
        }
    }

    /**
     * Grants only fine location; the tests whose screens start the photo step call it first.
     */
    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void diagnosisKindsOpenThePhotoStepForTheChosenMember() {
        grantLocation();
        // byUserId names the member the photo is for, and it must reach the photo step unchanged.
        NewPaiZhengActivity a = TestSupport.start(NewPaiZhengActivity.class, new Intent().putExtra("byUserId", "1"));
        RecyclerView grid = a.findViewById(R.id.rc_paizheng_type);
        assertTrue(TestSupport.waitFor(() -> grid.getChildCount() > 0));
        click(grid.getChildAt(0).findViewById(R.id.ll_type));
        Intent photo = shadowOf(a).getNextStartedActivity();
        // The photo step's class is matched by name suffix rather than by class reference.
        assertTrue(photo.getComponent().getClassName().endsWith("IntelligentPhotoTake1Activty"));
        assertEquals("31", photo.getStringExtra("aiid"));
        assertEquals("1", photo.getStringExtra("byUserId"));
        // Besides the extra, the chosen kind's id is also stored in preferences under aiid.
        assertEquals("31", RxSPTool.getString(a, "aiid"));
    }

    @Test
    public void diagnosisTabOpensThePhotoStep() {
        grantLocation();
        // UiActions.host hosts the fragment, so the started intent is read from the application's
        // shadow, which records starts from any context.
        View root = host(new PaiZhengFragment());
        RecyclerView grid = root.findViewById(R.id.rc_paizheng_type);
        assertTrue(TestSupport.waitFor(() -> grid.getChildCount() > 0));
        // The second kind maps to aiid 25, while the first maps to 31, as the previous test shows.
        click(grid.getChildAt(1).findViewById(R.id.ll_type));
        Intent photo = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(photo.getComponent().getClassName().endsWith("IntelligentPhotoTake1Activty"));
        assertEquals("25", photo.getStringExtra("aiid"));
    }

    @Test
    public void photoKindsListTheDimensionsAndAskForLoginFirst() {
        // TakePicFragment's host must implement OnButtonClick, so the fragment is added to a
        // TakePicHost. commitNow makes its view exist before getView is called.
        TakePicHost hostActivity = Robolectric.buildActivity(TakePicHost.class).setup().get();
        TakePicFragment f = new TakePicFragment();
        hostActivity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView list = f.getView().findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() > 0));
        assertTrue(TestSupport.texts(list).contains("舌诊"));
        // Clearing the login flag after the list has loaded makes the tap open the login screen.
        RxSPTool.putBoolean(hostActivity, "is_login", false);
        click(list.getChildAt(0).findViewById(R.id.ll_all));
        assertTrue(shadowOf(hostActivity).getNextStartedActivity().getComponent().getClassName().endsWith("PhoneRegistrationLogin"));
    }

    @Test
    public void pictureIndexOpensTheSignTypesOfEachPart() {
        // The intent carries an empty path, dimension 25 and its name; this screen's extra key is
        // spelled aild.
        PaiZhengPicIndexActivity a = TestSupport.start(PaiZhengPicIndexActivity.class, new Intent().putExtra("path", "")
                .putExtra("aild", "25").putExtra("dmensionname", "面诊").putExtra("byUserId", "1"));
        // The iv_ms button opens FlowTypeActivity for the part 面色 and carries the dimension id
        // along.
        click(a.findViewById(R.id.iv_ms));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("FlowTypeActivity"));
        assertEquals("面色", next.getStringExtra("typename"));
        assertEquals("25", next.getStringExtra("aild"));
    }

    @Test
    public void scanScreenSwitchesToFoodPhotos() {
        CaputerScanActivity a = TestSupport.start(CaputerScanActivity.class, null);
        click(a.findViewById(R.id.tv_take_food));
        // Switching to food photos starts the food screen and finishes the scan screen.
        assertTrue(shadowOf(a).getNextStartedActivity().getComponent().getClassName().endsWith("TakePicturesDistinguishActivity"));
        assertTrue(a.isFinishing());
    }

    /** As NewPaiZhengActivity opens it for 舌诊: the photo taken, then one picked, go to the analysis with the member. */
    @Test
    public void photoStepShowsTheDimensionAndHandsThePictureToTheAnalysis() {
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "dmensionId", "31");
        IntelligentPhotoTake1Activty a = TestSupport.start(IntelligentPhotoTake1Activty.class, new Intent()
                .putExtra("dmensionname", "舌诊").putExtra("aiid", "31").putExtra("pictruetype", "31")
                .putExtra("describe", "通过舌诊了解体质").putExtra("imgs", "http://files.example/group1/ai/31.png").putExtra("byUserId", "1"));
        // The tip arrives asynchronously; the wait ends once its text contains 舌头完整入镜.
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(a.findViewById(R.id.tv_tip)).contains("舌头完整入镜")));
        String shown = TestSupport.texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("舌诊\n") && shown.contains("通过舌诊了解体质"));

        CameraContainer.setNextPicture("/sdcard/tongue.jpg");
        click(a.findViewById(R.id.btn_take));
        TestSupport.idle(100);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ChooseSymptomActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals("file:///sdcard/tongue.jpg", next.getStringExtra("path"));
        // The analysis receives four progress labels in the progress string array.
        assertEquals(4, next.getStringArrayExtra("progress").length);
        assertEquals("1", next.getStringExtra("byUserId"));

        // The picker's next result is set to one picked file before the album button is tapped.
        PictureSelector.setPickedMedia(Collections.singletonList(new LocalMedia("/sdcard/picked.jpg")));
        click(a.findViewById(R.id.btn_album));
        // The album button starts the picker for a result. Building the picker from that intent
        // and feeding its result code and intent back through receiveResult delivers the pick, so
        // the photo step then starts the analysis with the picked file.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        PictureSelectorActivity gallery = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        shadowOf(a).receiveResult(pick.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        assertEquals("file:///sdcard/picked.jpg", shadowOf(a).getNextStartedActivity().getStringExtra("path"));
    }

    /** As PaiZhengPicIndexActivity opens it for 面诊's 面色: one tab per label, a sign chosen, 下一步 to the syndromes. */
    @Test
    public void signTypeTabsShowTheirSignsAndNextTakesTheChoice() {
        FlowTypeActivity a = TestSupport.start(FlowTypeActivity.class, new Intent().putExtra("aild", "25")
                .putExtra("dmensionname", "面诊").putExtra("typename", "面色").putExtra("byUserId", "1"));
        TabLayout tabs = a.findViewById(R.id.id_tablayout);
        // The three label tabs for 面色 arrive from the server; the first is 面色少华.
        assertTrue(TestSupport.waitFor(() -> tabs.getTabCount() == 3));
        assertEquals("面色少华", String.valueOf(tabs.getTabAt(0).getText()));
        // This finds the first flow layout under the pager, the page of signs for the shown tab.
        TagFlowLayout signs = ((ViewPager) a.findViewById(R.id.id_viewpager)).findViewById(R.id.id_flowlayout);
        assertTrue(TestSupport.waitFor(() -> signs.getChildCount() == 3));
        // Selecting the first sign and then pressing next sends that sign as joint and the tab's
        // label as labelname.
        click(signs.getChildAt(0));
        click(a.findViewById(R.id.btn_next));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NewZhengZhuangXuanZeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("乏力", next.getStringExtra("joint"));
        assertEquals("面色少华", next.getStringExtra("labelname"));
    }

    @Test
    public void signTypeTabsShowTheirSignsAgainWhenRecreated() {
        // Built through a controller so the activity can be recreated below; unlike the previous
        // test, no dmensionname is passed.
        ActivityController<FlowTypeActivity> c = Robolectric.buildActivity(FlowTypeActivity.class, new Intent(RuntimeEnvironment.getApplication(), FlowTypeActivity.class)
                .putExtra("aild", "25").putExtra("typename", "面色").putExtra("byUserId", "1")).setup();
        TestSupport.waitFor(() -> ((TabLayout) c.get().findViewById(R.id.id_tablayout)).getTabCount() == 3);
        c.recreate();
        // After recreate, the new activity may not have laid out its page yet, so a missing flow
        // layout counts as not ready rather than failing the wait.
        assertTrue(TestSupport.waitFor(() -> {
            TagFlowLayout signs = ((ViewPager) c.get().findViewById(R.id.id_viewpager)).findViewById(R.id.id_flowlayout);
            return signs != null && signs.getChildCount() == 3;
        }));
    }

    /** As a member's photo-diagnosis report list opens it: the 证, the 病 and the report text of the server. */
    @Test
    public void reportDetailShowsTheSyndromeAndItsText() {
        NewReportDetailActivity a = TestSupport.start(NewReportDetailActivity.class, new Intent()
                .putExtra("disname", "脾虚证@脾胃虚弱").putExtra("aild", "31"));
        // The disname extra is split at @: the part before it is shown as the 证, the part after it
        // as the 病.
        assertEquals("脾虚证", ((TextView) a.findViewById(R.id.tv_zheng)).getText().toString());
        assertEquals("脾胃虚弱", ((TextView) a.findViewById(R.id.tv_bing)).getText().toString());
        TextView text = a.findViewById(R.id.tv_content);
        // The report text comes from the server after the two names are already set.
        assertTrue(TestSupport.waitFor(() -> text.getText().toString().startsWith("脾胃运化失常")));
    }

    /**
     * These four step labels are passed as the progress extra to both analysis screens, and each
     * must appear on screen.
     */
    static final String[] STEPS = {"识别舌色", "识别舌苔", "分析体质", "生成报告"};

    @Test
    public void analysisStepsAppearThenTheSymptomChoiceOpens() {
        ChooseSymptomActivity1 a = TestSupport.start(ChooseSymptomActivity1.class,
                new Intent().putExtra("path", "file:///tmp/t.png").putExtra("progress", STEPS));
        // Two seconds of idle lets every step appear before the screen's text is read.
        TestSupport.idle(2000);
        String shown = TestSupport.texts(a.getWindow().getDecorView());
        for (String step : STEPS) {
            assertTrue(shown, shown.contains(step));
        }
        click(a.findViewById(R.id.btn_next));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ChooseSymptomActivity2.class.getName(), next.getComponent().getClassName());
        // The picture path is carried to the next screen unchanged.
        assertEquals("file:///tmp/t.png", next.getStringExtra("path"));
    }

    /**
     * Waits until the group holds choices and its first choice no longer reads notText, meaning
     * the previous level's list has been replaced, then returns that first choice. Passing an
     * empty string accepts any first choice whose label is not empty. The children must be
     * RadioButtons or the cast fails.
     */
    static RadioButton firstChoice(ViewGroup group, String notText) {
        assertTrue(TestSupport.waitFor(() -> group.getChildCount() > 0
                && !((RadioButton) group.getChildAt(0)).getText().toString().equals(notText)));
        return (RadioButton) group.getChildAt(0);
    }

    @Test
    public void symptomIsChosenGroupBySymptomBySubSymptom() {
        // These match the dmensionId and part fields of the server's symptom rows, like the row a
        // later test inserts.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "dmensionId", "31");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "part", "舌头");
        ChooseSymptomActivity2 a = TestSupport.start(ChooseSymptomActivity2.class, new Intent().putExtra("path", ""));
        ViewGroup choices = a.findViewById(R.id.fnrg_history);
        RadioButton group = firstChoice(choices, "");
        assertEquals("舌质", group.getText().toString());
        // Each tap replaces the choices with the next level: group, then symptom, then
        // sub-symptom. The last tap opens the report with all three.
        click(group);
        RadioButton symptom = firstChoice(choices, "舌质");
        assertEquals("舌淡红", symptom.getText().toString());
        click(symptom);
        RadioButton sub = firstChoice(choices, "舌淡红");
        assertEquals("舌淡红伴口干", sub.getText().toString());
        click(sub);
        Intent report = shadowOf(a).getNextStartedActivity();
        assertTrue(report.getComponent().getClassName().endsWith("DiagnosticReportActivity"));
        assertEquals("舌质", report.getStringExtra("typename"));
        assertEquals("舌淡红", report.getStringExtra("symptom"));
        assertEquals("舌淡红伴口干", report.getStringExtra("subSymptom"));
    }

    @Test
    public void symptomChoiceOfAGroupWithNoSymptomsOffersNoGroupAgain() {
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "dmensionId", "31");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "part", "舌头");
        ChooseSymptomActivity2 a = TestSupport.start(ChooseSymptomActivity2.class, new Intent().putExtra("path", ""));
        ViewGroup choices = a.findViewById(R.id.fnrg_history);
        RadioButton group = firstChoice(choices, "");
        // Deletes every server symptom of group 舌质 after the groups have shown, so tapping that
        // group gets an empty symptom list.
        for (JsonObject s : Store.table("symptoms").where("typename", "舌质")) {
            Store.table("symptoms").remove(s.get("id").getAsString());
        }
        click(group);
        // An empty next level leaves no choices at all, instead of showing the groups again.
        assertTrue(TestSupport.waitFor(() -> choices.getChildCount() == 0));
    }

    @Test
    public void symptomChoiceOfASymptomWithNoSubSymptomsOffersNoSymptomAgain() {
        // Adds the symptom 舌暗 to group 舌质 with an empty children array. Next to the three existing
        // symptoms it becomes the fourth choice, at index 3.
        Store.table("symptoms").insert(Json.obj("dmensionId", "31", "part", "舌头", "typename", "舌质", "symptom", "舌暗", "children", new JsonArray()));
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "dmensionId", "31");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "part", "舌头");
        ChooseSymptomActivity2 a = TestSupport.start(ChooseSymptomActivity2.class, new Intent().putExtra("path", ""));
        ViewGroup choices = a.findViewById(R.id.fnrg_history);
        click(firstChoice(choices, ""));
        assertTrue(TestSupport.waitFor(() -> choices.getChildCount() == 4));
        assertEquals("舌暗", ((RadioButton) choices.getChildAt(3)).getText().toString());
        click(choices.getChildAt(3));
        // Its empty sub-symptom list likewise leaves no choices.
        assertTrue(TestSupport.waitFor(() -> choices.getChildCount() == 0));
    }

    @Test
    public void analysisThenOpensThePictureIndexOfTheDimension() {
        // Dimension 25 is stored, and the analysis passes 25 on as aild.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "dmensionId", "25");
        ChooseSymptomActivityNew a = TestSupport.start(ChooseSymptomActivityNew.class, new Intent().putExtra("path", "file:///tmp/t.png")
                .putExtra("progress", STEPS).putExtra("dmensionname", "面诊").putExtra("byUserId", "1"));
        TestSupport.idle(2000);
        click(a.findViewById(R.id.btn_next));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PaiZhengPicIndexActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("25", next.getStringExtra("aild"));
        assertEquals("1", next.getStringExtra("byUserId"));
    }

    /**
     * Drains the activity's started intents, skipping those without a component and those whose
     * class name ends in LoadingActivity. It returns the first other class name, or null if the
     * queue runs out; every intent it passes over is consumed.
     */
    static String nextSkippingLoading(android.app.Activity a) {
        Intent i;
        while ((i = shadowOf(a).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && !i.getComponent().getClassName().endsWith("LoadingActivity")) {
                return i.getComponent().getClassName();
            }
        }
        return null;
    }

    @Test
    public void chosenSignsRankTheSyndromesAndOneOpensItsReport() {
        NewZhengZhuangXuanZeActivity a = TestSupport.start(NewZhengZhuangXuanZeActivity.class, new Intent()
                .putExtra("aild", "31").putExtra("labelname", "舌红").putExtra("typename", "舌诊")
                .putExtra("byUserId", "1").putExtra("joint", "口干,失眠"));
        // The joint extra is shown after a fixed prefix, exactly as passed.
        assertEquals("您选择的症状为:口干,失眠", ((TextView) a.findViewById(R.id.tv_zz)).getText().toString());
        TextView first = a.findViewById(R.id.tv_yi_context);
        // The top syndrome is filled in asynchronously, and 暂无 is its placeholder, so both empty
        // text and the placeholder count as not loaded.
        assertTrue(TestSupport.waitFor(() -> first.getText().length() > 0 && !"暂无".contentEquals(first.getText())));
        assertEquals("阴虚体质", first.getText().toString());
        click(a.findViewById(R.id.ll_yi));
        // Tapping the top row opens the result screen, possibly after a loading screen that
        // nextSkippingLoading passes over.
        assertEquals(NewReportResultActivity.class.getName(), nextSkippingLoading(a));
    }

    @Test
    public void syndromeReportIsSavedOnNextAndOfferedThroughVipWithoutViews() throws Exception {
        // user 2, not VIP, with no free views left (other tests may have given some): the saved report is offered
        // through the VIP dialog
        spendAllViews("2");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "user_id", "2");
        // Counts reportType keys in the dump. split with limit -1 keeps trailing empty parts, so k
        // occurrences give k + 1 parts; for example, two saved reports give 3. A larger count
        // later means a report was added.
        int before = StubServer.dump("beatReports").split("\"reportType\"", -1).length;
        // Opened as the syndrome list would open it: the chosen signs, disname in 证@病 form,
        // dimension 31, member 2, and the analysis page address.
        NewReportResultActivity a = TestSupport.start(NewReportResultActivity.class, new Intent()
                .putExtra("joint", "舌红,口干").putExtra("disname", "阴虚证@阴虚体质").putExtra("aild", "31")
                .putExtra("byUserId", "2").putExtra("url", "http://api.example/fenxi?system=31&dis=阴虚体质"));
        TextView name = a.findViewById(R.id.tvResult1);
        assertTrue(TestSupport.waitFor(() -> name.getText().length() > 0));
        assertEquals("阴虚体质", name.getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.tvResult2)).getText().toString().startsWith("阴液亏少"));
        // Pressing next saves the report; the wait below sees a new reportType in the server's
        // table.
        click(a.findViewById(R.id.btn_next));
        assertTrue(TestSupport.waitFor(() -> StubServer.dump("beatReports").split("\"reportType\"", -1).length > before));
        // With no free views left for user 2, a dialog is expected rather than the report.
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    }

    /** The next started screen of the class, passing over the others started on the way (the loading screen). */
    static Intent nextOf(Class<?> cls) {
        // Reads from the application's shadow, so starts from any screen are seen. Each intent
        // passed over is consumed, and if the queue empties first, an AssertionError names the
        // class.
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }

    /**
     * From a fresh store, each home entry of the photo flow (面诊, 手掌, 手背, 指甲; 舌诊 through 更多's kinds) as a user
     * goes it: the photo step's notes, the analysis, the dimension's panel, its first sign, its syndromes, its report saved.
     */
    @Test
    public void eachHomeEntryLeadsThroughItsDimensionToItsReport() {
        grantLocation();
        // The home fragment is hosted once and reused for every row, since its starts are read
        // from the application's shadow.
        View home = host(new NewHomeFragment());
        // entry (0: the first of 更多's kinds), id, panel and its first button (0: one part), first label, first syndrome, report
        Object[][] entries = {
                {R.id.ll_mz, "25", R.id.rl_mz, R.id.iv_ms, "面色少华", "气虚体质", "面诊报告"},
                {R.id.ll_sz, "23", R.id.rl_sz, R.id.iv_shouzhang, "掌色偏白", "气血不足", "手掌报告"},
                {R.id.ll_sb, "2300", R.id.rl_sb, R.id.iv_shoubei, "手背青筋显露", "气滞血瘀", "手背报告"},
                {R.id.ll_szj, "28", 0, 0, "甲色淡白", "气血不足", "指甲报告"},
                {0, "31", 0, 0, "舌红", "阴虚体质", "舌诊报告"}};
        // Each row runs one whole flow. An e[0] of 0 means entering through NewPaiZhengActivity's
        // first kind, which is 31, instead of a home button.
        for (Object[] e : entries) {
            if ((int) e[0] != 0) {
                click(home.findViewById((int) e[0]));
            } else {
                RecyclerView kinds = TestSupport.start(NewPaiZhengActivity.class, null).findViewById(R.id.rc_paizheng_type);
                assertTrue(TestSupport.waitFor(() -> kinds.getChildCount() > 0));
                click(kinds.getChildAt(0).findViewById(R.id.ll_type));
            }
            // nextOf skips anything else started on the way and fails if the photo step never
            // starts. Its aiid must equal the row's id, for example 2300 for the ll_sb row.
            Intent photo = nextOf(IntelligentPhotoTake1Activty.class);
            assertEquals(e[1], photo.getStringExtra("aiid"));
            // Each next screen is built from the intent the previous one started, so its extras
            // arrive as in the app.
            IntelligentPhotoTake1Activty take = TestSupport.start(IntelligentPhotoTake1Activty.class, photo);
            // Only 完整入镜 is checked, the part that every row's tip is expected to contain.
            assertTrue(TestSupport.waitFor(() -> TestSupport.texts(take.findViewById(R.id.tv_tip)).contains("完整入镜")));
            CameraContainer.setNextPicture("/sdcard/photo.jpg");
            click(take.findViewById(R.id.btn_take));
            TestSupport.idle(100);
            ChooseSymptomActivityNew analysis = TestSupport.start(ChooseSymptomActivityNew.class, nextOf(ChooseSymptomActivityNew.class));
            TestSupport.idle(2000);
            click(analysis.findViewById(R.id.btn_next));
            // Rows with a panel go through the picture index, where only their own panel of the
            // three is visible, and tap their part's button. Rows with 0 get FlowTypeActivity
            // straight from the analysis.
            if ((int) e[2] != 0) {
                PaiZhengPicIndexActivity index = TestSupport.start(PaiZhengPicIndexActivity.class, nextOf(PaiZhengPicIndexActivity.class));
                for (int panel : new int[]{R.id.rl_mz, R.id.rl_sz, R.id.rl_sb}) {
                    assertEquals(panel == (int) e[2] ? View.VISIBLE : View.GONE, index.findViewById(panel).getVisibility());
                }
                click(index.findViewById((int) e[3]));
            }
            FlowTypeActivity flow = TestSupport.start(FlowTypeActivity.class, nextOf(FlowTypeActivity.class));
            TabLayout tabs = flow.findViewById(R.id.id_tablayout);
            assertTrue(TestSupport.waitFor(() -> tabs.getTabCount() > 0));
            assertEquals(e[4], String.valueOf(tabs.getTabAt(0).getText()));
            TagFlowLayout signs = ((ViewPager) flow.findViewById(R.id.id_viewpager)).findViewById(R.id.id_flowlayout);
            assertTrue(TestSupport.waitFor(() -> signs.getChildCount() > 0));
            click(signs.getChildAt(0));
            click(flow.findViewById(R.id.btn_next));
            NewZhengZhuangXuanZeActivity ranked = TestSupport.start(NewZhengZhuangXuanZeActivity.class, nextOf(NewZhengZhuangXuanZeActivity.class));
            TextView first = ranked.findViewById(R.id.tv_yi_context);
            assertTrue(TestSupport.waitFor(() -> first.getText().length() > 0 && !"暂无".contentEquals(first.getText())));
            assertEquals(e[5], first.getText().toString());
            click(ranked.findViewById(R.id.ll_yi));
            NewReportResultActivity report = TestSupport.start(NewReportResultActivity.class, nextOf(NewReportResultActivity.class));
            TextView name = report.findViewById(R.id.tvResult1);
            assertTrue(TestSupport.waitFor(() -> name.getText().length() > 0));
            assertEquals(e[5], name.getText().toString());
            click(report.findViewById(R.id.btn_next));
            // The saved report must show these two fields adjacent and in this order. For the
            // first row the substring is "valueType":"25","name":"面诊报告".
            String saved = "\"valueType\":\"" + e[1] + "\",\"name\":\"" + e[6] + "\"";
            assertTrue(saved, TestSupport.waitFor(() -> StubServer.dump("beatReports").contains(saved)));
        }
    }

    /** Spends a user's free report views, as reports opened elsewhere would. */
    static void spendAllViews(String userId) throws Exception {
        // Sends up to 50 consumption requests for the user, each with a distinct dataid from
        // spent0 to spent49.
        for (int i = 0; i < 50; i++) {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://api.example/xiaofeicishu").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The form body is written as UTF-8; because doOutput is set, HttpURLConnection sends
            // the request as a POST.
            c.getOutputStream().write(("userId=" + userId + "&dataid=spent" + i + "&serverType=1&consumeType=25").getBytes("UTF-8"));
            String body;
            // The \A delimiter makes next return the whole response; an empty body gives an empty
            // string.
            try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                body = in.hasNext() ? in.next() : "";
            }
            // The first answer without the success text means the views are used up, so the method
            // returns. If all 50 requests succeed, the test fails instead.
            if (!body.contains("消费成功")) {
                return;
            }
        }
        throw new AssertionError("views not spent");
    }
}
