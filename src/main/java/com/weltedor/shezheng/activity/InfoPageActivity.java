package com.weltedor.shezheng.activity;

import android.view.View;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * A page with a title bar (back button and title) and one text (layout activity_info_page).
 * Subclasses give the title and build the text from their extras.
 */
public abstract class InfoPageActivity extends BaseActivity {

    protected abstract String getPageTitle();

    protected abstract String getPageContent();

    @Override
    public int setContentViewID() {
        return R.layout.activity_info_page;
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
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_content)).setText(getPageContent());
    }
}
