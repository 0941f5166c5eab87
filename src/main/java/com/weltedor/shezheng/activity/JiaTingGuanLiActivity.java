/*
 * Shows the family-management web page in a WebView. The stored user id, an avatar and a nickname
 * are passed as URL query parameters. The WeChat profile values are used when either one is
 * stored; otherwise the phone-login profile values are used. The activity is exposed to page
 * script as "JsInterface": content() opens a report and makgo() closes the page. The hardware back
 * key steps back through the web history before leaving.
 */
package com.weltedor.shezheng.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.application.MyApplication;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.utils.Contants;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;

/**
 * 家庭管理页面
 */
public class JiaTingGuanLiActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.wv_jtgl)
    WebView wvJtgl;


    @Override
    public int setContentViewID() {
        return R.layout.activity_jia_ting_guan_li;
    }

    @Override
    public void initView() {
        setStatusBar();
        String wx_name = RxSPTool.getString(this, "wx_name");//微信登录的name
        String wx_icon = RxSPTool.getString(this, "wx_icon");//微信登录的icon
        String user_id = RxSPTool.getString(this, "user_id");//用户id

        WebSettings mWebSettings = wvJtgl.getSettings();
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);//设置支持缩放
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        //禁用缓存
        mWebSettings.setAppCacheEnabled(false);
        // Enable DOM storage API.
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setLoadsImagesAutomatically(true);
        // The phone-login profile is used only when both WeChat values are empty. If just one of
        // them is stored, the WeChat branch is taken.
        if (TextUtils.isEmpty(wx_name) && TextUtils.isEmpty(wx_icon)) {
            // Uri.encode percent-encodes the avatar URL and nickname so spaces, slashes or Chinese
            // characters cannot break the query. For example, "a b" becomes "a%20b". The user id
            // is appended unencoded.
            wvJtgl.loadUrl(Contants.CE_SHI_BASE_URL + "/jtlist?userId=" + user_id + "&headimgurl=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "phone_icon")) + "&nickname=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "phone_name")));
            String url = Contants.CE_SHI_BASE_URL + "/jtlist?userId=" + user_id + "&headimgurl=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "phone_icon")) + "&nickname=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "phone_name"));
            Log.e("TAG", "家庭管理url==" + url);
        } else {
            wvJtgl.loadUrl(Contants.CE_SHI_BASE_URL + "/jtlist?userId=" + user_id + "&headimgurl=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "wx_icon")) + "&nickname=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "wx_name")));
            String url = Contants.CE_SHI_BASE_URL + "/jtlist?userId=" + user_id + "&headimgurl=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "wx_icon")) + "&nickname=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "wx_name"));
            Log.e("TAG", "家庭管理url==" + url);
        }
        // Page script can call only methods marked @JavascriptInterface, content() and makgo(),
        // under the name JsInterface.
        wvJtgl.addJavascriptInterface(this, "JsInterface");
    }


    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Called from page script on a WebView background thread, not the UI thread. The report screen
     * opens only when both ids are non-empty; otherwise the call is only logged.
     */
    @JavascriptInterface
    public void content(String dataid, String eid) {
        Log.e("TAG", "dataid==" + dataid + "---eid==" + eid);
        if (!TextUtils.isEmpty(dataid) && !TextUtils.isEmpty(eid)) {
            Bundle bundle = new Bundle();
            bundle.putString("dataid", dataid);
            bundle.putString("eid", eid);
            RxActivityTool.skipActivity(this, ReportDetailsNewActivity.class, bundle);
        }
    }

    /**
     * Lets the page close this activity from script, for example from its own back button.
     */
    @JavascriptInterface
    public void makgo() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Steps back through pages visited inside the WebView first; the activity closes only when
        // there is no web history left.
        if (wvJtgl.canGoBack()) {
            wvJtgl.goBack();
        } else {
            finish();
        }
    }
}
