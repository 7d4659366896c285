package com.rentevo.zenonia3.global;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.android.vending.billing.MarketBilling;
import com.rentevo.nexus2.Natives;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Launches the game before each test, as Android does, and plays the engine's part: it calls the
 * Natives entry points by name and reads what the engine stand-in reports.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedGame {

	protected ActivityController<Zenonia3Launcher> game;
	protected Zenonia3Launcher activity;
	private int reportsRead = 0;

	@Before
	public void launch() {
		Natives.reserveMenu = false;
		Natives.setPurchaseChange(0);
		MarketBilling.setPaid(false);
		game = Robolectric.buildActivity(Zenonia3Launcher.class).setup();
		activity = game.get();
		engine("getLanguage", 0);
	}

	/** Calls the Natives method of that name as the engine does, then lets what it posted run. */
	protected static Object engine(String name, Object... args) {
		for (Method method : Natives.class.getDeclaredMethods()) {
			if (method.getName().equals(name)) {
				try {
					method.setAccessible(true);
					Object result = method.invoke(null, args);
					idle();
					return result;
				} catch (ReflectiveOperationException e) {
					throw new AssertionError(name, e.getCause() != null ? e.getCause() : e);
				}
			}
		}
		throw new AssertionError("no Natives." + name);
	}

	/** What the engine stand-in was told since this was last called. */
	protected List<String> told() {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NexusGLSurfaceView")) {
			lines.add(item.msg);
		}
		List<String> fresh = new ArrayList<String>(lines.subList(reportsRead, lines.size()));
		reportsRead = lines.size();
		return fresh;
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@SuppressWarnings("unchecked")
	protected <T extends View> T view(int id) {
		return (T) activity.findViewById(id);
	}

	/** Taps the view once, as a finger does: down, a small move, up. */
	protected void touch(int id) {
		view(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, 1, 0));
		view(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2, 1, 0));
		idle();
	}

	/** Asserts the view is shown at that place in the FrameLayout. */
	protected void assertShownAt(int id, int left, int top) {
		FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) view(id).getLayoutParams();
		assertEquals(View.VISIBLE, view(id).getVisibility());
		assertEquals(left + "," + top, place.leftMargin + "," + place.topMargin);
	}

	/** The message of the dialog shown last. */
	protected static String dialogMessage() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null || !dialog.isShowing() ? null : shadowOf(dialog).getMessage().toString();
	}

	protected static void clickDialogButton(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		idle();
	}
}
