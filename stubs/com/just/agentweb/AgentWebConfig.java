/* Stand-in for AgentWeb (not served by any registry): clears the WebView disk cache and cookies. */
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import java.io.File;

public class AgentWebConfig {

    public static void clearDiskCache(Context context) {
        File cacheDir = new File(context.getCacheDir(), "webviewCache");
        deleteRecursively(cacheDir);
        deleteRecursively(new File(context.getCacheDir(), "WebView"));
    }

    private static void deleteRecursively(File file) {
        if (!file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    public static void removeAllCookies(ValueCallback<Boolean> callback) {
        CookieManager.getInstance().removeAllCookies(callback);
    }

    public static void removeSessionCookies() {
        CookieManager.getInstance().removeSessionCookies(null);
    }
}
