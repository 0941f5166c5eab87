/*
 * Builds the family-health home screen. A horizontal strip of bound family members drives every
 * other section: choosing one reloads the function tiles, the intelligent-data reports, the bell
 * badge, the photo-evidence reports, the health-data categories and up to three devices from the
 * server. initData fetches the member list once and takes its first entry as the selected member.
 * It then starts the LinkKit MQTT session with that member's key and secrets, registering a device
 * first when only the product secret is known. While the fragment is resumed, a push listener
 * turns downstream device readings into HTTP uploads whose replies are cached for the monitoring
 * screen. Selection state lives in the fristUserId, firstUid and people* fields, which every click
 * handler reads when it launches another activity.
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
 * 家庭用户管理界面的定义
 */
public class FamilyHealthFragment extends BaseFragment {
    @BindView(R.id.rv_user_id)
    RecyclerView rvUserId;
    /**
     * Four-column grid of function tiles filled by setFunctionData; only tile positions 1 to 3
     * react to taps.
     */
    @BindView(R.id.rv_function)
    RecyclerView rvFunction;
    @BindView(R.id.rc_data)
    RecyclerView rcData;   //智能数据的展示
    @BindView(R.id.iv_my_messger)
    ImageView ivMyMessger;
    @BindView(R.id.iv_my_more)
    ImageView ivMyMore;
    /**
     * ll_two is the empty-state prompt and ll_one holds the report list; setBeatReportData makes
     * exactly one of the pair visible on each load.
     */
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.iv_pz_more)
    ImageView ivPzMore;
    @BindView(R.id.rv_pz)
    RecyclerView rvPz;
    @BindView(R.id.iv_aidevice_more)
    ImageView ivAideviceMore;
    @BindView(R.id.rv_znsb)
    RecyclerView rvZnsb;
    /**
     * Adapter for the member strip. It is created once in initView, refilled by setData and also
     * tracks which row is highlighted.
     */
    private UserIdAdapter userIdAdapter;
    /**
     * Replaced by a new instance on each non-empty intelligent-data load in setAiData.
     */
    private IntelligentMonitoringAdapter intelligentMonitoringAdapter;
    private ArrayList<FamilyUserInfoBean> list;
    private FunctionAdapter functionAdapter;
    private BeatZhengAdapter beatZhengAdapter;
    private List<UserAndManagementBean.DataBean.UserBindListBean> userBindList;
    private AiDeviceAdapte aiDeviceAdapte;
    private String name;
    private String labelName;
    private String remark;
    private String userId;
    /**
     * uid of the selected member. It is passed with fristUserId to getAiData and travels from
     * there to TrendLineActivity as uid.
     */
    private String firstUid;
    private ArrayList<String> familyList;
    private ArrayList<String> familyListId;
    /**
     * Starts false so the first onResume skips the refresh, because initData already loads
     * everything. onStop sets it to true, so every later onResume reloads all sections.
     */
    private boolean isfirstStart;
    /**
     * Remark of the selected member, set on each selection and handed to getNewFamilyUserData on
     * refreshes.
     */
    private String fristRemark;
    /**
     * Server user id of the currently selected member. Every section request, the MQTT device name
     * and the byUserId extra of every launched screen read it. It stays null until
     * getFamilyUserData succeeds.
     */
    private String fristUserId;
    /**
     * MQTT device name. initMqtt copies fristUserId into it once, so the LinkKit identity stays
     * with the member selected at startup even after another member is tapped.
     */
    private String deviceName;
    /**
     * Serial of the device last opened by a type 3 click on a wz0001 or wz0002 row. The push
     * uploads send it as deviceCode, and clickRelease publishes nothing while it is empty.
     */
    private String deviceCode;
    private String funcationType;
    /**
     * Model of the device last opened by a type 3 click. onNotify chooses its parser from this
     * value, so pushes are ignored until such a click has happened.
     */
    private String deviceModel;
    /**
     * Latest server reply to a wz0002 push upload. It is passed as listpm to the monitoring screen
     * and is null until the first such reply.
     */
    private MqttNewPmAndHchoDataBean mqttNewPmAndHchoDataBean;
    /**
     * Latest server reply to a wz0001 push upload, passed as list to the monitoring screen and
     * null until the first such reply.
     */
    private MqttDeviceInfoValueBean mqttDeviceInfoValueBean;
    /**
     * Online flag string copied from a device row: "0" takes the online branches and "1" the
     * offline ones. Any other value opens nothing for wz models.
     */
    private String isOrOffLine;
    /**
     * Product key, device secret and product secret of the selected member. They are also mirrored
     * to RxSPTool storage under the same names, and initMqtt uses them to register the device or
     * connect.
     */
    private String peopleProductKey;
    private String peopleDeviceSecret;
    private String peopleProductSecret;

    //添加标记位
    public static boolean isInitDone = false;
    /**
     * Set true by initMqtt when neither a device secret nor a product secret is available; nothing
     * in this class sets it back to false.
     */
    public static boolean userDevInfoError = false;
    @BindView(R.id.iv_ai_manage_more)
    ImageView ivAiManageMore;
    /**
     * Each section below is a card and list pair that is hidden when its request returns no rows
     * and shown again when rows arrive, so an empty section disappears instead of showing a blank
     * list.
     */
    @BindView(R.id.cv_data)
    CardView cvData;
    @BindView(R.id.cv_pz)
    CardView cvPz;
    @BindView(R.id.cv_znsb)
    CardView cvZnsb;
    @BindView(R.id.rv_ai_manage)
    RecyclerView rvAiManage;
    @BindView(R.id.rl_ai_manage)
    RelativeLayout rlAiManage;
    @BindView(R.id.cv_ai_manage)
    CardView cvAiManage;
    @BindView(R.id.rl_pz)
    RelativeLayout rlPz;
    @BindView(R.id.rl_znsb)
    RelativeLayout rlZnsb;
    @BindView(R.id.iv_beat_more)
    ImageView ivBeatMore;
    /**
     * Holds the ButterKnife binding created in onCreateView so that onDestroyView can release the
     * view references.
     */
    Unbinder unbinder;
    private static NewHealthManagementFragment newHealthManagementFragment;
    private String img;
    private String deviceSecret;


    /**
     * 实时监测的路径绑定
     */
    private IConnectNotifyListener notifyListener = new IConnectNotifyListener() {
        @Override
        public void onNotify(String connectId, String topic, AMessage aMessage) {
            // The parser is chosen from deviceModel, which only a type 3 device click sets. Pushes
            // that arrive before such a click, or while another model is stored, are dropped. The
            // topic itself is never checked.
            if ("wz0001".equals(deviceModel)) {
                // The payload is cast to a byte array and decoded with the platform default
                // charset before Gson parses it. A parse error here is not caught inside this
                // method.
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

        @Override
        public boolean shouldHandle(String s, String s1) {
            // Returning true for every connection and topic lets onNotify see all downstream
            // messages.
            return true;
        }

        @Override
        public void onConnectStateChange(String s, ConnectState connectState) {

        }
    };

    //点击发布的结果回调
    protected IConnectSendListener mConnectSendListener = new IConnectSendListener() {
        // Shared callback for publish results. A publish whose topic contains thing/reset clears
        // MyApplication.isInitDone on both success and failure; that flag is separate from this
        // class's own isInitDone. The three MQTT request types only log, and any other request
        // type shows a toast.
        @Override
        public void onResponse(ARequest aRequest, AResponse aResponse) {
            Log.e("TAG","onResponse() called with: aRequest = [" + aRequest + "], aResponse = [" + (aResponse == null ? null : aResponse.data) + "]");

            if (aRequest instanceof MqttPublishRequest) {
                Log.e("TAG", "=====发布====成功");
                Log.e("TAG", "((MqttPublishRequest) aRequest).topic===" + ((MqttPublishRequest) aRequest).topic);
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

        @Override
        public void onFailure(ARequest aRequest, AError aError) {
            // Failures mirror onResponse: only the thing/reset publish changes state, and unknown
            // request types get the failure toast.
            Log.e("TAG","onFailure() called with: aRequest = [" + aRequest + "], aError = [" + aError + "]");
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

    @Override
    public int setContentViewID() {
        return R.layout.fragment_health_family;
    }

    /**
     * Tears down any earlier LinkKit session first so that initMqtt later starts from an
     * uninitialised SDK, then sets the layout managers. Apart from the member strip's adapter,
     * each adapter is created only when its data arrives.
     */
    @Override
    public void initView(View view) {
        deinit();
        // 初始化每项的数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvUserId.setLayoutManager(linearLayoutManager);
        userIdAdapter = new UserIdAdapter(getActivity());
        userIdAdapter.setItemChildClickListener(new UserIdAdapter.ItemChildClickListener() {
            @Override
            public void ItemChildClick(List<UserAndManagementBean.DataBean.UserBindListBean> data, int position) {
                // A selection copies the tapped member's ids and secrets into the shared fields
                // and RxSPTool storage, moves the highlight, then fires the same six requests as a
                // refresh. The MQTT session is not restarted and keeps the identity chosen at
                // startup.
                fristRemark = data.get(position).getRemark();
                fristUserId = data.get(position).getUserId();
                firstUid = data.get(position).getUid();
                peopleProductKey = data.get(position).getKey();
                peopleDeviceSecret = data.get(position).getSecret();
                peopleProductSecret = data.get(position).getProductSecret();
                RxSPTool.putString(getActivity(),"peopleProductKey",peopleProductKey);
                RxSPTool.putString(getActivity(),"peopleDeviceSecret",peopleDeviceSecret);
                RxSPTool.putString(getActivity(),"peopleProductSecret",peopleProductSecret);
                // setCurrentItem marks the new highlight, and notifyDataSetChanged redraws every
                // row so the previous highlight is cleared.
                userIdAdapter.setCurrentItem(position);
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
        //功能区域
        rvFunction.setLayoutManager(new GridLayoutManager(getContext(), 4));  //设置宫格控件显示几列
        //智能数据的传入
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);  //添加布局管理器
        rcData.setLayoutManager(linearLayoutManager1);
        //拍证的传入
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);  //添加布局管理器
        rvPz.setLayoutManager(linearLayoutManager2);
        //智能设备的传入
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);  //添加布局管理器
        rvZnsb.setLayoutManager(linearLayoutManager3);
        //AI管理
        rvAiManage.setLayoutManager(new GridLayoutManager(getContext(), 2));

    }



    @Override
    public void initData() {
        // Only the member list is requested here. The other sections and MQTT start from its
        // success callback because they need the first member's id.
        getFamilyUserData();
    }

    @Override
    public void setStatusBar() {
        // Styles the status bar through the inherited mImmersionBar: dark icons on a white bar
        // with fitted system windows.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.5f).statusBarColor(R.color.white).fullScreen(true).init();

    }

    @Override
    public void setStatusBar(int viewId) {
        mImmersionBar.statusBarView(viewId).statusBarDarkFont(false, 0.5f).navigationBarColor(R.color.white).fullScreen(true).init();

    }

    /**
     * fragment视图切换的生命周期方法
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the host shows this fragment again, all six sections are reloaded for the selected
        // member. If this runs before the member list has arrived, fristUserId is still null.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //此时界面显示，请求网络
            try {
                getNewFamilyUserData(fristRemark, fristUserId);
                getAiData(fristUserId,firstUid);
                getPointData(fristUserId);
                getPzData(fristUserId);
                getHealthDataManagement(fristUserId);
                getAiDeviceList(fristUserId);
            } catch (Exception e) {
                // Any exception thrown while starting the requests is caught and discarded, and
                // the calls after the failing one are not made.
                e.getMessage();
            }
        }
    }

    /**
     * onResume方法中初始化
     */
    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means downstream MQTT messages are handled
        // only while the fragment is resumed.
        LinkKit.getInstance().registerOnPushListener(notifyListener);
        // isfirstStart is false until the first onStop, so the first resume skips this block and
        // relies on initData. Every later resume refreshes.
        if (isfirstStart) {
            //此时界面显示，请求网络
            try {
                Log.e("TAG", "fristRemark==" + fristRemark);
                Log.e("TAG", "fristUserId==" + fristUserId);
                getNewFamilyUserData(fristRemark, fristUserId);
                getAiData(fristUserId,firstUid);
                getPointData(fristUserId);
                getPzData(fristUserId);
                getHealthDataManagement(fristUserId);
                getAiDeviceList(fristUserId);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }


    /**
     * 界面不可见后置位标志，再次显示时刷新数据
     */
    @Override
    public void onStop() {
        super.onStop();
        // Setting the flag here means only a return from the stopped state triggers the reload in
        // onResume.
        isfirstStart = true;
    }

    /**
     * 点击铃铛的状态
     *
     * @param userId
     */
    private void getPointData(String userId) {
        // Chooses the bell icon. Both userCount and devCount must be the string "0" for the plain
        // icon; any other value, null included, shows the dotted icon.
        HttpParams httpParams = new HttpParams();
        httpParams.put("dataSource", "Android", new boolean[0]);
        httpParams.put("location", "", new boolean[0]);
        httpParams.put("userId", userId, new boolean[0]);
        OkGoUtils.normalRequest(Contants.getUserBindPoint, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    NewsPointBean newsPointBean = new Gson().fromJson(response.body(), NewsPointBean.class);
                    // getCode is compared with equals, so a reply without a code throws inside the
                    // try and ends in the catch without a toast.
                    if (newsPointBean.getCode().equals("0")) {
                        String userCount = newsPointBean.getData().getUserCount();
                        String devCount = newsPointBean.getData().getDevCount();
                        // For example, userCount "0" with devCount "2" shows the dotted icon; only
                        // "0" and "0" shows the plain one.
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
     * 获取家庭用户数据
     */
    private void getFamilyUserData() {
        HttpParams httpParams = new HttpParams();
        // The logged-in user id is read from RxSPTool storage under user_id and is the only
        // parameter.
        httpParams.put("userId", RxSPTool.getString(getActivity(), "user_id"), new boolean[0]);
        Log.e("TAG", "params=========" + httpParams);
        OkGoUtils.normalRequest(Contants.userAndManagement, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserAndManagementBean userAndManagementBean = new Gson().fromJson(response.body(), UserAndManagementBean.class);
                    // A code of "0" marks success. Any other code shows the generic network toast
                    // and leaves the screen unchanged.
                    if (userAndManagementBean.getCode().equals("0")) {
                        UserAndManagementBean.DataBean data = userAndManagementBean.getData();
                        //第一个界面的拼接
                        List<UserAndManagementBean.DataBean.UserBindListBean> userBindList = data.getUserBindList();
                        // Index 0 is read without a size check. An empty list throws inside the
                        // try, a message is shown, and no section loads. initMqtt is skipped as well.
                        fristRemark = userBindList.get(0).getRemark();
                        // Index 0 becomes the default selection. Its key and secrets are stored so
                        // that initMqtt and later screens can read them.
                        fristUserId = userBindList.get(0).getUserId();
                        firstUid = userBindList.get(0).getUid();
                         peopleProductKey = userBindList.get(0).getKey();
                         peopleDeviceSecret = userBindList.get(0).getSecret();
                         peopleProductSecret = userBindList.get(0).getProductSecret();
                        // The secrets go to RxSPTool storage as well as the fields.
                        // getAiDeviceList later overwrites the same three entries with values from
                        // the device-list reply.
                        RxSPTool.putString(getActivity(),"peopleProductKey",peopleProductKey);
                        RxSPTool.putString(getActivity(),"peopleDeviceSecret",peopleDeviceSecret);
                        RxSPTool.putString(getActivity(),"peopleProductSecret",peopleProductSecret);
                        //添加适配器
                        setData(userBindList);
                        Log.e("TAG", "fristUserId==" + fristUserId);
                        //默认跳转到第一个界面
                        getNewFamilyUserData(remark, fristUserId);
                        // Each section load updates only its own views, so their replies can be
                        // handled in any order.
                        getAiData(fristUserId,firstUid);
                        getPointData(fristUserId);
                        getPzData(fristUserId);
                        getHealthDataManagement(fristUserId);
                        getAiDeviceList(fristUserId);
                        // initMqtt runs after the first member's id and secrets have been assigned
                        // above, because it reads them. It is not called again when another member
                        // is selected.
                        initMqtt();
                    } else {
                        RxToast.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse failures, an empty bind list and exceptions thrown while starting the
                    // section loads all end here with the same toast.
                    RxToast.showToast("网络异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * 获取健康数据管理列表
     *
     * @param fristUserId
     */
    private void getHealthDataManagement(String fristUserId) {
        // Loads health-data categories for the given member. Code "0" passes the list to
        // setHealData, and any other code shows the server message.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", fristUserId, new boolean[0]);
        OkGoUtils.normalRequest(Contants.healthDataManagement, httpParams, new onNormalRequestListener() {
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
     * Each non-empty load builds a fresh adapter. A tap opens DiagnosticReportActivity with the
     * row's diseaseType and name, plus the selected member as byUserId.
     */
    private void setHealData(List<HealthDataManagementBean.DataBean> data) {
        if (data != null && data.size() > 0) {
            rlAiManage.setVisibility(View.VISIBLE);
            cvAiManage.setVisibility(View.VISIBLE);
            HealthDataManagementAdapter healthDataManagementAdapter = new HealthDataManagementAdapter(getActivity(), data);
            rvAiManage.setAdapter(healthDataManagementAdapter);
            healthDataManagementAdapter.setItemChildClickListener(new HealthDataManagementAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(HealthDataManagementBean.DataBean bean, int position) {
                    String diseaseType = bean.getDiseaseType();
                    String name = bean.getName();
                    Bundle bundle = new Bundle();
                    bundle.putString("diseaseType",diseaseType);
                    // fristUserId here is the field, so it is read when the row is tapped rather
                    // than when the list was built.
                    bundle.putString("byUserId",fristUserId);
                    bundle.putString("titleName",name);
                    RxActivityTool.skipActivity(getActivity(),DiagnosticReportActivity.class,bundle);
                }
            });
        } else {
            rlAiManage.setVisibility(View.GONE);
            cvAiManage.setVisibility(View.GONE);
        }
    }

    /**
     * 家庭用户模块的组建
     *
     * @param userBindList
     */
    private void setData(List<UserAndManagementBean.DataBean.UserBindListBean> userBindList) {
        // A null or empty list leaves the previous members on screen. The same adapter is set
        // again after refrashData.
        if (userBindList != null && userBindList.size() > 0) {
            userIdAdapter.refrashData(userBindList);
            rvUserId.setAdapter(userIdAdapter);
        }
    }

    /**
     * 设备列表展示
     *
     * @param fristUserId
     */
    private void getAiDeviceList(String fristUserId) {
        // Besides the device list, this reply carries the member's key and secrets, which
        // overwrite the three RxSPTool entries. The fields with the same names are not changed,
        // because locals shadow them.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", fristUserId, new boolean[0]);
        OkGoUtils.normalRequest(Contants.getUserDeviceList, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }



            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserSuperDeviceListBean userSuperDeviceListBean = new Gson().fromJson(response.body(), UserSuperDeviceListBean.class);
                    if (userSuperDeviceListBean.getCode().equals("0")) {
                        String peopleProductKey = userSuperDeviceListBean.getData().getKey();
                        String peopleDeviceSecret = userSuperDeviceListBean.getData().getSecret();
                        String peopleProductSecret = userSuperDeviceListBean.getData().getPersonSecret();
                        RxSPTool.putString(getActivity(),"peopleProductKey",peopleProductKey);
                        RxSPTool.putString(getActivity(),"peopleDeviceSecret",peopleDeviceSecret);
                        RxSPTool.putString(getActivity(),"peopleProductSecret",peopleProductSecret);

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

    private void setUserDeviceListData(List<UserSuperDeviceListBean.DataBean.UserDeviceListBean> userDeviceList) {
        if (userDeviceList != null && userDeviceList.size() > 0) {
            // Only the first three devices are shown. The loop stops at the end of the list or
            // when i reaches 3: five devices copy indices 0, 1 and 2, and two devices copy indices
            // 0 and 1.
            ArrayList<UserSuperDeviceListBean.DataBean.UserDeviceListBean> data = new ArrayList<>();
            //最多展示前三个设备
            for (int i = 0; i < userDeviceList.size() && i != 3; i++) {
                data.add(userDeviceList.get(i));
            }
            cvZnsb.setVisibility(View.VISIBLE);
            rlZnsb.setVisibility(View.VISIBLE);
            // A new adapter is made for each load, so the click listener below belongs to this
            // batch of rows only.
            aiDeviceAdapte = new AiDeviceAdapte(getContext(), data);
            rvZnsb.setAdapter(aiDeviceAdapte);
            aiDeviceAdapte.setItemChildClickListener(new AiDeviceAdapte.ItemChildClickListener() {
                @Override
                public void ItemChildClick(UserSuperDeviceListBean.DataBean.UserDeviceListBean bean, int type, int position) {
                    // The adapter reports the tapped control as an integer type. The checks below
                    // are separate ifs, but each value matches at most one of them, and types
                    // outside 2 to 7 do nothing.
                    if (type == 2) {
                        //增加意图
                        bean.getId();
                        // type 2 opens XiuGaiUserActivity with the device eid, its serial as
                        // deviceCode and the selected member.
                        String eid = bean.getEid();
                        String sn = bean.getSn();
                        //交互
                        Bundle bundle = new Bundle();
                        bundle.putString("eid", eid);
                        bundle.putString("deviceCode", sn);
                        bundle.putString("byUserId", fristUserId);
                        RxActivityTool.skipActivity(getActivity(), XiuGaiUserActivity.class, bundle);
                    }

                    if (type == 3) {
                        //按设备型号跳转到对应的监测数据界面
                        deviceModel = bean.getDeviceModel();
                        // type 3 stores the model, serial, eid and online flag in fields, which
                        // also arms onNotify and clickRelease for this device. For wz0001 and
                        // wz0002 both flags open the same monitoring screen, and only the "0" case
                        // adds the reply cached from the last push.
                        if ("wz0001".equals(deviceModel)) {
                            deviceCode = bean.getSn();
                            funcationType = bean.getEid();
                            isOrOffLine = bean.getIsOrOffLine();  //参数类型为字符串类型isOrOffLine
                            if ("0".equals(isOrOffLine)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("byUserId", fristUserId);
                                bundle.putString("functionType", funcationType);
                                // mqttDeviceInfoValueBean is still null if no wz0001 push has been
                                // uploaded yet, and the bundle then carries null under list.
                                bundle.putSerializable("list", mqttDeviceInfoValueBean);
                                bundle.putString("deviceCode", deviceCode);
                                bundle.putString("deviceModel", deviceModel);
                                bundle.putString("isOrOffLine", isOrOffLine);
                                RxActivityTool.skipActivity(getContext(), TemperatureAndHumidityMonitoringDataActivity.class, bundle);

                            } else if ("1".equals(isOrOffLine)) {
                                //不交互
                                Bundle bundle = new Bundle();
                                bundle.putString("byUserId", fristUserId);
                                bundle.putString("functionType", funcationType);
                                bundle.putString("isOrOffLine", isOrOffLine);
                                bundle.putString("deviceCode", deviceCode);
                                bundle.putString("deviceModel", deviceModel);
                                RxActivityTool.skipActivity(getActivity(),TemperatureAndHumidityMonitoringDataActivity.class,bundle);


                            }
                        } else if ("wz0002".equals(deviceModel)) {
                            // Same as the wz0001 branch, but it passes the PM and HCHO reply under
                            // listpm instead of list.
                            deviceCode = bean.getSn();
                            funcationType = bean.getEid();
                            isOrOffLine = bean.getIsOrOffLine();  //参数类型为字符串类型isOrOffLine
                            if ("0".equals(isOrOffLine)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("byUserId", fristUserId);
                                bundle.putString("functionType", funcationType);
                                bundle.putSerializable("listpm", mqttNewPmAndHchoDataBean);
                                bundle.putString("deviceCode", deviceCode);
                                bundle.putString("deviceModel", deviceModel);
                                bundle.putString("isOrOffLine", isOrOffLine);
                                RxActivityTool.skipActivity(getContext(), TemperatureAndHumidityMonitoringDataActivity.class, bundle);

                            } else if ("1".equals(isOrOffLine)) {
                                //不交互
                                Bundle bundle = new Bundle();
                                bundle.putString("byUserId", fristUserId);
                                bundle.putString("functionType", funcationType);
                                bundle.putString("isOrOffLine", isOrOffLine);
                                bundle.putString("deviceCode", deviceCode);
                                bundle.putString("deviceModel", deviceModel);
                                RxActivityTool.skipActivity(getActivity(),TemperatureAndHumidityMonitoringDataActivity.class,bundle);
                            }
                        } else {
                            // Any other model opens LocalMeasurementHistoryAcitivy with its eid
                            // and its serial as sn, whatever its online flag. These rows set
                            // deviceModel but leave deviceCode and the other device fields
                            // unchanged.
                            String eid = bean.getEid();
                            String sn = bean.getSn();
                            Bundle bundle = new Bundle();
                            bundle.putString("eid", eid);
                            bundle.putString("sn", sn);
                            bundle.putString("byUserId", fristUserId);
                            RxActivityTool.skipActivity(getActivity(), LocalMeasurementHistoryAcitivy.class, bundle);
                        }
                    }
                    if (type == 4) {
                        //删除交互
                        String sn = bean.getSn();
                        // type 4 only opens a confirmation dialog; the unbind request is sent from
                        // that dialog's 是 button.
                        goUnBindDevice(sn);
                    }
                    if (type == 5) {
                        //添加
                        String eid = bean.getEid();
                        // type 5 opens DeviceAdditionActivity with the row's eid under the key
                        // fuctionType and isShow set to "false".
                        Bundle bundle = new Bundle();
                        bundle.putString("byUserId", fristUserId);
                        bundle.putString("isShow", "false");
                        bundle.putString("fuctionType", eid);
                        RxActivityTool.skipActivity(getActivity(), DeviceAdditionActivity.class, bundle);
                    }
                    //实时监测，仅支持在线的wz0001和wz0002设备
                    if (type == 6) {
                        Bundle bundle = new Bundle();
                        // type 6 needs the string "0" online flag and a wz0001 or wz0002 model. It
                        // stores the device's key and secrets in RxSPTool storage under
                        // device-specific names, apart from the member entries, then opens
                        // MeasureDuDeviceActivity. A "1" flag gives an offline toast, and any
                        // other flag value does nothing.
                        String isOrOffLine = bean.getIsOrOffLine();
                        if ("0".equals(isOrOffLine)) {
                            // These locals shadow the fields, so type 6 leaves deviceModel and
                            // deviceCode as the last type 3 click set them.
                            String deviceModel = bean.getDeviceModel();
                            if ("wz0001".equals(deviceModel) || "wz0002".equals(deviceModel)) {
                                String eid = bean.getEid();
                                String deviceCode = bean.getSn();
                                String deviceProductKey = bean.getDeviceKey();
                                String deviceSecret = bean.getDeviceSecret();
                                String deviceProductSecret = bean.getProductSecret();
                                RxSPTool.putString(getActivity(),"deviceProductKey",deviceProductKey);
                                RxSPTool.putString(getActivity(),"device_Secret",deviceSecret);
                                RxSPTool.putString(getActivity(),"deviceProductSecret",deviceProductSecret);
                                bundle.putString("byUserId", fristUserId);
                                bundle.putString("functionType", eid);
                                bundle.putString("deviceCode", deviceCode);
                                bundle.putString("deviceModel", deviceModel);
                                RxActivityTool.skipActivity(getActivity(), MeasureDuDeviceActivity.class, bundle);
                            } else {
                                RxToast.showToast("此设备还未接入实时监测功能，敬请期待");
                            }
                        } else if ("1".equals(isOrOffLine)) {
                            RxToast.showToast("当前设备不在线，无法进行相关操作。请检查设备是否在线");
                        }
                    }

                    if (type == 7) {
                        // type 7 opens the MQTT detail screen only when the serial is non-empty;
                        // an empty or null sn does nothing.
                        String deviceCode = bean.getSn();
                        if (!TextUtils.isEmpty(deviceCode)) {
                            //跳转详情界面
                            Bundle bundle = new Bundle();
                            bundle.putString("byUserId",fristUserId);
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
     * mqtt的使用测试
     */

    private void initMqtt() {
        // The MQTT device name is the selected member's user id, so the saved registration below
        // is keyed by product key plus that id.
        deviceName = fristUserId;
        // Log levels for the TLS layer, HLog, the persistent channel and ALog are set before any
        // connection, so they apply from the first connect.
        MqttConfigure.itlsLogLevel = 0;
        HLog.setLogLevel(6); // 设置SDK日志输出级别
        //开启内核日志
        PersistentNet.getInstance().openLog(true);
        //开启 demo 日志
        ALog.setLevel((byte) 1);
        // The keep-alive interval is set before connect() runs, so the new session uses it.
        MqttConfigure.setKeepAliveInterval(65);
        // A device secret from the member record wins. Only when it is empty is a secret saved by
        // an earlier registration loaded from SharedPreferences.
        if (TextUtils.isEmpty(peopleDeviceSecret)) {
            // 从SharedPreferences读取数据
            tryGetFromSP();
        }

        // There are three outcomes. With no device secret but a product secret, the device is
        // registered and connects on success. With a device secret it connects directly. With
        // neither, userDevInfoError is set and no connection is made.
        if (TextUtils.isEmpty(peopleDeviceSecret) && !TextUtils.isEmpty(peopleProductSecret)) {
            //如果没有设备密钥, 但存在产品密钥, 则进行注册
            InitManager.registerDevice(getContext(), peopleProductKey, deviceName, peopleProductSecret, new IConnectSendListener() {
                @Override
                public void onResponse(ARequest aRequest, AResponse aResponse) {
                    Log.e("TAG","registerDevice onResponse() called with: aRequest = [" + aRequest + "], aResponse = [" + (aResponse == null ? "null" : aResponse.data) + "]");
                    if (aResponse != null && aResponse.data != null) {
                        // The reply is parsed with fastjson into a ResponseModel holding a string
                        // map, and only its deviceSecret entry is used.
                        ResponseModel<Map<String, String>> response = JSONObject.parseObject(aResponse.data.toString(), new TypeReference<ResponseModel<Map<String, String>>>() {
                        }.getType());//为了拿deviceSecret
                        // Only code "200" with a non-empty deviceSecret goes on. Any other reply
                        // leaves the secret empty and nothing connects; this method does not
                        // retry.
                        if ("200".equals(response.code) && response.data != null && response.data.containsKey("deviceSecret") && !TextUtils.isEmpty((CharSequence) response.data.get("deviceSecret"))) {
                            peopleDeviceSecret = response.data.get("deviceSecret");
                            Log.e("TAG", "peopleDeviceSecret received");
                            // The secret is saved with deviceId set to the product key followed by
                            // the device name, so tryGetFromSP reuses it only for the same pair.
                            // For key "a1" and name "u9" the stored id is "a1u9".
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("deviceAuthInfo", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            //保存设备标识和设备密钥
                            editor.putString("deviceId", peopleProductKey + deviceName);
                            editor.putString("deviceSecret", peopleDeviceSecret);
                            // commit writes synchronously, so the secret is saved before connect()
                            // starts.
                            editor.commit();
                            connect();
                        }

                    }
                }

                @Override
                public void onFailure(ARequest aRequest, AError aError) {
                    Log.e("TAG","onFailure() called with: aRequest = [" + aRequest + "], aError = [" + aError + "]");
                }
            });
        } else if (!TextUtils.isEmpty(peopleDeviceSecret)) {
            connect();
        } else {
            Log.e("TAG", "res/raw/deviceinfo invalid.");
            // In this case no connection is attempted, and the flag stays set for other code to
            // read.
            userDevInfoError = true;
        }
    }

    /**
     * Reads the deviceAuthInfo preferences file and adopts the saved secret only when the saved
     * deviceId equals the current product key plus device name and a secret exists. A mismatch or
     * a missing entry leaves peopleDeviceSecret empty.
     */
    private void tryGetFromSP() {
        Log.e("TAG","tryGetFromSP() called");
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("deviceAuthInfo", Context.MODE_PRIVATE);//这里MODE_PRIVATE操作模式是私有的数据，只能是应用自身访问，而有些操作模式可以让其他应用也可以访问
        //从本地sp文件获取
        String pkDn = sharedPreferences.getString("deviceId", null);
        String ds = sharedPreferences.getString("deviceSecret", null);
        //替换成本地ds

        if (pkDn != null && pkDn.equals(peopleProductKey + deviceName) && ds != null) {
            Log.e("TAG", "tryGetFromSP update ds from sp.");
            peopleDeviceSecret = ds;
        }
    }

    /**
     * Initialises LinkKit with the member's credentials. On success the flag is set, then
     * subscribe and publish follow in that order. On error only a log line is written and neither
     * runs.
     */
    private void connect() {
        InitManager.init(getContext(), peopleProductKey, deviceName, peopleDeviceSecret, peopleProductSecret, new IDemoCallback() {
            @Override
            public void onError(AError aError) {
                Log.e("TAG","onError() called with: aError = [" + aError + "]");
            }

            @Override
            public void onInitDone(Object data) {
                Log.e("TAG","onInitDone() called with: data = [" + data + "]");
                Log.e("TAG", "是否初始化成功======初始化成功");
                isInitDone = true;
                //订阅
                clickSubscribe();//界面调用订阅的方法
                //进行发布
                clickRelease();

            }
        });
    }

    /**
     * 发布用户更新消息
     */
    private void clickRelease() {
        // Publishes a user.update request on the member's /user/update topic. The topic and QoS
        // are built as one "topic:qos" string and split at the colon. For key "a1" and name "u9"
        // the string is /a1/u9/user/update:0, which gives topic /a1/u9/user/update and QoS 0.
        try {
            String topicAndQos = "/" + peopleProductKey + "/" + deviceName + "/user/update:0";
            if (TextUtils.isEmpty(topicAndQos)) {
                RxToast.showToast("请根据自身产品设置需要测试订阅的topic");
                return;
            }
            if (topicAndQos.contains(":") == false) {
                RxToast.showToast("格式不合法，必须包含qos（qos只能是0或1）");
                return;
            }
            // With the string built above the QoS part is "0" and every check passes, unless the
            // key or the name itself contains a colon, which would shift the split. A QoS other
            // than 0 or 1 aborts with a toast.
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
            int qos = 0;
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
            //构造请求
            MqttPublishRequest request = new MqttPublishRequest();
            request.qos = qos;
            request.isRPC = false;
            request.topic = topic;
            // msgId is taken from IDGenerater.generateId and converted to a string.
            request.msgId = String.valueOf(IDGenerater.generateId());//msgId自己递增的 获取的是哪个rpc方法执行成功了的以及为什么失败
            Log.e("TAG", "msg===" + request.msgId);
            //发送数据
            /**
             *         ProductKey 智能硬件所属的ProductKey
             *         TargetApp 智能硬件绑定的APP账号
             *         TargetDevice 智能硬件的DeviceName
             *         cmd 发送的是cmd=3，即UnicastRequest格式的控制消息
             *         method 表示APP控制硬件的API名称
             */
            if (TextUtils.isEmpty(deviceCode)) {
                // deviceCode is set only by a type 3 device click, so if none has happened when
                // initialisation finishes, no update is published.
                return;
            }
            // The JSON payload is built by string concatenation from the product key, the device
            // name and the device serial, with cmd 3 and method user.update.
            request.payloadObj = "{\"ProductKey\":\"" + peopleProductKey + "\",\"TargetApp\":\"" + deviceName + "\",\"TargetDevice\":\"" + deviceCode + "\",\"version\": \"1.0\",\"cmd\":3,\"method\":\"user.update\"}";

            LinkKit.getInstance().publish(request, mConnectSendListener);

        } catch (Exception e) {
            // Any exception while building or sending the request ends here with a single toast.
            RxToast.showToast("发布异常 ");
        }

    }

    /**
     * 取消下行消息监听
     */
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume so the listener does not stay registered with
        // the LinkKit instance while the fragment is paused.
        LinkKit.getInstance().unRegisterOnPushListener(notifyListener);

    }
    /**
     * 实时监测---获取下行数据
     * @param pushDataTemAndHumBean
     */
    private void setTemAndHumData(PushDataTemAndHumBean pushDataTemAndHumBean) {
        // Only cmd 3 messages are uploaded, and any other cmd value is ignored. The readings go
        // unchanged to getDeviceInformation, together with the last opened serial and the selected
        // member.
        if (pushDataTemAndHumBean.getCmd() == 3) {
            PushDataTemAndHumBean.ParamsBean paramsData = pushDataTemAndHumBean.getParams();
            int indoorHumidity = paramsData.getIndoorHumidity();//室内湿度
            int outdoorHumidity = paramsData.getOutdoorHumidity();//室外湿度
            int indoorTemperature = paramsData.getIndoorTemperature();//室内温度
            int outdoorTemperature = paramsData.getOutdoorTemperature();//室外温度
            int season = paramsData.getSeason();//季节
            int residentialType = paramsData.getResidentialType();//住宅类型
            int electricity = paramsData.getElectricity();//电量
            int crowd = paramsData.getCrowd();//拥挤度
            int signal = paramsData.getSignal();//信号
            String imsi = paramsData.getImsi();
            //IMSI
            HttpParams httpParams = new HttpParams();
            httpParams.put("crowd", crowd, new boolean[0]);
            httpParams.put("deviceCode", deviceCode, new boolean[0]);
            httpParams.put("electricity", electricity, new boolean[0]);
            httpParams.put("imsi", imsi, new boolean[0]);
            httpParams.put("indoorHumidity", indoorHumidity, new boolean[0]);
            httpParams.put("indoorTemp", indoorTemperature, new boolean[0]);
            httpParams.put("outdoorHumidity", outdoorHumidity, new boolean[0]);
            httpParams.put("outdoorTemp", outdoorTemperature, new boolean[0]);
            httpParams.put("residentialType", residentialType, new boolean[0]);
            httpParams.put("season", season, new boolean[0]);
            httpParams.put("signal", signal, new boolean[0]);
            httpParams.put("userId", fristUserId, new boolean[0]);
            OkGoUtils.normalRequest(Contants.getDeviceInformation, httpParams, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {

                }

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // The reply is cached in a field rather than shown. The monitoring screen
                        // receives it as the list extra on the next type 3 click of an online
                        // wz0001 row. Gson returns null for an empty body, which leads to the
                        // second toast.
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
                    RxToast.showToast(getString(R.string.scoket_error));
                }
            });
        }
    }

    /**
     * 实时监测---获取下行数据(cmd=3) 新的pm数据和HCHO的数据
     */
    private void setNewData(PushDataBean pushDataBean) {
        // Follows the same flow as setTemAndHumData for wz0002 pushes, adding PM25 and HCHO to the
        // upload and posting to getNextBoxDeviceInformation. The reply is cached for the listpm
        // extra.
        if (pushDataBean.getCmd() == 3) {
            PushDataBean.ParamsBean paramsData = pushDataBean.getParams();
            int indoorHumidity = paramsData.getIndoorHumidity();//室内湿度
            int outdoorHumidity = paramsData.getOutdoorHumidity();//室外湿度
            int indoorTemperature = paramsData.getIndoorTemperature();//室内温度
            int outdoorTemperature = paramsData.getOutdoorTemperature();//室外温度
            int season = paramsData.getSeason();//季节
            int residentialType = paramsData.getResidentialType();//住宅类型
            int electricity = paramsData.getElectricity();//电量
            int crowd = paramsData.getCrowd();//拥挤度
            int signal = paramsData.getSignal();//信号
            String imsi = paramsData.getImsi();
            int pm = paramsData.getPM25();  // pm的数据
            int hcho = paramsData.getHCHO();  // hcho的气味数值
            //IMSI 开始传递新的数据
            HttpParams httpParams = new HttpParams();
            // Several parameter names differ from the getters: HCHO, pm25, indoorTemp and
            // outdoorTemp are the names sent to the server.
            httpParams.put("HCHO", hcho, new boolean[0]);
            httpParams.put("pm25", pm, new boolean[0]);
            httpParams.put("crowd", crowd, new boolean[0]);
            httpParams.put("deviceCode", deviceCode, new boolean[0]);
            httpParams.put("electricity", electricity, new boolean[0]);
            httpParams.put("imsi", imsi, new boolean[0]);
            httpParams.put("indoorHumidity", indoorHumidity, new boolean[0]);
            httpParams.put("indoorTemp", indoorTemperature, new boolean[0]);
            httpParams.put("outdoorHumidity", outdoorHumidity, new boolean[0]);
            httpParams.put("outdoorTemp", outdoorTemperature, new boolean[0]);
            httpParams.put("residentialType", residentialType, new boolean[0]);
            httpParams.put("season", season, new boolean[0]);
            httpParams.put("signal", signal, new boolean[0]);
            httpParams.put("userId", fristUserId, new boolean[0]);
            OkGoUtils.normalRequest(Contants.getNextBoxDeviceInformation, httpParams, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {

                }

                @Override
                public void onSuccess(Response<String> response) {
                    try {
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
     * 点击订阅系统的方法
     */
    private void clickSubscribe() {
        // Subscribes to the member's /user/get topic with QoS 0, built and validated the same way
        // as in clickRelease. The result reaches only mSubscribeListener, which logs it.
        try {
            //第一步：拼接topic和qos
            String topicAndQos = "/" + peopleProductKey + "/" + deviceName + "/user/get:0";
            if (TextUtils.isEmpty(topicAndQos)) {
                RxToast.showToast("请根据自身产品设置需要测试订阅的topic");
                return;
            }
            if (topicAndQos.contains(":") == false) {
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
            int qos = 0;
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

            //第二步：构造请求
            MqttSubscribeRequest subscribeRequest = new MqttSubscribeRequest();
            subscribeRequest.isSubscribe = true;
            subscribeRequest.topic = topic;
            subscribeRequest.qos = qos;

            //第三步：发送数据
            LinkKit.getInstance().subscribe(subscribeRequest, mSubscribeListener);

        } catch (Exception e) {
            // Any exception while building or sending the subscribe request ends here with a
            // single toast.
            RxToast.showToast("数据异常");
        }


    }
    /**
     * 解除绑定的方法
     * @param sn  设备编号
     */
    private void goUnBindDevice(String sn) {
        // Shows a centred, full-width confirmation dialog for unbinding serial sn. Only the 是
        // button sends the request; 否, the close icon and the back key just dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.newDialogStyle);
        View dialogView = View.inflate(getActivity(), R.layout.dialog_vip_unbind, null);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.setView(dialogView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // The dialog is shown before the lookups, so its view is already attached to the window
        // when the text and buttons are found.
        TextView dialogMessage = (TextView) window.findViewById(R.id.dialog_message);
        dialogMessage.setText("确定要" + sn + "解除绑定吗\n?解绑后，绑定人员将解除与设备\n的关系");
        TextView yiyuan = (TextView) window.findViewById(R.id.tv_yiyuan);
        TextView vip = (TextView) window.findViewById(R.id.tv_vip);
        ImageView ivguanbi = (ImageView) window.findViewById(R.id.iv_guanbi);
        yiyuan.setText("否");
        vip.setText("是");
        yiyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        /**
         * 当前用户选中的是设备的解绑
         */
        vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request starts before the dialog is dismissed. Its result arrives later and,
                // on success, refreshes the device list.
                getUnBingSheBei(sn);
                dialog.dismiss();
            }
        });

        ivguanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

    }

    /**
     * 设备的解绑
     * @param sn
     */
    private void getUnBingSheBei(String sn) {
        // Unbinds serial sn from the selected member. On code "0" the server's data string becomes
        // the toast text and the device list is reloaded, so the removed row disappears. Any other
        // code shows an error toast with the server message.
        HttpParams httpParams = new HttpParams();
        httpParams.put("deviceCode", sn, new boolean[0]);
        httpParams.put("userId", fristUserId, new boolean[0]);
        Log.e("TAG", "params------ii==" + httpParams);
        OkGoUtils.normalRequest(Contants.delAquipmentNew, httpParams, new onNormalRequestListener() {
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
     * 获取拍证的数据
     *
     * @param data
     */
    private void getPzData(String data) {
        // Requests photo-evidence reports with reportType 1 for the given member and passes the
        // list to setBeatReportData.
        HttpParams httpParams = new HttpParams();
        httpParams.put("reportType", 1, new boolean[0]);
        httpParams.put("userId", data, new boolean[0]);
        OkGoUtils.normalRequest(Contants.getBeatReportList, httpParams, new onNormalRequestListener() {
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

    //订阅结果回调
    protected static IConnectSubscribeListener mSubscribeListener = new IConnectSubscribeListener() {
        // The listener is static and shared by every instance. It only logs the subscribe result
        // and changes no state.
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
     * 对拍证适配器进行填充.
     * @param beatReportList
     */
    private void setBeatReportData(List<BeatReportListBean.DataBean> beatReportList) {
        // A non-empty list shows ll_one with a fresh adapter. An empty or null list shows ll_two,
        // and tapping it opens NewPaiZhengActivity for the selected member.
        if (beatReportList != null && beatReportList.size() > 0) {
            llTwo.setVisibility(View.GONE);
            llOne.setVisibility(View.VISIBLE);
            beatZhengAdapter = new BeatZhengAdapter(getContext(), beatReportList);
            rvPz.setAdapter(beatZhengAdapter);
            beatZhengAdapter.setItemChildClickListener(new BeatZhengAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(BeatReportListBean.DataBean bean, int position) {
                    // The row's dataString is parsed with fastjson into DiseaseZhengBean. Only its
                    // diseaseName goes on, as disname, together with the row's valueType as aild.
                    String dataString = bean.getDataString();
                    DiseaseZhengBean diseaseZhengBean = JSONObject.parseObject(dataString, DiseaseZhengBean.class);
                    String diseaseName = diseaseZhengBean.getDiseaseName();
                    String valueType = bean.getValueType();
                    Bundle bundle = new Bundle();
                    bundle.putString("disname", diseaseName);
                    bundle.putString("aild", valueType);
                    RxActivityTool.skipActivity(getContext(), NewReportDetailActivity.class, bundle);
                }
            });
        } else {
            llTwo.setVisibility(View.VISIBLE);
            llOne.setVisibility(View.GONE);
            //为响应事件添加点击事件
            llTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("byUserId",fristUserId);
                    //跳转到拍证界面
                    RxActivityTool.skipActivity(getActivity(), NewPaiZhengActivity.class,bundle);
                }
            });
        }
    }

    /**
     * 传入智能数据
     *
     * @param userId
     */
    private void getAiData(String userId,String uid) {
        // Requests the intelligent-data report list with an empty content filter. uid is not sent;
        // it is carried through to setAiData for the click handler.
        HttpParams httpParams = new HttpParams();
        httpParams.put("content", "", new boolean[0]);
        httpParams.put("userId", userId, new boolean[0]);
        OkGoUtils.normalRequest(Contants.getIntelligenceReportList, httpParams, new onNormalRequestListener(){
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AiDataBean aiDataBean = new Gson().fromJson(response.body(), AiDataBean.class);
                    if (aiDataBean.getCode().equals("0")) {
                        List<AiDataBean.DataBean> data = aiDataBean.getData();
                        setAiData(data, userId,uid);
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
     * Rows open TrendLineActivity with the row's name and function type. userId goes as labId and
     * uid as uid, both captured when the request was made rather than read from the fields at tap
     * time.
     */
    private void setAiData(List<AiDataBean.DataBean> data, String userId,String uid) {

        // The card is hidden on an empty list. The non-empty branch shows it again.
        if (data != null && data.size() > 0) {
            cvData.setVisibility(View.VISIBLE);
            rcData.setVisibility(View.VISIBLE);
            intelligentMonitoringAdapter = new IntelligentMonitoringAdapter(getContext(), data);
            rcData.setAdapter(intelligentMonitoringAdapter);
            intelligentMonitoringAdapter.setItemChildClickListener(new IntelligentMonitoringAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(AiDataBean.DataBean bean, int position) {
                    String name = bean.getName();
                    String fucationType = bean.getFucationType();
                    //交互
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name);
                    bundle.putString("labId", userId);
                    bundle.putString("uid", uid);
                    bundle.putString("fucationType", fucationType);
                    RxActivityTool.skipActivity(getContext(), TrendLineActivity.class, bundle);
                }
            });
        }else{
            cvData.setVisibility(View.GONE);
            rcData.setVisibility(View.GONE);
        }

    }

    /**
     * 动态更新
     *
     * @param remark
     * @param fristUserId
     */
    private void getNewFamilyUserData(String remark, String fristUserId) {
        // Calls the same userAndManagement endpoint as getFamilyUserData, but for the selected
        // member, and uses only userInfoList to rebuild the function tiles. The remark argument is
        // not used in the request.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", fristUserId, new boolean[0]);
        Log.e("TAG", "params=111==" + httpParams);
        OkGoUtils.normalRequest(Contants.userAndManagement, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserAndManagementBean userAndManagementBean = new Gson().fromJson(response.body(), UserAndManagementBean.class);
                    if (userAndManagementBean.getCode().equals("0")) {
                        UserAndManagementBean.DataBean data = userAndManagementBean.getData();
                        List<UserAndManagementBean.DataBean.UserInfoListBean> userInfoList = data.getUserInfoList();
                        //添加适配器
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
     * 设置功能区域的适配
     *
     * @param userInfoList
     */
    private void setFunctionData(List<UserAndManagementBean.DataBean.UserInfoListBean> userInfoList, String fristUserId) {
        // Tile positions 1, 2 and 3 open the monitoring-device, device-addition and
        // family-creation screens; position 0 and any later tile do nothing. An empty or null list
        // leaves the previous tiles in place.
        if (userInfoList != null && userInfoList.size() > 0) {
            functionAdapter = new FunctionAdapter(getActivity(), userInfoList);
            rvFunction.setAdapter(functionAdapter);
            functionAdapter.setItemChildClickListener(new FunctionAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(UserAndManagementBean.DataBean.UserInfoListBean userinfoListBean, int position) {
                    // position is the adapter index reported by the click, so a different order of
                    // userInfoList from the server changes which screen a tile opens.
                    if (position == 1) {
                        //监测设备
                        Bundle bundle = new Bundle();
                        bundle.putString("byUserId", fristUserId);
                        Log.e("TAG", "userId====" + fristUserId);
                        bundle.putString("isShow", "false");
                        RxActivityTool.skipActivity(getActivity(), MonitoringEquipmentActivity.class, bundle);
                    }
                    if (position == 2) {
                        //设备增加
                        Bundle bundle = new Bundle();
                        bundle.putString("byUserId", fristUserId);
                        bundle.putString("isShow", "false");
                        // Unlike the device-row type 5 path, fuctionType is fixed to "0" here.
                        bundle.putString("fuctionType", "0");
                        RxActivityTool.skipActivity(getActivity(), DeviceAdditionActivity.class, bundle);
                    }
                    if (position == 3) {
                        //创建家庭的
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("byUserId", fristUserId);
                        bundle1.putString("key", "0");
                        RxActivityTool.skipActivity(getActivity(), CreateFmaliyUserActivity.class, bundle1);
                    }


                }
            });

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater,container,savedInstanceState);
        // The @BindView fields are filled here from the view the base class returns, and released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view references held by the binding once the view is destroyed.
        unbinder.unbind();
    }


    /**
     * All four targets pass the selected member as byUserId; rl_znsb also sets isShow to "false",
     * the same as function tile 1.
     */
    @OnClick({R.id.iv_my_messger, R.id.iv_my_more, R.id.rl_pz, R.id.rl_znsb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击铃的查看
            case R.id.iv_my_messger:
                Bundle bundle = new Bundle();
                bundle.putString("byUserId",fristUserId);
                RxActivityTool.skipActivity(getContext(), ApplicationProcessingActivity.class,bundle);
                break;
            //更多的搜索的联系人
            case R.id.iv_my_more:
                Bundle bundle1 = new Bundle();
                bundle1.putString("byUserId",fristUserId);
                RxActivityTool.skipActivity(getContext(),SouSuoRuleActivity.class,bundle1);
                break;
            //点击拍证的响应事件
            case R.id.rl_pz:
                Bundle bundle2 = new Bundle();
                bundle2.putString("byUserId",fristUserId);
                RxActivityTool.skipActivity(getActivity(), BeatZhengActivity.class,bundle2);
                break;
            //点击智能设备的响应事件
            case R.id.rl_znsb:
                Bundle bundle4 = new Bundle();
                bundle4.putString("byUserId",fristUserId);
                bundle4.putString("isShow", "false");
                RxActivityTool.skipActivity(getActivity(), MonitoringEquipmentActivity.class,bundle4);
                break;
            default:
                break;
        }

    }

    /**
     * Clears this class's isInitDone and runs LinkKit deinit on a new thread, so initView returns
     * without waiting for the SDK teardown.
     */
    private void deinit() {
        isInitDone = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                LinkKit.getInstance().deinit();
            }
        }).start();
    }
}
