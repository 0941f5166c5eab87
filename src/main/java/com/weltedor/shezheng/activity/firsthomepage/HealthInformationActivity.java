/*
 * An Android screen that collects a user's allergens, disease history and points of interest, then
 * submits them together with profile values read from shared preferences. initData starts three
 * requests whose results are serialized back to JSON and kept as fallback strings (sourceGmyData,
 * sourceDiseaseData, sourceInterestData). Tapping one of the three text views opens a picker
 * activity with request code 515, 516 or 517. onActivityResult parses the JSON array the picker
 * returns, shows the selected names comma-joined in that view, and keeps the raw JSON in
 * historyofAllergy, diseaseData or interestData. saveHealthInfoData sends, for each of the three,
 * the picker JSON when the view shows text and the fallback when it is empty; on a "0" code it
 * opens MainCenterActivity and finishes.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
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
import com.weltedor.shezheng.bean.DiseaseEchoBean;
import com.weltedor.shezheng.bean.GuopinBean;
import com.weltedor.shezheng.bean.HistoryGmyDataBean;
import com.weltedor.shezheng.bean.ImproveInforationDataBean;
import com.weltedor.shezheng.bean.InterestPointCheckBean;
import com.weltedor.shezheng.bean.PointInterestBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.LogUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HealthInformationActivity extends BaseActivity {
    @BindView(R.id.btn_define)
    Button btnDefine;
    @BindView(R.id.tv_add_interest)
    TextView tvAddInterest;
    @BindView(R.id.tv_check_gmy)
    TextView tvCheckGmy;
    @BindView(R.id.tv_add_disease)
    TextView tvAddDisease;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.rl_jump)
    RelativeLayout rlJump;
    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;
    /**
     * Shared by all picker launches; each click replaces it with a new Bundle, so extras from one
     * picker never carry over to another.
     */
    private Bundle bundle;

    /**
     * Read from the launching intent and null when that extra is absent. The interest and disease
     * pickers get "0" in place of an empty value, while the allergen picker receives it unchanged.
     */
    private String byUserId;
    /**
     * Raw JSON array last returned by the allergen picker. It is sent only while tvCheckGmy shows
     * text, and it is handed back to the picker in type 2 mode.
     */
    private String historyofAllergy;//过敏原数据合集
    private ArrayList<GuopinBean> list;//过敏原数据集合
    private ArrayList<DiseaseEchoBean.DataBean> deList;//疾病数据集合
    private ArrayList<InterestPointCheckBean.DataBean> inList;//关注点数据集合
    private String diseaseData;//疾病数据合集
    private String interestData;//关注点合集
    /**
     * Server default allergen list serialized to JSON; it stays null until getInitGmyData succeeds
     * with code "0".
     */
    private String sourceGmyData;
    /**
     * Parsed results of the chooseType 7 request; only the JSON copy in sourceDiseaseData is used
     * when saving.
     */
    private List<DiseaseCheckBean.DataBean> diseaseDataList;
    private String sourceDiseaseData;
    /**
     * Parsed results of the chooseType 8 request; only the JSON copy in sourceInterestData is used
     * when saving.
     */
    private List<PointInterestBean.DataBean> interestDataList;
    private String sourceInterestData;
    private List<HistoryGmyDataBean.DataBean.AllergensListBean> sourceAllergensList;

    @Override
    public int setContentViewID() {
        return R.layout.activity_health_information;
    }

    @Override
    public void initView() {
        setStatusBar();
        byUserId = getIntent().getStringExtra("byUserId");
        // afterTextChanged sets the button background from this view's own text only, so clearing
        // this view dims the button even if another view still has text; onResume checks all three
        // views together.
        tvCheckGmy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextUtils.isEmpty already covers a zero length, so the second test never changes
                // the outcome; the switch back to the inactive background happens only in
                // afterTextChanged.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    btnDefine.setBackgroundResource(R.drawable.shape_bg_login);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    btnDefine.setBackgroundResource(R.drawable.shape_bg_login);
                } else {
                    btnDefine.setBackgroundResource(R.drawable.shape_bg_login_new);
                }
            }
        });
        //关注点
        tvAddInterest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    btnDefine.setBackgroundResource(R.drawable.shape_bg_login);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    btnDefine.setBackgroundResource(R.drawable.shape_bg_login);
                } else {
                    btnDefine.setBackgroundResource(R.drawable.shape_bg_login_new);
                }
            }
        });
        //疾病史

        tvAddDisease.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    btnDefine.setBackgroundResource(R.drawable.shape_bg_login);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    btnDefine.setBackgroundResource(R.drawable.shape_bg_login);
                } else {
                    btnDefine.setBackgroundResource(R.drawable.shape_bg_login_new);
                }
            }
        });
    }

    /**
     * The three requests run independently and may finish in any order. Until each one succeeds,
     * its fallback field stays null, so saving earlier sends null for any of the three views that
     * is still empty.
     */
    @Override
    public void initData() {
        //默认赋值过敏原、疾病史、关注点
        getInitGmyData();
        getDiseaseList();
        getInterestList();
    }

    /**
     * 获取关注点
     */
    private void getInterestList() {
        // The interest and disease lists come from the same endpoint; only the chooseType value (8
        // here, 7 for diseases) differs.
        HttpParams params = new HttpParams();
        params.put("chooseType", 8);
        OkGoUtils.normalRequest(Contants.getCompleteInformationList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Any exception, including one from getCode() returning null, is caught and
                    // printed, which leaves both interest fields unchanged.
                    PointInterestBean pointInterestBean = new Gson().fromJson(response.body(), PointInterestBean.class);
                    if (pointInterestBean.getCode().equals("0")) {
                        interestDataList = pointInterestBean.getData();
                        // Re-serializing the list gives a JSON string that can be sent in the same
                        // parameter slot as the picker's JSON.
                        sourceInterestData = new Gson().toJson(interestDataList);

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
        });
    }

    /**
     * 获取疾病史
     */
    private void getDiseaseList() {
        HttpParams params = new HttpParams();
        params.put("chooseType", 7);
        OkGoUtils.normalRequest(Contants.getCompleteInformationList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    DiseaseCheckBean diseaseCheckBean = new Gson().fromJson(response.body(), DiseaseCheckBean.class);
                    if (diseaseCheckBean.getCode().equals("0")) {
                        diseaseDataList = diseaseCheckBean.getData();
                        sourceDiseaseData = new Gson().toJson(diseaseDataList);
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
        });
    }

    /**
     * 默认赋值过敏原
     */
    private void getInitGmyData() {
        // Sent with no parameters. Unlike the other two loaders, a non-zero code shows no toast
        // and is silently ignored.
        HttpParams params = new HttpParams();
        OkGoUtils.normalRequest(Contants.getAllergensList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    HistoryGmyDataBean historyGmyDataBean = new Gson().fromJson(response.body(), HistoryGmyDataBean.class);
                    if (historyGmyDataBean.getCode().equals("0")) {
                        //有过敏原数据
                        sourceAllergensList = historyGmyDataBean.getData().getAllergensList();
                        sourceGmyData = new Gson().toJson(sourceAllergensList);
                        Log.e("TAG", "sourceGmyData==" + sourceGmyData);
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
    protected void onResume() {
        super.onResume();
        // The button looks active when at least one of the three views has text, and inactive when
        // all three are empty.
        if (!TextUtils.isEmpty(tvAddDisease.getText().toString()) || !TextUtils.isEmpty(tvAddInterest.getText().toString()) || !TextUtils.isEmpty(tvCheckGmy.getText().toString())) {
            btnDefine.setBackgroundResource(R.drawable.shape_bg_login);
        } else {
            btnDefine.setBackgroundResource(R.drawable.shape_bg_login_new);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and connects onViewClicked to the listed view ids.
        ButterKnife.bind(this);

    }

    /**
     * btn_define and rl_jump both run the same save path, while rl_close finishes the screen
     * without saving.
     */
    @OnClick({R.id.tv_add_interest, R.id.tv_check_gmy, R.id.tv_add_disease, R.id.rl_close, R.id.rl_jump, R.id.btn_define})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_define://完成
                saveHealthInfoData();
                break;
            case R.id.rl_close://关闭
                finish();
                break;
            case R.id.rl_jump:
                //调用接口，进入首页
                saveHealthInfoData();
                break;
            case R.id.tv_add_interest://关注点
                bundle = new Bundle();
                // An empty or null byUserId is sent as "0" to the interest picker.
                if (TextUtils.isEmpty(byUserId)) {
                    bundle.putString("byUserId", "0");
                } else {
                    bundle.putString("byUserId", byUserId);
                }
                // The picker receives the comma-joined names shown on screen, not the JSON stored
                // in interestData.
                bundle.putString("interestData", tvAddInterest.getText().toString());
                RxActivityTool.skipActivityForResult(HealthInformationActivity.this, PointsInterestActivity.class, bundle, 517);
                break;
            case R.id.tv_check_gmy://过敏原
                bundle = new Bundle();
                // With no allergens shown, the picker opens in type 1 without any history.
                // Otherwise it opens in type 2 and receives the last returned JSON so it can
                // restore the choices. Both cases use request code 515.
                if (TextUtils.isEmpty(tvCheckGmy.getText().toString().trim())) {
                    bundle.putString("byUserId", byUserId);
                    bundle.putInt("type", 1);
                    RxActivityTool.skipActivityForResult(HealthInformationActivity.this, AllergensActivity.class, bundle, 515);
                } else {
                    bundle.putString("byUserId", byUserId);
                    bundle.putString("historyofAllergy", historyofAllergy);
                    bundle.putInt("type", 2);
                    RxActivityTool.skipActivityForResult(HealthInformationActivity.this, AllergensActivity.class, bundle, 515);
                }
                break;
            case R.id.tv_add_disease://疾病史
                bundle = new Bundle();
                if (TextUtils.isEmpty(byUserId)) {
                    bundle.putString("byUserId", "0");
                } else {
                    bundle.putString("byUserId", byUserId);
                }
                // As with interests, the visible names are passed rather than the stored
                // diseaseData JSON.
                bundle.putString("diseaseData", tvAddDisease.getText().toString());
                RxActivityTool.skipActivityForResult(HealthInformationActivity.this, DiseaseCheckActivity.class, bundle, 516);
                break;
        }
    }

    /**
     * 保存用户的健康信息
     */
    private void saveHealthInfoData() {
        String birthDate = RxSPTool.getString(HealthInformationActivity.this, "birthDate");
        // A value of -1 is treated as missing, both here and for user_sex.
        int isGravida = RxSPTool.getInt(HealthInformationActivity.this, "isGravida");
        String heightValue = RxSPTool.getString(HealthInformationActivity.this, "heightValue");
        String weightValue = RxSPTool.getString(HealthInformationActivity.this, "weightValue");
        String userName = RxSPTool.getString(HealthInformationActivity.this, "user_name");
        String headPhotoUrl = RxSPTool.getString(HealthInformationActivity.this, "phone_icon");
        int user_sex = RxSPTool.getInt(HealthInformationActivity.this, "user_sex");
        // Local copies shadow the fields, and the request below reads these copies.
        String historyofAllergy = this.historyofAllergy;
        String diseaseData = this.diseaseData;
        HttpParams params = new HttpParams();
        // Each check shows a toast and returns before anything is sent. They run in this order:
        // birth date, pregnancy, height, avatar, name, sex, user id, weight. If both height and
        // weight are empty, only the height toast appears.
        if (TextUtils.isEmpty(birthDate)) {
            RxToast.showToast("出生年月为空");
            return;
        }
        params.put("dateofbirth", birthDate);//出生年月

        // When the view is empty, the server default list is sent. For example, if the user never
        // opened the disease picker, sourceDiseaseData goes out as "disease".
        if (TextUtils.isEmpty(tvAddDisease.getText().toString().trim())) {
            params.put("disease", sourceDiseaseData);//疾病史
        } else {
            params.put("disease", diseaseData);//疾病史
        }
        if (TextUtils.isEmpty(tvAddInterest.getText().toString().trim())) {
            params.put("hobby", sourceInterestData);//关注点
        } else {
            params.put("hobby", interestData);//关注点
        }
        if (isGravida == -1) {
            RxToast.showToast("是否为孕妇为空");
            return;
        }
        params.put("gravida", isGravida);//是否为孕妇
        if (TextUtils.isEmpty(heightValue)) {
            RxToast.showToast("身高为空");
            return;
        }
        params.put("height", heightValue);//身高
        // The allergen rule matches the disease rule: the picker JSON is sent when names are
        // shown, otherwise the default list from getInitGmyData.
        if (TextUtils.isEmpty(tvCheckGmy.getText().toString().trim())) {
            params.put("historyofAllergy", sourceGmyData);//过敏原合集
        } else {
            params.put("historyofAllergy", historyofAllergy);//过敏原合集
        }
        // The avatar comes from phone_icon, then wx_icon, and the save stops only when both are
        // empty.
        if (TextUtils.isEmpty(headPhotoUrl)) {
            String wx_icon = RxSPTool.getString(HealthInformationActivity.this, "wx_icon");
            if (!TextUtils.isEmpty(wx_icon)) {
                params.put("userImg", wx_icon);//头像地址
            } else {
                RxToast.showToast("头像为空");
                return;
            }
        } else {
            params.put("userImg", headPhotoUrl);//头像地址
        }
        if (TextUtils.isEmpty(userName)) {
            RxToast.showToast("用户名为空");
            return;
        }
        params.put("name", userName);// 姓名
        if (user_sex == -1) {
            RxToast.showToast("性别为空");
            return;
        } else {
            params.put("sex", user_sex);// 性别
        }
        // user_id is read once for the check and again for the parameter.
        if (TextUtils.isEmpty(RxSPTool.getString(HealthInformationActivity.this, "user_id"))) {
            RxToast.showToast("用户id为空");
            return;
        } else {
            params.put("userId", RxSPTool.getString(HealthInformationActivity.this, "user_id"));//用户的编码
        }
        if (TextUtils.isEmpty(weightValue)) {
            RxToast.showToast("体重为空");
            return;
        }
        params.put("weight", weightValue);//体重
        // All parameters are collected before this call, so an early return above means no request
        // is made.
        OkGoUtils.normalRequest(Contants.perfectUserInfo, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ImproveInforationDataBean improveInforationDataBean = new Gson().fromJson(response.body(), ImproveInforationDataBean.class);
                    if (improveInforationDataBean.getCode().equals("0")) {
                        // The returned data is read but not used; only the code decides what
                        // happens next.
                        improveInforationDataBean.getData();
                        //保存成功
                        RxActivityTool.skipActivity(HealthInformationActivity.this, MainCenterActivity.class);
                        finish();
                    } else {
                        String msg = improveInforationDataBean.getMsg();
                        Toast.makeText(HealthInformationActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that closes without a result intent ends here, and the views and stored JSON
        // stay unchanged.
        if (data == null) {
            return;
        }
        if (requestCode == 515 && resultCode == RESULT_OK) {//gmy回调结果
            // The allergen picker puts its JSON string under "gmyData" in a bundle extra named
            // "gmy". The field is overwritten before the empty check, so an empty result clears
            // the stored JSON while the view keeps its old names.
            historyofAllergy = data.getBundleExtra("gmy").getString("gmyData");//gmy回调
            LogUtils.e("TAG", "gmyString=11====" + historyofAllergy);
            try {
                if (!TextUtils.isEmpty(historyofAllergy)) {
                    list = new ArrayList<>();
                    // Each array element must be a JSON object; an element that is not raises
                    // JSONException, which is caught below and leaves the view unchanged.
                    JSONArray jsonArray = new JSONArray(historyofAllergy);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String s = jsonArray.getJSONObject(i).toString();
                        GuopinBean guopinBean = new Gson().fromJson(s, GuopinBean.class);
                        list.add(guopinBean);
                    }
                    String selectedNames = "";
                    // Inside each group, every sub-item with status "1" adds its name and a comma,
                    // and only the last group's free-text value is appended. For example, groups
                    // [x(1), y(0)] and [z(1)] with value "dust" give "x,z,dust," before trimming.
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < list.get(i).getUserAllergensList().size(); j++) {
                            if (list.get(i).getUserAllergensList().get(j).getStatus().equals("1")) {
                                selectedNames = selectedNames + list.get(i).getUserAllergensList().get(j).getName() + ",";
                            }
                        }
                        if (i == list.size() - 1) {
                            if (!TextUtils.isEmpty(list.get(i).getValue())) {
                                selectedNames = selectedNames + list.get(i).getValue() + ",";

                            }
                        }
                    }
                    if (!TextUtils.isEmpty(selectedNames)) {
                        // Removes the single trailing comma, so "x,z,dust," becomes "x,z,dust". An
                        // empty result is left as is.
                        selectedNames = selectedNames.substring(0, selectedNames.length() - 1);
                        Log.e("TAG", "xrjoint====" + selectedNames);
                    }
                    // Setting the text fires the watcher, which updates the button background.
                    tvCheckGmy.setText(selectedNames);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 516 && resultCode == RESULT_OK) {
            // The disease picker returns its JSON under "diseaseData" inside the "disease" bundle
            // extra, and the field is overwritten before the empty check.
            diseaseData = data.getBundleExtra("disease").getString("diseaseData");//疾病回调
            try {
                if (!TextUtils.isEmpty(diseaseData)) {
                    deList = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(diseaseData);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Calling toString on a JSONObject element gives its JSON text, which Gson
                        // then maps to a DataBean.
                        String s = jsonArray.get(i).toString();
                        DiseaseEchoBean.DataBean diseaseEchoBean = new Gson().fromJson(s, DiseaseEchoBean.DataBean.class);
                        deList.add(diseaseEchoBean);
                    }
                    String selectedNames = "";
                    // Only entries with status "1" contribute, each by its trade category. Entries
                    // a(1), b(0), c(1) give "a,c," before the trailing comma is removed.
                    for (int i = 0; i < deList.size(); i++) {
                        if (deList.get(i).getStatus().equals("1")) {
                            selectedNames = selectedNames + deList.get(i).getTradeCategory() + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(selectedNames)) {
                        selectedNames = selectedNames.substring(0, selectedNames.length() - 1);
                        Log.e("TAG", "xrjoint====" + selectedNames);
                    }
                    // An empty string is shown when no entry has status "1", which dims the button
                    // through the watcher.
                    tvAddDisease.setText(selectedNames);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 517 && resultCode == RESULT_OK) {
            // The interest picker returns its JSON under "interestData" inside the "interest"
            // bundle extra, and the field is overwritten before the empty check.
            interestData = data.getBundleExtra("interest").getString("interestData");//关注点回调
            try {
                if (!TextUtils.isEmpty(interestData)) {
                    inList = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(interestData);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each element is parsed separately, so one malformed element stops the
                        // loop and the exception is caught below.
                        String s = jsonArray.get(i).toString();
                        InterestPointCheckBean.DataBean dataBean = new Gson().fromJson(s, InterestPointCheckBean.DataBean.class);
                        inList.add(dataBean);
                    }
                    String selectedNames = "";
                    for (int i = 0; i < inList.size(); i++) {
                        // Works like the disease case: each entry with status "1" adds its trade
                        // category and a comma.
                        if (inList.get(i).getStatus().equals("1")) {
                            selectedNames = selectedNames + inList.get(i).getTradeCategory() + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(selectedNames)) {
                        selectedNames = selectedNames.substring(0, selectedNames.length() - 1);
                        Log.e("TAG", "xrjoint====" + selectedNames);
                    }
                    // The shown names decide whether saveHealthInfoData sends interestData or the
                    // server default list.
                    tvAddInterest.setText(selectedNames);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
