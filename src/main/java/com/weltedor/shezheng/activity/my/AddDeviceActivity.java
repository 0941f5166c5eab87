/*
 * Lets the user add a health device by picking a type and entering or scanning its SN code, and
 * lists the devices already bound to the equipment id passed in the intent. initView reads the
 * intent extras and creates the adapter. initData then starts two independent requests: one fills
 * the type list for the picker, the other fills the bound-device list through that adapter.
 * Picking a type sets equipmentType, id and the label that the ll_define handler checks, so a type
 * has to be picked before a code is submitted. Tapping a listed device stores its sn and id, which
 * the history and ghcsz buttons rely on.
 */
package com.weltedor.shezheng.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.healthequepment.LiShiJiLuActivity;
import com.weltedor.shezheng.adapter.SheBeiListAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AquipmentListNewBean;
import com.weltedor.shezheng.bean.EquipmentDetailBean;
import com.weltedor.shezheng.bean.NewLiShiJiLuBean;
import com.weltedor.shezheng.bean.SheBeiListBean;
import com.weltedor.shezheng.bean.SheBeiTypeCodeBean;
import com.weltedor.shezheng.bean.ZhiNengSheBeiListBean;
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

import org.json.JSONObject;

public class AddDeviceActivity extends BaseActivity {
    /**
     * Key under which the scan screen's result carries the scanned text; onActivityResult reads it
     * from the bundle stored under the "SCAN" extra.
     */
    public static final String JUMP_DATA_HEALTHEQUIPMENT_DETAIL="jump_data_healthEquipment_detail";
    public static final String EQUIPMENT_ADD_SUCCESS_DATA="equipment_add_success_data";
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.rc_shebei_list)
    RecyclerView rcShebeiList;
    @BindView(R.id.ll_san)
    LinearLayout llSan;
    @BindView(R.id.edt_input_scan)
    EditText edtInputScan;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_input_sn)
    LinearLayout llInputSn;
    @BindView(R.id.tv_select_device_type)
    TextView tvSelectDeviceType;
    @BindView(R.id.iv_device_picture)
    ImageView ivDevicePicture;
    @BindView(R.id.edt_sb_type)
    EditText edtSbType;
    @BindView(R.id.ll_sb_type)
    LinearLayout llSbType;
    @BindView(R.id.tv_mname)
    TextView tvMname;
    @BindView(R.id.tv_cllsjl)
    TextView tvCllsjl;
    @BindView(R.id.rl_device)
    RelativeLayout rlDevice;
    @BindView(R.id.ll_define)
    LinearLayout llDefine;
    @BindView(R.id.ll_define_ok)
    LinearLayout llDefineOk;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_moren)
    ImageView ivMoren;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.ll_you_data)
    LinearLayout llYouData;
    /**
     * Shown only while the most recently tapped device is named "血压"; a click opens the web page
     * using the device id kept in preferences.
     */
    @BindView(R.id.ghcsz)
    TextView ghcsz;
    private SheBeiListAdapter adapter;
    private List<EquipmentDetailBean> mList = new ArrayList<>();
    /**
     * Device types offered by the picker, replaced wholesale by getData on code "0". The picker's
     * index is used to read entries back, so labels must be built in the same order as this list.
     */
    private List<SheBeiListBean.DataBean.AquipmentListBean> aquipmentList = new ArrayList<>();

    private String add;
    /**
     * Taken from the picked type and sent as eId by getSheBeiXinXi; stays null until a type is
     * picked.
     */
    private String id; //解析返回的id
    private String[] notes;
    private String note;
    /**
     * Taken from the picked type and sent only by the smart-watch request in getDataTypeCode.
     */
    private String equipmentType;  //设备类型id
    /**
     * Comes from the "id" intent extra and is sent as eId when loading the bound-device list.
     */
    private String parentId;  //拿到设备的id
    private String devicename;
    private String shebeiId;
    /**
     * Comes from the "levelType" intent extra; sent as "eid" for the history request and forwarded
     * to the history screen.
     */
    private String levelType;
    /**
     * Set when a listed device is tapped; the history button refuses to run while it is empty.
     */
    private String sn;
    private String eid;
    private String reportId;
    private String sncode;
    private String equipmentId;
    private String sbtp;
    private EquipmentDetailBean selectEquipment;
    List<ZhiNengSheBeiListBean.DataBean> list = new ArrayList<>();
    /**
     * The value "1" hides llData and, after a successful add, makes the screen leave for equipment
     * management instead of reloading its own list.
     */
    private String shebeiye;
    private String pressureName;
    /**
     * Latest bound-device list returned by getUserAquipmentListNew and handed to the adapter.
     */
    private List<AquipmentListNewBean.DataBean.AiBloodPressureInfoDOListBean> aiBloodPressureInfoDOList;


    @Override
    public int setContentViewID() {
        return R.layout.activity_add_device;
    }

    @Override
    public void initView() {

        setStatusBar();
        // getStringExtra returns null for any extra the caller did not put, so every one of these
        // fields may be null.
        add = getIntent().getStringExtra("add");
        parentId = getIntent().getStringExtra("id");
        Log.e("TAG","paid====="+parentId);
        levelType = getIntent().getStringExtra("levelType");
         shebeiye = getIntent().getStringExtra("shebeiye");
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rcShebeiList.setLayoutManager(manager);
        adapter = new SheBeiListAdapter(this);
        rcShebeiList.setAdapter(adapter);
        // Only the exact value "1" hides llData; null or any other value keeps it visible.
        if (!TextUtils.isEmpty(shebeiye) && "1".equals(shebeiye)){
            llData.setVisibility(View.GONE);
        }else {
            llData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        // Both requests are asynchronous and their callbacks can come back in either order. The
        // list callback needs the adapter that initView creates, so initView has to have run
        // first.
        getData();
        getUserAquipmentListNew();
        adapter.setItemChildClickListener(new SheBeiListAdapter.ItemChildClickListener() {
            @Override
            public void ItemChildClick(List<AquipmentListNewBean.DataBean.AiBloodPressureInfoDOListBean> listBean, int position) {
                pressureName = listBean.get(position).getPressureName();
                sn = listBean.get(position).getSn();
                shebeiId = listBean.get(position).getId();
                // Exact string match; any other name hides ghcsz again, so the button always
                // reflects the latest tap.
                if ("血压".equals(pressureName)){
                    ghcsz.setVisibility(View.VISIBLE);
                }else {
                    ghcsz.setVisibility(View.GONE);
                }
                // Persisted because the ghcsz handler reads the device id from preferences, not
                // from the field; each tap overwrites both keys.
                RxSPTool.putString(AddDeviceActivity.this,"sn_code",sn);
                RxSPTool.putString(AddDeviceActivity.this,"she_bei_id",shebeiId);
            }
        });

    }

    /**
     * Loads the devices bound to parentId for the current user and hands the parsed result to
     * setAquipmentListData.
     */
    private void getUserAquipmentListNew() {
        HttpParams params = new HttpParams();
        params.put("eId", parentId);
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.getUserAquipmentListNew, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AquipmentListNewBean aquipmentListNewBean = new Gson().fromJson(response.body(), AquipmentListNewBean.class);
                    // Codes "0" and "1" are handled the same way. Any other code leaves the screen
                    // unchanged. A body Gson cannot parse, or a null code, throws into the catch,
                    // which only prints the stack trace.
                    if (aquipmentListNewBean.getCode().equals("0")) {
                        setAquipmentListData(aquipmentListNewBean);
                    } else if (aquipmentListNewBean.getCode().equals("1")) {
                        setAquipmentListData(aquipmentListNewBean);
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
     * Switches between the list views and the no-data views depending on whether the returned list
     * has any entries.
     */
    private void setAquipmentListData(AquipmentListNewBean aquipmentListNewBean) {
        aiBloodPressureInfoDOList = aquipmentListNewBean.getData().getAiBloodPressureInfoDOList();
        if (aiBloodPressureInfoDOList != null && aiBloodPressureInfoDOList.size() > 0) {
            // With at least one device the list block and rlDevice are shown; a null or empty list
            // takes the else branch instead.
            llNoData.setVisibility(View.GONE);
            llYouData.setVisibility(View.VISIBLE);
            rlDevice.setVisibility(View.VISIBLE);
            adapter.refrashData(aiBloodPressureInfoDOList);
        } else {
            llNoData.setVisibility(View.VISIBLE);
            ivMoren.setVisibility(View.VISIBLE);
            llYouData.setVisibility(View.GONE);

        }
        adapter.refrashData(aiBloodPressureInfoDOList);
        adapter.notifyDataSetChanged();
    }

    private void getSheBeiList(String parentId) {
        HttpParams params = new HttpParams();
        params.put("eId", parentId);
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.getZhiNengDeviceList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("TAG", "111 === " + response.body());
                    ZhiNengSheBeiListBean zhiNengSheBeiListBean = new Gson().fromJson(response.body(), ZhiNengSheBeiListBean.class);
                    if (zhiNengSheBeiListBean.getCode().equals("0")) {
                        setSheBeiData(zhiNengSheBeiListBean);
                    } else if (zhiNengSheBeiListBean.getCode().equals("1")) {
                        setSheBeiData(zhiNengSheBeiListBean);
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

    private void setSheBeiData(ZhiNengSheBeiListBean zhiNengSheBeiListBean) {
        list = zhiNengSheBeiListBean.getData();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                eid = list.get(i).getEid();
                sncode = list.get(i).getSn();
                reportId = list.get(i).getId();
                Log.e("TAG","eid===="+eid);
            }
            llNoData.setVisibility(View.GONE);
            llYouData.setVisibility(View.VISIBLE);
            rlDevice.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.VISIBLE);
            ivMoren.setVisibility(View.VISIBLE);
            llYouData.setVisibility(View.GONE);

        }
        adapter.notifyDataSetChanged();
    }

    private void getData() {
        // Uses HttpUtils rather than OkGoUtils; the anonymous subclass supplies the callbacks, and
        // clicent() below starts the request.
        HttpUtils utils = new HttpUtils(Contants.getDeviceSelfList) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {

                    SheBeiListBean sheBeiListBean = new Gson().fromJson(response.toString(), SheBeiListBean.class);
                    // Only code "0" replaces aquipmentList. On any other code the previous list
                    // stays, which is empty at start, and showEquipmentList then opens no picker
                    // at all.
                    if (sheBeiListBean.getCode().equals("0")) {
                        aquipmentList = sheBeiListBean.getData().getAquipmentList();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        utils.clicent();
    }

    @OnClick({R.id.rl_back, R.id.ll_san, R.id.ll_more, R.id.ll_define, R.id.ll_define_ok,R.id.tv_cllsjl,R.id.ghcsz})
    public void onViewClicked(View view) {
        // Every branch works from fields filled earlier by the picker, the list tap or the scan
        // result, so it does nothing useful until those have run.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

             case R.id.tv_cllsjl:
                 // sn is only set by tapping a device in the list, so history cannot be opened
                 // before a device is chosen.
                 if (!TextUtils.isEmpty(sn)){
                     getlistData();
                 }else {
                     RxToast.showToast("请先选择设备");
                 }
                break;
            case R.id.ghcsz:
                // The web page receives the user id and the stored device id; type 11 is passed as
                // it stands.
                Bundle bundle = new Bundle();
                bundle.putInt("type",11);
                bundle.putString("userId",RxSPTool.getString(this,"user_id"));
                bundle.putString("shebeiid",RxSPTool.getString(this,"she_bei_id"));
                RxActivityTool.skipActivity(this, WebViewActivity.class,bundle);
                break;

            case R.id.ll_san:
                Intent intent = new Intent(AddDeviceActivity.this, ScanCodeActivity.class);
                // Request code 101 is matched in onActivityResult, which only fills edtInputScan;
                // the user still has to press ll_define to submit.
                startActivityForResult(intent,101);
                break;
            case R.id.ll_define:
                // The branch is chosen from the label text the picker wrote, not from a stored
                // type value.
                devicename = tvSelectDeviceType.getText().toString();
                String edtName = edtSbType.getText().toString();
                Log.e("TAG","edtName = ="+edtName);
                if (TextUtils.isEmpty(devicename)) {
                    RxToast.showToast("请先选择设备类型。");
                } else if ("智能手表".equals(devicename)){
                    note = edtInputScan.getText().toString();
                    if (TextUtils.isEmpty(note)){
                        RxToast.showToastShort("请输入SN码");
                    }else if (TextUtils.isEmpty(edtName)){
                        RxToast.showToastShort("请输入智能设备型号");
                    }else {
                        getDataTypeCode(note,edtName);
                    }
                }else {
                           // Every other type needs only the SN; the device is checked and added
                           // through getSheBeiXinXi using the picked type's id.
                           note = edtInputScan.getText().toString();
                           Log.e("TAG","note=="+note);
                           if (!TextUtils.isEmpty(note)) {
                             getSheBeiXinXi(note);
                  } else {
                             RxToast.showToastShort("请输入SN码");
                         }
                }

                break;
            case R.id.ll_more:
                showEquipmentList();
                break;

            case R.id.ll_define_ok:
                // Opens equipment management directly, with no request.
                RxActivityTool.skipActivity(this, EquipmentManagementActivity.class);
                break;
        }
    }

    /**
     * Requests the measurement history for the tapped device, sending levelType as eid together
     * with sn and the user id.
     */
    private void getlistData() {
        HttpParams params = new HttpParams();
        params.put("eid",levelType);
        params.put("sn",sn);
        params.put("userId",RxSPTool.getString(this,"user_id"));
        Log.e("TAG","params=="+params);
        OkGoUtils.normalRequest(Contants.lishijilulist, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    NewLiShiJiLuBean newLiShiJiLuBean = new Gson().fromJson(response.body(), NewLiShiJiLuBean.class);
                    // Code "0" opens the history screen; any other code shows the server's message
                    // as a toast.
                    if (newLiShiJiLuBean.getCode().equals("0")) {
                      setData(newLiShiJiLuBean);
                    } else {
                        String msg = newLiShiJiLuBean.getMsg();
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
     * Passes the whole parsed history bean as a Serializable extra, plus the same eid and sn, so
     * the history screen can show it without fetching again.
     */
    private void setData(NewLiShiJiLuBean newLiShiJiLuBean) {
        if (newLiShiJiLuBean != null){
            Bundle bundle = new Bundle();
            bundle.putSerializable("newLiShiJiLuBean",newLiShiJiLuBean);
            bundle.putString("eid",levelType);
            bundle.putString("sn",sn);
            RxActivityTool.skipActivity(this, LiShiJiLuActivity.class,bundle);
        }else {
            String msg = newLiShiJiLuBean.getMsg();
            RxToast.showToast(msg);
        }

    }

    /**
     * Registers a smart watch by its device id, model and picked type.
     */
    private void getDataTypeCode(String note, String edtName) {
        HttpParams params = new HttpParams();
        params.put("deviceid",note);
        params.put("equipmentModel",edtName);
        params.put("equipmentType",equipmentType);
        params.put("userId",RxSPTool.getString(this,"user_id"));
        OkGoUtils.normalRequest(Contants.getShouBiao, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("TAG","params---------"+params);
                    SheBeiTypeCodeBean sheBeiTypeCodeBean = new Gson().fromJson(response.body(), SheBeiTypeCodeBean.class);
                    // On code "0" the user is sent to equipment management and this screen
                    // finishes; otherwise the server message is shown and the inputs stay for
                    // another try.
                    if (sheBeiTypeCodeBean.getCode().equals("0")) {
                        RxActivityTool.skipActivity(AddDeviceActivity.this, EquipmentManagementActivity.class);
                        finish();
                    } else {
                        String msg = sheBeiTypeCodeBean.getMsg();
                        RxToast.showToast(msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();;
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    //查询设备信息，是否能添加
    private void getSheBeiXinXi(String note) {
        // id is the picked type's id from the picker; the SN is whatever was typed or scanned into
        // edtInputScan.
        HttpParams params = new HttpParams();
        params.put("eId",id);
        params.put("sn",note);
        params.put("userId",RxSPTool.getString(this,"user_id"));
        OkGoUtils.normalRequest(Contants.getAddAquipment, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                   Log.e("TAG","111111111111111111111");
                        JSONObject jsonObject = new JSONObject(response.body());
                        // getString throws when "msg" is missing; since it is read before the code
                        // is checked, such a reply ends in the catch with no toast, even if its
                        // code is 0.
                        String msg = jsonObject.getString("msg");

                        if (jsonObject.getInt("code") == 0) {
                            RxToast.showToast("设备添加成功");

                            // Only the type "血压仪" shows a confirmation dialog, and the follow-up
                            // step waits until ll_qd is tapped; other types take the follow-up
                            // step at once.
                            if ("血压仪".equals(devicename)) {

                                AlertDialog.Builder builder = new AlertDialog.Builder(AddDeviceActivity.this);
                                View dialogView = View.inflate(AddDeviceActivity.this, R.layout.dialog_queding, null);

                                builder.setCancelable(true);
                                final AlertDialog dialog = builder.create();
                                dialog.setView(dialogView);
                                Window dialogWindow = dialog.getWindow();
                                dialogWindow.setGravity(Gravity.CENTER);
                                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                dialog.show();
                                // The dialog's views are looked up only after show(), once its
                                // content view exists.
                                TextView view = (TextView) dialogWindow.findViewById(R.id.dialog_title);
                                TextView view1 = (TextView) dialogWindow.findViewById(R.id.dialog_message);
                                LinearLayout llqd = (LinearLayout) dialogWindow.findViewById(R.id.ll_qd);

                                llqd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Same branching as the path without a dialog, with the
                                        // dialog dismissed in both branches.
                                        if ("1".equals(shebeiye)){
                                            RxActivityTool.skipActivity(AddDeviceActivity.this,EquipmentManagementActivity.class);
                                            finish();
                                            dialog.dismiss();
                                        }else {
                                            getUserAquipmentListNew();
                                            dialog.dismiss();
                                        }
                                    }
                                });
                            } else {

                                // When shebeiye is "1" the screen leaves for equipment management;
                                // otherwise the bound-device list is reloaded in place so the new
                                // device appears.
                                if ("1".equals(shebeiye)){
                                    RxActivityTool.skipActivity(AddDeviceActivity.this,EquipmentManagementActivity.class);
                                    finish();
                                }else {
                                    getUserAquipmentListNew();
                                }
                            }

                        } else {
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




    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, such as when the scan screen returns without data, is ignored.
        if (data == null) {
            return;
        }
        if (requestCode == 101 &&resultCode==RESULT_OK) {

            String notes = data.getBundleExtra("SCAN").getString(JUMP_DATA_HEALTHEQUIPMENT_DETAIL);
                Log.e("TAG","notes=11===="+notes);
                 if (notes != null) {
                    // Keeps the text after the first colon, e.g. "SN:12345" becomes "12345". With
                    // no colon, indexOf gives -1 and the +1 makes it 0, so the whole string is
                    // kept.
                    note = notes.substring(notes.indexOf(":")+1);
                   Log.e("TAG", "notes=====" + note);
                     if (!TextUtils.isEmpty(note)) {
                    // Long codes keep only their second space-separated token. For "HEAD
                    // 0123456789ABCDEFGHIJKLMN" (29 characters) the field becomes
                    // "0123456789ABCDEFGHIJKLMN". A long code without a space splits into one
                    // token and is kept whole; codes of 25 characters or fewer are kept as they
                    // are.
                    if (note.length() > 25) {
                        String[] sNote = note.split(" ");
                        String sField = sNote.length > 1 ? sNote[1] : note;
                        Log.e("TAG","sNote=========="+sField);
                       edtInputScan.setText(sField);
                         } else {
                       edtInputScan.setText(note);
                          }

                     }

            }
        }
    }

    //显示弹窗
    private void showEquipmentList() {
        // Labels are added in aquipmentList order, so the picked index points back at the matching
        // entry.
        List<String> genders = new ArrayList<>();
        // With no types loaded, nothing happens and no message is shown.
        if (aquipmentList != null && aquipmentList.size() > 0) {
            for (int i = 0; i < aquipmentList.size(); i++) {
                String equipmentTypeName = aquipmentList.get(i).getEquipmentTypeName();
                genders.add(equipmentTypeName);
            }
            SinglePicker<String> picker = new SinglePicker<>(this, genders);
            picker.setCanceledOnTouchOutside(false);
            // The picker always opens on the first type, whatever was picked before.
            picker.setSelectedIndex(0);
            picker.setCycleDisable(true);
            picker.setShadowVisible(true);
            picker.setCancelTextColor(getResources().getColor(R.color.nine));
            picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
            picker.setShadowColor(getResources().getColor(R.color.white));
            picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
            picker.setDividerRatio(0.0f);
            picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
            picker.setAnimationStyle(R.style.popwin_anim_style);
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvSelectDeviceType.setText(item);
                    // Type value, picture and id are all read from the entry at the picked index.
                    equipmentType = aquipmentList.get(index).getEquipmentType();
                    String picture = aquipmentList.get(index).getPicture();
                    if (!TextUtils.isEmpty(picture)) {
                        Glide.with(AddDeviceActivity.this).load(picture).into(ivDevicePicture);
                    } else {
                        ivDevicePicture.setImageResource(R.drawable.zanwu);
                    }

                    String typeName = tvSelectDeviceType.getText().toString();

                    // The model input is shown only for the smart-watch type, matching the
                    // ll_define check that requires a model only for that type.
                    if ("智能手表".equals(typeName)){
                        llSbType.setVisibility(View.VISIBLE);
                    }else {
                        llSbType.setVisibility(View.GONE);
                    }
                    id = aquipmentList.get(index).getId();
                    Log.e("TAG", "id==" + id);

                }
            });
            picker.show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of this activity's
        // layout.
        ButterKnife.bind(this);
    }
}
