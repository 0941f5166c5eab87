/*
 * Shows one project, picked by the "projectId" intent extra, and walks the user through the steps
 * needed to take it on. Each resume runs a chain of requests: organization check, then real-name
 * check, then the project details and the user's undertake state together. A failed check sends
 * the user to the matching setup screen. A separate project-type list fills two index-aligned
 * lists, which setDetailsData uses to turn the type code into a display name. The details response
 * also stores `status`, which decides whether the task-information row opens the task list, and
 * `projectName`, which is passed on to that list.
 */
package com.weltedor.shezheng.activity.housekeeper;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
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
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.HouseKeepeHomePageBean;
import com.weltedor.shezheng.bean.IsRealNameBean;
import com.weltedor.shezheng.bean.ProjectDetailsListBean;
import com.weltedor.shezheng.bean.UndertakProjectBean;
import com.weltedor.shezheng.bean.UserHasOrganizationBean;
import com.weltedor.shezheng.bean.UserUnderTakeProjectBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目详情
 */
public class ProjectDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.tv_pulish_time)
    TextView tvPulishTime;
    @BindView(R.id.tv_undertake_project)
    TextView tvUndertakeProject;
    @BindView(R.id.tv_project_week)
    TextView tvProjectWeek;
    @BindView(R.id.tv_task_information)
    TextView tvTaskInformation;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_undertake_project)
    RelativeLayout rlUndertakeProject;
    @BindView(R.id.rl_task_information)
    RelativeLayout rlTaskInformation;
    @BindView(R.id.tv_detail_descrbe)
    TextView tvDetailDescrbe;
    @BindView(R.id.tv_project_initiator)
    TextView tvProjectInitiator;
    @BindView(R.id.tv_academic_service_provider)
    TextView tvAcademicServiceProvider;
    @BindView(R.id.tv_tripartite_participation)
    TextView tvTripartiteParticipation;
    @BindView(R.id.tv_type_of_acceptor)
    TextView tvTypeOfAcceptor;
    @BindView(R.id.tv_age_requirements)
    TextView tvAgeRequirements;
    @BindView(R.id.tv_bj_requirements)
    TextView tvBjRequirements;
    @BindView(R.id.tv_xian1)
    TextView tvXian1;
    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.tv_xian2)
    TextView tvXian2;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.tv_xian3)
    TextView tvXian3;
    @BindView(R.id.iv_img3)
    ImageView ivImg3;
    @BindView(R.id.iv_img4)
    ImageView ivImg4;
    @BindView(R.id.iv_task_pic)
    ImageView ivTaskPic;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_contract_pic)
    ImageView ivContractPic;
    /**
     * Read once in initView from the "projectId" intent extra and sent with every project-specific
     * request and every screen launched from here; it is null if the extra is missing.
     */
    private String projectId;
    /**
     * Reused holder for extras when launching ContractListActivity or TaskListActivity; a fresh
     * Bundle is built before each launch.
     */
    private Bundle bundle;
    /**
     * Set only by setDetailsData, so it is null until the details response has arrived;
     * TaskListActivity receives whatever value it holds at click time.
     */
    private String projectName;
    /**
     * Raw project-type groups from the last list response, kept only after a "0" code.
     */
    private List<HouseKeepeHomePageBean.DataBean> dataList;
    /**
     * Parallel to projectIdentificationList: index i in both lists comes from the same
     * project-type entry, so a code found at index i in one is shown with the name at index i in
     * the other.
     */
    private List<String> projectNameList;
    private List<String> projectIdentificationList;
    /**
     * Project status from the details response. "0" blocks the task screen with a toast, "1" opens
     * it, and null or any other value makes the task row do nothing.
     */
    private String status;

    @Override
    public int setContentViewID() {
        return R.layout.activity_project_details;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Must happen before any request, because getProjectDetails, getUserUnderTakeProject and
        // getCjProject all send this value.
        projectId = getIntent().getStringExtra("projectId");
        Log.e("TAG","projectId=chua=="+projectId);
    }

    @Override
    public void initData() {
        getListData();
    }

    @Override
    protected void onResume() {
        // The whole check chain runs again on every resume. A user sent off to fill in their
        // background or sign electronically gets the details reloaded and the progress views
        // refreshed on return.
        super.onResume();
        verifyUserHasOrganization();
        // The type list is requested again as well, so the type-code-to-name lists are refreshed;
        // setListNameData rebuilds them from scratch, so entries are not duplicated.
        getListData();
    }

    /**
     * 查看用户是否完成实名认证接口
     */
    private void getVerifyUserRealName() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        // Second link of the chain, reached only after the organization check returns code "0".
        OkGoUtils.normalRequest(Contants.verifyUserRealNameAuthentication, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    IsRealNameBean isRealNameBean = new Gson().fromJson(response.body(), IsRealNameBean.class);
                    // A null code throws here. The catch below then only logs it, leaving the
                    // screen as it was with no redirect.
                    if (isRealNameBean.getCode().equals("0")) {
                        // Code "0" means real-name verification is done: the first progress line
                        // turns green and the second step icon shows as selected.
                        tvXian1.setBackgroundColor(Color.parseColor("#00d8a0"));
                        ivImg2.setImageResource(R.mipmap.project_select);

                        // Both requests go out at once and their callbacks may arrive in either
                        // order; each one only updates its own views, so neither depends on the
                        // other.
                        getProjectDetails();
                        getUserUnderTakeProject();
                    } else {
                        tvXian1.setBackgroundColor(Color.parseColor("#ff0000"));
                        ivImg2.setImageResource(R.mipmap.project_center);
                        // Not verified: the user is sent to ElectronicSigningActivity and this
                        // screen is closed. Returning to the project means opening it again,
                        // unlike the organization branch below.
                        RxActivityTool.skipActivity(ProjectDetailsActivity.this, ElectronicSigningActivity.class);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    /**
     * 查看接口 用户是否已完成专业背景填写
     */
    private void verifyUserHasOrganization() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        // First link of the chain. Only code "0" moves on to the real-name check; any other code
        // redirects and stops the chain.
        OkGoUtils.normalRequest(Contants.verifyUserHasOrganization, params, new
                onNormalRequestListener() {
                    @Override
                    public void onUploadProgress(Progress progress) {

                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            UserHasOrganizationBean userHasOrganizationBean = new Gson().fromJson(response.body(), UserHasOrganizationBean.class);
                            if (userHasOrganizationBean.getCode().equals("0")) {
                                getVerifyUserRealName();
                            } else {
                                // This screen is not finished here, so coming back resumes it and
                                // runs the checks again.
                                RxActivityTool.skipActivity(ProjectDetailsActivity.this, ProfessionalBackgroundActivity.class);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        RxToast.showToast(getString(R.string.scoket_error));
                    }
                });
    }

    /*
     * 首页项目列表
     * */
    private void getListData() {
        HttpParams params = new HttpParams();
        // Sent with no parameters; it fetches the project-type groups that give the type codes
        // their display names.
        OkGoUtils.normalRequest(Contants.getMedicalHousekeeperList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    HouseKeepeHomePageBean houseKeepeHomePageBean = new Gson().fromJson(response.body(), HouseKeepeHomePageBean.class);

                    String code = houseKeepeHomePageBean.getCode();
                    if (code.equals("0")) {
                        dataList = houseKeepeHomePageBean.getData();
                        // Only a "0" response rebuilds the lookup lists. On an error code they
                        // keep their previous contents, or stay null on the first load, and the
                        // type label is then left unset.
                        setListNameData(dataList);
                    } else {
                        String msg = houseKeepeHomePageBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    /**
     * 将项目名称 项目标识放进集合里面
     *
     * @param list
     */
    private void setListNameData(List<HouseKeepeHomePageBean.DataBean> list) {
        // The lists are recreated on every call, so an empty or null response leaves two empty
        // lists rather than stale entries.
        projectNameList = new ArrayList<>();
        projectIdentificationList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            if (list != null && list.size() > 0) {
                // Flattens the nested structure in order. For example, groups holding 2 and 1 type
                // entries give lists of size 3, with the first group's entries at indices 0 and 1
                // and the second group's entry at index 2.
                for (int i = 0; i < list.size(); i++) {
                    List<HouseKeepeHomePageBean.DataBean.TwygjProjecttypeDOBean> twygjProjecttypeDO = list.get(i).getTwygjProjecttypeDO();
                    // A group with a null type list throws here. The exception is caught and
                    // logged in getListData's callback, and the lists keep only the entries added
                    // before it.
                    for (int j = 0; j < twygjProjecttypeDO.size(); j++) {
                        String projectName = twygjProjecttypeDO.get(j).getProjectName();
                        String projectIdentification = twygjProjecttypeDO.get(j).getProjectIdentification();
                        projectNameList.add(projectName);
                        projectIdentificationList.add(projectIdentification);
                    }

                }
            }
        }
    }

    /**
     * 医药管家项目详情
     */
    private void getProjectDetails() {
        HttpParams params = new HttpParams();
        params.put("projectId", projectId);
        // The user id is read from shared preferences under "user_id", the same key used by every
        // request in this screen.
        params.put("userId", RxSPTool.getString(ProjectDetailsActivity.this, "user_id"));
        Log.e("TAG", "params======" + params);
        OkGoUtils.normalRequest(Contants.getProjectDetail, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ProjectDetailsListBean projectDetailsListBean = new Gson().fromJson(response.body(),
                            ProjectDetailsListBean.class);
                    String code = projectDetailsListBean.getCode();
                    if (code.equals("0")) {
                        // `status` is stored before the views are filled, so the task-information
                        // click uses the server's latest value once this callback has run.
                        status = projectDetailsListBean.getData().getStatus();
                        ProjectDetailsListBean.DataBean.TWygjProjectDOBean tWygjProjectDO = projectDetailsListBean.getData().getTWygjProjectDO();
                        setDetailsData(tWygjProjectDO);
                    } else {
                        String msg = projectDetailsListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    /**
     * Copies the project fields into the bound views; a null project object leaves every view
     * untouched.
     */
    private void setDetailsData(ProjectDetailsListBean.DataBean.TWygjProjectDOBean data) {
        if (data != null) {
            String projectCreatTime = data.getProjectCreatTime();//创建时间
            String projectEndTime = data.getProjectEndTime();//项目结束时间
            String projectInitator = data.getProjectInitator();//项目发起者
            String projectMessage = data.getProjectMessage();//项目描述
            projectName = data.getProjectName();//项目名称
            String projectPartnerAge = data.getProjectPartnerAge();//承接方年龄
            String projectPartnerProfession = data.getProjectPartnerProfession();//承接方专业
            String projectPartnerType = data.getProjectPartnerType();//承接方类型
            data.getProjectProductCode();//医药产品编号
            data.getProjectProductDosageform();//医药产品剂型
            data.getProjectProductName();//医药产品名称
            data.getProjectProductSpecification();//医药产品规格
            data.getProjectSecverCity();//服务方城市
            data.getProjectSecverCounty();//服务方区县
            String projectSecverProvince = data.getProjectSecverProvince();//服务方省份
            String projectServerCompany = data.getProjectServerCompany();//服务方公司名称
            String projectStartTime = data.getProjectStartTime(); //项目开始时间
            String projectThirdJoin = data.getProjectThirdJoin(); //是否需要医药公司参与
            String projectType = data.getProjectType();//项目类型
            String projectPrice = data.getProjectPrice();//项目费用

            tvDetailDescrbe.setText(projectMessage);
            tvProjectName.setText(projectName);
            tvServiceCharge.setText(projectPrice);
            // The period is shown as start and end joined by "至"; a missing value appears as the
            // text "null" because of string concatenation.
            tvProjectWeek.setText(projectStartTime + "至" + projectEndTime);
            // Linear lookup of the type code in the identification list. If the type list has not
            // arrived yet, the null check skips the loop and the label stays unset. For example,
            // projectType "B" found at index 2 shows projectNameList.get(2). The loop does not
            // break, so if a code appears twice the later match wins.
            for (int i = 0; projectIdentificationList != null && i < projectIdentificationList.size(); i++) {
                if (projectType.equals(projectIdentificationList.get(i))) {
                    tvProjectType.setText(projectNameList.get(i));
                }
            }
            tvServiceLocation.setText(projectSecverProvince);
            tvPulishTime.setText(projectCreatTime);
            tvProjectInitiator.setText(projectInitator);
            tvAcademicServiceProvider.setText(projectServerCompany);

            // Only "0" and "1" are mapped, to 否 and 是; any other value leaves the view's previous
            // text.
            if ("0".equals(projectThirdJoin)) {
                tvTripartiteParticipation.setText("否");
            } else if ("1".equals(projectThirdJoin)) {
                tvTripartiteParticipation.setText("是");
            }

            // Only code "1" (自然人) is handled; other acceptor types leave the view's previous text.
            if ("1".equals(projectPartnerType)) {
                tvTypeOfAcceptor.setText("自然人");
            }

            tvAgeRequirements.setText(projectPartnerAge);

            // Profession codes "1" to "8" map to fixed labels; any other code leaves the view's
            // previous text.
            if ("1".equals(projectPartnerProfession)) {
                tvBjRequirements.setText("医生");
            } else if ("2".equals(projectPartnerProfession)) {
                tvBjRequirements.setText("护士");
            } else if ("3".equals(projectPartnerProfession)) {
                tvBjRequirements.setText("健康管理");
            } else if ("4".equals(projectPartnerProfession)) {
                tvBjRequirements.setText("市场人员");
            } else if ("5".equals(projectPartnerProfession)) {
                tvBjRequirements.setText("临床协调员");
            } else if ("6".equals(projectPartnerProfession)) {
                tvBjRequirements.setText("临床检查员");
            } else if ("7".equals(projectPartnerProfession)) {
                tvBjRequirements.setText("药店店员");
            } else if ("8".equals(projectPartnerProfession)) {
                tvBjRequirements.setText("其他");
            }

        }
    }

    /**
     * 判断用户是否承接项目接口
     */
    private void getUserUnderTakeProject() {
        HttpParams params = new HttpParams();
        params.put("projectId", projectId);
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.verifyUserUndertakeProject, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserUnderTakeProjectBean userUnderTakeProjectBean = new Gson().fromJson(response.body(), UserUnderTakeProjectBean.class);
                    // Code "0" means the user already holds this project. The undertake button row
                    // (rlOne) is hidden, the contract row (rlTwo) is shown, and step three is
                    // drawn as done with step four as the current step.
                    if (userUnderTakeProjectBean.getCode().equals("0")) {
                        rlOne.setVisibility(View.GONE);
                        rlTwo.setVisibility(View.VISIBLE);
                        tvXian2.setBackgroundColor(Color.parseColor("#00d8a0"));
                        ivImg3.setImageResource(R.mipmap.project_select);

                        tvXian3.setBackgroundColor(Color.parseColor("#00d8a0"));
                        // ivImg3 is set twice in this branch with the same image, so the icon ends
                        // up as project_select.
                        ivImg3.setImageResource(R.mipmap.project_select);
                        ivImg4.setImageResource(R.mipmap.project_center);
                    } else {
                        // Not yet undertaken: the undertake button is shown, the contract row is
                        // hidden, and the progress stops at step three, with the last line grey
                        // and step four drawn as not reached.
                        rlOne.setVisibility(View.VISIBLE);
                        rlTwo.setVisibility(View.GONE);
                        tvXian2.setBackgroundColor(Color.parseColor("#00d8a0"));
                        tvXian3.setBackgroundColor(Color.parseColor("#999999"));
                        ivImg3.setImageResource(R.mipmap.project_center);
                        ivImg4.setImageResource(R.mipmap.project_nor);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind call, which runs after super.onCreate.
        // Any view access earlier in the base class setup would find them unset.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.rl_one, R.id.rl_undertake_project, R.id.rl_task_information})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_one:
                // Taking the project needs confirmation in a dialog first; the request is only
                // sent from the dialog's confirm button.
                dialogBox();
                break;
            case R.id.rl_undertake_project:
                bundle = new Bundle();
                bundle.putString("projectId", projectId);
                // The contract row passes only projectId on to the contract list.
                RxActivityTool.skipActivity(ProjectDetailsActivity.this, ContractListActivity.class, bundle);
                break;
            case R.id.rl_task_information:
                // The gate relies on the `status` stored by getProjectDetails. Before that
                // response arrives, `status` is null and the click falls through silently.
                if ("0".equals(status)) {
                    RxToast.showToast("合同未全部签署完成,请先签约项目");
                } else if ("1".equals(status)) {
                    bundle = new Bundle();
                    // "isFirst" is always "1" when opened from this screen, alongside the project
                    // id and name.
                    bundle.putString("isFirst","1");
                    bundle.putString("projectId", projectId);
                    bundle.putString("projectName", projectName);
                    RxActivityTool.skipActivity(ProjectDetailsActivity.this, TaskListActivity.class, bundle);
                }
                break;

        }
    }

    /**
     * 确认承接项目弹出框
     */
    private void dialogBox() {
        // Reuses the shared dialog_exit layout and relabels its views. dialog_message holds the
        // question, tv_yiyuan becomes cancel and tv_vip becomes confirm.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.newDialogStyle);
        final View dialogView = View.inflate(this, R.layout.dialog_exit, null);
        builder.setCancelable(true);

        final AlertDialog dialog = builder.create();
        // The view is attached to the dialog before show(). The window lookups below run after
        // show(), once the dialog content exists in the window, and would return null before it.
        dialog.setView(dialogView);
        final Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Stretches the dialog to full screen width, keeping its height to the content, centred
        // vertically.
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();

        TextView tvQuxiao = dialogWindow.findViewById(R.id.dialog_message);
        tvQuxiao.setText("您确认承接此项目吗？");
        final TextView tvyiyuan = dialogWindow.findViewById(R.id.tv_yiyuan);
        tvyiyuan.setText("取消");

        final TextView tvvip = dialogWindow.findViewById(R.id.tv_vip);
        tvvip.setText("确认");

        //x标签
        ImageView ivguanbi = dialogWindow.findViewById(R.id.iv_guanbi);
        RelativeLayout rlgb = dialogWindow.findViewById(R.id.rl_gb);

        // The close area rl_gb and the cancel text both just dismiss the dialog, without sending
        // any request.
        rlgb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvyiyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvvip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is asynchronous, so the dialog closes at once and the result arrives
                // later as a toast and, on success, a screen change.
                getCjProject();
                dialog.dismiss();
            }
        });

    }

    /**
     * 用户承接项目
     */
    private void getCjProject() {
        HttpParams params = new HttpParams();
        params.put("projectId", projectId);
        params.put("userId", RxSPTool.getString(ProjectDetailsActivity.this, "user_id"));
        OkGoUtils.normalRequest(Contants.userUndertakeProject, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UndertakProjectBean undertakProjectBean = new Gson().fromJson(response.body(), UndertakProjectBean.class);
                    // On "0" the step line and icon are updated and the server message is shown.
                    // The user is then taken to the contract list for this project; this screen
                    // stays open, so returning resumes it and the checks reload the progress
                    // views.
                    if (undertakProjectBean.getCode().equals("0")) {
                        tvXian2.setBackgroundColor(Color.parseColor("#00d8a0"));
                        ivImg2.setImageResource(R.mipmap.project_select);
                        String msg = undertakProjectBean.getMsg();
                        RxToast.showToast(msg);
                        Bundle bundle = new Bundle();
                        bundle.putString("projectId", projectId);
                        RxActivityTool.skipActivity(ProjectDetailsActivity.this, ContractListActivity.class, bundle);
                    } else if (undertakProjectBean.getCode().equals("1")) {
                        String msg = undertakProjectBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }
}
