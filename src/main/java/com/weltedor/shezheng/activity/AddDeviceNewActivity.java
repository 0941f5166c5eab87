/*
 * Screen that fetches the device list from the server and shows it in a vertical RecyclerView.
 * initView sets the layout manager and initData issues the request. A reply with code "0" is
 * parsed by Gson into DeviceListNewBean and passed to setData, which builds a new
 * AddDeviceListAdapter around its equipment list. Other codes show the server's message, and a
 * failed request shows the scoket_error string.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.weltedor.shezheng.adapter.AddDeviceListAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.DeviceListNewBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * 功能：添加设备
 */

public class AddDeviceNewActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rc_device_list)
    RecyclerView rcDeviceList;
    /**
     * Replaced with a new instance on each successful load rather than updated in place.
     */
    private AddDeviceListAdapter addDeviceListAdapter;

    @Override
    public int setContentViewID() {
        return R.layout.activity_add_device_new;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Vertical and not reversed, so items appear top to bottom in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rcDeviceList.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void initData() {
        getDeviceList();
    }

    //网络请求获得设备列表
    private void getDeviceList() {
        // No parameters are added, so the request goes out with an empty parameter set.
        HttpParams httpParams = new HttpParams();
        OkGoUtils.normalRequest(Contants.getdevicelist, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                try {
                    DeviceListNewBean deviceListNewBean = new Gson().fromJson(response.body(),DeviceListNewBean.class);
                    String code = deviceListNewBean.getCode();
                    // The code is a string here, so it is compared with "0". A null code throws
                    // inside the try and is only printed.
                    if(code.equals("0")){
                        setData(deviceListNewBean);
                    }else{
                        String msg = deviceListNewBean.getMsg();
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

    private void setData(DeviceListNewBean deviceListNewBean) {
        if(deviceListNewBean!=null){
            // setData runs inside the caller's try. An exception here, such as from a null data
            // object, is also caught and only printed.
            List<DeviceListNewBean.DataBean.AquipmentListBean> aquipmentList = deviceListNewBean.getData().getAquipmentList();
            addDeviceListAdapter = new AddDeviceListAdapter(this,aquipmentList);
            rcDeviceList.setAdapter(addDeviceListAdapter);

        }else{
            RxToast.showToast("没有数据");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated field views and the back click handler to this activity.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
