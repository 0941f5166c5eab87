/*
 * Opens a symptom selection web page in a WebView with JavaScript and DOM storage enabled. The
 * page address is built from ids in the launching intent plus values saved in shared preferences.
 * The xyzhi parameter uses a stored value when neweid is "43" and the fixed "5" otherwise.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.util.Log;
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
import com.vondear.rxtool.RxSPTool;

public class SelectSymptomsWebActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wv_select)
    WebView wvSelect;

    private String url;

    @Override
    public int setContentViewID() {
        return R.layout.activity_select_symptoms_web;
    }

    @Override
    public void initView() {
        setStatusBar();
        // A missing extra comes back null and, through string concatenation, appears in the
        // address as the text "null".
        String uid = getIntent().getStringExtra("uid");
        String userId = getIntent().getStringExtra("userId");

        String neweid = getIntent().getStringExtra("neweid");
        String dataid = getIntent().getStringExtra("dataid");
        String pay = getIntent().getStringExtra("pay");
        // These settings are applied before loadUrl, so the first page load already runs with
        // JavaScript, zoom, wide viewport and DOM storage in effect.
        WebSettings mWebSettings = wvSelect.getSettings();
        //设置js可以直接打开窗口，如window.open()，默认为false
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否支持JavaScript
        mWebSettings.setJavaScriptEnabled(true);
        // 设置是否支持缩放
        mWebSettings.setSupportZoom(true);
        // 设置是否使用内置的缩放机制
        mWebSettings.setBuiltInZoomControls(true);
        // 设置是否使用宽视口
        mWebSettings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        mWebSettings.setLoadWithOverviewMode(true);
        // 关闭应用缓存
        mWebSettings.setAppCacheEnabled(false);
        // DomStorage
        mWebSettings.setDomStorageEnabled(true);
        // 支持自动加载图片
        mWebSettings.setLoadsImagesAutomatically(true);

        // Only the xyzhi value differs between the two branches; every other parameter is built
        // the same way.
        if ("43".equals(neweid)) {
            // disease_name from preferences is sent twice, as xyzd and as jbtype, and neweid
            // itself goes out as jbtypeid.
            url = Contants.CE_SHI_BASE_URL + "/zhengzhuang" + "?userId=" + userId + "&huixianid=" + uid + "&xyzhi=" +
                    RxSPTool.getString(MyApplication.getInstance(), "mai_ya_cha") + "&xyzd=" +
                    RxSPTool.getString(MyApplication.getInstance(), "disease_name") +
                    "&xyxb=" +
                    RxSPTool.getString(MyApplication.getInstance(), "sex") +
                    "&jbtype=" + RxSPTool.getString(MyApplication.getInstance(), "disease_name") +
                    "&jbtypeid=" + neweid + "&baogaoid=" + dataid;
        } else {
            String maiyacha = "5";
            url = Contants.CE_SHI_BASE_URL + "/zhengzhuang" + "?userId=" + userId + "&huixianid=" + uid + "&xyzhi=" +
                    maiyacha + "&xyzd=" +
                    RxSPTool.getString(MyApplication.getInstance(), "disease_name") +
                    "&xyxb=" +
                    RxSPTool.getString(MyApplication.getInstance(), "sex") +
                    "&jbtype=" + RxSPTool.getString(MyApplication.getInstance(), "disease_name") +
                    "&jbtypeid=" + neweid + "&baogaoid=" + dataid;
        }
        Log.e("TAG", "url===========" + url);
        // The page is loaded once, when the view is set up in initView.
        wvSelect.loadUrl(url);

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
    }
}
