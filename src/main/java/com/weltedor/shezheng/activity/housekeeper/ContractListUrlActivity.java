package com.weltedor.shezheng.activity.housekeeper;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Signing page of one contract: loads the signing URL handed over under "contractUrl" in a WebView. Links inside the page stay in the WebView. Without a URL the page stays blank.
 */
public class ContractListUrlActivity extends BaseActivity {

    private WebView webView;

    @Override
    public int setContentViewID() {
        return R.layout.activity_contract_web;
    }

    @Override
    public void initView() {
        setStatusBar();
        ((TextView) findViewById(R.id.tv_title)).setText("合同签约");
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        String contractUrl = extras == null ? null : extras.getString("contractUrl");
        if (contractUrl != null && contractUrl.length() > 0) {
            webView.loadUrl(contractUrl);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
