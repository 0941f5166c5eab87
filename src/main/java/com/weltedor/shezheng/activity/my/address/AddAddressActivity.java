/*
 * Lets the user create a shipping address from a name, a phone number, a province/city/county
 * chosen in a wheel picker built from the bundled city.json asset, and a detail line. The picker
 * callback stores the chosen Province, City and County in fields and writes a space-joined label
 * into tvProvinceCityCounty. The save click checks that the four inputs are non-empty, then posts
 * them together with the stored region names and the user id kept in shared preferences. A reply
 * whose code is "0" sets RESULT_OK and closes the screen, which makes AddressListActivity fetch
 * its list again.
 */
package com.weltedor.shezheng.activity.my.address;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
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

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save_address)
    TextView tvSaveAddress;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_province_city_county)
    TextView tvProvinceCityCounty;
    @BindView(R.id.ll_ssq)
    LinearLayout llSsq;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.st_default)
    Switch stDefault;
    /**
     * Set only in onAddressPicked. The save branch calls getName() on all three, so a save depends
     * on a pick having filled them first.
     */
    private Province selectedProvince;
    private City selectedCity;
    private County selectedCounty;

    @Override
    public int setContentViewID() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    @Override
    public void initData() {

    }


    /**
     * Butter Knife routes clicks from the back button, the region row and the save button here.
     * Save checks name, phone, region label and detail in that order, stops at the first empty one
     * with a toast, and sends no request.
     */
    @OnClick({R.id.rl_back, R.id.ll_ssq, R.id.tv_save_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.ll_ssq:
                onAddressPicker(llRoot);
                break;
            case R.id.tv_save_address:
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                // The region is validated through the label text that onAddressPicked writes, but
                // the values sent come from the selected fields, not from this text.
                String pcc = tvProvinceCityCounty.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    RxToast.showToast(AddAddressActivity.this, "请输入收货地址！", false);
                    return;
                } else if (TextUtils.isEmpty(phone)) {
                    RxToast.showToast(AddAddressActivity.this, "请输入手机号！", false);
                    return;
                } else if (TextUtils.isEmpty(pcc)) {
                    RxToast.showToast(AddAddressActivity.this, "请选择省市区！", false);
                    return;
                } else if (TextUtils.isEmpty(address)) {
                    RxToast.showToast(AddAddressActivity.this, "请输入详细地址！", false);
                    return;
                }
                // The trimmed texts and the names read from the picked entities become the request
                // parameters.
                addAddress(name, phone, selectedProvince.getName(), selectedCity.getName(), selectedCounty.getName(), address);
                break;
        }
    }

    /**
     * 添加收货地址
     *
     * @param name     名字
     * @param phone    手机号
     * @param province 省份
     * @param city     城市
     * @param county   县城
     * @param address  详细地址
     */
    private void addAddress(String name, String phone, String province, String city, String county, String address) {
        // HttpUtils is subclassed anonymously so its two callbacks handle the reply. The
        // parameters are added after construction, and clicent() then sends them.
        HttpUtils addReceiveingAddress = new HttpUtils(Contants.addReceiveingAddress) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The code is read as a string. Any value other than "0" leaves the screen
                    // open with no message, and a body that is not JSON or lacks "code" only
                    // prints a stack trace.
                    String code = jsonObject.getString("code");
                    if (code.equals("0")) {
                        RxToast.showToast(AddAddressActivity.this, "添加成功！", false);
                        // AddressListActivity checks for RESULT_OK in onActivityResult and reloads
                        // its list.
                        setResult(RESULT_OK);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The user id is read from shared preferences under the key "user_id".
        addReceiveingAddress.addParam("userId", RxSPTool.getString(AddAddressActivity.this, "user_id"));//用户
        addReceiveingAddress.addParam("name", name);//名字
        addReceiveingAddress.addParam("phone", phone);//手机号
        addReceiveingAddress.addParam("province", province);//省
        addReceiveingAddress.addParam("city", city);//市
        addReceiveingAddress.addParam("county", county);//区
        addReceiveingAddress.addParam("address", address);//详细地址
        // The town is always sent as an empty string because the picker offers no town level.
        addReceiveingAddress.addParam("town", "");//镇
        addReceiveingAddress.clicent();
    }

    /**
     * Each call reads city.json from assets into one string. If that read throws an IOException,
     * only the stack trace is printed and no picker opens.
     */
    public void onAddressPicker(View view) {
        try {
            String data = ConvertUtils.toString(getAssets().open("city.json"));
            AddressPickTask task = new AddressPickTask(this, data);
            task.setHideProvince(false);
            task.setHideCounty(false);//是否需要隐藏县级
            task.setCallback(new AddressPickTask.Callback() {
                @Override
                public void onAddressInitFailed() {
                    Toast.makeText(AddAddressActivity.this, "地址数据初始化失败", Toast.LENGTH_SHORT).show();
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
                    // A province named "其他" is left out of the label, which then starts with a
                    // space. For example, province "其他", city "A" and county "B" give " A B", and
                    // the trim() in the save branch removes that leading space.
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
            // This starts the task with two names and an empty third string. The chosen values
            // come back only through the callback set above.
            task.execute("江苏省", "苏州市", "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
