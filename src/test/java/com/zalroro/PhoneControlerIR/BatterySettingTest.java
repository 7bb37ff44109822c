/*
 * Tests the battery settings screen, opened by tapping the real_charge_recharge_text tile, against
 * ControllerStandIn registers. Reading fills the fields, picking a battery type and rated level
 * fills defaults, sending writes the registers, and bad input is refused with a toast. Voltage and
 * temperature fields show register values divided by 100, while durations show them unchanged.
 */
package com.zalroro.PhoneControlerIR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ControllerStandIn;

/** The battery settings screen, opened from the home tile, against the controller stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BatterySettingTest {

	/**
	 * Id prefix shared by most fields on the screen; the two temperature limits have names without
	 * it.
	 */
	private static final String P = "charge_recharge_";

	@Test
	public void readShowsControllerValues() {
		AppDriver app = new AppDriver(true);
		try {
			ControllerStandIn c = app.controller;
			c.setRegister(0x9000, 0);
			c.setRegister(0x9067, 2);
			// Doubling 0x9003 to 0x900E makes the read values differ from what the screen held.
			// 0x9003 starts at 1600 (see validationRefusesAndSendsNothing), becomes 3200 and shows
			// as 32.0.
			for (int r = 0x9003; r <= 0x900E; r++) {
				c.setRegister(r, c.register(r) * 2);
			}
			c.setRegister(0x906B, 60);
			c.setRegister(0x906C, 90);
			c.setRegister(0x9010, -500);
			c.setRegister(0x9011, -2000);
			app.steps("real_charge_recharge_text", P + "read_btn");
			String screen = AppDriver.screen();
			assertTrue(screen, screen.contains(P + "9000_battery_type: <User>"));
			assertTrue(screen, screen.contains(P + "9067_Rated_Voltage_Level: <24V>"));
			assertEquals("32.0", app.text(P + "9003_over_volt_disconnect_volt"));
			assertEquals("29.2", app.text(P + "9006_equilibrium_charging_volt"));
			assertEquals("21.2", app.text(P + "900e_discharging_limit_volt"));
			assertEquals("60", app.text(P + "906b_equilibrium_duration"));
			assertEquals("90", app.text(P + "906c_boost_duration"));
			// A register value of -500 shows as -5.0; these two texts are trimmed so that
			// surrounding whitespace does not matter.
			assertEquals("-5.0", app.text("Lower_Temperature_Charging_Limit_9010").trim());
			assertEquals("-20.0", app.text("Lower_Temperature_Discharging_Limit_9011").trim());
			assertEquals("Done", AppDriver.toast());
		} finally {
			app.close();
		}
	}

	@Test
	public void typeAndLevelFillDefaultsAndUserAutoIsRefused() {
		AppDriver app = new AppDriver(true);
		try {
			// Type index 2 fills its own defaults with three decimals and shows -- for the 906b
			// duration.
			app.steps("real_charge_recharge_text", P + "read_btn", P + "9000_battery_type@2");
			assertEquals("14.200", app.text(P + "9006_equilibrium_charging_volt"));
			assertEquals("--", app.text(P + "906b_equilibrium_duration"));
			app.steps(P + "9000_battery_type@1", P + "9067_Rated_Voltage_Level@2");
			// Level index 2 (24V) gives 32.000 for 9003, and index 1 (12V) gives 16.000, half as
			// much.
			assertEquals("32.000", app.text(P + "9003_over_volt_disconnect_volt"));
			app.step(P + "9067_Rated_Voltage_Level@1");
			assertEquals("16.000", app.text(P + "9003_over_volt_disconnect_volt"));
			assertEquals("14.600", app.text(P + "9006_equilibrium_charging_volt"));
			// With the User type, level index 0 is refused, and both spinners stay at User and
			// 12V.
			app.steps(P + "9000_battery_type@0", P + "9067_Rated_Voltage_Level@0");
			assertEquals("The user battery type needs a fixed rated voltage", AppDriver.toast());
			String screen = AppDriver.screen();
			assertTrue(screen, screen.contains(P + "9000_battery_type: <User>"));
			assertTrue(screen, screen.contains(P + "9067_Rated_Voltage_Level: <12V>"));
		} finally {
			app.close();
		}
	}

	@Test
	public void sendWritesUserSettings() {
		AppDriver app = new AppDriver(true);
		try {
			app.steps("real_charge_recharge_text", P + "read_btn", P + "9000_battery_type@0",
					P + "9067_Rated_Voltage_Level@2");
			String[] fields = { "9003_over_volt_disconnect_volt", "9004_charging_limit_voltage",
					"9005_over_volt_reconnect_volt", "9006_equilibrium_charging_volt", "9007_boost_charging_volt",
					"9008_float_charging_volt", "9009_boost_recon_charg_volt", "900a_low_volt_reconnect_volt",
					"900b_under_volt_wam_reco_volt", "900c_under_volt_waming_volt", "900d_low_volt_disconnect_volt",
					"900e_discharging_limit_volt" };
			String[] volts = { "31", "30.5", "30", "29.5", "29", "27.5", "26.5", "25.5", "24.5", "24", "22.5", "21.5" };
			for (int i = 0; i < fields.length; i++) {
				// Field i maps to register 0x9003+i and is typed one step at a time, so each step
				// settles.
				app.step(P + fields[i] + "=" + volts[i]);
			}
			app.steps(P + "906b_equilibrium_duration=60", P + "906c_boost_duration=90",
					"Lower_Temperature_Charging_Limit_9010=-10", "Lower_Temperature_Discharging_Limit_9011=-25",
					P + "9002_temperature=5", P + "send_btn");
			assertEquals("Done", AppDriver.toast());
			ControllerStandIn c = app.controller;
			assertEquals(0, c.register(0x9000));
			assertEquals(2, c.register(0x9067));
			for (int i = 0; i < fields.length; i++) {
				// Volts are stored times 100 and rounded, so 30.5 at 0x9004 becomes 3050.
				assertEquals(fields[i], Math.round(Double.parseDouble(volts[i]) * 100), c.register(0x9003 + i));
			}
			assertEquals(60, c.register(0x906B));
			assertEquals(90, c.register(0x906C));
			// A temperature coefficient of 5 is written as 500.
			assertEquals(500, c.register(0x9002));
			// Negative limits come back as 16-bit values; the short cast reads 64536 as -1000.
			assertEquals(-1000, (short) c.register(0x9010));
			assertEquals(-2500, (short) c.register(0x9011));
		} finally {
			app.close();
		}
	}

	@Test
	public void validationRefusesAndSendsNothing() {
		AppDriver app = new AppDriver(true);
		try {
			// No read comes first, so the screen's own values are validated; each step fixes the
			// previous error and produces the next one.
			app.steps("real_charge_recharge_text", P + "9000_battery_type@0",
					"Lower_Temperature_Charging_Limit_9010=", P + "send_btn");
			assertEquals("Input can not be empty", AppDriver.toast());
			app.steps("Lower_Temperature_Charging_Limit_9010=15", P + "send_btn");
			assertEquals("Low temperature charging limit range is from -40 to 10 ", AppDriver.toast());
			app.steps(P + "9003_over_volt_disconnect_volt=14", P + "send_btn");
			// 14 lies below the 9005 value, giving the ordering message; 17 then breaks the 8.0 to
			// 16.5 range.
			assertEquals("Over-voltage disconnect (9003)＞Over-voltage reconnect (9005)", AppDriver.toast());
			app.steps(P + "9003_over_volt_disconnect_volt=17", P + "send_btn");
			assertEquals("Over-voltage disconnect range is from 8.0 to 16.5 ", AppDriver.toast());
			app.steps(P + "906c_boost_duration=5", P + "send_btn");
			assertEquals("Boost duration range is from 10 to 180 ", AppDriver.toast());
			app.steps(P + "9002_temperature=-10", P + "send_btn");
			assertEquals("Temperature coefficient range is from 0 to 9 ", AppDriver.toast());
			app.steps(P + "9002_temperature=- a", P + "send_btn");
			assertEquals("Please enter a valid number", AppDriver.toast());
			ControllerStandIn c = app.controller;
			// No send went through: 0x9000 keeps 1 even though User was picked, and 0x9003, 0x906C
			// and 0x9010 keep their starting values.
			assertEquals(1, c.register(0x9000));
			assertEquals(1600, c.register(0x9003));
			assertEquals(120, c.register(0x906C));
			assertEquals(0, c.register(0x9010));
		} finally {
			app.close();
		}
	}
}
