/*
 * Holds one solar charge controller's full set of values in memory: a few device identity strings,
 * several app-side flags, and one double per controller register, each named with its register
 * address. Callers fill the object through setters and read it back through getters, and the class
 * does no unit conversion, so every value stays exactly as the caller stored it. The one setter
 * with extra logic is setDeviceType, which also recomputes isLedDevice from the type text, so
 * those two fields are coupled and the order of calls matters. toString writes a line-per-field
 * text dump, and Cloneable plus Serializable let a whole snapshot, including saveTime and
 * fileSaveName, be copied or written out as one unit.
 */
package com.zalroro.PhoneControlerIR.entity;

import java.io.Serializable;

/**
 * @ClassName: SolarControlerData
 * @Description: 控制器全部数据,调用时传时使用
 */

public class SolarControlerData implements Cloneable, Serializable {

	/**
	 * Fixed at 1 so Java serialization treats stored instances as compatible across builds. Adding
	 * a field keeps old streams readable, and the new field comes back at its Java default.
	 * Removing a field or changing its type can make previously written objects fail to read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Starts true and is the only field another setter writes: setDeviceType overwrites it
	 * whenever the type string is longer than three characters. A value given earlier through
	 * setLedDevice can therefore be replaced by a later setDeviceType call.
	 */
	private boolean isLedDevice = true;

	/**
	 * Defaults to false. Nothing in this class reads it apart from its accessors and toString, so
	 * its meaning comes entirely from the callers that set it.
	 */
	private boolean isLoadTime2Checked = false;

	/**
	 * Held as a long with no unit or range enforced. It opens the toString dump and is copied by
	 * clone and by serialization like the other fields.
	 */
	private long saveTime;

	/**
	 * Defaults to null, so toString prints the word null after its label until a name is set. No
	 * check is made on its content or length.
	 */
	private String fileSaveName;
	/**
	 * Defaults to false and is copied by clone, but toString does not print it, so a dump cannot
	 * show whether an operation succeeded.
	 */
	private boolean isOperationSuccessful;

	/**
	 * Starts as an empty string rather than null, so readers can call String methods on it safely
	 * until a caller passes null to setCompanyName, which stores it as given.
	 */
	private String companyName = "";
	/**
	 * Kept as text with a default of "0". The setter stores whatever it receives, so digit-only
	 * content is not enforced, and a numeric use needs parsing by the caller.
	 */
	private String deviceSerialNumber = "0";
	/**
	 * Starts empty and is written only through setDeviceType, which also derives isLedDevice from
	 * it. The empty default never goes through that derivation, so a fresh object reports
	 * isLedDevice as true until a type is set.
	 */
	private String deviceType = "";
	/**
	 * Free-form version text with an empty default. Nothing in this class parses or compares it.
	 */
	private String deviceVersion = "";
	/**
	 * Empty by default and stored as given by setSppProductType. It is not included in the
	 * toString dump.
	 */
	private String sppProductType = "";

	/**
	 * Starts true. It is read and written only through its accessors near the end of the class and
	 * plays no part in toString or setDeviceType.
	 */
	private boolean isControlerBatteryDefault = true;
	/**
	 * A second default-state flag. It also starts true and is independent of
	 * isControlerBatteryDefault, and toString prints neither of them.
	 */
	private boolean isLoadDefault = true;

	/**
	 * A double defaulting to 0.0 and, unlike its neighbours, capitalised. Its setter therefore
	 * assigns it without "this.", because the lowercase parameter name cannot shadow it.
	 */
	private double SppParameterNum;

	/**
	 * 0x3000	充电设备额定输入电压	100	V
	 */
	private double reg_3000_charge_device_input_voltage_100;
	/**
	 * 0x3001	充电设备额定输入电流	100	A
	 */
	private double reg_3001_charge_device_input_voltage_100;
	/**
	 * 0x3002	充电设备额定输入功率L	100	W
	 */
	private double reg_3002_charge_device_input_voltage_100_l;
	/**
	 * 0x3003	充电设备额定输入功率H	100	W
	 */
	private double reg_3003_charge_device_input_voltage_100_h;
	/**
	 * 0x3004	充电设备额定输出电压	100	V
	 */
	private double reg_3004_charge_device_input_voltage_100;
	/**
	 * 0x3005	充电设备额定输出电流 	100	A
	 */
	private double reg_3005_charge_device_input_voltage_100;
	/**
	 * 0x3006	充电设备额定输出功率L	100	W
	 */
	private double reg_3006_charge_device_input_voltage_100_l;
	/**
	 * 0x3007	充电设备额定输出功率H	100	W
	 */
	private double reg_3007_charge_device_input_voltage_100_h;
	/**
	 * 0x3008	充电设备额定电流	100	A
	 */
	private double reg_3008_charge_device_input_voltage;

	/**
	 * 0x3100	太阳能输入电压	100	V
	 */
	private double reg_3100_array_voltage_100;
	/**
	 * 0x3101	太阳能输入电流	100	A
	 */
	private double reg_3101_array_current_100;
	/**
	 * 0x3102	太阳能输入功率L	100	W
	 */
	private double reg_3102_array_power_100_low;
	/**
	 * 0x3103	太阳能输入功率H	100	W
	 */
	private double reg_3103_array_power_100_high;
	/**
	 * 0x3104	控制器蓄电池电压	100	V
	 */
	private double reg_3104_battery_voltage_100;
	/**
	 * 0x3105	充电电流	100	A
	 */
	private double reg_3105_battery_current_100;
	/**
	 * 0x3106	充电功率L	100	W
	 */
	private double reg_3106_battery_power_100_low;
	/**
	 * 0x3107	充电功率H	100	W
	 */
	private double reg_3107_battery_power_100_high;

	/**
	 * 0x300e	放电设备额定输入电压	100	V
	 */
	private double reg_300e_discharge_device_input_voltage_100;

	/**
	 * 0x310c	蓄电池输出电压	100	V
	 */
	private double reg_310c_discharge_device_input_voltage_100;

	/**
	 * 0x310d	放电电流	100	A
	 */
	private double reg_310d_discharge_device_input_current_100;

	/**
	 * 0x310e	非隔离放电功率L	100	W
	 */
	private double reg_310e_discharge_device_load_power_100_low;

	/**
	 * 0x310f	非隔离放电功率H	100	W
	 */
	private double reg_310f_discharge_device_load_power_100_high;

	/**
	 * 0x3110	蓄电池温度	100	℃
	 */
	private double reg_3110_battery_temperature_100;

	/**
	 * 0x3111	设备内部温度	100	℃
	 */
	private double reg_3111_device_enclouse_temperature_100;

	/**
	 * 0x311a	电池SOC	-	%
	 */
	private double reg_311a_battery_remain_percent;

	/**
	 * 0x311b	远端电池温度	100	℃
	 */
	private double reg_311b_battery_long_distance_temperature_100;

	/**
	 * 0x311d	蓄电池实时电压	100	V
	 */
	private double reg_311d_battery_voltage_rank_100;

	/**
	 * 0x3200	电池的状态	-
	 */
	private double reg_3200_battery_status;

	/**
	 * 0x3201	充放电设备状态	-
	 */
	private double reg_3201_charging_device_status;

	/**
	 * 0x3202	再转换装置状态 -
	 */
	private double reg_3202_recharging_device_status;

	/**
	 * 0x3300	当天太阳能输入端最高电压	100	V
	 */
	private double reg_3300_day_input_max_voltage_100;
	/**
	 * 0x3301	当天太阳能输入端的最低电压	100	V
	 */
	private double reg_3301_day_input_min_voltage_100;
	/**
	 * 0x3302	当天蓄电池的最高电压	100	V
	 */
	private double reg_3302_day_battery_max_voltage_100;
	/**
	 * 0x3303	当天蓄电池的最低电压	100	V
	 */
	private double reg_3303_day_battery_min_voltage_100;
	/**
	 * 0x3304	当天的耗电量 L	100	kwh
	 */
	private double reg_3304_day_consumption_electric_quantity_100_l;
	/**
	 * 0x3305	当天的耗电量 H	100	kwh
	 */
	private double reg_3305_day_consumption_electric_quantity_100_h;
	/**
	 * 0x3306	当月的耗电量 L	100	kwh
	 */
	private double reg_3306_month_consumption_electric_quantity_100_l;
	/**
	 * 0x3307	当月的耗电量 H	100	kwh
	 */
	private double reg_3307_month_consumption_electric_quantity_100_h;
	/**
	 * 0x3308	当年的耗电量 L	100	kwh
	 */
	private double reg_3308_year_consumption_electric_quantity_100_l;
	/**
	 * 0x3309	当年的耗电量 H	100	kwh
	 */
	private double reg_3309_year_consumption_electric_quantity_100_h;
	/**
	 * 0x330a	总耗电量 L	100	kwh
	 */
	private double reg_330a_total_consumption_electric_quantity_100_l;
	/**
	 * 0x330b	总耗电量 H	100	kwh
	 */
	private double reg_330b_total_consumption_electric_quantity_100_h;
	/**
	 * 0x330c	当天发电量 L	100	kwh
	 */
	private double reg_330c_day_charged_electric_quantity_100_l;
	/**
	 * 0x330d	当天发电量 H	100	kwh
	 */
	private double reg_330d_day_charged_electric_quantity_100_h;
	/**
	 * 0x330e	当月发电量 L	100	kwh
	 */
	private double reg_330e_month_charged_electric_quantity_100_l;
	/**
	 * 0x330f	当月发电量 H	100	kwh
	 */
	private double reg_330f_month_charged_electric_quantity_100_h;
	/**
	 * 0x3310	当年发电量 L	100	kwh
	 */
	private double reg_3310_year_charged_electric_quantity_100_l;
	/**
	 * 0x3311	当年发电量 H	100	kwh
	 */
	private double reg_3311_year_charged_electric_quantity_100_h;
	/**
	 * 0x3312	总发电量 L	100	kwh
	 */
	private double reg_3312_total_charged_electric_quantity_100_l;
	/**
	 * 0x3313	总发电量 H	100	kwh
	 */
	private double reg_3313_total_charged_electric_quantity_100_h;

	/**
	 * 0x9000 电池类型
	 */
	private double reg_9000_battery_type;
	/**
	 *
	 * 0x9001 电池容量
	 */
	private double reg_9001_battery_capacity;

	/**
	 * 0x9002
	 * 温度补偿系数
	 */
	private double reg_9002_temperature_compensation_algorithm_100;
	/**
	 * 0x9003
	 * 过电压断开电压
	 */
	private double reg_9003_over_voltage_off_voltage_100;
	/**
	 * 0x9004
	 * 充电限制电压
	 */
	private double reg_9004_charge_limit_voltage_100;

	/**
	 * 0x9005
	 * 过电压断开恢复电压
	 */
	private double reg_9005_over_voltage_off_recover_voltage_100;
	/**
	 * 0x9006
	 * 均衡充电电压
	 */
	private double reg_9006_balance_voltage_100;
	/**
	 * 0x9007
	 * 升提示电压
	 */
	private double reg_9007_promote_voltage_100;
	/**
	 * 0x9008
	 * 浮充电充电电压
	 */
	private double reg_9008_floating_charge_voltage_100;
	/**
	 * 0x9009
	 * 升提销电压
	 */
	private double reg_9009_promote_rover_voltage_100;
	/**
	 * 0x900a
	 * 欠电压断开恢复电压
	 */
	private double reg_900a_low_voltage_off_recover_voltage_100;
	/**
	 * 0x900b
	 * 欠电压报警恢复值
	 */
	private double reg_900b_under_voltage_alarm_voltage_recover_100;

	/**
	 * 0x900c
	 * 欠电压报警值
	 */
	private double reg_900c_under_voltage_alarm_voltage_100;

	/**
	 * 0x900d
	 * 欠电压断开电压
	 */
	private double reg_900d_low_voltage_off_voltage_100;

	/**
	 * 0x900e
	 * 蓄电池控制再充电限制电压
	 */
	private double reg_900e_recharge_limit_voltage_100;

	/**
	 * 0x9010
	 * 低温充电限制
	 */
	private double reg_9010_lower_temperature_charging_limit_100;
	/**
	 * 0x9011
	 * 低温放电限制
	 */
	private double reg_9011_lower_temperature_discharging_limit_100;
	/**
	 * 0x9013
	 * 秒-分
	 */
	private double reg_9013_real_time_clock_second_minute;
	/**
	 * 0x9014
	 * 时-日
	 */
	private double reg_9014_real_time_clock_hour_day;
	/**
	 * 0x9015
	 * 月-年
	 */
	private double reg_9015_real_time_clock_month_year;
	/**
	 * 0x9016
	 * 均衡周期
	 */
	private double reg_9016_balance_charge_period;

	/**
	 * 0x9017
	 * 电池最高温度报警值
	 */
	private double reg_9017_battery_temperature_alarm_upper_limit_value_100;
	/**
	 * 0x9018
	 * 电池低温报警
	 */
	private double reg_9018_battery_temperature_alarm_low_limit_value_100;

	/**
	 * 0x9019
	 * 设备内部最高温度上限
	 */
	private double reg_9019_device_inner_temperature_uper_limit_100;

	/**
	 * 0x901a
	 * 设备内部最高温度上限恢复
	 */
	private double reg_901a_device_inner_temperature_uper_limit_recover_100;

	/**
	 * 0x901b
	 * 功率器件最高温度上限
	 */
	private double reg_901b_power_device_temperature_uper_limit_100;

