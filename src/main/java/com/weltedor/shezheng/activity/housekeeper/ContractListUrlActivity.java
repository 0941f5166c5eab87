package com.weltedor.shezheng.activity.housekeeper;

/**
 * Signing page of one contract (its signing URL).
 */
public class ContractListUrlActivity extends ContractWebActivity {

    @Override
    protected String getPageTitle() {
        return "合同签约";
    }
}
