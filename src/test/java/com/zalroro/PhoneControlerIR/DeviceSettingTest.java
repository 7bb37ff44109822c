/*
 * Tests the device settings screen, opened from the real_device_setting_text tile. The tests cover
 * reading the controller's identity, setting the device id and backlight time with range checks,
 * keeping the chosen baud rate, the clock dialog, the load test coils, restoring defaults, and
 * named saves of the data. Each test builds its own AppDriver with a controller and closes it in
 * finally.
 */
package com.zalroro.PhoneControlerIR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.zalroro.PhoneControlerIR.app.PhoneControlerApp;
import com.zalroro.PhoneControlerIR.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/** The device settings screen, opened from the home tile, against the controller stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingTest {

	/** Waits real time for the clock dialog's timer, then runs the main looper. */
	private static void waitSecond() throws InterruptedException {
		// 1200 ms of wall time leaves a margin past one second before the looper is advanced.
		Thread.sleep(1200);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void readShowsTheControllersInformation() {
		AppDriver app = new AppDriver(true);
		try {
			app.steps("real_device_setting_text", "setting_read_data_btn");
			assertEquals("SC2024AN", app.text("setting_device_model_text"));
			assertEquals("V02.14", app.text("setting_device_version_text"));
			assertEquals("Solar Works", app.text("setting_device_create_company_text"));
			assertEquals("2405SW001873", app.text("setting_device_sn_text"));
			assertEquals("1", app.text("setting_edit_text_device_id"));
			assertEquals("60", app.text("device_backlight_control_eidt"));
		} finally {
			app.close();
		}
	}

	@Test
	public void setSendsDeviceIdAndBacklightAndRefusesOutOfRange() {
		AppDriver app = new AppDriver(true);
		try {
			app.steps("real_device_setting_text", "setting_read_data_btn", "setting_edit_text_device_id=9",
					"device_backlight_control_eidt=120", "setting_set_data_btn");
			assertEquals("Done", AppDriver.toast());
			// The new device id becomes the controller's unit id, and the backlight time goes to
			// 0x9063.
			assertEquals(9, app.controller.unitId());
			assertEquals(120, app.controller.register(0x9063));
			app.controller.setRegister(0x9063, 130);
			// After the id change, reading still works and picks up the register that was changed
			// on the controller side.
			app.step("setting_read_data_btn");
			assertEquals("9", app.text("setting_edit_text_device_id"));
			assertEquals("130", app.text("device_backlight_control_eidt"));

			app.steps("setting_edit_text_device_id=0", "setting_set_data_btn");
			assertEquals("Device id must be 1 to 247", AppDriver.toast());
			// The refused set sends nothing, not even the valid id 5: the unit id stays 9 and
			// 0x9063 stays 130.
			app.steps("setting_edit_text_device_id=5", "device_backlight_control_eidt=1000", "setting_set_data_btn");
			assertEquals("Backlight time must be 0 to 999", AppDriver.toast());
			assertEquals(9, app.controller.unitId());
			assertEquals(130, app.controller.register(0x9063));
		} finally {
			app.close();
		}
	}

	@Test
	public void chosenBaudRateIsSavedAndUsedAfterANewStart() {
		AppDriver app = new AppDriver(true);
		try {
			// Baud spinner index 0 is 115200; choosing it sets the app's static rate and stores it
			// under the baudrate preference key.
			app.steps("real_device_setting_text", "setting_autocomplete_baud@0", "setting_read_data_btn");
			assertEquals(115200, PhoneControlerApp.baudrate);
			assertEquals("Done", AppDriver.toast());
			assertEquals(115200, SpUtil.get4Sp(RuntimeEnvironment.getApplication(), "baudrate", 0));

			// a new start of the app reads the saved rate back
			app.step("back");
			// Clearing the static and rerunning Application.onCreate imitates a new start, which
			// must restore 115200 from preferences.
			PhoneControlerApp.baudrate = 0;
			RuntimeEnvironment.getApplication().onCreate();
			assertEquals(115200, PhoneControlerApp.baudrate);
			app.step("real_device_setting_text");
			assertTrue(AppDriver.screen().contains("setting_autocomplete_baud: <115200>"));

			// Index 1, which is 2400, is stored at once without any read.
			app.step("setting_autocomplete_baud@1");
			assertEquals(2400, PhoneControlerApp.baudrate);
			assertEquals(2400, SpUtil.get4Sp(RuntimeEnvironment.getApplication(), "baudrate", 0));
		} finally {
			app.close();
		}
	}

	@Test
	public void clockDialogReadsAndSendsTheTimeAndTicks() throws Exception {
		AppDriver app = new AppDriver(true);
		try {
			app.steps("real_device_setting_text", "setting_factory_time_setting_btn", "real_time_read_btn");
			assertEquals("2024-06-15 10:30:45", app.text("controlerTime"));

			app.step("real_time_send_btn");
			int sm = app.controller.register(0x9013), hd = app.controller.register(0x9014),
					my = app.controller.register(0x9015);
			// Two fields share each register, high byte first. For 2024-06-15 10:30:45,
			// 0x9015=(24<<8)|6=6150, 0x9014=(15<<8)|10=3850 and 0x9013=(30<<8)|45=7725.
			LocalDateTime sent = LocalDateTime.of(2000 + (my >> 8), my & 0xff, hd >> 8, hd & 0xff, sm >> 8, sm & 0xff);
			LocalDateTime now = LocalDateTime.now(ZoneId.systemDefault());
			// The sent time must lie within 5 s of now, to allow for the run time of the step.
			assertTrue(sent + " vs " + now, Math.abs(ChronoUnit.SECONDS.between(sent, now)) < 5);
			assertEquals(sent.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), app.text("controlerTime"));

			TextView phone = app.view("currntPhoneTime");
			String shown = phone.getText().toString();
			waitSecond();
			// The phone time label changes while the dialog is open.
			assertNotEquals(shown, phone.getText().toString());

			app.step("setting_time_close");
			shown = phone.getText().toString();
			waitSecond();
			// After setting_time_close the label stops changing.
			assertEquals(shown, phone.getText().toString());

			app.step("setting_factory_time_setting_btn");
			// Reopening the dialog gives a new label, which ticks again.
			phone = app.view("currntPhoneTime");
			shown = phone.getText().toString();
			waitSecond();
			assertNotEquals(shown, phone.getText().toString());

			app.step("back"); // closing the dialog with back stops its timer too
			shown = phone.getText().toString();
			waitSecond();
			assertEquals(shown, phone.getText().toString());
		} finally {
			app.close();
		}
	}

	@Test
	public void loadTestOnAndOffWriteCoilsFiveAndSix() {
		AppDriver app = new AppDriver(true);
		try {
			app.steps("real_device_setting_text", "setting_factory_settign_btn", "factory_on_btn");
			assertEquals("Done", AppDriver.toast());
			// Turning the load test on sets coils 5 and 6; turning it off clears 6 and leaves 5
			// set.
			assertTrue(app.controller.coil(5) && app.controller.coil(6));
			app.step("factory_off_btn");
			assertTrue(app.controller.coil(5));
			assertFalse(app.controller.coil(6));
		} finally {
			app.close();
		}
	}

	@Test
	public void restoreDefaultsAfterConfirmOnly() {
		AppDriver app = new AppDriver(true);
		try {
			// Cancelling the restore dialog keeps the values just set.
			app.steps("real_device_setting_text", "setting_read_data_btn", "setting_edit_text_device_id=7",
					"device_backlight_control_eidt=120", "setting_set_data_btn", "factory_recover_default",
					"setting_recover_cancle");
			assertEquals(7, app.controller.unitId());
			assertEquals(120, app.controller.register(0x9063));

			app.steps("factory_recover_default", "setting_recover_confirm");
			assertEquals("Done", AppDriver.toast());
			// Confirming restores unit id 1 and backlight 60, and refreshes both fields.
			assertEquals(1, app.controller.unitId());
			assertEquals(60, app.controller.register(0x9063));
			assertEquals("1", app.text("setting_edit_text_device_id"));
			assertEquals("60", app.text("device_backlight_control_eidt"));
		} finally {
			app.close();
		}
	}

	@Test
	public void saveAllAndReadAllNewestFirst() {
		AppDriver app = new AppDriver(true);
		try {
			app.steps("real_device_setting_text", "setting_read_all_data_btn");
			assertEquals("Nothing saved", AppDriver.toast());

			// The read values are saved as first; then the backlight is set to 120 and saved again
			// with an empty name; android:button1 confirms each dialog.
			app.steps("setting_read_data_btn", "setting_save_all_data_btn", "=first", "android:button1",
					"device_backlight_control_eidt=120", "setting_set_data_btn", "setting_save_all_data_btn", "=",
					"android:button1", "setting_read_all_data_btn");
			String list = AppDriver.screen();
			// The unnamed save is listed first under a 13-digit name, followed by first.
			assertTrue(list, list.matches("(?s).*text1: \\d{13}\\ntext1: first\\n.*"));

			// Picking row 1 and confirming loads first, bringing backlight 60 back into the field
			// and into the app's data.
			app.steps("android:select_dialog_listview@1", "android:button1");
			assertEquals("60", app.text("device_backlight_control_eidt"));
			assertEquals(60, PhoneControlerApp.getmSolarControlerData().getReg_9063_liquid_display_time_long_100(), 0);
			assertEquals("first", PhoneControlerApp.getmSolarControlerData().getFileSaveName());
		} finally {
			app.close();
		}
	}
}