	/**
	 * 0x901c
	 * 功率器件最高温度上限恢复
	 */
	private double reg_901c_power_device_temperature_uper_limit_recover_100;

	/**
	 * 0x901d
	 * 线路阻抗
	 */
	private double reg_901d_line_circuit_impedance_100;

	/**
	 * 0x901e
	 * 光控夜间门限电压
	 */
	private double reg_901e_optical_night_threshold_voltage_100;

	/**
	 * 0x901f
	 * 光控开闭时间
	 */
	private double reg_901f_optical_open_ensure_time;

	/**
	 * 0x9020
	 * 光控白天门限电压
	 */
	private double reg_9020_optical_day_threshold_voltage_100;

	/**
	 * 0x9021
	 * 光控信号白天模式
	 */
	private double reg_9021_optical_signal_day_time_mode_100;

	/**
	 * 0x903d
	 * 负载输出控制方式
	 */
	private double reg_903d_load_output_control_mode;

	/**
	 * 0x903e
	 * 路灯工作时长一
	 */
	private double reg_903e_work_duration_one;
	/**
	 * 0x903f
	 * 路灯工作时长二
	 */
	private double reg_903f_work_duration_two;
	/**
	 * 0x9040
	 * 路灯工作时长三
	 */
	private double reg_9040_work_duration_three;
	/**
	 * 0x9041
	 * 路灯工作时长四
	 */
	private double reg_9041_work_duration_four;
	/**
	 * 0x9042
	 * 时间1开灯时间 秒
	 */
	private double reg_9042_time_one_open_second;

	/**
	 * 0x9043
	 * 时间1开灯时间 分
	 */
	private double reg_9043_time_one_open_minute;

	/**
	 * 0x9044
	 * 时间1开灯时间 时
	 */
	private double reg_9044_time_one_open_hour;

	/**
	 * 0x9045
	 * 时间1关灯时间 秒
	 */
	private double reg_9045_time_one_close_second;

	/**
	 * 0x9046
	 * 时间1关灯时间 分
	 */
	private double reg_9046_time_one_close_minute;

	/**
	 * 0x9047
	 * 时间1关灯时间 时
	 */
	private double reg_9047_time_one_close_hour;

	/**
	 * 0x9048
	 * 时间2开灯时间 秒
	 */
	private double reg_9048_time_two_open_second;

	/**
	 * 0x9049
	 * 时间2开灯时间 分
	 */
	private double reg_9049_time_two_open_minute;

	/**
	 * 0x904a
	 * 时间2开灯时间 时
	 */
	private double reg_904a_time_two_open_hour;

	/**
	 * 0x904b
	 * 时间2关灯时间 秒
	 */
	private double reg_904b_time_two_close_second;

	/**
	 * 0x904c
	 * 时间2关灯时间 分
	 */
	private double reg_904c_time_two_close_minute;

	/**
	 * 0x904d
	 * 时间2关灯时间 时
	 */
	private double reg_904d_time_two_close_hour;

	/**
	 * 0x904e
	 * 时间3开灯时间 秒
	 */
	private double reg_904e_time_three_open_second;

	/**
	 * 0x904f
	 * 时间3开灯时间 分
	 */
	private double reg_904f_time_three_open_minute;

	/**
	 * 0x9050
	 * 时间3开灯时间 时
	 */
	private double reg_9050_time_three_open_hour;

	/**
	 * 0x9051
	 * 时间3关灯时间 秒
	 */
	private double reg_9051_time_three_close_second;

	/**
	 * 0x9052
	 * 时间3关灯时间 分
	 */
	private double reg_9052_time_three_close_minute;

	/**
	 * 0x9053
	 * 时间3关灯时间 时
	 */
	private double reg_9053_time_three_close_hour;

	/**
	 * 0x9054
	 * 时间4开灯时间 秒
	 */
	private double reg_9054_time_four_open_second;

	/**
	 * 0x9055
	 * 时间4开灯时间 分
	 */
	private double reg_9055_time_four_open_minute;

	/**
	 * 0x9056
	 * 时间4开灯时间 时
	 */
	private double reg_9056_time_four_open_hour;

	/**
	 * 0x9057
	 * 时间4关灯时间 秒
	 */
	private double reg_9057_time_four_close_second;

	/**
	 * 0x9058
	 * 时间4关灯时间 分
	 */
	private double reg_9058_time_four_close_minute;

	/**
	 * 0x9059
	 * 时间4关灯时间 时
	 */
	private double reg_9059_time_four_close_hour;

	/**
	 * 0x905a
	 * 功率1
	 */
	private double reg_905a_output_power_1_percent_100;
	/**
	 * 0x905b
	 * 功率2
	 */
	private double reg_905b_output_power_2_percent_100;
	/**
	 * 0x905c
	 * 功率3
	 */
	private double reg_905c_output_power_3_percent_100;
	/**
	 * 0x905d
	 * 功率4
	 */
	private double reg_905d_output_power_4_percent_100;

	/**
	 * 0x9063
	 * 液晶背光延时时间
	 */
	private double reg_9063_liquid_display_time_long_100;

	/**
	 * 0x9065
	 * 夜晚时长
	 */
	private double reg_9065_night_time_long;
	/**
	 * 0x9066
	 * 电源类型
	 */
	private double reg_9066_power_supply_device;

	/**
	 * 0x9067
	 * 系统额定电压控制码
	 */
	private double reg_9067_system_nominal_voltage_control_code;

	/**
	 * 0x9068
	 * 运行数据写EPPROM间隔延时	min
	 */
	private double reg_9068_run_time_write_data_interval_time;

	/**
	 * 0x9069
	 * 定时控制量
	 */
	private double reg_9069_timed_control_qutum;
	/**
	 * 0x906a
	 * 手动控制量
	 */
	private double reg_906a_manual_operation_control_switch;
	/**
	 * 0x906b
	 * 均衡保持时间
	 */
	private double reg_906b_balance_hold_time;
	/**
	 * 0x906c
	 * 升提升保持时间
	 */
	private double reg_906c_promot_hold_time;
	/**
	 * 0x906d
	 * 回充深度百分
	 */
	private double reg_906d_recharge_deep_percent;
	/**
	 * 0x906e
	 * 过放深度百分
	 */
	private double reg_906e_charge_deep_percent;

	/**
	 * 0x9070 电池充放电管理模式
	 */
	private double reg_9070_battery_charge_recharge_manage_mode;

	/**
	 * 0x9072
	 */
	private double reg_9072;

	/**
	 * 0x9073
	 */
	private double reg_9073_100;
	/**
	 * 0x9078
	 */
	private double reg_9078;

	/**
	 * 0x9079 手动控制百分比
	 */
	private double reg_9079_manual_operation_percent;

	/**
	 * 0x907a
	 */
	private double reg_907a;
	/**
	 * 0x907b
	 */
	private double reg_907b;

	/**
	 * 0x907c
	 */
	private double reg_907c;

	/**
	 * 0x907d
	 */
	private double reg_907d_100;
	/**
	 * 0x907e
	 */
	private double reg_907e_100;

	/**
	 * 0x907f
	 */
	private double reg_907f_100;

	/**
	 * 0x9080
	 * led灯输出电流1
	 */
	private double reg_9080led_current_1_percent_100;
	/**
	 * 0x9081
	 * led灯输出电流2
	 */
	private double reg_9081_led_current_2_percent_100;
	/**
	 * 0x9082
	 * 路灯工作时长五
	 */
	private double reg_9082_work_duration_five;
	/**
	 * 0x9083
	 * 路灯工作时长六
	 */
	private double reg_9083_work_duration_six;
	/**
	 * 0x9084
	 * 功率5
	 */
	private double reg_9084_output_power_5_percent_100;
	/**
	 * 0x9085
	 * 功率6
	 */
	private double reg_9085_output_power_6_percent_100;

	/**
	 * 0x9086
	 */
	private double reg_9086;

	/**
	 * 0x9087
	 */
	private double reg_9087;

	/**
	 * 0x9088
	 */
	private double reg_9088;

	/**
	 * 0x9089
	 */
	private double reg_9089_100;

	/**
	 * 0x908a
	 */
	private double reg_908a_100;
	/**
	 * 0x908b
	 */
	private double reg_908b_100;

	/**
	 * 0x9110 时间5开灯时间 秒
	 */
	private double reg_9110_time_five_open_second;

	/**
	 * 0x9111 时间5开灯时间 分
	 */
	private double reg_9111_time_five_open_minute;

	/**
	 * 0x9112 时间5开灯时间 时
	 */
	private double reg_9112_time_five_open_hour;

	/**
	 * 0x9113 时间5关灯时间 秒
	 */
	private double reg_9113_time_five_close_second;

	/**
	 * 0x9114 时间5关灯时间 分
	 */
	private double reg_9114_time_five_close_minute;

	/**
	 * 0x9115 时间5关灯时间 时
	 */
	private double reg_9115_time_five_close_hour;

	/**
	 * 0x9116 时间6开灯时间 秒
	 */
	private double reg_9116_time_six_open_second;

	/**
	 * 0x9117 时间6开灯时间 分
	 */
	private double reg_9117_time_six_open_minute;

	/**
	 * 0x9118 时间6开灯时间 时
	 */
	private double reg_9118_time_six_open_hour;

	/**
	 * 0x9119 时间6关灯时间 秒
	 */
	private double reg_9119_time_six_close_second;

	/**
	 * 0x911a 时间6关灯时间 分
	 */
	private double reg_911a_time_six_close_minute;

	/**
	 * 0x911b 时间6关灯时间 时
	 */
	private double reg_911b_time_six_close_hour;

	/**
	 * 0x911c
	 * led灯输出电流3
	 */
	private double reg_911c_led_current_3_percent_100;
	/**
	 * 0x911d
	 * led灯输出电流4
	 */
	private double reg_911d_led_current_4_percent_100;
	/**
	 * 0x911e
	 * led灯输出电流5
	 */
	private double reg_911e_led_current_5_percent_100;
	/**
	 * 0x911f
	 * led灯输出电流6
	 */
	private double reg_911f_led_current_6_percent_100;

	/**
	 * 0x9107
	 */
	private double reg_9107;

	/**
	 * 0x0002
	 * 输出手动操作开关机状态
	 */
	private double reg_2_output_manual_operation_switch;

	/**
	 * 0x0003
	 * 负载缺省状态
	 */
	private double reg_3_default_output_switch_status;

	/**
	 * 0x0005
	 * 进入测试状态
	 */
	private double reg_5_enter_test_status;

	/**
	 * 0x0006
	 * 负载测试
	 */
	private double reg_6_device_switch_test;

	/**
	 * 0x2000 设备 温度 状态
	 */
	private double reg_2000_device_tempertature_status;

	/**
	 * 0x200c 昼夜交替状态
	 */
	private double reg_200c_day_night;

	
	/**
	 * The 0x3202 accessors come before all the others and return the stored double unchanged. As
	 * with every register field, the result is whatever the last setter call stored, or 0.0 on a
	 * fresh object.
	 */
	public double getReg_3202_recharging_device_status() {
		return reg_3202_recharging_device_status;
	}

	/**
	 * Stores the status code unchanged. No range or code check is applied, so an unexpected code
	 * reaches every reader of this object as it is.
	 */
	public void setReg_3202_recharging_device_status(
			double reg_3202_recharging_device_status) {
		this.reg_3202_recharging_device_status = reg_3202_recharging_device_status;
	}

	/**
	 * Boolean getter in bean style: the "is" prefix together with setLoadTime2Checked lets bean
	 * tooling expose loadTime2Checked as a property.
	 */
	public boolean isLoadTime2Checked() {
		return isLoadTime2Checked;
	}

	/**
	 * Overwrites the flag. No other field changes with it.
	 */
	public void setLoadTime2Checked(boolean isLoadTime2Checked) {
		this.isLoadTime2Checked = isLoadTime2Checked;
	}

	/**
	 * Returns the stored flag. It was either set directly or derived by setDeviceType from the
	 * type text, whichever of the two ran last.
	 */
	public boolean isLedDevice() {
		return isLedDevice;
	}

	/**
	 * A value set here after setDeviceType is kept. A value set before it can be replaced by a
	 * later setDeviceType whose argument is longer than three characters, so callers that want to
	 * force the flag must make this call second.
	 */
	public void setLedDevice(boolean isLedDevice) {
		this.isLedDevice = isLedDevice;
	}

	/**
	 * Returns the raw long, 0 on a fresh object, since the field has no initialiser.
	 */
	public long getSaveTime() {
		return saveTime;
	}

	/**
	 * No unit, range or sign check is made, so negative or zero times are kept as given.
	 */
	public void setSaveTime(long saveTime) {
		this.saveTime = saveTime;
	}

	/**
	 * Returns null until a name is stored. Callers building file paths from it must handle that
	 * case themselves.
	 */
	public String getFileSaveName() {
		return fileSaveName;
	}

	/**
	 * Accepts null and empty names alike. toString prints either one as it stands after the label.
	 */
	public void setFileSaveName(String fileSaveName) {
		this.fileSaveName = fileSaveName;
	}

	/**
	 * Reports the last value given to setOperationSuccessful, or false if it was never called.
	 */
	public boolean isOperationSuccessful() {
		return isOperationSuccessful;
	}

	public void setOperationSuccessful(boolean isOperationSuccessful) {
		this.isOperationSuccessful = isOperationSuccessful;
	}

