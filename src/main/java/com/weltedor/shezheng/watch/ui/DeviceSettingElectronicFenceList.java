/*
 * Shows the fences (enclosures) set for one device and lets the user add, edit or delete them.
 * onCreate reads the "deviceCode" extra, builds the views, fills a ListView with twenty fixed rows
 * made in code, then requests the real fence list from the server and shows it in a RecyclerView.
 * Opening the add or edit screen sets isRefresh, so onResume fetches the list again when the user
 * comes back. A delete asks for confirmation, calls the server, and on success removes the row
 * locally by its position.
 */
package com.weltedor.shezheng.watch.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.watch.adapter.ElectronicFenceListAdapter;
import com.weltedor.shezheng.watch.adapter.EnclosureListAdapter;
import com.weltedor.shezheng.watch.bean.ElectronicFencelListBean;
import com.weltedor.shezheng.watch.bean.EnclosureListBean;
import com.weltedor.shezheng.watch.bean.EnclosureRemoveBean;
import com.weltedor.shezheng.watch.util.DialogUtils;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class DeviceSettingElectronicFenceList extends Activity implements View.OnClickListener {
    public ListView mListView;
    private ElectronicFenceListAdapter mAdapter;
    private List<ElectronicFencelListBean.RowsBean> mListRows;
    private RecyclerView rvList;
    private String deviceCode;
    /**
     * Holds the list from the last successful fetch; the RecyclerView adapter is built on this
     * same list object, so removing an entry here is what the delete handler relies on to update
     * the rows.
     */
    private List<EnclosureListBean.DataBean> enclosureListData;
    private EnclosureListAdapter enclosureListAdapter;
    /**
     * Starts false so the onResume that follows onCreate does not repeat the request initData has
     * just made; once set true it is never reset, so every later resume fetches again.
     */
    private boolean isRefresh=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_device_setting_electronic_fencelist);
        // May be null if the launching intent lacks the extra; it is sent as "imei" and passed on
        // to the add and edit screens.
        deviceCode = getIntent().getStringExtra("deviceCode");
        onInitView();
        initData();
    }

    /**
     * Must run after onInitView, because mAdapter is created there and would be null otherwise.
     */
    private void initData() {
        mListRows = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            ElectronicFencelListBean.RowsBean rowsBean = new ElectronicFencelListBean.RowsBean();
            rowsBean.setEquEleFenName("王小明的");
            rowsBean.setLocalInfo("某宝大厦直播间");
            rowsBean.setRadius("700");
            mListRows.add(rowsBean);
        }
        mAdapter.notifyDataChanged(mListRows);

        // The server request is asynchronous, so the RecyclerView stays empty until onSuccess
        // delivers data.
        getEnclosureList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            getEnclosureList();
        }
    }

    /**
     * Posts the device code as "imei". A code of "0" replaces enclosureListData and rebuilds the
     * adapter. Any other code shows the server's msg. A network failure shows a generic toast.
     */
    private void getEnclosureList() {
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);

        Log.e("TAG", "params===" + params);
        OkGoUtils.progressRequest(Contants.getEnclosureList, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    EnclosureListBean enclosureListBean = new Gson().fromJson(response.body(), EnclosureListBean.class);
                    // A response without a code makes equals throw a NullPointerException; the
                    // catch below swallows it, along with JSON parse errors, and only prints the
                    // trace.
                    if (enclosureListBean.getCode().equals("0")) {
                        enclosureListData = enclosureListBean.getData();
                        setEnclosureListData(enclosureListData);
                    } else {
                        String msg = enclosureListBean.getMsg();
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

    private void setEnclosureListData(List<EnclosureListBean.DataBean> enclosureListData) {
        // A null or empty list leaves the RecyclerView's current adapter and rows as they were.
        if (enclosureListData != null) {
            if (enclosureListData.size() > 0) {
                // A new adapter and click listener are made on every successful fetch, replacing
                // the previous ones.
                enclosureListAdapter = new EnclosureListAdapter(this, enclosureListData);
                rvList.setAdapter(enclosureListAdapter);
                enclosureListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Made final so the dialog callback below can read the id after this
                        // method returns.
                        final EnclosureListBean.DataBean dataBean=(EnclosureListBean.DataBean)adapter.getItem(position);
                        switch (view.getId()){
                            case R.id.iv_electronic_fence_list_delete:
                                DialogUtils.remindDialog(DeviceSettingElectronicFenceList.this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Passes the position as it was at click time; the removal
                                        // uses it as an index into enclosureListData.
                                        getEnclosureRemove(dataBean.getId(),position);
                                    }
                                },"考虑一下","确定","您确定删除该围栏吗？");
                                break;
                            case R.id.iv_electronic_fence_list_update:
                                // Set before launching so the refetch happens in onResume on
                                // return; request code 5555 has no result handling in this class.
                                isRefresh = true;
                                Intent intent = new Intent(DeviceSettingElectronicFenceList.this,DeviceSettingElectronicFence.class);
                                // "1" marks edit mode and "0" marks add mode, per the note in
                                // onClick; the fence's current values go along so that screen can
                                // prefill them.
                                intent.putExtra("typePage","1");
                                intent.putExtra("deviceCode",deviceCode);
                                intent.putExtra("distance", dataBean.getDistance());
                                intent.putExtra("encloAddress", dataBean.getEncloAddress());
                                intent.putExtra("encloName", dataBean.getEncloName());
                                intent.putExtra("lat", dataBean.getLat());
                                intent.putExtra("lon", dataBean.getLon());
                                intent.putExtra("id", dataBean.getId());
                                startActivityForResult(intent,5555);
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Only on code "0" does it remove the entry from the shared list, tell the adapter which row
     * went, and then rebind the rows after it. For example, with five fences, deleting position 1
     * leaves four, so rows from position 1 onward, a range of count 4, are rebound with their new
     * positions.
     */
    private void getEnclosureRemove(String id, final int position) {
        HttpParams params = new HttpParams();
        params.put("id", id);

        Log.e("TAG", "params===" + params);
        OkGoUtils.progressRequest(Contants.getEnclosureRemove, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    EnclosureRemoveBean enclosureRemoveBean = new Gson().fromJson(response.body(), EnclosureRemoveBean.class);
                    if (enclosureRemoveBean.getCode().equals("0")) {
                        enclosureListData.remove(position);
                        enclosureListAdapter.notifyItemRemoved(position);
                        // Without this rebind, rows after the removed one would keep stale
                        // positions, and a later click could delete the wrong fence.
                        enclosureListAdapter.notifyItemRangeChanged(position, enclosureListData.size());
                        RxToast.showToast("删除成功");
                    } else {
                        String msg = enclosureRemoveBean.getMsg();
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
     * Sets up both lists: the ListView with its own adapter, and the RecyclerView with a vertical
     * layout whose adapter is attached later in setEnclosureListData.
     */
    protected void onInitView() {
        findViewById(R.id.iv_left_back).setOnClickListener(this);
        findViewById(R.id.iv_pop_view).setOnClickListener(this);
        mListView = (ListView) findViewById(R.id.list_view);
        rvList = (RecyclerView) findViewById(R.id.rv_list);
        //线性布局
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layout);
        //设置适配器
        mAdapter = new ElectronicFenceListAdapter(this);
        mListView.setAdapter(mAdapter);

        mAdapter.setOnItemBtnClickListener(new ElectronicFenceListAdapter.OnItemBtnClickListener() {
            @Override
            public void onUpdateClick(int pos) {
                //跳转到设置电子围栏页面
                Intent intent = new Intent(DeviceSettingElectronicFenceList.this, DeviceSettingElectronicFence.class);
                // Unlike the RecyclerView edit path, this opens the fence screen with no extras
                // and does not set isRefresh.
                startActivityForResult(intent,5555);
            }

            @Override
            public void onDeleteClick(int pos) {
                DialogUtils.RestoreFactorySettingsDialog(DeviceSettingElectronicFenceList.this, "您确定要删除该围栏吗？", null, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back finishes the screen. The add button sets isRefresh and opens the fence screen in
        // add mode for this device.
        if (v.getId() == R.id.iv_left_back) {
            finish();
        } else if (v.getId() == R.id.iv_pop_view) {
            isRefresh=true;
            //跳转到设置电子围栏页面
            Intent intent = new Intent(DeviceSettingElectronicFenceList.this, DeviceSettingElectronicFence.class);
            intent.putExtra("typePage", "0");//0为新增 1为修改
            intent.putExtra("deviceCode", deviceCode);//设备号
            startActivityForResult(intent, 5555);
        }
    }
}
