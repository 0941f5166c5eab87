/*
 * Shows one RecyclerView row per image-list entry of a single user device, picking which action
 * icons appear from each entry's isOrNo flag and identification code. Every row uses the
 * item_function_type layout, bound through MyHolder. onBindViewHolder first hides all icons and
 * removes their click handlers, then reveals the icons for the entry at that position. Lists of
 * more than two entries also get a more button, which shows the data and history icons when
 * tapped. Shorter lists show the matching icon straight away. The replace-user icon opens
 * XiuGaiUserActivity with the device's eid and id in a Bundle.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.shebeiguanli.XiuGaiUserActivity;
import com.weltedor.shezheng.bean.UserSuperDeviceListBean;
import com.vondear.rxtool.RxActivityTool;

import java.util.List;

public class FunctionTypeAdapter extends RecyclerView.Adapter {
    /**
     * The only view type; getItemViewType returns it for every position, so every row takes the
     * item_function_type branch in onCreateViewHolder.
     */
    public static final int ZERO = 0;
    private final Context mContext;
    private final List<UserSuperDeviceListBean.DataBean.UserDeviceListBean.ImgListBean> data;
    private ItemChildClickListener listener;
    private final UserSuperDeviceListBean.DataBean.UserDeviceListBean beanData;
    private boolean unusedFlag;


    public FunctionTypeAdapter(Context mContext, List<UserSuperDeviceListBean.DataBean.UserDeviceListBean.ImgListBean> imgList, UserSuperDeviceListBean.DataBean.UserDeviceListBean userDeviceListBean) {
        this.mContext = mContext;
        this.data = imgList;
        this.beanData = userDeviceListBean;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ZERO;
        }
        return ZERO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder holder;
        switch (viewType) {

            case ZERO:
                View itemView = inflater.inflate(R.layout.item_function_type, viewGroup, false);
                holder = new MyHolder(itemView);
                break;

            // Any other view type yields a null holder; getItemViewType returns only ZERO, so this
            // adapter never asks for one.
            default:
                holder = null;
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MyHolder) {
            final MyHolder myHolder = (MyHolder) viewHolder;
            // Reset every icon to hidden with no handler before choosing what to show, because
            // RecyclerView reuses holders and a row bound earlier may have left icons visible or
            // listeners attached.
            myHolder.ivRepalceUser.setVisibility(View.GONE);
            myHolder.ivRepalceUser.setOnClickListener(null);
            myHolder.ivUnbind.setVisibility(View.GONE);
            myHolder.ivUnbind.setOnClickListener(null);
            myHolder.ivData.setVisibility(View.GONE);
            myHolder.ivData.setOnClickListener(null);
            myHolder.ivHistory.setVisibility(View.GONE);
            myHolder.ivHistory.setOnClickListener(null);
            myHolder.ivMore.setVisibility(View.GONE);
            myHolder.ivMore.setOnClickListener(null);
            myHolder.rlDialog.setVisibility(View.GONE);
            // More than two entries: the replace-user and unbind icons show directly and the data
            // and history icons wait behind the more button. For example, with 3 entries, an entry
            // with isOrNo "1" and code "30003" shows the replace-user icon, while one with "30001"
            // shows nothing until more is tapped.
            if (data.size() > 2) {
                // Only entries whose isOrNo equals "1" get an icon; calling equals on the literal
                // keeps a null flag from throwing.
                if ("1".equals(data.get(position).getIsOrNo())) {
                    if ("30003".equals(data.get(position).getIdentification())) {
                        myHolder.ivRepalceUser.setVisibility(View.VISIBLE);
                        // The icon image is the entry's img value, loaded by Glide into that
                        // ImageView.
                        Glide.with(mContext).load(data.get(position).getImg()).into(myHolder.ivRepalceUser);
                        myHolder.ivRepalceUser.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //修改用户信息
                                String eid = beanData.getEid();
                                String equipmentid = beanData.getId();
                                // Both values come from the device bean given to the constructor,
                                // not from the tapped entry, so the icon on every row opens the
                                // same device.
                                Bundle bundle = new Bundle();
                                bundle.putString("eid", eid);
                                bundle.putString("equipmentid", equipmentid);
                                RxActivityTool.skipActivity(mContext, XiuGaiUserActivity.class, bundle);
                            }
                        });
                    }
                    // This is a separate if rather than else-if, but one identification can equal
                    // only one literal, so at most one of the two icons shows.
                    if ("30004".equals(data.get(position).getIdentification())) {
                        myHolder.ivUnbind.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(data.get(position).getImg()).into(myHolder.ivUnbind);
                        myHolder.ivUnbind.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                }

                // In this branch the more button shows on every row, whatever the entry's flag or
                // code.
                myHolder.ivMore.setVisibility(View.VISIBLE);
                myHolder.ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping more reveals rlDialog and, for this row's own entry, the data or
                        // history icon; the reset at the top of onBindViewHolder hides them again
                        // the next time the holder is bound.
                        myHolder.rlDialog.setVisibility(View.VISIBLE);
                        if ("1".equals(data.get(position).getIsOrNo())) {
                            if ("30001".equals(data.get(position).getIdentification())) {
                                myHolder.ivData.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(data.get(position).getImg()).into(myHolder.ivData);
                                myHolder.ivData.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }

                                });
                            }
                            if ("30002".equals(data.get(position).getIdentification())) {
                                myHolder.ivHistory.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(data.get(position).getImg()).into(myHolder.ivHistory);
                                myHolder.ivHistory.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                            }
                        }
                    }
                });
            } else {
                // Two or fewer entries: there is no more button, and one else-if chain shows at
                // most one icon per entry for codes "30003", "30004", "30001" or "30002". An entry
                // with any other code, or with isOrNo not "1", leaves the row with every icon
                // hidden.
                if ("1".equals(data.get(position).getIsOrNo())) {
                    if ("30003".equals(data.get(position).getIdentification())) {
                        myHolder.ivRepalceUser.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(data.get(position).getImg()).into(myHolder.ivRepalceUser);
                        myHolder.ivRepalceUser.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //修改用户信息
                                String eid = beanData.getEid();
                                String equipmentid = beanData.getId();
                                Bundle bundle = new Bundle();
                                bundle.putString("eid", eid);
                                bundle.putString("equipmentid", equipmentid);
                                RxActivityTool.skipActivity(mContext, XiuGaiUserActivity.class, bundle);
                            }
                        });
                    } else if ("30004".equals(data.get(position).getIdentification())) {
                        myHolder.ivUnbind.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(data.get(position).getImg()).into(myHolder.ivUnbind);
                        myHolder.ivUnbind.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });

                    } else if ("30001".equals(data.get(position).getIdentification())) {
                        myHolder.ivData.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(data.get(position).getImg()).into(myHolder.ivData);
                        myHolder.ivData.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }

                        });
                    } else if ("30002".equals(data.get(position).getIdentification())) {
                        myHolder.ivHistory.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(data.get(position).getImg()).into(myHolder.ivHistory);
                        myHolder.ivHistory.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder is not reached while data is
        // null.
        return data == null || data.size() == 0 ? 0 : data.size();
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;

    }

    /**
     * 设备接口回调
     */

    public interface ItemChildClickListener {
        /**
         * 点击回调
         */

        void ItemChildClick(UserSuperDeviceListBean.DataBean.UserDeviceListBean.ImgListBean imgBean, int groupPosition, int childPosition);
    }


    /**
     * ButterKnife.bind in the constructor fills these fields through
     * FunctionTypeAdapter$MyHolder_ViewBinding, so every id listed here must exist in
     * item_function_type.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_unbind)
        ImageView ivUnbind;
        @BindView(R.id.iv_repalce_user)
        ImageView ivRepalceUser;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.rl_one)
        RelativeLayout rlOne;
        @BindView(R.id.iv_data)
        ImageView ivData;
        @BindView(R.id.iv_history)
        ImageView ivHistory;
        @BindView(R.id.rl_dialog)
        RelativeLayout rlDialog;
        @BindView(R.id.tv_bing_or_unbind)
        ImageView tvBingOrUnbind;
        @BindView(R.id.rl_two)
        RelativeLayout rlTwo;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
