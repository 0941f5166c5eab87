package com.weltedor.shezheng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vondear.rxtool.RxSPTool;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Shared test helpers: the server stand-in, a signed-in user as the login screen leaves it, and waiting for answers. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the server stand-in once per test JVM, and puts its store back to the seed data. */
    public static void server() {
        StubServer.startOnce();
        StubServer.reset();
    }

    /**
     * What a successful login stores (PhoneRegistrationLogin.login): seeded user 1 of stubs/server/data/users.json,
     * with the keys the server's login answer carries for that user.
     */
    public static void signIn() {
        Context c = RuntimeEnvironment.getApplication();
        RxSPTool.putString(c, "peopleProductKey", "pk1");
        RxSPTool.putString(c, "peopleDeviceSecret", "ds" + Integer.toHexString("device1".hashCode()));
        RxSPTool.putString(c, "peopleProductSecret", "ps" + Integer.toHexString("person1".hashCode()));
        RxSPTool.putString(c, "pwd", "123456");
        RxSPTool.putString(c, "user_id", "1");
        RxSPTool.putString(c, "phone_icon", "http://files.example/group1/avatar/1.png");
        RxSPTool.putString(c, "phone_name", "张三");
        RxSPTool.putString(c, "wx_phone", "13800000001");
        RxSPTool.putBoolean(c, "is_login", true);
    }

    /** Builds, creates, starts and resumes the activity with the intent's extras, as the system would. */
    public static <T extends Activity> T start(Class<T> cls, Intent extras) {
        Intent intent = extras == null ? new Intent() : extras;
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper (advancing its clock) until the condition holds or ten seconds pass; returns it. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Lets the main looper run for the given time, while answers arrive. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** All texts shown under the view, one per line. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