	/**
	 * Returns the empty default until the field is set. Once a caller stores null, readers must
	 * handle null themselves.
	 */
	public String getCompanyName() {
		return companyName;
	}

	/**
	 * Stored by reference. Strings are immutable, so a later change elsewhere cannot alter the
	 * value held here.
	 */
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * Returned as text, so a caller that needs the serial as a number must parse it and handle
	 * non-numeric content itself.
	 */
	public String getDeviceSerialNumber() {
		return deviceSerialNumber;
	}

	/**
	 * No format check: empty, null or non-digit serials are all stored unchanged.
	 */
	public void setDeviceSerialNumber(String deviceSerialNumber) {
		this.deviceSerialNumber = deviceSerialNumber;
	}

	/**
	 * Returns the string exactly as it was passed to setDeviceType, including the first three
	 * characters that the isLedDevice derivation ignores.
	 */
	public String getDeviceType() {
		return deviceType;
	}

	/**
	 * Sets the type and, as a side effect, recomputes isLedDevice from it. For example, "ABCL20"
	 * gives the substring "L20", which contains "L", so the flag becomes true. "ABC220" gives
	 * "220", which matches none of the four markers, so the flag becomes false.
	 */
	public void setDeviceType(String deviceType) {
		// Null and strings of three characters or fewer skip the derivation, leaving isLedDevice
		// at whatever it held before. The null test comes first, so length() is never called on
		// null.
		if (deviceType != null && deviceType.length() > 3) {
			// Drops the first three characters, so a marker there is ignored. "LABC", for example,
			// yields "C" and sets the flag to false, and for a four-character input only the last
			// character is examined.
			String checkStrisContainL = deviceType.substring(3,
					deviceType.length());

			// String.contains is case-sensitive, which is why both cases are listed. Any text
			// holding "l" or "L" already matches. "dpr" and "DPR" match only in those exact cases,
			// so "Dpr" counts only if an l appears somewhere else in the tail.
			isLedDevice = checkStrisContainL.contains("l")
					|| checkStrisContainL.contains("L")
					|| checkStrisContainL.contains("dpr")
					|| checkStrisContainL.contains("DPR");
		}

		// The field is assigned after the derivation, but the derivation reads the parameter, so
		// swapping the two steps would not change the result. A null argument is stored as null
		// here.
		this.deviceType = deviceType;
	}

	/**
	 * Returns the empty default until setDeviceVersion is called.
	 */
	public String getDeviceVersion() {
		return deviceVersion;
	}

	/**
	 * Stored without trimming, parsing or a null check.
	 */
	public void setDeviceVersion(String deviceVersion) {
		this.deviceVersion = deviceVersion;
	}

	/**
	 * Registers 0x3000 to 0x3008 share one pattern: each getter returns the raw double and each
	 * setter overwrites it. The field comments list 100 beside the unit, but nothing in this class
	 * multiplies or divides, so any scaling between device counts and these numbers belongs to the
	 * caller.
	 */
	public double getReg_3000_charge_device_input_voltage_100() {
		return reg_3000_charge_device_input_voltage_100;
	}

	/**
	 * Overwrites the previous value outright. The class keeps no history and no dirty flag, so it
	 * cannot tell which fields were set since the last read.
	 */
	public void setReg_3000_charge_device_input_voltage_100(
			double reg_3000_charge_device_input_voltage_100) {
		this.reg_3000_charge_device_input_voltage_100 = reg_3000_charge_device_input_voltage_100;
	}

	public double getReg_3001_charge_device_input_voltage_100() {
		return reg_3001_charge_device_input_voltage_100;
	}

	public void setReg_3001_charge_device_input_voltage_100(
			double reg_3001_charge_device_input_voltage_100) {
		this.reg_3001_charge_device_input_voltage_100 = reg_3001_charge_device_input_voltage_100;
	}

	/**
	 * 0x3002 and 0x3003 hold the L and H halves of one quantity in separate fields. This class
	 * never joins them, so a caller that needs the full value must combine both getters and set
	 * both halves from the same reading.
	 */
	public double getReg_3002_charge_device_input_voltage_100_l() {
		return reg_3002_charge_device_input_voltage_100_l;
	}

	public void setReg_3002_charge_device_input_voltage_100_l(
			double reg_3002_charge_device_input_voltage_100_l) {
		this.reg_3002_charge_device_input_voltage_100_l = reg_3002_charge_device_input_voltage_100_l;
	}

	/**
	 * The H half of the 0x3002/0x3003 pair. Setting only this half leaves the L half at its
	 * earlier value or 0.0.
	 */
	public double getReg_3003_charge_device_input_voltage_100_h() {
		return reg_3003_charge_device_input_voltage_100_h;
	}

	public void setReg_3003_charge_device_input_voltage_100_h(
			double reg_3003_charge_device_input_voltage_100_h) {
		this.reg_3003_charge_device_input_voltage_100_h = reg_3003_charge_device_input_voltage_100_h;
	}

	/**
	 * 0x3004 to 0x3007 repeat the 0x3000 to 0x3003 layout: two single registers followed by an L/H
	 * pair.
	 */
	public double getReg_3004_charge_device_input_voltage_100() {
		return reg_3004_charge_device_input_voltage_100;
	}

	public void setReg_3004_charge_device_input_voltage_100(
			double reg_3004_charge_device_input_voltage_100) {
		this.reg_3004_charge_device_input_voltage_100 = reg_3004_charge_device_input_voltage_100;
	}

	public double getReg_3005_charge_device_input_voltage_100() {
		return reg_3005_charge_device_input_voltage_100;
	}

	public void setReg_3005_charge_device_input_voltage_100(
			double reg_3005_charge_device_input_voltage_100) {
		this.reg_3005_charge_device_input_voltage_100 = reg_3005_charge_device_input_voltage_100;
	}

	/**
	 * Another L half. Its partner is 0x3007, which must be set alongside it for a combined reading
	 * to be consistent.
	 */
	public double getReg_3006_charge_device_input_voltage_100_l() {
		return reg_3006_charge_device_input_voltage_100_l;
	}

	public void setReg_3006_charge_device_input_voltage_100_l(
			double reg_3006_charge_device_input_voltage_100_l) {
		this.reg_3006_charge_device_input_voltage_100_l = reg_3006_charge_device_input_voltage_100_l;
	}

	public double getReg_3007_charge_device_input_voltage_100_h() {
		return reg_3007_charge_device_input_voltage_100_h;
	}

	public void setReg_3007_charge_device_input_voltage_100_h(
			double reg_3007_charge_device_input_voltage_100_h) {
		this.reg_3007_charge_device_input_voltage_100_h = reg_3007_charge_device_input_voltage_100_h;
	}

	public double getReg_3008_charge_device_input_voltage() {
		return reg_3008_charge_device_input_voltage;
	}

	public void setReg_3008_charge_device_input_voltage(
			double reg_3008_charge_device_input_voltage) {
		this.reg_3008_charge_device_input_voltage = reg_3008_charge_device_input_voltage;
	}

	/**
	 * 0x300e sits apart from the other 0x300x registers and is not written into the toString dump.
	 * Its value is visible only through this getter, clone or serialization.
	 */
	public double getReg_300e_discharge_device_input_voltage_100() {
		return reg_300e_discharge_device_input_voltage_100;
	}

	public void setReg_300e_discharge_device_input_voltage_100(
			double value300e) {
		this.reg_300e_discharge_device_input_voltage_100 = value300e;
	}

	/**
	 * 0x3100 to 0x3107 are live readings. Each setter replaces the previous sample outright, so
	 * the object holds only the most recent values and no history.
	 */
	public double getReg_3100_array_voltage_100() {
		return reg_3100_array_voltage_100;
	}

	public void setReg_3100_array_voltage_100(double value3100) {
		this.reg_3100_array_voltage_100 = value3100;
	}

	public double getReg_3101_array_current_100() {
		return reg_3101_array_current_100;
	}

	public void setReg_3101_array_current_100(double value3101) {
		this.reg_3101_array_current_100 = value3101;
	}

	/**
	 * The L half of the 0x3102/0x3103 pair. Store both halves from the same sample so a reader
	 * combining them does not mix halves from two readings.
	 */
	public double getReg_3102_array_power_100_low() {
		return reg_3102_array_power_100_low;
	}

	public void setReg_3102_array_power_100_low(double value3102) {
		this.reg_3102_array_power_100_low = value3102;
	}

	public double getReg_3103_array_power_100_high() {
		return reg_3103_array_power_100_high;
	}

	public void setReg_3103_array_power_100_high(double value3103) {
		this.reg_3103_array_power_100_high = value3103;
	}

	/**
	 * Values are doubles, so a fractional number stored by the caller survives unchanged. Zero is
	 * also the untouched default, so a stored 0.0 cannot be told apart from a field that was never
	 * set.
	 */
	public double getReg_3104_battery_voltage_100() {
		return reg_3104_battery_voltage_100;
	}

	public void setReg_3104_battery_voltage_100(double value3104) {
		this.reg_3104_battery_voltage_100 = value3104;
	}

	public double getReg_3105_battery_current_100() {
		return reg_3105_battery_current_100;
	}

	public void setReg_3105_battery_current_100(double value3105) {
		this.reg_3105_battery_current_100 = value3105;
	}

	/**
	 * 0x3106 and 0x3107 form another L/H pair, and, as with 0x3102/0x3103, combining them is left
	 * to the caller.
	 */
	public double getReg_3106_battery_power_100_low() {
		return reg_3106_battery_power_100_low;
	}

	public void setReg_3106_battery_power_100_low(double value3106) {
		this.reg_3106_battery_power_100_low = value3106;
	}

	public double getReg_3107_battery_power_100_high() {
		return reg_3107_battery_power_100_high;
	}

	public void setReg_3107_battery_power_100_high(double value3107) {
		this.reg_3107_battery_power_100_high = value3107;
	}

	/**
	 * 0x310c to 0x310f cover the discharge side and mirror the 0x3104 to 0x3107 layout: one
	 * voltage, one current, and an L/H pair for power.
	 */
	public double getReg_310c_discharge_device_input_voltage_100() {
		return reg_310c_discharge_device_input_voltage_100;
	}

	public void setReg_310c_discharge_device_input_voltage_100(
			double value310c) {
		this.reg_310c_discharge_device_input_voltage_100 = value310c;
	}

	public double getReg_310d_discharge_device_input_current_100() {
		return reg_310d_discharge_device_input_current_100;
	}

	public void setReg_310d_discharge_device_input_current_100(
			double value310d) {
		this.reg_310d_discharge_device_input_current_100 = value310d;
	}

	/**
	 * Another L/H pair. Setting only one half leaves the other at its previous value or at 0.0.
	 */
	public double getReg_310e_discharge_device_load_power_100_low() {
		return reg_310e_discharge_device_load_power_100_low;
	}

	public void setReg_310e_discharge_device_load_power_100_low(
			double value310e) {
		this.reg_310e_discharge_device_load_power_100_low = value310e;
	}

	public double getReg_310f_discharge_device_load_power_100_high() {
		return reg_310f_discharge_device_load_power_100_high;
	}

	public void setReg_310f_discharge_device_load_power_100_high(
			double value310f) {
		this.reg_310f_discharge_device_load_power_100_high = value310f;
	}

	/**
	 * Temperature fields are doubles, so negative readings can be stored. No sign or range check
	 * is made here.
	 */
	public double getReg_3110_battery_temperature_100() {
		return reg_3110_battery_temperature_100;
	}

	public void setReg_3110_battery_temperature_100(double value3110) {
		this.reg_3110_battery_temperature_100 = value3110;
	}

	/**
	 * Kept separate from 0x3110 and 0x311b. The three temperature fields are not compared or kept
	 * in step by this class.
	 */
	public double getReg_3111_device_enclouse_temperature_100() {
		return reg_3111_device_enclouse_temperature_100;
	}

	public void setReg_3111_device_enclouse_temperature_100(double value3111) {
		this.reg_3111_device_enclouse_temperature_100 = value3111;
	}

	/**
	 * The existing comment lists no scale factor for 0x311a, and the name has no _100 suffix. The
	 * value is stored as given either way, with no clamping to the range 0 to 100.
	 */
	public double getReg_311a_battery_remain_percent() {
		return reg_311a_battery_remain_percent;
	}

	public void setReg_311a_battery_remain_percent(double value311a) {
		this.reg_311a_battery_remain_percent = value311a;
	}

	public double getReg_311b_battery_long_distance_temperature_100() {
		return reg_311b_battery_long_distance_temperature_100;
	}

	public void setReg_311b_battery_long_distance_temperature_100(
			double value311b) {
		this.reg_311b_battery_long_distance_temperature_100 = value311b;
	}

	/**
	 * 0x311d is held in its own field, separate from 0x3104, and the class does not keep the two
	 * consistent.
	 */
	public double getReg_311d_battery_voltage_rank_100() {
		return reg_311d_battery_voltage_rank_100;
	}

	public void setReg_311d_battery_voltage_rank_100(double value311d) {
		this.reg_311d_battery_voltage_rank_100 = value311d;
	}

	/**
	 * Status registers 0x3200 to 0x3202 hold codes as doubles. A caller that tests bits in them
	 * must first convert to an integer type, because Java's bitwise operators do not apply to
	 * double.
	 */
	public double getReg_3200_battery_status() {
		return reg_3200_battery_status;
	}

	public void setReg_3200_battery_status(double value3200) {
		this.reg_3200_battery_status = value3200;
	}

