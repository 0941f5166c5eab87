package com.weltedor.shezheng.adapter;

import android.content.Context;

import com.weltedor.shezheng.bean.CustomerListBean;

import java.util.List;

/**
 * Customers to choose from on the customer management screen: the same rows, highlight and tap
 * listener as ModifyCustomerAdapter.
 */
public class CustomerManagementAdapter extends ModifyCustomerAdapter {

    public CustomerManagementAdapter(Context context, List<CustomerListBean.DataBean> data) {
        super(context, data);
    }
}
