package com.weltedor.shezheng.activity.paizheng;

import android.view.View;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Details of one diagnosis record from the report list: shows the record's symptoms ("disName").
 * "save" says whether the report is new and still to be saved; records opened from the list are
 * already saved (false), so there is nothing to save here.
 */
public class ReportDetailsActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_report_details;
    }

    @Override
    public void initView() {
        setStatusBar();
        ((TextView) findViewById(R.id.tv_title)).setText("报告详情");
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        String disName = getIntent().getStringExtra("disName");
        ((TextView) findViewById(R.id.tv_content)).setText(disName == null || disName.length() == 0 ? "暂无症状信息" : "症状：" + disName);
    }
}
