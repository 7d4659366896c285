package com.rentevo.zenonia3.global;

import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusGLRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the game on a landscape 800x480 screen, plays the GL host's part and prints
 * what is on screen and what the engine stand-in was told. Run by README's start command; its name
 * keeps it out of the test command.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void start() {
		ActivityController<Zenonia3Launcher> game = Robolectric.buildActivity(Zenonia3Launcher.class).setup();
		NexusGLRenderer.m_renderer.onSurfaceCreated(null, null);
		NexusGLRenderer.m_renderer.onSurfaceChanged(null, 800, 480);
		NexusGLRenderer.m_renderer.onDrawFrame(null);

		System.out.println("Launched: " + game.get());
		System.out.println("Display: " + NexusGLActivity.displayWidth + "x" + NexusGLActivity.displayHeight);
		System.out.println("The engine stand-in was told:");
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NexusGLSurfaceView")) {
			System.out.println("  " + item.msg);
		}
		game.pause().stop().destroy();
	}
}
