/*
 * RecyclerView adapter for a user message list from NewsMessageBean. The list is handed over once
 * in the constructor and held in a final field. Every position reports type ZERO, so each holder
 * is a MyNewsMessageHolder built from the item_message_news layout.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.my.NewMessagerActivity;
import com.weltedor.shezheng.bean.NewsMessageBean;

import java.util.List;

public class NewsMessageAdapter extends RecyclerView.Adapter {
    public static final int ZERO = 0;//无头无尾的布页面
    private final NewMessagerActivity mContext;
    /**
     * Final and set once, so the row count can change only through changes to the list object
     * passed in.
     */
    private final List<NewsMessageBean.DataBean.UserMsgListBean> data;
    public NewsMessageAdapter(NewMessagerActivity newMessagerActivity, List<NewsMessageBean.DataBean.UserMsgListBean> userMsgList) {
        mContext = newMessagerActivity;
        data = userMsgList;
    }

    @Override
    public int getItemViewType(int position) {
        // Both paths return ZERO, so position 0 and every later position share one type.
        int type = ZERO;
        if (position == 0) {
            return ZERO;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero items, so RecyclerView asks for no holders in those
        // cases.
        return (data == null || data.size()==0) ? 0 : data.size(); // 数据为空时直接返回0
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view;
        switch (i) {

            // The only type ever returned by getItemViewType, so every row inflates this layout.
            // Passing false leaves attaching to the RecyclerView.
            case ZERO: {
                // 加载布局
                view = layoutInflater.inflate(R.layout.item_message_news, viewGroup, false);
                holder = new MyNewsMessageHolder(view);
                break;
            }

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    }

    static class MyNewsMessageHolder extends RecyclerView.ViewHolder {


        public MyNewsMessageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}//NewsMessageAdapter
