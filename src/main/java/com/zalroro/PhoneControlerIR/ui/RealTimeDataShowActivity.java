/*
 * Shows live controller readings (charge status, solar array, battery, load, and day or night)
 * from the inherited mSolarData, and refreshes them on request. A pull on the RefreshableView or
 * either title button calls readData, which reads the real-time values on a worker thread, stores
 * the result in PhoneControlerApp and posts MSG_DATA_PREPARED to the main-looper handler, where
 * setData rewrites the labels. isPullReflash remembers that the pull header is open, so each exit
 * path of readData posts REFLESH_UI to close it. onResume also calls setData, so the labels
 * reflect whatever mSolarData holds when the screen comes back. Tapping a row opens
 * BatteryAndArrayDetailActivity with a detail-type extra.
 */
package com.zalroro.PhoneControlerIR.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalroro.PhoneControlerIR.R;
import com.zalroro.PhoneControlerIR.app.PhoneControlerApp;
import com.zalroro.PhoneControlerIR.utils.MLog;
import com.zalroro.PhoneControlerIR.widget.RefreshableView;

import java.util.Date;

/**
 * 实时数据页面
 * @FileName RealTimeDataShowActivity.java 
 *
 */
public class RealTimeDataShowActivity extends BaseActivity implements View.OnClickListener, RefreshableView.RefreshListener {

	private static final String TAG = "RealTimeDataShowActivity";
	
	/**
	 * Pull-to-refresh container; this activity is its RefreshListener, and finishRefresh must be
	 * called to close the header.
	 */
	private RefreshableView mRefreshableView;
	/**
	 * True from a pull until REFLESH_UI is handled; while it is true, readData schedules
	 * REFLESH_UI on every exit path.
	 */
	private boolean isPullReflash;

	private LinearLayout titleBackLayout;
	private TextView titleContentText;
	private LinearLayout titleRightLayout;

	private TextView titleUpadateBtn;
	private TextView real_charge_recharge_status_text;
	private TextView real_charge_recharge_status_icon;
	private RelativeLayout controlerNextLayout;
	private TextView controlerContentText;
	private TextView data_load_control_title_text;
	private TextView photocellContent;
	private TextView photocellStateText;
	private RelativeLayout photocellNextLayout;
	private TextView batteryContentText;
	private TextView batteryStateText;
	private RelativeLayout batteryNextLayout;
	private RelativeLayout LoadLedNextLayout;
	private TextView loadLedContent;
	private TextView loadLedStateText;
	private RelativeLayout loadNextLayout;
	private TextView loadContentText;
	private TextView loadStateText;
	/**
	 * Separators in the label text: the comma goes between the values of one row, the colon
	 * between a label and its value.
	 */
	private String SEPERATE_comma = " , ";
	private String SEPERATE_colon = " : ";
	
	/**
	 * It must not equal MSG_DATA_PREPARED, since both are case labels in the same switch of the
	 * handler below.
	 */
	static final int REFLESH_UI = 5;

	private void init()
	{
		initView();
	}
	
	private void initView() 
	{
		mRefreshableView = (RefreshableView) findViewById(R.id.refresh_root);
		initData();
	}

	private void initData()
	{
		mRefreshableView.setRefreshListener(this);
	}

