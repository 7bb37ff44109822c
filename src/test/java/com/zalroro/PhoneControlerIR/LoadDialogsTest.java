package com.zalroro.PhoneControlerIR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The load settings screen's mode dialogs, against the controller stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoadDialogsTest {

	@Test
	public void readShowsEachModesValues() {
		AppDriver app = new AppDriver(true);
		try {
			// A 0 in 0x906A is what the manual dialog must show as Off.
			app.controller.setRegister(0x906A, 0);
			app.steps("real_load_control_title_text", "load_read_icon_layout", "load_setting_manul_layout");
			assertTrue(AppDriver.screen(), AppDriver.screen().contains("dialog_manual_switch_check_text: Off"));
			app.steps("android:button2", "load_setting_light_layout");
			String screen = AppDriver.screen();
			assertTrue(screen, screen.contains("day_volt_901E: 5.00") && screen.contains("delay_time_901F: 10")
					&& screen.contains("night_volt_9020: 6.00") && screen.contains("night_delay_time_21: 10"));
			app.steps("dialog_light_setting_cancel", "load_setting_time_and_light_layout");
			screen = AppDriver.screen();
			assertTrue(screen, screen.contains("first_903e: 04:00") && screen.contains("second_903f: 02:00"));
			app.steps("android:button2", "load_setting_time_layout");
			screen = AppDriver.screen();
			assertTrue(screen, screen.contains("turn_on_time_first: 19:00:00")
					&& screen.contains("turn_off_time_second: 06:30:00"));
		} finally {
			app.close();
		}
	}

	@Test
	public void sendKeepsLightThresholdsAndTimeSlot() {
		AppDriver app = new AppDriver(true);
		try {
			app.steps("real_load_control_title_text", "load_read_icon_layout", "load_setting_light_layout",
					"dialog_light_setting_day_volt_901E=5.5", "dialog_light_setting_day_delay_time_901F=15",
					"dialog_light_setting_night_volt_9020=7.25", "dialog_light_setting_night_delay_time_21=20",
					"android:button1", "load_send_icon_layout", "load_setting_time_layout",
					"load_setting_turn_on_time_first=18:30:00", "load_setting_turn_off_time_first=23:45:10",
					"android:button1", "load_send_icon_layout");
			assertEquals("Done", AppDriver.toast());
			// Volts are stored in hundredths and delays as entered, so 5.5 becomes 550 and 7.25
			// becomes 725.
			int[] light = { 550, 15, 725, 20 };
			for (int i = 0; i < light.length; i++) {
				assertEquals(light[i], app.controller.register(0x901E + i));
			}
			// The slot is six registers from 0x9042, holding seconds, minutes and hours for
			// switching on, then the same for switching off: 18:30:00 gives 0, 30, 18 and 23:45:10
			// gives 10, 45, 23.
			int[] slot = { 0, 30, 18, 10, 45, 23 };
			for (int i = 0; i < slot.length; i++) {
				assertEquals(slot[i], app.controller.register(0x9042 + i));
			}
		} finally {
			app.close();
		}
	}

	/** The non-LED half needs setTwoRegCommandBytes' 11-byte frame, mended on main. */
	@Test
	public void ledDeviceShowsAndSendsSlotsThreeToSix() {
		AppDriver app = new AppDriver(true);
		try {
			// Object 1 is the reported device type; this LN type adds the rated current line and
			// slots three to six.
			app.controller.setObject(1, "SC2024LN");
			app.steps("real_load_control_title_text", "load_read_icon_layout");
			assertTrue(AppDriver.screen(), AppDriver.screen().contains("Rated current 20.00A"));
			app.step("load_setting_time_and_light_layout");
			assertTrue(AppDriver.screen(), AppDriver.screen().contains("third_9040: 01:00"));
			app.steps("dialog_light_and_time_third_9040=03:30",
					"dialog_light_and_time_sixth_9083=01:15", "dialog_light_and_time_choose_percent_third=45.5",
					"android:button1", "load_send_icon_layout");
			// A time packs as hours*256+minutes, so 03:30 is 798 and 01:15 is 271; a percent is
			// stored in hundredths, so 45.5 becomes 4550.
			assertEquals(3 * 256 + 30, app.controller.register(0x9040));
			assertEquals(256 + 15, app.controller.register(0x9083));
			assertEquals(4550, app.controller.register(0x905C));

			app.controller.setObject(1, "SC2024AN");
			app.steps("load_read_icon_layout", "load_setting_time_and_light_layout");
			String screen = AppDriver.screen();
			// The AN type must hide the third slot and the percent fields.
			assertFalse(screen, screen.contains("third_9040") || screen.contains("choose_percent"));
			app.steps("dialog_light_time_first_903e=05:00", "dialog_light_and_time_time_second_903f=01:30",
					"android:button1");
			assertFalse(AppDriver.screen(), AppDriver.screen().contains("Rated current"));
			app.step("load_send_icon_layout");
			// 05:00 packs to 5*256 = 1280 and 01:30 to 256+30 = 286.
			assertEquals(5 * 256, app.controller.register(0x903E));
			assertEquals(256 + 30, app.controller.register(0x903F));
		} finally {
			app.close();
		}
	}

	@Test
	public void emptyOrWrongEntryIsRefused() {
		AppDriver app = new AppDriver(true);
		try {
			// The night volt field is emptied while day volt gets a new value, so refusing the
			// confirm must also drop that new value.
			app.steps("real_load_control_title_text", "load_read_icon_layout", "load_setting_light_layout",
					"dialog_light_setting_day_volt_901E=6.5", "dialog_light_setting_night_volt_9020=", "android:button1");
			assertEquals("Input can not be empty", AppDriver.toast());
			// A comma decimal is refused as invalid, and the dialog stays open.
			app.steps("dialog_light_setting_night_volt_9020=6,5", "android:button1");
			assertEquals("Please enter a valid number", AppDriver.toast());
			assertTrue(AppDriver.screen(), AppDriver.screen().contains("alertTitle: Light control"));
			app.steps("dialog_light_setting_cancel", "load_send_icon_layout");
			// Cancel discards the 6.5 typed earlier, so the send leaves 0x901E at 500, that is
			// 5.00 V.
			assertEquals(500, app.controller.register(0x901E));
			// Minute 60 is out of range, so this time is refused too.
			app.steps("load_setting_time_layout", "load_setting_turn_on_time_first=19:60:00", "android:button1");
			assertEquals("Please enter a valid number", AppDriver.toast());
			assertTrue(AppDriver.screen(), AppDriver.screen().contains("alertTitle: Time control"));
		} finally {
			app.close();
		}
	}
}
