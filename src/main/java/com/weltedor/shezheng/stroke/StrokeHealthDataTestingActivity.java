/*
 * Runs a timed health measurement on a bound device, then sends the readings and questionnaire
 * answers for stroke analysis. initView copies the user, device and questionnaire values from the
 * intent. A tap on start first asks the server whether testing may begin
 * (getStrokeRightOffTesting). If the server allows it, initProgress runs a background countdown,
 * and mHandler then fetches the readings on the main thread (getTestResults). The readings fill
 * four TextViews and the dbp/sbp/heartRate/oxygen/atrial fields. Submit reads these to build the
 * analysis request and opens AssessmentResultsActivity. While a test runs, the visibility of
 * rlDetecting blocks back, start and submit.
 */
package com.weltedor.shezheng.stroke;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.stroke.bean.AnalysisOfStrokeReportsBean;
import com.weltedor.shezheng.stroke.bean.ProblemListValueBean;
import com.weltedor.shezheng.stroke.bean.StrokeRightOffTestingBean;
import com.weltedor.shezheng.stroke.bean.TestResultsBean;
import com.weltedor.shezheng.stroke.bean.TestResultsNewBean;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 *
 * 脑卒中 健康数据检测  页面
 */
public class StrokeHealthDataTestingActivity  extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_start_testing)
    LinearLayout llStartTesting;
    @BindView(R.id.ll_test_complete)
    LinearLayout llTestComplete;
    @BindView(R.id.iv_fail)
    ImageView ivFail;
    @BindView(R.id.btn_stroke_recapture)
    Button btnStrokeRecapture;
    /**
     * Failure panel: tvFailTitle shows the server message here, and btnStrokeRecapture restarts
     * the whole permission check and test from this panel.
     */
    @BindView(R.id.rl_recapture)
    RelativeLayout rlRecapture;
    @BindView(R.id.tv_fail_title)
    TextView tvFailTitle;
    @BindView(R.id.tv_blood_value)
    TextView tvBloodValue;
    @BindView(R.id.tv_oxygen_value)
    TextView tvOxygenValue;
    @BindView(R.id.tv_heart_rate_value)
    TextView tvHeartRateValue;
    @BindView(R.id.tv_atrial_fibrillation)
    TextView tvAtrialFibrillation;
    @BindView(R.id.btn_submit_testing)
    Button btnSubmitTesting;
    @BindView(R.id.iv_start_testing)
    ImageView ivStartTesting;
    @BindView(R.id.rl_recapture_close)
    RelativeLayout rlRecaptureClose;
    /**
     * Overlay shown for the length of a test; onViewClicked checks whether it is VISIBLE to tell
     * if a test is still running.
     */
    @BindView(R.id.rl_detecting)
    RelativeLayout rlDetecting;
    @BindView(R.id.tv_detecting)
    TextView tvDetecting;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Selects both the response class parsed in getTestResults and the "isHave" value sent in both
     * requests; initView reads it from the intent with a default of 3.
     */
    private int haveStroke;
    private String questionId;
    private String deviceCode;
    private String userName;
    private String userPhoto;
    private String age;
    private String sex;
    private String bmi;
    private String weight;
    private String height;
    private String isTreatment;
    private ProblemListValueBean problemListValueBean;
    private String hasSick;
    private String edtStrokeOne;
    private String edtStrokeTwo;
    private String edtStrokeThree;
    private String atrial;
    /**
     * Raw readings from the last successful result; getAnalysisOfStrokeReports reads dbp and sbp
     * from these fields rather than from tvBloodValue, so they must be set before submit.
     */
    private String dbp;
    private String heartRate;
    private String oxygen;
    private String sbp;
    Button btnUntreated;
    private List<AnalysisOfStrokeReportsBean.DataBean.TestDataListBean> testDataList;

    /**
     * Created while the activity is built on the main thread, so handleMessage runs on the UI
     * thread and may touch views. The countdown thread sends it exactly one message, only when the
     * full loop finishes.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Closes the overlay and re-enables the start button, which onViewClicked disabled if
            // it was tapped during the countdown, before the result request is sent.
            rlDetecting.setVisibility(View.GONE);
            ivStartTesting.setEnabled(true);
            getTestResults();
        }
    };
    private boolean isUntreated = false;
    private boolean isTreated = false;
    private int isTreatedOrUntreated = 0;
    /**
     * Kept so onDestroy can interrupt the sleeping loop; a later test replaces this reference with
     * a new thread.
     */
    private Thread progressThread;


    @Override
    public int setContentViewID() {
        return R.layout.activity_stroke_health_data_testing;
    }

    @Override
    public void initView() {
        // With the default of 3, neither branch in getTestResults matches, so a finished test
        // changes nothing on screen.
        haveStroke = getIntent().getIntExtra("haveStroke", 3);//有无脑卒中分析 0 没有脑卒中分析   1介入报告中的分析以及结果（数据来源两表合并）
        questionId = getIntent().getStringExtra("questionId");
        Log.e("TAG", "questionId33===" + questionId);
        deviceCode = getIntent().getStringExtra("deviceCode");
        userName = getIntent().getStringExtra("userName");
        userPhoto = getIntent().getStringExtra("userPhoto");
        age = getIntent().getStringExtra("age");
        sex = getIntent().getStringExtra("sex");
        bmi = getIntent().getStringExtra("bmi");
        weight = getIntent().getStringExtra("weight");
        height = getIntent().getStringExtra("height");
        isTreatment = getIntent().getStringExtra("isTreatment");
        //处理相关问题集合 传过来的数据
        problemListValueBean = (ProblemListValueBean) getIntent().getSerializableExtra("problemListValueBean");
        Log.e("TAG","problemListValueBean===" + problemListValueBean);
        hasSick = getIntent().getStringExtra("hasSick");
        edtStrokeOne = getIntent().getStringExtra("edtStrokeOne");
        edtStrokeTwo = getIntent().getStringExtra("edtStrokeTwo");
        edtStrokeThree = getIntent().getStringExtra("edtStrokeThree");
    }

    /**
     * 获取检测报告
     */
    private void getTestResults() {
        // The device IMEI and haveStroke identify which measurement to return; this request is
        // only sent after the countdown ends.
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        params.put("isHave", haveStroke);
        Log.e("TAG", "params===" + params);
        OkGoUtils.progressRequest(Contants.getTestResults, this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The two cases differ only in the Gson class used to parse the body. Code "0"
                    // switches from the start layout to the result layout, and code "1" opens the
                    // failure panel with the server message. Any other code leaves the screen
                    // unchanged.
                    if (haveStroke == 0) {
                        TestResultsNewBean testResultsNewBean = new Gson().fromJson(response.body(), TestResultsNewBean.class);
                        if (testResultsNewBean.getCode().equals("0")) {
                            rlRecapture.setVisibility(View.GONE);
                            llStartTesting.setVisibility(View.GONE);
                            llTestComplete.setVisibility(View.VISIBLE);
                            btnSubmitTesting.setBackgroundResource(R.mipmap.stroke_btn_one);
                            TestResultsNewBean.DataBean data = testResultsNewBean.getData();
                            setTestResultsNewData(data);

                        } else if (testResultsNewBean.getCode().equals("1")) {
                            // The start layout stays visible here, so the user can retry from the
                            // panel or from the start button.
                            String msg = testResultsNewBean.getMsg();
                            rlRecapture.setVisibility(View.VISIBLE);
                            tvFailTitle.setText(msg);
                        }
                    } else if (haveStroke == 1) {
                        TestResultsBean testResultsBean = new Gson().fromJson(response.body(), TestResultsBean.class);
                        if (testResultsBean.getCode().equals("0")) {
                            rlRecapture.setVisibility(View.GONE);
                            llStartTesting.setVisibility(View.GONE);
                            llTestComplete.setVisibility(View.VISIBLE);
                            btnSubmitTesting.setBackgroundResource(R.mipmap.stroke_btn_one);
                            TestResultsBean.DataBean data = testResultsBean.getData();
                            setResultsData(data);

                        } else if (testResultsBean.getCode().equals("1")) {
                            String msg = testResultsBean.getMsg();
                            tvFailTitle.setText(msg);
                            rlRecapture.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (Exception e) {
                    // A body Gson cannot parse, or a null code or data, throws here and is only
                    // printed; the screen keeps its previous state.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network failure only shows a toast; the overlay is already hidden, so the user
                // can start again.
                RxToast.showToast("网络异常");
            }

            @Override
            public void onUploadProgress(Progress progress) {

            }
        });
    }

    /**
     * Copies the readings into fields for the later submit and shows them. A null data leaves the
     * TextViews as they were, and submit then refuses while they are empty.
     */
    private void setTestResultsNewData(TestResultsNewBean.DataBean data) {
        if (data != null) {
            llTestComplete.setVisibility(View.VISIBLE);

            atrial = data.getAtrial();
            dbp = data.getDbp();
            heartRate = data.getHeartRate();
            oxygen = data.getOxygen();
            sbp = data.getSbp();

            // Plain string concatenation: dbp "118" and sbp "76" give "118/76". A missing value
            // becomes the text "null", so this view is never empty once a result arrives.
            tvBloodValue.setText(dbp + "/" + sbp);
            tvAtrialFibrillation.setText(atrial);
            tvHeartRateValue.setText(heartRate);
            tvOxygenValue.setText(oxygen);
        }
    }

    /**
     * Same handling as setTestResultsNewData, for the response type used when haveStroke is 1.
     */
    private void setResultsData(TestResultsBean.DataBean data) {
        if (data != null) {
            llTestComplete.setVisibility(View.VISIBLE);

            atrial = data.getAtrial();
            dbp = data.getDbp();
            heartRate = data.getHeartRate();
            oxygen = data.getOxygen();
            sbp = data.getSbp();

            tvBloodValue.setText(dbp + "/" + sbp);
            tvAtrialFibrillation.setText(atrial);
            tvHeartRateValue.setText(heartRate);
            tvOxygenValue.setText(oxygen);

        }
    }


    /**
     * 开始测试
     */
    private void initProgress() {
        // Showing the overlay first makes the back, start and submit guards active for the whole
        // countdown.
        rlDetecting.setVisibility(View.VISIBLE);
        //开启子线程，不断更新进度
        progressThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs 121 passes of about one second each, so results are requested roughly 121
                // seconds after the start. The progress ends at 120. An interrupt ends the loop
                // without requesting results.
                for (int i = 0; i <= 120; i++) {
                    //使线程休眠
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                    // 更新主线程的进度条
                    progressBar.setProgress(i);
                }
                // 子线程结束时，提示主线程进行更新
                mHandler.sendEmptyMessage(0);
            }
        });
        // Each tap that reaches here starts a new thread; the start guard in onViewClicked
        // prevents a second start while the overlay is visible.
        progressThread.start();
    }

    @Override
    public void initData() {

    }

    /**
     * 判断是否开启测试流程
     */
    private void getStrokeRightOffTesting() {
        // Server-side gate for a new test, keyed by the stored user id and the device IMEI; only
        // code "0" starts the countdown.
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        params.put("imei", deviceCode);
        OkGoUtils.progressRequest(Contants.getStrokeRightOffTesting, this, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    StrokeRightOffTestingBean strokeRightOffTestingBean = new Gson().fromJson(response.body(), StrokeRightOffTestingBean.class);
                    // The failure panel is hidden before the countdown, because a retry reaches
                    // this point from that panel.
                    if (strokeRightOffTestingBean.getCode().equals("0")) {
                        rlRecapture.setVisibility(View.GONE);
                        //开始测试流程
                        initProgress();

                    } else {
                        // Any code other than "0" shows the server's reason in the failure panel
                        // and starts no countdown.
                        String msg = strokeRightOffTestingBean.getMsg();
                        tvFailTitle.setText(msg);
                        rlRecapture.setVisibility(View.VISIBLE);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler; every view access in this
        // class depends on this binding.
        ButterKnife.bind(this);
    }

    /**
     * One handler for five views, dispatched by view id.
     */
    @OnClick({R.id.rl_back, R.id.iv_start_testing, R.id.btn_stroke_recapture, R.id.btn_submit_testing,R.id.rl_recapture_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Back is ignored during a countdown, so the thread and its pending result request
                // are not left running behind a finished screen.
                if (rlDetecting.getVisibility() == View.VISIBLE) {
                    return;
                }
               finish();
                break;
            case R.id.rl_recapture_close:
                rlRecapture.setVisibility(View.GONE);
                break;
            case R.id.iv_start_testing:
                // A tap during a countdown only disables the button; mHandler enables it again
                // when the countdown ends.
                if (rlDetecting.getVisibility() == View.VISIBLE) {
                    ivStartTesting.setEnabled(false);
                } else {
                    ivStartTesting.setEnabled(true);
                    //判断是否绑定设备,未绑定不能执行操作
                    if (!TextUtils.isEmpty(deviceCode)) {
                        // A test needs a bound device (non-empty deviceCode) and a
                        // hypertension-treatment answer (non-empty isTreatment). Both come only
                        // from the intent, so a missing value blocks every attempt on this screen.
                        if (!TextUtils.isEmpty(isTreatment)) {
                            getStrokeRightOffTesting();
                        } else {
                            RxToast.showToast("未选择是否治疗高血压情况");
                            return;
                        }
                    } else {
                        RxToast.showToast("还没有绑定设备,请先绑定设备!");
                        return;
                    }
                }
                break;
            case R.id.btn_stroke_recapture:
                // Same checks as the start button, but without the running-test guard, because
                // this panel only appears after a test has finished or was refused.
                rlRecapture.setVisibility(View.GONE);
                //判断是否绑定设备,未绑定不能执行操作
                if (!TextUtils.isEmpty(deviceCode)) {
                    if (!TextUtils.isEmpty(isTreatment)) {
                        getStrokeRightOffTesting();
                    } else {
                        RxToast.showToast("未选择是否治疗高血压情况");
                        return;
                    }
                } else {
                    RxToast.showToast("还没有绑定设备,请先绑定设备!");
                    return;
                }
                break;
            case R.id.btn_submit_testing:

                // Submit waits for the countdown, then requires all four readings. Only
                // setTestResultsNewData or setResultsData fill these views.
                if (rlDetecting.getVisibility() == View.VISIBLE) {
                    return;
                }

                if (TextUtils.isEmpty(tvBloodValue.getText().toString().trim())) {
                    RxToast.showToast("请先检测再提交分析");
                    return;
                }
                if (TextUtils.isEmpty(tvOxygenValue.getText().toString().trim())) {
                    RxToast.showToast("请先检测再提交分析");
                    return;
                }
                if (TextUtils.isEmpty(tvHeartRateValue.getText().toString().trim())) {
                    RxToast.showToast("请先检测再提交分析");
                    return;
                }
                if (TextUtils.isEmpty(tvAtrialFibrillation.getText().toString().trim())) {
                    RxToast.showToast("请先检测再提交分析");
                    return;
                }
                getAnalysisOfStrokeReports();
                break;
        }
    }

    private void getAnalysisOfStrokeReports() {
        // Builds the analysis request from three sources: the readings in the TextViews and
        // fields, the intent's profile values, and the questionnaire answers. Optional yes/no
        // answers that are missing become "否", so the server always gets a value.
        HttpParams params = new HttpParams();
        params.put("age", age);
        params.put("atrialFibrillation", tvAtrialFibrillation.getText().toString().trim());//房颤
        params.put("bloodOxygen", tvOxygenValue.getText().toString().trim());//血氧
        if (TextUtils.isEmpty(edtStrokeTwo)) {
            params.put("cardiovascularDisease", "否");//心血管疾病(冠心病史、短暂性脑缺血发作史、心功能不全等）
        } else {
            params.put("cardiovascularDisease", edtStrokeTwo);//心血管疾病(冠心病史、短暂性脑缺血发作史、心功能不全等）
        }

        // Without a questionnaire bean, all ten risk answers are sent as "否"; otherwise each is
        // copied from the bean as it is.
        if (problemListValueBean == null) {
            params.put("carotidArteryStenosis", "否");//是否有颈动脉狭窄
            params.put("diabetesHistory", "否");//糖尿病史
            params.put("doubleTransientIschemicAttackhistory", "否");//双侧短暂性缺血发作史（TIA)
            params.put("duration10_59mins", "否");//脑卒中单次发作时长10～59min
            params.put("durationGreaterEqual60mins", "否");//脑卒中单次发作时长 ≥1h
            params.put("highFatDiet", "否");//长期高脂饮食
            params.put("highSaltDiet", "否");//长期高盐饮食
            params.put("highSugarDiet", "否");//长期高糖饮食
            params.put("unilateralLimbWeakness", "否");//单侧肢体无力
            params.put("speechDisorderWithoutPhysicalWeakness", "否");//无明显单侧肢体无力，言语障碍或口角蜗斜
        } else {
            params.put("carotidArteryStenosis", problemListValueBean.getCarotidArteryStenosis());//是否有颈动脉狭窄
            params.put("diabetesHistory", problemListValueBean.getDiabetesHistory());//糖尿病史
            params.put("doubleTransientIschemicAttackhistory", problemListValueBean.getCerebralIschemia());//双侧短暂性缺血发作史（TIA)
            params.put("duration10_59mins", problemListValueBean.getMinutesLess());//脑卒中单次发作时长10～59min
            params.put("durationGreaterEqual60mins", problemListValueBean.getMinutesMore());//脑卒中单次发作时长 ≥1h
            params.put("highFatDiet", problemListValueBean.getHighFat());//长期高脂饮食
            params.put("highSaltDiet", problemListValueBean.getHighSalt());//长期高盐饮食
            params.put("highSugarDiet", problemListValueBean.getHighGlucose());//长期高糖饮食
            params.put("unilateralLimbWeakness", problemListValueBean.getSymptomsOne());//单侧肢体无力
            params.put("speechDisorderWithoutPhysicalWeakness", problemListValueBean.getSymptomsTwo());//无明显单侧肢体无力，言语障碍或口角蜗斜
        }

        params.put("imei", deviceCode);
        params.put("isHave", haveStroke);//有无脑卒中分析 0 没有脑卒中分析   1介入报告中的分析以及结果（数据来源两表合并
        params.put("heartRate", tvHeartRateValue.getText().toString().trim());//实时心率
        params.put("height", height);//身高
        if (TextUtils.isEmpty(edtStrokeThree)) {
            params.put("leftVentricularHypertrophy", "否");//心电图提示左心室肥厚
        } else {
            params.put("leftVentricularHypertrophy", edtStrokeThree);//心电图提示左心室肥厚
        }

        if (TextUtils.isEmpty(hasSick)) {
            params.put("diabetes", "否");//是否患有糖尿病
        } else {
            params.put("diabetes", hasSick);//是否患有糖尿病
        }

        // An empty sbp is sent as "0" rather than left out, so the key is always present.
        if (TextUtils.isEmpty(sbp)) {
            params.put("diastolicPressure", "0");//舒张压
        } else {
            params.put("diastolicPressure", sbp);//舒张压
        }


        // "是" puts dbp under the treated key and "0" under the untreated key. Any other non-empty
        // answer reverses this. An empty answer sends neither key, but a test cannot start in that
        // case.
        if (!TextUtils.isEmpty(isTreatment)) {
            if ("是".equals(isTreatment)) {
                params.put("treatedSystolicPressure", dbp);//已治疗高血压患者传该字段
                params.put("untreatedSystolicPressure", "0");//未治疗高血压患者传该字段
            } else {
                params.put("treatedSystolicPressure", "0");//已治疗高血压患者传该字段
                params.put("untreatedSystolicPressure", dbp);//未治疗高血压患者传该字段
            }
        }
        params.put("queId", questionId);
        // Maps "男" to 1 and "女" to 2; any other value omits "sex" from the request.
        if ("男".equals(sex)) {
            params.put("sex", 1);
        } else if ("女".equals(sex)) {
            params.put("sex", 2);
        }
        if (TextUtils.isEmpty(edtStrokeOne)) {
            params.put("smoke", "否");//是否经常吸烟
        } else {
            params.put("smoke", edtStrokeOne);//是否经常吸烟
        }
        params.put("systolicPressure", dbp);//收缩压
        params.put("weight", weight);//体重
        params.put("userId", RxSPTool.getString(this, "user_id"));
        Log.e("TAG", "提交分析params====" + params);

        OkGoUtils.progressRequest(Contants.getAnalysisOfStrokeReports, this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // On code "0", the server's analysis data and the four displayed readings go
                    // to AssessmentResultsActivity in one bundle. Any other code only shows the
                    // server's message as a toast.
                    AnalysisOfStrokeReportsBean analysisOfStrokeReportsBean = new Gson().fromJson(response.body(), AnalysisOfStrokeReportsBean.class);
                    if (analysisOfStrokeReportsBean.getCode().equals("0")) {
                        AnalysisOfStrokeReportsBean.DataBean data = analysisOfStrokeReportsBean.getData();
                        // A null data throws here, and the exception is caught below, so no screen
                        // opens.
                        String isHave = data.getIsHave();
                        Bundle bundle = new Bundle();
                        bundle.putString("deviceCode", deviceCode);
                        bundle.putSerializable("data", data);
                        bundle.putString("bp", tvBloodValue.getText().toString().trim());
                        bundle.putString("bo", tvOxygenValue.getText().toString().trim());
                        bundle.putString("hr", tvHeartRateValue.getText().toString().trim());
                        bundle.putString("af", tvAtrialFibrillation.getText().toString().trim());
                        bundle.putString("isHave", isHave);
                        // putSerializable above requires the data bean to be Serializable;
                        // "isHave" is taken from the server response, not from the local
                        // haveStroke.
                        RxActivityTool.skipActivity(StrokeHealthDataTestingActivity.this, AssessmentResultsActivity.class, bundle);

                    } else {
                        String msg = analysisOfStrokeReportsBean.getMsg();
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

            @Override
            public void onUploadProgress(Progress progress) {

            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending result message, so getTestResults cannot run against a destroyed
        // activity.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (progressThread != null) {
            // Interrupting the sleep makes the thread return before it can post to mHandler. If
            // the interrupt lands between sleeps, the next sleep throws at once.
            progressThread.interrupt();
        }
    }

}
