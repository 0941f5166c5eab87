/*
 * Lists the user's Bluetooth health devices from a server call and binds a blood-pressure monitor
 * through BpScanService. It then reads that monitor's readings through BpSyncService and uploads
 * one reading to open ReportDetailsNewActivity. getBluetoothEquipment feeds setData, which fills
 * the expandable list; a child click either starts a bind or launches BaiJieActivity, whose
 * strip-meter result comes back in onActivityResult. A completed bind stores the device name and
 * id and opens the measurement dialog from getBluetoothData, whose get-data button binds the sync
 * service and whose analysis button calls addBluetoothData. mBindingflag and mSyncFlag allow one
 * bind and one sync at a time and are freed by the callbacks, the progress-dialog handlers and
 * onResume, while onStop unbinds both services and stops scanning.
 */
package com.weltedor.shezheng.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.ixdadex.lib.IXDADEXLib;
import com.ixdadex.lib.common.OMRONBLEErrMsg;
import com.ixdadex.lib.device.DeviceType;
import com.ixdadex.lib.model.BPData;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.blood.model.BpDataInfo;
import com.weltedor.shezheng.activity.blood.service.BpScanService;
import com.weltedor.shezheng.activity.blood.service.BpSyncService;
import com.weltedor.shezheng.activity.blood.view.MyProgressDialog;
import com.weltedor.shezheng.adapter.ExpandableListBluetoothAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AddBluetoothDataBean;
import com.weltedor.shezheng.bean.BluetoothEquipmentBean;
import com.weltedor.shezheng.bean.UserListBean;
import com.weltedor.shezheng.bluetoothdevice.BaiJieActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.DateUtil;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.TTSUtils;
import com.weltedor.shezheng.utils.ToastUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 蓝牙设备绑定
 */
public class BluetoothDeviceActivity extends BaseActivity {
    /**
     * Groups are manufacturer names and children are the user's devices, both filled by setData.
     */
    @BindView(R.id.expand_list_id)
    ExpandableListView expandListId;

    @BindView(R.id.ll_add_device)
    LinearLayout llAddDevice;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;

    /**
     * Id of the user picked in showUserList, passed on to addBluetoothData.
     */
    private String uid;
    /**
     * Static, so it is shared by every instance; it stays null until init runs after all
     * permissions are granted, which is why each StopScan call checks it first.
     */
    public static IXDADEXLib omronlib = null;
    /**
     * Shown while a bind runs; it is built in initView with myHandler, so it reports back through
     * that handler.
     */
    private MyProgressDialog mProgressDialog = null;
    /**
     * Chosen from the model code in sCode, both in onChildClick and in the get-data click, and
     * handed to whichever service connects next; if sCode holds neither code it keeps its previous
     * value.
     */
    private DeviceType mDeviceType;
    private BpScanService mService;
    private BpSyncService service2;
    /**
     * Set in onBindComplete and sent as the "deviceid" parameter of a blood-pressure upload.
     */
    private String mDeviceName;//获取测量本地编号
    /**
     * Text after '=' in the clicked child string; uploaded as equipmentUserType and passed on to
     * the report as shtype.
     */
    private String erChildType;//二级标题类型
    /**
     * Text between ':' and '=' in the clicked child string, shown at the top of the measurement
     * dialog.
     */
    private String ceLiangType;//测量类型
    /**
     * The clicked child string as built by setData; most later branches test it with contains, so
     * a child click must set it before getBluetoothData or addBluetoothData runs.
     */
    private String sCode;
    /**
     * Device id returned by BaiJieActivity, sent with strip-meter uploads.
     */
    private String deviceid;//返回的设备id
    /**
     * Leading characters of sCode that hold the vendor name; shown with the model label and sent
     * to the report as changshangname.
     */
    private String scName;
    private String xhCode;//型号

    private boolean mBindingflag = true;//标志位，避免重复绑定
    private boolean mSyncFlag = true;//标志位，避免重复同步
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private final int mRequestCode = 100;
    /**
     * Refilled by initPermission with only the permissions not yet granted; its size alone decides
     * whether a request is made.
     */
    private List<String> mPermissionList = new ArrayList<>();
    /**
     * Shown while a sync runs; built with myHandler2.
     */
    private MyProgressDialog myProgressDialog2 = null;
    /**
     * One flag per binding, BpScanService and BpSyncService. Either bind is skipped while either
     * flag is true.
     */
    private boolean mIsBondService = false;
    private boolean mIsBondService2 = false;

