/*
 * Drives a health-management home screen. It loads the bound users of the logged-in account and
 * makes entry 0 the selection. For the selected user it fires six independent HTTP requests, whose
 * replies set the message icon and fill the function grid, report list, beat-report card,
 * data-management grid and device card. Tapping a user in the strip swaps the selection and
 * repeats those six requests, and so do onHiddenChanged and onResume after an onStop. Once the
 * first list arrives, initMqtt registers or reuses a LinkKit device identity for that user,
 * connects, subscribes and publishes. Pushed messages are parsed by the model of the last tapped
 * device, their readings are posted to the server, and the reply is cached for the device data
 * screen.
 */
package com.weltedor.shezheng.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.aliyun.alink.dm.model.ResponseModel;
import com.aliyun.alink.h2.api.HLog;
import com.aliyun.alink.linkkit.api.LinkKit;
import com.aliyun.alink.linksdk.channel.core.persistent.PersistentNet;
import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.MqttConfigure;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttPublishRequest;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttRrpcRegisterRequest;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttSubscribeRequest;
import com.aliyun.alink.linksdk.cmp.core.base.AMessage;
import com.aliyun.alink.linksdk.cmp.core.base.ARequest;
import com.aliyun.alink.linksdk.cmp.core.base.AResponse;
import com.aliyun.alink.linksdk.cmp.core.base.ConnectState;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectNotifyListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSendListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSubscribeListener;
import com.aliyun.alink.linksdk.tools.AError;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.linksdk.tools.log.IDGenerater;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.NewPaiZheng.NewReportDetailActivity;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.NewPaiZhengActivity;
import com.weltedor.shezheng.activity.healthmanagement.ApplicationProcessingActivity;
import com.weltedor.shezheng.activity.healthmanagement.BeatZhengActivity;
import com.weltedor.shezheng.activity.healthmanagement.CreateFmaliyUserActivity;
import com.weltedor.shezheng.activity.healthmanagement.DeviceAdditionActivity;
import com.weltedor.shezheng.activity.healthmanagement.DiagnosticReportActivity;
import com.weltedor.shezheng.activity.healthmanagement.LocalMeasurementHistoryAcitivy;
import com.weltedor.shezheng.activity.healthmanagement.MeasureDuDeviceActivity;
import com.weltedor.shezheng.activity.healthmanagement.MonitoringEquipmentActivity;
import com.weltedor.shezheng.activity.healthmanagement.TemperatureAndHumidityMonitoringDataActivity;
import com.weltedor.shezheng.activity.healthmanagement.TrendLineActivity;
import com.weltedor.shezheng.activity.mqtt.manager.IDemoCallback;
import com.weltedor.shezheng.activity.mqtt.manager.InitManager;
import com.weltedor.shezheng.activity.mqtt.manager.activity.MqttDeviceDetailsActivity;
import com.weltedor.shezheng.activity.my.SouSuoRuleActivity;
import com.weltedor.shezheng.activity.shebeiguanli.XiuGaiUserActivity;
import com.weltedor.shezheng.adapter.AiDeviceAdapte;
import com.weltedor.shezheng.adapter.BeatZhengAdapter;
import com.weltedor.shezheng.adapter.FunctionAdapter;
import com.weltedor.shezheng.adapter.HealthDataManagementAdapter;
import com.weltedor.shezheng.adapter.IntelligentMonitoringAdapter;
import com.weltedor.shezheng.adapter.UserIdAdapter;
import com.weltedor.shezheng.application.MyApplication;
import com.weltedor.shezheng.bean.AiDataBean;
import com.weltedor.shezheng.bean.BeatReportListBean;
import com.weltedor.shezheng.bean.DelSheBeiBean;
import com.weltedor.shezheng.bean.DiseaseZhengBean;
import com.weltedor.shezheng.bean.FamilyUserInfoBean;
import com.weltedor.shezheng.bean.HealthDataManagementBean;
import com.weltedor.shezheng.bean.MqttDeviceInfoValueBean;
import com.weltedor.shezheng.bean.MqttNewPmAndHchoDataBean;
import com.weltedor.shezheng.bean.NewsPointBean;
import com.weltedor.shezheng.bean.PushDataBean;
import com.weltedor.shezheng.bean.PushDataTemAndHumBean;
import com.weltedor.shezheng.bean.UserAndManagementBean;
import com.weltedor.shezheng.bean.UserSuperDeviceListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the current selection and the device-connection state in instance fields rather than
 * passing them along. Every network callback and click handler therefore reads whatever values
 * those fields hold at the moment it runs.
 */
public class NewHealthManagementFragment extends BaseFragment {


