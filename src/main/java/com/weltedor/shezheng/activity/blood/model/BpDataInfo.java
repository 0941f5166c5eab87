/*
 * Stores one blood-pressure reading through LitePal: the class extends DataSupport, so each
 * instance maps to a row whose columns come from the fields. Plain getters and setters move values
 * in and out, and the static getAllBpDataInfo reads every stored row back as a list.
 */
package com.weltedor.shezheng.activity.blood.model;

import java.util.List;

import org.litepal.crud.DataSupport;

public class BpDataInfo extends DataSupport{
	private int id;
	private int mSystolic;
	private int mDiastolic;
	private int mPulse;
	private int mArrhythmiaFlg;
	private int mBmFlg;
	private int mCwsFlg;
	private int mMeasureUser;
	private long mMeasureTime;
	/**
	 * Starts as an empty string, so a new record returns non-null from getmDeviceType until a
	 * caller sets null.
	 */
	private String mDeviceType = "";
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

	public int getmSystolic() {
		return mSystolic;
	}
	public void setmSystolic(int mSystolic) {
		this.mSystolic = mSystolic;
	}
	public int getmDiastolic() {
		return mDiastolic;
	}
	public void setmDiastolic(int mDiastolic) {
		this.mDiastolic = mDiastolic;
	}
	public int getmPulse() {
		return mPulse;
	}
	public void setmPulse(int mPulse) {
		this.mPulse = mPulse;
	}
	public int getmArrhythmiaFlg() {
		return mArrhythmiaFlg;
	}
	public void setmArrhythmiaFlg(int mArrhythmiaFlg) {
		this.mArrhythmiaFlg = mArrhythmiaFlg;
	}
	public int getmBmFlg() {
		return mBmFlg;
	}
	public void setmBmFlg(int mBmFlg) {
		this.mBmFlg = mBmFlg;
	}
	public int getmCwsFlg() {
		return mCwsFlg;
	}
	public void setmCwsFlg(int mCwsFlg) {
		this.mCwsFlg = mCwsFlg;
	}
	public int getmMeasureUser() {
		return mMeasureUser;
	}
	public void setmMeasureUser(int mMeasureUser) {
		this.mMeasureUser = mMeasureUser;
	}
	public long getmMeasureTime() {
		return mMeasureTime;
	}
	public void setmMeasureTime(long mMeasureTime) {
		this.mMeasureTime = mMeasureTime;
	}
	public String getmDeviceType() {
		return mDeviceType;
	}
	public void setmDeviceType(String mDeviceType) {
		this.mDeviceType = mDeviceType;
	}
	/**
	 * Calls DataSupport.findAll with no conditions, so the whole table is loaded into memory at
	 * once, in no order that the query asks for.
	 */
	public static List<BpDataInfo> getAllBpDataInfo() {
		return DataSupport.findAll(BpDataInfo.class);
	}

}
