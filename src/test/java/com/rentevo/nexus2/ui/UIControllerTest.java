/*
 * Checks the UI controller's engine-driven services on a launched game: the name and number
 * editors opened by a UI status change and closed by Done or keys, sound playback and stopping,
 * vibration, the drawn S button and its blinking, and the point refresh event. Entered text is cut
 * to the maximum length set through Natives, and the engine reads it back as a string or as bytes.
 */
package com.rentevo.nexus2.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.NexusHal;
import com.rentevo.zenonia3.global.LaunchedGame;
import com.rentevo.zenonia3.global.R;
import com.tapjoy.OfferWall;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 19 to 22: name and number entry, sound and vibration, the S button, engine events. */
public class UIControllerTest extends LaunchedGame {

	@Test
	public void nameEntryStoresTheNameAndClosesTheEditor() throws Exception {
		UIEditText name = view(R.id.text_edit);
		View number = view(R.id.number_edit);
		// Switching to text input shows only the name editor, gives it focus and raises the soft
		// keyboard.
		engine("OnUIStatusChange", UIControllerView.UI_STATUS_TEXT_INPUT);
		assertEquals(View.VISIBLE, name.getVisibility());
		assertEquals(View.INVISIBLE, number.getVisibility());
		assertTrue(name.isFocused());
		assertTrue(shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());

		// The limit is set before the text, so the nine characters entered are cut to their first
		// six, 용사Hero.
		Natives.NexusSetMaxLengthTextInput(6);
		name.onEndBatchEdit();
		name.setText("용사Hero123");
		told();
		name.onEditorAction(EditorInfo.IME_ACTION_DONE);
		// Done sends event 99 to the engine.
		assertEquals(Arrays.asList("handleCletEvent 99 0 0 0"), told());
		assertEquals("용사Hero", engine("getPlayerName"));
		// The byte form is the EUC-KR encoding: two bytes for each Hangul syllable and one per
		// Latin letter, eight bytes here.
		assertArrayEquals("용사Hero".getBytes("EUC-KR"), (byte[]) engine("getPlayerNameByte"));
		engine("clearPlayerName");
		assertEquals("", engine("getPlayerName"));
		Natives.NexusSetMaxLengthTextInput(8);

		// Going back to game status hides the editor and the soft keyboard.
		engine("changeUIStatus", UIControllerView.UI_STATUS_GAME);
		assertEquals(View.INVISIBLE, name.getVisibility());
		assertFalse(shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());
	}

	@Test
	public void numberEntryStoresTheNumberAndClosesTheEditor() {
		// Before any entry, the number bytes hold a single space.
		assertEquals(" ", new String((byte[]) engine("getPlayerNumberByte")));
		UIEditNumber number = view(R.id.number_edit);
		engine("OnUIStatusChange", UIControllerView.UI_STATUS_NUMBER_INPUT);
		assertEquals(View.VISIBLE, number.getVisibility());
		assertEquals(View.INVISIBLE, view(R.id.text_edit).getVisibility());

		Natives.NexusSetMaxLengthNumberInput(3);
		number.onEndBatchEdit();
		number.setText("12345");
		told();
		number.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals(Arrays.asList("handleCletEvent 9900 0 0 0"), told());
		// With a limit of 3 the entry 12345 is kept as 123, and Done sends 9900.
		assertEquals("123", new String((byte[]) engine("getPlayerNumberByte")));
		Natives.NexusSetMaxLengthNumberInput(5);
	}

	@Test
	public void numberEditorClosesOnDeleteWhenEmptyOnCentreWhenNotAndOnBack() {
		UIEditNumber number = view(R.id.number_edit);
		told();
		// On an empty editor, DEL closes it with 9900 while the centre key sends nothing, hence
		// one line.
		number.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
		number.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
		assertEquals(Arrays.asList("handleCletEvent 9900 0 0 0"), told());

		number.setText("12");
		number.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
		number.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
		number.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Once the editor holds text, DEL sends nothing while the centre and back keys each send
		// 9900, hence two lines.
		assertEquals(Arrays.asList("handleCletEvent 9900 0 0 0", "handleCletEvent 9900 0 0 0"), told());
	}

	@Test
	public void soundsPlayFromTheAssetsAtTheirVolumeAndStop() {
		List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		// Every source is given a 1000 ms length so the shadow players can prepare, and each
		// created player is collected for inspection.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((created, shadow) -> players.add(created));
		engine("OnSoundPlay", 0, 40, true);
		MediaPlayer clip = players.get(0);
		assertTrue(clip.isPlaying());
		assertTrue(clip.isLooping());
		// Volume 40 reaches the player as 0.4, a hundredth of the value, and it loops as asked.
		assertEquals(0.4f, shadowOf(clip).getLeftVolume(), 0.001f);

		engine("OnStopSound");
		assertFalse(clip.isPlaying());
		engine("OnSoundPlay", 0, 100, false);
		// Playing the same sound again reuses the stopped player instead of creating a new one,
		// this time without looping.
		assertEquals(1, players.size());
		assertTrue(clip.isPlaying());
		assertFalse(clip.isLooping());
		// stopAndroidSound stops the clip just as OnStopSound does.
		engine("stopAndroidSound");
		assertFalse(clip.isPlaying());
		game.pause().stop().destroy();
	}

	@Test
	public void vibratorRunsForTheTimeAsked() {
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		engine("OnVibrate", 300);
		// The vibrator shadow keeps the duration of the last request, and both entry points pass
		// it through unchanged.
		assertEquals(300, shadowOf(vibrator).getMilliseconds());
		engine("vibrateAndroid", 120);
		assertEquals(120, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void sButtonShowsAndBlinks() {
		assertFalse(drawsS());
		engine("showMylSButton", 1);
		assertTrue(drawsS());

		engine("blinkSButton", 1);
		boolean first = drawsS();
		// Under Robolectric, SystemClock.sleep moves the clock 500 ms, and across that time the
		// blinking S must change state.
		SystemClock.sleep(500);
		assertTrue(first != drawsS());

		engine("blinkSButton", 0);
		// Ending the blink leaves the S drawn.
		assertTrue(drawsS());
		engine("showMylSButton", 0);
		assertFalse(drawsS());
	}

	/**
	 * Draws the controller view into a new 800x480 canvas so the shadow's history holds only this
	 * draw. It returns true only when exactly one text, S, was drawn and the first circle is
	 * centred at 710,390.
	 */
	private boolean drawsS() {
		Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
		view(R.id.UIControllerView01).draw(canvas);
		ShadowLegacyCanvas drawn = Shadow.extract(canvas);
		return drawn.getTextHistoryCount() == 1 && drawn.getDrawnTextEvent(0).text.equals("S")
				&& drawn.getDrawnCircle(0).centerX == 710 && drawn.getDrawnCircle(0).centerY == 390;
	}

	@Test
	public void engineEventAsksForThePoints() {
		OfferWall.awardPoints(70);
		Natives.showMenuItemComponent();
		idle();
		// The point refresh event fills the menu's point label with the points held.
		engine("OnEvent", NexusHal.NEXUS_CALL_GET_GPOINT);
		TextView points = view(R.id.ui_text_Gpoint);
		assertEquals(String.valueOf(OfferWall.getPoints()), points.getText().toString());
	}
}
