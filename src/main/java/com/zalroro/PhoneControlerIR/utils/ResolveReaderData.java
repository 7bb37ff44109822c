/*
 * Decodes reply byte frames into values on a SolarControlerData object, and turns stored status
 * words into display strings from the app's resources. Each resolve method first checks the frame
 * length. It then calls putBytesToInt, which yields unsigned bytes and also empties the shared
 * map. From index 3 on, each byte pair is combined as high*256+low and kept in the map under its
 * register key. That word, often divided by 100, goes to a setter, and success or failure is
 * recorded on the same object that is returned. The parse methods read those stored words back, so
 * a frame must be resolved before its parse call reflects it.
 */
package com.zalroro.PhoneControlerIR.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zalroro.PhoneControlerIR.R;
import com.zalroro.PhoneControlerIR.entity.SolarControlerData;

import java.util.HashMap;
import java.util.Map;

public class ResolveReaderData {
	
	/**
	 * Separator that getStatusStr puts between status entries when it appends a new one.
	 */
	private static final String seperateStr = ",";
	
	Integer[] intss;
	
	/**
	 * Decoded 16-bit words of the most recent frame, keyed by register address as uppercase hex
	 * text such as "3100", or "2" and "2000" for the short forms. Every resolve method of this
	 * instance shares this map. putBytesToInt clears it on each call, so it never holds words from
	 * an earlier frame alongside the current one.
	 */
	Map<String, Double> map = new HashMap<String, Double>();

	/**
	 * Used only by the parse...Status methods, which call getString on it to fetch resource text.
	 */
	private Context mContext;
	
	/**
	 * The context must be non-null before any status parse method runs, because those methods call
	 * getString on it directly.
	 */
	public ResolveReaderData(Context mContext) {
		super();
		this.mContext = mContext;
	}

	
	/**
	 * Returns the unsigned value of byte 2 of the frame. If the frame is null or shorter than
	 * three bytes, it logs and returns the default of 1, so a caller cannot tell a failed read
	 * from a device that really reports 1.
	 */
	public int readOrSetDeviceIdData(byte[] datasBytes) {
		int id = 1;
		if (datasBytes == null || datasBytes.length < 3) {
			MLog.e(TAG,"readOrSetDeviceIdData  read id false   ");
		}else {
			// Masking makes the byte unsigned, so a frame starting 0x01 0x03 0x07 yields 7, and a
			// byte 0xF0 at index 2 yields 240 rather than -16.
			Integer[] values = putBytesToInt(datasBytes);
			id = values[2];
		}
		return id;
	}
	
	

