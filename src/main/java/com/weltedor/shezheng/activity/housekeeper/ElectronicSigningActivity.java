package com.weltedor.shezheng.activity.housekeeper;

import com.weltedor.shezheng.activity.InfoPageActivity;

/**
 * Real-name authentication screen, opened when the server reports that the user is not yet
 * authenticated. It tells the user what is missing.
 */
public class ElectronicSigningActivity extends InfoPageActivity {

    @Override
    protected String getPageTitle() {
        return "实名认证";
    }

    @Override
    protected String getPageContent() {
        return "您还未完成实名认证，完成实名认证后才能签约和承接项目";
    }
}
