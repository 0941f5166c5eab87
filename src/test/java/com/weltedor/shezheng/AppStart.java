package com.weltedor.shezheng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/**
 * The start command (README): starts the server stand-in, then an activity the manifest registers (the launcher
 * SplashActivity unless -Dactivity names another, with -Dextras=key=value,...), lets the main looper run while
 * answers arrive, follows the activities it starts, and prints the screen reached: the activity, the texts on
 * screen, and a PNG screenshot (target/start/&lt;Activity&gt;.png); -Dsignin=true starts with the seeded user signed in, as
 * a login leaves it. Like a person who allows what the app asks, it grants every permission the manifest declares
 * before it starts the screen. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer.startOnce();
        if (Boolean.getBoolean("signin")) {
            TestSupport.signIn();
        }
        String name = System.getProperty("activity", "activity.SplashActivity");
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication()
                .getPackageManager().getPackageInfo(pkg, PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent intent = new Intent();
        intent.setClassName(pkg, name.startsWith("com.") ? name : pkg + "." + (name.startsWith(".") ? name.substring(1) : name));
        String extras = System.getProperty("extras", "");
        String last = null;
        for (String kv : extras.split(",")) {
            int eq = kv.indexOf('=');
            if (eq > 0) {
                last = kv.substring(0, eq);
                intent.putExtra(last, kv.substring(eq + 1));
            } else if (last != null) { // a value with commas: functionType=10006,10007
                intent.putExtra(last, intent.getStringExtra(last) + "," + kv);
            }
        }
        long seconds = Long.getLong("seconds", 12);
        Activity activity = launch(intent);
        java.util.Deque<Activity> back = new java.util.ArrayDeque<>();
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(30);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("start: " + activity.getClass().getSimpleName() + " -> " + next.getComponent().getClassName());
                try {
                    back.push(activity);
                    activity = launch(next);
                } catch (ClassNotFoundException e) {
                    System.out.println("start: " + next.getComponent().getClassName() + " is not in the build");
                    break;
                }
            }
            while (activity.isFinishing() && !back.isEmpty() && !back.peek().isFinishing()) { // a cover that closed itself
                System.out.println("start: " + activity.getClass().getSimpleName() + " closed, back to " + back.peek().getClass().getSimpleName());
                activity = back.pop();
            }
        }
        System.out.println("start: screen reached: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        int w = root.getWidth() > 0 ? root.getWidth() : 720;
        int h = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: screenshot " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void printTexts(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                System.out.println("  text: " + t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printTexts(g.getChildAt(i));
            }
        }
    }
}
