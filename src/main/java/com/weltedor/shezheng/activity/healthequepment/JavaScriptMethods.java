/*
 * Bridge for WebView page script. changeBindUser is callable from JavaScript because of
 * @JavascriptInterface. It shows the id in a toast, then forwards it to the ClickListener given at
 * construction.
 */
package com.weltedor.shezheng.activity.healthequepment;

import android.webkit.JavascriptInterface;

import com.vondear.rxtool.view.RxToast;

/**JS通信接口类*/
class JavaScriptMethods {
    private ClickListener listener;
    public JavaScriptMethods(ClickListener listener) {

        this.listener = listener;
    }

    @JavascriptInterface
    public void changeBindUser(String equipmentId) {
        RxToast.showToast(equipmentId);
        listener.changeBindUser(equipmentId);
    }

    public interface ClickListener {
        void changeBindUser(String equipmentId);
    }
}
