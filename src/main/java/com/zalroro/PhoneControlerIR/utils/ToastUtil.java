/*
 * Shows short toasts, either plain ones from text or a string resource, or one drawn with the
 * app's custom toast layout.
 */
package com.zalroro.PhoneControlerIR.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalroro.PhoneControlerIR.R;

/**
 * 短时间提示
 */
public class ToastUtil {

	/**
	 * 使用toast_custom_layout显示的提示
	 */
	public static void show_Custom_toastShort(Context context, int stringRID) {
		// The layout is inflated anew for every toast, and stringRID must be a string resource id
		// for setText.
		View view = LayoutInflater.from(context).inflate(R.layout.toast_custom_layout, null);
		((TextView) view.findViewById(R.id.toast_str)).setText(stringRID);
		Toast toast = new Toast(context);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(view);
		toast.show();
	}

	public static void showToastShort(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showToastShort(Context context, int stringRID) {
		Toast.makeText(context, stringRID, Toast.LENGTH_SHORT).show();
	}
}
