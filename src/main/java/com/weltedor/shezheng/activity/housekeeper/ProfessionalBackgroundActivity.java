package com.weltedor.shezheng.activity.housekeeper;

import android.os.Bundle;

import com.weltedor.shezheng.activity.InfoPageActivity;
import com.weltedor.shezheng.utils.Contants;

/**
 * Professional background (organization) of the housekeeper. Opened with "huixian" = "0" from the
 * housekeeper page to show what is on file (the organization verifyUserHasOrganization answers),
 * and without it when the user still has to pick an organization.
 */
public class ProfessionalBackgroundActivity extends InfoPageActivity {

    @Override
    protected String getPageTitle() {
        return "专业背景";
    }

    private boolean huixian() {
        Bundle extras = getIntent().getExtras();
        return extras != null && "0".equals(extras.getString("huixian"));
    }

    @Override
    protected String getPageContent() {
        return huixian() ? "所属机构：--" : "请先选择所属机构，完善专业背景";
    }

    @Override
    public void initData() {
        super.initData();
        if (huixian()) {
            showAnswer(Contants.verifyUserHasOrganization, "所属机构：");
        }
    }
}
