/*
 * Drives the app under Robolectric. A stack of ActivityControllers holds the launched screens,
 * with the foreground one last. Each step acts on views found by resource id in the topmost shown
 * window and then settles. Settling runs the main looper, launches any activity the foreground one
 * started, destroys finishing ones and resumes the one beneath, and polls until the threads the
 * step created have ended. Windows are read from WindowManagerGlobal by reflection, and screen,
 * toast and screenshot turn what is shown into text or images for assertions.
 */
package com.zalroro.PhoneControlerIR;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zalroro.PhoneControlerIR.app.PhoneControlerApp;
import com.zalroro.PhoneControlerIR.ui.BaseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.ControllerStandIn;

/**
 * Runs the app on Robolectric against the controller stand-in the way a person would: taps views
 * by id in the topmost window, types, picks items, presses back, and waits for the work a step
 * began. Used by StartApp and by the tests.
 */
public class AppDriver {

	/**
	 * Null when the driver is built with withController false.
	 */
	public final ControllerStandIn controller;
	/**
	 * Launched activities in launch order; the last is the foreground one, and the list empties
	 * once the last activity finishes.
	 */
	private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

	/** Starts the controller stand-in (null: no controller listening) and launches the app. */
	public AppDriver(boolean withController) {
		if (withController) {
			controller = new ControllerStandIn("stubs/standin/controller.data");
			// The port returned by start() is published to the app through this system property.
			System.setProperty("xrdriver.port", String.valueOf(controller.start()));
		} else {
			controller = null;
			// The property is set in both branches, so a port left by an earlier test in the same
			// JVM is not reused.
			System.setProperty("xrdriver.port", "1");
		}
		PhoneControlerApp.deviceId = 1;
		// The launcher activity is resolved from the manifest by action, category and package
		// rather than named here.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
		start(launch.setClassName(info.activityInfo.packageName, info.activityInfo.name));
	}

	public void close() {
		if (controller != null) {
			controller.stop();
		}
	}

