/*
 * Shows up to six suspected diseases for the symptoms passed in the launching Intent, and lets the
 * user turn one of them into a report. initView reads the comma-separated symptom string. initData
 * sends it to the disease-percentage endpoint, and setResultData fills six progress rings and
 * labels from the reply, storing each full disease name in disName through disName5. A tap on a
 * ring's container reads the matching field and chains two requests: getSaveReport creates the
 * report, and only when it succeeds does getQueryUserPerfectInformation check the user profile and
 * open either the result screen or the profile form. The symptom string disseseNameThree and the
 * user id stored under "user_id" are shared by these requests.
 */
package com.weltedor.shezheng.activity.disease;

import android.content.Intent;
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
import com.weltedor.shezheng.activity.paizheng.LoadingActivity;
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
 * 疑似疾病
 */
public class SuspectedDiseaseActivity extends BaseActivity {
    @BindView(R.id.ll_xq)
    RelativeLayout llXq;
    @BindView(R.id.iv_sanjiao)
    ImageView ivSanjiao;
    @BindView(R.id.rl_sj)
    RelativeLayout rlSj;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    /**
     * Rings, labels and containers come in six slots. Slot n shows item n-1 of the server reply,
     * and its rl_* container is the click target that reports that same item.
     */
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
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    private String disseseNameOne;
    /**
     * Raw comma-separated symptom string from the Intent. It is split for the percentage request
     * and sent unsplit as the participle of each saved report.
     */
    private String disseseNameThree;
    private String disseseNameTwo;
    /**
     * Full server names for slots one to six, including the part before "@" that the labels drop.
     * Each is written only by setResultData, and a tap on a slot whose field is still empty only
     * shows a toast.
     */
    private String disName;
    /**
     * Reply list from the last successful percentage request, kept as received.
     */
    private List<DiseasePercentageBean.DataBean> data;
    /**
     * Report id from the latest successful save, passed on to the profile check and from there to
     * the result screen.
     */
    private String dataid;
    /**
     * Symptoms split from disseseNameThree, rebuilt on each call of getBeatDiseaseData.
     */
    private ArrayList<String> threeList;
    private String disName1;
    private String disName2;
    private String disName3;
    private String disName4;
    private String disName5;

    @Override
    public int setContentViewID() {
        return R.layout.activity_suspected_disease;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Launching LoadingActivity does not stop this method: the extras below are still read,
        // and the request in initData still goes out.
        RxActivityTool.skipActivity(this,LoadingActivity.class);
        Intent intent = getIntent();
        disseseNameOne = intent.getStringExtra("disseseName");
        disseseNameThree = intent.getStringExtra("disseseNameThree");
        disseseNameTwo = intent.getStringExtra("disseseNameTwo");
        Log.e("TAG", "disseseNameOne==" + disseseNameOne);
        Log.e("TAG", "disseseNameThree==" + disseseNameThree);
        Log.e("TAG", "disseseNameTwo==" + disseseNameTwo);
        // If the extra is missing, string concatenation puts the literal text null after the
        // prefix.
        tvDescribe.setText("您的症状: "+disseseNameThree);
    }

    @Override
    public void initData() {
        // Results reach the screen only asynchronously, through setResultData in the request's
        // success callback.
        getBeatDiseaseData();
    }

