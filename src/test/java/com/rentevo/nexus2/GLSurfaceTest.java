/*
 * Plays the GL host and Android input against a freshly launched game and checks, through told(),
 * what the engine was handed. It covers the init, resize and render calls of the surface
 * callbacks, touches held back until the next frame, and a network-error dialog that appears only
 * while offline and resumed. Each test starts from LaunchedGame's launch, so the activity is new
 * and told() returns only lines logged since its last call.
 */
package com.rentevo.nexus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.rentevo.zenonia3.global.LaunchedGame;
import com.rentevo.zenonia3.global.R;

import org.junit.Test;

import java.util.Arrays;

/** Jobs 3, 4 and the network event of job 13: frames, touches on the play field, network errors. */
public class GLSurfaceTest extends LaunchedGame {

	@Test
	public void framesDriveTheEngineAtTheFrameTimeItSets() {
		// Reading told() once first drops the reports made during launch, so the assert below sees
		// only the three surface calls.
		told();
		NexusGLRenderer.m_renderer.onSurfaceCreated(null, null);
		NexusGLRenderer.m_renderer.onSurfaceChanged(null, 800, 480);
		NexusGLRenderer.m_renderer.onDrawFrame(null);
		assertEquals(Arrays.asList("NativeInit", "NativeResize 800 480", "NativeRender"), told());

		engine("SetSpeed", 40);
		long start = SystemClock.uptimeMillis();
		NexusGLRenderer.m_renderer.onDrawFrame(null);
		// Under Robolectric the uptime clock moves only when code sleeps or advances it, so a
		// frame at speed 40 must move it by exactly 40 ms.
		assertEquals(40, SystemClock.uptimeMillis() - start);
		// Speed 0 is set again after the check so the frame wait is not left at 40.
		engine("SetSpeed", 0);
	}

	@Test
	public void touchesReachTheEngineScaledOnTheNextFrame() {
		told();
		touch(MotionEvent.ACTION_DOWN, 400, 240);
		touch(MotionEvent.ACTION_MOVE, 600, 120);
		touch(MotionEvent.ACTION_UP, 200, 360);
		// Nothing reaches the engine while the touches are dispatched; they wait for the next
		// frame.
		assertEquals(Arrays.asList(), told());

		NexusGLRenderer.m_renderer.onDrawFrame(null);
		// Each touch arrives before NativeRender with its coordinates halved and an action code:
		// down 400,240 becomes 23 200 120, move 600,120 becomes 25 300 60, and up 200,360 becomes
		// 24 100 180.
		assertEquals(Arrays.asList("handleCletEvent 23 200 120 0", "handleCletEvent 25 300 60 0",
				"handleCletEvent 24 100 180 0", "NativeRender"), told());
	}

	/**
	 * Sends one MotionEvent at the given point straight to the UI controller view; unlike
	 * LaunchedGame.touch(int), it sends no down-move-up sequence and does not idle the looper.
	 */
	private void touch(int action, float x, float y) {
		view(R.id.UIControllerView01).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void networkErrorShowsOnlyWhileOfflineAndRetrySendsTheNetworkEvent() {
		// While the default network is active, the plain network event (argument 0) shows no
		// dialog; PurchaseTest passes 1 to replay the last purchase result.
		Natives.NetErrorDialog(0);
		idle();
		assertNull(dialogMessage());

		ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(network).setActiveNetworkInfo(null);
		// Offline but paused, the error is still not shown.
		game.pause();
		Natives.NetErrorDialog(0);
		idle();
		assertNull(dialogMessage());

		game.resume();
		// Resuming logs NativeResumeClet and InitializeJNIGlobalRef, and this call drops them.
		told();
		Natives.NetErrorDialog(0);
		idle();
		assertEquals("Network Error!\nPlease Try Again.", dialogMessage());
		clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
		// After the negative button the same message is still shown, and the engine is told
		// nothing.
		assertEquals("Network Error!\nPlease Try Again.", dialogMessage());
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		// Only the positive button sends event 9 with argument 1.
		assertEquals(Arrays.asList("handleCletEvent 9 1 0 0"), told());
	}
}
