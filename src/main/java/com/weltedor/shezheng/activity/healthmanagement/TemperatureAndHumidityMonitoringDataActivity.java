/*
 * Shows temperature and humidity data for one device in two swipeable tabs, trend and list, plus a
 * button that opens a device detail screen. initView reads the user, function type, device code,
 * model and an online flag from the launching intent. From the flag and the model it decides
 * whether the detail button is shown and which serialized bean to keep. initData then builds the
 * pager, whose fragments get the same intent values. The click handler forwards the kept bean and
 * values to MqttDeviceinfoActivity only when the flag is "0", and the back button stops the
 * LinkKit SDK before finishing.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.alink.linkkit.api.LinkKit;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.MqttDeviceInfoValueBean;
import com.weltedor.shezheng.bean.MqttNewPmAndHchoDataBean;
import com.weltedor.shezheng.fragment.ListTemAndHumFragment;
import com.weltedor.shezheng.fragment.TredTemAndHumFragment;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;

public class TemperatureAndHumidityMonitoringDataActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_device_dea)
    RelativeLayout rlDeviceDea;
    @BindView(R.id.id_tablayout)
    TabLayout idTablayout;
    @BindView(R.id.id_viewpager)
    ViewPager idViewpager;

    private String labName;
    private String byUserId;
    private String functionType;
    private String deviceCode;
    private String deviceModel;
    private String isOrOffLine;
    /**
     * At most one of these two beans is filled from the intent, chosen by deviceModel; the other
     * stays null and is sent on only in its own branch of the click handler.
     */
    private MqttDeviceInfoValueBean mqttDeviceInfoValueBean;
    private MqttNewPmAndHchoDataBean mqttNewPmAndHchoDataBean;
    /**
     * Public static, so it is shared by every instance and by any class that reads it; deinit sets
     * it to false before the SDK teardown starts.
     */
    public static boolean isInitDone = false;
    @Override
    public int setContentViewID() {
        return R.layout.activity_temperature_and_humidity_monitoring_data;
    }

    @Override
    public void initView() {
        setStatusBar();
        byUserId = getIntent().getStringExtra("byUserId");
        functionType = getIntent().getStringExtra("functionType");
        deviceCode = getIntent().getStringExtra("deviceCode");
        deviceModel = getIntent().getStringExtra("deviceModel");
        isOrOffLine = getIntent().getStringExtra("isOrOffLine");
        Log.e("TAG","isOrOffLine=hh="+isOrOffLine);
        // Flag "0": the detail button is shown for every model, and the bean kept is the "listpm"
        // extra for wz0002 and the "list" extra otherwise. Example: deviceModel "wz0002" sets
        // mqttNewPmAndHchoDataBean and leaves mqttDeviceInfoValueBean null.
        if("0".equals(isOrOffLine)){
              if("wz0001".equals(deviceModel)){
                  rlDeviceDea.setVisibility(View.VISIBLE);
                  mqttDeviceInfoValueBean = (MqttDeviceInfoValueBean) getIntent().getSerializableExtra("list");
              }else if("wz0002".equals(deviceModel)){
                  rlDeviceDea.setVisibility(View.VISIBLE);
                  mqttNewPmAndHchoDataBean = (MqttNewPmAndHchoDataBean) getIntent().getSerializableExtra("listpm");
              }else{
                  rlDeviceDea.setVisibility(View.VISIBLE);
                  mqttDeviceInfoValueBean = (MqttDeviceInfoValueBean) getIntent().getSerializableExtra("list");
              }

        }else  if("1".equals(isOrOffLine)){
            if("wz0001".equals(deviceModel)||"wz0002".equals(deviceModel)){
                rlDeviceDea.setVisibility(View.GONE);
            }else{
                rlDeviceDea.setVisibility(View.VISIBLE);
                mqttDeviceInfoValueBean = (MqttDeviceInfoValueBean) getIntent().getSerializableExtra("list");
            }
        }

    }

    @Override
    public void initData() {

        getTemAndHumData();
    }

    private void getTemAndHumData() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("趋势");
        list.add("列表");
        labName = list.get(0);
        // Each getItem call builds a new fragment from the four intent values. Index 0 gives the
        // trend fragment and 1 the list fragment; getCount returns 2, so the fallback after the
        // switch is reached only for other indexes.
        idViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                switch (i) {
                    case 0:
                        return new TredTemAndHumFragment(byUserId, functionType, deviceCode, deviceModel);
                    case 1:
                        return new ListTemAndHumFragment(byUserId, functionType, deviceCode, deviceModel);
                }
                return new TredTemAndHumFragment(byUserId, functionType, deviceCode, deviceModel);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });

        // setupWithViewPager builds the tabs from getPageTitle, so the titles come from list. The
        // listener added after it only records the selected title in labName.
        idTablayout.setupWithViewPager(idViewpager);
        idTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                labName = list.get(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.rl_device_dea})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.rl_back:
                // The SDK is stopped before finishing. deinit returns at once and the teardown
                // goes on in its own thread, possibly after the activity is gone.
                deinit();
                finish();
                break;  case R.id.rl_device_dea:
                if("0".equals(isOrOffLine)){
                    // All three branches send the same strings and differ only in the bean and its
                    // key. wz0002 sends mqttNewPmAndHchoDataBean under "listpm", and every other
                    // model sends mqttDeviceInfoValueBean under "list", matching the keys initView
                    // read.
                    if("wz0001".equals(deviceModel)){

                        bundle=new Bundle();
                        bundle.putString("byUserId",byUserId);
                        bundle.putString("functionType",functionType);
                        bundle.putSerializable("list",mqttDeviceInfoValueBean);
                        bundle.putString("deviceCode",deviceCode);
                        bundle.putString("isOrOffLine",isOrOffLine);
                        bundle.putString("deviceModel",deviceModel);
                        RxActivityTool.skipActivity(TemperatureAndHumidityMonitoringDataActivity.this, MqttDeviceinfoActivity.class,bundle);
                    }else if("wz0002".equals(deviceModel)){

                        bundle=new Bundle();
                        bundle.putString("byUserId",byUserId);
                        bundle.putString("functionType",functionType);
                        bundle.putSerializable("listpm",mqttNewPmAndHchoDataBean);
                        bundle.putString("deviceCode",deviceCode);
                        bundle.putString("isOrOffLine",isOrOffLine);
                        bundle.putString("deviceModel",deviceModel);
                        RxActivityTool.skipActivity(TemperatureAndHumidityMonitoringDataActivity.this, MqttDeviceinfoActivity.class,bundle);
                    }else {

                        bundle=new Bundle();
                        bundle.putString("byUserId",byUserId);
                        bundle.putString("functionType",functionType);
                        bundle.putSerializable("list",mqttDeviceInfoValueBean);
                        bundle.putString("deviceCode",deviceCode);
                        bundle.putString("isOrOffLine",isOrOffLine);
                        bundle.putString("deviceModel",deviceModel);
                        RxActivityTool.skipActivity(TemperatureAndHumidityMonitoringDataActivity.this, MqttDeviceinfoActivity.class,bundle);
                    }

                }else if("1".equals(isOrOffLine)){
                    // With flag "1" the tap only shows a toast; a flag of any other value makes
                    // the tap do nothing.
                    RxToast.showToast("设备不在线,无法操作此功能");
                }
                break;
        }
    }
    /**
     * 停止SDK
     */
    private void deinit() {
        isInitDone = false;
        // LinkKit deinit runs on a new thread, so the main-thread click handler does not wait for
        // it; the flag above is cleared first, synchronously.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LinkKit.getInstance().deinit();
            }
        }).start();
    }

}
