package com.zalroro.PhoneControlerIR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RealTimeScreenTest {

	/**
	 * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
	 */
	private static boolean shown(AppDriver app, String id) {
		return app.view(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void readShowsRegistersAndNoChargeIcon() {
		AppDriver app = new AppDriver(true);
		try {
			app.controller.setRegister(0x3201, 1); // running, charge stage bits 3..2 = 0
			app.steps("real_read_btn_text", "real_controler_parameter_text");
			assertEquals("(Not charging)", app.text("real_charge_recharge_status_text"));
			assertEquals("SN : 2405SW001873", app.text("data_control_content_text"));
			assertEquals("Device ID : 1 , 12V", app.text("data_load_control_title_text"));
			assertEquals("18.56V , 4.12A , 76.47W", app.text("data_photocell_content_text"));
			assertEquals("(Day)", app.text("data_photocell_state_text"));
			assertEquals("12.82V , 5.6A , 71.79W , 25.3°C", app.text("data_battery_content_text"));
			assertEquals("(Normal)", app.text("data_battery_state_text"));
			assertEquals("12.8V , 1.5A , 19.2W", app.text("data_load_content_text"));
			assertEquals("(Normal)", app.text("data_load_state_text"));
			// With the default device type, the load row shows its detail link and the LED row's
			// link is hidden.
			assertTrue(shown(app, "data_load_next_text"));
			assertFalse(shown(app, "data_Led_next_text"));
			BitmapDrawable icon = (BitmapDrawable) app.view("real_charge_recharge_status_icon").getBackground();
			// Opaque grey at the top-left pixel marks the not-charging icon.
			assertEquals(0xFF9E9E9E, icon.getBitmap().getPixel(0, 0));
		} finally {
			app.close();
		}
	}

	@Test
	public void faultBitsShowInBatteryAndLoadStates() {
		AppDriver app = new AppDriver(true);
		try {
			app.controller.setRegister(0x3200, 0x14); // battery: fault, high temperature
			app.controller.setRegister(0x3202, 0x21); // load: running, overload
			app.steps("real_read_btn_text", "real_controler_parameter_text");
			assertEquals("(High temperature)", app.text("data_battery_state_text"));
			assertEquals("(Overload)", app.text("data_load_state_text"));
		} finally {
			app.close();
		}
	}

	@Test
	public void updateButtonAndPullReadAgain() throws Exception {
		AppDriver app = new AppDriver(true);
		try {
			app.steps("real_read_btn_text", "real_controler_parameter_text");
			// These change after the first read, so they show only after the update button: 1310
			// hundredths reads as 13.1V, and 0x200C at 1 turns the photocell state to Night.
			app.controller.setRegister(0x3104, 1310);
			app.controller.setRegister(0x200C, 1);
			app.step("title_upadate_btn");
			assertEquals("13.1V , 5.6A , 71.79W , 25.3°C", app.text("data_battery_content_text"));
			assertEquals("(Night)", app.text("data_photocell_state_text"));

			app.controller.setRegister(0x3100, 2000); // pull the list down past the header
			View root = app.view("refresh_root");
			// This is a real touch sequence on refresh_root: a down near the top, then moves to y
			// 100 and 400, far enough that the header offers release before the up event starts
			// the refresh.
			long t = SystemClock.uptimeMillis();
			root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
			root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
			root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
			assertEquals("Release to refresh", app.text("refresh_hint"));
			root.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 400, 0));
			// The refresh finishes asynchronously, so the loop alternates real sleeps with idling
			// the main looper, for up to 100 rounds, until the new 2000 value appears as 20.0V.
			for (int i = 0; i < 100 && !app.text("data_photocell_content_text").startsWith("20.0V"); i++) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
			}
			assertEquals("20.0V , 4.12A , 76.47W", app.text("data_photocell_content_text"));
			assertFalse(shown(app, "progress"));
			// Once done, the spinner is hidden, the hint resets and a refresh time is written.
			assertEquals("Pull down to refresh", app.text("refresh_hint"));
			assertFalse(app.text("refresh_time").isEmpty());
		} finally {
			app.close();
		}
	}

	@Test
	public void ledDeviceShowsLedRow() {
		AppDriver app = new AppDriver(true);
		try {
			// The LN type swaps the load row for the LED row, which carries the load readings.
			app.controller.setObject(1, "SC2024LN");
			app.steps("real_read_btn_text", "real_controler_parameter_text");
			assertTrue(shown(app, "data_Led_next_text"));
			assertFalse(shown(app, "data_load_next_text"));
			assertEquals("12.8V , 1.5A , 19.2W", app.text("data_communicate_content_text"));
			assertEquals("(Normal)", app.text("data_communicate_state_text"));
		} finally {
			app.close();
		}
	}

	@Test
	public void rowsOpenTheirDetailPages() {
		AppDriver app = new AppDriver(true);
		try {
			app.controller.setRegister(0x330C, 25); // generated today, low word
			app.controller.setRegister(0x330D, 1); // ... high word
			app.controller.setRegister(0x3304, 1); // consumed today, low word
			app.controller.setRegister(0x3305, 2); // ... high word
			app.steps("real_read_btn_text", "real_controler_parameter_text", "data_photocell_next_text");
			ViewPager pager = app.view("battery_detail_viewpager");
			assertEquals(0, pager.getCurrentItem());
			assertTrue(AppDriver.screen().contains("battery_detail_photocell_radiobutton: [x]"));
			// Each daily energy is a 32-bit count of hundredths, high word times 65536 plus low
			// word: 1*65536+25 = 65561 shows as 655.61kWh, and 2*65536+1 = 131073 shows as
			// 1310.73kWh.
			assertEquals("655.61kWh", app.text("battery_detail_array_energy_generated_daily_3304L_3305H"));
			assertEquals("1310.73kWh", app.text("battery_detail_array_energy_consumed_daily_330CL_330DH"));
			assertEquals("4.12A", app.text("battery_detail_array_current"));

			app.step("battery_detail_battery_radiobutton");
			assertEquals(1, pager.getCurrentItem());
			long t = SystemClock.uptimeMillis(); // a swipe to the left, to the load page
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 280, 200, 0));
			// The moves run from x 250 to 40 in steps of 30, eight events at 50 to 260 ms after
			// the down, wide enough for the pager to settle on page 2.
			for (int x = 250; x >= 40; x -= 30) {
				pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 300 - x, MotionEvent.ACTION_MOVE, x, 200, 0));
			}
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 40, 200, 0));
			assertEquals(2, pager.getCurrentItem());
			assertTrue(AppDriver.screen().contains("battery_detail_load_radiobutton: [x]"));
			assertFalse(AppDriver.screen().contains("battery_detail_battery_radiobutton: [x]"));

			// Back returns to the real-time screen; each row opens the pager at its own page,
			// battery at 1 and load at 2, with the matching radio button checked.
			app.steps("back", "data_battery_next_text");
			assertEquals(1, ((ViewPager) app.view("battery_detail_viewpager")).getCurrentItem());
			assertTrue(AppDriver.screen().contains("battery_detail_battery_radiobutton: [x]"));
			app.steps("back", "data_load_next_text");
			assertEquals(2, ((ViewPager) app.view("battery_detail_viewpager")).getCurrentItem());
			assertTrue(AppDriver.screen().contains("battery_detail_load_radiobutton: [x]"));
		} finally {
			app.close();
		}
	}

	@Test
	public void detailUpdateReadsAgainAndLsTypeShowsDashes() {
		AppDriver app = new AppDriver(true);
		try {
			app.steps("real_read_btn_text", "real_controler_parameter_text", "data_photocell_next_text");
			assertEquals("18.56V", app.text("battery_detail_array_vottage"));
			app.controller.setRegister(0x3100, 1999);
			// Both changes come between reads, so the detail page's update must fetch the new
			// voltage and the new device type.
			app.controller.setObject(1, "EPLI20LS");
			app.step("title_upadate_btn");
			assertEquals("Done", AppDriver.toast());
			assertEquals("19.99V", app.text("battery_detail_array_vottage"));
			// For the LS type, array current, power and generated energies show dashes, while
			// consumed energy keeps its figure.
			assertEquals("- -", app.text("battery_detail_array_current"));
			assertEquals("- -", app.text("battery_detail_array_power"));
			assertEquals("- -", app.text("battery_detail_array_energy_generated_daily_3304L_3305H"));
			assertEquals("- -", app.text("battery_detail_array_energy_generated_total_330AL_330BH"));
			assertEquals("0.12kWh", app.text("battery_detail_array_energy_consumed_daily_330CL_330DH"));
			app.step("back");
			// The detail page's read also refreshed the main screen.
			assertEquals("19.99V", app.text("data_photocell_content_text"));
		} finally {
			app.close();
		}
	}
}
