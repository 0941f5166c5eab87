/*
 * Shows a device's recorded route for one chosen day on an AMap view and plays it back with a
 * moving marker. On creation it reads the device code, wires the views and the speed dialog, and
 * fetches the list of days that have a route. It also starts repeating phone location updates. A
 * successful day list selects the first day and fetches its points; those points rebuild four
 * parallel lists and redraw the polyline, the point markers and a static marker. latlng_list2
 * keeps the full route, while latlng_list, address_list and time_list hold the points still to
 * play, so the play button, the seek bar, the move callback and stopMove trim or refill them
 * together with progresss and flag. A speed picked in the dialog takes effect at the next start,
 * because startMove2 reads it when it sets the duration.
 */
package com.weltedor.shezheng.watch.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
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
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.PermissionsUtil;
import com.weltedor.shezheng.watch.bean.TraTimeBean;
import com.weltedor.shezheng.watch.bean.TrackPlayBackBean;
import com.weltedor.shezheng.watch.util.AppUtils;
import com.weltedor.shezheng.watch.util.DateUtil;
import com.weltedor.shezheng.watch.util.DialogUtils;
import com.vondear.rxtool.view.RxToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Besides handling clicks, the activity is the location listener of its own AMapLocationClient;
 * the LocationSource callbacks just store or clear the listener the map hands in.
 */
public class TrajectoryActivity extends Activity implements View.OnClickListener, LocationSource, AMapLocationListener {
    private MapView mapView;
    private AMap aMap;
    private TextView textView_data;
    /**
     * Day string sent as traTime; set to the first returned day, then to each day picked in the
     * dialog.
     */
    private String date = "";
    private View addressView;
    /**
     * Days returned by getLocationTime; null until that request succeeds, and while null both date
     * pickers ignore clicks.
     */
    private String[] listdata;
    private ImageView img_start, img_accelerate;
    private TextView txt_one, txt_two, txt_four, txt_eight, txt_sixteen;
    private Dialog addressDialog;
    private Runnable runnable = null;
    /**
     * True when the next press of img_start starts playback, false while the marker moves; set
     * back to true on a new route, a drag, a pause, opening the speed dialog and the end of the
     * route.
     */
    private boolean flag = true;
    /**
     * speed is the multiplier picked in the dialog (1, 2, 4, 8 or 16), progresss is the bar
     * position the next move callback shows, and mSize is the last point index and the seek bar
     * maximum, -1 for an empty route.
     */
    private int time = 10, speed = 1, progresss = 1, mSize;
    private SeekBar processbar;
    private TextView text_location, text_time, text_address;
    private String deviceCode;
    /**
     * Raw records of the current day in server order; the seek listener reads addresses and times
     * from it by bar index, so its indexes must match latlng_list2.
     */
    private List<TrackPlayBackBean.DataBean> trackDataList;

    /**
     * Points still to play, headed by where the marker is or stopped; startMove2 hands it to the
     * SmoothMoveMarker and the move callback drops its head on each step.
     */
    private List<LatLng> latlng_list;
    /**
     * Full route of the day, never trimmed; used to refill latlng_list and to look up a point by
     * bar index.
     */
    private List<LatLng> latlng_list2;
    /**
     * address_list and time_list run parallel to the remaining points and lose their head on each
     * move step.
     */
    private List<String> address_list;
    private List<String> time_list;

    /**
     * Animated marker for the current playback; a new one is built on each start and it is
     * destroyed on a new route or a drag.
     */
    private SmoothMoveMarker smoothMarker;
    private LatLng latlon;
    /**
     * Static marker for the position while nothing moves; created at the first point when a route
     * is drawn and never set back to null, so after that stopMove and drags always move it.
     */
    private Marker marker;

