/*
 * Shows a solar charge controller's battery registers on two swipeable pages, lets the user edit
 * them, reads them over USB and writes them back. setData copies the shared SolarControlerData
 * from PhoneControlerApp into the spinners and text fields. setCustomDefaulData refills the
 * voltage fields from the default tables whenever the battery type, rated level or lithium
 * spinners change. Reading runs on a worker thread and posts MSG_READ_DATA_SUCCEFUL to the
 * main-looper handler, which clones the data into tempSolarData and calls setData again. Writing
 * first runs ischeckedDataSuccessful on the UI thread to range-check the fields and copy them into
 * tempSolarData. A worker thread then sends them and, on success, makes that copy the shared data,
 * while the inherited isExcutingCommand flag refuses a second read or write during a running one.
 */
package com.zalroro.PhoneControlerIR.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalroro.PhoneControlerIR.R;
import com.zalroro.PhoneControlerIR.app.PhoneControlerApp;
import com.zalroro.PhoneControlerIR.entity.SolarControlerData;
import com.zalroro.PhoneControlerIR.utils.MLog;
import com.zalroro.PhoneControlerIR.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles its own title, read and send buttons and the page radio group; the inner classes below
 * drive the ViewPager.
 */
public class ControlerBatterySettingActivity extends BaseActivity implements
		OnClickListener, OnCheckedChangeListener {
	private static final String TAG = "ControlerBatterySettingActivity";
	/**
	 * Page indexes for currentShowType, 0 for the common page and 1 for the customize page, used
	 * directly as ViewPager positions.
	 */
	private static final int VALUE_BATTERY_CONMMON_SETTING_TYPE = 0;
	private static final int VALUE_BATTERY_CUSTOMIZE_SETTING_TYPE = 1;
	/**
	 * What code of the local handler; on the main looper it reloads the screen from mSolarData.
	 */
	protected static final int MSG_READ_DATA_SUCCEFUL = 0;
	/**
	 * Starts on the common page; onCheckedChanged updates it and passes it straight to
	 * setCurrentItem.
	 */
	private int currentShowType = 0;
	private LinearLayout titleBackLayout;
	private TextView titleContentText;
	private TextView titleBatteryTypeChoose;
	private ViewPager viewPager;
	private RadioGroup radioGroup;
	/**
	 * The two inflated pages in pager order; MyPagerAdapter adds and removes these same view
	 * instances rather than inflating new ones.
	 */
	private List<View> list;
	private LayoutInflater inflater;
	protected Button readBtn;
	protected Button sendBtn;
	/**
	 * Raised just before setData selects the stored battery type, so that the type callback keeps
	 * the loaded voltages when the position equals the stored register; the first callback that
	 * passes the type/level check clears it.
	 */
	private boolean isReadSet9000Data;
	/**
	 * Same role as isReadSet9000Data, for the rated voltage level spinner and register 9067.
	 */
	private boolean isReadSet9067Data;
	/**
	 * -1 means none; setData records the lithium level position it selected so the callback for
	 * that same position does not overwrite loaded voltages, and every callback resets it to -1.
	 */
	private int liLevelSetByData = -1;
	/**
	 * Same rule as liLevelSetByData, for the lithium number spinner.
	 */
	private int liNumberSetByData = -1;
	/**
	 * Bounds for one rated level; setCustomDefaulData and setData multiply them by the level, so
	 * level 2 lets isDataOk accept 16.0 to 33.0.
	 */
	private static final double custom_max_volt = 16.5;
	private static final double custom_min_volt = 8.0;
	/**
	 * Scaled copy of one default table; slot i fills the field whose name carries 900 plus i in
	 * hex, so slot 10 feeds the 900a field and slot 14 the 900e field, and slots 0 to 2 are zero
	 * in every table and never shown.
	 */
	private double[] currentVoltArray = new double[15];
	/**
	 * Each default table holds 15 entries in the same slot order as currentVoltArray. Lead-acid
	 * tables are per nominal level and lithium tables are per cell. The suffix is the battery type
	 * index, apart from _4, the second lithium level.
	 */
	private static final double[] defaultVoltArray_2 = new double[] { 0.0, 0.0,
			0.0, 16.0, 15.0, 15.0, 14.2, 14.2, 13.8, 13.2, 12.6, 12.2, 12.0,
			11.1, 10.6, };
	private static final double[] defaultVoltArray_1 = new double[] { 0.0, 0.0,
			0.0, 16.0, 15.0, 15.0, 14.6, 14.4, 13.8, 13.2, 12.6, 12.2, 12.0,
			11.1, 10.6, };
	private static final double[] defaultVoltArray_3 = new double[] { 0.0, 0.0,
			0.0, 16.0, 15.0, 15.0, 14.8, 14.6, 13.8, 13.2, 12.6, 12.2, 12.0,
			11.1, 10.6, };
	/**
	 * Per-cell values scaled by the cell count, so 4 cells give 15.68 at slot 3, the 1568 that
	 * setData looks for.
	 */
	private static final double[] defaultVoltArray_0 = new double[] { 0.0, 0.0,
			0.0, 3.92, 3.65, 3.65, 3.6, 3.6, 3.4, 3.3, 3.1, 3.05, 3.0, 2.75,
			2.7, };
	/**
	 * Per-cell values too; slot 3 times 3 cells gives 13.41, the 1341 that setData looks for.
	 */
	private static final double[] defaultVoltArray_4 = new double[] { 0.0, 0.0,
			0.0, 4.47, 4.167, 4.167, 4.133, 4.133, 3.933, 3.733, 3.467, 3.4,
			3.333, 3.067, 3.0, };

	/**
	 * Range used by isDataOk; starts at one level and is rescaled each time setData or
	 * setCustomDefaulData runs.
	 */
	private double currentMinVolt = custom_min_volt;
	private double currentMaxVolt = custom_max_volt;

	protected static final int CUSTOM_DEFAULT_VOLT = 14;

	protected static final double CUSTOM_MIN_VOLT = 8.0;
	protected static final double CUSTOM_MAX_VOLT = 16.5;
	/**
	 * Code reads spinner positions, not item values: battery type 0 to 3, rated level where 0
	 * means derive from register 3004, and the lithium number and level spinners.
	 */
	protected Spinner charge_recharge_9000_battery_type;
	protected Spinner charge_recharge_9067_Rated_Voltage_Level;
	protected Spinner charge_recharge_9067_Rated_LiVoltage_number;
	protected Spinner charge_recharge_9067_Rated_LiVoltage_Level;
	/**
	 * Lower temperature limits, visible and validated only for battery type 0.
	 */
	private EditText Lower_Temperature_Charging_Limit_9010;
	private EditText Lower_Temperature_Discharging_Limit_9011;
	private EditText charge_recharge_9002_temperature;
	private EditText charge_recharge_906c_boost_duration;
	private EditText charge_recharge_906b_equilibrium_duration;
	private EditText charge_recharge_9003_over_volt_disconnect_volt;
	private EditText charge_recharge_9005_over_volt_reconnect_volt;
	private EditText charge_recharge_9006_equilibrium_charging_volt;
	private EditText charge_recharge_9007_boost_charging_volt;
	private EditText charge_recharge_9008_float_charging_volt;
	private EditText charge_recharge_9009_boost_recon_charg_volt;
	private EditText charge_recharge_9004_charging_limit_voltage;
	private EditText charge_recharge_900e_discharging_limit_volt;
	private EditText charge_recharge_900d_low_volt_disconnect_volt;
	private EditText charge_recharge_900a_low_volt_reconnect_volt;
	private EditText charge_recharge_900c_under_volt_waming_volt;
	private EditText charge_recharge_900b_under_volt_wam_reco_volt;

	/**
	 * Builds the pages before calling setData, because setData fills the spinners and fields that
	 * initViewPager looks up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_controler_battery_setting_layout);
		titleBackLayout = (LinearLayout) findViewById(R.id.title_back_btn);
		titleBackLayout.setOnClickListener(this);
		titleContentText = (TextView) findViewById(R.id.title_activity_name);
		titleContentText.setText(R.string.str_battery_setting);
		titleBatteryTypeChoose = (TextView) findViewById(R.id.title_right_btn);
        titleBatteryTypeChoose.setBackgroundResource(R.drawable.icon_battery_choose);
		titleBatteryTypeChoose.setOnClickListener(this);
		radioGroup = (RadioGroup) findViewById(R.id.charge_recharge_list_radiogroup);
		radioGroup.setOnCheckedChangeListener(this);
		readBtn = (Button)findViewById(R.id.charge_recharge_read_btn);
		sendBtn = (Button)findViewById(R.id.charge_recharge_send_btn);
		readBtn.setOnClickListener(this);
		sendBtn.setOnClickListener(this);
		initViewPager();
		setData();
		// writeData raises this flag when a write fails; the screen is then forced to type 0,
		// rated level position 1, lithium number 1 and level 0, with temperature limits -15 and 0.
		if (mSolarData.isControlerBatteryDefault()) {
			charge_recharge_9067_Rated_Voltage_Level.setSelection(1, true);
			charge_recharge_9000_battery_type.setSelection(0, true);
			charge_recharge_9067_Rated_LiVoltage_number.setSelection(1, true);
			charge_recharge_9067_Rated_LiVoltage_Level.setSelection(0, true);
			Lower_Temperature_Discharging_Limit_9011.setText("-15");
			Lower_Temperature_Charging_Limit_9010.setText("0");
		}
	}

	/**
	 * Read is checked for a running command here and again in readData; send is checked only
	 * inside writeData. Both title buttons just leave the screen.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.charge_recharge_read_btn:
			if (isExcutingCommand) {
				showCommandExcutingToast();
			}else{
				readData();
			}
			break;
		case R.id.charge_recharge_send_btn:
			writeData();
			break;
		case R.id.title_back_btn:
			onBackPressed();
			break;
		case R.id.title_right_btn:
			onBackPressed();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Inflates both pages, finds every spinner and field in them, and attaches the listeners that
	 * keep the voltage fields matching the spinner choices.
	 */
	public void initViewPager() {
		viewPager = (ViewPager) findViewById(R.id.charge_recharge_viewpager);
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
		inflater = LayoutInflater.from(this);
		View commonLayout = inflater.inflate(
				R.layout.charge_recharge_first_layout, null);
		View customizeLayout = inflater.inflate(
				R.layout.charge_recharge_second_layout, null);
		charge_recharge_9000_battery_type = (Spinner) commonLayout
				.findViewById(R.id.charge_recharge_9000_battery_type);
		charge_recharge_9000_battery_type
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// Battery type 0 together with rated level 0 is refused: a toast is shown
						// and both spinners move to position 1.
						if (charge_recharge_9067_Rated_Voltage_Level
								.getSelectedItemPosition() == 0
								&& position == 0) {
							ToastUtil
									.show_Custom_toastShort(
											getApplicationContext(),
											R.string.battery_operation_mistake);
							charge_recharge_9000_battery_type.setSelection(1,
									true);
							charge_recharge_9067_Rated_Voltage_Level
									.setSelection(1, true);
						} else {
							// Only type 0 shows the lithium spinners and temperature limits and
							// unlocks the voltage fields; the other types hide them with
							// INVISIBLE, which keeps their layout space.
							if (position == 0) {
								setCustomEditbale(true);
								charge_recharge_9067_Rated_LiVoltage_Level
										.setVisibility(View.VISIBLE);
								charge_recharge_9067_Rated_LiVoltage_number
										.setVisibility(View.VISIBLE);
								Lower_Temperature_Charging_Limit_9010
										.setVisibility(View.VISIBLE);
								Lower_Temperature_Discharging_Limit_9011
										.setVisibility(View.VISIBLE);
							} else {
								setCustomEditbale(false);
								charge_recharge_9067_Rated_LiVoltage_Level
										.setVisibility(View.INVISIBLE);
								charge_recharge_9067_Rated_LiVoltage_number
										.setVisibility(View.INVISIBLE);
								Lower_Temperature_Charging_Limit_9010
										.setVisibility(View.INVISIBLE);
								Lower_Temperature_Discharging_Limit_9011
										.setVisibility(View.INVISIBLE);
							}
							// When this callback follows setData, the loaded voltages are kept if
							// the spinner still shows the stored type; otherwise, as for any user
							// change, the defaults are regenerated.
							if (isReadSet9000Data) {
								isReadSet9000Data = false;
								if (position != mSolarData
										.getReg_9000_battery_type()) {
									setCustomDefaulData();
								}
							} else {
								setCustomDefaulData();
							}
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
		charge_recharge_9067_Rated_Voltage_Level = (Spinner) commonLayout
				.findViewById(R.id.charge_recharge_9067_Rated_Voltage_Level);
		charge_recharge_9067_Rated_Voltage_Level
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// Mirrors the check in the type listener, but here the type stays 0 and
						// only the level moves back to position 1.
						if (charge_recharge_9000_battery_type
								.getSelectedItemPosition() == 0
								&& position == 0) {
							ToastUtil
									.show_Custom_toastShort(
											getApplicationContext(),
											R.string.battery_operation_mistake);
							charge_recharge_9067_Rated_Voltage_Level
									.setSelection(1, true);
							charge_recharge_9000_battery_type.setSelection(0,
									true);
						} else {
							// Same keep-or-regenerate rule as the type listener, compared against
							// the stored 9067 code.
							if (isReadSet9067Data) {
								isReadSet9067Data = false;
								if (position != mSolarData
										.getReg_9067_system_nominal_voltage_control_code()) {
									setCustomDefaulData();
								}
							} else {
								setCustomDefaulData();
							}
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
		charge_recharge_9067_Rated_LiVoltage_Level = (Spinner) commonLayout
				.findViewById(R.id.charge_recharge_9067_Rated_LiVoltage_Level);
		charge_recharge_9067_Rated_LiVoltage_Level
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// Any change of lithium level or cell count regenerates all default
						// thresholds, except the selection setData makes from the read data.
						if (position != liLevelSetByData) {
							setCustomDefaulData();
						}
						liLevelSetByData = -1;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
		charge_recharge_9067_Rated_LiVoltage_number = (Spinner) commonLayout
				.findViewById(R.id.charge_recharge_9067_Rated_LiVoltage_number);
		charge_recharge_9067_Rated_LiVoltage_number
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// Same rule as the level spinner above, using liNumberSetByData.
						if (position != liNumberSetByData) {
							setCustomDefaulData();
						}
						liNumberSetByData = -1;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		Lower_Temperature_Charging_Limit_9010 = (EditText) commonLayout
				.findViewById(R.id.Lower_Temperature_Charging_Limit_9010);
		Lower_Temperature_Discharging_Limit_9011 = (EditText) commonLayout
				.findViewById(R.id.Lower_Temperature_Discharging_Limit_9011);

		// These fields live on the second page, so they are found through customizeLayout, not
		// through the activity.
		charge_recharge_9002_temperature = (EditText)customizeLayout.findViewById(R.id.charge_recharge_9002_temperature);
		charge_recharge_906c_boost_duration = (EditText)customizeLayout.findViewById(R.id.charge_recharge_906c_boost_duration);
		charge_recharge_906b_equilibrium_duration = (EditText)customizeLayout.findViewById(R.id.charge_recharge_906b_equilibrium_duration);
		charge_recharge_9003_over_volt_disconnect_volt = (EditText)customizeLayout.findViewById(R.id.charge_recharge_9003_over_volt_disconnect_volt);
		charge_recharge_9005_over_volt_reconnect_volt = (EditText)customizeLayout.findViewById(R.id.charge_recharge_9005_over_volt_reconnect_volt);
		charge_recharge_9006_equilibrium_charging_volt = (EditText)customizeLayout.findViewById(R.id.charge_recharge_9006_equilibrium_charging_volt);
		charge_recharge_9007_boost_charging_volt = (EditText)customizeLayout.findViewById(R.id.charge_recharge_9007_boost_charging_volt);
		charge_recharge_9008_float_charging_volt = (EditText)customizeLayout.findViewById(R.id.charge_recharge_9008_float_charging_volt);
		charge_recharge_9009_boost_recon_charg_volt = (EditText)customizeLayout.findViewById(R.id.charge_recharge_9009_boost_recon_charg_volt);
		charge_recharge_9004_charging_limit_voltage = (EditText)customizeLayout.findViewById(R.id.charge_recharge_9004_charging_limit_voltage);
		charge_recharge_900e_discharging_limit_volt = (EditText)customizeLayout.findViewById(R.id.charge_recharge_900e_discharging_limit_volt);
		charge_recharge_900d_low_volt_disconnect_volt = (EditText)customizeLayout.findViewById(R.id.charge_recharge_900d_low_volt_disconnect_volt);
		charge_recharge_900a_low_volt_reconnect_volt = (EditText)customizeLayout.findViewById(R.id.charge_recharge_900a_low_volt_reconnect_volt);
		charge_recharge_900c_under_volt_waming_volt = (EditText)customizeLayout.findViewById(R.id.charge_recharge_900c_under_volt_waming_volt);
		charge_recharge_900b_under_volt_wam_reco_volt = (EditText)customizeLayout.findViewById(R.id.charge_recharge_900b_under_volt_wam_reco_volt);
		
		// Checking the button calls onCheckedChanged, which moves the pager; the start item is set
		// again below once the adapter exists.
		if (currentShowType == VALUE_BATTERY_CONMMON_SETTING_TYPE) {
			((RadioButton) radioGroup
					.findViewById(R.id.charge_recharge_battery_common_setting_radiobutton))
					.setChecked(true);
		} else if (currentShowType == VALUE_BATTERY_CUSTOMIZE_SETTING_TYPE) {
			((RadioButton) radioGroup
					.findViewById(R.id.charge_recharge_battery_customize_setting_radiobutton))
					.setChecked(true);
		}
		// Page order must match currentShowType: index 0 is commonLayout, 1 is customizeLayout.
		list = new ArrayList<View>();
		list.add(commonLayout);
		list.add(customizeLayout);
		MyPagerAdapter myPagerAdapter = new MyPagerAdapter();
		viewPager.setAdapter(myPagerAdapter);
		// Opens on the page that matches currentShowType.
		viewPager.setCurrentItem((currentShowType == VALUE_BATTERY_CONMMON_SETTING_TYPE ? 0
				: 1));
	}

	/**
	 * Scales all 15 slots by one factor; defaultVoltArray_1 with factor 2 puts 28.8 in slot 7.
	 * defaultArray must hold at least 15 entries.
	 */
	private void setCurrentDefaultData(double[] defaultArray, int multiplyValue) {
		for (int i = 0; i < 15; i++) {
			currentVoltArray[i] = defaultArray[i] * multiplyValue;
		}
	}

	/**
	 * The first three fields stay enabled whatever the flag is; only the twelve voltage fields
	 * follow it.
	 */
	private void setCustomEditbale(boolean editEnable) {
		charge_recharge_9002_temperature.setEnabled(true);
		charge_recharge_906c_boost_duration.setEnabled(true);
		charge_recharge_906b_equilibrium_duration.setEnabled(true);
		charge_recharge_9003_over_volt_disconnect_volt.setEnabled(editEnable);
		charge_recharge_9005_over_volt_reconnect_volt.setEnabled(editEnable);
		charge_recharge_9006_equilibrium_charging_volt.setEnabled(editEnable);
		charge_recharge_9007_boost_charging_volt.setEnabled(editEnable);
		charge_recharge_9008_float_charging_volt.setEnabled(editEnable);
		charge_recharge_9009_boost_recon_charg_volt.setEnabled(editEnable);
		charge_recharge_9004_charging_limit_voltage.setEnabled(editEnable);
		charge_recharge_900e_discharging_limit_volt.setEnabled(editEnable);
		charge_recharge_900d_low_volt_disconnect_volt.setEnabled(editEnable);
		charge_recharge_900a_low_volt_reconnect_volt.setEnabled(editEnable);
		charge_recharge_900c_under_volt_waming_volt.setEnabled(editEnable);
		charge_recharge_900b_under_volt_wam_reco_volt.setEnabled(editEnable);
	}

	/**
	 * Rebuilds the defaults from the current spinner positions: it derives the rated multiplier
	 * and the voltage range, picks a table and factor, then writes slots 3 to 14 into the fields
	 * with three decimals.
	 */
	private void setCustomDefaulData() {
		int currentRotateLeve = charge_recharge_9067_Rated_Voltage_Level
				.getSelectedItemPosition();
		int currentBatteryType = charge_recharge_9000_battery_type
				.getSelectedItemPosition();
		// Position 0 derives the multiplier from register 3004 divided by 12 and truncated, so
		// 24.5 gives 2, and a reading of 0 falls back to 1; any other position is used directly as
		// the multiplier.
		if (currentRotateLeve == 0) {
			double reg_3004_charge_device_input_voltage_100 = mSolarData
					.getReg_3004_charge_device_input_voltage_100();
			if (reg_3004_charge_device_input_voltage_100 == 0) {
				currentRotateLeve = 1;
			} else {
				currentRotateLeve = (int) (reg_3004_charge_device_input_voltage_100 / 12.0);
			}
		}
		// The range for isDataOk follows the multiplier; 2 gives 16.0 to 33.0.
		currentMinVolt = custom_min_volt * currentRotateLeve;
		currentMaxVolt = custom_max_volt * currentRotateLeve;
		int currentLiNumber = charge_recharge_9067_Rated_LiVoltage_number
				.getSelectedItemPosition();
		// For type 0, number positions map to cell counts: 0 to 3, 1 to 4, 2 to 6, 3 to 8. Other
		// types leave the position as it is and do not use it.
		if (currentBatteryType == 0 && currentLiNumber <= 1) {
			currentLiNumber += 3;
		} else if (currentBatteryType == 0 && currentLiNumber == 2) {
			currentLiNumber += 4;
		} else if (currentBatteryType == 0 && currentLiNumber == 3) {
			currentLiNumber += 5;
		}

		int currentLiBatterytype = charge_recharge_9067_Rated_LiVoltage_Level
				.getSelectedItemPosition();

		// Type 0 scales a per-cell table by the cell count, using _0 for level 0 and _4 for any
		// other level; types 1 to 3 scale their own table by the rated multiplier. Any other type
		// leaves currentVoltArray unchanged.
		if (currentBatteryType == 0 && currentLiBatterytype == 0) {
			setCurrentDefaultData(defaultVoltArray_0, currentLiNumber);
		} else if (currentBatteryType == 0 && currentLiBatterytype != 0) {
			setCurrentDefaultData(defaultVoltArray_4, currentLiNumber);
		} else if (currentBatteryType == 1) {
			setCurrentDefaultData(defaultVoltArray_1, currentRotateLeve);
		} else if (currentBatteryType == 2) {
			setCurrentDefaultData(defaultVoltArray_2, currentRotateLeve);
		} else if (currentBatteryType == 3) {
			setCurrentDefaultData(defaultVoltArray_3, currentRotateLeve);
		}
		// Both durations reset to 120 for every type; the 9002 field gets 0 for type 0 and -3
		// otherwise, which ischeckedDataSuccessful reads back as 3.
		charge_recharge_906c_boost_duration.setText("120");
		charge_recharge_906b_equilibrium_duration.setText("120");
		
		if (currentBatteryType == 0) {
			charge_recharge_9002_temperature.setText("0");
		} else {
			charge_recharge_9002_temperature.setText("-3");
		}

		// Each field takes the slot named by its register suffix, so the 9004 field reads slot 4
		// even though it is set after 9009.
		charge_recharge_9003_over_volt_disconnect_volt.setText(String.format("%.3f", currentVoltArray[3]));
		charge_recharge_9005_over_volt_reconnect_volt.setText(String.format("%.3f", currentVoltArray[5]));
		charge_recharge_9006_equilibrium_charging_volt.setText(String.format("%.3f", currentVoltArray[6]));
		charge_recharge_9007_boost_charging_volt.setText(String.format("%.3f", currentVoltArray[7]));
		charge_recharge_9008_float_charging_volt.setText(String.format("%.3f", currentVoltArray[8]));
		charge_recharge_9009_boost_recon_charg_volt.setText(String.format("%.3f", currentVoltArray[9]));
		charge_recharge_9004_charging_limit_voltage.setText(String.format("%.3f", currentVoltArray[4]));
		charge_recharge_900e_discharging_limit_volt.setText(String.format("%.3f", currentVoltArray[14]));
		charge_recharge_900d_low_volt_disconnect_volt.setText(String.format("%.3f", currentVoltArray[13]));
		charge_recharge_900a_low_volt_reconnect_volt.setText(String.format("%.3f", currentVoltArray[10]));
		charge_recharge_900c_under_volt_waming_volt.setText(String.format("%.3f", currentVoltArray[12]));
		charge_recharge_900b_under_volt_wam_reco_volt.setText(String.format("%.3f", currentVoltArray[11]));
		
		// Type 2 shows a dash for the equilibrium duration; validation does not parse it and
		// stores 0 for that type.
		if (currentBatteryType == 2) {
			charge_recharge_906b_equilibrium_duration.setText("--");
		}
	}

	/**
	 * Loads the shared data into the controls, raising each read flag just before its selection so
	 * the listeners keep the loaded voltages instead of regenerating defaults.
	 */
	protected void setData() {
		mSolarData = PhoneControlerApp.getmSolarControlerData();
		int reg_9000_battery_type = (int) (mSolarData
				.getReg_9000_battery_type());
		// An out-of-range stored type falls back to position 0.
		if (reg_9000_battery_type < 0 || reg_9000_battery_type > 3) {
			reg_9000_battery_type = 0;
		}
		isReadSet9000Data = true;
		charge_recharge_9000_battery_type.setSelection(reg_9000_battery_type);
		if (reg_9000_battery_type == 0) {
			setCustomEditbale(true);
		} else {
			setCustomEditbale(false);
		}
		int reg_9067_system_nominal_voltage_control_code = (int)(mSolarData.getReg_9067_system_nominal_voltage_control_code());
		// Rated level codes above 5 or below 0 become 0, the derived level.
		if (reg_9067_system_nominal_voltage_control_code > 5
				|| reg_9067_system_nominal_voltage_control_code < 0) {
			reg_9067_system_nominal_voltage_control_code = 0;
		}
		isReadSet9067Data = true;
		charge_recharge_9067_Rated_Voltage_Level
				.setSelection(reg_9067_system_nominal_voltage_control_code);
		// Same derivation as setCustomDefaulData: code 0 uses register 3004 divided by 12, or 1
		// when it reads 0, and any other code is the multiplier itself, so code 4 gives 32.0 to
		// 66.0.
		if (reg_9067_system_nominal_voltage_control_code == 0) {
			double reg_3004_charge_device_input_voltage_100 = mSolarData
					.getReg_3004_charge_device_input_voltage_100();
			if (reg_3004_charge_device_input_voltage_100 == 0) {
				reg_9067_system_nominal_voltage_control_code = 1;
			} else {
				reg_9067_system_nominal_voltage_control_code = (int) (reg_3004_charge_device_input_voltage_100 / 12.0);
			}
		}
		currentMinVolt = custom_min_volt * reg_9067_system_nominal_voltage_control_code;
		currentMaxVolt = custom_max_volt * reg_9067_system_nominal_voltage_control_code;
		Lower_Temperature_Charging_Limit_9010.setText(mSolarData.getReg_9010_lower_temperature_charging_limit_100() + " ");
		Lower_Temperature_Discharging_Limit_9011.setText(mSolarData.getReg_9011_lower_temperature_discharging_limit_100() + " ");
		
		charge_recharge_906c_boost_duration.setText(""+(int)(mSolarData.getReg_906c_promot_hold_time()));
		charge_recharge_906b_equilibrium_duration.setText(""+(int)(mSolarData.getReg_906b_balance_hold_time()));
		
		if (reg_9000_battery_type == 0) {
			charge_recharge_9002_temperature.setText("0");
		} else {
			// Types other than 0 show the stored value after a '- ' prefix that
			// ischeckedDataSuccessful removes again; type 0 always shows 0.
			charge_recharge_9002_temperature.setText("- " + (int)(mSolarData.getReg_9002_temperature_compensation_algorithm_100()));
		}

		charge_recharge_9003_over_volt_disconnect_volt.setText(""+mSolarData.getReg_9003_over_voltage_off_voltage_100());
		charge_recharge_9005_over_volt_reconnect_volt.setText(""+mSolarData.getReg_9005_over_voltage_off_recover_voltage_100());
		charge_recharge_9006_equilibrium_charging_volt.setText(""+mSolarData.getReg_9006_balance_voltage_100());
		charge_recharge_9007_boost_charging_volt.setText(""+mSolarData.getReg_9007_promote_voltage_100());
		charge_recharge_9008_float_charging_volt.setText(""+mSolarData.getReg_9008_floating_charge_voltage_100());
		charge_recharge_9009_boost_recon_charg_volt.setText(""+mSolarData.getReg_9009_promote_rover_voltage_100());
		charge_recharge_9004_charging_limit_voltage.setText(""+mSolarData.getReg_9004_charge_limit_voltage_100());
		charge_recharge_900e_discharging_limit_volt.setText(""+mSolarData.getReg_900e_recharge_limit_voltage_100());
		charge_recharge_900d_low_volt_disconnect_volt.setText(""+mSolarData.getReg_900d_low_voltage_off_voltage_100());
		charge_recharge_900a_low_volt_reconnect_volt.setText(""+mSolarData.getReg_900a_low_voltage_off_recover_voltage_100());
		charge_recharge_900c_under_volt_waming_volt.setText(""+mSolarData.getReg_900c_under_voltage_alarm_voltage_100());
		charge_recharge_900b_under_volt_wam_reco_volt.setText(""+mSolarData.getReg_900b_under_voltage_alarm_voltage_recover_100());

		if (reg_9000_battery_type == 2) {
			charge_recharge_906b_equilibrium_duration.setText("--");
		}
		// Infers the lithium spinners from the shown 9003 voltage in hundredths: it matches _0
		// slot 3 times 4 or 8 cells (1568, 3136) or _4 slot 3 times 3 or 6 cells (1341, 2682),
		// choosing the number position that setCustomDefaulData maps to that count. Only exact
		// matches count, and only when isReadIdSuccessed returns true; otherwise level 2 and
		// number 0 are selected.
		double k = getEditTextValue(charge_recharge_9003_over_volt_disconnect_volt) * 100;
		if (k % 1568 == 0 && (k / 392) == 4 && isReadIdSuccessed()) {
			charge_recharge_9067_Rated_LiVoltage_Level.setSelection(0, true);
			charge_recharge_9067_Rated_LiVoltage_number.setSelection(1, true);
		} else if (k % 1568 == 0 && (k / 392) == 8 && isReadIdSuccessed()) {
			charge_recharge_9067_Rated_LiVoltage_Level.setSelection(0, true);
			charge_recharge_9067_Rated_LiVoltage_number.setSelection(3, true);
		} else if (k % 1341 == 0 && (k / 447) == 3 && isReadIdSuccessed()) {
			charge_recharge_9067_Rated_LiVoltage_Level.setSelection(1, true);
			charge_recharge_9067_Rated_LiVoltage_number.setSelection(0, true);
		} else if (k % 1341 == 0 && (k / 447) == 6 && isReadIdSuccessed()) {
			charge_recharge_9067_Rated_LiVoltage_Level.setSelection(1, true);
			charge_recharge_9067_Rated_LiVoltage_number.setSelection(2, true);
		} else {
			charge_recharge_9067_Rated_LiVoltage_Level.setSelection(2, true);
			charge_recharge_9067_Rated_LiVoltage_number.setSelection(0, true);
		}
		// Recorded after the selections, so the lithium listeners skip one regeneration for these
		// positions.
		liLevelSetByData = charge_recharge_9067_Rated_LiVoltage_Level.getSelectedItemPosition();
		liNumberSetByData = charge_recharge_9067_Rated_LiVoltage_number.getSelectedItemPosition();
	}

	/**
	 * Moves the pager to the checked button's page; an unknown id leaves currentShowType
	 * unchanged, and the pager is sent to that same page.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.charge_recharge_battery_common_setting_radiobutton:
			currentShowType = VALUE_BATTERY_CONMMON_SETTING_TYPE;
			break;
		case R.id.charge_recharge_battery_customize_setting_radiobutton:
			currentShowType = VALUE_BATTERY_CUSTOMIZE_SETTING_TYPE;
			break;

		default:
			break;
		}
		viewPager.setCurrentItem(currentShowType, true);
	}

	public class MyOnPageChangeListener implements OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		/**
		 * Keeps the radio group in step with swipes by unchecking the other button and checking
		 * this page's one.
		 */
		@Override
		public void onPageSelected(int position) {
			int checkId = 0;
			switch (position) {
			case 0:
				checkId = R.id.charge_recharge_battery_common_setting_radiobutton;
				((RadioButton) radioGroup
						.findViewById(R.id.charge_recharge_battery_customize_setting_radiobutton))
						.setChecked(false);
				break;
			case 1:
				checkId = R.id.charge_recharge_battery_customize_setting_radiobutton;
				((RadioButton) radioGroup
						.findViewById(R.id.charge_recharge_battery_common_setting_radiobutton))
						.setChecked(false);
				break;

			default:
				break;
			}
			((RadioButton) radioGroup.findViewById(checkId)).setChecked(true);
		}

	}

	/**
	 * Serves the two prebuilt pages from list; isViewFromObject compares identity because
	 * instantiateItem returns the view itself.
	 */
	public class MyPagerAdapter extends PagerAdapter {
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			((ViewPager) container).addView(list.get(position));
			return list.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView(list.get(position));
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	/**
	 * Repeats the busy check, then requires isUsbBeginSuccessful before showing progress and
	 * reading on a new thread.
	 */
	protected void readData() {
		if (isExcutingCommand) {
			showCommandExcutingToast();
		} else {
			if (isUsbBeginSuccessful()) {
				showProgressDialog();
				Runnable r = new Runnable() {
					
					@Override
					public void run() {
						// If the device id cannot be read, only the two flags are reset and
						// neither message is sent.
						if (!isReadIdSuccessed()) {
							isOperatedSucceessful = false;
							isExcutingCommand = false;
						} else {
							mSolarData.setOperationSuccessful(true);
							// read3000To3007 runs before readControlerActReadCommand, and the data
							// is published to PhoneControlerApp only after both.
							read3000To3007();
							readControlerActReadCommand();
							PhoneControlerApp.setmSolarControlerData(mSolarData);
							// MSG_OPERATION_DONE goes to the base handler. MSG_READ_DATA_SUCCEFUL then
							// reloads this screen from mSolarData.
							mbaseHandler.sendEmptyMessage(MSG_OPERATION_DONE);
							handler.sendEmptyMessage(MSG_READ_DATA_SUCCEFUL);
							isExcutingCommand = false;
						}
					}
				};
				// Raised before the thread starts, so a second tap in between is refused.
				isExcutingCommand = true;
				new Thread(r).start();
			}
		}
	}
	
	/**
	 * Validation runs first on the UI thread and fills tempSolarData; nothing is sent when a field
	 * fails or USB is not ready.
	 */
	protected void writeData() {
		if (isExcutingCommand) {
			showCommandExcutingToast();
		} else {
			if (ischeckedDataSuccessful() && isUsbBeginSuccessful()) {
				showProgressDialog();
				Runnable r = new Runnable() {

					@Override
					public void run() {
							mSolarData.setOperationSuccessful(true);
						
						if (!isReadIdSuccessed()) {
							isOperatedSucceessful = false;
							isExcutingCommand = false;
						} else {
							isExcutingCommand = true;
							writeControlerActCommand();
							mbaseHandler.sendEmptyMessage(MSG_OPERATION_DONE);
							isExcutingCommand = false;
							// Only a successful write makes a clone of tempSolarData the shared
							// data.
							if (isOperatedSucceessful) {
								mSolarData = (SolarControlerData) (tempSolarData.clone());
								PhoneControlerApp.setmSolarControlerData(mSolarData);
							}
							// A failed write raises the default flag that onCreate checks to reset
							// the spinners and temperature limits.
							mSolarData.setControlerBatteryDefault(!isOperatedSucceessful);
						}
					}
				};
				isExcutingCommand = true;
				new Thread(r).start();
			}
		}
	}

	/**
	 * Checks fields in a fixed order and stops at the first failure with a toast, copying checked
	 * values into tempSolarData as it goes. Voltage and lower temperature fields are checked only
	 * for type 0, so for other types tempSolarData keeps the voltages it already holds.
	 */
	protected boolean ischeckedDataSuccessful() {
		String doubleValueStr;
		int currentBatteryType = charge_recharge_9000_battery_type.getSelectedItemPosition();
		// Fallback when the 9002 field is empty: 0 for type 0 and 3 for the others, the same
		// values setCustomDefaulData shows.
		if(currentBatteryType == 0){
			doubleValueStr = "0";
		}else{
			doubleValueStr = "3";
		}
		// A leading "-" is the display prefix and is dropped. For example, "- 3" becomes " 3",
		// which parses to 3, and "5" stays 5. Text that is empty without the prefix uses the
		// per-type fallback. Non-numeric text shows a toast and gives -10000.0.
		String text9002 = charge_recharge_9002_temperature.getText().toString().trim().replaceFirst("^-", "");
		if(text9002.trim().length() > 0){
			doubleValueStr = text9002;
		}
		double doubleValue = WRONG_DOUBLE_DATA;
		try {
			doubleValue = Double.parseDouble(doubleValueStr);
		} catch (NumberFormatException e) {
			ToastUtil.show_Custom_toastShort(getApplicationContext(), R.string.please_input_right_data);
		}
		double temp9002Value = doubleValue;
		// WRONG_DOUBLE_DATA is the failure value checked after every field read.
		if (temp9002Value == WRONG_DOUBLE_DATA) {
			return false;
		}
		// The accepted range is 0 to 9 inclusive.
		if (temp9002Value < 0.0
				|| temp9002Value > 9.0) {
			ToastUtil
					.showToastShort(
							getApplicationContext(),
							getString(R.string.Control_Temp_Capacity_Coefficient)
									+ getString(R.string.range_is_from)
									+ " 0 " + getString(R.string.str_to)
									+ " 9 ");
			return false;
		}
		double temp906bValue = 0.0;
		// Type 2 shows '--' here, so the field is not parsed and 0 is stored.
		if (charge_recharge_9000_battery_type.getSelectedItemPosition() == 2) {
			temp906bValue = 0.0;
		} else {
			temp906bValue = getEditTextValue(charge_recharge_906b_equilibrium_duration);
			if (temp906bValue == WRONG_DOUBLE_DATA) {
				return false;
			}
			if (temp906bValue > 180.0
					|| temp906bValue < 0.0) {
				ToastUtil
						.showToastShort(
								getApplicationContext(),
								getString(R.string.Control_Equilibrium_Duration)
										+ getString(R.string.range_is_from)
										+ " 0 "
										+ getString(R.string.str_to)
										+ " 180 ");
				return false;
			}
		}
		double temp906cValue = getEditTextValue(charge_recharge_906c_boost_duration);
		if (temp906cValue == WRONG_DOUBLE_DATA) {
			return false;
		}
		// Boost duration must be 10 to 180, while the equilibrium duration above may be 0.
		if (temp906cValue > 180.0
				|| temp906cValue < 10.0) {
			ToastUtil
					.showToastShort(
							getApplicationContext(),
							getString(R.string.Control_Boost_Duration)
									+ getString(R.string.range_is_from)
									+ " 10 "
									+ getString(R.string.str_to)
									+ " 180 ");
			return false;
		}
		// These five values are stored before the voltage checks, so they are already in
		// tempSolarData if a later check fails.
		tempSolarData.setReg_9000_battery_type(charge_recharge_9000_battery_type.getSelectedItemPosition());
		tempSolarData.setReg_9067_system_nominal_voltage_control_code(charge_recharge_9067_Rated_Voltage_Level.getSelectedItemPosition());
		tempSolarData.setReg_9002_temperature_compensation_algorithm_100(temp9002Value);
		tempSolarData.setReg_906b_balance_hold_time(temp906bValue);
		tempSolarData.setReg_906c_promot_hold_time(temp906cValue);

		// Each voltage must lie within currentMinVolt to currentMaxVolt, as last set by setData or
		// setCustomDefaulData; the second argument is that register's currentVoltArray slot.
		if (tempSolarData.getReg_9000_battery_type() == 0.0) {
			double temp9003Value = getEditTextValue(charge_recharge_9003_over_volt_disconnect_volt);
			if (!isDataOk(temp9003Value, 3,
					R.string.Control_Over_Volt_DisConnect_Volt_9003)) {
				return false;
			}
			double temp9004Value = getEditTextValue(charge_recharge_9004_charging_limit_voltage);
			if (!isDataOk(temp9004Value, 4,
					R.string.Control_Charging_Limit_Voltage_9004)) {
				return false;
			}
			double temp9005Value = getEditTextValue(charge_recharge_9005_over_volt_reconnect_volt);
			if (!isDataOk(temp9005Value, 5,
					R.string.Control_Over_Volt_Reconnect_Volt_9005)) {
				return false;
			}
			double temp9006Value = getEditTextValue(charge_recharge_9006_equilibrium_charging_volt);
			if (!isDataOk(temp9006Value, 6,
					R.string.Control_Equilibrium_Charging_volt_9006)) {
				return false;
			}
			double temp9007Value = getEditTextValue(charge_recharge_9007_boost_charging_volt);
			if (!isDataOk(temp9007Value, 7,
					R.string.Control_Boost_Charging_Volt_9007)) {
				return false;
			}
			double temp9008Value = getEditTextValue(charge_recharge_9008_float_charging_volt);
			if (!isDataOk(temp9008Value, 8,
					R.string.Control_Float_Charging_Volt__9008)) {
				return false;
			}
			double temp9009Value = getEditTextValue(charge_recharge_9009_boost_recon_charg_volt);
			if (!isDataOk(temp9009Value, 9,
					R.string.Control_Boost_Recon_Charg_Volt_9009)) {
				return false;
			}
			double temp900aValue = getEditTextValue(charge_recharge_900a_low_volt_reconnect_volt);
			if (!isDataOk(temp900aValue, 10,
					R.string.Control_Low_Volt_Reconnect_Volt_900A)) {
				return false;
			}
			double temp900bValue = getEditTextValue(charge_recharge_900b_under_volt_wam_reco_volt);
			if (!isDataOk(temp900bValue, 11,
					R.string.Control_Under_Volt_Wam_Reco_Volt_900B)) {
				return false;
			}
			double temp900cValue = getEditTextValue(charge_recharge_900c_under_volt_waming_volt);
			if (!isDataOk(temp900cValue, 12,
					R.string.Control_Under_Volt_Waming_Volt_900C)) {
				return false;
			}
			double temp900dValue = getEditTextValue(charge_recharge_900d_low_volt_disconnect_volt);
			if (!isDataOk(temp900dValue, 13,
					R.string.Control_Low_Volt_Disconnect_Volt_900D)) {
				return false;
			}
			double temp900eValue = getEditTextValue(charge_recharge_900e_discharging_limit_volt);
			if (!isDataOk(temp900eValue, 14,
					R.string.Control_Discharging_Limit_Volt_900E)) {
				return false;
			}
			// check the data relationship!
			if (!checkDataRelation(temp9003Value, temp9005Value,
					R.string.Control_Over_Volt_DisConnect_Volt_9003_toast,
					R.string.Control_Over_Volt_Reconnect_Volt_9005_toast, true)) {
				return false;
			}
			if (!checkDataRelation(temp9004Value, temp9006Value,
					R.string.Control_Charging_Limit_Voltage_9004_toast,
					R.string.Control_Equilibrium_Charging_volt_9006_toast,
					false)) {
				return false;
			}
			if (!checkDataRelation(temp9006Value, temp9007Value,
					R.string.Control_Equilibrium_Charging_volt_9006_toast,
					R.string.Control_Boost_Charging_Volt_9007_toast, false)) {
				return false;
			}
			if (!checkDataRelation(temp9007Value, temp9008Value,
					R.string.Control_Boost_Charging_Volt_9007_toast,
					R.string.Control_Float_Charging_Volt__9008_toast, false)) {
				return false;
			}
			if (!checkDataRelation(temp9008Value, temp9009Value,
					R.string.Control_Float_Charging_Volt__9008_toast,
					R.string.Control_Boost_Recon_Charg_Volt_9009_toast, true)) {
				return false;
			}
			if (!checkDataRelation(temp900aValue, temp900dValue,
					R.string.Control_Low_Volt_Reconnect_Volt_900A_toast,
					R.string.Control_Low_Volt_Disconnect_Volt_900D_toast, true)) {
				return false;
			}
			if (!checkDataRelation(temp900dValue, temp900eValue,
					R.string.Control_Low_Volt_Disconnect_Volt_900D_toast,
					R.string.Control_Discharging_Limit_Volt_900E_toast, false)) {
				return false;
			}
			if (!checkDataRelation(temp900bValue, temp900cValue,
					R.string.Control_Under_Volt_Wam_Reco_Volt_900B_toast,
					R.string.Control_Under_Volt_Waming_Volt_900C_toast, true)) {
				return false;
			}
			if (!checkDataRelation(temp900cValue, temp900eValue,
					R.string.Control_Under_Volt_Waming_Volt_900C_toast,
					R.string.Control_Discharging_Limit_Volt_900E_toast,
					false)) {
				return false;
			}
			if (!checkDataRelation(temp9009Value, temp900aValue,
					R.string.Control_Boost_Recon_Charg_Volt_9009_toast,
					R.string.Control_Low_Volt_Reconnect_Volt_900A_toast, true)) {
				return false;
			}
			// The lower temperature limits are read only after every voltage relation passes; each
			// must be -40 to 10.
			double temp9010Value = getEditTextValue(Lower_Temperature_Charging_Limit_9010);
			double temp9011Value = getEditTextValue(Lower_Temperature_Discharging_Limit_9011);
			if (temp9010Value == WRONG_DOUBLE_DATA || temp9011Value == WRONG_DOUBLE_DATA) {
				return false;
			}
			// The stored value is parsed again from the raw text, before the range check below.
			tempSolarData.setReg_9010_lower_temperature_charging_limit_100(Double
					.parseDouble(Lower_Temperature_Charging_Limit_9010
							.getText().toString()));
			if (temp9010Value < -40 || temp9010Value > 10) {
				ToastUtil
						.showToastShort(
								getApplicationContext(),
								getString(R.string.Lower_Temperature_Charging_Limit)
										+ getString(R.string.range_is_from)
										+ " -40 "
										+ getString(R.string.str_to)
										+ " 10 ");
				return false;
			}
			tempSolarData.setReg_9011_lower_temperature_discharging_limit_100(Double
					.parseDouble(Lower_Temperature_Discharging_Limit_9011
							.getText().toString()));
			if (temp9011Value < -40 || temp9011Value > 10) {
				ToastUtil
						.showToastShort(
								getApplicationContext(),
								getString(R.string.Lower_Temperature_Discharging_Limit)
										+ getString(R.string.range_is_from)
										+ " -40 "
										+ getString(R.string.str_to)
										+ " 10 ");
				return false;
			}
			// Voltages are copied only after every check above has passed.
			tempSolarData.setReg_9003_over_voltage_off_voltage_100(temp9003Value);
			tempSolarData.setReg_9004_charge_limit_voltage_100(temp9004Value);
			tempSolarData.setReg_9005_over_voltage_off_recover_voltage_100(temp9005Value);
			tempSolarData.setReg_9006_balance_voltage_100(temp9006Value);
			tempSolarData.setReg_9007_promote_voltage_100(temp9007Value);
			tempSolarData.setReg_9008_floating_charge_voltage_100(temp9008Value);
			tempSolarData.setReg_9009_promote_rover_voltage_100(temp9009Value);
			tempSolarData.setReg_900a_low_voltage_off_recover_voltage_100(temp900aValue);
			tempSolarData.setReg_900b_under_voltage_alarm_voltage_recover_100(temp900bValue);
			tempSolarData.setReg_900c_under_voltage_alarm_voltage_100(temp900cValue);
			tempSolarData.setReg_900d_low_voltage_off_voltage_100(temp900dValue);
			tempSolarData.setReg_900e_recharge_limit_voltage_100(temp900eValue);
		}
		return true;
	}

	/**
	 * @param flag
	 *            断定大小关系。true，前面应该大于后面值，否则弹出错误窗口，并返回false；false，前面值应该不小于后面值，否则弹出错误窗口，并返回false
	 */
	private boolean checkDataRelation(double firstValue, double secondVelu,
			int msgId1, int msgId2, boolean flag) {
		// Strict mode rejects equal values, so 14.0 against 14.0 fails with '＞'; the other branch
		// accepts equality and fails only when the first value is smaller, with '≥'.
		if (flag) {
			if (firstValue <= secondVelu) {
				ToastUtil.showToastShort(getApplicationContext(),
						getString(msgId1) + "＞" + getString(msgId2));
				return false;
			}
		} else {
			if (firstValue < secondVelu) {
				ToastUtil.showToastShort(getApplicationContext(),
						getString(msgId1) + "≥" + getString(msgId2));
				return false;
			}else{
				return true;
			}
		}
		return true;
	}

	/**
	 * WRONG_DOUBLE_DATA gives false with no toast from here. The bounds are inclusive, so at level
	 * 1 both 8.0 and 16.5 pass, while 16.6 fails with a toast and a log line.
	 */
	private boolean isDataOk(double currentValue, int index, int rId) {

		boolean flag = false;
		if (currentValue != WRONG_DOUBLE_DATA) {
			if (currentMinVolt > currentValue
					|| currentMaxVolt < currentValue) {
				ToastUtil
						.showToastShort(
								getApplicationContext(),
								getString(rId) + getString(R.string.range_is_from)
										+ " " + currentMinVolt + " " + getString(R.string.str_to)
										+ " " + currentMaxVolt + " ");
				MLog.e(TAG, "currentMinVolt = " + currentMinVolt
						+ ", currentMaxVolt = " + currentMaxVolt);
			} else {
				flag = true;
			}
		}
		return flag;
	}
	
	Thread receiveThread;
	/**
	 * Runs on the main looper so setData can touch the views; tempSolarData is reset to a copy of
	 * the freshly read data before the reload, and the next write's validation starts from that
	 * copy.
	 */
	Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_READ_DATA_SUCCEFUL:
			    tempSolarData = (SolarControlerData) mSolarData.clone();
				setData();
				break;
			default:
				break;
			}
		};
	};
}
