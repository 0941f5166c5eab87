/*
 * Takes one serum uric acid value typed by the user, checks that it is a number from 0 up to but
 * not including 10000, and submits it as a manual report. On a code "0" reply it opens the report
 * detail screen for the returned data id and closes itself. byUserId and fuctionType come from the
 * launching intent. Both are sent with the value, and fuctionType is also passed on to the detail
 * screen.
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

public class SerumUricAcidActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.ll_niaosuan)
    LinearLayout llNiaosuan;
    @BindView(R.id.tv_niaosuan)
    EditText tvNiaosuan;
    @BindView(R.id.btn_zhinengfenxi)
    Button btnZhinengfenxi;
    private String typeName;
    private String byUserId;
    private String uid;
    private String fuctionType;

    @Override
    public int setContentViewID() {
        return R.layout.activity_serum_uric_acid;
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
     * Empty input shows a toast. Input that does not parse as a double, or parses outside 0 to
     * 9999.99…, also shows a toast. For example, "8.5" passes, "-1", "10000" and "abc" are
     * rejected, and "1e3" passes as 1000.
     */
    private void getAiFenXi() {
        String niaosuan = tvNiaosuan.getText().toString().trim();
        if (TextUtils.isEmpty(niaosuan)) {
            RxToast.showToastShort("请输入您的尿酸值");
            return;
        }
        try {
            if (Double.parseDouble(niaosuan)<0||Double.parseDouble(niaosuan)>=10000){
                RxToast.showToastShort("请输入正确的尿酸值");
                return;
            }
        } catch (NumberFormatException e) {
            RxToast.showToastShort("请输入正确的尿酸值");
            return;
        }
        // The function type and the value each go as a one-entry list through putUrlParams, while
        // the other fields go through put.
        ArrayList<String> list = new ArrayList<>();
        list.add(fuctionType);
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add(niaosuan);
        HttpParams params = new HttpParams();
        params.put("byUserId", byUserId);
        params.put("dataSource", "Android");
        params.putUrlParams("funcationType", list);
        // location and examinationId are always sent as empty strings.
        params.put("location", "");
        params.put("examinationId", "");
        params.put("userId", RxSPTool.getString(this, "user_id"));
        params.putUrlParams("valueData", dataList);
        Log.e("TAG", "params==77=" + params);
        // A code "0" reply passes the new data id to setData. Any other code shows the server's
        // msg. Parse exceptions are only printed, and a network error shows a generic toast.
        OkGoUtils.normalRequest(Contants.manualInputReport, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    BloodPressureInPutBean bloodPressureInPutBean = gson.fromJson(response.body(), BloodPressureInPutBean.class);
                    if (bloodPressureInPutBean.getCode().equals("0")) {
                        String dataid = bloodPressureInPutBean.getData().getDataid();
                        setData(dataid);
                    } else {
                        String msg = bloodPressureInPutBean.getMsg();
                        RxToast.showToast(msg);
                    }
                }catch (Exception e){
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
     * typeEid is fixed at "46" for this screen. The activity finishes after opening the detail
     * screen, so going back does not return to the input form.
     */
    private void setData(String dataid) {
        Bundle bundle=new Bundle();
        bundle.putString("reportDataId", dataid);
        bundle.putString("userId", RxSPTool.getString(SerumUricAcidActivity.this,"user_id"));
        bundle.putString("typeEid", "46");
        bundle.putString("functionType", fuctionType);
        RxActivityTool.skipActivity(SerumUricAcidActivity.this,
                ReportDetailsMonitoringActivity.class, bundle);
        finish();

    }
}
