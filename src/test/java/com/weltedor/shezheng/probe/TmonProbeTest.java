package com.weltedor.shezheng.probe;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.weltedor.shezheng.Clicks;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TmonProbeTest {
    @Test
    public void probe() throws Exception {
        TestSupport.server();
        TestSupport.signIn();
        List<String> names = Files.readAllLines(Paths.get(System.getProperty("probe.list", "/tmp/tmon-acts.txt")));
        StringBuilder out = new StringBuilder();
        for (String n : names) {
            if (n.trim().isEmpty()) continue;
            Clicks.reset();
            out.append("=== ").append(n).append('\n');
            try {
                Class<?> c = Class.forName("com.weltedor.shezheng." + n);
                android.view.View root;
                if (Fragment.class.isAssignableFrom(c)) {
                    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                    host.setTheme(R.style.AppTheme);
                    Fragment f = (Fragment) c.getDeclaredConstructor().newInstance();
                    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
                    root = host.getWindow().getDecorView();
                } else {
                    @SuppressWarnings("unchecked")
                    Activity a = TestSupport.start((Class<Activity>) c, new Intent());
                    root = a.getWindow().getDecorView();
                }
                TestSupport.idle(2500);
                String t = TestSupport.texts(root).replace('\n', '|');
                out.append("TEXTS ").append(t.length() > 400 ? t.substring(0, 400) : t).append('\n');
                out.append("TOAST ").append(ShadowToast.getTextOfLatestToast()).append('\n');
            } catch (Throwable e) {
                Throwable r = e;
                while (r.getCause() != null) r = r.getCause();
                out.append("FAIL ").append(r).append('\n');
                for (StackTraceElement s : r.getStackTrace()) {
                    if (s.getClassName().startsWith("com.weltedor")) {
                        out.append("   at ").append(s).append('\n');
                        break;
                    }
                }
            }
        }
        Files.write(Paths.get("/tmp/tmon-probe-out.txt"), out.toString().getBytes("UTF-8"));
    }
}
