/*
 * Shows up to six suspected infectious diseases for the symptom string passed in the "joint"
 * intent extra. It fetches them from the server and lets the user pick one to file a report. The
 * symptom text is shown at startup, split on commas and sent to the participle endpoint. The
 * returned name and percentage pairs fill six coloured rings and labels. Tapping a filled slot
 * saves a report with that slot's full disease name. The saved report id is then carried into a
 * profile check, which opens either the result screen or the profile-completion screen. Every
 * server step only advances when the reply's code is "0"; code "1" from the profile check is the
 * only other branch acted on.
 */
package com.weltedor.shezheng.activity.infectiousdiseases;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.weltedor.shezheng.activity.disease.InfectiouDiseaseResultActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.DiseasePercentageBean;
import com.weltedor.shezheng.bean.SaveCoronaryDiseaseReportBean;
import com.weltedor.shezheng.bean.UserPerfectInformationBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.activity.firsthomepage.ImproveInformationActivity;
import com.weltedor.shezheng.utils.CircleProgressBar;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Each slot N pairs a CircleProgressBar (scN), a TextView label (tvCrbN) and a clickable
 * LinearLayout (rlN). The slot's full disease name is kept in the matching disName field so a
 * click can find it later.
 */
public class ChuanRanBingZhengZhuangActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.iv_sanjiao)
    ImageView ivSanjiao;
    @BindView(R.id.rl_sj)
    RelativeLayout rlSj;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.sc_one)
    CircleProgressBar scOne;
    @BindView(R.id.tv_crb_one)
    TextView tvCrbOne;
    @BindView(R.id.rl_one)
    LinearLayout rlOne;
    @BindView(R.id.sc_two)
    CircleProgressBar scTwo;
    @BindView(R.id.tv_crb_two)
    TextView tvCrbTwo;
    @BindView(R.id.rl_two)
    LinearLayout rlTwo;
    @BindView(R.id.sc_three)
    CircleProgressBar scThree;
    @BindView(R.id.tv_crb_three)
    TextView tvCrbThree;
    @BindView(R.id.rl_three)
    LinearLayout rlThree;
    @BindView(R.id.sc_four)
    CircleProgressBar scFour;
    @BindView(R.id.tv_crb_four)
    TextView tvCrbFour;
    @BindView(R.id.rl_four)
    LinearLayout rlFour;
    @BindView(R.id.sc_five)
    CircleProgressBar scFive;
    @BindView(R.id.tv_crb_five)
    TextView tvCrbFive;
    @BindView(R.id.rl_five)
    LinearLayout rlFive;
    @BindView(R.id.sc_six)
    CircleProgressBar scSix;
    @BindView(R.id.tv_crb_six)
    TextView tvCrbSix;
    @BindView(R.id.rl_six)
    LinearLayout rlSix;
    /**
     * rl_back is the only non-slot click target; it finishes this screen.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_xq)
    RelativeLayout llXq;
    /**
     * Raw comma-separated symptom string from the intent. It is displayed, split for the disease
     * query, and sent unchanged as "participle" when a report is saved.
     */
    private String joint;
    /**
     * Rebuilt on each getContextData call from the comma-split pieces of joint.
     */
    private ArrayList<String> jointList;
    /**
     * Last successful server list; setResultData reads it by position, index 0 driving slot one.
     */
    private List<DiseasePercentageBean.DataBean> data;
    /**
     * Full server names for slots one to six, "@" part included, in list order. They are written
     * only by setResultData and read only by onViewClicked, which treats null or "" as an empty
     * slot.
     */
    private String disName, disName1, disName2, disName3, disName4, disName5;

    @Override
    public int setContentViewID() {
        return R.layout.activity_chuan_ran_bing_zheng_zhuang;
    }

    @Override
    public void initView() {
        setStatusBar();
        // If the extra is absent, joint is null and string concatenation shows "您的症状: null".
        joint = getIntent().getStringExtra("joint");
        tvDescribe.setText("您的症状: " + joint);

    }


    @Override
    public void initData() {
        // Reads the joint field, so initView must already have run for the query to carry the
        // symptoms.
        getContextData(joint);
    }

    private void getContextData(String joint) {
        jointList = new ArrayList<>();

        // A null or empty joint leaves jointList empty, but the request below is still sent with
        // no symptom values.
        if (!TextUtils.isEmpty(joint)) {
            // Example: "fever,cough" gives ["fever","cough"]; "fever,,cough" keeps an empty middle
            // item because split does not drop inner empty strings.
            String[] split = joint.split(",");
            for (int i = 0; i < split.length; i++) {
                jointList.add(split[i]);
            }
        }
        HttpParams params = new HttpParams();
        // Each symptom goes in as a URL value under the same "disseseName" key, so the server
        // receives the list, not the joined string.
        params.putUrlParams("disseseName", jointList);
        OkGoUtils.normalRequest(Contants.getInfectiousDiseaseParticiple, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    DiseasePercentageBean diseasePercentageBean = new Gson().fromJson(response.body(), DiseasePercentageBean.class);
                    // A reply with no code makes getCode() null, so equals throws and the catch
                    // below handles it.
                    if (diseasePercentageBean.getCode().equals("0")) {
                        data = diseasePercentageBean.getData();
                        // setResultData runs inside this try, so a malformed name or percentage in
                        // the data also ends up in the catch.
                        setResultData(data);
                    } else {
                        // Any non-"0" code is reported with the same generic network toast as a
                        // transport failure.
                        RxToast.showToast("网络异常");
                    }
                } catch (Exception e) {
                    // Swallowed exceptions leave whatever slots were already updated before the
                    // throw and show no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });

    }

    // Disease names come as "...@label" and percentages as "NN%"; slots without data show "暂无".
    private void setResultData(List<DiseasePercentageBean.DataBean> data) {

        // Sizes 1 to 5 fill that many slots; six or more show the first six. A null or empty list
        // leaves every ring and label in its layout state. Slots past the list size keep their
        // disName field null, so tapping them shows the empty-selection toast.
        if (data != null && data.size() == 1) {
            // pro is expected as a number followed by "%", e.g. "35.5%".
            String pro = data.get(0).getPro();
            disName = data.get(0).getDisName();
            // Example: "X@Flu" splits into ["X","Flu"] and the label shows "Flu". A name with no
            // "@" has no index 1, so the next line throws.
            String[] split1 = disName.split("@");
            tvCrbOne.setText(split1[1]);
            // "35.5%" splits to ["35.5"] and parses to 35.5f; a value without "%" like "35" still
            // yields ["35"].
            String[] split = pro.split("%");
            float progress = Float.parseFloat(split[0]);
            Log.e("TAG", "progress===" + progress);
            // Each ring gets a fixed colour by position, repeated in every branch, so slot colours
            // never depend on how many results came back.
            scOne.setTextColor("#ff625a");
            scTwo.setTextColor("#ff8a51");
            scThree.setTextColor("#ffc017");
            scFour.setTextColor("#23c685");
            scFive.setTextColor("#29b2eb");
            scSix.setTextColor("#9575ff");
            // The second argument is passed as true in every call here, for filled and emptied
            // rings alike.
            scOne.setProgress(progress, true);
            Log.e("TAG", "split[1]===" + split1[1]);
            // Unused rings are explicitly set to 0 rather than left alone, so they read as empty
            // whatever the layout started with.
            scTwo.setProgress(0, true);
            scThree.setProgress(0, true);
            scFour.setProgress(0, true);
            scFive.setProgress(0, true);
            scSix.setProgress(0, true);
            tvCrbTwo.setText("暂无");
            tvCrbThree.setText("暂无");
            tvCrbFour.setText("暂无");
            tvCrbFive.setText("暂无");
            tvCrbSix.setText("暂无");

        } else if (data != null && data.size() == 2) {

            String pro = data.get(0).getPro();
            // disName1 stays null in the one-result case, which is what makes slot two show the
            // empty-selection toast.
            disName = data.get(0).getDisName();
            String[] split1 = disName.split("@");
            String pro1 = data.get(1).getPro();
            disName1 = data.get(1).getDisName();
            String[] split3 = disName1.split("@");
            // All percentages in this branch are parsed before any view changes, so a bad value
            // leaves the whole screen untouched.
            String[] split = pro.split("%");
            String[] split2 = pro1.split("%");
            float progress = Float.parseFloat(split[0]);
            float progress1 = Float.parseFloat(split2[0]);
            Log.e("TAG", "progress===" + progress);
            scOne.setTextColor("#ff625a");
            scTwo.setTextColor("#ff8a51");
            scThree.setTextColor("#ffc017");
            scFour.setTextColor("#23c685");
            scFive.setTextColor("#29b2eb");
            scSix.setTextColor("#9575ff");
            scOne.setProgress(progress, true);
            scTwo.setProgress(progress1, true);
            tvCrbOne.setText(split1[1]);

            scTwo.setProgress(progress1, true);
            tvCrbTwo.setText(split3[1]);
            scThree.setProgress(0, true);
            scFour.setProgress(0, true);
            scFive.setProgress(0, true);
            scSix.setProgress(0, true);
            tvCrbThree.setText("暂无");
            tvCrbFour.setText("暂无");
            tvCrbFive.setText("暂无");
            tvCrbSix.setText("暂无");

        } else if (data != null && data.size() == 3) {

            // Same pattern as the smaller branches, extended to three entries; entries are
            // consumed strictly in list order.
            String pro = data.get(0).getPro();
            disName = data.get(0).getDisName();
            String[] split1 = disName.split("@");
            String pro1 = data.get(1).getPro();
            disName1 = data.get(1).getDisName();
            String[] split3 = disName1.split("@");
            String pro2 = data.get(2).getPro();
            disName2 = data.get(2).getDisName();
            String[] split4 = disName2.split("@");
            String[] split = pro.split("%");
            String[] split2 = pro1.split("%");
            String[] split5 = pro2.split("%");
            float progress = Float.parseFloat(split[0]);
            float progress1 = Float.parseFloat(split2[0]);
            float progress2 = Float.parseFloat(split5[0]);
            Log.e("TAG", "progress===" + progress);
            scOne.setTextColor("#ff625a");
            scTwo.setTextColor("#ff8a51");
            scThree.setTextColor("#ffc017");
            scFour.setTextColor("#23c685");
            scFive.setTextColor("#29b2eb");
            scSix.setTextColor("#9575ff");
            scOne.setProgress(progress, true);
            tvCrbOne.setText(split1[1]);

            scTwo.setProgress(progress1, true);
            tvCrbTwo.setText(split3[1]);

            scThree.setProgress(progress2, true);
            tvCrbThree.setText(split4[1]);

            scFour.setProgress(0, true);
            scFive.setProgress(0, true);
            scSix.setProgress(0, true);
            tvCrbFour.setText("暂无");
            tvCrbFive.setText("暂无");
            tvCrbSix.setText("暂无");
        } else if (data != null && data.size() == 4) {

            // Four entries: parsing of all names and percentages happens first, then slots one to
            // four are filled and five and six cleared.
            String pro = data.get(0).getPro();
            disName = data.get(0).getDisName();
            String[] split1 = disName.split("@");
            String pro1 = data.get(1).getPro();
            disName1 = data.get(1).getDisName();
            String[] split3 = disName1.split("@");
            String pro2 = data.get(2).getPro();
            disName2 = data.get(2).getDisName();
            String[] split4 = disName2.split("@");
            String pro3 = data.get(3).getPro();
            disName3 = data.get(3).getDisName();
            String[] split5 = disName3.split("@");
            String[] split = pro.split("%");
            String[] split2 = pro1.split("%");
            String[] split6 = pro2.split("%");
            String[] split7 = pro3.split("%");
            float progress = Float.parseFloat(split[0]);
            float progress1 = Float.parseFloat(split2[0]);
            float progress2 = Float.parseFloat(split6[0]);
            float progress3 = Float.parseFloat(split7[0]);
            scOne.setTextColor("#ff625a");
            scTwo.setTextColor("#ff8a51");
            scThree.setTextColor("#ffc017");
            scFour.setTextColor("#23c685");
            scFive.setTextColor("#29b2eb");
            scSix.setTextColor("#9575ff");
            scOne.setProgress(progress, true);
            tvCrbOne.setText(split1[1]);

            scTwo.setProgress(progress1, true);
            tvCrbTwo.setText(split3[1]);
            scThree.setProgress(progress2, true);
            tvCrbThree.setText(split4[1]);
            scFour.setProgress(progress3, true);
            tvCrbFour.setText(split5[1]);
            scFive.setProgress(0, true);
            scSix.setProgress(0, true);
            tvCrbFive.setText("暂无");
            tvCrbSix.setText("暂无");

        } else if (data != null && data.size() == 5) {

            // Five entries fill slots one to five; slot six is cleared and its disName5 stays
            // null.
            String pro = data.get(0).getPro();
            disName = data.get(0).getDisName();
            String[] split1 = disName.split("@");
            String pro1 = data.get(1).getPro();
            disName1 = data.get(1).getDisName();
            String[] split3 = disName1.split("@");
            String pro2 = data.get(2).getPro();
            disName2 = data.get(2).getDisName();
            String[] split4 = disName2.split("@");
            String pro3 = data.get(3).getPro();
            disName3 = data.get(3).getDisName();
            String[] split5 = disName3.split("@");
            String pro4 = data.get(4).getPro();
            disName4 = data.get(4).getDisName();
            String[] split6 = disName4.split("@");
            String[] split = pro.split("%");
            String[] split2 = pro1.split("%");
            String[] split7 = pro2.split("%");
            String[] split8 = pro3.split("%");
            String[] split9 = pro4.split("%");
            float progress = Float.parseFloat(split[0]);
            float progress1 = Float.parseFloat(split2[0]);
            float progress2 = Float.parseFloat(split7[0]);
            float progress3 = Float.parseFloat(split8[0]);
            float progress4 = Float.parseFloat(split9[0]);
            scOne.setTextColor("#ff625a");
            scTwo.setTextColor("#ff8a51");
            scThree.setTextColor("#ffc017");
            scFour.setTextColor("#23c685");
            scFive.setTextColor("#29b2eb");
            scSix.setTextColor("#9575ff");
            scOne.setProgress(progress, true);
            tvCrbOne.setText(split1[1]);

            scTwo.setProgress(progress1, true);
            tvCrbTwo.setText(split3[1]);
            scThree.setProgress(progress2, true);
            tvCrbThree.setText(split4[1]);
            scFour.setProgress(progress3, true);
            tvCrbFour.setText(split5[1]);
            scFive.setProgress(progress4, true);
            tvCrbFive.setText(split6[1]);
            scSix.setProgress(0, true);
            tvCrbSix.setText("暂无");
        } else if (data != null && data.size() >= 6) {
            String pro = data.get(0).getPro();
            String pro1 = data.get(1).getPro();
            disName = data.get(0).getDisName();
            String[] split1 = disName.split("@");
            disName1 = data.get(1).getDisName();
            String[] split2 = disName1.split("@");
            String pro2 = data.get(2).getPro();
            disName2 = data.get(2).getDisName();
            String[] split4 = disName2.split("@");
            String pro3 = data.get(3).getPro();
            disName3 = data.get(3).getDisName();
            String[] split6 = disName3.split("@");
            String pro4 = data.get(4).getPro();
            disName4 = data.get(4).getDisName();
            String[] split7 = disName4.split("@");
            String pro5 = data.get(5).getPro();
            disName5 = data.get(5).getDisName();
            String[] split8 = disName5.split("@");
            // Labels are set before the percentages are parsed here. If a percentage fails to
            // parse, the labels appear but the rings keep their previous state.
            tvCrbOne.setText(split1[1]);

            tvCrbTwo.setText(split2[1]);

            tvCrbThree.setText(split4[1]);

            tvCrbFour.setText(split6[1]);

            tvCrbFive.setText(split7[1]);

            tvCrbSix.setText(split8[1]);

            String[] split = pro.split("%");
            String[] split3 = pro1.split("%");
            String[] split5 = pro2.split("%");
            String[] split9 = pro3.split("%");
            String[] split10 = pro4.split("%");
            String[] split11 = pro5.split("%");
            // Unlike the smaller branches, no slot is reset here because all six are filled from
            // data.
            float progress = Float.parseFloat(split[0]);
            float progress1 = Float.parseFloat(split3[0]);
            float progress2 = Float.parseFloat(split5[0]);
            float progress3 = Float.parseFloat(split9[0]);
            float progress4 = Float.parseFloat(split10[0]);
            float progress5 = Float.parseFloat(split11[0]);
            Log.e("TAG", "progress===" + progress);
            scOne.setTextColor("#ff625a");
            scTwo.setTextColor("#ff8a51");
            scThree.setTextColor("#ffc017");
            scFour.setTextColor("#23c685");
            scFive.setTextColor("#29b2eb");
            scSix.setTextColor("#9575ff");
            scOne.setProgress(progress, true);
            scTwo.setProgress(progress1, true);
            scThree.setProgress(progress2, true);
            scFour.setProgress(progress3, true);
            scFive.setProgress(progress4, true);
            scSix.setProgress(progress5, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves the back button and all six slots; each slot branch differs only in which
     * disName field it checks.
     */
    @OnClick({R.id.rl_back, R.id.rl_one, R.id.rl_two, R.id.rl_three, R.id.rl_four, R.id.rl_five,R.id.rl_six})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_one:
                // TextUtils.isEmpty covers both a slot never filled (null) and an empty name from
                // the server.
                if (!TextUtils.isEmpty(disName)) {
                    getSaveReport(disName);
                } else {
                    RxToast.showToast("您选择的疑似疾病内容为空");
                }
                break;
            case R.id.rl_two:
                if (!TextUtils.isEmpty(disName1)) {
                    getSaveReport(disName1);
                } else {
                    RxToast.showToast("您选择的疑似疾病内容为空");
                }
                break;
            case R.id.rl_three:
                if (!TextUtils.isEmpty(disName2)) {
                    getSaveReport(disName2);
                } else {
                    RxToast.showToast("您选择的疑似疾病内容为空");
                }
                break;
            case R.id.rl_four:
                if (!TextUtils.isEmpty(disName3)) {
                    getSaveReport(disName3);
                } else {
                    RxToast.showToast("您选择的疑似疾病内容为空");
                }
                break;
            case R.id.rl_five:
                if (!TextUtils.isEmpty(disName4)) {
                    getSaveReport(disName4);
                } else {
                    RxToast.showToast("您选择的疑似疾病内容为空");
                }
                break;
            case R.id.rl_six:
                if (!TextUtils.isEmpty(disName5)) {
                    getSaveReport(disName5);
                } else {
                    RxToast.showToast("您选择的疑似疾病内容为空");
                }
                break;
        }
    }


    /**
     * The parameter shadows the disName field. The value passed in is the clicked slot's full name
     * and is carried through to the result screen.
     */
    private void getSaveReport(String disName) {
        HttpParams params = new HttpParams();
        params.put("addType", 1);
        // Sends the full server name including the part before "@", not the shorter label shown on
        // screen.
        params.put("diseaseContents", disName);
        params.put("diseaseType", 2);
        // joint is sent exactly as received from the intent, commas included.
        params.put("participle", joint);
        // Reads the user id from shared preferences under "user_id"; the same key is used for the
        // profile check below.
        params.put("userId", RxSPTool.getString(ChuanRanBingZhengZhuangActivity.this, "user_id"));
        Log.e("TAG", "params==" + params);
        OkGoUtils.normalRequest(Contants.saveCoronaryDiseaseReport, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SaveCoronaryDiseaseReportBean saveCoronaryDiseaseReportBean = new Gson().fromJson(response.body(), SaveCoronaryDiseaseReportBean.class);
                    // Only code "0" continues the flow; other codes show the generic toast and
                    // nothing is saved locally.
                    if (saveCoronaryDiseaseReportBean.getCode().equals("0")) {
                        // The reply's data field is taken as the new report's id.
                        String dataid = saveCoronaryDiseaseReportBean.getData();
                        // The profile check runs only after a successful save, so dataid is always
                        // from this save when it reaches the result screen.
                        getQueryUserPerfectInformation(disName, dataid);
                    } else {
                        RxToast.showToast("网络异常");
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
     * Second step of the slot-click chain. Its reply decides which screen opens next, and it
     * always uses the disName and dataid from the save step.
     */
    private void getQueryUserPerfectInformation(String disName, String dataid) {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(ChuanRanBingZhengZhuangActivity.this, "user_id"));
        OkGoUtils.normalRequest(Contants.queryUserPerfectInformation, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserPerfectInformationBean userPerfectInformationBean = new Gson().fromJson(response.body(), UserPerfectInformationBean.class);
                    // Code "0" opens the result screen; code "1" sends the user to complete their
                    // profile; any other code does nothing visible.
                    if (userPerfectInformationBean.getCode().equals("0")) {
                        String data = userPerfectInformationBean.getData();
                        Bundle bundle = new Bundle();
                        // The result screen receives the full disease name under "selectSymptom"
                        // and the saved report id under "dataid", alongside the two fixed string
                        // flags.
                        bundle.putString("selectSymptom", disName);
                        bundle.putString("dataid", dataid);
                        bundle.putString("isZyAndBd", "2");
                        bundle.putString("reportType", "2");
                        RxActivityTool.skipActivity(ChuanRanBingZhengZhuangActivity.this, InfectiouDiseaseResultActivity.class, bundle);
                    } else if (userPerfectInformationBean.getCode().equals("1")) {
                        // For code "1", data is used as a user-facing message rather than as an
                        // id.
                        String data = userPerfectInformationBean.getData();
                        RxToast.showToast(data);
                        Bundle bundle = new Bundle();
                        // Passes the same stored user id to the profile screen so it edits the
                        // current user.
                        bundle.putString("userId", RxSPTool.getString(ChuanRanBingZhengZhuangActivity.this, "user_id"));
                        RxActivityTool.skipActivity(ChuanRanBingZhengZhuangActivity.this, ImproveInformationActivity.class, bundle);
                    }
                } catch (Exception e) {
                    // A parse failure or missing code here is only logged, so the tap appears to
                    // do nothing.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures at this step show the same toast as failures in the save and
                // query steps.
                RxToast.showToast("网络异常");
            }
        });
    }
}
