/*
 * Lets the user pick a measuring device from a manufacturer list fetched from the server, take a
 * reading from it, register the device and file the reading as a report. Blood-pressure models
 * connect in two steps. A bind step runs through one bound service and records the device name and
 * id. A sync step then runs through a second service and reads the measurements. Strip-meter
 * models are read by a separate activity whose hex result comes back in onActivityResult. Both
 * paths fill the value labels and register the device. The analysis button then turns those labels
 * back into numbers and posts them before opening the report screen. Shared fields such as
 * mTypeTemp, mDeviceType, mDeviceName, mBindId, shtype and the busy flags carry state between
 * these steps.
 */
package com.weltedor.shezheng.activity;

import android.Manifest;
import android.app.Service;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.weltedor.shezheng.activity.blood.bloodactivity.DeviceShiYongShuoMingActivity;
import com.weltedor.shezheng.activity.blood.model.BpDataInfo;
import com.weltedor.shezheng.activity.blood.service.BpScanService;
import com.weltedor.shezheng.activity.blood.service.BpSyncService;
import com.weltedor.shezheng.activity.blood.view.MyProgressDialog;
import com.weltedor.shezheng.activity.shebeiguanli.MyExListview;
import com.weltedor.shezheng.adapter.ExpandableListviewAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AddBluetoothDataBean;
import com.weltedor.shezheng.bean.AddBluetoothDeviceBean;
import com.weltedor.shezheng.bean.DeviceFactoryBean;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 蓝牙设备添加
 */


public class BluetoothDeviceAddActivity extends BaseActivity {

