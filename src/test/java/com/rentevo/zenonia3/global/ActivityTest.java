/*
 * Checks the launcher activity's start, lifecycle and keys on a launched game. It covers the
 * static links to the surface, renderer, activity and UI view set at start, and the made-up device
 * id saved in preferences when the phone gives none. It also covers the engine and sound calls of
 * pause, resume and destroy, the back key's exit dialog and the volume keys.
 */
package com.rentevo.zenonia3.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.NexusGLSurfaceView;
import com.rentevo.nexus2.ui.UIControllerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import java.util.Arrays;

/** Jobs 1, 2 and 5: the start, the activity's lifecycle and its keys. */
public class ActivityTest extends LaunchedGame {

	@Test
	public void startShowsTheGameAndSavesAMadeUpDeviceId() {
		NexusGLSurfaceView surface = view(R.id.SurfaceView01);
		// Start places the activity, its views and the renderer in static fields, which the rest
		// of the code uses to reach them.
		assertSame(surface, activity.glSurfaceview);
		assertNotNull(NexusGLRenderer.m_renderer);
		assertSame(activity, NexusGLActivity.myActivity);
		assertSame(view(R.id.UIControllerView01), NexusGLActivity.uiViewControll);
		// The display is the 800x480 landscape screen, and UIControllerView.width takes the same
		// width.
		assertEquals(800, NexusGLActivity.displayWidth);
		assertEquals(480, NexusGLActivity.displayHeight);
		assertEquals(800, UIControllerView.width);
		assertTrue(told().contains("InitializeJNIGlobalRef"));

		// The phone gives no device id, so a made-up one is saved and kept.
		assertTrue(activity.isNoDeviceID);
		String saved = activity.getSharedPreferences("MyDeviceId", 0).getString("myDeviceID", null);
		// The saved id is id, then digits, then r and one or two digits; the assert's message is
		// the id itself.
		assertTrue(saved, saved.matches("id\\d+r\\d{1,2}"));
		assertEquals(saved, activity.mockDeviceID);
		// A second launch reads the saved preference and keeps the same id instead of making a new
		// one.
		Zenonia3Launcher again = Robolectric.buildActivity(Zenonia3Launcher.class).setup().get();
		assertEquals(saved, again.mockDeviceID);
	}

	@Test
	public void aPhoneWithADeviceIdSavesNone() {
		// The shadow TelephonyManager belongs to the app context, so the next launch sees this
		// device id and saves no made-up one.
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
		Zenonia3Launcher withId = Robolectric.buildActivity(Zenonia3Launcher.class).setup().get();
		assertFalse(withId.isNoDeviceID);
		assertNull(withId.mockDeviceID);
	}

	@Test
	public void pauseResumeAndDestroyReachSoundEngineAndViews() {
		// A one-element array lets the listener lambda store the created player.
		MediaPlayer[] player = new MediaPlayer[1];
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
		// Starts a looping sound so that pause can be seen stopping it; told() then drops the
		// reports so far.
		engine("OnSoundPlay", 0, 100, true);
		told();

		game.pause();
		assertTrue(NexusGLActivity.bActivityPause);
		assertFalse(player[0].isPlaying());
		// Pause sets the static flag, stops the sound and tells the engine NativePauseClet.
		assertEquals(Arrays.asList("NativePauseClet"), told());

		game.resume();
		assertFalse(NexusGLActivity.bActivityPause);
		// Resume clears the flag and tells the engine to resume, before InitializeJNIGlobalRef
		// runs again.
		assertEquals(Arrays.asList("NativeResumeClet", "InitializeJNIGlobalRef"), told());

		game.pause().stop().destroy();
		assertEquals(Arrays.asList("NativePauseClet", "NativeDestroyClet"), told());
		// Destroy reaches the engine as a pause followed by NativeDestroyClet, leaves the player
		// in END and clears the static links.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player[0]).getState());
		assertNull(NexusGLActivity.uiViewControll);
		assertNull(activity.glSurfaceview);
		assertNull(NexusGLActivity.myActivity);
	}

	@Test
	public void backAsksToExitInTheGamesLanguage() {
		// The back key's down event is consumed, and the dialog opens on key up.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals("Are you sure?", dialogMessage());
		clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
		// No keeps the game running.
		assertFalse(activity.isFinishing());

		engine("getLanguage", 1);
		// Key up alone opens the dialog again, now in Korean after language 1, and Yes finishes
		// the activity.
		activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals("게임을 종료하시겠습니까?", dialogMessage());
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void volumeKeysMoveTheMusicVolume() {
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		// Each volume key moves the music stream by one step: 5 goes up to 6, then two downs bring
		// it to 4.
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
