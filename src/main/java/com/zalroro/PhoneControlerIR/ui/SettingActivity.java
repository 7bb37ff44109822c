/*
 * Runs the device settings screen. It shows and edits values kept in a shared SolarControlerData,
 * sends register reads and writes to the controller on worker threads, and shows the results on
 * the UI thread. A command usually takes the baud rate from the spinner, checks the USB link,
 * shows a progress dialog and sets isExcutingCommand. It then starts a thread that calls
 * isReadIdSuccessed, sends bytes through writeToServer and parses the reply from readBytes. Reads
 * post MSG_DATA_PREPARED to this class's handler, which copies mSolarData into tempSolarData and
 * refreshes the form; edits are staged in tempSolarData and copied back only after a write reports
 * success.
 */
package com.zalroro.PhoneControlerIR.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalroro.PhoneControlerIR.R;
import com.zalroro.PhoneControlerIR.app.PhoneControlerApp;
import com.zalroro.PhoneControlerIR.entity.SolarControlerData;
import com.zalroro.PhoneControlerIR.entity.Time;
import com.zalroro.PhoneControlerIR.utils.MLog;
import com.zalroro.PhoneControlerIR.utils.ResolveReaderData;
import com.zalroro.PhoneControlerIR.utils.SpUtil;
import com.zalroro.PhoneControlerIR.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

	protected static final int HANDLE_SET_DATA_DONE = 11;

	/**
	 * HANDLE_SET_DATA_DONE, HANDLE_READ_DATA_DONE and HANDLE_READ all equal 11, so handler sends
	 * any message whose what is 11 to its HANDLE_READ case.
	 */
	protected static final int HANDLE_READ_DATA_DONE = 11;
	protected static final int HANDLE_READ = 11;
	protected static final int HANDLE_READ_REAL_TIME_DONE = 12;
	protected static final int HANDLE_READ_UP_LOCAL_DATE_TEXT = 13;
	private static final String TAG = "SettingActivity";
	// 屏幕
	private LinearLayout screenLayout;
	// 返回按钮
	private LinearLayout titleBackLayout;
	// 标题内容
	private TextView titleContentText;
	// 设置数据按钮
	private LinearLayout setBtn;
	// 读数据
	private LinearLayout readBtn;
	// 读所有数据
	private LinearLayout readAllBtn;
	// 保存所有数据
	private LinearLayout saveAllBtn;

	// 出厂操作
	private Button factorySetBtn;

	// 设备ID
	private EditText deviceIdEdit;
	// 恢复默认按钮
	private Button factoryRecoverBtn;
	// 时间校准
	private Button setting_factory_time_setting_btn;

	// 出厂操作Dialog
	private Dialog factoryDialog;

	// 加载测试关闭
	private TextView factoryOffBtn;
	// 加载测试打开
	private TextView factoryOnBtn;
	// 关闭
	private TextView factoryDialogClose;

	// 时间设置Dialog
	private Dialog timeSettingDailog;
	private EditText device_9063_backlight_control_eidt;
	// 恢复出厂参数 确定 取消
	private TextView confirmText, cancelText;
	private Dialog recoverDialog;
	private TextView cancleText;

	/**
	 * Ticks the phone-time label while the clock dialog exists. A new one is made each time that
	 * dialog is built, because a cancelled java.util.Timer cannot schedule again.
	 */
	private Timer time;
	private TextView currntPhoneTime;
	private TextView controlerTime;
	private TextView real_time_send_btn;
	private TextView real_time_read_btn;

	private TextView setting_device_model_text;
	private TextView setting_device_version_text;
	private TextView setting_device_create_company_text;
	private TextView setting_device_sn_text;

	// 波特率 Spinner
	private Spinner spinBaudRate;

	/**
	 * Rate that the spinner maps to. setLocalBaudrateFlowControlPeriod recomputes it before
	 * comparing it with the app-wide rate.
	 */
	private int tempBaudrate = 0;

	// 当前时间
	Date mDate;
	DateFormat dateFormat;
	/**
	 * Controller clock fields that resolveRealTimeData decodes from registers 9013 to 9015.
	 * onCreate seeds them with the phone's hour and minute.
	 */
	private Time real_time_9013_To_9015;

	InputMethodManager imm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		screenLayout = (LinearLayout) findViewById(R.id.screen);
		screenLayout.setOnClickListener(this);
		imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

		// 返回按钮
		titleBackLayout = (LinearLayout) findViewById(R.id.title_back_btn);
		titleBackLayout.setOnClickListener(this);
		// 标题
		titleContentText = (TextView) findViewById(R.id.title_activity_name);
		titleContentText.setText(R.string.device_setting);
		// 设置数据
		setBtn = (LinearLayout) findViewById(R.id.setting_set_data_btn);
		setBtn.setOnClickListener(this);
		// 读数据
		readBtn = (LinearLayout) findViewById(R.id.setting_read_data_btn);
		readBtn.setOnClickListener(this);
		// 读所有数据
		readAllBtn = (LinearLayout) findViewById(R.id.setting_read_all_data_btn);
		readAllBtn.setOnClickListener(this);
		// 保存所有数据
		saveAllBtn = (LinearLayout) findViewById(R.id.setting_save_all_data_btn);
		saveAllBtn.setOnClickListener(this);

		// 出厂操作
		factorySetBtn = (Button) findViewById(R.id.setting_factory_settign_btn);
		factorySetBtn.setOnClickListener(this);

		deviceIdEdit = (EditText) findViewById(R.id.setting_edit_text_device_id);

		// 恢复默认
		factoryRecoverBtn = (Button) findViewById(R.id.factory_recover_default);
		factoryRecoverBtn.setOnClickListener(this);

		// 校准系统时间
		setting_factory_time_setting_btn = (Button) findViewById(R.id.setting_factory_time_setting_btn);
		setting_factory_time_setting_btn.setOnClickListener(this);

		// 9063控制设置
		device_9063_backlight_control_eidt = (EditText) findViewById(R.id.device_backlight_control_eidt);

		setting_device_model_text = (TextView) findViewById(R.id.setting_device_model_text);
		setting_device_version_text = (TextView) findViewById(R.id.setting_device_version_text);
		setting_device_sn_text = (TextView) findViewById(R.id.setting_device_sn_text);
		setting_device_create_company_text = (TextView) findViewById(R.id.setting_device_create_company_text);

		spinBaudRate = (Spinner) findViewById(R.id.setting_autocomplete_baud);

		spinBaudRate.setEnabled(true);
		spinBaudRate
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// Position 0 means 115200 and any other position means 2400. The serial
						// link is restarted at the new rate, and the rate is saved under
						// "baudrate".
						if (position == 0) {
							PhoneControlerApp.baudrate = 115200;
						} else {
							PhoneControlerApp.baudrate = 2400;
						}

						stopSerial();
						autoConnect();
						SpUtil.save2Sp(getApplicationContext(), "baudrate",
								PhoneControlerApp.baudrate);

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		// Shows the stored rate: position 1 (2400 in the listener) when the app rate equals
		// default_baudrate, otherwise position 0.
		if (PhoneControlerApp.baudrate == PhoneControlerApp.default_baudrate) {
			spinBaudRate.setSelection(1);
		} else {
			spinBaudRate.setSelection(0);
		}

		mDate = new Date(System.currentTimeMillis());
		dateFormat = new DateFormat();
		int hour = mDate.getHours();
		int minute = mDate.getMinutes();
		real_time_9013_To_9015 = new Time(hour, minute);

		// Fills the form from mSolarData as it stands when the screen opens.
		setData();

	}

	@Override
	protected void onDestroy() {
		// The clock dialog's timer would keep posting to this screen after it is gone.
		if (time != null) {
			time.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// A tap on the background drops focus and hides the soft keyboard while the input method
		// is active.
		case R.id.screen:
			setBtn.setFocusable(false);
			if (imm.isActive()) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			break;
		case R.id.setting_factory_settign_btn:
			showFactoryOperationDialog();
			break;
		case R.id.setting_factory_time_setting_btn:
			showRealTimeSettingDialog();
			break;
		case R.id.factory_recover_default:
			showEnsureReDialog();
			break;
		case R.id.setting_read_data_btn:
			readData();
			break;
		case R.id.setting_set_data_btn:
			writeData();
			break;

		case R.id.setting_save_all_data_btn:
			showSaveFileDialog();
			break;
		case R.id.setting_read_all_data_btn:
			showReadFileDialog();
			break;

		// The factory buttons use the same busy and USB checks as the other commands.
		// setFactroyData shows no progress dialog itself, so it is shown here first.
		case R.id.factory_on_btn:// 加载测试开启
			if (isExcutingCommand) {
				showCommandExcutingToast();
			} else {
				if (isUsbBeginSuccessful()) {
					showProgressDialog();
					setFactroyData(true);
				}
			}
			break;
		case R.id.factory_off_btn:// 加载测试关闭
			if (isExcutingCommand) {
				showCommandExcutingToast();
			} else {
				if (isUsbBeginSuccessful()) {
					showProgressDialog();
					setFactroyData(false);
				}
			}
			break;
		case R.id.setting_factory_operation_close:// 关闭
			factoryDialog.dismiss();
			break;
		case R.id.setting_recover_cancle:// 关闭
			recoverDialog.dismiss();
			break;
		case R.id.setting_recover_confirm:// 确定
			if (isExcutingCommand) {
				showCommandExcutingToast();
			} else {
				if (isUsbBeginSuccessful()) {
					showProgressDialog();
					recoverDefault();
				}
			}
			break;
		// The clock buttons only check the busy flag here, because readRealTimeData and
		// writeRealTimeData do their own baud and USB checks.
		case R.id.real_time_read_btn:
			if (isExcutingCommand) {
				showCommandExcutingToast();
			} else {
				readRealTimeData();
			}
			break;
		case R.id.real_time_send_btn:
			if (isExcutingCommand) {
				showCommandExcutingToast();
			} else {
				writeRealTimeData();
			}
			break;

		case R.id.title_back_btn:// 返回按钮
			onBackPressed();
			break;
		default:
			break;
		}

	}

	private void showSaveFileDialog() {
		final EditText fileEditText = new EditText(this);
		// One timestamp feeds the default name, the fallback name and the save time, so all three
		// agree.
		final long currentTimeMillis = System.currentTimeMillis();
		fileEditText.setText(new Date(currentTimeMillis).toLocaleString());
		new AlertDialog.Builder(this)
				.setTitle(getString(R.string.please_input_file_name))
				.setIcon(android.R.drawable.ic_dialog_info).setView(fileEditText)
				.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String fileName = fileEditText.getText().toString();
						// An empty name falls back to the timestamp in milliseconds, as text.
						if (fileName == null || fileName.length() < 1) {
							mSolarData.setFileSaveName(currentTimeMillis + "");
						} else {
							mSolarData.setFileSaveName(fileName);
						}
						mSolarData.setSaveTime(currentTimeMillis);
						// Stores the current mSolarData, not the staged tempSolarData, under the
						// key "clpdlp" that showReadFileDialog reads back.
						SpUtil.saveObject(mSolarData, getApplicationContext(), "clpdlp");
					}
				}).setNegativeButton(getString(R.string.dialog_cancel), null).show();
	}

	private void showReadFileDialog() {
		final List<Object> solarList = SpUtil.getObject(getApplicationContext(), "clpdlp");
		if (solarList == null || solarList.size() == 0) {
			ToastUtil.show_Custom_toastShort(getApplicationContext(), R.string.read_null);
		} else {
			/** 前后数据位置 置换 */
			int objectSize = solarList.size();
			String[] fileNameStrs = new String[objectSize];
			// Reverses the list in place so the last stored entry is shown first. For 5 entries i
			// takes 0 and 1: 0 swaps with 4, 1 swaps with 3, and 2 stays put.
			for (int i = 0; i < objectSize / 2; i++) {
				Object tempObject = solarList.get(i);
				solarList.set(i, solarList.get(objectSize - 1 - i));
				solarList.set(objectSize - 1 - i, tempObject);
			}
			/** 获取名称 */
			for (int i = 0; i < objectSize; i++) {
				// Each stored object is cast to SolarControlerData, and its save name becomes the
				// row label.
				SolarControlerData solardata = (SolarControlerData) solarList.get(i);
				fileNameStrs[i] = solardata.getFileSaveName();
				MLog.e(TAG, solardata.toString());
			}

			/** 当前选中的数据 */
			final List<SolarControlerData> tempList = new ArrayList<SolarControlerData>();
			// A one-element holder for the choice, since the listeners need a final reference. It
			// starts with entry 0 to match the preselected row.
			tempList.add((SolarControlerData) solarList.get(0));
			new AlertDialog.Builder(this)
					.setTitle(getString(R.string.please_choose_file))
					.setSingleChoiceItems(fileNameStrs, 0, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int index) {
							tempList.clear();
							tempList.add((SolarControlerData) solarList.get(index));
						}
					}).setNegativeButton(getString(R.string.dialog_cancel), null)
					.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Only the confirm button loads the choice. It replaces mSolarData,
							// publishes it app-wide and refreshes the form; tempSolarData stays as
							// it was until the next MSG_DATA_PREPARED.
							mSolarData = tempList.get(0);
							PhoneControlerApp.setmSolarControlerData(mSolarData);
							setData();
						}
					}).show();

		}
	}

	/**
	 * Runs on the worker thread inside writeData. It sends the ID from the edit box, which
	 * validation has already limited to 1 to 247, and takes the ID parsed from the reply in
	 * readBytes as the new app-wide ID.
	 */
	protected void setId() {
		int deviceId = (int) getEditTextValue(deviceIdEdit);
		writeToServer(mGetCommandBytes.setDeviceIdCommandBytes(deviceId));
		PhoneControlerApp.deviceId = mResolveReaderData.readOrSetDeviceIdData(readBytes);

	}

	/**
	 * 设置Dialog宽度
	 */
	protected void setDialogParams(Dialog dialog) {
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高

		// For example, a display 1080 pixels wide gives a 972-pixel dialog. ColorDrawable(0) makes
		// the window background fully transparent.
		params.width = (int) (d.getWidth() * 0.9);// 设置Dialog宽度为 0.9
		dialog.getWindow().setAttributes(params);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

	}

	/** 设置 */
	protected void writeData() {
		// The spinner's rate is applied before the busy check, so it is saved even when the
		// command is refused.
		setLocalBaudrateFlowControlPeriod();
		if (isExcutingCommand) {
			showCommandExcutingToast();
		} else {
			/** 检查数据，正确继续往下执行 */
			if (ischeckedDataSuccessful() && isUsbBeginSuccessful()) {
			} else {
				// Reached when validation fails, in which case && skips the USB check, or when the
				// USB check fails.
				return;
			}
			showProgressDialog();
			Runnable r = new Runnable() {
				@Override
				public void run() {
					// A failed device-ID read aborts here; isReadIdSuccessed has already posted
					// the failure, which closes the progress dialog.
					if (!isReadIdSuccessed()) {
						isOperatedSucceessful = false;
						isExcutingCommand = false;
						return;
					}
					isExcutingCommand = true;

					// The reply to the ID write only updates PhoneControlerApp.deviceId here.
					// setOperationState below is given the result of the 9063 write.
					setId();

					// 36963 is 0x9063, the same digits as the reg_9063 field. The value staged
					// from the form is written to it.
					byte[] writeCommand = mGetCommandBytes.setOneRegisterCommand(36963,
							tempSolarData.getReg_9063_liquid_display_time_long_100());
					writeToServer(writeCommand);
					setOperationState(mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes));
					mbaseHandler.sendEmptyMessage(MSG_OPERATION_DONE);
					isExcutingCommand = false;
					// The staged edits become mSolarData only when the write was confirmed; a
					// failed write leaves mSolarData at its last read values.
					if (isOperatedSucceessful) {
						mSolarData = (SolarControlerData) tempSolarData.clone();
						PhoneControlerApp.setmSolarControlerData(mSolarData);
					}
				}
			};
			// Set on the UI thread before the thread starts, so a tap that arrives before run()
			// begins is already refused.
			isExcutingCommand = true;
			new Thread(r).start();
		}

	}

	/**
	 * Main-looper handler for this screen's own messages, through which worker threads reach the
	 * views. Progress results go through mbaseHandler instead.
	 */
	Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(android.os.Message msgRW) {
			super.handleMessage(msgRW);
			switch (msgRW.what) {
			case MSG_DATA_PREPARED:// 读取数据完成
				// Staging starts from a copy of the freshly read data, so later edits don't touch
				// mSolarData until a write succeeds.
				tempSolarData = (SolarControlerData) mSolarData.clone();
				MLog.e(TAG, "tempSolarData = " + tempSolarData.toString());
				deviceIdEdit.setText(PhoneControlerApp.deviceId + "");
				setData();
				break;
			case HANDLE_READ:
				ToastUtil.showToastShort(getApplicationContext(), "read ");
				break;
			case HANDLE_READ_REAL_TIME_DONE:
				resolveRealTimeData();
				controlerTime.setText(real_time_9013_To_9015.getAllString());
				break;
			case HANDLE_READ_UP_LOCAL_DATE_TEXT:
				// Reuses the one mDate, moving it to the current time on every tick.
				mDate.setTime(System.currentTimeMillis());
				currntPhoneTime.setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", mDate).toString());
				break;
			}
		}

	};

	private void writeRealTimeData() {
		if (isExcutingCommand) {
			showCommandExcutingToast();
			return;
		}
		if (isUsbBeginSuccessful()) {
		} else {
			return;
		}
		// The USB link is checked both before and after the spinner's rate is applied, and either
		// failure ends the call before any progress dialog.
		setLocalBaudrateFlowControlPeriod();
		if (!isUsbBeginSuccessful()) {
			MLog.e(TAG, "return");
			return;
		}
		showProgressDialog();
		Runnable r = new Runnable() {
			@Override
			public void run() {
				isExcutingCommand = true;
				if (!isReadIdSuccessed()) {
					isOperatedSucceessful = false;
					isExcutingCommand = false;
					return;
				}
				// One reading of the phone clock, taken when the thread runs, supplies every field
				// that is written.
				Date date = new Date(System.currentTimeMillis());
				MLog.e(TAG, date.toLocaleString());

				// Register 9013 pairs seconds with minutes, and 9014 pairs hours with day of
				// month. The first argument is what resolveRealTimeData later reads at index 0.
				int dataValue = mResolveReaderData.parseTwoDoubleToDouble(date.getSeconds(), date.getMinutes());
				tempSolarData.setReg_9013_real_time_clock_second_minute(dataValue);

				dataValue = mResolveReaderData.parseTwoDoubleToDouble(date.getHours(), date.getDate());
				tempSolarData.setReg_9014_real_time_clock_hour_day(dataValue);

				// Date.getMonth is zero-based and getYear counts from 1900. So getMonth 0 becomes
				// month 1, and a getYear of 100 + n becomes n.
				int month = date.getMonth() + 1;
				int year = (date.getYear() + 1900 - 2000);

				dataValue = mResolveReaderData.parseTwoDoubleToDouble(month, year);
				tempSolarData.setReg_9015_real_time_clock_month_year(dataValue);

				// 36883 is 0x9013. The command carries all three staged clock registers from
				// tempSolarData.
				byte[] writeCommand = mGetCommandBytes.set9013_9015_Register(36883, tempSolarData);
				writeToServer(writeCommand);

				setOperationState(mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes));
				// mSolarData is updated before HANDLE_READ_REAL_TIME_DONE is posted, because
				// resolveRealTimeData decodes from mSolarData.
				if (isOperatedSucceessful) {
					mSolarData = (SolarControlerData) tempSolarData.clone();
					handler.sendEmptyMessage(HANDLE_READ_REAL_TIME_DONE);
					MLog.e(TAG, "tempSolarData = " + tempSolarData.toString());
				}
				mbaseHandler.sendEmptyMessage(MSG_OPERATION_DONE);

				isExcutingCommand = false;

			}
		};
		isExcutingCommand = true;
		new Thread(r).start();
	};

	/** 读取数据 */
	protected void readData() {
		if (isExcutingCommand) {
			showCommandExcutingToast();
			return;
		}
		setLocalBaudrateFlowControlPeriod();
		if (!isUsbBeginSuccessful()) {
			MLog.e(TAG, "return");
			return;
		}
		showProgressDialog();
		Runnable r = new Runnable() {
			@Override
			public void run() {
				isExcutingCommand = true;
				// Clears the result of any earlier command, so this read counts as successful
				// until one of its steps fails.
				isOperatedSucceessful = true;
				mSolarData.setOperationSuccessful(true);

				if (!isReadIdSuccessed()) {
					isOperatedSucceessful = false;
					isExcutingCommand = false;
					return;
				}
				int readRegisterAddress = 36963;
				// The reply is read from readBytes right after writeToServer.
				// resovleOneRegisterData leaves the parsed value in tempOneRegisterValue, which
				// the next line picks up.
				writeToServer(mGetCommandBytes.readOneRegisterCommand(readRegisterAddress));
				resovleOneRegisterData(readBytes, readRegisterAddress);
				mSolarData.setReg_9063_liquid_display_time_long_100(tempOneRegisterValue);

				readDeviceInformation();

				// Publishes the data app-wide, then posts MSG_DATA_PREPARED so the UI thread
				// restages tempSolarData and refreshes the form.
				mbaseHandler.sendEmptyMessage(MSG_OPERATION_DONE);
				PhoneControlerApp.setmSolarControlerData(mSolarData);
				handler.sendEmptyMessage(MSG_DATA_PREPARED);
				isExcutingCommand = false;
			}
		};
		isExcutingCommand = true;
		new Thread(r).start();

	};

	private void readRealTimeData() {
		if (isExcutingCommand) {
			showCommandExcutingToast();
			return;
		}
		setLocalBaudrateFlowControlPeriod();
		if (!isUsbBeginSuccessful()) {
			MLog.e(TAG, "return");
			return;
		}
		showProgressDialog();
		Runnable r = new Runnable() {
			@Override
			public void run() {
				isOperatedSucceessful = true;
				isExcutingCommand = true;
				mSolarData.setOperationSuccessful(true);

				if (!isReadIdSuccessed()) {
					isOperatedSucceessful = false;
					isExcutingCommand = false;
					return;
				}

				writeToServer(mGetCommandBytes.get9013_To_9015_CommandBytes());
				// Loads registers 9013 to 9015 into mSolarData and decodes them into
				// real_time_9013_To_9015 on this worker thread; the handler decodes them again
				// before showing them.
				mResolveReaderData.resolve_Read_9013_To_9015_Register_Data(readBytes, mSolarData);
				resolveRealTimeData();

				mbaseHandler.sendEmptyMessage(MSG_OPERATION_DONE);
				PhoneControlerApp.setmSolarControlerData(mSolarData);
				handler.sendEmptyMessage(MSG_DATA_PREPARED);
				// Sent after MSG_DATA_PREPARED, so the controller time view is refreshed after the main
				// fields are reloaded.
				handler.sendEmptyMessage(HANDLE_READ_REAL_TIME_DONE);
				isExcutingCommand = false;
			}
		};
		isExcutingCommand = true;
		new Thread(r).start();

	}

	private void resolveRealTimeData() {
		MLog.e(TAG, "tempsolar" + tempSolarData.toString());
		int[] valueArray;
		// parseIntergerToIntArray splits one register into two values. Index 0 holds second, hour
		// or month, and index 1 holds minute, day or year, matching the argument order in
		// writeRealTimeData.
		valueArray = ResolveReaderData.parseIntergerToIntArray((int) mSolarData.getReg_9013_real_time_clock_second_minute());
		real_time_9013_To_9015.setMinute(valueArray[1]);
		real_time_9013_To_9015.setSecond(valueArray[0]);

		valueArray = ResolveReaderData.parseIntergerToIntArray((int) mSolarData.getReg_9014_real_time_clock_hour_day());
		real_time_9013_To_9015.setDay(valueArray[1]);
		real_time_9013_To_9015.setHour(valueArray[0]);

		valueArray = ResolveReaderData.parseIntergerToIntArray(mSolarData.getReg_9015_real_time_clock_month_year());
		real_time_9013_To_9015.setYear(valueArray[1]);
		real_time_9013_To_9015.setMonth(valueArray[0]);

	}

	private boolean ischeckedDataSuccessful() {
		boolean isChecked = true;

		// Accepts 0 to 999 inclusive. A valid value is staged into tempSolarData at once, even if
		// the ID check below then fails.
		double temp9063Value = getEditTextValue(device_9063_backlight_control_eidt);
		if (temp9063Value > 999 || temp9063Value < 0) {
			isChecked = false;
			ToastUtil.showToastShort(getApplicationContext(), R.string.Device_Backlight_Control_error);
		} else {
			tempSolarData.setReg_9063_liquid_display_time_long_100(temp9063Value);
			// 设备地址
			int deviceId = (int) getEditTextValue(deviceIdEdit);
			// getEditTextValue returns a double and the cast truncates it, so 247.9 becomes 247
			// and passes while 0.5 becomes 0 and fails. The ID is checked only after the 9063
			// value passes, so a call shows at most one error toast.
			if (1 > deviceId || 247 < deviceId) {
				isChecked = false;
				ToastUtil.show_Custom_toastShort(getApplicationContext(), R.string.Device_Id_setting_error);
			}
		}

		return isChecked;
	}

	protected void setData() {
		// The 9063 value is shown truncated, so 12.7 appears as "12". The device ID comes from the
		// app-wide field, not from mSolarData.
		device_9063_backlight_control_eidt.setText((int) mSolarData.getReg_9063_liquid_display_time_long_100() + "");
		setting_device_model_text.setText(mSolarData.getDeviceType());
		setting_device_version_text.setText(mSolarData.getDeviceVersion());
		setting_device_create_company_text.setText(mSolarData.getCompanyName());
		deviceIdEdit.setText(PhoneControlerApp.deviceId + "");
		setting_device_sn_text.setText(mSolarData.getDeviceSerialNumber());

	}

	@SuppressLint("NewApi")
	protected void showRealTimeSettingDialog() {
		// Each dialog is built once and reused; its views and listeners are wired only on the
		// first call. Close, back or a tap outside stops the clock dialog's timer, so that dialog
		// is built again after it.
		if (timeSettingDailog == null) {
			LayoutInflater inflater = LayoutInflater.from(this);
			View view = inflater.inflate(R.layout.dialog_time_seting_layout, null);
			currntPhoneTime = (TextView) view.findViewById(R.id.currntPhoneTime);
			controlerTime = (TextView) view.findViewById(R.id.controlerTime);
			real_time_send_btn = (TextView) view.findViewById(R.id.real_time_send_btn);
			real_time_read_btn = (TextView) view.findViewById(R.id.real_time_read_btn);
			cancleText = (TextView) view.findViewById(R.id.setting_time_close);
			// 关闭按钮
			cancleText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					time.cancel();
					timeSettingDailog.dismiss();
					timeSettingDailog = null;
				}
			});
			// 每秒刷新手机时间
			time = new Timer();
			// The task runs on the Timer's thread, so it only posts HANDLE_READ_UP_LOCAL_DATE_TEXT
			// and the handler updates the label. The first tick comes after 10 ms, then one every
			// 1000 ms.
			time.schedule(new TimerTask() {
				@Override
				public void run() {
					handler.sendEmptyMessage(HANDLE_READ_UP_LOCAL_DATE_TEXT);
				}
			}, 10, 1000);

			// These three go to this activity's onClick. controlerTime has no case there, so its
			// clicks fall through to default.
			controlerTime.setOnClickListener(this);
			real_time_send_btn.setOnClickListener(this);
			real_time_read_btn.setOnClickListener(this);

			timeSettingDailog = new Dialog(this);
			timeSettingDailog.setContentView(view);
			setDialogParams(timeSettingDailog);
			timeSettingDailog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					time.cancel();
					timeSettingDailog = null;
				}
			});
		}
		timeSettingDailog.show();

	}

	protected void showFactoryOperationDialog() {
		// Built on first use and kept for the life of the activity; later calls only show it
		// again.
		if (factoryDialog == null) {
			// 出厂操作
			LayoutInflater inflater = LayoutInflater.from(this);
			View view = inflater.inflate(R.layout.dialog_setting_factory_operation_layout, null);
			factoryDialogClose = (TextView) view.findViewById(R.id.setting_factory_operation_close);
			factoryOffBtn = (TextView) view.findViewById(R.id.factory_off_btn);
			factoryOnBtn = (TextView) view.findViewById(R.id.factory_on_btn);

			factoryOffBtn.setOnClickListener(this);
			factoryOnBtn.setOnClickListener(this);
			factoryDialogClose.setOnClickListener(this);

			factoryDialog = new Dialog(this);
			factoryDialog.setContentView(view);
			setDialogParams(factoryDialog);
		}
		factoryDialog.show();

	}

	/**
	 * Built once like the factory dialog. Its confirm button starts recoverDefault through
	 * onClick, and its cancel button dismisses it.
	 */
	protected void showEnsureReDialog() {
		// 恢复出厂设置
		if (recoverDialog == null) {
			LayoutInflater inflater = LayoutInflater.from(this);
			View view = inflater.inflate(R.layout.dialog_setting_recover_ensure_layout, null);

			confirmText = (TextView) view.findViewById(R.id.setting_recover_confirm);
			cancelText = (TextView) view.findViewById(R.id.setting_recover_cancle);
			factoryOnBtn = (TextView) view.findViewById(R.id.factory_on_btn);

			confirmText.setOnClickListener(this);
			cancelText.setOnClickListener(this);

			recoverDialog = new Dialog(this);
			recoverDialog.setContentView(view);
			setDialogParams(recoverDialog);
		}
		recoverDialog.show();

	}

	private void setFactroyData(final boolean isOpen) {

		if (isUsbBeginSuccessful()) {
		} else {
			return;
		}

		// Unlike the other commands, this method shows no progress dialog; the onClick cases call
		// showProgressDialog before calling it.
		Runnable r = new Runnable() {
			@Override
			public void run() {

				isExcutingCommand = true;
				if (!isReadIdSuccessed()) {
					isOperatedSucceessful = false;
					isExcutingCommand = false;
					return;
				}

				byte[] writeCommand;
				// isOpen chooses one of the two load-test commands, and the reply is checked the
				// same way as a single-register write.
				if (isOpen) {
					writeCommand = mGetCommandBytes.getSetLoadTestOpenCommand();
				} else {
					writeCommand = mGetCommandBytes.getSetLoadTestCloseCommand();
				}
				writeToServer(writeCommand);
				setOperationState(mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes));
				mbaseHandler.sendEmptyMessage(MSG_OPERATION_DONE);
				isExcutingCommand = false;

			}
		};
		isExcutingCommand = true;
		new Thread(r).start();

	};

	private void recoverDefault() {
		if (isUsbBeginSuccessful()) {
		} else {
			return;
		}
		showProgressDialog();
		Runnable r = new Runnable() {
			@Override
			public void run() {
				isExcutingCommand = true;
				if (!isReadIdSuccessed()) {
					isOperatedSucceessful = false;
					isExcutingCommand = false;
					return;
				}
				byte[] writeCommand = mGetCommandBytes.getSetFactoryRecoverDefault();
				writeToServer(writeCommand);
				boolean isCurrentWriteSucceful = false;
				// A reply counts only if it is longer than the command. The first byte of the
				// expected copy is set to 0x01, the address the device takes after the reset, and
				// every byte of that copy is then compared with the reply.
				if (readBytes != null && readBytes.length > writeCommand.length) {
					writeCommand[0] = 0x01;
					for (int i = 0; i < writeCommand.length; ++i) {
						if (writeCommand[i] == readBytes[i]) {
							isCurrentWriteSucceful = true;
						} else {
							isCurrentWriteSucceful = false;
						}
						// setOperationState is called once per byte with that byte's match result,
						// so it gets a sequence of results rather than a single one.
						setOperationState(isCurrentWriteSucceful);
					}

				} else {
					setOperationState(isCurrentWriteSucceful);
				}

				// Runs only after a confirmed reset. The app-wide ID becomes 1 so that later
				// commands use the reset address. Then the 9063 register is read back and 1024 is
				// written to 37127 (0x9107), and the result of that write also goes to
				// setOperationState.
				if (isOperatedSucceessful) {

					// 新的设备地址立即生效
					PhoneControlerApp.deviceId = 0x01;

					int readRegisterAddress = 36963;
					writeToServer(mGetCommandBytes.readOneRegisterCommand(readRegisterAddress));
					resovleOneRegisterData(readBytes, readRegisterAddress);
					mSolarData.setReg_9063_liquid_display_time_long_100(tempOneRegisterValue);

					writeCommand = mGetCommandBytes.setOneRegisterCommand(37127, 1024);
					writeToServer(writeCommand);
					isCurrentWriteSucceful = mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes);
					setOperationState(isCurrentWriteSucceful);

					// Sent through handler, so case MSG_DATA_PREPARED in this class runs and reloads
					// the form.
					handler.sendEmptyMessage(MSG_DATA_PREPARED);
				}
				mbaseHandler.sendEmptyMessage(MSG_OPERATION_DONE);
				isExcutingCommand = false;
			}
		};
		isExcutingCommand = true;
		new Thread(r).start();

	};

	/**
	 * Maps spinner position 0 to 115200 and any other position to 2400, and saves the rate only
	 * when it differs from the app-wide value. Unlike the spinner listener, it does not restart
	 * the serial link.
	 */
	protected void setLocalBaudrateFlowControlPeriod() {

		if (spinBaudRate.getSelectedItemPosition() == 0) {
			tempBaudrate = 115200;
		} else {
			tempBaudrate = 2400;
		}

		if (tempBaudrate != PhoneControlerApp.baudrate) {
			PhoneControlerApp.baudrate = tempBaudrate;
			SpUtil.save2Sp(getApplicationContext(), "baudrate", PhoneControlerApp.baudrate);
		}
	}

	@Override
	public void onBackPressed() {
		// Saves the spinner's rate before leaving, so it is kept even if no command was sent.
		setLocalBaudrateFlowControlPeriod();
		super.onBackPressed();
	}

}
