/*
 * Fetches the Bluetooth device list from the server when the screen's data is initialised, and
 * offers a back button that closes the screen. initData starts getBluetoothDeviceList. Its OkGo
 * callback parses the JSON into BluetoothDeviceListNewBean and either hands the device entries to
 * setBluetoothData or shows the server's message as a toast. ButterKnife binds the back button and
 * the list view in onCreate.
 */
package com.weltedor.shezheng.bluetoothdevice.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.weltedor.shezheng.bean.BluetoothDeviceListNewBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class BluetoothDeviceListActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_bluetooth_list)
    RecyclerView rlBluetoothList;

    @Override
    public int setContentViewID() {
        return R.layout.activity_bluetooth_device_list;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    @Override
    public void initData() {

        getBluetoothDeviceList();
    }

    private  void getBluetoothDeviceList(){

        HttpParams params = new HttpParams();
        // The request carries no parameters, and the outcome arrives asynchronously in onSuccess
        // or onError.
        OkGoUtils.normalRequest(Contants.getBlueToothAquipmentList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    BluetoothDeviceListNewBean bluetoothDeviceListNewBean = new Gson().fromJson(response.body(), BluetoothDeviceListNewBean.class);
                    // Code "0" marks success, and any other code shows the server's msg. A
                    // malformed body or a missing code throws inside the try and is only printed,
                    // so the user sees nothing.
                    if (bluetoothDeviceListNewBean.getCode().equals("0")){
                        List<BluetoothDeviceListNewBean.DataBean> data = bluetoothDeviceListNewBean.getData();
                        setBluetoothData(data);

                    }else {
                        String msg = bluetoothDeviceListNewBean.getMsg();
                        RxToast.showToast(msg);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failure at the request level shows the generic scoket_error string rather than
                // a message from the server.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });

    }
    private void setBluetoothData(List<BluetoothDeviceListNewBean.DataBean> data) {

        if (data!=null){
            int size = data.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the @BindView fields and the click handler are
        // wired only once the base class's onCreate has returned.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
