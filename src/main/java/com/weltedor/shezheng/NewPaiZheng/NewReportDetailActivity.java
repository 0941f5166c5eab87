/*
 * Shows a photo-diagnosis report in two steps. initView splits disname into the 证 and 病 headers.
 * initData then sends aild and the unsplit disname as a type-107 request and writes the first
 * returned entry's value into tv_content. Both steps share only the two fields read from the
 * intent.
 */
package com.weltedor.shezheng.NewPaiZheng;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.JiBingReportBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.FastJsonUtil;
import com.weltedor.shezheng.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Report detail of a photo diagnosis (opened with aild and disname "证@病"): the 证, the 病 and the
 * report text NEWROBOT5 answers for type 107, asked as NewReportResultActivity asks it.
 */
public class NewReportDetailActivity extends BaseActivity {

    private String disname;
    private String aild;

    @Override
    public int setContentViewID() {
        return R.layout.activity_new_report_detail;
    }

    @Override
    public void initView() {
        setStatusBar();
        disname = getIntent().getStringExtra("disname");
        aild = getIntent().getStringExtra("aild");
        // For example, "A@B" shows A and B, and "A" with no "@" shows A in both views. With
        // "A@B@C", only B reaches the 病 view.
        String[] split = disname.split("@");
        ((TextView) findViewById(R.id.tv_zheng)).setText(split[0]);
        ((TextView) findViewById(R.id.tv_bing)).setText(split.length > 1 ? split[1] : disname);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "107");
        map.put("system", aild);
        // The full "证@病" text is sent, not the split parts.
        map.put("dis", disname);
        OkGoUtils.normalRequest(Contants.NEWROBOT5, this, new Gson().toJson(map), new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JiBingReportBean jiBingReportBean = FastJsonUtil.json2Bean(response.body(), JiBingReportBean.class);
                    // Success here is code 0, not the 200 that FlowTypeActivity checks. Any other
                    // code gets the generic network toast. Only data[0] is shown, and an empty
                    // data list throws into the catch below, leaving the content text unchanged.
                    if (jiBingReportBean.getCode() == 0) {
                        ((TextView) findViewById(R.id.tv_content)).setText(jiBingReportBean.getData().get(0).getValue());
                    } else {
                        RxToast.showToast("网络异常");
                    }
                } catch (Exception e) {
                    // Parse failures are only printed; the screen keeps its headers and an empty
                    // report.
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
