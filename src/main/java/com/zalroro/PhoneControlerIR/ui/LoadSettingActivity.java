/*
 * Lets the user pick one of four load control modes, edit that mode's parameters in a dialog, and
 * read or write them with the controller. Dialog and page edits go into the inherited working copy
 * tempSolarData, while data read from the device lands in mSolarData. A successful read replaces
 * tempSolarData with a clone of mSolarData, so unsaved edits are discarded. The index in
 * currentControlMode selects the highlighted layout, the dialog layout, title and cached dialog,
 * and is passed to the write. Reads and writes run on a worker thread guarded by isExcutingCommand
 * and report back through handler on the main thread.
 */
package com.zalroro.PhoneControlerIR.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalroro.PhoneControlerIR.R;
import com.zalroro.PhoneControlerIR.app.PhoneControlerApp;
import com.zalroro.PhoneControlerIR.entity.SolarControlerData;
import com.zalroro.PhoneControlerIR.utils.ResolveReaderData;
import com.zalroro.PhoneControlerIR.utils.ToastUtil;

/**
 * 负载设置页面：选择负载控制模式(903D)，读取或写入负载参数
 */
public class LoadSettingActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Message code that handler treats as a finished read; only this code triggers the page
	 * refresh.
	 */
	protected static final int MSG_READ_DATA_SUCCEFUL = 0;
	private LinearLayout titleBackLayout;
	private TextView titleContentText;
	/** 下标与控制模式 CONTROL_MODE_MANUL … CONTROL_MODE_TIME 一致 */
	private LinearLayout[] controlModeLayouts;
	/**
	 * Index 0–3 into controlModeLayouts, MODE_DIALOG_LAYOUTS, MODE_DIALOG_TITLES and modeDialogs.
	 * It starts from register 903D and changes when the user taps a mode.
	 */
	private int currentControlMode;

	/** 各控制模式的参数对话框，下标与控制模式一致 */
	private static final int[] MODE_DIALOG_LAYOUTS = { R.layout.dialog_manual_seting_layout,
			R.layout.dialog_light_seting_layout, R.layout.dialog_light_and_time_seting_layout,
			R.layout.load_time_seting_show_layout };
	/**
	 * Titles in the same mode order as the layouts above; both arrays need four entries to match
	 * modeDialogs.
	 */
	private static final int[] MODE_DIALOG_TITLES = { R.string.Load_Manually_mode, R.string.Load_Ligh_On,
			R.string.Load_Light_On_Time, R.string.Load_Timing_Control };
	/**
	 * Dialogs are built on first use and kept, so each mode's child views and field arrays are
	 * looked up only once.
	 */
	private AlertDialog[] modeDialogs = new AlertDialog[4];
	/** LED负载才有的页面数据：9072、9078 随写入发送，300E 只读 */
	private CheckBox ledReturnToNormalCheckBox;
	private EditText ledCurrentEdit;
	private TextView ledRatedCurrentText;
	/** 手动模式 906A */
	private CheckBox manualSwitchCheckBox;
	private TextView manualSwitchText;
	/** 光控 901E 901F 9020 9021 */
	private EditText[] lightEdits;
	/** 光控+时控 工作时长 903E-9041 9082 9083 (时:分)，输出功率百分比 905A-905D 9084 9085 */
	private EditText[] workDurationEdits;
	private EditText[] outputPercentEdits;
	/** 时控 时段1-6 开、关时间 (时:分:秒)，LED电流百分比 9080 9081 911C-911F */
	private EditText[] turnOnTimeEdits;
	private EditText[] turnOffTimeEdits;
	private EditText[] ledCurrentPercentEdits;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_load_setting_layout);
		titleBackLayout = (LinearLayout) findViewById(R.id.title_back_btn);
		titleBackLayout.setOnClickListener(this);
		titleContentText = (TextView) findViewById(R.id.title_activity_name);
		titleContentText.setText(R.string.load_setting);
		controlModeLayouts = new LinearLayout[] {
				(LinearLayout) findViewById(R.id.load_setting_manul_layout),
				(LinearLayout) findViewById(R.id.load_setting_light_layout),
				(LinearLayout) findViewById(R.id.load_setting_time_and_light_layout),
				(LinearLayout) findViewById(R.id.load_setting_time_layout) };
		for (LinearLayout layout : controlModeLayouts) {
			layout.setOnClickListener(this);
		}
		findViewById(R.id.load_read_icon_layout).setOnClickListener(this);
		findViewById(R.id.load_send_icon_layout).setOnClickListener(this);
		ledReturnToNormalCheckBox = (CheckBox) findViewById(R.id.return_to_nomal_state_check_box);
		ledCurrentEdit = (EditText) findViewById(R.id.led_rate_current_layout);
		ledRatedCurrentText = (TextView) findViewById(R.id.load_led_Rated_Current_text_300E);
		// 903D is cast to int and used directly as the mode index; a value outside 0–3 highlights
		// no layout.
		currentControlMode = (int) mSolarData.getReg_903d_load_output_control_mode();
		showControlMode();
		showLedData();
	}

	/** LED负载才显示的页面数据 */
	private void showLedData() {
		// Visibility and values are both set, so the hidden views still hold current data when the
		// load is not LED.
		int visibility = isLedLoad ? View.VISIBLE : View.GONE;
		ledReturnToNormalCheckBox.setVisibility(visibility);
		ledCurrentEdit.setVisibility(visibility);
		ledRatedCurrentText.setVisibility(visibility);
		// Editable values come from tempSolarData, the copy isLedDataChecked later updates. The
		// rated current on 300E is read-only and is shown from mSolarData.
		ledReturnToNormalCheckBox.setChecked(tempSolarData.getReg_9072() != 0);
		// %.2f shows two decimals, so 0.5 appears as 0.50 in the default locale.
		ledCurrentEdit.setText(String.format("%.2f", tempSolarData.getReg_9078()));
		ledRatedCurrentText.setText(getString(R.string.LED_Rated_Current) + " "
				+ String.format("%.2f", mSolarData.getReg_300e_discharge_device_input_voltage_100())
				+ getString(R.string.unit_A));
	}

	/** 当前模式用选中色标出 */
	private void showControlMode() {
		// Layout index i stands for mode i, so only the layout at currentControlMode gets the
		// checked colour.
		for (int i = 0; i < controlModeLayouts.length; i++) {
			controlModeLayouts[i].setBackgroundResource(i == currentControlMode
					? R.color.load_setting_control_mode_layout_checked_color
					: R.color.load_setting_control_mode_layout_unchecked_color);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back_btn:
			onBackPressed();
			break;
		case R.id.load_setting_manul_layout:
			chooseControlMode(CONTROL_MODE_MANUL);
			break;
		case R.id.load_setting_light_layout:
			chooseControlMode(CONTROL_MODE_LIGHT);
			break;
		case R.id.load_setting_time_and_light_layout:
			chooseControlMode(CONTROL_MODE_LIGHT_PERIODS);
			break;
		case R.id.load_setting_time_layout:
			chooseControlMode(CONTROL_MODE_TIME);
			break;
		case R.id.load_read_icon_layout:
			readData();
			break;
		case R.id.load_send_icon_layout:
			writeData();
			break;
		// Only the light dialog has its own cancel view, registered in createModeDialog; the other
		// dialogs use the builder's negative button.
		case R.id.dialog_light_setting_cancel:
			modeDialogs[CONTROL_MODE_LIGHT].dismiss();
			break;
		default:
			break;
		}
	}

	/**
	 * The mode is stored first because showModeDialog and its helpers read currentControlMode
	 * instead of taking a parameter.
	 */
	private void chooseControlMode(int controlMode) {
		currentControlMode = controlMode;
		showControlMode();
		showModeDialog();
	}

	/** 显示当前模式的参数对话框，确定时输入正确才保存并关闭 */
	private void showModeDialog() {
		// The dialog must be created before setDialogData, because creation is what assigns the
		// field arrays that setDialogData fills.
		if (modeDialogs[currentControlMode] == null) {
			modeDialogs[currentControlMode] = createModeDialog(currentControlMode);
		}
		final AlertDialog dialog = modeDialogs[currentControlMode];
		// Fields are refilled from tempSolarData each time the dialog opens, so input left in a
		// cancelled dialog is replaced by the saved values.
		setDialogData();
		dialog.show();
		// getButton returns the button only after show() has created it. Replacing its click
		// listener stops AlertDialog's automatic dismiss, so a failed keepDialogData leaves the
		// dialog open with the user's input.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (keepDialogData()) {
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Inflates the mode's layout and stores its views in that mode's fields. The positive button
	 * gets a null listener here and a real one in showModeDialog.
	 */
	private AlertDialog createModeDialog(int controlMode) {
		View view = LayoutInflater.from(this).inflate(MODE_DIALOG_LAYOUTS[controlMode], null);
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(MODE_DIALOG_TITLES[controlMode])
				.setView(view).setPositiveButton(R.string.dialog_confirm, null);
		switch (controlMode) {
		case CONTROL_MODE_MANUL:
			manualSwitchCheckBox = (CheckBox) view.findViewById(R.id.dialog_manual_switch_check_box);
			manualSwitchText = (TextView) view.findViewById(R.id.dialog_manual_switch_check_text);
			manualSwitchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Keeps the On/Off label in step with the check box while the dialog is open.
					manualSwitchText.setText(isChecked ? R.string.On : R.string.Off);
				}
			});
			builder.setNegativeButton(R.string.dialog_cancel, null);
			break;
		case CONTROL_MODE_LIGHT:
			// The order 901E, 901F, 9020, 9021 is the index order 0–3 that setDialogData and
			// keepDialogData rely on.
			lightEdits = findEditTexts(view, R.id.dialog_light_setting_day_volt_901E,
					R.id.dialog_light_setting_day_delay_time_901F, R.id.dialog_light_setting_night_volt_9020,
					R.id.dialog_light_setting_night_delay_time_21);
			// 光控对话框自带取消按钮
			view.findViewById(R.id.dialog_light_setting_cancel).setOnClickListener(this);
			break;
		case CONTROL_MODE_LIGHT_PERIODS:
			// Slots one to six; the index order here must match the register order used in
			// setDialogData and keepDialogData.
			workDurationEdits = findEditTexts(view, R.id.dialog_light_time_first_903e,
					R.id.dialog_light_and_time_time_second_903f, R.id.dialog_light_and_time_third_9040,
					R.id.dialog_light_and_time_fourth_9041, R.id.dialog_light_and_time_fifth_9082,
					R.id.dialog_light_and_time_sixth_9083);
			outputPercentEdits = findEditTexts(view, R.id.dialog_light_and_time_choose_percent_first,
					R.id.dialog_light_and_time_choose_percent_second, R.id.dialog_light_and_time_choose_percent_third,
					R.id.dialog_light_and_time_choose_percent_fourth, R.id.dialog_light_and_time_choose_percent_fifth,
					R.id.dialog_light_and_time_choose_percent_sixth);
			builder.setNegativeButton(R.string.dialog_cancel, null);
			break;
		case CONTROL_MODE_TIME:
			turnOnTimeEdits = findEditTexts(view, R.id.load_setting_turn_on_time_first,
					R.id.load_setting_turn_on_time_second, R.id.load_setting_turn_on_time_third,
					R.id.load_setting_turn_on_time_fourth, R.id.load_setting_turn_on_time_fifth,
					R.id.load_setting_turn_on_time_sixth);
			turnOffTimeEdits = findEditTexts(view, R.id.load_setting_turn_off_time_first,
					R.id.load_setting_turn_off_time_second, R.id.load_setting_turn_off_time_third,
					R.id.load_setting_turn_off_time_fourth, R.id.load_setting_turn_off_time_fifth,
					R.id.load_setting_turn_off_time_sixth);
			ledCurrentPercentEdits = findEditTexts(view, R.id.show_time_choose_percent_first,
					R.id.show_time_choose_percent_second, R.id.show_time_choose_percent_third,
					R.id.show_time_choose_percent_fourth, R.id.show_time_choose_percent_fifth,
					R.id.show_time_choose_percent_sixth);
			builder.setNegativeButton(R.string.dialog_cancel, null);
			break;
		default:
			break;
		}
		return builder.create();
	}

	/**
	 * Returns the views in the order of ids; an id not found in the view gives a null entry.
	 */
	private EditText[] findEditTexts(View view, int... ids) {
		EditText[] editTexts = new EditText[ids.length];
		for (int i = 0; i < ids.length; i++) {
			editTexts[i] = (EditText) view.findViewById(ids[i]);
		}
		return editTexts;
	}

	/** 对话框填入tempSolarData的数据；非LED负载隐藏第3-6段与百分比 */
	private void setDialogData() {
		SolarControlerData data = tempSolarData;
		switch (currentControlMode) {
		case CONTROL_MODE_MANUL:
			// Any non-zero 906A counts as on.
			boolean isOn = data.getReg_906a_manual_operation_control_switch() != 0;
			manualSwitchCheckBox.setChecked(isOn);
			manualSwitchText.setText(isOn ? R.string.On : R.string.Off);
			break;
		case CONTROL_MODE_LIGHT:
			lightEdits[0].setText(String.format("%.2f", data.getReg_901e_optical_night_threshold_voltage_100()));
			// The cast to int drops the fraction, so 3.9 shows as 3.
			lightEdits[1].setText("" + (int) data.getReg_901f_optical_open_ensure_time());
			lightEdits[2].setText(String.format("%.2f", data.getReg_9020_optical_day_threshold_voltage_100()));
			lightEdits[3].setText("" + (int) data.getReg_9021_optical_signal_day_time_mode_100());
			break;
		case CONTROL_MODE_LIGHT_PERIODS:
			double[] durations = { data.getReg_903e_work_duration_one(), data.getReg_903f_work_duration_two(),
					data.getReg_9040_work_duration_three(), data.getReg_9041_work_duration_four(),
					data.getReg_9082_work_duration_five(), data.getReg_9083_work_duration_six() };
			double[] percents = { data.getReg_905a_output_power_1_percent_100(),
					data.getReg_905b_output_power_2_percent_100(), data.getReg_905c_output_power_3_percent_100(),
					data.getReg_905d_output_power_4_percent_100(), data.getReg_9084_output_power_5_percent_100(),
					data.getReg_9085_output_power_6_percent_100() };
			for (int i = 0; i < durations.length; i++) {
				// 高字节为时，低字节为分
				int[] minuteHour = ResolveReaderData.parseIntergerToIntArray(durations[i]);
				// Element 1 is shown as hours and element 0 as minutes, giving HH:MM.
				workDurationEdits[i].setText(String.format("%02d:%02d", minuteHour[1], minuteHour[0]));
				// Non-LED loads show only the first two duration slots and no percentages,
				// matching the two slots keepDialogData saves for them.
				workDurationEdits[i].setVisibility(i < 2 || isLedLoad ? View.VISIBLE : View.GONE);
				outputPercentEdits[i].setText(String.format("%.2f", percents[i]));
				outputPercentEdits[i].setVisibility(isLedLoad ? View.VISIBLE : View.GONE);
			}
			break;
		case CONTROL_MODE_TIME:
			// 每个时段依次为 开:秒 分 时，关:秒 分 时
			double[][] times = {
					{ data.getReg_9042_time_one_open_second(), data.getReg_9043_time_one_open_minute(),
						data.getReg_9044_time_one_open_hour(), data.getReg_9045_time_one_close_second(),
						data.getReg_9046_time_one_close_minute(), data.getReg_9047_time_one_close_hour() },
					{ data.getReg_9048_time_two_open_second(), data.getReg_9049_time_two_open_minute(),
						data.getReg_904a_time_two_open_hour(), data.getReg_904b_time_two_close_second(),
						data.getReg_904c_time_two_close_minute(), data.getReg_904d_time_two_close_hour() },
					{ data.getReg_904e_time_three_open_second(), data.getReg_904f_time_three_open_minute(),
						data.getReg_9050_time_three_open_hour(), data.getReg_9051_time_three_close_second(),
						data.getReg_9052_time_three_close_minute(), data.getReg_9053_time_three_close_hour() },
					{ data.getReg_9054_time_four_open_second(), data.getReg_9055_time_four_open_minute(),
						data.getReg_9056_time_four_open_hour(), data.getReg_9057_time_four_close_second(),
						data.getReg_9058_time_four_close_minute(), data.getReg_9059_time_four_close_hour() },
					{ data.getReg_9110_time_five_open_second(), data.getReg_9111_time_five_open_minute(),
						data.getReg_9112_time_five_open_hour(), data.getReg_9113_time_five_close_second(),
						data.getReg_9114_time_five_close_minute(), data.getReg_9115_time_five_close_hour() },
					{ data.getReg_9116_time_six_open_second(), data.getReg_9117_time_six_open_minute(),
						data.getReg_9118_time_six_open_hour(), data.getReg_9119_time_six_close_second(),
						data.getReg_911a_time_six_close_minute(), data.getReg_911b_time_six_close_hour() } };
			double[] currentPercents = { data.getReg_9080led_current_1_percent_100(),
					data.getReg_9081_led_current_2_percent_100(), data.getReg_911c_led_current_3_percent_100(),
					data.getReg_911d_led_current_4_percent_100(), data.getReg_911e_led_current_5_percent_100(),
					data.getReg_911f_led_current_6_percent_100() };
			for (int i = 0; i < times.length; i++) {
				int visibility = i < 2 || isLedLoad ? View.VISIBLE : View.GONE;
				// Column 2 is the hour, 1 the minute and 0 the second. A row starting {30, 15, 18}
				// shows the on-time 18:15:30, and columns 5, 4 and 3 give the off-time the same
				// way.
				turnOnTimeEdits[i].setText(String.format("%02d:%02d:%02d", (int) times[i][2], (int) times[i][1], (int) times[i][0]));
				turnOnTimeEdits[i].setVisibility(visibility);
				turnOffTimeEdits[i].setText(String.format("%02d:%02d:%02d", (int) times[i][5], (int) times[i][4], (int) times[i][3]));
				turnOffTimeEdits[i].setVisibility(visibility);
				ledCurrentPercentEdits[i].setText(String.format("%.2f", currentPercents[i]));
				// Percentages are LED-only, while the first two time slots stay visible for every
				// load.
				ledCurrentPercentEdits[i].setVisibility(isLedLoad ? View.VISIBLE : View.GONE);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 对话框的输入保存到tempSolarData，供下次写入；有一项为空或不正确时提示并不保存
	 */
	private boolean keepDialogData() {
		// Non-LED loads save only the first two slots; LED loads save all six.
		int count = isLedLoad ? 6 : 2;
		switch (currentControlMode) {
		case CONTROL_MODE_MANUL:
			// Manual mode has no text input, so saving it always succeeds.
			tempSolarData.setReg_906a_manual_operation_control_switch(manualSwitchCheckBox.isChecked() ? 1 : 0);
			return true;
		case CONTROL_MODE_LIGHT:
			// All four values are parsed before any is stored, so one bad entry leaves
			// tempSolarData untouched.
			double[] lightValues = getEditTextValues(lightEdits, 4);
			if (lightValues == null) {
				return false;
			}
			tempSolarData.setReg_901e_optical_night_threshold_voltage_100(lightValues[0]);
			tempSolarData.setReg_901f_optical_open_ensure_time(lightValues[1]);
			tempSolarData.setReg_9020_optical_day_threshold_voltage_100(lightValues[2]);
			tempSolarData.setReg_9021_optical_signal_day_time_mode_100(lightValues[3]);
			return true;
		case CONTROL_MODE_LIGHT_PERIODS:
			// Every slot is validated and converted before the first setter runs. A bad entry in
			// slot 5 therefore keeps slots 1–4 from being saved too.
			int[] durations = new int[count];
			for (int i = 0; i < count; i++) {
				int[] hourMinute = getEditTextTime(workDurationEdits[i], 2);
				if (hourMinute == null) {
					return false;
				}
				// The minute is passed first and the hour second. For example, input 7:05 gives
				// hourMinute {7, 5}, so the call gets (5, 7).
				durations[i] = mResolveReaderData.parseTwoDoubleToDouble(hourMinute[1], hourMinute[0]);
			}
			double[] percents = null;
			if (isLedLoad) {
				// percents is read only for LED loads and stays null otherwise; it is used only
				// inside the isLedLoad branch below.
				percents = getEditTextValues(outputPercentEdits, 6);
				if (percents == null) {
					return false;
				}
			}
			tempSolarData.setReg_903e_work_duration_one(durations[0]);
			tempSolarData.setReg_903f_work_duration_two(durations[1]);
			if (isLedLoad) {
				tempSolarData.setReg_9040_work_duration_three(durations[2]);
				tempSolarData.setReg_9041_work_duration_four(durations[3]);
				tempSolarData.setReg_9082_work_duration_five(durations[4]);
				tempSolarData.setReg_9083_work_duration_six(durations[5]);
				tempSolarData.setReg_905a_output_power_1_percent_100(percents[0]);
				tempSolarData.setReg_905b_output_power_2_percent_100(percents[1]);
				tempSolarData.setReg_905c_output_power_3_percent_100(percents[2]);
				tempSolarData.setReg_905d_output_power_4_percent_100(percents[3]);
				tempSolarData.setReg_9084_output_power_5_percent_100(percents[4]);
				tempSolarData.setReg_9085_output_power_6_percent_100(percents[5]);
			}
			return true;
		case CONTROL_MODE_TIME:
			// Each row receives {hour, minute, second} from getEditTextTime.
			int[][] onTimes = new int[count][];
			int[][] offTimes = new int[count][];
			for (int i = 0; i < count; i++) {
				onTimes[i] = getEditTextTime(turnOnTimeEdits[i], 3);
				if (onTimes[i] == null) {
					return false;
				}
				offTimes[i] = getEditTextTime(turnOffTimeEdits[i], 3);
				if (offTimes[i] == null) {
					return false;
				}
			}
			double[] currentPercents = null;
			if (isLedLoad) {
				currentPercents = getEditTextValues(ledCurrentPercentEdits, 6);
				if (currentPercents == null) {
					return false;
				}
			}
			// 时间为 {时, 分, 秒}
			tempSolarData.setReg_9042_time_one_open_second(onTimes[0][2]);
			tempSolarData.setReg_9043_time_one_open_minute(onTimes[0][1]);
			tempSolarData.setReg_9044_time_one_open_hour(onTimes[0][0]);
			tempSolarData.setReg_9045_time_one_close_second(offTimes[0][2]);
			tempSolarData.setReg_9046_time_one_close_minute(offTimes[0][1]);
			tempSolarData.setReg_9047_time_one_close_hour(offTimes[0][0]);
			tempSolarData.setReg_9048_time_two_open_second(onTimes[1][2]);
			tempSolarData.setReg_9049_time_two_open_minute(onTimes[1][1]);
			tempSolarData.setReg_904a_time_two_open_hour(onTimes[1][0]);
			tempSolarData.setReg_904b_time_two_close_second(offTimes[1][2]);
			tempSolarData.setReg_904c_time_two_close_minute(offTimes[1][1]);
			tempSolarData.setReg_904d_time_two_close_hour(offTimes[1][0]);
			if (isLedLoad) {
				tempSolarData.setReg_904e_time_three_open_second(onTimes[2][2]);
				tempSolarData.setReg_904f_time_three_open_minute(onTimes[2][1]);
				tempSolarData.setReg_9050_time_three_open_hour(onTimes[2][0]);
				tempSolarData.setReg_9051_time_three_close_second(offTimes[2][2]);
				tempSolarData.setReg_9052_time_three_close_minute(offTimes[2][1]);
				tempSolarData.setReg_9053_time_three_close_hour(offTimes[2][0]);
				tempSolarData.setReg_9054_time_four_open_second(onTimes[3][2]);
				tempSolarData.setReg_9055_time_four_open_minute(onTimes[3][1]);
				tempSolarData.setReg_9056_time_four_open_hour(onTimes[3][0]);
				tempSolarData.setReg_9057_time_four_close_second(offTimes[3][2]);
				tempSolarData.setReg_9058_time_four_close_minute(offTimes[3][1]);
				tempSolarData.setReg_9059_time_four_close_hour(offTimes[3][0]);
				tempSolarData.setReg_9110_time_five_open_second(onTimes[4][2]);
				tempSolarData.setReg_9111_time_five_open_minute(onTimes[4][1]);
				tempSolarData.setReg_9112_time_five_open_hour(onTimes[4][0]);
				tempSolarData.setReg_9113_time_five_close_second(offTimes[4][2]);
				tempSolarData.setReg_9114_time_five_close_minute(offTimes[4][1]);
				tempSolarData.setReg_9115_time_five_close_hour(offTimes[4][0]);
				tempSolarData.setReg_9116_time_six_open_second(onTimes[5][2]);
				tempSolarData.setReg_9117_time_six_open_minute(onTimes[5][1]);
				tempSolarData.setReg_9118_time_six_open_hour(onTimes[5][0]);
				tempSolarData.setReg_9119_time_six_close_second(offTimes[5][2]);
				tempSolarData.setReg_911a_time_six_close_minute(offTimes[5][1]);
				tempSolarData.setReg_911b_time_six_close_hour(offTimes[5][0]);
				tempSolarData.setReg_9080led_current_1_percent_100(currentPercents[0]);
				tempSolarData.setReg_9081_led_current_2_percent_100(currentPercents[1]);
				tempSolarData.setReg_911c_led_current_3_percent_100(currentPercents[2]);
				tempSolarData.setReg_911d_led_current_4_percent_100(currentPercents[3]);
				tempSolarData.setReg_911e_led_current_5_percent_100(currentPercents[4]);
				tempSolarData.setReg_911f_led_current_6_percent_100(currentPercents[5]);
			}
			return true;
		default:
			// Any other mode saves nothing and lets the dialog close.
			return true;
		}
	}

	/** 前count个输入框的数值，有一项为空或不正确时返回null（getEditTextValue已提示） */
	private double[] getEditTextValues(EditText[] editTexts, int count) {
		double[] values = new double[count];
		for (int i = 0; i < count; i++) {
			// The inherited WRONG_DOUBLE_DATA is the sentinel getEditTextValue returns for empty
			// or unparsable input.
			values[i] = getEditTextValue(editTexts[i]);
			// The loop stops at the first bad field, so at most one warning toast appears and
			// later fields are not read.
			if (values[i] == WRONG_DOUBLE_DATA) {
				return null;
			}
		}
		return values;
	}

	/**
	 * 获取 时:分 (count为2) 或 时:分:秒 (count为3) 形式的时间，返回 {时, 分[, 秒]}；
	 * 为空或不正确时与getEditTextValue一样提示并返回null
	 */
	private int[] getEditTextTime(EditText editText, int count) {
		String textValue = editText.getText().toString().trim();
		if (textValue.equals("")) {
			ToastUtil.show_Custom_toastShort(getApplicationContext(), R.string.input_can_not_be_null);
			return null;
		}
		// split drops trailing empty parts, so "12:" yields one part and fails the count check.
		// "12::30" keeps an empty middle part, which parseInt rejects.
		String[] parts = textValue.split(":");
		int[] time = new int[count];
		try {
			if (parts.length != count) {
				// Throwing here lets one catch block handle wrong part counts and out-of-range
				// values as well as non-numbers.
				throw new NumberFormatException(textValue);
			}
			for (int i = 0; i < count; i++) {
				time[i] = Integer.parseInt(parts[i].trim());
				// The first part is hours 0–23 and later parts are 0–59. So 24:00 and 7:60 are
				// rejected, while 7:05 gives {7, 5}.
				if (time[i] < 0 || time[i] > (i == 0 ? 23 : 59)) {
					throw new NumberFormatException(textValue);
				}
			}
		} catch (NumberFormatException e) {
			ToastUtil.show_Custom_toastShort(getApplicationContext(), R.string.please_input_right_data);
			return null;
		}
		return time;
	}

	/** LED负载页面上的 9072、9078，输入不正确时不写入 */
	private boolean isLedDataChecked() {
		// A non-LED page has no extra fields to check or store.
		if (!isLedLoad) {
			return true;
		}
		double ledCurrent = getEditTextValue(ledCurrentEdit);
		if (ledCurrent == WRONG_DOUBLE_DATA) {
			return false;
		}
		// Stored only after the current parses, and before writeData starts its thread, so
		// tempSolarData holds the page's 9072 and 9078.
		tempSolarData.setReg_9078(ledCurrent);
		tempSolarData.setReg_9072(ledReturnToNormalCheckBox.isChecked() ? 1 : 0);
		return true;
	}

	protected void readData() {
		// Only one controller command runs at a time; a tap while one runs just shows a toast.
		if (isExcutingCommand) {
			showCommandExcutingToast();
		} else if (isUsbBeginSuccessful()) {
			showProgressDialog();
			// Set on the main thread before the worker starts, so a quick second tap is refused.
			isExcutingCommand = true;
			new Thread(new Runnable() {
				@Override
				public void run() {
					// If the ID read fails, no message is sent and only the busy flag is cleared.
					if (isReadIdSuccessed()) {
						// 设备型号决定是否为LED负载
						readDeviceInformation();
						readLoadActCommand();
						// Makes the freshly read data available app-wide through
						// PhoneControlerApp.
						PhoneControlerApp.setmSolarControlerData(mSolarData);
						// The inherited handler gets the generic done message, and the local
						// handler below refreshes this page.
						mbaseHandler.sendEmptyMessage(MSG_OPERATION_DONE);
						handler.sendEmptyMessage(MSG_READ_DATA_SUCCEFUL);
					}
					// Cleared whether or not the read succeeded, so another command can start.
					isExcutingCommand = false;
				}
			}).start();
		}
	}

	protected void writeData() {
		if (isExcutingCommand) {
			showCommandExcutingToast();
		} else if (isLedDataChecked() && isUsbBeginSuccessful()) {
			showProgressDialog();
			isExcutingCommand = true;
			new Thread(new Runnable() {
				@Override
				public void run() {
					if (isReadIdSuccessed()) {
						// Passes the mode picked on the page, which can differ from the mode last
						// read from 903D.
						writeLoadActCommand(currentControlMode);
						mbaseHandler.sendEmptyMessage(MSG_OPERATION_DONE);
					}
					isExcutingCommand = false;
				}
			}).start();
		}
	}

	/**
	 * Bound to the main looper, so handleMessage runs on the UI thread even though the worker
	 * thread sends the message; views may be touched only there.
	 */
	Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == MSG_READ_DATA_SUCCEFUL) {
				// 以读到的数据作为之后写入的工作副本
				tempSolarData = (SolarControlerData) mSolarData.clone();
				// The highlighted mode goes back to what the controller reports, dropping a mode
				// that was picked but not written.
				currentControlMode = (int) mSolarData.getReg_903d_load_output_control_mode();
				showControlMode();
				showLedData();
			}
		}
	};
}
