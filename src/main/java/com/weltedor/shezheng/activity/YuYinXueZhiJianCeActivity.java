/*
 * Screen where the user picks a person from their account's user list and enters a numeric
 * reading, either by typing or by holding an AudioRecordButton whose speech goes to an iFlytek
 * cloud SpeechRecognizer. init reads the launch extras, requests the user list and configures the
 * recognizer. The button's onStart and onFinished start and stop listening, and results flow
 * through mRecognizerListener into printResult. printResult joins the stored segments and copies
 * the text after the keyword into the input field. The analysis button runs getFenXi, which
 * validates the name and value, posts them with the picked uid, and on success opens
 * ReportDetailsNewActivity with the returned dataid. The picker sets uid, and the user list is
 * reloaded on every onResume.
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
import com.weltedor.shezheng.bean.UserListBean;
import com.weltedor.shezheng.bean.XueZhiBean;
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
 * 语音血脂检测
 */
public class YuYinXueZhiJianCeActivity extends BasePermissionActivity implements AudioRecordButton.AudioFinishRecorderListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_yuyin)
    AudioRecordButton ivYuyin;
    @BindView(R.id.tv_xuezhi)
    EditText tvXuezhi;
    @BindView(R.id.tv_xuanze_user)
    TextView tvXuanzeUser;
    @BindView(R.id.tv_add_user)
    TextView tvAddUser;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.ll_xuezhi)
    LinearLayout llXuezhi;
    @BindView(R.id.btn_zhinengfenxi)
    Button btnZhinengfenxi;

    /**
     * One toast is created in onCreate and reused by showTip, so a new tip replaces the visible
     * text instead of queueing another toast.
     */
    private Toast mToast;
    //语音听写对象
    private SpeechRecognizer mIat;
    //语音听写UI
    private RecognizerDialog mIatDialog;
    // 缓存
    private SharedPreferences mSharedPreferences;
    /**
     * Return code of startListening in executeStream; anything other than 0 is shown as a failure
     * tip.
     */
    int ret = 0;
    /**
     * Replaced wholesale by setUserListData; its order matches the picker rows, so a picked index
     * maps straight back to an entry here.
     */
    private List<UserListBean.DataBean.ListBean> list = new ArrayList<>();
    private String eid;
    /**
     * Set only in the picker callback and sent as "uId" by getFenXi; it stays null until a row has
     * been picked.
     */
    private String uid;
    private String dataid;
    private String levelType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_yin_xue_zhi_jian_ce);
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        // Binding must run before init, because init attaches the record listener to ivYuyin.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // init expects the launching intent to carry extras; levelType falls back to "45" when
        // that key is absent.
        Bundle bundle = getIntent().getExtras();
        eid = bundle.getString("eid");
        levelType = bundle.getString("levelType", "45");
        // This is the first fetch; onResume fetches again, so a fresh start issues two requests.
        getUserList();
        ivYuyin.setAudioFinishRecorderListener(this);
        //1.创建SpeechRecognizer对象
        mIat = SpeechRecognizer.createRecognizer(YuYinXueZhiJianCeActivity.this, mInitListener);
        mIat.setParameter("cloud_grammar", null);
        mIat.setParameter("subject", null);
        mIat.setParameter("result_type", "json");
        mIat.setParameter("engine_type", "cloud");
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        //设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "4000");
        //设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", "1000");
        //设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "1");
    }

    private void getUserList() {
        HttpParams params = new HttpParams();
        // The account id comes from RxSPTool's stored "user_id"; the list is only replaced when
        // the response code equals "0".
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.healthrecordgetUserList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserListBean userListBean = new Gson().fromJson(response.body(), UserListBean.class);
                    String errorCode = userListBean.getCode();
                    if (errorCode.equals("0")) {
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
        list = userListBean.getData().getList();
    }

    @OnClick({R.id.ll_user_name, R.id.rl_back, R.id.btn_zhinengfenxi, R.id.iv_yuyin, R.id.tv_add_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_user_name:
                showUserList();
                break;
            case R.id.tv_add_user:
                Bundle b = new Bundle();
                // WebViewActivity receives type 15 and the current account id.
                b.putInt("type", 15);
                b.putString("userId", RxSPTool.getString(YuYinXueZhiJianCeActivity.this, "user_id"));
                RxActivityTool.skipActivity(YuYinXueZhiJianCeActivity.this, WebViewActivity.class, b);
                break;
            case R.id.btn_zhinengfenxi:
                getFenXi();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_yuyin:
                try {
                    // A plain tap only shows a hint; recording runs through the long-press
                    // callbacks onStart and onFinished.
                    RxToast.showToast("请长按按钮进行语音录入");
                } catch (Exception e) {

                }

                break;
        }
    }

    /**
     * The checks run in order: a picked name, a non-empty value, a parsable number, then the range
     * check. Only the first failure is shown.
     */
    private void getFenXi() {
        String name = tvXuanzeUser.getText().toString().trim();
        String xuezhi = tvXuezhi.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            RxToast.showToastShort("请选择用户");
        } else if (TextUtils.isEmpty(xuezhi)) {
            RxToast.showToastShort("请输入您的血脂值");
        } else {
            double value;
            try {
                value = Double.parseDouble(xuezhi);
            } catch (NumberFormatException e) {
                RxToast.showToastShort("请输入正确的血脂值");
                return;
            }
            // The accepted range is 0 inclusive to 10.35 exclusive. For example, "5.2" passes,
            // "10.35" and "-1" are rejected, and "abc" already failed in parseDouble.
            if (value < 0 || value >= 10.35) {
                RxToast.showToastShort("请输入正确的血脂值");
                return;
            }
            HttpUtils httpUtils = new HttpUtils(Contants.getInPutXueZhi) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    RxToast.showToast("网络异常");
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        // A header errorcode of "200" means success. Any other code shows the
                        // server's errormsg, and parse errors are only printed.
                        XueZhiBean xueZhiBean = new Gson().fromJson(response.toString(), XueZhiBean.class);
                        String errorCode = xueZhiBean.getHeader().getErrorcode();
                        if (errorCode.equals("200")) {
                            dataid = xueZhiBean.getData().getDataid();
                            Bundle bundle = new Bundle();
                            bundle.putString("dataid", dataid);
                            // Both keys are filled from levelType, and eid from the extras is not
                            // passed on.
                            bundle.putString("eid", levelType);
                            bundle.putString("levelType", levelType);
                            RxActivityTool.skipActivity(YuYinXueZhiJianCeActivity.this, ReportDetailsNewActivity.class, bundle);
                        } else {
                            String errorMsg = xueZhiBean.getHeader().getErrormsg();
                            RxToast.error(errorMsg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // The trimmed text is sent as typed, not the parsed double, so "5.20" goes out as
            // "5.20".
            httpUtils.addParam("milliliter", xuezhi);
            httpUtils.addParam("uId", uid);
            httpUtils.addParam("userId", RxSPTool.getString(this, "user_id"));
            httpUtils.clicent();
        }
    }

    /**
     * 选择用户
     */
    private void showUserList() {
        List<String> data = new ArrayList<>();
        // When the list is null or empty, nothing opens and no message appears.
        if (list != null) {
            if (list.size() > 0) {
                // Names are added in list order, so the picker index equals the list index used in
                // onItemPicked.
                for (int i = 0; i < list.size(); i++) {
                    data.add(list.get(i).getName());
                }
                SinglePicker<String> picker = new SinglePicker<>(this, data);
                picker.setCanceledOnTouchOutside(false);
                picker.setSelectedIndex(0);
                picker.setCycleDisable(true);
                picker.setShadowVisible(true);
                //取消按钮文字颜色
                picker.setCancelTextColor(getResources().getColor(R.color.nine));
                //头部线条
                picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
                //阴影
                picker.setShadowColor(getResources().getColor(R.color.white));
                picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
                // A ratio of 0 is passed for the divider, and the divider color is set separately
                // below.
                picker.setDividerRatio(0.f);
                picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
                picker.setAnimationStyle(R.style.popwin_anim_style);
                picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        tvXuanzeUser.setText(item);
                        // The name shown and the uid both come from the same index, so they always
                        // describe the same entry.
                        uid = list.get(index).getId();
                    }
                });
                picker.show();
            }
        }
    }

    //听写监听器
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {

        }

        @Override
        public void onError(SpeechError error) {
            // Tips：
            // 错误码：10118(您没有说话)，可能是录音机权限被禁，需要提示用户打开应用的录音权限。
            // 如果使用本地功能（语记）需要提示用户开启语记的录音权限。
            if (mTranslateEnable && error.getErrorCode() == 14002) {
                showTip(error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
            } else {
                showTip(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b) {
            Log.d("TAG", recognizerResult.getResultString());

            // With the default "json" type, results go to printResult or printTransResult. With
            // "plain", the raw string is appended to buffer instead.
            if (resultType.equals("json")) {
                if (mTranslateEnable) {
                    printTransResult(recognizerResult);
                } else {
                    printResult(recognizerResult);
                }

            } else if (resultType.equals("plain")) {
                buffer.append(recognizerResult.getResultString());
            }

            // A delayed message, what = 1, goes to han only when cyclic is set and this is the
            // last result. Both operands are always evaluated, because & is used.
            if (cyclic & b) {
                Message message = Message.obtain();
                message.what = 1;
                han.sendMessageDelayed(message, 100);
            }


        }

        @Override
        public void onVolumeChanged(int i, byte[] bytes) {
            // Only the length of the audio chunk is logged; the volume level i is ignored.
            Log.d("TAG", "返回音频数据：" + bytes.length);
        }


        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
        }
    };

    private void showTip(final String str) {
        mToast.setText(str);
        mToast.show();
    }

    //听写UI监听器
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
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
            // Tips：
            // 错误码：10118(您没有说话)，可能是录音机权限被禁，需要提示用户打开应用的录音权限。
            // 如果使用本地功能（语记）需要提示用户开启语记的录音权限。
            if (mTranslateEnable && error.getErrorCode() == 14002) {
                showTip(error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
            } else {
                showTip(error.getPlainDescription(true));
            }
        }

    };
    /**
     * 初始化监听器
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.d("TAG", "SpeechRecognizer init() code = " + code);
            if (code != 0) {
                showTip("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };
    private String mEngineType = "cloud";

    /**
     * Rebuilds every recognizer parameter from preferences, after clearing the earlier ones with
     * "params" set to null. If the language preference is "en_us", the language is en_us with no
     * accent and translation goes en to cn. Any other value, such as the default "mandarin",
     * selects zh_cn with that value as the accent and translation cn to en. Audio is saved as wav
     * under msc/iat.wav on external storage.
     */
    public void setParam() {

        // 清空参数
        mIat.setParameter("params", null);

        // 设置听写引擎

        mIat.setParameter("engine_type", mEngineType);

        // 设置返回结果格式

        mIat.setParameter("result_type", resultType);


        // The flag stored here also decides, in both listeners, whether results go to
        // printTransResult.
        this.mTranslateEnable = mSharedPreferences.getBoolean("translate", false);

        if (mTranslateEnable) {

            mIat.setParameter("asr_sch", "1");

            mIat.setParameter("addcap", "translate");

            mIat.setParameter("trssrc", "its");

        }

        String lag = mSharedPreferences.getString("iat_language_preference", "mandarin");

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

        // 设置音频保存路径

        mIat.setParameter("audio_format", "wav");

        mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    /**
     * Only checks that both the translated "dst" and the source "src" parts are present. It shows
     * a tip if either is empty and writes nothing to the input field.
     */
    private void printTransResult(RecognizerResult results) {

        String trans = JsonParser.parseTransResult(results.getResultString(), "dst");

        String oris = JsonParser.parseTransResult(results.getResultString(), "src");

        if (TextUtils.isEmpty(trans) || TextUtils.isEmpty(oris)) {

            showTip("解析结果失败，请确认是否已开通翻译功能。");

        }

    }

    /**
     * Each callback stores its parsed text under the result's "sn" value, then concatenates every
     * stored segment. If the JSON fails to parse, sn stays null and the text is stored under a
     * null key, which LinkedHashMap accepts.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A repeated sn overwrites the earlier text for that key but keeps its original position
        // in the map.
        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        // The whole text is rebuilt from every stored segment on each callback, so the field
        // always shows the full utterance so far and not just the latest piece. Entries are
        // cleared in executeStream and when a new recording starts.
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }


        try {
            String temp = resultBuffer.toString();
            Log.e("TAG", "YuYinJianCeActivity printResult()===" + temp);

            // 取“血脂”之后的文字作为血脂值
            if (temp.contains("血脂")) {
                if (temp.endsWith("。")) {
                    String s1 = temp.substring(0, temp.length() - 1);
                    int result1 = s1.indexOf("脂");
                    temp = s1.substring(result1 + 1, s1.length());
                } else {
                    int result1 = temp.indexOf("脂");
                    temp = temp.substring(result1 + 1, temp.length());
                }
                tvXuezhi.setText(temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Insertion order is kept, so segments are joined in the order they arrived.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();//用HashMap存储听写结果
    private boolean mTranslateEnable = false;
    private String resultType = "json";
    /**
     * Request code handed to baseRequestPermission when the record button asks for a permission.
     */
    private final int REQUEST_PERMISSIONN_ID = 1;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the user list every time the screen comes to the foreground, so entries added
        // elsewhere are picked up.
        getUserList();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the TTSUtils singleton. The recognizer, if it was created, is cancelled before
        // it is destroyed.
        TTSUtils.getInstance().release();
        if (null != mIat) {
            mIat.cancel();
            mIat.destroy();
        }
    }

    /**
     * Runs one recognition pass on file audio: it clears earlier results, applies the
     * preference-based parameters, and sets audio_source to "-1". The audio is then written
     * through writeAudio from the file read by FucUtil.
     */
    private void executeStream() {
        buffer.setLength(0);
        mIatResults.clear();
        // 设置参数
        setParam();
        mIat.setParameter("audio_source", "-1");
        ret = mIat.startListening(mRecognizerListener);
        if (ret != 0) {
            showTip("识别失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        } else {
            byte[] audioData = FucUtil.readAudioFile(YuYinXueZhiJianCeActivity.this, "iattest.wav");

            if (null != audioData) {
                showTip("开始音频流识别");
                // 一次（也可以分多次）写入音频文件数据，数据格式必须是采样率为8KHz或16KHz（本地识别只支持16K采样率，云端都支持），位长16bit，单声道的wav或者pcm
                // 写入8KHz采样的音频时，必须先调用setParameter(SpeechConstant.SAMPLE_RATE, "8000")设置正确的采样率
                // 注：当音频过长，静音部分时长超过VAD_EOS将写入静音，造成静音之后的音频内容写入失败。
                mIat.writeAudio(audioData, 0, audioData.length);
                // Stopping right after the single write tells the recognizer that input is over,
                // so it can deliver the final result.
                mIat.stopListening();
            } else {
                // When the file can't be read, the session already started is cancelled instead of
                // left waiting for audio.
                mIat.cancel();
                showTip("读取音频流失败");
            }
        }
    }

    /**
     * Collects raw strings only when resultType is "plain", and is emptied at the start of
     * executeStream.
     */
    StringBuffer buffer = new StringBuffer();

    /**
     * 消息处理器
     */
    Handler han = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    executeStream();
                    break;
            }
        }
    };
    /**
     * Defaults to false. onResult only schedules another pass when this is true.
     */
    private boolean cyclic = false;//音频流识别是否循环调用


    @Override
    public void onPressVoiceRequestPermission(String permission, String hint) {
        baseRequestPermission(permission, hint, REQUEST_PERMISSIONN_ID);
    }

    @Override
    public void onStart(int seconds, String filePath) {
        //开始识别
        mIatResults.clear();
        mIat.startListening(mRecognizerListener);
    }

    @Override
    public void onFinished(int seconds, String filePath) {
        //结束识别
        mIat.stopListening();
    }

    @Override
    public void vibrator() {
        // Vibrates for 300 ms through the system vibrator service.
        Vibrator vib=(Vibrator)this.getSystemService(this.VIBRATOR_SERVICE);
        vib.vibrate(300);
    }
}
