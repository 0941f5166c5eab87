/*
 * Shows nearby places in seven tabs and keeps the user's position in shared preferences for those
 * tabs to read. On start it checks GPS, then either asks for fine-location permission or, when a
 * latitude is already stored, goes straight to a one-shot AMap location fix; a successful fix
 * stores coordinates, shows the address and calls doSearchQuery on the first tab's fragment.
 * Whenever the screen resumes with a saved "historyName", that name is geocoded instead, and its
 * coordinates overwrite the stored ones before doSearchQuery runs on the first four fragments.
 * EventBus events rewrite the tip line, and clicks leave, hide the tip banner or open place
 * selection.
 */
package com.weltedor.shezheng.activity.my;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.TabLayoutAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.fragment.UserAFragment;
import com.weltedor.shezheng.fragment.UserBFragment;
import com.weltedor.shezheng.fragment.UserCFragment;
import com.weltedor.shezheng.fragment.UserDFragment;
import com.weltedor.shezheng.fragment.UserEFragment;
import com.weltedor.shezheng.fragment.UserFFragment;
import com.weltedor.shezheng.fragment.UserGFragment;
import com.weltedor.shezheng.utils.per.EasyPermission;
import com.weltedor.shezheng.utils.per.GrantResult;
import com.weltedor.shezheng.utils.per.NextAction;
import com.weltedor.shezheng.utils.per.NextActionType;
import com.weltedor.shezheng.utils.per.PermissionRequestListener;
import com.weltedor.shezheng.utils.per.RequestPermissionRationalListener;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * AMap calls onLocationChanged with each fix, and calls activate and deactivate to hand over or
 * withdraw a map listener.
 */
public class LocateNearbyActivity extends BaseActivity implements LocationSource, AMapLocationListener {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;


    /**
     * Makes the "定位失败" toast appear only on the first failed fix of this activity instance; later
     * failures are only logged.
     */
    private boolean isShowFailedInfo = true;

