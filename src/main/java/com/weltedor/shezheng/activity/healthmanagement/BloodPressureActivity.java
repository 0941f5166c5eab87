/*
 * Takes a typed pair of blood pressure readings, checks them, sends them to the manual input
 * report endpoint, and opens the report detail screen for the record the server returns. initView
 * stores the intent extras in fields, and a later submit reads those fields. A click on the
 * analysis button runs getInPutBloodData, which validates both numbers and builds the request. The
 * request callback passes the returned data id to setData. setData starts
 * ReportDetailsMonitoringActivity and closes this form.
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

public class BloodPressureActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_shousuoya)
    EditText tvShousuoya;
    @BindView(R.id.ll_shousuoya)
    LinearLayout llShousuoya;
    @BindView(R.id.tv_shuzhangya)
    EditText tvShuzhangya;
    @BindView(R.id.ll_shuzhangya)
    LinearLayout llShuzhangya;
    @BindView(R.id.btn_zhinengfenxi)
    Button btnZhinengfenxi;

    private String byUserId;
    private String typeName;
    /**
     * Comma-separated type codes from the intent. On submit it is split into one list entry per
     * code, and it is also passed on unchanged as "functionType" to the report screen.
     */
    private String fuctionType;
    private String uid;
    /**
     * Both lists are rebuilt from scratch on every submit, so an earlier attempt leaves nothing
     * behind.
     */
    private ArrayList<String> typeList;
    private ArrayList<String> valueList;

    @Override
    public int setContentViewID() {
        return R.layout.activity_blood_pressure_new;
    }

    @Override
    public void initView() {
        setStatusBar();

        // getStringExtra returns null for any extra the caller did not set.
        byUserId = getIntent().getStringExtra("byUserId");
        typeName = getIntent().getStringExtra("typeName");
        fuctionType = getIntent().getStringExtra("fuctionType");


    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here is what makes the @BindView fields and the @OnClick handler below work.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.rl_back, R.id.btn_zhinengfenxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_zhinengfenxi:

                getInPutBloodData();


                break;
        }
    }

    //血压手动录入
    private void getInPutBloodData() {

        String systolicText = tvShousuoya.getText().toString().trim();

        String diastolicText = tvShuzhangya.getText().toString().trim();


        // The checks run in this order: systolic empty, systolic range, diastolic empty, diastolic
        // range. The first check that fails shows its own toast, and nothing is sent.
        if (TextUtils.isEmpty(systolicText)) {
            RxToast.showToastShort("请输入您的收缩压");


        } else {
            // Non-numeric text becomes 0 and fails the 1 to 299 range like any other bad value.
            // For example, "120" passes, while "300" and "12a" are both rejected.
            int systolic = parseOrZero(systolicText);

            if (systolic < 300 && systolic > 0) {
                if (TextUtils.isEmpty(diastolicText)) {
                    RxToast.showToastShort("请输入您的舒张压");
                } else {
                    int diastolic = parseOrZero(diastolicText);
                    if (diastolic < 300 && diastolic > 0) {
                        //把数据集合
                        typeList = new ArrayList<>();
                        if (!TextUtils.isEmpty(fuctionType)) {
                            // "a,b" becomes ["a","b"]. String.split drops trailing empty pieces,
                            // so "a,b," also gives two entries.
                            String[] split = fuctionType.split(",");
                            for (int x = 0; x < split.length; x++) {
                                typeList.add(split[x]);
                            }
                        }
                        // Both texts have already parsed as ints, so neither contains a comma. The
                        // split therefore always gives exactly two entries in systolic, diastolic
                        // order, e.g. "120,80" becomes ["120","80"].
                        String returnString = systolicText +"," +  diastolicText ;

                        valueList = new ArrayList<>();
                        if (!TextUtils.isEmpty(returnString)) {
                            String[] split = returnString.split(",");
                            for (int x = 0; x < split.length; x++) {
                                valueList.add(split[x]);
                            }
                        }

                        HttpParams params = new HttpParams();
                        params.put("byUserId", byUserId);
                        params.put("dataSource", "Android");
                        // With a list, putUrlParams adds one value per entry under the same key.
                        // The two lists keep the order in which they were built.
                        params.putUrlParams("funcationType", typeList);
                        params.put("location", "");
                        params.put("examinationId", "");
                        // The caller's own id comes from shared preferences, while byUserId comes
                        // from the intent extra.
                        params.put("userId", RxSPTool.getString(this,"user_id"));
                        params.putUrlParams("valueData", valueList);
                        Log.e("TAG","params==77="+params);
                        OkGoUtils.normalRequest(Contants.manualInputReport, params, new onNormalRequestListener() {
                            @Override
                            public void onUploadProgress(Progress progress) {

                            }

                            @Override
                            public void onSuccess(Response<String> response) {
                                // A parse failure or a missing code or data field ends here. The
                                // stack trace is printed and the user sees no message.
                                try {
                                    BloodPressureInPutBean bloodPressureInPutBean = new Gson().fromJson(response.body(), BloodPressureInPutBean.class);
                                    String code = bloodPressureInPutBean.getCode();
                                    // Only "0" leads to the report screen. Any other code shows
                                    // the server's msg text.
                                    if (code.equals("0")) {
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
                                RxToast.showToast("网络异常");
                            }
                        });

                    } else {

                        RxToast.showToastShort("请输入正常的舒张压(1-299)");

                    }

                }

            } else {
                RxToast.showToastShort("请输入正常的收缩压(1-299)");
            }
        }


    }

    /**
     * Returns 0 for non-numeric text and for values beyond int range, such as "99999999999". Since
     * 0 is outside the accepted range, such input is rejected. parseInt accepts a leading sign, so
     * "+120" gives 120.
     */
    private int parseOrZero(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Passes the server's data id, the stored user id, a fixed typeEid of "43" and the raw type
     * codes to the report screen. finish() then closes this form.
     */
    private void setData(String dataid) {
        Bundle bundle = new Bundle();
        bundle.putString("reportDataId", dataid);
        bundle.putString("userId", RxSPTool.getString(this, "user_id"));
        bundle.putString("typeEid", "43");
        bundle.putString("functionType", fuctionType);
        RxActivityTool.skipActivity(BloodPressureActivity.this, ReportDetailsMonitoringActivity.class, bundle);
        finish();

    }
}
