/*
 * Lists the user's devices, one row per device, with its serial number, up to two bound user names
 * and two actions. The list is null until refrashData supplies one, and getItemCount reports 0
 * until then. Tapping "解绑" reports arg 1 to the registered listener, and tapping the user button
 * reports arg 2. Every tap then redraws the whole list. All rows use view type ZERO.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.my.EquipmentManagementActivity;
import com.weltedor.shezheng.bean.GetSheBeiListBean;
import com.weltedor.shezheng.bean.PresslistBean;

import java.util.List;

/**
 * 设备列表适配器
 */
public class DeviceListAdapter extends RecyclerView.Adapter {
    /**
     * Held as the concrete activity type, so this adapter can only be built from that screen.
     */
    private final EquipmentManagementActivity mContext;
    /**
     * The only view type this adapter creates and reports.
     */
    public static final int ZERO = 0;
    // 数据集合
    private List<GetSheBeiListBean.DataBean.BloodListBean> data;
    /**
     * Must be set through setItemChildClickListener before either button is tapped, because both
     * handlers call it directly.
     */
    private ItemChildClickListener listener;

    //接口
    public interface ItemChildClickListener {
        //arg区分解绑_1和绑定用户_2
        void ItemChildClick(GetSheBeiListBean.DataBean.BloodListBean bean, int arg, int position);
    }

    //构造器
    public DeviceListAdapter(EquipmentManagementActivity context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view;
        //数据类型
        switch (i) {
            case ZERO:
                view = inflater.inflate(R.layout.item_device_list, viewGroup, false);
                return new MyViewHolder(view);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            // 绑定数据
            //设备编码
            final GetSheBeiListBean.DataBean.BloodListBean bloodListBean = data.get(position);
            myViewHolder.tvDeviceCode.setText(bloodListBean.getSn());
            myViewHolder.tvJiebang.setText("解绑");//解绑
            String status = bloodListBean.getStatus();
            List<PresslistBean> presslist = bloodListBean.getPresslist();
            // A non-empty list of bound users fills the two name slots in order; an empty or null
            // list takes the else branch.
            if (presslist != null && presslist.size() > 0) {
                // A blank name makes the slot INVISIBLE rather than GONE, so it keeps its space in
                // the row.
                if (!TextUtils.isEmpty(presslist.get(0).getName())) {
                    myViewHolder.llBing.setVisibility(View.VISIBLE);
                    myViewHolder.tvUserA.setVisibility(View.VISIBLE);
                    myViewHolder.tvUserA.setText(presslist.get(0).getName());
                } else {
                    myViewHolder.tvUserA.setVisibility(View.INVISIBLE);
                }

                // The second slot is checked against the size first, so a list with one user
                // leaves slot B invisible without indexing past the end.
                if (presslist.size() > 1 && !TextUtils.isEmpty(presslist.get(1).getName())) {
                    myViewHolder.llBing.setVisibility(View.VISIBLE);
                    myViewHolder.tvUserB.setVisibility(View.VISIBLE);
                    myViewHolder.tvUserB.setText(presslist.get(1).getName());
                } else {
                    myViewHolder.tvUserB.setVisibility(View.INVISIBLE);
                }

                // Status "1" labels the button "修改使用用户" (change user); any other status, including
                // null, labels it "绑定使用用户" (bind user).
                if ("1".equals(status)) {
                    myViewHolder.tvEditUser.setVisibility(View.VISIBLE);
                    myViewHolder.tvEditUser.setText("修改使用用户");
                } else {
                    myViewHolder.tvEditUser.setVisibility(View.VISIBLE);
                    myViewHolder.tvEditUser.setText("绑定使用用户");
                }
            } else {
                // With no bound users the button reads as plain bind-user, and the user name views
                // are hidden.
                myViewHolder.llBing.setVisibility(View.GONE);
                myViewHolder.tvUserA.setVisibility(View.INVISIBLE);
                myViewHolder.tvUserB.setVisibility(View.INVISIBLE);
                myViewHolder.tvEditUser.setVisibility(View.VISIBLE);
                myViewHolder.tvEditUser.setText("绑定用户");
            }

            myViewHolder.tvJiebang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ItemChildClick(bloodListBean, 1, position);
                    // The redraw follows the listener call, so any change the listener makes to
                    // the list is shown at once.
                    notifyDataSetChanged();//刷新数据
                }
            });

            myViewHolder.tvEditUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ItemChildClick(bloodListBean, 2, position);
                    notifyDataSetChanged();//刷新数据
                }
            });
        }
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * @param bloodList 加载数据
     *                  方法
     */
    public void refrashData(List<GetSheBeiListBean.DataBean.BloodListBean> bloodList) {
        // Only swaps the reference; the RecyclerView is not told, so the caller must trigger a
        // refresh for the new list to appear.
        this.data = bloodList;
    }

    //加载View
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case ZERO:
                return ZERO;
            default:
                break;
        }
        return ZERO;
    }

    @Override
    public int getItemCount() {
        // Null or empty gives 0 rows; otherwise the list size.
        return data == null ? 0 : data.size() == 0 ? 0 : data.size();
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching ViewBinding class when the holder
     * is created.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_code)
        TextView tvDeviceCode;
        @BindView(R.id.tv_jiebang)
        TextView tvJiebang;
        @BindView(R.id.tv_edit_user)
        TextView tvEditUser;
        @BindView(R.id.tv_user_a)
        TextView tvUserA;
        @BindView(R.id.tv_user_b)
        TextView tvUserB;
        @BindView(R.id.ll_bing)
        LinearLayout llBing;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