	@SuppressWarnings("unchecked")
	private void start(Intent intent) {
		try {
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			if (!activities.isEmpty()) {
				// The current foreground activity is paused and stopped before the new one is set
				// up.
				activities.get(activities.size() - 1).pause().stop();
			}
			activities.add(Robolectric.buildActivity(type, intent).setup());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public Activity activity() {
		return activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
	}

	/** The root views of all windows, the topmost last. */
	@SuppressWarnings("unchecked")
	public static List<View> windows() {
		try {
			Class<?> global = Class.forName("android.view.WindowManagerGlobal");
			Object instance = global.getMethod("getInstance").invoke(null);
			Field views = global.getDeclaredField("mViews");
			views.setAccessible(true);
			List<View> shown = new ArrayList<>();
			// mViews lists window roots in the order they were added, so a dialog opened over its
			// activity comes later in the list.
			for (View view : (List<View>) views.get(instance)) {
				if (view.isShown()) {
					shown.add(view);
				}
			}
			return shown;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static View top() {
		List<View> windows = windows();
		// Throws when no window is shown.
		return windows.get(windows.size() - 1);
	}

	public static int id(String name) {
		if (name.startsWith("android:")) {
			// Eight characters strip the prefix, so android:button1 looks up button1 in the
			// framework package.
			return RuntimeEnvironment.getApplication().getResources().getIdentifier(name.substring(8), "id", "android");
		}
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id",
				RuntimeEnvironment.getApplication().getPackageName());
	}

	/** The view with this id in the topmost window that has it. */
	@SuppressWarnings("unchecked")
	public <T extends View> T view(String name) {
		List<View> windows = windows();
		// Searching from the last window lets a dialog's views win over those of the activity
		// beneath it.
		for (int i = windows.size() - 1; i >= 0; i--) {
			View found = windows.get(i).findViewById(id(name));
			if (found != null) {
				return (T) found;
			}
		}
		throw new AssertionError("no view " + name);
	}

	/** The text of the TextView that view(name) finds. */
	public String text(String name) {
		return ((TextView) view(name)).getText().toString();
	}

	/** Plays one step: NAME taps, NAME=TEXT types, NAME@N picks, back presses back. */
	public void step(String step) {
		// Threads alive before the step are exempt from the wait in settle.
		Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
		act(step);
		settle(before);
	}

	/** Plays the steps one right after another, each while the work of the ones before still runs. */
	public void stepsAtOnce(String... steps) {
		Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
		for (String step : steps) {
			// There is no settle between steps, so a later tap lands while threads from earlier
			// ones still run.
			act(step);
		}
		settle(before);
	}

	private void act(String step) {
		// The checks run in this order, so NAME=TEXT may contain @ and a bare name is a tap.
		if (step.equals("back")) {
			View top = top();
			top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		} else if (step.contains("=")) {
			String name = step.substring(0, step.indexOf('='));
			// An empty name, as in =first, types into the first EditText found depth-first in the
			// top window.
			EditText edit = name.isEmpty() ? firstEditText(top()) : (EditText) view(name);
			edit.setText(step.substring(step.indexOf('=') + 1));
		} else if (step.contains("@")) {
			AdapterView<?> list = view(step.substring(0, step.indexOf('@')));
			int position = Integer.parseInt(step.substring(step.indexOf('@') + 1));
			if (list instanceof Spinner) {
				// Spinners take a selection; other lists get an item click with a fresh row view
				// built by the adapter.
				list.setSelection(position);
			} else {
				((AbsListView) list).performItemClick(list.getAdapter().getView(position, null, list), position,
						list.getItemIdAtPosition(position));
			}
		} else {
			View target = view(step);
			// performClick returns false when there is no click listener; a CompoundButton still
			// toggles in that case, so only other views fail here.
			if (!target.performClick() && !(target instanceof CompoundButton)) {
				throw new AssertionError(step + " does not take a tap");
			}
		}
	}

	public void steps(String... steps) {
		for (String step : steps) {
			step(step);
		}
	}

	/** Waits for the threads a step began (reader and timer threads aside) and runs the main looper. */
	private void settle(Set<Thread> before) {
		long deadline = System.currentTimeMillis() + 120_000;
		while (true) {
			// Each round runs the looper first, so a start or finish request posted by the step is
			// seen below.
			idle();
			Intent next = shadowOf(activity()).getNextStartedActivity();
			if (next != null) {
				// After launching a started activity the loop restarts, since that activity may
				// start or finish another in turn.
				start(next);
				continue;
			}
			if (activity().isFinishing()) {
				ActivityController<? extends Activity> finished = activities.remove(activities.size() - 1);
				// The finished activity is torn down and the one beneath it restarted and resumed;
				// an empty stack ends settling and leaves activity() null.
				finished.pause().stop().destroy();
				if (!activities.isEmpty()) {
					activities.get(activities.size() - 1).restart().resume();
				}
				if (activities.isEmpty()) {
					return;
				}
				continue;
			}
			if (!busy(before)) {
				// One more pass runs the results that finished threads posted to the main looper.
				idle();
				return;
			}
			// The step fails after 120 s of busy threads.
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("step did not finish");
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
		// Beyond running what is due, the clock is advanced 300 ms so that short delayed posts run
		// too.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	private boolean busy(Set<Thread> before) {
		Set<Thread> readers = new HashSet<>();
		for (ActivityController<? extends Activity> controller : activities) {
			if (controller.get() instanceof BaseActivity) {
				try {
					Field field = BaseActivity.class.getDeclaredField("receiveThread");
					field.setAccessible(true);
					// Each BaseActivity's private receiveThread is read by reflection and left out
					// of the threads a step is waited on for.
					readers.add((Thread) field.get(controller.get()));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Busy means a thread created after the snapshot that is alive, is not a daemon, is
			// not a reader, and is not named like a Timer or AsyncTask pool thread.
			if (!before.contains(thread) && thread.isAlive() && !thread.isDaemon() && !readers.contains(thread)
					&& !thread.getName().startsWith("Timer-")
					// an EditText attached to a window updates its text-services locale on AsyncTask's pool,
					// whose core thread then stays alive, idle
					&& !thread.getName().startsWith("AsyncTask #")) {
				return true;
			}
		}
		return false;
	}

	private static EditText firstEditText(View view) {
		if (view instanceof EditText) {
			return (EditText) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		// Returns null when the tree has no EditText.
		return null;
	}

	/** The texts, check states and spinner choices of the topmost window, one line each. */
	public static String screen() {
		StringBuilder out = new StringBuilder();
		describe(top(), out);
		return out.toString();
	}

	private static void describe(View view, StringBuilder out) {
		// Invisible and gone views are skipped together with their whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Only positive ids get a name prefix, so views without an id appear as bare text.
		String name = view.getId() > 0 ? idName(view.getId()) + ": " : "";
		// CompoundButton is checked before TextView because it is a TextView.
		if (view instanceof CompoundButton) {
			out.append(name).append(((CompoundButton) view).isChecked() ? "[x] " : "[ ] ")
					.append(((CompoundButton) view).getText()).append('\n');
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(name).append(((TextView) view).getText()).append('\n');
		} else if (view instanceof Spinner && ((Spinner) view).getSelectedItem() != null) {
			out.append(name).append("<").append(((Spinner) view).getSelectedItem()).append(">\n");
			// A spinner is not descended into, so its selected row's text is not printed twice; a
			// line reads like setting_autocomplete_baud: <115200>.
			return;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				describe(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	private static String idName(int id) {
		try {
			// getResourceEntryName throws for ids not defined as resources, and the number is used
			// instead.
			return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
		} catch (RuntimeException e) {
			return String.valueOf(id);
		}
	}

	/** The text of the latest toast, custom ones included. */
	public static String toast() {
		return text(ShadowToast.getLatestToast());
	}

	/** The texts of all toasts shown so far, one a line. */
	public static String toasts() {
		StringBuilder out = new StringBuilder();
		for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
			// Toast texts are joined by newlines in the order the shadow application lists them.
			out.append(out.length() > 0 ? "\n" : "").append(text(toast));
		}
		return out.toString();
	}

	private static String text(Toast toast) {
		if (toast == null) {
			return null;
		}
		if (toast.getView() != null) {
			StringBuilder out = new StringBuilder();
			describe(toast.getView(), out);
			// Without MULTILINE the pattern strips only the id prefix of the first line, so "name:
			// Done" becomes "Done".
			return out.toString().replaceAll("^[a-z_]+: ", "").trim();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	/** Draws the topmost window into a PNG file. */
	public static void screenshot(String path) throws Exception {
		View top = top();
		// Each side is at least 1 because Bitmap.createBitmap rejects zero sizes, as for a window
		// not yet laid out.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(top.getWidth(), 1), Math.max(top.getHeight(), 1),
				Bitmap.Config.ARGB_8888);
		top.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(path)) {
			// PNG is lossless, so the quality value of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
