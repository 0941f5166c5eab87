package com.weltedor.shezheng.activity.housekeeper;

import com.weltedor.shezheng.activity.InfoPageActivity;

/**
 * The housekeeper's wallet, opened from the housekeeper page.
 */
public class HousekeeperWalletActivity extends InfoPageActivity {

    @Override
    protected String getPageTitle() {
        return "我的钱包";
    }

    @Override
    protected String getPageContent() {
        return "暂无收支记录";
    }
}
