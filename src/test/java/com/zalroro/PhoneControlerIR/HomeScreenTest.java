/*
 * Tests the home screen: the start layout, read-all and send-all through the bottom buttons, link
 * failures, the busy guard, the help guide, exiting with back, USB detach and the load screen.
 * Each test assigns the app field, and the @After method closes it.
 */
package com.zalroro.PhoneControlerIR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.zalroro.PhoneControlerIR.app.PhoneControlerApp;
import com.zalroro.PhoneControlerIR.entity.SolarControlerData;
import com.zalroro.PhoneControlerIR.ui.GuideActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	private AppDriver app;

	@After
	public void close() {
		// Stops the controller that the driver started, if any.
		app.close();
	}

	@Test
	public void startShowsNameVersionTilesAndButtons() {
		app = new AppDriver(true);
		// The whole top window as screen() renders it; views without an id show as bare text.
		assertEquals("title_activity_name: Solar Controller V1.0\ntitle_local_setting_btn: Menu\n"
				+ "Real-time monitoring\nDevice settings\nBattery settings\nLoad settings\nRead\nSend\n", AppDriver.screen());
	}

	@Test
	public void readAllBringsTheControllersDataIntoTheApp() {
		app = new AppDriver(true);
		app.step("real_read_btn_text");
		SolarControlerData data = PhoneControlerApp.getmSolarControlerData();
		// Read values land in the app's shared data, with voltages as register values divided by
		// 100.
		assertEquals(12.82, data.getReg_3104_battery_voltage_100(), 1e-9);
		assertEquals("SC2024AN", data.getDeviceType());
		assertEquals("2405SW001873", data.getDeviceSerialNumber());
		assertEquals(1.0, data.getReg_9000_battery_type(), 0);
		assertEquals(1.0, data.getReg_903d_load_output_control_mode(), 0);
		assertEquals(5.0, data.getReg_901e_optical_night_threshold_voltage_100(), 1e-9);
		assertEquals("Done", AppDriver.toast());
	}

	@Test
	public void readAllWithoutControllerSaysDisconnected() {
		// No controller is started, so nothing answers on the port AppDriver sets.
		app = new AppDriver(false);
		app.step("real_read_btn_text");
		assertEquals("Device disconnected", AppDriver.toast());
	}

	@Test
	public void readAllFromASilentDeviceSaysTheIdCouldNotBeRead() throws IOException {
		app = new AppDriver(false);
		// The backlog lets a connection form, but nothing ever accepts or replies; the port is
		// switched after launch and before the tap.
		try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
			System.setProperty("xrdriver.port", String.valueOf(silent.getLocalPort()));
			app.step("real_read_btn_text");
		}
		assertEquals("Could not read the device id", AppDriver.toast());
	}

	@Test
	public void secondTapWhileACommandRunsIsRefused() {
		app = new AppDriver(true);
		// The send tap lands while the read still runs; its refusal toast comes before the read's
		// Done.
		app.stepsAtOnce("real_read_btn_text", "real_send_btn_text");
		assertEquals("A command is running, please wait\nDone", AppDriver.toasts());
	}

	@Test
	public void sendAllWritesTheAppsSettings() {
		app = new AppDriver(true);
		app.step("real_read_btn_text");
		for (int register : new int[] { 0x9000, 0x9067, 0x903D, 0x901E, 0x9020 }) {
			// Zeroing these registers after the read shows that the send restores them.
			app.controller.setRegister(register, 0);
		}
		app.step("real_send_btn_text");
		assertEquals(1, app.controller.register(0x9000));
		assertEquals(1, app.controller.register(0x9067));
		assertEquals(1, app.controller.register(0x903D));
		// 901E was read as 5.0, so the send writes 500.
		assertEquals(500, app.controller.register(0x901E));
		assertEquals(600, app.controller.register(0x9020));
		assertEquals("Done", AppDriver.toast());
	}

	@Test
	public void helpPagesThroughTheGuide() {
		app = new AppDriver(true);
		// Opens the title menu and then help; settle launches the GuideActivity that help starts.
		app.steps("title_right_layout", "main_check_user_help");
		assertTrue(app.activity() instanceof GuideActivity);
		ViewPager pages = app.view("guidePages");
		assertEquals(4, pages.getAdapter().getCount());
		ViewGroup dots = app.view("viewGroup");
		assertEquals(4, dots.getChildCount());
		pages.setCurrentItem(2);
		assertEquals(2, pages.getCurrentItem());
	}

	@Test
	public void backTwiceExits() {
		app = new AppDriver(true);
		app.step("back");
		assertEquals("Press back again to exit Solar Controller", AppDriver.toast());
		app.step("back");
		// The second back finishes the activity, and settle empties the stack.
		assertNull(app.activity());
	}

	@Test
	public void usbDetachStopsTheLink() throws InterruptedException {
		app = new AppDriver(true);
		// The device object carried by the detach broadcast.
		UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x04e2, 0x1411, 2, 0, 0, "Exar", "USB UART", "1.0",
				new UsbConfiguration[0], null, false, false, false, false, false).build(new IUsbSerialReader.Default());
		app.activity().sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
		AppDriver.idle();
		assertEquals("Device removed", AppDriver.toast());
		// The reader thread must end within a second after the detach.
		Thread reader = ReflectionHelpers.getField(app.activity(), "receiveThread");
		reader.join(1000);
		assertFalse(reader.isAlive());
	}

	@Test
	public void loadScreenReadsShowsAndSendsTheMode() {
		app = new AppDriver(true);
		// Register value 3 selects the time tile on read; tapping the manual tile and sending
		// writes 0.
		app.controller.setRegister(0x903D, 3);
		app.steps("real_load_control_title_text", "load_read_icon_layout");
		assertTrue(checked("load_setting_time_layout"));
		assertFalse(checked("load_setting_light_layout"));
		app.steps("load_setting_manul_layout", "load_send_icon_layout");
		assertTrue(checked("load_setting_manul_layout"));
		assertEquals(0, app.controller.register(0x903D));
		assertEquals("Done", AppDriver.toast());
	}

	private boolean checked(String tile) {
		// A tile counts as checked when its background is a ColorDrawable of 0xFF66BB6A; any other
		// drawable type throws ClassCastException.
		return ((android.graphics.drawable.ColorDrawable) app.view(tile).getBackground()).getColor() == 0xFF66BB6A;
	}
}
