/*
 * Wraps an AMap location client set for one high-accuracy fix and forwards each result to a
 * LocationCallBack. The two-argument constructor stores the callback and starts locating
 * immediately. The one-argument constructor only configures the client, so setCallBack and then
 * startLocation must follow before a result can be delivered. onDestroy stops and releases the
 * client.
 */
package com.weltedor.shezheng.watch.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationUtils implements AMapLocationListener {

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption;
    private Context mContext;
    private LocationCallBack callBack;

    public LocationUtils(Context context) {
        this.mContext = context;
        init();
    }


    public LocationUtils(Context context, LocationCallBack callBack) {
        this.mContext = context;
        this.callBack = callBack;
        init();
        startLocation();
    }

    private void init() {
        // The null check makes a second call to init do nothing, so the client and its options are
        // created once per instance.
        if (mLocationClient == null) {
            //初始化定位
            mLocationClient = new AMapLocationClient(mContext);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //设置定位参数
            mLocationOption.setOnceLocation(true);
            // Once-location is set on the line above, so the client delivers one result per start.
            // The option object only takes effect after it is handed to the client on the next
            // line.
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationClient.setLocationOption(mLocationOption);
        }
    }

    /**
     * The result is passed straight through with no checks, so the callback must inspect it
     * itself.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        callBack.mapLocation(aMapLocation);
    }



    public void setCallBack(LocationCallBack callBack) {
        this.callBack = callBack;
    }

    public interface LocationCallBack {
        void mapLocation(AMapLocation aMapLocation);
    }

    /**
     * This relies on init having created mLocationClient, which both constructors do.
     */
    public void startLocation() {
        mLocationClient.startLocation();
    }

    /**
     * Pending requests are stopped before the client and its local service are released.
     */
    public void onDestroy() {
        //销毁定位客户端，同时销毁本地定位服务。
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }
}
