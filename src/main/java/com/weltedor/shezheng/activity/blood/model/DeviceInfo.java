package com.weltedor.shezheng.activity.blood.model;

import org.litepal.crud.DataSupport;

import java.util.List;

/**
 * A blood-pressure monitor bound on this phone (model type, Bluetooth name and id), kept in the
 * local LitePal database like BpDataInfo.
 */
public class DeviceInfo extends DataSupport {
	private int id;
	private String mDeviceType = "";
	private String mDeviceName = "";
	private String mDeviceId = "";

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getmDeviceType() {
		return mDeviceType;
	}

	public void setmDeviceType(String mDeviceType) {
		this.mDeviceType = mDeviceType;
	}

	public String getmDeviceName() {
		return mDeviceName;
	}

	public void setmDeviceName(String mDeviceName) {
		this.mDeviceName = mDeviceName;
	}

	public String getmDeviceId() {
		return mDeviceId;
	}

	public void setmDeviceId(String mDeviceId) {
		this.mDeviceId = mDeviceId;
	}

	public static List<DeviceInfo> getAllDeviceInfo() {
		return DataSupport.findAll(DeviceInfo.class);
	}

	/** Deletes the row with this database id, given as text. */
	public static void deleteById(String id) {
		DataSupport.delete(DeviceInfo.class, Long.parseLong(id));
	}
}
