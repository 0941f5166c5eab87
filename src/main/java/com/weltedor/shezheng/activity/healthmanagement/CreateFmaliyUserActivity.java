/*
 * Runs a screen that creates a health record for a new family member, or shows and edits an
 * existing one. The mode comes from the "byUserId" extra. When it is empty, initView shows the
 * code row and the OK button for creating a record. Otherwise getExistingUsersData fills the
 * fields asynchronously and locks their rows until the modify or edit action unlocks them.
 * Pickers, GmsActivity (request 101) and a relation dialog write into the field views and the
 * historyofAllergy JSON. addHealthCord or updateUserInfo then reads the fields back, checks them
 * in a fixed order, and maps 男/女 and the five pregnancy labels to numeric codes before posting. A
 * 60-second CountDownTimer throttles the SMS-code button.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.weltedor.shezheng.activity.my.healthrecord.GmsActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.GuopinBean;
import com.weltedor.shezheng.bean.HistoryGmyDataBean;
import com.weltedor.shezheng.bean.NewCreateUserBean;
import com.weltedor.shezheng.bean.NewGmyDataBean;
import com.weltedor.shezheng.bean.PregnantListBean;
import com.weltedor.shezheng.bean.RelationShipFamilyBean;
import com.weltedor.shezheng.bean.UpdateUserInfoBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.DpTwoPxUtil;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.utils.LogUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.PhoneFormatCheckUtils;
import com.weltedor.shezheng.wheelUtil.picker.DatePicker;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：创建家庭成员
 */
