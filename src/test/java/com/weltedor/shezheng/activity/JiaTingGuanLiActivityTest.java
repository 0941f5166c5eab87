/*
 * Starts JiaTingGuanLiActivity under Robolectric after TestSupport's server and signIn setup, then
 * checks three things in turn. The WebView's last loaded URL must carry user 1 and the encoded
 * nickname. A plain HTTP fetch of that URL must return 200 with the page's title text. Calling
 * content on the object registered as JsInterface must start the report details screen.
 */
package com.weltedor.shezheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Family management as a web page: the signed-in user's page is loaded, and a report its script names opens. */
@RunWith(RobolectricTestRunner.class)
public class JiaTingGuanLiActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
    }

    @Test
    public void familyPageOfTheUserIsShownAndOpensAReport() throws Exception {
        JiaTingGuanLiActivity a = TestSupport.start(JiaTingGuanLiActivity.class, null);
        WebView web = a.findViewById(R.id.wv_jtgl);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://api.example/jtlist?userId=1&"));
        // The nickname arrives percent-encoded as UTF-8, so the URL is checked by its prefix and
        // suffix rather than as a whole.
        assertTrue(url, url.endsWith("nickname=%E5%BC%A0%E4%B8%89"));
        // fetched as the WebView sends it
        HttpURLConnection page = (HttpURLConnection) new URL(new URI(url).toASCIIString()).openConnection();
        // The \A delimiter makes next() return the whole response body as one token.
        try (InputStream in = page.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            assertEquals(200, page.getResponseCode());
            assertTrue(s.next().contains("家庭管理"));
        }

        // what the page's script calls through the "JsInterface" object
        ((JiaTingGuanLiActivity) shadowOf(web).getJavascriptInterface("JsInterface")).content("7", "1");
        // The interface object is the activity itself, and content("7", "1") starts
        // ReportDetailsNewActivity with dataid 7.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportDetailsNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getExtras().getString("dataid"));
    }
}
