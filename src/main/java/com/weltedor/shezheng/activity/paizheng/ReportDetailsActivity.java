package com.weltedor.shezheng.activity.paizheng;

import com.weltedor.shezheng.activity.InfoPageActivity;

/**
 * Details of one diagnosis record from the report list: shows the record's symptoms ("disName").
 * "save" says whether the report is new and still to be saved; records opened from the list are
 * already saved (false), so there is nothing to save here.
 */
public class ReportDetailsActivity extends InfoPageActivity {

    @Override
    protected String getPageTitle() {
        return "报告详情";
    }

    @Override
    protected String getPageContent() {
        String disName = getIntent().getStringExtra("disName");
        return disName == null || disName.length() == 0 ? "暂无症状信息" : "症状：" + disName;
    }
}