    /**
     * Holds the listener from activate until deactivate clears it.
     */
    private OnLocationChangedListener mListener = null;
    /**
     * Only the first four fragments are kept in fields, because the geocoding and location
     * callbacks reach them here; the last three tabs are created inline in initData.
     */
    private UserAFragment userAFragment;
    private UserBFragment userBFragment;
    private UserCFragment userCFragment;
    private UserDFragment userDFragment;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_location_name)
    TextView tvLocationName;
    @BindView(R.id.ll_into)
    LinearLayout llInto;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;

    /**
     * Last successful fix, cast down from double, so only about seven significant digits survive,
     * e.g. 116.407526 becomes roughly 116.40753.
     */
    private float latitude;
    private float longitude;
    /**
     * While this stays false, every successful fix also overwrites the shared "latitude" and
     * "longtitude" keys.
     */
    private boolean isFirst = false;
    @BindView(R.id.ll_bind_device)
    LinearLayout llBindDevice;

    @Override
    public int setContentViewID() {
        return R.layout.activity_device_binding;
    }

    @Override
    public void initView() {
        setStatusBar();
        // The GPS check only toasts or opens a dialog and does not wait, so the location flow
        // below starts at once either way.
        openGPSSettings();

        // The stored "latitude" string decides the path: when it is empty, permission is requested
        // first and initLoc runs only after a grant; otherwise initLoc starts directly.
        String latitude = RxSPTool.getString(this, "latitude");
        if (TextUtils.isEmpty(latitude)) {
            getPermission();//没有保存的纬度
        } else {
            initLoc();
        }
        type = getIntent().getStringExtra("type");
        childType = getIntent().getStringExtra("childType");


    }

    @Override
    public void initData() {
        // Tab positions 0 to 6 follow the addItem order.
        TabLayoutAdapter tabAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        tabAdapter.addItem(userAFragment = new UserAFragment(), "中医馆");
        tabAdapter.addItem(userBFragment = new UserBFragment(), "药店");
        tabAdapter.addItem(userCFragment = new UserCFragment(), "推拿馆");
        tabAdapter.addItem(userDFragment = new UserDFragment(), "理疗馆");
        tabAdapter.addItem(new UserEFragment(), "心理诊所");
        tabAdapter.addItem(new UserFFragment(), "养生会所");
        tabAdapter.addItem(new UserGFragment(), "健康餐厅");


        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false switches pages without the smooth-scroll animation.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tabAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first display and on every return to this screen, e.g. back from
        // LocationSelectionActivity, so a stored historyName replaces the GPS address text and
        // triggers geocoding each time.
        String historyName = RxSPTool.getString(this, "historyName");
        if (!TextUtils.isEmpty(historyName)) {
            tvLocationName.setText(historyName);
            // The name is read back from the view; getLatlon trims it before querying.
            String locName = tvLocationName.getText().toString();
            if (!TextUtils.isEmpty(locName)) {
                getLatlon(locName);
            }
        }

    }

    /**
     * Starts an asynchronous forward geocode of the given place name; results arrive in the
     * listener below, and only the first matched address is used.
     */
    public void getLatlon(String name) {
        Log.e("TAG", "解析定位");
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            /**
             * 逆地理编码
             */
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                // Only result code 1000 is handled; any other code is dropped with no message,
                // while a 1000 with no addresses shows "地名出错".
                if (rCode == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {

                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);

                        double latitude = address.getLatLonPoint().getLatitude();//纬度
                        double longititude = address.getLatLonPoint().getLongitude();//经度

                        String adCode = address.getAdcode();
                        Log.e("TAG", "" + adCode);

                        Log.e("TAG", "纬度是==" + latitude);
                        Log.e("TAG", "经度是==" + longititude);

                        // Writes the same keys as onLocationChanged, but from the full double,
                        // e.g. "" + 39.9042 gives "39.9042" with no float rounding.
                        RxSPTool.putString(LocateNearbyActivity.this, "latitude", "" + latitude);
                        RxSPTool.putString(LocateNearbyActivity.this, "longtitude", "" + longititude);
                        // The isAdded check skips fragments that are not currently attached, so
                        // doSearchQuery is never called on a detached fragment.
                        if (userAFragment != null && userAFragment.isAdded()) {
                            userAFragment.doSearchQuery();
                        }
                        if (userBFragment != null && userBFragment.isAdded()) {
                            userBFragment.doSearchQuery();
                        }
                        if (userCFragment != null && userCFragment.isAdded()) {
                            userCFragment.doSearchQuery();
                        }
                        if (userDFragment != null && userDFragment.isAdded()) {
                            userDFragment.doSearchQuery();
                        }
                    } else {
                        Toast.makeText(LocateNearbyActivity.this, "地名出错", Toast.LENGTH_SHORT).show();
                    }
                }

            }

        });
        // name表示地址信息，29表示所在城市代码
        GeocodeQuery query = new GeocodeQuery(name.trim(), "29");
        // Returns at once; coordinates and fragment refreshes happen later in onGeocodeSearched.
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    /**
     * Requests fine location through EasyPermission and starts locating only on a clean grant.
     */
    private void getPermission() {
        EasyPermission.with(this)
                .addPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .addRequestPermissionRationaleHandler(Manifest.permission.ACCESS_FINE_LOCATION, new RequestPermissionRationalListener() {
                    @Override
                    public void onRequestPermissionRational(String permission, boolean requestPermissionRationaleResult, final NextAction nextAction) {
                        // The rationale step always continues the request and shows no explanation
                        // of its own.
                        nextAction.next(NextActionType.NEXT);
                    }
                })
                .request(new PermissionRequestListener() {

                    @Override
                    public void onGrant(Map<String, GrantResult> result) {
                        Collection<GrantResult> values = result.values();

                        // DENIED is checked first, so any denial wins over grants in the same
                        // result; initLoc runs only when nothing is denied and something is
                        // granted.
                        if (values.contains(GrantResult.DENIED)) {
                            Toast.makeText(LocateNearbyActivity.this, "请到授权管理中打开位置权限", Toast.LENGTH_SHORT).show();
                        } else if (values.contains(GrantResult.GRANT)) {
                            initLoc();
                        }
                    }

                    @Override
                    public void onCancel(String stopPermission) {


                    }
                });
    }

    /**
     * Creates a fresh client on each call; onDestroy stops and releases whichever client the field
     * holds last.
     */
    private void initLoc() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        //设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    /**
     * 打开GPS
     */
    private void openGPSSettings() {
        LocationManager alm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so a device with just network location enabled still
        // gets the dialog.
        if (alm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            RxToast.showToast("定位服务已开启");//定制Toast
            return;
        }
        isOpenGpsDialog();
    }

    private AlertDialog dialogss;

    private void isOpenGpsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.newDialogStyle);
        final View dialogView = View.inflate(this, R.layout.dialog_location, null);

        builder.setCancelable(true);
        dialogss = builder.create();
        dialogss.setView(dialogView);

        Window dialogWindow = dialogss.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        // Full width and content height; this is set on the window before show() so the dialog
        // opens at that size.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogss.show();

        // The buttons are found through the window after show(), once the dialog's custom view has
        // been installed there.
        Button btn_start = (Button) dialogWindow.findViewById(R.id.btn_start);
        ImageView iv_close = (ImageView) dialogWindow.findViewById(R.id.iv_close);

        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Opens the system location settings with request code 0 and closes the dialog
                // right after launching.
                startActivityForResult(intent, 0);
                dialogss.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogss.dismiss();
            }
        });

    }

    private String type;
    private String childType;

    /**
     * The MAIN thread mode makes tvTips update on the UI thread whatever thread posted the event;
     * e.g. content "药店" shows "系统自动为您搜索了附近的药店".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTips(MessageEvent messageEvent) {
        // Types 1 to 7 all set the same text, and any other type leaves the tip unchanged.
        if (messageEvent.getType() == 1) {
            String content = messageEvent.getContent();
            tvTips.setText("系统自动为您搜索了附近的" + content);
        } else if (messageEvent.getType() == 2) {
            String content = messageEvent.getContent();
            tvTips.setText("系统自动为您搜索了附近的" + content);
        } else if (messageEvent.getType() == 3) {
            String content = messageEvent.getContent();
            tvTips.setText("系统自动为您搜索了附近的" + content);
        } else if (messageEvent.getType() == 4) {
            String content = messageEvent.getContent();
            tvTips.setText("系统自动为您搜索了附近的" + content);
        } else if (messageEvent.getType() == 5) {
            String content = messageEvent.getContent();
            tvTips.setText("系统自动为您搜索了附近的" + content);
        } else if (messageEvent.getType() == 6) {
            String content = messageEvent.getContent();
            tvTips.setText("系统自动为您搜索了附近的" + content);
        } else if (messageEvent.getType() == 7) {
            String content = messageEvent.getContent();
            tvTips.setText("系统自动为您搜索了附近的" + content);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and registration run after the base class's onCreate returns; registration is
        // what lets setTips receive MessageEvents, and it is paired with the unregister in
        // onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The client is null when initLoc never ran, e.g. when permission was denied or cancelled.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }


    @OnClick({R.id.rl_back, R.id.ll_into, R.id.rl_close, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_search:
                // The search screen replaces this one, so Back from it does not return here.
                RxActivityTool.skipActivity(this, SearchResultActivity.class);
                finish();
                break;
            case R.id.rl_close:
                // Hides the tip banner for this instance only; nothing is stored, so it shows
                // again next time.
                rlClose.setVisibility(View.GONE);
                break;
            case R.id.ll_into:
                // This activity stays in the stack, so returning runs onResume and re-reads
                // historyName.
                RxActivityTool.skipActivity(this, LocationSelectionActivity.class);
                break;
        }
    }

    /**
     * 定位结果回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            Log.e("TAG", "先定位");
            // Error code 0 is the success branch; any other code falls to the logging branch
            // below.
            if (amapLocation.getErrorCode() == 0) {
                int locationType = amapLocation.getLocationType();
                latitude = (float) amapLocation.getLatitude();
                longitude = (float) amapLocation.getLongitude();

                // "newLatitude" and "newLongitude" are written on every success, even when the
                // address turns out empty below.
                RxSPTool.putString(this, "newLatitude", String.valueOf(latitude));
                RxSPTool.putString(this, "newLongitude", String.valueOf(longitude));

                float accuracy = amapLocation.getAccuracy();


                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间

                String address = amapLocation.getAddress();


                String country = amapLocation.getCountry();//国家信息
                String province = amapLocation.getProvince();//省信息
                String city_ = amapLocation.getCity();//城市信息
                String district = amapLocation.getDistrict();//城区信息
                String street = amapLocation.getStreet();//街道信息
                String streetNum = amapLocation.getStreetNum();//街道门牌号信息
                String cityCode = amapLocation.getCityCode();//城市编码
                String adCode = amapLocation.getAdCode();//地区编码

                StringBuffer buffer = new StringBuffer();
                // Java string concatenation turns null parts into "null", so the result is empty
                // only when all four parts are empty strings; e.g. city "A", district "", street
                // null and number "" give "Anull".
                buffer.append(amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet()
                        + amapLocation.getStreetNum());

                Log.e("TAG", "buffer==" + buffer.toString());

                if (TextUtils.isEmpty(buffer.toString())) {
                    RxToast.showToast("没有获取到经纬度信息，请退出重新定位");
                    // Returning here keeps the "new" keys just written but skips the shared
                    // latitude keys, the address text and the fragment refresh.
                    return;
                }
                if (!isFirst) {
                    RxSPTool.putString(this, "latitude", "" + latitude);
                    RxSPTool.putString(this, "longtitude", "" + longitude);
                }

                tvLocationName.setText(buffer.toString());
                // Only the first tab is asked to search again here, unlike the geocoding path,
                // which refreshes the first four.
                if (userAFragment != null && userAFragment.isAdded()) {
                    userAFragment.doSearchQuery();

                }
            } else {
                //定位失败
                Log.e("TAG", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                if (isShowFailedInfo) {
                    Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
                    // Clearing the flag mutes this toast for every later failure while the
                    // activity lives.
                    isShowFailedInfo = false;
                }
            }
        }
    }

    /**
     * 保存定位监听
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;

    }

    /**
     * 清除定位监听
     */
    @Override
    public void deactivate() {
        mListener = null;
    }


}
