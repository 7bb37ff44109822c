/*
 * Home screen that titles itself with the app name plus the installed version, turns on the push
 * agent, and sends each tap either to another screen or to a full read or write of the controller.
 * Reads and writes run on a worker thread guarded by the inherited isExcutingCommand flag, so a
 * tap made while one runs only shows a toast. A successful read hands the filled mSolarData to
 * PhoneControlerApp for the other screens. A popup built on first use offers the user guide, and
 * leaving takes two back presses within two seconds.
 */
package com.zalroro.PhoneControlerIR.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalroro.PhoneControlerIR.R;
import com.zalroro.PhoneControlerIR.app.PhoneControlerApp;
import com.zalroro.PhoneControlerIR.entity.SolarControlerData;
import com.zalroro.PhoneControlerIR.utils.MLog;
import com.zalroro.PhoneControlerIR.utils.ToastUtil;
import com.umeng.message.PushAgent;

public class MainActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout chargeRechargeText;
	private LinearLayout loadControlText;
	private PopupWindow popDialog;
	private LinearLayout titleBackLayout;
	private TextView titleContentText;
	private LinearLayout upDateLayout;
	/**
	 * Time of the last back press that only showed the exit toast; 0 means none is pending, so the
	 * first press always shows the toast.
	 */
	private long lastBackTime = 0;
	private LinearLayout controlerText;
	private LinearLayout clockText;
	private LinearLayout sendText;
	private LinearLayout readText;
	private static String TAG = "MainActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_layout);
		titleBackLayout = (LinearLayout) findViewById(R.id.title_back_btn);
		titleBackLayout.setOnClickListener(this);
		titleBackLayout.setVisibility(View.GONE);
		upDateLayout = (LinearLayout) findViewById(R.id.title_right_layout);
		upDateLayout.setOnClickListener(this);
		View titleSettingLayout = findViewById(R.id.title_local_setting_btn);
		titleSettingLayout.setVisibility(View.VISIBLE);
		this.titleContentText = (TextView) findViewById(R.id.title_activity_name);
		PackageManager packagetManager = getPackageManager();
		PackageInfo packinfo;
		String showVerString = "";
		// If the package lookup fails, the title falls back to the bare app name; otherwise
		// versionName is appended straight after it, with no separator.
		try {
			packinfo = packagetManager.getPackageInfo(getPackageName(), 0);
			showVerString = new StringBuilder(getResources().getString(R.string.app_name)).append(packinfo.versionName).toString();
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
			showVerString = getResources().getString(R.string.app_name);
		}
		
		titleContentText = (TextView) findViewById(R.id.title_activity_name);
		titleContentText.setText(showVerString);
		this.controlerText = (LinearLayout) findViewById(R.id.real_controler_parameter_text);
		this.clockText = (LinearLayout) findViewById(R.id.real_device_setting_text);
		this.chargeRechargeText = (LinearLayout) findViewById(R.id.real_charge_recharge_text);
		this.loadControlText = (LinearLayout) findViewById(R.id.real_load_control_title_text);
		this.sendText = (LinearLayout) findViewById(R.id.real_send_btn_text);
		this.readText = (LinearLayout) findViewById(R.id.real_read_btn_text);
		controlerText.setOnClickListener(this);
		clockText.setOnClickListener(this);
		chargeRechargeText.setOnClickListener(this);
		loadControlText.setOnClickListener(this);
		sendText.setOnClickListener(this);
		readText.setOnClickListener(this);

		// The push agent is enabled and told the app has started each time this screen is created.
		PushAgent mPushAgent = PushAgent.getInstance(mContext);
		mPushAgent.enable();

		// 启动sdk
		PushAgent.getInstance(mContext).onAppStart();
	}
	
	/**
	 * Joins two bytes into an unsigned 16-bit value, with b1 as the low byte and b2 as the high
	 * byte; masking with 0xFF stops sign extension, so b1 = (byte)0xFF and b2 = 0x01 give 0x01FF =
	 * 511, not a negative number.
	 */
	public static int bytesToInt(byte b1,byte b2)
	{
		return ((b2 & 0xFF) << 8) | (b1 & 0xFF);
	}
	
	Handler handler = new Handler(Looper.getMainLooper())
	{
		@Override
		public void handleMessage(Message msgRW) 
		{
			super.handleMessage(msgRW);
			int what = msgRW.what;
		}
	};

	@Override
	public void onClick(View v)
	{
		Intent intent = null;
		switch (v.getId())
		{
		case R.id.title_back_btn:
			onBackPressed();
			break;
		case R.id.title_right_layout:
			showSettingDialog();
			break;
		case R.id.real_controler_parameter_text:
			stopSerial();
			intent = new Intent(this, RealTimeDataShowActivity.class);
			startActivity(intent);
			break;
		case R.id.real_device_setting_text:
			stopSerial();
			intent = new Intent(this, SettingActivity.class);
			startActivity(intent);
			break;
		case R.id.real_charge_recharge_text:
			stopSerial();
			intent = new Intent(MainActivity.this, ControlerBatterySettingActivity.class);
			startActivity(intent);
			
			break;
		case R.id.real_load_control_title_text:
			stopSerial();
			intent = new Intent(MainActivity.this, LoadSettingActivity.class);
			startActivity(intent);
			break;
		// This id belongs to the button inside the settings popup, so popDialog already exists
		// when it is tapped; the popup is closed before the guide screen opens.
		case R.id.main_check_user_help:
			popDialog.dismiss();
			stopSerial();
			intent = new Intent(MainActivity.this, GuideActivity.class);
			startActivity(intent);
			break;
		case R.id.real_read_btn_text:
			if(isExcutingCommand)
			{
				showCommandExcutingToast();
			}
			else
			{
				readData();
			}
			break;
		case R.id.real_send_btn_text:
			if(isExcutingCommand)
			{
				showCommandExcutingToast();
			}	
			else
			{
				writeData();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		if (popDialog != null && popDialog.isShowing())
		{
			popDialog.dismiss();
		}
		else
		{
			// Two presses less than 2000 ms apart leave the screen: a press at 10000 ms arms the
			// timer, one at 11500 ms exits and resets it to 0, while one at 12500 ms would only
			// re-arm it.
			long current = System.currentTimeMillis();
			if (current - lastBackTime < 1000 * 2)
			{
				lastBackTime = 0;
				super.onBackPressed();
			} else
			{
				lastBackTime = current;
				ToastUtil.showToastShort(getApplicationContext(),
						getString(R.string.back_press_toast) + " " + getString(R.string.app_name));
			}

		}
	}

	protected void readData()
	{
		if(isExcutingCommand)
		{
			showCommandExcutingToast();
			return ;
		}
		if(!isUsbBeginSuccessful())
		{
			return;
		}
		showProgressDialog();
		if(!isUsbBeginSuccessful())
		{
			MLog.e(TAG, "return");
			return;
		}
		Runnable r = new Runnable() 
		{
			@Override
			public void run()
			{
				// The busy flag is set before this thread starts, so a second tap made before it
				// runs is refused by the check above.
				MainActivity.this.isExcutingCommand = true;
				// A failed ID read marks the operation unsuccessful and frees the busy flag, and
				// no message is posted.
				if(!isReadIdSuccessed())
				{
					MainActivity.this.isOperatedSucceessful = false;
					MainActivity.this.isExcutingCommand = false;
					return; 
				}
				
				// Fills mSolarData in this order: device information, real-time values, load
				// settings, controller settings.
				readDeviceInformation();
				readRealActCommand();
				readLoadActCommand();
				readControlerActReadCommand();

				mbaseHandler.sendEmptyMessage(MSG_OPERATION_DONE);
				mbaseHandler.sendEmptyMessage(MSG_DATA_PREPARED);
				
				MainActivity.this.isExcutingCommand = false;
				
				// Stored after the busy flag is cleared, so other screens can take the freshly
				// read data from PhoneControlerApp.
				PhoneControlerApp.setmSolarControlerData(mSolarData);
				
				handler.sendEmptyMessage(MSG_DATA_PREPARED);
				
			}
			
		};
		isExcutingCommand = true;
		new Thread(r).start();
	}
	
	private void writeData()
	{
		if(isExcutingCommand)
		{
			showCommandExcutingToast();
			return;
		}
		if(!isUsbBeginSuccessful())
		{
			return;
		}
		showProgressDialog();
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				MainActivity.this.isExcutingCommand = true;
				// Works on a clone taken when the thread starts, so the load output mode written
				// below comes from that snapshot.
				tempSolarData = (SolarControlerData) mSolarData.clone()  ;
				if(!isReadIdSuccessed())
				{
					MainActivity.this.isOperatedSucceessful = false;
					MainActivity.this.isExcutingCommand = false;
					return; 
				}
				// Controller settings are written first, then the load settings with the load
				// output control mode cast to int; only MSG_OPERATION_DONE follows, because
				// nothing is read back.
				writeControlerActCommand(); 
				writeLoadActCommand((int)tempSolarData.getReg_903d_load_output_control_mode()); 
				
				mbaseHandler.sendEmptyMessage(MSG_OPERATION_DONE);

				MainActivity.this.isExcutingCommand = false;
			}
			
		};
		isExcutingCommand = true;
		new Thread(r).start();
	}

	/**
	 * 显示设置窗口
	 */
	private void showSettingDialog()
	{
		// The popup is built once and reused; its background drawable together with outside touch
		// lets a tap outside close it, and it drops down under the title's right layout.
		if (popDialog == null)
		{
			final View view = getLayoutInflater().inflate(R.layout.dialog_check_new_version_layout, null);
			Button userGuidBtn = (Button) view.findViewById(R.id.main_check_user_help);
			userGuidBtn.setOnClickListener(this);
			popDialog = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			popDialog.setBackgroundDrawable(new BitmapDrawable());
			popDialog.setOutsideTouchable(true);
		}
		popDialog.showAsDropDown(upDateLayout, 0, 0);
		popDialog.update();
	}

}