    /**
     * Assigned in init() and shared statically. The handlers and onStop call StopScan on it only
     * when it is non-null, so they are harmless before init() has run.
     */
    public static IXDADEXLib omronlib = null;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_xz)
    LinearLayout llXz;
    @BindView(R.id.ll_xt)
    LinearLayout llXt;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.edt_sb_type)
    EditText edtSbType;
    @BindView(R.id.tv_test_type)
    TextView tvTestType;
    @BindView(R.id.tv_bl_staus)
    TextView tvBlStaus;
    @BindView(R.id.ll_xy)
    LinearLayout llXy;
    @BindView(R.id.ll_szy)
    LinearLayout llSzy;
    @BindView(R.id.ll_xl)
    LinearLayout llXl;
    @BindView(R.id.btn_zhinengfenxi)
    Button btnZhinengfenxi;
    @BindView(R.id.rl_get_data)
    RelativeLayout rlGetData;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_xt_value)
    TextView tvXtValue;
    @BindView(R.id.tv_dgc_value)
    TextView tvDgcValue;
    @BindView(R.id.tv_bl_lj)
    TextView tvBlLj;
    @BindView(R.id.expand_list_id)
    MyExListview expandListId;
    @BindView(R.id.tv_bl_dk)
    TextView tvBlDk;
    @BindView(R.id.ll_blue_name)
    LinearLayout llBlueName;
    @BindView(R.id.ll_blue_detail)
    LinearLayout llBlueDetail;
    @BindView(R.id.tv_ssy_value)
    TextView tvSsyValue;
    @BindView(R.id.tv_szy_value)
    TextView tvSzyValue;
    @BindView(R.id.tv_xl_value)
    TextView tvXlValue;
    @BindView(R.id.tv_xt_name)
    TextView tvXtName;
    @BindView(R.id.tv_dgc_name)
    TextView tvDgcName;
    @BindView(R.id.tv_time_value)
    TextView tvTimeValue;
    @BindView(R.id.tv_xl_name)
    TextView tvXlName;
    @BindView(R.id.tv_xz_name)
    TextView tvXzName;
    @BindView(R.id.tv_xz_value)
    TextView tvXzValue;
    @BindView(R.id.tv_ssy_name)
    TextView tvSsyName;
    @BindView(R.id.tv_szy_name)
    TextView tvSzyName;
    @BindView(R.id.ll_celiang_value)
    LinearLayout llCeliangValue;
    @BindView(R.id.rl_device)
    RelativeLayout rlDevice;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_select_cs)
    TextView tvSelectCs;
    @BindView(R.id.ll_ns)
    LinearLayout llNs;
    @BindView(R.id.tv_ns_value)
    TextView tvNsValue;
    @BindView(R.id.tv_ns_name)
    TextView tvNsName;
    @BindView(R.id.ll_dgc)
    LinearLayout llDgc;
    @BindView(R.id.ll_sysm)
    LinearLayout llSysm;
    @BindView(R.id.tv_sysm)
    TextView tvSysm;
    @BindView(R.id.ll_time)
    LinearLayout llTime;

    /**
     * Shown while a bind runs. Its handler, myHandler, resets mBindingflag and unbinds the scan
     * service when it gets a message with what == 1.
     */
    private MyProgressDialog mProgressDialog = null;
    /**
     * Shown while a sync runs. Its handler, myHandler2, does the matching reset for mSyncFlag and
     * the sync service.
     */
    private MyProgressDialog myProgressDialog2 = null;
    /**
     * True means no bind is in progress. The bind click clears it before calling bindServie. It is
     * set true again by myHandler, by each bind callback and by onResume, so a stuck bind is
     * released when the screen resumes.
     */
    private boolean mBindingflag = true;
    private String byUserId;
    /**
     * Device id returned by the strip-meter activity. It is sent as "deviceid" for glucose,
     * uric-acid and cholesterol uploads, while blood-pressure uploads use mDeviceName instead.
     */
    private String deviceid;
    /**
     * Filled by getUserList only when the response code is "0"; showUserList does nothing while it
     * is empty.
     */
    private List<UserListBean.DataBean.ListBean> userList = new ArrayList<>();
    private String uid;
    private String typeId;
    private String changshangName;
    /**
     * Group name of the last tapped child. It prefixes the model in labels, is passed on as
     * "changshangname" and is compared against a fixed name in setNewBpInfo.
     */
    private String scName;
    /**
     * Checked one by one in initPermission; if any is missing, the whole array is requested.
     */
    private String[] mPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest
            .permission.WRITE_EXTERNAL_STORAGE};
    private String mBindType = "";

    private String mBindName = "";
    /**
     * Device id from the last successful bind. The sync service receives it in mConnection2, so a
     * sync before any bind passes the empty string.
     */
    private String mBindId = "";
    /**
     * Chosen from the model text at click time; only the two blood-pressure models map to a type.
     * Any other text leaves the previous value, which starts as null.
     */
    private DeviceType mDeviceType;
    /**
     * When this extra is empty, the previous model and measurement type are restored from
     * preferences in initView.
     */
    private String baijievalue;
    private DeviceFactoryBean.DataBean.ManufacturerNameListBean manufacturerNameListBean;
    private List<DeviceFactoryBean.DataBean.ManufacturerNameListBean.AiManufactorEquipmentDOBean> aiManufactorEquipmentDO;
    private List<DeviceFactoryBean.DataBean.ManufacturerNameListBean> manufacturerNameList;
    /**
     * Group names for the list. childList holds one child list per entry here, and both are
     * appended only when the manufacturer name is non-empty, so group index i in one matches index
     * i in the other.
     */
    List<String> list;
    List<List<String>> childList;
    List<String> childListchild;
    /**
     * Sent as "manufactorType". It is set to "5" in setNewBpInfo or to "4" in the strip path, and
     * otherwise stays "".
     */
    private String manufacturerId = "";
    private BPData mShowBp = null;
    /**
     * Model text copied from edtSbType at each click. setNewBpInfo and addBluetoothDevice read it
     * later to pick the prefix and the "equipmentModel" value.
     */
    private String mTypeTemp;
    private BpScanService mService;
    /**
     * Same role as mBindingflag, but for the sync step: false while a sync runs, reset by
     * myHandler2, by the sync callbacks and by onResume.
     */
    private boolean mSyncFlag = true;
    private BpSyncService service2;
    private final int mRequestCode = 100;

    @Override
    public int setContentViewID() {
        return R.layout.activity_bluetooth_device_add;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Used as the "uId" of the report when the analysis button posts the reading.
        byUserId = getIntent().getStringExtra("byUserId");
        // Requests permissions first; init() runs straight away when all are already granted, or
        // from onRequestPermissionsResult otherwise.
        initPermission();
        typeId = getIntent().getStringExtra("eid");
        baijievalue = getIntent().getStringExtra("baijievalue");
        // Each dialog is given its own handler, so closing a dialog through that handler resets
        // only its own flow.
        mProgressDialog = new MyProgressDialog(BluetoothDeviceAddActivity.this, "设备绑定中...", myHandler);
        myProgressDialog2 = new MyProgressDialog(BluetoothDeviceAddActivity.this, "同步数据中...", myHandler2);
        // Restores the last chosen model and measurement type. The stored type is the raw text
        // after the first comma, e.g. "X=43", so it is shown including the part after "=".
        if (TextUtils.isEmpty(baijievalue)) {
            String blueDeviceName = RxSPTool.getString(BluetoothDeviceAddActivity.this, "blue_device_name");
            String celiangType = RxSPTool.getString(BluetoothDeviceAddActivity.this, "celiang_type");
            if (!TextUtils.isEmpty(blueDeviceName)) {
                edtSbType.setText(blueDeviceName);
            }
            if (!TextUtils.isEmpty(celiangType)) {
                tvTestType.setText(celiangType);
            }
        }

    }

    @Override
    public void initData() {
        HttpParams map = new HttpParams();
        // Filter value sent with the manufacturer request; the response drives setData.
        map.put("equipmentType", "12");
        OkGoUtils.normalRequest(Contants.getManufactor, map, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    DeviceFactoryBean deviceFactoryBean = new Gson().fromJson(response.body(), DeviceFactoryBean.class);
                    // Only code "0" fills the list. Any other code or a parse error leaves it
                    // empty; a parse error also shows a toast.
                    if (deviceFactoryBean.getCode().equals("0")) {
                        setData(deviceFactoryBean);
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

    /**
     * Loads the account's user list into userList for the picker; a parse error is only printed
     * and leaves the old list in place.
     */
    private void getUserList() {
        HttpParams map = new HttpParams();
        map.put("userId", RxSPTool.getString(BluetoothDeviceAddActivity.this, "user_id"));
        OkGoUtils.normalRequest(Contants.healthrecordgetUserList, map, new onNormalRequestListener() {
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

    private List<String> mPermissionList = new ArrayList<>();

    /**
     * Builds mPermissionList from the entries not yet granted. For example, if only storage is
     * missing, the list has one entry, but all three permissions are still passed to
     * requestPermissions.
     */
    private void initPermission() {
        mPermissionList.clear();
        for (int i = 0; i < mPermissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, mPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(mPermissions[i]);
            }
        }
        if (mPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(this, mPermissions, mRequestCode);
        } else {
            init();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == mRequestCode) {
            init();
        }
    }

    private void init() {
        // registerApp returns whether registration worked; on false only a toast is shown, and
        // omronlib is still set.
        omronlib = IXDADEXLib.getInstance();
        boolean flag = IXDADEXLib.getInstance().registerApp("YOUR_IXDADEX_APP_KEY", this);
        Log.e("TAG", "flag===" + flag);
        if (flag == false) {
            Toast.makeText(getApplicationContext(), "初始化失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the group names and child entries for the expandable list. Any exception here, such
     * as a null list, is caught by the caller's onSuccess, which prints it and shows a toast.
     */
    private void setData(DeviceFactoryBean deviceFactoryBean) {
        // Worked example: tradeName "T", model "M1", measurementType "X", equipmentUserType "43"
        // give the child text "T_M1,X=43". A field that is null is joined as the text null.
        manufacturerNameList = deviceFactoryBean.getData().getManufacturerNameList();
        childList = new ArrayList<>();
        list = new ArrayList<>();
        for (int i = 0; i < manufacturerNameList.size(); i++) {
            childListchild = new ArrayList<>();

            // A null manufacturer entry adds neither a group nor a child list, keeping the two
            // lists aligned.
            if (manufacturerNameList.get(i) != null) {
                String manufacturerName = manufacturerNameList.get(i).getManufacturerName();
                if (!TextUtils.isEmpty(manufacturerName)) {
                    list.add(manufacturerName);
                }
                aiManufactorEquipmentDO = manufacturerNameList.get(i).getAiManufactorEquipmentDO();
                for (int j = 0; j < aiManufactorEquipmentDO.size(); j++) {
                    String tradeName = aiManufactorEquipmentDO.get(j).getTradeName();
                    String equipmentModel = aiManufactorEquipmentDO.get(j).getEquipmentModel();
                    String measurementType = aiManufactorEquipmentDO.get(j).getMeasurementType();
                    String equipmentUserType = aiManufactorEquipmentDO.get(j).getEquipmentUserType();
                    // An entry is kept when at least one of its four fields is non-empty.
                    if (!TextUtils.isEmpty(tradeName) && tradeName!=null || !TextUtils.isEmpty(equipmentModel) && equipmentModel!=null || !TextUtils.isEmpty(measurementType) && measurementType!=null || !TextUtils.isEmpty(equipmentUserType) && equipmentUserType!=null) {
                        childListchild.add(tradeName + "_" + equipmentModel + "," + measurementType + "=" + equipmentUserType);
                    }

                }
                if (!TextUtils.isEmpty(manufacturerName)) {
                    childList.add(childListchild);
                }
            }

        }
        // The adapter gets the same two lists that the click listener indexes by groupPosition and
        // childPosition.
        ExpandableListviewAdapter adapter = new ExpandableListviewAdapter(this, list, childList);
        expandListId.setAdapter(adapter);

        expandListId.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
                // Returning false leaves expanding and collapsing to the list view's default
                // handling.
                return false;
            }
        });
        //默认展开第一个一级列表
        expandListId.expandGroup(0);

        //二级列表点击事件
        expandListId.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                // Parses the child text back into its parts. For "T_M1,X=43": split on "," gives
                // "T_M1" and "X=43", split on "_" gives model "M1", and split on "=" gives "43"
                // into shtype. Text without these separators makes the array indexing throw.
                Log.e("TAG", "ssssssssss===" + childList.get(groupPosition).get(childPosition));
                scName = list.get(groupPosition);
                String childName = childList.get(groupPosition).get(childPosition);
                String[] s = childName.split(",");
                String tradeNameAndModel = s[0];
                String[] tradeNameAndModelParts = tradeNameAndModel.split("_");
                tvDeviceName.setText("设备名称:" + scName + tradeNameAndModelParts[1]);
                edtSbType.setText(tradeNameAndModelParts[1]);
                // The model and type are saved so initView can restore them on the next visit when
                // no baijievalue extra is passed.
                RxSPTool.putString(BluetoothDeviceAddActivity.this, "blue_device_name", tradeNameAndModelParts[1]);
                String testType = s[1];
                String[] test = testType.split("=");
                tvTestType.setText("测量类型:" + test[0]);
                shtype = test[1];
                RxSPTool.putString(BluetoothDeviceAddActivity.this, "celiang_type", s[1]);
                changshangName = tradeNameAndModelParts[1];
                // Model names containing BK or PD use the strip-meter search flow, so the bind and
                // get-data controls are hidden. Every other model shows those controls instead.
                if (changshangName.contains("BK")||changshangName.contains("PD")) {
                    tvSearch.setVisibility(View.VISIBLE);
                    tvBlLj.setVisibility(View.GONE);
                    tvBlDk.setVisibility(View.GONE);
                    rlGetData.setVisibility(View.GONE);
                } else {
                    tvSearch.setVisibility(View.GONE);
                    tvBlLj.setVisibility(View.VISIBLE);
                    tvBlDk.setVisibility(View.VISIBLE);
                    rlGetData.setVisibility(View.VISIBLE);
                }
                adapter.setIndex(groupPosition, childPosition);
                // Returning true marks the child click as handled.
                return true;
            }
        });

        //关闭二级列表的时候触发
        expandListId.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });

        //打开二级列表的时候触发
        expandListId.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and @OnClick handler; any code touching these views needs
        // this to have run.
        ButterKnife.bind(this);
    }


    @OnClick({ R.id.btn_zhinengfenxi, R.id.ll_sysm, R.id.tv_bl_lj, R.id.tv_bl_dk, R.id.rl_get_data, R.id.tv_search, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //智能分析
            case R.id.btn_zhinengfenxi:
                // Before posting, checks that the labels for the selected model hold a reading;
                // any other model text stops with a prompt to choose a device.
                mTypeTemp = edtSbType.getText().toString();
                if ("HEM-9200T".equals(mTypeTemp) || "U32J".equals(mTypeTemp)) {
                    String ssy = tvSsyValue.getText().toString().trim();
                    String szy = tvSzyValue.getText().toString().trim();
                    String xl = tvXlValue.getText().toString().trim();
                    if (TextUtils.isEmpty(ssy)) {
                        RxToast.showToast("收缩压(高压)不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(szy)) {
                        RxToast.showToast("舒张压(低压)不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(xl)) {
                        RxToast.showToast("心率不能为空");
                        return;
                    }
                } else if ("BK6-20MD".equals(mTypeTemp) || "PD-G001-3-P".equals(mTypeTemp)) {
                    String xt = tvXtValue.getText().toString().trim();
                    String ns = tvNsValue.getText().toString().trim();
                    String dgc = tvXzValue.getText().toString().trim();
                    //血糖、尿酸、胆固醇三项中必须恰好有一项有值
                    boolean onlyXt = !TextUtils.isEmpty(xt) && TextUtils.isEmpty(ns) && TextUtils.isEmpty(dgc);
                    boolean onlyNs = TextUtils.isEmpty(xt) && !TextUtils.isEmpty(ns) && TextUtils.isEmpty(dgc);
                    boolean onlyDgc = TextUtils.isEmpty(xt) && TextUtils.isEmpty(ns) && !TextUtils.isEmpty(dgc);
                    if (!onlyXt && !onlyNs && !onlyDgc) {
                        RxToast.showToast("请先获取数据再进行智能分析");
                        return;
                    }
                } else {
                    RxToast.showToast("请先选择蓝牙设备");
                    return;
                }
                Log.e("TAG", "isJumpReport==" + isJumpReport);
                // onResume sets this false, so the check only blocks while it still holds true.
                if (isJumpReport) {
                    RxToast.showToast("此报告已指定过用户，不可重复指定!");
                    break;
                }
                // Posts the reading for the user passed in the intent as "byUserId".
                addBluetoothData(byUserId);
                break;
            case R.id.tv_bl_lj:
                mTypeTemp = edtSbType.getText().toString();
                if (TextUtils.isEmpty(mTypeTemp)) {
                    RxToast.showToast("请输入设备型号");
                    return;
                }
                Log.e("TAG", "mtypeTemp====" + mTypeTemp);
                // A model text other than these two still starts a bind, with mDeviceType keeping
                // its previous value.
                if ("HEM-9200T".equals(mTypeTemp)) {
                    mDeviceType = DeviceType.BLOOD_9200T;
                } else if ("U32J".equals(mTypeTemp)) {
                    mDeviceType = DeviceType.U32J;
                }
                // Blocks a second bind until a callback, the handler or onResume sets the flag
                // back.
                if (mBindingflag) {
                    mBindingflag = false;
                    bindServie();
                } else {
                    Toast.makeText(BluetoothDeviceAddActivity.this, "正在绑定设备，请勿重复点击", Toast.LENGTH_LONG).show();
                }
                break;
            //返回
            case R.id.rl_back:
                finish();
                break;
            //获取数据
            case R.id.rl_get_data:
                mTypeTemp = edtSbType.getText().toString();
                // The status label is the only connection signal. onBindComplete and the strip
                // flow set it to the connected text, and the scan failure callback sets it to the
                // unconnected text.
                String islj = tvBlStaus.getText().toString();
                Log.e("TAG", "lj====" + islj);
                if (TextUtils.isEmpty(mTypeTemp)) {
                    RxToast.showToast("请输入设备型号");
                    return;
                }
                Log.e("TAG", "mtypeTemp====" + mTypeTemp);
                if ("HEM-9200T".equals(mTypeTemp)) {
                    mDeviceType = DeviceType.BLOOD_9200T;
                } else if ("U32J".equals(mTypeTemp)) {
                    mDeviceType = DeviceType.U32J;
                } else {
                    RxToast.showToast("请连接设备后再获取数据");
                    return;
                }
                if (mDeviceType == null) {
                    Toast.makeText(this, "请先选择设备类型", Toast.LENGTH_LONG).show();
                    return;
                }
                // Only the exact connected text starts a sync; any other label text falls through
                // to break without a message.
                if ("连接状态:未连接".equals(islj)) {
                    RxToast.showToast("设备未连接，无法获取数据");
                    return;
                }
                if ("连接状态:已连接".equals(islj)) {
                    // The dialog is shown before binding, and mSyncFlag blocks repeat taps until
                    // the read finishes or fails.
                    if (mSyncFlag) {
                        mSyncFlag = false;
                        if (myProgressDialog2 != null) {
                            myProgressDialog2.showDialog();
                        }
                        //同步测量值
                        bindServie2();
                        return;
                    } else {
                        Toast.makeText(BluetoothDeviceAddActivity.this, "正在同步数据，请勿重复点击", Toast
                                .LENGTH_LONG).show();
                    }
                }

                break;
            //点击搜索
            case R.id.tv_search:
                Toast.makeText(this, "友情提示:请先打开设备，插入试条", Toast.LENGTH_LONG).show();
                // Request code 1 is also used for the Bluetooth enable prompt; onActivityResult
                // tells them apart by the RESULT_MEASURED result code.
                Intent intent = new Intent(this, BaiJieActivity.class);
                startActivityForResult(intent, 1);
                break;
            //点击用户指南
            case R.id.ll_sysm:
                RxActivityTool.skipActivity(this, DeviceShiYongShuoMingActivity.class);
                break;
        }
    }

    /**
     * Acts only on what == 1. It stops the scan, closes the bind dialog, allows a new bind and
     * unbinds the scan service.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (omronlib != null) {
                    omronlib.StopScan();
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
     * Sync counterpart of myHandler: stops the scan, allows a new sync, closes the sync dialog and
     * unbinds the sync service.
     */
    private Handler myHandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (omronlib != null) {
                    omronlib.StopScan();
                }
                mSyncFlag = true;
                if (myProgressDialog2 != null && myProgressDialog2.isShowing()) {
                    myProgressDialog2.dismiss();
                }
                unbindService2();
            }
        }
    };

    /**
     * Shows the bind dialog and schedules its dismissal 5000 ms later on a new Timer thread.
     */
    private void showDialog() {
        mProgressDialog.showDialog();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                mProgressDialog.dismiss();
            }
        };
        Timer timer = new Timer();
        timer.schedule(task, 5000);
    }

    /**
     * One flag per binding. While either service is bound, the other bind call is skipped, and
     * each unbind method clears its own flag.
     */
    private boolean mIsBondService = false;
    private boolean mIsBondService2 = false;

    /**
     * Binds through the application context and marks the flag at once, before onServiceConnected
     * arrives. If either service is still marked bound, nothing is bound but the caller's dialog
     * stays open.
     */
    private void bindServie2() {
        if (mIsBondService == false && mIsBondService2 == false) {
            Intent intent = new Intent(BluetoothDeviceAddActivity.this, BpSyncService.class);
            getApplicationContext().bindService(intent, mConnection2, Service.BIND_AUTO_CREATE);
            mIsBondService2 = true;
        }
    }

    /**
     * The dialog is shown even when the bind is skipped because a service is still marked bound.
     */
    private void bindServie() {
        if (mProgressDialog != null) {
            mProgressDialog.showDialog();
        }
        if (mIsBondService == false && mIsBondService2 == false) {
            Intent intent = new Intent(BluetoothDeviceAddActivity.this, BpScanService.class);
            getApplicationContext().bindService(intent, mConnection, Service.BIND_AUTO_CREATE);
            mIsBondService = true;
        }
    }

    /**
     * Unbinds, then calls onDestroy on the held service object directly and drops it. The flag
     * makes a second call, such as the one in onStop, do nothing.
     */
    private void unbindService() {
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
     * Sync counterpart of unbindService, guarded by mIsBondService2 in the same way.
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
     * mDeviceType is read when the connection arrives, so the click handler must set it before
     * bindServie is called.
     */
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast assumes the binder comes from BpScanService's LocalBinder, the service this
            // connection is bound to.
            BpScanService.LocalBinder binder = (BpScanService.LocalBinder) service;
            mService = binder.getService();
            mService.setMyCallBack(mIxdadexBleCallBack, mDeviceType);
            Log.e("TAG", "mdeeeee=====" + mDeviceType);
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
     * Hands the sync callback, the device type and the id from the earlier bind to the sync
     * service, then prompts the user to measure first.
     */
    private ServiceConnection mConnection2 = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            BpSyncService.LocalBinder binder = (BpSyncService.LocalBinder) service;
            service2 = binder.getService();
            service2.setMyCallBack(mIxdadexBleCallBack2, mDeviceType, mBindId);
            Log.e("TAG", "mDeviceType" + mDeviceType + "==mBindId==" + mBindId);
            RxToast.showToast("友情提示：请测量后再获取数据");
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            if (service2 != null) {
                service2.onDestroy();
                service2 = null;
            }
        }

    };
    /**
     * Callbacks for the sync step. Each outcome releases the sync service and mSyncFlag so the
     * get-data button works again.
     */
    private IXDADEXLib.IxdadexBleCallBack mIxdadexBleCallBack2 = new IXDADEXLib.IxdadexBleCallBack() {
        @Override
        public void onFailure(OMRONBLEErrMsg errMsg) {
            unbindService2();
            mSyncFlag = true;
            if (myProgressDialog2 != null && myProgressDialog2.isShowing()) {
                myProgressDialog2.dismiss();
            }
            final OMRONBLEErrMsg fErrMsg = errMsg;
            BluetoothDeviceAddActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    // Error code 1 opens the system prompt to turn Bluetooth on; other codes only
                    // end the sync.
                    if (fErrMsg.getErrCode() == 1) {
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableBtIntent, 1);
                    }
                }
            });
        }

        @Override
        public void onBindComplete(String deviceName, String deviceId) {

        }

        @Override
        public void onDataReadComplete(List<BPData> data) {
            mSyncFlag = true;
            if (myProgressDialog2 != null && myProgressDialog2.isShowing()) {
                myProgressDialog2.dismiss();
            }
            unbindService2();
            List<BpDataInfo> bpDataInfos = new ArrayList<BpDataInfo>();
            mShowBp = null;
            for (int i=0;i<data.size();i++) {
                BpDataInfo info = new BpDataInfo();
                BPData bp = data.get(i);
                info.setmSystolic(bp.getSystolic());
                Log.e("TAG", "11111===" + bp.getSystolic());
                info.setmDiastolic(bp.getDiastolic());
                info.setmPulse(bp.getPulse());
                info.setmArrhythmiaFlg(bp.getArrhythmiaFlg());
                info.setmBmFlg(bp.getBmFlg());
                info.setmCwsFlg(bp.getCwsFlg());
                info.setmMeasureTime(bp.getMeasureTime());
                info.setmDeviceType(mBindType);
                bpDataInfos.add(info);
                if (i == (data.size() - 1)) {
                    // mShowBp is set before the runnable is posted, so the UI thread reads the
                    // last record.
                    mShowBp = bp;
                    BluetoothDeviceAddActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            setNewBpInfo(mShowBp);
                        }
                    });
                }
                Log.e("TAG","高压 ： "+bp.getSystolic());
                Log.e("TAG","低压 ： "+bp.getDiastolic());
                Log.e("TAG","脉搏 ： "+bp.getPulse());
                Log.e("TAG","测量时间 ： "+bp.getMeasureTime());

            }
        }
    };
    /**
     * Callbacks for the bind step. Every outcome resets mBindingflag, unbinds the scan service and
     * closes the bind dialog.
     */
    private IXDADEXLib.IxdadexBleCallBack mIxdadexBleCallBack = new IXDADEXLib.IxdadexBleCallBack() {

        @Override
        public void onFailure(final OMRONBLEErrMsg errMsg) {
            // Any exception while resetting is printed and swallowed, so the callback returns
            // normally.
            try {
                tvBlStaus.setText("连接状态:未连接");
                runOnUiThread(new Runnable() {
                    public void run() {
                        Log.e("TAG", "onFailure errcode:" + errMsg.getErrCode() + ",errMsg:" + errMsg.getErrMsg());
                        if (errMsg.getErrCode() == 1) {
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
            runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(BluetoothDeviceAddActivity.this, "蓝牙设备绑定成功", Toast.LENGTH_LONG).show();
                    Log.e("TAG", "onBindComplete deviceName:" + deviceName + ",deviceId:" + deviceId);
                    tvBlStaus.setText("连接状态:已连接");

                    mDeviceName = deviceName;
                    mBindId = deviceId;
                    showTitle();
                }
            });
            mBindingflag = true;
            // The scan service is released right after binding, so a later sync binds the separate
            // sync service from scratch.
            unbindService();
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        public void onDataReadComplete(List<BPData> data) {
            mBindingflag = true;
            unbindService();
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }

    };

    @Override
    protected void onResume() {
        super.onResume();
        isJumpReport = false;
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
     * Runs on the UI thread. The labels get units appended, e.g. systolic 120 becomes "120mmHg",
     * which addBluetoothData later splits off again. It then registers the device with a prefix
     * chosen by model.
     */
    private void setNewBpInfo(final BPData bp) {
        TTSUtils.getInstance().speak("已获取到测量值，您可以进行智能分析了");
        llCeliangValue.setVisibility(View.VISIBLE);
        llXy.setVisibility(View.VISIBLE);
        llSzy.setVisibility(View.VISIBLE);
        llXy.setVisibility(View.VISIBLE);
        llXl.setVisibility(View.VISIBLE);
        llTime.setVisibility(View.VISIBLE);
        tvSsyValue.setText(bp.getSystolic() + "mmHg");
        tvSzyValue.setText(bp.getDiastolic() + "mmHg");
        tvXlValue.setText(bp.getPulse() + "次/分");
        tvTimeValue.setText(DateUtil.date2String(DateUtil.timestampToDate(bp.getMeasureTime())));
        rlGetData.setVisibility(View.GONE);
        // manufacturerId becomes "5" only when the chosen group name equals this literal;
        // otherwise it keeps its earlier value.
        if ("欧姆龙".equals(scName)) {
            manufacturerId = "5";
        }
        //equipmentPrefix：HEM-9200T 为 BLEsmart_00000116，U32J 为 BLEsmart_0000033A
        if ("HEM-9200T".equals(mTypeTemp)) {
            equipmentPrefix = "BLEsmart_00000116";
        } else if ("U32J".equals(mTypeTemp)) {
            equipmentPrefix = "BLEsmart_0000033A";
        }
        addBluetoothDevice(manufacturerId, equipmentPrefix);
    }

    //添加蓝牙设备
    private void addBluetoothDevice(String manufacturerId, String equipmentPrefix) {
        HttpParams map = new HttpParams();
        map.put("equipmentModel", mTypeTemp);
        map.put("equipmentPrefix", equipmentPrefix);
        // mDeviceName comes from onBindComplete in the blood-pressure flow, or from the
        // strip-meter device id in onActivityResult.
        map.put("equipmentSn", mDeviceName);
        map.put("manufactorType", manufacturerId);
        map.put("equipmentUserType", shtype);
        map.put("userId", RxSPTool.getString(BluetoothDeviceAddActivity.this, "user_id"));
        OkGoUtils.normalRequest(Contants.addBluetoothEquipment, map, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("TAG", "params------------" + map);

                    AddBluetoothDeviceBean addBluetoothDeviceBean = new Gson().fromJson(response.body(),
                            AddBluetoothDeviceBean
                                    .class);
                    if (addBluetoothDeviceBean.getCode().equals("0")) {
                        String data = addBluetoothDeviceBean.getData();
                        RxToast.showToast(data);
                    } else {
                        String msg = addBluetoothDeviceBean.getMsg();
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
     * Shows the hint 5000 ms after a bind succeeds, scheduled on a new Timer thread.
     */
    private void showTitle() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                ToastUtils.show(BluetoothDeviceAddActivity.this, "友情提示:设备已连接，可以开始测量了。");
            }
        };
        Timer timer = new Timer();
        timer.schedule(task, 5000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unbindService();
        if (omronlib != null) {
            omronlib.StopScan();
        }
        unbindService2();
    }

    /**
     * Lists user names in a picker; picking position i posts the reading for userList.get(i)'s id.
     * An empty or null list shows nothing.
     */
    private void showUserList() {
        List<String> li = new ArrayList<>();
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
                public void onItemPicked(int position, String item) {
                    uid = userList.get(position).getId();
                    Log.e("TAG", "uid==" + uid);
                    addBluetoothData(uid);
                }
            });
            picker.show();
        }
    }

    //添加直接测量到报告
    private void addBluetoothData(String uid) {
        String[] ms = tvSzyValue.getText().toString().split("mm");
        String[] mms = tvSsyValue.getText().toString().split("mm");
        String[] cs = tvXlValue.getText().toString().split("次");
        String sxt = tvXtValue.getText().toString().trim();
        Log.e("TAG", "sxt=====" + sxt);
        String[] xt = tvXtValue.getText().toString().split("mmol/L");
        Log.e("TAG", "xt=====" + xt);
        Log.e("TAG", "xt=====" + xt[0]);
        String sns = tvNsValue.getText().toString().trim();
        String[] ns = tvNsValue.getText().toString().split("umol/L");
        Log.e("TAG", "ns=====" + ns);
        Log.e("TAG", "ns=====" + ns[0]);
        String sdgc = tvXzValue.getText().toString().trim();
        Log.e("TAG", "ssssssssss===" + sdgc);
        String[] dgc = tvXzValue.getText().toString().split("mmol/L");
        Log.e("TAG", "dgc=====" + dgc);
        Log.e("TAG", "dgc=====" + dgc[0]);
        HttpParams map = new HttpParams();
        map.put("dataSource", "Android");
        if (!TextUtils.isEmpty(ms[0]) && !TextUtils.isEmpty(mms[0]) && !TextUtils.isEmpty(cs[0])) {
            map.put("deviceid", mDeviceName);
            map.put("diastolic", ms[0]);
            map.put("milliliter", cs[0]);
            map.put("reportType", "43");
            map.put("systolic", mms[0]);
            map.put("equipmentUserType", shtype);
        }
        // Checked in the order glucose, uric acid, cholesterol, and only the first filled label is
        // used. These branches put the same keys as the blood-pressure block, with "deviceid"
        // taken from the strip flow.
        if (!TextUtils.isEmpty(sxt) && !"".equals(sxt)) {
            map.put("deviceid", deviceid);
            map.put("diastolic", "");
            map.put("milliliter", xt[0]);
            map.put("reportType", "44");
            map.put("systolic", "");
            map.put("equipmentUserType", "44");
        } else if (!TextUtils.isEmpty(sns) && !"".equals(sns)) {
            map.put("deviceid", deviceid);
            map.put("diastolic", "");
            map.put("milliliter",ns[0]);
            map.put("reportType", "46");
            map.put("systolic", "");
            map.put("equipmentUserType", "46");
        } else if (!TextUtils.isEmpty(sdgc) && !"".equals(sdgc)) {
            map.put("deviceid", deviceid);
            map.put("diastolic", "");
            map.put("milliliter", dgc[0]);
            map.put("reportType", "45");
            map.put("systolic", "");
            map.put("equipmentUserType", "45");
        }
        map.put("uId", uid);
        map.put("userId", RxSPTool.getString(BluetoothDeviceAddActivity.this, "user_id"));
        OkGoUtils.normalRequest(Contants.addBluetoothData, map, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("TAG", "params===========" + map);
                    AddBluetoothDataBean addBluetoothDataBean = new Gson().fromJson(response.body(), AddBluetoothDataBean.class);
                    // On code "0", the returned record id and function type go into the bundle for
                    // ReportDetailsNewActivity. Any other code shows the server message, and a
                    // parse error is only printed.
                    if (addBluetoothDataBean.getCode().equals("0")) {
                        String dataId = addBluetoothDataBean.getData().getRecordId();
                        String funcationType = addBluetoothDataBean.getData().getFuncationType();
                        Bundle bundle = new Bundle();
                        bundle.putString("dataid", dataId);
                        bundle.putString("changshangname", scName);
                        if (!TextUtils.isEmpty(changshangName)) {
                            // eid and shtype follow the model name. Blood-pressure models send the
                            // shtype from the list selection, while strip models send the code of
                            // the label that is filled.
                            if (changshangName.contains("9200T") || changshangName.contains("32J")) {
                                bundle.putString("shtype", shtype);
                                bundle.putString("eid", "43");
                                bundle.putString("functionType", funcationType);
                            } else if (changshangName.contains("BK") || changshangName.contains("PD")) {
                                String tvXt = tvXtValue.getText().toString().trim();
                                String tvNs = tvNsValue.getText().toString().trim();
                                String tvDgc = tvXzValue.getText().toString().trim();
                                if (!TextUtils.isEmpty(tvXt)) {
                                    bundle.putString("eid", "44");
                                    bundle.putString("shtype", "44");
                                    bundle.putString("functionType", funcationType);
                                } else if(!TextUtils.isEmpty(tvNs)){
                                    bundle.putString("eid", "46");
                                    bundle.putString("shtype", "46");
                                    bundle.putString("functionType", funcationType);
                                } else if(!TextUtils.isEmpty(tvDgc)){
                                    bundle.putString("eid", "45");
                                    bundle.putString("shtype", "45");
                                    bundle.putString("functionType", funcationType);
                                }
                            }
                        }
                        RxActivityTool.skipActivity(BluetoothDeviceAddActivity.this, ReportDetailsNewActivity.class, bundle);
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

    private String mDeviceName;
    private String mDeviceId;
    /**
     * Set from the text after "=" when a list child is tapped.
     */
    private String shtype; //检测类型："43": 血压， "44": 血糖   "45"：血脂.  "46"：尿酸
    private String equipmentUserType;
    /**
     * Sent as "equipmentPrefix"; chosen by model in setNewBpInfo or cut from the device id in the
     * strip flow.
     */
    private String equipmentPrefix = "";
    /**
     * Starts true, but onResume sets it false before the user can tap.
     */
    private boolean isJumpReport = true;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == BaiJieActivity.RESULT_MEASURED) {
                tvBlStaus.setText("连接状态:已连接");
                llCeliangValue.setVisibility(View.VISIBLE);
                RxToast.showToast("已自动获取数据");
                String result = data.getStringExtra("result");
                deviceid = data.getStringExtra("deviceid");
                Log.e("TAG", "deviceid===" + deviceid);
                tvSelectCs.setText("设备型号:" + scName + changshangName);
                TTSUtils.getInstance().speak("已获取到测量值，您可以进行智能分析了");
                if (!TextUtils.isEmpty(result) && result.contains("2450434c41")) {
                    // Worked example: a decoded 300 gives 300 / 18 = 16.666…, shown as
                    // "16.7mmol/L".
                    int xuetangVluae = getZhuanHuanValue(result);
                    String xuetangvalue = divideToOneDecimal(xuetangVluae, 18);
                    Log.e("TAG", "xuetang======" + xuetangvalue);
                    rlGetData.setVisibility(View.GONE);
                    llXz.setVisibility(View.GONE);
                    llNs.setVisibility(View.GONE);
                    llXt.setVisibility(View.VISIBLE);
                    tvXtValue.setText(xuetangvalue + "mmol/L");
                } else if (result.contains("2450434c51")) {
                    int xnsValue = getZhuanHuanValue(result);
                    Log.e("TAG", "xnsValue======" + xnsValue);
                    // Worked example: 300 × 100 = 30000, and 30000 / 16.81 = 1784.65… rounds at
                    // scale 0 to 1785, shown as "1785umol/L".
                    Double doublexns =(double)xnsValue*100;
                    Double xnschushu =16.81;
                    double divideValue = divide(doublexns, xnschushu, 0);
                    int xnsZhi = new Double(divideValue).intValue();
                    rlGetData.setVisibility(View.GONE);
                    llNs.setVisibility(View.VISIBLE);
                    llXz.setVisibility(View.GONE);
                    llXt.setVisibility(View.GONE);
                    tvNsValue.setText(xnsZhi + "umol/L");
                } else if (result.contains("2450434c61")) {
                    int dgcValue = getZhuanHuanValue(result);
                    Log.e("TAG", "dgcValue======" + dgcValue);
                    // Worked example: 300 / 38.66 = 7.7599… rounds at scale 2 to 7.76, shown as
                    // "7.76mmol/L".
                    Double doubleDgc =(double) dgcValue;
                    Double dgcchushu =38.66;
                    double divideValue = divide(doubleDgc, dgcchushu, 2);
                    rlGetData.setVisibility(View.GONE);
                    llXz.setVisibility(View.VISIBLE);
                    llXt.setVisibility(View.GONE);
                    llNs.setVisibility(View.GONE);
                    tvXzValue.setText(divideValue + "mmol/L");
                }
                // For an id containing this literal, the prefix is the text before the first "-".
                // For example, "X-12" gives prefix "X", and the whole id becomes mDeviceName
                // before the device is registered.
                if (deviceid.contains("BeneCheck")) {
                    mTypeTemp = edtSbType.getText().toString();
                    manufacturerId = "4";
                    String[] bj = deviceid.split("-");
                    mDeviceName =deviceid;
                    equipmentPrefix=bj[0];
                    addBluetoothDevice(manufacturerId, equipmentPrefix);
                }
            }
        }
    }
    /**
     * Divides as float and formats with one decimal using DecimalFormat's default half-even
     * rounding. For example, 266 / 18 = 14.777… gives "14.8".
     */
    public static String divideToOneDecimal(int numerator, int denominator) {
        float num = (float) numerator / denominator;
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(num);
    }
    //进行相除
    public static double divide(double a, double b, int scale){
        BigDecimal bd1 = new BigDecimal(Double.toString(a));
        BigDecimal bd2 = new BigDecimal(Double.toString(b));
        return bd1.divide(bd2,scale,BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    //传入一个字符串进行截取转成int类型
    private int getZhuanHuanValue(String result) {
        String hexVlaue = result.substring(34, 38);
        Log.e("TAG", "2222222222222==" + hexVlaue);
        String substring = hexVlaue.substring(0, 2); //截取前两位  例如4f5f的前两位 4f
        Log.e("TAG", "substring===" + substring);
        String substring1 = hexVlaue.substring(2, hexVlaue.length());//截取后两位  例如4f5f的后两位 5f
        Log.e("TAG", "substring1===" + substring1);
        String s = substring1 + substring;  //将后面的两位放前面拼接  例如：5f4f
        Log.e("TAG", "ssssssssss===" + s);
        Integer integer = Integer.valueOf(s, 16);//将十六进制的值转换为十进制
        Log.e("TAG", "int=====" + integer);
        return integer;
    }
}
