/*
 * Takes one typed reading, submits it for analysis and then opens the report details screen.
 * initView reads four intent extras, of which only byUserId and fuctionType are used later.
 * Pressing btn_zhinengfenxi runs getAiFenXi. getAiFenXi validates the text and posts it to
 * manualInputReport with fuctionType as its function type. On code "0", setData opens
 * ReportDetailsMonitoringActivity with the returned data id and closes this screen.
 */
package com.weltedor.shezheng.activity.healthmanagement;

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

public class BloodFatActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.ll_xuezhi)
    LinearLayout llXuezhi;
    @BindView(R.id.tv_xuezhi)
    EditText tvXuezhi;
    @BindView(R.id.btn_zhinengfenxi)
    Button btnZhinengfenxi;
    /**
     * Taken from the intent and sent as byUserId. It is null if the caller did not supply it.
     */
    private String byUserId;
    private String uid;
    private String typeName;
    /**
     * Function type supplied by the caller. It is sent as the single funcationType entry and
     * forwarded to the details screen as functionType.
     */
    private String fuctionType;

    @Override
    public int setContentViewID() {
        return R.layout.activity_blood_fat;
    }

    @Override
    public void initView() {
        setStatusBar();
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

    @OnClick({R.id.rl_back, R.id.btn_zhinengfenxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_zhinengfenxi:
                getAiFenXi();
                break;
        }
    }


    /**
     * 提交血脂值并进行智能分析
     */

    private void getAiFenXi() {
        // Trimming makes whitespace-only input count as empty.
        String xuezhi = tvXuezhi.getText().toString().trim();
        if (TextUtils.isEmpty(xuezhi)) {
            RxToast.showToastShort("请输入您的血脂值");
            return;
        }
        double value;
        try {
            // Text that is not a number, such as "abc", gets the same toast as an out-of-range
            // value.
            value = Double.parseDouble(xuezhi);
        } catch (NumberFormatException e) {
            RxToast.showToastShort("请输入正确的血脂值");
            return;
        }
        // Accepts 0 up to but not including 10.35. For example, 0 and 10.3 pass, while -1 and
        // 10.35 are rejected.
        if (value < 0 || value >= 10.35) {
            RxToast.showToastShort("请输入正确的血脂值");
            return;
        }
        // funcationType and valueData are parallel lists; this screen sends exactly one entry in
        // each, so index 0 of one matches index 0 of the other.
        ArrayList<String> typelist = new ArrayList<String>();
        typelist.add(fuctionType);
        ArrayList<String> valDatelist = new ArrayList<String>();
        // The trimmed text is sent, not the parsed double, so "5.20" is sent as "5.20".
        valDatelist.add(xuezhi);
        HttpParams params = new HttpParams();
        params.put("byUserId", byUserId);
        params.put("dataSource", "Android");
        params.putUrlParams("funcationType", typelist);
        params.put("location", "");
        params.put("examinationId", "");
        // userId is always the logged-in user from preferences, even when byUserId names someone
        // else.
        params.put("userId", RxSPTool.getString(BloodFatActivity.this, "user_id"));
        params.putUrlParams("valueData", valDatelist);
        Log.e("TAG", "params==77=" + params);
        OkGoUtils.normalRequest(Contants.manualInputReport, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    BloodPressureInPutBean bloodPressureInPutBean = new Gson().fromJson(response.body(), BloodPressureInPutBean.class);
                    // On success only the returned data id is needed. Other codes show the
                    // server's own msg.
                    if (bloodPressureInPutBean.getCode().equals("0")) {
                        String dataid = bloodPressureInPutBean.getData().getDataid();
                        setData(dataid);

                    } else {
                        String msg = bloodPressureInPutBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    // If the body fails to parse, the exception is only printed and the user sees
                    // no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    private void setData(String dataid) {
        Bundle bundle = new Bundle();
        bundle.putString("reportDataId", dataid);
        bundle.putString("userId", RxSPTool.getString(BloodFatActivity.this, "user_id"));
        // Fixed code for this screen; BloodOxygenActivity sends "50" here instead.
        bundle.putString("typeEid", "45");
        bundle.putString("functionType", fuctionType);
        RxActivityTool.skipActivity(BloodFatActivity.this, ReportDetailsMonitoringActivity.class, bundle);
        // Finishing removes this input screen, so going back from the details screen skips it.
        finish();
    }


}
