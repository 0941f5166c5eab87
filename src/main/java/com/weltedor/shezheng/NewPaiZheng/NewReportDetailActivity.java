package com.weltedor.shezheng.NewPaiZheng;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Report detail of a photo diagnosis (opened with aild and disname).
 */
public class NewReportDetailActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_new_report_detail;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
