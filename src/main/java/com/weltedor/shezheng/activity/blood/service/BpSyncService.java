/*
 * Bound Android service that passes device-data requests to a shared BLE library object. A client
 * binds and gets this instance through LocalBinder. It then calls setMyCallBack or setMyCallBack2,
 * which record the device type and bind id and ask the library held statically by one of two
 * activities to fetch data through the supplied callback. The context used for that call is
 * captured in onCreate.
 */
package com.weltedor.shezheng.activity.blood.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.ixdadex.lib.IXDADEXLib;
import com.ixdadex.lib.device.DeviceType;
import com.weltedor.shezheng.activity.BluetoothDeviceActivity;
import com.weltedor.shezheng.activity.BluetoothDeviceAddActivity;

public class BpSyncService extends Service {
	public static final String TAG = "BpSyncService";
	private Context mContext;
	private final IBinder mBinder = new LocalBinder();
	private DeviceType mDeviceType;
	private String mBindId;
	private boolean mIsPairing = false;
	
	public class LocalBinder extends Binder {
		public BpSyncService getService() {
			return BpSyncService.this;
		}
	}
	
	public void setPairing(boolean isPairing) {
		mIsPairing = isPairing;
	}
	
	public void setMyCallBack(IXDADEXLib.IxdadexBleCallBack callback, DeviceType deviceType, String bindid) {
		mDeviceType = deviceType;
		mBindId = bindid;
		// When that activity's library field is null, the request is dropped silently and the
		// callback never fires.
		if (BluetoothDeviceAddActivity.omronlib != null)
			BluetoothDeviceAddActivity.omronlib.getDeviceData(mContext, mDeviceType, bindid, callback);
	}

	public void setMyCallBack2(IXDADEXLib.IxdadexBleCallBack callback, DeviceType deviceType, String bindid) {
		mDeviceType = deviceType;
		mBindId = bindid;
		if (BluetoothDeviceActivity.omronlib != null)
			BluetoothDeviceActivity.omronlib.getDeviceData(mContext, mDeviceType, bindid, callback);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Binding a client creates the service first, so a bound client's setMyCallBack call gets
		// this non-null context.
		mContext = this;
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Only the library held by BluetoothDeviceAddActivity is told to stop scanning; the one used
	 * by setMyCallBack2 is left running.
	 */
	@Override
	public void onDestroy() {
		if (BluetoothDeviceAddActivity.omronlib != null)
			BluetoothDeviceAddActivity.omronlib.StopScan();
		super.onDestroy();
	}
}
