/*
 * Shows a user's pending requests and device records that have no assigned user, and lets the
 * viewer accept or reject a request or assign a record to one of their bound users. When initView
 * runs it reads the "byUserId" extra and starts two independent requests. getPointData fills the
 * two lists through setUserCount and setDevList, while getUserBindUser caches the bound users that
 * the assignment dialog later lists. Both actions, getMsgData and getUpdateUserId, call
 * getPointData again on success, so the screen reloads from the server instead of editing the
 * lists in place. The shared byUserId field decides whose data every request uses.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.DeviceRecordAdapter;
import com.weltedor.shezheng.adapter.MemberFamilyAdapter;
import com.weltedor.shezheng.adapter.UserBindUserAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.MessageProcessBean;
import com.weltedor.shezheng.bean.NewUserBindUserBean;
import com.weltedor.shezheng.bean.NewsPointBean;
import com.weltedor.shezheng.bean.UpdateIUserIdBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

//  申请处理
public class ApplicationProcessingActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_user_application)
    TextView tvUserApplication;
    @BindView(R.id.rv_family)
    RecyclerView rvFamily;
    @BindView(R.id.cv_family)
    CardView cvFamily;
    @BindView(R.id.ll_application)
    LinearLayout llApplication;
    @BindView(R.id.tv_device_history)
    TextView tvDeviceHistory;
    @BindView(R.id.rv_device)
    RecyclerView rvDevice;
    @BindView(R.id.cv_device)
    CardView cvDevice;
    @BindView(R.id.ll_appoint)
    LinearLayout llAppoint;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.ll_no_msg)
    RelativeLayout llNoMsg;

    /**
     * Rebuilt by setUserCount on every load that returns requests, so it always wraps the latest
     * server list.
     */
    private MemberFamilyAdapter memberFamilyAdapter;
    private UserBindUserAdapter userBindUserAdapter;
    /**
     * byUserId comes from the intent, and when it is empty the stored "user_id" is used instead;
     * uid and appointUserId hold the row picked in the assignment dialog and keep their last value
     * between dialog openings.
     */
    private String uid,byUserId,appointUserId;
    private DeviceRecordAdapter deviceRecordAdapter;

    /**
     * Filled only when getUserBindUser gets code "0"; until then it stays null, and the dialog
     * then shows no rows.
     */
    private List<NewUserBindUserBean.DataBean.UserlistBean> userlist;

    @Override
    public int setContentViewID() {
        return R.layout.activity_application_processing;
    }

    @Override
    public void initView() {
        setStatusBar();
        // A missing extra gives null, which TextUtils.isEmpty treats the same as an empty string,
        // so every request falls back to the stored id.
        byUserId = getIntent().getStringExtra("byUserId");
        // The two requests run concurrently with no ordering between their callbacks, so the
        // dialog can open before userlist has arrived.
        getPointData();
        getUserBindUser();
    }

    /**
     * Fetches the users bound to the effective user id and stores them in userlist for
     * showAppointUser; it touches no views except a toast.
     */
    private void getUserBindUser() {
        HttpParams params = new HttpParams();
        if (TextUtils.isEmpty(byUserId)){
            params.put("userId", RxSPTool.getString(ApplicationProcessingActivity.this, "user_id"));
        }else {
            params.put("userId", byUserId);
        }

        OkGoUtils.normalRequest(Contants.getUserBindUser, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    NewUserBindUserBean newUserBindUserBean = new Gson().fromJson(response.body(), NewUserBindUserBean.class);
                    // The code is compared as the string "0"; a null code or body throws here and
                    // is caught below, leaving userlist unchanged.
                    if (newUserBindUserBean.getCode().equals("0")){
                        userlist = newUserBindUserBean.getData().getUserlist();
                    }else {
                        String msg = newUserBindUserBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });

    }

    /**
     * Loads the pending request list and the list of device records without a user for the
     * effective user id, then sets which sections are visible from the result.
     */
    private void getPointData() {
        HttpParams params = new HttpParams();
        params.put("dataSource", "Android");
        // location is always sent as an empty string.
        params.put("location", "");
        if (TextUtils.isEmpty(byUserId)){
            params.put("userId",RxSPTool.getString(ApplicationProcessingActivity.this,"user_id"));
        }else {
            params.put("userId",byUserId);
        }

        OkGoUtils.normalRequest(Contants.getUserBindPoint, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    NewsPointBean newsPointBean = new Gson()
                            .fromJson(response.body(), NewsPointBean.class);
                    if (newsPointBean.getCode().equals("0")){
                        String userCount = newsPointBean.getData().getUserCount();
                        List<NewsPointBean.DataBean.UserMsgListBean> userMsgList = newsPointBean.getData().getUserMsgList();
                        String devCount = newsPointBean.getData().getDevCount();
                        List<NewsPointBean.DataBean.DevNoUserVoListBean> devNoUserVoList = newsPointBean.getData().getDevNoUserVoList();
                        // What is shown depends only on the two lists: a non-empty list goes to
                        // its setter, which shows its section, and a null or empty list hides that
                        // section.
                        if ("0".equals(userCount)&&"0".equals(devCount)){
                            if (userMsgList!=null&&userMsgList.size()>0){
                                setUserCount(userMsgList);
                            }else {
                                llApplication.setVisibility(View.GONE);
                                rvFamily.setVisibility(View.GONE);
                                tvUserApplication.setVisibility(View.GONE);
                            }
                            if (devNoUserVoList!=null&&devNoUserVoList.size()>0){
                                setDevList(devNoUserVoList);
                            }else {
                                llAppoint.setVisibility(View.GONE);
                            }
                            // The empty-state view appears only when both lists are empty; each
                            // setter hides it again, so a later load that returns data removes it.
                            // Example: two requests and a null device list show the request
                            // section, hide llAppoint and leave llNoMsg hidden.
                            if ((userMsgList==null||userMsgList.size()==0)&&(devNoUserVoList==null||devNoUserVoList.size()==0)){
                                llAppoint.setVisibility(View.GONE);
                                llApplication.setVisibility(View.GONE);
                                rvFamily.setVisibility(View.GONE);
                                tvUserApplication.setVisibility(View.GONE);
                                llNoMsg.setVisibility(View.VISIBLE);
                            }
                        }else {
                            if (userMsgList!=null&&userMsgList.size()>0){
                                setUserCount(userMsgList);
                            }else {
                                llApplication.setVisibility(View.GONE);
                                rvFamily.setVisibility(View.GONE);
                                tvUserApplication.setVisibility(View.GONE);
                            }
                            if (devNoUserVoList!=null&&devNoUserVoList.size()>0){
                                setDevList(devNoUserVoList);
                            }else {
                                llAppoint.setVisibility(View.GONE);
                            }
                            if ((userMsgList==null||userMsgList.size()==0)&&(devNoUserVoList==null||devNoUserVoList.size()==0)){
                                llAppoint.setVisibility(View.GONE);
                                llApplication.setVisibility(View.GONE);
                                rvFamily.setVisibility(View.GONE);
                                tvUserApplication.setVisibility(View.GONE);
                                llNoMsg.setVisibility(View.VISIBLE);
                            }
                        }
                    }else {
                        String msg = newsPointBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });

    }

    /**
     * Shows the device section and binds a new adapter to the given records, replacing any earlier
     * one; the click listener is attached to that new adapter.
     */
    private void setDevList(List<NewsPointBean.DataBean.DevNoUserVoListBean> devNoUserVoList) {
        if (devNoUserVoList!=null&&devNoUserVoList.size()>0){
            llAppoint.setVisibility(View.VISIBLE);
            rvDevice.setVisibility(View.VISIBLE);
            cvDevice.setVisibility(View.VISIBLE);
            tvDeviceHistory.setVisibility(View.VISIBLE);
            llNoMsg.setVisibility(View.GONE);
            deviceRecordAdapter = new DeviceRecordAdapter(ApplicationProcessingActivity.this,devNoUserVoList);
            rvDevice.setAdapter(deviceRecordAdapter);

            deviceRecordAdapter.setItemChildClickListener(new DeviceRecordAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(NewsPointBean.DataBean.DevNoUserVoListBean data, int arg, int position) {
                    // Only action 1 opens the assignment dialog; any other action value is
                    // ignored.
                    if (arg==1){
                        String eid = data.getEid();
                        String reportId = data.getReportId();
                        showAppointUser(eid,reportId);
                    }
                }
            });
        }else {
            llAppoint.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a centred, full-width dialog that lists the bound users; eid and reportId are
     * captured so the confirm button can send them.
     */
    private void showAppointUser(String eid, String reportId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ApplicationProcessingActivity.this);
        View dialogView = View.inflate(ApplicationProcessingActivity.this, R.layout.dialog_application_user, null);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.setView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The child views are looked up after show(), so the dialog content is already installed
        // in its window.
        dialog.show();

        dialogWindow.findViewById(R.id.tv_title);
        RecyclerView rvUser = dialogWindow.findViewById(R.id.rv_select_user);
        Button btnOk = dialogWindow.findViewById(R.id.btn_ok);
        Button createUser = dialogWindow.findViewById(R.id.btn_create);
        ImageView ivClose = dialogWindow.findViewById(R.id.iv_close);

        LinearLayoutManager manager = new LinearLayoutManager(ApplicationProcessingActivity.this, LinearLayoutManager.VERTICAL, false);
        rvUser.setLayoutManager(manager);

        // Confirm sends whatever appointUserId holds at that moment and closes the dialog at once,
        // without waiting for the response.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getUpdateUserId(eid,reportId);
                dialog.dismiss();
            }
        });
        // Opens CreateFmaliyUserActivity; this handler does not dismiss the dialog.
        createUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.skipActivity(ApplicationProcessingActivity.this,CreateFmaliyUserActivity.class);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // With no bound users, no adapter is set and uid and appointUserId keep their earlier
        // values, which are null the first time.
        if (userlist!=null&&userlist.size()>0){
            userBindUserAdapter = new UserBindUserAdapter(ApplicationProcessingActivity.this,userlist);
            rvUser.setAdapter(userBindUserAdapter);
            userBindUserAdapter.notifyDataSetChanged();
            // The first user is preselected, so confirming without a tap assigns the record to
            // userlist.get(0).
            uid = userlist.get(0).getUid();

            appointUserId = userlist.get(0).getUserId();

            userBindUserAdapter.setItemChildClickListener(new UserBindUserAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(NewUserBindUserBean.DataBean.UserlistBean data, int positon) {
                    // A tap moves the selection and the highlighted position; notifyDataSetChanged
                    // redraws the rows so the highlight follows.
                    uid = data.getUid();
                    userBindUserAdapter.setCurrentItem(positon);

                    appointUserId = data.getUserId();
                    Log.e("TAG","appointUserId=="+appointUserId);
                    userBindUserAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Assigns the record reportId to the chosen user. On code "0" it shows the server message and
     * reloads both lists; any other code shows the same fixed text as a network failure.
     */
    private void getUpdateUserId(String eid, String reportId) {
        HttpParams params = new HttpParams();
        // byUserId carries the chosen user, and userId carries the intent extra, with the same
        // stored-id fallback used by the loading requests.
        params.put("byUserId",appointUserId);
        params.put("recordId",reportId);
        // Uses the same rule as the loading requests: the intent extra if present, otherwise the
        // stored "user_id".
        params.put("userId",TextUtils.isEmpty(byUserId)?RxSPTool.getString(ApplicationProcessingActivity.this,"user_id"):byUserId);
        Log.e("TAG","params====="+params);
        OkGoUtils.normalRequest(Contants.dataDesignatedUser, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    UpdateIUserIdBean updateIUserIdBean = new Gson().fromJson(response.body(), UpdateIUserIdBean.class);
                    if (updateIUserIdBean.getCode().equals("0")){
                        String msg = updateIUserIdBean.getMsg();
                        RxToast.showToast(msg);
                        getPointData();

                    }else {
                        RxToast.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }


    /**
     * Shows the request section and binds a new adapter to the given requests; with an empty or
     * null list it hides that section instead.
     */
    private void setUserCount(List<NewsPointBean.DataBean.UserMsgListBean> userMsgList) {
      if (userMsgList!=null&&userMsgList.size()>0){
          llApplication.setVisibility(View.VISIBLE);
          rvFamily.setVisibility(View.VISIBLE);
          cvFamily.setVisibility(View.VISIBLE);
          tvUserApplication.setVisibility(View.VISIBLE);
          llNoMsg.setVisibility(View.GONE);
          memberFamilyAdapter = new MemberFamilyAdapter(ApplicationProcessingActivity.this,userMsgList);
          rvFamily.setAdapter(memberFamilyAdapter);
          memberFamilyAdapter.setItemChildClickListener(new MemberFamilyAdapter.ItemChildClickListener() {
              @Override
              public void ItemChildClick(NewsPointBean.DataBean.UserMsgListBean data, int flag, int position) {

                  // Flag 1 sends msgType "1" and flag 2 sends msgType "2"; other flags do nothing.
                  // The notify right after the call runs before the response, and the real update
                  // comes from the reload in getMsgData.
                  if (flag==1){
                      String byuserId = data.getByuserId();
                      String id = data.getId();
                      String msgType = "1";
                      String userId = data.getUserId();
                      getMsgData(byuserId,id,msgType,userId);
                      memberFamilyAdapter.notifyDataSetChanged();
                  }

                  if (flag==2){
                      String byuserId = data.getByuserId();
                      String id = data.getId();
                      String msgType = "2";
                      String userId = data.getUserId();
                      getMsgData(byuserId,id,msgType,userId);
                      memberFamilyAdapter.notifyDataSetChanged();
                  }
              }
          });

      }else {
          llApplication.setVisibility(View.GONE);
          rvFamily.setVisibility(View.GONE);
          tvUserApplication.setVisibility(View.GONE);
      }
    }

    /**
     * Sends the tapped request's ids with the chosen msgType. On code "0" it shows the returned
     * data as the toast text and reloads the lists.
     */
    private void getMsgData(String byuserId, String id, String msgType, String userId) {
        HttpParams params = new HttpParams();
        params.put("byuserId",byuserId);
        params.put("id",id);
        params.put("msgType",msgType);
        params.put("userId",userId);
        Log.e("TAG","params===="+params);

        OkGoUtils.normalRequest(Contants.messageProcessing, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    MessageProcessBean messageProcessBean = new Gson().fromJson(response.body(), MessageProcessBean.class);
                    if (messageProcessBean.getCode().equals("0")){
                       // The cast expects data to be a String; any other type throws, the
                       // exception is caught below, and no reload happens.
                       String data = (String) messageProcessBean.getData();
                       RxToast.showToast(data);
                       getPointData();

                    }else {
                        String msg = messageProcessBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });

    }

    /**
     * Both lists need a vertical layout manager before adapters are attached, because a
     * RecyclerView lays out nothing without one.
     */
    @Override
    public void initData() {

        LinearLayoutManager manager = new LinearLayoutManager(ApplicationProcessingActivity.this, LinearLayoutManager.VERTICAL, false);
        rvFamily.setLayoutManager(manager);


        LinearLayoutManager manager1 = new LinearLayoutManager(ApplicationProcessingActivity.this, LinearLayoutManager.VERTICAL, false);
        rvDevice.setLayoutManager(manager1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Closes the screen; no result is returned.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
