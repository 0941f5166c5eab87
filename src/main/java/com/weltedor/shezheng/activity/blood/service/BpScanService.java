/*
 * A client binds, gets this instance through LocalBinder.getService, then calls setMyCallBack or
 * setMyCallBack2. The choice depends on which screen's static omronlib is in use. Both store the
 * model type and start bindDevice with this service as the Context. mContext is set in onCreate,
 * so these calls are only useful once the service exists, which binding provides. onDestroy stops
 * scanning on both screens' libraries.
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

/**
 * Bound service that scans for a blood-pressure monitor of the given model and binds it through
 * the screen's IXDADEX library. BpSyncService then reads the records with the bound id.
 */
public class BpScanService extends Service {
	public static final String TAG = "BpScanService";
	private Context mContext;
	/**
	 * One binder for all clients; each client reaches the same service instance.
	 */
	private final IBinder mBinder = new LocalBinder();
	/**
	 * Stored for the bind call only; nothing else in this class reads it.
	 */
	private DeviceType mDeviceType;

	public class LocalBinder extends Binder {
		public BpScanService getService() {
			return BpScanService.this;
		}
	}

	/** Binds for BluetoothDeviceAddActivity. */
	public void setMyCallBack(IXDADEXLib.IxdadexBleCallBack callback, DeviceType deviceType) {
		mDeviceType = deviceType;
		// When that screen's library is null, nothing is bound and the callback is never called.
		if (BluetoothDeviceAddActivity.omronlib != null)
			BluetoothDeviceAddActivity.omronlib.bindDevice(mContext, mDeviceType, callback);
	}

	/** Binds for BluetoothDeviceActivity. */
	public void setMyCallBack2(IXDADEXLib.IxdadexBleCallBack callback, DeviceType deviceType) {
		mDeviceType = deviceType;
		if (BluetoothDeviceActivity.omronlib != null)
			BluetoothDeviceActivity.omronlib.bindDevice(mContext, mDeviceType, callback);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mContext = this;
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public void onDestroy() {
		// Both are stopped because either screen may have started the scan.
		if (BluetoothDeviceAddActivity.omronlib != null)
			BluetoothDeviceAddActivity.omronlib.StopScan();
		if (BluetoothDeviceActivity.omronlib != null)
			BluetoothDeviceActivity.omronlib.StopScan();
		super.onDestroy();
	}
}