	public double getReg_3201_charging_device_status() {
		return reg_3201_charging_device_status;
	}

	public void setReg_3201_charging_device_status(double value3201) {
		this.reg_3201_charging_device_status = value3201;
	}

	/**
	 * 0x3300 to 0x3303 are per-day extremes. No check keeps a stored maximum at or above its
	 * minimum.
	 */
	public double getReg_3300_day_input_max_voltage_100() {
		return reg_3300_day_input_max_voltage_100;
	}

	public void setReg_3300_day_input_max_voltage_100(double value3300) {
		this.reg_3300_day_input_max_voltage_100 = value3300;
	}

	public double getReg_3301_day_input_min_voltage_100() {
		return reg_3301_day_input_min_voltage_100;
	}

	public void setReg_3301_day_input_min_voltage_100(double value3301) {
		this.reg_3301_day_input_min_voltage_100 = value3301;
	}

	public double getReg_3302_day_battery_max_voltage_100() {
		return reg_3302_day_battery_max_voltage_100;
	}

	public void setReg_3302_day_battery_max_voltage_100(double value3302) {
		this.reg_3302_day_battery_max_voltage_100 = value3302;
	}

	public double getReg_3303_day_battery_min_voltage_100() {
		return reg_3303_day_battery_min_voltage_100;
	}

	public void setReg_3303_day_battery_min_voltage_100(double value3303) {
		this.reg_3303_day_battery_min_voltage_100 = value3303;
	}

	/**
	 * 0x3304 to 0x330b are consumption counters stored as L/H pairs for day, month, year and
	 * total. Each pair is joined, if at all, by the caller, one setter per half.
	 */
	public double getReg_3304_day_consumption_electric_quantity_100_l() {
		return reg_3304_day_consumption_electric_quantity_100_l;
	}

	public void setReg_3304_day_consumption_electric_quantity_100_l(
			double value3304) {
		this.reg_3304_day_consumption_electric_quantity_100_l = value3304;
	}

	public double getReg_3305_day_consumption_electric_quantity_100_h() {
		return reg_3305_day_consumption_electric_quantity_100_h;
	}

	public void setReg_3305_day_consumption_electric_quantity_100_h(
			double value3305) {
		this.reg_3305_day_consumption_electric_quantity_100_h = value3305;
	}

	public double getReg_3306_month_consumption_electric_quantity_100_l() {
		return reg_3306_month_consumption_electric_quantity_100_l;
	}

	public void setReg_3306_month_consumption_electric_quantity_100_l(
			double value3306) {
		this.reg_3306_month_consumption_electric_quantity_100_l = value3306;
	}

	public double getReg_3307_month_consumption_electric_quantity_100_h() {
		return reg_3307_month_consumption_electric_quantity_100_h;
	}

	public void setReg_3307_month_consumption_electric_quantity_100_h(
			double value3307) {
		this.reg_3307_month_consumption_electric_quantity_100_h = value3307;
	}

	public double getReg_3308_year_consumption_electric_quantity_100_l() {
		return reg_3308_year_consumption_electric_quantity_100_l;
	}

	public void setReg_3308_year_consumption_electric_quantity_100_l(
			double value3308) {
		this.reg_3308_year_consumption_electric_quantity_100_l = value3308;
	}

	public double getReg_3309_year_consumption_electric_quantity_100_h() {
		return reg_3309_year_consumption_electric_quantity_100_h;
	}

	public void setReg_3309_year_consumption_electric_quantity_100_h(
			double value3309) {
		this.reg_3309_year_consumption_electric_quantity_100_h = value3309;
	}

	public double getReg_330a_total_consumption_electric_quantity_100_l() {
		return reg_330a_total_consumption_electric_quantity_100_l;
	}

	public void setReg_330a_total_consumption_electric_quantity_100_l(
			double value330a) {
		this.reg_330a_total_consumption_electric_quantity_100_l = value330a;
	}

	public double getReg_330b_total_consumption_electric_quantity_100_h() {
		return reg_330b_total_consumption_electric_quantity_100_h;
	}

	public void setReg_330b_total_consumption_electric_quantity_100_h(
			double value330b) {
		this.reg_330b_total_consumption_electric_quantity_100_h = value330b;
	}

	/**
	 * 0x330c to 0x3313 repeat the same four-period L/H layout for charged quantity, in the same
	 * low-before-high order.
	 */
	public double getReg_330c_day_charged_electric_quantity_100_l() {
		return reg_330c_day_charged_electric_quantity_100_l;
	}

	public void setReg_330c_day_charged_electric_quantity_100_l(double value330c) {
		this.reg_330c_day_charged_electric_quantity_100_l = value330c;
	}

	public double getReg_330d_day_charged_electric_quantity_100_h() {
		return reg_330d_day_charged_electric_quantity_100_h;
	}

	public void setReg_330d_day_charged_electric_quantity_100_h(double value330d) {
		this.reg_330d_day_charged_electric_quantity_100_h = value330d;
	}

	public double getReg_330e_month_charged_electric_quantity_100_l() {
		return reg_330e_month_charged_electric_quantity_100_l;
	}

	public void setReg_330e_month_charged_electric_quantity_100_l(
			double value330e) {
		this.reg_330e_month_charged_electric_quantity_100_l = value330e;
	}

	public double getReg_330f_month_charged_electric_quantity_100_h() {
		return reg_330f_month_charged_electric_quantity_100_h;
	}

	public void setReg_330f_month_charged_electric_quantity_100_h(
			double value330f) {
		this.reg_330f_month_charged_electric_quantity_100_h = value330f;
	}

	public double getReg_3310_year_charged_electric_quantity_100_l() {
		return reg_3310_year_charged_electric_quantity_100_l;
	}

	public void setReg_3310_year_charged_electric_quantity_100_l(double value3310) {
		this.reg_3310_year_charged_electric_quantity_100_l = value3310;
	}

	public double getReg_3311_year_charged_electric_quantity_100_h() {
		return reg_3311_year_charged_electric_quantity_100_h;
	}

	public void setReg_3311_year_charged_electric_quantity_100_h(double value3311) {
		this.reg_3311_year_charged_electric_quantity_100_h = value3311;
	}

	public double getReg_3312_total_charged_electric_quantity_100_l() {
		return reg_3312_total_charged_electric_quantity_100_l;
	}

	public void setReg_3312_total_charged_electric_quantity_100_l(double value3312) {
		this.reg_3312_total_charged_electric_quantity_100_l = value3312;
	}

	public double getReg_3313_total_charged_electric_quantity_100_h() {
		return reg_3313_total_charged_electric_quantity_100_h;
	}

	public void setReg_3313_total_charged_electric_quantity_100_h(double value3313) {
		this.reg_3313_total_charged_electric_quantity_100_h = value3313;
	}

	/**
	 * 0x9000 opens the 0x90xx block of settings. The battery type is held as a double code, so a
	 * comparison against integer codes relies on exact whole values being stored.
	 */
	public double getReg_9000_battery_type() {
		return reg_9000_battery_type;
	}

	public void setReg_9000_battery_type(double reg_9000_battery_type) {
		this.reg_9000_battery_type = reg_9000_battery_type;
	}

	public double getReg_9001_battery_capacity() {
		return reg_9001_battery_capacity;
	}

	/**
	 * Capacity is stored as passed. Zero, negative or fractional values are not rejected.
	 */
	public void setReg_9001_battery_capacity(double value9001) {
		this.reg_9001_battery_capacity = value9001;
	}

	/**
	 * The _100 suffix is only part of the identifier and triggers no conversion here: the double
	 * goes in and comes out unchanged.
	 */
	public double getReg_9002_temperature_compensation_algorithm_100() {
		return reg_9002_temperature_compensation_algorithm_100;
	}

	public void setReg_9002_temperature_compensation_algorithm_100(
			double value9002) {
		this.reg_9002_temperature_compensation_algorithm_100 = value9002;
	}

	/**
	 * 0x9003 to 0x900e are voltage thresholds. Each setter stands alone, so nothing here checks
	 * any ordering between related thresholds such as 0x9003 and 0x9005.
	 */
	public double getReg_9003_over_voltage_off_voltage_100() {
		return reg_9003_over_voltage_off_voltage_100;
	}

	public void setReg_9003_over_voltage_off_voltage_100(double value9003) {
		this.reg_9003_over_voltage_off_voltage_100 = value9003;
	}

	public double getReg_9004_charge_limit_voltage_100() {
		return reg_9004_charge_limit_voltage_100;
	}

	public void setReg_9004_charge_limit_voltage_100(double value9004) {
		this.reg_9004_charge_limit_voltage_100 = value9004;
	}

	public double getReg_9005_over_voltage_off_recover_voltage_100() {
		return reg_9005_over_voltage_off_recover_voltage_100;
	}

	/**
	 * A recover value is stored independently of its trigger value at 0x9003. Updating one does
	 * not adjust the other.
	 */
	public void setReg_9005_over_voltage_off_recover_voltage_100(double value9005) {
		this.reg_9005_over_voltage_off_recover_voltage_100 = value9005;
	}

	public double getReg_9006_balance_voltage_100() {
		return reg_9006_balance_voltage_100;
	}

	public void setReg_9006_balance_voltage_100(double value9006) {
		this.reg_9006_balance_voltage_100 = value9006;
	}

	public double getReg_9007_promote_voltage_100() {
		return reg_9007_promote_voltage_100;
	}

	public void setReg_9007_promote_voltage_100(double value9007) {
		this.reg_9007_promote_voltage_100 = value9007;
	}

	public double getReg_9008_floating_charge_voltage_100() {
		return reg_9008_floating_charge_voltage_100;
	}

	public void setReg_9008_floating_charge_voltage_100(double value9008) {
		this.reg_9008_floating_charge_voltage_100 = value9008;
	}

	public double getReg_9009_promote_rover_voltage_100() {
		return reg_9009_promote_rover_voltage_100;
	}

	public void setReg_9009_promote_rover_voltage_100(double value9009) {
		this.reg_9009_promote_rover_voltage_100 = value9009;
	}

	/**
	 * 0x900a to 0x900d are separate fields. Writing all of them requires one setter call each, in
	 * any order.
	 */
	public double getReg_900a_low_voltage_off_recover_voltage_100() {
		return reg_900a_low_voltage_off_recover_voltage_100;
	}

	public void setReg_900a_low_voltage_off_recover_voltage_100(double value900a) {
		this.reg_900a_low_voltage_off_recover_voltage_100 = value900a;
	}

	public double getReg_900b_under_voltage_alarm_voltage_recover_100() {
		return reg_900b_under_voltage_alarm_voltage_recover_100;
	}

	public void setReg_900b_under_voltage_alarm_voltage_recover_100(
			double value900b) {
		this.reg_900b_under_voltage_alarm_voltage_recover_100 = value900b;
	}

	public double getReg_900c_under_voltage_alarm_voltage_100() {
		return reg_900c_under_voltage_alarm_voltage_100;
	}

	public void setReg_900c_under_voltage_alarm_voltage_100(double value900c) {
		this.reg_900c_under_voltage_alarm_voltage_100 = value900c;
	}

	public double getReg_900d_low_voltage_off_voltage_100() {
		return reg_900d_low_voltage_off_voltage_100;
	}

	public void setReg_900d_low_voltage_off_voltage_100(double value900d) {
		this.reg_900d_low_voltage_off_voltage_100 = value900d;
	}

	public double getReg_900e_recharge_limit_voltage_100() {
		return reg_900e_recharge_limit_voltage_100;
	}

	public void setReg_900e_recharge_limit_voltage_100(double value900e) {
		this.reg_900e_recharge_limit_voltage_100 = value900e;
	}

	/**
	 * 0x9010 and 0x9011 are low-temperature limits, stored as doubles, so negative settings are
	 * representable.
	 */
	public double getReg_9010_lower_temperature_charging_limit_100() {
		return reg_9010_lower_temperature_charging_limit_100;
	}

	public void setReg_9010_lower_temperature_charging_limit_100(double value9010) {
		this.reg_9010_lower_temperature_charging_limit_100 = value9010;
	}

	public double getReg_9011_lower_temperature_discharging_limit_100() {
		return reg_9011_lower_temperature_discharging_limit_100;
	}

	public void setReg_9011_lower_temperature_discharging_limit_100(
			double value9011) {
		this.reg_9011_lower_temperature_discharging_limit_100 = value9011;
	}

	/**
	 * 0x9013 to 0x9015 each name two clock parts in one register. This class keeps the raw number
	 * and does not split it into its parts.
	 */
	public double getReg_9013_real_time_clock_second_minute() {
		return reg_9013_real_time_clock_second_minute;
	}

	public void setReg_9013_real_time_clock_second_minute(double value9013) {
		this.reg_9013_real_time_clock_second_minute = value9013;
	}

	/**
	 * Like 0x9013, stored as a single number. Extracting hour and day is the caller's job.
	 */
	public double getReg_9014_real_time_clock_hour_day() {
		return reg_9014_real_time_clock_hour_day;
	}

	public void setReg_9014_real_time_clock_hour_day(double value9014) {
		this.reg_9014_real_time_clock_hour_day = value9014;
	}

	/**
	 * The month-year register follows the same single-number rule as the other two clock
	 * registers.
	 */
	public double getReg_9015_real_time_clock_month_year() {
		return reg_9015_real_time_clock_month_year;
	}

	public void setReg_9015_real_time_clock_month_year(double value9015) {
		this.reg_9015_real_time_clock_month_year = value9015;
	}

