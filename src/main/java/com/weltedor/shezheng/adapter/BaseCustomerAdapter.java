/*
 * Base class for customer-list adapters. It creates a LayoutInflater once from the given context
 * and gives subclasses a way to refresh the adapter with a new list.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.weltedor.shezheng.bean.CustomerListBean;

import java.util.List;

public abstract class BaseCustomerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private LayoutInflater mInflater;

    public BaseCustomerAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    /**
     * An overload that takes a new list of customer beans. Each subclass decides how to store the
     * list and which notify call to make.
     */
    public abstract void notifyDataSetChanged(List<CustomerListBean.DataBean> list);
}
