/*
 * Shows one health-monitoring category's reports for a chosen user, with the category taken from
 * the "id" and "levelType" intent extras. On start it fetches the users under the logged-in
 * account, makes the first one the default and loads that user's reports into the recycler;
 * picking another user from the name picker reloads. When levelType is "11", a report-type dialog
 * sets shtype, which getReportList sends as secondId, and with id "11" nothing is loaded until a
 * user is picked. Report rows open the details screen or, after confirmation, delete the report
 * and drop the row by position from the shared reportList. setReportListData and onResume both
 * read reportList to switch between the empty and data panels.
 */
package com.weltedor.shezheng;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.weltedor.shezheng.activity.BluetoothDeviceActivity;
import com.weltedor.shezheng.activity.ReportDetailsNewActivity;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.YuYinNiaoSuanJianCeActivity;
import com.weltedor.shezheng.activity.YuYinXueTangJianCeActivity;
import com.weltedor.shezheng.activity.YuYinXueZhiJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.NiaoSuanJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.ShouBiaoJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.ShouDongJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.XueTangJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.XueZhiJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.YuYinJianCeActivity;
import com.weltedor.shezheng.activity.my.AddDeviceActivity;
import com.weltedor.shezheng.activity.shebeiguanli.YuYinShouBiaoJianCeActivity;
import com.weltedor.shezheng.adapter.NewReportListAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.DelReportBean;
import com.weltedor.shezheng.bean.DeviceChildrenBean;
import com.weltedor.shezheng.bean.NewReportListBean;
import com.weltedor.shezheng.bean.UserListBean;
import com.weltedor.shezheng.bean.ValueLabelBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class NewZhiNengJianCeActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.tv_ghcsz)
    TextView tvGhcsz;
    @BindView(R.id.ll_gh)
    LinearLayout llGh;
    @BindView(R.id.tv_bjcllsjl)
    TextView tvBjcllsjl;
    @BindView(R.id.ll_shebei_xiangqing)
    LinearLayout llShebeiXiangqing;
    @BindView(R.id.tv_sn_code)
    TextView tvSnCode;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_you_data)
    LinearLayout llYouData;
    @BindView(R.id.rc_shebei_list)
    RecyclerView rcShebeiList;
    @BindView(R.id.tv_add_sb)
    TextView tvAddSb;
    @BindView(R.id.tv_sdjc)
    TextView tvSdjc;
    @BindView(R.id.tv_vip)
    TextView tvVip;

    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.tv_xuanze_user)
    TextView tvXuanzeUser;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.tv_yycs)
    TextView tvYycs;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_bg_type)
    TextView tvBgType;
    private String sncode;
    /**
     * Category id from the intent. It picks the title, the screen opened by jumpActivity and
     * yuyinJumpActivity, and whether setUserListData loads reports at once; "11" does not.
     */
    private String id;
    private String sn;
    /**
     * Users returned by getUserList. showUserList adds their names in this order, so an index
     * picked there maps straight back to an entry here.
     */
    private List<UserListBean.DataBean.ListBean> list = new ArrayList<>();
    private String uid;
    /**
     * Reports last loaded by getReportList. delReport removes from it by adapter position, and
     * onResume reads it to choose between the empty and data panels.
     */
    private List<NewReportListBean.DataBean> reportList;
    private NewReportListAdapter newReportListAdapter;
    private Bundle bundle;
    private String dataid;
    private String eid;
    private String shebeiId;
    /**
     * Text view inside the report-type dialog, kept as a field so that the picker callback in
     * showEquipmentList can write the chosen label into it and the confirm button can read it
     * back.
     */
    private TextView tvSelectDeviceType;
    /**
     * Report-type choices filled by getDataType. Their order here is the picker's item order.
     */
    private List<ValueLabelBean> valueList = new ArrayList<>();
    private String secondId;
    private String sEid;
    private Bundle bundle1;
    private String reportId;
    /**
     * Level from the intent. It is sent as "eid" by getReportList; when it is "11", the
     * report-type row is shown and the query sends shtype.
     */
    private String levelType;
    /**
     * Set by the report-type dialog's confirm button and still null until one of its three known
     * labels is confirmed.
     */
    private String shtype;
    private String jEid;

    @Override
    public int setContentViewID() {
        return R.layout.activity_new_zhi_neng_jian_ce;
    }

    @Override
    public void initView() {
        setStatusBar();
        id = getIntent().getStringExtra("id");
        levelType = getIntent().getStringExtra("levelType");
        Log.e("TAG","lety=="+levelType);
        // Starts the user-list request. Its response arrives later and may load reports, by which
        // time the adapter below is already attached.
        getUserList();

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcShebeiList.setLayoutManager(manager);
        newReportListAdapter = new NewReportListAdapter(this);
        rcShebeiList.setAdapter(newReportListAdapter);

        // An id other than these six leaves the title as the layout sets it.
        if ("1".equals(id)) {
            tvTitleType.setText("血压监测");
        } else if ("2".equals(id)) {
            tvTitleType.setText("血糖监测");
        } else if ("3".equals(id)) {
            tvTitleType.setText("血脂监测");
        } else if ("4".equals(id)) {
            tvTitleType.setText("血尿酸监测");
        } else if ("11".equals(id)) {
            tvTitleType.setText("智能手表监测");
        } else if ("12".equals(id)) {
            tvTitleType.setText("蓝牙监测");
        }
        // The adapter reports row clicks with an action code; codes other than 1 and 2 are ignored
        // here.
        newReportListAdapter.setItemChildClickListener(new NewReportListAdapter.ItemChildClickListener() {
            @Override
            public void ItemChildClick(NewReportListBean.DataBean data, int action, int position) {

                // action 1 opens the report details. A report's eid can hold comma-separated
                // parts, and the first part is passed on as "eid".
                if (action == 1) {
                    String eid2 = data.getEid();
                    // Both are reset on every click so values from an earlier row can't leak into
                    // this row's bundle.
                    sEid = null;
                    jEid = null;
                    if (!TextUtils.isEmpty(eid2)) {
                        String[] splitS = eid2.split(",");
                        sEid = splitS[0];
                        Log.e("TAG", "sEid==" + sEid);
                        // Only when the first part is "11" does the second part go on as "shtype".
                        // For example, eid "11,51" sends eid "11" and shtype "51", while eid "2"
                        // sends eid "2" and shtype null.
                        if (!TextUtils.isEmpty(sEid) && "11".equals(sEid)) {
                            jEid = splitS[1];
                        }
                    }
                    String reportId = data.getReportId();
                    Bundle bundle = new Bundle();
                    bundle.putString("eid", sEid);
                    bundle.putString("dataid", reportId);
                    bundle.putString("shtype",jEid);
                    RxActivityTool.skipActivity(NewZhiNengJianCeActivity.this, ReportDetailsNewActivity.class, bundle);
                }
                // action 2 asks for confirmation and then deletes the report.
                if (action == 2) {
                    String eid1 = data.getEid();
                    String handsormachines = data.getHandsormachines();
                    String reportId = data.getReportId();
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewZhiNengJianCeActivity.this, R.style.newDialogStyle);
                    View dialogView = View.inflate(NewZhiNengJianCeActivity.this, R.layout.dialog_del_title, null);
                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    dialog.setView(dialogView);
                    Window dialogWindow = dialog.getWindow();
                    dialogWindow.setGravity(Gravity.CENTER);
                    //设置弹窗宽高
                    dialogWindow.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,
                            android.view.WindowManager.LayoutParams.WRAP_CONTENT);
                    // The lookups below come after show(), once the dialog has built its content
                    // from dialogView.
                    dialog.show();
                    TextView diaTitle = dialogWindow.findViewById(R.id.dialog_message);
                    diaTitle.setText("确定要删除此条数据吗？");
                    TextView del = (TextView) dialogWindow.findViewById(R.id.tv_del);
                    TextView undel = (TextView) dialogWindow.findViewById(R.id.tv_undel);
                    ImageView ivgb = dialogWindow.findViewById(R.id.iv_guanbi);
                    undel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the first comma part is sent, so "11,51" deletes with eId "11";
                            // an eid without a comma goes as is.
                            if (eid1.contains(",")) {
                                String[] split = eid1.split(",");
                                // position is the row index handed in by the click. delReport uses
                                // it after a successful response to drop that row from reportList.
                                delReport(split[0], reportId, position);
                            } else {
                                delReport(eid1, reportId, position);
                            }
                            dialog.dismiss();
                        }
                    });
                    ivgb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });


    }

    /**
     * Posts eId and reportId to the delete endpoint. On a "0" code it shows the server's data text
     * as a toast, removes reportList[position] and redraws. Any other code or a failed request
     * only shows an error toast, and a parse exception is printed and dropped.
     */
    private void delReport(String eid, String reportId, int position) {
        HttpParams params = new HttpParams();
        params.put("eId", eid);
        params.put("reportId", reportId);
        OkGoUtils.normalRequest(Contants.delReport, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    DelReportBean delReportBean = new Gson().fromJson(response.body(), DelReportBean.class);
                    if (delReportBean.getCode().equals("0")) {
                        String data = delReportBean.getData();
                        RxToast.showToast(data);
                        // Assumes position still matches reportList, that is, the list hasn't been
                        // reloaded between the click and this response.
                        reportList.remove(position);
                        newReportListAdapter.notifyDataSetChanged();
                    } else {
                        RxToast.showToast("网络异常");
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

    /**
     * Asks for the users under the account whose id is stored in the "user_id" shared preference.
     * Only a response code of "0" reaches setUserListData; other codes are ignored without a
     * message.
     */
    private void getUserList() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        Log.e("TAG", "params======" + params);
        Log.e("TAG", "url===" + Contants.healthrecordgetUserList);
        OkGoUtils.normalRequest(Contants.healthrecordgetUserList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserListBean userListBean = new Gson().fromJson(response.body(), UserListBean.class);
                    if (userListBean.getCode().equals("0")) {
                        setUserListData(userListBean);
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

    /**
     * Replaces list with the server's users; with a null or empty list, nothing is shown or
     * loaded. Otherwise the first user becomes the default: its name fills the user label and its
     * reports are fetched. For id "11", only a toast asking for the report type is shown and no
     * reports are requested.
     */
    private void setUserListData(UserListBean userListBean) {
        list = userListBean.getData().getList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String name = list.get(0).getName();
                String uid = list.get(0).getId();
                if ("11".equals(id)) {
                    RxToast.showToast("请先选择报告类型");
                } else {
                    tvXuanzeUser.setText(name);
                    getReportList(uid);
                }
            }
        }


    }

    /**
     * The report-type row ll_all is visible only for levelType "11", the one level for which
     * getReportList sends the chosen shtype as secondId.
     */
    @Override
    public void initData() {
        if ("11".equals(levelType)) {
            llAll.setVisibility(View.VISIBLE);
        } else {
            llAll.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }





    @OnClick({R.id.rl_back, R.id.tv_add_sb, R.id.tv_ghcsz, R.id.tv_sdjc, R.id.tv_yycs, R.id.tv_xuanze_user, R.id.ll_user_name, R.id.ll_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_all:
                selectType();

                break;
            // Forwards the same id and levelType to the add-device screen.
            case R.id.tv_add_sb:
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", id);
                bundle1.putString("levelType",levelType);
                RxActivityTool.skipActivity(this, AddDeviceActivity.class,bundle1);
                break;
            case R.id.ll_user_name:
                showUserList();
                break;

            // Opens the web page with type 11, plus the user and device ids read from the
            // "user_id" and "she_bei_id" shared preferences.
            case R.id.tv_ghcsz:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 11);
                bundle.putString("userId", RxSPTool.getString(NewZhiNengJianCeActivity.this, "user_id"));
                bundle.putString("shebeiid", RxSPTool.getString(NewZhiNengJianCeActivity.this, "she_bei_id"));
                RxActivityTool.skipActivity(NewZhiNengJianCeActivity.this, WebViewActivity.class, bundle);

                break;
            case R.id.tv_sdjc:
                jumpActivity();
                break;
            case R.id.tv_yycs:
                yuyinJumpActivity();
                break;


        }
    }

    /**
     * Starts a fresh report-type request and opens the dialog without waiting for it. The picker
     * behind "more" therefore shows whatever valueList holds when it is opened: empty or older
     * entries on a quick tap, and the new entries once the response has arrived.
     */
    private void selectType() {
        getDataType();//获取下拉列表
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View dialogView = View.inflate(this, R.layout.dialog_type_device, null);
        builder.setCancelable(true);
        android.app.AlertDialog dialog = builder.create();
        dialog.setView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        //设置弹窗宽高
        dialogWindow.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,
                android.view.WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView diaTitle = (TextView) dialogWindow.findViewById(R.id.dialog_title);
        LinearLayout more = (LinearLayout) dialogWindow.findViewById(R.id.ll_more);
        tvSelectDeviceType = dialogWindow.findViewById(R.id.tv_select_device_type);
        TextView tvQx = (TextView) dialogWindow.findViewById(R.id.tv_qx);
        TextView tvQd = (TextView) dialogWindow.findViewById(R.id.tv_qd);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEquipmentList();
            }
        });
        tvQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm maps the label text, not the picker's value: "血压报告" gives "43", "心率报告"
                // gives "51" and "血氧报告" gives "50". Any other text leaves shtype unchanged and
                // keeps the dialog open. Confirming does not reload reports; the new shtype is
                // first sent when a user is next picked.
                String s = tvSelectDeviceType.getText().toString();
                // 设置类型
                if(!TextUtils.isEmpty(s) && "血压报告".equals(s)){
                    shtype = "43";
                    tvBgType.setText("血压报告");
                    dialog.dismiss();
                }else if(!TextUtils.isEmpty(s) && "心率报告".equals(s)){
                    shtype = "51";
                    tvBgType.setText("心率报告");
                    dialog.dismiss();
                }else if(!TextUtils.isEmpty(s) && "血氧报告".equals(s)){
                    shtype = "50";
                    tvBgType.setText("血氧报告");
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Labels are added in valueList order, so the picked index also indexes valueList. Picking
     * writes the label into the dialog's text view and stores that entry's value in secondId. An
     * empty valueList gives a picker with no items.
     */
    private void showEquipmentList() {
        List<String> genders = new ArrayList<>();
        if (valueList != null && valueList.size() > 0) {
            for (int i = 0; i < valueList.size(); i++) {
                Log.e("TAG", "label--" + valueList.get(i).getLabel());
                genders.add(valueList.get(i).getLabel());
            }
        }
        SinglePicker<String> picker = new SinglePicker<>(this, genders);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setShadowVisible(true);
        picker.setCancelTextColor(getResources().getColor(R.color.nine));
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        picker.setShadowColor(getResources().getColor(R.color.white));
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
        picker.setDividerRatio(0);
        picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
        picker.setAnimationStyle(R.style.popwin_anim_style);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvSelectDeviceType.setText(item);
                secondId = valueList.get(index).getValue();
                Log.e("TAG", "secondId==" + secondId);
            }
        });
        picker.show();

    }

    /**
     * Keeps only the children of top-level entries whose value is "11", flattened into valueList
     * as value/label pairs. valueList is cleared first on each "0" response, so opening the dialog
     * again doesn't duplicate entries.
     */
    private void getDataType() {
        HttpParams params = new HttpParams();
        OkGoUtils.normalRequest(Contants.getReportType, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    DeviceChildrenBean deviceChildrenBean = new Gson().fromJson(response.body(), DeviceChildrenBean.class);
                    if (deviceChildrenBean.getCode().equals("0")) {
                        List<DeviceChildrenBean.DataBean> datas = deviceChildrenBean.getData();
                        valueList.clear();
                        for (int i = 0; i < datas.size(); i++) {
                            String value = datas.get(i).getValue();
                            if ("11".equals(value)) {
                                List<DeviceChildrenBean.DataBean.ChildrenBean> childrenList = datas.get(i).getChildren();
                                for (int j = 0; j < childrenList.size(); j++) {
                                    ValueLabelBean valueLabelBean = new ValueLabelBean();
                                    String childvalue = childrenList.get(j).getValue();
                                    String childlabel = childrenList.get(j).getLabel();
                                    valueLabelBean.setValue(childvalue);
                                    valueLabelBean.setLabel(childlabel);
                                    valueList.add(valueLabelBean);
                                }
                            }
                        }
                    } else {
                        // The server message is read, but the toast always shows the fixed
                        // network-error text.
                        deviceChildrenBean.getMsg();
                        RxToast.showToast("网络异常");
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

    /**
     * Opens the voice measurement screen for ids 1 to 4 and 11, passing id as "eid" and, except
     * for 11, levelType as well. Any other id, including 12 and 10, opens nothing.
     */
    private void yuyinJumpActivity() {
        if ("1".equals(id)) {
            bundle = new Bundle();
            bundle.putString("eid", id);
            bundle.putString("levelType",levelType);
            RxActivityTool.skipActivity(this, YuYinJianCeActivity.class,bundle);
        } else if ("2".equals(id)) {
            bundle = new Bundle();
            bundle.putString("eid", id);
            bundle.putString("levelType",levelType);
            RxActivityTool.skipActivity(this, YuYinXueTangJianCeActivity.class,bundle);
        } else if ("3".equals(id)) {
            bundle = new Bundle();
            bundle.putString("eid", id);
            bundle.putString("levelType",levelType);
            RxActivityTool.skipActivity(this, YuYinXueZhiJianCeActivity.class,bundle);
        } else if ("4".equals(id)) {
            bundle = new Bundle();
            bundle.putString("eid", id);
            bundle.putString("levelType",levelType);
            RxActivityTool.skipActivity(this, YuYinNiaoSuanJianCeActivity.class,bundle);
        } else if ("11".equals(id)) {
            bundle = new Bundle();
            bundle.putString("eid", id);
            RxActivityTool.skipActivity(this, YuYinShouBiaoJianCeActivity.class,bundle);
        } else if ("10".equals(id)) {
        }
    }

    /**
     * Same id mapping as yuyinJumpActivity, but to the manual measurement screens, plus id 12
     * opening the Bluetooth device screen with no extras; 10 and unknown ids open nothing.
     */
    private void jumpActivity() {
        if ("1".equals(id)) {
            bundle = new Bundle();
            bundle.putString("eid", id);
            bundle.putString("levelType",levelType);
            RxActivityTool.skipActivity(this, ShouDongJianCeActivity.class,bundle);
        } else if ("2".equals(id)) {
            bundle = new Bundle();
            bundle.putString("eid", id);
            bundle.putString("levelType",levelType);
            RxActivityTool.skipActivity(this, XueTangJianCeActivity.class,bundle);
        } else if ("3".equals(id)) {
            bundle = new Bundle();
            bundle.putString("eid", id);
            bundle.putString("levelType",levelType);
            RxActivityTool.skipActivity(this, XueZhiJianCeActivity.class,bundle);
        } else if ("4".equals(id)) {
            bundle = new Bundle();
            bundle.putString("eid", id);
            bundle.putString("levelType",levelType);
            RxActivityTool.skipActivity(this, NiaoSuanJianCeActivity.class,bundle);
        } else if ("11".equals(id)) {
            bundle = new Bundle();
            bundle.putString("eid", id);
            RxActivityTool.skipActivity(this, ShouBiaoJianCeActivity.class,bundle);
        } else if ("12".equals(id)) {
            RxActivityTool.skipActivity(this, BluetoothDeviceActivity.class);
        } else if ("10".equals(id)) {
        }
    }

    /**
     * Does nothing when no users have been loaded. Picking a name sets the label and uid and
     * reloads that user's reports, which is also the step that sends a newly confirmed report type
     * to the server.
     */
    private void showUserList() {
        List<String> li = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                li.add(list.get(i).getName());
            }
            SinglePicker<String> picker = new SinglePicker<>(this, li);
            picker.setCanceledOnTouchOutside(false);
            picker.setSelectedIndex(0);
            picker.setCycleDisable(true);
            picker.setShadowVisible(true);
            picker.setCancelTextColor(getResources().getColor(R.color.nine));
            picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
            picker.setShadowColor(getResources().getColor(R.color.white));
            picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
            picker.setDividerRatio(0);
            picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
            picker.setAnimationStyle(R.style.popwin_anim_style);
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvXuanzeUser.setText(item);
                    uid = list.get(index).getId();
                    getReportList(uid);
                }
            });
            picker.show();
        }
    }

    /**
     * Queries with eid set to levelType rather than id, empty start and end times, the picked
     * user's uid and the account's "user_id". secondId is shtype for levelType "11" and "0" for
     * every other level.
     */
    private void getReportList(String uid) {
        HttpParams params = new HttpParams();
        params.put("eid", levelType);
        params.put("endTime", "");
        if("11".equals(levelType)){
            params.put("secondId",shtype);
        }else{
            params.put("secondId", "0");
        }
        params.put("startTime", "");
        params.put("uid", uid);
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.getReportList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    NewReportListBean newReportListBean = new Gson().fromJson(response.body(), NewReportListBean.class);
                    // Unlike the other calls here, success is read from header.errorcode "200"
                    // rather than a top-level code "0".
                    if (newReportListBean.getHeader().getErrorcode().equals("200")) {
                        setReportListData(newReportListBean);
                    } else {
                        // The header's error message is read, but the toast shows the fixed
                        // network-error text instead.
                        String errormsg = newReportListBean.getHeader().getErrormsg();
                        RxToast.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request shows the scoket_error string resource rather than the fixed
                // text used by the other calls.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    /**
     * Replaces reportList with the response data. A null or empty result shows ll_no_data; any
     * rows show ll_you_data.
     */
    private void setReportListData(NewReportListBean newReportListBean) {

        reportList = newReportListBean.getData();
        if (reportList != null && reportList.size() > 0) {
            llNoData.setVisibility(View.GONE);
            llYouData.setVisibility(View.VISIBLE);
            newReportListAdapter.refrashData(reportList);
        } else {
            llNoData.setVisibility(View.VISIBLE);
            llYouData.setVisibility(View.GONE);
        }


        // Handed to the adapter again outside the branch, so an empty or null result reaches it
        // too, not only a non-empty one.
        newReportListAdapter.refrashData(reportList);
        newReportListAdapter.notifyDataSetChanged();

    }

    /**
     * Re-applies the panel choice from the current reportList whenever the screen comes back to
     * the front, for example after deletions have emptied it. While reportList is still null, as
     * before any report response, the empty panel shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        newReportListAdapter.notifyDataSetChanged();
        if (reportList != null && reportList.size() > 0) {
            llNoData.setVisibility(View.GONE);
            llYouData.setVisibility(View.VISIBLE);
            newReportListAdapter.refrashData(reportList);
        } else {
            llNoData.setVisibility(View.VISIBLE);
            llYouData.setVisibility(View.GONE);
        }
    }

}
