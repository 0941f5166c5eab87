/*
 * Shows the profile header and the micro physical examination reports of the user whose id is
 * saved under "user_id" in preferences. initData fetches the list, and a successful response fills
 * the header and passes the reports to setReportList. setReportList builds the adapter and routes
 * row taps to either deletion (after a confirm dialog) or an open screen chosen by report type.
 * Both add buttons ask the server for a new examination id and then open the entry screen.
 * reportList is shared between the fetch, the adapter's click handler and the delete callback, and
 * isRefresh makes onResume reload the list after an add.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.weltedor.shezheng.adapter.MicroPhysicalExaminationListAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AddMicroPhysicalExaminationBean;
import com.weltedor.shezheng.bean.DeleteMicroPhysicalExaminationBean;
import com.weltedor.shezheng.bean.MicroPhysicalExaminationListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.AndroidWorkaround;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.GlideUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.watch.util.DialogUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class AllReportsActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rv_list)
    SwipeRecyclerView rvList;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.iv_no_data_icon)
    ImageView ivNoDataIcon;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.btn_immediately)
    Button btnImmediately;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.iv_user_name)
    ImageView ivUserName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.btn_add_info)
    Button btnAddInfo;
    /**
     * The server's latest report list; the delete callback removes rows from this list by position
     * and then notifies the adapter with the same position.
     */
    private List<MicroPhysicalExaminationListBean.DataBean.ReportListBean> reportList;

    /**
     * A new adapter replaces this one on every fetch that returns a non-empty list; it stays null
     * until such a fetch.
     */
    private MicroPhysicalExaminationListAdapter microPhysicalExaminationListAdapter;
    /**
     * Becomes true after a successful add request, and onResume refetches only while it is true;
     * nothing in this class sets it back to false, so every later resume refetches.
     */
    private boolean isRefresh = false;
    @Override
    public int setContentViewID() {
        return R.layout.activity_all_reports;
    }

    @Override
    public void initView() {
        // AndroidWorkaround adjusts the content view only when the device reports a navigation
        // bar.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }

        // The list scrolls vertically; its adapter is attached later in setReportList, once data
        // arrives.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);//竖向
        rvList.setLayoutManager(manager);
    }

    @Override
    public void initData() {
        getMicroPhysicalExaminationList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the entry screen opened after an add reloads the list so the new report
        // appears.
        if (isRefresh) {
            getMicroPhysicalExaminationList();
        }
    }

    private void getMicroPhysicalExaminationList() {
        HttpParams params = new HttpParams();
        // The add request sends the same preference value as the user id.
        params.put("userId", RxSPTool.getString(this, "user_id"));

        OkGoUtils.progressRequestGet(Contants.getMicroPhysicalExaminationList, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    MicroPhysicalExaminationListBean microPhysicalExaminationListBean = new Gson().fromJson(response.body(), MicroPhysicalExaminationListBean.class);
                    // A code of "0" means success; any other code shows the server's msg as a
                    // toast. A null code throws a NullPointerException, which the catch below
                    // absorbs.
                    if (microPhysicalExaminationListBean.getCode().equals("0")) {
                        MicroPhysicalExaminationListBean.DataBean.UserInfoBean userInfo = microPhysicalExaminationListBean.getData().getUserInfo();

                        String username = userInfo.getUsername();
                        String birthday = userInfo.getBirthday();
                        String picimg = userInfo.getPicimg();

                        // The avatar URL is loaded into the image view as a circle.
                        GlideUtils.getInstance().loadCircleImage(AllReportsActivity.this, picimg, ivUserName);

                        // The age view shows the raw birthday string; no age is calculated from
                        // it.
                        tvAge.setText(birthday);

                        String sex = userInfo.getSex();
                        // 性别:  0女  1男
                        if ("1".equals(sex)) {
                            tvSex.setText("男");
                        } else if ("0".equals(sex)) {
                            tvSex.setText("女");
                        }

                        tvUserName.setText(username);

                        // The list is stored in the field so the delete callback later removes
                        // rows from this same list.
                        reportList = microPhysicalExaminationListBean.getData().getReportList();

                        setReportList(reportList);
                    } else {
                        String msg = microPhysicalExaminationListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    // Parse errors and null fields in the response end here; the stack trace is
                    // printed and the screen keeps what it already showed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Request failures show only a generic network-error toast, and the current
                // contents stay on screen.
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Shows either the list or the no-data panel. A non-empty list gets a fresh adapter, and the
     * row click handler reads type and id from this list at the tapped position.
     */
    private void setReportList(final List<MicroPhysicalExaminationListBean.DataBean.ReportListBean> reportList) {
        if (reportList != null && reportList.size() > 0) {
            rlNoData.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
            microPhysicalExaminationListAdapter = new MicroPhysicalExaminationListAdapter(this, reportList);
            rvList.setAdapter(microPhysicalExaminationListAdapter);
            microPhysicalExaminationListAdapter.notifyDataSetChanged();

            microPhysicalExaminationListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    // The report type is read for every child click, whether it came from the
                    // delete view or the front view.
                    String reportType = reportList.get(position).getReportType();
                    Log.e("TAG", "reportType===" + reportType);
                    switch (view.getId()) {
                        // Deletion goes through a dialog; the listener given to it sends the
                        // delete request with this row's examination id and its position.
                        case R.id.delete_layout:
                            DialogUtils.remindDialog(AllReportsActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    deleteMicroPhysicalExamination(reportList.get(position).getExaminationId(), position);
                                }
                            }, "考虑一下", "确定", "您确定删除该报告吗？");

                            break;

                        case R.id.front_layout:

                            // Type "0" opens the entry screen and type "1" opens the report
                            // screen, each with the examination id under "examinationId"; any
                            // other type does nothing.
                            if ("0".equals(reportType)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("examinationId", reportList.get(position).getExaminationId());
                                RxActivityTool.skipActivity(AllReportsActivity.this, AddPhysicalExaminationInformationActivity.class, bundle);
                            } else if ("1".equals(reportType)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("examinationId", reportList.get(position).getExaminationId());
                                RxActivityTool.skipActivity(AllReportsActivity.this, MedicalExaminationReportActivity.class, bundle);
                            }

                            break;
                        default:
                            break;
                    }
                }
            });

        } else {
            // A null or empty list shows the no-data panel, whose button starts an add.
            rlNoData.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the examination id to the delete endpoint. On success it removes the row at position
     * from reportList and updates the adapter to match.
     */
    private void deleteMicroPhysicalExamination(String examinationId, final int position) {
        HttpParams params = new HttpParams();
        params.put("examinationId", examinationId);

        Log.e("TAG", "删除报告params===" + params);
        Log.e("TAG", "url====" + Contants.deleteMicroPhysicalExamination);

        OkGoUtils.progressRequest(Contants.deleteMicroPhysicalExamination, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    DeleteMicroPhysicalExaminationBean deleteMicroPhysicalExaminationBean = new Gson().fromJson(response.body(), DeleteMicroPhysicalExaminationBean.class);
                    if (deleteMicroPhysicalExaminationBean.getCode().equals("0")) {
                        // For example, deleting position 1 of 4 leaves 3 items:
                        // notifyItemRemoved(1) removes the row and notifyItemRangeChanged(1, 3)
                        // rebinds the rows from index 1 onward, so their click positions match the
                        // list again.
                        reportList.remove(position);
                        microPhysicalExaminationListAdapter.notifyItemRemoved(position);
                        //删除后要更新之后每个item的位置
                        microPhysicalExaminationListAdapter.notifyItemRangeChanged(position, reportList.size());
                        // When the last report is deleted, the screen switches to the no-data
                        // panel, the same way setReportList does for an empty list.
                        if (reportList.isEmpty()) {
                            rlNoData.setVisibility(View.VISIBLE);
                            rlList.setVisibility(View.GONE);
                        }

                        RxToast.showToast("删除成功");

                    } else {
                        String msg = deleteMicroPhysicalExaminationBean.getMsg();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.btn_immediately, R.id.btn_add_info})
    public void onViewClicked(View view) {
        // The empty-state button and the header button both lead to the same add request.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_immediately:
                //立即添加
                getAddMicroPhysicalExamination();
                break;
            case R.id.btn_add_info:
                //添加体检报告
                getAddMicroPhysicalExamination();
                break;
        }
    }

    /**
     * Asks the server to create a new examination record for the stored user; the response data is
     * the new examination id, and the entry screen is opened with it.
     */
    private void getAddMicroPhysicalExamination() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));

        OkGoUtils.progressRequest(Contants.getAddMicroPhysicalExamination, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AddMicroPhysicalExaminationBean addMicroPhysicalExaminationBean = new Gson().fromJson(response.body(), AddMicroPhysicalExaminationBean.class);
                    if (addMicroPhysicalExaminationBean.getCode().equals("0")) {
                        // The flag is set before leaving the screen so that onResume reloads the
                        // list when the user comes back.
                        isRefresh = true;
                        String examinationId = addMicroPhysicalExaminationBean.getData();

                        Bundle bundle = new Bundle();
                        bundle.putString("examinationId", examinationId);

                        // This opens the same entry screen used for type "0" reports, passing the
                        // new id under the same "examinationId" key.
                        RxActivityTool.skipActivity(AllReportsActivity.this, AddPhysicalExaminationInformationActivity.class, bundle);
                    } else {
                        String msg = addMicroPhysicalExaminationBean.getMsg();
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
