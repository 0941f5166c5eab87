/*
 * Lets a user speak a blood pressure, heart rate or blood oxygen reading, turns the recognized
 * speech into numbers in four edit fields, and sends them to the server as a measurement for a
 * chosen family user. Holding the AudioRecordButton calls onStart, which starts the cloud
 * SpeechRecognizer; releasing it calls onFinished, which stops it. Each result reaches
 * printResult, which finds a keyword in the joined text and copies the digits after it into the
 * matching field. The analysis button opens a report-type dialog, which loads the type list
 * through getDataType. Confirming a known type sets shtype, and getShouBiaoDetail then checks the
 * fields, posts them with the picked user's uid and opens the report screen. The user list, the
 * type list, shtype, uid and secondId are activity fields shared by these steps, so a user and a
 * type must both be picked before a request can succeed.
 */
package com.weltedor.shezheng.activity.shebeiguanli;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.BasePermissionActivity;
import com.weltedor.shezheng.activity.ReportDetailsNewActivity;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.healthequepment.AudioRecordButton;
import com.weltedor.shezheng.bean.DeviceChildrenBean;
import com.weltedor.shezheng.bean.ShouBiaoTypeBean;
import com.weltedor.shezheng.bean.UserListBean;
import com.weltedor.shezheng.bean.ValueLabelBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.FucUtil;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.utils.JsonParser;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.TTSUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives record start, finish, vibration and permission callbacks from the AudioRecordButton,
 * because init registers this activity as its listener.
 */
