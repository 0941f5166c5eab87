/*
 * Takes one typed blood sugar value plus a radio choice between two modes, checks it, sends it to
 * the manual input report endpoint, and opens the report detail screen for the returned record.
 * initView stores the intent extras. initData wires the radio group so that the mode field
 * ischecked follows the selection. A click on the analysis button runs getAiFenxi, which validates
 * the value, picks one type code for the mode and sends the request. On success, setData moves to
 * the report screen and closes this form.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class BloodSugarActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;

    @BindView(R.id.rg_selector)
    RadioGroup rgSelector;
    @BindView(R.id.btn_zhinengfenxi)
    Button btnZhinengfenxi;

    private String byUserId;
    private String typeName;
    private String fuctionType;
    private String uid;
    private ArrayList<String> typeList;
    private ArrayList<String> valueList;

    @BindView(R.id.edt_sugar)
    EditText edtSugar;
    @BindView(R.id.rb_kongfu)
    RadioButton rbKongfu;
    @BindView(R.id.rb_canhou)
    RadioButton rbCanhou;

    @BindView(R.id.ll_xuetang)
    LinearLayout llXuetang;
    // 1: 空腹, 2: 餐后
    private int ischecked = 1;


    @Override
    public int setContentViewID() {
        return R.layout.activity_blood_sugar;
    }

    @Override
    public void initView() {
        setStatusBar();

        byUserId = getIntent().getStringExtra("byUserId");
        // getStringExtra returns null for any extra the caller did not set.
        uid = getIntent().getStringExtra("uid");
        typeName = getIntent().getStringExtra("typeName");
        fuctionType = getIntent().getStringExtra("fuctionType");

    }

    @Override
    public void initData() {
        initListener();
    }

    private void initListener() {

        // Maps the two radio ids to mode 1 and mode 2. Any other id leaves ischecked as it was.
        rgSelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {

                    case R.id.rb_kongfu:
                        ischecked = 1;
                        break;

                    case R.id.rb_canhou:
                        ischecked = 2;
                        break;
                }

            }
        });
        // Set after the listener is attached, so a change in selection runs the listener and
        // ischecked becomes 1. If the first button is already checked, ischecked simply keeps its
        // default of 1.
        rgSelector.check(R.id.rb_kongfu);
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

                getAiFenxi();
                break;
        }
    }

    private void getAiFenxi() {
        String trim = edtSugar.getText().toString().trim();
        // The order is: empty text, then unparseable text, then out of range. Each failure shows a
        // toast and sends nothing.
        if (TextUtils.isEmpty(trim)) {
            RxToast.showToastShort("请输入您的血糖值");
        } else {
            double aDouble;
            try {
                // Text that Double.parseDouble rejects shows the toast and returns at once.
                // Accepted forms include "5.6", "7" and ".5".
                aDouble = Double.parseDouble(trim);
            } catch (NumberFormatException e) {
                RxToast.showToastShort("请输入正确的血糖值");
                return;
            }

            // Both ends are inclusive. For example, "0", "33.3" and "33.30" are accepted, while
            // "33.31" is rejected.
            if (aDouble < 0.0 || aDouble > 33.3) {
                RxToast.showToastShort("请输入正确的血糖值");
            } else {

                boolean contains = trim.contains(".");
                boolean contains1 = trim.contains("0");

                //把数据集合
                typeList = new ArrayList<>();

                // Mode 1 sends the first comma-separated code and mode 2 the second. For example,
                // "a,b" in mode 2 sends ["b"]. Mode 2 reads index 1, so it needs at least two
                // codes.
                if (ischecked == 1) {

                    // An empty or null fuctionType leaves typeList empty, and the request is still
                    // sent.
                    if (!TextUtils.isEmpty(fuctionType)) {
                        String[] split = fuctionType.split(",");
                        typeList.add(split[0]);
                    }
                } else if (ischecked == 2) {
                    if (!TextUtils.isEmpty(fuctionType)) {
                        String[] split = fuctionType.split(",");
                        typeList.add(split[1]);
                    }
                }

                valueList = new ArrayList<>();
                // The trimmed text is sent as typed, not the parsed double, so "05.60" goes out as
                // "05.60".
                valueList.add(trim);

                HttpParams params = new HttpParams();
                params.put("byUserId", byUserId);
                params.put("dataSource", "Android");
                // With a list, putUrlParams adds one value per entry under the same key. Here each
                // list holds a single entry.
                params.putUrlParams("funcationType", typeList);
                params.put("location", "");
                params.put("examinationId", "");
                // The caller's own id comes from shared preferences, while byUserId comes from the
                // intent extra.
                params.put("userId", RxSPTool.getString(this,"user_id"));
                params.putUrlParams("valueData", valueList);
                Log.e("TAG","params==77="+params);
                OkGoUtils.normalRequest(Contants.manualInputReport, params, new onNormalRequestListener() {
                    @Override
                    public void onUploadProgress(Progress progress) {

                    }
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Logs the raw response body before it is parsed.
                            Log.e("TAG","re=="+response.body().toString());
                            BloodPressureInPutBean bloodPressureInPutBean = new Gson().fromJson(response.body(), BloodPressureInPutBean.class);
                            String code = bloodPressureInPutBean.getCode();
                            // Only "0" leads to the report screen. Any other code shows the
                            // server's msg text.
                            if (code.equals("0")) {
                                String dataid = bloodPressureInPutBean.getData().getDataid();
                                setData(dataid);
                            } else {
                                String msg = bloodPressureInPutBean.getMsg();
                                RxToast.showToast(msg);

                            }
                        } catch (Exception e) {
                            // Malformed JSON or a missing code or data field lands here, prints
                            // the trace and shows a message.
                            e.printStackTrace();
                            RxToast.showToast("网络异常");

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Called when the request itself fails, as opposed to the server answering
                        // with a non-zero code.
                        RxToast.showToast("网络异常");
                    }
                });

            }


        }

    }

    /**
     * Passes the same bundle keys as the blood pressure screen, but with typeEid "44". The raw
     * fuctionType goes under the "functionType" key. finish() then closes this form.
     */
    private void setData(String dataid) {
        Bundle bundle = new Bundle();
        bundle.putString("reportDataId", dataid);
        bundle.putString("userId", RxSPTool.getString(this, "user_id"));
        bundle.putString("typeEid", "44");
        bundle.putString("functionType", fuctionType);
        RxActivityTool.skipActivity(BloodSugarActivity.this, ReportDetailsMonitoringActivity.class, bundle);
        finish();

    }
}
