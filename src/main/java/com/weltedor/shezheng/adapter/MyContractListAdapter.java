/*
 * Lists the user's own contracts through ContractRowsAdapter. This class only tells the base how
 * to read a contract name from a bean. The listener is handed to the base's setRowClickListener.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;

import com.weltedor.shezheng.bean.MyContractListBean;

import java.util.List;

/**
 * The user's own contracts, each with a sign button (child id 1) and a preview button (child id 2).
 */
public class MyContractListAdapter extends ContractRowsAdapter<MyContractListBean.DataBean.UserSignContractVoListBean> {

    /**
     * This narrows the base row listener to this bean type so callers can name a concrete
     * interface; it adds no methods.
     */
    public interface ItemChildClickListener extends RowClickListener<MyContractListBean.DataBean.UserSignContractVoListBean> {
    }

    public MyContractListAdapter(Context context, List<MyContractListBean.DataBean.UserSignContractVoListBean> data) {
        super(context, data);
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        setRowClickListener(listener);
    }

    @Override
    protected String getContractName(MyContractListBean.DataBean.UserSignContractVoListBean bean) {
        // The text the base shows as the row's contract name.
        return bean.getContractName();
    }
}