	/**
	 * Single-register read: three leading bytes plus one two-byte word give the minimum length of
	 * 5. The raw word is stored without scaling, and the success flag on mSolarData reports
	 * whether the frame was long enough.
	 */
	public SolarControlerData resolve_Read_2(byte[] countDatas,SolarControlerData mSolarData) {
		if (countDatas == null || countDatas.length < 5) {
			MLog.e(TAG,"resolve_Read_2 error ");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			// The word is high byte times 256 plus low byte: bytes 0x01 0x2C at indexes 3 and 4
			// give 256 + 44 = 300.
			map.put("2", multiply256(values[3]) + values[4]);
			mSolarData.setReg_2_output_manual_operation_switch(map.get("2"));
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/**
	 * Decodes one register word from bytes 3 and 4 and passes it unscaled to
	 * setReg_200c_day_night. The map key used is "2000".
	 */
	public SolarControlerData resolve_Read_2000(byte[] countDatas,SolarControlerData mSolarData) {
		if (countDatas == null || countDatas.length < 5) {
			MLog.e(TAG,"resolve_Read_2000 error ");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			// doubleValue unboxes the Double from the map; the stored number is the raw word, for
			// example 0x00 0x01 gives 1.0.
			map.put("2000", multiply256(values[3]) + values[4]);
			mSolarData.setReg_200c_day_night(map.get("2000").doubleValue());
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}

	/**
	 * Needs the same five bytes as any single-register read, but keeps only the first data byte.
	 * Index 4 is never read.
	 */
	public SolarControlerData resolve_Read_200C_Register_Data(byte[] datasBytes,SolarControlerData mSolarData) {
		if (datasBytes == null  || datasBytes.length < 5 ) {
			MLog.e(TAG,"resolve_Read_200C_Register_Data error");
			mSolarData.setOperationSuccessful(false);
			
		} else {
			
			Integer[] values = putBytesToInt(datasBytes);
			// Only values[3], the high byte of the word, is stored. Bytes 0x00 0x01 store 0, and
			// 0x01 0x00 store 1.
			mSolarData.setReg_200c_day_night(values[3]);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}	

	
	
	/**
	 * Single-register read whose word is scaled by 100 before storing.
	 */
	public SolarControlerData resolve_Read_300E_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		if (countDatas == null || countDatas.length < 5) {
			MLog.e(TAG,"resolve_Read_300E_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("300E", multiply256(values[3]) + values[4]);
			// Dividing the boxed Double by the int 100 is floating-point division, so a raw word
			// of 1234 is stored as 12.34, not 12.
			mSolarData.setReg_300e_discharge_device_input_voltage_100(map.get("300E") / 100);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}	
	
	/** 0x3100 - 0x3103 */
	public SolarControlerData resolve_Read_3100_To_3103_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Four registers at two bytes each plus the three leading bytes give the minimum of 11;
		// bytes past index 10 are not read. All four words are divided by 100 before storing.
		if (countDatas == null || countDatas.length < 11) {
			MLog.e(TAG,"resolve_Read_3100_To_3103_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			// Register n of the block sits at indexes 3+2n and 4+2n, so 0x3103, the fourth word,
			// comes from indexes 9 and 10.
			map.put("3100", multiply256(values[3]) + values[4]);
			map.put("3101", multiply256(values[5]) + values[6]);
			map.put("3102", multiply256(values[7]) + values[8]);
			map.put("3103", multiply256(values[9]) + values[10]);
			
			// The power words are split into a low and a high register and scaled separately.
			// parseTwo16DoubleTo32Double can later join a low and high pair as low + 65536*high.
			mSolarData.setReg_3100_array_voltage_100(map.get("3100") / 100);
			mSolarData.setReg_3101_array_current_100(map.get("3101") / 100);
			mSolarData.setReg_3102_array_power_100_low(map.get("3102") / 100);
			mSolarData.setReg_3103_array_power_100_high(map.get("3103") / 100);
			
			mSolarData.setOperationSuccessful(true);
			
		}
		return mSolarData;
	}
	
	/** 0x3100 - 0x3107 */
	public SolarControlerData resolve_Read_3100_To_3107_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Eight registers need 3 + 16 = 19 bytes. The first four words fill the same array fields
		// as resolve_Read_3100_To_3103_Register_Data, and the next four fill the battery fields,
		// each divided by 100.
		if (countDatas == null || countDatas.length < 19) {
			MLog.e(TAG,"resolve_Read_3100_To_3107_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {
			Integer[] values = putBytesToInt(countDatas);
			map.put("3100", multiply256(values[3]) + values[4]);
			map.put("3101", multiply256(values[5]) + values[6]);
			map.put("3102", multiply256(values[7]) + values[8]);
			map.put("3103", multiply256(values[9]) + values[10]);
			map.put("3104", multiply256(values[11]) + values[12]);
			map.put("3105", multiply256(values[13]) + values[14]);
			map.put("3106", multiply256(values[15]) + values[16]);
			map.put("3107", multiply256(values[17]) + values[18]);
			
			// Each value is raw/100, so a voltage word of 0x05 0xDC (1500) is stored as 15.0.
			mSolarData.setReg_3100_array_voltage_100(map.get("3100") / 100);
			mSolarData.setReg_3101_array_current_100(map.get("3101") / 100);
			mSolarData.setReg_3102_array_power_100_low(map.get("3102") / 100);
			mSolarData.setReg_3103_array_power_100_high(map.get("3103") / 100);
			
			mSolarData.setReg_3104_battery_voltage_100(map.get("3104") / 100);
			mSolarData.setReg_3105_battery_current_100(map.get("3105") / 100);
			mSolarData.setReg_3106_battery_power_100_low(map.get("3106") / 100);
			mSolarData.setReg_3107_battery_power_100_high(map.get("3107") / 100);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/** 0x3104 - 0x3107 */
	public SolarControlerData resolve_Read_3104_To_3107_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Same layout as the first block of four but starting at 0x3104; the 11-byte minimum
		// covers four words from index 3 to 10, each divided by 100.
		if (countDatas == null || countDatas.length < 11) {
			MLog.e(TAG,"resolve_Read_3104_To_3107_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("3104", multiply256(values[3]) + values[4]);
			map.put("3105", multiply256(values[5]) + values[6]);
			map.put("3106", multiply256(values[7]) + values[8]);
			map.put("3107", multiply256(values[9]) + values[10]);
			
			mSolarData.setReg_3104_battery_voltage_100(map.get("3104") / 100);
			mSolarData.setReg_3105_battery_current_100(map.get("3105") / 100);
			mSolarData.setReg_3106_battery_power_100_low(map.get("3106") / 100);
			mSolarData.setReg_3107_battery_power_100_high(map.get("3107") / 100);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/** 0x310C - 0x3111 */
	public SolarControlerData resolve_Read_310C_to_3111_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Six registers need 3 + 12 = 15 bytes. Five words are divided by 100 as unsigned values.
		// Register 0x3110 is decoded separately through CRC16M from the bits of its two bytes, and
		// the mapped "3110" word is not what gets stored for it.
		if (countDatas == null || countDatas.length < 15) {
			MLog.e(TAG,"resolve_Read_310C_to_3111_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("310C", multiply256(values[3]) + values[4]);
			map.put("310D", multiply256(values[5]) + values[6]);
			map.put("310E", multiply256(values[7]) + values[8]);
			map.put("310F", multiply256(values[9]) + values[10]);
			map.put("3110", multiply256(values[11]) + values[12]);
			map.put("3111", multiply256(values[13]) + values[14]);

			// 电池温度为有符号数
			String reg_3110_highString = CRC16M.decimal2binary(values[11]);
			// The high and low bytes become binary strings through CRC16M.decimal2binary. They are
			// joined high first, then converted with binary2decimal using the true flag, and the
			// result is divided by 100.0.
			String reg_3110_lowString = CRC16M.decimal2binary(values[12]);

			// Stays 0 if either binary string comes back empty, so the temperature field is then
			// set to 0 rather than left unchanged.
			double reg_3110 = 0;
			
			if (!TextUtils.isEmpty(reg_3110_lowString)&& !TextUtils.isEmpty(reg_3110_highString)) {
				reg_3110 = CRC16M.binary2decimal(reg_3110_highString+ reg_3110_lowString, true) / 100.0;
			}
			
			mSolarData.setReg_310c_discharge_device_input_voltage_100(map.get("310C") / 100);
			
			mSolarData.setReg_310d_discharge_device_input_current_100(map.get("310D") / 100);
			
			mSolarData.setReg_310e_discharge_device_load_power_100_low(map.get("310E") / 100);
			
			mSolarData.setReg_310f_discharge_device_load_power_100_high(map.get("310F") / 100);
			
			mSolarData.setReg_3110_battery_temperature_100(reg_3110);
			
			mSolarData.setReg_3111_device_enclouse_temperature_100(map.get("3111") / 100);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/** 0x310C - 0x310F */
	public SolarControlerData resolve_Read_310C_to_310F_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Four registers need 11 bytes. All four words are scaled by 100 the same way as in
		// resolve_Read_310C_to_3111_Register_Data, but no temperature is read.
		if (countDatas == null || countDatas.length < 11) {
			MLog.e(TAG,"resolve_Read_310C_to_310F_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("310C", multiply256(values[3]) + values[4]);
			map.put("310D", multiply256(values[5]) + values[6]);
			map.put("310E", multiply256(values[7]) + values[8]);
			map.put("310F", multiply256(values[9]) + values[10]);
			mSolarData.setReg_310c_discharge_device_input_voltage_100(map.get("310C") / 100);
			mSolarData.setReg_310d_discharge_device_input_current_100(map.get("310D") / 100);
			mSolarData.setReg_310e_discharge_device_load_power_100_low(map.get("310E") / 100);
			mSolarData.setReg_310f_discharge_device_load_power_100_high(map.get("310F") / 100);
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/** 0x3110 - 0x3111 */
	public SolarControlerData resolve_Read_3110_to_3111_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Two registers need 3 + 4 = 7 bytes. Both words are put in the map, but only the 0x3111
		// word, divided by 100, is passed to a setter.
		if (countDatas == null || countDatas.length < 7) {
			MLog.e(TAG,"resolve_Read_3110_to_3111_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("3110", multiply256(values[3]) + values[4]);
			map.put("3111", multiply256(values[5]) + values[6]);
			
			mSolarData.setReg_3111_device_enclouse_temperature_100(map.get("3111") / 100);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/** 0x311A - 0x311B */
	public SolarControlerData resolve_Read_311A_to_311B_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Two registers, seven bytes minimum. The first word is stored as a raw count and the
		// second is divided by 100.
		if (countDatas == null || countDatas.length < 7) {
			MLog.e(TAG,"resolve_Read_311A_to_311B_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("311A", multiply256(values[3]) + values[4]);
			map.put("311B", multiply256(values[5]) + values[6]);
			
			// Stored unscaled, so a word of 0x00 0x4B is set as 75.
			mSolarData.setReg_311a_battery_remain_percent(map.get("311A"));
			mSolarData.setReg_311b_battery_long_distance_temperature_100(map.get("311B") / 100);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/** 0x311D */
	public SolarControlerData resolve_Read_311D_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Single register, five bytes minimum, stored as raw/100; a word of 2400 becomes 24.0.
		if (countDatas == null || countDatas.length < 5) {
			MLog.e(TAG,"resolve_Read_311D_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("311D", multiply256(values[3]) + values[4]);
			mSolarData.setReg_311d_battery_voltage_rank_100(map.get("311D") / 100);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	
	/** 0x3200 - 0x3202 */
	public SolarControlerData resolve_Read_3200_To_3202_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Reads three registers, 0x3200 to 0x3202, so it needs 9 bytes.
		// The status words are stored raw because the parse methods below test their bits.
		if (countDatas == null || countDatas.length < 9) {
			MLog.e(TAG,"resolve_Read_3200_To_3202_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);

			// Word 0x3200 later feeds parseBatteryStatus, 0x3201 feeds parseChargeStatus,
			// parseArrayStatus and parse3201IsMoreVolt, and 0x3202 feeds parseLoadStatus.
			map.put("3200", multiply256(values[3]) + values[4]);
			map.put("3201", multiply256(values[5]) + values[6]);
			map.put("3202", multiply256(values[7]) + values[8]);
			mSolarData.setReg_3200_battery_status(map.get("3200"));
			mSolarData.setReg_3201_charging_device_status(map.get("3201"));
			mSolarData.setReg_3202_recharging_device_status(map.get("3202"));
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	
	/** 0x3300 - 0x3303 */
	public SolarControlerData resolve_Read_3300_To_3303_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {

		// Four registers, 11 bytes minimum. Each word is divided by 100 before it reaches its
		// setter.
		if (countDatas == null || countDatas.length < 11) {
			MLog.e(TAG,"resolve_Read_3300_To_3303_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {
			Integer[] values = putBytesToInt(countDatas);
			// Key order follows byte order: 0x3300 from indexes 3 and 4 through 0x3303 from
			// indexes 9 and 10.
			map.put("3300", multiply256(values[3]) + values[4]);
			map.put("3301", multiply256(values[5]) + values[6]);
			map.put("3302", multiply256(values[7]) + values[8]);
			map.put("3303", multiply256(values[9]) + values[10]);
			
			mSolarData.setReg_3300_day_input_max_voltage_100(map.get("3300") / 100);
			mSolarData.setReg_3301_day_input_min_voltage_100(map.get("3301") / 100);
			mSolarData.setReg_3302_day_battery_max_voltage_100(map.get("3302") / 100);
			mSolarData.setReg_3303_day_battery_min_voltage_100(map.get("3303") / 100);
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/** 0x3300 - 0x330B */
	public SolarControlerData resolve_Read_3300_To_330B_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {

		// Twelve registers need 3 + 24 = 27 bytes. The first four words fill the same fields as
		// the four-register 0x3300 read, and the remaining eight are low/high pairs, each divided
		// by 100 on its own.
		if (countDatas == null || countDatas.length < 27) {
			MLog.e(TAG,"resolve_Read_3300_To_3303_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {
			Integer[] values = putBytesToInt(countDatas);
			map.put("3300", multiply256(values[3]) + values[4]);
			map.put("3301", multiply256(values[5]) + values[6]);
			map.put("3302", multiply256(values[7]) + values[8]);
			map.put("3303", multiply256(values[9]) + values[10]);
			map.put("3304", multiply256(values[11]) + values[12]);
			map.put("3305", multiply256(values[13]) + values[14]);
			map.put("3306", multiply256(values[15]) + values[16]);
			map.put("3307", multiply256(values[17]) + values[18]);
			map.put("3308", multiply256(values[19]) + values[20]);
			map.put("3309", multiply256(values[21]) + values[22]);
			map.put("330A", multiply256(values[23]) + values[24]);
			map.put("330B", multiply256(values[25]) + values[26]);
			
			mSolarData.setReg_3300_day_input_max_voltage_100(map.get("3300") / 100);
			mSolarData.setReg_3301_day_input_min_voltage_100(map.get("3301") / 100);
			mSolarData.setReg_3302_day_battery_max_voltage_100(map.get("3302") / 100);
			mSolarData.setReg_3303_day_battery_min_voltage_100(map.get("3303") / 100);
			
			// Each quantity is split across an _l and an _h register. parseTwoDoubleToDouble can
			// join such a pair as low + 256*high after both are truncated to int.
			mSolarData.setReg_3304_day_consumption_electric_quantity_100_l(map.get("3304") / 100);
			mSolarData.setReg_3305_day_consumption_electric_quantity_100_h(map.get("3305") / 100);
			mSolarData.setReg_3306_month_consumption_electric_quantity_100_l(map.get("3306") / 100);
			mSolarData.setReg_3307_month_consumption_electric_quantity_100_h(map.get("3307") / 100);
			mSolarData.setReg_3308_year_consumption_electric_quantity_100_l(map.get("3308") / 100);
			mSolarData.setReg_3309_year_consumption_electric_quantity_100_h(map.get("3309") / 100);
			mSolarData.setReg_330a_total_consumption_electric_quantity_100_l(map.get("330A") / 100);
			mSolarData.setReg_330b_total_consumption_electric_quantity_100_h(map.get("330B") / 100);
			
			mSolarData.setOperationSuccessful(true);
			
		}
		return mSolarData;
	}
	
	/** 0x3304 - 0x330B */
	public SolarControlerData resolve_Read_3304_To_330B_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {

		// Eight registers, 3 + 16 = 19 bytes minimum. These are the same eight low/high words that
		// resolve_Read_3300_To_330B_Register_Data reads from its indexes 11 to 26, here starting
		// at index 3.
		if (countDatas == null || countDatas.length < 19) {
			MLog.e(TAG,"resolve_Read_3304_To_330B_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {
			Integer[] values = putBytesToInt(countDatas);
			
			map.put("3304", multiply256(values[3]) + values[4]);
			map.put("3305", multiply256(values[5]) + values[6]);
			map.put("3306", multiply256(values[7]) + values[8]);
			map.put("3307", multiply256(values[9]) + values[10]);
			map.put("3308", multiply256(values[11]) + values[12]);
			map.put("3309", multiply256(values[13]) + values[14]);
			map.put("330A", multiply256(values[15]) + values[16]);
			map.put("330B", multiply256(values[17]) + values[18]);
			
			mSolarData.setReg_3304_day_consumption_electric_quantity_100_l(map.get("3304") / 100);
			mSolarData.setReg_3305_day_consumption_electric_quantity_100_h(map.get("3305") / 100);
			mSolarData.setReg_3306_month_consumption_electric_quantity_100_l(map.get("3306") / 100);
			mSolarData.setReg_3307_month_consumption_electric_quantity_100_h(map.get("3307") / 100);
			mSolarData.setReg_3308_year_consumption_electric_quantity_100_l(map.get("3308") / 100);
			mSolarData.setReg_3309_year_consumption_electric_quantity_100_h(map.get("3309") / 100);
			mSolarData.setReg_330a_total_consumption_electric_quantity_100_l(map.get("330A") / 100);
			mSolarData.setReg_330b_total_consumption_electric_quantity_100_h(map.get("330B") / 100);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	
	/** 0x330C - 0x3313 */
	public SolarControlerData resolve_Read_330C_To_3313_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {

		// Eight registers need 19 bytes. Four low/high pairs fill the _l and _h fields, each word
		// divided by 100.
		if (countDatas == null || countDatas.length < 19) {
			MLog.e(TAG,"resolve_Read_330C_To_3313_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {
			Integer[] values = putBytesToInt(countDatas);
			map.put("330C", multiply256(values[3]) + values[4]);
			map.put("330D", multiply256(values[5]) + values[6]);
			map.put("330E", multiply256(values[7]) + values[8]);
			map.put("330F", multiply256(values[9]) + values[10]);
			map.put("3310", multiply256(values[11]) + values[12]);
			map.put("3311", multiply256(values[13]) + values[14]);
			map.put("3312", multiply256(values[15]) + values[16]);
			map.put("3313", multiply256(values[17]) + values[18]);
			
			mSolarData.setReg_330c_day_charged_electric_quantity_100_l(map.get("330C") / 100);
			mSolarData.setReg_330d_day_charged_electric_quantity_100_h(map.get("330D") / 100);
			mSolarData.setReg_330e_month_charged_electric_quantity_100_l(map.get("330E") / 100);
			mSolarData.setReg_330f_month_charged_electric_quantity_100_h(map.get("330F") / 100);
			mSolarData.setReg_3310_year_charged_electric_quantity_100_l(map.get("3310") / 100);
			mSolarData.setReg_3311_year_charged_electric_quantity_100_h(map.get("3311") / 100);
			mSolarData.setReg_3312_total_charged_electric_quantity_100_l(map.get("3312") / 100);
			mSolarData.setReg_3313_total_charged_electric_quantity_100_h(map.get("3313") / 100);
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/*****3000 - 3007*****/
	public SolarControlerData resolve_Read_3000_To_3007_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Eight registers need 19 bytes. Every word is divided by 100 before it reaches its
		// setter.
		if (countDatas == null || countDatas.length < 19) {
			MLog.e(TAG,"resolve_Read_3000_To_3007_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {
			Integer[] values = putBytesToInt(countDatas);
			map.put("3000", multiply256(values[3]) + values[4]);
			map.put("3001", multiply256(values[5]) + values[6]);
			map.put("3002", multiply256(values[7]) + values[8]);
			map.put("3003", multiply256(values[9]) + values[10]);
			map.put("3004", multiply256(values[11]) + values[12]);
			map.put("3005", multiply256(values[13]) + values[14]);
			map.put("3006", multiply256(values[15]) + values[16]);
			map.put("3007", multiply256(values[17]) + values[18]);
			
			mSolarData.setReg_3000_charge_device_input_voltage_100(map.get("3000") / 100);
			mSolarData.setReg_3001_charge_device_input_voltage_100(map.get("3001") / 100);
			mSolarData.setReg_3002_charge_device_input_voltage_100_l(map.get("3002") / 100);
			mSolarData.setReg_3003_charge_device_input_voltage_100_h(map.get("3003") / 100);
			mSolarData.setReg_3004_charge_device_input_voltage_100(map.get("3004") / 100);
			mSolarData.setReg_3005_charge_device_input_voltage_100(map.get("3005") / 100);
			mSolarData.setReg_3006_charge_device_input_voltage_100_l(map.get("3006") / 100);
			mSolarData.setReg_3007_charge_device_input_voltage_100_h(map.get("3007") / 100);
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	

	/*****3004 - 3007*****/
	public SolarControlerData resolve_Read_3004_To_3007_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Four registers, 11 bytes minimum, all scaled by 100. They go to the same four setters
		// that resolve_Read_3000_To_3007_Register_Data fills from its indexes 11 to 18.
		if (countDatas == null || countDatas.length < 11) {
			MLog.e(TAG,"resolve_Read_3004_To_3007_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {
			Integer[] values = putBytesToInt(countDatas);
			map.put("3004", multiply256(values[3]) + values[4]);
			map.put("3005", multiply256(values[5]) + values[6]);
			map.put("3006", multiply256(values[7]) + values[8]);
			map.put("3007", multiply256(values[9]) + values[10]);
			
			mSolarData.setReg_3004_charge_device_input_voltage_100(map.get("3004") / 100);
			mSolarData.setReg_3005_charge_device_input_voltage_100(map.get("3005") / 100);
			mSolarData.setReg_3006_charge_device_input_voltage_100_l(map.get("3006") / 100);
			mSolarData.setReg_3007_charge_device_input_voltage_100_h(map.get("3007") / 100);
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/*****3000 - 3003*****/
	public SolarControlerData resolve_Read_3000_To_3003_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {

		// Four registers, 11 bytes minimum, all scaled by 100. They go to the same setters that
		// resolve_Read_3000_To_3007_Register_Data fills from indexes 3 to 10.
		if (countDatas == null || countDatas.length < 11) {
			MLog.e(TAG,"resolve_Read_3000_To_3003_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {
			Integer[] values = putBytesToInt(countDatas);
			map.put("3000", multiply256(values[3]) + values[4]);
			map.put("3001", multiply256(values[5]) + values[6]);
			map.put("3002", multiply256(values[7]) + values[8]);
			map.put("3003", multiply256(values[9]) + values[10]);
			
			mSolarData.setReg_3000_charge_device_input_voltage_100(map.get("3000") / 100);
			mSolarData.setReg_3001_charge_device_input_voltage_100(map.get("3001") / 100);
			mSolarData.setReg_3002_charge_device_input_voltage_100_l(map.get("3002") / 100);
			mSolarData.setReg_3003_charge_device_input_voltage_100_h(map.get("3003") / 100);
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/*****9000 - 9002*****/
	public SolarControlerData resolve_Read_9000_To_9002_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		
		
		// Three registers need 9 bytes. The type and capacity words are stored raw, and only
		// register 0x9002 is divided by 100. Its high byte is taken as signed, its low byte not.
		if (countDatas == null || countDatas.length < 9) {
			MLog.e(TAG,"resolve_Read_9000_To_9002_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {
			Integer[] values = putBytesToInt(countDatas);
			// 9002 按有符号数取值：高字节带符号，低字节无符号
			values[7]=(int) countDatas[7];
			values[8]=countDatas[8] & 0xff;
			map.put("9000", multiply256(values[3]) + values[4]);
			map.put("9001", multiply256(values[5]) + values[6]);
			// With the signed high byte, bytes 0xFF 0x9C give -1*256 + 156 = -100, stored as
			// -1.00. The unsigned reading would have given 65436, stored as 654.36.
			map.put("9002", multiply256(values[7]) + values[8]);
			
			mSolarData.setReg_9000_battery_type(map.get("9000"));
			mSolarData.setReg_9001_battery_capacity(map.get("9001"));
			mSolarData.setReg_9002_temperature_compensation_algorithm_100(map.get("9002") / 100);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/*****9000 - 900E***** */
	public SolarControlerData resolve_Read_9000_To_900E_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Fifteen registers need 3 + 30 = 33 bytes. The first two words are stored raw, and words
		// 0x9002 through 0x900E are divided by 100.
		if (countDatas == null || countDatas.length < 33) {
			MLog.e(TAG,"resolve_Read_9000_To_900E_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("9000", multiply256(values[3]) + values[4]);
			map.put("9001", multiply256(values[5]) + values[6]);
			map.put("9002", multiply256(values[7]) + values[8]);
			map.put("9003", multiply256(values[9]) + values[10]);
			map.put("9004", multiply256(values[11]) + values[12]);
			map.put("9005", multiply256(values[13]) + values[14]);
			map.put("9006", multiply256(values[15]) + values[16]);
			map.put("9007", multiply256(values[17]) + values[18]);
			map.put("9008", multiply256(values[19]) + values[20]);
			map.put("9009", multiply256(values[21]) + values[22]);
			map.put("900A", multiply256(values[23]) + values[24]);
			map.put("900B", multiply256(values[25]) + values[26]);
			map.put("900C", multiply256(values[27]) + values[28]);
			map.put("900D", multiply256(values[29]) + values[30]);
			map.put("900E", multiply256(values[31]) + values[32]);
			
			// Both words are set unscaled, so a capacity word of 0x00 0xC8 is stored as 200.
			mSolarData.setReg_9000_battery_type(map.get("9000"));
			mSolarData.setReg_9001_battery_capacity(map.get("9001"));
			mSolarData.setReg_9002_temperature_compensation_algorithm_100(map.get("9002") / 100);
			mSolarData.setReg_9003_over_voltage_off_voltage_100(map.get("9003") / 100);
			mSolarData.setReg_9004_charge_limit_voltage_100(map.get("9004") / 100);
			mSolarData.setReg_9005_over_voltage_off_recover_voltage_100(map.get("9005") / 100);
			mSolarData.setReg_9006_balance_voltage_100(map.get("9006") / 100);
			mSolarData.setReg_9007_promote_voltage_100(map.get("9007") / 100);
			mSolarData.setReg_9008_floating_charge_voltage_100(map.get("9008") / 100);
			mSolarData.setReg_9009_promote_rover_voltage_100(map.get("9009") / 100);
			mSolarData.setReg_900a_low_voltage_off_recover_voltage_100(map.get("900A") / 100);
			mSolarData.setReg_900b_under_voltage_alarm_voltage_recover_100(map.get("900B") / 100);
			mSolarData.setReg_900c_under_voltage_alarm_voltage_100(map.get("900C") / 100);
			mSolarData.setReg_900d_low_voltage_off_voltage_100(map.get("900D") / 100);
			mSolarData.setReg_900e_recharge_limit_voltage_100(map.get("900E") / 100);
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/*****9003 - 9008*****/
	public SolarControlerData resolve_Read_9003_To_9008_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {

		// Six registers, 15 bytes minimum, each divided by 100. They are the same six fields that
		// resolve_Read_9000_To_900E_Register_Data fills from indexes 9 to 20.
		if (countDatas == null || countDatas.length < 15) {
			MLog.e(TAG,"resolve_Read_9003_To_9008_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {
			Integer[] values = putBytesToInt(countDatas);
			map.put("9003", multiply256(values[3]) + values[4]);
			map.put("9004", multiply256(values[5]) + values[6]);
			map.put("9005", multiply256(values[7]) + values[8]);
			map.put("9006", multiply256(values[9]) + values[10]);
			map.put("9007", multiply256(values[11]) + values[12]);
			map.put("9008", multiply256(values[13]) + values[14]);
			
			mSolarData.setReg_9003_over_voltage_off_voltage_100(map.get("9003") / 100);
			mSolarData.setReg_9004_charge_limit_voltage_100(map.get("9004") / 100);
			mSolarData.setReg_9005_over_voltage_off_recover_voltage_100(map.get("9005") / 100);
			mSolarData.setReg_9006_balance_voltage_100(map.get("9006") / 100);
			mSolarData.setReg_9007_promote_voltage_100(map.get("9007") / 100);
			mSolarData.setReg_9008_floating_charge_voltage_100(map.get("9008") / 100);
			mSolarData.setOperationSuccessful(true);
			
		}
		return mSolarData;
	}
	
	/*****9009 - 900E*****/
	public SolarControlerData resolve_Read_9009_To_900E_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {

		// Six registers, 15 bytes minimum, each divided by 100. They fill the last six fields of
		// the 0x9000 to 0x900E block from indexes 3 to 14.
		if (countDatas == null || countDatas.length < 15) {
			MLog.e(TAG,"resolve_Read_9009_To_900E_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {
			Integer[] values = putBytesToInt(countDatas);
			map.put("9009", multiply256(values[3]) + values[4]);
			map.put("900A", multiply256(values[5]) + values[6]);
			map.put("900B", multiply256(values[7]) + values[8]);
			map.put("900C", multiply256(values[9]) + values[10]);
			map.put("900D", multiply256(values[11]) + values[12]);
			map.put("900E", multiply256(values[13]) + values[14]);
			
			mSolarData.setReg_9009_promote_rover_voltage_100(map.get("9009") / 100);
			mSolarData.setReg_900a_low_voltage_off_recover_voltage_100(map.get("900A") / 100);
			mSolarData.setReg_900b_under_voltage_alarm_voltage_recover_100(map.get("900B") / 100);
			mSolarData.setReg_900c_under_voltage_alarm_voltage_100(map.get("900C") / 100);
			mSolarData.setReg_900d_low_voltage_off_voltage_100(map.get("900D") / 100);
			mSolarData.setReg_900e_recharge_limit_voltage_100(map.get("900E") / 100);
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/*****9010 - 9011*****/
	public SolarControlerData resolve_Read_9010_TO_9011_Register_Data(
			byte[] countDatas,SolarControlerData mSolarData) {
		// Two registers, seven bytes minimum. Both values come from the bit-string conversion
		// through CRC16M rather than from the mapped words, and each is divided by 100.0.
		if (countDatas == null || countDatas.length < 7) {
			MLog.e(TAG,"resolve_Read_9010_TO_9011_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {
			Integer[] values = putBytesToInt(countDatas);
			map.put("9010", multiply256(values[3]) + values[4]);
			map.put("9011", multiply256(values[5]) + values[6]);

			// Each byte is turned into a binary string on its own, and the two are joined high
			// first. The joined string is read by binary2decimal with the true flag.
			String reg_9010_highString = CRC16M.decimal2binary(values[3]);
			String reg_9010_lowString = CRC16M.decimal2binary(values[4]);

			String reg_9011_highString = CRC16M.decimal2binary(values[5]);
			String reg_9011_lowString = CRC16M.decimal2binary(values[6]);

			double reg_9010 = 0;
			double reg_9011 = 0;
			
			// A register whose high or low string is empty keeps the default of 0. The two
			// registers are handled separately, so one can be 0 while the other holds a value.
			if (!TextUtils.isEmpty(reg_9010_lowString)&& !TextUtils.isEmpty(reg_9010_highString)) {
				reg_9010 = CRC16M.binary2decimal(reg_9010_highString+ reg_9010_lowString, true) / 100.0;
			}
			if (!TextUtils.isEmpty(reg_9011_lowString)&& !TextUtils.isEmpty(reg_9011_highString)) {
				reg_9011 = CRC16M.binary2decimal(reg_9011_highString+ reg_9011_lowString, true) / 100.0;
			}
			
			mSolarData.setReg_9010_lower_temperature_charging_limit_100(reg_9010);
			mSolarData.setReg_9011_lower_temperature_discharging_limit_100(reg_9011);
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/*****9013 - 9015*****/
	public SolarControlerData resolve_Read_9013_To_9015_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Three registers, nine bytes minimum. Each word is stored raw, with both bytes packed as
		// high*256+low. parseIntergerToIntArray can split such a word back into low and high
		// bytes.
		if (countDatas == null || countDatas.length < 9) {
			MLog.e(TAG,"resolve_Read_9013_To_9015_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {
			Integer[] values = putBytesToInt(countDatas);
			map.put("9013", multiply256(values[3]) + values[4]);
			map.put("9014", multiply256(values[5]) + values[6]);
			map.put("9015", multiply256(values[7]) + values[8]);
			
			// Bytes 0x1E 0x0A store 30*256 + 10 = 7690. The bytes are not decoded into separate
			// clock parts here.
			mSolarData.setReg_9013_real_time_clock_second_minute(map.get("9013"));
			mSolarData.setReg_9014_real_time_clock_hour_day(map.get("9014"));
			mSolarData.setReg_9015_real_time_clock_month_year(map.get("9015"));
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/*****9017 - 901C*****/
	public SolarControlerData resolve_Read_9017_To_901C_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {

		// Six registers need 15 bytes. Register 0x901C, the last one, takes its high byte as
		// signed so that a negative recovery temperature is kept; its low byte stays unsigned.
		if (countDatas == null || countDatas.length < 15) {
			MLog.e(TAG,"resolve_Read_9017_To_901C_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {
			Integer[] values = putBytesToInt(countDatas);
			// 901C 按有符号数取值：高字节带符号，低字节无符号
			values[13]=(int) countDatas[13];
			values[14]=countDatas[14] & 0xff;
			map.put("9017", multiply256(values[3]) + values[4]);
			map.put("9018", multiply256(values[5]) + values[6]);
			map.put("9019", multiply256(values[7]) + values[8]);
			map.put("901A", multiply256(values[9]) + values[10]);
			map.put("901B", multiply256(values[11]) + values[12]);
			// Only this last word uses the signed high byte: bytes 0xFF 0x38 give -256 + 56 =
			// -200, stored as -2.00. The first five words keep unsigned bytes, so 0xFF there gives
			// 255*256 + low.
			map.put("901C", multiply256(values[13]) + values[14]);
			
			mSolarData.setReg_9017_battery_temperature_alarm_upper_limit_value_100(map.get("9017") / 100);
			mSolarData.setReg_9018_battery_temperature_alarm_low_limit_value_100(map.get("9018") / 100);
			mSolarData.setReg_9019_device_inner_temperature_uper_limit_100(map.get("9019") / 100);
			mSolarData.setReg_901a_device_inner_temperature_uper_limit_recover_100(map.get("901A") / 100);
			mSolarData.setReg_901b_power_device_temperature_uper_limit_100(map.get("901B") / 100);
			mSolarData.setReg_901c_power_device_temperature_uper_limit_recover_100(map.get("901C") / 100);
			mSolarData.setOperationSuccessful(true);
			
		}
		return mSolarData;
	}
	
	/*****901E - 9021*****/
	public SolarControlerData resolve_Read_901E_To_9021_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {

		// Four registers, 11 bytes minimum. 0x901E and 0x9020 are divided by 100, while 0x901F and
		// 0x9021 are stored as raw words.
		if (countDatas == null || countDatas.length < 11) {
			MLog.e(TAG,"resolve_Read_901E_To_9021_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {
			Integer[] values = putBytesToInt(countDatas);
			map.put("901E", multiply256(values[3]) + values[4]);
			map.put("901F", multiply256(values[5]) + values[6]);
			map.put("9020", multiply256(values[7]) + values[8]);
			map.put("9021", multiply256(values[9]) + values[10]);
			
			mSolarData.setReg_901e_optical_night_threshold_voltage_100(map.get("901E") / 100);
			// A raw word of 0x00 0x0A is set as 10, with no scaling.
			mSolarData.setReg_901f_optical_open_ensure_time(map.get("901F"));
			mSolarData.setReg_9020_optical_day_threshold_voltage_100(map.get("9020") / 100);
			mSolarData.setReg_9021_optical_signal_day_time_mode_100(map.get("9021"));
			mSolarData.setOperationSuccessful(true);
			
		}
		return mSolarData;
	}
	
	/*****903d*****/
	public SolarControlerData resolve_Read_903D_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Single register, five bytes minimum, stored raw.
		if (countDatas == null || countDatas.length < 5) {
			MLog.e(TAG,"resolve_Read_903D_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("903D", multiply256(values[3]) + values[4]);
			
			mSolarData.setReg_903d_load_output_control_mode(map.get("903D"));
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/*****903D - 903F*******/
	public SolarControlerData resolve_Read_903D_TO_903F_Register_Data(
			byte[] countDatas,SolarControlerData mSolarData) {
		// Reads three words from indexes 3 to 8 and stores each raw.
		if (countDatas == null || countDatas.length < 11) {
			MLog.e(TAG,"resolve_Read_903D_TO_903F_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("903D", multiply256(values[3]) + values[4]);
			map.put("903E", multiply256(values[5]) + values[6]);
			map.put("903F", multiply256(values[7]) + values[8]);
			
			mSolarData.setReg_903d_load_output_control_mode(map.get("903D"));
			mSolarData.setReg_903e_work_duration_one(map.get("903E"));
			mSolarData.setReg_903f_work_duration_two(map.get("903F"));
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	
	/**903D - 9040	*/
	public SolarControlerData resolve_Read_903D_TO_9040_Register_Data(
			byte[] countDatas,SolarControlerData mSolarData) {
		// Four registers from indexes 3 to 10, all stored raw; 3 + 8 = 11 bytes covers them
		// exactly.
		if (countDatas == null || countDatas.length < 11) {
			MLog.e(TAG,"resolve_Read_903D_TO_9040_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("903D", multiply256(values[3]) + values[4]);
			map.put("903E", multiply256(values[5]) + values[6]);
			map.put("903F", multiply256(values[7]) + values[8]);
			map.put("9040", multiply256(values[9]) + values[10]);
			
			mSolarData.setReg_903d_load_output_control_mode(map.get("903D"));
			mSolarData.setReg_903e_work_duration_one(map.get("903E"));
			mSolarData.setReg_903f_work_duration_two(map.get("903F"));
			mSolarData.setReg_9040_work_duration_three(map.get("9040"));
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	
	/**903D - 9041	*/
	public SolarControlerData resolve_Read_903D_TO_9041_Register_Data(
			byte[] countDatas,SolarControlerData mSolarData) {
		// Five registers need 3 + 10 = 13 bytes. All five words are stored raw.
		if (countDatas == null || countDatas.length < 13) {
			MLog.e(TAG,"resolve_Read_903D_TO_9041_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("903D", multiply256(values[3]) + values[4]);
			map.put("903E", multiply256(values[5]) + values[6]);
			map.put("903F", multiply256(values[7]) + values[8]);
			map.put("9040", multiply256(values[9]) + values[10]);
			map.put("9041", multiply256(values[11]) + values[12]);
			
			mSolarData.setReg_903d_load_output_control_mode(map.get("903D"));
			mSolarData.setReg_903e_work_duration_one(map.get("903E"));
			mSolarData.setReg_903f_work_duration_two(map.get("903F"));
			mSolarData.setReg_9040_work_duration_three(map.get("9040"));
			mSolarData.setReg_9041_work_duration_four(map.get("9041"));
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	
	/*****903E - 9040*****/
	public SolarControlerData resolve_Read_903E_TO_9040_Register_Data(
			byte[] countDatas,SolarControlerData mSolarData) {
		// Three registers need nine bytes, read from indexes 3 to 8 and stored raw.
		if (countDatas == null || countDatas.length < 9) {
			MLog.e(TAG,"resolve_Read_903E_TO_9040_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			
			map.put("903E", multiply256(values[3]) + values[4]);
			map.put("903F", multiply256(values[5]) + values[6]);
			map.put("9040", multiply256(values[7]) + values[8]);
			
			mSolarData.setReg_903e_work_duration_one(map.get("903E"));
			mSolarData.setReg_903f_work_duration_two(map.get("903F"));
			mSolarData.setReg_9040_work_duration_three(map.get("9040"));
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	
	/**9042 - 904D	 */
	public SolarControlerData resolve_Read_9042_To_904D_Register_Data(
			byte[] countDatas,SolarControlerData mSolarData) {
		// Twelve registers need 27 bytes. They form two groups of six raw words, an open and a
		// close time for each group, with each part in its own register.
		if (countDatas == null || countDatas.length < 27) {
			MLog.e(TAG,"resolve_Read_9042_To_904D_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("9042", multiply256(values[3]) + values[4]);
			map.put("9043", multiply256(values[5]) + values[6]);
			map.put("9044", multiply256(values[7]) + values[8]);
			map.put("9045", multiply256(values[9]) + values[10]);
			map.put("9046", multiply256(values[11]) + values[12]);
			map.put("9047", multiply256(values[13]) + values[14]);
			map.put("9048", multiply256(values[15]) + values[16]);
			map.put("9049", multiply256(values[17]) + values[18]);
			map.put("904A", multiply256(values[19]) + values[20]);
			map.put("904B", multiply256(values[21]) + values[22]);
			map.put("904C", multiply256(values[23]) + values[24]);
			map.put("904D", multiply256(values[25]) + values[26]);
			
			mSolarData.setReg_9042_time_one_open_second(map.get("9042"));
			mSolarData.setReg_9043_time_one_open_minute(map.get("9043"));
			mSolarData.setReg_9044_time_one_open_hour(map.get("9044"));
			mSolarData.setReg_9045_time_one_close_second(map.get("9045"));
			mSolarData.setReg_9046_time_one_close_minute(map.get("9046"));
			mSolarData.setReg_9047_time_one_close_hour(map.get("9047"));
			mSolarData.setReg_9048_time_two_open_second(map.get("9048"));
			mSolarData.setReg_9049_time_two_open_minute(map.get("9049"));
			mSolarData.setReg_904a_time_two_open_hour(map.get("904A"));
			mSolarData.setReg_904b_time_two_close_second(map.get("904B"));
			mSolarData.setReg_904c_time_two_close_minute(map.get("904C"));
			mSolarData.setReg_904d_time_two_close_hour(map.get("904D"));
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	
	/**9042 - 9047	 */
	public SolarControlerData resolve_Read_9042_To_9047_Register_Data(
			byte[] countDatas,SolarControlerData mSolarData) {
		// Six registers, 15 bytes minimum, stored raw. They fill the same fields as the first six
		// words of resolve_Read_9042_To_904D_Register_Data.
		if (countDatas == null || countDatas.length < 15) {
			MLog.e(TAG,"resolve_Read_9042_To_9047_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("9042", multiply256(values[3]) + values[4]);
			map.put("9043", multiply256(values[5]) + values[6]);
			map.put("9044", multiply256(values[7]) + values[8]);
			map.put("9045", multiply256(values[9]) + values[10]);
			map.put("9046", multiply256(values[11]) + values[12]);
			map.put("9047", multiply256(values[13]) + values[14]);
			
			mSolarData.setReg_9042_time_one_open_second(map.get("9042"));
			mSolarData.setReg_9043_time_one_open_minute(map.get("9043"));
			mSolarData.setReg_9044_time_one_open_hour(map.get("9044"));
			mSolarData.setReg_9045_time_one_close_second(map.get("9045"));
			mSolarData.setReg_9046_time_one_close_minute(map.get("9046"));
			mSolarData.setReg_9047_time_one_close_hour(map.get("9047"));
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	
	/**9048 - 904D	 */
	public SolarControlerData resolve_Read_9048_To_904D_Register_Data(
			byte[] countDatas,SolarControlerData mSolarData) {
		// Six registers, 15 bytes minimum, stored raw. They fill the same fields as the last six
		// words of resolve_Read_9042_To_904D_Register_Data.
		if (countDatas == null || countDatas.length < 15) {
			MLog.e(TAG,"resolve_Read_9048_To_904D_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("9048", multiply256(values[3]) + values[4]);
			map.put("9049", multiply256(values[5]) + values[6]);
			map.put("904A", multiply256(values[7]) + values[8]);
			map.put("904B", multiply256(values[9]) + values[10]);
			map.put("904C", multiply256(values[11]) + values[12]);
			map.put("904D", multiply256(values[13]) + values[14]);
			
			mSolarData.setReg_9048_time_two_open_second(map.get("9048"));
			mSolarData.setReg_9049_time_two_open_minute(map.get("9049"));
			mSolarData.setReg_904a_time_two_open_hour(map.get("904A"));
			mSolarData.setReg_904b_time_two_close_second(map.get("904B"));
			mSolarData.setReg_904c_time_two_close_minute(map.get("904C"));
			mSolarData.setReg_904d_time_two_close_hour(map.get("904D"));
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	
	/**904E - 9059	 */
	public SolarControlerData resolve_Read_904E_To_9059_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Twelve registers, 27 bytes minimum, stored raw. Indexes 3 to 14 fill the fields named
		// three, and 15 to 26 the fields named four.
		if (countDatas == null || countDatas.length < 27) {
			MLog.e(TAG,"resolve_Read_904E_To_9059_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("904E", multiply256(values[3]) + values[4]);
			map.put("904F", multiply256(values[5]) + values[6]);
			map.put("9050", multiply256(values[7]) + values[8]);
			map.put("9051", multiply256(values[9]) + values[10]);
			map.put("9052", multiply256(values[11]) + values[12]);
			map.put("9053", multiply256(values[13]) + values[14]);
			map.put("9054", multiply256(values[15]) + values[16]);
			map.put("9055", multiply256(values[17]) + values[18]);
			map.put("9056", multiply256(values[19]) + values[20]);
			map.put("9057", multiply256(values[21]) + values[22]);
			map.put("9058", multiply256(values[23]) + values[24]);
			map.put("9059", multiply256(values[25]) + values[26]);
			
			mSolarData.setReg_904e_time_three_open_second(map.get("904E"));
			mSolarData.setReg_904f_time_three_open_minute(map.get("904F"));
			mSolarData.setReg_9050_time_three_open_hour(map.get("9050"));
			mSolarData.setReg_9051_time_three_close_second(map.get("9051"));
			mSolarData.setReg_9052_time_three_close_minute(map.get("9052"));
			mSolarData.setReg_9053_time_three_close_hour(map.get("9053"));
			mSolarData.setReg_9054_time_four_open_second(map.get("9054"));
			mSolarData.setReg_9055_time_four_open_minute(map.get("9055"));
			mSolarData.setReg_9056_time_four_open_hour(map.get("9056"));
			mSolarData.setReg_9057_time_four_close_second(map.get("9057"));
			mSolarData.setReg_9058_time_four_close_minute(map.get("9058"));
			mSolarData.setReg_9059_time_four_close_hour(map.get("9059"));
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	

	/**0x9110 - 0x911b */
	public SolarControlerData resolve_Read_9110_To_911B_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Twelve registers, 27 bytes minimum, stored raw. Indexes 3 to 14 fill the fields named
		// five, and 15 to 26 the fields named six.
		if (countDatas == null || countDatas.length < 27) {
			MLog.e(TAG,"resolve_Read_9110_To_911B_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("9110", multiply256(values[3]) + values[4]);
			map.put("9111", multiply256(values[5]) + values[6]);
			map.put("9112", multiply256(values[7]) + values[8]);
			map.put("9113", multiply256(values[9]) + values[10]);
			map.put("9114", multiply256(values[11]) + values[12]);
			map.put("9115", multiply256(values[13]) + values[14]);
			map.put("9116", multiply256(values[15]) + values[16]);
			map.put("9117", multiply256(values[17]) + values[18]);
			map.put("9118", multiply256(values[19]) + values[20]);
			map.put("9119", multiply256(values[21]) + values[22]);
			map.put("911A", multiply256(values[23]) + values[24]);
			map.put("911B", multiply256(values[25]) + values[26]);
			
			mSolarData.setReg_9110_time_five_open_second(map.get("9110"));
			mSolarData.setReg_9111_time_five_open_minute(map.get("9111"));
			mSolarData.setReg_9112_time_five_open_hour(map.get("9112"));
			mSolarData.setReg_9113_time_five_close_second(map.get("9113"));
			mSolarData.setReg_9114_time_five_close_minute(map.get("9114"));
			mSolarData.setReg_9115_time_five_close_hour(map.get("9115"));
			mSolarData.setReg_9116_time_six_open_second(map.get("9116"));
			mSolarData.setReg_9117_time_six_open_minute(map.get("9117"));
			mSolarData.setReg_9118_time_six_open_hour(map.get("9118"));
			mSolarData.setReg_9119_time_six_close_second(map.get("9119"));
			mSolarData.setReg_911a_time_six_close_minute(map.get("911A"));
			mSolarData.setReg_911b_time_six_close_hour(map.get("911B"));
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	
	/**0x911c - 0x911f */
	public SolarControlerData resolve_Read_911C_TO_911F_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Four registers, 11 bytes minimum, each divided by 100.
		if (countDatas == null || countDatas.length < 11) {
			MLog.e(TAG,"resolve_Read_911C_TO_911F_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("911C", multiply256(values[3]) + values[4]);
			map.put("911D", multiply256(values[5]) + values[6]);
			map.put("911E", multiply256(values[7]) + values[8]);
			map.put("911F", multiply256(values[9]) + values[10]);
			
			mSolarData.setReg_911c_led_current_3_percent_100(map.get("911C") / 100);
			mSolarData.setReg_911d_led_current_4_percent_100(map.get("911D") / 100);
			mSolarData.setReg_911e_led_current_5_percent_100(map.get("911E") / 100);
			mSolarData.setReg_911f_led_current_6_percent_100(map.get("911F") / 100);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	
	/**905a - 905C*/
	public SolarControlerData resolve_Read_905A_TO_905C_Register_Data(
			byte[] countDatas,SolarControlerData mSolarData) {
		// Three registers, nine bytes minimum, each divided by 100.
		if (countDatas == null || countDatas.length < 9) {
			MLog.e(TAG,"resolve_Read_905A_TO_905C_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("905A", multiply256(values[3]) + values[4]);
			map.put("905B", multiply256(values[5]) + values[6]);
			map.put("905C", multiply256(values[7]) + values[8]);
			
			mSolarData.setReg_905a_output_power_1_percent_100(map.get("905A") / 100);
			mSolarData.setReg_905b_output_power_2_percent_100(map.get("905B") / 100);
			mSolarData.setReg_905c_output_power_3_percent_100(map.get("905C") / 100);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/**905a - 905d	*/
	public SolarControlerData resolve_Read_905A_TO_905D_Register_Data(
			byte[] countDatas,SolarControlerData mSolarData) {
		// Four registers, 11 bytes minimum, each divided by 100. The first three fill the same
		// fields as resolve_Read_905A_TO_905C_Register_Data.
		if (countDatas == null || countDatas.length < 11) {
			MLog.e(TAG,"resolve_Read_905A_TO_905D_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("905A", multiply256(values[3]) + values[4]);
			map.put("905B", multiply256(values[5]) + values[6]);
			map.put("905C", multiply256(values[7]) + values[8]);
			map.put("905D", multiply256(values[9]) + values[10]);
			
			mSolarData.setReg_905a_output_power_1_percent_100(map.get("905A") / 100);
			mSolarData.setReg_905b_output_power_2_percent_100(map.get("905B") / 100);
			mSolarData.setReg_905c_output_power_3_percent_100(map.get("905C") / 100);
			mSolarData.setReg_905d_output_power_4_percent_100(map.get("905D") / 100);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/*****9065*****/
	public SolarControlerData resolve_Read_9065_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Single register, five bytes minimum, stored as the raw packed word.
		if (countDatas == null || countDatas.length < 5) {
			MLog.e(TAG,"resolve_Read_9065_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("9065", multiply256(values[3]) + values[4]);
			// The log treats the high byte as hour and the low byte as minute, while the field
			// gets the packed word. Hour 10 and minute 30 are logged as such but stored as 10*256
			// + 30 = 2590.
			MLog.e(TAG,"resolve_Read_9065_Register_Data hour = " + values[3]
					+ "  minute = " + values[4]);
			
			
			mSolarData.setReg_9065_night_time_long(map.get("9065"));
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	
	/*****9063*****/
	public SolarControlerData resolve_Read_9063_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Single register, five bytes minimum, divided by 100; a raw 500 is stored as 5.0.
		if (countDatas == null || countDatas.length < 5) {
			MLog.e(TAG,"resolve_Read_9063_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("9063", multiply256(values[3]) + values[4]);
			
			mSolarData.setReg_9063_liquid_display_time_long_100(map.get("9063") / 100);
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/*****9067*****/
	public SolarControlerData resolve_Read_9067_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {

		// Single register, five bytes minimum. The word is stored raw, so parse9067SystemRatedVolt
		// can use it as an array index after casting to int.
		if (countDatas == null || countDatas.length < 5) {
			MLog.e(TAG,"resolve_Read_9067_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("9067", multiply256(values[3]) + values[4]);
			
			mSolarData.setReg_9067_system_nominal_voltage_control_code(map.get("9067"));
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/*****9069*****/
	public SolarControlerData resolve_Read_9069_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {

		// Single register, five bytes minimum, stored raw.
		if (countDatas == null || countDatas.length < 5) {
			 MLog.e(TAG,"resolve_Read_9069_Register_Data error");
			 mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("9069", multiply256(values[3]) + values[4]);
			
			mSolarData.setReg_9069_timed_control_qutum(map.get("9069"));
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/*****906A*****/
	public SolarControlerData resolve_Read_906A_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {

		// Single register, five bytes minimum, stored raw.
		if (countDatas == null || countDatas.length < 5) {
			 MLog.e(TAG,"resolve_Read_906A_Register_Data error");
			 mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("906A", multiply256(values[3]) + values[4]);
			
			mSolarData.setReg_906a_manual_operation_control_switch(map.get("906A"));
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/*****906b - 906c*****/
	public SolarControlerData resolve_Read_906B_TO_906C_Register_Data(
			byte[] datas,SolarControlerData mSolarData) {

		// Two registers, seven bytes minimum, both stored raw.
		if (datas == null || datas.length < 7) {
			MLog.e(TAG,"resolve_Read_906B_TO_906C_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(datas);
			map.put("906B", multiply256(values[3]) + values[4]);
			map.put("906C", multiply256(values[5]) + values[6]);

			mSolarData.setReg_906b_balance_hold_time(map.get("906B"));
			mSolarData.setReg_906c_promot_hold_time(map.get("906C"));
			mSolarData.setOperationSuccessful(true);

		}
		return mSolarData;
	}
	
	/*****906d - 906e*****/
	public SolarControlerData resolve_Read_906D_TO_906E_Register_Data(
			byte[] datas,SolarControlerData mSolarData) {

		// Two registers, seven bytes minimum, both stored raw.
		if (datas == null || datas.length < 7) {
			MLog.e(TAG,"resolve_Read_906D_TO_906E_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(datas);
			map.put("906D", multiply256(values[3]) + values[4]);
			map.put("906E", multiply256(values[5]) + values[6]);

			mSolarData.setReg_906d_recharge_deep_percent(map.get("906D"));
			mSolarData.setReg_906e_charge_deep_percent(map.get("906E"));
			mSolarData.setOperationSuccessful(true);

		}
		return mSolarData;
	}
	/*****9070*****/
	public SolarControlerData resolve_Read_9070_Register_Data(byte[] datas,SolarControlerData mSolarData) {

		// Single register, five bytes minimum. The raw word is later usable as the index for
		// parse9070_ChargeMode.
		if (datas == null || datas.length < 5) {
			MLog.e(TAG,"resolve_Read_9070_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(datas);
			map.put("9070", multiply256(values[3]) + values[4]);

			mSolarData.setReg_9070_battery_charge_recharge_manage_mode(map.get("9070"));
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/*****9072 - 9073*****/
	public SolarControlerData resolve_Read_9072_TO_9073_Register_Data(byte[] datas,SolarControlerData mSolarData) {

		// Two registers, seven bytes minimum. 0x9072 is stored raw, and 0x9073 is divided by 100.
		if (datas == null || datas.length < 7) {
			MLog.e(TAG,"resolve_Read_9072_TO_9073_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(datas);
			map.put("9072", multiply256(values[3]) + values[4]);
			map.put("9073", multiply256(values[5]) + values[6]);
			
			mSolarData.setReg_9072(map.get("9072"));
			mSolarData.setReg_9073_100(map.get("9073") / 100);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/**9078 - 9081*/
	public SolarControlerData resolve_Read_9078_9081_Register_Data(
			byte[] datas,SolarControlerData mSolarData) {

		// Ten registers need 3 + 20 = 23 bytes. 0x907A to 0x907C are stored raw; the other seven
		// words, 0x9078, 0x9079 and 0x907D to 0x9081, are divided by 100.
		if (datas == null || datas.length < 23) {
			MLog.e(TAG,"resolve_Read_9078_9081_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(datas);
			map.put("9078", multiply256(values[3]) + values[4]);
			map.put("9079", multiply256(values[5]) + values[6]);
			map.put("907A", multiply256(values[7]) + values[8]);
			map.put("907B", multiply256(values[9]) + values[10]);
			map.put("907C", multiply256(values[11]) + values[12]);
			map.put("907D", multiply256(values[13]) + values[14]);
			map.put("907E", multiply256(values[15]) + values[16]);
			map.put("907F", multiply256(values[17]) + values[18]);
			map.put("9080", multiply256(values[19]) + values[20]);
			map.put("9081", multiply256(values[21]) + values[22]);
			
			mSolarData.setReg_9078(map.get("9078") / 100);
			mSolarData.setReg_9079_manual_operation_percent(map.get("9079") / 100);
			mSolarData.setReg_907a(map.get("907A"));
			mSolarData.setReg_907b(map.get("907B"));
			mSolarData.setReg_907c(map.get("907C"));
			mSolarData.setReg_907d_100(map.get("907D") / 100);
			mSolarData.setReg_907e_100(map.get("907E") / 100);
			mSolarData.setReg_907f_100(map.get("907F") / 100);
			mSolarData.setReg_9080led_current_1_percent_100(map.get("9080") / 100);
			mSolarData.setReg_9081_led_current_2_percent_100(map.get("9081") / 100);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/**9078	*/
	public SolarControlerData resolve_Read_9078_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Single register, five bytes minimum, stored as the raw word with no division.
		if (countDatas == null || countDatas.length < 5) {
			MLog.e(TAG,"resolve_Read_9078_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("9078", multiply256(values[3]) + values[4]);
			
			mSolarData.setReg_9078(map.get("9078"));
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/**9079	*/
	public SolarControlerData resolve_Read_9079_Register_Data(byte[] countDatas,SolarControlerData mSolarData) {
		// Single register, five bytes minimum, stored as the raw word with no division.
		if (countDatas == null || countDatas.length < 5) {
			MLog.e(TAG,"resolve_Read_9079_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("9079", multiply256(values[3]) + values[4]);
			
			mSolarData.setReg_9079_manual_operation_percent(map.get("9079"));
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/*907A - 907F*/
	public SolarControlerData resolve_Read_907A_TO_907F_Register_Data(
			byte[] countDatas,SolarControlerData mSolarData) {
		// Six registers, 15 bytes minimum. The first three are stored raw, and the last three are
		// divided by 100.
		if (countDatas == null || countDatas.length < 15) {
			MLog.e(TAG,"resolve_Read_907A_TO_907F_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("907A", multiply256(values[3]) + values[4]);
			map.put("907B", multiply256(values[5]) + values[6]);
			map.put("907C", multiply256(values[7]) + values[8]);
			map.put("907D", multiply256(values[9]) + values[10]);
			map.put("907E", multiply256(values[11]) + values[12]);
			map.put("907F", multiply256(values[13]) + values[14]);
			
			
			mSolarData.setReg_907a(map.get("907A"));
			mSolarData.setReg_907b(map.get("907B"));
			mSolarData.setReg_907c(map.get("907C"));
			mSolarData.setReg_907d_100(map.get("907D") / 100);
			mSolarData.setReg_907e_100(map.get("907E") / 100);
			mSolarData.setReg_907f_100(map.get("907F") / 100);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	
	
	/*9080 - 9081*/
	public SolarControlerData resolve_Read_9080_TO_9081_Register_Data(
			byte[] countDatas,SolarControlerData mSolarData) {
		// Two registers, seven bytes minimum, each divided by 100.
		if (countDatas == null || countDatas.length < 7) {
			MLog.e(TAG,"resolve_Read_9080_TO_9081_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("9080", multiply256(values[3]) + values[4]);
			map.put("9081", multiply256(values[5]) + values[6]);
			
			mSolarData.setReg_9080led_current_1_percent_100(map.get("9080") / 100);
			mSolarData.setReg_9081_led_current_2_percent_100(map.get("9081") / 100);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	
	/*9082 - 9083*/
	public SolarControlerData resolve_Read_9082_TO_9083_Register_Data(
			byte[] countDatas,SolarControlerData mSolarData) {
		// Two registers, seven bytes minimum, both stored raw.
		if (countDatas == null || countDatas.length < 7) {
			MLog.e(TAG,"resolve_Read_9082_TO_9083_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("9082", multiply256(values[3]) + values[4]);
			map.put("9083", multiply256(values[5]) + values[6]);
			
			mSolarData.setReg_9082_work_duration_five(map.get("9082"));
			mSolarData.setReg_9083_work_duration_six(map.get("9083"));
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	
	/*9084 - 9085*/
	public SolarControlerData resolve_Read_9084_TO_9085_Register_Data(
			byte[] countDatas,SolarControlerData mSolarData) {
		// Two registers, seven bytes minimum, each divided by 100.
		if (countDatas == null || countDatas.length < 7) {
			MLog.e(TAG,"resolve_Read_9084_TO_9085_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("9084", multiply256(values[3]) + values[4]);
			map.put("9085", multiply256(values[5]) + values[6]);
			
			mSolarData.setReg_9084_output_power_5_percent_100(map.get("9084") / 100);
			mSolarData.setReg_9085_output_power_6_percent_100(map.get("9085") / 100);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/*9086 - 908B*/
	public SolarControlerData resolve_Read_9086_TO_908B_Register_Data(
			byte[] countDatas,SolarControlerData mSolarData) {
		// Six registers, 15 bytes minimum. 0x9086 to 0x9088 are stored raw, and 0x9089 to 0x908B
		// are divided by 100.
		if (countDatas == null || countDatas.length < 15) {
			MLog.e(TAG,"resolve_Read_9086_TO_908B_Register_Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			map.put("9086", multiply256(values[3]) + values[4]);
			map.put("9087", multiply256(values[5]) + values[6]);
			map.put("9088", multiply256(values[7]) + values[8]);
			map.put("9089", multiply256(values[9]) + values[10]);
			map.put("908A", multiply256(values[11]) + values[12]);
			map.put("908B", multiply256(values[13]) + values[14]);
			
			mSolarData.setReg_9086(map.get("9086"));
			mSolarData.setReg_9087(map.get("9087"));
			mSolarData.setReg_9088(map.get("9088"));
			mSolarData.setReg_9089_100(map.get("9089") / 100);
			mSolarData.setReg_908a_100(map.get("908A") / 100);
			mSolarData.setReg_908b_100(map.get("908B") / 100);
			
			mSolarData.setOperationSuccessful(true);
		}
		return mSolarData;
	}
	
	/**
	 * Reads one register word and returns it unscaled. Unlike the other resolve methods, it leaves
	 * the word off mSolarData and only sets the success flag there. On a null or short frame it
	 * returns 0, so a real zero can only be told apart through that flag.
	 */
	public double resolveReadOneRegisterData(byte[] countDatas,
			int registerAddressValue,SolarControlerData mSolarData) {
		double value = 0;
		if (countDatas == null || countDatas.length < 5) {
			 MLog.e(TAG,"resolve Read " + registerAddressValue + " Register Data error");
			mSolarData.setOperationSuccessful(false);
		} else {

			Integer[] values = putBytesToInt(countDatas);
			// Same packing as elsewhere: bytes 0x02 0x58 return 600.0, not divided by 100.
			value = multiply256(values[3]) + values[4];
			mSolarData.setOperationSuccessful(true);
		}
		return value;
	}

	/**
	 * Log tag for every MLog call in the class, including messages that are not about command
	 * length.
	 */
	private final static String TAG = "ResolveReaderData Command length error";
	
	
	/**
	 * 获取设备信息数据
	 */
	public SolarControlerData  resolveReg_E101_ReadDeviceInformationData(byte[] countDatas,SolarControlerData mSolarData) {
		// The whole frame is logged as hex before any check, so rejected frames also appear in the
		// log.
		if (countDatas != null) {
			MLog.e(TAG, CRC16M.bytesToHexStr(countDatas, countDatas.length));
		}
		// Past this check the parse starts at index 8, so a frame of exactly eight bytes reaches
		// an out-of-range read. The catch block below handles that case.
		if (countDatas == null || countDatas.length < 8) {
			MLog.e(TAG, "resolve Read deviceInformatin  Register Data error");
			mSolarData.setOperationSuccessful(false);
		} else {
			// 每段数据：类型字节、长度字节、内容
			int companyBein = 7+3;
			// Any index error from a short or malformed block is caught here. In that case the
			// success flag is cleared, but any fields already set keep their new values.
			try {
				// The company block is read only when its tag byte is 0. Otherwise the company
				// field keeps its earlier value, but the offset still moves on by that block's
				// length byte.
				if (countDatas[companyBein - 2] == 0) {
					//取出制造商信息
					byte[] company = CRC16M.subBytes(countDatas, companyBein,countDatas[companyBein - 1]);
					
					// The bytes are decoded with the platform default charset, since no charset is
					// given to the String constructor.
					mSolarData.setCompanyName( new String(company));
				}
				//制造商信息占字节数
				int deviceTypeBegin = companyBein + 2 + countDatas[companyBein - 1];
				
				// Each block's content starts at the previous start plus 2 plus the previous
				// length. With a 5-byte company block at 10, the device-type tag is at 15, its
				// length at 16 and its content from 17.
				if (countDatas[deviceTypeBegin-2] == 1) {
					//取出设备类型
					byte[] deviceType = CRC16M.subBytes(countDatas,deviceTypeBegin, countDatas[deviceTypeBegin-1]);
					mSolarData.setDeviceType(new String(deviceType));
				}
				
				
				// The version block follows the same chaining. It is read only under tag 2, just
				// as the device type needs tag 1.
				int deviceVersionBegin = deviceTypeBegin+2+countDatas[deviceTypeBegin-1];
				
				//取出控制器版本数据
				if (countDatas[deviceVersionBegin-2] == 2) {
					byte[] deviceVersion = CRC16M.subBytes(countDatas,deviceVersionBegin, countDatas[deviceVersionBegin-1]);
					mSolarData.setDeviceVersion(new String(deviceVersion));
				}
				
				
				
				// Success is set whenever no exception occurs, even if none of the three tags
				// matched and no field changed.
				mSolarData.setOperationSuccessful(true);
			} catch (Exception e) {
				MLog.e(TAG, "resolve Read deviceInformatin  Register Data error");
				mSolarData.setOperationSuccessful(false);
			}
			
		
		}
		return mSolarData;
	}
	
	/**
	 * 获取设备序列号信息
	 */
	public SolarControlerData  resolveReg_E102_ReadDeviceSerialData(byte[] countDatas,SolarControlerData mSolarData) {
		// As with the device information read, the raw frame is logged as hex first.
		if (countDatas != null) {
			MLog.e(TAG, CRC16M.bytesToHexStr(countDatas, countDatas.length));
		}
		if (countDatas == null || countDatas.length < 8) {
			MLog.e(TAG, "resolve Read deviceSerial  Register Data error");
			mSolarData.setOperationSuccessful(false);
		} else {
			// The serial block sits where the company block does: tag at index 8, length at 9 and
			// content from 10.
			int serialBegin = 7+3;
			try {
				// Only a tag of 3 counts as a serial block. Any other tag clears the success flag
				// and leaves the stored serial unchanged, which differs from the device
				// information read, where a tag mismatch still ends in success.
				if (countDatas[serialBegin - 2] == 3) {
					//取出序列号
					byte[] serial = CRC16M.subBytes(countDatas, serialBegin,countDatas[serialBegin - 1]);
					mSolarData.setDeviceSerialNumber(new String(serial));
					mSolarData.setOperationSuccessful(true);
				}else {
					mSolarData.setOperationSuccessful(false);
				}
				
			} catch (Exception e) {
				MLog.e(TAG, "resolve Read deviceSerial " );
				mSolarData.setOperationSuccessful(false);
			}
			
		}
		return mSolarData;
	}
	

	/**
	 * Shifts left eight places, the same as multiplying by 256, and widens to double so adding the
	 * low byte yields a Double for the map. 0x12 gives 4608, and a sign-extended -1 gives -256.
	 */
	public double multiply256(int m) {
		return m << 8;
	}

	/**
	 * Masking with 0xff turns each byte into 0 to 255, so 0xC8 becomes 200 rather than -56. Every
	 * resolve method calls this first, and the map.clear here is what resets the shared map per
	 * frame. Callers check for null before calling, since datas.length would fail on null.
	 */
	protected Integer[] putBytesToInt(byte[] datas) {
		map.clear();
		int length = datas.length;
		Integer[] values = new Integer[length];
		for (int i = 0; i < length; i++) {
			values[i] = 0xff & datas[i];
		}
		return values;
	}
	
	/********************************	解析3201状态			*******************************/
	public String parseArrayStatus (SolarControlerData mSolarData) {
		// Checks come in priority order: the bit 15/14 condition of word 0x3201 wins over low
		// array voltage, and normal is the fallback.
		String arrayStatusStr = "";
	    if (parse3201IsMoreVolt(mSolarData.getReg_3201_charging_device_status())) {
	    	arrayStatusStr = mContext.getString(R.string.Real_Status_chaoya);
		}else if (mSolarData.getReg_3100_array_voltage_100()< 10) {
			arrayStatusStr = mContext.getString(R.string.Real_Status_didianya);
		}else {
			arrayStatusStr = mContext.getString(R.string.Real_Status_normal);
		}
	    return arrayStatusStr;
	}
	/**
	 * Maps battery status word 0x3200 to a resource string. Only the low eight bits are inspected,
	 * through three masks.
	 */
	public String parseBatteryStatus (SolarControlerData mSolarData) {
		String batteryStatusStr = "";
		
		int reg_3200_battery_Value = (int) mSolarData.getReg_3200_battery_status();
		
		// The low three bits are tested first. So 0x90, with low bits 0, yields
		// R.string.Real_Status_normal even though 0x10 is set. The 0x80 and 0xF0 tests are reached
		// only when the low three bits are 4 to 7, e.g. 0x84 yields R.string.Real_Status_exception
		// and 0x14 yields R.string.Real_Status_gaowen.
		int currentValueAndSeven = reg_3200_battery_Value & 0x07;
		int currentValueAnd80 = reg_3200_battery_Value & 0x80;
		int currentValueAndF0 = reg_3200_battery_Value &0xf0;
		
		//电池状态
		if (currentValueAndSeven == 0) {
			batteryStatusStr = mContext.getString(R.string.Real_Status_normal);
		}else if (currentValueAndSeven == 0x01) {
			batteryStatusStr = mContext.getString(R.string.Real_Status_chaoya);
		}else if (currentValueAndSeven == 0x02) {
			batteryStatusStr = mContext.getString(R.string.Real_Status_qianya);
		}else if (currentValueAndSeven == 0x03) {
			batteryStatusStr = mContext.getString(R.string.Real_Status_guofang);
		}else if (currentValueAnd80 == 0x80) {
			batteryStatusStr = mContext.getString(R.string.Real_Status_exception);
		}else if (currentValueAndF0 == 0x10) {
			batteryStatusStr = mContext.getString(R.string.Real_Status_gaowen);
		}else if (currentValueAndF0 == 0x20) {
			batteryStatusStr = mContext.getString(R.string.Real_Status_diwen);
		}else {
			batteryStatusStr = mContext.getString(R.string.Real_Status_normal);
		}
		return batteryStatusStr;
	}
	//负载状态
	public String parseLoadStatus (SolarControlerData mSolarData) {
		
		// A current of exactly 0 in the stored 0x310D field wins over every status bit of word
		// 0x3202.
		String loadStatusStr = "";
		int reg_3202LoadStatusValue = (int) mSolarData.getReg_3202_recharging_device_status();
		
		// With nonzero current, bits 1 and 0 both clear give normal before 0x20 or 0x10 are looked
		// at. So 0x20 alone yields normal, 0x21 yields R.string.Real_Status_guozai, and 0x11
		// yields R.string.Real_Status_duanlu.
		int currentValueAnd3 = reg_3202LoadStatusValue &0x03;
		int currentValueAnd20 = reg_3202LoadStatusValue &0x20;
		int currentValueAnd10 = reg_3202LoadStatusValue &0x10;
		//先判断电流是否为0
		if (mSolarData.getReg_310d_discharge_device_input_current_100() == 0) {
			loadStatusStr = mContext.getString(R.string.Real_Status_close);
		}else {
			//判断其他状态情况
			if (currentValueAnd3 == 0x00) {
				loadStatusStr = mContext.getString(R.string.Real_Status_normal);
			}else if (currentValueAnd20 == 0x20) {
				loadStatusStr = mContext.getString(R.string.Real_Status_guozai);
			}else if (currentValueAnd10 == 0x10) {
				loadStatusStr = mContext.getString(R.string.Real_Status_duanlu);
			}else {
				loadStatusStr = mContext.getString(R.string.Real_Status_normal);
			}
		}
		
		return loadStatusStr;
	}
	//充电状态
	public String parseChargeStatus (SolarControlerData mSolarData) {

		// Only bits 3 and 2 of word 0x3201 decide the result; every other bit is ignored.
		String chargeStatusStr = "";
		
		int chargeStatusValue = (int) mSolarData.getReg_3201_charging_device_status();
		
		// Shifting right two and masking with 0x03 isolates bits 3 and 2. 0x0008 gives 2 and
		// selects R.string.Real_Status_tisheng, and 0x000C gives 3 and selects
		// R.string.Real_Status_junheng. The final else cannot be reached, since the mask allows
		// only 0 to 3.
		byte currentValueAnd3 = (byte)((chargeStatusValue >> 2) & 0x03) ;
		if (currentValueAnd3 == 0x00) {
			chargeStatusStr = mContext.getString(R.string.no_charge);
		}else if (currentValueAnd3 == 0x01) {
			chargeStatusStr = mContext.getString(R.string.Real_Status_fuchong);
		}else if (currentValueAnd3 == 0x02) {
			chargeStatusStr = mContext.getString(R.string.Real_Status_tisheng);
		}else if (currentValueAnd3 == 0x03) {
			chargeStatusStr = mContext.getString(R.string.Real_Status_junheng);
		}else{
			chargeStatusStr = mContext.getString(R.string.no_charge);
		}
		
		return chargeStatusStr;
	
	}
	
	//解析3201是否大于额定电压
	public boolean parse3201IsMoreVolt(double reg3201Value) {

		// True only when bits 15 and 14 read as binary 10.
		boolean isMore = false;
		// For a 16-bit word the shift leaves bits 15 and 14: 0x8000 (32768) gives 2 and returns
		// true, while 0xC000 gives 3 and 0x4000 gives 1, both returning false.
		int reg3201Bit15Bit14 = (byte) ((int) reg3201Value >> 14);
		if (reg3201Bit15Bit14  == 0x02) {
			isMore = true;
		}
		return isMore;
	}
	
	/********************************	解析9000电池型号数据		*******************************/
	public String parse9000BatteryType(int batteryStausInt,String batteryType[]) {
		// Codes 0 to 3 select array entries 0, 1, 3 and 4 in that order, so entry 2 is never
		// returned. Any other code returns the empty string.
		String currentStatusStr = "";
		if (batteryStausInt == 0) {
			currentStatusStr = batteryType[0];
		}else if (batteryStausInt == 1) {
			currentStatusStr = batteryType[1];
		}else if (batteryStausInt == 2) {
			currentStatusStr = batteryType[3];
		}else if (batteryStausInt == 3) {
			currentStatusStr = batteryType[4];
		} 
		return currentStatusStr;
	}
	
	/********************************	解析9067系统额定电压数据	*******************************/
	public String parse9067SystemRatedVolt(int systemRatedType,String[] ratedSystemVoltTypeArray) {
		// Codes up to 9 index the array directly. Larger codes log an error and return the empty
		// string.
		String currentStatusStr = "";
		if (systemRatedType > 9) {
			MLog.e(TAG, "parse9067SystemRatedVolt error");
		}else {
			currentStatusStr = ratedSystemVoltTypeArray[systemRatedType];
		}
		return currentStatusStr;
	}
	
	/************************************	9070 控制模式	********************************/
	public String parse9070_ChargeMode(int mode,String[] chargeModeArray) {
		// The mode is used directly as the index, with no range check here.
		return chargeModeArray[mode];
	}
	
	
	//拆分为低字节和高字节
	public static int [] parseIntergerToIntArray(int timeInt) {
		
		// Returns the low byte first and the high byte second: 0x0A1E (2590) gives [30, 10]. Bits
		// above 16 are dropped by the 0xff masks.
		int [] timeArray = new int[2];
		timeArray[0] = timeInt & 0xff;
		timeArray[1] = (timeInt >> 8) & 0xff;
		return timeArray;
	}
	/**
	 * Truncates toward zero before splitting, so 2590.9 is split as 2590.
	 */
	public static int [] parseIntergerToIntArray(double timeInt) {
		return parseIntergerToIntArray((int)timeInt);
	}
	
	//计算功率，两个寄存器是一块使用的
	public double parseTwo16DoubleTo32Double(double reg_3102,double reg_3103) {
		// Joins a low and a high 16-bit word into one number: low 100 and high 2 give 100 + 131072
		// = 131172. The arguments are used exactly as passed, scaled or not.
		return reg_3102 + 256*256*reg_3103;
	}
	
	
	//计算实际耗电、发电量 两个寄存器都是使用的
	public int parseTwoDoubleToDouble(double reg_Small,double reg_Big) {
		// Truncates both values to int, then joins them as small + 256*big; 10.7 and 3.2 give 10 +
		// 768 = 778.
		return parseTwoDoubleToDouble((int)reg_Small, (int)reg_Big);
	}
	
	/**
	 * The high value is weighted by 256, not 65536, so it suits byte-sized parts; small 30 and big
	 * 10 give 2590.
	 */
	public int parseTwoDoubleToDouble(int reg_Small,int reg_Big) {
		return reg_Small + 256*reg_Big;
	}
	
	/********************************	添加新状态			*******************************/
	protected String getStatusStr(String batteryState,
			String currentStatusStr) {
		// A separator is added only when the existing text is longer than one character: "" plus
		// "A" gives "A", "AB" plus "C" gives "AB,C", and "A" plus "B" gives "AB".
		if (currentStatusStr.length()> 1) {
			currentStatusStr = currentStatusStr+seperateStr;
		}
		currentStatusStr += batteryState;
		return currentStatusStr;
	}
	

	/**
	 * Judges whether the reply to a write command matches it. Returns false for short or null
	 * arrays, for a reply carrying the flagged function code, and for any difference in the first
	 * five bytes.
	 */
	public boolean  resolveSetOneRegisterData(byte[] orderValue, byte[] countDatas) {
		boolean success = false;
		// Both arrays need at least eight bytes, though only indexes 0 to 4 are compared
		// afterwards.
		if (countDatas == null || countDatas.length < 8 ||orderValue == null || orderValue.length < 8 ) {
			MLog.e(TAG, "readBytes == null = "+(countDatas == null));
			MLog.e(TAG, "writeCommand == null = "+(orderValue == null));
			
			MLog.e(TAG, "resolve_set_One_Register_Data error");
		} else {

			// For a command code below 0x80, adding 128 gives the same code with its top bit set:
			// 0x06 becomes 134, which is 0x86.
			int errorFunctionCode = orderValue[1] + 128;
			int replyFunctionCode = countDatas[1] & 0xff;
			MLog.e(TAG, "founctionCodeError = " + errorFunctionCode + "  functionCode = "+ replyFunctionCode);
			// A reply whose function byte equals that flagged code skips the comparison and
			// returns false.
			if (errorFunctionCode != replyFunctionCode) {
				//判断解析的是否一致
				for (int i = 0; i < 5; i++) {
					if (countDatas[i] != orderValue[i]) {
						return success;
					}
				}
				// Reached only when bytes 0 to 4 of the reply equal those of the command, for
				// example 01 06 90 00 00 in both; any difference there has already returned false.
				success = true; 
			}
		}
		return success;
	}
	

}