public class CreateFmaliyUserActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_code_line)
    TextView tvCodeLine;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.iv_arrow_one)
    ImageView ivArrowOne;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.iv_arrow_two)
    ImageView ivArrowTwo;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.iv_arrow_three)
    ImageView ivArrowThree;
    @BindView(R.id.edt_sex)
    TextView edtSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.iv_arrow_four)
    ImageView ivArrowFour;
    @BindView(R.id.edt_date)
    TextView edtDate;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.iv_arrow_five)
    ImageView ivArrowFive;
    @BindView(R.id.edt_height)
    TextView edtHeight;
    @BindView(R.id.rl_height)
    RelativeLayout rlHeight;
    @BindView(R.id.edt_weight)
    TextView edtWeight;
    @BindView(R.id.rl_weight)
    RelativeLayout rlWeight;
    @BindView(R.id.rl_allergy_history)
    RelativeLayout rlAllergyHistory;
    @BindView(R.id.edt_family)
    TextView edtFamily;
    @BindView(R.id.rl_family)
    RelativeLayout rlFamily;
    @BindView(R.id.btn_modify)
    Button btnModify;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.edt_allergy_history)
    TextView edtAllergyHistory;
    @BindView(R.id.edt_pregnant)
    TextView edtPregnant;
    @BindView(R.id.tv_pregnant_line)
    TextView tvPregnantLine;
    @BindView(R.id.rl_pregnant)
    RelativeLayout rlPregnant;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * An empty value selects create mode. When the value equals the stored "user_id", requests
     * send 0 in its place, meaning the user's own record.
     */
    private String byUserId;
    /**
     * Allergy groups parsed from historyofAllergy. It is rebuilt from scratch each time the JSON
     * is parsed, so it never holds entries from an earlier parse.
     */
    private ArrayList<GuopinBean> list;
    /**
     * Raw allergy JSON array, taken from the server record or from GmsActivity's result. It is
     * sent as "historyofAllergy" when non-empty, and otherwise sourceGmyData is sent instead.
     */
    private String historyofAllergy;
    private int sexValue;
    /**
     * Pregnancy code from 1 to 5, set by the pregnancy picker and re-derived from the label in
     * updateUserInfo. addHealthCord sends it as is, so it stays 0 if the picker was never used.
     */
    private int pregnantValue;
    /**
     * Stays null until getPregnantTypeList succeeds. onPregnantPicker checks for null and
     * refetches instead of showing an empty wheel.
     */
    private List<PregnantListBean.DataBean> pregnantList;
    private List<HistoryGmyDataBean.DataBean.AllergensListBean> sourceAllergensList;
    /**
     * Gson re-serialisation of sourceAllergensList. Both submit methods send it as the fallback
     * "historyofAllergy" when the user has no allergy JSON of their own.
     */
    private String sourceGmyData;
    private TagFlowLayout userFlowlayout;
    /**
     * Relation names from the last getFamilyUserData response, in server order. The tag positions
     * in the relation dialog index into this list.
     */
    private ArrayList<String> callList;
    private List<Boolean> bList = new ArrayList<>();
    @Override
    public int setContentViewID() {
        return R.layout.activity_create_fmaliy_user;
    }

    /**
     * Runs the mode switch before any user input. Create mode clears the stored "userRemark"
     * relation choice. View mode starts the record fetch, whose callback fills the fields later,
     * then hides the code row and the five arrows so the rows look read-only.
     */
    @Override
    public void initView() {
        setStatusBar();
        byUserId = getIntent().getStringExtra("byUserId");
        String key = getIntent().getStringExtra("key");
        // A "key" of "0" only changes the title; the create or view behaviour depends solely on
        // byUserId.
        if ("0".equals(key)){
            tvTitle.setText("健康档案");
        }else {
            tvTitle.setText("创建家庭成员");
        }
        if (TextUtils.isEmpty(byUserId)){
            btnModify.setVisibility(View.GONE);
            btnOk.setVisibility(View.VISIBLE);
            rlCode.setVisibility(View.VISIBLE);
            tvCodeLine.setVisibility(View.VISIBLE);
            RxSPTool.putString(CreateFmaliyUserActivity.this, "userRemark", "");
        }else {
            getExistingUsersData(byUserId);
            btnOk.setVisibility(View.GONE);
            btnModify.setVisibility(View.VISIBLE);
            rlCode.setVisibility(View.GONE);
            tvCodeLine.setVisibility(View.GONE);
            ivArrowOne.setVisibility(View.GONE);
            ivArrowTwo.setVisibility(View.GONE);
            ivArrowThree.setVisibility(View.GONE);
            ivArrowFour.setVisibility(View.GONE);
            ivArrowFive.setVisibility(View.GONE);
        }
    }


    /**
     * Starts two independent requests, for the allergen catalog and the pregnancy options. Neither
     * waits for the other, and the screen can be used before either returns.
     */
    @Override
    public void initData() {
        getInitGmyData();
        getPregnantTypeList();
    }

    /**
     * Asks for the option list with chooseType 6. On code "0" it stores the data for
     * onPregnantPicker; on any other code it toasts the server message. A parse exception is
     * printed and leaves pregnantList as it was.
     */
    private void getPregnantTypeList() {
        HttpParams params = new HttpParams();
        params.put("chooseType",6);
        OkGoUtils.normalRequest(Contants.getCompleteInformationList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    PregnantListBean pregnantListBean = new Gson().fromJson(response.body(), PregnantListBean.class);
                    if (pregnantListBean.getCode().equals("0")) {
                        pregnantList = pregnantListBean.getData();
                    } else {
                        String msg = pregnantListBean.getMsg();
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
     * Loads the full allergen catalog with no parameters and keeps it both as a list and as its
     * JSON form. A non-"0" code is ignored without a toast, leaving sourceGmyData null, so the
     * fallback is then not sent.
     */
    private void getInitGmyData() {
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

    /**
     * Fetches one record for display. The id mapping, 0 for the logged-in user and the id
     * otherwise, matches updateUserInfo. Each non-empty server field is written to its view and
     * its row is disabled, so pickers stay closed until btn_modify or rl_edit re-enables them.
     * Empty fields leave their rows enabled.
     */
    private void getExistingUsersData(String byUserId) {
        HttpParams params = new HttpParams();
        if (byUserId.equals(RxSPTool.getString(CreateFmaliyUserActivity.this, "user_id"))) {
            params.put("byUserId", 0);
        } else {
            params.put("byUserId", byUserId);
        }
        params.put("userId", RxSPTool.getString(CreateFmaliyUserActivity.this, "user_id"));
        OkGoUtils.normalRequest(Contants.getHealthRecords, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    NewGmyDataBean newGmyDataBean = new Gson().fromJson(response.body(), NewGmyDataBean.class);
                    if (newGmyDataBean.getCode().equals("0")) {
                        String name = newGmyDataBean.getData().getName();
                        String dateofbirth = newGmyDataBean.getData().getDateofbirth();
                        String sex = newGmyDataBean.getData().getSex();
                        String gravida = newGmyDataBean.getData().getGravida();
                        String phone = newGmyDataBean.getData().getPhone();
                        String height = newGmyDataBean.getData().getHeight();
                        String weight = newGmyDataBean.getData().getWeight();
                        historyofAllergy = newGmyDataBean.getData().getHistoryofAllergy();
                        String relationship = newGmyDataBean.getData().getRelationship();
                        if (!TextUtils.isEmpty(name)){
                            edtName.setText(name);
                            rlName.setEnabled(false);
                        }
                        if (!TextUtils.isEmpty(phone)){
                            edtPhone.setText(phone);
                            rlPhone.setEnabled(false);
                        }
                        // The server sends sex as "1" for 男 and "2" for 女, and only 女 shows the
                        // pregnancy row. Gravida codes map 1 孕早期, 2 未怀孕, 3 孕中期, 4 孕晚期, 5 哺乳期.
                        // updateUserInfo and onPregnantPicker use the same table, so all three
                        // must change together.
                        if (!TextUtils.isEmpty(sex)){
                            rlSex.setEnabled(false);
                            if ("1".equals(sex)){
                                edtSex.setText("男");
                                rlPregnant.setVisibility(View.GONE);
                                tvPregnantLine.setVisibility(View.GONE);
                            }else if ("2".equals(sex)){
                                edtSex.setText("女");
                                rlPregnant.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(gravida)){
                                    if ("1".equals(gravida)) {
                                        edtPregnant.setText("孕早期");
                                        rlPregnant.setEnabled(false);
                                    } else if ("2".equals(gravida)) {
                                        edtPregnant.setText("未怀孕");
                                        rlPregnant.setEnabled(false);
                                    } else if ("3".equals(gravida)) {
                                        edtPregnant.setText("孕中期");
                                        rlPregnant.setEnabled(false);
                                    } else if ("4".equals(gravida)) {
                                        edtPregnant.setText("孕晚期");
                                        rlPregnant.setEnabled(false);
                                    } else if ("5".equals(gravida)) {
                                        edtPregnant.setText("哺乳期");
                                        rlPregnant.setEnabled(false);
                                    }
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(height)){
                            edtHeight.setText(height);
                            rlHeight.setEnabled(false);
                        }
                        if (!TextUtils.isEmpty(weight)){
                            edtWeight.setText(weight);
                            rlWeight.setEnabled(false);
                        }
                        if (!TextUtils.isEmpty(dateofbirth)){
                            edtDate.setText(dateofbirth);
                            rlDate.setEnabled(false);
                        }
                        if (!TextUtils.isEmpty(relationship)){
                            edtFamily.setText(relationship);
                            rlFamily.setEnabled(false);
                        }
                        // This check runs before the allergy text is filled below, so the hint "无"
                        // shows only if that text stays empty.
                        String historygmy = edtAllergyHistory.getText().toString();
                        if (TextUtils.isEmpty(historygmy)){
                            edtAllergyHistory.setHint("无");
                        }
                        // Parses the array into GuopinBean groups and joins the names of items
                        // whose status is "1" with commas, then drops the trailing comma. Example:
                        // groups [{a:"1", b:"0"}, {c:"1"}] give "a,c". This step runs last, so a
                        // JSON exception caught below still leaves the fields above filled.
                        if (!TextUtils.isEmpty(historyofAllergy)) {
                            list = new ArrayList<>();
                            JSONArray jsonArray = new JSONArray(historyofAllergy);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String groupJson = jsonArray.getJSONObject(i).toString();
                                GuopinBean guopinBean = new Gson().fromJson(groupJson, GuopinBean.class);
                                list.add(guopinBean);
                            }
                            String allergyNames = "";
                            for (int i = 0; i < list.size(); i++) {
                                for (int j = 0; j < list.get(i).getUserAllergensList().size(); j++) {
                                    String status = list.get(i).getUserAllergensList().get(j).getStatus();
                                    if (status.equals("1")){
                                        allergyNames = allergyNames + list.get(i).getUserAllergensList().get(j).getName() + ",";
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(allergyNames)) {
                                allergyNames = allergyNames.substring(0, allergyNames.length() - 1);
                                Log.e("TAG", "xrjoint====" + allergyNames);
                            }
                            edtAllergyHistory.setText(allergyNames);
                            rlAllergyHistory.setEnabled(false);
                        }
                    }else {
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
     * One handler for every clickable row and button. ButterKnife wires it to the ids listed, so a
     * new clickable view needs its id both here and in a case.
     */
    @OnClick({R.id.btn_modify, R.id.btn_ok, R.id.rl_height, R.id.rl_weight, R.id.rl_back, R.id.rl_family, R.id.rl_edit, R.id.rl_pregnant,
            R.id.rl_date, R.id.rl_sex, R.id.tv_get_code, R.id.rl_allergy_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks the phone number before the SMS request. The countdown then starts and the
            // button stays disabled until the timer's onFinish re-enables it, either after 60 s or
            // at once when the request fails.
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(edtPhone.getText().toString())) {
                    RxToast.showToastShort("请输入手机号");
                    return;
                }
                if (!PhoneFormatCheckUtils.isPhoneLegal(edtPhone.getText().toString())) {
                    RxToast.showToastShort("请您输入正确的手机号");
                    return;
                }
                getSms();
                timer.start();
                tvGetCode.setEnabled(false);
                tvGetCode.setTextColor(getResources().getColor(R.color.gary_dark));
                break;
            case R.id.rl_back:
                CreateFmaliyUserActivity.this.finish();
                break;
            case R.id.rl_height:
                onHeightPicker();
                break;
            case R.id.rl_weight:
                onWeightPicker();
                break;
            case R.id.rl_date:
                onDatePicker();
                break;
            case R.id.rl_sex:
                onSexPicker();
                break;
            case R.id.rl_pregnant:
                onPregnantPicker();
                break;
            // Passes "0" when creating and the real id when editing. The result returns through
            // onActivityResult, which accepts only request code 101, so both numbers must match.
            case R.id.rl_allergy_history:
                Bundle bundle = new Bundle();
                if (TextUtils.isEmpty(byUserId)){
                    bundle.putString("byUserId","0");
                }else {
                    bundle.putString("byUserId",byUserId);
                }
                Intent intent = new Intent(this, GmsActivity.class);
                intent.putExtra("data", bundle);
                //跳转到另外一个界面
                startActivityForResult(intent, 101);
                break;
            // The same OK button creates or updates depending on whether byUserId was supplied.
            // After btn_modify it therefore calls updateUserInfo.
            case R.id.btn_ok:
                if (TextUtils.isEmpty(byUserId)){
                    addHealthCord();
                }else {
                    updateUserInfo();
                }
                break;
            // Both ids fall through to switch into edit mode: the arrows and the code row become
            // visible and every locked row is re-enabled except the phone row. The phone number
            // therefore cannot be changed in this mode.
            case R.id.btn_modify:
            case R.id.rl_edit:
                ivArrowOne.setVisibility(View.VISIBLE);
                ivArrowTwo.setVisibility(View.VISIBLE);
                ivArrowThree.setVisibility(View.VISIBLE);
                ivArrowFour.setVisibility(View.VISIBLE);
                ivArrowFive.setVisibility(View.VISIBLE);
                btnModify.setVisibility(View.GONE);
                rlEdit.setVisibility(View.GONE);
                btnOk.setVisibility(View.VISIBLE);
                rlCode.setVisibility(View.VISIBLE);
                tvCodeLine.setVisibility(View.VISIBLE);
                rlName.setEnabled(true);
                rlPhone.setEnabled(false);
                rlCode.setEnabled(true);
                rlSex.setEnabled(true);
                rlHeight.setEnabled(true);
                rlWeight.setEnabled(true);
                rlAllergyHistory.setEnabled(true);
                rlDate.setEnabled(true);
                rlPregnant.setEnabled(true);
                rlFamily.setEnabled(true);
                break;
            // Relation options are fetched by sex, so an empty sex field stops here with a toast
            // instead of sending a request without a "sex" parameter.
            case R.id.rl_family:
                String sex = edtSex.getText().toString().trim();
                if (TextUtils.isEmpty(sex)){
                    RxToast.showToast("请选择家庭成员关系");
                    return;}
                    getFamilyUserData(sex);
                break;
        }
    }

    /**
     * Checks the fields in this order: code, name, phone format, birth date, sex, height, weight,
     * relation, then pregnancy. The first failure toasts and returns, so nothing is sent. It then
     * builds the same parameters as addHealthCord, plus "byUserId", and posts them to
     * updateHealthRecords.
     */
    private void updateUserInfo() {
        tvCodeLine.setVisibility(View.VISIBLE);
        String code = edtCode.getText().toString().trim();
        String userName = edtName.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String sex = edtSex.getText().toString().trim();
        String height = edtHeight.getText().toString().trim();
        String weight = edtWeight.getText().toString().trim();
        // Uses the JSON held in the field, not the comma-joined text shown in edtAllergyHistory,
        // because the server expects the structured array.
        String allergyHistory = historyofAllergy;
        Log.e("TAG", "allergyHistory==" + allergyHistory);
        String date = edtDate.getText().toString().trim();
        Log.e("TAG", "date=======" + date);
        String familyUser = edtFamily.getText().toString().trim();
        String pregnant = edtPregnant.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请输入验证码！", false);
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请输入使用人姓名！", false);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请输入使用人手机号！", false);
            return;
        }
        if (!PhoneFormatCheckUtils.isPhoneLegal(phone)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请输入正确的手机号！", false);
            return;
        }
        if (TextUtils.isEmpty(date)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请选择出生日期！", false);
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请选择性别！", false);
            return;
        }
        if (TextUtils.isEmpty(height)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请输入您的身高！", false);
            return;
        }
        if (TextUtils.isEmpty(weight)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请输入您的体重！", false);
            return;
        }
        if (TextUtils.isEmpty(familyUser)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请选择家庭成员关系！", false);
            return;
        }
        // Pregnancy is required only while its row is visible, which showGravidaView and the
        // record loader tie to 女.
        if (rlPregnant.getVisibility() == View.VISIBLE && TextUtils.isEmpty(pregnant)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请选择是否是孕妇！", false);
            return;
        }
        HttpParams params = new HttpParams();
        // byUserId is non-empty here because btn_ok routes to this method only in that case. The
        // own-record id becomes 0, as in getExistingUsersData.
        if (byUserId.equals(RxSPTool.getString(CreateFmaliyUserActivity.this, "user_id"))) {
            params.put("byUserId", 0);
        } else {
            params.put("byUserId", byUserId);
        }
        params.put("code", code);
            try {
                params.put("dateofbirth",date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        // 男 always sends gravida 2. For 女 the code is recomputed from the label, because a value
        // loaded from the server only set the label, not pregnantValue. A label outside the five
        // keeps the previous pregnantValue.
        if ("男".equals(sex)){
            params.put("gravida", 2);
        }else if ("女".equals(sex)){
            if ("孕早期".equals(pregnant)) {
                pregnantValue = 1;
            } else if ("未怀孕".equals(pregnant)) {
                pregnantValue = 2;
            } else if ("孕中期".equals(pregnant)) {
                pregnantValue = 3;
            } else if ("孕晚期".equals(pregnant)) {
                pregnantValue = 4;
            } else if ("哺乳期".equals(pregnant)) {
                pregnantValue = 5;
            }
            params.put("gravida", pregnantValue);
        }
        params.put("height", height);
        // Falls back to the whole catalog JSON when the user has no allergy data. The parameter is
        // omitted when the catalog also failed to load.
        if (TextUtils.isEmpty(allergyHistory)){
            if (!TextUtils.isEmpty(sourceGmyData)) {
                params.put("historyofAllergy", sourceGmyData);
            }
        }else {
            params.put("historyofAllergy", allergyHistory);
        }
        params.put("name", userName);
        params.put("phone", phone);
        // The relation text from edtFamily is sent under "remark".
        params.put("remark", familyUser);
        if ("男".equals(sex)){
            params.put("sex", 1);
        }else if ("女".equals(sex)){
            params.put("sex", 2);
        }
        params.put("userId", RxSPTool.getString(CreateFmaliyUserActivity.this, "user_id"));
        params.put("weight", weight);
        OkGoUtils.normalRequest(Contants.updateHealthRecords, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UpdateUserInfoBean updateUserInfoBean = new Gson().fromJson(response.body(), UpdateUserInfoBean.class);
                    // On success the toast shows the "data" string rather than "msg", and the
                    // screen closes. Any other code keeps the screen open with the server message.
                    if (updateUserInfoBean.getCode().equals("0")) {
                        String data = updateUserInfoBean.getData();
                        RxToast.showToast(data);
                        finish();
                    } else {
                        String msg = updateUserInfoBean.getMsg();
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
     * Handles the return from GmsActivity. The result bundle sits under "gmy", with the JSON under
     * "gmyData", and it replaces historyofAllergy even when empty. In that case the shown text
     * stays the same, but submission falls back to sourceGmyData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null){return;}
        //RESULT_OK 就是RESULT_OK等于-1
        if (requestCode == 101 && resultCode == RESULT_OK) {
            Bundle bundle = data.getBundleExtra("gmy");
            historyofAllergy = bundle.getString("gmyData");
            LogUtils.e("TAG", "gmyString=11====" + historyofAllergy);
            try {
                if (!TextUtils.isEmpty(historyofAllergy)) {
                    list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(historyofAllergy);
                    for (int i = 0; i < jsonArray.length(); i++) {

                        String groupJson = jsonArray.getJSONObject(i).toString();
                        GuopinBean guopinBean = new Gson().fromJson(groupJson, GuopinBean.class);
                        list.add(guopinBean);
                    }
                    // Works like the loader's join, except the last group's free-text value is
                    // appended too. Example: [{a:"1"}, {c:"1", value "v"}] gives "a,c,v". The row
                    // stays enabled so the user can reopen the editor.
                    String allergyNames = "";
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < list.get(i).getUserAllergensList().size(); j++) {
                            if (list.get(i).getUserAllergensList().get(j).getStatus().equals("1")) {
                                allergyNames = allergyNames + list.get(i).getUserAllergensList().get(j).getName() + ",";
                            }
                        }
                        if (i == list.size() - 1) {
                            if (!TextUtils.isEmpty(list.get(i).getValue())) {
                                allergyNames = allergyNames +list.get(i).getValue()+ ",";
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(allergyNames)) {
                        allergyNames = allergyNames.substring(0, allergyNames.length() - 1);
                        Log.e("TAG", "xrjoint====" + allergyNames);
                    }
                    edtAllergyHistory.setText(allergyNames);
                    rlAllergyHistory.setEnabled(true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * If the options have not arrived, it starts another fetch and returns without showing a
     * picker, so the user has to tap again. The wheel lists each option's getTradeCategory text,
     * and picking maps the label to codes 1 to 5 with the shared table.
     */
    private void onPregnantPicker() {
        List<String> list = new ArrayList<>();
        if (pregnantList == null) {
            getPregnantTypeList();
            return;
        }
        for (int i = 0; i < pregnantList.size(); i++) {
            String tradeCategory = pregnantList.get(i).getTradeCategory();
            list.add(tradeCategory);
        }
        SinglePicker<String> picker = new SinglePicker<>(this, list);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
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
                edtPregnant.setText(item);
                if ("孕早期".equals(item)) {
                    pregnantValue = 1;
                } else if ("未怀孕".equals(item)) {
                    pregnantValue = 2;
                } else if ("孕中期".equals(item)) {
                    pregnantValue = 3;
                } else if ("孕晚期".equals(item)) {
                    pregnantValue = 4;
                } else if ("哺乳期".equals(item)) {
                    pregnantValue = 5;
                }
            }
        });
        picker.show();
    }

    /**
     * Builds labels from 0.0 up to below 200 in float steps of 0.1, about 2000 entries. "#.0"
     * keeps one decimal, so 65.3 reads "65.3" and 0 reads ".0". Selecting index size/2 opens the
     * wheel near 100.0.
     */
    private void onWeightPicker() {
        List<String> genders = new ArrayList<>();
        for (float i = 0.0f; i < 200; i += 0.1f) {
            DecimalFormat df  = new DecimalFormat("#.0");
            String s = df.format(i);
            genders.add(s);
        }
        SinglePicker<String> picker = new SinglePicker<>(this, genders);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(genders.size() / 2);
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
                edtWeight.setText(item);
            }
        });
        picker.show();
    }

    /**
     * Limits the range to between January 1, 120 years back, and today. Calendar.MONTH is
     * zero-based, hence the +1. Existing text must be three numeric parts joined by "-", the
     * format onDatePicked writes: "1990-5-12" preselects 1990, 5, 12. Empty text or the
     * placeholder preselects today.
     */
    private void onDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DATE);
        int chose_year;
        int chose_month;
        int chose_date;
        String trim = edtDate.getText().toString().trim();
        if (!TextUtils.isEmpty(trim) && !trim.equals("请选择出生日期")) {
            String[] split = trim.split("-");
            Log.e("TAG", "split[2]==" +split[2]);
            chose_year = Integer.parseInt(split[0]);
            chose_month = Integer.parseInt(split[1]);
            chose_date = Integer.parseInt(split[2]);
        } else {
            chose_year = year;
            chose_month = month;
            chose_date = date;
        }
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(DpTwoPxUtil.dp2px(this, 10));
        picker.setRangeEnd(year, month, date);
        picker.setRangeStart(year - 120, 1, 1);

        picker.setSelectedItem(chose_year, chose_month, chose_date);
        picker.setResetWhileWheel(false);
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        picker.setShadowColor(getResources().getColor(R.color.white));
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
        picker.setCancelTextColor(Color.parseColor("#FF999999"));
        picker.setAnimationStyle(R.style.popwin_anim_style);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Stores the date as year-month-day with the picker's own strings, the format the
                // split above expects when the picker reopens.
                edtDate.setText(year + "-" + month + "-" + day);
                showGravidaView();
            }
        });
        // Keeps the title in step with the wheels while they move, combining the wheel just turned
        // with the current selection of the other two.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * Offers exactly 男 and 女. The submit methods and showGravidaView compare against these
     * literals, so changing them breaks the sex and gravida codes.
     */
    private void onSexPicker() {
        List<String> genders = new ArrayList<>();
        genders.add("男");
        genders.add("女");
        SinglePicker<String> picker = new SinglePicker<>(this, genders);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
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
                edtSex.setText(item);
                showGravidaView();
            }
        });
        picker.show();
    }

    /**
     * Lists heights from 50.0 up to below 250 in steps of 0.1, about 2000 labels, so index size/2
     * opens near 150.0.
     */
    private void onHeightPicker() {
        List<String> genders = new ArrayList<>();
        for (float i = 50; i < 250f; i += 0.1f) {
            DecimalFormat df  = new DecimalFormat("#.0");
            String s = df.format(i);
            genders.add(s);
        }
        SinglePicker<String> picker = new SinglePicker<>(this, genders);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(genders.size() / 2);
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
                edtHeight.setText(item);
            }
        });
        picker.show();
    }

    /**
     * 根据性别决定是否显示孕期选项
     */
    private void showGravidaView() {
        String sex = edtSex.getText().toString().trim();
        try {
            if (TextUtils.isEmpty(sex)) {
                return;
            }
            // Only the row's visibility changes. edtPregnant keeps its text, but the submit
            // methods ignore it for 男, whose gravida is fixed at 2.
            if ("女".equals(sex)) {
                rlPregnant.setVisibility(View.VISIBLE);
            } else if ("男".equals(sex)) {
                rlPregnant.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the fields in the same order as updateUserInfo and sends the same fields, without
     * "byUserId", to createFamilyMembers. For 女 it uses pregnantValue exactly as the pregnancy
     * picker last set it.
     */
    private void addHealthCord() {
        String code = edtCode.getText().toString().trim();
        String userName = edtName.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String sex = edtSex.getText().toString().trim();
        String height = edtHeight.getText().toString().trim();
        String weight = edtWeight.getText().toString().trim();
        String allergyHistory = historyofAllergy;
        Log.e("TAG", "allergyHistory===" + allergyHistory);
        String date = edtDate.getText().toString().trim();
        String familyUser = edtFamily.getText().toString().trim();
        String pregnant = edtPregnant.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请输入验证码！", false);
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请输入使用人姓名！", false);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请输入使用人手机号！", false);
            return;
        }
        if (!PhoneFormatCheckUtils.isPhoneLegal(phone)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请输入正确的手机号！", false);
            return;
        }
        if (TextUtils.isEmpty(date)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请选择出生日期！", false);
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请选择性别！", false);
            return;
        }
        if (TextUtils.isEmpty(height)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请输入您的身高！", false);
            return;
        }
        if (TextUtils.isEmpty(weight)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请输入您的体重！", false);
            return;
        }
        if (TextUtils.isEmpty(familyUser)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请选择家庭成员关系！", false);
            return;
        }
        if (rlPregnant.getVisibility() == View.VISIBLE && TextUtils.isEmpty(pregnant)) {
            RxToast.showToast(CreateFmaliyUserActivity.this, "请选择是否是孕妇！", false);
            return;
        }
        HttpParams params = new HttpParams();
        params.put("code", code);
            try {
                params.put("dateofbirth",date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        // 男 always sends gravida 2. For 女 the code comes from pregnantValue, which only the
        // pregnancy picker sets on this path.
        if ("男".equals(sex)){
            params.put("gravida", 2);
        }else if ("女".equals(sex)){
            params.put("gravida", pregnantValue);
        }
        params.put("height", height);
        if (TextUtils.isEmpty(allergyHistory)){
            if (!TextUtils.isEmpty(sourceGmyData)) {
                params.put("historyofAllergy", sourceGmyData);
            }
        }else {
            params.put("historyofAllergy", allergyHistory);
        }
        params.put("name", userName);
        params.put("phone", phone);
        params.put("remark", familyUser);
        if ("男".equals(sex)){
            params.put("sex", 1);
        }else if ("女".equals(sex)){
            params.put("sex", 2);
        }
        params.put("userId", RxSPTool.getString(CreateFmaliyUserActivity.this, "user_id"));
        params.put("weight", weight);
        OkGoUtils.normalRequest(Contants.createFamilyMembers, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    NewCreateUserBean newCreateUserBean = new Gson().fromJson(response.body(), NewCreateUserBean.class);
                    // Both outcomes show the server message. On success the screen closes;
                    // otherwise it stays open for correction.
                    if (newCreateUserBean.getCode().equals("0")) {
                       String msg = newCreateUserBean.getMsg();
                        RxToast.showToast(msg);
                        finish();
                    } else {
                        String msg = newCreateUserBean.getMsg();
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
     * Sends the current phone text to Contants.SMS; clicent() starts the request. On failure the
     * timer is stopped and onFinish is called directly, because CountDownTimer.cancel() does not
     * call it, and otherwise the button would stay disabled. Either response code just toasts the
     * server's msg.
     */
    private void getSms() {
        HttpUtils httpUtils = new HttpUtils(Contants.SMS) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", e.toString());
                timer.cancel();
                timer.onFinish();
                RxToast.showToast(getString(R.string.scoket_error));
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        RxToast.showToastShort(jsonObject.getString("msg"));
                    } else {
                        RxToast.showToastShort(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("phone", edtPhone.getText().toString());
        httpUtils.clicent();
    }

    /**
     * Runs for 60 s with a tick each second. Each tick shows the whole seconds left, e.g. 59000 ms
     * gives "59s后重新获取". The single instance is restarted by start() on every send.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setText((millisUntilFinished / 1000) + "s后重新获取");
            tvGetCode.setTextColor(getResources().getColor(R.color.gary_dark));
        }

        @Override
        public void onFinish() {
            tvGetCode.setEnabled(true);
            tvGetCode.setText("重新获取验证码");
            tvGetCode.setTextColor(getResources().getColor(R.color.green));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Cancels the countdown so its callbacks stop touching this activity's views after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null){
            timer.cancel();
        }
    }

    /**
     * Requests the relation names allowed for the chosen sex (1 for 男, 2 for 女) and passes them to
     * setData. A non-"0" code toasts a network error.
     */
    private void getFamilyUserData(String sex) {
        HttpParams params = new HttpParams();
        if ("男".equals(sex)){
            params.put("sex", 1);
        }else if ("女".equals(sex)){
            params.put("sex", 2);
        }
        OkGoUtils.normalRequest(Contants.getFamilyRelationship, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    RelationShipFamilyBean relationShipFamilyBean = new Gson().fromJson(response.body(), RelationShipFamilyBean.class);
                    if (relationShipFamilyBean.getCode().equals("0")){
                        List<RelationShipFamilyBean.DataBean> data = relationShipFamilyBean.getData();
                        setData(data);
                    }else {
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
     * Replaces callList with the names from getCall() in server order. The dialog opens only when
     * at least one relation arrived, so an empty or null list shows nothing.
     */
    private void setData(List<RelationShipFamilyBean.DataBean> data) {
        callList = new ArrayList<String>();
        if (data != null && data.size()>0){
            for (int i = 0; i < data.size(); i++) {
                String call = data.get(i).getCall();
                callList.add(call);
            }
            getFamilyUser();
        }
    }

    /**
     * Opens a single-choice relation dialog. Its views are looked up after show(), once the dialog
     * has installed its content. The choice is staged in the "userRemark" preference and copied
     * into edtFamily only when OK is pressed; closing the dialog leaves the field unchanged.
     */
    private void getFamilyUser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CreateFmaliyUserActivity.this);
        @SuppressLint("InflateParams") final View view = View.inflate(CreateFmaliyUserActivity.this, R.layout.dialog_family_user, null);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialogWindow.findViewById(R.id.tv_title);
        userFlowlayout = dialogWindow.findViewById(R.id.id_user_flowlayout);
        Button btn_ok = dialogWindow.findViewById(R.id.btn_ok);
        ImageView iv_close = dialogWindow.findViewById(R.id.iv_close);
        RxSPTool.putString(CreateFmaliyUserActivity.this, "userRemark", edtFamily.getText().toString().trim());
        for (int i = 0;i < callList.size(); i++){
            bList.add(false);
        }
        // Each relation becomes one tag view inflated from text_view_new. A tag's position equals
        // its index in callList, which onSelected relies on.
        LayoutInflater mInflater = LayoutInflater.from(CreateFmaliyUserActivity.this);
        userFlowlayout.setAdapter(new TagAdapter<String>(callList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new, userFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }
        });
        userFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
        // Joins the selected names with commas and stores the result. With the limit of one it is
        // a single name, or "" after the tag is deselected, so OK then clears the field.
        userFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<String> stringList = new ArrayList<String>();
                for(Integer id : selectPosSet) {
                    String str = callList.get(id);
                    stringList.add(str);
                }
                String joint = "";
                for (int i = 0; i < stringList.size(); i++) {
                    joint = joint + stringList.get(i) +",";
                }
                if (!TextUtils.isEmpty(joint)) {
                    joint = joint.substring(0, joint.length() - 1);
                }
                Log.e("TAG", "joint===11===" + joint);
                RxSPTool.putString(CreateFmaliyUserActivity.this, "userRemark",joint);
            }
        });
        // Allows only one selected tag at a time, so the comma join above never holds more than
        // one name.
        userFlowlayout.setMaxSelectCount(1);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK shows whatever is stored under "userRemark". If no tag was touched during
                // this dialog, that is the field's own text, stored when the dialog opened.
                String remark = RxSPTool.getString(CreateFmaliyUserActivity.this, "userRemark");
                edtFamily.setText(remark);
                dialog.dismiss();
            }
        });
    }
}
