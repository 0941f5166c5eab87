/*
 * Lets a user view and edit up to three emergency (SOS) contacts for the device named by the
 * "deviceCode" intent extra. onCreate inflates the layout, and onInitView reads the extras, binds
 * three name/phone field pairs and asks the server for the device's current SOS list, whose
 * entries fill the fields in order. onLoadData2Remote then builds a JSON query and hands it to
 * queryContacts. sosSetUp checks the fields, pairs each filled name with its phone and passes the
 * result to getSosSet, which posts it and closes the screen when the server answers "0000". The
 * six EditText fields are the shared state: the loaders write them and the submit path reads them.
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
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.FastJsonUtil;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.watch.bean.ContactsWhiteBean;
import com.weltedor.shezheng.watch.bean.SosSetBean;
import com.weltedor.shezheng.watch.bean.SosSettingBean;
import com.weltedor.shezheng.watch.bean.SosUserListBean;
import com.weltedor.shezheng.watch.util.PhoneUtils;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SosSettingActivity extends Activity implements View.OnClickListener {
    /**
     * Fields with the same number form one contact slot, and both the loaders and sosSetUp rely on
     * that pairing.
     */
    private EditText edUrgentName1, edUrgentName2, edUrgentName3;
    private EditText etPhone1, etPhone2, etPhone3;
    /**
     * Read from the intent in onInitView and sent as "imei" in the list request and in every saved
     * contact; it is null if the extra is absent.
     */
    private String deviceCode;
    /**
     * Used only in the JSON query built by onLoadData2Remote, together with userId.
     */
    private String insId;
    private String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_sos_setting);
        onInitView();
        // Runs after onInitView, so userId and insId have already been read from the intent.
        onLoadData2Remote();
    }

    protected void onInitView() {
        Intent intent = getIntent();
        deviceCode = intent.getStringExtra("deviceCode");
        insId = intent.getStringExtra("insId");
        userId = intent.getStringExtra("userId");
        // The back arrow is handled in onClick, which finishes the activity.
        findViewById(R.id.iv_left_back).setOnClickListener(this);
        edUrgentName1 = (EditText) findViewById(R.id.edUrgentName1);
        edUrgentName2 = (EditText) findViewById(R.id.edUrgentName2);
        edUrgentName3 = (EditText) findViewById(R.id.edUrgentName3);
        etPhone1 = (EditText) findViewById(R.id.etPhone1);
        etPhone2 = (EditText) findViewById(R.id.etPhone2);
        etPhone3 = (EditText) findViewById(R.id.etPhone3);
        //获取sos列表
        getSosList();
    }

    /**
     * 获取sos列表
     */
    private void getSosList() {
        // The device's imei alone selects the list, and the request is asynchronous, so the fields
        // are filled later from the callback rather than on return.
        HttpParams httpParams = new HttpParams();
        httpParams.put("imei", deviceCode);
        Log.e("TAG", "sos列表params===" + httpParams);
        OkGoUtils.progressRequest(Contants.getSosList, this, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SosUserListBean sosUserListBean = new Gson().fromJson(response.body(), SosUserListBean.class);
                    // "0000" is the success code here and in getSosSet, and any other code shows
                    // the server's msg. A parse failure or a null result code throws, and the
                    // catch only prints it, so the fields stay empty and no toast appears.
                    if (sosUserListBean.getResultCode().equals("0000")) {
                        List<SosUserListBean.DataBean> sosUserList = sosUserListBean.getData();
                        setSosUserList(sosUserList);
                    } else {
                        String msg = sosUserListBean.getMsg();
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

    /**
     * 设置sos用户列表
     *
     * @param sosUserList
     */
    private void setSosUserList(List<SosUserListBean.DataBean> sosUserList) {
        // Fills slots in list order. A null or empty list leaves the fields as they are, and so
        // does a list longer than three, because only sizes 1, 2 and 3 have a branch.
        if (null != sosUserList && sosUserList.size() > 0) {
            if (sosUserList.size() == 1) {
                String familyName = sosUserList.get(0).getFamilyName();
                String mobile = sosUserList.get(0).getMobile();
                edUrgentName1.setText(familyName);
                etPhone1.setText(mobile);
            } else if (sosUserList.size() == 2) {
                String familyName = sosUserList.get(0).getFamilyName();
                String mobile = sosUserList.get(0).getMobile();
                String familyName1 = sosUserList.get(1).getFamilyName();
                String mobile1 = sosUserList.get(1).getMobile();
                edUrgentName1.setText(familyName);
                etPhone1.setText(mobile);
                edUrgentName2.setText(familyName1);
                etPhone2.setText(mobile1);
            } else if (sosUserList.size() == 3) {
                String familyName = sosUserList.get(0).getFamilyName();
                String mobile = sosUserList.get(0).getMobile();
                String familyName1 = sosUserList.get(1).getFamilyName();
                String mobile1 = sosUserList.get(1).getMobile();
                String familyName2 = sosUserList.get(2).getFamilyName();
                String mobile2 = sosUserList.get(2).getMobile();
                edUrgentName1.setText(familyName);
                etPhone1.setText(mobile);
                edUrgentName2.setText(familyName1);
                etPhone2.setText(mobile1);
                edUrgentName3.setText(familyName2);
                etPhone3.setText(mobile2);
            }
        }
    }

    protected void onLoadData2Remote() {
        // JSONObject.put with a null value removes the key, so a missing userId or insId extra
        // leaves that key out of the query instead of writing null.
        JSONObject contacts = new JSONObject();
        try {
            contacts.put("userId", userId);
            contacts.put("type", "2");
            contacts.put("insId", insId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        queryContacts(contacts.toString());
    }

    /**
     * 设置
     *
     * @param view
     */
    public void sosSetUp(View view) {
        // Text is taken as typed with no trimming, so a name made only of spaces counts as filled.
        String urgentName1 = edUrgentName1.getText().toString();
        String urgentName2 = edUrgentName2.getText().toString();
        String urgentName3 = edUrgentName3.getText().toString();
        String phone1 = etPhone1.getText().toString();
        String phone2 = etPhone2.getText().toString();
        String phone3 = etPhone3.getText().toString();
        String sosPhone = "";
        ArrayList<String> sosNames = new ArrayList<>();
        // These two checks only need one name and one phone somewhere. A phone typed in a slot
        // whose name is empty is ignored, because only slots that have a name are collected below.
        if (TextUtils.isEmpty(urgentName1) && TextUtils.isEmpty(urgentName2) && TextUtils.isEmpty(urgentName3)) {
            Toast.makeText(this, "请添写联系人姓名！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(phone1) && TextUtils.isEmpty(phone2) && TextUtils.isEmpty(phone3)) {
            Toast.makeText(this, "请添写联系人电话！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TextUtils.isEmpty(urgentName1)) {
            if (TextUtils.isEmpty(phone1)) {
                Toast.makeText(this, "请添写第一位联系人电话!", Toast.LENGTH_SHORT).show();
                return;
            }
            // PhoneUtils.checkMobile decides which phone formats are accepted, and the first
            // failing slot stops the whole save.
            if (!PhoneUtils.checkMobile(phone1)) {
                Toast.makeText(this, "第一位联系人电话不正确！", Toast.LENGTH_SHORT).show();
                return;
            }
            // Names and phones are appended in step, one of each per filled slot, so index i of
            // the name list and the phone split array refers to the same contact.
            sosNames.add(urgentName1);
            sosPhone += phone1 + ",";
        }
        if (!TextUtils.isEmpty(urgentName2)) {
            if (TextUtils.isEmpty(phone2)) {
                Toast.makeText(this, "请添写第二位联系人电话!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!PhoneUtils.checkMobile(phone2)) {
                Toast.makeText(this, "第二位联系人电话不正确!", Toast.LENGTH_SHORT).show();
                return;
            }
            sosNames.add(urgentName2);
            sosPhone += phone2 + ",";
        }
        if (!TextUtils.isEmpty(urgentName3)) {
            if (TextUtils.isEmpty(phone3)) {
                Toast.makeText(this, "请添写第三位联系人电话!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!PhoneUtils.checkMobile(phone3)) {
                Toast.makeText(this, "第三位联系人电话不正确!", Toast.LENGTH_SHORT).show();
                return;
            }
            sosNames.add(urgentName3);
            sosPhone += phone3 + ",";
        }
        // Drops the trailing comma. For example, names "A", "", "C" with phones "p1", "p2", "p3"
        // give names A and C and "p1,p3," before this step, "p1,p3" after it, and two beans
        // below.
        if (!TextUtils.isEmpty(sosPhone)) {
            sosPhone = sosPhone.substring(0, sosPhone.length() - 1);
        }
        ArrayList<SosSettingBean> sosSettingBeans = new ArrayList<>();
        // Each added name had its phone appended, so the split gives exactly sosNames.size()
        // entries as long as no phone contains a comma, and the index loop depends on that.
        String[] sosPhoneSplit = sosPhone.split(",");
        for (int i = 0; i < sosNames.size(); i++) {
            SosSettingBean sosSettingBean = new SosSettingBean();
            sosSettingBean.setImei(deviceCode);
            sosSettingBean.setName(sosNames.get(i));
            sosSettingBean.setMobileNo(sosPhoneSplit[i]);
            sosSettingBeans.add(sosSettingBean);
        }
        // The earlier checks guarantee a name, and every added name has a valid phone, so one to
        // three beans are sent.
        getSosSet(sosSettingBeans);
    }

    private void getSosSet(ArrayList<SosSettingBean> sosSettingBeans) {
        // FastJsonUtil serialises the beans into one JSON string, which is sent as the single
        // "list" form parameter.
        String sosList = FastJsonUtil.list2Json(sosSettingBeans);
        HttpParams httpParams = new HttpParams();
        httpParams.put("list", sosList);
        Log.e("TAG", "params===" + httpParams);
        OkGoUtils.progressRequest(Contants.getSosSet, this, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SosSetBean sosSetBean = new Gson().fromJson(response.body(), SosSetBean.class);
                    // On success the screen closes. Otherwise it stays open with the typed values
                    // so the user can retry. Unlike getSosList, a parse failure here shows "数据异常".
                    if (sosSetBean.getResultCode().equals("0000")) {
                        RxToast.showToast("设置紧急联系人成功");
                        finish();
                    } else {
                        String msg = sosSetBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("数据异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Shows a network error toast and keeps the screen and its typed values.
                RxToast.showToast("网络异常");
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left_back) {
            finish();
        }
    }

    /**
     * 添加联系人
     */
    public void addContacts(String string) {
    }

    /**
     * Confirms with a toast and closes the screen.
     */
    public void addContactsSuc() {
        Toast.makeText(this, "操作成功！", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * 查询联系人
     */
    public void queryContacts(String string) {
    }

    public void loadDataSuccess(ContactsWhiteBean mContactsWhiteBean) {
        // Fills the slots by loop index, unlike setSosUserList. With more than three rows, the
        // first three still fill the fields and the rest are skipped.
        if (mContactsWhiteBean != null && mContactsWhiteBean.getRows().size() > 0) {
            for (int j = 0; j < mContactsWhiteBean.getRows().size(); j++) {
                if (j == 0) {
                    edUrgentName1.setText(mContactsWhiteBean.getRows().get(j).getName());
                    etPhone1.setText(mContactsWhiteBean.getRows().get(j).getCNumber());
                }
                if (j == 1) {
                    edUrgentName2.setText(mContactsWhiteBean.getRows().get(j).getName());
                    etPhone2.setText(mContactsWhiteBean.getRows().get(j).getCNumber());
                }
                if (j == 2) {
                    edUrgentName3.setText(mContactsWhiteBean.getRows().get(j).getName());
                    etPhone3.setText(mContactsWhiteBean.getRows().get(j).getCNumber());
                }
            }
        }
    }
}
