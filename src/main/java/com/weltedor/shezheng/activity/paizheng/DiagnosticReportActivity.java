package com.weltedor.shezheng.activity.paizheng;

import com.weltedor.shezheng.activity.InfoPageActivity;

/**
 * Report of a symptom choice made in ChooseSymptomActivity2: shows the observation type
 * ("typename"), the symptom ("symptom") and the sub-symptom ("subSymptom") that were picked.
 */
public class DiagnosticReportActivity extends InfoPageActivity {

    @Override
    protected String getPageTitle() {
        return "诊断报告";
    }

    @Override
    protected String getPageContent() {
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
        return sb.toString();
    }
}
