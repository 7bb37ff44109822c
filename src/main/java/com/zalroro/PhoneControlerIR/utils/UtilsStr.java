/*
 * Holds string keys for a device's registers, one public constant per register. Each value is the
 * register address written in uppercase hexadecimal digits, and each name repeats that address
 * after REG_. Every member is a static final String literal, so the class has no behaviour or
 * mutable state. The values are compile-time constants, which javac copies into every class that
 * uses them, so changing one means recompiling its users; they can also serve as case labels in a
 * String switch. The keys fall into blocks by leading digit: single-digit switch keys, 2xxx, 3xxx
 * readings, status words and counters, and 9xxx settings.
 */
package com.zalroro.PhoneControlerIR.utils;

/**
 * 字符串工具类
 */
public class UtilsStr {

    /**
     * These four values are one digit long and not padded to four like the rest, so they equal
     * only keys written without leading zeros; a key formatted as four hex digits, such as "0002",
     * is a different string.
     */
    public static final String REG_2_OUTPUT_MANUAL_OPERATION_SWITCH = "2";
    public static final String REG_3_DEFAULT_OUTPUT_SWITCH_STATUS   = "3";
    public static final String REG_5_ENTER_TEST_STATUS              = "5";
    public static final String REG_6_DEVICE_SWITCH_TEST             = "6";

