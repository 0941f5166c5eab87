/*
 * Lists orders in a RecyclerView, one item_all_orders row per OrderBean.DataBean, with the row's
 * state label and action button chosen from the order's state code. setData supplies the list,
 * onCreateViewHolder inflates the single row type, and onBindViewHolder fills the
 * ButterKnife-bound MyAttentionHolder fields and wires both the action button and the row to open
 * OrderDetailsActivity with the order. The adapter never calls notifyDataSetChanged itself, so
 * callers must do so after setData.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.OrderDetailsActivity;
import com.weltedor.shezheng.bean.OrderBean;
import com.vondear.rxtool.RxActivityTool;

import java.util.List;

public class AllOrdersAdapter extends RecyclerView.Adapter {
    public static final int ZERO = 0;
    /**
     * Stays null until the first setData; getItemCount treats null as an empty list.
     */
    private List<OrderBean.DataBean> mData = null;
    private final Context mContext;

    public AllOrdersAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 设置数据
     *
     * @param data 数据
     */
    public void setData(List<OrderBean.DataBean> data) {
        // The first call keeps the caller's list object, and later calls clear and refill that
        // same object. The first list passed in is therefore changed in place, and passing that
        // very list again clears it before addAll, which leaves it empty.
        if (mData == null) {
            mData = data;
        } else {
            mData.clear();
            mData.addAll(data);
        }
    }

    @Override
    public int getItemCount() {
        if (mData != null && mData.size() != 0) {
            return mData.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Both paths return ZERO, so every row uses the one layout that onCreateViewHolder knows.
        if (position == 0) {
            return ZERO;
        }
        return ZERO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        switch (viewType) {
            case ZERO:
                itemView = inflater.inflate(R.layout.item_all_orders, parent, false);
                return new MyAttentionHolder(itemView);

            default:
                // Unreachable with the current getItemViewType, which only returns ZERO.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyAttentionHolder) {
            MyAttentionHolder myAttentionHolder = (MyAttentionHolder) viewHolder;
            final OrderBean.DataBean dataBean = mData.get(position);
            // Because holders are recycled, a state outside "1" to "4" keeps the button text,
            // colour, background and state label of whatever order the holder showed before; a
            // null state throws NullPointerException from the string switch.
            switch (dataBean.getState()) {
                //1: 未付款 2: 待发货 3: 待收货 4: 交易成功
                case "1":
                    myAttentionHolder.mTvButton.setTextColor(Color.parseColor("#14C86C"));
                    myAttentionHolder.mLlBtnTijiao.setBackgroundResource(R.drawable.button_shape_touming_green);
                    myAttentionHolder.mTvButton.setText("立即支付");
                    myAttentionHolder.mTvOrdersState.setText("待支付");
                    break;
                case "2":
                    myAttentionHolder.mTvButton.setTextColor(Color.parseColor("#717171"));
                    myAttentionHolder.mLlBtnTijiao.setBackgroundResource(R.drawable.button_shape_touming);
                    myAttentionHolder.mTvButton.setText("提醒发货");
                    myAttentionHolder.mTvOrdersState.setText("待发货");
                    break;
                case "3":
                    myAttentionHolder.mTvButton.setTextColor(Color.parseColor("#717171"));
                    myAttentionHolder.mLlBtnTijiao.setBackgroundResource(R.drawable.button_shape_touming);
                    myAttentionHolder.mTvButton.setText("查看物流");
                    myAttentionHolder.mTvOrdersState.setText("待收货");
                    break;
                case "4":
                    myAttentionHolder.mTvButton.setTextColor(Color.parseColor("#717171"));
                    myAttentionHolder.mLlBtnTijiao.setBackgroundResource(R.drawable.button_shape_touming);
                    myAttentionHolder.mTvButton.setText("删除订单");
                    myAttentionHolder.mTvOrdersState.setText("交易成功");
                    break;
            }
            myAttentionHolder.mTvOrdersNumber.setText("订单编号: " + dataBean.getOrdernum());
            myAttentionHolder.mTvVipName.setText("吾征" + dataBean.getVipName());
            myAttentionHolder.mTvVipTime.setText(dataBean.getVipTime() + dataBean.getUnit());
            myAttentionHolder.mTvVipNameBg.setText("吾征" + dataBean.getInfoname());
            // A unit containing 次 marks a count-based card, so vipTime 3 with unit 次 shows 体验卡3次,
            // while unit 月 would show VIP会员3月.
            if (dataBean.getUnit().contains("次")) {
                myAttentionHolder.mTvVipTimeBg.setText("体验卡" + dataBean.getVipTime() + dataBean.getUnit());
            } else {
                myAttentionHolder.mTvVipTimeBg.setText("VIP会员" + dataBean.getVipTime() + dataBean.getUnit());
            }

            // giftName needs at least two entries, because get(1) on a shorter list throws
            // IndexOutOfBoundsException; an empty or null entry hides that gift row.
            if (TextUtils.isEmpty(dataBean.getGiftName().get(0))) {
                myAttentionHolder.mLlVipComplimentary1Show.setVisibility(View.GONE);
            } else {
                myAttentionHolder.mTvVipComplimentary1.setText(dataBean.getGiftName().get(0));
                myAttentionHolder.mLlVipComplimentary1Show.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(dataBean.getGiftName().get(1))) {
                myAttentionHolder.mLlVipComplimentary2Show.setVisibility(View.GONE);
            } else {
                myAttentionHolder.mTvVipComplimentary2.setText(dataBean.getGiftName().get(1));
                myAttentionHolder.mLlVipComplimentary2Show.setVisibility(View.VISIBLE);
            }
            // The item price shows orderprice and the total line shows originPrice, each prefixed
            // with ￥ and not formatted.
            myAttentionHolder.mTvVipPrice.setText("￥"+dataBean.getOrderprice());
            myAttentionHolder.mTvTotalPrice.setText("￥"+dataBean.getOriginPrice());

            // The action button and the row both open the same order details, whatever the button
            // text says; each listener captures this position's bean.
            myAttentionHolder.mLlBtnTijiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToOrderDetails(dataBean);
                }
            });
            myAttentionHolder.mLlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToOrderDetails(dataBean);
                }
            });
        }

    }

    /**
     * The whole order bean goes into the bundle as a Serializable under the key "bean", and
     * RxActivityTool.skipActivity is given OrderDetailsActivity as the target.
     */
    private void goToOrderDetails(OrderBean.DataBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", dataBean);
        RxActivityTool.skipActivity(mContext, OrderDetailsActivity.class, bundle);
    }

    /**
     * Fields are package-private so that the generated
     * AllOrdersAdapter$MyAttentionHolder_ViewBinding can assign them directly.
     */
    static class MyAttentionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_orders_number)
        TextView mTvOrdersNumber;
        @BindView(R.id.tv_orders_state)
        TextView mTvOrdersState;
        @BindView(R.id.iv_vip_icon)
        ImageView mIvVipIcon;
        @BindView(R.id.tv_vip_show)
        TextView mTvVipShow;
        @BindView(R.id.tv_vip_name_bg)
        TextView mTvVipNameBg;
        @BindView(R.id.tv_vip_time_bg)
        TextView mTvVipTimeBg;
        @BindView(R.id.tv_vip_name)
        TextView mTvVipName;
        @BindView(R.id.tv_vip_price)
        TextView mTvVipPrice;
        @BindView(R.id.tv_vip_time)
        TextView mTvVipTime;
        @BindView(R.id.tv_vip_complimentary1)
        TextView mTvVipComplimentary1;
        @BindView(R.id.ll_vip_complimentary1_show)
        LinearLayout mLlVipComplimentary1Show;
        @BindView(R.id.tv_vip_complimentary2)
        TextView mTvVipComplimentary2;
        @BindView(R.id.ll_vip_complimentary2_show)
        LinearLayout mLlVipComplimentary2Show;
        @BindView(R.id.ll_button)
        LinearLayout mLlButton;
        @BindView(R.id.ll_btn_tijiao)
        LinearLayout mLlBtnTijiao;
        @BindView(R.id.tv_shopping_size)
        TextView mTvShoppingSize;
        @BindView(R.id.tv_total_price)
        TextView mTvTotalPrice;
        @BindView(R.id.tv_button)
        TextView mTvButton;

        public MyAttentionHolder(View view) {
            super(view);
            // Must run in the constructor so the fields are set before onBindViewHolder reads
            // them; a missing id in the layout makes it throw here.
            ButterKnife.bind(this, view);
        }
    }
}
