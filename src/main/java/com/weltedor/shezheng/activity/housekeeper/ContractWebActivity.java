package com.weltedor.shezheng.activity.housekeeper;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * A contract page: loads the URL handed over under "contractUrl" in a WebView, links inside the
 * page staying in it; back goes back in the page history first. Without a URL the page stays
 * blank. Subclasses give the title.
 */
public abstract class ContractWebActivity extends BaseActivity {

    private WebView webView;

    protected abstract String getPageTitle();

    @Override
    public int setContentViewID() {
        return R.layout.activity_contract_web;
    }

    @Override
    public void initView() {
        setStatusBar();
        ((TextView) findViewById(R.id.tv_title)).setText(getPageTitle());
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
