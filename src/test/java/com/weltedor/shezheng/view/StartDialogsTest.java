/*
 * Robolectric tests that build each dialog or popup of the start screens over a bare
 * AppCompatActivity host, show it, drive it by clicks and check what it displays and what it hands
 * back. Each test collects its callbacks into a local list, so one assertion checks both that the
 * callback ran and how many times. setUp calls TestSupport.server and creates a fresh host before
 * every test. show and tearDown pause through TestSupport.idle, so layout and posted work can
 * finish before assertions and before the next test.
 */
package com.weltedor.shezheng.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.AccountSupport;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.my.LocateNearbyActivity;
import com.weltedor.shezheng.activity.paizheng.IntelligentPhotoTake1Activty;
import com.weltedor.shezheng.popu.ClassiyDialog;
import com.weltedor.shezheng.popu.DetailsDialog;
import com.weltedor.shezheng.popu.RxDialogSureTip;
import com.weltedor.shezheng.utils.AddPopuwindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The dialogs of part `start`, each shown over a plain screen as the screens that use them do. */
@RunWith(RobolectricTestRunner.class)
public class StartDialogsTest {
    /**
     * Every dialog in a test is attached to this activity, so intents a dialog starts are read
     * back from this host's shadow.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() {
        TestSupport.server();
        // setup() takes the activity through create, start and resume, so its window exists before
        // any dialog is shown over it.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Gives work the test posted a chance to run before the next test builds a new host.
        TestSupport.idle(100);
    }

    /** Shows the dialog and lets it be laid out, as it is before a finger can reach it. */
    private static void show(Dialog d) {
        d.show();
        // A TextView's getLayout() stays null until it has been measured, so the fit checks in the
        // tests depend on this pause.
        TestSupport.idle(50);
    }