	private void setData()
	{
		// The parsed charge status is shown in brackets and also picks the icon: a status
		// containing the no_charge string shows the idle battery, anything else the charging one.
		String chargeState = mResolveReaderData.parseChargeStatus(mSolarData);
		
		String chargeStatusStr = getString(R.string.str_brackets, chargeState);
		real_charge_recharge_status_text.setText(chargeStatusStr);
		if (chargeState.contains(getString(R.string.no_charge)))
		{
			real_charge_recharge_status_icon.setBackgroundResource(R.drawable.icon_battery_no_work);
		}
		else
		{
			real_charge_recharge_status_icon.setBackgroundResource(R.drawable.icon_battery_charging);
		}
		
		String serialStr = mSolarData.getDeviceSerialNumber();
		controlerContentText.setText(new StringBuilder(getString(R.string.Device_SN)).append(SEPERATE_colon).append(serialStr).toString());
		// The second line shows the app-wide device id and the 3004 input voltage cast to int,
		// which drops any fraction, so 12.7 would show as 12.
		data_load_control_title_text.setText(new StringBuilder(getString(R.string.Device_ID)).append(SEPERATE_colon).append(PhoneControlerApp.deviceId).append(SEPERATE_comma)
				.append((int)mSolarData.getReg_3004_charge_device_input_voltage_100()).append( getString(R.string.unit_V)).toString());
		
		String phototcellContentStr;
		// A device type that contains "LS" together with "EPLI", "LPLI" or "GPLI" shows only the
		// array voltage; any other type also shows array current and power. For example, "LPLI-LS"
		// takes the short form and "LPLI" alone takes the long one.
		if((mSolarData.getDeviceType().indexOf("EPLI") !=-1 && mSolarData.getDeviceType().indexOf("LS") !=-1 ) || 
				(mSolarData.getDeviceType().indexOf("LPLI") !=-1 && mSolarData.getDeviceType().indexOf("LS") !=-1) ||
				(mSolarData.getDeviceType().indexOf("GPLI") !=-1 && mSolarData.getDeviceType().indexOf("LS") !=-1))
		{
			
			phototcellContentStr = new StringBuilder(String.valueOf(mSolarData.getReg_3100_array_voltage_100())).append(getString(R.string.unit_V)).toString();
			this.photocellContent.setText(phototcellContentStr);
		}
		else 
		{
			phototcellContentStr = new StringBuilder(String.valueOf(mSolarData.getReg_3100_array_voltage_100())).append(getString(R.string.unit_V)).append(SEPERATE_comma)
					.append(mSolarData.getReg_3101_array_current_100()).append(getString(R.string.unit_A)).append(SEPERATE_comma)
					.append(mResolveReaderData.parseTwo16DoubleTo32Double(
							mSolarData.getReg_3102_array_power_100_low(),
							mSolarData.getReg_3103_array_power_100_high())).append(getString(R.string.unit_W)).toString();
			this.photocellContent.setText(phototcellContentStr);
		}
		// Load text is voltage, current and power from registers 310c to 310f, with the power
		// again joined from its low and high words.
		String loadContentStr = new StringBuilder(String.valueOf(mSolarData.getReg_310c_discharge_device_input_voltage_100())).append(getString(R.string.unit_V))
				.append(SEPERATE_comma).append(mSolarData.getReg_310d_discharge_device_input_current_100()).append(getString(R.string.unit_A))
				.append(SEPERATE_comma)
				.append(mResolveReaderData.parseTwo16DoubleTo32Double(
						mSolarData.getReg_310e_discharge_device_load_power_100_low(),
						mSolarData.getReg_310f_discharge_device_load_power_100_high())).append(getString(R.string.unit_W)).toString();
		this.loadContentText.setText(loadContentStr);
		// Battery text adds the 3110 temperature after voltage, current and the joined power.
		String batteryContentStr = new StringBuilder(String.valueOf(mSolarData.getReg_3104_battery_voltage_100())).append(getString(R.string.unit_V)).append(SEPERATE_comma)
				.append(mSolarData.getReg_3105_battery_current_100()).append(getString(R.string.unit_A)).append(SEPERATE_comma)
				.append(mResolveReaderData.parseTwo16DoubleTo32Double(
						mSolarData.getReg_3106_battery_power_100_low(),
						mSolarData.getReg_3107_battery_power_100_high())).append(getString(R.string.unit_W)).append(SEPERATE_comma)
				.append(mSolarData.getReg_3110_battery_temperature_100()).append(getString(R.string.unit_C)).toString();
		this.loadContentText.setText(loadContentStr);
		
		String loadStateStr = getString(R.string.str_brackets, mResolveReaderData.parseLoadStatus(mSolarData));
		this.loadStateText.setText(loadStateStr);
		
		// With an LED load, the LED row repeats the same load text and status, because onCreate
		// shows that row in place of the plain load row.
		if(isLedLoad)
		{
			this.loadLedContent.setText(loadContentStr);

			this.loadLedStateText.setText(loadStateStr);
		}

		this.batteryStateText.setText(getString(R.string.str_brackets, mResolveReaderData.parseBatteryStatus(mSolarData)));
		
		String dateStatusStr;
		
		// A 200c value of 1 means night; any other value, 0 included, shows daytime.
		if(mSolarData.getReg_200c_day_night() == 1)
		{
			dateStatusStr = getString(R.string.str_brackets,getResources().getString(R.string.str_night));
		}
		else 
		{
			dateStatusStr = getString(R.string.str_brackets,getResources().getString(R.string.str_daytime));
		}
		
		this.photocellStateText.setText(dateStatusStr);
		
		batteryContentText.setText(batteryContentStr) ;
	}
	
