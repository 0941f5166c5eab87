/*
 * Shows a watch's reported position on an AMap map and lets the user navigate to it or call its
 * number. onCreate binds the views and checks which of three map-app packages are installed, and
 * setUpMap starts a repeating phone location request. The first successful fix in
 * onLocationChanged centers the map on the phone and calls getDistance, which posts the phone's
 * coordinates with deviceCode to the server. On result code "0000" the response fills the address,
 * time and distance views, stores the target in goLat/goLon and the phone number in tel, and drops
 * a marker; tapping img_dw runs the same exchange through getSendWristWatchLocation. The bt_go
 * dialog then hands goLat/goLon and address to the chosen map app, and bt_go2 dials tel.
 */
package com.weltedor.shezheng.watch.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.PermissionsUtil;
import com.weltedor.shezheng.watch.bean.DistanceBean;
import com.weltedor.shezheng.watch.bean.WristWatchLocationBean;
import com.weltedor.shezheng.watch.util.AppUtils;
import com.weltedor.shezheng.watch.util.DateUtil;
import com.weltedor.shezheng.watch.util.DialogUtils;
import com.weltedor.shezheng.watch.util.LocationUtils;
import com.vondear.rxtool.view.RxToast;

import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 高德地图，查看手表位置
 */

public class GorLocationActivity extends Activity implements View.OnClickListener, LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    private MapView mapView;
    private AMap aMap;
    private TextView text_location;
    private TextView text_time;
    private TextView text_address;
    /**
     * Address text from the last successful server response; it is shown in two views and passed
     * to the map apps as the destination name.
     */
    private String address;
    private TextView tv_distance;
    private Button bt_go;
    private Button bt_go2;
    //是否安装高德地图
    private boolean hasMap1 = false;
    //是否安装百度地图
    private boolean hasMap2 = false;
    //是否安装腾讯地图
    private boolean hasMap3 = false;
    /**
     * Inflated once in onInitView and reused as the content of bottomDialog each time bt_go opens
     * it.
     */
    private View bottomView;
    private Button appMap3;
    private Button appMap2;
    private Button appMap1;
    /**
     * The map-app buttons dismiss this dialog; those buttons sit inside bottomView, so they can
     * only be tapped while the dialog is showing.
     */
    private Dialog bottomDialog;
    private ImageView img_dw;
    /**
     * Sent to the server as the "imei" parameter in both requests.
     */
    private String deviceCode;
    private String realTime;
    /**
     * Phone position from the latest successful fix, narrowed to float; it stays 0 until
     * onLocationChanged first succeeds.
     */
    private float latitude;
    private float longitude;
    /**
     * Destination coordinates kept as text for the map-app URIs; set only when a response carries
     * result code "0000".
     */
    private String goLat, goLon;
    /**
     * Filled by the LocationUtils callbacks in opentencentMap and openBaidu and used as the route
     * origin.
     */
    private String mLat;
    private String mLon;
    private GeocodeSearch geocodeSearch;//逆地理编码服务的类
    private String phoneNumber;
    private boolean flag = true;
    /**
     * 连续点击一次
     */
    private long lastClickTime;
    /**
     * Empty until a server response supplies a phone number, so bt_go2 before that dials "tel:"
     * with nothing after it.
     */
    private String tel = "";

    /**
     * 定位需要的声明
     */
    private AMapLocationClient mLocationClient = null;//定位发起端
    private AMapLocationClientOption mLocationOption = null;//定位参数
    private OnLocationChangedListener mListener = null;//定位监听器

    /**
     * 标识，用于判断是否只显示一次定位信息和用户重新定位
     */
    private boolean isFirstLoc = true;
    /**
     * 是否显示过一次定位失败信息
     */
    private boolean isShowFailedInfo = true;

    /**
     * Each handled message queues message 1 again after 10000 ms, so once started it repeats every
     * ten seconds; the value read into what does not change this.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            handler.sendEmptyMessageDelayed(1, 10000);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_gor_location);
        // Read before any request can be made, since both server calls send it.
        deviceCode = getIntent().getStringExtra("deviceCode");
        onInitView();
        // The MapView must receive savedInstanceState here before getMap is called; the other
        // lifecycle overrides forward to mapView in the same way.
        mapView.onCreate(savedInstanceState); // 此方法必须重写
        // aMap is null on first creation, so map setup, the location client and the geocoder
        // listener are each created once per activity instance.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the repeating 2000 ms location requests started in setLocation and releases the
        // client before the map view is destroyed.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mapView.onDestroy();
    }

    protected void onInitView() {
        findViewById(R.id.iv_left_back).setOnClickListener(this);
        mapView = (MapView) findViewById(R.id.map);
        text_location = (TextView) findViewById(R.id.text_location);
        text_address = (TextView) findViewById(R.id.text_address);
        text_time = (TextView) findViewById(R.id.text_time);
        tv_distance = (TextView) findViewById(R.id.tv_distance);
        bt_go = (Button) findViewById(R.id.bt_go);
        bt_go2 = (Button) findViewById(R.id.bt_go2);
        img_dw = (ImageView) findViewById(R.id.img_dw);

        // Inflated with no parent because DialogUtils later places it in the bottom dialog.
        bottomView = LayoutInflater.from(this).inflate(R.layout.pop_get_apmap, null);
        appMap1 = (Button) bottomView.findViewById(R.id.apMap1);
        appMap2 = (Button) bottomView.findViewById(R.id.apMap2);
        appMap3 = (Button) bottomView.findViewById(R.id.apMap3);
        // Each button is made visible only when checkApkExist finds its package, and the matching
        // hasMap flag records the same result for the bt_go check.
        if (checkApkExist("com.autonavi.minimap")) {
            appMap1.setVisibility(View.VISIBLE);
            hasMap1 = true;
        }
        if (checkApkExist("com.baidu.BaiduMap")) {
            appMap2.setVisibility(View.VISIBLE);
            hasMap2 = true;
        }
        if (checkApkExist("com.tencent.map")) {
            appMap3.setVisibility(View.VISIBLE);
            hasMap3 = true;
        }
        appMap1.setOnClickListener(this);
        appMap2.setOnClickListener(this);
        appMap3.setOnClickListener(this);
        bt_go.setOnClickListener(this);
        bt_go2.setOnClickListener(this);
        img_dw.setOnClickListener(this);
        // Shows today's date as yyyy-MM-dd until a server response replaces it with the record's
        // creation time.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();  //获取系统时间
        String format = df.format(date);
        text_time.setText(format);
    }

    /**
     * 查看距离
     */
    private void getDistance() {
        // Sends the phone's float coordinates as strings, for example 31.2304f becomes "31.2304";
        // this runs from the first successful fix, so latitude and longitude are already set.
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        params.put("lat", String.valueOf(latitude));
        params.put("lon", String.valueOf(longitude));
        Log.e("TAG", "距离params===" + params);
        OkGoUtils.progressRequest(Contants.getDistance, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // Any exception from parsing or a missing field is caught and printed; views
                // updated before the failure keep their new values.
                try {
                    DistanceBean distanceBean = new Gson().fromJson(response.body(), DistanceBean.class);
                    // "0000" marks success; any other code shows the server's msg as a toast and
                    // changes nothing.
                    if (distanceBean.getResultCode().equals("0000")) {
                        DistanceBean.DataBean.TWzaiEnclosureDOBean tWzaiEnclosureDO = distanceBean.getData().getTWzaiEnclosureDO();
                        tel = distanceBean.getData().getPhone();
                        // Hands the raw distance and tv_distance to AppUtils.getDis, which writes
                        // the displayed distance.
                        AppUtils.getDis(tWzaiEnclosureDO.getDistance(), tv_distance);
                        //拿到地址
                        address = tWzaiEnclosureDO.getEncloAddress();
                        text_address.setText(address);
                        text_location.setText(address);
                        // Reformats createTime between the two DateUtil patterns so the view shows
                        // it to the minute.
                        text_time.setText(DateUtil.format(DateUtil.Constant.yyyy_MM_dd_HH_mm,tWzaiEnclosureDO.getCreateTime(), DateUtil.Constant.yyyy_MM_dd_HH_mm_ss));
                        // This bean returns numeric lat/lon, so String.valueOf turns them into the
                        // text form the map-app URIs expect.
                        goLat =String.valueOf(tWzaiEnclosureDO.getLat());
                        goLon = String.valueOf(tWzaiEnclosureDO.getLon());
                        //更新地图位置
                        LatLng curLatlng = new LatLng(Double.valueOf(tWzaiEnclosureDO.getLat()), Double.valueOf(tWzaiEnclosureDO.getLon()));
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(curLatlng, 16f));
                        // Each successful response adds a new marker; earlier markers are not
                        // removed, so repeated refreshes leave several on the map.
                        addMarkerInScreenCenterElse(curLatlng);
                    } else {
                        String msg = distanceBean.getMsg();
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
     * 设置地图
     */
    private void setUpMap() {
        // Hides the built-in zoom and my-location buttons, enables the location dot, then starts
        // location tracking through setLocation.
        aMap.getUiSettings().setZoomControlsEnabled(false);//控制放大缩小
        aMap.getUiSettings().setMyLocationButtonEnabled(false); //设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false不显示
        aMap.getUiSettings().setLogoPosition(2);//logo设置右下
        setLocation();
    }

    /**
     * 设置定位蓝点
     */
    private void setLocation() {
        PermissionsUtil.verifyStoragePermissions(this);
        //设置定位蓝点样式，定位类型有展示、定位、跟随或地图根据面向方向旋转几种
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Both circle colors have alpha 0, so the accuracy circle around the dot is fully
        // transparent and only the icon shows.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_move_map_path_dot));
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(0));
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //返回地址信息：
        mLocationOption.setNeedAddress(true);
        //单次定位：
        mLocationOption.setOnceLocation(false);
        //WiFi主动定位：
        mLocationOption.setWifiActiveScan(true);
        //模拟位置：
        mLocationOption.setMockEnable(false);
        // With setOnceLocation(false) this asks for a new fix every 2000 ms until onDestroy stops
        // the client. Every success updates latitude and longitude, but isFirstLoc lets only the
        // first one move the map and fetch data.
        mLocationOption.setInterval(2000);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
        // 在定位结束后，在合适的生命周期调用onDestroy()方法
        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onClick(View v) {
        // A click within 1000 ms of the last accepted one is ignored and resets lastClickTime to
        // 0, so the click after it passes even if it comes quickly.
        if (Math.abs(lastClickTime - System.currentTimeMillis()) < 1000) {
            lastClickTime = 0;
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (v.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.bt_go:
                // With none of the three packages found, only a toast is shown; otherwise the
                // bottom dialog offers the installed apps.
                if (!hasMap1 && !hasMap2 && !hasMap3) {
                    Toast.makeText(this, "很抱歉！请下载第三方地图软件后进行导航!", Toast.LENGTH_SHORT).show();
                } else {
                    bottomDialog = DialogUtils.showBottomWindowDialog(this, bottomDialog, bottomView);
                }
                break;
            case R.id.bt_go2:
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                startActivity(intent);
                break;
            case R.id.apMap1:
                // Uses whatever goLat/goLon the last successful response stored, then closes the
                // dialog.
                openGaoDeMap(goLat, goLon);
                bottomDialog.dismiss();
                break;
            case R.id.apMap2:
                openBaidu(goLat + "," + goLon);
                bottomDialog.dismiss();
                break;
            case R.id.apMap3:
                opentencentMap(goLat + "," + goLon);
                bottomDialog.dismiss();
                break;
            case R.id.img_dw:
                // Requests a fresh watch location through the second endpoint; the response is
                // handled the same way as in getDistance.
                flag = false;
                getSendWristWatchLocation();
                break;
        }
    }

    /**
     * 发送定位指令
     */
    private void getSendWristWatchLocation() {
        // Same parameters as getDistance but a different endpoint. The response is parsed into
        // WristWatchLocationBean, whose lat/lon are already strings and are stored in goLat/goLon
        // directly.
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        params.put("lat", String.valueOf(latitude));
        params.put("lon", String.valueOf(longitude));
        Log.e("TAG", "发送定位params===" + params);
        OkGoUtils.progressRequest(Contants.getSendWristWatchLocation, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {

                    WristWatchLocationBean wristWatchLocationBean = new Gson().fromJson(response.body(), WristWatchLocationBean.class);
                    if (wristWatchLocationBean.getResultCode().equals("0000")) {
                        WristWatchLocationBean.DataBean.TWzaiEnclosureDOBean tWzaiEnclosureDO = wristWatchLocationBean.getData().getTWzaiEnclosureDO();
                        tel = wristWatchLocationBean.getData().getPhone();
                        goLat=tWzaiEnclosureDO.getLat();
                        goLon=tWzaiEnclosureDO.getLon();
                        AppUtils.getDis(tWzaiEnclosureDO.getDistance(), tv_distance);
                        //拿到地址
                        address = tWzaiEnclosureDO.getEncloAddress();
                        text_address.setText(address);
                        text_location.setText(address);
                        text_time.setText(DateUtil.format(DateUtil.Constant.yyyy_MM_dd_HH_mm,tWzaiEnclosureDO.getCreateTime(), DateUtil.Constant.yyyy_MM_dd_HH_mm_ss));
                        //更新地图位置
                        LatLng curLatlng = new LatLng(Double.valueOf(tWzaiEnclosureDO.getLat()), Double.valueOf(tWzaiEnclosureDO.getLon()));
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(curLatlng, 16f));
                        addMarkerInScreenCenterElse(curLatlng);
                    } else {
                        String msg = wristWatchLocationBean.getMsg();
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
     * 在指定位置添加标记
     *
     * @param locationLatLng
     */
    private void addMarkerInScreenCenterElse(LatLng locationLatLng) {
        // Centers the icon on the point and makes the marker draggable.
        MarkerOptions anchor = new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.got_location_img))
                .position(locationLatLng)
                .draggable(true);
        aMap.addMarker(anchor);
    }

    /**
     * 打开腾讯地图
     *
     * @param location
     */
    private void opentencentMap(String location) {
        // 获取起点坐标
        LocationUtils locationUtils = new LocationUtils(this, new LocationUtils.LocationCallBack() {
            @Override
            public void mapLocation(AMapLocation aMapLocation) {
                mLat = String.valueOf(aMapLocation.getLatitude());
                mLon = String.valueOf(aMapLocation.getLongitude());
            }
        });

        String originlatlon = mLat + "," + mLon;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        String url;
        // The destination coordinates are encoded with the comma left intact, the address is fully
        // encoded, and the origin pair is inserted as is.
        url = "qqmap://map/routeplan?type=drive&from= 我的位置&fromcoord=" + originlatlon + "&to=" + Uri.encode(address) + "&tocoord=" + Uri.encode(location, ",");
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);

    }


    /**
     * 打开高德地图
     */
    private void openGaoDeMap(String lat, String lon) {
        try {
            // Intent.getIntent parses the URI string; a URISyntaxException is printed and no app
            // is opened. Latitude, longitude and the address are each URI-encoded.
            Intent intent = Intent.getIntent("androidamap://viewMap?sourceApplication=示例应用&poiname=" + Uri.encode(address) + "&lat=" + Uri.encode(lat) + "&lon=" + Uri.encode(lon) + "&dev=0");
            startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开百度
     */
    private void openBaidu(String location) {
        // 获取起点坐标
        LocationUtils locationUtils = new LocationUtils(this, new LocationUtils.LocationCallBack() {
            @Override
            public void mapLocation(AMapLocation aMapLocation) {
                mLat = String.valueOf(aMapLocation.getLatitude());
                mLon = String.valueOf(aMapLocation.getLongitude());

                LatLng curLatlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(curLatlng, 16f));
            }
        });
        String originlatlon = mLat + "," + mLon;
        try {
            Intent intent = Intent.getIntent("intent://map/direction?" +
                    "origin=latlng:" + originlatlon + "|name:我的位置&" +
                    "destination=latlng:" + Uri.encode(location, ",") + "|name:" + Uri.encode(address) + "&" +
                    "mode=driving®" +
                    "&src=yourCompanyName|yourAppName" +
                    "#Intent;" +
                    "scheme=bdapp;" +
                    "package=com.baidu.BaiduMap;" +
                    "end");
            startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false for null or empty input. GET_UNINSTALLED_PACKAGES also matches packages that
     * were uninstalled but kept their data, so such a package counts as present.
     */
    public boolean checkApkExist(String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null result is ignored, and error code 0 means success.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                // The float cast keeps about seven significant digits, so 116.397128 is stored as
                // roughly 116.39713.
                latitude = (float) amapLocation.getLatitude();
                longitude = (float) amapLocation.getLongitude();
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址，如果选择了逆地理编码模式的话，就可以直接获取地址
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getAoiName();//获取当前定位点的AOI信息
                amapLocation.getCityCode();//获取当前城市编码
                amapLocation.getAdCode();//获取当前区域编码
                // Only the first successful fix runs this block: zoom to 17, center on the phone,
                // add a pin, then fetch the watch data. getDistance runs only when the joined
                // address parts are non-empty. isFirstLoc is cleared either way, so an empty first
                // address is never retried.
                if (isFirstLoc) {

                    //将地图移动到定位点
                    aMap. moveCamera(   CameraUpdateFactory.zoomTo(17));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                    //添加图钉
                    aMap.addMarker(getMarkerOptions(amapLocation));
                    //获取定位信息
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(amapLocation.getProvince() + amapLocation.getCity()
                            + amapLocation.getDistrict() + amapLocation.getStreet()
                            + amapLocation.getAoiName());
                    Log.e("TAG", "buffer==" + buffer.toString());
                    if (!TextUtils.isEmpty(buffer)) {
                        getDistance();
                    }
                    isFirstLoc = false;
                }
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                // The failure toast appears at most once per activity; later failures are only
                // logged.
                if (isShowFailedInfo) {
                    Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
                    isShowFailedInfo = false;
                }
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Keeps the listener that AMap passes when it activates this class as a location source;
        // deactivate clears it.
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    /**
     * 在此方法中设置自定义icon,获取定位信息
     *
     * @param amapLocation
     * @return
     */
    private MarkerOptions getMarkerOptions(AMapLocation amapLocation) {
        //设置图钉选项
        MarkerOptions options = new MarkerOptions();
        //图标
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.wd_only));
        //位置
        options.position(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
        // The marker title joins country, province, city, district, street and street number with
        // no separators.
        StringBuffer buffer = new StringBuffer();
        buffer.append(amapLocation.getCountry() + amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum());
        //标题
        options.title(buffer.toString());
        //子标题
        options.snippet("这里好火");
        //设置多少帧刷新一次图片资源
        options.period(60);
        return options;
    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

        //解析result获取地址描述信息
        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
        String formatAddress = regeocodeAddress.getFormatAddress();
        Log.e("TAG", "formatAddress====" + formatAddress);
        text_address.setText(formatAddress);
        text_location.setText(formatAddress);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

}
