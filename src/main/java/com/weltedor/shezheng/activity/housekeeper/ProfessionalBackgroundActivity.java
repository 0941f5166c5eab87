package com.weltedor.shezheng.activity.housekeeper;

import android.os.Bundle;

import com.weltedor.shezheng.activity.InfoPageActivity;

/**
 * Professional background (organization) of the housekeeper. Opened with "huixian" = "0" from the
 * housekeeper page to show what is on file, and without it when the user still has to pick an
 * organization.
 */
public class ProfessionalBackgroundActivity extends InfoPageActivity {

    @Override
    protected String getPageTitle() {
        return "专业背景";
    }

    @Override
    protected String getPageContent() {
        Bundle extras = getIntent().getExtras();
        String huixian = extras == null ? null : extras.getString("huixian");
        return "0".equals(huixian) ? "暂无专业背景信息" : "请先选择所属机构，完善专业背景";
    }
}
