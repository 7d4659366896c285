package com.tapjoy;

import android.util.Log;

/**
 * Stand-in for the Tapjoy offers service, which is not in the source: connecting always succeeds,
 * opening the offer wall only notes the request, and the point balance starts at 0 and rises only
 * when a test awards points.
 */
public class OfferWall {

	private static int points = 0;
	private static int wallRequests = 0;

	/** Connects and runs onConnected once the service answers. */
	public static void connect(Runnable onConnected) {
		onConnected.run();
	}

	public static void showOffers() {
		wallRequests++;
		Log.i("OfferWall", "offer wall requested");
	}

	public static int getWallRequests() {
		return wallRequests;
	}

	public static int getPoints() {
		return points;
	}

	/** For tests only: what a player earns by completing an offer. */
	public static void awardPoints(int earned) {
		points += earned;
	}
}
