/*
 * Each row's text comes from highlight, which puts a colour span on every match of the search text
 * fixed at construction. The list is held by reference, so changes the caller makes show up after
 * a notify call. A tap on the whole row reaches the listener only when one has been set.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.TagListBean;

import java.util.List;

/**
 * Tags found by the community search. Each occurrence of the searched text in a tag's name is
 * drawn in green; a tap hands the tag to the listener.
 */
public class TagsListAdapter extends RecyclerView.Adapter<TagsListAdapter.MyHolder> {
    private final Context mContext;
    private final List<TagListBean.DataBean> data;
    /**
     * The text to mark is final, so a new search needs a new adapter.
     */
    private final String content;
    private ItemChildClickListener listener;

    public interface ItemChildClickListener {
        void ItemChildClick(TagListBean.DataBean bean, int position);
    }

    public TagsListAdapter(Context context, List<TagListBean.DataBean> data, String content) {
        this.mContext = context;
        this.data = data;
        this.content = content;
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tags_list, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        final TagListBean.DataBean bean = data.get(position);
        holder.tvName.setText(highlight(bean.getName()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.ItemChildClick(bean, position);
                }
            }
        });
    }

    /**
     * Returns an empty string for a null name and the plain name for empty search text. The empty
     * check also keeps the loop below from spinning, because indexOf of an empty string matches at
     * the start index and from would never advance.
     */
    private CharSequence highlight(String name) {
        if (name == null) {
            return "";
        }
        if (TextUtils.isEmpty(content)) {
            return name;
        }
        SpannableString span = new SpannableString(name);
        // String.indexOf compares characters exactly, so matching is case-sensitive.
        int from = name.indexOf(content);
        // Each search starts after the previous match, so matches never overlap. For example,
        // "abcab" with "ab" gets spans 0-2 and 3-5, while "aaa" with "aa" gets only 0-2.
        while (from >= 0) {
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#00bc71")), from, from + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = name.indexOf(content, from + content.length());
        }
        return span;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data == null ? 0 : data.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        MyHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
