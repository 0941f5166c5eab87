/*
 * Shows who receives early-warning alerts for one device, identified by the "deviceCode" intent
 * extra. onCreate starts a server request for the receivers and then builds the views. The success
 * callback adds the first returned receiver to receviverlist. initData then rebuilds the row list
 * from receviverlist and hands it to the adapter behind the ListView. The back button closes the
 * screen, and the bottom button asks the adapter to update the checked state of the current rows.
 */
package com.weltedor.shezheng.watch.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.watch.adapter.EarlyWarningReceivePeopleAdapter;
import com.weltedor.shezheng.watch.bean.DeviceSettingEarlyWarningReceivePeopleListBean;
import com.weltedor.shezheng.watch.bean.EwReceiverBean;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class DeviceSettingEarlyWarningReceivePeopleList extends Activity implements View.OnClickListener {

    private ListView mListView;
    /**
     * Rows shown by the adapter. This list is null until the first receiver arrives, and it is
     * rebuilt from receviverlist each time.
     */
    private List<DeviceSettingEarlyWarningReceivePeopleListBean.RowsBean> list;
    private EarlyWarningReceivePeopleAdapter mAdapter;
    private RecyclerView rvList;
    /**
     * Receiver names collected from server responses. Entries are only appended, never removed, so
     * a repeated response adds a duplicate row.
     */
    private ArrayList<String> receviverlist=new ArrayList<>();
    private String deviceCode;
    private String receiverData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_device_setting_early_warning_receive_peoplelist);
        deviceCode = getIntent().getStringExtra("deviceCode");
        // The request is asynchronous, so the views below are set up before any receiver data is
        // applied.
        getEwReceiver();
        onInitView();
    }

    /***
     * 	填充数据
     */
    private void initData() {
        // Discards the previous row list so the rebuilt list holds exactly one row per receiver.
        // For example, receviverlist ["A", "B"] gives two rows.
        if (list != null) {
            list.clear();
            list = null;
        }

        list = new ArrayList();
        for (int i = 0; i < receviverlist.size(); i++) {
            DeviceSettingEarlyWarningReceivePeopleListBean.RowsBean peopleListBean = new DeviceSettingEarlyWarningReceivePeopleListBean.RowsBean();
            peopleListBean.setName(receviverlist.get(i));
            // Every row starts unset (isSet 0) and is flagged as self (isSelf 1), whatever the
            // server returned.
            peopleListBean.setIsSet(0);
            peopleListBean.setIsSelf(1);
            list.add(peopleListBean);
        }
        // Replaces the adapter's data, so mAdapter must already exist, which onInitView ensures.
        mAdapter.setData(list);
    }

    private void getEwReceiver() {
        HttpParams params = new HttpParams();
        // The device code is sent under the key "imei".
        params.put("imei",deviceCode);
        Log.e("TAG","params==="+params);
        OkGoUtils.progressRequest(Contants.getEwReceiver, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String body = response.body();
                    EwReceiverBean ewReceiverBean = new Gson().fromJson(body, EwReceiverBean.class);
                    // "0000" is the success code. Only the first element of data is used, and any
                    // extra receivers are ignored.
                    if (ewReceiverBean.getResultCode().equals("0000")){
                        String s = ewReceiverBean.getData().get(0);
                        setReceiverData(s);
                    }else{
                        String msg = ewReceiverBean.getMsg();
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

    private void setReceiverData(String receiverData) {
        // An empty or null receiver is dropped, so the list and adapter stay unchanged.
        if (!TextUtils.isEmpty(receiverData)){
            receviverlist.add(receiverData);
            initData();
        }
    }

    protected void onInitView() {
        findViewById(R.id.iv_left_back).setOnClickListener(this);
        rvList = (RecyclerView)findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        mListView = (ListView) findViewById(R.id.list_view);
        // list may still be null at this point; initData later supplies the real rows through
        // setData.
        mAdapter = new EarlyWarningReceivePeopleAdapter(DeviceSettingEarlyWarningReceivePeopleList.this, list);
        mAdapter.SetAdapterChecked(new EarlyWarningReceivePeopleAdapter.OnUserCheckedListener() {
            @Override
            public void isChecked(List<String> receiveUserList) {

            }
        });
        // Rows are displayed through the ListView. rvList receives only a layout manager.
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left_back){
            finish();
        } else if(v.getId() == R.id.bottom_button){
            // Passes the current rows to the adapter so it can change their check state.
            mAdapter.changeCheckOut(list);
        }

    }
}
