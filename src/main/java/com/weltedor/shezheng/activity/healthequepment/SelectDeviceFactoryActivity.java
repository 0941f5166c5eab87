/*
 * Requests the manufacturer list for an equipment type as soon as the screen initialises. The type
 * id comes from the "equipmentType" extra, which initView stores in typeId and initData sends as a
 * request parameter. A reply whose code is the string "0" is handed to setData; any other code, or
 * any exception while parsing, leaves the screen as it is, and a network error shows a toast.
 */
package com.weltedor.shezheng.activity.healthequepment;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.DeviceFactoryBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.view.RxToast;

public class SelectDeviceFactoryActivity extends BaseActivity {
    private String typeId;

    @Override
    public int setContentViewID() {
        return R.layout.activity_select_device_factory;
    }

    @Override
    public void initView() {
        setStatusBar();
        typeId = getIntent().getStringExtra("equipmentType");
    }

    @Override
    public void initData() {
        HttpParams params = new HttpParams();

        params.put("equipmentType", typeId);

        OkGoUtils.normalRequest(Contants.getManufactor, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    DeviceFactoryBean deviceFactoryBean;
                    Gson gson = new Gson();
                    // Gson maps the whole body into DeviceFactoryBean; a malformed body or a
                    // missing code throws, and the broad catch only prints it.
                    deviceFactoryBean = gson.fromJson(response.body(), DeviceFactoryBean.class);
                    // The code is compared as the string "0", not as a number.
                    if (deviceFactoryBean.getCode().equals("0")) {

                        setData(deviceFactoryBean);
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

    private void setData(DeviceFactoryBean deviceFactoryBean) {
        deviceFactoryBean.getData().getManufacturerNameList();

    }
}