	/**
	 * 0x9016 is stored as given, with no unit or range enforced for the period.
	 */
	public double getReg_9016_balance_charge_period() {
		return reg_9016_balance_charge_period;
	}

	public void setReg_9016_balance_charge_period(double value9016) {
		this.reg_9016_balance_charge_period = value9016;
	}

	/**
	 * 0x9017 to 0x901c are temperature limits and their recover values. As elsewhere, each limit
	 * and its recover value are independent fields with no ordering check.
	 */
	public double getReg_9017_battery_temperature_alarm_upper_limit_value_100() {
		return reg_9017_battery_temperature_alarm_upper_limit_value_100;
	}

	public void setReg_9017_battery_temperature_alarm_upper_limit_value_100(
			double value9017) {
		this.reg_9017_battery_temperature_alarm_upper_limit_value_100 = value9017;
	}

	public double getReg_9018_battery_temperature_alarm_low_limit_value_100() {
		return reg_9018_battery_temperature_alarm_low_limit_value_100;
	}

	public void setReg_9018_battery_temperature_alarm_low_limit_value_100(
			double value9018) {
		this.reg_9018_battery_temperature_alarm_low_limit_value_100 = value9018;
	}

	public double getReg_9019_device_inner_temperature_uper_limit_100() {
		return reg_9019_device_inner_temperature_uper_limit_100;
	}

	public void setReg_9019_device_inner_temperature_uper_limit_100(
			double value9019) {
		this.reg_9019_device_inner_temperature_uper_limit_100 = value9019;
	}

	/**
	 * Pairs with 0x9019. The two are written by separate setters and can disagree freely.
	 */
	public double getReg_901a_device_inner_temperature_uper_limit_recover_100() {
		return reg_901a_device_inner_temperature_uper_limit_recover_100;
	}

	public void setReg_901a_device_inner_temperature_uper_limit_recover_100(
			double value901a) {
		this.reg_901a_device_inner_temperature_uper_limit_recover_100 = value901a;
	}

	public double getReg_901b_power_device_temperature_uper_limit_100() {
		return reg_901b_power_device_temperature_uper_limit_100;
	}

	public void setReg_901b_power_device_temperature_uper_limit_100(
			double value901b) {
		this.reg_901b_power_device_temperature_uper_limit_100 = value901b;
	}

	public double getReg_901c_power_device_temperature_uper_limit_recover_100() {
		return reg_901c_power_device_temperature_uper_limit_recover_100;
	}

	public void setReg_901c_power_device_temperature_uper_limit_recover_100(
			double value901c) {
		this.reg_901c_power_device_temperature_uper_limit_recover_100 = value901c;
	}

	/**
	 * 0x901d is stored unscaled like the rest, whatever the _100 suffix suggests.
	 */
	public double getReg_901d_line_circuit_impedance_100() {
		return reg_901d_line_circuit_impedance_100;
	}

	public void setReg_901d_line_circuit_impedance_100(double value901d) {
		this.reg_901d_line_circuit_impedance_100 = value901d;
	}

	/**
	 * 0x901e and 0x9020 are the night and day threshold voltages, with 0x901f between them. No
	 * relation between the two thresholds is checked here.
	 */
	public double getReg_901e_optical_night_threshold_voltage_100() {
		return reg_901e_optical_night_threshold_voltage_100;
	}

	public void setReg_901e_optical_night_threshold_voltage_100(double value901e) {
		this.reg_901e_optical_night_threshold_voltage_100 = value901e;
	}

	/**
	 * 0x901f has no _100 suffix in its name. The value is stored and returned exactly as passed.
	 */
	public double getReg_901f_optical_open_ensure_time() {
		return reg_901f_optical_open_ensure_time;
	}

	public void setReg_901f_optical_open_ensure_time(double value901f) {
		this.reg_901f_optical_open_ensure_time = value901f;
	}

	public double getReg_9020_optical_day_threshold_voltage_100() {
		return reg_9020_optical_day_threshold_voltage_100;
	}

	public void setReg_9020_optical_day_threshold_voltage_100(double value9020) {
		this.reg_9020_optical_day_threshold_voltage_100 = value9020;
	}

	/**
	 * The existing comment calls 0x9021 a mode. It is held as a double like the others, with no
	 * restriction to particular values.
	 */
	public double getReg_9021_optical_signal_day_time_mode_100() {
		return reg_9021_optical_signal_day_time_mode_100;
	}

	public void setReg_9021_optical_signal_day_time_mode_100(double value9021) {
		this.reg_9021_optical_signal_day_time_mode_100 = value9021;
	}

	/**
	 * 0x903d is a control mode code held as a double. The class does not restrict it to known
	 * modes.
	 */
	public double getReg_903d_load_output_control_mode() {
		return reg_903d_load_output_control_mode;
	}

	public void setReg_903d_load_output_control_mode(double value903d) {
		this.reg_903d_load_output_control_mode = value903d;
	}

	/**
	 * 0x903e to 0x9041 are work durations one to four. Durations five and six live at 0x9082 and
	 * 0x9083, so code handling all six must reach both blocks.
	 */
	public double getReg_903e_work_duration_one() {
		return reg_903e_work_duration_one;
	}

	public void setReg_903e_work_duration_one(double value903e) {
		this.reg_903e_work_duration_one = value903e;
	}

	public double getReg_903f_work_duration_two() {
		return reg_903f_work_duration_two;
	}

	public void setReg_903f_work_duration_two(double value903f) {
		this.reg_903f_work_duration_two = value903f;
	}

	public double getReg_9040_work_duration_three() {
		return reg_9040_work_duration_three;
	}

	public void setReg_9040_work_duration_three(double value9040) {
		this.reg_9040_work_duration_three = value9040;
	}

	public double getReg_9041_work_duration_four() {
		return reg_9041_work_duration_four;
	}

	public void setReg_9041_work_duration_four(double value9041) {
		this.reg_9041_work_duration_four = value9041;
	}

	/**
	 * Each timed slot takes three registers, second, minute and hour, for its on time, and three
	 * more for its off time. Slots one to four run from 0x9042 to 0x9059 in steps of six, and
	 * slots five and six continue at 0x9110. For example, slot one opens at hour 0x9044, minute
	 * 0x9043 and second 0x9042. No range check is made, so a minute of 75 is stored as given.
	 */
	public double getReg_9042_time_one_open_second() {
		return reg_9042_time_one_open_second;
	}

	public void setReg_9042_time_one_open_second(double value9042) {
		this.reg_9042_time_one_open_second = value9042;
	}

	public double getReg_9043_time_one_open_minute() {
		return reg_9043_time_one_open_minute;
	}

	public void setReg_9043_time_one_open_minute(double value9043) {
		this.reg_9043_time_one_open_minute = value9043;
	}

	public double getReg_9044_time_one_open_hour() {
		return reg_9044_time_one_open_hour;
	}

	public void setReg_9044_time_one_open_hour(double value9044) {
		this.reg_9044_time_one_open_hour = value9044;
	}

	public double getReg_9045_time_one_close_second() {
		return reg_9045_time_one_close_second;
	}

	public void setReg_9045_time_one_close_second(double value9045) {
		this.reg_9045_time_one_close_second = value9045;
	}

	public double getReg_9046_time_one_close_minute() {
		return reg_9046_time_one_close_minute;
	}

	public void setReg_9046_time_one_close_minute(double value9046) {
		this.reg_9046_time_one_close_minute = value9046;
	}

	/**
	 * Slot one's off-time hour completes its six registers. Setting on and off times is six
	 * separate calls with no combined setter.
	 */
	public double getReg_9047_time_one_close_hour() {
		return reg_9047_time_one_close_hour;
	}

	public void setReg_9047_time_one_close_hour(double value9047) {
		this.reg_9047_time_one_close_hour = value9047;
	}

	/**
	 * Slot two runs from 0x9048 to 0x904d, in the same second, minute, hour order for on and then
	 * off.
	 */
	public double getReg_9048_time_two_open_second() {
		return reg_9048_time_two_open_second;
	}

	public void setReg_9048_time_two_open_second(double value9048) {
		this.reg_9048_time_two_open_second = value9048;
	}

	public double getReg_9049_time_two_open_minute() {
		return reg_9049_time_two_open_minute;
	}

	public void setReg_9049_time_two_open_minute(double value9049) {
		this.reg_9049_time_two_open_minute = value9049;
	}

	public double getReg_904a_time_two_open_hour() {
		return reg_904a_time_two_open_hour;
	}

	public void setReg_904a_time_two_open_hour(double value904a) {
		this.reg_904a_time_two_open_hour = value904a;
	}

	public double getReg_904b_time_two_close_second() {
		return reg_904b_time_two_close_second;
	}

	public void setReg_904b_time_two_close_second(double value904b) {
		this.reg_904b_time_two_close_second = value904b;
	}

	public double getReg_904c_time_two_close_minute() {
		return reg_904c_time_two_close_minute;
	}

	public void setReg_904c_time_two_close_minute(double value904c) {
		this.reg_904c_time_two_close_minute = value904c;
	}

	public double getReg_904d_time_two_close_hour() {
		return reg_904d_time_two_close_hour;
	}

	public void setReg_904d_time_two_close_hour(double value904d) {
		this.reg_904d_time_two_close_hour = value904d;
	}

	/**
	 * Slot three occupies 0x904e to 0x9053. Each of its six values is independent, so a partly set
	 * slot keeps 0.0 in the rest.
	 */
	public double getReg_904e_time_three_open_second() {
		return reg_904e_time_three_open_second;
	}

	public void setReg_904e_time_three_open_second(double value904e) {
		this.reg_904e_time_three_open_second = value904e;
	}

	public double getReg_904f_time_three_open_minute() {
		return reg_904f_time_three_open_minute;
	}

	public void setReg_904f_time_three_open_minute(double value904f) {
		this.reg_904f_time_three_open_minute = value904f;
	}

	public double getReg_9050_time_three_open_hour() {
		return reg_9050_time_three_open_hour;
	}

	public void setReg_9050_time_three_open_hour(double value9050) {
		this.reg_9050_time_three_open_hour = value9050;
	}

	public double getReg_9051_time_three_close_second() {
		return reg_9051_time_three_close_second;
	}

	public void setReg_9051_time_three_close_second(double value9051) {
		this.reg_9051_time_three_close_second = value9051;
	}

	public double getReg_9052_time_three_close_minute() {
		return reg_9052_time_three_close_minute;
	}

	public void setReg_9052_time_three_close_minute(double value9052) {
		this.reg_9052_time_three_close_minute = value9052;
	}

	public double getReg_9053_time_three_close_hour() {
		return reg_9053_time_three_close_hour;
	}

	public void setReg_9053_time_three_close_hour(double value9053) {
		this.reg_9053_time_three_close_hour = value9053;
	}

	/**
	 * Slot four occupies 0x9054 to 0x9059, the last slot in the 0x90xx range.
	 */
	public double getReg_9054_time_four_open_second() {
		return reg_9054_time_four_open_second;
	}

	public void setReg_9054_time_four_open_second(double value9054) {
		this.reg_9054_time_four_open_second = value9054;
	}

	public double getReg_9055_time_four_open_minute() {
		return reg_9055_time_four_open_minute;
	}

	public void setReg_9055_time_four_open_minute(double value9055) {
		this.reg_9055_time_four_open_minute = value9055;
	}

	public double getReg_9056_time_four_open_hour() {
		return reg_9056_time_four_open_hour;
	}

	public void setReg_9056_time_four_open_hour(double value9056) {
		this.reg_9056_time_four_open_hour = value9056;
	}

	public double getReg_9057_time_four_close_second() {
		return reg_9057_time_four_close_second;
	}

	public void setReg_9057_time_four_close_second(double value9057) {
		this.reg_9057_time_four_close_second = value9057;
	}

	public double getReg_9058_time_four_close_minute() {
		return reg_9058_time_four_close_minute;
	}

	public void setReg_9058_time_four_close_minute(double value9058) {
		this.reg_9058_time_four_close_minute = value9058;
	}

	public double getReg_9059_time_four_close_hour() {
		return reg_9059_time_four_close_hour;
	}

	public void setReg_9059_time_four_close_hour(double value9059) {
		this.reg_9059_time_four_close_hour = value9059;
	}

	/**
	 * 0x905a to 0x905d are output power percentages one to four, and five and six are at 0x9084
	 * and 0x9085. Values above 100 or below 0 are not rejected.
	 */
	public double getReg_905a_output_power_1_percent_100() {
		return reg_905a_output_power_1_percent_100;
	}

	public void setReg_905a_output_power_1_percent_100(
			double value905a) {
		this.reg_905a_output_power_1_percent_100 = value905a;
	}

	public double getReg_905b_output_power_2_percent_100() {
		return reg_905b_output_power_2_percent_100;
	}

	public void setReg_905b_output_power_2_percent_100(
			double value905b) {
		this.reg_905b_output_power_2_percent_100 = value905b;
	}

	public double getReg_905c_output_power_3_percent_100() {
		return reg_905c_output_power_3_percent_100;
	}

	public void setReg_905c_output_power_3_percent_100(
			double value905c) {
		this.reg_905c_output_power_3_percent_100 = value905c;
	}

	public double getReg_905d_output_power_4_percent_100() {
		return reg_905d_output_power_4_percent_100;
	}

	public void setReg_905d_output_power_4_percent_100(
			double value905d) {
		this.reg_905d_output_power_4_percent_100 = value905d;
	}

