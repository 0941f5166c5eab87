/*
 * Lists local history records and lets the user assign a record that has no user name to one of
 * the account's bound users. Binding such a row makes the name tappable. The tap first opens the
 * selection dialog, which sets rvUser and clears the selected ids, and then requests the
 * bound-user list, whose success handler fills rvUser and preselects the first entry. Confirming
 * sends the record id and the selected user to the server, and on success posts an event and
 * rebinds the rows. Rows with a user name open the report details screen from the more area.
 */
package com.weltedor.shezheng.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.ReportDetailsMonitoringActivity;
import com.weltedor.shezheng.activity.healthmanagement.CreateFmaliyUserActivity;
import com.weltedor.shezheng.bean.LocalHistoryDeviceBean;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.NewUserBindUserBean;
import com.weltedor.shezheng.bean.UpdateIUserIdBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocalHistoryUserInfoAdapter extends RecyclerView.Adapter {

    /**
     * Used to build the dialog, read the stored user_id preference and start activities.
     */
    private final Context mContext;
    /**
     * Held by reference, not copied. Click listeners look up their captured position in this list
     * again at click time, not at bind time.
     */
    private final List<LocalHistoryDeviceBean.DataBeanX.DataBean> data;
    private ItemChildClickListener listener;
    public static final int ZERO = 0;
    /**
     * Last user list returned by the bound-user request, kept after setList hands it to the
     * dialog.
     */
    private List<NewUserBindUserBean.DataBean.UserlistBean> userlist;
    /**
     * rvUser, uid and appointUserId hold the state of the most recently opened dialog. Opening
     * another dialog replaces rvUser and clears the ids until a new list arrives or a row is
     * tapped.
     */
    private RecyclerView rvUser;
    private String uid;
    private String appointUserId;
    /**
     * Fixed at construction and sent as the userId parameter of the update request, separate from
     * the selected appointUserId.
     */
    private final String byUserId;

    public LocalHistoryUserInfoAdapter(Context activity,
                                       List<LocalHistoryDeviceBean.DataBeanX.DataBean> data,
                                       String byUserId) {
        this.mContext = activity;
        this.data = data;
        this.byUserId = byUserId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        // getItemViewType returns ZERO for every position, so this case is the one that runs and
        // every row uses the same layout.
        switch (viewType) {
            case ZERO:
                itemView =
                        inflater.inflate(R.layout.item_local_history_user_info, parent, false);
                return new MyHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) viewHolder;
            String eid = data.get(position).getEid();
            myHolder.tvTypeName.setText(data.get(position).getFunctionName());
            myHolder.tvBeforeAfter.setText(data.get(position).getMilliliter());
            String userName = data.get(position).getUserName();
            // Holders are reused, so each branch sets visibility, text color and the click
            // listener; leaving one out would carry the previous row's state into this row.
            if (TextUtils.isEmpty(userName)) {
                myHolder.tvUserName.setText("请指定用户");
                myHolder.ivUser.setVisibility(View.VISIBLE);
                myHolder.tvUserName.setTextColor(Color.parseColor("#23c685"));
                myHolder.tvUserName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String eid = data.get(position).getEid();
                        String reportId = data.get(position).getId();
                        // showAppointUser must run first: it creates the dialog and assigns
                        // rvUser, which the asynchronous list request later fills through setList,
                        // and it clears ids left from an earlier dialog.
                        showAppointUser(eid, reportId);
                        getUserBindUser();
                    }
                });
            } else {
                myHolder.ivUser.setVisibility(View.GONE);
                myHolder.tvUserName.setText(data.get(position).getUserName());
                // Restores the color captured when the holder was created, undoing the green a
                // reused holder may still carry from an unassigned row.
                myHolder.tvUserName.setTextColor(myHolder.defaultUserNameColor);
                // Removing the listener stops a reused holder from opening the dialog for a row
                // that already has a user.
                myHolder.tvUserName.setOnClickListener(null);
            }
            myHolder.rlMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // userName is the value captured at bind time, so details open only for rows
                    // that had a user when last bound.
                    if (TextUtils.isEmpty(userName)) {
                        RxToast.showToast("请指定用户后再查看详情");
                    } else {
                        String mil = data.get(position).getMilliliter();
                        String dataId = data.get(position).getId();
                        String functionType = data.get(position).getFunctionType();
                        Bundle bundle = new Bundle();
                        bundle.putString("reportDataId", dataId);
                        // userId comes from the stored user_id preference rather than from the
                        // record.
                        bundle.putString("userId", RxSPTool.getString(mContext, "user_id"));
                        bundle.putString("typeEid", eid);
                        bundle.putString("functionType", functionType);
                        RxActivityTool.skipActivity(mContext, ReportDetailsMonitoringActivity.class, bundle);
                    }
                }
            });
        }
    }

    /**
     * 获取用户所绑定的用户
     */
    private void getUserBindUser() {
        HttpParams params = new HttpParams();
        // Requests the users bound to the id stored under user_id; a successful reply goes on to
        // setList.
        params.put("userId", RxSPTool.getString(mContext, "user_id"));
        OkGoUtils.normalRequest(Contants.getUserBindUser, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    NewUserBindUserBean newUserBindUserBean = gson.fromJson(response.body(), NewUserBindUserBean.class);
                    // Only code "0" counts as success, and any other code shows the server
                    // message. Exceptions, such as a null body or a null code, are printed and
                    // reported with a toast.
                    if (newUserBindUserBean.getCode().equals("0")) {
                        // The list is stored before setList receives it; setList ignores a null or
                        // empty list.
                        userlist = newUserBindUserBean.getData().getUserlist();
                        setList(userlist);
                    } else {
                        String msg = newUserBindUserBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("网络异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    private void setList(List<NewUserBindUserBean.DataBean.UserlistBean> userlist) {
        // A null or empty list leaves the dialog's list without an adapter. uid and appointUserId
        // stay unset.
        if (userlist != null && userlist.size() > 0) {
            // A new adapter is created for each reply, so the selection always restarts at the
            // first entry.
            UserBindUserAdapter userBindUserAdapter = new UserBindUserAdapter(mContext, userlist);
            rvUser.setAdapter(userBindUserAdapter);
            // Preselecting index 0 lets OK be pressed without tapping a row. For example, with two
            // users returned, appointUserId holds the first user's id until the second row is
            // tapped.
            uid = userlist.get(0).getUid();
            appointUserId = userlist.get(0).getUserId();
            userBindUserAdapter.notifyDataSetChanged();
            userBindUserAdapter.setItemChildClickListener(new UserBindUserAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(NewUserBindUserBean.DataBean.UserlistBean bean, int position) {
                    // A tap replaces both ids and moves the highlighted row, so the last tap
                    // before OK decides which user is sent.
                    uid = bean.getUid();
                    appointUserId = bean.getUserId();
                    userBindUserAdapter.setCurrentItem(position);
                    userBindUserAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 为每个记录指定用户
     */
    private void showAppointUser(String eid, String reportId) {
        // Clearing the ids first keeps OK blocked until the new list arrives, instead of reusing
        // an id chosen in an earlier dialog.
        uid = null;
        appointUserId = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View dialogView = View.inflate(mContext, R.layout.dialog_application_user, null);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.setView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent); //去掉dialog默认的padding
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //设置宽高
        // The view given to setView is installed when the dialog is shown, so the window lookups
        // below must come after show().
        dialog.show();
        TextView tvTitle = dialogWindow.findViewById(R.id.tv_title);
        // Replaces the shared rvUser, so a list reply that arrives after another dialog has opened
        // fills the newer dialog.
        rvUser = dialogWindow.findViewById(R.id.rv_select_user);
        Button btnOk = dialogWindow.findViewById(R.id.btn_ok);
        Button createUser = dialogWindow.findViewById(R.id.btn_create);
        ImageView ivClose = dialogWindow.findViewById(R.id.iv_close);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvUser.setLayoutManager(manager);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until a user from this dialog's list is selected.
                if (TextUtils.isEmpty(appointUserId)) {
                    RxToast.showToast("请指定用户");
                    return;
                }
                getUpdateUserId(eid, reportId);
                dialog.dismiss();
            }
        });
        createUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user creation screen and leaves this dialog open behind it.
                RxActivityTool.skipActivity(mContext, CreateFmaliyUserActivity.class);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 修改接口
     */
    private void getUpdateUserId(String eid, String reportId) {
        HttpParams params = new HttpParams();
        // byUserId carries the selected user, recordId carries the record, and userId carries the
        // id given to the constructor.
        params.put("byUserId", appointUserId);
        params.put("recordId", reportId);
        params.put("userId", byUserId);
        Log.e("TAG", "params==" + params);
        OkGoUtils.normalRequest(Contants.dataDesignatedUser, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    UpdateIUserIdBean updateIUserIdBean = gson.fromJson(response.body(), UpdateIUserIdBean.class);
                    if (updateIUserIdBean.getCode().equals("0")) {
                        String msg = updateIUserIdBean.getMsg();
                        RxToast.showToast(msg);
                        MessageEvent messageEvent = new MessageEvent();
                        // Posts a MessageEvent of type 10018 on the default EventBus so that other
                        // components can react to the assignment.
                        messageEvent.setType(10018);
                        EventBus.getDefault().post(messageEvent);
                        // Rebinds every row from data, which this method leaves unchanged.
                        notifyDataSetChanged();
                    } else {
                        // Any code other than 0 shows the generic network message, not the
                        // server's msg as the bound-user request does.
                        RxToast.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("网络异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return ZERO, so every position maps to the single row type.
        if (position == ZERO) {
            return ZERO;
        }
        return ZERO;
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Null or empty data yields zero rows, so binding never reads from a null list.
        return data != null && data.size() != 0 ? data.size() : ZERO;
    }

    /**
     * Row holder whose annotated fields are filled by the generated binding class.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.iv_user)
        ImageView ivUser;
        @BindView(R.id.tv_before_after)
        TextView tvBeforeAfter;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.rl_more)
        RelativeLayout rlMore;
        @BindView(R.id.tv_item_delete)
        TextView tvItemDelete;
        @BindView(R.id.ll_hidden)
        LinearLayout llHidden;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        final int defaultUserNameColor;

        public MyHolder(View itemView) {
            super(itemView);
            // Binding must come first because tvUserName is null until ButterKnife fills it, and
            // the next line reads its color.
            ButterKnife.bind(this, itemView);
            // Captures the layout's own text color so that rows with a user can undo the green
            // applied to unassigned rows.
            defaultUserNameColor = tvUserName.getCurrentTextColor();
        }
    }

    public interface ItemChildClickListener {
        void ItemChildClick(LocalHistoryDeviceBean.DataBeanX.DataBean data, int position);
    }
}
