/*
 * Takes a heart rate typed in for the family member named by the intent, submits it as a manual
 * report, and on success opens the report details screen. initView reads the intent extras once.
 * The analysis button runs getAiFenXi, which checks the input and posts it. When the server
 * returns code "0", the returned dataid goes to setData, which opens
 * ReportDetailsMonitoringActivity and closes this screen.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.weltedor.shezheng.activity.firsthomepage.ReportDetailsMonitoringActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.BloodPressureInPutBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;

public class HeartRateActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_xinlv)
    EditText tvXinlv;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.ll_xinlv)
    LinearLayout llXinlv;
    @BindView(R.id.btn_zhinengfenxi)
    Button btnZhinengfenxi;
    private String byUserId;
    private String uid;
    private String typeName;
    private String fuctionType;

    @Override
    public int setContentViewID() {
        return R.layout.activity_heart_rate;
    }

    @Override
    public void initView() {
        setStatusBar();

        // Extras are read once here; getAiFenXi and setData use byUserId and fuctionType. A
        // missing extra stays null.
        byUserId = getIntent().getStringExtra("byUserId");
        uid = getIntent().getStringExtra("uid");
        typeName = getIntent().getStringExtra("typeName");
        fuctionType = getIntent().getStringExtra("fuctionType");

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @SuppressLint({"CheckResult", "NonConstantResourceId"})
    @OnClick({R.id.btn_zhinengfenxi, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_zhinengfenxi:
                getAiFenXi();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void getAiFenXi() {
        String xinlv = tvXinlv.getText().toString().trim();
        if (TextUtils.isEmpty(xinlv)) {
            RxToast.showToastShort("请输入您的心率");
            return;
        }

        // Only whole numbers from 0 to 599 pass. Text such as "72.5" is rejected with the same
        // message.
        int xinlvValue;
        try {
            xinlvValue = Integer.parseInt(xinlv);
        } catch (NumberFormatException e) {
            RxToast.showToastShort("请输入正常的心率(0-600)");
            return;
        }
        // Example: 72 passes, while 600 and -5 fail this range check and get the same message as
        // non-numeric text.
        if ((xinlvValue < 600) && (xinlvValue >= 0)) {
            // Each list holds one entry and is sent as URL parameters: the function type from the
            // intent, and the trimmed text as typed, so 072 is sent as 072 rather than 72.
            ArrayList<String> listType = new ArrayList<>();
            listType.add(fuctionType);
            ArrayList<String> value = new ArrayList<>();
            value.add(xinlv);

            HttpParams params = new HttpParams();
            params.put("byUserId", byUserId);
            params.put("dataSource", "Android");//数据来源
            params.putUrlParams("funcationType", listType);//功能类型
            params.put("location", "");
            params.put("examinationId", "");
            params.put("userId", RxSPTool.getString(this, "user_id"));//用户UserID
            params.putUrlParams("valueData", value);
            Log.e("TAG", "params==77=" + params);
            OkGoUtils.normalRequest(Contants.manualInputReport, params, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {

                }

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        BloodPressureInPutBean bloodPressureInPutBean = new Gson().fromJson(response.body(), BloodPressureInPutBean.class);
                        // Any other code shows the server message. A null body, code or data
                        // throws and is caught here, which leaves the user on this screen with no
                        // message.
                        if (bloodPressureInPutBean.getCode().equals("0")) {
                            String dataid = bloodPressureInPutBean.getData().getDataid();
                            setData(dataid);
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
                    // A transport failure keeps the typed value, so the user can tap the button
                    // again.
                    RxToast.showToast("网络异常");
                }
            });
        } else {
            RxToast.showToastShort("请输入正常的心率(0-600)");
            return;
        }
    }

    private void setData(String dataid) {
        // Passes the new report id, the saved user id, a fixed typeEid and the function type to
        // the details screen. It then finishes, so pressing back does not return to this input.
        Bundle bundle = new Bundle();
        bundle.putString("reportDataId", dataid);
        bundle.putString("userId", RxSPTool.getString(this, "user_id"));
        bundle.putString("typeEid", "51");
        bundle.putString("functionType", fuctionType);
        RxActivityTool.skipActivity(this, ReportDetailsMonitoringActivity.class, bundle);
        finish();
    }
}
