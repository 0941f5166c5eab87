/*
 * Manages the list of bound measuring devices stored through DeviceInfo. It loads all records and
 * shows them in reverse of stored order. The user can delete a record, pick one to return to the
 * calling screen, or add a device through a chooser dialog that starts BluetoothDeviceAddActivity.
 * The model picked in the dialog is kept in mTypeTemp until the add screen returns, then saved
 * with the returned name and id. The caller gets RESULT_BACK_ONE with the chosen device's extras,
 * or RESULT_BACK_TWO when the previously bound device was deleted and the user goes back.
 */
package com.weltedor.shezheng.activity.blood.bloodactivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.BluetoothDeviceAddActivity;
import com.weltedor.shezheng.activity.blood.adapter.DeviceListAdapter;
import com.weltedor.shezheng.activity.blood.model.DeviceInfo;
import com.weltedor.shezheng.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择设备列表
 */
public class BindDeviceListActivity extends BaseActivity {
    /**
     * Sent with the chosen device's type, name and id when a row is picked.
     */
    public static final int RESULT_BACK_ONE = 12;
    /**
     * Sent without data on back, when the device named in the "bindName" extra was deleted on this
     * page.
     */
    public static final int RESULT_BACK_TWO = 22;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.rv_devices_list)
    RecyclerView rvDevicesList;
    @BindView(R.id.btn_bind_device)
    Button btnBindDevice;

    /**
     * Holds the model string picked in the dialog. onActivityResult saves it as the new record's
     * type, so it must be set before the add screen is started.
     */
    private String mTypeTemp = "";
    private DeviceListAdapter mAdapter;
    private List<DeviceInfo> mDeviceInfos = null;
    /**
     * Name of the device the calling screen had bound, taken from the "bindName" extra. It is
     * cleared to "" when that device is deleted here.
     */
    private String mTempBindName;

    @Override
    public int setContentViewID() {
        return R.layout.activity_selecte_chang_shang;
    }

    @Override
    public void initView() {
        setStatusBar();
        mTempBindName = getIntent().getStringExtra("bindName");
    }

    @Override
    public void initData() {
        mDeviceInfos = DeviceInfo.getAllDeviceInfo();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvDevicesList.setLayoutManager(layoutManager);
        mAdapter = new DeviceListAdapter(rvDevicesList);
        rvDevicesList.setAdapter(mAdapter);
        rvDevicesList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Every refresh in this class goes through manageList, so adapter positions match the
        // reversed order that the delete callback indexes with pos.
        mAdapter.setData(manageList(mDeviceInfos));
        mAdapter.setOnDeleteListener(new DeviceListAdapter.OnDeleteListener() {
            /**
             *  删除绑定的设备
             * @param id    设备对应的数据库id
             * @param pos   适配器位置
             */
            @Override
            public void onDelete(String  id, int pos) {
                //判断删除的设备是否是上个页面绑定的设备
                if (mTempBindName.equals(manageList(mDeviceInfos).get(pos).getmDeviceName())) {
                    //如果正好是上一页面绑定的，则将上一个页面的设备置为空
                    mTempBindName = "";
                }
                // After deleting, the whole list is reloaded and reversed again rather than
                // removing one item, which keeps mDeviceInfos and the adapter in step.
                DeviceInfo.deleteById(id);
                mDeviceInfos = DeviceInfo.getAllDeviceInfo();
                mAdapter.setData(manageList(mDeviceInfos));
            }
        });
        mAdapter.setOnChooseListener(new DeviceListAdapter.OnChooseListener() {
            @Override
            public void onChoose(DeviceInfo model) {
                Intent intent = new Intent();
                intent.putExtra("deviceType", model.getmDeviceType());
                intent.putExtra("deviceName", model.getmDeviceName());
                intent.putExtra("deviceId", model.getmDeviceId());
                setResult(RESULT_BACK_ONE, intent);
                finish();
            }
        });
    }

    /**
     * 将列表倒序排列
     */
    private List<DeviceInfo> manageList(List<DeviceInfo> list) {
        List<DeviceInfo> item = new ArrayList<>();
        // Walks from the last index down to 0. For stored [A, B, C], i runs 3, 2, 1 and the result
        // is [C, B, A]. An empty list gives an empty result.
        for (int i = list.size(); i > 0; i--) {
            item.add(list.get(i - 1));
        }
        return item;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.btn_bind_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Only an emptied name sets RESULT_BACK_TWO. Otherwise the activity finishes
                // without setting a result.
                if ("".equals(mTempBindName)) {
                    setResult(RESULT_BACK_TWO);
                }
                finish();
                break;
            case R.id.btn_bind_device:
                showDialog();
                break;
        }
    }

    private void showDialog() {
        final View view = getLayoutInflater().inflate(R.layout.dialog_device_choose, null);
        final Dialog mydialog = new Dialog(this, R.style.pickPhotoDialog);

        mydialog.setCanceledOnTouchOutside(false);
        mydialog.setContentView(view);
        List<String> list = new ArrayList<>();
        // Without the Ixdadex library instance the list stays empty, and neither device button is
        // made visible here.
        if (BluetoothDeviceAddActivity.omronlib != null) {
            list = BluetoothDeviceAddActivity.omronlib.getIXDADEXDeviceList();
        }
        if (list.contains("HEM-9200T")) {
            //血压计
            view.findViewById(R.id.btn_choose_9200T).setVisibility(View.VISIBLE);
        }

        if (list.contains("U32J")) {
            //血压计
            view.findViewById(R.id.btn_choose_U32J).setVisibility(View.VISIBLE);
        }
        // Listeners are attached to both device buttons whether or not they were made visible.
        setListener(view, mydialog);
        mydialog.show();
    }

    //点击每一条去选择的设备
    private void setListener(View view, final Dialog mydialog) {
        view.findViewById(R.id.btn_choose_9200T).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
                mTypeTemp = "HEM-9200T";
                Intent intent = new Intent(BindDeviceListActivity.this, BluetoothDeviceAddActivity.class);
                intent.putExtra("mTypeTemp", "HEM-9200T");
                startActivityForResult(intent, 0);
            }
        });
        view.findViewById(R.id.btn_choose_U32J).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
                mTypeTemp = "U32J";
                Intent intent = new Intent(BindDeviceListActivity.this, BluetoothDeviceAddActivity.class);
                intent.putExtra("mTypeTemp", "U32J");
                startActivityForResult(intent, 0);
            }
        });
        view.findViewById(R.id.btn_choose_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any scan the shared Ixdadex library instance may be running once this page is no
        // longer visible.
        if (null != BluetoothDeviceAddActivity.omronlib) {
            BluetoothDeviceAddActivity.omronlib.StopScan();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 11 from the add screen carries the device's name and id. Any other code
        // leaves the list unchanged.
        if (11 == resultCode) {
            String deviceName = data.getStringExtra("deviceName");
            String deviceId = data.getStringExtra("deviceId");
            //如果本地已经存在此蓝牙设备了，先删除
            for (int i = 0; i < mDeviceInfos.size(); i++) {
                DeviceInfo child = mDeviceInfos.get(i);
                if (deviceId.equals(child.getmDeviceId())){
                    DeviceInfo.deleteById(child.getId()+"");
                }
            }
            DeviceInfo info = new DeviceInfo();
            info.setmDeviceType(mTypeTemp);
            info.setmDeviceName(deviceName);
            info.setmDeviceId(deviceId);
            info.save();
            mDeviceInfos = DeviceInfo.getAllDeviceInfo();
            mAdapter.setData(manageList(mDeviceInfos));
        }
    }
}
