/*
 * Walks the add-device flow across four activities: catalogue details, serial entry, binding to a
 * member, and success. Each screen is started by hand from the Intent the previous one fired, and
 * next first checks that this Intent targets the expected class. find and wheel search a view tree
 * depth-first for a text or a NumberPicker, and the test uses them to drive the member picker
 * dialog. The end checks the stub server's devices table for the typed serial and that the back
 * button finishes the success screen.
 */
package com.weltedor.shezheng.activity.healthequepment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.weltedor.shezheng.Clicks;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Adding a health device from the catalogue: details, binding information, the member it measures, success. */
@RunWith(RobolectricTestRunner.class)
public class AddHealthEquipmentFlowTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
        Clicks.reset();
        Clicks.grantPermissions();
    }

    /**
     * The latest toast text is the failure message, so a refused step reports why. peek waits
     * without consuming the Intent, and get then takes it from the queue.
     */
    private static Intent next(Activity a, Class<?> expected) {
        assertTrue(ShadowToast.getTextOfLatestToast(), TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose content equals the
     * text; contentEquals compares characters, so styled text still matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View f = find(((ViewGroup) v).getChildAt(k), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * The loop condition re-checks for a ViewGroup, so a leaf view that is not a picker ends the
     * loop at once and yields null.
     */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            NumberPicker f = wheel(((ViewGroup) v).getChildAt(k));
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void aCatalogueDeviceIsAddedAndBoundToAMember() {
        AddHealthEquipmentActivity details = TestSupport.start(AddHealthEquipmentActivity.class,
                new Intent().putExtra(AddHealthEquipmentActivity.EQUIPMENT_ID, "1"));
        assertTrue(TestSupport.waitFor(() -> details.findViewById(R.id.ll_detail).getVisibility() == View.VISIBLE));
        // The first tap comes before the confirmation box is ticked, so it must be refused with
        // the toast and must not advance.
        Clicks.click(details.findViewById(R.id.tv_next));
        assertEquals("请先确认上述操作！", ShadowToast.getTextOfLatestToast());
        ((CheckBox) details.findViewById(R.id.cb_sure_operation)).setChecked(true);
        Clicks.click(details.findViewById(R.id.tv_next));

        PerEquipmentInfoActivity info = TestSupport.start(PerEquipmentInfoActivity.class, next(details, PerEquipmentInfoActivity.class));
        ViewGroup fields = info.findViewById(R.id.ll_et_group);
        assertEquals("请输入SN码", ((EditText) fields.getChildAt(0)).getHint().toString());
        // Fills every second child from index 0; with three children, children 0 and 2 get SN77880
        // and SN77882.
        for (int k = 0; k < fields.getChildCount(); k += 2) {
            ((EditText) fields.getChildAt(k)).setText("SN7788" + k);
        }
        Clicks.click(info.findViewById(R.id.tv_next));

        EquipmentBindUserActivity bind = TestSupport.start(EquipmentBindUserActivity.class, next(info, EquipmentBindUserActivity.class));
        // Idles one second so the screen has loaded its members before the picker is opened.
        TestSupport.idle(1000);
        Clicks.click(bind.findViewById(R.id.ll_name));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Reads the wheel's first displayed name and confirms without scrolling, so that name
        // should become the chosen binder.
        String first = wheel(picker).getDisplayedValues()[0];
        find(picker, "确定").performClick();
        // the member picker lists the members by name
        assertEquals(((TextView) bind.findViewById(R.id.tv_binder_name)).getText().toString(), first);
        ((RadioButton) bind.findViewById(R.id.rb_binderA)).setChecked(true);
        Clicks.click(bind.findViewById(R.id.tv_bind));

        EquipmentBindUserSuccessActivity done = TestSupport.start(EquipmentBindUserSuccessActivity.class,
                next(bind, EquipmentBindUserSuccessActivity.class));
        assertTrue(TestSupport.texts(done.getWindow().getDecorView()).length() > 0);
        String devices = StubServer.dump("devices");
        // Child 0 was given SN77880, so that serial must now be in the server's devices table.
        assertTrue(devices, devices.contains("\"sn\":\"SN77880\""));
        Clicks.click(done.findViewById(R.id.tv_back));
        // The back button must finish the success screen.
        assertTrue(done.isFinishing());
    }
}
