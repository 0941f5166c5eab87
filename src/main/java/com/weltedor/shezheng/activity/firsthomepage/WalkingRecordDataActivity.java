/*
 * Lists the step records stored in the local database and lets the user upload a single day to the
 * server. initData opens the database if needed, loads every StepData into the adapter, and on an
 * item child click records which button and record were hit. uploadSportData then wraps that day
 * in a one-element list, and getAddMovementSteps sends it. On response code "0" that row's button
 * is disabled and the record is flagged as uploaded and saved. btnUpload and uploadingStep are
 * shared fields overwritten on each click, so the request copies them first.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.adapter.SportRecordDataAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.AddSportListBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.AddSportListSuccessBean;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.stepcount.bean.StepData;
import com.weltedor.shezheng.stepcount.utils.DbUtils;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动记录
 */
public class WalkingRecordDataActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rv_history_list)
    RecyclerView rvHistoryList;
    private SportRecordDataAdapter adapter;
    /**
     * Holds the same list object passed to the adapter, so positions in the click callback index
     * into it directly.
     */
    private List<StepData> stepDatas;
    private Button btnUpload;
    /**
     * Record of the row clicked most recently; read once when the request is built.
     */
    private StepData uploadingStep;
    /**
     * Request payload reused between uploads; it holds at most one bean at a time.
     */
    private List<AddSportListBean> addSportListBeanList=new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int setContentViewID() {
        return R.layout.activity_walking_record_data;
    }

    @Override
    public void initView() {
        setStatusBar();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistoryList.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        if (DbUtils.getLiteOrm() == null) {
            DbUtils.createDb(this, "jingzhi");
        }
        // getQueryAll returns every stored day; no sorting or filtering is applied here.
        stepDatas = DbUtils.getQueryAll(StepData.class);
        adapter = new SportRecordDataAdapter(this, stepDatas);
        rvHistoryList.setAdapter(adapter);
        //上传某一天的数据
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child view is searched for the upload button; findViewById also
                // matches the view itself when its id is btn_upload.
                btnUpload = view.findViewById(R.id.btn_upload);
                String stepCount = stepDatas.get(position).getStep();
                String addTime = stepDatas.get(position).getToday();
                uploadingStep = stepDatas.get(position);
                uploadSportData(stepCount,addTime);

            }
        });



    }
    private void uploadSportData(String stepCount, String addTime) {

        AddSportListBean addSportListBean=new AddSportListBean();
        addSportListBean.setUserId(RxSPTool.getString(this,"user_id"));
        addSportListBean.setSteps(stepCount);
        addSportListBean.setSportsType("pedometer");
        addSportListBean.setSource(1);
        addSportListBean.setSportTime("");
        // Only the day string is stored, so midnight is appended to form a full timestamp, e.g.
        // "D" becomes "D 00:00:00".
        addSportListBean.setAddTime(addTime+" 00:00:00");
        // The list is emptied before each add, so each upload sends only this record.
        addSportListBeanList.clear();
        addSportListBeanList.add(addSportListBean);
        getAddMovementSteps();
                    }


    private void getAddMovementSteps() {

        // The list is serialized as a JSON array even for a single record and sent as one form
        // parameter.
        String json = new Gson().toJson(addSportListBeanList);
        // Copies of the shared fields are captured so a later click cannot redirect this response
        // to another row's button or record.
        final Button button = btnUpload;
        final StepData stepData = uploadingStep;
        HttpParams params=new HttpParams();
        params.put("movementStepsRequestVo",json);
        Log.e("TAG", "params===" + params);
        OkGoUtils.normalRequest(Contants.addMovementSteps, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AddSportListSuccessBean addSportListSuccessBean=new Gson().fromJson(response.body(),AddSportListSuccessBean.class);
                    if (addSportListSuccessBean.getCode().equals("0")){
                        String data = addSportListSuccessBean.getData();
                        RxToast.showToast(data);
                        // Relabels the button of the row that sent this request, and marks that day uploaded.
                        button.setText("已上传");
                        button.setEnabled(false);
                        stepData.setUpload(true);
                        // The whole list is written back, not just the changed record.
                        DbUtils.updateALL(stepDatas);
                    }else {
                        String msg = addSportListSuccessBean.getMsg();
                        RxToast.showToast(msg);
                    }
                }catch (Exception e){
                    // A parse failure only logs; the row stays uploadable and no toast appears.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        // Drops any leftover payload before closing.
        if(addSportListBeanList!=null&&addSportListBeanList.size()>0){
            addSportListBeanList.clear();
        }
        finish();
    }
}
