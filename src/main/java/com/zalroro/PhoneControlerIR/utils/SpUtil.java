/*
 * Stores values in the private preference file named by SP_NAME. A key can hold a single int, or a
 * whole list that is Java-serialized and Base64-encoded into one string. saveObject reads the
 * current list through getObject, appends to it and rewrites it, so every save reads and writes
 * the full list.
 */
package com.zalroro.PhoneControlerIR.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences 存取：整数设置，以及同一个键下保存的序列化对象列表
 */
public class SpUtil {

	private static final String SP_NAME = "config";

	private static SharedPreferences getSp(Context context) {
		return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
	}

	public static int get4Sp(Context context, String key, int defValue) {
		return getSp(context).getInt(key, defValue);
	}

	public static void save2Sp(Context context, String key, int value) {
		// commit writes synchronously before returning.
		getSp(context).edit().putInt(key, value).commit();
	}

	/**
	 * 把对象加到该键已保存的列表末尾
	 */
	public static void saveObject(Object object, Context context, String key) {
		List<Object> objects = getObject(context, key);
		// Nothing checks for duplicates, so saving the same object twice stores it twice.
		objects.add(object);
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			// Every element must be serializable; if writing fails, the exception is logged and
			// the stored string keeps its old value.
			out.writeObject(objects);
			out.close();
			getSp(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).commit();
		} catch (Exception e) {
			MLog.e("SpUtil", "saveObject " + e);
		}
	}

	/**
	 * 读取该键保存的对象列表，没有时为空列表
	 */
	@SuppressWarnings("unchecked")
	public static List<Object> getObject(Context context, String key) {
		String saved = getSp(context).getString(key, null);
		if (saved != null) {
			try {
				ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(saved, Base64.DEFAULT)));
				// A stored value that fails to decode, or that is not a List, is logged and
				// treated as an empty list.
				return (List<Object>) in.readObject();
			} catch (Exception e) {
				MLog.e("SpUtil", "getObject " + e);
			}
		}
		// A new mutable list is returned, so saveObject can append to it.
		return new ArrayList<Object>();
	}
}
