package com.zalroro.PhoneControlerIR.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalroro.PhoneControlerIR.R;
import com.zalroro.PhoneControlerIR.app.PhoneControlerApp;
import com.zalroro.PhoneControlerIR.entity.SolarControlerData;

/**
 * 负载设置页面：选择负载控制模式(903D)，读取或写入负载参数
 */
public class LoadSettingActivity extends BaseActivity implements View.OnClickListener {

	protected static final int MSG_READ_DATA_SUCCEFUL = 0;
	private LinearLayout titleBackLayout;
	private TextView titleContentText;
	/** 下标与控制模式 CONTROL_MODE_MANUL … CONTROL_MODE_TIME 一致 */
	private LinearLayout[] controlModeLayouts;
	private int currentControlMode;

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
		currentControlMode = (int) mSolarData.getReg_903d_load_output_control_mode();
		showControlMode();
	}

	/** 当前模式用选中色标出 */
	private void showControlMode() {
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
		default:
			break;
		}
	}

	private void chooseControlMode(int controlMode) {
		currentControlMode = controlMode;
		showControlMode();
	}

	protected void readData() {
		if (isExcutingCommand) {
			showCommandExcutingToast();
		} else if (isUsbBeginSuccessful()) {
			showProgressDialog();
			new Thread(new Runnable() {
				@Override
				public void run() {
					isExcutingCommand = true;
					isReadIdSuccessed();
					readLoadActCommand();
					PhoneControlerApp.setmSolarControlerData(mSolarData);
					mbaseHandler.sendEmptyMessage(MSG_OPERATION_DONE);
					handler.sendEmptyMessage(MSG_READ_DATA_SUCCEFUL);
					isExcutingCommand = false;
				}
			}).start();
		}
	}

	protected void writeData() {
		if (isExcutingCommand) {
			showCommandExcutingToast();
		} else if (isUsbBeginSuccessful()) {
			showProgressDialog();
			new Thread(new Runnable() {
				@Override
				public void run() {
					isExcutingCommand = true;
					isReadIdSuccessed();
					writeLoadActCommand(currentControlMode);
					mbaseHandler.sendEmptyMessage(MSG_OPERATION_DONE);
					isExcutingCommand = false;
				}
			}).start();
		}
	}

	Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == MSG_READ_DATA_SUCCEFUL) {
				// 以读到的数据作为之后写入的工作副本
				tempSolarData = (SolarControlerData) mSolarData.clone();
				currentControlMode = (int) mSolarData.getReg_903d_load_output_control_mode();
				showControlMode();
			}
		}
	};
}
