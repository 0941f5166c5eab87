/*
 * Lets the user choose up to ten phone numbers from the device's contacts and sends them as one
 * batch to the server for the watch identified by the intent's device code. onCreate reads the
 * intent extras, wires the views and adapter, then checks READ_CONTACTS; once it is granted, a
 * worker thread loads the contacts, marks the numbers passed in as already selected, adds any that
 * are not in the address book, and posts to the handler, which gives the list to the adapter. The
 * adapter reports selection counts through onSumClick. The add button turns every selected number
 * into a model and posts them as JSON; a success response closes the screen.
 */
package com.weltedor.shezheng.watch.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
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
import com.weltedor.shezheng.watch.adapter.MobilePhoneContactsAdapter;
import com.weltedor.shezheng.watch.bean.FamilyNumberBatchBean;
import com.weltedor.shezheng.watch.bean.JiaiWatchUserModel;
import com.weltedor.shezheng.watch.bean.MyContacts;
import com.weltedor.shezheng.watch.util.ContactsUtils;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class MobilePhoneContactsActivity extends Activity implements MobilePhoneContactsAdapter.OnItemBtnClickListener, View.OnClickListener{
    private ListView listView;
    private MobilePhoneContactsAdapter adapter;
    private TextView titleView;
    private TextView addContacts;

    /**
     * Shared between the worker thread, which replaces it, and the UI thread, which reads it in
     * the handler and in onClick.
     */
    private ArrayList<MyContacts> list = new ArrayList<>();
    /**
     * phoneList and nameList are parallel: index i pairs phone i with name i. Both stay null
     * unless both extras are non-empty.
     */
    private String[] phoneList = null;
    private String[] nameList = null;
    private String userId;
    private String insId;
    private String deviceCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mobile_phone_contacts);
        onInitView();
        initAdapter();
        // Must run after initAdapter, because the loaded contacts are handed straight to the
        // adapter.
        check();
    }

    /**
     * 检测权限
     */
    private void check() {
        // Request code 201 is the one matched in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            //先判断有没有权限 ，没有就在这里进行权限的申请
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_CONTACTS},201);
        } else{
            onLoadData2Remote();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 201){
            // A denied request, or a cancelled one with an empty grantResults, loads nothing and
            // leaves the list empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onLoadData2Remote();
            }
            return;
        }

    }

    /**
     * Builds ten sample rows. One MyContacts object is reused, so all ten entries point to it, and
     * it ends with the phones from the last pass (i = 9, odd, one number).
     */
    private void initData() {
        MyContacts contacts = new MyContacts();
        for (int i =0;i<10;i++){
            List<MyContacts.VicePhone> lists = new ArrayList<>();
            if (i%2 == 0){
                for (int j =0;j<2;j++){
                    MyContacts.VicePhone phone = new MyContacts.VicePhone();
                    phone.isSelect = false;
                    phone.phones = "1380013800"+i;
                    lists.add(phone);
                }
            }else {
                for (int j =0;j<1;j++){
                    MyContacts.VicePhone phone = new MyContacts.VicePhone();
                    phone.isSelect = false;
                    phone.phones = "13800138006";
                    lists.add(phone);
                }
            }
            contacts.setPhones(lists);
            contacts.setName("大侠");
            list.add(contacts);
        }

        adapter.notifyDataChanged(list);

    }

    private void initAdapter() {
        adapter = new MobilePhoneContactsAdapter(this);
        adapter.setOnItemBtnClickListener(this);
        listView.setAdapter(adapter);
    }

    protected void onInitView() {

        Intent intent = getIntent();
        insId = intent.getStringExtra("insId");
        userId = intent.getStringExtra("userId");
        String phones = intent.getStringExtra("phones");
        String names = intent.getStringExtra("names");
        deviceCode = intent.getStringExtra("deviceCode");

        // Both extras must be non-empty. For example, "a,b" splits into two entries.
        if (!TextUtils.isEmpty(phones) && !TextUtils.isEmpty(names)){

            phoneList = phones.split(",");
            nameList = names.split(",");
        }

        findViewById(R.id.iv_left_back).setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tv_left_title);
        listView = (ListView) findViewById(R.id.listView);
        addContacts = (TextView)findViewById(R.id.addContacts);
        addContacts.setOnClickListener(this);
    }

    private void onLoadData2Remote() {

        // Created before the thread starts and sent exactly once, with what set to 0 or 1.
        final Message msg = new Message();
        new Thread(new Runnable() {
            @Override
           public void run() {

                // Replaces the field on the worker thread; the UI only sees the new list after the
                // handler message arrives.
                list = ContactsUtils.getAllContacts(MobilePhoneContactsActivity.this);
                if (list!=null && list.size()>0){

                    if (phoneList != null && phoneList.length > 0){

                        for (int i=0;i<phoneList.length;i++){

                            boolean display = false;
                            for (int x=0;x<list.size();x++){

                                if (list.get(x).phones != null && list.get(x).phones.size()>0){
                                    String phone = phoneList[i];
                                    for (int y=0;y<list.get(x).phones.size();y++){

                                        // Each contact number is compared with its spaces removed,
                                        // so a stored "1234" matches a contact entry "12 34".
                                        if (phone.equals(list.get(x).phones.get(y).phones.trim().replace(" ", ""))){
                                            display = true;
                                            // Every matching number in every contact is marked, so
                                            // a number saved under two contacts is selected in
                                            // both.
                                            list.get(x).phones.get(y).isSelect = true;
                                        }
                                    }
                                }

                            }

                            // A passed-in number found in no contact becomes a new one-number
                            // contact at index 0. Because each one is inserted at the front, later
                            // phoneList entries end up above earlier ones. nameList needs an entry
                            // for every index of phoneList.
                            if (!display){
                                MyContacts contacts = new MyContacts();
                                MyContacts.VicePhone vicePhone = new MyContacts.VicePhone();
                                contacts.name = nameList[i];
                                vicePhone.isSelect = true;
                                vicePhone.phones = phoneList[i];
                                contacts.phones.add(vicePhone);
                                list.add(0 , contacts);
                            }
                        }

                    }

                    // what 0 means contacts were loaded. what 1 (null or empty result) is ignored
                    // by the handler, so the list stays empty.
                    msg.what = 0;
                    handler.sendMessage(msg);
                }else {
                    msg.what = 1;
                    handler.sendMessage(msg);
                }

            }
        }).start();

    }

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    public void onSumClick(int count) {
        titleView.setText("已选择("+count+")");
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.addContacts:
                // Only between 1 and 10 selected numbers may be sent; otherwise a toast explains
                // why and no request is made.
                int selectCount = adapter.selectCount();
                if (selectCount == 0){
                    Toast.makeText(this,"请选择联系人",Toast.LENGTH_SHORT).show();
                    return;
                }else if (selectCount > 10){
                    Toast.makeText(this,"最多添加10个号码",Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList<String> nameItems = new ArrayList<>();
                ArrayList<String> phoneItems = new ArrayList<>();
                // Each selected number adds its contact's name once, so both lists keep the same
                // number of entries. A contact with two selected numbers appears twice under one
                // name.
                for (int i=0;i<list.size();i++){

                    for (int x=0;x<list.get(i).phones.size();x++){
                        if (list.get(i).phones.get(x).isSelect){
                            nameItems.add(String.valueOf(list.get(i).name));
                            // Spaces are stripped here as in the matching step, so the server gets
                            // the same digits that were compared.
                            phoneItems.add(list.get(i).phones.get(x).phones.replace(" ", ""));
                        }
                    }
                }

                ArrayList<JiaiWatchUserModel> jiaiWatchUserModels = new ArrayList<>();

                //请求参数
                String[] nameSplit = nameItems.toArray(new String[0]);
                String[] phoneSplits = phoneItems.toArray(new String[0]);
                // Both arrays come from the loop above and have the same length, so index i is
                // always valid for phoneSplits.
                for (int i = 0; i < nameSplit.length; i++) {
                    JiaiWatchUserModel jiaiWatchUserModel = new JiaiWatchUserModel();
                    // Every model carries the intent's deviceCode, so the whole batch targets one
                    // watch.
                    jiaiWatchUserModel.setImei(deviceCode);
                    jiaiWatchUserModel.setName(nameSplit[i]);
                    jiaiWatchUserModel.setMobileNo(phoneSplits[i]);
                    jiaiWatchUserModels.add(jiaiWatchUserModel);
                }

                getFamilyNumberBatch(jiaiWatchUserModels);

                break;
            case R.id.iv_left_back:
                finish();
                break;
        }

    }

    /**
     * 家爱添加亲情号码
     * @param jiaiWatchUserModels
     */
    private void getFamilyNumberBatch(ArrayList<JiaiWatchUserModel> jiaiWatchUserModels) {
        // The whole list is sent as one JSON string in the form field "list".
        String json = FastJsonUtil.list2Json(jiaiWatchUserModels);
        HttpParams params = new HttpParams();
        params.put("list",json,new boolean[0]);
        Log.e("TAG","params==="+params);
        OkGoUtils.progressRequest(Contants.getFamilyNumberBatch, MobilePhoneContactsActivity.this,params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                // A body that does not parse shows a toast and the screen stays open.
                try {
                    FamilyNumberBatchBean familyNumberBatchBean = new Gson().fromJson( response.body(), FamilyNumberBatchBean.class);
                    // Only a resultCode of "0000" counts as success. A null resultCode throws and
                    // ends up in the catch below. Any other code shows the server's msg.
                    if (familyNumberBatchBean.getResultCode().equals("0000")) {
                        RxToast.showToast("添加成功");
                        MobilePhoneContactsActivity.this.finish();
                    } else {
                        String msg = familyNumberBatchBean.getMsg();
                        RxToast.showToast(msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("数据异常");
                }
            }

            @Override
            public void onError(Response<String> response) {

                // A failed request only shows a toast, so the user can try again with the same
                // selection.
                RxToast.showToast("网络异常");

            }
        });
    }


    public void addContacts(final String jsonStr){

    }

    public void addContactsSuc(){

        Toast.makeText(this,"添加成功！",Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Created as a field initializer on the main thread, so handleMessage runs there and may touch
     * views.
     */
    private Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0){

                adapter.notifyDataChanged(list);
                // The count comes from the adapter, because loading can preselect numbers before
                // the user taps anything.
                titleView.setText("已选择("+adapter.selectCount()+")");
            }
        }
    };
}
