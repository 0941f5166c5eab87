package com.weltedor.shezheng.activity.paizheng;

import android.view.View;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Report of a symptom choice made in ChooseSymptomActivity2: shows the observation type
 * ("typename"), the symptom ("symptom") and the sub-symptom ("subSymptom") that were picked.
 */
public class DiagnosticReportActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_report_details;
    }

    @Override
    public void initView() {
        setStatusBar();
        ((TextView) findViewById(R.id.tv_title)).setText("诊断报告");
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        String typename = getIntent().getStringExtra("typename");
        String symptom = getIntent().getStringExtra("symptom");
        String subSymptom = getIntent().getStringExtra("subSymptom");
        StringBuilder sb = new StringBuilder();
        if (typename != null) {
            sb.append(typename).append('\n');
        }
        sb.append("症状：").append(symptom == null ? "" : symptom);
        if (subSymptom != null) {
            sb.append(" - ").append(subSymptom);
        }
        ((TextView) findViewById(R.id.tv_content)).setText(sb.toString());
    }
}
