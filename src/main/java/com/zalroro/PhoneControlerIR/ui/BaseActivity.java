/*
 * Base activity that opens a USB serial link to a device, exchanges CRC-checked register commands
 * with it, and reports the outcome through toasts and a loading dialog. A background receive
 * thread appends incoming bytes to readRawBytes. writeToServer sends one command, polls that
 * buffer for a reply that passes its checks, retries, and leaves the reply in readBytes or leaves
 * readBytes null. The read sequences call writeToServer step by step, hand each reply to
 * ResolveReaderData to update mSolarData, and AND each step's success into isOperatedSucceessful.
 * The write sequences build their commands from the edited copy tempSolarData. writeToServer
 * sleeps and polls, so these sequences block the thread that calls them, and feedback for the user
 * is posted through mbaseHandler on the main looper.
 */
package com.zalroro.PhoneControlerIR.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.exar.android.usbdriver.XRDriver;
import com.zalroro.PhoneControlerIR.R;
import com.zalroro.PhoneControlerIR.app.PhoneControlerApp;
import com.zalroro.PhoneControlerIR.entity.SolarControlerData;
import com.zalroro.PhoneControlerIR.utils.CRC16M;
import com.zalroro.PhoneControlerIR.utils.GetCommandBytes;
import com.zalroro.PhoneControlerIR.utils.MLog;
import com.zalroro.PhoneControlerIR.utils.ResolveReaderData;
import com.zalroro.PhoneControlerIR.utils.ToastUtil;

import java.util.Date;

@SuppressLint("InlinedApi")
public class BaseActivity extends Activity {
	protected static final String TAG = "BaseActivity";
	public static final int WRITE_THREAD_SLEEP_PERIOD = 20;
	/**
	 * 最大的读取时间 1秒
	 */
	public static int MAXMIUM_READ_TIME = 1000;
	/**
	 * Action string registered with the USB receiver in onCreate, alongside the attach and detach
	 * actions; onReceive acts only on the detach action.
	 */
	public static final String ACTION_USB_PERMISSION = "com.zalroro.PhoneControlerIR.USB_PERMISSION";
	/**
	 * Sentinel returned by getEditTextValue when the field is empty or does not parse as a number.
	 * Callers compare against it and know that a toast has already been shown.
	 */
	public static final int WRONG_DOUBLE_DATA = -10000;
	/**
	 * Loading dialog shared by both showProgressDialog variants. dismissProgressDialog sets it
	 * back to null, so the next show builds a new dialog.
	 */
	protected Dialog progressDialog;

	/**
	 * Driver for the serial link, created in onCreate. autoConnect opens it, the receive thread
	 * reads from it, writeToServer writes to it and stopSerial ends it.
	 */
	protected XRDriver mSerial;

	/**
	 * Port settings that autoConnect passes to setParameters together with
	 * PhoneControlerApp.baudrate; serialportsel also selects the port for every read and write
	 * call.
	 */
	protected int parityBits = 0;
	protected int stopBits = 1;
	protected int serialportsel = 0;
	protected int dataBits = 8;
	protected int flowControl = 3;
	protected final int TIMER_DELAY = 20;

	StringBuffer sb = new StringBuffer();
	protected final int BUFF_SIZE = 4096;
	protected int max = 1000;
	/**
	 * Set by autoConnect before the reader starts and cleared by stopSerial. While it is false the
	 * receive thread exits and writeToServer stops waiting for a reply.
	 */
	protected volatile boolean readFlag = false;
	/**
	 * True only while writeToServer is sending and sleeping after the send; the receive thread
	 * skips reading during that window.
	 */
	protected volatile boolean readSleepFlag = false;
	protected boolean flagLoopBack = false;
	/**
	 * Records whether the driver's begin call succeeded; autoConnect does nothing while it is
	 * true.
	 */
	protected boolean isConnected = false;
	/**
	 * Set by the real-time and controller read sequences and not cleared in this class; the detach
	 * receiver uses it to choose which toast text to show.
	 */
	protected boolean isExcutingCommand = false;
	/**
	 * Running AND of each step's success in the current sequence. Only isReadIdSuccessed resets it
	 * to true, and the handler reads it for MSG_OPERATION_DONE to choose the success or failure
	 * toast.
	 */
	protected boolean isOperatedSucceessful = true;
	/**
	 * Selects the extra register groups that are read and written for one kind of load. It is
	 * refreshed from mSolarData.isLedDevice() in onCreate, in readLoadActCommand and in several of
	 * the writers.
	 */
	protected boolean isLedLoad = true;

	InputMethodManager inputMethodManager;

	/**
	 * Control-mode values that writeLoadActCommand writes to register 0x903D and then branches on
	 * to choose the mode-specific writes.
	 */
	protected static final int CONTROL_MODE_MANUL = 0x00;
	protected static final int CONTROL_MODE_LIGHT = 0x01;
	protected static final int CONTROL_MODE_LIGHT_PERIODS = 0x02;
	protected static final int CONTROL_MODE_TIME = 0x03;
	protected static final int CONTROL_MODE_LIGHT_LED = 0x04;



	/**
	 * Last reply accepted by writeToServer, or null when every attempt failed. Each parser
	 * receives this value right after the write it belongs to.
	 */
	protected byte[] readBytes;
	/**
	 * Bytes the receive thread has collected since the last send. Both threads touch it only while
	 * holding the activity's monitor, and writeToServer clears it before each attempt.
	 */
	private volatile byte[] readRawBytes;
	protected Context mContext;
	/**
	 * Shared data object from PhoneControlerApp that the read sequences update; onResume reloads
	 * it.
	 */
	protected SolarControlerData mSolarData;
	protected GetCommandBytes mGetCommandBytes;
	protected ResolveReaderData mResolveReaderData;
	protected int currentReadDataTemp;
	/**
	 * Holds the value from the most recent single-register parse in resovleOneRegisterData.
	 */
	protected double tempOneRegisterValue;

	/**
	 * The current receive thread. A running reader compares itself with this field and stops once
	 * StartReceive has stored a newer thread here.
	 */
	Thread receiveThread;

