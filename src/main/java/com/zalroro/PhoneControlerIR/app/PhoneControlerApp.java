/*
 * Sets up process-wide static state when the application starts: an app folder on external
 * storage, a USB serial driver built from the system UsbManager, an empty SolarControlerData
 * holder, and the saved baud rate. Other code reads these through the static getters. Every static
 * is filled only in onCreate, so a read that happens earlier gets null or zero.
 */
package com.zalroro.PhoneControlerIR.app;

import android.app.Application;
import android.content.Context;
import android.hardware.usb.UsbManager;
import android.os.Environment;
import android.util.Log;

import com.exar.android.usbdriver.XRDriver;
import com.zalroro.PhoneControlerIR.R;
import com.zalroro.PhoneControlerIR.entity.SolarControlerData;
import com.zalroro.PhoneControlerIR.utils.MLog;
import com.zalroro.PhoneControlerIR.utils.SpUtil;

import java.io.File;

public class PhoneControlerApp extends Application{
	private final static String TAG = "PhoneControlerApp";
	static SolarControlerData mSolarControlerData;
	public static String path;
	public static final String BAUD_RATE = "baudrate";
	public static int baudrate ;
	public  static int default_baudrate = 2400 ;
	public static int MAXMIUM_RESTRY_TIME = 3;
	public static int default_timer_period = 2000;
	static XRDriver mSerial;
	public static int deviceId = 1;
	public static boolean readIdSuccessful = false;
	public static boolean IsusbDriverReading = false;
	public void onCreate() {
		super.onCreate();
		// Runs before anything reads getPath(); if external storage is not mounted, path stays
		// null.
		createSDCardDir();
		Log.i(TAG, "path = "+path);
		mSerial = new XRDriver((UsbManager) getSystemService(Context.USB_SERVICE));
		MLog.e(TAG, "mSerial = "+mSerial);
		
		mSolarControlerData = new SolarControlerData();
		// Reads the value stored under the key "baudrate", passing 2400 as the fallback.
		baudrate = SpUtil.get4Sp(getApplicationContext(), BAUD_RATE, default_baudrate);
	}
	
	public static String getPath() {
		return path;
	}

	public  static XRDriver getmSerial() {
		return mSerial;
	}
	public static SolarControlerData getmSolarControlerData() {
		return mSolarControlerData;
	}

	/**
	 * The argument must be non-null, because its toString is called for the log line.
	 */
	public static void setmSolarControlerData(SolarControlerData mSolarControlerData) {
		PhoneControlerApp.mSolarControlerData = mSolarControlerData;
		MLog.e(TAG, "mSolarControlerData = "+mSolarControlerData.toString());
	}

	public void createSDCardDir() {
	
		
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			File sdcardDir = Environment.getExternalStorageDirectory();
			String appName = getString(R.string.app_name);  
			// The folder is named after the app_name string resource and sits directly under the
			// external storage root.
			File appDir = new File(sdcardDir.getPath()+"/"+appName);
			if (!appDir.exists()) {
			    appDir.mkdirs();
			}
			path = appDir.getPath();
		}
	}

}
