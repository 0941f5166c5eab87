/*
 * Collects a chosen user plus blood-pressure, heart-rate or blood-oxygen values typed in by hand,
 * posts them to the server and opens a report screen. On start and on every resume it fetches the
 * account's users into list, and picking a name in showUserList stores that entry's id in uid. The
 * analysis button opens a type dialog and at the same time fetches report types into valueList.
 * The label confirmed in that dialog sets shtype to 43, 51 or 50, and getShouBiaoDetail checks
 * only that type's fields before submitting. A successful reply's data becomes dataid, which is
 * passed with eid and shtype to ReportDetailsNewActivity before this screen finishes.
 */
package com.weltedor.shezheng.activity.healthequepment;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.weltedor.shezheng.activity.ReportDetailsNewActivity;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.DeviceChildrenBean;
import com.weltedor.shezheng.bean.ShouBiaoTypeBean;
import com.weltedor.shezheng.bean.UserListBean;
import com.weltedor.shezheng.bean.ValueLabelBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShouBiaoJianCeActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.tv_add_user)
    TextView tvAddUser;
    @BindView(R.id.tv_xuanze_user)
    TextView tvXuanzeUser;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.tv_shousuoya)
    EditText tvShousuoya;
    @BindView(R.id.ll_shousuoya)
    LinearLayout llShousuoya;
    @BindView(R.id.tv_shuzhangya)
    EditText tvShuzhangya;
    @BindView(R.id.ll_shuzhangya)
    LinearLayout llShuzhangya;
    @BindView(R.id.tv_xinlv)
    EditText tvXinlv;
    @BindView(R.id.ll_xinlv)
    LinearLayout llXinlv;
    @BindView(R.id.tv_xueyang)
    EditText tvXueyang;
    @BindView(R.id.ll_xueyang)
    LinearLayout llXueyang;
    @BindView(R.id.btn_zhinengfenxi)
    Button btnZhinengfenxi;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    /**
     * Users from the last successful getUserList call, replaced wholesale each time. Its order
     * matches the picker rows built in showUserList, so a picked index maps straight back to an
     * entry.
     */
    private List<UserListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Id of the user picked in showUserList, sent as uId; it stays null until a pick is made.
     */
    private String uid;
    private Bundle bundle;
    /**
     * Report type code set by the dialog's confirm button (43, 51 or 50). It decides which inputs
     * getShouBiaoDetail validates, is sent as dataType, and is forwarded to the report screen.
     */
    private String shtype;
    private String dataid;
    /**
     * Read from the launching intent in initView and forwarded unchanged to the report screen.
     */
    private String eid;
    private LinearLayout more;
    private TextView title;
    /**
     * Dialog views are looked up again each time selectType builds the dialog; this one holds the
     * label the confirm button compares.
     */
    private TextView tvSelectDeviceType;
    private String secondId;
    private TextView tvQx;
    private TextView tvQd;
    /**
     * Value/label pairs taken from the children of the report-type entry whose value is 11. It is
     * rebuilt by getDataType, and its order matches the rows shown by showEquipmentList.
     */
    private List<ValueLabelBean> valueList=new ArrayList<>();
    @Override
    public int setContentViewID() {
        return R.layout.activity_shou_biao_jian_ce;
    }

    @Override
    public void initView() {
        setStatusBar();
        // The launching intent must carry an extras bundle; if the eid key is absent, eid stays
        // null and null is forwarded.
        eid=getIntent().getExtras().getString("eid");

    }

    @Override
    public void initData() {
        // onResume fetches the list again, so users added while away from this screen are picked
        // up on return.
        getUserList();
    }

    /**
     * 查询用户列表
     */
    private void getUserList() {
        HttpParams params = new HttpParams();
        // Users are requested for the logged-in account, whose id is kept in shared preferences
        // under user_id.
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.healthrecordgetUserList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserListBean userListBean = new Gson().fromJson(response.body(), UserListBean.class);
                    // Only code "0" counts as success. Other codes leave the previous list in
                    // place, and parse errors end in the catch below.
                    if(userListBean.getCode().equals("0")){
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

    private void setUserListData(UserListBean userListBean) {
        // The reference is replaced; if the server sends no list, showUserList shows nothing.
        list = userListBean.getData().getList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the views to exist, so it must come after super.onCreate has set up the
        // layout.
        ButterKnife.bind(this);


    }

    @OnClick({R.id.rl_back, R.id.tv_add_user, R.id.ll_user_name, R.id.btn_zhinengfenxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_add_user:
                Bundle bundle = new Bundle();
                // Type 15 together with the account id selects which page WebViewActivity shows
                // for adding a user.
                bundle.putInt("type",15);
                bundle.putString("userId", RxSPTool.getString(this,"user_id"));
                RxActivityTool.skipActivity(this,WebViewActivity.class,bundle);
                break;
            case R.id.ll_user_name:
                showUserList();
                break;
            case R.id.btn_zhinengfenxi:
                getFenXi();
                break;

        }
    }
    public void launchAppDetail(String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Analysis always goes through the type dialog first; the actual submission starts from that
     * dialog's confirm button.
     */
    private void getFenXi() {
     selectType();
    }

    private void getShouBiaoDetail() {
        // All five inputs are read every time, but only the fields for shtype are validated; every
        // value is sent whatever the type.
        String user = tvXuanzeUser.getText().toString().trim();
        String xueyang = tvXueyang.getText().toString().trim();
        String shousuoya = tvShousuoya.getText().toString().trim();
        String shuzhangya = tvShuzhangya.getText().toString().trim();
        String xinlv = tvXinlv.getText().toString().trim();
        // A user must be chosen for every report type.
        if(TextUtils.isEmpty(user)){
            RxToast.showToastShort("请选择用户");
            return;
        }
        // Blood-pressure type: both values must be between 1 and 299, and shuzhangya may equal
        // shousuoya but not exceed it. For example, 120 and 80 pass, while 80 and 90 are rejected.
        if("43".equals(shtype)){
            if(TextUtils.isEmpty(shousuoya)){
                RxToast.showToastShort("请输入您的收缩压");
                return;
            }
            if(Integer.parseInt(shousuoya)>=300||Integer.parseInt(shousuoya)<=0){
                RxToast.showToastShort("请输入正常的收缩压(1-299)");
                return;
            }
            if(TextUtils.isEmpty(shuzhangya)){
                RxToast.showToastShort("请输入您的舒张压");
                return;
            }
            if(Integer.parseInt(shuzhangya)>=300||Integer.parseInt(shuzhangya)<=0){
                RxToast.showToastShort("请输入正常的舒张压(1-299)");
                return;
            }
            if(Integer.parseInt(shuzhangya)>Integer.parseInt(shousuoya)){
                RxToast.showToastShort("舒张压不能大于收缩压");
                return;
            }
        }else if("51".equals(shtype)){
            if(TextUtils.isEmpty(xinlv)){
                RxToast.showToastShort("请输入您的心率");
                return;
            }
            if(Integer.parseInt(xinlv)>600||Integer.parseInt(xinlv)<0){
                RxToast.showToastShort("请输入正常的心率(0-600)");
                return;
            }
        }else if("50".equals(shtype)){
            if(TextUtils.isEmpty(xueyang)){
                RxToast.showToastShort("请输入您的血氧值");
                return;
            }
            if(Integer.parseInt(xueyang)>100||Integer.parseInt(xueyang)<30){
                RxToast.showToastShort("请输入正常的血氧值(30-100)");
                return;
            }
        }
        // On code 0 the reply's data is read as a String id and the report screen opens. This form
        // then finishes, so going back does not return to it. Any other code shows the server's
        // message.
        HttpUtils utils=new HttpUtils(Contants.getxueyang) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    ShouBiaoTypeBean shouBiaoTypeBean = new Gson().fromJson(response.toString(), ShouBiaoTypeBean.class);
                    if (shouBiaoTypeBean.getCode().equals("0")) {
                        Bundle bundle = new Bundle();
                        // If data is not a String, this cast throws, the catch prints it, and the
                        // screen stays open.
                        dataid= (String) shouBiaoTypeBean.getData();
                        Log.e("TAG", "dataid-----" +dataid);
                        bundle.putString("dataid",dataid);
                        bundle.putString("eid",eid);
                        bundle.putString("shtype",shtype);
                        RxActivityTool.skipActivity(ShouBiaoJianCeActivity.this, ReportDetailsNewActivity.class, bundle);
                        finish();

                    } else {
                       String msg = shouBiaoTypeBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Fields the chosen type does not use are sent as whatever text they hold, possibly empty.
        utils.addParam("dataType",shtype);
        utils.addParam("diastolic",shuzhangya);
        utils.addParam("heart",xinlv);
        utils.addParam("ox",xueyang);
        utils.addParam("systolic",shousuoya);
        utils.addParam("uId",uid);
        utils.addParam("userId", RxSPTool.getString(this,"user_id"));
        // Sends the request; the overridden callbacks above run when it completes.
        utils.clicent();


    }

    private void showUserList() {
        List<String> li = new ArrayList<>();
        // With no users loaded, no picker is shown at all.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                li.add(list.get(i).getName());
            }

            SinglePicker<String> picker = new SinglePicker<>(this, li);
            picker.setCanceledOnTouchOutside(false);
            // Opens on the first user; only a confirmed pick changes the shown name and uid.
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
                    // index addresses list directly because li was built from it in the same
                    // order.
                    uid = list.get(index).getId();
                    Log.e("TAG", "uid====" + uid);
                }
            });
            picker.show();

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserList();
    }

    private void selectType() {
        // Starts refilling valueList in the background while the dialog is shown at once, so the
        // type picker under more lists only what has arrived by the time it is opened.
        getDataType();
        AlertDialog.Builder builder = new AlertDialog.Builder(ShouBiaoJianCeActivity.this);
        View dialogView = View.inflate(this, R.layout.dialog_type_device, null);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.setView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setLayout(lp.width, lp.height);
        dialog.show();
        // The views are looked up only after show(), once the dialog's content has been placed in
        // its window.
        title = (TextView) dialogWindow.findViewById(R.id.dialog_title);
        more = (LinearLayout) dialogWindow.findViewById(R.id.ll_more);
        tvSelectDeviceType = (TextView) dialogWindow.findViewById(R.id.tv_select_device_type);
        tvQx = (TextView) dialogWindow.findViewById(R.id.tv_qx);
        tvQd = (TextView) dialogWindow.findViewById(R.id.tv_qd);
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
                // Only the three exact labels are recognised; any other or empty text keeps the
                // dialog open and submits nothing. For a recognised label, the dialog closes even
                // if getShouBiaoDetail rejects the input.
                String typeName = tvSelectDeviceType.getText().toString();
                   if(!TextUtils.isEmpty(typeName)&&"血压报告".equals(typeName)){
                       shtype="43";
                       getShouBiaoDetail();
                    dialog.dismiss();
                }else if(!TextUtils.isEmpty(typeName)&&"心率报告".equals(typeName)){
                    shtype="51";
                    getShouBiaoDetail();
                    dialog.dismiss();
                } else if(!TextUtils.isEmpty(typeName)&&"血氧报告".equals(typeName)){
                       shtype="50";
                       getShouBiaoDetail();
                    dialog.dismiss();
                }
            }
        });
    }
    /**
     * Fetches the report-type tree and flattens the children of each top entry whose value is 11
     * into valueList.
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
                        // Cleared only after a code "0" reply, so a failed fetch keeps the
                        // previously loaded types.
                        valueList.clear();
                        for (int i = 0; i <datas.size() ; i++) {
                            String value = datas.get(i).getValue();

                            if("11".equals(value)){
                                List<DeviceChildrenBean.DataBean.ChildrenBean> childrenList = datas.get(i).getChildren();

                                for (int j = 0; j <childrenList.size() ; j++) {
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
                        String msg = deviceChildrenBean.getMsg();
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
     * Unlike showUserList, this picker is shown even when valueList is still empty.
     */
    private void showEquipmentList() {
        List<String> genders = new ArrayList<>();
        if (valueList != null && valueList.size() > 0) {
            for (int i = 0; i < valueList.size(); i++) {
                Log.e("TAG", "label--" + valueList.get(i).getLabel());
                genders.add(valueList.get(i).getLabel());
            }
        }

        final SinglePicker<String> picker = new SinglePicker<String>(this,genders);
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
                // This label is what the confirm button in selectType compares to choose shtype.
                tvSelectDeviceType.setText(item);
                // index maps back into valueList because genders was built from it in the same
                // order.
                secondId = valueList.get(index).getValue();
                Log.e("TAG", "secondId==" + secondId);

            }
        });

        picker.show();
    }

}
