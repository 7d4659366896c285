/*
 * Plays the numbered WAV assets through one MediaPlayer per id, kept in a shared SparseArray, and
 * drives the vibrator. play fills the cache on first use, stopAllSound pauses whatever is playing,
 * and releaseAll frees and empties the cache so later plays build new players.
 */
package com.rentevo.nexus2.ui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;
import android.util.SparseArray;

import com.rentevo.nexus2.NexusGLActivity;

import java.io.IOException;

/**
 * The engine's sounds, sound/n.wav in the assets, one player each, and the vibrator.
 */
public class NexusSound {

	private static final SparseArray<MediaPlayer> players = new SparseArray<MediaPlayer>();

	/** Plays sound _id from its start at _volume, 0 to 100, over and over when _loop is set. */
	public static void play(int _id, int _volume, boolean _loop) {
		MediaPlayer player = players.get(_id);
		try {
			if (player == null) {
				// Id 3 reads sound/3.wav, and the descriptor's offset and length select that
				// asset's bytes.
				AssetFileDescriptor afd = NexusGLActivity.myActivity.getAssets().openFd("sound/" + _id + ".wav");
				player = new MediaPlayer();
				player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
				afd.close();
				player.prepare();
				// The player is cached only after prepare succeeds, so a failed load is tried
				// again on the next play.
				players.put(_id, player);
			}
			player.setLooping(_loop);
			// Volume 50 becomes 0.5 on both channels.
			player.setVolume(_volume / 100f, _volume / 100f);
			player.seekTo(0);
			player.start();
		} catch (IOException e) {
			Log.e("NexusSound", "sound " + _id + " : " + e.getMessage());
		}
	}

	public static void stopAllSound() {
		for (int i = 0; i < players.size(); i++) {
			if (players.valueAt(i).isPlaying()) {
				// Pausing keeps each player prepared, so a later play can restart it.
				players.valueAt(i).pause();
			}
		}
	}

	public static void releaseAll() {
		for (int i = 0; i < players.size(); i++) {
			players.valueAt(i).release();
		}
		players.clear();
	}

	public static void Vibrator(int _time) {
		Vibrator vibrator = (Vibrator) NexusGLActivity.myActivity.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(_time);
	}
}
