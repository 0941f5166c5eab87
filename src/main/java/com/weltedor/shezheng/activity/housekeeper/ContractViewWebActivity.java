package com.weltedor.shezheng.activity.housekeeper;

/**
 * Read-only view of one contract.
 */
public class ContractViewWebActivity extends ContractWebActivity {

    @Override
    protected String getPageTitle() {
        return "查看合同";
    }
}