	/**
	 * 0x9063 is declared before 0x9065 but printed after it in toString. The order of output has
	 * no effect on the stored values.
	 */
	public double getReg_9063_liquid_display_time_long_100() {
		return reg_9063_liquid_display_time_long_100;
	}

	public void setReg_9063_liquid_display_time_long_100(double value9063) {
		this.reg_9063_liquid_display_time_long_100 = value9063;
	}

	/**
	 * 0x9065 is a duration stored as a raw double, with no unit conversion.
	 */
	public double getReg_9065_night_time_long() {
		return reg_9065_night_time_long;
	}

	public void setReg_9065_night_time_long(double value9065) {
		this.reg_9065_night_time_long = value9065;
	}

	/**
	 * 0x9066 holds a supply-type code as a double, stored unchecked.
	 */
	public double getReg_9066_power_supply_device() {
		return reg_9066_power_supply_device;
	}

	public void setReg_9066_power_supply_device(double value9066) {
		this.reg_9066_power_supply_device = value9066;
	}

	/**
	 * 0x9067 is a control code rather than a voltage. Nothing in this class maps it to a nominal
	 * voltage.
	 */
	public double getReg_9067_system_nominal_voltage_control_code() {
		return reg_9067_system_nominal_voltage_control_code;
	}

	public void setReg_9067_system_nominal_voltage_control_code(double value9067) {
		this.reg_9067_system_nominal_voltage_control_code = value9067;
	}

	/**
	 * The field comment gives minutes as the unit of 0x9068. The value is stored as given, without
	 * conversion.
	 */
	public double getReg_9068_run_time_write_data_interval_time() {
		return reg_9068_run_time_write_data_interval_time;
	}

	public void setReg_9068_run_time_write_data_interval_time(double value9068) {
		this.reg_9068_run_time_write_data_interval_time = value9068;
	}

	/**
	 * 0x9069 is stored as a raw double and has no link to the time slot fields.
	 */
	public double getReg_9069_timed_control_qutum() {
		return reg_9069_timed_control_qutum;
	}

	public void setReg_9069_timed_control_qutum(double value9069) {
		this.reg_9069_timed_control_qutum = value9069;
	}

	/**
	 * 0x906a, 0x9079 and 0x0002 all concern manual operation by name. They are separate fields
	 * that this class does not keep consistent.
	 */
	public double getReg_906a_manual_operation_control_switch() {
		return reg_906a_manual_operation_control_switch;
	}

	public void setReg_906a_manual_operation_control_switch(double value906A) {
		this.reg_906a_manual_operation_control_switch = value906A;
	}

	/**
	 * 0x906b and 0x906c are hold times kept as raw doubles, with no unit conversion.
	 */
	public double getReg_906b_balance_hold_time() {
		return reg_906b_balance_hold_time;
	}

	public void setReg_906b_balance_hold_time(double value906b) {
		this.reg_906b_balance_hold_time = value906b;
	}

	public double getReg_906c_promot_hold_time() {
		return reg_906c_promot_hold_time;
	}

	public void setReg_906c_promot_hold_time(double value906c) {
		this.reg_906c_promot_hold_time = value906c;
	}

	/**
	 * 0x906d and 0x906e are percentages, and no 0 to 100 bound is enforced.
	 */
	public double getReg_906d_recharge_deep_percent() {
		return reg_906d_recharge_deep_percent;
	}

	public void setReg_906d_recharge_deep_percent(double value906d) {
		this.reg_906d_recharge_deep_percent = value906d;
	}

	public double getReg_906e_charge_deep_percent() {
		return reg_906e_charge_deep_percent;
	}

	public void setReg_906e_charge_deep_percent(double value906E) {
		this.reg_906e_charge_deep_percent = value906E;
	}

	/**
	 * 0x9070 is a mode code stored unchecked.
	 */
	public double getReg_9070_battery_charge_recharge_manage_mode() {
		return reg_9070_battery_charge_recharge_manage_mode;
	}

	public void setReg_9070_battery_charge_recharge_manage_mode(double value9070) {
		this.reg_9070_battery_charge_recharge_manage_mode = value9070;
	}

	/**
	 * 0x9072, 0x9073, 0x9078 and 0x907a to 0x907f carry no description beyond their address. Their
	 * accessors store and return them unchanged.
	 */
	public double getReg_9072() {
		return reg_9072;
	}

	public void setReg_9072(double value9072) {
		this.reg_9072 = value9072;
	}

	public double getReg_9073_100() {
		return reg_9073_100;
	}

	public void setReg_9073_100(double value9073) {
		this.reg_9073_100 = value9073;
	}

	public double getReg_9078() {
		return reg_9078;
	}

	public void setReg_9078(double value9078) {
		this.reg_9078 = value9078;
	}

	/**
	 * 0x9079 is a percentage with no bound check, separate from the 0x906a switch value.
	 */
	public double getReg_9079_manual_operation_percent() {
		return reg_9079_manual_operation_percent;
	}

	public void setReg_9079_manual_operation_percent(double value9079) {
		this.reg_9079_manual_operation_percent = value9079;
	}

	public double getReg_907a() {
		return reg_907a;
	}

	public void setReg_907a(double value907A) {
		this.reg_907a = value907A;
	}

	public double getReg_907b() {
		return reg_907b;
	}

	public void setReg_907b(double value907b) {
		this.reg_907b = value907b;
	}

	public double getReg_907c() {
		return reg_907c;
	}

	public void setReg_907c(double value907c) {
		this.reg_907c = value907c;
	}

	public double getReg_907d_100() {
		return reg_907d_100;
	}

	public void setReg_907d_100(double value907d) {
		this.reg_907d_100 = value907d;
	}

	public double getReg_907e_100() {
		return reg_907e_100;
	}

	public void setReg_907e_100(double value907e) {
		this.reg_907e_100 = value907e;
	}

	public double getReg_907f_100() {
		return reg_907f_100;
	}

	public void setReg_907f_100(double value907f) {
		this.reg_907f_100 = value907f;
	}

	/**
	 * LED current percentages one and two are at 0x9080 and 0x9081, and three to six continue at
	 * 0x911c to 0x911f.
	 */
	public double getReg_9080led_current_1_percent_100() {
		return reg_9080led_current_1_percent_100;
	}

	public void setReg_9080led_current_1_percent_100(double value9080) {
		this.reg_9080led_current_1_percent_100 = value9080;
	}

	public double getReg_9081_led_current_2_percent_100() {
		return reg_9081_led_current_2_percent_100;
	}

	public void setReg_9081_led_current_2_percent_100(double value9081) {
		this.reg_9081_led_current_2_percent_100 = value9081;
	}

	/**
	 * Durations five and six extend the 0x903e to 0x9041 set. They are kept in the same raw form.
	 */
	public double getReg_9082_work_duration_five() {
		return reg_9082_work_duration_five;
	}

	public void setReg_9082_work_duration_five(double value9082) {
		this.reg_9082_work_duration_five = value9082;
	}

	public double getReg_9083_work_duration_six() {
		return reg_9083_work_duration_six;
	}

	public void setReg_9083_work_duration_six(double value9083) {
		this.reg_9083_work_duration_six = value9083;
	}

	/**
	 * Power percentages five and six extend the 0x905a to 0x905d set.
	 */
	public double getReg_9084_output_power_5_percent_100() {
		return reg_9084_output_power_5_percent_100;
	}

	public void setReg_9084_output_power_5_percent_100(double value9084) {
		this.reg_9084_output_power_5_percent_100 = value9084;
	}

	public double getReg_9085_output_power_6_percent_100() {
		return reg_9085_output_power_6_percent_100;
	}

	public void setReg_9085_output_power_6_percent_100(double value9085) {
		this.reg_9085_output_power_6_percent_100 = value9085;
	}

	/**
	 * 0x9086 to 0x908b, like 0x9072, have only their address as a description and pass straight
	 * through.
	 */
	public double getReg_9086() {
		return reg_9086;
	}

	public void setReg_9086(double value9086) {
		this.reg_9086 = value9086;
	}

	public double getReg_9087() {
		return reg_9087;
	}

	public void setReg_9087(double value9087) {
		this.reg_9087 = value9087;
	}

	public double getReg_9088() {
		return reg_9088;
	}

	public void setReg_9088(double value9088) {
		this.reg_9088 = value9088;
	}

	public double getReg_9089_100() {
		return reg_9089_100;
	}

	public void setReg_9089_100(double value9089) {
		this.reg_9089_100 = value9089;
	}

	public double getReg_908a_100() {
		return reg_908a_100;
	}

	public void setReg_908a_100(double value908a) {
		this.reg_908a_100 = value908a;
	}

	public double getReg_908b_100() {
		return reg_908b_100;
	}

	public void setReg_908b_100(double value908b) {
		this.reg_908b_100 = value908b;
	}

	/**
	 * Slot five, at 0x9110 to 0x9115, keeps the same on-then-off, second, minute, hour order as
	 * slots one to four.
	 */
	public double getReg_9110_time_five_open_second() {
		return reg_9110_time_five_open_second;
	}

	public void setReg_9110_time_five_open_second(double value9110) {
		this.reg_9110_time_five_open_second = value9110;
	}

	public double getReg_9111_time_five_open_minute() {
		return reg_9111_time_five_open_minute;
	}

	public void setReg_9111_time_five_open_minute(double value9111) {
		this.reg_9111_time_five_open_minute = value9111;
	}

	public double getReg_9112_time_five_open_hour() {
		return reg_9112_time_five_open_hour;
	}

	public void setReg_9112_time_five_open_hour(double value9112) {
		this.reg_9112_time_five_open_hour = value9112;
	}

	public double getReg_9113_time_five_close_second() {
		return reg_9113_time_five_close_second;
	}

	public void setReg_9113_time_five_close_second(double value9113) {
		this.reg_9113_time_five_close_second = value9113;
	}

	public double getReg_9114_time_five_close_minute() {
		return reg_9114_time_five_close_minute;
	}

	public void setReg_9114_time_five_close_minute(double value9114) {
		this.reg_9114_time_five_close_minute = value9114;
	}

	public double getReg_9115_time_five_close_hour() {
		return reg_9115_time_five_close_hour;
	}

	public void setReg_9115_time_five_close_hour(double value9115) {
		this.reg_9115_time_five_close_hour = value9115;
	}

	/**
	 * Slot six, at 0x9116 to 0x911b, is the last timed slot.
	 */
	public double getReg_9116_time_six_open_second() {
		return reg_9116_time_six_open_second;
	}

	public void setReg_9116_time_six_open_second(double value9116) {
		this.reg_9116_time_six_open_second = value9116;
	}

	public double getReg_9117_time_six_open_minute() {
		return reg_9117_time_six_open_minute;
	}

	public void setReg_9117_time_six_open_minute(double value9117) {
		this.reg_9117_time_six_open_minute = value9117;
	}

	public double getReg_9118_time_six_open_hour() {
		return reg_9118_time_six_open_hour;
	}

	public void setReg_9118_time_six_open_hour(double value9118) {
		this.reg_9118_time_six_open_hour = value9118;
	}

	public double getReg_9119_time_six_close_second() {
		return reg_9119_time_six_close_second;
	}

	public void setReg_9119_time_six_close_second(double value9119) {
		this.reg_9119_time_six_close_second = value9119;
	}

	public double getReg_911a_time_six_close_minute() {
		return reg_911a_time_six_close_minute;
	}

	public void setReg_911a_time_six_close_minute(double value911a) {
		this.reg_911a_time_six_close_minute = value911a;
	}

	public double getReg_911b_time_six_close_hour() {
		return reg_911b_time_six_close_hour;
	}

	public void setReg_911b_time_six_close_hour(double value911b) {
		this.reg_911b_time_six_close_hour = value911b;
	}

	/**
	 * LED current percentages three to six, stored with no bound check like one and two.
	 */
	public double getReg_911c_led_current_3_percent_100() {
		return reg_911c_led_current_3_percent_100;
	}

	public void setReg_911c_led_current_3_percent_100(double value911C) {
		this.reg_911c_led_current_3_percent_100 = value911C;
	}

	public double getReg_911d_led_current_4_percent_100() {
		return reg_911d_led_current_4_percent_100;
	}

	public void setReg_911d_led_current_4_percent_100(double value911d) {
		this.reg_911d_led_current_4_percent_100 = value911d;
	}

	public double getReg_911e_led_current_5_percent_100() {
		return reg_911e_led_current_5_percent_100;
	}

	public void setReg_911e_led_current_5_percent_100(double value911E) {
		this.reg_911e_led_current_5_percent_100 = value911E;
	}

	public double getReg_911f_led_current_6_percent_100() {
		return reg_911f_led_current_6_percent_100;
	}

	public void setReg_911f_led_current_6_percent_100(double value911F) {
		this.reg_911f_led_current_6_percent_100 = value911F;
	}

	/**
	 * 0x9107 is declared after 0x911f. Its position in the class has no effect on the accessors.
	 */
	public double getReg_9107() {
		return reg_9107;
	}

	/**
	 * The final parameter only prevents reassignment inside the method, and callers see no
	 * difference.
	 */
	public void setReg_9107(final double reg_9107) {
		this.reg_9107 = reg_9107;
	}

	/**
	 * 0x0002, 0x0003, 0x0005 and 0x0006 are low-address control values, stored as doubles like the
	 * registers above.
	 */
	public double getReg_2_output_manual_operation_switch() {
		return reg_2_output_manual_operation_switch;
	}