	/**
	 * Bound to the main looper, so setData updates views on the UI thread even when the worker
	 * thread posts the message.
	 */
	Handler handler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msgRW)
		{
			super.handleMessage(msgRW);
			switch (msgRW.what)
			{
				case MSG_DATA_PREPARED:
					setData();
					break;
				case REFLESH_UI:
					isPullReflash = false;
					mRefreshableView.finishRefresh();
					break;
			}

		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_real_time_data_show_layout);
		mContext = this;
		init();
		this.titleBackLayout = (LinearLayout) findViewById(R.id.title_back_btn);
		this.titleBackLayout.setOnClickListener(this);
		this.titleRightLayout = (LinearLayout) findViewById(R.id.title_right_layout);
		this.titleRightLayout.setOnClickListener(this);
		this.titleContentText = (TextView) findViewById(R.id.title_activity_name);
		this.titleContentText.setText(R.string.real_data);
		this.titleUpadateBtn = (TextView) findViewById(R.id.title_upadate_btn);
		this.titleUpadateBtn.setVisibility(View.VISIBLE);
		this.titleUpadateBtn.setOnClickListener(this);
		
		this.real_charge_recharge_status_text = (TextView) findViewById(R.id.real_charge_recharge_status_text);
		this.real_charge_recharge_status_icon = (TextView) findViewById(R.id.real_charge_recharge_status_icon);
		this.controlerContentText = (TextView) findViewById(R.id.data_control_content_text);
		this.data_load_control_title_text = (TextView) findViewById(R.id.data_load_control_title_text);
		this.controlerNextLayout = (RelativeLayout) findViewById(R.id.data_controler_next_text);
		this.photocellContent = (TextView) findViewById(R.id.data_photocell_content_text);
		this.photocellStateText = (TextView) findViewById(R.id.data_photocell_state_text);
		this.photocellNextLayout = (RelativeLayout) findViewById(R.id.data_photocell_next_text);
		this.batteryContentText = (TextView) findViewById(R.id.data_battery_content_text);
		this.batteryStateText = (TextView) findViewById(R.id.data_battery_state_text);
		this.batteryNextLayout = (RelativeLayout) findViewById(R.id.data_battery_next_text);
		this.LoadLedNextLayout = (RelativeLayout) findViewById(R.id.data_Led_next_text);
		this.loadLedContent = (TextView) findViewById(R.id.data_communicate_content_text);
		this.loadLedStateText = (TextView) findViewById(R.id.data_communicate_state_text);
		this.loadNextLayout = (RelativeLayout) findViewById(R.id.data_load_next_text);
		this.loadContentText = (TextView) findViewById(R.id.data_load_content_text);
		this.loadStateText = (TextView) findViewById(R.id.data_load_state_text);
		
		// isLedLoad chooses which of the two load rows is visible; both still get click listeners
		// below.
		if(isLedLoad)
		{
			LoadLedNextLayout.setVisibility(View.VISIBLE);
			loadNextLayout.setVisibility(View.GONE);
		}
		else 
		{
			loadNextLayout.setVisibility(View.VISIBLE);;
			LoadLedNextLayout.setVisibility(View.GONE);
		}
		
		controlerNextLayout.setOnClickListener(this);
		photocellNextLayout.setOnClickListener(this);
		loadNextLayout.setOnClickListener(this);
		batteryNextLayout.setOnClickListener(this);
		this.LoadLedNextLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		Intent intent;
		switch (v.getId())
		{
			case R.id.title_back_btn:
				onBackPressed();
				break;
			// The right title area and the update button both start the same real-time read that a
			// pull does.
			case R.id.title_right_layout:
				readData();
				break;
			case R.id.title_upadate_btn:
				readData();
				break;
			case R.id.data_photocell_next_text:
				// stopSerial() runs before each detail screen opens; the extra tells
				// BatteryAndArrayDetailActivity which detail to show.
				stopSerial();
				intent = new Intent(this, BatteryAndArrayDetailActivity.class);
				intent.putExtra(BatteryAndArrayDetailActivity.STR_DETAIL_TYPE, BatteryAndArrayDetailActivity.VALUE_PHOTOCELL_DETAIL_TYPE);
				startActivity(intent);
				break;
			case R.id.data_battery_next_text:
				stopSerial();
				intent = new Intent(this, BatteryAndArrayDetailActivity.class);
				intent.putExtra(BatteryAndArrayDetailActivity.STR_DETAIL_TYPE, BatteryAndArrayDetailActivity.VALUE_BATTERY_DETAIL_TYPE);
				startActivity(intent);
				break;
			case R.id.data_load_next_text:
				stopSerial();
				intent = new Intent(this, BatteryAndArrayDetailActivity.class);
				intent.putExtra(BatteryAndArrayDetailActivity.STR_DETAIL_TYPE, BatteryAndArrayDetailActivity.VALUE_LOAD_DETAIL_TYPE);
				startActivity(intent);
				break;
			// The LED row opens the load detail, the same as the plain load row.
			case R.id.data_Led_next_text:
				stopSerial();
				intent = new Intent(this, BatteryAndArrayDetailActivity.class);
				intent.putExtra(BatteryAndArrayDetailActivity.STR_DETAIL_TYPE, BatteryAndArrayDetailActivity.VALUE_LOAD_DETAIL_TYPE);
				startActivity(intent);
				break;
			default:
				break;
		}
	}

	protected void readData()
	{
		// Each early return posts REFLESH_UI after 200 ms when a pull started this read, so the
		// header closes even though no data was read.
		if(isExcutingCommand)
		{
			showCommandExcutingToast();
			if(isPullReflash)
				handler.sendEmptyMessageDelayed(REFLESH_UI, 200);
			return ;
		}
		if(!isUsbBeginSuccessful())
		{
			if(isPullReflash)
				handler.sendEmptyMessageDelayed(REFLESH_UI, 200);
			return;
		}
		showProgressDialog();
		if(!isUsbBeginSuccessful())
		{
			MLog.e(TAG, "return");
			if(isPullReflash)
				handler.sendEmptyMessageDelayed(REFLESH_UI, 200);
			return;
		}
		Runnable r = new Runnable() 
		{
			@Override
			public void run()
			{
				// isExcutingCommand was set before this thread started, so the busy check at the
				// top refuses a second read while this one runs.
				if (!isReadIdSuccessed())
				{
					if (isPullReflash)
					{
						handler.sendEmptyMessageDelayed(REFLESH_UI, 200);
					}

					RealTimeDataShowActivity.this.isOperatedSucceessful = false;
					RealTimeDataShowActivity.this.isExcutingCommand = false;
					return;
				}

				// Only the real-time values are read here, unlike the four-step read on the main
				// screen.
				readRealActCommand();
				if (isPullReflash)
				{
					// When a pull started the read, the header is asked to close once the values
					// are in, before the done and data messages are sent.
					handler.sendEmptyMessageDelayed(REFLESH_UI, 1);
				}
				mbaseHandler.sendEmptyMessage(MSG_OPERATION_DONE);
				mbaseHandler.sendEmptyMessage(MSG_DATA_PREPARED);
				
				RealTimeDataShowActivity.this.isExcutingCommand = false;
				
				// The new data is stored in PhoneControlerApp, then MSG_DATA_PREPARED on this
				// screen's own handler makes setData redraw the labels on the main thread.
				PhoneControlerApp.setmSolarControlerData(mSolarData);
				
				handler.sendEmptyMessage(MSG_DATA_PREPARED);
			}
			
		};
		isExcutingCommand = true;
		new Thread(r).start();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Redraws from mSolarData as it stands, so coming back from a detail screen shows the held
		// values without a new read.
		setData(); // 刷新数据
	}

	@Override
	public void onRefresh(RefreshableView view)
	{
		// isPullReflash is cleared when REFLESH_UI closes the header, so a later read from a
		// title button posts no REFLESH_UI.
		isPullReflash = true;
		readData();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Logs the destroy time in the device's locale format.
		MLog.e(TAG, "RealTime onDestroy = " + new Date(System.currentTimeMillis()).toLocaleString());
	}
}
