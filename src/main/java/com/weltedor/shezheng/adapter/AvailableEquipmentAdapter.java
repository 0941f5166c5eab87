/*
 * Shows the user's bound devices as RecyclerView rows and turns taps on each row's action icons
 * into listener calls. onBindViewHolder reads one device bean by position. It fills the text when
 * the device flag is "1", then shows an icon for each enabled image entry. Each icon click passes
 * the device, a type code and the position to ItemChildClickListener. When a device has more than
 * three image entries, a more icon toggles the rlDialog panel, and the actions use the ivData and
 * ivHistory views. With three or fewer entries, ivRealData and ivRepalceType are used instead of
 * ivData and ivHistory.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.NewUserBindDeviceBean;

import java.util.List;

public class AvailableEquipmentAdapter extends RecyclerView.Adapter {


    /**
     * The only view type. getItemViewType returns it for every position, and onCreateViewHolder
     * inflates a row only for this value.
     */
    public static final int ZERO = 0;
    private final Context mContext;
    /**
     * The list is read by position both at bind time and when an icon is clicked, so changes made
     * to it later show up in clicks without a rebind.
     */
    private final List<NewUserBindDeviceBean.DataBean.UserDeviceListBean> data;
    /**
     * Every icon click calls this listener directly, so setItemChildClickListener must be called
     * before any action icon can be tapped.
     */
    private ItemChildClickListener listener;
    /**
     * One expanded flag for the more-actions panel, held by the adapter rather than per row, and
     * set from the tapped row's panel state on every ivMore tap.
     */
    private boolean isShow = false;


    public AvailableEquipmentAdapter(Context context, List<NewUserBindDeviceBean.DataBean.UserDeviceListBean> dataList) {
        mContext = context;
        data = dataList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case ZERO:
                View itemView = inflater.inflate(R.layout.item_equipment_availble, viewGroup, false);
                return new MyHolder(itemView);
        }
        return null;
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MyHolder) {
            final MyHolder myHolder = (MyHolder) viewHolder;
            String isOrNoDev = data.get(position).getIsOrNoDev();
            // Only "1" fills the name, model and code and makes them visible. Any other value
            // clears the text of these views.
            if ("1".equals(isOrNoDev)) {
                myHolder.tvDeviceName.setText(data.get(position).getName());
                myHolder.tvDeviceCode.setText("型号:" + data.get(position).getDeviceModel());
                myHolder.tvDeviceCode.setVisibility(View.VISIBLE);
                myHolder.tvMachineEncoding.setVisibility(View.VISIBLE);
                myHolder.tvMachineEncoding.setText("设备编码:" + data.get(position).getSn());
            } else {
                myHolder.tvDeviceName.setText("");
                myHolder.tvDeviceCode.setText("");
                myHolder.tvMachineEncoding.setText("");
            }
            final List<NewUserBindDeviceBean.DataBean.UserDeviceListBean.ImgListBean> imgList = data.get(position).getImgList();
            // Rows are reused, so every action view is hidden before the image list is read.
            // Otherwise a row could keep icons or an open panel from the device it showed before.
            // ivMore is not reset here, but both branches below set it.
            myHolder.rlDialog.setVisibility(View.GONE);
            myHolder.ivFamily.setVisibility(View.GONE);
            myHolder.ivUnbind.setVisibility(View.GONE);
            myHolder.ivData.setVisibility(View.GONE);
            myHolder.ivHistory.setVisibility(View.GONE);
            myHolder.ivRealData.setVisibility(View.GONE);
            myHolder.ivRepalceType.setVisibility(View.GONE);
            // More than three entries switches to the collapsed layout. For example, four entries
            // show ivMore, and their actions go to ivFamily, ivUnbind, ivData and ivHistory. Three
            // entries or fewer take the else branch and show the icons inline.
            if (imgList != null && imgList.size() > 3) {
                myHolder.ivRepalceType.setVisibility(View.GONE);
                myHolder.ivRealData.setVisibility(View.GONE);
                myHolder.ivMore.setVisibility(View.VISIBLE);
                for (int j = 0; j < imgList.size(); j++) {
                    String identification = imgList.get(j).getIdentification();
                    // The same toggle listener is set on every pass of the loop, so the last one
                    // set is the one a tap runs. Its behavior does not depend on j.
                    myHolder.ivMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The toggle is taken from this row's current panel visibility, not
                            // from the previous isShow value. A GONE panel opens and a visible one
                            // closes.
                            isShow = myHolder.rlDialog.getVisibility() != View.VISIBLE;
                            if (isShow) {
                                //展开
                                myHolder.rlDialog.setVisibility(View.VISIBLE);
                            } else {
                                myHolder.rlDialog.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Only entries whose isOrNo is "1" produce an icon. The identification picks
                    // the view and the type code: 30003 gives 2, 30004 gives 4, 30001 gives 6 and
                    // 30002 gives 3. The listener receives these codes.
                    if ("1".equals(imgList.get(j).getIsOrNo())) {
                        if ("30003".equals(imgList.get(j).getIdentification())) {
                            //亲情版
                            myHolder.ivFamily.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(imgList.get(j).getImg()).into(myHolder.ivFamily);
                            myHolder.ivFamily.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The position is the one captured at bind time. The device is
                                    // looked up again in the data list when the tap happens.
                                    listener.ItemChildClick(data.get(position), 2, position);
                                }
                            });
                        } else if ("30004".equals(imgList.get(j).getIdentification())) {
                            //解除绑定
                            myHolder.ivUnbind.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(imgList.get(j).getImg()).into(myHolder.ivUnbind);
                            myHolder.ivUnbind.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.ItemChildClick(data.get(position), 4, position);
                                }
                            });
                        } else if ("30001".equals(imgList.get(j).getIdentification())) {
                            //历史数据
                            myHolder.ivData.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(imgList.get(j).getImg()).into(myHolder.ivData);
                            myHolder.ivData.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.ItemChildClick(data.get(position), 6, position);
                                }
                            });
                        } else if ("30002".equals(imgList.get(j).getIdentification())) {
                            //设备历史
                            myHolder.ivHistory.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(imgList.get(j).getImg()).into(myHolder.ivHistory);
                            myHolder.ivHistory.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.ItemChildClick(data.get(position), 3, position);
                                }
                            });
                        }
                    }
                }

            } else {
                myHolder.ivMore.setVisibility(View.GONE);
                // The null check sits in the loop condition. A null or empty image list therefore
                // leaves every action icon hidden, and ivMore stays GONE.
                for (int j = 0; imgList != null && j < imgList.size(); j++) {
                    if ("1".equals(imgList.get(j).getIsOrNo())) {
                        if ("30003".equals(imgList.get(j).getIdentification())) {
                            //亲情版
                            myHolder.ivFamily.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(imgList.get(j).getImg()).into(myHolder.ivFamily);
                            myHolder.ivFamily.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.ItemChildClick(data.get(position), 2, position);
                                }
                            });
                        } else if ("30004".equals(imgList.get(j).getIdentification())) {
                            //解除绑定
                            myHolder.ivUnbind.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(imgList.get(j).getImg()).into(myHolder.ivUnbind);
                            myHolder.ivUnbind.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.ItemChildClick(data.get(position), 4, position);
                                }
                            });
                        } else if ("30001".equals(imgList.get(j).getIdentification())) {
                            //历史数据
                            myHolder.ivRealData.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(imgList.get(j).getImg()).into(myHolder.ivRealData);
                            myHolder.ivRealData.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.ItemChildClick(data.get(position), 6, position);

                                }
                            });
                        } else if ("30002".equals(imgList.get(j).getIdentification())) {
                            //设备历史
                            myHolder.ivRepalceType.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(imgList.get(j).getImg()).into(myHolder.ivRepalceType);
                            myHolder.ivRepalceType.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.ItemChildClick(data.get(position), 3, position);

                                }
                            });
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list both report zero rows, so no bind runs when there is no data.
        return data != null && data.size() != 0 ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return ZERO, so every row shares one type and one layout.
        if (position == 0) {
            return ZERO;
        } else {
            return ZERO;
        }
    }

    /**
     * ButterKnife.bind fills the annotated fields through the binding class for this holder. All
     * of them are set before onBindViewHolder uses the holder.
     */
    static
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.tv_device_code)
        TextView tvDeviceCode;
        @BindView(R.id.tv_machine_encoding)
        TextView tvMachineEncoding;
        @BindView(R.id.iv_unbind)
        ImageView ivUnbind;
        @BindView(R.id.iv_family)
        ImageView ivFamily;
        @BindView(R.id.iv_repalce_type)
        ImageView ivRepalceType;
        @BindView(R.id.iv_real_data)
        ImageView ivRealData;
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
        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The type argument is the action code from onBindViewHolder: 2 for 30003, 4 for 30004, 6 for
     * 30001 and 3 for 30002.
     */
    public interface ItemChildClickListener {
        void ItemChildClick(NewUserBindDeviceBean.DataBean.UserDeviceListBean device, int type, int position);
    }
}