	public void setReg_2_output_manual_operation_switch(final double value) {
		this.reg_2_output_manual_operation_switch = value;
	}

	public double getReg_3_default_output_switch_status() {
		return reg_3_default_output_switch_status;
	}

	public void setReg_3_default_output_switch_status(final double value) {
		this.reg_3_default_output_switch_status = value;
	}

	public double getReg_5_enter_test_status() {
		return reg_5_enter_test_status;
	}

	/**
	 * Stored as given. This class neither sends nor acts on a test command.
	 */
	public void setReg_5_enter_test_status(final double value) {
		this.reg_5_enter_test_status = value;
	}

	public double getReg_6_device_switch_test() {
		return reg_6_device_switch_test;
	}

	public void setReg_6_device_switch_test(final double value) {

		this.reg_6_device_switch_test = value;
	}

	/**
	 * 0x2000 and 0x200c come from a separate address range and are stored raw, like the status
	 * codes at 0x3200.
	 */
	public double getReg_2000_device_tempertature_status() {
		return reg_2000_device_tempertature_status;
	}

	public void setReg_2000_device_tempertature_status(final double reg_2000_status) {
		this.reg_2000_device_tempertature_status = reg_2000_status;
	}

	public double getReg_200c_day_night() {
		return reg_200c_day_night;
	}

	public void setReg_200c_day_night(final double value200c) {

		this.reg_200c_day_night = value200c;
	}

	/**
	 * Returns the empty default until a product type is set.
	 */
	public String getSppProductType() {
		return sppProductType;
	}

	public void setSppProductType(String productType) {
		this.sppProductType = productType;
	}

	/**
	 * The getter follows bean naming, so bean tools see the capitalised field as the property
	 * sppParameterNum.
	 */
	public double getSppParameterNum() {
		return SppParameterNum;
	}

	/**
	 * No "this." is needed here, because the parameter starts lowercase and the field uppercase,
	 * so the two names do not clash.
	 */
	public void setSppParameterNum(double sppParameterNum) {
		SppParameterNum = sppParameterNum;
	}

	/**
	 * Bean-style accessor. Nothing else in the class reads or writes this flag.
	 */
	public boolean isControlerBatteryDefault() {
		return isControlerBatteryDefault;
	}

	public void setControlerBatteryDefault(boolean isControlerBatteryDefault) {
		this.isControlerBatteryDefault = isControlerBatteryDefault;
	}

	/**
	 * Returns the load default flag, true unless setLoadDefault changed it.
	 */
	public boolean isLoadDefault() {
		return isLoadDefault;
	}

	public void setLoadDefault(boolean isLoadDefault) {
		this.isLoadDefault = isLoadDefault;
	}

