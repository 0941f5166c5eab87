/*
 * Lets the user change or delete one existing shipping address that AddressListActivity passes in
 * as a Parcelable AddressBean. initData copies the bean into the form, the default switch and the
 * three selected region entities, so a save without a new pick still sends the stored region
 * names. The region picker, the non-empty checks and the save request match the add screen, and
 * the save also sends the record id and the default flag. Delete posts only the id through
 * OkGoUtils. A successful save or delete sets RESULT_OK and closes the screen, which makes the
 * list screen reload.
 */
package com.weltedor.shezheng.activity.my.address;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AddressBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.wheelUtil.entity.City;
import com.weltedor.shezheng.wheelUtil.entity.County;
import com.weltedor.shezheng.wheelUtil.entity.Province;
import com.weltedor.shezheng.wheelUtil.picker.AddressPickTask;
import com.weltedor.shezheng.wheelUtil.utils.ConvertUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class EditAddressActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_province_city_county)
    TextView tvProvinceCityCounty;
    @BindView(R.id.ll_ssq)
    LinearLayout llSsq;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.st_default)
    Switch stDefault;
    @BindView(R.id.tv_save_address)
    TextView tvSaveAddress;
    @BindView(R.id.tv_delete_address)
    TextView tvDeleteAddress;
    /**
     * The bean comes from the launching intent. Save and delete both read its id, so neither works
     * until initData has set it.
     */
    private AddressBean addressBean;
    /**
     * This flag mirrors the switch. It starts from the bean's defaultAdress, is updated by the
     * checked-change listener, and is sent as "1" for true and "0" for false.
     */
    private boolean isSwitch;
    /**
     * These fields are pre-filled from the bean's stored names. A later pick replaces them with
     * the picker's entities, and save reads whichever set is current.
     */
    private Province selectedProvince;
    private City selectedCity;
    private County selectedCounty;

    @Override
    public int setContentViewID() {
        return R.layout.activity_edit_address;
    }

    @Override
    public void initView() {
        setStatusBar();
        stDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSwitch = isChecked;
            }
        });
    }

    @Override
    public void initData() {
        // The extras are read without a null check, so the screen expects to be launched with a
        // bundle, as AddressListActivity does.
        addressBean = getIntent().getExtras().getParcelable("address");
        if (addressBean != null) {
            // Concatenating with "" turns a null field into the literal text "null", so setText
            // never receives null.
            etName.setText("" + addressBean.getName());
            etPhone.setText("" + addressBean.getPhone());
            etAddress.setText("" + addressBean.getAddress());
            StringBuilder stringBuilder = new StringBuilder();
            String provinceName = addressBean.getProvince();
            // The label follows the same rule as the picker callback: a province named "其他" is
            // omitted, leaving a leading space.
            if (!"其他".equals(provinceName)) {
                stringBuilder.append(provinceName);
            }
            stringBuilder.append(" ");
            stringBuilder.append(addressBean.getCity());
            stringBuilder.append(" ");
            stringBuilder.append(addressBean.getCounty());
            tvProvinceCityCounty.setText(stringBuilder.toString());
            // The entities are rebuilt from plain names only, which is all saveAddress reads
            // through getName().
            selectedProvince = new Province(addressBean.getProvince());
            selectedCity = new City(addressBean.getCity());
            selectedCounty = new County(addressBean.getCounty());
            // A defaultAdress value other than "0" or "1" leaves isSwitch at its field default of
            // false before the switch is set.
            if ("0".equals(addressBean.getDefaultAdress())) {
                isSwitch = false;
            } else if ("1".equals(addressBean.getDefaultAdress())) {
                isSwitch = true;
            }
            // Changing the checked state calls the listener set in initView, which writes back the
            // same value.
            stDefault.setChecked(isSwitch);
        }
    }


    /**
     * Save validates in the same order as the add screen. Delete sends its request at once,
     * without asking the user to confirm.
     */
    @OnClick({R.id.rl_back, R.id.ll_ssq, R.id.tv_save_address, R.id.tv_delete_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.ll_ssq:
                onAddressPicker(llRoot);
                break;
            case R.id.tv_delete_address:
                deleteAddress();
                break;
            case R.id.tv_save_address:
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String pcc = tvProvinceCityCounty.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    RxToast.showToast(EditAddressActivity.this, "请输入收货地址！", false);
                    return;
                } else if (TextUtils.isEmpty(phone)) {
                    RxToast.showToast(EditAddressActivity.this, "请输入手机号！", false);
                    return;
                } else if (TextUtils.isEmpty(pcc)) {
                    RxToast.showToast(EditAddressActivity.this, "请选择省市区！", false);
                    return;
                } else if (TextUtils.isEmpty(address)) {
                    RxToast.showToast(EditAddressActivity.this, "请输入详细地址！", false);
                    return;
                }
                saveAddress(name, phone, selectedProvince.getName(), selectedCity.getName(), selectedCounty.getName(), address);
                break;
        }
    }

    /**
     * 保存收货地址
     *
     * @param name     名字
     * @param phone    手机号
     * @param province 省份
     * @param city     城市
     * @param county   县城
     * @param address  详细地址
     */
    private void saveAddress(String name, String phone, String province, String city, String county, String address) {
        // The request carries the record id together with every editable field, so the whole
        // address is resent and not just the fields that changed.
        HttpUtils addReceiveingAddress = new HttpUtils(Contants.queryReceiveingAddress) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("code");
                    // Only the string code "0" closes the screen. Any other code keeps the form
                    // open and shows no message.
                    if (code.equals("0")) {
                        RxToast.showToast(EditAddressActivity.this, "添加成功！", false);
                        setResult(RESULT_OK);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        addReceiveingAddress.addParam("userId", RxSPTool.getString(EditAddressActivity.this, "user_id"));//用户
        // The id taken from the passed-in bean identifies the record the server should change.
        addReceiveingAddress.addParam("id", addressBean.getId());//id
        addReceiveingAddress.addParam("name", name);//名字
        addReceiveingAddress.addParam("phone", phone);//手机号
        addReceiveingAddress.addParam("province", province);//省
        addReceiveingAddress.addParam("city", city);//市
        addReceiveingAddress.addParam("county", county);//区
        addReceiveingAddress.addParam("address", address);//详细地址
        // For example, a switch left on sends "1".
        addReceiveingAddress.addParam("defaultAdress", isSwitch ? "1" : "0");//是否默认 0否 1是
        addReceiveingAddress.addParam("town", "");//镇
        addReceiveingAddress.clicent();
    }

    /**
     * 删除收货地址
     */
    private void deleteAddress() {
        // Only the record id is sent; no user id goes with the delete.
        HttpParams params = new HttpParams();
        params.put("id", addressBean.getId());//id
        OkGoUtils.progressRequest(Contants.delReceiveingAddress, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // On success, RESULT_OK is set before finish(), so AddressListActivity
                    // refetches the list and the deleted row disappears.
                    if (jsonObject.getInt("code") == 0) {
                        RxToast.showToast(EditAddressActivity.this, "删除成功！", false);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // A failure code shows the server's "msg" only when it is non-empty.
                        String msg = jsonObject.optString("msg");
                        if (!TextUtils.isEmpty(msg))
                            RxToast.showToast(EditAddressActivity.this, msg, false);
                    }
                } catch (JSONException e) {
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
     * The picker works the same way as in the add screen. A pick overwrites the entities that were
     * pre-filled from the bean.
     */
    public void onAddressPicker(View view) {
        try {
            String data = ConvertUtils.toString(getAssets().open("city.json"));
            AddressPickTask task = new AddressPickTask(this, data);
            task.setHideProvince(false);
            task.setHideCounty(false);
            task.setCallback(new AddressPickTask.Callback() {
                @Override
                public void onAddressInitFailed() {
                    Toast.makeText(EditAddressActivity.this, "地址数据初始化失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAddressPicked(Province province, City city, County county) {

                    selectedProvince = province;
                    selectedCity = city;
                    selectedCounty = county;
                    String provinceName = province.getName();
                    String cityName = city.getName();
                    String countyName = county.getName();
                    StringBuilder stringBuilder = new StringBuilder();
                    // For example, province "其他", city "A" and county "B" produce " A B", and the
                    // trim() in the save branch removes the leading space.
                    if (!"其他".equals(provinceName)) {
                        stringBuilder.append(provinceName);
                    }
                    stringBuilder.append(" ");
                    stringBuilder.append(cityName);
                    stringBuilder.append(" ");
                    stringBuilder.append(countyName);
                    tvProvinceCityCounty.setText(stringBuilder.toString());
                }
            });
            // The task starts with the same fixed arguments as the add screen, whatever the
            // address's stored region is.
            task.execute("江苏省", "苏州市", "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
