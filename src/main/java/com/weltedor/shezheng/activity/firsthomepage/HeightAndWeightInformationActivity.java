/*
 * Collects the user's height and weight on two rulers and, after a confirm dialog, submits the
 * whole basic profile and moves on to MainCenterActivity. initData starts three independent
 * lookups: diseases (chooseType 7), interests (chooseType 8) and allergens. Each one serializes
 * its list with Gson into its own JSON string field. These requests finish in no fixed order, and
 * submission sends whatever the three fields hold at that moment, so a lookup that has not
 * finished or has failed contributes an empty string. Every other profile value is read from
 * shared preferences, and height and weight are written there just before the submit.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.MainCenterActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.DiseaseCheckBean;
import com.weltedor.shezheng.bean.HistoryGmyDataBean;
import com.weltedor.shezheng.bean.ImproveInforationDataBean;
import com.weltedor.shezheng.bean.PointInterestBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.zkk.view.rulerview.RulerView;

import java.util.List;

/**
 * 身高和体重的页面
 */
public class HeightAndWeightInformationActivity extends BaseActivity {


    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_check_height)
    TextView tvCheckHeight;
    @BindView(R.id.ruler_height)
    RulerView rulerHeight;
    @BindView(R.id.tv_check_weight)
    TextView tvCheckWeight;
    @BindView(R.id.ruler_weight)
    RulerView rulerWeight;
    @BindView(R.id.btn_next)
    Button btnNext;
    private String byUserId;
    //疾病列表
    private List<DiseaseCheckBean.DataBean> diseaseCheckList;
    //兴趣数据
    private List<PointInterestBean.DataBean> interestBeanData;
    //疾病json串
    private String toDiseaseJson = "";
    //兴趣json串
    private String toInterestJson = "";
    //过敏源
    private List<HistoryGmyDataBean.DataBean.AllergensListBean> allergensList;
    //过敏源json串
    private String toAllergensJson = "";

    @Override
    public int setContentViewID() {
        return R.layout.activity_height_and_weight_information;
    }

    @Override
    public void initView() {
        setStatusBar();
        byUserId = getIntent().getStringExtra("byUserId");
        rulerHeight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // The float is turned into text such as "172.0", and this text is what later gets
                // stored and sent as height.
                tvCheckHeight.setText(value + "");
            }
        });
        // Sets the height ruler's start value and bounds (165, 30, 250, 1). The listener is
        // attached first so that later ruler changes reach tvCheckHeight.
        rulerHeight.setValue(165, 30, 250, 1);
        rulerWeight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                tvCheckWeight.setText(value + "");
            }
        });
        // Weight ruler starts from 60 within the bounds 20 to 250, step 1, and feeds tvCheckWeight
        // through the listener above.
        rulerWeight.setValue(60, 20, 250, 1);

        //.设置身高和体重的标尺的默认值
        btnNext.setBackgroundResource(R.drawable.shape_bg_login);
    }

    @Override
    public void initData() {
        //疾病List
        getDiseaseList();
        //趣向List
        getPointsInterestList();
        //过敏源List
        getInitGmyData();
    }

    //过敏源列表接口
    private void getInitGmyData() {
        HttpParams params = new HttpParams();
        // This request is sent with no parameters.
        OkGoUtils.normalRequest(Contants.getAllergensList, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    HistoryGmyDataBean historyGmyDataBean = gson.fromJson(response.body(), HistoryGmyDataBean.class);
                    // Unlike the two other lookups, a non-"0" code here is ignored without a
                    // toast, leaving toAllergensJson empty.
                    if (historyGmyDataBean.getCode().equals("0")) {
                        allergensList = historyGmyDataBean.getData().getAllergensList();
                        setGmyList(allergensList);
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

    private void setGmyList(List<HistoryGmyDataBean.DataBean.AllergensListBean> allergensList) {
        // For a null or empty list the field keeps its earlier value, initially "", and that is
        // sent as historyofAllergy.
        if (allergensList != null && allergensList.size() > 0) {
            Gson gson1 = new Gson();
            toAllergensJson = gson1.toJson(allergensList).toString();
        }
    }


    //兴趣点接口
    private void getPointsInterestList() {
        HttpParams params = new HttpParams();
        // Same endpoint as the disease lookup; only chooseType differs (8 here, 7 there), which is
        // what tells the two lists apart.
        params.put("chooseType", 8);
        OkGoUtils.normalRequest(Contants.getCompleteInformationList, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    PointInterestBean pointInterestBean = gson.fromJson(response.body(), PointInterestBean.class);
                    if (pointInterestBean.getCode().equals("0")) {
                        interestBeanData = pointInterestBean.getData();
                        setPointInterestData(interestBeanData);
                    } else {
                        String msg = pointInterestBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }

            @Override
            public void onUploadProgress(Progress progress) {
            }
        });
    }

    private void setPointInterestData(List<PointInterestBean.DataBean> dataBean) {
        // A null or empty interest list leaves toInterestJson as it was, which is "" unless an
        // earlier response filled it.
        if (dataBean != null && dataBean.size() > 0) {
            Gson gson1 = new Gson();
            toInterestJson = gson1.toJson(dataBean).toString();
        }
    }

    //疾病对照接口
    private void getDiseaseList() {
        HttpParams params = new HttpParams();
        params.put("chooseType", 7);
        OkGoUtils.normalRequest(Contants.getCompleteInformationList, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    DiseaseCheckBean diseaseCheckBean = gson.fromJson(response.body(), DiseaseCheckBean.class);
                    if (diseaseCheckBean.getCode().equals("0")) {
                        diseaseCheckList = diseaseCheckBean.getData();
                        setDisraseList(diseaseCheckList);
                    } else {
                        String msg = diseaseCheckBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }

            @Override
            public void onUploadProgress(Progress progress) {
            }
        });
    }

    private void setDisraseList(List<DiseaseCheckBean.DataBean> diseaseCheckList) {
        // Same rule for diseases: nothing is serialized for a null or empty list, and submit then
        // sends "" as disease.
        if (diseaseCheckList != null && diseaseCheckList.size() > 0) {
            Gson gson1 = new Gson();
            toDiseaseJson = gson1.toJson(diseaseCheckList).toString();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_close, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
            case R.id.btn_next:
                // If either ruler has not written its text, the tap only shows a toast and the
                // dialog never opens.
                if (TextUtils.isEmpty(tvCheckHeight.getText().toString()) || TextUtils.isEmpty(tvCheckWeight.getText().toString())) {
                    RxToast.showToast("请滑动选择身高和体重");
                    return;
                }
                btnNext.setBackgroundResource(R.drawable.shape_bg_login);
                //弹出对话框让用户验证身高和体重的准确性.
                submitDialog();
                break;
        }
    }

    /**
     * 弹出对话框
     */
    private void submitDialog() {
        // Built with the newDialogStyle theme and cancelable, so back or an outside tap can also
        // close it without saving.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.newDialogStyle);
        View dialogView = View.inflate(this, R.layout.dialog_submit, null);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.setView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog's content is installed when it is shown, so the button lookups below come
        // after show(); looking them up earlier would return null.
        dialog.show();
        Button btnCancel = (Button) dialogWindow.findViewById(R.id.btn_cancel);
        Button btnDefine = (Button) dialogWindow.findViewById(R.id.btn_define);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Height and weight go into preferences first because saveHealthInfoData reads
                // them back from there, not from the text views.
                RxSPTool.putString(HeightAndWeightInformationActivity.this, "heightValue", tvCheckHeight.getText().toString());
                RxSPTool.putString(HeightAndWeightInformationActivity.this, "weightValue", tvCheckWeight.getText().toString());
                dialog.dismiss();
                saveHealthInfoData();
            }
        });


    }


    /**
     * 将用户的健康基础数据进行保存
     */
    private void saveHealthInfoData() {
        // Every profile value is pulled from shared preferences here; nothing is passed in from
        // the dialog.
        String birthDate = RxSPTool.getString(HeightAndWeightInformationActivity.this, "birthDate");
        int isGravida = RxSPTool.getInt(HeightAndWeightInformationActivity.this, "isGravida");
        String heightValue = RxSPTool.getString(HeightAndWeightInformationActivity.this, "heightValue");
        String weightValue = RxSPTool.getString(HeightAndWeightInformationActivity.this, "weightValue");
        String userName = RxSPTool.getString(HeightAndWeightInformationActivity.this, "user_name");
        String headPhotoUrl = RxSPTool.getString(HeightAndWeightInformationActivity.this,
                "phone_icon");
        int user_sex = RxSPTool.getInt(HeightAndWeightInformationActivity.this, "user_sex");
        HttpParams params = new HttpParams();
        // Checks run in a fixed order: birth date, pregnancy flag, height, avatar, name, sex, user
        // id, weight. The first missing value shows its own toast and returns before any request
        // is made.
        if (!TextUtils.isEmpty(birthDate)) {
            params.put("dateofbirth", birthDate);
        } else {
            RxToast.showToast("出生年月为空");
            return;
        }
        //疾病json串
        params.put("disease", toDiseaseJson);
        //兴趣json串
        params.put("hobby", toInterestJson);
        //过敏源json串
        params.put("historyofAllergy", toAllergensJson);
        // The code treats -1 as "not set" for the pregnancy flag, and likewise for sex below.
        if (isGravida != -1) {
            params.put("gravida", isGravida);
        } else {
            RxToast.showToast("是否为孕妇为空");
            return;
        }
        if (!TextUtils.isEmpty(heightValue)) {
            params.put("height", heightValue);
        } else {
            RxToast.showToast("身高为空");
            return;
        }

        // Avatar fallback: "phone_icon" is used if present, otherwise "wx_icon", and the submit
        // stops only when both are empty.
        if (TextUtils.isEmpty(headPhotoUrl)) {
            String wxHeadPhotoUrl = RxSPTool.getString(HeightAndWeightInformationActivity.this,
                    "wx_icon");
            if (!TextUtils.isEmpty(wxHeadPhotoUrl)) {
                params.put("userImg", wxHeadPhotoUrl);
            } else {
                RxToast.showToast("头像为空");
                return;
            }
        } else {
            params.put("userImg", headPhotoUrl);
        }
        if (!TextUtils.isEmpty(userName)) {
            params.put("name", userName);
        } else {
            RxToast.showToast("用户名为空");
            return;
        }
        if (user_sex != -1) {
            params.put("sex", user_sex);
        } else {
            RxToast.showToast("性别为空");
            return;
        }
        // The user id preference is read twice, once to test it and once to send it.
        if (!TextUtils.isEmpty(RxSPTool.getString(HeightAndWeightInformationActivity.this, "user_id"))) {
            params.put("userId", RxSPTool.getString(HeightAndWeightInformationActivity.this, "user_id"));
        } else {
            RxToast.showToast("用户id为空");
            return;
        }
        if (!TextUtils.isEmpty(weightValue)) {
            params.put("weight", weightValue);
        } else {
            RxToast.showToast("体重为空");
            return;
        }
        Log.e("TAG", "完善信息的提交信息params==" + params);
        OkGoUtils.normalRequest(Contants.perfectUserInfo, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    ImproveInforationDataBean improveInforationDataBean = gson.fromJson(response.body(), ImproveInforationDataBean.class);
                    // On success this page is finished after MainCenterActivity starts, so back
                    // does not return here; the returned data is read but not used.
                    if (improveInforationDataBean.getCode().equals("0")) {

                        improveInforationDataBean.getData();
                        RxActivityTool.skipActivity(HeightAndWeightInformationActivity.this, MainCenterActivity.class);
                        finish();
                    } else {
                        String msg = improveInforationDataBean.getMsg();
                        // Failure text comes from the server message and is shown with a plain
                        // Toast rather than RxToast.
                        Toast.makeText(HeightAndWeightInformationActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }

            @Override
            public void onUploadProgress(Progress progress) {

            }

        });
    }

}
