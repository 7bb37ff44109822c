/*
 * Passes error messages with their tag straight to Android's Log.e.
 */
package com.zalroro.PhoneControlerIR.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class MLog {

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
