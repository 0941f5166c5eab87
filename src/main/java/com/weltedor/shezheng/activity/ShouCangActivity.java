/*
 * Shows the user's favorites as a web page in a WebView, passing the user id from shared
 * preferences, and links that page to native code. The clear button runs a two-step flow in the
 * page's JavaScript, tracked by the count field: the first tap calls pilianglist() and relabels
 * the button as a confirmation, and the second tap calls piliangremove() and restores the label.
 * The page can call back through the JsInterface object to close this screen or to open the
 * nearby-consultation screen. Back presses step through the WebView history before the activity
 * closes.
 */
package com.weltedor.shezheng.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.my.LocateNearbyActivity;
import com.weltedor.shezheng.application.MyApplication;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.utils.Contants;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;

/**
 * 收藏
 */
public class ShouCangActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.wv_shou_cang)
    WebView wvShouCang;

    /**
     * Step of the clear flow: 1 means the next tap starts the selection and 2 means the next tap
     * removes. Any other value acts like 2, because the click handler only tests for 1.
     */
    private int count = 1;

    @Override
    public int setContentViewID() {
        return R.layout.activity_shou_cang;
    }

    @Override
    public void initView() {
        setStatusBar();

        WebSettings mWebSettings = wvShouCang.getSettings();
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript must be enabled for the page to run and for evaluateJavascript in the click
        // handler to reach the page's functions.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        // 缓存
        mWebSettings.setAppCacheEnabled(false);
        //开启 DOM storage API 功能
        mWebSettings.setDomStorageEnabled(true);
        //图片
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The URL is the shared base plus /shoucang, with userId read from the user_id preference,
        // so a stored id of 42 gives .../shoucang?userId=42.
        wvShouCang.loadUrl(Contants.CE_SHI_BASE_URL + "/shoucang" + "?userId=" + RxSPTool.getString(MyApplication.getInstance(), "user_id"));
        // Exposes this activity to the page's JavaScript under the name JsInterface; only the
        // methods marked @JavascriptInterface can be called from the page.
        wvShouCang.addJavascriptInterface(this, "JsInterface");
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Consumes Back while the WebView has history, so the page steps back instead of the
        // activity closing; otherwise the key falls through to the default handling, which reaches
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvShouCang.canGoBack()) {
            wvShouCang.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("NewApi")
    @OnClick({R.id.rl_back, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_clear:
                // The JavaScript return values are ignored; only count and the button label track
                // which step the page is in.
                if (count == 1) {
                    wvShouCang.evaluateJavascript("pilianglist()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                    count = 2;
                    tvClear.setText("确认清除");
                } else {
                    wvShouCang.evaluateJavascript("piliangremove()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                    count = 1;
                    tvClear.setText("清除收藏");
                }
                break;
        }
    }


    /**
     * @title makgo
     * @params
     * @description h5关闭当前页面
     */
    @JavascriptInterface
    public void makgo() {
        Log.e("TAG", "3333333333333333333333333");
        // This ends the whole activity, not just one page inside the WebView.
        finish();
    }


    /**
     * @title zixunfujin
     * @params
     * @description h5直接调附近咨询
     */
    @JavascriptInterface
    public void zixunfujin(String type, String childType) {
        Log.e("TAG", "type----------" + type);
        Log.e("TAG", "childType---------" + childType);
        // The two strings from the page go to LocateNearbyActivity unchanged, under the keys type
        // and childType.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("childType", childType);
        RxActivityTool.skipActivity(ShouCangActivity.this, LocateNearbyActivity.class, bundle);
    }

    @Override
    public void onBackPressed() {
        // Repeats the history check from onKeyDown, so Back requests that arrive without a key
        // event still step back through pages first.
        if (wvShouCang.canGoBack()) {
            wvShouCang.goBack();
            return;
        }
        finish();
    }
}
