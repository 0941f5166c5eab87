/*
 * Lists the current user's report records and opens the report details screen for a tapped record.
 * initView sets up a vertical list whose empty view retries the load. initData requests the
 * records for the openId saved under "user_id", with recordType 0. On code "0" the parsed records
 * replace dataList and go to the adapter; any other code shows the server's msg.
 */
package com.weltedor.shezheng.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.paizheng.ReportDetailsActivity;
import com.weltedor.shezheng.adapter.DiagnosereportAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.BaoGaoListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class DiagnosereportActivity extends BaseActivity {
    @BindView(R.id.rl_diagnose_recyclerview)
    RecyclerView rldiagnoserecyclerview;

    private DiagnosereportAdapter diagnosereportAdapter;
    /**
     * The click listener reads rows from this field, so initData hands the adapter the same list
     * it assigns here to keep positions matching what is on screen.
     */
    private List<BaoGaoListBean> dataList = new ArrayList<>();

    @Override
    public int setContentViewID() {
        return R.layout.diagnose_report_activity;
    }

    @Override
    public void initView() {
        setStatusBar();
        rldiagnoserecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        diagnosereportAdapter = new DiagnosereportAdapter(this, dataList);
        rldiagnoserecyclerview.setAdapter(diagnosereportAdapter);
        diagnosereportAdapter.setEmptyView(getEmptyView(this));
        diagnosereportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DiagnosereportActivity.this, ReportDetailsActivity.class);
                // ReportDetailsActivity receives the record's questioningsymptoms value under
                // disName, with save set to false; no record id is passed.
                intent.putExtra("disName", dataList.get(position).getQuestioningsymptoms());
                intent.putExtra("save", false);
                startActivity(intent);
            }
        });
    }

    protected View getEmptyView(Activity activity) {
        // Inflating without a parent leaves the view with no layout params of its own, so they are
        // set to fill the list and make the whole area tappable.
        View view = activity.getLayoutInflater().inflate(R.layout.view_load_error, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view repeats the whole request, which is how the user retries
                // after a failure or an empty result.
                initData();
            }
        });
        return view;
    }


    @Override
    public void initData() {
        HttpParams params = new HttpParams();
        ///接参数
        params.put("openId", RxSPTool.getString(this,"user_id"));
        params.put("recordType", 0);
        OkGoUtils.progressRequest(Contants.photoRecord, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                if (jsonObject.getString("code").equals("0")) {
                    // Replaces the list object rather than refilling the old one; see the note on
                    // dataList.
                    dataList = JSONObject.parseArray(jsonObject.getString("data"), BaoGaoListBean.class);
                    diagnosereportAdapter.setNewData(dataList);
                } else {
                    RxToast.showToast(jsonObject.getString("msg"));
                }

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));

            }
        });
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
