package com.zalroro.PhoneControlerIR;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on its host: starts the controller stand-in, launches the app and plays the
 * steps of -Dsteps= (comma separated), printing the topmost window after each one.
 * Run: mvn -q test -Dtest=StartApp -Dsteps=real_read_btn_text
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		AppDriver app = new AppDriver(!"false".equals(System.getProperty("controller")));
		try {
			print("start", app);
			String steps = System.getProperty("steps", "");
			// "".split(",") yields one empty step, so an empty property is turned into no steps.
			for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
				app.step(step);
				print(step, app);
				// A step that ends the app leaves no activity to print or capture, so the run
				// stops there.
				if (app.activity() == null) {
					System.out.println("(the app has exited)");
					return;
				}
			}
			AppDriver.screenshot("target/screen.png");
		} finally {
			app.close();
		}
	}

	private static void print(String step, AppDriver app) {
		System.out.println("== " + step);
		if (app.activity() != null) {
			System.out.print(AppDriver.screen());
		}
		System.out.println("toast: " + AppDriver.toast());
	}
}
