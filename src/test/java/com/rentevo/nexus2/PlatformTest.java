/*
 * Checks the game's platform hooks on a launched activity: analytics calls read back from the
 * analytics log tag, URLs and store pages opened as ACTION_VIEW intents, and the two ways the app
 * finishes, from a store search and from the engine.
 */
package com.rentevo.nexus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.rentevo.zenonia3.global.LaunchedGame;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 23 and 24: analytics, links, the store and finishing the app. */
public class PlatformTest extends LaunchedGame {

	@Test
	public void pageViewsAndEventsGoToAnalyticsOnceEach() {
		Natives.trackPageViewDispatch("Shop");
		Natives.trackEventDispatch("Buy", "zeno3_zen_3000");
		List<String> events = new ArrayList<String>();
		// ShadowLog keeps the lines under this tag in call order, so the list shows both what was
		// sent and that each call logged once.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlurryAgent")) {
			events.add(item.msg);
		}
		// A page view is logged as an event with no parameters (null), while an event carries its
		// second argument as the label entry of a map.
		assertEquals(Arrays.asList("onEvent Shop null", "onEvent Buy {label=zeno3_zen_3000}"), events);
	}

	@Test
	public void linksAndTheStoreOpenAViewIntent() {
		Natives.openUrl("http://localhost/news");
		assertViewed("http://localhost/news");
		Natives.openStoreWithProductId("com.rentevo.zenonia3.global");
		// A product id becomes a market details URI, and opening it leaves the activity running,
		// unlike the search below.
		assertViewed("market://details?id=com.rentevo.zenonia3.global");
		assertFalse(activity.isFinishing());

		activity.openMarketSearch("search?q=pub:rentevo");
		assertViewed("market://search?q=pub:rentevo");
		assertTrue(activity.isFinishing());
	}

	private void assertViewed(String uri) {
		// getNextStartedActivity removes the intent it returns, so consecutive calls check the
		// started activities in order.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(uri, started.getDataString());
	}

	@Test
	public void engineFinishesTheApp() {
		engine("finishApp");
		assertTrue(activity.isFinishing());
	}
}