	/**
	 * Builds a multi-line dump: an opening "SolarData [" label with saveTime, then one "name =
	 * value" line per listed field, then a closing bracket. Doubles use Java's default text form,
	 * so a stored 1250 prints as 1250.0. The identity strings, isOperationSuccessful, the two
	 * default flags, SppParameterNum and 0x300e are not written.
	 */
	@Override
	public String toString() {
		// One StringBuilder collects all the lines, so the text is assembled once instead of by
		// repeated String concatenation across statements.
		StringBuilder buildResault = new StringBuilder();

		// The opening label and saveTime share the first line. Every later append ends with a
		// newline, so each value sits on its own line.
		buildResault.append("SolarData [ saveTime = " + saveTime + "\n");
		buildResault.append("isLedDevice = " + isLedDevice + "\n");
		buildResault.append("isLoadTime2Checked = " + isLoadTime2Checked
				+ "\n");
		buildResault.append("fileSaveName = " + fileSaveName + "\n");

		// The 0x3000 block is written first, in address order.
		buildResault
				.append("reg_3000_charge_device_input_voltage_100 = "
						+ reg_3000_charge_device_input_voltage_100 + "\n");
		buildResault
				.append("reg_3001_charge_device_input_voltage_100 = "
						+ reg_3001_charge_device_input_voltage_100 + "\n");
		buildResault
				.append("reg_3002_charge_device_input_voltage_100_l = "
						+ reg_3002_charge_device_input_voltage_100_l + "\n");
		buildResault
				.append("reg_3003_charge_device_input_voltage_100_h = "
						+ reg_3003_charge_device_input_voltage_100_h + "\n");
		buildResault
				.append("reg_3004_charge_device_input_voltage_100 = "
						+ reg_3004_charge_device_input_voltage_100 + "\n");
		buildResault
				.append("reg_3005_charge_device_input_voltage_100 = "
						+ reg_3005_charge_device_input_voltage_100 + "\n");
		buildResault
				.append("reg_3006_charge_device_input_voltage_100_l = "
						+ reg_3006_charge_device_input_voltage_100_l + "\n");
		buildResault
				.append("reg_3007_charge_device_input_voltage_100_h = "
						+ reg_3007_charge_device_input_voltage_100_h + "\n");
		buildResault
				.append("reg_3008_charge_device_input_voltage = "
						+ reg_3008_charge_device_input_voltage + "\n");

		buildResault.append("reg_3104_battery_voltage_100 = "
				+ reg_3104_battery_voltage_100 + "\n");

		buildResault.append("reg_3100_array_voltage_100 = "
				+ reg_3100_array_voltage_100 + "\n");
		buildResault.append("reg_3101_array_current_100 = "
				+ reg_3101_array_current_100 + "\n");
		buildResault.append("reg_3102_array_power_100_low = "
				+ reg_3102_array_power_100_low + "\n");
		buildResault.append("reg_3103_array_power_100_high = "
				+ reg_3103_array_power_100_high + "\n");
		buildResault.append("reg_3104_battery_voltage_100 = "
				+ reg_3104_battery_voltage_100 + "\n");
		buildResault.append("reg_3105_battery_current_100 = "
				+ reg_3105_battery_current_100 + "\n");
		buildResault.append("reg_3106_battery_power_100_low = "
				+ reg_3106_battery_power_100_low + "\n");
		buildResault.append("reg_3107_battery_power_100_high = "
				+ reg_3107_battery_power_100_high + "\n");
		buildResault
				.append("reg_310c_discharge_device_input_voltage_100 = "
						+ reg_310c_discharge_device_input_voltage_100 + "\n");
		buildResault
				.append("reg_310d_discharge_device_input_current_100 = "
						+ reg_310d_discharge_device_input_current_100 + "\n");
		buildResault
				.append("reg_310e_discharge_device_load_power_100_low = "
						+ reg_310e_discharge_device_load_power_100_low + "\n");
		buildResault
				.append("reg_310f_discharge_device_load_power_100_high = "
						+ reg_310f_discharge_device_load_power_100_high + "\n");
		buildResault.append("reg_3110_battery_temperature_100 = "
				+ reg_3110_battery_temperature_100 + "\n");
		buildResault.append("reg_3111_device_enclouse_temperature_100 = "
				+ reg_3111_device_enclouse_temperature_100 + "\n");
		buildResault.append("reg_311a_battery_remain_percent = "
				+ reg_311a_battery_remain_percent + "\n");
		buildResault
				.append("reg_311b_battery_long_distance_temperature_100 = "
						+ reg_311b_battery_long_distance_temperature_100 + "\n");
		buildResault.append("reg_311d_battery_voltage_rank_100 = "
				+ reg_311d_battery_voltage_rank_100 + "\n");
		buildResault.append("reg_3200_battery_status = "
				+ reg_3200_battery_status + "\n");
		buildResault.append("reg_3201_charging_device_status = "
				+ reg_3201_charging_device_status + "\n");
		buildResault.append("reg_3202_recharging_device_status = "
				+ reg_3202_recharging_device_status + "\n");

		// The daily and accumulated 0x33xx values follow, with each pair's low half printed before
		// its high half.
		buildResault.append("reg_3300_day_input_max_voltage_100 = "
				+ reg_3300_day_input_max_voltage_100 + "\n");
		buildResault.append("reg_3301_day_input_min_voltage_100 = "
				+ reg_3301_day_input_min_voltage_100 + "\n");
		buildResault.append("reg_3302_day_battery_max_voltage_100 = "
				+ reg_3302_day_battery_max_voltage_100 + "\n");
		buildResault.append("reg_3303_day_battery_min_voltage_100 = "
				+ reg_3303_day_battery_min_voltage_100 + "\n");
		buildResault
				.append("reg_3304_day_consumption_electric_quantity_100_l = "
						+ reg_3304_day_consumption_electric_quantity_100_l
						+ "\n");
		buildResault
				.append("reg_3305_day_consumption_electric_quantity_100_h = "
						+ reg_3305_day_consumption_electric_quantity_100_h
						+ "\n");
		buildResault
				.append("reg_3306_month_consumption_electric_quantity_100_l = "
						+ reg_3306_month_consumption_electric_quantity_100_l
						+ "\n");
		buildResault
				.append("reg_3307_month_consumption_electric_quantity_100_h = "
						+ reg_3307_month_consumption_electric_quantity_100_h
						+ "\n");
		buildResault
				.append("reg_3308_year_consumption_electric_quantity_100_l = "
						+ reg_3308_year_consumption_electric_quantity_100_l
						+ "\n");
		buildResault
				.append("reg_3309_year_consumption_electric_quantity_100_h = "
						+ reg_3309_year_consumption_electric_quantity_100_h
						+ "\n");
		buildResault
				.append("reg_330a_total_consumption_electric_quantity_100_l = "
						+ reg_330a_total_consumption_electric_quantity_100_l
						+ "\n");
		buildResault
				.append("reg_330b_total_consumption_electric_quantity_100_h = "
						+ reg_330b_total_consumption_electric_quantity_100_h
						+ "\n");
		buildResault
				.append("reg_330c_day_charged_electric_quantity_100_l = "
						+ reg_330c_day_charged_electric_quantity_100_l + "\n");
		buildResault
				.append("reg_330d_day_charged_electric_quantity_100_h = "
						+ reg_330d_day_charged_electric_quantity_100_h + "\n");
		buildResault
				.append("reg_330e_month_charged_electric_quantity_100_l = "
						+ reg_330e_month_charged_electric_quantity_100_l + "\n");
		buildResault
				.append("reg_330f_month_charged_electric_quantity_100_h = "
						+ reg_330f_month_charged_electric_quantity_100_h + "\n");
		buildResault
				.append("reg_3310_year_charged_electric_quantity_100_l = "
						+ reg_3310_year_charged_electric_quantity_100_l + "\n");
		buildResault
				.append("reg_3311_year_charged_electric_quantity_100_h = "
						+ reg_3311_year_charged_electric_quantity_100_h + "\n");
		buildResault
				.append("reg_3312_total_charged_electric_quantity_100_l = "
						+ reg_3312_total_charged_electric_quantity_100_l + "\n");
		buildResault
				.append("reg_3313_total_charged_electric_quantity_100_h = "
						+ reg_3313_total_charged_electric_quantity_100_h + "\n");

		// Settings from 0x9000 onward follow, mostly in address order.
		buildResault.append("reg_9000_battery_type = "
				+ reg_9000_battery_type + "\n");
		buildResault.append("reg_9001_battery_capacity = "
				+ reg_9001_battery_capacity + "\n");
		buildResault
				.append("reg_9002_temperature_compensation_algorithm_100 = "
						+ reg_9002_temperature_compensation_algorithm_100
						+ "\n");
		buildResault.append("reg_9003_over_voltage_off_voltage_100 = "
				+ reg_9003_over_voltage_off_voltage_100 + "\n");
		buildResault.append("reg_9004_charge_limit_voltage_100 = "
				+ reg_9004_charge_limit_voltage_100 + "\n");
		buildResault
				.append("reg_9005_over_voltage_off_recover_voltage_100 = "
						+ reg_9005_over_voltage_off_recover_voltage_100 + "\n");
		buildResault.append("reg_9006_balance_voltage_100 = "
				+ reg_9006_balance_voltage_100 + "\n");
		buildResault.append("reg_9007_promote_voltage_100 = "
				+ reg_9007_promote_voltage_100 + "\n");
		buildResault.append("reg_9008_floating_charge_voltage_100 = "
				+ reg_9008_floating_charge_voltage_100 + "\n");
		buildResault.append("reg_9009_promote_rover_voltage_100 = "
				+ reg_9009_promote_rover_voltage_100 + "\n");
		buildResault
				.append("reg_900a_low_voltage_off_recover_voltage_100 = "
						+ reg_900a_low_voltage_off_recover_voltage_100 + "\n");
		buildResault
				.append("reg_900b_under_voltage_alarm_voltage_recover_100 = "
						+ reg_900b_under_voltage_alarm_voltage_recover_100
						+ "\n");
		buildResault.append("reg_900c_under_voltage_alarm_voltage_100 = "
				+ reg_900c_under_voltage_alarm_voltage_100 + "\n");
		buildResault.append("reg_900d_low_voltage_off_voltage_100 = "
				+ reg_900d_low_voltage_off_voltage_100 + "\n");
		buildResault.append("reg_900e_recharge_limit_voltage_100 = "
				+ reg_900e_recharge_limit_voltage_100 + "\n");
		buildResault.append("reg_9010_lower_temperature_charging_limit_100 = "
				+ reg_9010_lower_temperature_charging_limit_100 + "\n");
		buildResault.append("reg_9011_lower_temperature_discharging_limit_100 = "
				+ reg_9011_lower_temperature_discharging_limit_100 + "\n");
		buildResault.append("reg_9013_real_time_clock_second_minute = "
				+ reg_9013_real_time_clock_second_minute + "\n");
		buildResault.append("reg_9014_real_time_clock_hour_day = "
				+ reg_9014_real_time_clock_hour_day + "\n");
		buildResault.append("reg_9015_real_time_clock_month_year = "
				+ reg_9015_real_time_clock_month_year + "\n");
		buildResault.append("reg_9016_balance_charge_period = "
				+ reg_9016_balance_charge_period + "\n");
		buildResault
				.append("reg_9017_battery_temperature_alarm_upper_limit_value_100 = "
						+ reg_9017_battery_temperature_alarm_upper_limit_value_100
						+ "\n");
		buildResault
				.append("reg_9018_battery_temperature_alarm_low_limit_value_100 = "
						+ reg_9018_battery_temperature_alarm_low_limit_value_100
						+ "\n");
		buildResault
				.append("reg_9019_device_inner_temperature_uper_limit_100 = "
						+ reg_9019_device_inner_temperature_uper_limit_100
						+ "\n");
		buildResault
				.append("reg_901a_device_inner_temperature_uper_limit_recover_100 = "
						+ reg_901a_device_inner_temperature_uper_limit_recover_100
						+ "\n");
		buildResault
				.append("reg_901b_power_device_temperature_uper_limit_100 = "
						+ reg_901b_power_device_temperature_uper_limit_100
						+ "\n");
		buildResault
				.append("reg_901c_power_device_temperature_uper_limit_recover_100 = "
						+ reg_901c_power_device_temperature_uper_limit_recover_100
						+ "\n");
		buildResault.append("reg_901d_line_circuit_impedance_100 = "
				+ reg_901d_line_circuit_impedance_100 + "\n");
		buildResault
				.append("reg_901e_optical_night_threshold_voltage_100 = "
						+ reg_901e_optical_night_threshold_voltage_100 + "\n");
		buildResault.append("reg_901f_optical_open_ensure_time = "
				+ reg_901f_optical_open_ensure_time + "\n");
		buildResault
				.append("reg_9020_optical_day_threshold_voltage_100 = "
						+ reg_9020_optical_day_threshold_voltage_100 + "\n");
		buildResault.append("reg_9021_optical_signal_day_time_mode_100 = "
				+ reg_9021_optical_signal_day_time_mode_100 + "\n");
		buildResault.append("reg_903d_load_output_control_mode = "
				+ reg_903d_load_output_control_mode + "\n");
		buildResault.append("reg_903e_work_duration_one = "
				+ reg_903e_work_duration_one + "\n");
		buildResault.append("reg_903f_work_duration_two = "
				+ reg_903f_work_duration_two + "\n");
		buildResault.append("reg_9040_work_duration_three = "
				+ reg_9040_work_duration_three + "\n");
		buildResault.append("reg_9041_work_duration_four = "
				+ reg_9041_work_duration_four + "\n");
		buildResault.append("reg_9042_time_one_open_second = "
				+ reg_9042_time_one_open_second + "\n");
		buildResault.append("reg_9043_time_one_open_minute = "
				+ reg_9043_time_one_open_minute + "\n");
		buildResault.append("reg_9044_time_one_open_hour = "
				+ reg_9044_time_one_open_hour + "\n");
		buildResault.append("reg_9045_time_one_close_second = "
				+ reg_9045_time_one_close_second + "\n");
		buildResault.append("reg_9046_time_one_close_minute = "
				+ reg_9046_time_one_close_minute + "\n");
		buildResault.append("reg_9047_time_one_close_hour = "
				+ reg_9047_time_one_close_hour + "\n");
		buildResault.append("reg_9048_time_two_open_second = "
				+ reg_9048_time_two_open_second + "\n");
		buildResault.append("reg_9049_time_two_open_minute = "
				+ reg_9049_time_two_open_minute + "\n");
		buildResault.append("reg_904a_time_two_open_hour = "
				+ reg_904a_time_two_open_hour + "\n");
		buildResault.append("reg_904b_time_two_close_second = "
				+ reg_904b_time_two_close_second + "\n");
		buildResault.append("reg_904c_time_two_close_minute = "
				+ reg_904c_time_two_close_minute + "\n");
		buildResault.append("reg_904d_time_two_close_hour = "
				+ reg_904d_time_two_close_hour + "\n");
		buildResault.append("reg_904e_time_three_open_second = "
				+ reg_904e_time_three_open_second + "\n");
		buildResault.append("reg_904f_time_three_open_minute = "
				+ reg_904f_time_three_open_minute + "\n");
		buildResault.append("reg_9050_time_three_open_hour = "
				+ reg_9050_time_three_open_hour + "\n");
		buildResault.append("reg_9051_time_three_close_second = "
				+ reg_9051_time_three_close_second + "\n");
		buildResault.append("reg_9052_time_three_close_minute = "
				+ reg_9052_time_three_close_minute + "\n");
		buildResault.append("reg_9053_time_three_close_hour = "
				+ reg_9053_time_three_close_hour + "\n");
		buildResault.append("reg_9054_time_four_open_second = "
				+ reg_9054_time_four_open_second + "\n");
		buildResault.append("reg_9055_time_four_open_minute = "
				+ reg_9055_time_four_open_minute + "\n");
		buildResault.append("reg_9056_time_four_open_hour = "
				+ reg_9056_time_four_open_hour + "\n");
		buildResault.append("reg_9057_time_four_close_second = "
				+ reg_9057_time_four_close_second + "\n");
		buildResault.append("reg_9058_time_four_close_minute = "
				+ reg_9058_time_four_close_minute + "\n");
		buildResault.append("reg_9059_time_four_close_hour = "
				+ reg_9059_time_four_close_hour + "\n");
		buildResault.append("reg_905a_output_power_1_percent_100 = "
				+ reg_905a_output_power_1_percent_100 + "\n");
		buildResault.append("reg_905b_output_power_2_percent_100 = "
				+ reg_905b_output_power_2_percent_100 + "\n");
		buildResault.append("reg_905c_output_power_3_percent_100 = "
				+ reg_905c_output_power_3_percent_100 + "\n");
		buildResault.append("reg_905d_output_power_4_percent_100 = "
				+ reg_905d_output_power_4_percent_100 + "\n");
		// 0x9065 is printed before 0x9063 here, so the dump does not strictly follow address
		// order.
		buildResault.append("reg_9065_night_time_long = "
				+ reg_9065_night_time_long + "\n");
		buildResault
				.append("reg_9063_liquid_display_time_long_100 = "
						+ reg_9063_liquid_display_time_long_100 + "\n");
		buildResault.append("reg_9066_power_supply_device = "
				+ reg_9066_power_supply_device + "\n");
		buildResault.append("reg_9067_system_nominal_voltage_control_code = "
				+ reg_9067_system_nominal_voltage_control_code + "\n");
		buildResault
				.append("reg_9068_run_time_write_data_interval_time = "
						+ reg_9068_run_time_write_data_interval_time + "\n");
		buildResault.append("reg_9069_timed_control_qutum = "
				+ reg_9069_timed_control_qutum + "\n");
		buildResault.append("reg_906a_manual_operation_control_switch = "
				+ reg_906a_manual_operation_control_switch + "\n");

		buildResault.append("reg_906b_balance_hold_time = "
				+ reg_906b_balance_hold_time + "\n");
		buildResault.append("reg_906c_promot_hold_time = "
				+ reg_906c_promot_hold_time + "\n");
		buildResault.append("reg_906d_recharge_deep_percent = "
				+ reg_906d_recharge_deep_percent + "\n");
		buildResault.append("reg_906e_charge_deep_percent = "
				+ reg_906e_charge_deep_percent + "\n");
		buildResault.append("reg_9070_battery_charge_recharge_manage_mode = "
				+ reg_9070_battery_charge_recharge_manage_mode + "\n");
		// Registers without descriptions are printed under their bare field names.
		buildResault.append("reg_9072 = " + reg_9072 + "\n");
		buildResault.append("reg_9073_100 = " + reg_9073_100 + "\n");

		buildResault.append("reg_9078 = " + reg_9078 + "\n");

		buildResault.append("reg_9079_manual_operation_percent = "
				+ reg_9079_manual_operation_percent + "\n");
		buildResault.append("reg_907a = " + reg_907a + "\n");
		buildResault.append("reg_907b = " + reg_907b + "\n");
		buildResault.append("reg_907c = " + reg_907c + "\n");
		buildResault.append("reg_907d_100 = " + reg_907d_100 + "\n");
		buildResault.append("reg_907e_100 = " + reg_907e_100 + "\n");
		buildResault.append("reg_907f_100 = " + reg_907f_100 + "\n");
		buildResault.append("reg_9080led_current_1_percent_100 = "
				+ reg_9080led_current_1_percent_100 + "\n");
		buildResault.append("reg_9081_led_current_2_percent = "
				+ reg_9081_led_current_2_percent_100 + "\n");
		buildResault.append("reg_9082_work_duration_five = "
				+ reg_9082_work_duration_five + "\n");
		buildResault.append("reg_9083_work_duration_six = "
				+ reg_9083_work_duration_six + "\n");
		buildResault.append("reg_9084_output_power_5_percent_100 = "
				+ reg_9084_output_power_5_percent_100 + "\n");
		buildResault.append("reg_9085_output_power_6_percent_100 = "
				+ reg_9085_output_power_6_percent_100 + "\n");
		buildResault.append("reg_9086 = " + reg_9086 + "\n");
		buildResault.append("reg_9087 = " + reg_9087 + "\n");
		buildResault.append("reg_9088 = " + reg_9088 + "\n");
		buildResault.append("reg_9089_100 = " + reg_9089_100 + "\n");
		buildResault.append("reg_908a_100 = " + reg_908a_100 + "\n");
		buildResault.append("reg_908b_100 = " + reg_908b_100 + "\n");
		buildResault.append("reg_9110_time_five_open_second = "
				+ reg_9110_time_five_open_second + "\n");
		buildResault.append("reg_9111_time_five_open_minute = "
				+ reg_9111_time_five_open_minute + "\n");
		buildResault.append("reg_9112_time_five_open_hour = "
				+ reg_9112_time_five_open_hour + "\n");
		buildResault.append("reg_9113_time_five_close_second = "
				+ reg_9113_time_five_close_second + "\n");
		buildResault.append("reg_9114_time_five_close_minute = "
				+ reg_9114_time_five_close_minute + "\n");
		buildResault.append("reg_9115_time_five_close_hour = "
				+ reg_9115_time_five_close_hour + "\n");
		buildResault.append("reg_9116_time_six_open_second = "
				+ reg_9116_time_six_open_second + "\n");
		buildResault.append("reg_9117_time_six_open_minute = "
				+ reg_9117_time_six_open_minute + "\n");
		buildResault.append("reg_9118_time_six_open_hour = "
				+ reg_9118_time_six_open_hour + "\n");
		buildResault.append("reg_9119_time_six_close_second = "
				+ reg_9119_time_six_close_second + "\n");
		buildResault.append("reg_911a_time_six_close_minute = "
				+ reg_911a_time_six_close_minute + "\n");

		buildResault.append("reg_911b_time_six_close_hour = "
				+ reg_911b_time_six_close_hour + "\n");
		buildResault.append("reg_911c_led_current_3_percent = "
				+ reg_911c_led_current_3_percent_100 + "\n");
		buildResault.append("reg_911d_led_current_4_percent = "
				+ reg_911d_led_current_4_percent_100 + "\n");
		buildResault.append("reg_911e_led_current_5_percent = "
				+ reg_911e_led_current_5_percent_100 + "\n");
		buildResault.append("reg_911f_led_current_6_percent = "
				+ reg_911f_led_current_6_percent_100 + "\n");
		// 0x9107 is printed after 0x911f, following declaration order rather than address order.
		buildResault.append("reg_9107 = " + reg_9107 + "\n");

		// The low-address control values and the 0x2000 and 0x200c status values close the
		// listing.
		buildResault.append("reg_2_output_manual_operation_switch = "
				+ reg_2_output_manual_operation_switch + "\n");
		buildResault.append("reg_3_default_output_switch_status = "
				+ reg_3_default_output_switch_status + "\n");
		buildResault.append("reg_5_enter_test_status = "
				+ reg_5_enter_test_status + "\n");
		buildResault.append("reg_6_device_switch_test = "
				+ reg_6_device_switch_test + "\n");
		buildResault.append("reg_2000_device_tempertature_status = "
				+ reg_2000_device_tempertature_status + "\n");
		buildResault.append("reg_200c_day_night = " + reg_200c_day_night
				+ "\n");
		// The closing bracket matches the opening label, and no newline follows it.
		buildResault.append("]");

		return buildResault.toString();
	}

	/**
	 * Returns a field-by-field copy made by Object.clone. Every field is a primitive or an
	 * immutable String, so the copy shares no mutable state, and later setter calls on one object
	 * do not show in the other.
	 */
	@Override
	public Object clone() {
		// Stays null only if super.clone throws.
		SolarControlerData o = null;
		try {
			// Object.clone copies every field directly, including isLedDevice as last derived,
			// without calling setDeviceType again.
			o = (SolarControlerData) super.clone();
		} catch (CloneNotSupportedException e) {
			// The class implements Cloneable, so Object.clone does not throw here. If Cloneable
			// were dropped, this path would print the trace and the method would return null.
			e.printStackTrace();
		}
		// Callers receive an Object and must cast it back to SolarControlerData.
		return o;
	}
}