	/**
	 * Last command sent, with its CRC appended. The receive thread only logs it, and writeToServer
	 * reads its second byte to detect a reply whose function code is the sent code plus 0x80.
	 */
	byte[] sendCommandBytes;
	/**
	 * Runs on the main looper so that code on any thread can request toasts and dialog changes by
	 * message number. MSG_DATA_PREPARED has no case here and falls through to the default branch.
	 */
	Handler mbaseHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msgRW) {
			super.handleMessage(msgRW);
			switch (msgRW.what) {
			case MSG_DEVICE_DISCONNECTED:
				ToastUtil.show_Custom_toastShort(getApplicationContext(), R.string.device_disconnected);
				break;

			case MSG_READ_DEVICE_ID_FALSE:
				ToastUtil.show_Custom_toastShort(getApplicationContext(), R.string.read_device_id_error);
				// A failed ID read ends the operation, so the loading dialog is closed as well.
				dismissProgressDialog();
				break;
			case MSG_OPERATION_DONE:
				// Reports the combined result of every step that setOperationState folded in
				// during the sequence.
				if (isOperatedSucceessful) {
					ToastUtil.show_Custom_toastShort(getApplicationContext(), R.string.str_write_successful);
				} else {
					ToastUtil.show_Custom_toastShort(getApplicationContext(), R.string.str_write_failed);
				}
				dismissProgressDialog();
				break;
			default:
				break;
			}
		}
	};

	protected static final int MSG_DATA_PREPARED = 2;
	protected static final int MSG_OPERATION_DONE = 3;
	protected static final int MSG_DEVICE_DISCONNECTED = 0;
	protected static final int MSG_READ_DEVICE_ID_FALSE = 1;

	/**
	 * Acts only on device detach: the link is marked down, the driver is ended, and a toast says
	 * whether a command was in progress at the time.
	 */
	BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
		@SuppressLint("NewApi")
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();

			if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
				UsbDevice device = (UsbDevice) intent
						.getParcelableExtra(UsbManager.EXTRA_DEVICE);
				// isConnected is cleared first, so stopSerial ends the driver only if readFlag is
				// still set.
				isConnected = false;
				stopSerial();
				// No toast is shown when the intent carries no device extra.
				if (device != null) {
					if (isExcutingCommand) {
						ToastUtil.show_Custom_toastShort(getApplicationContext(), R.string.device_disconnected);
					}else {
						ToastUtil.show_Custom_toastShort(getApplicationContext(), R.string.device_removed);
					}
				}
			}
		}
	};

	/**
	 * Opens port 0, applies the port settings and starts a reader. If begin fails, nothing else is
	 * set up and isConnected stays false, so the next call tries again.
	 */
	void autoConnect() {
		if (!isConnected) {
			isConnected = mSerial.begin(0);
			MLog.e(TAG, "autoConnect mSerial begin my isConnected = "+ isConnected);
			if (isConnected) {
				MLog.e(TAG, "baudrate = "+ PhoneControlerApp.baudrate +"   flowControl = "+ flowControl);
				mSerial.setParameters(serialportsel, PhoneControlerApp.baudrate, dataBits,
						stopBits,	parityBits, flowControl, flagLoopBack);
				// readFlag must be true before the reader starts, because the reader's loop exits
				// at once while it is false.
				readFlag = true;
				StartReceive();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getApplicationContext();
		// The driver is only created here; the autoConnect call in onResume opens it.
		mSerial = new XRDriver(
				(UsbManager) getSystemService(Context.USB_SERVICE));
		mSolarData = PhoneControlerApp.getmSolarControlerData();
		// Write methods read from tempSolarData, which starts as mSolarData.clone(); read
		// sequences update mSolarData instead.
		tempSolarData = new SolarControlerData();
		tempSolarData = (SolarControlerData) mSolarData.clone();
		mGetCommandBytes = new GetCommandBytes();
		mResolveReaderData = new ResolveReaderData(mContext);
		// The attach and permission actions are registered as well, but the receiver acts only on
		// detach.
		IntentFilter filter = new IntentFilter();
		filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
		filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
		filter.addAction(ACTION_USB_PERMISSION);
		registerReceiver(mUsbReceiver, filter);
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The soft keyboard stays hidden when the screen opens, and the window pans instead of
		// resizing when the keyboard appears.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		isLedLoad = mSolarData.isLedDevice();
	}

	/**
	 * Tries to connect and, on failure, posts MSG_DEVICE_DISCONNECTED, so the toast appears on the
	 * main thread even when this runs on a worker thread.
	 */
	protected boolean isUsbBeginSuccessful() {
		autoConnect();
		if (!isConnected) {
			mbaseHandler.sendEmptyMessage(MSG_DEVICE_DISCONNECTED);
		}
		return isConnected;
	}

	/**
	 * Reports success only when the device answered the device-ID query; otherwise the handler
	 * shows the failure and closes the progress dialog.
	 */
	protected boolean isReadIdSuccessed() {
		// Resets the success tally; the steps that follow in the same operation fold into it.
		isOperatedSucceessful = true;
		writeToServer(mGetCommandBytes.getDeviceIdCommandBytes());
		// The parser receives readBytes even when it is null. Success is judged only by whether an
		// accepted reply arrived.
		PhoneControlerApp.deviceId = mResolveReaderData.readOrSetDeviceIdData(readBytes);
		PhoneControlerApp.readIdSuccessful = readBytes != null;
		if (!PhoneControlerApp.readIdSuccessful) {
			mbaseHandler.sendEmptyMessage(MSG_READ_DEVICE_ID_FALSE);
		}
		return PhoneControlerApp.readIdSuccessful;
	}

	@Override
	protected void onDestroy() {
		// The link is ended before the receiver is unregistered and the activity is torn down.
		stopSerial();
		unregisterReceiver(mUsbReceiver);
		super.onDestroy();
		MLog.e(TAG, "Thread onDestroy time = "	+ new Date(System.currentTimeMillis()).toLocaleString());
		MLog.e(TAG, "onDestroymSerial = " + mSerial + "mUsbReceiver = "	+ mUsbReceiver);
	}

	@Override
	protected void onResume() {
		// Reconnects if needed and reloads both data objects, so any values left in tempSolarData
		// are replaced by a new clone of the shared data.
		autoConnect();
		mSolarData = PhoneControlerApp.getmSolarControlerData();
		tempSolarData = (SolarControlerData) mSolarData.clone();
		super.onResume();
	}
	
	protected void stopSerial() {
		// Ends the driver at most once per connection, because after the first call both flags are
		// false and later calls do nothing. Clearing readFlag also stops the receive thread and
		// any reply wait in writeToServer.
		if (readFlag || isConnected ) {
			MLog.e(TAG, "stopSerial()");
			isConnected = false;
			readFlag = false;
			if (mSerial != null) {
				mSerial.end();
			}
		}
	}

	protected void setOperationState(boolean isOpeartionSucceful) {
		// Once a step fails, the tally stays false: the results true, false, true give false.
		isOperatedSucceessful = isOperatedSucceessful && isOpeartionSucceful;
	}

	public int multiply100(double value) {
		// Rounded to the nearest whole number, so 0.29 * 100 = 28.999… is sent as 29.
		return (int) Math.round(100.0 * value);
	}

	/**
	 * 获取EditText的值
	 * 
	 * @param editText
	 * @return
	 */
	protected double getEditTextValue(EditText editText) {
		// Empty text and text that Double.parseDouble rejects both return -10000 after a toast.
		// Spaces are trimmed first, so " 12.5 " gives 12.5.
		double doubleValue = WRONG_DOUBLE_DATA;
		String textValue = editText.getText().toString().trim();
		if (textValue.equals("")) {
			ToastUtil.show_Custom_toastShort(getApplicationContext(), R.string.input_can_not_be_null);
		} else {
			try {
				doubleValue = Double.parseDouble(textValue);
			} catch (Exception e) {
				ToastUtil.show_Custom_toastShort(getApplicationContext(), R.string.please_input_right_data);
			}
		}
		return doubleValue;
	}
	
	public void showCommandExcutingToast() {
		 ToastUtil.show_Custom_toastShort(getApplicationContext(), R.string.command_is_operating);
	}
	

	/**
	 * 解析返回的单个寄存器的数据
	 * 
	 * @param readBytes
	 * @param readRegisterAddress
	 */
	protected void resovleOneRegisterData(byte[] readBytes,int readRegisterAddress) {
		// The parsed value goes into tempOneRegisterValue, and the parser's success flag is folded
		// into the tally.
		tempOneRegisterValue = mResolveReaderData.resolveReadOneRegisterData(readBytes, readRegisterAddress, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());
	}
	
	public synchronized void showProgressDialog() {
		// An existing dialog is reused as it is, so it keeps the text it was created with.
		if (progressDialog == null) {
			progressDialog = createLoadingDialog(this, getString(R.string.operation_data));
		}
		progressDialog.show();
	}
	
	public synchronized void showProgressDialog(int stringRID) {
		// A dialog already showing is dismissed before the new one is made.
		dismissProgressDialog();
		if (progressDialog == null) {
			progressDialog = createLoadingDialog(this, getString(stringRID));
		}
		progressDialog.show();
	}
	
	/**
	 * Setting the field to null lets the next showProgressDialog build a new dialog with its own
	 * text.
	 */
	public synchronized void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Builds a dialog from the loading layout and sets the given message as its text.
	 */
	public static Dialog createLoadingDialog(Context context, String msg) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.dialog_loading_dialog, null);// 得到加载view
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
		TextView tipTextView = (TextView) v.findViewById(R.id.progress_message);// 提示文字
		tipTextView.setText(msg);// 设置加载信息

		Dialog loadingDialog = new Dialog(context, R.style.self_loading_dialog);// 创建自定义样式dialog

		loadingDialog.setCanceledOnTouchOutside(false);// 点击外部不可取消
		// The back key can still close the dialog even though an outside touch cannot.
		loadingDialog.setCancelable(true);
		// Only the inner dialog_view layout is passed to the dialog, sized to fill its parent.
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
		return loadingDialog;
	}

	
	
	
	/**
	 * 发送命令并等待校验正确的返回数据，结果保存在readBytes中
	 * 
	 * @param commandRawCommand
	 */
	protected void writeToServer(byte[] commandRawCommand) {
		// A command whose first byte is -8 keeps that byte. Any other command has its first byte
		// overwritten in place with PhoneControlerApp.deviceId, so the caller's array is changed.
		boolean isReadId;
		if (commandRawCommand[0] == -8) {
			isReadId = true;
		}else {
			isReadId = false;
		}
		if (!isReadId) {
			commandRawCommand[0] = (byte) PhoneControlerApp.deviceId;
		}else {
			MLog.e(TAG, " &&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&  isReadId= "+isReadId);
		}
		// CRC16M adds the check bytes, and the same result is sent on every retry.
		sendCommandBytes = CRC16M.getVerifySendComand(commandRawCommand);
		String sendVerifyStr = CRC16M.bytesToHexStr(sendCommandBytes,	sendCommandBytes.length);
		// Each attempt clears old data, sends, sleeps and polls. An accepted reply returns at
		// once, a reply with the error function code or a timeout moves on to the next attempt,
		// and a NullPointerException stops all retries; if no attempt succeeds, readBytes is left
		// null.
		for (int i = 0; i < PhoneControlerApp.MAXMIUM_RESTRY_TIME; i++) {
			// The buffer is cleared under the same monitor the receive thread uses, so each
			// attempt starts with an empty buffer.
			synchronized (this) {
				readRawBytes = null;
			}
			readBytes = null;
			// beginTime is taken before the send, so the sleep after sending counts against
			// MAXMIUM_READ_TIME. At any baud rate other than 2400, the default 1000 ms leaves
			// about 1000 - 150 = 850 ms for polling.
			long beginTime = System.currentTimeMillis();
			long endTime = beginTime;
			try {
				// The reader is held off while the command is written and during the sleep that
				// follows it; 2400 baud sleeps 200 ms and any other rate sleeps 150 ms.
				readSleepFlag = true;
				MLog.e(TAG, " begin excute mSerial.write_ext(sendCommandBytes, serialportsel)");
				mSerial.write_ext(sendCommandBytes, serialportsel);
				if (PhoneControlerApp.baudrate == 2400) {
					Thread.sleep(200);
				}else {
					Thread.sleep(150);
				}
				readSleepFlag = false;
				MLog.e(TAG + "  write", "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%   try "+i+" time");
				MLog.e(TAG + "  write", "sendCommand = " + sendVerifyStr);
				boolean isRightReturn = false;
				// Polls until a reply passes the checks, the link is stopped, or the read time
				// runs out; the loop does not sleep between checks.
				while (readFlag && (endTime - beginTime < MAXMIUM_READ_TIME)) {
					int len = 0;
					byte[] rbuf = null;
					// checkReadBytes may replace the shared buffer. The clone lets the reader keep
					// appending while this copy is checked.
					synchronized (this) {
						if (readRawBytes != null ) {
							readRawBytes =  CRC16M.checkReadBytes(readRawBytes);
							rbuf = readRawBytes.clone();
						}
					}
					if (rbuf != null) {
						len = rbuf.length;
					}

					// A buffer with fewer than four bytes is not examined.
					if (len > 3) {
							// sendCommandBytes[1] is a signed byte. For a sent function code of
							// 0x03 this gives 3 + 128 = 131, which equals a reply byte of 0x83
							// read as unsigned.
							int founctionCodeError =  sendCommandBytes[1] + 0x80;
							String readStr = CRC16M.bytesToHexStr(rbuf, len);
							if (rbuf[0] == -8) {}
							int functionCode =  rbuf[1] &(0xff);
							isRightReturn = CRC16M.checkReturnBuf(rbuf, len);
							// A reply carrying the function code plus 0x80 ends this attempt's
							// wait with readBytes still null, and the command is sent again.
							if (founctionCodeError == functionCode) {
								MLog.e(TAG, "sendCommand:" + sendVerifyStr
										+ "\n readStr = " + readStr
										+ "\n" +"readFlag = "+ readFlag +" isRightReturn = "+ isRightReturn
										+ "\n" +"len = "+ len + "\n");
								break;
							}
							// Only a buffer that CRC16M.checkReturnBuf accepts becomes readBytes.
							if (isRightReturn) {
								readBytes = rbuf;
								MLog.e(TAG+"   write", "read true readRawStr = "+  readStr);
								MLog.e(TAG + "   write", "****************************************** isRightReturn = "+ isRightReturn);
								return;
							}
					}
					endTime = System.currentTimeMillis();
				}
				if (readBytes != null) {
					String readStr = CRC16M.bytesToHexStr(readBytes,	readBytes.length);
					MLog.e(TAG+"   write", "read false readRawStr = "+ readStr);
				}
				MLog.e(TAG + "   write", "****************************************** isRightReturn = "+ isRightReturn);
			} catch (NullPointerException e) {
				MLog.e(TAG + "   write", "NullPointerException");
				break;
			} catch (Exception e) {
			} finally {
				MLog.e(TAG + "  write", "beginTime = "+ beginTime + "，  endTime " + endTime + ",  endTime - beginTime = "+ (endTime - beginTime) + "\n");
			}
		}
	}

	/**
	 * This starts a new reader thread on every call; the thread ends when readFlag goes false, when
	 * a newer reader thread replaces it, or when the driver throws a NullPointerException.
	 */
	public void StartReceive() {
		receiveThread = new Thread(new Runnable() {
			@Override
			public void run() {
				MLog.e(TAG,	"Thread Receiver start time = "+ new Date(System.currentTimeMillis()).toLocaleString());
				// Each thread has one buffer of 4096 bytes. The bytes from each read are copied
				// out with subBytes before they are appended.
				byte[] rbuf = new byte[BUFF_SIZE];
				MLog.e(TAG + "   read", "readFlag = " + readFlag);
				if (sendCommandBytes != null) {
					String sendCommand = CRC16M.bytesToHexStr(sendCommandBytes, sendCommandBytes.length);
					MLog.e(TAG + "   read", "sendCommand = " + sendCommand);
				}
				// Stops when readFlag is cleared or when a newer thread has been stored in
				// receiveThread, so a second StartReceive call retires the first reader.
				while (readFlag && receiveThread == Thread.currentThread()) {
					// Skips reading, without sleeping, while writeToServer is sending.
					if (readSleepFlag) {
						continue;
					}
					try {
						int len = mSerial.read(rbuf, serialportsel);
						if (len > 0) {
							// Appends while holding the activity's monitor, the same lock
							// writeToServer takes to clear and read this buffer.
							synchronized (BaseActivity.this) {
								readRawBytes = CRC16M.addBytesToBytes(readRawBytes,
										CRC16M.subBytes(rbuf, len));
							}
							String bytesToHexStr = CRC16M.bytesToHexStr(rbuf,	len);
							MLog.e(TAG + "   read", "bytesToHexStr = "+ bytesToHexStr);
							if (readRawBytes != null) {
								MLog.e(TAG
										+ "   read",
										"readRawBytes = "
												+ CRC16M.bytesToHexStr(
														readRawBytes,
														readRawBytes.length));
							}
						}
					} catch (NullPointerException e) {
						MLog.e(TAG + "   read", "NullPointerException");
						MLog.e(TAG + "   read", "mSerial = " + mSerial);
						// A NullPointerException from the driver ends this reader for good; only
						// another StartReceive call starts a new one.
						return;
					}
				}
				if (!readFlag)
					MLog.e(TAG,	"Thread fianl stop time = "+ new Date(System.currentTimeMillis()).toLocaleString());
			}
		});
		receiveThread.start();
	}

	/**
	 * 实时显示界面需要读取控制器的寄存器代码
	 */
	protected void readRealActCommand() {
		// Marks a command as running, then reads device information and each status group in turn.
		// Every group follows the same pattern: write the command, parse readBytes into
		// mSolarData, and fold in the parser's success.
		isExcutingCommand = true;
		readDeviceInformation();
		//////////状态信息//////////////////////////////////////
		// 20.0C 太阳能电池阵列信息
		writeToServer(mGetCommandBytes.get200C_CommandBytes());
		// The parser receives readBytes even when no accepted reply arrived, and
		// mSolarData.isOperationSuccessful() then decides that step's share of the tally.
		mSolarData = mResolveReaderData
				.resolve_Read_200C_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());
		
		
		// Groups 3000 to 3007 are read through read3000To3007, which is also public and can be
		// called on its own.
		read3000To3007();
		// 300E寄存器的值
		writeToServer(mGetCommandBytes.get300E_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_300E_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());

		// 21.00~21.07 跟电池相关的数据
		writeToServer(mGetCommandBytes.get3100_To_3107_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_3100_To_3107_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());

		// 21.0C~21.11 跟电池相关的数据
		writeToServer(mGetCommandBytes.get310C_To_3111_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_310C_to_3111_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());

		// 21.1A~21.1B 跟发热量相关的数据
		writeToServer(mGetCommandBytes.get311A_To_311B_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_311A_to_311B_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());

		// 21.1D 未知状态的寄存器
		writeToServer(mGetCommandBytes.get311D_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_311D_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());

		// 22.00~22.01 跟负载有关的数据
		writeToServer(mGetCommandBytes.get3200_3202_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_3200_To_3202_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());

		////////////统计参数////////////////////////////////////////////////////
		// 33.00~33.0B
		writeToServer(mGetCommandBytes.get3300_To_330B_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_3300_To_330B_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());

		// 33.0C~33.13
		writeToServer(mGetCommandBytes.get330C_To_3313_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_330C_To_3313_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());
		
		// 9065 时长数据
		writeToServer(mGetCommandBytes.get9065_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_9065_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());
		
	}

	/**
	 * 读取3000~3007寄存器
	 */
	public void read3000To3007() {
		// Reads registers 3000 to 3007 in one command and folds the parser's success into the
		// tally.
		writeToServer(mGetCommandBytes.get3000_To_3007_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_3000_To_3007_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());
	}

	/**
	 * 负载模式界面需要读取控制器的寄存器代码
	 */
	protected void readLoadActCommand() {
		//是否为老式的LED负载
		isLedLoad = mSolarData.isLedDevice();
		// Each group is written, parsed into mSolarData, and checked through isOperationSuccessful
		// before the next one.
		writeToServer(mGetCommandBytes.get300E_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_300E_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());
		// 光控+时控参数1
		writeToServer(mGetCommandBytes.get901E_To_9021_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_901E_To_9021_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());

		// 时间控制参数 时段1时间 ，时段2时间
		writeToServer(mGetCommandBytes.get9042_904D_To_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_9042_To_904D_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());
		
		// 手动控制模式的开关
		writeToServer(mGetCommandBytes.get906A_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_906A_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());

		// 时控模式的备用光控时长参数
		writeToServer(mGetCommandBytes.get9065_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_9065_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());
		
		//光控+开关控制
		writeToServer(mGetCommandBytes.get9069_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_9069_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());
		
		// isLedLoad, refreshed at the start of this method, chooses between the long list of
		// groups and the single 903D to 903F group.
		if (isLedLoad) {
			//老式的LED灯参数
			writeToServer(mGetCommandBytes.get903D_To_9041_CommandBytes());
			mSolarData = mResolveReaderData
					.resolve_Read_903D_TO_9041_Register_Data(readBytes, mSolarData);
			setOperationState(mSolarData.isOperationSuccessful());
			
			// 时间控制参数2 月历表
			writeToServer(mGetCommandBytes.get9082_To_9083_CommandBytes());
			mSolarData = mResolveReaderData
					.resolve_Read_9082_TO_9083_Register_Data(readBytes, mSolarData);
			setOperationState(mSolarData.isOperationSuccessful());

			// 时控参数2 自适应
			writeToServer(mGetCommandBytes.get905A_905D_To_CommandBytes());
			mSolarData = mResolveReaderData
					.resolve_Read_905A_TO_905D_Register_Data(readBytes, mSolarData);
			setOperationState(mSolarData.isOperationSuccessful());

			writeToServer(mGetCommandBytes.get9084_To_9085_CommandBytes());
			mSolarData = mResolveReaderData
					.resolve_Read_9084_TO_9085_Register_Data(readBytes, mSolarData);
			setOperationState(mSolarData.isOperationSuccessful());
			
			// 定时长负载控制参数2
			writeToServer(mGetCommandBytes.get904E_To_9059_CommandBytes());
			mSolarData = mResolveReaderData
					.resolve_Read_904E_To_9059_Register_Data(readBytes, mSolarData);
			setOperationState(mSolarData.isOperationSuccessful());

			// 光控+时控参数2

			writeToServer(mGetCommandBytes.get9110_To_911B_CommandBytes());
			mSolarData = mResolveReaderData
					.resolve_Read_9110_To_911B_Register_Data(readBytes, mSolarData);
			setOperationState(mSolarData.isOperationSuccessful());

			// 光控+时控参数3
			writeToServer(mGetCommandBytes.get911C_To_911F_CommandBytes());
			mSolarData = mResolveReaderData
					.resolve_Read_911C_TO_911F_Register_Data(readBytes, mSolarData);
			setOperationState(mSolarData.isOperationSuccessful());

			// LED 灯输出渐起渐灭

			writeToServer(mGetCommandBytes.get9072_To_9073_CommandBytes());
			mSolarData = mResolveReaderData
					.resolve_Read_9072_TO_9073_Register_Data(readBytes, mSolarData);
			setOperationState(mSolarData.isOperationSuccessful());
			
			// 设备参数
			writeToServer(mGetCommandBytes.get9078_To_9081_CommandBytes());
			mSolarData = mResolveReaderData
					.resolve_Read_9078_9081_Register_Data(readBytes, mSolarData);
			setOperationState(mSolarData.isOperationSuccessful());
			
			//时段从起
			writeToServer(mGetCommandBytes.get9086_To_908B_CommandBytes());
			mSolarData = mResolveReaderData
					.resolve_Read_9086_TO_908B_Register_Data(readBytes, mSolarData);
			setOperationState(mSolarData.isOperationSuccessful());
			
		}else {
			//网络LED灯参数
			writeToServer(mGetCommandBytes.get903D_To_903F_CommandBytes());
			mSolarData = mResolveReaderData
					.resolve_Read_903D_TO_903F_Register_Data(readBytes, mSolarData);
			setOperationState(mSolarData.isOperationSuccessful());
		}
		
		// setLoadDefault receives true when any step since the last reset failed. The tally is not
		// reset here, so failures from before this call also count.
		mSolarData.setLoadDefault(!isOperatedSucceessful);
	}

	/**
	 * 控制器参数页面需要读取控制器的寄存器代码
	 */

	protected void readControlerActReadCommand() {
		// The 9000 to 900E group is read first because the battery type it yields decides whether
		// 9010 to 9011 is read.
		isExcutingCommand = true;
		// 系统参数9000
		writeToServer(mGetCommandBytes.get9000_To_900E_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_9000_To_900E_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());

		// 系统额定电压 9067 只读模式
		writeToServer(mGetCommandBytes.get9067_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_9067_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());

		// / 系统额定电流906B 906C 只读状态
		writeToServer(mGetCommandBytes.get906B_To_906C_CommandBytes());
		mSolarData = mResolveReaderData
				.resolve_Read_906B_TO_906C_Register_Data(readBytes, mSolarData);
		setOperationState(mSolarData.isOperationSuccessful());

		// 自定义连接电池
		if (mSolarData.getReg_9000_battery_type() == 0) {
			writeToServer(mGetCommandBytes.get9010_To_9011_CommandBytes());
			mSolarData = mResolveReaderData
					.resolve_Read_9010_TO_9011_Register_Data(readBytes,
							mSolarData);
			setOperationState(mSolarData.isOperationSuccessful());
		} 
		// Receives true if any step since the last reset failed.
		mSolarData.setControlerBatteryDefault(!isOperatedSucceessful);

	}

	/**
	 * Reads two information blocks. A first reply of 10 bytes or fewer, or an empty second reply,
	 * leaves mSolarData unchanged, and neither result is folded into the tally.
	 */
	protected void readDeviceInformation() {
		// 控制器信息
		writeToServer(mGetCommandBytes.get0E01_CommandBytes());
		if (readBytes != null && readBytes.length > 10) {
			MLog.e(TAG, CRC16M.bytesToHexStr(readBytes, readBytes.length));
			mSolarData = mResolveReaderData.resolveReg_E101_ReadDeviceInformationData(readBytes, mSolarData);
		}
		//SN
		writeToServer(mGetCommandBytes.get0E01_deviceSN_CommandBytes());
		if (readBytes != null && readBytes.length > 0) {
			mSolarData = mResolveReaderData.resolveReg_E102_ReadDeviceSerialData(readBytes, mSolarData);
		}
		
	}
	

	

	/**
	 * Edited copy that the write methods build their commands from; onCreate and onResume replace
	 * it with a new clone.
	 */
	protected SolarControlerData tempSolarData;

	/**
	 *  控制器页面写入操作
	 */
	protected void writeControlerActCommand() {
		// 非自定义电池类型
		if (tempSolarData.getReg_9000_battery_type() != 0) {
			// 电池类型
			byte[] writeCommand = mGetCommandBytes.setOneRegisterCommand(
					0x9000, tempSolarData
							.getReg_9000_battery_type());
			// For a non-zero battery type the writes go in this order: battery type, temperature
			// coefficient, the 906B group, run control, then nominal voltage. Each reply is
			// checked by resolveSetOneRegisterData against the command that was sent.
			writeToServer(writeCommand);
			boolean isCurrentWriteSucceful = mResolveReaderData
					.resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);

			// 温度补偿系数
			writeCommand = mGetCommandBytes
					.setOneRegisterCommand(
							0x9002,
							multiply100(tempSolarData
									.getReg_9002_temperature_compensation_algorithm_100()));
			writeToServer(writeCommand);
			isCurrentWriteSucceful = mResolveReaderData
					.resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);
			
			// ///6B.00 6C.00 写入的时候必须拆分为两步
			writeCommand = mGetCommandBytes.set906b_906cRegister(0x906B, tempSolarData);
			writeToServer(writeCommand);
			isCurrentWriteSucceful = mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);
			// 运行控制
			writeCommand = mGetCommandBytes.setOneRegisterCommand(
					0x9107, 0x0400);
			// Register 0x9107 gets 0x0400 in this branch and 0x0300 in the branch for battery type
			// 0.
			writeToServer(writeCommand);
			isCurrentWriteSucceful = mResolveReaderData
					.resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);
			//是自定义电池类型
			if (tempSolarData.getReg_9000_battery_type() == 0) {
				// 9003-900E
				writeCommand = mGetCommandBytes
						.setReg9003To900eCommand(tempSolarData);
				writeToServer(writeCommand);
				isCurrentWriteSucceful = mResolveReaderData
						.resolveSetOneRegisterData(writeCommand, readBytes);
				setOperationState(isCurrentWriteSucceful);
				
				writeCommand = mGetCommandBytes.set9010_9011Register(0x9010, tempSolarData);
				writeToServer(writeCommand);
				isCurrentWriteSucceful = mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes);
				setOperationState(isCurrentWriteSucceful);
				
				writeCommand = mGetCommandBytes.setOneRegisterCommand(
						0x9107, 0x0300);
				writeToServer(writeCommand);
				isCurrentWriteSucceful = mResolveReaderData
						.resolveSetOneRegisterData(writeCommand, readBytes);
				setOperationState(isCurrentWriteSucceful);
				

				if (isOperatedSucceessful) {
					// 额定系统电压
					writeCommand = mGetCommandBytes
							.setOneRegisterCommand(
									0x9067,
									(int) tempSolarData
											.getReg_9067_system_nominal_voltage_control_code());
					writeToServer(writeCommand);
					isCurrentWriteSucceful = mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes);
					setOperationState(isCurrentWriteSucceful);
				}
			}else {
				// 额定系统电压
				writeCommand = mGetCommandBytes
						.setOneRegisterCommand(
								0x9067,
								(int) tempSolarData
										.getReg_9067_system_nominal_voltage_control_code());
				// In this branch the nominal voltage is written last, and its control code is cast
				// to int before the command is built.
				writeToServer(writeCommand);
				isCurrentWriteSucceful = mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes);
				setOperationState(isCurrentWriteSucceful);
			}
		}else {

			// For battery type 0 the nominal voltage is written first, then the full battery set
			// including 9003 to 900E and 9010 to 9011, and run control 0x0300 last.
			byte[] writeCommand;
			boolean isCurrentWriteSucceful;

			// 额定系统电压
			writeCommand = mGetCommandBytes
					.setOneRegisterCommand(
							0x9067,
							(int) tempSolarData
									.getReg_9067_system_nominal_voltage_control_code());
			writeToServer(writeCommand);
			isCurrentWriteSucceful = mResolveReaderData
					.resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);

			//电池类型
			writeCommand = mGetCommandBytes
					.setOneRegisterCommand(
							0x9000,
							tempSolarData
									.getReg_9000_battery_type());
			writeToServer(writeCommand);
          	isCurrentWriteSucceful = mResolveReaderData
          			.resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);
			
			//电池温度补偿系数 
			writeCommand = mGetCommandBytes
					.setOneRegisterCommand(
							0x9002,
							multiply100(tempSolarData
									.getReg_9002_temperature_compensation_algorithm_100()));
			writeToServer(writeCommand);
			isCurrentWriteSucceful = mResolveReaderData
					.resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);
			
			//电池连接方式
			writeCommand = mGetCommandBytes.setReg9003To900eCommand(tempSolarData);
			writeToServer(writeCommand);
			isCurrentWriteSucceful = mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);

			//自定义负载窗口 
			// ///6B.00 6C.00 写入的时候必须拆分为两步
			writeCommand = mGetCommandBytes.set906b_906cRegister(0x906B, tempSolarData);
			writeToServer(writeCommand);
			isCurrentWriteSucceful = mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);
			
			//自定义连接电池 
			writeCommand = mGetCommandBytes.set9010_9011Register(0x9010, tempSolarData);
			writeToServer(writeCommand);
			isCurrentWriteSucceful = mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);
			
			// 运行控制
			writeCommand = mGetCommandBytes.setOneRegisterCommand(
					0x9107, 0x0300);
			writeToServer(writeCommand);
			isCurrentWriteSucceful = mResolveReaderData
					.resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);
		}
	}

	/**
	 * Writes the chosen mode to 0x903D, then that mode's own parameters, then the extras for an
	 * LED load, and for manual mode finally the switch command. A mode value outside 0 to 4 writes
	 * only the mode register and the extras.
	 */
	protected void writeLoadActCommand(int currentControlMode) {
		// 控制模式
		byte[] writeCommand = mGetCommandBytes.setOneRegisterCommand(
				0x903D, currentControlMode);
		writeToServer(writeCommand);
		boolean isCurrentWriteSucceful = mResolveReaderData
				.resolveSetOneRegisterData(writeCommand, readBytes);
		// The control-mode write result is added to the state and passed on to the mode-specific
		// writers.
		setOperationState(isCurrentWriteSucceful);
		switch (currentControlMode) {
		case CONTROL_MODE_MANUL:
			// 写入手动模式可选数据 0x906A
			writeManualModeData();
			break;
		case CONTROL_MODE_LIGHT:
			// 光控参数
			writeLightMOdeData(isCurrentWriteSucceful);
			break;
		case CONTROL_MODE_LIGHT_PERIODS:
			// 光控+时控
			writeLightMOdeData(isCurrentWriteSucceful);
			writeLightTimeModeData(isCurrentWriteSucceful);
			break;
		case CONTROL_MODE_TIME:
			// 时控参数
			writeTimeModeData();
			break;
		case CONTROL_MODE_LIGHT_LED:
			// 时控参数
			writeLightMOdeData(isCurrentWriteSucceful);
			writeLightTimeFirstData(isCurrentWriteSucceful);
			break;
		default:
			break;
		}

		
		// isLedLoad holds whatever value was last set. The time, light-period and LED-mode writers
		// refresh it from mSolarData before this check, but the manual and light-only paths do
		// not.
		if (isLedLoad) {
			//0x9072 写入 
			writeCommand = mGetCommandBytes.setOneRegisterCommand(
					0x9072, tempSolarData.getReg_9072());
			writeToServer(writeCommand);
			isCurrentWriteSucceful = mResolveReaderData
					.resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);
			
			// 定时长 渐起渐灭参数
			writeCommand = mGetCommandBytes.setOneRegisterCommand(
					0x9078,
					multiply100(tempSolarData
							.getReg_9078()));
			writeToServer(writeCommand);
			isCurrentWriteSucceful = mResolveReaderData
					.resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);
		}
		// The 500 ms pause comes after all the other writes and before the switch command. A
		// switch value of 0 sends 0 to address 2, and any other value sends 0xFF00.
		if (currentControlMode == CONTROL_MODE_MANUL) {
			//开关的断开与闭合
			double reg_906a_manual_operation_control_switch = tempSolarData
					.getReg_906a_manual_operation_control_switch();
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if (reg_906a_manual_operation_control_switch == 0) {
				writeOpenFactorySwitch(2, 0);
			}else {
				writeOpenFactorySwitch(2, 0xff00);
			}
		}
	}

	/**
	 * Sends 0x906A using the switch value as a double, through the double overload of
	 * setOneRegisterCommand.
	 */
	protected void writeManualModeData() {
		// 开关的断开与闭合
		double reg_906a_manual_operation_control_switch = tempSolarData
				.getReg_906a_manual_operation_control_switch();
		byte[] writeCommand = mGetCommandBytes.setOneRegisterCommand(
				0x906A,
				reg_906a_manual_operation_control_switch);
		writeToServer(writeCommand);
		boolean isCurrentWriteSucceful = mResolveReaderData
				.resolveSetOneRegisterData(writeCommand, readBytes);
		setOperationState(isCurrentWriteSucceful);
	}

	/**
	 * Writes 907A to 907C, 9086 to 9088 and 0x9069 = 5, and for an LED load also 907D to 907F and
	 * 9089 to 908B. isLedLoad is refreshed from mSolarData first.
	 */
	protected void writeLightTimeFirstData(boolean isCurrentWriteSucceful) {
		// 9061 + 满足光控并时控，开关转换的时间间隔, 这里不需要写入
		// 9086 + 满足光控并时控，开关接通的时间间隔, 这里不需要写入
		//////9062\9063\9064 暂时不进行写入
		isLedLoad = mSolarData.isLedDevice();
		// offset21.01 + 满足光控并时控的自适应时控开关时长
		byte[] writeCommand = mGetCommandBytes.set907a_To_907c_CommandBytes(tempSolarData);
		writeToServer(writeCommand);
		setOperationState(mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes));

		// 9086\9087\9088
		writeCommand = mGetCommandBytes.set9086_9088Register(tempSolarData);
		writeToServer(writeCommand);
		setOperationState(mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes));
		
		//时控方式
		writeCommand = mGetCommandBytes.setOneRegisterCommand(
				0x9069, 0x5);
		writeToServer(writeCommand);
		setOperationState(mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes));
		
		
		
		if (isLedLoad) {
			//时控模式选择
			writeCommand = mGetCommandBytes.set907d_907f_Register(0x907D, tempSolarData);
			writeToServer(writeCommand);
			setOperationState(mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes));
			
			//时段控制方式
			writeCommand = mGetCommandBytes.set9089_908bRegister(tempSolarData);
			writeToServer(writeCommand);
			setOperationState(mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes));
		}
	}

	// 光控+时控第二段
	protected void writeLightTimeModeData(boolean isCurrentWriteSucceful) {
		// Refreshes isLedLoad from mSolarData, then writes 9065 and 0x9069 = 5 before the groups
		// specific to the load type.
		isLedLoad = mSolarData.isLedDevice();

		// 定时长两组参数
		// 9065 + 定时长运行时长
		byte[] writeCommand = mGetCommandBytes.setOneRegisterCommand(
				0x9065,
				tempSolarData.getReg_9065_night_time_long());
		writeToServer(writeCommand);
		setOperationState(mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes));
		
		writeCommand = mGetCommandBytes.setOneRegisterCommand(
				0x9069, 0x5);
		writeToServer(writeCommand);
		setOperationState(mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes));
		
		// An LED load gets four groups built from tempSolarData; any other load gets only 903E to
		// 903F.
		if (isLedLoad) {
			//老式LED灯
			
			//定时长运行控制方式选择
			writeCommand = mGetCommandBytes.set903E_9041Register(tempSolarData);
			writeToServer(writeCommand);
			setOperationState(mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes));
			
			//时间控制参数2 月历表
			writeCommand = mGetCommandBytes.set9082_9083Register(tempSolarData);
			writeToServer(writeCommand);
			setOperationState(mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes));

			// 时控参数2 自适应
			writeCommand = mGetCommandBytes.set905a_905d_Register(0x905A, tempSolarData);
			writeToServer(writeCommand);
			setOperationState(mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes));

			writeCommand = mGetCommandBytes.set9084_9085Register(tempSolarData);
			writeToServer(writeCommand);
			setOperationState(mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes));
		}else {
			// 自适应运行时长
			writeCommand = mGetCommandBytes.set903E_To_903F_CommandBytes(tempSolarData);
			writeToServer(writeCommand);
			setOperationState(mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes));
		}
	}

	// 时控模式下的控制模式
	protected void writeTimeModeData() {
		// Writes both time-period groups, then for an LED load 0x9069 = 5 and the 9080 to 9081,
		// 904E to 9059, 9110 to 911B and 911C to 911F groups. Any other load gets 0x9069 = 1.
		isLedLoad = mSolarData.isLedDevice();
		// 定时长参数1
		byte[] writeCommand = mGetCommandBytes.set9042_To_9047_To_CommandBytes(tempSolarData);
		writeToServer(writeCommand);
		boolean isCurrentWriteSucceful = mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes);
		setOperationState(isCurrentWriteSucceful);
		
		// 定时长参数1
		writeCommand = mGetCommandBytes.set9048_To_904D_To_CommandBytes(tempSolarData);
		writeToServer(writeCommand);
		isCurrentWriteSucceful = mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes);
		setOperationState(isCurrentWriteSucceful);
		
		if (isLedLoad) {
			//LED 灯时间控制
			writeCommand = mGetCommandBytes.setOneRegisterCommand( 0x9069, 0x5);
			writeToServer(writeCommand);
			isCurrentWriteSucceful = mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);
			
			// 时间一、时间二控制模式选择
			writeCommand = mGetCommandBytes.set9080_9081Register(0x9080, tempSolarData);
			writeToServer(writeCommand);
			isCurrentWriteSucceful = mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);

			
			writeCommand = mGetCommandBytes.set904E_9059Register(tempSolarData);
			writeToServer(writeCommand);
			isCurrentWriteSucceful = mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);
			
			// 时间一、时间二连接调延时
			writeCommand = mGetCommandBytes.set9110_911BRegister(tempSolarData);
			writeToServer(writeCommand);
			isCurrentWriteSucceful = mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);

			// 时间一、时间二断开调延时
			writeCommand = mGetCommandBytes.set911C_911FRegister(tempSolarData);
			writeToServer(writeCommand);
			isCurrentWriteSucceful = mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);
			
		}else {
			writeCommand = mGetCommandBytes.setOneRegisterCommand( 0x9069, 0x1);
			writeToServer(writeCommand);
			isCurrentWriteSucceful = mResolveReaderData. resolveSetOneRegisterData(writeCommand, readBytes);
			setOperationState(isCurrentWriteSucceful);
			
		}
	}

	// 光控第一段,光控只需要光闭合点与光断开点2个参数
	protected void writeLightMOdeData(boolean isCurrentWriteSucceful) {
		// Sends 901E to 9021 from tempSolarData as one command and folds in the check of its
		// reply.
		byte[] writeCommand = mGetCommandBytes.set901E_To_9021_CommandBytes(tempSolarData);
		writeToServer(writeCommand);
		setOperationState( mResolveReaderData.resolveSetOneRegisterData(writeCommand, readBytes));
	}


	/**
	 * Sends a command from setFactoryRegisterCommand and checks the reply against it byte by byte.
	 */
	protected void writeOpenFactorySwitch(int registerAddress, int registerValue) {
		byte[] writeCommand = mGetCommandBytes.setFactoryRegisterCommand(registerAddress, registerValue);
		writeToServer(writeCommand);
		// 返回数据需与发送命令逐字节一致，否则视为写入失败
		if (readBytes != null && readBytes.length > writeCommand.length) {
			// The reply must be strictly longer than the command, so an 8-byte command needs at
			// least 9 reply bytes. Every compared byte is folded into the tally, so one mismatch
			// is enough to make it false.
			for (int i = 0; i < writeCommand.length; i++) {
				setOperationState(writeCommand[i] == readBytes[i]);
			}
		}else {
			setOperationState(false);
		}
	}

	@Override
	public void onBackPressed() {
		MLog.e(TAG, "onBackPressed()");
		// Stops the link before the activity finishes, so the reader thread ends.
		stopSerial();
		super.onBackPressed();
	}
	
}
