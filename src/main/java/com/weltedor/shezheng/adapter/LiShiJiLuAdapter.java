/*
 * Shows measurement history records in RecyclerView rows built from item_li_shi, one row per
 * NewLiShiJiLuBean.DataBean in the caller's list. The record's type name decides which value rows
 * are visible and which getters fill them. Taps on llMore, the assign-user button and the details
 * text go to an ItemChildClickListener with codes 1, 2 and 3, plus the record and its position.
 * That listener must be set through setItemChildClickListener before any row can be tapped.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.healthequepment.LiShiJiLuActivity;
import com.weltedor.shezheng.bean.NewLiShiJiLuBean;

import java.util.List;

public class LiShiJiLuAdapter extends RecyclerView.Adapter {

    /**
     * ZERO is the only view type the adapter produces and the only one onCreateViewHolder can
     * build.
     */
    public static final int ZERO = 0;
    private final LiShiJiLuActivity context;
    /**
     * The caller's list is held directly, not copied. The caller must notify the adapter after
     * changing it.
     */
    private final List<NewLiShiJiLuBean.DataBean> data;
    /**
     * Stays null until setItemChildClickListener is called; the click handlers in onBindViewHolder
     * use it without a null check.
     */
    private ItemChildClickListener listener;

    public LiShiJiLuAdapter(LiShiJiLuActivity liShiJiLuActivity, List<NewLiShiJiLuBean.DataBean> data) {
        this.context = liShiJiLuActivity;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == ZERO) {
            return ZERO;
        }
        return ZERO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //将自定义的View与布局文件联系起来
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = null;
        // Switches on the view type from getItemViewType. Any type other than ZERO falls out of
        // the switch and returns null, which RecyclerView cannot use, so a new type needs its own
        // case.
        switch (i) {

            case ZERO:
                // attachToRoot is false because RecyclerView adds the item view itself; the parent
                // is passed only so the layout params resolve against it.
                itemView = inflater.inflate(R.layout.item_li_shi, viewGroup, false);

                return new MyLiShiHolder(itemView);

            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder here is a MyLiShiHolder, since onCreateViewHolder builds no other kind, so
        // this check only guards the cast.
        if (viewHolder instanceof MyLiShiHolder) {
            MyLiShiHolder myLiShiHolder = (MyLiShiHolder) viewHolder;
            // data.get(i) relies on i staying below the list size, which holds while getItemCount
            // reports the current list.
            NewLiShiJiLuBean.DataBean dataBean = data.get(i);
            String userName = dataBean.getUserName();
            String typeName = dataBean.getTypeName();
            myLiShiHolder.tvShebeiName.setText(dataBean.getTypeName());
            // Only five type names are handled. Each branch sets btnZdUser, ivMore, llSsy, llSzy,
            // llXy and llXl, because holders are recycled and would otherwise keep the previous
            // record's state. A record with any other type name gets only tvShebeiName and tvData
            // refreshed and keeps whatever its holder last showed.
            if ("血压".equals(typeName)) {
                // A user name of 未指定用户 (no user assigned) is the only case that shows btnZdUser,
                // so the record can be assigned; for any other name the button is hidden. Within
                // each type, the two sub-branches otherwise set the same values.
                if ("未指定用户".equals(userName)) {
                    myLiShiHolder.btnZdUser.setVisibility(View.VISIBLE);
                    myLiShiHolder.tvUserName.setText(dataBean.getUserName());
                    // Blood pressure is the only type that shows three values at once: getSys in
                    // tvSsy, getDia in tvSzy and getHeart in tvXl, with llXy hidden.
                    myLiShiHolder.tvSsy.setText(dataBean.getSys());
                    myLiShiHolder.tvSzy.setText(dataBean.getDia());
                    myLiShiHolder.tvXl.setText(dataBean.getHeart());
                    myLiShiHolder.ivMore.setVisibility(View.GONE);
                    myLiShiHolder.llXy.setVisibility(View.GONE);
                    myLiShiHolder.llSzy.setVisibility(View.VISIBLE);
                    myLiShiHolder.llSsy.setVisibility(View.VISIBLE);
                    myLiShiHolder.llXl.setVisibility(View.VISIBLE);
                } else {

                    myLiShiHolder.btnZdUser.setVisibility(View.GONE);
                    myLiShiHolder.ivMore.setVisibility(View.GONE);
                    myLiShiHolder.tvUserName.setText(dataBean.getUserName());
                    myLiShiHolder.tvSsy.setText(dataBean.getSys());
                    myLiShiHolder.tvSzy.setText(dataBean.getDia());
                    myLiShiHolder.tvXl.setText(dataBean.getHeart());
                    myLiShiHolder.llSzy.setVisibility(View.VISIBLE);
                    myLiShiHolder.llSsy.setVisibility(View.VISIBLE);
                    myLiShiHolder.llXl.setVisibility(View.VISIBLE);
                    myLiShiHolder.llXy.setVisibility(View.GONE);
                }
            } else if ("血糖".equals(typeName)) {
                if ("未指定用户".equals(userName)) {
                    myLiShiHolder.btnZdUser.setVisibility(View.VISIBLE);
                    myLiShiHolder.ivMore.setVisibility(View.GONE);
                    myLiShiHolder.tvUserName.setText(dataBean.getUserName());
                    myLiShiHolder.llSsy.setVisibility(View.GONE);
                    myLiShiHolder.llSzy.setVisibility(View.GONE);
                    myLiShiHolder.llXy.setVisibility(View.GONE);
                    myLiShiHolder.llXl.setVisibility(View.VISIBLE);
                    // Blood glucose reuses the llXl row for its single reading, taken from
                    // getMilliliter; the blood lipid branch below does the same.
                    myLiShiHolder.tvXl.setText(dataBean.getMilliliter());
                } else {

                    myLiShiHolder.btnZdUser.setVisibility(View.GONE);
                    myLiShiHolder.ivMore.setVisibility(View.GONE);
                    myLiShiHolder.tvUserName.setText(dataBean.getUserName());
                    myLiShiHolder.llSsy.setVisibility(View.GONE);
                    myLiShiHolder.llSzy.setVisibility(View.GONE);
                    myLiShiHolder.llXy.setVisibility(View.GONE);
                    myLiShiHolder.llXl.setVisibility(View.VISIBLE);
                    myLiShiHolder.tvXl.setText(dataBean.getMilliliter());
                }
            } else if ("血脂".equals(typeName)) {
                if ("未指定用户".equals(userName)) {
                    myLiShiHolder.btnZdUser.setVisibility(View.VISIBLE);
                    myLiShiHolder.ivMore.setVisibility(View.GONE);
                    myLiShiHolder.tvUserName.setText(dataBean.getUserName());
                    myLiShiHolder.llSsy.setVisibility(View.GONE);
                    myLiShiHolder.llSzy.setVisibility(View.GONE);
                    myLiShiHolder.llXy.setVisibility(View.GONE);
                    myLiShiHolder.llXl.setVisibility(View.VISIBLE);
                    myLiShiHolder.tvXl.setText(dataBean.getMilliliter());
                } else {

                    myLiShiHolder.btnZdUser.setVisibility(View.GONE);
                    myLiShiHolder.ivMore.setVisibility(View.GONE);
                    myLiShiHolder.tvUserName.setText(dataBean.getUserName());
                    myLiShiHolder.llSsy.setVisibility(View.GONE);
                    myLiShiHolder.llSzy.setVisibility(View.GONE);
                    myLiShiHolder.llXy.setVisibility(View.GONE);
                    myLiShiHolder.llXl.setVisibility(View.VISIBLE);
                    myLiShiHolder.tvXl.setText(dataBean.getMilliliter());
                }
            } else if ("血氧".equals(typeName)) {
                if ("未指定用户".equals(userName)) {
                    myLiShiHolder.btnZdUser.setVisibility(View.VISIBLE);
                    myLiShiHolder.ivMore.setVisibility(View.GONE);
                    myLiShiHolder.tvUserName.setText(dataBean.getUserName());
                    myLiShiHolder.llSsy.setVisibility(View.GONE);
                    myLiShiHolder.llSzy.setVisibility(View.GONE);
                    myLiShiHolder.llXy.setVisibility(View.VISIBLE);
                    myLiShiHolder.llXl.setVisibility(View.GONE);
                    // Blood oxygen shows getOx in the llXy row and hides llXl, the reverse of the
                    // other single-value types.
                    myLiShiHolder.tvXy.setText(dataBean.getOx());
                } else {

                    myLiShiHolder.btnZdUser.setVisibility(View.GONE);
                    myLiShiHolder.ivMore.setVisibility(View.GONE);
                    myLiShiHolder.tvUserName.setText(dataBean.getUserName());
                    myLiShiHolder.llSsy.setVisibility(View.GONE);
                    myLiShiHolder.llSzy.setVisibility(View.GONE);
                    myLiShiHolder.llXy.setVisibility(View.VISIBLE);
                    myLiShiHolder.llXl.setVisibility(View.GONE);
                    myLiShiHolder.tvXy.setText(dataBean.getOx());
                }
            } else if ("心率".equals(typeName)) {
                if ("未指定用户".equals(userName)) {
                    myLiShiHolder.btnZdUser.setVisibility(View.VISIBLE);
                    myLiShiHolder.ivMore.setVisibility(View.GONE);
                    myLiShiHolder.tvUserName.setText(dataBean.getUserName());
                    myLiShiHolder.llSsy.setVisibility(View.GONE);
                    myLiShiHolder.llSzy.setVisibility(View.GONE);
                    myLiShiHolder.llXy.setVisibility(View.GONE);
                    myLiShiHolder.llXl.setVisibility(View.VISIBLE);
                    // Heart rate shows getHeart in the llXl row, the same getter blood pressure
                    // uses for tvXl.
                    myLiShiHolder.tvXl.setText(dataBean.getHeart());
                } else {
                    myLiShiHolder.btnZdUser.setVisibility(View.GONE);
                    myLiShiHolder.ivMore.setVisibility(View.GONE);
                    myLiShiHolder.tvUserName.setText(dataBean.getUserName());
                    myLiShiHolder.llSsy.setVisibility(View.GONE);
                    myLiShiHolder.llSzy.setVisibility(View.GONE);
                    myLiShiHolder.llXy.setVisibility(View.GONE);
                    myLiShiHolder.llXl.setVisibility(View.VISIBLE);
                    myLiShiHolder.tvXl.setText(dataBean.getHeart());
                }
            }

            // The date is set outside the type branches, so every record shows it whatever its
            // type name.
            myLiShiHolder.tvData.setText(dataBean.getDateTime());
            // Listeners are replaced on every bind, so a recycled row reports its current record.
            // The captured i is the position at bind time and can be stale if items move without a
            // rebind.
            myLiShiHolder.llMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click reports the record itself as well as its index, so the callback
                    // does not need to look it up in the list.
                    listener.ItemChildClick(dataBean,1,i);
                }
            });

            myLiShiHolder.btnZdUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ItemChildClick(dataBean,2,i);//指定用户
                }
            });

            myLiShiHolder.tvCkxq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ItemChildClick(dataBean,3,i);//查看详情
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list as well as an empty one, so no row is bound until data is
        // present.
        return data != null && data.size() != 0 ? data.size() : 0;
    }


    static class MyLiShiHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shebei_photo)
        ImageView ivShebeiPhoto;
        @BindView(R.id.tv_shebei_name)
        TextView tvShebeiName;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.btn_zd_user)
        Button btnZdUser;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.rl_more)
        RelativeLayout rlMore;
        @BindView(R.id.tv_ssy)
        TextView tvSsy;
        @BindView(R.id.ll_ssy)
        LinearLayout llSsy;
        @BindView(R.id.tv_szy)
        TextView tvSzy;
        @BindView(R.id.ll_szy)
        LinearLayout llSzy;
        @BindView(R.id.tv_xy)
        TextView tvXy;
        @BindView(R.id.ll_xy)
        LinearLayout llXy;
        @BindView(R.id.tv_xl)
        TextView tvXl;
        @BindView(R.id.ll_xl)
        LinearLayout llXl;
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.tv_ckxq)
        TextView tvCkxq;
        @BindView(R.id.ll_more)
        LinearLayout llMore;

        public MyLiShiHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Must be called before the first tap on any bound row, because the click handlers call the
     * listener directly.
     */
    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    public interface ItemChildClickListener {
        /**
         * type is 1 for llMore, 2 for btnZdUser (assign user) and 3 for tvCkxq (view details);
         * position is the adapter index at the time the row was bound.
         */
        void ItemChildClick(NewLiShiJiLuBean.DataBean data, int type, int position);
    }
}
