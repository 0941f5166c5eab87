/*
 * Shows a form for one contact of the watch identified by deviceCode, and either adds a new
 * contact or updates an existing one, as chosen by the typePage extra of the launching Intent.
 * onInitView reads the Intent and, in edit mode, fills in the name and phone fields; onClick
 * checks those fields and calls one of two request methods. Both requests send the device code,
 * the trimmed name and the mobile number through OkGoUtils.progressRequest, and parse the JSON
 * reply with Gson into CreateNewFamilyNumberBean. The activity closes only when resultCode is
 * "0000"; on any other outcome a toast is shown and the form stays open.
 */
package com.weltedor.shezheng.watch.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.watch.bean.CreateNewFamilyNumberBean;
import com.weltedor.shezheng.watch.util.PhoneUtils;
import com.vondear.rxtool.view.RxToast;

public class ContactsOperationActivity extends Activity implements View.OnClickListener {

    /**
     * deviceCode is sent as the imei parameter in both requests.
     */
    private String userId, insId, deviceCode;
    private EditText edName;
    private EditText etPhone;
    private TextView addContacts;
    /**
     * The initial "1" only lasts until onInitView, which replaces it with the Intent's typePage
     * extra, so the caller picks the mode.
     */
    private String typePage = "1";
    private String phone;
    private String userName;
    /**
     * Set only in edit mode and sent with the update request to say which contact changes; in add
     * mode it stays null.
     */
    private String familyNumberId;
    private String equContactId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_add_to_contacts);

        // Must run after setContentView, because findViewById needs the inflated layout.
        onInitView();
    }

    protected void onInitView() {
        findViewById(R.id.iv_left_back).setOnClickListener(this);

        //检查原来界面传的值
        Intent intent = getIntent();
        // "0" means add and "1" means edit; any other value passes validation in onClick but sends
        // no request.
        typePage = intent.getStringExtra("typePage");
        deviceCode = intent.getStringExtra("deviceCode");

        edName = (EditText) findViewById(R.id.edName);
        etPhone = (EditText) findViewById(R.id.etPhone);
        addContacts = (TextView) findViewById(R.id.addContacts);
        addContacts.setOnClickListener(this);

        //编辑操作是看到类型为1，编辑就带过来的值显示出来
        if (typePage.equals("1")) {
            userName = intent.getStringExtra("userName");
            phone = intent.getStringExtra("phone");
            // Kept in a field because getFamilyNumberUpdate reads it later, when the user submits.
            familyNumberId = intent.getStringExtra("familyNumberId");

            edName.setText(userName);
            etPhone.setText(phone);


        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.addContacts:
                // Checks run in order (empty name, empty phone, phone format), and each failure
                // shows its own toast and returns before any request is made.
                String name = edName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "请填写姓名！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // This local shadows the phone field, so the value checked here is the current
                // text, not the one passed in the Intent.
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请填写手机号码！", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!PhoneUtils.checkMobile(phone)) {
                    Toast.makeText(this, "请输入正确手机号！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A String switch, so a null typePage would throw here rather than fall through.
                switch (typePage) {
                    case "0":
                        //添加联系人为0
                        getNewFamilyNumber();
                        break;
                    case "1":
                        //编辑联系人为1
                        getFamilyNumberUpdate();
                        break;
                }

                break;
        }
    }

    //添加联系人
    private void getNewFamilyNumber() {
        // The values are read again from the fields and trimmed, so surrounding spaces are not
        // sent.
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        params.put("name", edName.getText().toString().trim());
        params.put("mobileNo", etPhone.getText().toString().trim());
        Log.e("TAG", "params===" + params);
        // The activity is passed as the context. The result comes back through the listener, which
        // uses only onSuccess and onError.
        OkGoUtils.progressRequest(Contants.getNewFamilyNumber, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                // A body that fails to parse, or has no resultCode, lands in the catch. A toast is
                // shown and the screen stays open.
                try {
                    Gson gson = new Gson();
                    CreateNewFamilyNumberBean createNewFamilyNumberBean = gson.fromJson(response.body(), CreateNewFamilyNumberBean.class);

                    // On success the server's msg is shown before finish(). On any other code the
                    // same msg is shown and the user can edit and resubmit.
                    if (createNewFamilyNumberBean.getResultCode().equals("0000")) {
                        createNewFamilyNumberBean.getData();
                        String msg = createNewFamilyNumberBean.getMsg();
                        RxToast.showToast(msg);
                        finish();

                    } else {
                        String msg = createNewFamilyNumberBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("数据异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A transport failure shows a toast and keeps the form and its input in place.
                RxToast.showToast("网络异常");
            }
        });
    }

    //编辑联系人
    private void getFamilyNumberUpdate() {
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        // familyNumberId is the only extra parameter that separates the update from the add
        // request.
        params.put("familyNumberId", familyNumberId);
        params.put("name", edName.getText().toString().trim());
        params.put("mobileNo", etPhone.getText().toString().trim());
        Log.e("TAG", "params===" + params);
        OkGoUtils.progressRequest(Contants.getFamilyNumberUpdate, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Parsing and outcome match getNewFamilyNumber: a malformed body or a missing
                // resultCode ends in the catch with a toast.
                try {
                    Gson gson = new Gson();
                    CreateNewFamilyNumberBean createNewFamilyNumberBean = gson.fromJson(response.body(), CreateNewFamilyNumberBean.class);

                    if (createNewFamilyNumberBean.getResultCode().equals("0000")) {
                        createNewFamilyNumberBean.getData();
                        String msg = createNewFamilyNumberBean.getMsg();
                        RxToast.showToast(msg);
                        finish();

                    } else {
                        String msg = createNewFamilyNumberBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("数据异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // As with adding, a network error leaves the screen open so the edit can be
                // retried.
                RxToast.showToast("网络异常");
            }
        });
    }

}
