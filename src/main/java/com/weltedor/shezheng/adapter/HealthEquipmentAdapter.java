/*
 * Lists a user's devices in a RecyclerView, one item_health_equipment_layout row per
 * UserEquipmentBean, and passes the tapped bean to the ItemClickListener given at construction.
 * The list is not a constructor argument: callers supply it through setmList. setmList does not
 * notify the adapter, so a notify call is needed before rows refresh. Until a list is set,
 * getItemCount returns zero.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.UserEquipmentBean;
import com.weltedor.shezheng.utils.GlideUtils;
import com.weltedor.shezheng.utils.NiceImageView;

import java.util.List;

public class HealthEquipmentAdapter extends RecyclerView.Adapter {
    private Context context;
    List<UserEquipmentBean> mList;
    private ItemClickListener listener;

    public HealthEquipmentAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public List<UserEquipmentBean> getmList() {
        return mList;
    }

    public void setmList(List<UserEquipmentBean> mList) {
        this.mList = mList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_health_equipment_layout, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MyHolder myHolder= (MyHolder) viewHolder;
        // A null entry is allowed: it becomes a blank row with the placeholder image and no click
        // handler, which also clears whatever a recycled holder showed.
        UserEquipmentBean bean = mList.get(position);
        if(bean!=null){
            myHolder.tv_name.setText(TextUtils.isEmpty(bean.getDevicename())?"":bean.getDevicename());
            // The "sn:" prefix is always shown; a missing sn just leaves nothing after it.
            myHolder.tv_imei.setText("sn:"+ (TextUtils.isEmpty(bean.getSn()) ? "" : bean.getSn()));
            // Drops the last two characters of addDate, so "abcdefgh" shows as "abcdef"; a
            // one-character value makes substring(0, -1) throw StringIndexOutOfBoundsException.
            myHolder.tv_add_time.setText(TextUtils.isEmpty(bean.getAddDate()) ? "" : bean.getAddDate().substring(0, bean.getAddDate().length() - 2));
            GlideUtils.getInstance().loadNormalImage(context, bean.getPicture(),
                    R.mipmap.zanwu, myHolder.iv_icon);
            myHolder.ll_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The anonymous listener captures this row's bean at bind time, so a rebind
                    // replaces the listener along with the bean it reports.
                    listener.itemClick(bean);
                }
            });
        }else {
            myHolder.tv_name.setText("");
            myHolder.tv_imei.setText("");
            myHolder.tv_add_time.setText("");
            myHolder.iv_icon.setImageResource(R.mipmap.zanwu);
            myHolder.ll_root.setOnClickListener(null);
        }


    }

    @Override
    public int getItemCount() {
        if(mList==null){
            return 0;
        }
        return mList.size();
    }

    /**
     * Looks up its views once in the constructor, so binding a recycled holder does no
     * findViewById.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        private LinearLayout ll_root;
        private NiceImageView iv_icon;
        private TextView tv_name;
        private TextView tv_imei;
        private TextView tv_add_time;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ll_root=itemView.findViewById(R.id.ll_root);
            iv_icon=itemView.findViewById(R.id.iv_icon);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_imei=itemView.findViewById(R.id.tv_imei);
            tv_add_time=itemView.findViewById(R.id.tv_add_time);
        }
    }
    /**
     * 设备条目点击回调
     */

    public interface ItemClickListener {
        /**
         * 监听回调
         *
         * @param contactBean
         */
        void itemClick(UserEquipmentBean contactBean);
    }
}
