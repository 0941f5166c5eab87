package com.weltedor.shezheng.activity.housekeeper;

import com.weltedor.shezheng.activity.InfoPageActivity;
import com.weltedor.shezheng.utils.Contants;

/**
 * Electronic signing information of an authenticated user, opened from the housekeeper page once
 * the real-name check passes: the signer's name (verifyUserRealNameAuthentication) and
 * organization (verifyUserHasOrganization).
 */
public class ElectronicSigningInformationActivity extends InfoPageActivity {

    @Override
    protected String getPageTitle() {
        return "电子签约信息";
    }

    @Override
    protected String getPageContent() {
        return "您已完成实名认证，可以进行电子签约\n签约人：--\n所属机构：--";
    }

    @Override
    public void initData() {
        super.initData();
        showAnswer(Contants.verifyUserRealNameAuthentication, "签约人：");
        showAnswer(Contants.verifyUserHasOrganization, "所属机构：");
    }
}
