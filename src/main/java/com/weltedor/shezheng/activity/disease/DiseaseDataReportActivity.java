/*
 * Screen that only supplies its layout resource to BaseActivity and leaves both setup hooks empty.
 */
package com.weltedor.shezheng.activity.disease;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * 传染病数据上报
 */
public class DiseaseDataReportActivity extends BaseActivity {
    @Override
    public int setContentViewID() {
        return R.layout.activity_disease_data_report;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
