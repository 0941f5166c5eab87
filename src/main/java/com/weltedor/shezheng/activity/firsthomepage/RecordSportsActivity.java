/*
 * Lets the user pick sport types from a server-supplied list, set a duration for each with a ruler
 * or by voice, collect the choices into a pending list and submit them together. onResume reads a
 * saved search term, and getSportList fetches the matching types. Tapping an item opens an overlay
 * whose button calls addSportType, which appends an entry to listBeans and bumps the counter shown
 * in tvNumber. The confirm views send the whole list through getAddMovementSteps and close the
 * screen when the server returns a success code. Voice input runs through an iFlytek
 * SpeechRecognizer that AudioRecordButton callbacks start and stop; the recognized text is reduced
 * to its digits and written into the duration field that addSportType reads.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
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
import com.weltedor.shezheng.activity.firsthomepage.adapter.SportsTypeListAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.AddSportListBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.AddSportListSuccessBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.SportsTypeListbean;
import com.weltedor.shezheng.activity.firsthomepage.util.AddSportPopuWindow;
import com.weltedor.shezheng.activity.healthequepment.AudioRecordButton;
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
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also receives the record button's callbacks for the permission request, the start and finish of
 * recording, and vibration.
 */
public class RecordSportsActivity extends BasePermissionActivity implements AudioRecordButton.AudioFinishRecorderListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_long_voice)
    AudioRecordButton btnLongVoice;
    @BindView(R.id.voice_animation)
    ImageView voiceAnimation;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.rv_sport_list)
    RecyclerView rvSportList;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_add_sport)
    TextView tvAddSport;
    @BindView(R.id.rl_add_num)
    RelativeLayout rlAddNum;
    @BindView(R.id.iv_sport_icon)
    ImageView ivSportIcon;
    @BindView(R.id.tv_sport_add_name)
    TextView tvSportAddName;
    @BindView(R.id.tv_sport_energy_consumption)
    TextView tvSportEnergyConsumption;
    @BindView(R.id.tv_measure_value)
    TextView tvMeasureValue;
    @BindView(R.id.ruler_low)
    RulerView rulerLow;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    private AddSportPopuWindow addSportPopuWindow;
    /**
     * Animation started by initAnimImage; it is kept here so that onDestroy can stop it.
     */
    private AnimationDrawable drawable;
    /**
     * Replaced on every successful list load, and set to null when the list comes back empty.
     */
    private SportsTypeListAdapter sportsTypeListAdapter;
    public ImmersionBar mImmersionBar;
    @BindView(R.id.btn_intelligent_analysis)
    Button btnIntelligentAnalysis;
    @BindView(R.id.rl_add_ok)
    RelativeLayout rlAddOk;
    @BindView(R.id.iv_sport_search)
    ImageView ivSportSearch;
    @BindView(R.id.tv_sport_name)
    TextView tvSportName;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Search term read from shared preferences on each resume; when it is empty, whatever text
     * tvSportName already holds is used as the search content.
     */
    private String sportSearchRecord;
    /**
     * Fields of the most recently tapped list item; addSportType reads sportType when it builds an
     * entry, while the other three only fill the overlay.
     */
    private String sportType;
    private String sportsImg;
    private String sportsName;
    private String sportsContent;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Entries added but not yet submitted; getAddMovementSteps sends them as one JSON array, and
     * the back view clears them.
     */
    private List<AddSportListBean> listBeans = new ArrayList<>();
    /**
     * Count of entries added on this screen; it grows together with listBeans, so tvNumber shows
     * how many entries are waiting to be submitted.
     */
    private int num = 0;

    // 语音听写对象
    private SpeechRecognizer mIat;
    // 语音听写UI
    private RecognizerDialog mIatDialog;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * A single Toast reused by showTip, so a new tip replaces the text already on screen instead
     * of queueing another toast.
     */
    private Toast mToast;
    /**
     * Read by setParam for the translation, language, endpoint and punctuation settings.
     */
    private SharedPreferences mSharedPreferences;
    // 引擎类型
    private String mEngineType = "cloud";
    /**
     * Holds the last startListening result in executeStream; zero means the session started.
     */
    int ret = 0; // 函数调用返回值
    // 请求语音权限标志
    private final int REQUEST_PERMISSIONN_ID = 1;

    private String[] splitMeasureTime;
    @BindView(R.id.ll_top_gone)
    LinearLayout llTopGone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_sports);
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        ButterKnife.bind(this);
        // initData must run after ButterKnife.bind, because it configures rvSportList and
        // btnLongVoice, which stay null until binding.
        initData();

        makeStatusBarTransparent(this);
    }


    /**
     * android 4.4实现透明状态栏
     */
    public static void makeStatusBarTransparent(Activity activity) {
        // Below API 19 the status bar is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        // From API 21 the app draws the bar itself in a transparent colour, and the layout flags
        // let content extend under it without resizing when the bar's visibility changes; API 19
        // and 20 only get the translucent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    private void initData() {
        //创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局方向
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Vertical linear layout; the adapter itself is attached only after getSportList returns
        // data.
        rvSportList.setLayoutManager(layoutManager);

        // 长按录音
        btnLongVoice.setAudioFinishRecorderListener(this);

        //初始化听写录音
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(RecordSportsActivity.this, mInitListener);
        // 设置语法
        mIat.setParameter("cloud_grammar", null);
        // The recognizer is created once, with fixed Mandarin cloud settings and JSON results,
        // which printResult needs because it parses the result string as JSON; onStart and
        // onFinished reuse it, and onDestroy releases it.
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

    // 语音听写初始化监听器
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.e("TAG", "SpeechRecognizer init() code = " + code);
            // A non-zero code means the engine did not initialise; only a tip is shown, and
            // nothing else is changed.
            if (code != 0) {
                showTip("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

    /**
     * Re-reads the saved search term and reloads the list every time the screen comes back, so a
     * term stored while another screen was in front takes effect here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sportSearchRecord = RxSPTool.getString(this, "sportSearchRecord");
        getSportList();
    }

    private void getSportList() {

        // A saved term overwrites the visible one; an empty saved term leaves tvSportName as it
        // is.
        if (!TextUtils.isEmpty(sportSearchRecord)) {
            tvSportName.setText(sportSearchRecord);
        }

        String sportSearch = tvSportName.getText().toString();
        HttpParams params = new HttpParams();
        // The searchContent key is always sent, as an empty string when there is no term, so the
        // request carries the same keys in both cases.
        if (TextUtils.isEmpty(sportSearch)) {
            params.put("searchContent", "");
        } else {
            params.put("searchContent", sportSearch);
        }


        // The user id comes from shared preferences under user_id.
        params.put("userId", RxSPTool.getString(this, "user_id"));
        Log.e("TAG", "params====" + params);
        //网络请求
        OkGoUtils.normalGetRequest(Contants.getMovementStepsType, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // A missing body, malformed JSON or a null code throws here and is only
                    // printed, which leaves the current list on screen.
                    SportsTypeListbean sportsTypeListbean = new Gson().fromJson(response.body(), SportsTypeListbean.class);
                    // Code "0" means success; any other code shows the server's msg and keeps the
                    // current list.
                    if (sportsTypeListbean.getCode().equals("0")) {
                        List<SportsTypeListbean.DataBean> data = sportsTypeListbean.getData();
                        setSportsList(data);

                    } else {
                        String msg = sportsTypeListbean.getMsg();
                        RxToast.showToast(msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failure of the request itself shows a generic network-error toast.
                RxToast.showToast("网络异常");
            }
        });

    }

    private void setSportsList(final List<SportsTypeListbean.DataBean> data) {
        // An empty or null list removes the previous adapter, so no earlier items stay on screen.
        if (data != null && data.size() > 0) {
            // A new adapter is built on each load instead of updating the old one; position in the
            // click callback indexes this same data list.
            sportsTypeListAdapter = new SportsTypeListAdapter(this, data);
            rvSportList.setAdapter(sportsTypeListAdapter);

            // 接口回调item点击
            sportsTypeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Storing the tapped item's fields means a later tap on the overlay button
                    // builds its entry from this item.
                    sportType = data.get(position).getSportType();
                    sportsImg = data.get(position).getSportsImg();
                    sportsName = data.get(position).getSportsName();
                    sportsContent = data.get(position).getSportsContent();


                    Glide.with(RecordSportsActivity.this).load(sportsImg).into(ivSportIcon);
                    // tvSportAddName
                    tvSportAddName.setText(sportsName);
                    //tvSportEnergyConsumption
                    tvSportEnergyConsumption.setText(sportsContent);

                    rlTwo.setVisibility(View.VISIBLE);
                    // 0xb0000000 is ARGB: black at alpha 0xb0 (176 of 255, about 69 %), which dims
                    // the list behind the overlay.
                    ColorDrawable dw = new ColorDrawable(0xb0000000);
                    rlTwo.setBackgroundDrawable(dw);


                    //值改变时监听
                    rulerLow.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
                        // A float prints with a fraction, so 45f becomes "45.0", and addSportType
                        // later cuts this back to "45". The same text is also saved in shared
                        // preferences under measureTime.
                        @Override
                        public void onValueChange(float value) {
                            tvMeasureValue.setText(value + "");
                            //填写时间存储
                            RxSPTool.putString(RecordSportsActivity.this, "measureTime", tvMeasureValue.getText().toString());

                        }
                    });

                    // The listener is reassigned on every item tap and reads sportType at click
                    // time, so it always adds the item tapped last.
                    btnIntelligentAnalysis.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addSportType();
                        }
                    });


                    //设置初始值
                    rulerLow.setValue(30, 0, 200, 1);

                }
            });
        } else {
            sportsTypeListAdapter = null;
            rvSportList.setAdapter(null);
        }


    }

    /**
     * Builds one entry from the last tapped item and the duration text, appends it to listBeans
     * and closes the overlay; nothing is sent to the server here.
     */
    private void addSportType() {
        // Shows the pending-count area once an entry is added.
        rlAddNum.setVisibility(View.VISIBLE);

        String sMeasureTime = "";
        // 时间
        String measureTime = tvMeasureValue.getText().toString().trim();
        Log.e("TAG", "measureTime==" + measureTime);
        // An empty duration text leaves sMeasureTime empty, and the entry is still added with an
        // empty sport time.
        if (!TextUtils.isEmpty(measureTime)) {
            // Only the integer part is kept, with no rounding: "45.0" gives "45" and "29.9" gives
            // "29". Text without a dot passes through unchanged.
            if (measureTime.contains(".")) {
                int index = measureTime.indexOf(".");//找到小数点在字符串里的位置
                sMeasureTime = measureTime.substring(0, index); //截取小数点之前的内容

            } else {
                sMeasureTime = measureTime;
            }
        }

        //创建序列化数据对象
        AddSportListBean sportListBean = new AddSportListBean();
        // Steps and add time are sent as empty strings; only the user, sport type, source and
        // sport time carry values.
        sportListBean.setUserId(RxSPTool.getString(this, "user_id"));
        //设置步数
        sportListBean.setSteps("");
        //运动类型
        sportListBean.setSportsType(sportType);
        sportListBean.setSource(1);
        sportListBean.setSportTime(sMeasureTime);
        //创建时间
        sportListBean.setAddTime("");
        // Duplicates are allowed: tapping the button twice for the same sport adds two entries.
        listBeans.add(sportListBean);
        RxToast.showToast("添加成功");


        // The counter grows with the list, so after three adds tvNumber shows "3".
        num++;
        tvNumber.setText(num + "");
        // Hiding the overlay returns the user to the list to pick another sport.
        rlTwo.setVisibility(View.GONE);
    }

    /**
     * The close icon and the top strip only hide the overlay; entries already added stay in
     * listBeans.
     */
    @OnClick({R.id.iv_close, R.id.ll_search, R.id.ll_top_gone, R.id.rl_add_ok, R.id.tv_ok, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.ll_top_gone:
                rlTwo.setVisibility(View.GONE);
                break;
            // Both confirm views submit whatever listBeans holds, including an empty list.
            case R.id.tv_ok:
            case R.id.rl_add_ok:
                getAddMovementSteps();
                break;
            // Opens the search screen; the term it leaves in shared preferences is picked up by
            // onResume.
            case R.id.ll_search:
                RxActivityTool.skipActivity(this, RecordSportSearchActivity.class);
                break;
            // Leaving by back discards pending entries and resets the saved search term, so the
            // next visit starts with no search term.
            case R.id.rl_back:
                if (listBeans != null && listBeans.size() > 0) {
                    listBeans.clear();
                }
                RxSPTool.putString(this, "sportSearchRecord", "");
                finish();
                break;
        }
    }

    /**
     * Sends every pending entry in one request, and closes the screen only when the server answers
     * with code "0".
     */
    private void getAddMovementSteps() {
        // Gson turns the list into a JSON array string: an empty list becomes "[]", and two
        // entries become an array of two objects.
        String toJson = new Gson().toJson(listBeans);
        // 请求参数
        HttpParams params = new HttpParams();
        // The whole array travels as the value of a single parameter named movementStepsRequestVo.
        params.put("movementStepsRequestVo", toJson);
        Log.e("TAG", "params====" + params);
        //网络请求
        OkGoUtils.normalRequest(Contants.addMovementSteps, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AddSportListSuccessBean addSportListSuccessBean = new Gson().fromJson(response.body(), AddSportListSuccessBean.class);
                    // On success the server's data string is shown and the activity finishes; with
                    // any other code the msg is shown and listBeans is kept, so the user can
                    // submit again.
                    if (addSportListSuccessBean.getCode().equals("0")) {
                        String data = addSportListSuccessBean.getData();
                        RxToast.showToast(data);
                        finish();
                    } else {
                        String msg = addSportListSuccessBean.getMsg();
                        RxToast.showToast(msg);
                    }

                } catch (Exception e) {
                    // A parse failure is only printed; the screen stays open with its pending
                    // entries.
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
     * 解析翻译结果
     */
    private void printTransResult(RecognizerResult results) {
        // The translated ("dst") and source ("src") texts are both extracted from the same result,
        // but they are only checked, never shown.
        String trans = JsonParser.parseTransResult(results.getResultString(), "dst");
        String oris = JsonParser.parseTransResult(results.getResultString(), "src");

        // If either text is empty, a tip suggests that translation is not enabled; otherwise
        // nothing is displayed.
        if (TextUtils.isEmpty(trans) || TextUtils.isEmpty(oris)) {
            showTip("解析结果失败，请确认是否已开通翻译功能。");
        }

    }

    /**
     * Rebuilds the full utterance from all partial results received so far and turns it into the
     * duration value.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // The sn field numbers each partial result; if the JSON cannot be parsed, sn stays
            // null, which LinkedHashMap accepts as a key.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A result whose sn is already present replaces the earlier text but keeps its place,
        // because LinkedHashMap preserves the order of first insertion.
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        // Concatenates the texts in the order their sn first arrived, so {1:"30", 2:"分钟。"} gives
        // "30分钟。".
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        try {
            // 时间

            String measureTime = resultBuffer.toString();

            Log.e("TAG", "说了什么===" + measureTime);

            //去掉结尾符号如 。
            if (measureTime.contains("。")) {
                // If a 。 occurs anywhere in the text, the last character is dropped, so "30分钟。"
                // becomes "30分钟".
                measureTime = measureTime.substring(0, measureTime.length() - 1);
            }

            // Keeps only ASCII digits and dots, so "30分钟" becomes "30"; numbers that come back as
            // Chinese numerals give an empty string.
            String numberText = doubleValue(measureTime);
            // This writes the field that addSportType reads, so a spoken value replaces the ruler
            // value for the next entry.
            tvMeasureValue.setText(numberText.trim());


            // Hides the voice layout once a value has been written.
            flLayout.setVisibility(View.GONE);


        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    /**
     * Collects result strings when resultType is plain; executeStream empties it before each run.
     */
    StringBuffer buffer = new StringBuffer();

    /**
     * Created during construction, so it is bound to the thread that builds the activity.
     */
    Handler han = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is acted on; mRecognizerListener posts it 100 ms after a final result
            // when cyclic is on, and it reruns recognition on the audio file.
            if (msg.what == 1) {

                executeStream();
            }
        }

    };


    /**
     * 提取string中的所有数字
     */
    public String doubleValue(String str) {
        // Scans the characters one by one and appends each digit or dot: "约3.5小时" gives "3.5", and
        // separate numbers merge, so "1到2" gives "12".
        char[] b = str.toCharArray();
        String result = "";
        for (int i = 0; i < b.length; i++) {
            if ("0123456789.".indexOf("" + b[i]) != -1) {
                result += b[i];
            }
        }
        // With no digits or dots the result is an empty string; a null str would throw at
        // toCharArray.
        return result;
    }


    /**
     * Recognizes a WAV file instead of microphone input: it resets state, applies settings, opens
     * a session, writes the whole file and closes the session.
     */
    private void executeStream() {
        // Clearing both stores first keeps text from the previous run out of the new result.
        buffer.setLength(0);
        mIatResults.clear();

        //设置参数
        setParam();

        // Audio source -1 makes the session take its audio from writeAudio.
        mIat.setParameter("audio_source", "-1");

        ret = mIat.startListening(mRecognizerListener);
        // A non-zero return means no session was opened, so no audio is written.
        if (ret != 0) {
            showTip("识别失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        } else {
            byte[] audioData = FucUtil.readAudioFile(RecordSportsActivity.this, "iattest.wav");

            // If the file cannot be read, the open session is cancelled rather than left waiting
            // for audio.
            if (null != audioData) {
                showTip("开始音频流识别");
                // 写入音频流之前，必须先调用startListening开启会话
                mIat.writeAudio(audioData, 0, audioData.length);
                // 音频写入完成之后，调用stopListening停止录音
                mIat.stopListening();
            } else {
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
            // Error code 14002 while translation is on gets an extra hint about the translation
            // service; every other error shows only the SDK's own description.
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

        // Partial results arrive several times per utterance, and isLast marks the final one.
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.e("TAG", results.getResultString());

            // With JSON results each partial result goes through printResult, or printTransResult
            // when translating, so the duration field updates while the user speaks; plain results
            // only accumulate in buffer.
            if (resultType.equals("json")) {
                if (mTranslateEnable) {
                    printTransResult(results);
                } else {

                    // 显示听写结果
                    printResult(results);

                }
            } else if (resultType.equals("plain")) {
                buffer.append(results.getResultString());
            }

            //如果自动听写
            if (cyclic & isLast) {
                // With cyclic on, the final result schedules message 1 after 100 ms, which runs
                // executeStream again.
                Message message = Message.obtain();
                message.what = 1;
                han.sendMessageDelayed(message, 100);
            }

        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Only the byte count of each audio chunk is logged.
            Log.d("TAG", "返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Must stay "json" for printResult, which parses every result string with JSONObject; setParam
     * also passes it to the engine.
     */
    private String resultType = "json";
    /**
     * Overwritten from preferences in setParam; both listeners use it to choose between
     * printTransResult and printResult.
     */
    private boolean mTranslateEnable = false;
    // 是否自动循环听写
    private boolean cyclic = false;
    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        // Handles dialog results the same way as mRecognizerListener, but never schedules another
        // run.
        @Override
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
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter("params", null);
        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", resultType);

        // Translation and language settings are read from preferences on every call, so changes
        // take effect at the next executeStream run.
        mTranslateEnable = mSharedPreferences.getBoolean("translate", false);
        if (mTranslateEnable) {
            mIat.setParameter("asr_sch", "1");
            mIat.setParameter("addcap", "translate");
            mIat.setParameter("trssrc", "its");

        }

        // Defaults to mandarin; any value other than en_us is used as the Chinese accent.
        String language = mSharedPreferences.getString("iat_language_preference",
                "mandarin");
        if (language.equals("en_us")) {
            // 设置语言
            mIat.setParameter("language", "en_us");
            // English takes no accent setting, so the accent parameter is cleared.
            mIat.setParameter("accent", null);

            // With translation on, the two branches set opposite directions: English to Chinese
            // here, Chinese to English in the other branch.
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

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音
        mIat.setParameter("vad_eos", mSharedPreferences.getString("iat_vadeos_preference", "1000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", mSharedPreferences.getString("iat_punc_preference", "1"));

        // 设置音频保存路径，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter("audio_format", "wav");
        // The recorded audio is saved as WAV under msc/iat.wav on external storage.
        mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");

    }

    /**
     * Reuses the single Toast built in onCreate, so it can only be called after onCreate has run.
     */
    private void showTip(final String str) {
        mToast.setText(str);
        mToast.show();
    }


    /**
     * 退出时释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared TTS instance and the recognizer, and stops the voice animation if it
        // was started.
        TTSUtils.getInstance().release();

        // cancel ends any running session before destroy frees the recognizer.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }

        // drawable is set only once initAnimImage has run, so this check covers screens where the
        // animation never started.
        if (drawable != null) {
            drawable.stop();
        }
    }

    //请求录音权限
    @Override
    public void onPressVoiceRequestPermission(String permission, String string) {
        // Passes the permission request to the base activity with request code 1.
        baseRequestPermission(permission, string, REQUEST_PERMISSIONN_ID);

    }

    //录音前准备完成开始
    @Override
    public void onStart(int dialogID, String fileName) {
        // Opens a recognition session when the button's recorder is ready; the return code is not
        // checked, and results arrive in mRecognizerListener.
        mIat.startListening(mRecognizerListener);
    }

    //录音完成
    @Override
    public void onFinished(int seconds, String mFile) {
        // Stopping only ends audio input; the final results still arrive afterwards through
        // mRecognizerListener.onResult.
        mIat.stopListening();

    }

    @Override
    public void vibrator() {
        // Vibrates for 300 ms.
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(300L);

    }

    private void initAnimImage() {
        // Loads and starts the looping animation only while the ImageView has no drawable, so
        // repeated calls do not restart it.
        if (voiceAnimation.getDrawable() == null) {
            voiceAnimation.setImageResource(R.drawable.loading_anim_voice);
            drawable = (AnimationDrawable) voiceAnimation.getDrawable();
            drawable.setOneShot(false);//循环播放
            drawable.start();
        }
    }
}