public class YuYinShouBiaoJianCeActivity extends BasePermissionActivity implements AudioRecordButton.AudioFinishRecorderListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_yuyin)
    AudioRecordButton ivYuyin;
    @BindView(R.id.tv_xuanze_user)
    TextView tvXuanzeUser;
    @BindView(R.id.tv_add_user)
    TextView tvAddUser;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.ll_shousuoya)
    LinearLayout llShousuoya;
    @BindView(R.id.ll_shuzhangya)
    LinearLayout llShuzhangya;
    @BindView(R.id.ll_xueyang)
    LinearLayout llXueyang;
    @BindView(R.id.ll_xinlv)
    LinearLayout llXinlv;
    @BindView(R.id.btn_zhinengfenxi)
    Button btnZhinengfenxi;
    @BindView(R.id.tv_shousuoya)
    EditText tvShousuoya;
    @BindView(R.id.tv_shuzhangya)
    EditText tvShuzhangya;
    @BindView(R.id.tv_xueyang)
    EditText tvXueyang;
    @BindView(R.id.tv_xinlv)
    EditText tvXinlv;
    private String shtype;//测量类型

    /**
     * Value of the report subtype picked in the device dialog, taken from valueList at the picked
     * index and passed on to the report screen.
     */
    private String secondId;
    private TextView title;
    private LinearLayout more;
    private TextView tvSelectDeviceType;
    private TextView tvQx;
    private TextView tvQd;

    /**
     * Users returned by getUserList, in server order; the picker's row index is used directly as
     * an index into this list.
     */
    private List<UserListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Id of the user picked in showUserList, sent as uId; it stays null until a row is picked.
     */
    private String uid;
    /**
     * Read from the launching intent and only passed on to the report screen.
     */
    private String eid;
    /**
     * Id of the saved measurement returned by the server, handed to ReportDetailsNewActivity.
     */
    private String dataid;

    // 语音听写对象
    private SpeechRecognizer mIat;

    /**
     * Result code of the last startListening call made by executeStream, compared with
     * ErrorCode.SUCCESS.
     */
    int ret = 0; // 函数调用返回值

    // 权限请求码
    private final int REQUEST_PERMISSIONN_ID = 1;
    /**
     * Subtypes taken from the report-type response, kept in the same order as the labels in the
     * device picker so one index selects both label and value.
     */
    private List<ValueLabelBean> valueList = new ArrayList<>();
    // 语音听写UI
    private RecognizerDialog mIatDialog;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * Read by setParam for each recognizer setting, with defaults that match the values init sets.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Order matters here: the toast must exist before init, because the recognizer's init callback
     * may call showTip, and binding must come before init, which uses ivYuyin.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_yin_shou_biao_jian_ce);
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        // Fills the @BindView fields from the layout set just above; any earlier use of them would
        // see null.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Reads the intent data, requests the user list, registers the record-button listener, then
     * creates the recognizer and sets its first parameters.
     */
    private void init() {
        // getExtras() must not be null here, so this screen has to be started with an extras
        // bundle.
        eid = getIntent().getExtras().getString("eid");
        // onResume requests the same list again, so the list is fetched twice on first launch; the
        // later response replaces the earlier one.
        getUserList();
        // Without this listener, pressing the record button would never start or stop recognition.
        ivYuyin.setAudioFinishRecorderListener(this);
        // 初始化识别对象
        mIat = SpeechRecognizer.createRecognizer(YuYinShouBiaoJianCeActivity.this, mInitListener);
        //2.设置听写参数
        mIat.setParameter(SpeechConstant.CLOUD_GRAMMAR, null);
        // 设置听写领域
        mIat.setParameter(SpeechConstant.SUBJECT, null);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        // 设置语言
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置语言区域
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        // 设置语音前端点:静音超时时间，单位ms，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, "4000");
        // 设置语音后端点:后端点静音检测时间，单位ms，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, "1000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "1");
    }
    /**
     * One handler for four views, switching on the clicked view id.
     */
    @OnClick({R.id.btn_zhinengfenxi, R.id.ll_user_name, R.id.rl_back, R.id.tv_add_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_zhinengfenxi:
                // The catch only covers work done during this call, which is building and showing
                // the type dialog.
                try {
                    getFenXi();
                } catch (Exception e) {
                    RxToast.showToast("请说出正确的值");
                }
                break;
            case R.id.ll_user_name:
                showUserList();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_add_user:
                // Opens the web page for adding a user with type 15 and the stored user id;
                // onResume reloads the user list when this screen is shown again.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 15);
                bundle.putString("userId", RxSPTool.getString(this,
                        "user_id"));
                RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
                break;
        }
    }

    /**
     * Starts analysis by opening the report-type dialog; the request itself is sent later from
     * that dialog's confirm button.
     */
    private void getFenXi() {
        yuYinSelectType();

    }

    /**
     * 获取测量结果(手表测量)
     */
    private void getShouBiaoDetail() {
        // Reads every field even though only the ones for the current shtype are checked; all five
        // values are sent below.
        String user = tvXuanzeUser.getText().toString().trim();
        String xueyang = tvXueyang.getText().toString().trim();
        String shousuoya = tvShousuoya.getText().toString().trim();
        // This value is not trimmed, unlike the other four.
        String shuzhangya = tvShuzhangya.getText().toString();
        String xinlv = tvXinlv.getText().toString().trim();

        // A user must be picked first; otherwise uid would still be null and no request is sent.
        if (TextUtils.isEmpty(user)) {
            RxToast.showToastShort("请选择用户");
            return;
        }
        // Range checks run only when shtype is "43", "51" or "50"; for any other shtype the request
        // is sent with whatever the fields hold. Systolic and diastolic must be 1 to 299, and
        // diastolic may equal systolic but not exceed it.
        if ("43".equals(shtype)) {
            if (TextUtils.isEmpty(shousuoya)) {
                RxToast.showToastShort("请说出您的收缩压");
                return;
            }
            // Integer.parseInt throws NumberFormatException when the field holds non-digit text,
            // such as a word left over from speech.
            if (Integer.parseInt(shousuoya) >= 300 || Integer.parseInt(shousuoya) <= 0) {
                RxToast.showToastShort("请说出正常的收缩压(1-299)");
                return;
            }
            if (TextUtils.isEmpty(shuzhangya)) {
                RxToast.showToastShort("请说出您的舒张压");
                return;
            }
            if (Integer.parseInt(shuzhangya) >= 300 || Integer.parseInt(shuzhangya) <= 0) {
                RxToast.showToastShort("请说出正常的舒张压(1-299)");
                return;
            }

            // Example: systolic 120 and diastolic 130 is rejected here, while 120 and 120 passes.
            if (Integer.parseInt(shuzhangya) > Integer.parseInt(shousuoya)) {
                RxToast.showToastShort("舒张压不能大于收缩压");
                return;
            }

        } else if ("51".equals(shtype)) {
            if (TextUtils.isEmpty(xinlv)) {
                RxToast.showToastShort("请说出您的心率");
                return;
            }
            // Both ends are allowed, so 0 and 600 pass and 601 fails.
            if (Integer.parseInt(xinlv) > 600 || Integer.parseInt(xinlv) < 0) {
                RxToast.showToastShort("请说出正常的心率(0-600)");
                return;
            }
        } else if ("50".equals(shtype)) {
            if (TextUtils.isEmpty(xueyang)) {
                RxToast.showToastShort("请说出您的血氧值");
                return;
            }
            // Allowed range is 30 to 100 inclusive, so 29 fails and 30 passes.
            if (Integer.parseInt(xueyang) > 100 || Integer.parseInt(xueyang) < 30) {
                RxToast.showToastShort("请说出正常的血氧值(30-100)");
                return;
            }
        }

        // Sends the fields to the getxueyang endpoint; the anonymous subclass handles the network
        // error and the response.
        HttpUtils httpUtils = new HttpUtils(Contants.getxueyang) {

            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // A malformed body or a missing code makes Gson or equals throw, and the catch
                    // below only prints the stack trace, so the user sees nothing.
                    ShouBiaoTypeBean shouBiaoTypeBean = new Gson().fromJson(response.toString(), ShouBiaoTypeBean.class);
                    // Only code "0" counts as success; for any other code the server's message is
                    // shown and the screen stays open.
                    if (shouBiaoTypeBean.getCode().equals("0")) {
                        Bundle bundle = new Bundle();
                        // The data field is cast to String, so a non-string data value throws
                        // ClassCastException, which is caught below.
                        dataid = (String) shouBiaoTypeBean.getData();
                        Log.e("TAG", "dataid-----" + dataid);
                        bundle.putString("dataid", dataid);
                        bundle.putString("eid", eid);
                        bundle.putString("shtype", shtype);
                        bundle.putString("secondId", secondId);
                        RxActivityTool.skipActivity(YuYinShouBiaoJianCeActivity.this, ReportDetailsNewActivity.class, bundle);
                        // Closes this screen after starting the report screen, so going back does
                        // not return to the entry form.
                        finish();
                    } else {
                        String msg = shouBiaoTypeBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Every field is sent whatever shtype is; fields the user did not fill are sent as empty
        // strings.
        httpUtils.addParam("dataType", shtype);
        httpUtils.addParam("diastolic", shuzhangya);
        httpUtils.addParam("heart", xinlv);
        httpUtils.addParam("ox", xueyang);
        httpUtils.addParam("systolic", shousuoya);
        httpUtils.addParam("uId", uid);
        // The logged-in account id comes from stored preferences, while uId is the family user
        // picked in the list.
        httpUtils.addParam("userId", RxSPTool.getString(this,
                "user_id"));
        // Sends the request asynchronously; the callbacks above run when it completes.
        httpUtils.clicent();
    }

    /**
     * 获取用户列表
     */
    private void getUserList() {
        // Requests the users belonging to the logged-in account; the empty boolean array is OkGo's
        // optional replace flag argument.
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(YuYinShouBiaoJianCeActivity.this,
                "user_id"), new boolean[0]);
        OkGoUtils.normalRequest(Contants.healthrecordgetUserList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserListBean userListBean = new Gson().fromJson(response.body(), UserListBean.class);
                    // Only code "0" updates the list; any other code leaves the previous list
                    // unchanged and shows nothing.
                    if (userListBean.getCode().equals("0")) {
                        setUserListData(userListBean);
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

    private void setUserListData(UserListBean userListBean) {
        // Replaces the whole list, so an index picked earlier refers to the new list from now on.
        list = userListBean.getData().getList();
    }

    /**
     * 选择用户列表
     */
    private void showUserList() {
        List<String> genders = new ArrayList<>();
        // When the list is empty or null, no picker appears and tapping the user row does nothing.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                genders.add(list.get(i).getName());
            }
            // Row labels are the user names, added in list order so the picked index matches list.
            SinglePicker<String> picker = new SinglePicker<>(this, genders);
            picker.setCanceledOnTouchOutside(false);
            picker.setSelectedIndex(0);
            picker.setCycleDisable(true);
            picker.setShadowVisible(true);
            picker.setCancelTextColor(getResources().getColor(R.color.nine));
            picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
            picker.setShadowColor(getResources().getColor(R.color.white));
            picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
            picker.setDividerRatio(0.0F);
            picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
            picker.setAnimationStyle(R.style.popwin_anim_style);
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvXuanzeUser.setText(item);
                    // Stores the id of the same row whose name was shown, using the shared index.
                    uid = list.get(index).getId();
                }
            });
            picker.show();
        }
    }

    /**
     * 获取类型值和标签
     */
    private void getDataType() {
        // Loads report types with no parameters; only children of the top-level entry whose value
        // is "11" become picker options.
        HttpParams params = new HttpParams();
        OkGoUtils.normalRequest(Contants.getReportType, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    DeviceChildrenBean deviceChildrenBean = new Gson().fromJson(response.body(), DeviceChildrenBean.class);
                    List<DeviceChildrenBean.DataBean> datas = deviceChildrenBean.getData();
                    // Cleared on each response so that opening the dialog again does not add the
                    // same options twice.
                    valueList.clear();
                    for (int i = 0; i < datas.size(); i++) {
                        String value = datas.get(i).getValue();
                        // Only the entry with value "11" is expanded into valueList; each other
                        // top-level entry shows the response message as a toast.
                        if ("11".equals(value)) {
                            List<DeviceChildrenBean.DataBean.ChildrenBean> childrenList = datas.get(i).getChildren();
                            for (int j = 0; j < childrenList.size(); j++) {
                                ValueLabelBean valueLabelBean = new ValueLabelBean();
                                String childvalue = childrenList.get(j).getValue();
                                String childlabel = childrenList.get(j).getLabel();
                                valueLabelBean.setValue(childvalue);
                                valueLabelBean.setLabel(childlabel);
                                valueList.add(valueLabelBean);
                            }
                        } else {
                            // With several top-level entries, this toast may appear once for each
                            // entry that is not "11".
                            String msg = deviceChildrenBean.getMsg();
                            RxToast.showToast(msg);
                        }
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
     * 显示设备列表
     */
    private void showEquipmentList() {
        // Labels are taken from valueList at the moment of the tap; getDataType fills that list
        // only when its response arrives.
        List<String> genders = new ArrayList<>();
        if (valueList != null && valueList.size() > 0) {
            for (int i = 0; i < valueList.size(); i++) {
                Log.e("TAG", "label--" + valueList.get(i).getLabel());
                genders.add(valueList.get(i).getLabel());
            }
        }
        // Unlike showUserList, the picker is shown even when there are no options.
        SinglePicker<String> picker = new SinglePicker<>(this, genders);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setShadowVisible(true);
        picker.setCancelTextColor(getResources().getColor(R.color.nine));
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        picker.setShadowColor(getResources().getColor(R.color.white));
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
        picker.setDividerRatio(0.0F);
        picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
        picker.setAnimationStyle(R.style.popwin_anim_style);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvSelectDeviceType.setText(item);
                // Stores the value matching the picked label; the label text shown is what the
                // confirm button checks.
                secondId = valueList.get(index).getValue();

            }
        });
        picker.show();
    }

    /**
     * 语音选择设备
     */
    private void yuYinSelectType() {
        // Starts the type request before the dialog is built, so valueList is refreshed while the
        // dialog is open.
        getDataType();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = View.inflate(this, R.layout.dialog_type_device, null);
        builder.setCancelable(true);
        // The dialog is cancelable, so back or tapping outside closes it without sending anything.
        final AlertDialog dialog = builder.create();
        dialog.setView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        //设备名称
        title = (TextView) dialogWindow.findViewById(R.id.dialog_title);
        // These lookups come after show(), since the dialog's content views are created when it is
        // shown; earlier they would return null.
        more = (LinearLayout) dialogWindow.findViewById(R.id.ll_more);
        tvSelectDeviceType = (TextView) dialogWindow.findViewById(R.id.tv_select_device_type);
        tvQx = (TextView) dialogWindow.findViewById(R.id.tv_qx);
        tvQd = (TextView) dialogWindow.findViewById(R.id.tv_qd);

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEquipmentList();
            }
        });

        tvQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses the request type from the label text, so the label must exactly match
                // one of the three report names; any other text leaves the dialog open and nothing
                // is sent.
                String typeName = tvSelectDeviceType.getText().toString();
                // 血压
                if (!TextUtils.isEmpty(typeName)
                        && "血压报告".equals(typeName)) {
                    // Example: picking the blood pressure label sets shtype to "43", so
                    // getShouBiaoDetail checks the systolic and diastolic fields.
                    shtype = "43";
                    getShouBiaoDetail();
                    // The dialog closes even when getShouBiaoDetail stopped at a failed check and
                    // only showed a toast.
                    dialog.dismiss();
                    // 心率
                } else if (!TextUtils.isEmpty(typeName) && "心率报告".equals(typeName)) {
                    shtype = "51";
                    getShouBiaoDetail();
                    dialog.dismiss();
                    // 血氧
                } else if (!TextUtils.isEmpty(typeName) && "血氧报告".equals(typeName)) {
                    shtype = "50";
                    getShouBiaoDetail();
                    dialog.dismiss();
                }
            }
        });

    }


    /**
     * Reloads users each time the screen comes back, which covers returning from the add-user
     * page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserList();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放语音合成
        TTSUtils.getInstance().release();
        // Stops any recognition still in progress before releasing the recognizer.
        if (null != mIat) {
            mIat.cancel();
            mIat.destroy();
        }
    }

    // 云端语音识别参数
    private String mEngineType = "cloud";
    // 翻译开关
    private boolean mTranslateEnable = false;

    /**
     * Chooses how onResult handles results: "json" goes to the parsers, "plain" is appended to
     * buffer.
     */
    private String resultType = "json";
    /**
     * 重复听写
     */
    private boolean cyclic = false;

    /**
     * plain 格式的识别结果
     */
    private StringBuffer buffer = new StringBuffer();
    /**
     * 执行音频流识别操作
     */
    private void executeStream() {
        // Resets the plain buffer and the per-sn results so text from an earlier session is not
        // joined with the new one.
        buffer.setLength(0);
        mIatResults.clear();
        //2.设置听写参数
        setParam();
        // 设置音频来源为外部文件
        mIat.setParameter(SpeechConstant.AUDIO_SOURCE, "-1");

        // The recognizer must be started before audio is written; on failure the error code is
        // shown and no file is read.
        ret = mIat.startListening(mRecognizerListener);
        if (ret != ErrorCode.SUCCESS) {
            showTip("识别失败,错误码：" + ret+",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        } else {
            // Reads a WAV file bundled with the app through FucUtil; null means it could not be
            // read.
            byte[] audioData = FucUtil.readAudioFile(YuYinShouBiaoJianCeActivity.this, "iattest.wav");

            if (null != audioData) {
                showTip(  "开始音频流识别" );
                // 一次写入音频文件数据
                mIat.writeAudio(audioData, 0, audioData.length);
                // All audio is written in one call, and stopListening then tells the recognizer
                // input has ended so it returns the final result.
                mIat.stopListening();
            } else {
                // Cancels the session that was just started, since no audio will follow.
                mIat.cancel();
                showTip(  "读取音频流失败" );
            }
        }
    }

    /**
     * Runs executeStream again when onResult posts message 1, delivered on the main thread 100 ms
     * after the last result.
     */
    Handler han= new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other message code is ignored.
            if( msg.what == 1){
                executeStream();
            }
        }

    };
    /**
     * A single toast reused by showTip, so a new tip replaces the current text instead of stacking
     * another toast.
     */
    private Toast mToast;
    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        // Called once the recognizer has finished initialising; any code other than SUCCESS is
        // only shown as a tip and logged.
        @Override
        public void onInit(int code) {
            Log.d("TAG", "SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                showTip("初始化失败，错误码：" + code+",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

    /**
     * Depends on mToast, which onCreate creates before init.
     */
    private void showTip(final String str) {
        mToast.setText(str);
        mToast.show();
    }

    /**
     * 识别监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        // The SDK's recorder is ready at this point; nothing needs to be done here.
        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
        }

        // Shows the SDK's error description; code 14002 with translation on adds a prompt to check
        // that translation is enabled.
        @Override
        public void onError(SpeechError error) {
            if(mTranslateEnable && error.getErrorCode() == 14002) {
                showTip( error.getPlainDescription(true)+"\n请确认是否已开通翻译功能" );
            } else {
                showTip(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
        }

        // Called once for each partial result; isLast marks the final one of the session.
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d("TAG", results.getResultString());
            // With the JSON type set in init and setParam, results go to printResult, or to
            // printTransResult when translation is on.
            if( resultType.equals("json") ){
                if( mTranslateEnable ){
                    printTransResult(results);
                }else{
                    printResult(results);
                }

            }else if( resultType.equals("plain") ){
                buffer.append(results.getResultString());
            }
            // Schedules another stream run only when both cyclic and isLast are true; the
            // non-short-circuit & evaluates both, which makes no difference for booleans.
            if (cyclic & isLast) {
                Message message = Message.obtain();
                message.what = 1;
                han.sendMessageDelayed(message, 100);
            }

        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Logs the length of each audio chunk the SDK reports while recording.
            Log.d("TAG", "返回音频数据：" + data.length);
        }
        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };


    /**
     * 识别回调。
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {

        // Results and errors from the recognizer dialog are handled the same way as in
        // mRecognizerListener.
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            if( mTranslateEnable ){
                printTransResult( results );
            }else{
                printResult(results);
            }
        }

        @Override
        public void onError(SpeechError error) {
            if(mTranslateEnable && error.getErrorCode() == 14002) {
                showTip( error.getPlainDescription(true)+"\n请确认是否已开通翻译功能" );
            } else {
                showTip(error.getPlainDescription(true));
            }

        }

    };


    /**
     * Only checks that the translation result has both the translated text and the source text;
     * when either is empty it shows a failure tip.
     */
    private void printTransResult (RecognizerResult results) {
        String trans  = JsonParser.parseTransResult(results.getResultString(),"dst");
        String oris = JsonParser.parseTransResult(results.getResultString(),"src");

        if( TextUtils.isEmpty(trans)||TextUtils.isEmpty(oris) ){
            showTip( "解析结果失败，请确认是否已开通翻译功能。" );
        }


    }

    /**
     * Adds the new partial result to mIatResults, joins all parts, then splits the text on the
     * full-width comma to find one or two readings and writes the digits into the fields.
     */
    private void printResult(RecognizerResult results) {
        // Extracts the plain recognized text from the JSON result through JsonParser.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            // The "sn" field numbers the partial results; on a parse failure sn stays null and the
            // text is stored under the null key.
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The map keeps insertion order; a result with an sn already seen replaces the earlier
        // text under that key.
        mIatResults.put(sn, text);

        // Rebuilds the full text from all stored parts on every result, so the fields always
        // reflect everything said so far in this session.
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        try {
            String json = resultBuffer.toString();
            Log.e("TAG", "YuYinshoubiao printResult()===" + json);
            // Splits on the full-width comma used in Chinese punctuation; with ASR_PTT "1",
            // results include punctuation.
            String[] split = json.split("，");
            // Two or more parts are treated as a blood pressure pair: the first part gives
            // systolic and the second gives diastolic.
            if (split != null && split.length > 1) {
                if (split[0].contains("收缩压") || split[0].contains("高压")) {
                    // Keeps the text after the first "压". Example: "收缩压120" gives "120".
                    String shousuoya = split[0].substring(split[0].indexOf("压") + 1, split[0].length());
                    tvShousuoya.setText(shousuoya);
                }
                if (split[1].contains("舒张压") || split[1].contains("低压")) {
                    // The full stop is removed from the second part before slicing. Example:
                    // "舒张压80。" becomes "舒张压80", then "80".
                    if (split[1].contains("。")) {
                        split[1] = split[1].substring(0, split[1].length() - 1);
                    }
                    // If the second part has no "压", indexOf returns -1 and the whole part is
                    // kept.
                    String suzhangya = split[1].substring(split[1].indexOf("压") + 1, split[1].length());
                    tvShuzhangya.setText(suzhangya);
                }
            } else {
                // A single phrase is checked against systolic, diastolic, heart rate and oxygen
                // keywords in that order, and only the first match fills a field.
                if (json.contains("收缩压") || json.contains("高压")) {
                    // Drops the last character when a full stop is present; this assumes the stop
                    // ends the text.
                    if (json.contains("。")) {
                        json = json.substring(0, json.length() - 1);
                    }
                    // Example: "高压130。" becomes "高压130", and the text after "压" gives "130".
                    String shousuoya = json.substring(json.indexOf("压") + 1, json.length());
                    Log.e("TAG", "shousuoya==" + shousuoya);
                    tvShousuoya.setText(shousuoya);
                } else if (json.contains("舒张压") || json.contains("低压")) {
                    if (json.contains("。")) {
                        json = json.substring(0, json.length() - 1);
                    }
                    String suzhangya = json.substring(json.indexOf("压") + 1, json.length());
                    Log.e("TAG", "suzhangya==" + suzhangya);
                    tvShuzhangya.setText(suzhangya);
                } else if (json.contains("心率")) {
                    if (json.contains("。")) {
                        json = json.substring(0, json.length() - 1);
                    }
                    // Example: "心率72。" becomes "心率72", and the text after "率" gives "72".
                    String xinlv = json.substring(json.indexOf("率") + 1, json.length());
                    Log.e("TAG", "xinlv==" + xinlv);
                    tvXinlv.setText(xinlv);
                } else if (json.contains("血氧") || json.contains("学养")) {
                    if (json.contains("。")) {
                        json = json.substring(0, json.length() - 1);
                    }
                    // Slices after "氧", so the mis-heard "学养" variant has no "氧", indexOf returns
                    // -1, and the field gets the whole phrase.
                    String xueyang = json.substring(json.indexOf("氧") + 1, json.length());
                    Log.e("TAG", "xueyang==" + xueyang);
                    tvXueyang.setText(xueyang);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets recognizer parameters and applies stored preferences; it is called by executeStream
     * before each stream run.
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, resultType);

        // Translation is turned on only when the stored "translate" flag is true; the off state
        // also changes how results are parsed in onResult.
        mTranslateEnable = mSharedPreferences.getBoolean( "translate", false );
        if( mTranslateEnable ){
            mIat.setParameter( SpeechConstant.ASR_SCH, "1" );
            mIat.setParameter( SpeechConstant.ADD_CAP, "translate" );
            mIat.setParameter( SpeechConstant.TRS_SRC, "its" );
        }

        // 设置语言
        String lag = mSharedPreferences.getString("iat_language_preference", "mandarin");
        // For "en_us", the language is English and the accent is cleared; any other stored value
        // is used as the accent for Mandarin Chinese.
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
            // English has no accent setting, so the accent set in init is cleared.
            mIat.setParameter(SpeechConstant.ACCENT, null);

            if( mTranslateEnable ){
                mIat.setParameter( SpeechConstant.ORI_LANG, "en" );
                mIat.setParameter( SpeechConstant.TRANS_LANG, "cn" );
            }
        } else {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, lag);

            if( mTranslateEnable ){
                mIat.setParameter( SpeechConstant.ORI_LANG, "cn" );
                mIat.setParameter( SpeechConstant.TRANS_LANG, "en" );
            }
        }
        // 设置语音前端点
        mIat.setParameter(SpeechConstant.VAD_BOS, mSharedPreferences.getString("iat_vadbos_preference", "4000"));
        // 设置语音后端点
        mIat.setParameter(SpeechConstant.VAD_EOS, mSharedPreferences.getString("iat_vadeos_preference", "1000"));
        // 设置标点符号
        mIat.setParameter(SpeechConstant.ASR_PTT, mSharedPreferences.getString("iat_punc_preference", "1"));
        // Sets the format and path for the recognizer to save the recorded audio, which is written
        // to external storage.
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT,"wav");
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory()+"/msc/iat.wav");

    }

    @Override
    public void onPressVoiceRequestPermission(String permission, String compact) {
        // Passes the permission request from the record button to the base activity with request
        // code 1.
        baseRequestPermission(permission, compact, REQUEST_PERMISSIONN_ID);
    }

    /**
     * Called when the record button starts recording; earlier results are cleared so the new
     * utterance is parsed alone.
     */
    @Override
    public void onStart(int millisecond, String path) {
        // Clearing first keeps printResult from joining this utterance with text from the previous
        // press.
        mIatResults.clear();
        mIat.startListening(mRecognizerListener);
    }

    /**
     * Called when the record button is released; stopping tells the recognizer input has ended,
     * and the final result then arrives in onResult.
     */
    @Override
    public void onFinished(int millisecond, String path) {
        mIat.stopListening();
    }

    @Override
    public void vibrator() {
        // Called by the record button; the system Vibrator service gives short feedback on the
        // press.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        //震动300毫秒
        vibrator.vibrate(300);
    }
}
