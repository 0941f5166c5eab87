/*
 * Edits one customer record (name, hospital, hospital level, department and title) in either
 * create or update mode. initView reads optional Intent extras and pre-fills any that are
 * non-empty. At save time, whether the customerId extra is present decides if getNewCustomer or
 * modifyCustomerInformation runs. Both read all five fields and stop at the first empty one with a
 * toast; otherwise they post the fields plus the stored user id to their endpoint. A code "0"
 * reply shows the server's data text and closes the screen, while any other code shows msg and
 * keeps the form open.
 */
package com.weltedor.shezheng.activity.housekeeper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.NewCustomerBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

public class NewCustomerActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.edt_hospital_name)
    EditText edtHospitalName;
    @BindView(R.id.edt_hospital_level)
    EditText edtHospitalLevel;
    @BindView(R.id.edt_department)
    EditText edtDepartment;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    //从Intent接收的客户名字、所在医院、医院等级、所在科室和职称
    private String transmitCustomerName;
    private String transmitHospital;
    private String transmitHospitalLevel;
    private String transmitDepartment;
    private String transmitTitle;
    //从Intent接收的客户ID，为空表示新建客户
    private String transmitCustomerId;

    @Override
    public int setContentViewID() {
        return R.layout.activity_new_customer;
    }

    @Override
    public void initView() {
        setStatusBar();

        //获取传递过来的客户信息
        transmitCustomerName = getIntent().getStringExtra("customerName");
        transmitHospital = getIntent().getStringExtra("hospital");
        transmitHospitalLevel = getIntent().getStringExtra("hospitalLevel");
        transmitDepartment = getIntent().getStringExtra("department");
        transmitTitle = getIntent().getStringExtra("title");
        //接收传递过来的客户ID
        transmitCustomerId = getIntent().getStringExtra("customerId");
        //不为空则填入输入框
        if (!TextUtils.isEmpty(transmitCustomerName)) {
            // Only non-empty extras overwrite a field, so a missing extra leaves whatever text the
            // layout gives that EditText.
            edtName.setText(transmitCustomerName);
        }
        if (!TextUtils.isEmpty(transmitHospital)) {
            edtHospitalName.setText(transmitHospital);
        }
        if (!TextUtils.isEmpty(transmitHospitalLevel)) {
            edtHospitalLevel.setText(transmitHospitalLevel);
        }
        if (!TextUtils.isEmpty(transmitDepartment)) {
            edtDepartment.setText(transmitDepartment);
        }
        if (!TextUtils.isEmpty(transmitTitle)) {
            edtTitle.setText(transmitTitle);
        }

    }

    @Override
    public void initData() {
    }

    //建立客户
    private void getNewCustomer() {
        //获取用户编辑的姓名
        String customerName = edtName.getText().toString();

        //获取用户编辑的医院名称
        String hospital = edtHospitalName.getText().toString();

        //获取用户编辑的医院等级
        String hospitalLevel = edtHospitalLevel.getText().toString();

        //获取用户编辑的科室
        String department = edtDepartment.getText().toString();

        //获取用户编辑的职称
        String title = edtTitle.getText().toString();

        // Checks run in field order, and only the first empty field is reported. TextUtils.isEmpty
        // does not trim, so a field holding only spaces passes and is sent as typed.
        if (TextUtils.isEmpty(customerName)) {
            //请输入姓名
            RxToast.showToast("请输入姓名");
        } else if (TextUtils.isEmpty(hospital)) {
            //请输入医院名称
            RxToast.showToast("请输入医院名称");
        } else if (TextUtils.isEmpty(hospitalLevel)) {
            //请输入医院等级
            RxToast.showToast("请输入医院等级");
        } else if (TextUtils.isEmpty(department)) {
            //请输入科室
            RxToast.showToast("请输入科室");
        } else if (TextUtils.isEmpty(title)) {
            //请输入职称
            RxToast.showToast("请输入职称");
        } else {
            // Creation sends no customerId, only the five typed values and the user id.
            HttpParams httpParams = new HttpParams();
            httpParams.put("customerName", customerName);//客户姓名
            httpParams.put("department", department);//客户科室
            httpParams.put("hospital", hospital);//所在医院
            httpParams.put("hospitalLevel", hospitalLevel);//所在医院等级
            httpParams.put("title", title);//客户职称
            // userId is read from RxSPTool under "user_id" at the moment of saving, not when the
            // screen opened.
            httpParams.put("userId", RxSPTool.getString(this, "user_id"));//用户ID
            // Posts to Contants.addCustomerInformation, whereas the update path posts to
            // modifyCustomerInformation.
            OkGoUtils.normalRequest(Contants.addCustomerInformation, httpParams, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {

                }

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // A malformed body or a null code throws inside this try. The failure is
                        // then only printed, and the screen stays open with no message.
                        NewCustomerBean newCustomerBean = new Gson().fromJson(response.body(), NewCustomerBean.class);
                        //判断请求数据接口是否成功
                        if (newCustomerBean.getCode().equals("0")) {
                            //获取提示语
                            String data = newCustomerBean.getData();
                            // On success the data field is treated as display text and shown
                            // before the screen closes.
                            RxToast.showToast(data);
                            // The form closes only after a code "0" reply. On any other outcome
                            // the typed values remain for correction, and no result is set for the
                            // caller.
                            finish();
                        } else {
                            //获取提示语
                            String msg = newCustomerBean.getMsg();
                            RxToast.showToast(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // Network failures show the scoket_error resource and keep the form filled so
                    // the user can retry.
                    RxToast.showToast(getString(R.string.scoket_error));
                }
            });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs after super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // The mode is fixed by the customerId extra captured in initView: an empty or absent
            // id means create, and anything else means update.
            case R.id.btn_save:
                //客户ID为空则是新建客户，不为空则是修改客户
                if (TextUtils.isEmpty(transmitCustomerId)) {
                    //新建新客户
                    getNewCustomer();
                } else {
                    //修改客户信息
                    modifyCustomerInformation();
                }
                break;
        }
    }

    /**
     * The update path runs the same five field checks as getNewCustomer, adds a guard on
     * transmitCustomerId, and then posts the fields together with that id.
     */
    private void modifyCustomerInformation() {
        //获取用户编辑的姓名
        String customerName = edtName.getText().toString();

        //获取用户编辑的医院名称
        String hospital = edtHospitalName.getText().toString();

        //获取用户编辑的医院等级
        String hospitalLevel = edtHospitalLevel.getText().toString();

        //获取用户编辑的科室
        String dep = edtDepartment.getText().toString();

        //获取用户编辑的职称
        String tit = edtTitle.getText().toString();
        // As in creation, only the first failing check is toasted. The id check comes last, so
        // with an empty id and an empty name, 请输入姓名 appears rather than the id message.
        if (TextUtils.isEmpty(customerName)) {
            //请输入姓名
            RxToast.showToast("请输入姓名");
        } else if (TextUtils.isEmpty(hospital)) {
            //请输入医院名称
            RxToast.showToast("请输入医院名称");
        } else if (TextUtils.isEmpty(hospitalLevel)) {
            //请输入医院等级
            RxToast.showToast("请输入医院等级");
        } else if (TextUtils.isEmpty(dep)) {
            //请输入科室
            RxToast.showToast("请输入科室");
        } else if (TextUtils.isEmpty(tit)) {
            //请输入职称
            RxToast.showToast("请输入职称");
        } else if (TextUtils.isEmpty(transmitCustomerId)) {
            //客户id为空
            RxToast.showToast("客户id为空");
        } else {
            HttpParams httpParams = new HttpParams();
            // The id comes from the Intent extra, not from the form, so editing the fields cannot
            // change which record is updated.
            httpParams.put("customerId", transmitCustomerId);//客户ID
            httpParams.put("customerName", customerName);//客户姓名
            httpParams.put("department", dep);//客户科室
            httpParams.put("hospital", hospital);//所在医院
            httpParams.put("hospitalLevel", hospitalLevel);//所在医院等级
            httpParams.put("title", tit);//客户职称
            httpParams.put("userId", RxSPTool.getString(this, "user_id"));//用户ID
            OkGoUtils.normalRequest(Contants.modifyCustomerInformation, httpParams, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {

                }

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // Parse failures and null codes are caught and only printed, so the user
                        // sees no toast.
                        NewCustomerBean newCustomerBean = new Gson().fromJson(response.body(), NewCustomerBean.class);
                        //判断请求数据接口是否成功
                        if (newCustomerBean.getCode().equals("0")) {
                            //获取提示语
                            String data = newCustomerBean.getData();
                            RxToast.showToast(data);
                            finish();
                        } else {
                            //获取提示语
                            String msg = newCustomerBean.getMsg();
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
}
