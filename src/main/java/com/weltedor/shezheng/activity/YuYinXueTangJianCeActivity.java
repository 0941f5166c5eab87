/*
 * Records one blood sugar reading for a user picked from the account's user list and submits it
 * for analysis. The value can be typed, or spoken while the record button is held: the cloud
 * speech recognizer returns partial results, which are joined and parsed into the value field.
 * onCreate binds the views and calls init, which sets the meal-timing radio to fasting, loads the
 * user list (reloaded on every onResume) and configures the recognizer. The analysis button checks
 * the chosen user and the value, then posts them; a success code opens the report screen with the
 * returned dataid. Shared state includes list, uid, ischecked and mIatResults.
 */
package com.weltedor.shezheng.activity;

import android.app.Service;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.healthequepment.AudioRecordButton;
import com.weltedor.shezheng.bean.UserListBean;
import com.weltedor.shezheng.bean.XueTangBean;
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
 * 语音向导-血糖
 */
public class YuYinXueTangJianCeActivity extends BasePermissionActivity implements AudioRecordButton.AudioFinishRecorderListener {

    /**
     * After-meal option; checking it sets ischecked to 2.
     */
    @BindView(R.id.rb_canhou)
    RadioButton rbCanhou;
    /**
     * Fasting option; initListener checks it at start, which sets ischecked to 1.
     */
    @BindView(R.id.rb_kongfu)
    RadioButton rbKongfu;
    @BindView(R.id.rg_selector)
    RadioGroup rgSelector;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_add_user)
    TextView tvAddUser;
    @BindView(R.id.tv_xuanze_user)
    TextView tvXuanzeUser;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    /**
     * Holds the reading as text. Both typing and printResult write it, and getFenXi reads it.
     */
    @BindView(R.id.tv_xuetang)
    EditText tvXuetang;
    @BindView(R.id.ll_xuetang)
    LinearLayout llXuetang;
    /**
     * Press-and-hold record button. Its onStart and onFinished callbacks start and stop the
     * recognizer.
     */
    @BindView(R.id.iv_yuyin)
    AudioRecordButton ivYuyin;
    @BindView(R.id.btn_zhinengfenxi)
    Button btnZhinengfenxi;
    private TextView textlink;
    /**
     * Users from the last successful getUserList. Picker indexes map straight into this list.
     */
    private List<UserListBean.DataBean.ListBean> list = new ArrayList<>();

    private String dataid;
    /**
     * Id of the user picked in showUserList. It is null until a pick is made and is sent as uId.
     */
    private String uid;
    private String eid;
    private String levelType;
    /**
     * Meal timing sent as beforeAndAfterMeals: 1 means fasting and 2 means after a meal.
     */
    private int ischecked = 1;
    /**
     * Request code passed to baseRequestPermission when the record button asks for a permission.
     */
    private final int REQUEST_PERMISSIONN_ID = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_yin_xue_tang_jian_ce);
        // One Toast is created here and reused by showTip, so each new tip replaces the shown text
        // instead of queueing another toast.
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        // Must run before init, because init uses the bound rgSelector and ivYuyin.
        ButterKnife.bind(this);

        init();

    }

    private void init() {
        // The launching intent must carry extras holding eid; the report type levelType is 44 (blood
        // sugar) when the caller leaves it out, as ZhiNengJianCeFragment does.
        Bundle extras = getIntent().getExtras();
        eid = extras.getString("eid");
        levelType = extras.getString("levelType", "44");

        // The listener is attached before the default check, so that check passes through it and
        // sets ischecked.
        initListener();

        // onResume follows onCreate, so at first start two list requests go out, and each success
        // replaces list.
        getUserList();

        ivYuyin.setAudioFinishRecorderListener(this);


        // The recognizer is created here, and mInitListener reports its init code later. The
        // record-button path uses only these parameters, because onStart never calls setParam. The
        // endpoint and punctuation values match the defaults that setParam falls back to.
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        mIat.setParameter("cloud_grammar", null);
        mIat.setParameter("subject", null);
        mIat.setParameter("result_type", "json");
        mIat.setParameter("engine_type", "cloud");
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        mIat.setParameter("vad_bos", "4000");
        mIat.setParameter("vad_eos", "1000");
        mIat.setParameter("asr_ptt", "1");


    }


    /**
     * 获取用户列表
     */
    private void getUserList() {

        HttpParams params = new HttpParams();
        // The logged-in account id, stored under "user_id". The other requests in this activity
        // send it too.
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.healthrecordgetUserList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // A body that fails to parse, or has no code, throws and is only printed, so
                    // list keeps its previous contents.
                    UserListBean userListBean = new Gson().fromJson(response.body(), UserListBean.class);
                    // Only code "0" replaces the list. Any other code is ignored without a
                    // message.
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

    /**
     * 给用户设置数据
     *
     * @param userListBean 用户列表数据
     */
    private void setUserListData(UserListBean userListBean) {
        // The server's list replaces the old one and may be null. showUserList checks for that.
        list = userListBean.getData().getList();
    }


    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            // Code 0 means the recognizer started. Any other code is shown to the user.
            Log.d("TAG", "SpeechRecognizer init() code = " + code);
            if (code != 0) {
                showTip("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

    private void initListener() {
        rgSelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_canhou:
                        ischecked = 2;
                        break;
                    case R.id.rb_kongfu:
                        ischecked = 1;
                        break;
                }
            }
        });
        rgSelector.check(R.id.rb_kongfu);
    }

    /**
     * One ButterKnife handler serves all five clickable views.
     */
    @OnClick({R.id.btn_zhinengfenxi, R.id.iv_yuyin, R.id.ll_user_name, R.id.rl_back, R.id.tv_add_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_zhinengfenxi:
                getFenXi();
                break;
            // A short tap only shows a hint. Recording needs a long press, which AudioRecordButton
            // handles.
            case R.id.iv_yuyin:
                try {
                    RxToast.showToast("请长按按钮进行语音录入");
                } catch (Exception e) {

                }


                break;
            case R.id.ll_user_name:
                showUserList();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_add_user:
                // Opens WebViewActivity with type 15 and the account id. On return, onResume
                // fetches the list again.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 15);
                bundle.putString("userId", RxSPTool.getString(this, "user_id"));
                RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);


                break;
        }
    }

    /**
     * 获取智能分析内容
     */
    private void getFenXi() {
        // The shown user name. It is empty until the picker writes one.
        String trim = tvXuanzeUser.getText().toString().trim();
        String xuetang = tvXuetang.getText().toString().trim();

        if (TextUtils.isEmpty(trim)) {
            RxToast.showToastShort("请选择用户");
            return;
        }
        if (TextUtils.isEmpty(xuetang)) {
            RxToast.showToastShort("请输入您的血糖值");
            return;
        }
        // The value must parse as a double in the range 0 to 33.3. For example, "5.6" passes,
        // "abc" fails to parse and "40" is out of range; both failures show the same toast. The
        // trimmed text is sent as typed, so "5.60" goes out unchanged.
        double value;
        try {
            value = Double.parseDouble(xuetang);
        } catch (NumberFormatException e) {
            RxToast.showToastShort("请输入正确的血糖值");
            return;
        }
        if (value < 0 || value > 33.3) {
            RxToast.showToastShort("请输入正确的血糖值");
            return;
        }


        // Anonymous HttpUtils with its callbacks. The parameters are added below, and clicent
        // sends the request.
        HttpUtils httpUtils = new HttpUtils(Contants.getInPutXueTang) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    XueTangBean xueTangBean = new Gson().fromJson(response.toString(), XueTangBean.class);
                    Log.e("TAG", "reponse==" + response);
                    // Success is a header errorcode of "200". The dataid from the response
                    // identifies the saved reading for the report screen.
                    if (xueTangBean.getHeader().getErrorcode().equals("200")) {
                        dataid = xueTangBean.getData().getDataid();


                        Bundle bundle = new Bundle();
                        bundle.putString("dataid", dataid);
                        bundle.putString("eid", levelType);
                        bundle.putString("levelType", levelType);
                        RxActivityTool.skipActivity(YuYinXueTangJianCeActivity.this, ReportDetailsNewActivity.class, bundle);

                    } else {
                        // On any other code the server's message is shown.
                        String errormsg = xueTangBean.getHeader().getErrormsg();
                        RxToast.error(errormsg);
                    }
                } catch (Exception e) {
                    // Parse failures are only printed, so the user sees nothing.
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("beforeAndAfterMeals", String.valueOf(ischecked));
        httpUtils.addParam("milliliter", xuetang);
        httpUtils.addParam("uId", uid);
        httpUtils.addParam("userId", RxSPTool.getString(YuYinXueTangJianCeActivity.this, "user_id"));

        // Sends the request. The callbacks above run when the reply arrives.
        httpUtils.clicent();
    }

    /**
     * 显示用户列表
     */
    private void showUserList() {
        // If the list is null or empty, tapping the user row does nothing, with no message.
        if (list != null) {
            if (list.size() > 0) {

                // Names are added in list order, so the picked index also indexes list for the id.
                List<String> genders = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    genders.add(list.get(i).getName());
                }
                SinglePicker<String> picker = new SinglePicker<>(this, genders);

                picker.setCanceledOnTouchOutside(false);
                // The picker opens on the first user.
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
                        tvXuanzeUser.setText(item);
                        // The same index gives the id that getFenXi sends as uId.
                        uid = list.get(index).getId();

                    }
                });
                picker.show();
            }
        }
    }

    /**
     * Created in init and cancelled and destroyed in onDestroy.
     */
    private SpeechRecognizer mIat;
    private RecognizerDialog mIatDialog;
    private Toast mToast;
    private SharedPreferences mSharedPreferences;
    private String mEngineType = "cloud";
    private boolean mTranslateEnable = false;

    /**
     * Reads the translated ("dst") and source ("src") text. It only warns when either one is
     * empty.
     */
    private void printTransResult(RecognizerResult results) {
        String trans = JsonParser.parseTransResult(results.getResultString(), "dst");
        String oris = JsonParser.parseTransResult(results.getResultString(), "src");

        if (TextUtils.isEmpty(trans) || TextUtils.isEmpty(oris)) {
            showTip("解析结果失败，请确认是否已开通翻译功能。");
        }
    }


    private void printResult(RecognizerResult results) {
        // Each callback brings one piece of the transcript.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The map is a LinkedHashMap, so iteration follows the order pieces first arrived. onStart
        // clears it for each recording.
        mIatResults.put(sn, text);

        // The whole transcript is rebuilt on every result, so the field always shows everything
        // heard so far.
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        try {
            String transcript = resultBuffer.toString();
            Log.e("TAG", "YuYinJianCeActivity printResult()===" + transcript);
            if (transcript.contains("血糖")) {
                // With asr_ptt set to 1 the engine adds punctuation. A full stop that ends the
                // text is dropped.
                if (transcript.endsWith("。")) {
                    transcript = transcript.substring(0, transcript.length() - 1);
                }

                // Takes everything after the first "糖". For example, "血糖5.6。" becomes "血糖5.6" and
                // then "5.6". "血糖是6.1" gives "是6.1", which getFenXi later rejects as not a number.
                String xuetang = transcript.substring(transcript.indexOf("糖") + 1, transcript.length());
                // Overwrites whatever the user typed.
                tvXuetang.setText(xuetang);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    /**
     * Return code of startListening in executeStream. Nonzero means the start failed.
     */
    int ret = 0;// 函数调用返回值

    @Override
    protected void onResume() {
        super.onResume();
        // 刷新用户列表
        getUserList();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared TTSUtils instance along with the recognizer.
        TTSUtils.getInstance().release();
        // cancel stops any session still running before destroy frees the recognizer.
        if (null != mIat) {
            mIat.cancel();
            mIat.destroy();
        }
    }

    /**
     * While false, onResult never schedules another stream run.
     */
    private boolean cyclic = false;// 音频流识别是否循环调用
    /**
     * Collects raw text when resultType is "plain". executeStream clears it.
     */
    private StringBuffer buffer = new StringBuffer();
    /**
     * A message with what 1 reruns executeStream on the main thread. onResult posts it 100 ms
     * after the last result, but only when cyclic is set.
     */
    Handler han = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                executeStream();
            }
        }
    };

    /**
     * 音频流识别
     */
    private void executeStream() {
        // Resets both result stores before a new session.
        buffer.setLength(0);
        mIatResults.clear();
        // 设置参数
        setParam();
        // 设置音频来源为外部文件
        mIat.setParameter("audio_source", "-1");
        // On a zero return code, the test file iattest.wav is read and written in one call.
        ret = mIat.startListening(mRecognizerListener);
        if (ret != 0) {
            showTip("识别失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        } else {
            byte[] audioData = FucUtil.readAudioFile(YuYinXueTangJianCeActivity.this, "iattest.wav");

            if (null != audioData) {
                showTip("开始音频流识别");
                // 一次写入音频文件数据
                mIat.writeAudio(audioData, 0, audioData.length);
                // stopListening after the single write ends the input, and results then arrive
                // through mRecognizerListener.
                mIat.stopListening();
            } else {
                // cancel ends the started session, because no audio will follow.
                mIat.cancel();
                showTip("读取音频流失败");
            }
        }
    }

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
        }

        @Override
        public void onError(SpeechError error) {
            // Error 14002 with translation on gets an extra hint about the translate service.
            if (mTranslateEnable && error.getErrorCode() == 14002) {
                showTip(error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
            } else {
                showTip(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d("TAG", results.getResultString());
            // JSON results go to the transcript parsers, and plain results are appended to buffer.
            if (resultType.equals("json")) {
                if (mTranslateEnable) {
                    printTransResult(results);
                } else {
                    printResult(results);
                }
            } else if (resultType.equals("plain")) {
                buffer.append(results.getResultString());
            }
            // & on booleans checks both sides; the outcome equals &&.
            if (cyclic & isLast) {
                // 若设置循环识别，则在onResult中循环调用音频流识别
                Message message = Message.obtain();
                message.what = 1;
                han.sendMessageDelayed(message, 100);
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d("TAG", "返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Clears all parameters, then sets them again from mSharedPreferences. Only executeStream
     * calls it.
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter("params", null);

        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", resultType);

        // Translation mode depends on the "translate" preference. It also switches result handling
        // to printTransResult.
        mTranslateEnable = mSharedPreferences.getBoolean("translate", false);
        if (mTranslateEnable) {
            mIat.setParameter("asr_sch", "1");
            mIat.setParameter("addcap", "translate");
            mIat.setParameter("trssrc", "its");
        }

        String lag = mSharedPreferences.getString("iat_language_preference",
                "mandarin");
        // "en_us" selects English with no accent. Any other value selects Chinese and is used as
        // the accent; the default is mandarin.
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter("language", "en_us");
            mIat.setParameter("accent", null);

            if (mTranslateEnable) {
                mIat.setParameter("orilang", "en");
                mIat.setParameter("translang", "cn");
            }
        } else {
            // 设置语言
            mIat.setParameter("language", "zh_cn");
            // 设置语言区域
            mIat.setParameter("accent", lag);

            if (mTranslateEnable) {
                mIat.setParameter("orilang", "cn");
                mIat.setParameter("translang", "en");
            }
        }
        // 设置语音前端点
        mIat.setParameter("vad_bos", mSharedPreferences.getString("iat_vadbos_preference", "4000"));
        // 设置语音后端点
        mIat.setParameter("vad_eos", mSharedPreferences.getString("iat_vadeos_preference", "1000"));
        // 设置标点符号
        mIat.setParameter("asr_ptt", mSharedPreferences.getString("iat_punc_preference", "1"));
        mIat.setParameter("audio_format", "wav");
        // Also saves the session audio to msc/iat.wav on external storage.
        mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        // Routes results like mRecognizerListener but ignores resultType and isLast.
        public void onResult(RecognizerResult results, boolean isLast) {
            if (mTranslateEnable) {
                printTransResult(results);
            } else {
                printResult(results);
            }
        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
            if (mTranslateEnable && error.getErrorCode() == 14002) {
                showTip(error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
            } else {
                showTip(error.getPlainDescription(true));
            }
        }
    };

    /**
     * Fixed at "json", so mRecognizerListener always parses with the JSON parsers.
     */
    private String resultType = "json";

    private void showTip(final String str) {
        mToast.setText(str);
        mToast.show();
    }

    @Override
    public void onPressVoiceRequestPermission(String permission, String hint) {
        // Passes the record button's permission request on to the base activity with request code
        // 1.
        baseRequestPermission(permission, hint, REQUEST_PERMISSIONN_ID);
    }

    @Override
    public void onStart(int seconds, String filePath) {
        // 开始听写
        mIatResults.clear();
        mIat.startListening(mRecognizerListener);
    }


    @Override
    public void onFinished(int seconds, String filePath) {
        // 停止听写
        mIat.stopListening();

    }

    @Override
    public void vibrator() {
        //获取系统震动服务
        Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // A 300 ms buzz gives feedback from the record button.
        vib.vibrate(300);//震动300毫秒
    }


}
