package com.weltedor.shezheng.activity.disease;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.WebViewActivity;

/**
 * Epidemic tools page of the home tiles (opened with userId): WebViewActivity's page of type 59,
 * 疫情通 for that user, as the row's other tiles open theirs (types 38 and 37).
 */
public class NewYiQingTongActivity extends WebViewActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_new_yi_qing_tong;
    }

    @Override
    public void initView() {
        getIntent().putExtra("type", 59);
        super.initView();
    }
}
