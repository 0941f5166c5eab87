/*
 * Lets a user enter one health measurement by sliding a ruler, typing, picking from a
 * server-supplied list or speaking, then posts it as a manual report. String intent extras choose
 * the mode. The four fixed function codes get a ruler with hard-coded limits; otherwise dataType
 * "1" shows a text field checked against the intervalValue range, and "2" shows a picker filled by
 * the options request. onCreate starts that request and schedules initData one second later on
 * han, and initData builds the screen and the speech recognizer. Voice results go through the
 * recognizer listener into printResult, which writes the spoken number into the visible field. The
 * confirm button runs goToReportDetails, which validates and uploads, then either closes or opens
 * the report screen.
 */
package com.weltedor.shezheng.activity;

import android.app.Activity;
import android.app.Service;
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
import android.widget.EditText;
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
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.ReportDetailsMonitoringActivity;
import com.weltedor.shezheng.activity.healthequepment.AudioRecordButton;
import com.weltedor.shezheng.bean.BloodPressureInPutBean;
import com.weltedor.shezheng.bean.DataOptionsContentBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.ConvertUtil;
import com.weltedor.shezheng.utils.FucUtil;
import com.weltedor.shezheng.utils.JsonParser;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.TTSUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.zkk.view.rulerview.RulerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the hold-to-talk button's callbacks for permission, start, finish and vibration and
 * passes them to the speech recognizer; all other input comes from the bound views below.
 */
