/*
 * Shows family members in a RecyclerView. Each bind copies the name, sex and birth date from the
 * bean at that position into the holder's TextViews. It also sets a row click that passes the same
 * bean to the listener given at construction. setmList swaps the backing list without notifying,
 * so the caller has to call a notify method afterwards.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.FamilyMemberBean;

import java.util.List;

/**
 * Family members: name, sex and date of birth. Tapping a row hands its member to the listener.
 */
public class FamilyMemberAdapter extends RecyclerView.Adapter<FamilyMemberAdapter.MemberHolder> {
    private final Context mContext;
    private List<FamilyMemberBean> mList;
    private final ItemClickListener listener;

    public interface ItemClickListener {
        void itemClick(FamilyMemberBean bean);
    }

    public FamilyMemberAdapter(Context context, List<FamilyMemberBean> list, ItemClickListener listener) {
        mContext = context;
        mList = list;
        this.listener = listener;
    }

    public void setmList(List<FamilyMemberBean> list) {
        mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @NonNull
    @Override
    public MemberHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_family_member, viewGroup, false);
        return new MemberHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberHolder holder, int i) {
        // The lambda captures the bean bound at this moment, so a tap reports the member the row
        // currently shows. Rebinding a recycled row replaces its click listener.
        final FamilyMemberBean bean = mList.get(i);
        holder.tvName.setText(bean.getName());
        holder.tvSex.setText(bean.getSex());
        holder.tvBirth.setText(bean.getDateofbirth());
        holder.itemView.setOnClickListener(v -> listener.itemClick(bean));
    }

    /**
     * Looks up the three TextViews once per inflated row, so binds do no findViewById.
     */
    static class MemberHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvSex;
        TextView tvBirth;

        MemberHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvSex = view.findViewById(R.id.tv_sex);
            tvBirth = view.findViewById(R.id.tv_birth);
        }
    }
}