    /**
     * Keys containing a hex letter, such as 200C, are compared as case-sensitive strings, so a key
     * built as "200c" does not equal this constant under String.equals or in a switch.
     */
    public static final String REG_2000_DEVICE_TEMPERTATURE_STATUS	 = "2000";   //器件温度
    public static final String REG_200C_DAY_NIGHT                    = "200C";  //控制对象白天黑夜高标志
    /**
     * The identifiers for 3000 to 3007 all share the VOLTAGE wording; the string value and the
     * trailing comment are what tell them apart. Per the divide-by-100 note, a raw 1234 stands for
     * 12.34.
     */
    public static final String REG_3000_CHARGE_DEVICE_INPUT_VOLTAGE_100    = "3000"; // 充电设备输入电压 100分频
    public static final String REG_3001_CHARGE_DEVICE_INPUT_VOLTAGE_100    = "3001"; // 充电设备输入电流 100分频
    /**
     * 3002 and 3003 hold one power reading split into a low and a high part, as do the other _L/_H
     * and LOW/HIGH pairs below; both keys are needed for the full value, and in every such pair
     * here the high key's address is the low key's plus one.
     */
    public static final String REG_3002_CHARGE_DEVICE_INPUT_VOLTAGE_100_L    = "3002"; // 充电设备输入功率低位 100分频
    public static final String REG_3003_CHARGE_DEVICE_INPUT_VOLTAGE_100_H    = "3003"; // 充电设备输入功率高位 100分频
    public static final String REG_3004_CHARGE_DEVICE_INPUT_VOLTAGE_100    = "3004"; // 充电设备输出电压 100分频
    public static final String REG_3005_CHARGE_DEVICE_INPUT_VOLTAGE_100    = "3005"; // 充电设备输出电流 100分频
    public static final String REG_3006_CHARGE_DEVICE_INPUT_VOLTAGE_100_L    = "3006"; // 充电设备输出功率低位 100分频
    public static final String REG_3007_CHARGE_DEVICE_INPUT_VOLTAGE_100_H    = "3007"; // 充电设备输出功率高位 100分频
    /**
     * Per its comment this reading is two's complement, so a raw 16-bit word 0xFFF6 read as signed
     * is -10 rather than 65526.
     */
    public static final String REG_3008_CHARGE_DEVICE_INPUT_VOLTAGE          = "3008"; // 充电设备内部温度(2的补码)
    public static final String REG_300E_DISCHARGE_DEVICE_INPUT_VOLTAGE_100       = "300E"; //设备内部总电压 100分频
    public static final String REG_3100_ARRAY_VOLTAGE_100                        = "3100"; //阵列电压 100分频
    public static final String REG_3101_ARRAY_CURRENT_100                        = "3101"; //阵列电流 100分频
    public static final String REG_3102_ARRAY_POWER_100_LOW                      = "3102"; //阵列功率低位 100分频
    public static final String REG_3103_ARRAY_POWER_100_HIGH                     = "3103"; //阵列功率高位 100分频
    public static final String REG_3104_BATTERY_VOLTAGE_100                      = "3104"; //蓄电池电压 100分频
    public static final String REG_3105_BATTERY_CURRENT_100                      = "3105"; //蓄电池电流 100分频
    public static final String REG_3106_BATTERY_POWER_100_LOW                    = "3106"; //蓄电池功率低位 100分频
    public static final String REG_3107_BATTERY_POWER_100_HIGH                   = "3107"; //蓄电池功率高位 100分频
    public static final String REG_310C_DISCHARGE_DEVICE_INPUT_VOLTAGE_100       = "310C"; //负载电压 100分频
    public static final String REG_310D_DISCHARGE_DEVICE_INPUT_CURRENT_100       = "310D"; //负载电流 100分频
    public static final String REG_310E_DISCHARGE_DEVICE_LOAD_POWER_100_LOW      = "310E"; //负载功率低位 100分频
    public static final String REG_310F_DISCHARGE_DEVICE_LOAD_POWER_100_HIGH     = "310F"; //负载功率高位 100分频
    /**
     * This key combines a two's complement reading with the divide-by-100 scale: a raw 16-bit word
     * 0xFC18 read as signed is -1000, which gives -10.00.
     */
    public static final String REG_3110_BATTERY_TEMPERATURE_100                  = "3110"; //电池温度（补码） 100分频
    public static final String REG_3111_DEVICE_ENCLOUSE_TEMPERATURE_100          = "3111"; //控制对象内部温度 100分频
    /**
     * Unlike most neighbours this percentage carries no divisor note, so its raw value is not
     * marked as scaled.
     */
    public static final String REG_311A_BATTERY_REMAIN_PERCENT                   = "311A"; //电池电量百分比
    public static final String REG_311B_BATTERY_LONG_DISTANCE_TEMPERATURE_100    = "311B";// 蓄电池远程温度 100分频
    public static final String REG_311D_BATTERY_VOLTAGE_RANK_100                 = "311D";// 蓄电池等级
    /**
     * Following the bit layout in the comment, the state is the low four bits: a raw 0x0012 masked
     * with 0x000F gives 0x2, undervoltage, with bit 4 set among the flag bits D15~D4.
     */
    public static final String REG_3200_BATTERY_STATUS                     = "3200"; // 蓄电池状态  D3~D0为蓄电池状态，D15~D4为报警或故障标志     0000H 正常 0001H 过压 0002H 欠压 0003H 低电压断开 0004H 过放 0FFFH 未知
    /**
     * Following the comment, the charge state sits in D3~D2: a raw 0x0004 shifted right by 2 and
     * masked with 0x3 gives 01, float charging.
     */
    public static final String REG_3201_CHARGING_DEVICE_STATUS                   = "3201"; // 充电设备运行状态 D3~D2为充电或放电状态，D1~D0为电源方向，D15~D14为 故障标志     00 无充电 01 浮充充电 10 均衡充电 11 加速充电
    public static final String REG_3202_RECHARGING_DEVICE_STATUS                 = "3202";
    /**
     * 3300 to 3303 hold the day's highest and lowest voltages as single keys, unlike the energy
     * counters that follow, which need a low and a high key each.
     */
    public static final String REG_3300_DAY_INPUT_MAX_VOLTAGE_100            = "3300";// 当日太阳能板最高输入电压 100分频
    public static final String REG_3301_DAY_INPUT_MIN_VOLTAGE_100            = "3301";// 当日太阳能板最低输入电压 100分频
    public static final String REG_3302_DAY_BATTERY_MAX_VOLTAGE_100          = "3302";// 当日蓄电池最高电压 100分频
    public static final String REG_3303_DAY_BATTERY_MIN_VOLTAGE_100          = "3303";// 当日蓄电池最低电压 100分频
    /**
     * The counters run day, month, year, total, first for consumed energy from 3304 and then for
     * charged energy from 330C, two keys per period, so period n's low key is the base plus 2n:
     * month consumed is 3304 + 2 = 3306 and year charged is 330C + 4 = 3310.
     */
    public static final String REG_3304_DAY_CONSUMPTION_ELECTRIC_QUANTITY_100_L   = "3304";// 当日消纳电量低位 100分频
    public static final String REG_3305_DAY_CONSUMPTION_ELECTRIC_QUANTITY_100_H   = "3305";// 当日消纳电量高位 100分频
    public static final String REG_3306_MONTH_CONSUMPTION_ELECTRIC_QUANTITY_100_L = "3306";// 当月消纳电量低位 100分频
    public static final String REG_3307_MONTH_CONSUMPTION_ELECTRIC_QUANTITY_100_H = "3307";// 当月消纳电量高位 100分频
    public static final String REG_3308_YEAR_CONSUMPTION_ELECTRIC_QUANTITY_100_L  = "3308";//  今年消纳电量低位 100分频
    public static final String REG_3309_YEAR_CONSUMPTION_ELECTRIC_QUANTITY_100_H  = "3309";//  今年消纳电量高位 100分频
    public static final String REG_330A_TOTAL_CONSUMPTION_ELECTRIC_QUANTITY_100_L = "330A";//  总消纳电量低位 100分频
    public static final String REG_330B_TOTAL_CONSUMPTION_ELECTRIC_QUANTITY_100_H = "330B";//  总消纳电量高位 100分频
    public static final String REG_330C_DAY_CHARGED_ELECTRIC_QUANTITY_100_L       = "330C";//  当日累计充电量低位 100分频
    public static final String REG_330D_DAY_CHARGED_ELECTRIC_QUANTITY_100_H       = "330D";//  当日累计充电量高位 100分频
    public static final String REG_330E_MONTH_CHARGED_ELECTRIC_QUANTITY_100_L     = "330E";//  当月累计充电量低位 100分频
    public static final String REG_330F_MONTH_CHARGED_ELECTRIC_QUANTITY_100_H     = "330F";//  当月累计充电量高位 100分频
    public static final String REG_3310_YEAR_CHARGED_ELECTRIC_QUANTITY_100_L      = "3310";//  今年累计充电量低位 100分频
    public static final String REG_3311_YEAR_CHARGED_ELECTRIC_QUANTITY_100_H      = "3311";//  今年累计充电量高位 100分频
    public static final String REG_3312_TOTAL_CHARGED_ELECTRIC_QUANTITY_100_L     = "3312";//  总累计充电量低位 100分频
    public static final String REG_3313_TOTAL_CHARGED_ELECTRIC_QUANTITY_100_H     = "3313";//  总累计充电量高位 100分频