    /**
     * Horizontal strip of the bound users. Its adapter is created once in initView, and setData
     * only swaps the list inside it.
     */
    @BindView(R.id.rv_user_id)
    RecyclerView rvUserId;
    /**
     * Four-column grid filled by setFunctionData. Its tap handler reacts only to the item codes 1,
     * 2 and 3.
     */
    @BindView(R.id.rv_function)//功能点
            RecyclerView rvFunction;
    /**
     * Vertical list filled by setAiData. It is hidden together with cvData when the reply has no
     * entries.
     */
    @BindView(R.id.rc_data)//智能盒子或者第三方
            RecyclerView rcData;
    /**
     * llTwo and llOne are switched as a pair by setBeatReportData. Each branch there sets one of
     * them visible and the other gone.
     */
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.rv_pz)
    RecyclerView rvPz;
    @BindView(R.id.rl_pz)
    RelativeLayout rlPz;
    @BindView(R.id.cv_pz)
    CardView cvPz;
    @BindView(R.id.rl_znsb)
    RelativeLayout rlZnsb;
    @BindView(R.id.cv_znsb)
    CardView cvZnsb;
    @BindView(R.id.cv_data)
    CardView cvData;
    @BindView(R.id.iv_aidevice_more)//智能设备
            ImageView ivAideviceMore;
    @BindView(R.id.iv_beat_more)//拍整
            ImageView ivBeatMore;
    @BindView(R.id.iv_ai_manage_more)//智能管理
            ImageView ivAiManageMore;
    @BindView(R.id.cv_ai_manage)//数据管理title
            CardView cvAiManage;
    @BindView(R.id.rv_ai_manage)
    RecyclerView rvAiManage;
    @BindView(R.id.rl_ai_manage)
    RelativeLayout rlAiManage;
    @BindView(R.id.iv_my_more)//详情
            ImageView ivMyMore;
    @BindView(R.id.iv_pz_more)//拍整 详情
            ImageView ivPzMore;
    @BindView(R.id.rv_znsb)//智能设备
            RecyclerView rvZnsb;
    @BindView(R.id.iv_my_messger)//消息
            ImageView ivMyMessger;
    private ArrayList<FamilyUserInfoBean> list;
    private ArrayList<String> familyList;
    private ArrayList<String> familyListId;


    /**
     * Assigned in onCreateView and released in onDestroyView, so the bound views are usable only
     * between those two calls.
     */
    Unbinder unbinder;
    private BeatZhengAdapter beatZhengAdapter;
    private String userId;
    private FunctionAdapter functionAdapter;
    private IntelligentMonitoringAdapter intelligentMonitoringAdapter;
    private String fristRemark;
    /**
     * Id of the selected user, set from entry 0 of the first user list and replaced by each tap in
     * the strip. Most requests and most launched screens take their byUserId from this field, read
     * at the time they run.
     */
    private String fristUserId;
    private String remark;
    private String name;
    private String labelName;
    private String img;
    /**
     * Model of the last device row opened with item code 3. The push listener reads it to choose a
     * parser, so until such a tap happens incoming pushes are dropped.
     */
    private String deviceModel;
    /**
     * Static, so it is shared by every instance of this class. It becomes true in onInitDone and
     * false again in deinit.
     */
    public static boolean isInitDone = false;
    /**
     * Static flag set by initMqtt when neither a device secret nor a product secret is available,
     * meaning no connection attempt was made.
     */
    public static boolean userDevInfoError = false;
    private AiDeviceAdapte aiDeviceAdapte;
    /**
     * Last server reply to a pushed reading from a "wz0001" device. It is sent as the "list" extra
     * when that device is opened while online, and it stays null until such a reply arrives.
     */
    private MqttDeviceInfoValueBean mqttDeviceInfoValueBean;
    private String funcationType;
    private String isOrOffLine;
    private String deviceCode;
    /**
     * Counterpart of mqttDeviceInfoValueBean for "wz0002" devices, sent as the "listpm" extra.
     */
    private MqttNewPmAndHchoDataBean mqttNewPmAndHchoDataBean;
    private String deviceSecret;
    /**
     * MQTT device name. initMqtt sets it from fristUserId, and it is used in the registration, the
     * topics and the publish payload.
     */
    private String deviceName;
    /**
     * peopleProductKey, peopleDeviceSecret and peopleProductSecret are the credentials of the
     * selected user. They are copied into SharedPreferences on each selection and read by
     * initMqtt, tryGetFromSP and connect.
     */
    private String peopleProductKey;
    private String peopleDeviceSecret;
    private String peopleProductSecret;
    /**
     * Starts false, so the first onResume does no reload and the initial load comes from initData.
     * onStop turns it on, which makes every later onResume refresh the selected user.
     */
    private boolean isfirstStart;
    private String firstUid;
    private UserIdAdapter userIdAdapter;
    private List<UserAndManagementBean.DataBean.UserBindListBean> userBindList;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_layout_paizheng_new;
    }

    private static NewHealthManagementFragment newHealthManagementFragment;

    /**
     * Returns one shared instance held in a static field, creating it on the first call only.
     */
    public static NewHealthManagementFragment newInStance() {
        if (newHealthManagementFragment == null) {
            newHealthManagementFragment = new NewHealthManagementFragment();
        }
        return newHealthManagementFragment;
    }

    @Override
    public void initView(View view) {
        //设置沉浸顶部
        setStatusBar();
        // Tears down any LinkKit session left from an earlier view before this view can start a
        // new one through initMqtt.
        deinit();
        LinearLayoutManager manager0 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        rvUserId.setLayoutManager(manager0);
        userIdAdapter = new UserIdAdapter(getActivity());
        // Switching user copies the tapped entry into the selection fields and persists its
        // credentials. It then moves the highlight and re-sends all six requests for the new id.
        // The MQTT session is not rebuilt here, so deviceName keeps the id that was used when
        // initMqtt ran.
        userIdAdapter.setItemChildClickListener(new UserIdAdapter.ItemChildClickListener() {
            @Override
            public void ItemChildClick(List<UserAndManagementBean.DataBean.UserBindListBean> data, int i) {
                fristRemark = data.get(i).getRemark();
                fristUserId = data.get(i).getUserId();
                firstUid = data.get(i).getUid();
                peopleProductKey = data.get(i).getKey();
                peopleDeviceSecret = data.get(i).getSecret();
                peopleProductSecret = data.get(i).getProductSecret();
                RxSPTool.putString(getActivity(), "peopleProductKey", peopleProductKey);
                RxSPTool.putString(getActivity(), "peopleDeviceSecret", peopleDeviceSecret);
                RxSPTool.putString(getActivity(), "peopleProductSecret", peopleProductSecret);
                // setCurrentItem only records the index, and notifyDataSetChanged redraws every
                // row so the previous highlight is cleared.
                userIdAdapter.setCurrentItem(i);
                userIdAdapter.notifyDataSetChanged();
                getNewFamilyUserData(fristRemark, fristUserId);
                getAiData(fristUserId, firstUid);
                getPointData(fristUserId);
                getPzData(fristUserId);
                getHealthDataManagement(fristUserId);
                getAiDeviceList(fristUserId);


            }
        });
        rvUserId.setAdapter(userIdAdapter);
        // The data-management grid below uses two columns; this function grid uses four.
        rvFunction.setLayoutManager(new GridLayoutManager(getContext(), 4));
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rcData.setLayoutManager(manager1);

        LinearLayoutManager manager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvPz.setLayoutManager(manager2);

        LinearLayoutManager manager3 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvZnsb.setLayoutManager(manager3);

        rvAiManage.setLayoutManager(new GridLayoutManager(getContext(), 2));


    }

    @Override
    public void initData() {
        // Starts the whole chain. The user-list reply sets the selection, fans out the per-user
        // requests and then calls initMqtt.
        getFamilyUserData();


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again. It repeats the six per-user requests
        // with the selection as it stands, and any exception they throw is swallowed.
        if (!hidden) {
            try {
                getNewFamilyUserData(fristRemark, fristUserId);
                getAiData(fristUserId, firstUid);
                getPointData(fristUserId);
                getPzData(fristUserId);
                getHealthDataManagement(fristUserId);
                getAiDeviceList(fristUserId);

            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //注册监听
        LinkKit.getInstance().registerOnPushListener(notifyListener);
        // Skipped on the first resume because initData already loads everything. After any onStop
        // the same six requests run again, so returning from a launched screen shows fresh data.
        if (isfirstStart) {
            try {
                Log.e("TAG", "fristRemark==" + fristRemark);
                Log.e("TAG", "fristUserId==" + fristUserId);
                getNewFamilyUserData(fristRemark, fristUserId);
                getAiData(fristUserId, firstUid);
                getPointData(fristUserId);
                getPzData(fristUserId);
                getHealthDataManagement(fristUserId);
                getAiDeviceList(fristUserId);

            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isfirstStart = true;
    }


    /**
     * Asks the server for pending counts for the user and switches the message icon between its
     * plain and dotted forms.
     */
    private void getPointData(String userId) {
        HttpParams params = new HttpParams();
        params.put("dataSource", "Android", new boolean[0]);
        params.put("location", "", new boolean[0]);
        params.put("userId", userId, new boolean[0]);
        OkGoUtils.normalRequest(Contants.getUserBindPoint, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    NewsPointBean newsPointBean = new Gson().fromJson(response.body(), NewsPointBean.class);
                    if (newsPointBean.getCode().equals("0")) {
                        String userCount = newsPointBean.getData().getUserCount();
                        String devCount = newsPointBean.getData().getDevCount();
                        // Both counts must be exactly "0" to get the plain icon. For example,
                        // userCount "0" and devCount "2" gives the dotted icon, and a null count
                        // gives it too, because "0".equals(null) is false.
                        if ("0".equals(devCount) && "0".equals(userCount)) {
                            ivMyMessger.setImageResource(R.mipmap.my_msg);
                        } else {
                            ivMyMessger.setImageResource(R.mipmap.my_msg_point);
                        }

                    } else {
                        String msg = newsPointBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Loads the users bound to the logged-in account, whose id is read from SharedPreferences
     * under "user_id". This is the only method that calls initMqtt.
     */
    private void getFamilyUserData() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"), new boolean[0]);
        Log.e("TAG", "params=========" + params);
        OkGoUtils.normalRequest(Contants.userAndManagement, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserAndManagementBean userAndManagementBean = new Gson().fromJson(response.body(), UserAndManagementBean.class);
                    // A reply without a code throws a NullPointerException at this call. The catch
                    // below only prints it, so nothing on screen changes.
                    if (userAndManagementBean.getCode().equals("0")) {
                        UserAndManagementBean.DataBean data = userAndManagementBean.getData();
                        List<UserAndManagementBean.DataBean.UserBindListBean> userBindList = data.getUserBindList();
                        if (userBindList == null || userBindList.isEmpty()) {
                            RxToast.showToast("暂无绑定用户");
                            return;
                        }
                        // Entry 0 becomes the initial selection. An empty list is reported above
                        // and stops everything that follows, including initMqtt.
                        fristRemark = userBindList.get(0).getRemark();
                        fristUserId = userBindList.get(0).getUserId();
                        firstUid = userBindList.get(0).getUid();
                        peopleProductKey = userBindList.get(0).getKey();
                        peopleDeviceSecret = userBindList.get(0).getSecret();
                        peopleProductSecret = userBindList.get(0).getProductSecret();
                        RxSPTool.putString(getActivity(), "peopleProductKey", peopleProductKey);
                        RxSPTool.putString(getActivity(), "peopleDeviceSecret", peopleDeviceSecret);
                        RxSPTool.putString(getActivity(), "peopleProductSecret", peopleProductSecret);
                        // Fills the user strip before the per-user requests go out, so the strip
                        // appears while their replies are still pending.
                        setData(userBindList);

                        Log.e("TAG", "fristUserId==" + fristUserId);
                        // The six per-user requests run in parallel and each reply fills its own
                        // card, so the cards can appear in any order.
                        getNewFamilyUserData(remark, fristUserId);
                        getAiData(fristUserId, firstUid);
                        getPointData(fristUserId);
                        getPzData(fristUserId);
                        getHealthDataManagement(fristUserId);
                        getAiDeviceList(fristUserId);
                        // Runs last, after the product key and secrets of entry 0 are in the
                        // fields that initMqtt reads.
                        initMqtt();

                    } else {
                        RxToast.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Loads the health data-management categories for the given user. The reply is handed to
     * setHealData, and a non-"0" code shows the server message.
     */
    private void getHealthDataManagement(String fristUserId) {
        HttpParams params = new HttpParams();
        params.put("userId", fristUserId, new boolean[0]);
        OkGoUtils.normalRequest(Contants.healthDataManagement, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    HealthDataManagementBean healthDataManagementBean = new Gson().fromJson(response.body(), HealthDataManagementBean.class);
                    if (healthDataManagementBean.getCode().equals("0")) {
                        List<HealthDataManagementBean.DataBean> data = healthDataManagementBean.getData();
                        setHealData(data);
                    } else {
                        String msg = healthDataManagementBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });

    }

    /**
     * Builds a new adapter for each reply. An empty or null list hides the card and its title
     * instead.
     */
    private void setHealData(List<HealthDataManagementBean.DataBean> data) {
        if (data != null && data.size() > 0) {
            rlAiManage.setVisibility(View.VISIBLE);
            cvAiManage.setVisibility(View.VISIBLE);
            HealthDataManagementAdapter healthDataManagementAdapter = new HealthDataManagementAdapter(getActivity(), data);
            rvAiManage.setAdapter(healthDataManagementAdapter);
            healthDataManagementAdapter.setItemChildClickListener(new HealthDataManagementAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(HealthDataManagementBean.DataBean bean, int i) {
                    String diseaseType = bean.getDiseaseType();
                    String name = bean.getName();
                    Bundle bundle = new Bundle();
                    bundle.putString("diseaseType", diseaseType);
                    // byUserId is read from the field when the item is tapped, so it follows a
                    // later user switch even if this grid was built for an earlier one.
                    bundle.putString("byUserId", fristUserId);
                    bundle.putString("titleName", name);
                    RxActivityTool.skipActivity(getActivity(), DiagnosticReportActivity.class, bundle);

                }
            });
        } else {
            rlAiManage.setVisibility(View.GONE);
            cvAiManage.setVisibility(View.GONE);
        }

    }

    /**
     * Empty or null input leaves the strip unchanged. Reattaching the adapter makes the
     * RecyclerView rebind all its rows.
     */
    private void setData(List<UserAndManagementBean.DataBean.UserBindListBean> userBindList) {
        if (userBindList != null && userBindList.size() > 0) {
            userIdAdapter.refrashData(userBindList);
            rvUserId.setAdapter(userIdAdapter);
        }

    }

    /**
     * Loads the devices bound to the user. The reply also carries a key and secrets that replace
     * the three stored credential preferences.
     */
    private void getAiDeviceList(String userId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId, new boolean[0]);
        OkGoUtils.normalRequest(Contants.getUserDeviceList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserSuperDeviceListBean userSuperDeviceListBean = new Gson().fromJson(response.body(), UserSuperDeviceListBean.class);
                    if (userSuperDeviceListBean.getCode().equals("0")) {
                        // These locals shadow the fields of the same names. Only SharedPreferences
                        // change here, while the fields used for MQTT keep the values from the
                        // user entry. The last reply to arrive decides what is stored.
                        String peopleProductKey = userSuperDeviceListBean.getData().getKey();
                        String peopleDeviceSecret = userSuperDeviceListBean.getData().getSecret();
                        String peopleProductSecret = userSuperDeviceListBean.getData().getPersonSecret();
                        RxSPTool.putString(getActivity(), "peopleProductKey", peopleProductKey);
                        RxSPTool.putString(getActivity(), "peopleDeviceSecret", peopleDeviceSecret);
                        RxSPTool.putString(getActivity(), "peopleProductSecret", peopleProductSecret);
                        List<UserSuperDeviceListBean.DataBean.UserDeviceListBean> userDeviceList = userSuperDeviceListBean.getData().getUserDeviceList();
                        setUserDeviceListData(userDeviceList);
                    } else {
                        String msg = userSuperDeviceListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Feeds the device card. An empty or null list hides the card and its title.
     */
    private void setUserDeviceListData(List<UserSuperDeviceListBean.DataBean.UserDeviceListBean> userDeviceList) {
        if (userDeviceList != null && userDeviceList.size() > 0) {
            // 最多显示前三个设备
            ArrayList<UserSuperDeviceListBean.DataBean.UserDeviceListBean> data = new ArrayList<>();
            // The loop stops when the index reaches 3. With five devices, indices 0, 1 and 2 are
            // copied and the loop breaks at 3; with two devices both are copied and the loop ends
            // normally.
            for (int i = 0; i < userDeviceList.size(); i++) {
                if (i != 3) {
                    data.add(userDeviceList.get(i));
                } else {
                    break;
                }
            }

            cvZnsb.setVisibility(View.VISIBLE);
            rlZnsb.setVisibility(View.VISIBLE);
            // The tap handler below receives the row bean and an action code i. Codes 2 to 7 each
            // lead to their own screen or step, and any other code does nothing.
            aiDeviceAdapte = new AiDeviceAdapte(getContext(), data);
            rvZnsb.setAdapter(aiDeviceAdapte);
            aiDeviceAdapte.setItemChildClickListener(new AiDeviceAdapte.ItemChildClickListener() {
                @Override
                public void ItemChildClick(UserSuperDeviceListBean.DataBean.UserDeviceListBean bean, int i, int index) {
                    // Opens the user-editing screen for this device, passing its eid and serial
                    // number.
                    if (i == 2) {
                        bean.getId();
                        String fucationType = bean.getEid();
                        String deviceCode = bean.getSn();
                        Bundle bundle = new Bundle();
                        bundle.putString("eid", fucationType);
                        bundle.putString("deviceCode", deviceCode);
                        bundle.putString("byUserId", fristUserId);
                        RxActivityTool.skipActivity(getActivity(), XiuGaiUserActivity.class, bundle);

                    }
                    if (i == 3) {
                        // The model, serial, type and online status go into fields rather than
                        // locals. The push listener picks its parser from deviceModel, and
                        // clickRelease sends deviceCode, so the most recently tapped device
                        // decides how every later push is parsed.
                        deviceModel = bean.getDeviceModel();
                        if ("wz0001".equals(deviceModel)) {
                            deviceCode = bean.getSn();
                            funcationType = bean.getEid();
                            isOrOffLine = bean.getIsOrOffLine();
                            // Online is "0". The cached reply from the last push for this model
                            // goes along as an extra.
                            if ("0".equals(isOrOffLine)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("byUserId", fristUserId);
                                bundle.putString("functionType", funcationType);
                                // If no push reply has arrived yet, the extra is put as null.
                                bundle.putSerializable("list", mqttDeviceInfoValueBean);
                                bundle.putString("deviceCode", deviceCode);//设备唯一标识
                                bundle.putString("deviceModel", deviceModel);//设备模型
                                bundle.putString("isOrOffLine", isOrOffLine);//设备是否在线

                                RxActivityTool.skipActivity(getContext(), TemperatureAndHumidityMonitoringDataActivity.class, bundle);
                            } else {
                                // Offline is "1", and the same screen opens without the cached
                                // reply. Any other status value opens nothing.
                                if ("1".equals(isOrOffLine)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("byUserId", fristUserId);
                                    bundle.putString("functionType", funcationType);
                                    bundle.putString("isOrOffLine", isOrOffLine);
                                    bundle.putString("deviceCode", deviceCode);//设备唯一标识
                                    bundle.putString("deviceModel", deviceModel);//设备模型
                                    RxActivityTool.skipActivity(getActivity(), TemperatureAndHumidityMonitoringDataActivity.class, bundle);
                                }
                            }

                        } else if ("wz0002".equals(deviceModel)) {
                            deviceCode = bean.getSn();
                            funcationType = bean.getEid();
                            isOrOffLine = bean.getIsOrOffLine();
                            if ("0".equals(isOrOffLine)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("byUserId", fristUserId);
                                bundle.putString("functionType", funcationType);
                                bundle.putSerializable("listpm", mqttNewPmAndHchoDataBean);
                                bundle.putString("deviceCode", deviceCode);//设备唯一标识
                                bundle.putString("deviceModel", deviceModel);//设备模型
                                bundle.putString("isOrOffLine", isOrOffLine);//设备是否在线

                                RxActivityTool.skipActivity(getContext(), TemperatureAndHumidityMonitoringDataActivity.class, bundle);

                            } else {
                                if ("1".equals(isOrOffLine)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("byUserId", fristUserId);
                                    bundle.putString("functionType", funcationType);
                                    bundle.putString("isOrOffLine", isOrOffLine);
                                    bundle.putString("deviceCode", deviceCode);//设备唯一标识
                                    bundle.putString("deviceModel", deviceModel);//设备模型
                                    RxActivityTool.skipActivity(getActivity(), TemperatureAndHumidityMonitoringDataActivity.class, bundle);
                                }
                            }
                        } else {
                            // Models other than the two MQTT ones skip the online check. They open
                            // the local measurement history with eid and sn, and the deviceModel
                            // field keeps the model of this tap.
                            String fucationType = bean.getEid();
                            String deviceCode = bean.getSn();
                            Bundle bundle = new Bundle();
                            bundle.putString("eid", fucationType);
                            bundle.putString("sn", deviceCode);
                            bundle.putString("byUserId", fristUserId);
                            RxActivityTool.skipActivity(getActivity(), LocalMeasurementHistoryAcitivy.class, bundle);
                        }

                    }
                    // Asks for confirmation first. The actual unbind request is sent only from the
                    // dialog's confirm button.
                    if (i == 4) {//解绑
                        String sn = bean.getSn();
                        goUnBindDevice(sn);

                    }
                    // Opens the add-device screen limited to this row's eid, unlike the function
                    // grid, which passes "0" for all types.
                    if (i == 5) {//添加设备
                        String fucationType = bean.getEid();
                        Bundle bundle = new Bundle();
                        bundle.putString("byUserId", fristUserId);
                        bundle.putString("isShow", "false");
                        bundle.putString("fuctionType", fucationType);
                        RxActivityTool.skipActivity(getActivity(), DeviceAdditionActivity.class, bundle);

                    }
                    // Measuring needs the device to be online and to be one of the two MQTT
                    // models. Its credentials are stored before the screen opens.
                    if (i == 6) {//测量
                        Bundle bundle = new Bundle();
                        /*判断设备是否在线  0在线  /1离线*/
                        String isOrOffLine = bean.getIsOrOffLine();
                        if ("0".equals(isOrOffLine)) {//在线才可以
                            /*判断如果是该设备则需要传参*/
                            String deviceModel = bean.getDeviceModel();
                            if ("wz0001".equals(deviceModel) || "wz0002".equals(deviceModel)) {
                                String fucationType = bean.getEid();
                                String deviceCode = bean.getSn();
                                String deviceProductKey = bean.getDeviceKey();
                                String deviceSecret = bean.getDeviceSecret();
                                String deviceProductSecret = bean.getProductSecret();
                                // These keys differ from the people* keys, so storing a device's
                                // credentials does not overwrite the user's.
                                RxSPTool.putString(getActivity(), "deviceProductKey", deviceProductKey);
                                RxSPTool.putString(getActivity(), "device_Secret", deviceSecret);
                                RxSPTool.putString(getActivity(), "deviceProductSecret", deviceProductSecret);
                                bundle.putString("byUserId", fristUserId);
                                bundle.putString("functionType", fucationType);
                                bundle.putString("deviceCode", deviceCode);//设备唯一标识
                                bundle.putString("deviceModel", deviceModel);//设备模型
                                RxActivityTool.skipActivity(getActivity(), MeasureDuDeviceActivity.class, bundle);
                            } else {
                                RxToast.showToast("此设备还未接入实时监测功能，敬请期待");

                            }
                        } else if ("1".equals(isOrOffLine)) {
                            RxToast.showToast("当前设备不在线，无法进行相关操作。请检查设备是否在线");
                        }

                    }
                    // Opens the device details screen only when the row has a serial number. An
                    // empty or null sn does nothing.
                    if (i == 7) {
                        String deviceCode = bean.getSn();
                        if (!TextUtils.isEmpty(deviceCode)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("byUserId", fristUserId);
                            bundle.putString("snCode", deviceCode);
                            RxActivityTool.skipActivity(getActivity(), MqttDeviceDetailsActivity.class, bundle);
                        }


                    }
                }
            });

        } else {
            cvZnsb.setVisibility(View.GONE);
            rlZnsb.setVisibility(View.GONE);
        }
    }

    /**
     * Needs peopleProductKey and fristUserId to be set, which getFamilyUserData does before
     * calling it. It picks one of three paths: register the device to get a secret, connect with
     * an existing secret, or flag the missing data.
     */
    private void initMqtt() {
        deviceName = fristUserId;
        // Sets the TLS, HTTP/2, channel and SDK log levels before any connection work starts.
        MqttConfigure.itlsLogLevel = 0;
        HLog.setLogLevel(6);
        PersistentNet.getInstance().openLog(true);
        ALog.setLevel((byte) 1);
        //设置心跳间隔时间
        MqttConfigure.setKeepAliveInterval(65);
        // When the user entry carries no device secret, a secret saved by an earlier registration
        // for the same product key and device name is used instead.
        if (TextUtils.isEmpty(peopleDeviceSecret)) {
            tryGetFromSP();
        }

        // Registration needs the product secret. Its callback connects only after a secret comes
        // back, so connect never runs here with an empty secret.
        if (TextUtils.isEmpty(peopleDeviceSecret) && !TextUtils.isEmpty(peopleProductSecret)) {
            //如果没有设备 secret则注册设备
            InitManager.registerDevice(getContext(), peopleProductKey, deviceName, peopleProductSecret, new IConnectSendListener() {
                @Override
                public void onResponse(ARequest aRequest, AResponse aResponse) {
                    Log.e("TAG", "registerDevice onResponse() called with: aRequest = [" + aRequest + "], aResponse = [" + (aResponse == null ? "null" : aResponse.data) + "]");
                    if (aResponse != null && aResponse.data != null) {
                        ResponseModel<Map<String, String>> response = JSONObject.parseObject(aResponse.data.toString()
                                , new TypeReference<ResponseModel<Map<String, String>>>() {
                                }.getType());
                        // Accepted only when the code is "200" and the data map holds a non-empty
                        // "deviceSecret". Any other reply, or an onFailure, ends without
                        // connecting.
                        if ("200".equals(response.code)
                                && response.data != null && response.data.containsKey("deviceSecret")
                                && !TextUtils.isEmpty(response.data.get("deviceSecret"))) {
                            peopleDeviceSecret = response.data.get("deviceSecret");
                            Log.e("TAG", "peopleDeviceSecret===" + peopleDeviceSecret);

                            // Saves the new secret together with the product key and device name
                            // it belongs to, so tryGetFromSP can match it on the next start.
                            // commit writes synchronously before connect begins.
                            SharedPreferences preferences = getActivity().getSharedPreferences("deviceAuthInfo", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("deviceId", peopleProductKey + deviceName);
                            editor.putString("deviceSecret", peopleDeviceSecret);
                            editor.commit();
                            connect();
                        }
                    }
                }

                @Override
                public void onFailure(ARequest aRequest, AError aError) {
                    Log.e("TAG", "onFailure() called with: aRequest = [" + aRequest + "], aError = [" + aError + "]");
                }
            });
        } else if (!TextUtils.isEmpty(peopleDeviceSecret)) {
            //如果有设备secret则直接连接
            connect();
        } else {
            // Neither secret is present. Only the static error flag records this, and no
            // connection is attempted.
            Log.e("TAG", "res/raw/deviceinfo invalid.");
            userDevInfoError = true;
        }

    }

    /**
     * Takes the stored secret only when the stored deviceId equals peopleProductKey + deviceName.
     * For example, key "pk" and name "42" must match a stored "pk42"; any other stored pair leaves
     * the field empty.
     */
    private void tryGetFromSP() {
        Log.e("TAG", "tryGetFromSP() called");
        SharedPreferences authInfo = getActivity().getSharedPreferences("deviceAuthInfo", Context.MODE_PRIVATE);
        String pkDn = authInfo.getString("deviceId", null);
        String ds = authInfo.getString("deviceSecret", null);
        if (pkDn != null && pkDn.equals(peopleProductKey + deviceName) && ds != null) {
            Log.e("TAG", "tryGetFromSP update ds from sp.");
            peopleDeviceSecret = ds;
        }
    }

    /**
     * Starts the LinkKit session with the user credentials. The subscribe and publish steps wait
     * for onInitDone, because both need an initialized session.
     */
    private void connect() {
        InitManager.init(getContext(), peopleProductKey, deviceName, peopleDeviceSecret, peopleProductSecret, new IDemoCallback() {
            @Override
            public void onError(AError aError) {
                Log.e("TAG", "onError() called with: aError = [" + aError + "]");
            }

            @Override
            public void onInitDone(Object data) {
                Log.e("TAG", "onInitDone() called with: data = [" + data + "]");
                Log.e("TAG", "是否初始化成功======初始化成功");
                // The subscribe request is sent before the publish, so the subscription can be in
                // place when a reply to the publish comes back.
                isInitDone = true;
                clickSubscribe();
                clickRelease();
            }
        });
    }

    private void clickRelease() {
        try {
            // The topic and QoS come in one string, separated by a colon, and the fixed ":0"
            // suffix gives QoS 0.
            String topicAndQos = "/" + peopleProductKey + "/" + deviceName + "/user/update:0";
            if (TextUtils.isEmpty(topicAndQos)) {
                RxToast.showToast("请根据自身产品设置需要测试订阅的topic");
                return;
            }
            if (!topicAndQos.contains(":")) {
                RxToast.showToast("格式不合法，必须包含qos（qos只能是0或1）");
                return;
            }
            // split breaks at every colon. Index 0 is the topic before the first colon and index 1
            // is the text after it, for example "/pk/42/user/update" and "0".
            String[] topicQosArray = topicAndQos.split(":");
            String topic = topicQosArray[0];
            String qosString = topicQosArray[1];
            if (TextUtils.isEmpty(topic)) {
                RxToast.showToast("格式不合法，topic不能为空");
                return;
            }

            if (TextUtils.isEmpty(qosString)) {
                RxToast.showToast("格式不合法，qos不能为空");
                return;
            }

            int qos;
            try {
                qos = Integer.parseInt(qosString);
                if (qos != 0 && qos != 1) {
                    RxToast.showToast("qos值非法，设置为0或1");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                RxToast.showToast("qos值非法，请设置为0或1");
                return;
            }

            MqttPublishRequest request = new MqttPublishRequest();
            request.qos = qos;
            request.isRPC = false;
            request.topic = topic;
            // A fresh message id is generated for each publish.
            request.msgId = String.valueOf(IDGenerater.generateId());
            Log.e("TAG", "msg===" + request.msgId);
            // The payload is built by string concatenation. If no device row was tapped yet, there
            // is no target device and nothing is published.
            if (TextUtils.isEmpty(deviceCode)) {
                return;
            }
            // The JSON names the user's product key, deviceName as TargetApp and the last tapped
            // serial as TargetDevice, with cmd 3 and method "user.update".
            request.payloadObj = "{\"ProductKey\":\"" + peopleProductKey + "\",\"TargetApp\":\"" + deviceName + "\",\"TargetDevice\":\"" + deviceCode + "\",\"version\": \"1.0\",\"cmd\":3,\"method\":\"user.update\"}";
            // The outcome goes to mConnectSendListener, which only logs publish results.
            LinkKit.getInstance().publish(request, mConnectSendListener);
        } catch (Exception e) {
            RxToast.showToast("发布异常 ");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //取消注册监听
        LinkKit.getInstance().unRegisterOnPushListener(notifyListener);

    }

    //获取第三方设备传递的数据
    private IConnectNotifyListener notifyListener = new IConnectNotifyListener() {
        // Picks the bean type from the deviceModel field, meaning the model of the last device
        // opened with code 3. For any other or unset model the message is dropped.
        @Override
        public void onNotify(String connectId, String topic, AMessage aMessage) {
            if ("wz0001".equals(deviceModel)) {
                // The payload is cast to a byte array and decoded with the platform default
                // charset before Gson parses it.
                String data = new String((byte[]) aMessage.data);
                PushDataTemAndHumBean pushDataTemAndHumBean = new Gson().fromJson(data, PushDataTemAndHumBean.class);
                setTemAndHumData(pushDataTemAndHumBean);
            } else if ("wz0002".equals(deviceModel)) {
                String data = new String((byte[]) aMessage.data);
                Log.e("TAG", "收到下行消息 topic=" + topic + "---" + data);
                PushDataBean pushDataBean = new Gson().fromJson(data, PushDataBean.class);
                setNewData(pushDataBean);
            }

        }

        // Returns true for every topic, so the choice of what to parse rests on deviceModel in
        // onNotify.
        @Override
        public boolean shouldHandle(String connectId, String topic) {
            return true;
        }

        @Override
        public void onConnectStateChange(String connectId, ConnectState connectState) {

        }
    };

    /**
     * Turns a pushed temperature and humidity message into a server request and keeps the reply
     * for the data screen.
     */
    private void setTemAndHumData(PushDataTemAndHumBean pushDataTemAndHumBean) {
        // Only cmd 3 messages are forwarded. The readings are posted under the device the message
        // names and the selected user, and the reply is kept for the data screen.
        if (pushDataTemAndHumBean.getCmd() == 3) {
            PushDataTemAndHumBean.ParamsBean paramsData = pushDataTemAndHumBean.getParams();
            // The device field names are mapped to shorter server names: indoorTemperature becomes
            // indoorTemp and outdoorTemperature becomes outdoorTemp. The other readings keep their
            // names.
            int indoorHumidity = paramsData.getIndoorHumidity();
            int outdoorHumidity = paramsData.getOutdoorHumidity();
            int indoorTemperature = paramsData.getIndoorTemperature();
            int outdoorTemperature = paramsData.getOutdoorTemperature();
            int season = paramsData.getSeason();
            int residentialType = paramsData.getResidentialType();
            int electricity = paramsData.getElectricity();
            int crowd = paramsData.getCrowd();
            int signal = paramsData.getSignal();
            String imsi = paramsData.getImsi();
            HttpParams params = new HttpParams();
            params.put("crowd", crowd, new boolean[0]);
            params.put("deviceCode", pushDataTemAndHumBean.getTargetDevice(), new boolean[0]);
            params.put("electricity", electricity, new boolean[0]);
            params.put("imsi", imsi, new boolean[0]);
            params.put("indoorHumidity", indoorHumidity, new boolean[0]);
            params.put("indoorTemp", indoorTemperature, new boolean[0]);
            params.put("outdoorHumidity", outdoorHumidity, new boolean[0]);
            params.put("outdoorTemp", outdoorTemperature, new boolean[0]);
            params.put("residentialType", residentialType, new boolean[0]);
            params.put("season", season, new boolean[0]);
            params.put("signal", signal, new boolean[0]);
            // The field is read when the push arrives, so the readings are filed under the user
            // selected at that moment.
            params.put("userId", fristUserId, new boolean[0]);
            OkGoUtils.normalRequest(Contants.getDeviceInformation, params, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {

                }

                @Override
                public void onSuccess(Response<String> response) {

                    try {
                        // A successful parse replaces the cached reply, and each new push
                        // overwrites the previous one.
                        mqttDeviceInfoValueBean = new Gson().fromJson(response.body(), MqttDeviceInfoValueBean.class);
                        if (mqttDeviceInfoValueBean != null) {
                            RxToast.showToast("已获取到设备信息，可查看");
                        } else {
                            RxToast.showToast("没有获取到设备信息，不可查看");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // Shows a string resource, so the fragment must still be attached when the
                    // callback runs.
                    RxToast.showToast(getString(R.string.scoket_error));

                }
            });
        }
    }

    /**
     * Same flow as setTemAndHumData for "wz0002" pushes. It adds the PM2.5 and HCHO readings and
     * posts to a different endpoint.
     */
    private void setNewData(PushDataBean pushDataBean) {
        if (pushDataBean.getCmd() == 3) {
            PushDataBean.ParamsBean paramsData = pushDataBean.getParams();
            int indoorHumidity = paramsData.getIndoorHumidity();
            int outdoorHumidity = paramsData.getOutdoorHumidity();
            int indoorTemperature = paramsData.getIndoorTemperature();
            int outdoorTemperature = paramsData.getOutdoorTemperature();
            int season = paramsData.getSeason();
            int residentialType = paramsData.getResidentialType();
            int electricity = paramsData.getElectricity();
            int crowd = paramsData.getCrowd();
            int signal = paramsData.getSignal();
            String imsi = paramsData.getImsi();
            // The two extra readings are sent under the keys "pm25" and "HCHO".
            int pm = paramsData.getPM25();
            int hcho = paramsData.getHCHO();
            HttpParams params = new HttpParams();
            params.put("HCHO", hcho, new boolean[0]);
            params.put("pm25", pm, new boolean[0]);
            params.put("crowd", crowd, new boolean[0]);
            params.put("deviceCode", pushDataBean.getTargetDevice(), new boolean[0]);
            params.put("electricity", electricity, new boolean[0]);
            params.put("imsi", imsi, new boolean[0]);
            params.put("indoorHumidity", indoorHumidity, new boolean[0]);
            params.put("indoorTemp", indoorTemperature, new boolean[0]);
            params.put("outdoorHumidity", outdoorHumidity, new boolean[0]);
            params.put("outdoorTemp", outdoorTemperature, new boolean[0]);
            params.put("residentialType", residentialType, new boolean[0]);
            params.put("season", season, new boolean[0]);
            params.put("signal", signal, new boolean[0]);
            params.put("userId", fristUserId, new boolean[0]);
            OkGoUtils.normalRequest(Contants.getNextBoxDeviceInformation, params, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {
                }

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // Cached separately from the "wz0001" reply, so each model keeps its own
                        // last result.
                        mqttNewPmAndHchoDataBean = new Gson().fromJson(response.body(), MqttNewPmAndHchoDataBean.class);
                        if (mqttNewPmAndHchoDataBean != null) {
                            RxToast.showToast("已获取到设备信息，可查看");
                        } else {
                            RxToast.showToast("没有获取到设备信息，不可查看");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    RxToast.showToast(getString(R.string.scoket_error));
                }
            });
        }
    }

    /**
     * Subscribes the user's device to its get topic. It uses the same topic-and-QoS string parsing
     * as clickRelease.
     */
    private void clickSubscribe() {
        try {

            // Subscribes to the "user/get" topic, while clickRelease publishes to "user/update".
            // Both use QoS 0.
            String topicAndQos = "/" + peopleProductKey + "/" + deviceName + "/user/get:0";
            if (TextUtils.isEmpty(topicAndQos)) {
                RxToast.showToast("请根据自身产品设置需要测试订阅的topic");
                return;
            }
            if (!topicAndQos.contains(":")) {
                RxToast.showToast("格式不合法，必须包含qos（qos只能是0或1）");
                return;
            }
            String[] topicQosArray = topicAndQos.split(":");
            String topic = topicQosArray[0];
            String qosString = topicQosArray[1];
            if (TextUtils.isEmpty(topic)) {
                RxToast.showToast("格式不合法，topic不能为空");
                return;
            }

            if (TextUtils.isEmpty(qosString)) {
                RxToast.showToast("格式不合法，qos不能为空");
                return;
            }

            int qos;
            try {
                qos = Integer.parseInt(qosString);
                if (qos != 0 && qos != 1) {
                    RxToast.showToast("qos值非法，设置为0或1");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                RxToast.showToast("qos值非法，请设置为0或1");
                return;
            }

            MqttSubscribeRequest subscribeRequest = new MqttSubscribeRequest();
            subscribeRequest.isSubscribe = true;
            subscribeRequest.topic = topic;
            subscribeRequest.qos = qos;

            // Success or failure only reaches mSubscribeListener, which logs it. Pushes on the
            // topic arrive through notifyListener.
            LinkKit.getInstance().subscribe(subscribeRequest, mSubscribeListener);

        } catch (Exception e) {
            RxToast.showToast("数据异常");
        }
    }

    /**
     * 订阅监听
     */
    protected static IConnectSubscribeListener mSubscribeListener = new IConnectSubscribeListener() {
        // Static and stateless, so one instance is shared by all fragments. Subscription results
        // are only logged.
        @Override
        public void onSuccess() {
            Log.e("TAG", "订阅成功");
        }

        @Override
        public void onFailure(AError aError) {
            Log.e("TAG", "订阅失败");
        }
    };

    /**
     * 发送请求结果监听
     */
    protected IConnectSendListener mConnectSendListener = new IConnectSendListener() {
        // Publish, RRPC registration and subscribe results are only logged, while any other
        // request type shows a toast.
        @Override
        public void onResponse(ARequest aRequest, AResponse aResponse) {
            Log.e("TAG", "onResponse() called with: aRequest = [" + aRequest + "], aResponse = [" + (aResponse == null ? null : aResponse.data) + "]");
            if (aRequest instanceof MqttPublishRequest) {
                Log.e("TAG", "=====发布====成功");
                Log.e("TAG", "((MqttPublishRequest) aRequest).topic===" + ((MqttPublishRequest) aRequest).topic);
                // A publish on a topic containing "thing/reset" clears MyApplication.isInitDone.
                // That is an application-wide flag, separate from this class's own isInitDone.
                if (((MqttPublishRequest) aRequest).topic != null && ((MqttPublishRequest) aRequest).topic.contains("thing/reset")) {
                    MyApplication.isInitDone = false;

                }
            } else if (aRequest instanceof MqttRrpcRegisterRequest) {
                Log.e("TAG", "=====22====成功");
            } else if (aRequest instanceof MqttSubscribeRequest) {
                Log.e("TAG", "=====33====成功");
            } else {
                RxToast.showToast("请求成功");
            }
        }

        // Failure is handled the same way. A reset publish still clears the application flag, and
        // only unknown request types show a toast.
        @Override
        public void onFailure(ARequest aRequest, AError aError) {
            Log.e("TAG", "onFailure() called with: aRequest = [" + aRequest + "], aError = [" + aError + "]");
            if (aRequest instanceof MqttPublishRequest) {
                if (((MqttPublishRequest) aRequest).topic != null && ((MqttPublishRequest) aRequest).topic.contains("thing/reset")) {
                    MyApplication.isInitDone = false;
                }
            } else if (aRequest instanceof MqttRrpcRegisterRequest) {
            } else if (aRequest instanceof MqttSubscribeRequest) {
            } else {
                RxToast.showToast("请求失败");
            }
        }
    };

    /**
     * Shows a custom confirmation dialog for unbinding the device with this serial. Only the
     * confirm button sends the request.
     */
    private void goUnBindDevice(String sn) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.newDialogStyle);
        View dialogView = View.inflate(getActivity(), R.layout.dialog_vip_unbind, null);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.setView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the window width and
        // sizes its height to its content.
        dialogWindow.setLayout(-1, -2);
        dialog.show();
        // The views are looked up after show(), because the dialog installs its content only when
        // it is shown.
        TextView tvMessage = dialogWindow.findViewById(R.id.dialog_message);
        tvMessage.setText("确定要" + sn + "解除绑定吗\n?解绑后，绑定人员将解除与设备\n的关系");
        TextView tvyiyuan = dialogWindow.findViewById(R.id.tv_yiyuan);
        TextView tvvip = dialogWindow.findViewById(R.id.tv_vip);
        ImageView ivgb = dialogWindow.findViewById(R.id.iv_guanbi);
        tvyiyuan.setText("否");
        tvvip.setText("是");
        tvyiyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvvip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the unbind request and closes the dialog without waiting for the reply.
                // The cancel text, the close icon and a back press only close it.
                getUnBingSheBei(sn);
                dialog.dismiss();
            }
        });
        ivgb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Unbinds the device from the selected user. On success it shows the server's data text and
     * reloads the device list so the removed row disappears.
     */
    private void getUnBingSheBei(String sn) {
        HttpParams params = new HttpParams();
        params.put("deviceCode", sn, new boolean[0]);
        params.put("userId", fristUserId, new boolean[0]);
        Log.e("TAG", "params------ii==" + params);
        OkGoUtils.normalRequest(Contants.delAquipmentNew, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    DelSheBeiBean delSheBeiBean = new Gson().fromJson(response.body(), DelSheBeiBean.class);
                    if (delSheBeiBean.getCode().equals("0")) {
                        String data = delSheBeiBean.getData();
                        RxToast.showToast(data);
                        getAiDeviceList(fristUserId);

                    } else {
                        String msg = delSheBeiBean.getMsg();
                        RxToast.error(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");

            }
        });
    }

    /**
     * Loads the beat-report list for the user. reportType is sent as 1.
     */
    private void getPzData(String userId) {
        HttpParams params = new HttpParams();
        params.put("reportType", 1, new boolean[0]);
        params.put("userId", userId, new boolean[0]);
        OkGoUtils.normalRequest(Contants.getBeatReportList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    BeatReportListBean beatReportListBean = new Gson().fromJson(response.body(), BeatReportListBean.class);
                    if (beatReportListBean.getCode().equals("0")) {
                        List<BeatReportListBean.DataBean> beatReportList = beatReportListBean.getData();
                        setBeatReportData(beatReportList);
                    } else {
                        String msg = beatReportListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");

            }
        });
    }

    /**
     * A non-empty list shows the report rows. An empty or null list shows the placeholder panel,
     * and tapping it opens the screen for taking a new reading.
     */
    private void setBeatReportData(List<BeatReportListBean.DataBean> beatReportList) {
        if (beatReportList != null && beatReportList.size() > 0) {
            llTwo.setVisibility(View.GONE);
            llOne.setVisibility(View.VISIBLE);
            beatZhengAdapter = new BeatZhengAdapter(getContext(), beatReportList);
            rvPz.setAdapter(beatZhengAdapter);
            beatZhengAdapter.setItemChildClickListener(new BeatZhengAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(BeatReportListBean.DataBean bean, int i) {
                    String dataString = bean.getDataString();
                    String valueType = bean.getValueType();
                    // The row carries its details as a JSON string. fastjson parses it here only
                    // to read the disease name, which is passed on with valueType.
                    DiseaseZhengBean diseaseZhengBean = JSONObject.parseObject(dataString, DiseaseZhengBean.class);
                    String diseaseName = diseaseZhengBean.getDiseaseName();
                    Bundle bundle = new Bundle();
                    bundle.putString("disname", diseaseName);
                    bundle.putString("aild", valueType);
                    RxActivityTool.skipActivity(getContext(), NewReportDetailActivity.class, bundle);

                }
            });
        } else {
            llTwo.setVisibility(View.VISIBLE);
            llOne.setVisibility(View.GONE);

            // The listener is replaced on each empty reply and reads fristUserId when tapped.
            llTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("byUserId", fristUserId);
                    RxActivityTool.skipActivity(getActivity(), NewPaiZhengActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Loads the monitoring report list for the user. The ids are passed on to setAiData, so the
     * rows open with the ids used for this request.
     */
    private void getAiData(String fristUserId, String firstUid) {
        HttpParams params = new HttpParams();
        // The content filter is sent empty.
        params.put("content", "", new boolean[0]);
        params.put("userId", fristUserId, new boolean[0]);
        OkGoUtils.normalRequest(Contants.getIntelligenceReportList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AiDataBean aiDataBean = new Gson().fromJson(response.body(), AiDataBean.class);
                    if (aiDataBean.getCode().equals("0")) {
                        List<AiDataBean.DataBean> data = aiDataBean.getData();
                        setAiData(data, fristUserId, firstUid);
                    } else {
                        String msg = aiDataBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");

            }
        });
    }

    /**
     * userId and uid come from the request, not from the fields, so a row opens with the user the
     * list was built for even after a switch.
     */
    private void setAiData(List<AiDataBean.DataBean> data, String userId, String uid) {
        if (data != null && data.size() > 0) {
            cvData.setVisibility(View.VISIBLE);
            rcData.setVisibility(View.VISIBLE);
            intelligentMonitoringAdapter = new IntelligentMonitoringAdapter(getContext(), data);
            rcData.setAdapter(intelligentMonitoringAdapter);
            intelligentMonitoringAdapter.setItemChildClickListener(new IntelligentMonitoringAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(AiDataBean.DataBean bean, int i) {
                    String name = bean.getName();
                    String fucationType = bean.getFucationType();
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name);
                    bundle.putString("labId", userId);
                    bundle.putString("uid", uid);
                    bundle.putString("fucationType", fucationType);
                    RxActivityTool.skipActivity(getContext(), TrendLineActivity.class, bundle);

                }
            });
        } else {
            cvData.setVisibility(View.GONE);
            rcData.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same endpoint as getFamilyUserData but with the selected user's id, and reads
     * userInfoList to build the function grid.
     */
    private void getNewFamilyUserData(String remark, String fristUserId) {
        HttpParams params = new HttpParams();
        params.put("userId", fristUserId, new boolean[0]);
        Log.e("TAG", "params=111==" + params);
        OkGoUtils.normalRequest(Contants.userAndManagement, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserAndManagementBean userAndManagementBean = new Gson().fromJson(response.body(), UserAndManagementBean.class);
                    if (userAndManagementBean.getCode().equals("0")) {
                        UserAndManagementBean.DataBean data = userAndManagementBean.getData();
                        // Only userInfoList is read here; the bound-user list in the same reply is
                        // ignored.
                        List<UserAndManagementBean.DataBean.UserInfoListBean> userInfoList = data.getUserInfoList();
                        setFunctionData(userInfoList, fristUserId);

                    } else {
                        String msg = userAndManagementBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * An empty or null list leaves the previous adapter in place, because there is no else branch.
     * The captured parameter id, not the field, goes into the launched screens.
     */
    private void setFunctionData(List<UserAndManagementBean.DataBean.UserInfoListBean> userInfoList, String fristUserId) {
        if (userInfoList != null && userInfoList.size() > 0) {
            functionAdapter = new FunctionAdapter(getActivity(), userInfoList);
            rvFunction.setAdapter(functionAdapter);
            functionAdapter.setItemChildClickListener(new FunctionAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(UserAndManagementBean.DataBean.UserInfoListBean bean, int i) {
                    // Code 1 opens the monitoring-equipment list, code 2 the add-device screen for
                    // all types, and code 3 the family-user creation screen.
                    if (i == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("byUserId", fristUserId);
                        Log.e("TAG", "userId====" + fristUserId);
                        bundle.putString("isShow", "false");
                        RxActivityTool.skipActivity(getActivity(), MonitoringEquipmentActivity.class, bundle);
                    }
                    if (i == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("byUserId", fristUserId);
                        bundle.putString("isShow", "false");
                        bundle.putString("fuctionType", "0");//全部类型
                        RxActivityTool.skipActivity(getActivity(), DeviceAdditionActivity.class, bundle);
                    }
                    if (i == 3) {
                        Bundle bundle = new Bundle();
                        bundle.putString("byUserId", fristUserId);
                        bundle.putString("key", "0");
                        RxActivityTool.skipActivity(getActivity(), CreateFmaliyUserActivity.class, bundle);

                    }

                }
            });
        }


    }

    /**
     * Binds the annotated views to the layout inflated by the base class and keeps the Unbinder
     * for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // Releases the bindings, so the view fields must not be used after this point.
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Each of the four handled views opens a screen scoped to the selected user through byUserId.
     */
    @OnClick({R.id.iv_my_messger, R.id.iv_my_more, R.id.rl_pz, R.id.rl_znsb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_my_messger:
                Bundle bundle1=new Bundle();
                bundle1.putString("byUserId",fristUserId);
                RxActivityTool.skipActivity(getContext(), ApplicationProcessingActivity.class,bundle1);

                break;
            case R.id.iv_my_more://详情
                Bundle bundle=new Bundle();
                bundle.putString("byUserId",fristUserId);
                RxActivityTool.skipActivity(getContext(), SouSuoRuleActivity.class,bundle);
                break;

            case R.id.rl_pz:
                Bundle bundlepz = new Bundle();
                bundlepz.putString("byUserId", fristUserId);
                RxActivityTool.skipActivity(getActivity(), BeatZhengActivity.class, bundlepz);
                break;
            case R.id.rl_znsb:
                Bundle bundlesb = new Bundle();
                bundlesb.putString("byUserId", fristUserId);
                bundlesb.putString("isShow", "false");
                RxActivityTool.skipActivity(getActivity(), MonitoringEquipmentActivity.class, bundlesb);
                break;
        }
    }

    /**
     * Status bar with dark icons on white that is not laid under the content, because
     * fitsSystemWindows is on.
     */
    @Override
    public void setStatusBar() {
        mImmersionBar.
                fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }


    /**
     * Variant that gives the status-bar padding to the view with the given id and colors the
     * navigation bar white.
     */
    @Override
    public void setStatusBar(int viewId) {
        //设置沉浸部分view
        mImmersionBar.statusBarView(viewId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }


    /**
     * 反初始化
     */
    private void deinit() {
        // The static flag is cleared at once, before the SDK teardown actually runs.
        isInitDone = false;
        // The LinkKit teardown runs on a new thread so the main thread does not wait for it, and
        // nothing here waits for it to finish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LinkKit.getInstance().deinit();
            }
        }).start();
    }
}