    /**
     * 判断信息是否完善
     * @param mSelectSymptom
     * @param dataid
     */
    private void getQueryUserPerfectInformation(String mSelectSymptom, String dataid){
        HttpParams httpParams = new HttpParams();
        // Only the user id is sent. mSelectSymptom and dataid play no part in the check and are
        // only forwarded when it passes.
        httpParams.put("userId", RxSPTool.getString(SuspectedDiseaseActivity.this,"user_id"));
        OkGoUtils.normalRequest(Contants.queryUserPerfectInformation, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserPerfectInformationBean bean = new Gson().fromJson(response.body(), UserPerfectInformationBean.class);
                    // Code "0" means the profile is complete: the chosen disease name and the new
                    // report id go to the result screen, with isZyAndBd and reportType both fixed
                    // at "1". A null code throws here, and the catch swallows it along with any
                    // parse failure, so the user sees nothing.
                    if (bean.getCode().equals("0")) {
                        bean.getData();
                        Bundle bundle = new Bundle();
                        bundle.putString("selectSymptom",mSelectSymptom);
                        bundle.putString("dataid",dataid);
                        bundle.putString("isZyAndBd","1");
                        bundle.putString("reportType","1");
                        RxActivityTool.skipActivity(SuspectedDiseaseActivity.this,InfectiouDiseaseResultActivity.class,bundle);
                    } else if (bean.getCode().equals("1")){
                        String message = bean.getData();
                        RxToast.showToast(message);
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", RxSPTool.getString(SuspectedDiseaseActivity.this,"user_id"));
                        RxActivityTool.skipActivity(SuspectedDiseaseActivity.this,ImproveInformationActivity.class,bundle);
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
     * Requests the disease percentages for the current symptoms and hands the returned list to
     * setResultData.
     */
    private void getBeatDiseaseData() {
        threeList = new ArrayList<>();
        // A null or empty symptom string leaves threeList empty, so the request still goes out,
        // just with no symptom values.
        if (!TextUtils.isEmpty(disseseNameThree)){
            // Example: "cough,fever" gives ["cough","fever"]. String.split drops trailing empty
            // pieces, so "cough,fever," gives the same two items. A leading or doubled comma
            // yields an empty item, and that empty item is still sent.
            String[] split = disseseNameThree.split(",");
            for (int i = 0; i < split.length; i++) {
                threeList.add(split[i]);
            }
        }

        HttpParams httpParams = new HttpParams();
        // The two other name parameters are always sent as empty strings; only the split symptom
        // list carries data.
        httpParams.put("disseseName", "");
        // Adds one disseseNameThree entry per list item under the same key.
        httpParams.putUrlParams("disseseNameThree", threeList);
        httpParams.put("disseseNameTwo", "");
        OkGoUtils.normalRequest(Contants.getBeatDisease, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    DiseasePercentageBean bean = new Gson().fromJson(response.body(), DiseasePercentageBean.class);
                    // Any code other than "0" shows the network-error toast, even though the HTTP
                    // call itself succeeded. setResultData runs inside this try, so an exception
                    // while filling the rings (a name without "@" or an unparsable percentage) is
                    // caught here too. In that case the labels and rings set up to that point stay
                    // as they are.
                    if (bean.getCode().equals("0")) {
                        data = bean.getData();
                        setResultData(data);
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
     * 根据疾病数据展示饼图
     *
     * @param data
     */
    private void setResultData(List<DiseasePercentageBean.DataBean> data) {
        // Each branch handles one list size from one to six with the same steps. For item i,
        // getDisName is split on "@" and the part after it labels ring i+1; getPro is split on "%"
        // and the part before it becomes that ring's value; the full name is kept in the matching
        // disName field. Rings past the list size get progress 0 and placeholder text. A null
        // list, an empty list or a list of more than six items matches no branch and changes
        // nothing.
        if (data != null && data.size() == 1) {
            String pro = data.get(0).getPro();
            disName = data.get(0).getDisName();
            // Needs at least one "@": with none, split[1] throws ArrayIndexOutOfBoundsException,
            // which the caller's catch absorbs. Only the second piece is shown, so "a@b@c" is
            // labelled "b".
            String[] split = disName.split("@");
            tvCrbOne.setText(split[1]);
            // Worked example: "37.5%" splits to ["37.5"] and parses to 37.5f. A value without "%"
            // is parsed whole, and non-numeric text throws NumberFormatException, which the caller
            // catches.
            String[] split1 = pro.split("%");//取出饼状值
            String progressText = split1[0];
            float progress = Float.parseFloat(progressText);
            Log.e("TAG", "progress===" + progress);
            // Every branch assigns the same six text colors, one per slot, before any progress is
            // set.
            scOne.setTextColor("#ff625a");
            scTwo.setTextColor("#ff8a51");
            scThree.setTextColor("#ffc017");
            scFour.setTextColor("#23c685");
            scFive.setTextColor("#29b2eb");
            scSix.setTextColor("#9575ff");
            scOne.setProgress(progress, true);
            Log.e("TAG", "split[1]===" + split[1]);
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
            disName = data.get(0).getDisName();
            String[] split = disName.split("@");

            String pro1 = data.get(1).getPro();
            disName1 = data.get(1).getDisName();
            String[] split1 = disName1.split("@");


            String[] split2 = pro.split("%");//取出饼状值
            String[] split3 = pro1.split("%");//取出饼状值
            String progressText = split2[0];
            String progressText1 = split3[0];
            float progress = Float.parseFloat(progressText);
            float progress1 = Float.parseFloat(progressText1);
            Log.e("TAG", "progress===" + progress);
            scOne.setTextColor("#ff625a");
            scTwo.setTextColor("#ff8a51");
            scThree.setTextColor("#ffc017");
            scFour.setTextColor("#23c685");
            scFive.setTextColor("#29b2eb");
            scSix.setTextColor("#9575ff");
            scOne.setProgress(progress, true);
            scTwo.setProgress(progress1, true);

            tvCrbOne.setText(split[1]);

            scTwo.setProgress(progress1, true);

            tvCrbTwo.setText(split1[1]);
            scThree.setProgress(0, true);
            scFour.setProgress(0, true);
            scFive.setProgress(0, true);
            scSix.setProgress(0, true);

            tvCrbThree.setText("暂无");
            tvCrbFour.setText("暂无");
            tvCrbFive.setText("暂无");
            tvCrbSix.setText("暂无");
        } else if (data != null && data.size() == 3) {
            String pro = data.get(0).getPro();
            disName = data.get(0).getDisName();
            String[] split = disName.split("@");

            String pro1 = data.get(1).getPro();
            disName1 = data.get(1).getDisName();
            String[] split1 = disName1.split("@");


            String pro2 = data.get(2).getPro();
            disName2 = data.get(2).getDisName();
            String[] split2 = disName2.split("@");


            String[] split3 = pro.split("%");//取出饼状值
            String[] split4 = pro1.split("%");//取出饼状值
            String[] split5 = pro2.split("%");//取出饼状值
            String progressText = split3[0];
            String progressText1 = split4[0];
            String progressText2 = split5[0];
            float progress = Float.parseFloat(progressText);
            float progress1 = Float.parseFloat(progressText1);
            float progress2 = Float.parseFloat(progressText2);
            Log.e("TAG", "progress===" + progress);
            scOne.setTextColor("#ff625a");
            scTwo.setTextColor("#ff8a51");
            scThree.setTextColor("#ffc017");
            scFour.setTextColor("#23c685");
            scFive.setTextColor("#29b2eb");
            scSix.setTextColor("#9575ff");
            scOne.setProgress(progress, true);
            tvCrbOne.setText(split[1]);

            scTwo.setProgress(progress1, true);

            tvCrbTwo.setText(split1[1]);

            scThree.setProgress(progress2, true);

            tvCrbThree.setText(split2[1]);

            scFour.setProgress(0, true);
            scFive.setProgress(0, true);
            scSix.setProgress(0, true);

            tvCrbFour.setText("暂无");
            tvCrbFive.setText("暂无");
            tvCrbSix.setText("暂无");
        } else if (data != null && data.size() == 4) {
            String pro = data.get(0).getPro();
            disName = data.get(0).getDisName();
            String[] split = disName.split("@");

            String pro1 = data.get(1).getPro();
            disName1 = data.get(1).getDisName();
            String[] split1 = disName1.split("@");


            String pro2 = data.get(2).getPro();
            disName2 = data.get(2).getDisName();
            String[] split2 = disName2.split("@");


            String pro3 = data.get(3).getPro();
            disName3 = data.get(3).getDisName();
            String[] split3 = disName3.split("@");

            String[] split5 = pro.split("%");//取出饼状值
            String[] split6 = pro1.split("%");//取出饼状值
            String[] split7 = pro2.split("%");//取出饼状值
            String[] split8 = pro3.split("%");//取出饼状值
            String progressText = split5[0];
            String progressText1 = split6[0];
            String progressText2 = split7[0];
            String progressText3 = split8[0];
            float progress = Float.parseFloat(progressText);
            float progress1 = Float.parseFloat(progressText1);
            float progress2 = Float.parseFloat(progressText2);
            float progress3 = Float.parseFloat(progressText3);
            scOne.setTextColor("#ff625a");
            scTwo.setTextColor("#ff8a51");
            scThree.setTextColor("#ffc017");
            scFour.setTextColor("#23c685");
            scFive.setTextColor("#29b2eb");
            scSix.setTextColor("#9575ff");
            scOne.setProgress(progress, true);
            tvCrbOne.setText(split[1]);

            scTwo.setProgress(progress1, true);
            tvCrbTwo.setText(split1[1]);

            scThree.setProgress(progress2, true);

            tvCrbThree.setText(split2[1]);

            scFour.setProgress(progress3, true);

            tvCrbFour.setText(split3[1]);

            scFive.setProgress(0, true);
            scSix.setProgress(0, true);

            tvCrbFive.setText("暂无");
            tvCrbSix.setText("暂无");
        } else if (data != null && data.size() == 5) {
            String pro = data.get(0).getPro();
            disName = data.get(0).getDisName();
            String[] split = disName.split("@");

            String pro1 = data.get(1).getPro();
            disName1 = data.get(1).getDisName();
            String[] split1 = disName1.split("@");


            String pro2 = data.get(2).getPro();
            disName2 = data.get(2).getDisName();
            String[] split2 = disName2.split("@");


            String pro3 = data.get(3).getPro();
            disName3 = data.get(3).getDisName();
            String[] split3 = disName3.split("@");

            String pro4 = data.get(4).getPro();
            disName4 = data.get(4).getDisName();
            String[] split4 = disName4.split("@");

            String[] split5 = pro.split("%");//取出饼状值
            String[] split6 = pro1.split("%");//取出饼状值
            String[] split7 = pro2.split("%");//取出饼状值
            String[] split8 = pro3.split("%");//取出饼状值
            String[] split9 = pro4.split("%");//取出饼状值
            String progressText = split5[0];
            String progressText1 = split6[0];
            String progressText2 = split7[0];
            String progressText3 = split8[0];
            String progressText4 = split9[0];
            float progress = Float.parseFloat(progressText);
            float progress1 = Float.parseFloat(progressText1);
            float progress2 = Float.parseFloat(progressText2);
            float progress3 = Float.parseFloat(progressText3);
            float progress4 = Float.parseFloat(progressText4);
            scOne.setTextColor("#ff625a");
            scTwo.setTextColor("#ff8a51");
            scThree.setTextColor("#ffc017");
            scFour.setTextColor("#23c685");
            scFive.setTextColor("#29b2eb");
            scSix.setTextColor("#9575ff");
            scOne.setProgress(progress, true);
            tvCrbOne.setText(split[1]);

            scTwo.setProgress(progress1, true);
            tvCrbTwo.setText(split1[1]);

            scThree.setProgress(progress2, true);

            tvCrbThree.setText(split2[1]);

            scFour.setProgress(progress3, true);

            tvCrbFour.setText(split3[1]);

            scFive.setProgress(progress4, true);

            tvCrbFive.setText(split4[1]);

            scSix.setProgress(0, true);
            tvCrbSix.setText("暂无");

        } else if (data != null && data.size() == 6) {

            // Six items fill every slot. Here the local names are shifted by one (split1 holds
            // item 0, and pro1 holds its percentage). All six labels are set before any percentage
            // is parsed, so a bad percentage leaves the new labels next to rings that were not
            // updated.
            String pro1 = data.get(0).getPro();
            String pro2 = data.get(1).getPro();
            disName = data.get(0).getDisName();
            String[] split1 = disName.split("@");
            disName1 = data.get(1).getDisName();
            String[] split2 = disName1.split("@");


            String pro3 = data.get(2).getPro();
            disName2 = data.get(2).getDisName();
            String[] split3 = disName2.split("@");


            String pro4 = data.get(3).getPro();
            disName3 = data.get(3).getDisName();
            String[] split4 = disName3.split("@");

            String pro5 = data.get(4).getPro();
            disName4 = data.get(4).getDisName();
            String[] split5 = disName4.split("@");

            String pro6 = data.get(5).getPro();
            disName5 = data.get(5).getDisName();
            String[] split6 = disName5.split("@");

            tvCrbOne.setText(split1[1]);
            tvCrbTwo.setText(split2[1]);
            tvCrbThree.setText(split3[1]);
            tvCrbFour.setText(split4[1]);
            tvCrbFive.setText(split5[1]);
            tvCrbSix.setText(split6[1]);

            String[] split = pro1.split("%");//取出饼状值
            String[] split7 = pro2.split("%");//取出饼状值
            String[] split8 = pro3.split("%");//取出饼状值
            String[] split9 = pro4.split("%");//取出饼状值
            String[] split10 = pro5.split("%");//取出饼状值
            String[] split11 = pro6.split("%");//取出饼状值

            String progressText = split[0];
            String progressText1 = split7[0];
            String progressText2 = split8[0];
            String progressText3 = split9[0];
            String progressText4 = split10[0];
            String progressText5 = split11[0];
            float progress = Float.parseFloat(progressText);
            float progress1 = Float.parseFloat(progressText1);
            float progress2 = Float.parseFloat(progressText2);
            float progress3 = Float.parseFloat(progressText3);
            float progress4 = Float.parseFloat(progressText4);
            float progress5 = Float.parseFloat(progressText5);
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
        // ButterKnife.bind resolves every @BindView field and wires onViewClicked against the
        // activity's current views. Bound views are required by default, so a layout missing any
        // of these ids makes the bind throw.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Each ring container maps to the disease in the same slot. The stored full name, "@" part
     * included, is what gets reported.
     */
    @OnClick({R.id.rl_back, R.id.rl_one, R.id.rl_two, R.id.rl_three, R.id.rl_four, R.id.rl_five, R.id.rl_six})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_one:
                // TextUtils.isEmpty rejects both a slot that was never filled and an empty name
                // sent by the server.
                if (!TextUtils.isEmpty(disName)){
                    getSaveReport(disName);
                }else {
                    RxToast.showToast("您选择的疑似疾病内容为空");
                }
                break;
            case R.id.rl_two:
                if (!TextUtils.isEmpty(disName1)){
                    getSaveReport(disName1);
                }else {
                    RxToast.showToast("您选择的疑似疾病内容为空");
                }

                break;
            case R.id.rl_three:
                if (!TextUtils.isEmpty(disName2)){
                    getSaveReport(disName2);
                }else {
                    RxToast.showToast("您选择的疑似疾病内容为空");
                }

                break;
            case R.id.rl_four:
                if (!TextUtils.isEmpty(disName3)){
                    getSaveReport(disName3);
                }else {
                    RxToast.showToast("您选择的疑似疾病内容为空");
                }

                break;
            case R.id.rl_five:
                if (!TextUtils.isEmpty(disName4)){
                    getSaveReport(disName4);
                }else {
                    RxToast.showToast("您选择的疑似疾病内容为空");
                }

                break;
            case R.id.rl_six:
                if (!TextUtils.isEmpty(disName5)){
                    getSaveReport(disName5);
                }else {
                    RxToast.showToast("您选择的疑似疾病内容为空");
                }

                break;
        }
    }

    /**
     * 生成疾病报告
     * @param name
     */
    private void getSaveReport(String name){
        // A new save request goes out on each tap, even for a disease that has already been
        // reported.
        HttpParams httpParams = new HttpParams();
        httpParams.put("addType",1);//疑似疾病填入的参数
        httpParams.put("diseaseContents",name);//疾病内容
        httpParams.put("diseaseType",1);//疾病类型
        // The raw comma-separated symptom string is sent here, not the split list used for the
        // percentage request.
        httpParams.put("participle",disseseNameThree);//参数
        // The same stored user id is sent again by the profile check that follows a successful
        // save.
        httpParams.put("userId", RxSPTool.getString(SuspectedDiseaseActivity.this,"user_id"));
        Log.e("TAG", "params==" + httpParams);
        OkGoUtils.normalRequest(Contants.saveCoronaryDiseaseReport, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SaveCoronaryDiseaseReportBean bean = new Gson().fromJson(response.body(), SaveCoronaryDiseaseReportBean.class);
                    // Only code "0" continues the chain: the returned report id is stored in
                    // dataid and passed, with the tapped disease name, to the profile check, which
                    // picks the next screen. Other codes stop here with the network-error toast,
                    // and parse errors stop silently in the catch.
                    if (bean.getCode().equals("0")) {
                        dataid = bean.getData();
                        getQueryUserPerfectInformation(name,dataid);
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
}
