package com.flurry.android;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Flurry analytics service, which is not in the source: it sends nothing and
 * writes each event to the log instead.
 */
public class FlurryAgent {

	public static void onEvent(String eventId, Map<String, String> parameters) {
		Log.i("FlurryAgent", "onEvent " + eventId + " " + parameters);
	}
}
