/*
 * Shows the user's current weight and BMI from the server, draws their weight history as a
 * draggable line chart, and lets them add a new weight with a ruler slider or by speaking.
 * onCreate binds views, configures the speech recognizer and requests the summary, which
 * setWeightBmiData spreads over the header, progress view, grade images and chart. Both the ruler
 * and the voice result write into tvMeasureValue, and the analysis button uploads that text as an
 * integer. After a successful upload the summary is requested again, so the screen refreshes.
 * State shared across methods includes the chart's x-axis xl, the recognizer mIat and the ordered
 * map of partial voice results mIatResults.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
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
import com.weltedor.shezheng.activity.BasePermissionActivity;
import com.weltedor.shezheng.activity.MyMarkerView;
import com.weltedor.shezheng.activity.firsthomepage.adapter.WeightGradeAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.BmiIndexBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.WeightAddDataBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.WeightBmiDataBean;
import com.weltedor.shezheng.activity.firsthomepage.util.SportProgressView;
import com.weltedor.shezheng.activity.healthequepment.AudioRecordButton;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.stepcount.view.StepArcView;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.FucUtil;
import com.weltedor.shezheng.utils.JsonParser;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.TTSUtils;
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
 * 体重BMI 界面
 */
public class WeightBMIActivity extends BasePermissionActivity implements AudioRecordButton.AudioFinishRecorderListener ,OnChartValueSelectedListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_weight_value)
    TextView tvWeightValue;
    @BindView(R.id.tv_bmi_value)
    TextView tvBmiValue;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_bmi_index)
    TextView tvBmiIndex;
    @BindView(R.id.tv_start_value)
    TextView tvStartValue;
    @BindView(R.id.tv_end_value)
    TextView tvEndValue;
    @BindView(R.id.spv_view)
    SportProgressView spvView;
    @BindView(R.id.tv_weight_title)
    TextView tvWeightTitle;
    @BindView(R.id.tv_weight_details)
    TextView tvWeightDetails;
    @BindView(R.id.rv_weight_list)
    RecyclerView rvWeightList;
    @BindView(R.id.line_char)
    LineChart lineChar;
    @BindView(R.id.rl_add_record)
    RelativeLayout rlAddRecord;
    @BindView(R.id.step_view)
    StepArcView stepView;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_weight_company)
    TextView tvWeightCompany;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ruler_low)
    RulerView rulerLow;
    @BindView(R.id.btn_add_record)
    Button btnAddRecord;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.btn_intelligent_analysis)
    Button btnIntelligentAnalysis;
    @BindView(R.id.tv_measure_value)
    TextView tvMeasureValue;
    @BindView(R.id.btn_long_voice)
    AudioRecordButton btnLongVoice;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.rl_other_two)
    RelativeLayout rlOtherTwo;
    @BindView(R.id.tv_add_weight)
    TextView tvAddWeight;
    @BindView(R.id.voice_animation)
    ImageView voiceAnimation;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    public ImmersionBar mImmersionBar;
    /**
     * Title and body text for the BMI index dialog, stored from the latest BMI index response just
     * before bmiDialog shows them.
     */
    private String first, second;
    /**
     * Assigned by initLineChar; loadLineChartData attaches the date label formatter to it, so
     * initLineChar has to run first on every load.
     */
    private XAxis xl;//底部表格
    /**
     * Chart labels built from the server dates: each date is split on "-" and its second and third
     * parts are joined with "/", so "yyyy-MM-dd" becomes "MM/dd". Index i labels the point whose x
     * is i.
     */
    private ArrayList<String> dateList2;


    //语音识别所需变量
    private Toast mToast;
    private WeightGradeAdapter weightGradeAdapter;//体重等级图表
    /**
     * Set only by initAnimImage once the voice animation has started; onDestroy stops it only when
     * non-null.
     */
    private AnimationDrawable drawable;
    /**
     * Maps each partial result's sn to its text. LinkedHashMap keeps insertion order, so joining
     * the values rebuilds the utterance in the order the pieces arrived, and a repeated sn
     * replaces its earlier text in place.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * Read by setParam for the translation, language, end-point and punctuation settings.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Status returned by the last startListening call in executeStream, compared there with
     * ErrorCode.SUCCESS.
     */
    int ret = 0;// 函数调用返回值
    /**
     * Request code that onPressVoiceRequestPermission passes to baseRequestPermission.
     */
    private final int REQUEST_PERMISSIONN_ID = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_bmi);
        // Binding must come before initData, which configures the recycler and the voice button,
        // and before getWeightBmi, whose callbacks write into bound views.
        ButterKnife.bind(this);
        initData();
        makeStatusBarTransparent(this);
        getWeightBmi();
    }

    // 初始化曲线
    private void initLineChar(List<String> dateList) {
        // Rebuilt on every data load. Touch and drag are on and scaling is off. It installs an
        // empty LineData so the legend can be fetched and styled, then fixes the x range to the
        // date count and the y range to 0–150.
        lineChar.setOnChartValueSelectedListener(this);
        // no description text
        lineChar.getDescription().setEnabled(false);
        lineChar.setTouchEnabled(true);//设置是否可以触摸
        lineChar.setDragEnabled(true);//是否可以拖拽
        lineChar.setScaleEnabled(false);//是否可以缩放
        lineChar.setHighlightPerDragEnabled(true);
        lineChar.getAxisLeft().setDrawGridLines(false);//设置y轴网格线
        lineChar.getAxisRight().setDrawGridLines(false);//设置右y轴网格线
        lineChar.getXAxis().setDrawGridLines(true);//设置x轴网格线
        lineChar.setDrawGridBackground(false);
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(lineChar); // For bounds control
        lineChar.setMarker(mv); // Set the marker to the chart

        // enable touch gestures
        lineChar.setPinchZoom(true);
        // set an alternative background color
        lineChar.setBackgroundColor(Color.WHITE);
        // An empty data object with no data sets; the legend can only be read after data is set.
        // loadLineChartData then finds zero data sets and builds a fresh one.
        LineData data = new LineData();
        data.setValueTextColor(Color.RED);

        // add empty data
        lineChar.setData(data);
        // get the legend (only possible after setting data)
        Legend l = lineChar.getLegend();
        l.setForm(Legend.LegendForm.SQUARE);

        l.setTextColor(Color.LTGRAY);
        l.setMaxSizePercent(0.18f);
        l.setEnabled(false);
        l.setDrawInside(false);
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // X轴设定
        xl = lineChar.getXAxis();
        xl.setTextSize(12f);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTextColor(Color.GRAY);
        xl.setDrawGridLines(true);
        xl.setAvoidFirstLastClipping(true);
        xl.setEnabled(true);
        // Whole-number steps keep every label on an integer index, so each label maps to exactly
        // one entry of the date list.
        xl.setGranularity(1f);
        xl.setGridColor(Color.parseColor("#9E9E9E"));//x轴网格线颜色
        xl.setDrawAxisLine(false);//不画x轴
        xl.setAxisMinimum(0f);//设置x轴最小值
        // The x range runs from 0 to the number of dates, while points sit at 0 to size-1. For
        // example, 10 dates give an axis of 0..10 with points at 0..9.
        xl.setAxisMaximum(dateList.size());//设置x轴最大值
        // Integer division: 13 dates request 2 labels, and any count below 6 requests 0.
        xl.setLabelCount(dateList.size()/6,false);
        // At most six x units are visible at once; older or newer points are reached by dragging.
        lineChar.setVisibleXRangeMaximum(6f); // 一屏最多显示6个点



        YAxis leftAxis = lineChar.getAxisLeft();

        leftAxis.setTextColor(Color.GRAY);
        // The y range is fixed at 0 to 150 and is not fitted to the weights; the axis itself is
        // hidden below.
        leftAxis.setAxisMinValue(0f);
        leftAxis.setAxisMaxValue(150f);

        leftAxis.setDrawGridLines(false);
        leftAxis.setEnabled(true);
        leftAxis.setLabelCount(6, true);
        leftAxis.setEnabled(false);//设置是否显示

        lineChar.getAxisRight().setEnabled(false);
    }


    // 体重BMI 接口请求
    private void getWeightBmi() {
        // Fetches the summary for the user_id kept in preferences. It runs at startup and again
        // after each successful upload.
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalGetRequest(Contants.bodyWeightBMI, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String result = response.body();
                    WeightBmiDataBean weightBmiDataBean = new Gson().fromJson(result, WeightBmiDataBean.class);
                    // A code of "0" means success and passes the data on; any other code toasts
                    // the server's message. Parse or view exceptions are only printed, so a
                    // malformed body leaves the screen as it was.
                    String code = weightBmiDataBean.getCode();
                    if (code.equals("0")) {
                        WeightBmiDataBean.DataBean data = weightBmiDataBean.getData();
                        setWeightBmiData(data);
                    } else {
                        String msg = weightBmiDataBean.getMsg();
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

    // 设置体重 BMI数据
    private void setWeightBmiData(WeightBmiDataBean.DataBean data) {
        // Null data changes nothing. The views are filled in order, so if weight cannot be parsed
        // as a float, the exception reaches the caller's catch and the later views keep their old
        // content.
        if (data != null) {
            String bmi = data.getBmi();
            data.getDate();
            String describe = data.getDescribe();
            String weightStatus = data.getWeightStatus();
            String maxWeight = data.getMaxWeight();
            String weight = data.getWeight();// 本次称量体重
            List<String> imgList = data.getImgList();
            List<String> dateList = data.getDateList();
            List<String> weightList = data.getWeightList();

            tvBmiValue.setText("BMI: "+bmi);
            tvWeightValue.setText(weight);

            //最大值
            tvEndValue.setText(maxWeight);
            // 当前体重
            float fWeight = Float.parseFloat(weight);
            // The progress view receives the raw weight value, while tvEndValue shows the server's
            // maxWeight as the end label.
            spvView.setProgress(fWeight);
            tvWeightTitle.setText("您的体型: "+weightStatus);
            tvWeightDetails.setText(describe);

            // 设置体重等级图片
            weightGradeAdapter = new WeightGradeAdapter(this, imgList);
            rvWeightList.setAdapter(weightGradeAdapter);
            weightGradeAdapter.notifyDataSetChanged();

            //加载表格数据
            loadLineChartData(dateList, weightList);
        }
    }

    // 加载表格数据
    private void loadLineChartData(List<String> dateList, List<String> weightList) {
        // Each point's x is its index in weightList, and dateList is paired with it by position.
        // Every date needs at least three dash-separated parts, or split[2] throws and the
        // caller's catch ends the update.
        ArrayList<Entry> values1 = new ArrayList<>();

        for (int i = 0; i < weightList.size(); i++) {
            values1.add(new Entry(i, Float.parseFloat(weightList.get(i))));
        }
        // x轴坐标
        dateList2 = new ArrayList<>();
        for (int i = 0; i < dateList.size(); i++) {
            String s = dateList.get(i);
            String[] split = s.split("-");
            String dateNew = split[1] + "/" + split[2];
            dateList2.add(dateNew);
        }
        // Must run before the data set is built, because it assigns xl and resets the chart to an
        // empty LineData.
        initLineChar(dateList2);
        LineDataSet set1;
        // initLineChar has just installed data with no sets, so this check fails and the else
        // branch builds a fresh set on every load.
        if (lineChar.getData() != null &&
                ((LineData) lineChar.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet) ((LineData) lineChar.getData()).getDataSetByIndex(0);
            set1.setValues(values1);
            ((LineData) lineChar.getData()).notifyDataChanged();
            lineChar.notifyDataSetChanged();
        } else {

            // create a dataset and give it a type
            set1 = new LineDataSet(values1, "");
            set1.setColor(Color.parseColor("#FF9DB8"));
            set1.setCircleColor(Color.parseColor("#FF5E8E"));
            set1.setDrawFilled(true);
            set1.setDrawValues(true);
            set1.setFillDrawable(getResources().getDrawable(R.drawable.line_gradient_bg_shape));
            set1.setHighLightColor(Color.rgb(244, 117, 117));
             // 实心圆
            set1.setDrawCircleHole(false);

            // A new LineDataSet starts in LINEAR mode, so this toggle switches the line to cubic
            // Bezier smoothing.
            set1.setMode(set1.getMode() == LineDataSet.Mode.CUBIC_BEZIER ? LineDataSet.Mode.LINEAR : LineDataSet.Mode.CUBIC_BEZIER);

            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(9f);
            // Applied to every data set, so it overrides set1's setDrawValues(true), and no point
            // values are printed above the line.
            data.setDrawValues(false);
            // set data
            Matrix matrix = new Matrix();
            matrix.postScale(6f, 1f);
            // Animates both axes over 1500 ms with the same easing before the data is set.
            lineChar.animateXY(1500, 1500, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);
            // IndexAxisValueFormatter maps index i to dateList2.get(i) and returns an empty label
            // for indices outside the list, such as the final tick at dateList.size().
            xl.setValueFormatter(new IndexAxisValueFormatter(dateList2));
            lineChar.setData(data);
            lineChar.invalidate();
        }
    }


    private void initData() {
        // Lays the grade images out horizontally and registers this activity for the voice
        // button's callbacks.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvWeightList.setLayoutManager(layoutManager);

        //音频输入
        btnLongVoice.setAudioFinishRecorderListener(this);
        // One Toast is kept and reused by showTip, so a new tip replaces the text of the one
        // already showing.
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);


        // Creates the recognizer with mInitListener reporting the init status. It sets cloud
        // dictation with JSON results, Mandarin, a 4000 ms start-silence timeout, a 1000 ms end
        // silence and punctuation on. These are the same values setParam falls back to when no
        // preferences are stored.
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        mIat.setParameter(SpeechConstant.CLOUD_GRAMMAR, null);
        mIat.setParameter(SpeechConstant.SUBJECT, null);
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        mIat.setParameter(SpeechConstant.VAD_BOS, "4000");
        mIat.setParameter(SpeechConstant.VAD_EOS, "1000");
        mIat.setParameter(SpeechConstant.ASR_PTT, "1");
    }


    /**
     * Does nothing below API 19. On API 21 and above it lays content under a transparent status
     * bar that the window draws itself. On API 19–20 it uses the translucent status flag instead.
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        Window window = activity.getWindow();
        if (android.os.Build.VERSION.SDK_INT >= 21) {//5.0
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Adds the layout flags to the existing system UI visibility instead of replacing
            // them, so flags set elsewhere are kept.
            int option = window.getDecorView().getSystemUiVisibility()|View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * The add button opens the overlay panel rlTwo and hides the add entry. The close icon and the
     * outer area reverse that. The BMI label fetches the index dialog, and the analysis button
     * uploads the measured value. The last case needs no break.
     */
    @OnClick({R.id.rl_back, R.id.btn_add_record, R.id.tv_bmi_index, R.id.btn_intelligent_analysis, R.id.iv_close,
            R.id.rl_other_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_add_record:
                rlTwo.setVisibility(View.VISIBLE);
                rlAddRecord.setVisibility(View.GONE);
                // Alpha 0xB0 is 176 of 255, so the panel background is black at about 69% opacity.
                ColorDrawable dw = new ColorDrawable(0xb0000000);
                rlTwo.setBackgroundDrawable(dw);
                //得到数据
                rulerLow.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
                    @Override
                    public void onValueChange(float value) {
                        try {
                            tvMeasureValue.setText(value + "");  //设置tv里的内容
                            RxSPTool.putString(WeightBMIActivity.this, "measureTime", tvMeasureValue.getText().toString());
                        } catch (Exception e) {
                            String message = e.getMessage();

                        }
                    }
                });
                // Called after the listener is installed, so any value the ruler reports from this
                // reset reaches tvMeasureValue.
                rulerLow.setValue(30f, 0, 200f, 1);
                break;
            case R.id.iv_close:
                rlTwo.setVisibility(View.GONE);
                rlAddRecord.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_other_two:
                rlTwo.setVisibility(View.GONE);
                rlAddRecord.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_bmi_index:
                getBmiInex();
                break;
            case R.id.btn_intelligent_analysis:
                // 将数据发送到后台，让后台去保存数据 -智能分析
                getAddWeightData();
        }
    }


    // BMI指数
    private void getBmiInex() {
        // Sends no parameters. On code "0" it keeps first and second and opens the dialog. A null
        // data object throws inside the try, and nothing is shown.
        HttpParams params = new HttpParams();
        OkGoUtils.normalGetRequest(Contants.BMIIndex, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String result = response.body();
                    BmiIndexBean bmiIndexBean = new Gson().fromJson(result, BmiIndexBean.class);
                    String code = bmiIndexBean.getCode();
                    if (code.equals("0")) {
                        first = bmiIndexBean.getData().getFirst();
                        second = bmiIndexBean.getData().getSecond();
                        bmiDialog(first, second);
                    } else {
                        String msg = bmiIndexBean.getMsg();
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


    // 向服务器发送数据----智能分析
    private void getAddWeightData() {
        // Stays empty when the field is blank, so an empty value is uploaded in that case.
        String sMeasureValue="";
        // 上传的数据，将小数点后面的去掉
        String measureValue = tvMeasureValue.getText().toString().trim();
        if (!TextUtils.isEmpty(measureValue)) {
            // The decimal part is cut, not rounded: "65.8" becomes "65" and "70" stays "70".
            if (measureValue.contains(".")) {
                int index = measureValue.indexOf(".");
                sMeasureValue = measureValue.substring(0, index);
            }else {
                sMeasureValue=measureValue;
            }
        }
        // One type code paired by position with one value. putUrlParams sends each list as URL
        // query values under its key.
        ArrayList<String> typeList = new ArrayList<>();
        typeList.add("10020");
        ArrayList<String> valueList = new ArrayList<>();
        valueList.add(sMeasureValue);

        HttpParams params = new HttpParams();
        params.put("byUserId", RxSPTool.getString(this, "user_id"));
        params.put("dataSource", "Android");
        params.putUrlParams("funcationType", typeList);
        params.put("location", "");
        params.put("examinationId", "");
        params.put("userId", RxSPTool.getString(this, "user_id"));
        params.putUrlParams("valueData", valueList);
        Log.e("TAG", "params==77=" + params);
        OkGoUtils.normalRequest(Contants.manualInputReport, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String result = response.body();
                    WeightAddDataBean weightAddDataBean = new Gson().fromJson(result, WeightAddDataBean.class);
                    String code = weightAddDataBean.getCode();
                    // On success the panel closes and the summary is fetched again, so the header
                    // and chart show the new record.
                    if (code.equals("0")) {
                        weightAddDataBean.getData().getDataid();
                        RxToast.showToast("添加成功");
                        rlTwo.setVisibility(View.GONE);
                        rlAddRecord.setVisibility(View.VISIBLE);
                        // 重新获取服务器的BMI
                        getWeightBmi();
                    } else {
                        String msg = weightAddDataBean.getMsg();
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

    // bmi 指数dialog
    private void bmiDialog(String first, String second) {
        // Builds a cancelable, centered, full-width dialog from dialog_bmi.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.newDialogStyle);
        final View dialogView = View.inflate(this, R.layout.dialog_bmi, null);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.setView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // The lookups happen after show(), because the dialog's content views are installed when
        // it is first shown.
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_close);
        TextView tvBmi = (TextView) dialog.findViewById(R.id.tv_bmi);
        TextView tvBmiDetails = (TextView) dialog.findViewById(R.id.tv_bmi_details);
        Button btnKnow = (Button) dialog.findViewById(R.id.btn_know);

        tvBmi.setText(first);
        tvBmiDetails.setText(second);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Both the close icon and the confirm button only dismiss the dialog.
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }


    /****************************** 语音识别 ******************************/

    private String mEngineType = "cloud";
    /**
     * Created in initData, driven by the voice button's onStart and onFinished, and released in
     * onDestroy.
     */
    private SpeechRecognizer mIat;// 语音识别对象
    private RecognizerDialog mIatDialog;// 语音识别Dialog
    /**
     * Refreshed from preferences by setParam. It chooses printTransResult over printResult and
     * adds a translation hint to error 14002.
     */
    private boolean mTranslateEnable = false;

    /**
     * "json" sends results through the JSON parsers; "plain" would append the raw string to buffer
     * instead.
     */
    private String resultType = "json";

    /**
     * 是否循环识别
     */
    private boolean cyclic = false;
    /**
     * Collects raw results in plain mode; cleared at the start of every session.
     */
    private StringBuffer buffer = new StringBuffer();
    /**
     * Main-thread handler. A message with what 1, posted 100 ms after a final result in cyclic
     * mode, restarts stream recognition.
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
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // Any code other than ErrorCode.SUCCESS is shown as a tip with the code.
            Log.e("TAG", "SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                showTip("初始化失败，错误码：" + code + "," + "请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };
    /**
     * 识别监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {

        }

        @Override
        public void onError(SpeechError error) {
            // Error 14002 while translation is on gets an extra hint about the translation
            // service; every other error shows only its plain description.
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
            // Every result piece, final or not, goes through the parser for the current result
            // type, so tvMeasureValue can update while the user is still speaking.
            Log.e("TAG", results.getResultString());
            if (resultType.equals("json")) {
                if (mTranslateEnable) {
                    printTransResult(results);
                } else {
                    printResult(results);
                }
            } else if (resultType.equals("plain")) {
                buffer.append(results.getResultString());
            }
            // The non-short-circuit & gives the same result as && here, since neither operand has
            // side effects; the restart happens only in cyclic mode after the last piece.
            if (cyclic & isLast) {
                //表示一遍结束
                //回调消息给主线程：下一遍识别开始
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

        // Same routing as mRecognizerListener, but without the cyclic restart.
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


    // 将云端语义结果进行转写
    private void printTransResult(RecognizerResult results) {
        // Pulls the translated ("dst") and source ("src") text; it only shows a tip when either is
        // empty and displays neither.
        String trans = JsonParser.parseTransResult(results.getResultString(), "dst");
        String oris = JsonParser.parseTransResult(results.getResultString(), "src");

        if (TextUtils.isEmpty(trans) || TextUtils.isEmpty(oris)) {
            showTip("解析结果失败，请确认是否已开通翻译功能。");
        }
    }


    /**
     * Parses this piece's text and files it under its sn, then joins every stored piece in arrival
     * order. If the JSON cannot be read, sn stays null, which the LinkedHashMap accepts as a key.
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
        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));

        }

        //改value to text
        try {
            String transcript = resultBuffer.toString();
            Log.e("TAG", "说了什么===" + transcript);
            // Acts only on transcripts containing "体重". If a "。" appears, the last character is
            // dropped. The text after the first "重" becomes the value, so "体重65。" gives "65". The
            // value is not checked as a number here; getAddWeightData later cuts it at the first
            // '.'.
            if (transcript.contains("体重")){
                if (transcript.contains("。")){
                    transcript=transcript.substring(0,transcript.length()-1);
                }
                String weightValue = transcript.substring(transcript.indexOf("重") + 1, transcript.length());
                tvMeasureValue.setText(weightValue);
                // Hides the voice overlay once a weight phrase is recognized; transcripts without
                // the keyword leave it showing.
                flLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 执行音频流识别操作
     */
    private void executeStream() {
        // Clears the previous session's text, reapplies all parameters, and sets audio source "-1"
        // so audio is written by the app rather than recorded. On a start failure it shows the
        // error code. Otherwise it writes the whole "iattest.wav" asset in one call and stops, or
        // cancels if the file cannot be read. It runs only from the han message.
        buffer.setLength(0);
        mIatResults.clear();
        // 设置参数
        setParam();
        // 设置音频来源为外部文件
        mIat.setParameter(SpeechConstant.AUDIO_SOURCE, "-1");
        ret = mIat.startListening(mRecognizerListener);
        if (ret != ErrorCode.SUCCESS) {
            showTip("识别失败,错误码：" + ret + "," + "请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        } else {
            byte[] audioData = FucUtil.readAudioFile(this, "iattest.wav");

            if (null != audioData) {
                showTip("开始音频流识别");
                // 一次写入音频文件数据
                mIat.writeAudio(audioData, 0, audioData.length);
                mIat.stopListening();
            } else {
                mIat.cancel();
                showTip("读取音频流失败");
            }
        }
    }


    /**
     * Empty strings skip the reused toast. The finally block shows the RxToast prompt on every
     * call, whether or not a tip was shown.
     */
    private void showTip(final String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                mToast.setText(str);
                mToast.show();
            }
        } catch (Exception e) {
            String message = e.getMessage();
        } finally {
            RxToast.showToast("请说出要添加的体重");

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The recognizer is cancelled before it is destroyed, so an active session ends first.
        TTSUtils.getInstance().release();
        if (drawable != null) {
            drawable.stop();
        }
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
    }

    /**
     * Clearing PARAMS resets everything set on mIat, including initData's values, before each
     * setting is applied again. Where a preference is absent, the fallback matches initData,
     * except that the result type and engine come from the fields.
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, resultType);

        mTranslateEnable = mSharedPreferences.getBoolean("translate", false);
        if (mTranslateEnable) {
            mIat.setParameter("asr_sch", "1");
            mIat.setParameter("addcap", "translate");
            mIat.setParameter("trssrc", "its");

        }

        // 设置语言
        String language = mSharedPreferences.getString("iat_language_preference",
                "mandarin");
        // "en_us" selects English with no accent. Any other stored value is used as the accent
        // under zh_cn, with "mandarin" as the default.
        if (language.equals("en_us")) {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
            mIat.setParameter(SpeechConstant.ACCENT, null);
            if (mTranslateEnable) {
                mIat.setParameter(SpeechConstant.ORI_LANG, "en");
                mIat.setParameter(SpeechConstant.TRANS_LANG, "cn");
            }
        } else {
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, language);
            if (mTranslateEnable) {
                mIat.setParameter(SpeechConstant.ORI_LANG, "cn");
                mIat.setParameter(SpeechConstant.TRANS_LANG, "en");
            }
        }

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, mSharedPreferences.getString("iat_vadbos_preference", "4000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, mSharedPreferences.getString("iat_vadeos_preference", "1000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, mSharedPreferences.getString("iat_punc_preference", "1"));

        // 设置音频保存格式和路径
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // The session audio is also saved as a wav file at msc/iat.wav under external storage.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }


    @Override
    public void onPressVoiceRequestPermission(String permission, String hint) {
        // Delegates to the base permission flow with this screen's request code.
        baseRequestPermission(permission, hint, REQUEST_PERMISSIONN_ID);
    }

    @Override
    public void onStart(int seconds, String filePath) {
        // Clears the previous session first, so printResult joins only pieces from this recording.
        // Listening uses whatever parameters mIat currently holds: initData's, unless
        // executeStream has run setParam.
        buffer.setLength(0);
        mIatResults.clear();
        mIat.startListening(mRecognizerListener);
    }

    @Override
    public void onFinished(int seconds, String filePath) {
        // stopListening, unlike cancel, ends input but still lets the final result reach
        // mRecognizerListener.
        mIat.stopListening();

    }

    @Override
    public void vibrator() {
        Vibrator vibrator = (Vibrator) this.getSystemService(Service.VIBRATOR_SERVICE);
        // Gives a 300 ms vibration when the voice button asks for one.
        vibrator.vibrate(300);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    // 设置语音识别启动动画
    private void initAnimImage() {
        // Loads and starts the looping animation only when the image has no drawable yet, so
        // repeated calls do not restart it; the drawable is kept for onDestroy.
        if (voiceAnimation.getDrawable() == null) {
            voiceAnimation.setImageResource(R.drawable.loading_anim_voice);
            drawable = (AnimationDrawable) voiceAnimation.getDrawable();
            drawable.setOneShot(false);
            drawable.start();
        }
    }

}
