/* Stand-in for AgentWeb (not served by any registry): registers Java objects as JavaScript interfaces on the WebView. */
package com.just.agentweb;

import android.webkit.WebView;

public class JsInterfaceHolder {
    private final WebView mWebView;

    JsInterfaceHolder(WebView webView) {
        mWebView = webView;
    }

    public JsInterfaceHolder addJavaObject(String name, Object object) {
        mWebView.addJavascriptInterface(object, name);
        return this;
    }
}
