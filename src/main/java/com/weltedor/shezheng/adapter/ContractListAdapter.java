package com.weltedor.shezheng.adapter;

import android.content.Context;

import com.weltedor.shezheng.bean.AllProjectBean;

import java.util.List;

/**
 * Contracts of a project, each with a sign button (child id 1) and a view button (child id 2).
 */
public class ContractListAdapter extends ContractRowsAdapter<AllProjectBean.DataBean.UserSignContractVoListBean> {

    public interface ItemChildClickListener extends RowClickListener<AllProjectBean.DataBean.UserSignContractVoListBean> {
    }

    public ContractListAdapter(Context context, List<AllProjectBean.DataBean.UserSignContractVoListBean> data) {
        super(context, data);
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        setRowClickListener(listener);
    }

    @Override
    protected String getContractName(AllProjectBean.DataBean.UserSignContractVoListBean bean) {
        return bean.getContractName();
    }
}