    /**
     * A fixed 360x640dp xhdpi screen with native graphics makes text measure with real font
     * metrics, so the fit check below compares real sizes.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hintShowsItsTextAndConfirms() {
        List<String> confirmed = new ArrayList<>();
        HintDialog d = new HintDialog(host, "请先完善用户信息", "http://files.example/group1/banner/home1.jpg", () -> confirmed.add("ok"));
        show(d);
        assertTrue(TestSupport.texts(d.getWindow().getDecorView()).contains("请先完善用户信息"));
        TextView hint = d.findViewById(R.id.tv_hint);
        // The text's laid-out height plus its top and bottom compound padding must fit within the
        // view's height, which means the hint is not cut off vertically.
        assertTrue(hint.getLayout().getHeight() + hint.getCompoundPaddingTop() + hint.getCompoundPaddingBottom() <= hint.getHeight());
        // Confirming must run the callback exactly once and close the dialog.
        d.findViewById(R.id.tv_confirm).performClick();
        assertEquals(1, confirmed.size());
        assertFalse(d.isShowing());
    }

    @Test
    public void messageHintTellsWhetherToBuy() {
        List<String> chosen = new ArrayList<>();
        MessageHintDialog d = new MessageHintDialog(host, new MessageHintDialog.OnMessageClickListener() {
            @Override
            public void onBuyListener() {
                chosen.add("buy");
            }

            @Override
            public void onNoListener() {
                chosen.add("no");
            }
        });
        show(d);
        // The button is found by its visible label, and cancelling must reach onNoListener only,
        // never the buy callback.
        AccountSupport.clickText(d, "取消");
        assertEquals(Arrays.asList("no"), chosen);
        assertFalse(d.isShowing());
    }

    @Test
    public void infoSelectListsTheOptionsOfItsTypeAndHandsOneBack() {
        List<String> picked = new ArrayList<>();
        // With type 2 the dialog must list exactly three options, and picked::add receives the
        // chosen label as a string.
        MyInfoSelectDialog d = new MyInfoSelectDialog(host, 2, picked::add);
        show(d);
        // This extra pause lets the RecyclerView bind its rows before they are counted and read.
        TestSupport.idle(100);
        RecyclerView list = d.findViewById(R.id.rv_select);
        assertEquals(3, list.getAdapter().getItemCount());
        // The expected string lists the three labels in row order, each followed by a newline,
        // which is the shape texts() is compared in.
        assertEquals("偏瘦\n适中\n偏胖\n", TestSupport.texts(list));
        // Child 1 is the second row. Tapping it must hand back that row's label and close the
        // dialog.
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList("适中"), picked);
        assertFalse(d.isShowing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void payTypeShowsThePriceAndHandsOverTheChosenWay() {
        List<Integer> ways = new ArrayList<>();
        // The price is passed as a plain string, and the dialog shows it unchanged after a
        // currency sign.
        SelectPayTypeDialog d = new SelectPayTypeDialog(host, "19.90", ways::add);
        show(d);
        assertEquals("￥19.90", ((TextView) d.findViewById(R.id.tv_pay_money)).getText().toString());
        TextView wechat = d.findViewById(R.id.ll_pay_wechat);
        // This is the same not-clipped check as in the hint test, applied to the pay option's
        // text.
        assertTrue(wechat.getLayout().getHeight() + wechat.getCompoundPaddingTop() + wechat.getCompoundPaddingBottom() <= wechat.getHeight());
        // The pause after choosing lets the choice take effect before pay is pressed. Pay then
        // hands over that choice as the integer 2.
        d.findViewById(R.id.ll_pay_wechat).performClick();
        TestSupport.idle(50);
        d.findViewById(R.id.stv_pay).performClick();
        assertEquals(Arrays.asList(2), ways);
        assertFalse(d.isShowing());
    }

    @Test
    public void classifyPicksAPartThenExplainsHowToTakeThePhoto() {
        // show() is never called here. The test only idles before reading the grid of the three
        // part labels.
        ClassiyDialog d = new ClassiyDialog(host, R.style.newDialogStyle, Arrays.asList("舌尖", "舌中", "舌根"), "31", "31");
        TestSupport.idle(100);
        RecyclerView grid = d.findViewById(R.id.rv_classiy);
        assertEquals("舌尖\n舌中\n舌根\n", TestSupport.texts(grid));
        grid.getChildAt(1).performClick();
        // Tapping the second cell stores its label in shared preferences under the key "part",
        // read back through RxSPTool.
        assertEquals("舌中", RxSPTool.getString(host, "part"));
        // The tip dialog appears after the tap rather than at once, so the test waits for the
        // newest dialog to be an RxDialogSureTip.
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RxDialogSureTip));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.texts(tip.getWindow().getDecorView()).contains("请在自然光下拍摄舌头"));
        AccountSupport.clickText(tip, "确定");
        // Confirming the tip starts the photo-taking screen from the host.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(IntelligentPhotoTake1Activty.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void detailsOpensTheNearbyPlaces() {
        DetailsDialog d = new DetailsDialog(host, R.style.newDialogStyle);
        show(d);
        d.findViewById(R.id.tv_hospital).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LocateNearbyActivity.class.getName(), next.getComponent().getClassName());
        // The nearby-places screen receives the extra "type" as the string "3".
        assertEquals("3", next.getStringExtra("type"));
    }

    @Test
    public void gramPickerShowsTheRulerValueAndConfirms() {
        List<Integer> clicked = new ArrayList<>();
        // The listener records the id of every view clicked, so the test can check that confirm
        // was the only click.
        AddPopuwindow p = new AddPopuwindow(host, v -> clicked.add(v.getId()));
        p.showAtLocation(host.getWindow().getDecorView(), android.view.Gravity.BOTTOM, 0, 0);
        TestSupport.idle(50);
        View content = p.getContentView();
        // Before any interaction, the ruler's starting value is both shown and saved under
        // "gramValue".
        assertEquals("165.0", ((TextView) content.findViewById(R.id.tv_gram_value)).getText().toString());
        assertEquals("165.0", RxSPTool.getString(host, "gramValue"));
        content.findViewById(R.id.btn_define).performClick();
        assertEquals(Arrays.asList(R.id.btn_define), clicked);
    }
}
