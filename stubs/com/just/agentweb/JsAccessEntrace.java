/* Stand-in for AgentWeb (not served by any registry): calls a page's JavaScript function with string arguments. */
package com.just.agentweb;

import android.webkit.WebView;

public class JsAccessEntrace {
    private final WebView mWebView;

    JsAccessEntrace(WebView webView) {
        mWebView = webView;
    }

    public void quickCallJs(String method, String... params) {
        StringBuilder sb = new StringBuilder("javascript:").append(method);
        if (params == null || params.length == 0) {
            sb.append("()");
        } else {
            sb.append("(");
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    sb.append(",");
                }
                sb.append("'").append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append("'");
            }
            sb.append(")");
        }
        mWebView.evaluateJavascript(sb.toString(), null);
    }
}
