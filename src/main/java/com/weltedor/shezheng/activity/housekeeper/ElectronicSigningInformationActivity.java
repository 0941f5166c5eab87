package com.weltedor.shezheng.activity.housekeeper;

import com.weltedor.shezheng.activity.InfoPageActivity;

/**
 * Electronic signing information of an authenticated user, opened from the housekeeper page once
 * the real-name check passes.
 */
public class ElectronicSigningInformationActivity extends InfoPageActivity {

    @Override
    protected String getPageTitle() {
        return "电子签约信息";
    }

    @Override
    protected String getPageContent() {
        return "您已完成实名认证，可以进行电子签约";
    }
}
