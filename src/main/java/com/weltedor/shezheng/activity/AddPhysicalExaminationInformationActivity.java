/*
 * Screen that lists the measurement items of one physical examination, identified by the
 * examinationId extra, and submits them. getMicroPhysicalExaminationDetails sends the trimmed
 * search text, examinationId and the stored user id. A reply with code "0" goes to
 * setIntelligenceReportList, which collects the non-empty row ids into idList, rebuilds the
 * adapter and wires each row click to one of three entry screens chosen by the row's fucationType.
 * Tapping a row sets isRefresh, so the list reloads in onResume on return. The submit button posts
 * idList with examinationId and the user id, and finishes the screen on success.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.AddMeasureDataActivity;
import com.weltedor.shezheng.activity.firsthomepage.OtherTypeAddVoiceActivity;
import com.weltedor.shezheng.adapter.MicroPhysicalExaminationDetailsAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.MicroPhysicalExaminationDetailsBean;
import com.weltedor.shezheng.bean.MicroPhysicalExaminationSubmitBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：添加体检信息
 */

public class AddPhysicalExaminationInformationActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rv_measure_list)
    RecyclerView rvMeasureList;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_one)
    RelativeLayout llOne;
    @BindView(R.id.tl_refresh)
    TwinklingRefreshLayout tlRefresh;
    @BindView(R.id.edt_search_content)
    EditText edtSearchContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    private String examinationId;
    /**
     * Recreated on every non-empty load. An empty load keeps the existing instance and only clears
     * its data.
     */
    private MicroPhysicalExaminationDetailsAdapter adapter;
    /**
     * Reused by the first two click branches. The third branch builds its own local Bundle.
     */
    private Bundle bundle;
    /**
     * Starts false, so onResume skips reloading until a row has been tapped. Nothing in this class
     * resets it, so after the first tap every resume reloads.
     */
    private boolean isRefresh = false;
    /**
     * Holds the ids of the rows currently shown and is submitted as dataIdList. It is rebuilt on
     * every successful load.
     */
    private ArrayList<String> idList = new ArrayList<>();


    @Override
    public int setContentViewID() {
        return R.layout.activity_add_physical_examination_information;
    }

    @Override
    public void initView() {
        setStatusBar();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMeasureList.setLayoutManager(layoutManager);
        // Read once here and reused by every load, by submit and by each row-click Bundle. A
        // missing extra leaves it null.
        examinationId = getIntent().getStringExtra("examinationId");
        tlRefresh.setHeaderView(new SinaRefreshView(this));
        tlRefresh.setBottomView(new LoadingView(this));
        tlRefresh.setEnableLoadmore(true);
        tlRefresh.setEnableRefresh(true);
        // Pull-to-refresh reruns the same details request with the current search text. Load-more
        // requests nothing and only closes the footer after 2000 ms.
        tlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {

                getMicroPhysicalExaminationDetails();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });


    }

    @Override
    public void initData() {

        getMicroPhysicalExaminationDetails();
        edtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload and consumes the event.
                // Other actions return false so that default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){

                    getMicroPhysicalExaminationDetails();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isRefresh){

            getMicroPhysicalExaminationDetails();
        }
    }

    private void getMicroPhysicalExaminationDetails() {
        HttpParams httpParams = new HttpParams();
        // The search text is trimmed, so a field holding only spaces sends empty content.
        httpParams.put("content", edtSearchContent.getText().toString().trim());
        httpParams.put("examinationId", examinationId);
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));

        Log.e("TAG", "params===" + httpParams);

        OkGoUtils.progressRequestGet(Contants.getMicroPhysicalExaminationDetails,this, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                try {
                    // A malformed body or missing code throws here. The catch only prints it,
                    // leaving the rows and the refresh indicators as they were.
                    MicroPhysicalExaminationDetailsBean microPhysicalExaminationDetailsBean = new Gson().fromJson(response.body(),MicroPhysicalExaminationDetailsBean.class);
                    String code = microPhysicalExaminationDetailsBean.getCode();
                    // The code is compared as a string with "0". Any other value shows the
                    // server's msg and leaves the current rows unchanged.
                    if(code.equals("0")){

                        List<MicroPhysicalExaminationDetailsBean.DataBean.IntelligenceReportListBean> intelligenceReportList = microPhysicalExaminationDetailsBean.getData().getIntelligenceReportList();
                        setIntelligenceReportList(intelligenceReportList);

                    }else{
                        String msg = microPhysicalExaminationDetailsBean.getMsg();
                        RxToast.showToast(msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                // Both indicators are closed whichever gesture started the request. tlRefresh is
                // checked for null before use.
                if(tlRefresh!=null){
                    tlRefresh.finishRefreshing();
                    tlRefresh.finishLoadmore();
                }
                RxToast.showToast("网络异常");
            }
        });
    }

    private void setIntelligenceReportList(final List<MicroPhysicalExaminationDetailsBean.DataBean.IntelligenceReportListBean> intelligenceReportList) {
        // A null or empty list clears the rows and idList.
        if(tlRefresh!=null){
            // The indicators are stopped first, so they end even when the list is empty and the
            // method returns early.
            tlRefresh.finishRefreshing();
            tlRefresh.finishLoadmore();
        }
        if(intelligenceReportList==null || intelligenceReportList.size()==0){
            idList.clear();
            if(adapter!=null){
                // setNewData(null) empties the existing adapter. If no adapter exists yet, there
                // is nothing on screen to clear.
                adapter.setNewData(null);
            }
            return;
        }
        if(intelligenceReportList!=null && intelligenceReportList.size()>0){

            /**
             * 清空idList
             */

            idList.clear();
            // Only non-empty ids are kept, so idList can be shorter than the row list. For
            // example, rows with ids "a", "" and "b" give [a, b].
            for (int i = 0; i <intelligenceReportList.size() ; i++) {

                String id = intelligenceReportList.get(i).getId();
                if(!TextUtils.isEmpty(id)){

                    idList.add(id);
                }
            }


            // A new adapter is attached on each load rather than the old one being updated. The
            // click listener below captures this load's list, so position indexes into it.
            adapter = new MicroPhysicalExaminationDetailsAdapter(this,intelligenceReportList);
            rvMeasureList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    MicroPhysicalExaminationDetailsBean.DataBean.IntelligenceReportListBean intelligenceReportListBean = intelligenceReportList.get(position);
                    String fucationType = intelligenceReportListBean.getFucationType();
                    String unit = intelligenceReportListBean.getUnit();
                    String dataType = intelligenceReportListBean.getDataType();
                    String name = intelligenceReportListBean.getName();
                    String remark = intelligenceReportListBean.getRemark();
                    intelligenceReportListBean.getDataString();

                    // Set before navigating so that onResume reloads the list when this screen
                    // comes back to the front.
                    isRefresh = true;

                    // This matches the whole string exactly. A row whose fucationType is "10001"
                    // alone falls through to the last branch.
                    if("10001,10002".equals(fucationType)){

                        bundle = new Bundle();
                        bundle.putString("functionType",fucationType);
                        // All three branches send jumpType "1" along with examinationId.
                        bundle.putString("jumpType","1");
                        bundle.putString("unit",unit);
                        bundle.putString("examinationId",examinationId);
                        RxActivityTool.skipActivity(AddPhysicalExaminationInformationActivity.this, AddMeasureDataActivity.class,bundle);

                    }else if("10006,10007".equals(fucationType)){

                        bundle = new Bundle();
                        bundle.putString("functionType",fucationType);
                        bundle.putString("unit",unit);
                        bundle.putString("examinationId",examinationId);
                        bundle.putString("jumpType","1");
                        RxActivityTool.skipActivity(AddPhysicalExaminationInformationActivity.this, OtherTypeAddVoiceActivity.class,bundle);


                    }else{

                        // Only this branch also passes the item name, the remark as intervalValue,
                        // and dataType.
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("functionType",fucationType);
                        bundle1.putString("unit",unit);
                        bundle1.putString("jumpType","1");
                        bundle1.putString("typeName",name);
                        bundle1.putString("examinationId",examinationId);
                        bundle1.putString("intervalValue",remark);//参考值
                        bundle1.putString("dataType",dataType);//类型 数据
                        RxActivityTool.skipActivity(AddPhysicalExaminationInformationActivity.this, OtherTypesMeasurementActivity.class,bundle1);

                    }

                }
            });

        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * rl_search_layout is not one of the bound fields. Clicking it reloads the list, just as the
     * keyboard search action does.
     */
    @OnClick({R.id.rl_back, R.id.btn_submit,R.id.rl_search_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_submit:

                // This submits the ids of the rows shown at the last load.
                getMicroPhysicalExaminationSubmit();
                break;
            case R.id.rl_search_layout:
                getMicroPhysicalExaminationDetails();
                break;

        }
    }


    /**
     * Handles the reply the same way as the details request, but filters only by search text and
     * user id, with no examinationId. It also feeds setIntelligenceReportList, so it replaces
     * idList and the rows.
     */
    private void getIntelligenceReportList(String searchContent) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("content", searchContent);
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        Log.e("TAG", "搜索params===" + httpParams);
        OkGoUtils.progressRequest(Contants.getIntelligenceReportList,this, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                try {
                    MicroPhysicalExaminationDetailsBean microPhysicalExaminationDetailsBean = new Gson().fromJson(response.body(),MicroPhysicalExaminationDetailsBean.class);
                    String code = microPhysicalExaminationDetailsBean.getCode();
                    if(code.equals("0")){


                        List<MicroPhysicalExaminationDetailsBean.DataBean.IntelligenceReportListBean> intelligenceReportList = microPhysicalExaminationDetailsBean.getData().getIntelligenceReportList();
                        setIntelligenceReportList(intelligenceReportList);

                    }else{
                        String msg = microPhysicalExaminationDetailsBean.getMsg();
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



    //体检报告提交
    private void getMicroPhysicalExaminationSubmit() {
        HttpParams httpParams = new HttpParams();

        // putUrlParams adds dataIdList as URL parameters, one value per id held in idList.
        httpParams.putUrlParams("dataIdList", idList);
        httpParams.put("examinationId",examinationId);
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        Log.e("TAG", "提交报告params==" + httpParams);

        OkGoUtils.progressRequest(Contants.getMicroPhysicalExaminationSubmit,this, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                try {
                    // A body that fails to parse is only printed. No message is shown and the
                    // screen stays open.
                    MicroPhysicalExaminationSubmitBean microPhysicalExaminationSubmitBean = new Gson().fromJson(response.body(),MicroPhysicalExaminationSubmitBean.class);
                    String code = microPhysicalExaminationSubmitBean.getCode();
                    // Only a code of "0" finishes the screen. Otherwise the msg is shown, the
                    // screen stays open and the user can submit again.
                    if(code.equals("0")){

                        RxToast.showToast("提交成功");
                        finish();
                    }else{
                        String msg = microPhysicalExaminationSubmitBean.getMsg();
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
}