public class OtherTypesMeasurementActivity extends BasePermissionActivity implements AudioRecordButton.AudioFinishRecorderListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.rl_normal)
    RelativeLayout rlNormal;
    /**
     * Ruler used by the four fixed function codes; dataType 1 and 2 hide it.
     */
    @BindView(R.id.ruler_low)
    RulerView rulerLow;
    @BindView(R.id.tv_measure_type_name)
    TextView tvMeasureTypeName;
    /**
     * Holds the ruler or picker value. goToReportDetails reads it for the fixed codes and for
     * dataType 2, and printResult writes spoken numbers into it.
     */
    @BindView(R.id.tv_measure_low_value)
    TextView tvMeasureLowValue;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_slide)
    TextView tvSlide;
    @BindView(R.id.tv_reminder)
    TextView tvReminder;
    /**
     * Hold-to-talk button; initData registers this activity as its listener.
     */
    @BindView(R.id.btn_long_voice)
    AudioRecordButton btnLongVoice;
    @BindView(R.id.btn_intelligent_analysis)
    Button btnIntelligentAnalysis;
    @BindView(R.id.voice_animation)
    ImageView voiceAnimation;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    /**
     * Hint line which, in dataType 1 and 2, shows the allowed range taken from intervalValue.
     */
    @BindView(R.id.tv_correct_value)
    TextView tvCorrectValue;
    /**
     * Container for the typed-entry layout used by dataType 1; rlNormal holds the ruler and picker
     * layout.
     */
    @BindView(R.id.rl_routine)
    RelativeLayout rlRoutine;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.tv_routine_company)
    TextView tvRoutineCompany;
    /**
     * Free-text value for dataType 1. printResult also fills it when the transcript contains
     * typeName.
     */
    @BindView(R.id.edt_measure_value)
    EditText edtMeasureValue;

    public ImmersionBar mImmersionBar;

    /**
     * Measurement code from the intent. 10003, 10004, 10008 and 10009 each pick a fixed ruler
     * mode, and any other value falls through to the dataType branches. It is also sent as
     * funcationType with the options request and with the report.
     */
    private String functionType;
    private String typeName;
    private String unit;
    /**
     * Comma-separated bounds such as "3.9,6.1": index 0 is the lower bound and index 1 the upper
     * bound.
     */
    private String intervalValue;
    /**
     * "1" selects typed entry and "2" selects picker entry, but only when functionType is not one
     * of the four fixed codes.
     */
    private String dataType;
    private AnimationDrawable drawable;
    /**
     * Parallel one-element lists, rebuilt on each submit and sent as URL params.
     */
    private ArrayList<String> typeList;
    private ArrayList<String> valueList;
    /**
     * Picker entries from the options request. It stays null until that request succeeds with at
     * least one item, and while it is null pickValueView does nothing.
     */
    private ArrayList<String> valueNameList;
    /**
     * Trimmed text read from the active input before validation.
     */
    private String measureValue;
    private List<String> genders;
    /**
     * When it is "1", the button reads 确定 and a successful upload only closes this screen instead
     * of opening the report.
     */
    private String jumpType;
    /**
     * Value actually sent. For 10004, 10008 and 10009 it is the part before the first dot, so
     * "97.6" becomes "97"; otherwise it is measureValue unchanged.
     */
    private String substringMeasureValue;
    private String typeEid;
    /**
     * Optional; when absent it is sent as an empty string.
     */
    private String examinationId;
    private int isBeforeAndAfter;


    // 语音识别部分
    private SpeechRecognizer mIat;//语音识别对象

    private RecognizerDialog mIatDialog;//带界面语音识别对象
    /**
     * Keyed by each result's sn field. The LinkedHashMap keeps arrival order, so joining the
     * values rebuilds the whole utterance, and a repeated sn overwrites its earlier text.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();  //存储语音识别结果

    /**
     * Holds the startListening return code in executeStream.
     */
    int ret = 0; // 函数调用返回值
    /**
     * Request code passed to baseRequestPermission for the voice button's permission prompt.
     */
    private final int REQUEST_PERMISSIONN_ID = 1;

    /**
     * Source of the translate, language, endpoint and punctuation settings read by setParam.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A single Toast reused by showTip, which replaces its text instead of stacking new toasts.
     */
    private Toast mToast;  //提示

    /**
     * Engine and result format applied by setParam. resultType also decides in onResult whether
     * text goes to printResult ("json") or to the plain buffer.
     */
    private String mEngineType = SpeechConstant.TYPE_CLOUD;
    private String resultType = "json";
    /**
     * Reads every extra as a String that may be null; the equals checks in this class put the
     * constant first, so a null extra falls through to the next branch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_types_measurement);
        // Must follow setContentView so the @BindView fields resolve; they are used from this line
        // on.
        ButterKnife.bind(this);
        // Created once with empty text; showTip only changes its text.
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        makeStatusBarTransparent(this);
        functionType = getIntent().getStringExtra("functionType");
        typeName = getIntent().getStringExtra("typeName");
        Log.e("TAG","typeName--"+typeName);
        intervalValue = getIntent().getStringExtra("intervalValue");
        Log.e("TAG","intervalValue--"+intervalValue);
        unit = getIntent().getStringExtra("unit");
        Log.e("TAG", "unit==" + unit);
        typeEid = getIntent().getStringExtra("typeEid");
        dataType = getIntent().getStringExtra("dataType");
        jumpType = getIntent().getStringExtra("jumpType");
        examinationId = getIntent().getStringExtra("examinationId");

        Log.e("TAG", "dataType==" + dataType);


        // The options list is fetched only when a function code is present; without one,
        // valueNameList stays null.
        if (!TextUtils.isEmpty(functionType)) {
            getDataOptionsContent();
        }

        // initData runs one second later on han, on the main thread. If the options request has
        // not answered by then, the picker opened at the end of the dataType 2 branch returns
        // without showing. onDestroy drops this pending call when the screen closes first.
        han.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }, 1000);
        // In jumpType "1" the button only confirms, and goToReportDetails then closes the screen
        // instead of opening the report.
        if ("1".equals(jumpType)) {
            btnIntelligentAnalysis.setText("确定");
        } else {
            btnIntelligentAnalysis.setText("智能分析");
        }

    }

    /**
     * Asks the server for the option names of functionType for the current user. On code "0" the
     * names go to valueNameList; any other code toasts the server message. Parse exceptions are
     * only printed.
     */
    private void getDataOptionsContent() {
        HttpParams params = new HttpParams();
        params.put("funcationType", functionType);
        params.put("userId", RxSPTool.getString(this, "user_id"));
        Log.e("TAG", "params===" + params);
        OkGoUtils.normalRequest(Contants.getDataOptionsContent, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    DataOptionsContentBean dataOptionsContentBean = new Gson().fromJson(response.body(), DataOptionsContentBean.class);
                    if (dataOptionsContentBean.getCode().equals("0")) {
                        List<DataOptionsContentBean.DataBean> data = dataOptionsContentBean.getData();
                        setDataOptionsContent(data);
                    } else {
                        String msg = dataOptionsContentBean.getMsg();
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
     * Copies only the names. A null or empty list leaves valueNameList as it was, which is null
     * unless an earlier call filled it.
     */
    private void setDataOptionsContent(List<DataOptionsContentBean.DataBean> data) {
        if (data != null && data.size() > 0) {
            valueNameList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                String dataName = data.get(i).getDataName();
                valueNameList.add(dataName);
            }
        }
    }

    /**
     * Configures the screen for one mode, tested in order: the four fixed codes first, then
     * dataType "1", then "2". A fixed code wins even when dataType is also set. When nothing
     * matches, only the unit text is set. The recognizer setup at the end runs in every case.
     */
    private void initData() {
        tvCompany.setText(unit);

        if ("10003".equals(functionType)) {  //总胆固醇(血脂)
            // Disabling the name and value views keeps their clicks from reaching onViewClicked,
            // so the picker cannot replace a ruler value.
            tvMeasureTypeName.setEnabled(false);
            tvMeasureLowValue.setEnabled(false);
            rlNormal.setVisibility(View.VISIBLE);
            rlRoutine.setVisibility(View.GONE);
            rulerLow.setVisibility(View.VISIBLE);
            tvSlide.setVisibility(View.VISIBLE);
            btnLongVoice.setVisibility(View.VISIBLE);
            tvMeasureTypeName.setText("总胆固醇(血脂)");

            // Each ruler move writes the float as text, so 5.2 becomes "5.2"; goToReportDetails
            // validates that text.
            rulerLow.setOnValueChangeListener(new RulerView.OnValueChangeListener() {//刻度尺设置监听
                @Override
                public void onValueChange(float value) { //变化
                    tvMeasureLowValue.setText("" + value);
                }
            });
            rulerLow.setValue(0, 0, 20, 0.1f);//刻度尺设置刻度
        } else if ("10004".equals(functionType)) {//血尿酸
            tvMeasureTypeName.setEnabled(false);
            tvMeasureLowValue.setEnabled(false);
            rlNormal.setVisibility(View.VISIBLE);
            rlRoutine.setVisibility(View.GONE);
            rulerLow.setVisibility(View.VISIBLE);
            tvSlide.setVisibility(View.VISIBLE);
            btnLongVoice.setVisibility(View.VISIBLE);
            tvMeasureTypeName.setText("血尿酸");

            rulerLow.setOnValueChangeListener(new RulerView.OnValueChangeListener() {//刻度尺设置监听
                @Override
                public void onValueChange(float value) { //变化
                    tvMeasureLowValue.setText("" + value);
                }
            });
            rulerLow.setValue(0, 0, 1000, 1f);//刻度尺设置刻度
        } else if ("10008".equals(functionType)) {//血氧
            tvMeasureTypeName.setEnabled(false);
            tvMeasureLowValue.setEnabled(false);
            rlNormal.setVisibility(View.VISIBLE);
            rlRoutine.setVisibility(View.GONE);
            rulerLow.setVisibility(View.VISIBLE);
            tvSlide.setVisibility(View.VISIBLE);
            btnLongVoice.setVisibility(View.VISIBLE);
            tvMeasureTypeName.setText("血氧");

            rulerLow.setOnValueChangeListener(new RulerView.OnValueChangeListener() {//刻度尺设置监听
                @Override
                public void onValueChange(float value) { //变化
                    Log.e("TAG", "value==" + value);
                    tvMeasureLowValue.setText("" + value);
                }
            });
            // 30 and 100 are the same bounds goToReportDetails checks for blood oxygen.
            rulerLow.setValue(30, 30, 100, 1f);//刻度尺设置刻度
        } else if ("10009".equals(functionType)) {   //心率
            tvMeasureTypeName.setEnabled(false);
            tvMeasureLowValue.setEnabled(false);
            rlNormal.setVisibility(View.VISIBLE);
            rlRoutine.setVisibility(View.GONE);
            rulerLow.setVisibility(View.VISIBLE);
            tvSlide.setVisibility(View.VISIBLE);
            btnLongVoice.setVisibility(View.VISIBLE);
            tvMeasureTypeName.setText("心率");

            rulerLow.setOnValueChangeListener(new RulerView.OnValueChangeListener() {//刻度尺设置监听
                @Override
                public void onValueChange(float value) { //变化
                    Log.e("TAG", "value==" + value);
                    tvMeasureLowValue.setText("" + value);
                }
            });
            // 600 is the same upper limit goToReportDetails checks for heart rate.
            rulerLow.setValue(0, 0, 600, 1f);//刻度尺设置刻度
        } else if ("1".equals(dataType)) {
            tvMeasureTypeName.setEnabled(false);
            tvRoutineCompany.setVisibility(View.VISIBLE);
            tvRoutineCompany.setText(unit);
            rlNormal.setVisibility(View.GONE);
            rlRoutine.setVisibility(View.VISIBLE);
            tvMeasureTypeName.setText(typeName);
            rulerLow.setVisibility(View.GONE);
            tvSlide.setVisibility(View.GONE);
            btnLongVoice.setVisibility(View.VISIBLE);
            // intervalValue must contain a comma, because split[1] is read directly. With
            // "3.9,6.1" the hint ends in 区间为(3.9-6.1).
            if (!TextUtils.isEmpty(intervalValue)){
                String[] split = intervalValue.split(",");
                tvCorrectValue.setText("请手动或语音录入要测量的项目值,区间为(" + split[0]+"-"+split[1] + ")");
            }else {
                tvCorrectValue.setText("请手动或语音录入要测量的项目值");
            }

        } else if ("2".equals(dataType)) {
            // Picker mode: the name and value views are enabled so that tapping the value reopens
            // the picker, and the value starts empty with a hint.
            rlNormal.setVisibility(View.VISIBLE);
            tvMeasureLowValue.setEnabled(true);
            rlRoutine.setVisibility(View.GONE);
            tvRoutineCompany.setVisibility(View.GONE);
            tvMeasureTypeName.setEnabled(true);
            tvMeasureTypeName.setText(typeName);
            tvMeasureLowValue.setText("");
            tvMeasureLowValue.setHint("请录入");
            rulerLow.setVisibility(View.GONE);
            tvSlide.setVisibility(View.GONE);
            tvCompany.setText(unit);
            btnLongVoice.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(intervalValue)){
                String[] split = intervalValue.split(",");
                tvCorrectValue.setText("请手动录入要测量的项目值,区间为(" + split[0]+"-"+split[1] + ")");
            }else {
                tvCorrectValue.setText("请手动录入要测量的项目值");
            }

            // Opens the picker at once if the options have already arrived; otherwise the user
            // taps the value field later.
            pickValueView();
        }

        // From here the button's callbacks reach onStart and onFinished, which use the mIat
        // created on the next line.
        btnLongVoice.setAudioFinishRecorderListener(this);
        // The initialization result is reported to mInitListener.
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        mIat.setParameter(SpeechConstant.CLOUD_GRAMMAR, null);
        /**
         * 设置领域参数
         */
        mIat.setParameter(SpeechConstant.SUBJECT, null);
        /**
         * 设置听写结果格式
         */
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);

        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");

        // 4000 and 1000 are the same defaults setParam falls back to. ASR_PTT "1" turns on
        // punctuation, which is why printResult strips a trailing 。.
        mIat.setParameter(SpeechConstant.VAD_BOS, "4000");
        mIat.setParameter(SpeechConstant.VAD_EOS, "1000");
        mIat.setParameter(SpeechConstant.ASR_PTT, "1");

    }

    /**
     * 传入状态栏完全透明
     *
     * @param activity
     */
    public static void makeStatusBarTransparent(Activity activity) {
        // Below API 19 the status bar is left unchanged.
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        Window window = activity.getWindow();
        // On API 21 and above the window draws the bar itself in a transparent colour, and the
        // layout flags let content extend under it. The translucent flag has to be cleared for
        // setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);

            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // On API 19 and 20 the translucent flag is the available way to see through the bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @OnClick({R.id.rl_back, R.id.btn_intelligent_analysis, R.id.tv_measure_low_value})
    public void onViewClicked(View view) {
        // The tv_measure_low_value case is in practice reachable only in dataType 2, because the
        // fixed modes disable that view and dataType 1 hides its layout.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_intelligent_analysis:
                goToReportDetails();
                break;
            case R.id.tv_measure_low_value:
                pickValueView();
                break;

        }
    }

    /**
     * Shows a non-cycling single-choice wheel of valueNameList, starting at the first entry.
     * Picking writes the name straight into tvMeasureLowValue, and dataType 2 submits that text as
     * it is.
     */
    private void pickValueView() {
        if (valueNameList == null) {
            return;
        }
        SinglePicker<String> picker = new SinglePicker<>(this, valueNameList);
        // Touches outside do not dismiss the wheel, so the user has to pick or cancel.
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        //设置滚动时是否有循环效果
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

                tvMeasureLowValue.setText(item);
                ConvertUtil.isNumber(item);


            }
        });

        picker.show();
    }

    /**
     * Validates the visible value for the current mode, builds the one-element type and value
     * lists and posts them as a manual report. Each failed check shows a toast and returns before
     * any request is made.
     */
    private void goToReportDetails() {
        if ("10003".equals(functionType) || "10004".equals(functionType) || "10008".equals(functionType) || "10009".equals(functionType)) {
            measureValue = tvMeasureLowValue.getText().toString().trim();
            // Rejects empty text and the literal zeros "0" and "0.0". Other zero spellings such as
            // "0.00" pass here and meet the range checks below.
            if (TextUtils.isEmpty(measureValue) || "0".equals(measureValue) || "0.0".equals(measureValue)) {
                RxToast.showToastShort("请输入您的测量值");
                return;
            }
        } else {
            if ("1".equals(dataType)) {
                measureValue = edtMeasureValue.getText().toString().trim();
                if (TextUtils.isEmpty(measureValue) || "0".equals(measureValue) || "0.0".equals(measureValue)) {
                    RxToast.showToastShort("请输入您的测量值");
                    return;
                }
            } else if ("2".equals(dataType)) {
                // Picker mode takes the picked name without a blank check here; the empty and "0"
                // check comes later, in the final else branch.
                measureValue = tvMeasureLowValue.getText().toString().trim();
            }

        }

        // New lists are made on every call, so a repeated press does not add to the values of an
        // earlier attempt.
        typeList = new ArrayList<>();
        valueList = new ArrayList<>();
        if ("10003".equals(functionType)) {
            // Accepts values above 0 up to and including 10.35: "5.2" passes and "10.4" fails. The
            // decimal text is sent unchanged.
            if (Double.parseDouble(measureValue) <= 0 || Double.parseDouble(measureValue) > 10.35) {
                RxToast.showToastShort("请输入正确的血脂值");
                return;
            } else {
                typeList.add(functionType);
                valueList.add(measureValue);
            }
        } else if ("10004".equals(functionType)) {
            // Only the integer part is checked and sent: "356.7" becomes "356", which lies within
            // 1 to 10000.
            if (measureValue.contains(".")) {
                int index = measureValue.indexOf(".");
                substringMeasureValue = measureValue.substring(0, index);
                if (Integer.parseInt(substringMeasureValue) <= 0 || Integer.parseInt(substringMeasureValue) > 10000) {
                    RxToast.showToastShort("请输入正确的尿酸值");
                    return;
                }
            } else {
                substringMeasureValue = measureValue;
                if (Integer.parseInt(substringMeasureValue) <= 0 || Integer.parseInt(substringMeasureValue) > 10000) {
                    RxToast.showToastShort("请输入正确的尿酸值");
                    return;
                }
            }
            typeList.add(functionType);
            valueList.add(substringMeasureValue);
        } else if ("10008".equals(functionType)) {
            if (measureValue.contains(".")) {
                int index = measureValue.indexOf(".");
                substringMeasureValue = measureValue.substring(0, index);
                Log.e("TAG", "substringMeasureValue==" + substringMeasureValue);
                // The integer part must be between 30 and 100 inclusive: "97.9" is sent as "97",
                // and "29.5" is rejected.
                if (Integer.parseInt(substringMeasureValue) > 100 || Integer.parseInt(substringMeasureValue) < 30) {
                    RxToast.showToastShort("请输入正常的血氧值(30-100)");
                    return;
                }
            } else {
                substringMeasureValue = measureValue;
                if (Integer.parseInt(substringMeasureValue) > 100 || Integer.parseInt(substringMeasureValue) < 30) {
                    RxToast.showToastShort("请输入正常的血氧值(30-100)");
                    return;
                }
            }
            typeList.add(functionType);
            valueList.add(substringMeasureValue);
        } else if ("10009".equals(functionType)) {
            if (measureValue.contains(".")) {
                int index = measureValue.indexOf(".");
                substringMeasureValue = measureValue.substring(0, index);
                Log.e("TAG", "substringMeasureValue==" + substringMeasureValue);
                // The integer part must be between 1 and 600: "72.4" is sent as "72", and "0.5" is
                // rejected because its integer part is 0.
                if (Integer.parseInt(substringMeasureValue) > 600 || Integer.parseInt(substringMeasureValue) <= 0) {
                    RxToast.showToastShort("请输入正常的心率(0-600)");
                    return;
                }
            } else {
                substringMeasureValue = measureValue;
                if (Integer.parseInt(substringMeasureValue) > 600 || Integer.parseInt(substringMeasureValue) <= 0) {
                    RxToast.showToastShort("请输入正常的心率(0-600)");
                    return;
                }
            }
            valueList.add(substringMeasureValue);
            typeList.add(functionType);
        } else {
            // dataType 1 needs a range, and its lower bound is exclusive. With "3.9,6.1", 3.9
            // itself is rejected and 6.1 is accepted.
            if ("1".equals(dataType)) {
                substringMeasureValue = measureValue;
                if (TextUtils.isEmpty(intervalValue)){
                    Toast.makeText(this, "区间值为空", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    String[] split = intervalValue.split(",");
                    if (Double.parseDouble(substringMeasureValue) > (Double.parseDouble(split[1])) || Double.parseDouble(substringMeasureValue) <= (Double.parseDouble(split[0]))) {
                        RxToast.showToastShort("请输入正常的" + typeName + "(" + split[0] + "-" + split[1] + ")");
                        return;
                    }
                }

            } else if ("2".equals(dataType)) {
                substringMeasureValue = measureValue;
                // Only an empty value or "0" is refused; the picked name is not range-checked.
                if (TextUtils.isEmpty(substringMeasureValue) || "0".equals(substringMeasureValue)) {
                    Toast.makeText(this, "录入数据为空", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            valueList.add(substringMeasureValue);
            typeList.add(functionType);
        }

        HttpParams params = new HttpParams();
        params.put("byUserId", RxSPTool.getString(this, "user_id"));
        params.put("dataSource", "Android");
        // Each list element is added under its key as a URL parameter; at this point both lists
        // hold exactly one item.
        params.putUrlParams("funcationType", typeList);
        params.put("location", "");
        params.put("userId", RxSPTool.getString(this, "user_id"));
        params.putUrlParams("valueData", valueList);
        // Always sent, as an empty string when the intent carried none.
        if (!TextUtils.isEmpty(examinationId)) {
            params.put("examinationId", examinationId);
        } else {
            params.put("examinationId", "");
        }
        Log.e("TAG", "params==77=" + params);
        OkGoUtils.normalRequest(Contants.manualInputReport, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    BloodPressureInPutBean bloodPressureInPutBean = new Gson().fromJson(response.body(), BloodPressureInPutBean.class);
                    // On code "0", dataid identifies the stored report; any other code toasts the
                    // server message.
                    if (bloodPressureInPutBean.getCode().equals("0")) {
                        String dataId = bloodPressureInPutBean.getData().getDataid();
                        // With jumpType "1" the screen simply returns to its caller. Otherwise the
                        // report screen receives dataid, the user, typeEid and functionType, and
                        // this screen closes so that Back does not lead to the form again.
                        if ("1".equals(jumpType)) {
                            finish();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("reportDataId", dataId);
                            bundle.putString("userId", RxSPTool.getString(OtherTypesMeasurementActivity.this, "user_id"));
                            bundle.putString("typeEid", typeEid);
                            bundle.putString("functionType", functionType);
                            RxActivityTool.skipActivity(OtherTypesMeasurementActivity.this, ReportDetailsMonitoringActivity.class, bundle);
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
     * Called by the button before recording; the permission name and hint are passed on with
     * request code 1.
     */
    @Override
    public void onPressVoiceRequestPermission(String permission, String hint) {
        baseRequestPermission(permission, hint, REQUEST_PERMISSIONN_ID);
    }

    @Override
    public void onStart(int seconds, String filePath) {
        // Starts cloud recognition with the parameters set in initData; results arrive in
        // mRecognizerListener.
        mIat.startListening(mRecognizerListener);
    }

    @Override
    public void onFinished(int seconds, String filePath) {
        // Stops capture; the final segment still arrives through onResult with isLast set.
        mIat.stopListening();
    }

    @Override
    public void vibrator() {
        // 300 ms vibration as press feedback.
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(300);
    }

    /**
     * Loads the looping voice animation only when the image has no drawable yet, so a repeated
     * call does not restart it; onDestroy stops it.
     */
    private void initAnimImage() {
        if (voiceAnimation.getDrawable() == null) {
            voiceAnimation.setImageResource(R.drawable.loading_anim_voice);

            drawable = (AnimationDrawable) voiceAnimation.getDrawable();
            drawable.setOneShot(false);
            drawable.start();
        }

    }

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            // Any code other than SUCCESS is shown through showTip.
            Log.e("TAG", "SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                showTip("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };


    // 语义听写：听写语音识别监听器
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onError(SpeechError error) {
            // Error 14002 with translation enabled gets an extra hint about the translation
            // feature.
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
            // JSON results are parsed into the views; plain results only accumulate in buffer.
            if (resultType.equals("json")) {
                if (mTranslateEnable) {
                    printTransResult(results);
                } else {
                    printResult(results);
                }
            } else if (resultType.equals("plain")) {
                buffer.append(results.getResultString());

            }

            // Uses a bitwise & on two booleans. A restart, via han message 1 which runs
            // executeStream after 100 ms, happens only when cyclic is set and this is the last
            // segment.
            if (cyclic & isLast) {
                Message message = Message.obtain();
                message.what = 1;
                han.sendMessageDelayed(message, 100);
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // data is the raw audio chunk that belongs to this volume update.
            Log.d("TAG", "返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };


    /**
     * Extracts the translated (dst) and source (src) text and shows a tip if either is missing;
     * nothing is written to the views.
     */
    private void printTransResult(RecognizerResult results) {
        String trans = JsonParser.parseTransResult(results.getResultString(), "dst");
        String oris = JsonParser.parseTransResult(results.getResultString(), "src");

        if (TextUtils.isEmpty(trans) || TextUtils.isEmpty(oris)) {
            showTip("解析结果失败，请确认是否已开通翻译功能。");
        }
    }

    /**
     * Stores this segment under its sn, rebuilds the full transcript from every stored segment,
     * then takes the first keyword present among 血脂, 尿酸, 血氧, 心率 and typeName. The text after the
     * keyword's last character is treated as the number. Any exception is caught at the end,
     * leaving whatever was already set.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        // If the JSON cannot be read, sn stays null and the segment is stored under the null key,
        // which LinkedHashMap accepts.
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        // Joins the segments in insertion order. mIatResults is cleared only in executeStream, so
        // segments from earlier utterances stay in the map and are joined as well.
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        try {
            String transcript = resultBuffer.toString();
            Log.e("TAG", "说了点啥==" + transcript);
            if (transcript.contains("血脂")) {
                // With punctuation on, the transcript ends in 。. The last character is dropped
                // whenever a 。 appears anywhere in the text.
                if (transcript.contains("。")) {
                    transcript = transcript.substring(0, transcript.length() - 1);
                }
                // For "血脂5.2" the text after 脂 is "5.2"; it fills the value field and moves the
                // ruler to that value.
                String fat = transcript.substring(transcript.indexOf("脂") + 1, transcript.length());
                tvMeasureLowValue.setText(fat);
                rulerLow.setOnValueChangeListener(new RulerView.OnValueChangeListener() {//刻度尺设置监听
                    @Override
                    public void onValueChange(float value) { //变化
                        tvMeasureLowValue.setText("" + value);
                    }
                });
                // parseFloat keeps the decimal part. A non-numeric remainder throws after the text
                // was already set and ends in the catch.
                rulerLow.setValue(Float.parseFloat(fat), 0, 20, 0.1f);

            } else if (transcript.contains("尿酸")) {
                if (transcript.contains("。")) {
                    transcript = transcript.substring(0, transcript.length() - 1);
                }
                String uric = transcript.substring(transcript.indexOf("酸") + 1, transcript.length());
                tvMeasureLowValue.setText(uric);
                rulerLow.setOnValueChangeListener(new RulerView.OnValueChangeListener() {//刻度尺设置监听
                    @Override
                    public void onValueChange(float value) { //变化
                        tvMeasureLowValue.setText("" + value);
                    }
                });
                // Uses Integer.parseInt: "360" works, while "360.5" throws after the text was
                // already set.
                rulerLow.setValue(Integer.parseInt(uric), 0, 1000, 1);

            } else if (transcript.contains("血氧")) {
                if (transcript.contains("。")) {
                    transcript = transcript.substring(0, transcript.length() - 1);
                }
                String oxygen = transcript.substring(transcript.indexOf("氧") + 1, transcript.length());
                tvMeasureLowValue.setText(oxygen);
                rulerLow.setOnValueChangeListener(new RulerView.OnValueChangeListener() {//刻度尺设置监听
                    @Override
                    public void onValueChange(float value) { //变化
                        tvMeasureLowValue.setText("" + value);
                    }
                });
                // "血氧98" yields "98" for both the text and the ruler.
                rulerLow.setValue(Integer.parseInt(oxygen), 0, 100, 1);

            } else if (transcript.contains("心率")) {
                if (transcript.contains("。")) {
                    transcript = transcript.substring(0, transcript.length() - 1);
                }
                String heartRate = transcript.substring(transcript.indexOf("率") + 1, transcript.length());
                tvMeasureLowValue.setText(heartRate);
                Log.e("TAG", "value==" + tvMeasureLowValue.getText().toString().trim());
                rulerLow.setOnValueChangeListener(new RulerView.OnValueChangeListener() {//刻度尺设置监听
                    @Override
                    public void onValueChange(float value) { //变化
                        tvMeasureLowValue.setText("" + value);
                    }
                });
                // "心率72。" becomes "心率72" after the strip, then "72".
                rulerLow.setValue(Integer.parseInt(heartRate), 0, 600, 1);

            } else if (transcript.contains(typeName)) {
                if (transcript.contains("。")) {
                    transcript = transcript.substring(0, transcript.length() - 1);
                }
                // Keeps only digits and dots, so "血糖5.6毫摩尔" gives "5.6".
                String numberText = doubleValue(transcript);
                // Only typed-entry mode shows the number; otherwise it is only logged.
                if ("1".equals(dataType)) {
                    edtMeasureValue.setText(numberText.trim());
                }
                Log.e("TAG", "jsonValue====" + numberText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tests each character against "0123456789." and keeps the matches. Digits from separate
     * numbers are joined, so "3次5.6" gives "35.6", and text without digits returns an empty
     * string.
     */
    public String doubleValue(String value) {
        char[] chars = value.toCharArray();
        String result = "";
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if ("0123456789.".indexOf(c + "") != -1) {
                result += chars[i];
            }
        }
        return result;

    }

    /**
     * Set by setParam from preferences; decides in both listeners whether results are parsed as
     * translations.
     */
    private boolean mTranslateEnable = false;

    /**
     * Read in onResult; when true, the last segment triggers executeStream again.
     */
    private boolean cyclic = false;// 音频流识别是否循环调用
    /**
     * Collects plain-format results.
     */
    private StringBuffer buffer = new StringBuffer();
    /**
     * Main-thread handler that carries both the delayed initData runnable and message 1 for
     * executeStream; onDestroy clears both.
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
     * Feeds a bundled WAV file to the recognizer instead of the microphone. It resets the stored
     * results, reapplies setParam, and sets audio source -1 so that audio comes from writeAudio.
     * It then writes the whole file and stops to mark its end. If the file cannot be read, the
     * session is cancelled.
     */
    private void executeStream() {
        buffer.setLength(0);
        mIatResults.clear();
        // 设置参数
        setParam();
        mIat.setParameter(SpeechConstant.AUDIO_SOURCE, "-1");
        // A failed start is reported with its code, and no audio is written.
        ret = mIat.startListening(mRecognizerListener);
        if (ret != ErrorCode.SUCCESS) {
            showTip("识别失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        } else {
            byte[] audioData = FucUtil.readAudioFile(this, "iattest.wav");

            if (null != audioData) {
                showTip("开始音频流识别");

                // 一次写入音频文件数据
                mIat.writeAudio(audioData, 0, audioData.length);

                // Stopping right after the single write tells the engine that no more audio
                // follows; results come back through mRecognizerListener.
                mIat.stopListening();

            } else {
                // Cancel rather than stop, because no audio was written into the started session.
                mIat.cancel();
                showTip("读取音频流失败");
            }
        }
    }

    /**
     * Same routing as mRecognizerListener's onResult and onError, without the plain-format branch
     * or the restart.
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        @Override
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


    /**
     * The finally block shows the speak-the-value prompt on every call, also when str is empty or
     * the toast throws; str itself is shown only when it is non-empty.
     */
    private void showTip(final String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                mToast.setText(str);
                mToast.show();
            }
        } catch (Exception ep) {
            ep.getMessage();
        } finally {
            RxToast.showToast("请说出要测量的数值");
        }

    }

    @Override
    protected void onDestroy() {
        // Pending han work is dropped before the recognizer is destroyed, so a queued
        // executeStream cannot run against a destroyed mIat.
        super.onDestroy();
        TTSUtils.getInstance().release();
        han.removeCallbacksAndMessages(null);
        // mIat is still null if the screen closes before the delayed initData has run.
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
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, resultType);

        // setParam resets every recognizer parameter, then reapplies engine, format, translation,
        // language, endpoints, punctuation and the WAV save path from preferences, using the
        // defaults shown when a key is absent; executeStream calls it before each stream session.
        // This line also updates the flag the listeners read, so translation parsing follows the
        // current preference.
        mTranslateEnable = mSharedPreferences.getBoolean("translate", false);
        if (mTranslateEnable) {
            mIat.setParameter(SpeechConstant.ASR_SCH, "1");
            mIat.setParameter(SpeechConstant.ADD_CAP, "translate");
            mIat.setParameter(SpeechConstant.TRS_SRC, "its");
        }

        String lag = mSharedPreferences.getString("iat_language_preference",
                "mandarin");
        // Only "en_us" switches to English with no accent; any other value is used as the Chinese
        // accent, such as the default "mandarin".
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
            mIat.setParameter(SpeechConstant.ACCENT, null);

            if (mTranslateEnable) {
                mIat.setParameter(SpeechConstant.ORI_LANG, "en");
                mIat.setParameter(SpeechConstant.TRANS_LANG, "cn");
            }
        } else {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, lag);

            if (mTranslateEnable) {
                mIat.setParameter(SpeechConstant.ORI_LANG, "cn");
                mIat.setParameter(SpeechConstant.TRANS_LANG, "en");
            }
        }

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, mSharedPreferences.getString("iat_vadbos_preference", "4000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, mSharedPreferences.getString("iat_vadeos_preference", "1000"));

        // 设置标点符号
        mIat.setParameter(SpeechConstant.ASR_PTT, mSharedPreferences.getString("iat_punc_preference", "1"));

        // 设置音频保存格式和路径
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Each session's audio is saved to msc/iat.wav under the external storage directory.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }
}