    /**
     * Last successful phone fix, narrowed to float.
     */
    private float latitude, longitude;
    private AMapLocationClient mLocationClient = null;//声明定位客户端
    private AMapLocationClientOption mLocationOption = null;//声明定位参数
    private LocationSource.OnLocationChangedListener mListener = null;//声明位置改变监听器
    private boolean isShowFailedInfo = true;//是否显示定位失败
    private boolean isFirstLoc = true;//是否为第一次定位

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_trajectory);
        // Must be read before onInitView, whose getLocationTime call sends it as imei.
        deviceCode = getIntent().getStringExtra("deviceCode");
        // onInitView starts the day request; its response arrives later and its handlers use aMap,
        // which is assigned just below.
        onInitView();
        mapView.onCreate(savedInstanceState);// 此方法必须重写

        // On a fresh activity aMap is still null here, so the map is configured and location
        // started once.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    /**
     * 轨迹回放
     */
    private void getTrackPlayback(String date) {
        // Fetches one day's points; on result code "0000" it replaces every route list, resets
        // playback to a stopped state at the first point and redraws the map, otherwise it toasts
        // the server message.
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        params.put("traTime", date);
        Log.e("TAG", "轨迹回放params===" + params);

        OkGoUtils.normalRequest(Contants.getTrackPlayback, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Any exception from here on, such as a lat or lon that Double.parseDouble
                    // rejects, is caught below and only printed, so the screen keeps whatever
                    // state was reached.
                    TrackPlayBackBean trackPlayBackBean = new Gson().fromJson(response.body(), TrackPlayBackBean.class);
                    if (trackPlayBackBean.getResultCode().equals("0000")) {
                        trackDataList = trackPlayBackBean.getData();
                        // New list objects replace the old ones, so nothing from the previous day
                        // or a partial playback survives.
                        latlng_list = new ArrayList<>();
                        latlng_list2 = new ArrayList<>();
                        address_list = new ArrayList<>();
                        time_list = new ArrayList<>();
                        for (int i = 0; i < trackDataList.size(); i++) {
                            // Each record adds the same coordinates to both lists, because
                            // latlng_list gets trimmed during playback while latlng_list2 must
                            // stay whole.
                            latlng_list.add(new LatLng(Double.parseDouble(trackDataList.get(i).getLat()), Double.parseDouble(trackDataList.get(i).getLon())));
                            latlng_list2.add(new LatLng(Double.parseDouble(trackDataList.get(i).getLat()), Double.parseDouble(trackDataList.get(i).getLon())));
                            address_list.add(trackDataList.get(i).getEncloAddress());
                            time_list.add(trackDataList.get(i).getCreateTime());
                        }
                        // Bar positions 0..mSize map one to one to indexes in latlng_list2; 5
                        // points give a maximum of 4, an empty route gives -1.
                        mSize = latlng_list2.size() - 1;
                        processbar.setMax(mSize);

//                        处理别名
                        String name = mSize >= 0 ? AppUtils.AliasName_Nickname(trackDataList.get(mSize).getEncloAddress(), "") : "";
                        text_location.setText(name + "");
                        if (address_list.size() > 0) {
                            // The first point is shown but not removed; the first move callback
                            // writes it again and removes it.
                            text_address.setText(address_list.get(0) + "");
                            text_time.setText(DateUtil.trimT(time_list.get(0)));
                        } else {
                            text_address.setText("");
                            text_time.setText("");
                        }
                        // Starts at 1 so the first move callback moves the bar one step past the
                        // start point.
                        progresss = 1;
                        img_start.setImageResource(R.drawable.start_img);
                        flag = true;
                        // Removes the previous polyline and markers, including the phone location
                        // marker from the first fix; the animated marker is destroyed separately
                        // just below.
                        aMap.clear();
                        if (smoothMarker != null) {
                            smoothMarker.destroy();
                            smoothMarker = null;
                        }
                        //绘制轨迹
                        if (mSize >= 0) {
                            addPolylineInPlayGround();
                        }

                    } else {
                        String msg = trackPlayBackBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network error the previous route and playback state stay as they were.
                RxToast.showToast("网络异常");
            }
        });

    }

    /**
     * Hides the zoom buttons, turns on the my-location layer, places the logo, then starts the
     * location client.
     */
    private void setUpMap() {
        UiSettings mUiSettings = aMap.getUiSettings();// 设置控制地图UI的设置
        mUiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false
        mUiSettings.setLogoPosition(2);//设置高德地图标位置
        setLocation();
    }

    private void setLocation() {
        PermissionsUtil.verifyStoragePermissions(this);
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();    //新建基础的定位style
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_move_map_path_dot));
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置定位蓝点精度圆圈的轮廓的颜色，详见下表
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置定位蓝点精度圆圈的填充颜色的方法。详见下表

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(0));

        // The client is stopped and destroyed in onDestroy.
        mLocationClient = new AMapLocationClient(getApplicationContext());//初始化定位
        mLocationClient.setLocationListener(this);//设置定位回调监听