    /**
     * The 9xxx keys are settings; the first two carry no divisor note, while most voltage and
     * temperature keys from 9002 on have a _100 suffix for the divide-by-100 scale.
     */
    public static final String REG_9000_BATTERY_TYPE = "9000";//电池类型
    public static final String REG_9001_BATTERY_CAPACITY = "9001";//蓄电池容量
    public static final String REG_9002_TEMPERATURE_COMPENSATION_ALGORITHM_100 = "9002";//温度补偿  100分频
    /**
     * Thresholds and their recovery points sit on separate keys, such as 9003 with 9005, 900D with
     * 900A, 900C with 900B, 9019 with 901A and 901B with 901C, so both keys of a pair belong
     * together when one is changed.
     */
    public static final String REG_9003_OVER_VOLTAGE_OFF_VOLTAGE_100 = "9003";//超压断开电压 100分频
    public static final String REG_9004_CHARGE_LIMIT_VOLTAGE_100 = "9004";//充电限制电压 100分频
    public static final String REG_9005_OVER_VOLTAGE_OFF_RECOVER_VOLTAGE_100 = "9005";//超压断开恢复电压 100分频
    public static final String REG_9006_BALANCE_VOLTAGE_100 = "9006";//  均衡电压 100分频
    public static final String REG_9007_PROMOTE_VOLTAGE_100 = "9007";//  提升电压  100分频
    public static final String REG_9008_FLOATING_CHARGE_VOLTAGE_100 = "9008";//  浮充电压  100分频
    public static final String REG_9009_PROMOTE_ROVER_VOLTAGE_100 = "9009";//提升恢复电压 100分频
    public static final String REG_900A_LOW_VOLTAGE_OFF_RECOVER_VOLTAGE_100 = "900A";//低压断开恢复电压   100分频
    public static final String REG_900B_UNDER_VOLTAGE_ALARM_VOLTAGE_RECOVER_100 = "900B";//  欠压告警恢复电压   100分频
    public static final String REG_900C_UNDER_VOLTAGE_ALARM_VOLTAGE_100 = "900C";
    public static final String REG_900D_LOW_VOLTAGE_OFF_VOLTAGE_100 = "900D";
    public static final String REG_900E_RECHARGE_LIMIT_VOLTAGE_100 = "900E";
    public static final String REG_9010_LOWER_TEMPERATURE_CHARGING_LIMIT_100 = "9010";
    public static final String REG_9011_LOWER_TEMPERATURE_DISCHARGING_LIMIT_100 = "9011";
    /**
     * The clock is spread over three consecutive keys, each named for two fields, so a full time
     * needs all three.
     */
    public static final String REG_9013_REAL_TIME_CLOCK_SECOND_MINUTE = "9013";
    public static final String REG_9014_REAL_TIME_CLOCK_HOUR_DAY      = "9014";
    public static final String REG_9015_REAL_TIME_CLOCK_MONTH_YEAR    = "9015";
    public static final String REG_9016_BALANCE_CHARGE_PERIOD    = "9016";
    public static final String REG_9017_BATTERY_TEMPERATURE_ALARM_UPPER_LIMIT_VALUE_100    = "9017";
    public static final String REG_9018_BATTERY_TEMPERATURE_ALARM_LOW_LIMIT_VALUE_100    = "9018";
    public static final String REG_9019_DEVICE_INNER_TEMPERATURE_UPER_LIMIT_100    = "9019";
    public static final String REG_901A_DEVICE_INNER_TEMPERATURE_UPER_LIMIT_RECOVER_100    = "901A";
    public static final String REG_901B_POWER_DEVICE_TEMPERATURE_UPER_LIMIT_100    = "901B";
    public static final String REG_901C_POWER_DEVICE_TEMPERATURE_UPER_LIMIT_RECOVER_100    = "901C";
    public static final String REG_901D_LINE_CIRCUIT_IMPEDANCE_100    = "901D";
    public static final String REG_901E_OPTICAL_NIGHT_THRESHOLD_VOLTAGE_100    = "901E";
    /**
     * 901F has no _100 suffix, unlike the voltage thresholds 901E and 9020 beside it, so by its
     * name it is not on the divide-by-100 scale.
     */
    public static final String REG_901F_OPTICAL_OPEN_ENSURE_TIME    = "901F";
    public static final String REG_9020_OPTICAL_DAY_THRESHOLD_VOLTAGE_100    = "9020";
    public static final String REG_9021_OPTICAL_SIGNAL_DAY_TIME_MODE_100    = "9021";
    public static final String REG_903D_LOAD_OUTPUT_CONTROL_MODE    = "903D";
    /**
     * Work durations one to four are contiguous at 903E to 9041; five and six continue far away at
     * 9082 and 9083.
     */
    public static final String REG_903E_WORK_DURATION_ONE    = "903E";
    public static final String REG_903F_WORK_DURATION_TWO    = "903F";
    public static final String REG_9040_WORK_DURATION_THREE    = "9040";
    public static final String REG_9041_WORK_DURATION_FOUR    = "9041";
    /**
     * Each time slot uses six consecutive keys, open second, minute, hour then close second,
     * minute, hour, so slot n of one to four starts at 9042 + 6(n-1): slot three starts at 9042 +
     * 12 = 904E.
     */
    public static final String REG_9042_TIME_ONE_OPEN_SECOND    = "9042";
    public static final String REG_9043_TIME_ONE_OPEN_MINUTE    = "9043";
    public static final String REG_9044_TIME_ONE_OPEN_HOUR    = "9044";
    public static final String REG_9045_TIME_ONE_CLOSE_SECOND    = "9045";
    public static final String REG_9046_TIME_ONE_CLOSE_MINUTE    = "9046";
    public static final String REG_9047_TIME_ONE_CLOSE_HOUR    = "9047";
    public static final String REG_9048_TIME_TWO_OPEN_SECOND    = "9048";
    public static final String REG_9049_TIME_TWO_OPEN_MINUTE    = "9049";
    public static final String REG_904A_TIME_TWO_OPEN_HOUR    = "904A";
    public static final String REG_904B_TIME_TWO_CLOSE_SECOND    = "904B";
    public static final String REG_904C_TIME_TWO_CLOSE_MINUTE    = "904C";
    public static final String REG_904D_TIME_TWO_CLOSE_HOUR    = "904D";
    public static final String REG_904E_TIME_THREE_OPEN_SECOND    = "904E";
    public static final String REG_904F_TIME_THREE_OPEN_MINUTE    = "904F";
    public static final String REG_9050_TIME_THREE_OPEN_HOUR    = "9050";
    public static final String REG_9051_TIME_THREE_CLOSE_SECOND    = "9051";
    public static final String REG_9052_TIME_THREE_CLOSE_MINUTE    = "9052";
    public static final String REG_9053_TIME_THREE_CLOSE_HOUR    = "9053";
    public static final String REG_9054_TIME_FOUR_OPEN_SECOND    = "9054";
    public static final String REG_9055_TIME_FOUR_OPEN_MINUTE    = "9055";
    public static final String REG_9056_TIME_FOUR_OPEN_HOUR    = "9056";
    public static final String REG_9057_TIME_FOUR_CLOSE_SECOND    = "9057";
    public static final String REG_9058_TIME_FOUR_CLOSE_MINUTE    = "9058";
    public static final String REG_9059_TIME_FOUR_CLOSE_HOUR    = "9059";
    /**
     * Output power percentages one to four are contiguous here, while five and six sit at 9084 and
     * 9085.
     */
    public static final String REG_905A_OUTPUT_POWER_1_PERCENT    = "905A";
    public static final String REG_905B_OUTPUT_POWER_2_PERCENT    = "905B";
    public static final String REG_905C_OUTPUT_POWER_3_PERCENT    = "905C";
    public static final String REG_905D_OUTPUT_POWER_4_PERCENT    = "905D";
    public static final String REG_9063_LIQUID_DISPLAY_TIME_LONG    = "9063";
    public static final String REG_9065_NIGHT_TIME_LONG    = "9065";
    public static final String REG_9066_POWER_SUPPLY_DEVICE    = "9066";
    public static final String REG_9067_SYSTEM_NOMINAL_VOLTAGE_CONTROL_CODE    = "9067";
    public static final String REG_9068_RUN_TIME_WRITE_DATA_INTERVAL_TIME    = "9068";
    public static final String REG_9069_TIMED_CONTROL_QUTUM    = "9069";
    public static final String REG_906A_MANUAL_OPERATION_CONTROL_SWITCH    = "906A";
    public static final String REG_906B_BALANCE_HOLD_TIME    = "906B";
    public static final String REG_906C_PROMOT_HOLD_TIME    = "906C";
    public static final String REG_906D_RECHARGE_DEEP_PERCENT    = "906D";
    public static final String REG_906E_CHARGE_DEEP_PERCENT    = "906E";
    public static final String REG_9070_BATTERY_CHARGE_RECHARGE_MANAGE_MODE    = "9070";
    /**
     * These keys carry only their address in the name, so callers refer to them by that exact
     * spelling and their meaning rests on the trailing comment where one exists.
     */
    public static final String REG_9072 = "9072";
    public static final String REG_9073    = "9073";//  灯出厂状态
    public static final String REG_9078    = "9078";//  灯电流
    public static final String REG_9079_MANUAL_OPERATION_PERCENT = "9079";
    public static final String REG_907A    = "907A";
    public static final String REG_907B    = "907B";
    public static final String REG_907C    = "907C";
    public static final String REG_907D = "907D";
    public static final String REG_907E = "907E";
    public static final String REG_907F = "907F";
    /**
     * This identifier has no underscore after the address, so it must be written exactly as
     * REG_9080LED_CURRENT_1_PERCENT; LED currents one and two are here, while three to six are at
     * 911C to 911F.
     */
    public static final String REG_9080LED_CURRENT_1_PERCENT = "9080";
    public static final String REG_9081_LED_CURRENT_2_PERCENT    = "9081";
    public static final String REG_9082_WORK_DURATION_FIVE    = "9082";
    public static final String REG_9083_WORK_DURATION_SIX    = "9083";
    public static final String REG_9084_OUTPUT_POWER_5_PERCENT    = "9084";
    public static final String REG_9085_OUTPUT_POWER_6_PERCENT    = "9085";
    /**
     * 9086 to 908B form three point-and-recovery pairs, each recovery key directly after its
     * point.
     */
    public static final String REG_9086    = "9086";//  灯蓄电池欠压点
    public static final String REG_9087    = "9087";//  灯蓄电池恢复点
    public static final String REG_9088    = "9088";//  灯蓄电池过放点
    public static final String REG_9089    = "9089";//  灯蓄电池过放恢复点
    public static final String REG_908A    = "908A";//  灯过压点
    public static final String REG_908B    = "908B";//  灯过压恢复点
    public static final String REG_9107    = "9107";
    /**
     * Slots five and six use the same six-key layout as slots one to four, but start at 9110 and
     * at 9110 + 6 = 9116.
     */
    public static final String REG_9110_TIME_FIVE_OPEN_SECOND    = "9110";
    public static final String REG_9111_TIME_FIVE_OPEN_MINUTE    = "9111";
    public static final String REG_9112_TIME_FIVE_OPEN_HOUR    = "9112";
    public static final String REG_9113_TIME_FIVE_CLOSE_SECOND    = "9113";
    public static final String REG_9114_TIME_FIVE_CLOSE_MINUTE    = "9114";
    public static final String REG_9115_TIME_FIVE_CLOSE_HOUR    = "9115";
    public static final String REG_9116_TIME_SIX_OPEN_SECOND    = "9116";
    public static final String REG_9117_TIME_SIX_OPEN_MINUTE    = "9117";
    public static final String REG_9118_TIME_SIX_OPEN_HOUR    = "9118";
    public static final String REG_9119_TIME_SIX_CLOSE_SECOND    = "9119";
    public static final String REG_911A_TIME_SIX_CLOSE_MINUTE    = "911A";
    public static final String REG_911B_TIME_SIX_CLOSE_HOUR    = "911B";
    /**
     * LED current percentages three to six are contiguous here, continuing the numbering that 9080
     * and 9081 began.
     */
    public static final String REG_911C_LED_CURRENT_3_PERCENT    = "911C";
    public static final String REG_911D_LED_CURRENT_4_PERCENT    = "911D";
    public static final String REG_911E_LED_CURRENT_5_PERCENT    = "911E";
    public static final String REG_911F_LED_CURRENT_6_PERCENT    = "911F";


}
