package com.zalroro.PhoneControlerIR;

import static org.junit.Assert.assertEquals;

import com.zalroro.PhoneControlerIR.app.PhoneControlerApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Values read and sent back unchanged, and results that follow the command they report. */
@RunWith(RobolectricTestRunner.class)
public class SlipsTest {

	private AppDriver app;

	@After
	public void close() {
		app.close();
	}

	@Test
	public void valuesReadAndSentBackStayTheSame() {
		app = new AppDriver(true);
		int[][] registers = { { 0x9000, 0 }, { 0x9002, 29 }, { 0x9005, 1404 }, { 0x901E, 811 }, { 0x9020, 815 },
				{ 0x903D, 2 }, { 0x903E, 300 }, { 0x903F, 120 } };
		for (int[] register : registers) {
			app.controller.setRegister(register[0], register[1]);
		}
		app.step("real_read_btn_text");
		for (int[] register : registers) {
			app.controller.setRegister(register[0], 7);
		}
		app.step("real_send_btn_text");
		for (int[] register : registers) {
			assertEquals(Integer.toHexString(register[0]), register[1], app.controller.register(register[0]));
		}
		assertEquals("Done", AppDriver.toast());
	}

	@Test
	public void modeSendReportsItsOwnWritesNotTheLastRead() {
		app = new AppDriver(true);
		// Choosing the time mode and sending writes 3 to 0x903D, and the toast must come from that
		// send.
		app.steps("real_load_control_title_text", "load_setting_time_layout", "load_send_icon_layout");
		assertEquals(3, app.controller.register(0x903D));
		assertEquals("Done", AppDriver.toast());
	}

	@Test
	public void customBatteryLimitsAreReadWhenTheControllerIsCustom() {
		app = new AppDriver(true);
		app.steps("real_read_btn_text", "real_load_control_title_text", "back");
		app.controller.setRegister(0x9000, 0);
		// -500 is stored as its 16-bit two's complement, 65536-500 = 65036; read back as signed
		// hundredths it must give -5.0.
		app.controller.setRegister(0x9010, -500 & 0xffff);
		app.step("real_read_btn_text");
		assertEquals(-5.0, PhoneControlerApp.getmSolarControlerData().getReg_9010_lower_temperature_charging_limit_100(), 1e-9);
	}

	@Test
	public void batteryPageShowsTheStateOfCharge() {
		app = new AppDriver(true);
		app.steps("real_read_btn_text", "real_controler_parameter_text", "data_battery_next_text");
		assertEquals("78.0%", app.text("battery_detail_battery_soc"));
		assertEquals("25.3°C", app.text("battery_detail_battery_temp"));
	}
}
