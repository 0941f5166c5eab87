/*
 * Screen for entering a uric-acid reading for a chosen user and sending it for analysis. The user
 * list is fetched from the server in init and again on every onResume, and the wheel picker in
 * showUserList shows the names and stores the picked id in uid. The value is either typed in or
 * filled from speech. The AudioRecordButton's press callbacks start and stop the recognizer, and
 * each result goes through mRecognizerListener to printResult, which rebuilds the transcript and
 * copies the text after "酸" into the input. getFenXi checks the user and the value, posts them,
 * and opens the report screen with the returned dataid. A second path, executeStream, feeds a wav
 * file to the recognizer and is started through the handler when cyclic is set.
 */
package com.weltedor.shezheng.activity;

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
import com.weltedor.shezheng.bean.NiaoSuanBean;
import com.weltedor.shezheng.bean.UserListBean;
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
 * Implementing the record button's listener makes this activity receive its permission, start,
 * finish and vibrate callbacks.
 */
public class YuYinNiaoSuanJianCeActivity extends BasePermissionActivity implements AudioRecordButton.AudioFinishRecorderListener{
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_xuanze_user)
    TextView tvXuanzeUser;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.tv_niaosuan)
    EditText tvNiaosuan;
    @BindView(R.id.ll_niaosuan)
    LinearLayout llNiaosuan;
    @BindView(R.id.iv_yuyin)
    AudioRecordButton ivYuyin;
    @BindView(R.id.tv_add_user)
    TextView tvAddUser;
    @BindView(R.id.btn_zhinengfenxi)
    Button btnZhinengfenxi;
    /**
     * Taken from the intent extras and forwarded to the report screen under both the "eid" and
     * "levelType" keys.
     */
    private String levelType;
    private String eid;
    /**
     * Starts empty and is replaced whole by the server's list. Picker indexes map directly onto
     * it.
     */
    private List<UserListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Set only when a user is picked in the wheel picker, and sent as "uId" with the analysis
     * request.
     */
    private String uid;
    private String dataid;
    private Toast mToast;
    /**
     * Keyed by each result's "sn". The linked map keeps insertion order, so fragments join in
     * arrival order, and a repeated sn overwrites its earlier text.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();// 用HashMap存储听写结果
    private SpeechRecognizer mIat;
    private SharedPreferences mSharedPreferences;
    private RecognizerDialog mIatDialog;
    /**
     * Holds the return of startListening in executeStream; any non-zero value shows the error tip
     * and skips writing audio.
     */
    int ret = 0;// 函数调用返回值
    private final int REQUEST_PERMISSIONN_ID = 1;
    /**
     * When true, the final result of a session schedules executeStream again 100 ms later through
     * han.
     */
    private boolean cyclic = false;
    /**
     * 引擎类型
     */
    private String mEngineType = "cloud";
    private boolean mTranslateEnable = false;
    /**
     * "json" sends results to printResult or printTransResult; "plain" appends the raw result
     * strings to buffer instead.
     */
    private String resultType = "json";
    private StringBuffer buffer = new StringBuffer();
    /**
     * Handles only message 1, restarting file-based recognition. It is created on the thread that
     * builds the activity, so executeStream runs there.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_yin_niao_suan_jian_ce);
        // A single reused Toast: showTip changes its text and shows it again instead of creating a
        // new toast for each message.
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        ButterKnife.bind(this);
        init();

    }

    /**
     * Reads the extras, starts the first user-list request, wires the record button to this
     * activity, and creates the recognizer with its default cloud, Mandarin and punctuation
     * parameters.
     */
    private void init() {
       Bundle bundle= getIntent().getExtras();
        eid = bundle.getString("eid");
        levelType = bundle.getString("levelType");
        getUserList();

        ivYuyin.setAudioFinishRecorderListener(this);
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);

            // 设置云端语法
            mIat.setParameter("cloud_grammar", null);
            mIat.setParameter("subject", null);

        // 设置返回结果格式
        mIat.setParameter("result_type", "json");
        // 设置听写引擎
        mIat.setParameter("engine_type", "cloud");

        // 设置语言
        mIat.setParameter("language", "zh_cn");
        // 设置语言区域
        mIat.setParameter("accent", "mandarin");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "4000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音
        mIat.setParameter("vad_eos", "1000");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "1");
    }

    @OnClick({R.id.rl_back, R.id.ll_user_name, R.id.iv_yuyin, R.id.btn_zhinengfenxi,R.id.tv_add_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_user_name:
                showUserList();
                break;
            case R.id.iv_yuyin:
                try {
                    // A short tap only prompts the user; recording itself runs through the
                    // button's long-press callbacks, onStart and onFinished.
                    RxToast.showToast("请长按按钮进行语音录入");
                } catch (Exception e) {

                }

                break;
            case R.id.btn_zhinengfenxi:
                getFenXi();
                break;
            case R.id.tv_add_user:
                Bundle bundle=new Bundle();
                // The web screen receives type 15 and the stored user id.
                bundle.putInt("type",15);
                bundle.putString("userId", RxSPTool.getString(this,"user_id"));
                RxActivityTool.skipActivity(this,WebViewActivity.class,bundle);
                break;
        }
    }



    /**
     * 获取用户列表
     */
    private void getUserList() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.healthrecordgetUserList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    //成功
                    UserListBean userListBean = new Gson().fromJson(response.body(), UserListBean.class);
                    // Any code other than "0" is ignored without a message, and list keeps its
                    // previous contents.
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
     * Replaces the whole list; the next showUserList builds its names from it.
     */
    private void setUserListData(UserListBean userListBean) {
        list = userListBean.getData().getList();
    }
    /**
     * 选择用户
     */
    private void showUserList() {
        List<String> genders = new ArrayList<>();
        // With no users loaded, the tap does nothing and no picker appears.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                genders.add(list.get(i).getName());
            }
            SinglePicker<String> picker = new SinglePicker<>(this, genders);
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
            picker
                    .setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                        @Override
                        public void onItemPicked(int index, String item) {
                            tvXuanzeUser.setText(item);
                            // index refers to genders, which was built from list in the same
                            // order, so it picks the matching user's id.
                            uid = list.get(index).getId();
                        }
                    });
            picker.show();
        }
    }

    /**
     * 人工智能分析
     */
    private void getFenXi() {
        // The user check looks only at the label text; uid holds whatever the picker last stored.
        String user = tvXuanzeUser.getText().toString().trim();
        String niaosuan = tvNiaosuan.getText().toString().trim();
        if (TextUtils.isEmpty(user)) {//未选择用户
            RxToast.showToastShort("请选择用户");
            return;
        }
        if (TextUtils.isEmpty(niaosuan)) {//尿酸未填写
            RxToast.showToastShort("请输入您的尿酸值");
            return;
        }
        // Parsing only validates the value; the trimmed string niaosuan is what gets sent.
        double isyiang;
        try {
            isyiang = Double.parseDouble(niaosuan);
        } catch (NumberFormatException e) {
            RxToast.showToastShort("请输入正确的尿酸值");
            return;
        }
        // Accepts values from 0 up to but not including 10.35. For example, "5.2" passes, while
        // "10.35" and "-1" are rejected with the same message used for unparsable text.
        if (isyiang < 0 || isyiang >= 10.35) {
            RxToast.showToastShort("请输入正确的尿酸值");
            return;
        }

        HttpUtils exchangeUtils = new HttpUtils(Contants.getInPutNiaoSuan) {

            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    NiaoSuanBean niaoSuanBean = new Gson().fromJson(response.toString(), NiaoSuanBean.class);
                    // A header error code of "200" counts as success; any other code shows the
                    // server's error message.
                    if (niaoSuanBean.getHeader().getErrorcode().equals("200")) {//成功

                        dataid = niaoSuanBean.getData().getDataid();
                        Bundle bundle = new Bundle();
                        bundle.putString("dataid", dataid);
                        bundle.putString("eid", levelType);
                        bundle.putString("levelType", levelType);
                        RxActivityTool.skipActivity(YuYinNiaoSuanJianCeActivity.this, ReportDetailsNewActivity.class, bundle);
                    } else {//失败
                        String errormsg = niaoSuanBean.getHeader().getErrormsg();
                        RxToast.error(errormsg);
                    }
                } catch (Exception e) {
                    // A body that fails to parse is only logged, and the user sees no message.
                    e.printStackTrace();
                }
            }
        };
        exchangeUtils.addParam("milliliter", niaosuan);
        exchangeUtils.addParam("uId", uid);
        exchangeUtils.addParam("userId", RxSPTool.getString(this, "user_id"));
        // Sends the request; every parameter has to be added before this call.
        exchangeUtils.clicent();
    }

    /**
     * 初始化监听。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.d("TAG", "SpeechRecognizer init() code = " + code);
            // Code 0 means the recognizer started successfully; any other code is shown as a tip.
            if (code != 0) {
                showTip("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

    /**
     * Only checks that both the translated ("dst") and source ("src") parts are present and shows
     * a tip if either is empty. It does not write into the input field.
     */
    private void printTransResult(RecognizerResult results) {
        String trans = JsonParser.parseTransResult(results.getResultString(), "dst");
        String oris = JsonParser.parseTransResult(results.getResultString(), "src");

        if (TextUtils.isEmpty(trans) || TextUtils.isEmpty(oris)) {
            showTip("解析结果失败，请确认是否已开通翻译功能。");
        }
    }

    /**
     * Rebuilds the entire transcript from every stored fragment on each result, so the field
     * reflects everything said so far in the session rather than just the newest piece.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // optString gives "" when "sn" is missing; if the JSON fails to parse, sn stays null, and
        // LinkedHashMap accepts that as a key.
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        try {
            String transcript = resultBuffer.toString();
            Log.e("TAG", "YuYinJianCeActivity printResult()===" + transcript);

            // Transcripts without "尿酸" leave the field unchanged. The field gets everything after
            // the first "酸", so "我的尿酸是5.2" yields "是5.2", which getFenXi then rejects as
            // unparsable.
            if (transcript.contains("尿酸")) {

                String substring = "";
                // When the transcript ends with "。", that last character is dropped. For example,
                // "尿酸5.2。" becomes "尿酸5.2" and then "5.2".
                if (transcript.endsWith("。")) {
                    transcript = transcript.substring(0, transcript.length() - 1);
                    substring = transcript.substring(transcript.indexOf("酸") + 1, transcript.length());


                } else {
                    substring = transcript.substring(transcript.indexOf("酸") + 1, transcript.length());
                }

                tvNiaosuan.setText(substring);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads users whenever the screen returns to the front. On first display this runs in
        // addition to the request made in init.
        getUserList();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any session in progress before destroying the recognizer, then releases the
        // shared TTS instance.
        mIat.cancel();
        mIat.destroy();
        TTSUtils.getInstance().release();
    }

    /**
     * 音频流识别
     */
    private void executeStream() {
        // Clears the previous output so a new stream does not concatenate with older fragments.
        buffer.setLength(0);
        mIatResults.clear();
        // 设置参数
        setParam();
        // 设置音频来源为外部文件
        mIat.setParameter("audio_source", "-1");
        ret = mIat.startListening(mRecognizerListener);
        if (ret != 0) {
            showTip("识别失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        } else {
            byte[] audioData = FucUtil.readAudioFile(this, "iattest.wav");
            if (null != audioData) {
                showTip("开始音频流识别");
                // 一次（也可以分多次）写入音频文件数据，数据格式必须是采样率为8KHz或16KHz（本地识别只支持16K采样率，云端都支持），位长16bit，单声道的wav或者pcm
                // 写入8KHz采样的音频时，必须先设置正确的采样率
                // 注：当音频过长，静音部分时长超过VAD_EOS将导致静音后面部分不能识别
                mIat.writeAudio(audioData, 0, audioData.length);
                // Ends the audio input after a single write so recognition finishes and results
                // arrive in onResult.
                mIat.stopListening();
            } else {
                // If the file read returns null, the started session is cancelled so it does not
                // wait for audio.
                mIat.cancel();
                showTip("读取音频流失败");
            }
        }
    }

    private void showTip(final String str) {
        mToast.setText(str);
        mToast.show();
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
            // Tips：
            // 错误码：10118(您没有说话)，可能是录音机权限被禁，需要提示用户打开应用的录音权限。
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
            if (resultType.equals("json")) {
                if (mTranslateEnable) {
                    printTransResult(results);
                } else {
                    printResult(results);
                }

            } else if (resultType.equals("plain")) {
                buffer.append(results.getResultString());
            }

            // The non-short-circuit & on two booleans gives the same result as && here.
            if (cyclic & isLast) {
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
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        // Routes results the same way as mRecognizerListener's JSON branch, but has no plain-text
        // branch and no cyclic restart.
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
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter("params", null);
        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", resultType);

        mTranslateEnable = mSharedPreferences.getBoolean("translate", false);
        if (mTranslateEnable) {
            mIat.setParameter("asr_sch", "1");
            mIat.setParameter("addcap", "translate");
            mIat.setParameter("trssrc", "its");
        }

        String lag = mSharedPreferences.getString("iat_language_preference", "mandarin");
        // "en_us" selects English with no accent. Any other stored value is passed as the accent
        // for zh_cn, with "mandarin" as the default.
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter("language", "en_us");
            // 设置语言区域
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

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", mSharedPreferences.getString("iat_vadbos_preference", "4000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", mSharedPreferences.getString("iat_vadeos_preference", "1000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", mSharedPreferences.getString("iat_punc_preference", "1"));

        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter("audio_format", "wav");
        // Each session's audio is saved as a wav file under the external storage root.
        mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    @Override
    public void onPressVoiceRequestPermission(String permission, String hint) {
        // Passes the button's permission request to the base class with request code 1.
        baseRequestPermission(permission, hint, REQUEST_PERMISSIONN_ID);
    }

    @Override
    public void onStart(int second, String path) {
        // Starts a session with the parameters set in init. The duration and path arguments are
        // not used, and results flow to mRecognizerListener.
        mIat.startListening(mRecognizerListener);

    }

    @Override
    public void onFinished(int second, String path) {
        // Stops input on release; the remaining results still arrive through onResult afterwards.
        mIat.stopListening();

    }

    @Override
    public void vibrator() {  //振动  时长毫秒
        Vibrator vibrator = (Vibrator) this.getSystemService(this.VIBRATOR_SERVICE);
        // Vibrates for 300 ms.
        vibrator.vibrate(300);

    }
}
