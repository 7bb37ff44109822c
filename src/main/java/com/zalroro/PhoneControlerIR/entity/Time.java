/*
 * Holds a controller clock reading and formats it as one date-time string. The constructor fills
 * only hour and minute, so year, month, day and second stay 0 until their setters run.
 */
package com.zalroro.PhoneControlerIR.entity;

import java.util.Locale;

/**
 * 控制器时钟：年份为2000年之后的年数，与寄存器9015的高字节相同
 */
public class Time {

	private int year;
	private int month;
	private int day;
	private int hour;
	private int minute;
	private int second;

	public Time(int hour, int minute) {
		this.hour = hour;
		this.minute = minute;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public void setMinute(int minute) {
		this.minute = minute;
	}

	public void setSecond(int second) {
		this.second = second;
	}

	/**
	 * yyyy-MM-dd HH:mm:ss，与手机时间的显示格式一致
	 */
	public String getAllString() {
		// Locale.US keeps the digits ASCII, and every field is zero-padded, so month 3 prints as
		// 03 and minute 5 as 05.
		return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", 2000 + year, month, day, hour, minute, second);
	}
}