    /**
     * Checked one by one in initPermission, but the whole array is requested whenever any entry is
     * missing.
     */
    private String[] mPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Group titles, one per entry of manufactorNameVOList and in the same order as childList.
     */
    String[] list;
    private List<BluetoothEquipmentBean.DataBean.ManufactorNameVOListBean> manufactorNameVOList;
    private List<BluetoothEquipmentBean.DataBean.ManufactorNameVOListBean.UserBluetoothEquipmentVOBean> userBluetoothEquipmentVO;
    /**
     * One inner list per group; onChildClick reads a device string back by group and child
     * position, so both indexes must match the adapter's.
     */
    List<List<String>> childList;
    List<String> childListchild;
    private AlertDialog dialog;
    private RelativeLayout rlGetData;
    private LinearLayout llXy;
    private LinearLayout llSzy;
    private LinearLayout llXl;
    private LinearLayout llXt;
    private LinearLayout llXz;
    private LinearLayout llNs;
    private LinearLayout llTime;
    private TextView tvTestType;
    private TextView tvSelectCs;
    private TextView tvTimeValue;
    private TextView tvZnfx;
    /**
     * Last reading of the most recent sync, read on the UI thread by setNewBpInfo.
     */
    private BPData mShowBp = null;
    /**
     * Device id from onBindComplete; mConnection2 hands it to BpSyncService, so a sync targets the
     * device bound last, and it is empty until a bind completes.
     */
    private String mBindId = "";
    private String byUserId;
    /**
     * Copied into every BpDataInfo built in the sync callback.
     */
    private String mBindType = "";
    /**
     * Receives messages from mProgressDialog; what == 1 ends the bind attempt by stopping the
     * scan, closing the dialog, freeing mBindingflag and unbinding BpScanService, and any other
     * code is ignored.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (omronlib != null) {
                    omronlib.StopScan();//停止扫描
                }
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                mBindingflag = true;
                unbindService();
            }

        }
    };
    /**
     * Sync counterpart of myHandler: what == 1 stops the scan, frees mSyncFlag, closes
     * myProgressDialog2 and unbinds BpSyncService.
     */
    private Handler myHandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (omronlib != null) {
                    omronlib.StopScan();//停止扫描
                }
                mSyncFlag = true;
                if (myProgressDialog2 != null && myProgressDialog2.isShowing()) {
                    myProgressDialog2.dismiss();
                }
                unbindService2();
            }
        }
    };
    private TextView tvXtName;
    private TextView tvXtValue;
    private TextView tvSsyName;
    private TextView tvSzyName;
    private TextView tvXlName;
    private TextView tvXlValue;
    private TextView tvTime;
    private TextView tvSsyValue;
    private TextView tvSzyValue;
    private TextView tvXzName;
    private TextView tvXzValue;
    private TextView tvNsValue;
    private TextView tvNsName;

    @Override
    public int setContentViewID() {
        return R.layout.activity_bluetooth_device;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Id handed in by the caller; the analysis button uploads for this user and the add-device
        // screen receives it.
        byUserId = getIntent().getStringExtra("byUserId");
        // Runs first so the library can be registered before any device is clicked; if a request
        // is needed, init waits for onRequestPermissionsResult.
        initPermission();
        // Both dialogs take their handlers, which already exist here because they are field
        // initializers.
        mProgressDialog = new MyProgressDialog(this, "设备绑定中...", myHandler);
        myProgressDialog2 = new MyProgressDialog(this, "同步数据中...", myHandler2);

    }

    //获取用户列表
    List<UserListBean.DataBean.ListBean> userList = new ArrayList<>();

    /**
     * Posts the stored user_id and replaces userList only when the response code is "0"; a parse
     * failure is just printed, leaving the old list that showUserList reads.
     */
    private void getUserList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.healthrecordgetUserList, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserListBean userListBean = new Gson().fromJson(response.body(), UserListBean.class);
                    if (userListBean.getCode().equals("0")) {
                        userList = userListBean.getData().getList();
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

    @Override
    public void initData() {
        // onResume calls getBluetoothEquipment as well, so the list is refreshed every time the
        // screen returns.
        getBluetoothEquipment();

    }

    /**
     * Hands the parsed response to setData only on code "0"; a parse failure leaves the list
     * unchanged and a network error shows a toast.
     */
    private void getBluetoothEquipment() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.getBluetoothEquipment, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    BluetoothEquipmentBean bluetoothEquipmentBean = new Gson().fromJson(response.body(), BluetoothEquipmentBean.class);
                    if (bluetoothEquipmentBean.getCode().equals("0")) {
                        setData(bluetoothEquipmentBean);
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
     * Builds the lists that the adapter and onChildClick share; each child is manufacturer name +
     * serial + ":" + type name + "=" + user type, so name "N", serial "S1", type "T" and user type
     * "U" give "NS1:T=U". onChildClick splits this back on ':' and '=', so ':' must not occur in
     * the name or serial and '=' must not occur in the type name.
     */
    private void setData(BluetoothEquipmentBean bluetoothEquipmentBean) {
        manufactorNameVOList = bluetoothEquipmentBean.getData().getManufactorNameVOList();
        childList = new ArrayList<>();
        // Equipment type name per group, given to the adapter next to the titles.
        List<String> listtemp = new ArrayList<>();
        list = new String[manufactorNameVOList.size()];
        for (int i = 0; i < manufactorNameVOList.size(); i++) {
            // A new inner list per group keeps each group's children apart in childList.
            childListchild = new ArrayList<>();
            String manufactorName = manufactorNameVOList.get(i).getManufactorName();
            String aiManufactorEquipmentTypeName = manufactorNameVOList.get(i).getAiManufactorEquipmentTypeName();
            listtemp.add(aiManufactorEquipmentTypeName);
            list[i] = manufactorName;
            userBluetoothEquipmentVO = manufactorNameVOList.get(i).getUserBluetoothEquipmentVO();
            for (int j = 0; j < userBluetoothEquipmentVO.size(); j++) {
                String equipmentSn = userBluetoothEquipmentVO.get(j).getEquipmentSn();
                String equipmentUserType = userBluetoothEquipmentVO.get(j).getEquipmentUserType();
                childListchild.add(manufactorName + equipmentSn + ":" + aiManufactorEquipmentTypeName + "=" + equipmentUserType);
            }
            childList.add(childListchild);
        }
        //设置适配器
        ExpandableListBluetoothAdapter adapter = new ExpandableListBluetoothAdapter(BluetoothDeviceActivity.this, list, childList, listtemp);
        expandListId.setAdapter(adapter);
        //默认打开一级标签
        expandListId.expandGroup(0);

        expandListId.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
                // Returning false lets the list expand and collapse groups by itself.
                return false;
            }
        });
        //设置子条目的点击事件
        expandListId.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                // The string is the one setData built for this position, so its vendor name and
                // model code decide the path below.
                sCode = childList.get(groupPosition).get(childPosition);
                Log.e("TAG", "sCode======" + sCode);
                // Blood-pressure path: parse the type fields, pick the DeviceType from the model
                // code in the string and start a bind.
                if (sCode.contains("欧姆龙")) {
                    //判断型号 在拼接
                    scName = sCode.substring(0, 3);
                    // For "NS1:T=U", sChildCode[1] is "T=U", which gives ceLiangType "T" and
                    // erChildType "U".
                    String[] sChildCode = sCode.split(":");
                    String[] childType = sChildCode[1].split("=");
                    ceLiangType = childType[0];
                    erChildType = childType[1];
                    //HEM-9200T 对应 0116，U32J 对应 033A
                    if (sCode.contains("0116")) {
                        mDeviceType = DeviceType.BLOOD_9200T;
                    } else if (sCode.contains("033A")) {
                        mDeviceType = DeviceType.U32J;
                    }
                    // Only one bind may run at a time. mBindingflag is set true again by the
                    // timeout handler, by every mIxdadexBleCallBack result and by onResume.
                    if (mBindingflag) {
                        mBindingflag = false;
                        bindServie();
                    } else {
                        Toast.makeText(BluetoothDeviceActivity.this, "正在绑定设备，请勿重复点击", Toast.LENGTH_LONG).show();
                    }
                } else if (sCode.contains("吾征")) {
                    // Two characters is the length of this vendor name.
                    scName = sCode.substring(0, 2);
                    String[] sChildCode = sCode.split(":");
                    String[] childType = sChildCode[1].split("=");
                    ceLiangType = childType[0];
                    erChildType = childType[1];

                    Toast.makeText(BluetoothDeviceActivity.this, "请先打开设备，插入试条", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(BluetoothDeviceActivity.this, BaiJieActivity.class);
                    startActivityForResult(intent,2);

                }

                // Returning true marks every child click as handled, including children matching
                // neither vendor, which do nothing.
                return true;
            }
        });

        //监听关闭
        expandListId.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });
        //监听开放
        expandListId.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields and the @OnClick handler into this activity.
        ButterKnife.bind(this);
    }


    /**
     * Binding through the application context ties the connection to the app rather than this
     * activity, so unbindService2 must unbind through the same context, as it does.
     */
    private void bindServie2() {
        if (!mIsBondService && !mIsBondService2) {
            Intent intent = new Intent(BluetoothDeviceActivity.this, BpSyncService.class);
            getApplicationContext().bindService(intent, mConnection2, BIND_AUTO_CREATE);
            mIsBondService2 = true;
        }
    }

    private ServiceConnection mConnection2 = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The callback, device type and mBindId are read at connect time, so they must already
            // be set when the get-data button is pressed.
            BpSyncService.LocalBinder binder = (BpSyncService.LocalBinder) service;
            service2 = binder.getService();
            service2.setMyCallBack2(mIxdadexBleCallBack2, mDeviceType, mBindId);
            Log.e("TAG", "mDeviceType" + mDeviceType + "==mBindId==" + mBindId);
            RxToast.showToast("友情提示：请测量后再获取数据");


        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            //当连接意外断开时调用此方法，而当客户端解除绑定时不调用此方法
            if (service2 != null) {
                // Reached only when the connection is lost; the normal teardown in unbindService2
                // has already cleared service2.
                service2.onDestroy();
                service2 = null;
            }
        }
    };

    /**
     * service call back
     */
    private IXDADEXLib.IxdadexBleCallBack mIxdadexBleCallBack2 = new IXDADEXLib.IxdadexBleCallBack() {
        @Override
        public void onFailure(OMRONBLEErrMsg errMsg) {
            // Like every result path of this callback, failure frees mSyncFlag, closes
            // myProgressDialog2 and unbinds so that another sync can start.
            unbindService2();
            mSyncFlag = true;
            if (myProgressDialog2 != null && myProgressDialog2.isShowing()) {
                myProgressDialog2.dismiss();
            }
            final OMRONBLEErrMsg fErrMsg = errMsg;
            runOnUiThread(new Runnable() {
                public void run() {
                    // Error code 1 opens the system prompt to turn Bluetooth on with request code
                    // 1; onActivityResult does nothing for that code.
                    if (fErrMsg.getErrCode() == 1) {
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableBtIntent, 1);
                    }
                    Log.e("TAG", "onFailure errcode:" + fErrMsg.getErrCode() + ",errMsg:" + fErrMsg.getErrMsg());
                }
            });


        }


        @Override
        public void onBindComplete(String deviceName, String deviceId) {

        }

        // Builds one BpDataInfo per reading but shows only the last; with an empty list nothing is
        // shown and mShowBp stays null.
        @Override
        public void onDataReadComplete(List<BPData> data) {
            mSyncFlag = true;
            if (myProgressDialog2 != null && myProgressDialog2.isShowing()) {
                myProgressDialog2.dismiss();
            }
            unbindService2();

            List<BpDataInfo> bpDataInfos = new ArrayList<>();
            mShowBp = null;
            for (int i = 0; i < data.size(); i++) {
                BpDataInfo info = new BpDataInfo();
                BPData bp = data.get(i);
                info.setmSystolic(bp.getSystolic());//收缩压
                Log.e("TAG", "11111===" + bp.getSystolic());

                info.setmDiastolic(bp.getDiastolic());//舒张压
                info.setmPulse(bp.getPulse());//脉搏
                info.setmArrhythmiaFlg(bp.getArrhythmiaFlg());//心率不齐状态
                info.setmBmFlg(bp.getBmFlg());//身体移动状态
                info.setmCwsFlg(bp.getCwsFlg());//臂带宽松状态
                info.setmMeasureTime(bp.getMeasureTime());//测量时间
                info.setmDeviceType(mBindType);
                bpDataInfos.add(info);

                // The last element is taken as the reading to show; the update is posted because
                // setNewBpInfo changes views.
                if (i == data.size() - 1) {
                    mShowBp = bp;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setNewBpInfo(mShowBp);//设置本次血压信息
                        }
                    });

                }


                Log.e("TAG", "高压 ： " + bp.getSystolic());//收缩压
                Log.e("TAG", "低压 ： " + bp.getDiastolic());//舒张压
                Log.e("TAG", "脉搏 ： " + bp.getPulse());//脉搏
                Log.e("TAG", "心率不齐状态 ： " + bp.getArrhythmiaFlg());//心率不齐状态
                Log.e("TAG", "身体移动状态 ： " + bp.getBmFlg());//身体移动状态
                Log.e("TAG", "臂带宽松状态 ： " + bp.getCwsFlg());//臂带宽松状态
                Log.e("TAG", "测量时间 ： " + bp.getMeasureTime());//测量时间


            }

        }
    };

    /**
     * 血压连接服务
     */
    private void bindServie() {
        // The dialog is shown even when the bind below is skipped because a binding is already
        // active.
        if (mProgressDialog != null) {
            mProgressDialog.showDialog();
        }
        if (!mIsBondService && !mIsBondService2) {
            Intent intent = new Intent(BluetoothDeviceActivity.this, BpScanService.class);
            getApplicationContext().bindService(intent, mConnection, BIND_AUTO_CREATE);
            mIsBondService = true;
        }
    }

    /**
     * unBind service
     */
    private void unbindService() {
        // Guarded by mIsBondService, so the repeated calls from the handler, the callbacks and
        // onStop unbind only once; the service's onDestroy is also called directly and the
        // reference dropped.
        if (mIsBondService) {
            getApplicationContext().unbindService(mConnection);
            if (mService != null) {
                mService.onDestroy();
                mService = null;
            }
            mIsBondService = false;
        }
    }

    /**
     * Same guard and teardown as unbindService, for BpSyncService.
     */
    private void unbindService2() {
        if (mIsBondService2) {
            getApplicationContext().unbindService(mConnection2);
            if (service2 != null) {
                service2.onDestroy();
                service2 = null;
            }
            mIsBondService2 = false;
        }
    }


    /**
     * connect service call back
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The callback and device type go to the service as soon as it connects; mDeviceType
            // was set in onChildClick just before bindServie.
            BpScanService.LocalBinder binder = (BpScanService.LocalBinder) service;
            mService = binder.getService();
            mService.setMyCallBack2(mIxdadexBleCallBack, mDeviceType);
        }


        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            if (mService != null) {
                mService.onDestroy();
                mService = null;
            }
        }

    };

    /**
     * service call back
     */
    private IXDADEXLib.IxdadexBleCallBack mIxdadexBleCallBack = new IXDADEXLib.IxdadexBleCallBack() {
        @Override
        public void onFailure(OMRONBLEErrMsg errMsg) {
            // Like every result path of this callback, failure frees mBindingflag, unbinds
            // BpScanService and closes mProgressDialog.
            try {
                final OMRONBLEErrMsg fErrMsg = errMsg;
                Toast.makeText(BluetoothDeviceActivity.this, fErrMsg.getErrMsg(), Toast.LENGTH_LONG).show();
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Error code 1 asks the system to turn Bluetooth on with request code 1,
                        // which onActivityResult ignores.
                        if (fErrMsg.getErrCode() == 1) {
                            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            startActivityForResult(enableBtIntent, 1);
                        }
                    }
                });
                mBindingflag = true;
                unbindService();
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        @Override
        public void onBindComplete(final String deviceName, final String deviceId) {
            // The toast, the new dialog and the stored ids are handled on the UI thread; mBindId
            // set here is what mConnection2 later passes to BpSyncService.
            runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(BluetoothDeviceActivity.this, "绑定成功", Toast.LENGTH_LONG).show();
                    Log.e("TAG", "onBindComplete deviceName:" + deviceName + ",deviceId:" + deviceId);
                    mDeviceName = deviceName;
                    mBindId = deviceId;
                    getBluetoothData();//弹出对话框
                    showTitle();
                }
            });
            // These lines run right after the post, so the service may already be unbound when the
            // posted block runs.
            mBindingflag = true;
            unbindService();
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        public void onDataReadComplete(List<BPData> data) {
            // Readings that arrive during a bind only end the bind; their data is not used.
            mBindingflag = true;
            unbindService();
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    };

    /**
     * Schedules a one-shot hint 5000 ms after a completed bind on a new Timer.
     */
    private void showTitle() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                ToastUtils.show(BluetoothDeviceActivity.this, "友情提示:设备已连接，可以开始测量了。");
            }
        };
        new Timer().schedule(task, 5000);
    }

    /**
     * Builds the non-cancelable measurement dialog and stores its views in fields that
     * setNewBpInfo, onActivityResult, addBluetoothData and the analysis check all read, so it must
     * run before any of them; each call makes a new dialog and replaces those fields.
     */
    private void getBluetoothData() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = View.inflate(this, R.layout.dialog_bluetooth_add, null);//对话框样式
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.setView(dialogView);
        //这句话应该在dialog.show()之前
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        //设置dialog的宽度铺满屏幕，高度自适应
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Views are looked up after show() because an AlertDialog installs its content when it is
        // first shown.
        dialog.show();//显示
        RelativeLayout rlgb = (RelativeLayout) dialogWindow.findViewById(R.id.rl_gb);///关闭对话框
        rlGetData = (RelativeLayout) dialogWindow.findViewById(R.id.rl_get_data);//获取数据
        ImageView ivGuanbi = (ImageView) dialogWindow.findViewById(R.id.iv_guanbi);
        LinearLayout llValue =(LinearLayout)dialogWindow.findViewById(R.id.ll_celiang_value);

        llXy = (LinearLayout) dialogWindow.findViewById(R.id.ll_xy);
        llSzy = (LinearLayout) dialogWindow.findViewById(R.id.ll_szy);
        llXl = (LinearLayout) dialogWindow.findViewById(R.id.ll_xl);
        llXz = (LinearLayout) dialogWindow.findViewById(R.id.ll_xz);
        llNs = (LinearLayout) dialogWindow.findViewById(R.id.ll_ns);//尿酸
        llTime = (LinearLayout) dialogWindow.findViewById(R.id.ll_time);
        llXt = (LinearLayout) dialogWindow.findViewById(R.id.ll_xt);
        tvSelectCs = (TextView) dialogWindow.findViewById(R.id.tv_select_cs);
        tvTestType = (TextView) dialogWindow.findViewById(R.id.tv_test_type);
        tvSsyName = (TextView) dialogWindow.findViewById(R.id.tv_ssy_name);
        tvSzyName = (TextView) dialogWindow.findViewById(R.id.tv_szy_name);
        tvXlName = (TextView) dialogWindow.findViewById(R.id.tv_xl_name);
        tvXzName = (TextView) dialogWindow.findViewById(R.id.tv_xz_name);
        tvNsName = (TextView) dialogWindow.findViewById(R.id.tv_ns_name);

        tvXtName = (TextView) dialogWindow.findViewById(R.id.tv_xt_name);
        tvXtValue = (TextView) dialogWindow.findViewById(R.id.tv_xt_value);
        tvSsyValue = (TextView) dialogWindow.findViewById(R.id.tv_ssy_value);
        tvSzyValue = (TextView) dialogWindow.findViewById(R.id.tv_szy_value);
        tvXlValue = (TextView) dialogWindow.findViewById(R.id.tv_xl_value);
        tvXzValue = (TextView) dialogWindow.findViewById(R.id.tv_xz_value);
        tvNsValue = (TextView) dialogWindow.findViewById(R.id.tv_ns_value);

        tvTime = (TextView) dialogWindow.findViewById(R.id.tv_time);
        tvTimeValue = (TextView) dialogWindow.findViewById(R.id.tv_time_value);
        TextView tvXian = (TextView) dialogWindow.findViewById(R.id.tv_xian);
        tvZnfx = (TextView) dialogWindow.findViewById(R.id.tv_znfx);
        tvTestType.setText("测量类型:" + ceLiangType);

        // The label is chosen from the full device code in sCode; if none matches, tvSelectCs
        // keeps its layout text and xhCode keeps its old value.
        if (sCode.contains("欧姆龙BLEsmart_00000116")) {
            xhCode = "HEM-9200T";
            tvSelectCs.setText("设备型号:" + scName + xhCode);
        } else if (sCode.contains("欧姆龙BLEsmart_0000033A")) {
            xhCode = "U32J";
            tvSelectCs.setText("设备型号:" + scName + xhCode);
        } else if (sCode.contains("吾征BeneCheck")) {
            xhCode = "BK6-20MD";
            tvSelectCs.setText("设备型号:" + scName + xhCode);
        }
        //获取数据
        rlGetData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //服务，绑定服务
                if (sCode.contains("0116")) {
                    mDeviceType = DeviceType.BLOOD_9200T;
                } else if (sCode.contains("033A")) {
                    mDeviceType = DeviceType.U32J;
                }
                // mDeviceType was just chosen again from sCode; mSyncFlag then blocks repeated
                // clicks until a sync result, myHandler2 or onResume frees it.
                if (mSyncFlag) {
                    mSyncFlag = false;
                    if (myProgressDialog2 != null) {
                        myProgressDialog2.showDialog();
                    }
                    bindServie2();
                } else {
                    Toast.makeText(BluetoothDeviceActivity.this, "正在同步数据，请勿重复点击", Toast.LENGTH_LONG).show();
                }

            }
        });
        //关闭
        rlgb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing keeps the services as they are; onStop or a callback unbinds them.
                dialog.dismiss();
                dialog.cancel();
            }
        });
        //智能分析
        tvZnfx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For the blood-pressure vendor the upload waits until setNewBpInfo has filled all
                // three values; for any other sCode the upload always goes ahead.
                if (sCode.contains("欧姆龙")) {
                    //判断测量值是否为空
                    String ssy = tvSsyValue.getText().toString().trim();
                    String szy = tvSzyValue.getText().toString().trim();
                    String xl = tvXlValue.getText().toString().trim();
                    if (TextUtils.isEmpty(ssy)) {
                        RxToast.showToast("请测量后再获取数据");
                        return;
                    }
                    if (TextUtils.isEmpty(szy)) {
                        RxToast.showToast("请测量后再获取数据");
                        return;
                    }
                    if (TextUtils.isEmpty(xl)) {
                        RxToast.showToast("请测量后再获取数据");
                        return;
                    }

                } else if (sCode.contains("吾征")) {
                    //判断三个中的哪一个是否为空
                    String xt = tvXtValue.getText().toString().trim();
                    String ns = tvNsValue.getText().toString().trim();
                    String dgc = tvXzValue.getText().toString().trim();

                    if (TextUtils.isEmpty(xt)) {
                        if (!TextUtils.isEmpty(ns)) {
                            if (!TextUtils.isEmpty(dgc)) {
                            }

                        }

                    } else {
                        if (!TextUtils.isEmpty(ns)) {
                            if (!TextUtils.isEmpty(dgc)) {

                            }
                        }

                    }

                    if (TextUtils.isEmpty(xt) && TextUtils.isEmpty(ns)) {


                    }
                    if (TextUtils.isEmpty(dgc)) {


                    }

                }


                // Uploads for byUserId, the user handed to this screen, rather than one picked in
                // showUserList.
                addBluetoothData(byUserId);
            }
        });

    }

    /**
     * 选择用户
     */
    private void showUserList() {
        // Offers the names from userList in a picker that starts at index 0, and picking uploads
        // the dialog's data for that user; nothing is shown when userList is null or empty.
        List<String> li = new ArrayList<String>();
        if (userList != null && userList.size() > 0) {
            for (int i = 0; i < userList.size(); i++) {
                li.add(userList.get(i).getName());
            }
            SinglePicker<String> picker = new SinglePicker<>(this, li);
            picker.setCanceledOnTouchOutside(false);
            picker.setSelectedIndex(0);
            picker.setCycleDisable(true);
            picker.setShadowVisible(true);
            picker.setCancelTextColor(getResources().getColor(R.color.nine));
            picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
            picker.setShadowColor(getResources().getColor(R.color.white));
            picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
            picker.setDividerRatio(0);
            picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
            picker.setAnimationStyle(R.style.popwin_anim_style);
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    uid = userList.get(index).getId();
                    Log.e("TAG", "uid==" + uid);
                    addBluetoothData(uid);
                }
            });
            picker.show();

        }
    }

    private void addBluetoothData(String uid) {
        // Values are read back from the dialog text by cutting off the unit, so
        // "120mmHg".split("mm") gives "120" and "72次/分".split("次") gives "72"; an empty field
        // splits to one empty string.
        String[] ms = tvSzyValue.getText().toString().split("mm");
        String[] mms = tvSsyValue.getText().toString().split("mm");
        String[] cs = tvXlValue.getText().toString().split("次");

        String sxt = tvXtValue.getText().toString().trim();
        String[] xt = tvXtValue.getText().toString().split("mmol/L");

        String sns = tvNsValue.getText().toString().trim();
        String[] ns = tvNsValue.getText().toString().split("umol/L");
        String sdgc = tvXzValue.getText().toString().trim();
        String[] dgc = tvXzValue.getText().toString().split("mmol/L");


        HttpParams httpParams = new HttpParams();
        httpParams.put("dataSource", "Android");
        // Blood-pressure parameters are added only when systolic, diastolic and pulse are all
        // filled.
        if (!TextUtils.isEmpty(ms[0]) && !TextUtils.isEmpty(mms[0]) && !TextUtils.isEmpty(cs[0])) {
            httpParams.put("deviceid", mDeviceName);
            httpParams.put("diastolic", ms[0]);
            httpParams.put("milliliter", cs[0]);
            httpParams.put("reportType", "43");
            httpParams.put("systolic", mms[0]);
            httpParams.put("equipmentUserType", erChildType);
        }
        // Strip values are checked in the order glucose, uric acid, cholesterol; the first
        // non-empty one puts the same keys again with reportType 44, 46 or 45 and empty pressure
        // fields, so only one strip value is sent.
        if (!TextUtils.isEmpty(sxt) && !"".equals(sxt)) {
            httpParams.put("deviceid", deviceid);
            httpParams.put("diastolic", "");
            httpParams.put("milliliter", xt[0]);
            httpParams.put("reportType", "44");
            httpParams.put("systolic", "");
            httpParams.put("equipmentUserType", "44");
        } else if (!TextUtils.isEmpty(sns) && !"".equals(sns)) {
            httpParams.put("deviceid", deviceid);
            httpParams.put("diastolic", "");
            httpParams.put("milliliter", ns[0]);
            httpParams.put("reportType", "46");
            httpParams.put("systolic", "");
            httpParams.put("equipmentUserType", "46");
        } else if (!TextUtils.isEmpty(sdgc) && !"".equals(sdgc)) {
            httpParams.put("deviceid", deviceid);
            httpParams.put("diastolic", "");
            httpParams.put("milliliter", dgc[0]);
            httpParams.put("reportType", "45");
            httpParams.put("systolic", "");
            httpParams.put("equipmentUserType", "45");
        }


        // uId is the target user, while userId is always the logged-in user from preferences.
        httpParams.put("uId", uid);

        httpParams.put("userId", RxSPTool.getString(this, "user_id"));

        OkGoUtils.normalRequest(Contants.addBluetoothData, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AddBluetoothDataBean addBluetoothDataBean = new Gson().fromJson(response.body(), AddBluetoothDataBean.class);
                    // On code "0" the report opens with the new record id; for strip values eid
                    // and shtype repeat the reportType chosen above, and for blood pressure shtype
                    // is erChildType; any other code shows the server's message.
                    if (addBluetoothDataBean.getCode().equals("0")) {
                        String dataId = addBluetoothDataBean.getData().getRecordId();
                        String funcationType = addBluetoothDataBean.getData().getFuncationType();
                        Bundle bundle = new Bundle();
                        bundle.putString("dataid", dataId);
                        bundle.putString("changshangname", scName);
                        if (!TextUtils.isEmpty(sCode) && sCode.contains("欧姆龙")) {
                            bundle.putString("shtype", erChildType);
                            bundle.putString("eid", "43");
                            bundle.putString("functionType", funcationType);
                        } else if (!TextUtils.isEmpty(sCode) && sCode.contains("吾征")) {
                            String tvXt = tvXtValue.getText().toString().trim();
                            String tvNs = tvNsValue.getText().toString().trim();
                            String tvDgc = tvXzValue.getText().toString().trim();
                            if (!TextUtils.isEmpty(tvXt)) {
                                bundle.putString("eid", "44");
                                bundle.putString("shtype", "44");
                                bundle.putString("functionType", funcationType);
                            } else if (!TextUtils.isEmpty(tvNs)) {
                                bundle.putString("eid", "46");
                                bundle.putString("shtype", "46");
                                bundle.putString("functionType", funcationType);
                            } else if (!TextUtils.isEmpty(tvDgc)) {
                                bundle.putString("eid", "45");
                                bundle.putString("functionType", funcationType);
                                bundle.putString("shtype", "45");
                            }
                        }
                        // The dialog is closed only after the report screen starts, so after a
                        // failed upload it stays open for another try.
                        RxActivityTool.skipActivity(BluetoothDeviceActivity.this, ReportDetailsNewActivity.class, bundle);
                        dialog.dismiss();
                        dialog.cancel();

                    } else {
                        String msg = addBluetoothDataBean.getMsg();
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
     * 显示血压
     */
    private void setNewBpInfo(BPData bpData) {
        // The values are written with the unit text that addBluetoothData later splits off, so the
        // suffixes must match its split strings; hiding rlGetData stops a second sync from this
        // dialog.
        TTSUtils.getInstance().speak("已获取到测量值，您可以进行智能分析了");
        tvSsyValue.setText(bpData.getSystolic() + "mmHg");
        tvSzyValue.setText(bpData.getDiastolic() + "mmHg");
        tvXlValue.setText(bpData.getPulse() + "次/分");
        // The measurement timestamp from the device is turned into a Date and then into display
        // text.
        tvTimeValue.setText(DateUtil.date2String(DateUtil.timestampToDate(bpData.getMeasureTime())));
        rlGetData.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //获取蓝牙设备
        getBluetoothEquipment();
        // Clears both guards and closes both dialogs, so a bind or sync cut short by leaving the
        // screen can be started again.
        mBindingflag = true;
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mSyncFlag = true;
        if (myProgressDialog2 != null && myProgressDialog2.isShowing()) {
            myProgressDialog2.dismiss();
        }
    }

    /**
     * Runs init only if nothing is missing; otherwise the full permission array is requested and
     * init waits for the result.
     */
    private void initPermission() {
        mPermissionList.clear();
        //判断哪些权限未授予
        for (int i = 0; i < mPermissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, mPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(mPermissions[i]);
            }
        }
        //判断是否为空
        if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
            ActivityCompat.requestPermissions(this, mPermissions, mRequestCode);
        } else {
            //说明权限都已经通过
            init();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == mRequestCode) {
            // Any denial returns without init, leaving omronlib null, which the StopScan calls
            // check for.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            init();
        }
    }

    /**
     * register APP
     */
    private void init() {
        // omronlib is set before registration, so it is non-null even when registerApp fails.
        omronlib = IXDADEXLib.getInstance();
        // registerApp returns false on failure, and then only a short toast is shown.
        boolean flag = IXDADEXLib.getInstance().registerApp("YOUR_IXDADEX_APP_KEY", this);
        Log.e("TAG", "flag===" + flag);
        if (!flag) {
            Toast.makeText(this.getApplicationContext(), "初始化失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both services are unbound and scanning stops whenever the activity leaves view; the
        // guards make each unbind do nothing when that service is not bound.
        unbindService();
        if (omronlib != null) {
            omronlib.StopScan();//停止扫描
        }
        unbindService2();
    }


    @OnClick({R.id.rl_back, R.id.ll_add_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_add_device:
                Bundle bundle = new Bundle();
                bundle.putString("byUserId", byUserId);
                // The add-device screen gets the same byUserId this screen received.
                RxActivityTool.skipActivity(BluetoothDeviceActivity.this, BluetoothDeviceAddActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
         // Only a finished BaiJieActivity measurement, request code 2 with RESULT_MEASURED, is
         // handled here.
         if (requestCode == 2  && resultCode == BaiJieActivity.RESULT_MEASURED){

            // A new dialog is built first because the result is written into its views.
            getBluetoothData();
            RxToast.showToast("已自动获取数据");
            //显示结果
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            String result = data.getStringExtra("result");
            deviceid = data.getStringExtra("deviceid");
            Log.e("TAG","result======"+result);
            TTSUtils.getInstance().speak("已获取到测量值，您可以进行智能分析了");
            // The result is matched against three marker strings in turn; each branch hides the
            // blood-pressure rows and the get-data button and shows a single row.
            if (!TextUtils.isEmpty(result) && result.contains("2450434c41")) {
                //血糖
                int xueTangzhi = getZhuanHuanValue(result);
                // For a value field of "4001", getZhuanHuanValue returns 320, and 320 / 18 =
                // 17.78, shown as "17.8mmol/L".
                String xuetangvalue = divideToOneDecimal(xueTangzhi,18);
                Log.e("TAG","xuetang======"+xuetangvalue);
                rlGetData.setVisibility(View.GONE);
                llSzy.setVisibility(View.GONE);
                llXl.setVisibility(View.GONE);
                llXy.setVisibility(View.GONE);
                llXt.setVisibility(View.VISIBLE);
                tvXtValue.setText(xuetangvalue + "mmol/L");
                tvTimeValue.setText(simpleDateFormat.format(date));


            } else if (result.contains("2450434c51")) {
                //尿酸：本值 * 100 / 16.81
                int xnsValue  = getZhuanHuanValue(result);
                Log.e("TAG","xnsValue======"+xnsValue);
                // For 320: 32000 / 16.81 = 1903.63, which divide rounds half up to 1904; the
                // BigDecimal step then yields the int 1904.
                Double doublexns = (double)xnsValue*100;
                Double xnschushu = 16.81;

                double divideValue = divide(doublexns, xnschushu, 0);
                BigDecimal b  =  new BigDecimal(divideValue);
                double k = b.setScale(0,BigDecimal.ROUND_DOWN).doubleValue();
                int xnsZhi = (int)k;
                llSzy.setVisibility(View.GONE);
                llXl.setVisibility(View.GONE);
                llXy.setVisibility(View.GONE);
                rlGetData.setVisibility(View.GONE);
                llNs.setVisibility(View.VISIBLE);
                tvNsValue.setText(xnsZhi + "umol/L");
                tvTimeValue.setText(simpleDateFormat.format(date));

            } else if (result.contains("2450434c61")) {
                //胆固醇：本值 / 38.66
                int dgcValue  = getZhuanHuanValue(result);
                Log.e("TAG","dgcValue======"+dgcValue);
                // For 320: 320 / 38.66 = 8.277..., rounded half up to 8.28 and shown as
                // "8.28mmol/L".
                Double doubleDgc = (double)dgcValue;
                Double dgcchushu = 38.66;
                double divideValue = divide(doubleDgc, dgcchushu, 2);
                llSzy.setVisibility(View.GONE);
                llXl.setVisibility(View.GONE);
                llXy.setVisibility(View.GONE);
                rlGetData.setVisibility(View.GONE);
                llXz.setVisibility(View.VISIBLE);
                tvTimeValue.setText(simpleDateFormat.format(date));
                tvXzValue.setText(divideValue + "mmol/L");

            }

        }

    }

    /**
     * Divides in float and formats with the pattern "0.0", which rounds half-even by default, so
     * 17.78 gives "17.8" and an exact 0.25 gives "0.2"; the default locale's decimal separator is
     * used, and a zero denominator gives an infinity or NaN text instead of an exception.
     */
    public static String divideToOneDecimal(int numerator,int denominator){
        float num = (float) numerator/denominator;
        DecimalFormat df=new DecimalFormat("0.0");
        return  df.format(num);
    }

    public static double divide(double a, double b, int scale) {
        // Going through Double.toString makes the BigDecimal hold the short decimal text rather
        // than the binary expansion, and the quotient is rounded half up to scale places; a b of
        // zero throws ArithmeticException.
        BigDecimal bd1 = new BigDecimal(Double.toString(a));
        BigDecimal bd2 = new BigDecimal(Double.toString(b));
        //四舍五入
        return bd1.divide(bd2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    //将数据中的两字节小端十六进制值转换成整数
    private int getZhuanHuanValue(String result) {
        // Takes the four hex characters at positions 34 to 37, swaps the two byte pairs and parses
        // base 16, so "4001" becomes "0140", which is 320; a result shorter than 38 characters
        // makes substring throw.
        String hexVlaue = result.substring(34, 38);
        Log.e("TAG", "2222222222222==" + hexVlaue);
        String substring = hexVlaue.substring(0, 2);//73 04 得到73
        Log.e("TAG", "substring===" + substring);
        String substring1 = hexVlaue.substring(2, hexVlaue.length());
        Log.e("TAG", "substring1===" + substring1);
        String s = substring1 + substring;
        Log.e("TAG", "ssssssssss===" + s);
        Integer integer = Integer.valueOf(s, 16);
        Log.e("TAG", "int=====" + integer);
        return integer;
    }
}
