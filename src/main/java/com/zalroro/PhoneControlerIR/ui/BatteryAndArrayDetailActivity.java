/*
 * Shows real-time controller readings on three swipeable pages (photovoltaic array, battery,
 * load), with a radio group kept in step with the ViewPager. setData copies the shared
 * SolarControlerData held by the application into the page TextViews. The refresh button runs
 * readData, which reads the device on a worker thread, stores the result back in the application,
 * and posts MSG_DATA_PREPARED. The main-looper handler answers that message by calling setData.
 * isExcutingCommand stops a second read from starting while one is still running.
 */
package com.zalroro.PhoneControlerIR.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalroro.PhoneControlerIR.R;
import com.zalroro.PhoneControlerIR.app.PhoneControlerApp;

import java.util.ArrayList;
import java.util.List;

public class BatteryAndArrayDetailActivity extends BaseActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	
	protected static final int HANDLE_READ = 1;
	/**
	 * Intent extra key. The three values below are also page indices, matching the order in which
	 * initViewPager adds the pages (photocell 0, battery 1, load 2).
	 */
	public static final String STR_DETAIL_TYPE = "detail_type";
	public static final int VALUE_PHOTOCELL_DETAIL_TYPE = 0;
	public static final int VALUE_BATTERY_DETAIL_TYPE = 1;
	public static final int VALUE_LOAD_DETAIL_TYPE = 2;
	
	private ViewPager viewPager; 
	private TextView batteryVoltage_3104;            //电池电压
	private TextView batteryCurrent_3105,batteryTemperature_3110;       //电池充电电流
	private TextView batterySoc_311a;           //电池剩余电量
	private TextView arrayVoltage_3100;           //光伏阵列电压
	private TextView arrayCurrent_3101;          //光伏阵列电流
	private TextView arrayPower_3102l_3103H;        //光阵列功率
	private TextView chargStatus_3201;
	private TextView batteryStatus_3200;
	private TextView minVoltage_3303; 
	private TextView maxVoltage_3302;
	
	private TextView arrayState;                     //光伏组件状态
	private TextView arrayGeneratedDaily_3304L_3305H;               //光伏阵列当日发电量
	private TextView arrayGeneratedMonthy_3306L_3307H;              //光伏阵列当月发电量
	private TextView arrayGeneratedAnnual_3308L_3309H;              //光伏阵列年度发电量
	private TextView arrayGeneratedTotal_330AL_330BH;               //光伏阵列总发电量
	private TextView arrayConsumedDaily_330CL_330DH;                //负载当日消耗电量
	private TextView arrayConsumedMonthy_330EL_330FH;               //负载当月消耗电量
	private TextView arrayConsumedAnual_3310L_3311H;                //负载年消耗电量
	private TextView arrayConsumedTotal_3312L_3313H;                //负载总消耗电量
	
	private TextView battery_detail_load_currentt_310d;                            //负载电流
	private TextView battery_detail_load_voltage_310c;                            //负载电压
	private TextView battery_detail_load_power_310eAnd310f;                           //负载功率
	private TextView battery_detail_load_status;                           //负载状态
	
	private LayoutInflater inflater;  
	private List<View> list;                  //Tab页面列表
	private RadioGroup radioGroup;
	/**
	 * Used directly as the ViewPager item index, so it must stay within 0 to 2.
	 */
	private int currentShowType = VALUE_PHOTOCELL_DETAIL_TYPE;
    private LinearLayout titleBackLayout,titleRightLayout;
	private TextView titleContentText,titleUpadateBtn;
	/**
	 * Bound to the main looper so that setData, which touches views, runs on the UI thread even
	 * when the message is sent from the worker thread in readData.
	 */
	Handler handler = new Handler(Looper.getMainLooper())
	{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_DATA_PREPARED:
				setData();
				break;
			default:
				break;
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_battery_array_detail_layout);
		// Falls back to the photocell page when the extra is absent.
		currentShowType = getIntent().getIntExtra(STR_DETAIL_TYPE, VALUE_PHOTOCELL_DETAIL_TYPE);
		
		titleBackLayout = (LinearLayout) findViewById(R.id.title_back_btn);
		titleBackLayout.setOnClickListener(this);
		titleRightLayout = (LinearLayout) findViewById(R.id.title_right_layout);
		titleRightLayout.setOnClickListener(this);
		
		titleUpadateBtn = (TextView) findViewById(R.id.title_upadate_btn);
		titleUpadateBtn.setVisibility(View.VISIBLE);
		titleUpadateBtn.setOnClickListener(this);
		titleContentText = (TextView) findViewById(R.id.title_activity_name);
		titleContentText.setText(R.string.str_real_content_detail);
		
		radioGroup = (RadioGroup) findViewById(R.id.battery_and_photocell_list_radiogroup);
		radioGroup.setOnCheckedChangeListener(this);
		
		
		// initViewPager must run before setData, because setData writes into TextViews that are
		// only looked up there.
		initViewPager();
		setData();
		
		// Checking a button fires onCheckedChanged, which smooth-scrolls to the page already
		// chosen in initViewPager. For an unknown type no button is checked.
		if (currentShowType == VALUE_BATTERY_DETAIL_TYPE) {
			((RadioButton)radioGroup.findViewById(R.id.battery_detail_battery_radiobutton)).setChecked(true);
		} else if(currentShowType == VALUE_PHOTOCELL_DETAIL_TYPE){
			((RadioButton)radioGroup.findViewById(R.id.battery_detail_photocell_radiobutton)).setChecked(true);
		} else if(currentShowType == VALUE_LOAD_DETAIL_TYPE){
			((RadioButton)radioGroup.findViewById(R.id.battery_detail_load_radiobutton)).setChecked(true);
		}
	}
	
	
	/**初始化滑动页面
	 */
	public void initViewPager(){  
		// Builds the three page views once and keeps them in a list. The adapter re-adds the same
		// View objects, so the TextView fields stay valid as pages are removed and re-added.
		viewPager = (ViewPager) findViewById(R.id.battery_detail_viewpager);   
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener()); 
		inflater = LayoutInflater.from(this);     

		//各个页卡  
		View photocellLayout = inflater.inflate(R.layout.battery_activity_photocell_detail_layout, null); 
		View batteryLayout = inflater.inflate(R.layout.battery_activity_battery_detail_layout, null);			//光伏电池实时数据布局文件
		View loadLayout = inflater.inflate(R.layout.battery_activity_load_detail_layout, null);  
		
		// Lookups go through each inflated page rather than the activity, since the pages are not
		// yet attached to the activity's view hierarchy.
		battery_detail_load_currentt_310d = (TextView)loadLayout.findViewById(R.id.battery_detail_load_currentt);                            //负载电流
		battery_detail_load_voltage_310c = (TextView)loadLayout.findViewById(R.id.battery_detail_load_voltage);                            //负载电压
		battery_detail_load_power_310eAnd310f = (TextView)loadLayout.findViewById(R.id.battery_detail_load_power);                           //负载功率
		battery_detail_load_status = (TextView)loadLayout.findViewById(R.id.battery_detail_load_status);                           //负载状态
		
		arrayVoltage_3100 = (TextView) photocellLayout.findViewById(R.id.battery_detail_array_vottage);           //光伏阵列电压
		arrayCurrent_3101 = (TextView) photocellLayout.findViewById(R.id.battery_detail_array_current);          //光伏阵列电流
		arrayPower_3102l_3103H = (TextView) photocellLayout.findViewById(R.id.battery_detail_array_power);        //光阵列功率
		
		arrayGeneratedDaily_3304L_3305H = (TextView) photocellLayout.findViewById(R.id.battery_detail_array_energy_generated_daily_3304L_3305H);               //光伏阵列当日发电量
		arrayGeneratedMonthy_3306L_3307H = (TextView) photocellLayout.findViewById(R.id.battery_detail_array_energy_generated_monthy_3306L_3307H);              //光伏阵列当月发电量
		arrayGeneratedAnnual_3308L_3309H = (TextView) photocellLayout.findViewById(R.id.battery_detail_array_energy_generated_annual_3308L_3309H);              //光伏阵列年度发电量
		arrayGeneratedTotal_330AL_330BH = (TextView) photocellLayout.findViewById(R.id.battery_detail_array_energy_generated_total_330AL_330BH);               //光伏阵列总发电量
		
		arrayConsumedDaily_330CL_330DH = (TextView) photocellLayout.findViewById(R.id.battery_detail_array_energy_consumed_daily_330CL_330DH);                //负载当日消耗电量
		arrayConsumedMonthy_330EL_330FH = (TextView) photocellLayout.findViewById(R.id.battery_detail_array_energy_consumed_monthy_330EL_330FH);               //负载当月消耗电量
		arrayConsumedAnual_3310L_3311H = (TextView) photocellLayout.findViewById(R.id.battery_detail_array_energy_consumed_annual_3310L_3311H);                //负载年消耗电量
		arrayConsumedTotal_3312L_3313H = (TextView) photocellLayout.findViewById(R.id.battery_detail_array_energy_consumed_total_3312L_3313H);                  //负载总消耗电量
		
		arrayState = (TextView) photocellLayout.findViewById(R.id.battery_detail_array_status);                     //光伏组件状态
		
		batteryVoltage_3104 = (TextView) batteryLayout.findViewById(R.id.battery_detail_battery_vottage);        //电池电压  
		
		maxVoltage_3302 = (TextView) batteryLayout.findViewById(R.id.battery_detail_max_vottage);        //电池最大电压 
		chargStatus_3201 = (TextView) batteryLayout.findViewById(R.id.battery_detail_battery_charge_status);        //充电状态 
		batteryStatus_3200 = (TextView) batteryLayout.findViewById(R.id.battery_detail_battery_status);        //电池状态 
		batteryCurrent_3105 = (TextView) batteryLayout.findViewById(R.id.battery_detail_battery_current);       //电池充电电流
		minVoltage_3303 = (TextView) batteryLayout.findViewById(R.id.battery_detail_min_voltage); 
		batterySoc_311a = (TextView) batteryLayout.findViewById(R.id.battery_detail_battery_soc);           //电池剩余电量
		batteryTemperature_3110 = (TextView) batteryLayout.findViewById(R.id.battery_detail_battery_temp);           //电池温度
		
		
		//添加到数组中  
		list = new ArrayList<View>();
		list.add(photocellLayout);
		list.add(batteryLayout);
		list.add(loadLayout);

		//初始化适配器  
		MyPagerAdapter myPagerAdapter = new MyPagerAdapter();
		viewPager.setAdapter(myPagerAdapter);
		// Opens on the page requested by the intent.
		viewPager.setCurrentItem(currentShowType);
	}  
	
	/**
	 * Re-reads the data object from the application each time, so it shows whatever readData last
	 * published. Values that span two registers are joined from a low and a high part by
	 * parseTwo16DoubleTo32Double.
	 */
	protected void setData() {
		mSolarData = PhoneControlerApp.getmSolarControlerData();
		
		arrayVoltage_3100.setText(mSolarData.getReg_3100_array_voltage_100()+"V");                        //光伏阵列电压
		arrayCurrent_3101.setText(mSolarData.getReg_3101_array_current_100()+"A");                       //光伏阵列电流
		arrayPower_3102l_3103H.setText(mResolveReaderData.parseTwo16DoubleTo32Double(mSolarData.getReg_3102_array_power_100_low(), mSolarData.getReg_3103_array_power_100_high()) + "W");
		arrayCurrent_3101.setText(mSolarData.getReg_3101_array_current_100()+"A");                       //光伏阵列电流
		
		// The views whose names mention 330C–3313 are filled from the consumption getters
		// 3304–330b. The views named 3304–3313 below are filled from the charged getters
		// 330c–3313. Go by the getters, not the view names.
		arrayConsumedDaily_330CL_330DH.setText(mResolveReaderData.parseTwo16DoubleTo32Double(mSolarData.getReg_3304_day_consumption_electric_quantity_100_l(), mSolarData.getReg_3305_day_consumption_electric_quantity_100_h()) +getString(R.string.unit_kWh));               //负载当日消耗电量
		arrayConsumedMonthy_330EL_330FH.setText(mResolveReaderData.parseTwo16DoubleTo32Double(mSolarData.getReg_3306_month_consumption_electric_quantity_100_l(), mSolarData.getReg_3307_month_consumption_electric_quantity_100_h()) +getString(R.string.unit_kWh));              //负载当月消耗电量
		arrayConsumedAnual_3310L_3311H.setText(mResolveReaderData.parseTwo16DoubleTo32Double(mSolarData.getReg_3308_year_consumption_electric_quantity_100_l(), mSolarData.getReg_3309_year_consumption_electric_quantity_100_h()) +getString(R.string.unit_kWh));              //负载年消耗电量
		arrayConsumedTotal_3312L_3313H.setText(mResolveReaderData.parseTwo16DoubleTo32Double(mSolarData.getReg_330a_total_consumption_electric_quantity_100_l(), mSolarData.getReg_330b_total_consumption_electric_quantity_100_h()) +getString(R.string.unit_kWh));               //负载总消耗电量

		arrayGeneratedDaily_3304L_3305H.setText(mResolveReaderData.parseTwo16DoubleTo32Double(mSolarData.getReg_330c_day_charged_electric_quantity_100_l(), mSolarData.getReg_330d_day_charged_electric_quantity_100_h()) +getString(R.string.unit_kWh));                //光伏阵列当日发电量
		arrayGeneratedMonthy_3306L_3307H.setText(mResolveReaderData.parseTwo16DoubleTo32Double(mSolarData.getReg_330e_month_charged_electric_quantity_100_l(), mSolarData.getReg_330f_month_charged_electric_quantity_100_h()) +getString(R.string.unit_kWh));               //光伏阵列当月发电量
		arrayGeneratedAnnual_3308L_3309H.setText(mResolveReaderData.parseTwo16DoubleTo32Double(mSolarData.getReg_3310_year_charged_electric_quantity_100_l(), mSolarData.getReg_3311_year_charged_electric_quantity_100_h()) +getString(R.string.unit_kWh));                //光伏阵列年度发电量
		arrayGeneratedTotal_330AL_330BH.setText(mResolveReaderData.parseTwo16DoubleTo32Double(mSolarData.getReg_3312_total_charged_electric_quantity_100_l(), mSolarData.getReg_3313_total_charged_electric_quantity_100_h()) +getString(R.string.unit_kWh));                  //光伏阵列总发电量
		
		// The status parsers take the whole data object rather than single registers.
		arrayState.setText(mResolveReaderData.parseArrayStatus(mSolarData));
		battery_detail_load_voltage_310c.setText(mSolarData.getReg_310c_discharge_device_input_voltage_100()+"V");                            //负载电压
		battery_detail_load_currentt_310d.setText(mSolarData.getReg_310d_discharge_device_input_current_100()+"A");                            //负载电流
		battery_detail_load_power_310eAnd310f.setText(mResolveReaderData.parseTwo16DoubleTo32Double(mSolarData.getReg_310e_discharge_device_load_power_100_low(),                            //负载功率
				mSolarData.getReg_310f_discharge_device_load_power_100_high())+getString(R.string.unit_W));
		battery_detail_load_status.setText(mResolveReaderData.parseLoadStatus(mSolarData));                           //负载状态
		
		batteryVoltage_3104.setText(mSolarData.getReg_3104_battery_voltage_100()+"V");                 //电池电压
		batteryCurrent_3105.setText(mSolarData.getReg_3105_battery_current_100()+"A");       //电池充电电流
		minVoltage_3303.setText(mSolarData.getReg_3303_day_battery_min_voltage_100()+"V"); 
		chargStatus_3201.setText(mResolveReaderData.parseChargeStatus(mSolarData));
		batteryStatus_3200.setText(mResolveReaderData.parseBatteryStatus(mSolarData));
		
		minVoltage_3303.setText(mSolarData.getReg_3303_day_battery_min_voltage_100()+"V");
		maxVoltage_3302.setText(mSolarData.getReg_3302_day_battery_max_voltage_100()+"V"); 
		batteryCurrent_3105.setText(mSolarData.getReg_3105_battery_current_100()+"A");       //电池充电电流
		batterySoc_311a.setText(mSolarData.getReg_311a_battery_remain_percent()+getString(R.string.unit_percent)); 
		batteryTemperature_3110.setText(mSolarData.getReg_3110_battery_temperature_100()+getString(R.string.unit_C)); 
		// LS 型号不显示光伏阵列电流、功率及发电量
		String serialStr = mSolarData.getDeviceType();
		// True when the type contains "LS" together with any of "EPLI", "LPLI" or "GPLI". For
		// example, a type containing "LPLI" and "LS" blanks six array fields, while one containing
		// only "EPLI" keeps them. This block must stay after the setText calls above, since it
		// overwrites their text.
		if((serialStr.indexOf("EPLI") != -1 && serialStr.indexOf("LS") != -1) || (serialStr.indexOf("LPLI") != -1 && serialStr.indexOf("LS") != -1) || (serialStr.indexOf("GPLI") != -1 && serialStr.indexOf("LS") != -1)){
			arrayCurrent_3101.setText("- -");                       //光伏阵列电流
			arrayPower_3102l_3103H.setText("- -") ;                   //光伏阵列功率
			arrayGeneratedDaily_3304L_3305H.setText("- -");               //光伏阵列当日发电量
			arrayGeneratedMonthy_3306L_3307H.setText("- -");              //光伏阵列当月发电量
			arrayGeneratedAnnual_3308L_3309H.setText("- -");              //光伏阵列年度发电量
			arrayGeneratedTotal_330AL_330BH.setText("- -");               //光伏阵列总发电量
		}
		
	}


	@Override
	public void onClick(View v) {
		// The update text and the right title layout both trigger a device read.
		switch (v.getId()) {
		case R.id.title_back_btn:
			onBackPressed();
			break;
		case R.id.title_upadate_btn:
		case R.id.title_right_layout:
			readData();
			break;
		default:
			break;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Maps the checked button to its page index. An unrecognised id leaves currentShowType
		// unchanged, so the pager re-targets the current page.
		switch (checkedId) {
		case R.id.battery_detail_photocell_radiobutton:
			currentShowType = VALUE_PHOTOCELL_DETAIL_TYPE;
			break;
		case R.id.battery_detail_battery_radiobutton:
			currentShowType = VALUE_BATTERY_DETAIL_TYPE;
			break;
		case R.id.battery_detail_load_radiobutton:
			currentShowType = VALUE_LOAD_DETAIL_TYPE;
			break;
		default:
			break;
		}
		
		viewPager.setCurrentItem(currentShowType, true);
	}

    /**
     * If a command is running it only shows a toast. A new read starts only when
     * isUsbBeginSuccessful returns true. The flag is set on the UI thread before the thread
     * starts, so a second tap during startup is already rejected.
     */
    protected void readData() {
    	if(isExcutingCommand){
			showCommandExcutingToast();
    	}
    	else if(isUsbBeginSuccessful()){
			showProgressDialog();
			Runnable r = new Runnable() {
				public void run() {
						// When the id check fails, the flags are cleared and neither
						// MSG_OPERATION_DONE nor MSG_DATA_PREPARED is sent from here.
						if (!isReadIdSuccessed()) {
							isOperatedSucceessful = false;
							isExcutingCommand = false;
						} else {
							readRealActCommand();
							mbaseHandler.sendEmptyMessage(MSG_OPERATION_DONE);
							isExcutingCommand = false;
							// Publishing to the application must come before MSG_DATA_PREPARED,
							// because setData reads the data back from the application, not from
							// mSolarData.
							PhoneControlerApp.setmSolarControlerData(mSolarData);
							handler.sendEmptyMessage(MSG_DATA_PREPARED);
						}
				}
			};
			isExcutingCommand = true;
			new Thread(r).start();
    	}
	}


	/**
	 * Keeps the radio group in step with swiping: selecting a page unchecks the other two buttons
	 * and then checks the one for that page.
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener{
		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
			
		}

		@Override
		public void onPageSelected(int position) {
			// Positions are only 0 to 2 because the adapter holds three pages, so one of the cases
			// always sets checkId.
			int checkId = 0;
			switch (position) {
			case VALUE_PHOTOCELL_DETAIL_TYPE:
				checkId = R.id.battery_detail_photocell_radiobutton;
				((RadioButton)radioGroup.findViewById(R.id.battery_detail_battery_radiobutton)).setChecked(false);
				((RadioButton)radioGroup.findViewById(R.id.battery_detail_load_radiobutton)).setChecked(false);
				break;
			case VALUE_BATTERY_DETAIL_TYPE:
				checkId = R.id.battery_detail_battery_radiobutton;
				((RadioButton)radioGroup.findViewById(R.id.battery_detail_photocell_radiobutton)).setChecked(false);
				((RadioButton)radioGroup.findViewById(R.id.battery_detail_load_radiobutton)).setChecked(false);
				break;
			case VALUE_LOAD_DETAIL_TYPE:
				checkId = R.id.battery_detail_load_radiobutton;
				((RadioButton)radioGroup.findViewById(R.id.battery_detail_battery_radiobutton)).setChecked(false);
				((RadioButton)radioGroup.findViewById(R.id.battery_detail_photocell_radiobutton)).setChecked(false);
				break;

			default:
				break;
			}
			((RadioButton)radioGroup.findViewById(checkId)).setChecked(true);
		}


		@Override
		public void onPageScrollStateChanged(int state) { 

		}
	}  

	/**
	 * Backs the pager with the three prebuilt views from list. getCount returns the list size,
	 * which is 3.
	 */
	public class MyPagerAdapter extends PagerAdapter{
		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {  
			// Identity comparison works because instantiateItem returns the page view itself as
			// the key object.
			return view == object;
		}


		/**
		 * Removes the view from the pager but keeps it in list, so instantiateItem can add the
		 * same view again later.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object)   {
			((ViewPager) container).removeView(list.get(position));
		}


		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			((ViewPager) container).addView(list.get(position));
			return list.get(position);
		}
	}


}