//初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
//设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);
//设置是否强制刷新WIFI,默认为强制刷新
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
     * 初始化
     */
    protected void onInitView() {
        // Back and both date controls route their clicks to onClick, which tells them apart by
        // view id.
        findViewById(R.id.iv_left_back).setOnClickListener(this);//返回

        // This view and textView_data open the same day picker; textView_data is also passed to
        // the picker dialog.
        findViewById(R.id.iv_pop_views).setOnClickListener(this);//下拉选项

        textView_data = (TextView) findViewById(R.id.iv_pop_view);
        textView_data.setOnClickListener(this);//下拉选项
        mapView = (MapView) findViewById(R.id.map);
        img_start = (ImageView) findViewById(R.id.img_start);
        img_accelerate = (ImageView) findViewById(R.id.img_accelerate);
        text_location = (TextView) findViewById(R.id.text_location);
        text_time = (TextView) findViewById(R.id.text_time);
        text_address = (TextView) findViewById(R.id.text_address);
        processbar = (SeekBar) findViewById(R.id.seekbar);
        processbar.setSelected(false);

        img_start.setOnClickListener(this);
        img_accelerate.setOnClickListener(this);

        //滑动进度条。
        processbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        processbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {//进度改变时调用，手动拖动时fromUser为true
                // Only user drags rebuild the remaining lists; the move callback calls
                // setProgress, which arrives with fromUser false. The null checks ignore drags
                // before any route has loaded.
                if (fromUser == true && latlng_list != null && latlng_list2 != null) {
                    if (marker != null) {
                        marker.remove();
                        marker = aMap.addMarker(new MarkerOptions().position(latlng_list2.get(progress))
                                .icon(BitmapDescriptorFactory
                                        .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.userposition))));
                    }
                    // Destroying the animated marker stops playback, so the next press of
                    // img_start builds a new one starting at the dragged point.
                    if (smoothMarker != null) {
                        smoothMarker.destroy();
                        smoothMarker = null;
                    }
                    latlng_list.clear();
                    // The new playback list runs from the dragged index up to and including the
                    // last point. For example, with 5 points and a drag to 2, it holds points
                    // 2, 3 and 4.
                    latlng_list.addAll(latlng_list2.subList(progress, latlng_list2.size()));
                    // Refilled from trackDataList starting at the same index, so addresses and
                    // times stay aligned with the trimmed latlng_list.
                    address_list.clear();
                    time_list.clear();
                    for (int i = progress; i < trackDataList.size(); i++) {
                        address_list.add(trackDataList.get(i).getEncloAddress());
                        time_list.add(trackDataList.get(i).getCreateTime());
                    }
                    // The next move callback shows the step after the dragged point; a drag to 2
                    // makes the first callback set the bar to 3.
                    progresss = progress + 1;
                    img_start.setImageResource(R.drawable.start_img);
                    flag = true;
                } else if (progress == mSize) {
                    img_start.setImageResource(R.drawable.start_img);
                    flag = true;
                    latlng_list.clear();
                    latlng_list.addAll(latlng_list2);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {//开始拖动时调用

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {//拖动结束时调用
                int current = seekBar.getProgress();
                if (current != 0) {
                    for (int i = 0; i < seekBar.getProgress(); i++) {

                    }
                }
            }
        });

        // The speed view is inflated once here and the same view is shown each time the speed
        // dialog opens.
        addDialog();
        // Starts the chain: days first, then the first day's route.
        getLocationTime();
    }
    /**
     * Inflates the speed-choice layout, keeps its five choices and sends their clicks to onClick.
     */
    private void addDialog() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        addressView = inflater.inflate(R.layout.dialog_trajector_layout, null);// 设置view
        addressView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        txt_one = (TextView) addressView.findViewById(R.id.txt_one);
        txt_two = (TextView) addressView.findViewById(R.id.txt_two);
        txt_four = (TextView) addressView.findViewById(R.id.txt_four);
        txt_eight = (TextView) addressView.findViewById(R.id.txt_eight);
        txt_sixteen = (TextView) addressView.findViewById(R.id.txt_sixteen);

        txt_one.setOnClickListener(this);
        txt_two.setOnClickListener(this);
        txt_four.setOnClickListener(this);
        txt_eight.setOnClickListener(this);
        txt_sixteen.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                //返回
                finish();
                break;
            case R.id.iv_pop_view:
//                下拉选项
                if (listdata != null) {
                    if (listdata.length != 0) {
                        // The picked day replaces date and fetches that route, which resets
                        // playback to the stopped state.
                        DialogUtils.showSelectTextDialog2(this, "请选择时间", listdata, 0, textView_data, new DialogUtils.CallBackDailyData() {
                            @Override
                            public void onCallback(String data) {
                                date = data;
                                getTrackPlayback(date);
                            }

                        });
                    } else {
                        RxToast.showToast("没有轨迹时间");
                    }
                }


                break;
            case R.id.iv_pop_views:
//                下拉选项
                if (listdata != null) {
                    if (listdata.length != 0) {
                        DialogUtils.showSelectTextDialog2(this, "请选择时间", listdata, 0, textView_data, new DialogUtils.CallBackDailyData() {
                            @Override
                            public void onCallback(String data) {
                                date = data;
                                getTrackPlayback(date);
                            }

                        });
                    } else {
                        RxToast.showToast("没有轨迹时间");
                    }
                }
                break;

            case R.id.img_start:
//                开始、停止
                if (latlng_list == null) return;
                if (latlng_list.size() > 0) {
                    if (flag) {
                        // A bar at its maximum means the last playback ended; setProgress(0) only
                        // moves the bar, since latlng_list was already refilled with the whole
                        // route when the bar reached mSize.
                        if (processbar.getProgress() == processbar.getMax()) {
                            processbar.setProgress(0);
                        }

                        img_start.setImageResource(R.drawable.stop_img);
                        if (latlng_list == null) return;
                        startMove2();//开始轨迹
                        flag = false;
                    } else {
                        // stopMove keeps the stop position as the head of latlng_list, so the next
                        // start resumes from there.
                        stopMove();//暂停轨迹
                        img_start.setImageResource(R.drawable.start_img);
                        flag = true;
                    }
                }
                break;
            case R.id.img_accelerate:
//                加速
                if (latlng_list == null) return;
                if (latlng_list.size() > 0) {
                    // Pausing first means the chosen speed applies when the user presses start
                    // again.
                    stopMove();//暂停轨迹
                    img_start.setImageResource(R.drawable.start_img);
                    flag = true;
                    // The returned Dialog is kept so the speed choices below can dismiss it.
                    addressDialog = DialogUtils.selectAddressDialog(this, addressDialog, addressView, 0, 0, 0, 0);
                }
                break;
            case R.id.txt_one:
//                1倍加速
                speed = 1;
                getTextColor(view.getId());
                addressDialog.dismiss();
                break;
            case R.id.txt_two:
//                2倍加速
                speed = 2;
                getTextColor(view.getId());
                addressDialog.dismiss();
                break;
            case R.id.txt_four:
//                4倍加速
                speed = 4;
                getTextColor(view.getId());
                addressDialog.dismiss();
                break;
            case R.id.txt_eight:
//                8倍加速
                speed = 8;
                getTextColor(view.getId());
                addressDialog.dismiss();
                break;
            case R.id.txt_sixteen:
//                16倍加速
                speed = 16;
                getTextColor(view.getId());
                addressDialog.dismiss();
                break;
        }
    }

    /**
     * Gives the choice whose id matches the red circle and every other choice the other drawable.
     */
    private void getTextColor(int id) {
        txt_one.setBackground(txt_one.getId() == id ? getResources().getDrawable(R.drawable.circle_red) : getResources().getDrawable(R.drawable.circle_balck));
        txt_two.setBackground(txt_two.getId() == id ? getResources().getDrawable(R.drawable.circle_red) : getResources().getDrawable(R.drawable.circle_balck));
        txt_four.setBackground(txt_four.getId() == id ? getResources().getDrawable(R.drawable.circle_red) : getResources().getDrawable(R.drawable.circle_balck));
        txt_eight.setBackground(txt_eight.getId() == id ? getResources().getDrawable(R.drawable.circle_red) : getResources().getDrawable(R.drawable.circle_balck));
        txt_sixteen.setBackground(txt_sixteen.getId() == id ? getResources().getDrawable(R.drawable.circle_red) : getResources().getDrawable(R.drawable.circle_balck));
    }

    //    暂停轨迹线路
    public void stopMove() {
        // Does nothing when no playback has been built; the smoothMarker field stays set, and
        // startMove2 removes its marker later.
        if (smoothMarker != null) {
            smoothMarker.stopMove();
            if (smoothMarker.getMarker() != null) {
                smoothMarker.getMarker().remove();
            }
            // Replacing the head of latlng_list with the exact stop position makes the next path
            // start where the marker stopped rather than at the last whole point.
            latlon = smoothMarker.getPosition();
            latlng_list.remove(0);
            latlng_list.add(0, latlon);
            // The static marker reappears at the stop position in place of the animated one.
            if (marker != null) {
                marker.remove();
                marker = aMap.addMarker(new MarkerOptions().position(latlon)
                        .icon(BitmapDescriptorFactory
                                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.userposition))));
            }
        }
    }

    /**
     * Hides the static and the previous animated marker, builds a new SmoothMoveMarker over the
     * remaining points, sets its duration from speed and updates the bar and texts on each step.
     */
    public void startMove2() {
        if (marker != null) {
            marker.remove();
        }
        if (smoothMarker != null && smoothMarker.getMarker() != null) {
            smoothMarker.getMarker().remove();
        }

        // The previous instance only has its marker removed above; this new one replaces it in the
        // field.
        smoothMarker = new SmoothMoveMarker(aMap);

        // 设置滑动的图标
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.userposition));

        smoothMarker.setPoints(latlng_list);

//改变速度
        int count = latlng_list.size() - 1;
        if (speed == 1) {
            // The total duration is in seconds and is the number of segments left in latlng_list
            // divided by the speed, using integer division with a floor of 1 for speeds above 1.
            // For example, 100 points left give 99: 1x runs 99 s, 4x runs 24 s and 16x runs 6 s.
            // With 10 points, 16x gives 9 / 16 = 0, which is raised to 1 s.
            smoothMarker.setTotalDuration(count);// 设置滑动的总时间，单位秒
        } else if (speed == 2) {
            smoothMarker.setTotalDuration((count / 2 >= 1 ? count / 2 : 1));// 设置滑动的总时间，单位秒
        } else if (speed == 4) {
            smoothMarker.setTotalDuration((count / 4 >= 1 ? count / 4 : 1));// 设置滑动的总时间，单位秒
        } else if (speed == 8) {
            smoothMarker.setTotalDuration((count / 8 >= 1 ? count / 8 : 1));// 设置滑动的总时间，单位秒
        } else if (speed == 16) {
            smoothMarker.setTotalDuration((count / 16 >= 1 ? count / 16 : 1));// 设置滑动的总时间，单位秒
        }

