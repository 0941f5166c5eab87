/*
 * Hosts a WebView that loads the /wanshan page from the CE_SHI_BASE_URL host, with the stored user
 * id as a query parameter. The page's JavaScript can call a small Java object exposed as
 * JsInterface. initView configures and loads the view, and back presses step through the page
 * history before closing the screen.
 */
package com.weltedor.shezheng.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.utils.Contants;
import com.vondear.rxtool.RxSPTool;

public class BaiWenWebViewActivity extends BaseActivity {

    @BindView(R.id.wv_baiwenbaida)
    WebView wvBaiwenbaida;

    @Override
    public int setContentViewID() {
        return R.layout.activity_bai_wen_web_view;
    }

    @Override
    public void initView() {
        // The user id from preferences is appended to the page URL's query string.
        String userId = RxSPTool.getString(this, "user_id");

        WebSettings settings = wvBaiwenbaida.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        // File access is allowed, but scripts loaded from file URLs cannot reach other files or
        // other origins.
        settings.setAllowUniversalAccessFromFileURLs(false);
        //允许访问文件
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(0);
        }
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setSupportZoom(true); //support zoom
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(true);

        // Page scripts reach MyInterface under the name JsInterface. The object is registered
        // before loadUrl so that it exists when the page first loads.
        wvBaiwenbaida.addJavascriptInterface(new MyInterface(), "JsInterface");
        wvBaiwenbaida.loadUrl(Contants.CE_SHI_BASE_URL + "/wanshan?userId=" + userId);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // Back moves through the WebView's history first and closes the screen only when no
        // history is left.
        if (wvBaiwenbaida.canGoBack()) {
            wvBaiwenbaida.goBack();
        } else {
            finish();
        }
    }

    class MyInterface {
        /**
         * The page calls this with one string; it logs a marker and shows the string, prefixed, in
         * a short toast.
         */
        @JavascriptInterface
        public void perfect(String n) {
            Log.e("TAG", "5555555555555555555555");
            Toast.makeText(BaiWenWebViewActivity.this, "nnn" + n, Toast.LENGTH_SHORT).show();
        }
    }
}
