/*
 * Lets the user place or edit a circular electronic fence for a device on an AMap map and submit
 * it to the server. The typePage intent extra picks the mode: "0" takes the position from a single
 * location fix, and "1" fills the form from the extras of an existing fence. Each chosen place
 * goes through showAddress, which sets the shared coordinates, fills the two address lines,
 * centres the camera and starts a POI search. The search callback then draws the marker and radius
 * circle and keeps the POI list for the search screen. The seek bar sets the radius from 300 to
 * 1000 in steps of 100, which also picks the zoom level, and commit sends a create or update
 * request according to the mode.
 */
package com.weltedor.shezheng.watch.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.watch.bean.ElectronicFenceBean;
import com.weltedor.shezheng.watch.bean.EnclosureUpdateBean;
import com.weltedor.shezheng.watch.util.DisUtil;
import com.weltedor.shezheng.watch.widget.seekbar.BaseCustomSeekBar;
import com.weltedor.shezheng.watch.widget.seekbar.CustomHorizontalSeekBar;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 设置电子围栏
 *
 */
public class DeviceSettingElectronicFence extends Activity implements AMapLocationListener, BaseCustomSeekBar.ProgressChangeListener,
        View.OnClickListener, PoiSearch.OnPoiSearchListener {

    private AutoCompleteTextView city_name;
    private TextView commit,text_title,text_title_sub,range;
    /**
     * Latest POI search results. They are passed to the search screen, and onActivityResult
     * indexes into them with the returned position.
     */
    private ArrayList<PoiItem> poiItems;
    private CustomHorizontalSeekBar csk;/*电子围栏距离*/
    private EditText et_electronic_fence_name;
    private MapView mapView;
    private AMap aMap;
    


    private String searchType = "";/*POI  的类型*/
    private String searchKey = "";/*用户搜索的信息*/
    private int serviceRadius = 300;/*服务半径*/
    private int currentPage = 0;/*当前页面*/
    private PoiSearch.Query query;/*查询条件*/
    private PoiSearch poiSearch;/*搜索入口*/
    private LatLonPoint searchLatlonPoint;//搜索中心点
    private LatLng latLngLocation;//地图中心店

    private double mLatitude;/*纬度*/
    private double mLongitude;/*经度*/
    /**
     * Zoom levels for radii 300, 400 … 1000, looked up by setValue. The values fall from 16.38 to
     * 14.65, so a larger fence zooms the camera out.
     */
    private float[] array = {3f + 13.38f, 2.91f + 13f, 2.65f + 13f, 2.37f + 13f, 2.1f + 13f, 1.9f + 13f, 1.79f + 13f, 1.65f + 13f};
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * At most one circle and one marker are kept. addCircle and addMarkerInScreenCenterElse remove
     * the old one before adding a new one.
     */
    private Circle circle;
    private Marker mMarker;/*地图定位标记*/
    private String typePage;
    private String deviceCode;
    private String distance;
    private String encloAddress;
    private String encloName;
    private String lat;
    private String lon;
    private String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_device_setting_electronic_fence);
        typePage = getIntent().getStringExtra("typePage");
        mapView = (MapView) findViewById(R.id.map);
        // The map must exist before onInitView, because edit mode calls showAddress there, which
        // moves the camera through aMap.
        aMap = setInitMap(aMap, mapView);
        mapView.onCreate(savedInstanceState);
        onInitView();
        // Progress callbacks are registered only after initView has found csk.
        csk.setOnProgressChangeListener(this);
    }

    protected void onInitView() {
        initView();
        initMap();
    }

    /**
     * 地图初始化
     *
     * @param aMap
     * @return
     */
    public AMap setInitMap(AMap aMap, MapView mMapView) {
        // Configures the map only on first use. An existing map is returned unchanged.
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);/*隐藏地图缩放按钮*/
            aMap.getUiSettings().setMyLocationButtonEnabled(false);/*隐藏我的位置按钮*/
            //获得地图缩放监听
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    float v = cameraPosition.zoom;
                    Log.e("地图缩放比值：", v + "");
                }
                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {}
            });
            UiSettings mUiSettings = aMap.getUiSettings();
            mUiSettings.setLogoPosition(2);
            mUiSettings.setScaleControlsEnabled(true);
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.wd_only));
            myLocationStyle.myLocationType(0);
            myLocationStyle.strokeColor(Color.parseColor("#FD4B3D"));
            myLocationStyle.radiusFillColor(Color.argb(13, 255, 78, 78));
            myLocationStyle.strokeWidth(DisUtil.dp2px(3));
            aMap.setMyLocationStyle(myLocationStyle);
            return aMap;
        } else {
            return aMap;
        }
    }

    /**
     * 初始化view 的控件
     */
    private void initView() {
        findViewById(R.id.iv_left_back).setOnClickListener(this);
        city_name = (AutoCompleteTextView) findViewById(R.id.editText_city_name);
        et_electronic_fence_name = (EditText) findViewById(R.id.et_electronic_fence_name);
        text_title = (TextView) findViewById(R.id.text_title);/*定位到的地点信息*/
        text_title_sub = (TextView) findViewById(R.id.text_title_sub);/*定位到附近的建筑物*/
        range = (TextView) findViewById(R.id.range);/*当前定位范围*/
        range.setText("300");
        csk = (CustomHorizontalSeekBar) findViewById(R.id.customHorizontalSeekBar1);
        commit = (TextView) findViewById(R.id.commit);
        city_name.setOnClickListener(this);
        commit.setOnClickListener(this);

        // "0" is create mode: the radius starts at 300 and the position comes from the location
        // fix. "1" is edit mode: every field comes from intent extras.
        if ("0".equals(typePage)) {
            deviceCode = getIntent().getStringExtra("deviceCode");
            range.setText("300");
        }else if ("1".equals(typePage)) {
            deviceCode = getIntent().getStringExtra("deviceCode");
            distance = getIntent().getStringExtra("distance");
            encloAddress = getIntent().getStringExtra("encloAddress");
            encloName = getIntent().getStringExtra("encloName");
            lat = getIntent().getStringExtra("lat");
            lon = getIntent().getStringExtra("lon");
            id = getIntent().getStringExtra("id");
            // Converts the stored distance back to seek-bar progress. For example, 700 gives
            // 0.571, which formatDouble maps back to 700.
            csk.setProgress(formatDoubleProgress(Integer.parseInt(distance)));
            range.setText(distance);
            // The address was saved as subtitle + "-" + title, so split[0] is the subtitle and
            // split[1] is the title. This assumes exactly one "-" separator.
            String[] split = encloAddress.split("-");
            et_electronic_fence_name.setText(encloName);
            mLatitude = Float.parseFloat(lat);
            mLongitude = Float.parseFloat(lon);
            showAddress(split[1],split[0],mLatitude,mLongitude,null);
        }
    }

    /**
     * 往前 进步
     *
     * @param progress
     */
    @Override
    public void progressChanging(float progress) {
        // Only the label changes while the user drags. The radius, zoom and circle update in
        // progressChangeDown.
        range.setText("" + formatDouble(progress));
    }

    /**
     * 根据seekBar  修改地图界面
     *
     * @param progress
     */
    @Override
    public void progressChangeDown(float progress) {
        // Commits the released position as the radius. The map is then rezoomed around its current
        // centre and the circle is redrawn at latLngLocation.
        serviceRadius = formatDouble(progress);/*把当前的半径改写*/
        range.setText("" + serviceRadius);
        proportion(serviceRadius);
        addCircle();
    }

    /**
     * 地图定位状态返回的
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means a valid fix. In edit mode the fix is ignored, so the stored fence
        // position is not overwritten.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            if (typePage.equals("0")){
                showAddress(aMapLocation.getAoiName(), aMapLocation.getAddress(), aMapLocation.getLatitude(), aMapLocation.getLongitude(), null);
            }
        }
    }

    /**
     * 控件 点击回调
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editText_city_name:/*搜索结果*/
                try {
                    // Opens the search screen with the current POI results. It replies with result
                    // code 30 (a POI index) or 50 (a Tip), handled in onActivityResult.
                    Intent intent = new Intent(this, Serch_MapActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("result", poiItems);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 5555);
                } catch (Exception e) {
                }
                break;
            case R.id.commit:

                // All three fields must be non-empty before sending. The two address lines are
                // only filled by showAddress.
                if (TextUtils.isEmpty(et_electronic_fence_name.getText().toString().trim())){
                    Toast.makeText(this,"请输入围栏名称",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(text_title.getText().toString().trim())){
                    Toast.makeText(this,"未定位到地点信息，请重新定位",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(text_title_sub.getText().toString().trim())){
                    Toast.makeText(this,"未定位到附近建筑物信息，请重新定位",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Create and update use different endpoints and report success differently: create
                // uses resultCode "0000", update uses code "0".
                if (typePage.equals("0")){
                    getElectronicFence();
                }else if (typePage.equals("1")){
                    getEnclosureUpdate();
                }
                break;
            case R.id.iv_left_back:
                this.finish();
                break;
        }
    }

    /**
     * 修改电子围栏
     */
    private void getEnclosureUpdate() {
        HttpParams httpParams = new HttpParams();
        // The update sends the same fields as create, plus the existing fence id taken from the
        // intent.
        httpParams.put("id",id);
        httpParams.put("deviceCode",deviceCode);
        httpParams.put("distance",range.getText().toString().trim());
        // Joined as subtitle-title, the format that edit mode splits back apart.
        httpParams.put("encloAddress",text_title_sub.getText().toString().trim()+"-"+text_title.getText().toString().trim());
        httpParams.put("encloName",et_electronic_fence_name.getText().toString().trim());
        httpParams.put("lat",mLatitude);
        httpParams.put("lon",mLongitude);
        Log.e("TAG","params==="+httpParams);
        OkGoUtils.progressRequest(Contants.getEnclosureUpdate, this, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    EnclosureUpdateBean enclosureUpdateBean = new Gson().fromJson(response.body(), EnclosureUpdateBean.class);
                    // Only code "0" closes the screen. Any other code shows the server message and
                    // keeps the form open.
                    if (enclosureUpdateBean.getCode().equals("0")){
                        RxToast.showToast("修改成功");
                        DeviceSettingElectronicFence.this.finish();
                    }else{
                        String msg = enclosureUpdateBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("网络异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * 创建电子围栏
     */
    private void getElectronicFence() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("deviceCode",deviceCode);
        httpParams.put("distance",range.getText().toString().trim());
        httpParams.put("encloAddress",text_title_sub.getText().toString().trim()+"-"+text_title.getText().toString().trim());
        httpParams.put("encloName",et_electronic_fence_name.getText().toString().trim());
        httpParams.put("lat",mLatitude);
        httpParams.put("lon",mLongitude);
        Log.e("TAG","params==="+httpParams);
        OkGoUtils.progressRequest(Contants.getElectronicFence, this, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ElectronicFenceBean electronicFenceBean = new Gson().fromJson(response.body(), ElectronicFenceBean.class);
                    // On success the server message is shown before the screen closes.
                    if (electronicFenceBean.getResultCode().equals("0000")){
                        String msg = electronicFenceBean.getMsg();
                        RxToast.showToast(msg);
                        DeviceSettingElectronicFence.this.finish();
                    }else {
                        String msg = electronicFenceBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("网络异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 30 carries a position into poiItems. The city and district names are prefixed to the
        // snippet through cityAd.
        if (resultCode == 30) {
            int i = data.getIntExtra("i", 0);
            PoiItem poiItem = poiItems.get(i);
            showAddress(poiItem.getTitle(), poiItem.getSnippet(), poiItem.getLatLonPoint().getLatitude()
                    , poiItem.getLatLonPoint().getLongitude(), poiItem.getCityName() + poiItem.getAdName());
        } else if (resultCode == 50) {
            // 50 carries a Tip under "key", which supplies its own name, address and point.
            Tip tip = data.getExtras().getParcelable("key");
            data.getIntExtra("posison", 0);
            showAddress(tip.getName(), tip.getAddress(), tip.getPoint().getLatitude(),
                    tip.getPoint().getLongitude(), null);
        }
    }

    /**
     * 设置地址文字
     * @param title
     * @param titleSub
     */
    private void showAddress(String title, String titleSub, double lat, double lon, String cityAd) {
        // These coordinates are what commit sends, so any later showAddress call replaces the
        // fence position.
        mLatitude = lat;
        mLongitude = lon;
        searchKey = title;
        if (!TextUtils.isEmpty(title)) {
            // Text from the first "(" onward is dropped. For example, "Park(North Gate)" becomes
            // "Park".
            if (title.contains("(")) {
                int index = title.indexOf("(");
                String substring = title.substring(0, index);
                text_title.setText(substring);
            } else {
                text_title.setText(title);
            }
        } else {
            text_title.setText("");
        }
        if (!TextUtils.isEmpty(titleSub)) {
            if (titleSub.contains("(")) {/*搜索美食等 需要  寻找其中关键的文字*/
                int index2 = titleSub.indexOf("(");
                String substring = titleSub.substring(0, index2);
                if (!TextUtils.isEmpty(cityAd)) {
                    text_title_sub.setText(cityAd + substring);
                } else {
                    text_title_sub.setText(substring);
                }
            } else {
                if (!TextUtils.isEmpty(cityAd)) {
                    text_title_sub.setText(cityAd + titleSub);
                } else {
                    text_title_sub.setText(titleSub);
                }
            }
        } else {
            text_title_sub.setText("");
        }
        latLngLocation = new LatLng(mLatitude, mLongitude);
        searchLatlonPoint = new LatLonPoint(mLatitude, mLongitude);
        // The radius is re-read from the label, which always holds a value in 300–1000 or the
        // edit-mode distance.
        serviceRadius = Integer.parseInt(range.getText().toString());
        newProportion(serviceRadius);
        // The marker and circle are drawn only when this search returns results.
        doSearchQuery();
    }

    /**
     * 添加围栏范围
     */
    private void addCircle() {
        // Draws at latLngLocation, which showAddress sets, so at least one place must have been
        // shown first.
        addMarkerInScreenCenterElse();
        if (circle != null) {
            circle.remove();
        }
        circle = aMap.addCircle(new CircleOptions()
                .center(latLngLocation)
                .radius(serviceRadius)
                .strokeColor(Color.parseColor("#FD4B3D"))
                .fillColor(Color.argb(13, 255, 78, 78))
                .strokeWidth(DisUtil.dp2px(3)));
    }

    /**
     * 添加地图标记
     *
     */
    private void addMarkerInScreenCenterElse() {
        if (mMarker != null) {
            mMarker.remove();
        }
        MarkerOptions mMarkerOptions = new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.wd_only))
                .position(latLngLocation)
                .draggable(true);
        mMarker = aMap.addMarker(mMarkerOptions);
    }

    /**
     * 搜索方法：设置查询条件
     */
    protected void doSearchQuery() {

        // Searches for the place title near the current point, 20 results on page 0, restricted to
        // the current city.
        query = new PoiSearch.Query(searchKey, searchType, "");
        query.setCityLimit(true);/*设置是否将搜索范围固定在当前城市。true搜索范围固定在当前城市，false搜索时会切换到地点所在的城市。*/
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页
        poiSearch = new PoiSearch(this, query);/*创建搜索*/
        poiSearch.setOnPoiSearchListener(this);
        // The bound is centred on the current point, with Integer.MAX_VALUE as the radius.
        poiSearch.setBound(new PoiSearch.SearchBound(searchLatlonPoint, Integer.MAX_VALUE + 0, true));//设置搜索区域为以lp点为圆心的范围
        poiSearch.searchPOIAsyn();
    }

    /**
     * poi 搜索返回回调
     * @param result
     * @param rcode
     */
    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // 1000 is the success code. Comparing with the stored query drops results from an earlier
        // search that finish after a newer one has started.
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {
                if (result.getQuery().equals(query)) {
                    poiItems = result.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        addCircle();/*每次判断用户搜索到附近建筑物后，添加范围，以及添加地点图标 ，定位回位*/
                        updateListview(poiItems);/*新的 附近建筑物查询  有  根据第一的 取值*/
                    } else {
                        // No nearby POIs means no circle is drawn, and poiItems is left empty or
                        // null.
                        Toast.makeText(this,"定位信息有误",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * poi item 的回调，这里用不到
     * @param poiItem
     * @param i
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 根据比例尺判断
     * @param miles
     */
    public void proportion(int miles) {
        float prop = setValue(miles);/*三层转换 （移动 地图缩放倍数） 1公里到1公里 所需要的缩放倍数*/
        // zoomTo keeps the current centre, unlike newProportion, which also recentres on
        // latLngLocation.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(prop));/*进行 摄像头 的 缩放倍数*/
    }

    /**
     * 转换地图的 摄像头倍数
     * @param miles
     */
    public void newProportion(int miles) {
        // Guarded because it can run from initView in edit mode.
        if(aMap != null){
            float prop = setValue(miles);/*三层转换 （移动 地图缩放倍数） 1公里到1公里 所需要的缩放倍数*/
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngLocation,prop));/*进行 摄像头 的 缩放倍数*/
        }
    }

    /**
     * 进度条 300 到 1000
     * @param progress
     * @return
     */
    public static int formatDouble(double progress) {
        // Progress 0 to 1 becomes 300 to 1000 in steps of 100. For example, 0.5 × 7 = 3.5, which
        // rounds to 4, giving 400 + 300 = 700.
        return (int) Math.round(progress * 7) * 100 + 300;
    }

    /**
     * 反向 1000  到 300
     * @param d
     * @return
     */
    public static float formatDoubleProgress(int d) {
        // The inverse of formatDouble for multiples of 100. For example, 1000 gives 1.0 and 300
        // gives 0.
        return (d - 300) / 700f;
    }

    /**
     * 高德地图初始化 是否定位
     */
    private void initMap() {
        // Only one client exists at a time. deactivate resets it to null so this block can run
        // again.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // In single-fix mode the SDK removes the request by itself after one result.
            mLocationOption.setOnceLocation(true);//设置为单次定位
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            mlocationClient.startLocation();
        }
    }

    private void updateListview(List<PoiItem> poiResult) {
        // Stores the results for the search screen. The cast needs the SDK to return an ArrayList.
        poiItems = (ArrayList<PoiItem>) poiResult;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
        // Until a place has been shown, a location request cut off by onPause is started again.
        if (latLngLocation == null) {
            initMap();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mapView.onPause();
        // The client is released and set to null here. onResume runs initMap again only while
        // no place has been shown yet.
        deactivate();
    }

    /**
     * 停止定位并释放定位客户端
     */
    public void deactivate() {
        if (mlocationClient != null) {
            // The client is stopped and destroyed here, then set to null so initMap can build a
            // new one.
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy(),实现地图生命周期管理
        mapView.onDestroy();
        // Releases any client that is still held when the activity ends.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * 设置地图缩放等级
     * @param progress
     * @return
     */
    private float setValue(int progress) {
        // Only the eight exact radii have a table entry. Any other value, such as an edit-mode
        // distance of 350, falls through to zoom 10.
        if (300 == progress) {
            return array[0];
        } else if (400 == progress) {
            return array[1];
        } else if (500 == progress) {
            return array[2];
        } else if (600 == progress) {
            return array[3];
        } else if (700 == progress) {
            return array[4];
        } else if (800 == progress) {
            return array[5];
        } else if (900 == progress) {
            return array[6];
        } else if (1000 == progress) {
            return array[7];
        }
        return 10;
    }
}