// 设置监听
        smoothMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
            @Override
            public void move(final double distance) {
                // Views are touched, so the work is posted to the UI thread.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Log.i("aaaaa", distance + "-----");
                        // setProgress here reaches onProgressChanged with fromUser false, so it
                        // never rebuilds latlng_list. It can only hit the branch for index mSize.
                        processbar.setProgress(progresss);
                        // The code treats a distance of 0 as the end of the route: the bar jumps
                        // to its maximum, the route is refilled and progresss goes to 0, which the
                        // increment below turns into 1, the same start value getTrackPlayback
                        // uses.
                        if (distance == 0) {
                            int max = processbar.getMax();
                            processbar.setProgress(max);
                            latlng_list.clear();
                            latlng_list.addAll(latlng_list2);
                            img_start.setImageResource(R.drawable.start_img);
                            flag = true;
                            progresss = 0;
                        }
                        // Each step moves the bar one index; after a drag to 2 the callbacks show
                        // 3, 4 and so on.
                        progresss++;

                        // Each move step consumes the head of latlng_list, address_list and
                        // time_list. address_list and time_list are not refilled when playback
                        // ends; only a new getTrackPlayback call or a drag of the bar rebuilds them.
                        if (latlng_list.size() > 0) {
                            latlng_list.remove(0);
                        }
                        // The address and time shown are those of the point just reached, removed
                        // so the next step shows the following one.
                        if (address_list.size() > 0) {
                            text_address.setText(address_list.get(0));
                            address_list.remove(0);
                        }
                        if (time_list.size() > 0) {
                            text_time.setText(DateUtil.trimT(time_list.get(0)));
                            time_list.remove(0);
                        }

                    }

                });
            }
        });
        smoothMarker.startSmoothMove();
    }

    /**
     * 获取回放时间
     */
    private void getLocationTime() {
        // Fetches the days with a route for the device; on result code "0000" it stores them,
        // picks and shows the first and fetches its route, otherwise it toasts the server message.
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        Log.e("TAG", "获取回放时间params===" + params);

        OkGoUtils.progressRequest(Contants.getTraTime, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    TraTimeBean traTimeBean = new Gson().fromJson(response.body(), TraTimeBean.class);
                    if (traTimeBean.getResultCode().equals("0000")) {
                        List<String> dataList = traTimeBean.getData();

                        // Copied into an ArrayList and then into the array the picker dialog
                        // takes.
                        ArrayList<String> list = new ArrayList<>();
                        for (int i = 0; i < dataList.size(); i++) {
                            list.add(dataList.get(i));
                        }
                        listdata = list.toArray(new String[list.size()]);
                        // With an empty day list this throws and the catch only prints it, but
                        // listdata is already an empty array, so the pickers then show the no-time
                        // toast.
                        date = listdata[0];
                        //获取轨迹
                        getTrackPlayback(date);
                        textView_data.setText(listdata[0]);

                    } else {
                        String msg = traTimeBean.getMsg();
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

    private void getLocationData() {


    }
    /**
     * Draws latlng_list, which is the full route right after getTrackPlayback rebuilt it, as a
     * textured line with a dot per point, puts the static marker at the first point and fits the
     * camera to all points.
     */
    private void addPolylineInPlayGround() {
        List<Integer> colorList = new ArrayList<>();
        List<BitmapDescriptor> bitmapDescriptors = new ArrayList<>();
        int[] colors = {Color.argb(255, 0, 255, 0), Color.argb(255, 255, 255, 0), Color.argb(255, 255, 0, 0)};
        List<BitmapDescriptor> textureList = new ArrayList<>();
        textureList.add(BitmapDescriptorFactory.fromResource(R.drawable.map_alr)); //锚点公共路线的图片
        List<Integer> texIndexList = new ArrayList<>();
        texIndexList.add(0);//对应上面的第index个
        texIndexList.add(1);//对应上面的第index个
        texIndexList.add(2);//对应上面的第index个

        Random random = new Random();
        for (int i = 0; i < latlng_list.size(); i++) {
            colorList.add(colors[random.nextInt(3)]);
            bitmapDescriptors.add(textureList.get(0));

        }


        // The line follows every point in order, 18 pixels wide, with the map_alr texture.
        PolylineOptions polylineOptions = new PolylineOptions()
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.map_alr))   //锚点公共路线的图片
                .addAll(latlng_list)
                .useGradient(true)
                .width(18);
        aMap.addPolyline(polylineOptions);

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        List<LatLng> latLngs = new ArrayList<>();

        // One centred dot marker per recorded point, all removed by the next aMap.clear.
        for (int i = 0; i < latlng_list.size(); i++) {
            aMap.addMarker(new MarkerOptions()
                    .position(latlng_list.get(i))
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory
                            .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.point_img))));


            Double lat = (latlng_list.get(i).latitude);
            Double lng = (latlng_list.get(i).longitude);
            LatLng quesLatLng = new LatLng(lat, lng);

            // Collected here so the camera bounds can take in every point.
            latLngs.add(quesLatLng);

        }

        if((latlng_list != null) && (latlng_list.size() > 0)){

            // The static marker is assigned here, which later lets drags and stopMove move it.
            marker = aMap.addMarker(new MarkerOptions().position(latlng_list.get(0))
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory
                            .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.userposition))));
        }
        for (LatLng latLng : latLngs) {
            boundsBuilder.include(latLng);

        }

        // Moves the camera so all points fit, with 100 pixels of padding.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100));
    }

    /**
     * On a good fix it stores the coordinates; on the first good fix only, it zooms to 17, centres
     * on the phone, adds a marker and writes the address into text_location and text_address.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                latitude = (float) amapLocation.getLatitude();//获取纬度
                longitude = (float) amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getAoiName();//获取当前定位点的AOI信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                // getTrackPlayback writes the same two texts and clears the map, so whichever
                // callback runs later decides what they show and whether this marker stays.
                if(isFirstLoc){
                    //设置缩放级别
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                    //将地图移动到定位点
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                    //添加定位点标记
                    aMap.addMarker(getMarkerOptions(amapLocation));
                    //获取定位信息
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(amapLocation.getProvince() + amapLocation.getCity()
                            + amapLocation.getDistrict() + amapLocation.getStreet()
                            + amapLocation.getAoiName());
                    Log.e("TAG","buffer=="+ buffer.toString());
                    text_location.setText(buffer.toString());

                    StringBuffer buffer2 = new StringBuffer();
                    buffer2.append(amapLocation.getProvince() + amapLocation.getCity()
                            + amapLocation.getDistrict() + amapLocation.getStreet());
                    text_address.setText(buffer2);
                    isFirstLoc = false;
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());

                // Failures are logged every time but toasted only once per activity.
                if (isShowFailedInfo) {
                    Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
                    isShowFailedInfo = false;
                }
            }
        }
    }

    /**
     * Stores the map's listener; deactivate clears it.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each activity lifecycle call forwarded to it.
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
        // Location updates stop and the client is released before the map view is destroyed.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * 构建用于显示的Mark
     * */
    private MarkerOptions getMarkerOptions(AMapLocation amapLocation){
        // Marker at the fix with an icon and a title built from country down to street number.
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.wd_only));//设置Mark的坐标位置图标
        options.position(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())); //设置mark的坐标位置
        StringBuffer buffer = new StringBuffer();
        //详细位置信息
        buffer.append(amapLocation.getCountry() + amapLocation.getProvince()
                + amapLocation.getCity() + amapLocation.getDistrict()
                + amapLocation.getStreet() + amapLocation.getStreetNum());
        options.title(buffer.toString());//设置detail框中显示的标题
        options.snippet("这里好火");//设置detail框中显示的说明
        options.period(60);//设置多少时间显示一次marker
        return options;
    }

}
