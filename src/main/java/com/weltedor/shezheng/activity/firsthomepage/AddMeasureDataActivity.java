/*
 * Lets the user enter a blood-pressure reading as two whole numbers, either by dragging two ruler
 * views or by holding a record button whose audio goes to a cloud speech recognizer. Recognized
 * text is collected per result segment, split on Chinese punctuation and keywords, and written
 * back into the value labels and rulers, so both input paths end in the same two TextViews. The
 * action button reads those labels, cuts them to integers, checks them and posts them together
 * with the comma-separated function types from the launching intent. On success the screen either
 * just closes or opens the report screen for the returned data id, depending on jumpType.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.iflytek.cloud.ErrorCode;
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
import com.weltedor.shezheng.activity.BasePermissionActivity;
import com.weltedor.shezheng.activity.healthequepment.AudioRecordButton;
import com.weltedor.shezheng.bean.BloodPressureInPutBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.FucUtil;
import com.weltedor.shezheng.utils.JsonParser;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.TTSUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.zkk.view.rulerview.RulerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手动输入监测数据(血压)
 */
public class AddMeasureDataActivity extends BasePermissionActivity implements AudioRecordButton.AudioFinishRecorderListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.ruler_high)
    RulerView rulerHigh;
    @BindView(R.id.tv_measure_value)
    TextView tvMeasureValue;
    @BindView(R.id.ruler_low)
    RulerView rulerLow;
    @BindView(R.id.tv_measure_low_value)
    TextView tvMeasureLowValue;
    @BindView(R.id.btn_long_voice)
    AudioRecordButton btnLongVoice;
    @BindView(R.id.btn_intelligent_analysis)
    Button btnIntelligentAnalysis;
    /**
     * Comma-separated list of types taken from the intent; upload splits it in the same order as
     * the values it sends.
     */
    private String functionType;
    private String typeEid;
    /**
     * When "1", the button reads "确定" and a successful upload only closes this screen instead of
     * opening the report.
     */
    private String jumpType;
    private String examinationId;
    private ArrayList<String> typeList;
    private ArrayList<String> valueList;
    /**
     * Partial dictation results keyed by their "sn" field; a LinkedHashMap keeps arrival order, so
     * joining the values rebuilds the sentence, and a repeated sn replaces its earlier text
     * instead of duplicating it.
     */
    HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private SharedPreferences mSharedPreferences;
    private String maxValue;
    private String minValue;
    private String dataString;
    private String[] splitHighValue;
    private String[] splitLowValue;
    private Toast mToast;
    private RecognizerDialog mIatDialog;
    /**
     * Holds the return code of the last startListening call made by executeStream.
     */
    int ret = 0; // 函数调用返回值

    private SpeechRecognizer mIat;

    private AnimationDrawable drawable;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.rl_cancle)
    RelativeLayout rlCancle;
    @BindView(R.id.voice_animation)
    ImageView voiceAnimation;
    public ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_measure_data);
        ButterKnife.bind(this);
        // Every extra may be null; upload and the report bundle pass the values on as they are,
        // and examinationId becomes "" when empty.
        functionType = getIntent().getStringExtra("functionType");
        typeEid = getIntent().getStringExtra("typeEid");
        jumpType = getIntent().getStringExtra("jumpType");
        examinationId = getIntent().getStringExtra("examinationId");
        // One reusable Toast, so repeated tips replace each other instead of queuing.
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        initData();
        makeStatusBarTransparent(this);
        if ("1".equals(jumpType)) {
            btnIntelligentAnalysis.setText("确定");
        } else {
            btnIntelligentAnalysis.setText("智能分析");
        }
    }

    /**
     * 设置状态栏透明
     *
     * @param activity
     */
    public static void makeStatusBarTransparent(Activity activity) {
        // Before KitKat no translucent status bar is available, so the window is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, the translucent flag is cleared and the window draws the bar
            // background itself, so setStatusBarColor can make it fully transparent.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content draw under the status bar
            // while keeping insets steady; the existing visibility bits are OR-ed in so they are
            // kept.
            int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            window.getDecorView().setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // KitKat only supports the translucent flag, which gives a tinted rather than fully
            // transparent bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    private void initData() {
        // Each ruler move is shown as a float, for example "115.0", which is why getFenXiData
        // later cuts the text at the decimal point.
        rulerHigh.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float amount) {
                tvMeasureValue.setText("" + amount);
            }
        });
        // Systolic ruler starts at 115 and diastolic at 80, on the same scale arguments.
        rulerHigh.setValue(115, 50, 250, 1);
        rulerLow.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float amount) {
                tvMeasureLowValue.setText("" + amount);
            }
        });
        rulerLow.setValue(80, 50, 250, 1);
        // 添加语音时长监听
        btnLongVoice.setAudioFinishRecorderListener(this);
        //创建SpeechRecognizer对象，第二个参数：本地听写时传InitListener
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        mIat.setParameter("cloud_grammar", null);
        mIat.setParameter("subject", null);
        mIat.setParameter("result_type", "json");

        mIat.setParameter("engine_type", "cloud");

        mIat.setParameter("language", "zh_cn");
        // 设置语言区域
        mIat.setParameter("accent", "mandarin");
        // Front-end silence timeout of 4000 ms and end-of-speech silence of 1000 ms, matching the
        // defaults setParam falls back to.
        mIat.setParameter("vad_bos", "4000");
        mIat.setParameter("vad_eos", "1000");
        // Punctuation must stay on: printResult splits the transcript on the full-width comma and
        // strips a trailing full-width period.
        mIat.setParameter("asr_ptt", "1");
    }

    @OnClick({R.id.btn_intelligent_analysis, R.id.rl_back, R.id.rl_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_intelligent_analysis:
                //智能分析
                getFenXiData();
                break;
            case R.id.rl_back:
                finish();
                break;
            // Only hides the rlTwo overlay; any recognition in progress keeps running.
            case R.id.rl_cancle:
                rlTwo.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Integer parts of the two label texts, filled by getFenXiData just before validation and
     * upload.
     */
    private String subHighValue;
    private String subLowValue;

    /**
     * 智能分析
     */
    void getFenXiData() {
        // Reads the labels rather than the rulers, so a value set by speech is used even if the
        // ruler was never touched.
        String highValue = tvMeasureValue.getText().toString().trim();
        String lowValue = tvMeasureLowValue.getText().toString().trim();
        // Drops the fraction: "115.0" becomes "115", and "120" from speech stays as it is.
        if (highValue.contains(".")) {
            subHighValue = highValue.substring(0, highValue.indexOf("."));
        } else {
            subHighValue = highValue;
        }
        if (lowValue.contains(".")) {
            subLowValue = lowValue.substring(0, lowValue.indexOf("."));
        } else {
            subLowValue = lowValue;
        }

        // A zero reading is rejected before the range checks; the other checks then require each
        // value to be from 1 to 299 and diastolic not above systolic, so equal values pass.
        // Example: "115.0" and "80.0" become upload("115,80").
        if ("0".equals(highValue) || "0.0".equals(highValue)) {
            RxToast.showToastShort("请说出正常的收缩压(1-299)");
        } else if ("0".equals(lowValue) || "0.0".equals(lowValue)) {
            RxToast.showToastShort("请说出正常的舒张压(1-299)");
        } else if (TextUtils.isEmpty(subHighValue)) {
            RxToast.showToastShort("请说出您的收缩压");
        } else if (Integer.parseInt(subHighValue) < 300 && (Integer.parseInt(subHighValue) > 0)) {
            if (TextUtils.isEmpty(subLowValue)) {
                RxToast.showToastShort("请说出您的舒张压");
            } else if (Integer.parseInt(subLowValue) < 300 && (Integer.parseInt(subLowValue) > 0)) {
                if (Integer.parseInt(subLowValue) > Integer.parseInt(subHighValue)) {
                    RxToast.showToastShort("舒张压不能大于收缩压");
                } else {
                    // The order matters: systolic first, then diastolic, and upload pairs them by
                    // index with the entries of functionType.
                    upload(subHighValue + "," + subLowValue);
                }
            } else {
                RxToast.showToastShort("请说出正常的舒张压(1-299)");
            }
        } else {
            RxToast.showToastShort("请说出正常的收缩压(1-299)");
        }
    }

    /**
     * Stores the values (one per type of functionType, in its order) and, unless jumpType is "1",
     * opens their report.
     */
    void upload(String value) {
        // The lists are rebuilt on every call, so a repeated tap never adds to values left from an
        // earlier upload.
        typeList = new ArrayList<>();
        if (!TextUtils.isEmpty(functionType)) {
            String[] split = functionType.split(",");
            for (int i = 0; i < split.length; i++) {
                typeList.add(split[i]);
            }
        }
        valueList = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            String[] split = value.split(",");
            for (int i = 0; i < split.length; i++) {
                valueList.add(split[i]);
            }
        }
        HttpParams params = new HttpParams();
        params.put("byUserId", RxSPTool.getString(AddMeasureDataActivity.this, "user_id"));
        params.put("dataSource", "Android");
        // Both lists go in as repeated URL parameters; with functionType "a,b" and value "115,80",
        // a pairs with 115 and b with 80.
        params.putUrlParams("funcationType", typeList);
        params.put("location", "");
        params.put("userId", RxSPTool.getString(AddMeasureDataActivity.this, "user_id"));
        params.putUrlParams("valueData", valueList);
        if (!TextUtils.isEmpty(examinationId)) {
            params.put("examinationId", examinationId);
        } else {
            // The key is always sent, as an empty string when the intent gave no examination id.
            params.put("examinationId", "");
        }
        Log.e("TAG", "params====" + params);
        OkGoUtils.normalRequest(Contants.manualInputReport, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // Any parse problem, for example a body that doesn't match the bean or a missing
                // code, is caught and only printed, so the user then sees no message.
                try {
                    BloodPressureInPutBean bloodPressureInPutBean = new Gson().fromJson(response.body(), BloodPressureInPutBean.class);
                    String code = bloodPressureInPutBean.getCode();
                    // A "0" code counts as success; any other code shows the server's message and
                    // keeps the screen open so the user can retry.
                    if (code.equals("0")) {
                        String dataid = bloodPressureInPutBean.getData().getDataid();
                        if ("1".equals(jumpType)) {
                            finish();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("reportDataId", dataid);
                            bundle.putString("userId", RxSPTool.getString(AddMeasureDataActivity.this, "user_id"));
                            bundle.putString("typeEid", typeEid);
                            bundle.putString("functionType", functionType);
                            // The report screen gets the new data id plus the original typeEid and
                            // functionType, and this screen closes so back navigation skips it.
                            RxActivityTool.skipActivity(AddMeasureDataActivity.this, ReportDetailsMonitoringActivity.class, bundle);
                            finish();
                        }
                    } else {
                        String msg = bloodPressureInPutBean.getMsg();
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
     * 语音转文字
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.e("TAG", "SpeechRecognizer init() code = " + code);
            // Only a failed initialization is reported; on success nothing is shown.
            if (code != ErrorCode.SUCCESS) {
                showTip("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

    /**
     * Used when translation is on: it only checks that both the translated ("dst") and source
     * ("src") text came back and warns if either is missing; nothing is written to the form.
     */
    private void printTransResult(RecognizerResult results) {
        String trans = JsonParser.parseTransResult(results.getResultString(), "dst");
        String oris = JsonParser.parseTransResult(results.getResultString(), "src");
        if (TextUtils.isEmpty(trans) || TextUtils.isEmpty(oris)) {
            showTip("解析结果失败，请确认是否已开通翻译功能。");
        }
    }

    void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        try {
            // If the JSON can't be read, sn stays null and the text is stored under the null key,
            // which LinkedHashMap allows.
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        try {
            String transcript = resultBuffer.toString();
            Log.e("TAG", "YuYinJianCeActivity printResult()===" + transcript);
            // Splits on the full-width comma the recognizer inserts; for example "收缩压120，舒张压80。"
            // gives "收缩压120" and "舒张压80。".
            String[] split = transcript.split("，");
            Log.e("TAG", "split1===" + split[0]);
            Log.e("TAG", "split2===" + (split.length > 1 ? split[1] : ""));
            if (split != null && split.length > 1) {
                // The number is whatever follows the first "压": "收缩压120" gives "120", and "高压130"
                // works the same way because "压" is also its second character.
                if (split[0].contains("收缩压") || split[0].contains("高压")) {
                    String shousuoya = split[0].substring(split[0].indexOf("压") + 1, split[0].length());
                    // parseInt first turns the text into a clean integer, so any non-numeric
                    // leftover throws and is caught below, leaving the field unchanged.
                    tvMeasureValue.setText(String.valueOf(Integer.parseInt(shousuoya)));
                    // The listener is set again with the same body as in initData before moving
                    // the ruler to the spoken value, so later drags keep updating this label.
                    rulerHigh.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
                        @Override
                        public void onValueChange(float amount) {
                            tvMeasureValue.setText("" + amount);
                        }
                    });
                    rulerHigh.setValue(Integer.parseInt(shousuoya), 50, 250, 1);
                }
                if (split[1].contains("舒张压") || split[1].contains("低压")) {
                    String shuzhangya = "";
                    // The final segment may end with "。", which is removed by stopping one
                    // character short: "舒张压80。" gives "80".
                    if (split[1].contains("。")) {
                        shuzhangya = split[1].substring(split[1].indexOf("压") + 1, split[1].length() - 1);
                    } else {
                        shuzhangya = split[1].substring(split[1].indexOf("压") + 1, split[1].length());
                    }
                    tvMeasureLowValue.setText(String.valueOf(Integer.parseInt(shuzhangya)));
                    rulerLow.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
                        @Override
                        public void onValueChange(float amount) {
                            tvMeasureLowValue.setText("" + amount);
                        }
                    });
                    rulerLow.setValue(Integer.parseInt(shuzhangya), 50, 250, 1);
                }
            } else {
                if (transcript.contains("收缩压") || transcript.contains("高压")) {
                    if (transcript.contains("。")) {
                        // Removes a single trailing "。" before taking the digits after "压", for
                        // example "高压130。" gives "130".
                        transcript = transcript.substring(0, transcript.length() - 1);
                    }
                    String shousuoya = transcript.substring(transcript.indexOf("压") + 1, transcript.length());
                    tvMeasureValue.setText(String.valueOf(Integer.parseInt(shousuoya)));
                    rulerHigh.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
                        @Override
                        public void onValueChange(float amount) {
                            tvMeasureValue.setText("" + amount);
                        }
                    });
                    rulerHigh.setValue(Integer.parseInt(shousuoya), 50, 250, 1);
                } else if (transcript.contains("舒张压") || transcript.contains("低压")) {
                    if (transcript.contains("。")) {
                        transcript = transcript.substring(0, transcript.length() - 1);
                    }
                    String shuzhangya = transcript.substring(transcript.indexOf("压") + 1, transcript.length());
                    tvMeasureLowValue.setText(String.valueOf(Integer.parseInt(shuzhangya)));
                    rulerLow.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
                        @Override
                        public void onValueChange(float amount) {
                            tvMeasureLowValue.setText("" + amount);
                        }
                    });
                    rulerLow.setValue(Integer.parseInt(shuzhangya), 50, 250, 1);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String mEngineType = "cloud";
    private boolean mTranslateEnable = false;
    private String resultType = "json";

    /**
     * Recognizes a bundled audio file instead of the microphone: results and the plain buffer are
     * cleared first so the new run starts empty, then parameters are reapplied.
     */
    private void executeStream() {
        buffer.setLength(0);
        mIatResults.clear();
        // 设置参数
        setParam();

        // Audio source "-1" makes the recognizer wait for data given through writeAudio below,
        // rather than recording.
        mIat.setParameter("audio_source", "-1");
        ret = mIat.startListening(mRecognizerListener);
        if (ret != ErrorCode.SUCCESS) {
            showTip("识别失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        } else {
            byte[] audioData = FucUtil.readAudioFile(this, "iattest.wav");

            if (null != audioData) {
                showTip("开始音频流识别");
                // 一次（也可以分多次）写入音频文件数据，数据格式必须是采样率为8KHz或16KHz（本地识别只支持16K采样率，云端都支持），位长16bit，单声道的wav或者pcm
                // 写入8KHz采样的音频时，必须先调用setParameter(SpeechConstant.SAMPLE_RATE, "8000")设置正确的采样率
                // 注：当音频过长，静音部分时长超过VAD_EOS将导致静音后面部分不能识别
                mIat.writeAudio(audioData, 0, audioData.length);
                // stopListening after the single write marks the end of input, so the final result
                // arrives in mRecognizerListener.onResult.
                mIat.stopListening();
            } else {
                // With no audio data the session started above is cancelled, so it never stays
                // open.
                mIat.cancel();
                showTip("读取音频流失败");
            }
        }
    }


    /**
     * Shows str through the shared Toast when it is non-empty; the finally block also shows the
     * fixed prompt after every call, even when str is empty or showing failed.
     */
    private void showTip(final String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                mToast.setText(str);
                mToast.show();
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            RxToast.showToast("请说出要添加的选项值");
        }
    }

    @Override
    protected void onDestroy() {
        // The speech engine is released and the recognizer cancelled before destroy, so no
        // callback reaches this finished activity; the animation is stopped only if initAnimImage
        // created it.
        super.onDestroy();
        //结束语音
        TTSUtils.getInstance().release();
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        if (drawable != null) {
            drawable.stop();
        }
    }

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

        // Read from preferences; while true, both result listeners send results to
        // printTransResult instead of printResult.
        mTranslateEnable = mSharedPreferences.getBoolean("translate", false);
        if (mTranslateEnable) {
            //open end-to-end translate
            mIat.setParameter("asr_sch", "1");
            mIat.setParameter("addcap", "translate");
            mIat.setParameter("trssrc", "its");

        }

        String language = mSharedPreferences.getString("iat_language_preference",
                "mandarin");
        // English clears the accent, which only applies to Chinese; any other stored value is used
        // as the Chinese accent, with "mandarin" as the default.
        if (language.equals("en_us")) {
            // 设置语言
            mIat.setParameter("language", "en_us");
            mIat.setParameter("accent", null);
            // The translation direction follows the dictation language: English to Chinese here,
            // Chinese to English in the other branch.
            if (mTranslateEnable) {
                mIat.setParameter("orilang", "en");
                mIat.setParameter("translang", "cn");
            }
        } else {

            // 设置语言
            mIat.setParameter("language", "zh_cn");
            // 设置语言区域
            mIat.setParameter("accent", language);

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
        // The recognizer also saves the captured audio as a WAV file under the external storage
        // root.
        mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    /**
     * Request code passed to the base class for the record button's permission request.
     */
    private final int REQUEST_PERMISSIONN_ID = 1;

    @Override
    public void onPressVoiceRequestPermission(String permission, String rationale) {
        // The record button calls this when it lacks a permission; the base class makes the actual
        // request with the given rationale.
        baseRequestPermission(permission, rationale, REQUEST_PERMISSIONN_ID);
    }

    @Override
    public void onStart(int seconds, String filePath) {
        // Earlier segments are cleared first, so a new press doesn't append to the last utterance;
        // the recognizer records by itself while the button records to filePath.
        mIatResults.clear();
        mIat.startListening(mRecognizerListener);
    }

    @Override
    public void onFinished(int seconds, String filePath) {
        // Stopping, not cancelling, lets the final results still reach mRecognizerListener after
        // the overlays are hidden.
        mIat.stopListening();
        rlTwo.setVisibility(View.GONE);
        flLayout.setVisibility(View.GONE);
    }

    /**
     * 长按时调用震动，且需要权限
     */
    @Override
    public void vibrator() {
        // Vibrates for 300 ms as feedback for the long press.
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(300);
    }

    /**
     * 初始化动画
     */
    private void initAnimImage() {

        // The animation is loaded and started only the first time; later calls see a drawable and
        // leave the running loop alone.
        if (voiceAnimation.getDrawable() == null) {
            voiceAnimation.setImageResource(R.drawable.loading_anim_voice);
            drawable = (AnimationDrawable) voiceAnimation.getDrawable();
            drawable.setOneShot(false);
            drawable.start();
        }
    }

    /**
     * 听写监听器
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onError(SpeechError error) {
            // With translation on, error 14002 gets an extra hint to check that translation is
            // enabled; every other error shows the SDK's own description.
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
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.e("TAG", results.getResultString());
            // JSON results are parsed into the form right away, while plain results are only added
            // to buffer, which executeStream clears.
            if (resultType.equals("json")) {
                if (mTranslateEnable) {
                    printTransResult(results);
                } else {
                    printResult(results);
                }
            } else if (resultType.equals("plain")) {
                buffer.append(results.getResultString());
            }

            // A 100 ms delayed message restarts recognition through han after the final result,
            // but only while cyclic is true.
            if (cyclic & isLast) {
                // 延时后通过Handler再次执行识别
                Message message = Message.obtain();
                message.what = 1;
                han.sendMessageDelayed(message, 100);
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Only logs the size of each audio chunk; the volume value is not used.
            Log.d("TAG", "返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    // 是否循环识别
    private boolean cyclic = false;
    private StringBuffer buffer = new StringBuffer();
    /**
     * Created while the activity is built, so it runs on the main thread's looper and
     * executeStream, which touches the views, runs there too.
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
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {

        // Same routing as mRecognizerListener, but with no result-type check and no restart loop.
        public void onResult(RecognizerResult results, boolean isLast) {
            if (mTranslateEnable) {
                printTransResult(results);
            } else {
                printResult(results);
            }
        }

        @Override
        public void onError(SpeechError error) {
            if (mTranslateEnable && error.getErrorCode() == 14002) {
                showTip(error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
            } else {
                showTip(error.getPlainDescription(true));
            }
        }
    };
}
