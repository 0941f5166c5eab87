/*
 * Fetches one micro physical-examination report for the examinationId from the launching intent
 * and shows it. The response fills the header (img loaded into ivSex, name and birthday), the
 * abnormal-item list, and the full measurement list; the first four measurements also fill four
 * fixed name/value/unit rows colored by the server. Tapping a measurement opens its stored report
 * when the item has an id, and otherwise opens a measuring screen and sets isRefresh, so that
 * later onResume calls refetch the details. The arrow and the doctor-proposal row toggle the
 * details block.
 */
package com.weltedor.shezheng.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.AddMeasureDataActivity;
import com.weltedor.shezheng.activity.firsthomepage.OtherTypeAddVoiceActivity;
import com.weltedor.shezheng.activity.firsthomepage.ReportDetailsMonitoringActivity;
import com.weltedor.shezheng.adapter.AbnormalListAdapter;
import com.weltedor.shezheng.adapter.MicroReportDetailsAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.MicroPhysicalExaminationDetailsBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.AndroidWorkaround;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 微型体检（医检报告）
 */
public class MedicalExaminationReportActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_two_unit)
    TextView tvTwoUnit;
    @BindView(R.id.tv_three_unit)
    TextView tvThreeUnit;
    @BindView(R.id.tv_four_unit)
    TextView tvFourUnit;
    @BindView(R.id.tv_one_unit)
    TextView tvOneUnit;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.iv_doctor)
    ImageView ivDoctor;
    @BindView(R.id.iv_proposal)
    ImageView ivProposal;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_details)
    RelativeLayout rlDetails;
    @BindView(R.id.rv_measure_type_list)
    RecyclerView rvMeasureTypeList;
    @BindView(R.id.rl_doctor_proposal)
    RelativeLayout rlDoctorProposal;
    @BindView(R.id.rv_result_list)
    RecyclerView rvResultList;
    @BindView(R.id.tv_type_name_one)
    TextView tvTypeNameOne;
    @BindView(R.id.tv_type_value_one)
    TextView tvTypeValueOne;
    @BindView(R.id.rl_height)
    RelativeLayout rlHeight;
    @BindView(R.id.tv_type_name_two)
    TextView tvTypeNameTwo;
    @BindView(R.id.tv_type_value_two)
    TextView tvTypeValueTwo;
    @BindView(R.id.rl_weight)
    RelativeLayout rlWeight;
    @BindView(R.id.tv_type_name_three)
    TextView tvTypeNameThree;
    @BindView(R.id.tv_type_value_three)
    TextView tvTypeValueThree;
    @BindView(R.id.rl_bmi)
    RelativeLayout rlBmi;
    @BindView(R.id.tv_type_name_four)
    TextView tvTypeNameFour;
    @BindView(R.id.tv_type_value_four)
    TextView tvTypeValueFour;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.rl_measure)
    RelativeLayout rlMeasure;
    @BindView(R.id.tv_health_info)
    TextView tvHealthInfo;
    /**
     * Set when the user leaves to take a measurement and never cleared here, so from then on every
     * onResume refetches the details.
     */
    private boolean isRefresh = false;
    /**
     * Tap state for the details toggle: the first tap makes it true, which hides rlDetails, and
     * the next tap shows the block again.
     */
    private boolean isShow = false;
    /**
     * Read once in initView, then sent with every details request and to each measuring screen; it
     * is null if the intent has no such extra.
     */
    private String examinationId;
    /**
     * Reused for each navigation from a measurement item, so it holds only the extras of the
     * latest tap.
     */
    private Bundle bundle;
    private ArrayList<MicroPhysicalExaminationDetailsBean.DataBean.BasicDataReportListBean> fourReportlist;//前面4个报告
    private List<MicroPhysicalExaminationDetailsBean.DataBean.AbnormalListBean> abnormalList;
    /**
     * The measurement list of the last successful response; the item click handler reads from the
     * list captured when its adapter was built.
     */
    private List<MicroPhysicalExaminationDetailsBean.DataBean.BasicDataReportListBean> basicDataReportList;
    /**
     * Replaced by a new adapter on each refresh that returns a non-empty measurement list.
     */
    private MicroReportDetailsAdapter adapter;

    @Override
    public int setContentViewID() {
        return R.layout.activity_medical_examination_report;
    }

    @Override
    public void initView() {
        // The content root is adjusted by AndroidWorkaround only when the device shows a
        // navigation bar.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        // Each list gets its own vertical LinearLayoutManager, because one layout manager cannot
        // be attached to two RecyclerViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMeasureTypeList.setLayoutManager(layoutManager);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvResultList.setLayoutManager(layoutManager1);

        examinationId = getIntent().getStringExtra("examinationId");
    }

    @Override
    public void initData() {
        //获取微型调查体检详情
        getMicroPhysicalExaminationDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新判断
        if (isRefresh) {
            getMicroPhysicalExaminationDetails();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife searches the window's decor view, so the layout must already be set when
        // this runs; the returned Unbinder is not kept.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_arrow, R.id.rl_doctor_proposal, R.id.rl_back})
    public void onViewClicked(View view) {
        // rl_back closes the screen; the arrow icon and the whole doctor-proposal row share one
        // toggle.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_arrow:
            case R.id.rl_doctor_proposal:
                // Flipping before the test means odd taps hide rlDetails with an up arrow and even
                // taps show it with a down arrow.
                isShow = !isShow;
                if (isShow) {
                    rlDetails.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.mipmap.gray_up_arrow);
                } else {
                    rlDetails.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.mipmap.gray_down_arrow);
                }
                break;
        }
    }
    //获取微型调查体检详情
    private void getMicroPhysicalExaminationDetails() {
        // Builds a GET with three query values; the empty boolean array passes no replace flag, so
        // OkGo's default applies to each put.
        HttpParams params = new HttpParams();
        params.put("content", "", new boolean[0]);
        params.put("examinationId", examinationId, new boolean[0]);
        params.put("userId", RxSPTool.getString(this, "user_id"), new boolean[0]);
        // progressRequestGet hands the body as a string to onSuccess or the failure to onError;
        // upload progress is ignored.
        OkGoUtils.progressRequestGet(Contants.getMicroPhysicalExaminationDetails, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Declared outside the try so the catch can still show the server's message when
                // parsing succeeded but a later step threw.
                MicroPhysicalExaminationDetailsBean details = null;
                try {
                    // Any exception from here on, including a null data object or a bad color later
                    // on, is logged and reported with a toast.
                    details = new Gson().fromJson(response.body(), MicroPhysicalExaminationDetailsBean.class);
                    String userName = details.getData().getUserName();
                    String birthday = details.getData().getBirthday();
                    String img = details.getData().getImg();
                    // The header is filled before the code check, so any response that carries
                    // data sets the image, name and birthday.
                    Glide.with(MedicalExaminationReportActivity.this)
                            .load(img)
                            .into(ivSex);
                    tvName.setText(userName);
                    tvBirthday.setText(birthday);
                    // Only code "0" refreshes the two lists; any other code shows msg and leaves
                    // the lists as they were.
                    if (details.getCode().equals("0")) {
                        //异常列表
                        abnormalList = details.getData().getAbnormalList();
                        setAbnormalList(abnormalList);
                        //测量清单
                        basicDataReportList = details.getData().getBasicDataReportList();
                        setBasicDataReportList(basicDataReportList);
                    } else {
                        String msg = details.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Example: a response with code "1", a message and no data fails at
                    // getData().getUserName(); details is non-null, the code is not "0" and msg is
                    // non-empty, so that message is shown. A body that Gson cannot parse leaves
                    // details null and shows the generic text.
                    if (details != null && !"0".equals(details.getCode()) && !TextUtils.isEmpty(details.getMsg())) {
                        RxToast.showToast(details.getMsg());
                    } else {
                        RxToast.showToast("数据异常");
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network or HTTP failure only shows a toast; the screen keeps what it already
                // shows.
                RxToast.showToast("网络异常");
            }
        });
    }
    //异常列表数据
    private void setAbnormalList(List<MicroPhysicalExaminationDetailsBean.DataBean.AbnormalListBean> abnormalList) {
        // A null or empty list removes the previous adapter, so a refresh that returns no
        // abnormal items clears the old rows.
        if (abnormalList != null && abnormalList.size() > 0) {
            // A new adapter is built for each response rather than the old one being updated.
            AbnormalListAdapter adapter = new AbnormalListAdapter(this, abnormalList);
            rvResultList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            rvResultList.setAdapter(null);
        }
    }
    //测量清单
    private void setBasicDataReportList(List<MicroPhysicalExaminationDetailsBean.DataBean.BasicDataReportListBean> basicDataReportList) {
        if (basicDataReportList != null && basicDataReportList.size() > 0) {
            // Copies at most the first four items: the loop stops when i reaches 4, so a list of
            // ten yields items 0 to 3.
            fourReportlist = new ArrayList<>();
            for (int i = 0; i < basicDataReportList.size(); i++) {
                if (i == 4) break;
                fourReportlist.add(basicDataReportList.get(i));
            }
            // The adapter gets the full list, so every measurement appears in rvMeasureTypeList,
            // while only the first four also fill the fixed rows.
            adapter = new MicroReportDetailsAdapter(this, basicDataReportList);
            rvMeasureTypeList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Handles clicks on child views inside a row; position indexes the same list the
            // adapter was built from.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    MicroPhysicalExaminationDetailsBean.DataBean.BasicDataReportListBean bean = basicDataReportList.get(position);
                    String fucationType = bean.getFucationType();
                    String unit = bean.getUnit();
                    String dataType = bean.getDataType();
                    String name = bean.getName();
                    // The remark is passed on as intervalValue.
                    String remark = bean.getRemark();
                    String id = bean.getId();
                    Log.e("TAG", "id===" + id);
                    //查看报告
                    if (!TextUtils.isEmpty(id)) {
                        bundle = new Bundle();
                        bundle.putString("functionType", fucationType);
                        bundle.putString("reportDataId", id);
                        RxActivityTool.skipActivity(MedicalExaminationReportActivity.this, ReportDetailsMonitoringActivity.class, bundle);
                    } else {
                        //去测量
                        isRefresh = true;
                        // Compares the whole comma-joined string exactly, not whether the type
                        // contains one of the codes; each of the three branches sends jumpType
                        // "1", the unit and the examinationId.
                        if ("10001,10002".equals(fucationType)) {
                            bundle = new Bundle();
                            bundle.putString("functionType", fucationType);
                            bundle.putString("jumpType", "1");
                            bundle.putString("unit", unit);
                            bundle.putString("examinationId", examinationId);
                            RxActivityTool.skipActivity(MedicalExaminationReportActivity.this, AddMeasureDataActivity.class, bundle);
                        } else if ("10006,10007".equals(fucationType)) {
                            bundle = new Bundle();
                            bundle.putString("functionType", fucationType);
                            bundle.putString("unit", unit);
                            bundle.putString("examinationId", examinationId);
                            bundle.putString("jumpType", "1");
                            RxActivityTool.skipActivity(MedicalExaminationReportActivity.this, OtherTypeAddVoiceActivity.class, bundle);
                        } else {
                            // This branch uses a local Bundle and also passes the item's name, its
                            // remark and its data type.
                            Bundle bundle = new Bundle();
                            bundle.putString("functionType", fucationType);
                            bundle.putString("unit", unit);
                            bundle.putString("jumpType", "1");
                            bundle.putString("typeName", name);
                            bundle.putString("examinationId", examinationId);
                            bundle.putString("intervalValue", remark);
                            bundle.putString("dataType", dataType);
                            RxActivityTool.skipActivity(MedicalExaminationReportActivity.this, OtherTypesMeasurementActivity.class, bundle);
                        }
                    }
                }
            });

            //身高
            String name = fourReportlist.get(0).getName();
            String dataString = fourReportlist.get(0).getDataString();
            String color = fourReportlist.get(0).getColor();
            String unit = fourReportlist.get(0).getUnit();
            //体重
            String name1 = fourReportlist.get(1).getName();
            String dataString1 = fourReportlist.get(1).getDataString();
            String color1 = fourReportlist.get(1).getColor();
            String unit1 = fourReportlist.get(1).getUnit();
            //BMI
            String name2 = fourReportlist.get(2).getName();
            String dataString2 = fourReportlist.get(2).getDataString();
            String color2 = fourReportlist.get(2).getColor();
            String unit2 = fourReportlist.get(2).getUnit();
            //其他
            String name3 = fourReportlist.get(3).getName();
            String dataString3 = fourReportlist.get(3).getDataString();
            String color3 = fourReportlist.get(3).getColor();
            String unit3 = fourReportlist.get(3).getUnit();

            tvTypeNameOne.setText(name);
            tvTypeValueOne.setText(dataString);
            // color holds hex digits without the leading #, e.g. "FF0000" becomes "#FF0000";
            // parseColor accepts only #RRGGBB or #AARRGGBB forms here.
            tvTypeNameOne.setTextColor(Color.parseColor("#" + color));
            tvTypeValueOne.setTextColor(Color.parseColor("#" + color));
            // A unit such as kg is shown as "(kg)"; an empty unit clears the text but leaves the
            // unit's previous color.
            if (!TextUtils.isEmpty(unit)) {
                tvOneUnit.setText("(" + unit + ")");
                tvOneUnit.setTextColor(Color.parseColor("#" + color));
            } else {
                tvOneUnit.setText("");
            }
            // Rows two to four repeat the same pattern with items 1, 2 and 3.
            tvTypeNameTwo.setText(name1);
            tvTypeValueTwo.setText(dataString1);
            tvTypeNameTwo.setTextColor(Color.parseColor("#" + color1));
            tvTypeValueTwo.setTextColor(Color.parseColor("#" + color1));
            if (!TextUtils.isEmpty(unit1)) {
                tvTwoUnit.setText("(" + unit1 + ")");
                tvTwoUnit.setTextColor(Color.parseColor("#" + color1));
            } else {
                tvTwoUnit.setText("");
            }
            tvTypeNameThree.setText(name2);
            tvTypeValueThree.setText(dataString2);
            tvTypeNameThree.setTextColor(Color.parseColor("#" + color2));
            tvTypeValueThree.setTextColor(Color.parseColor("#" + color2));
            if (!TextUtils.isEmpty(unit2)) {
                tvThreeUnit.setText("(" + unit2 + ")");
                tvThreeUnit.setTextColor(Color.parseColor("#" + color2));
            } else {
                tvThreeUnit.setText("");
            }
            tvTypeNameFour.setText(name3);
            tvTypeValueFour.setText(dataString3);
            tvTypeNameFour.setTextColor(Color.parseColor("#" + color3));
            tvTypeValueFour.setTextColor(Color.parseColor("#" + color3));
            if (!TextUtils.isEmpty(unit3)) {
                tvFourUnit.setText("(" + unit3 + ")");
                tvFourUnit.setTextColor(Color.parseColor("#" + color3));
            } else {
                tvFourUnit.setText("");
            }
        }

    }

}
