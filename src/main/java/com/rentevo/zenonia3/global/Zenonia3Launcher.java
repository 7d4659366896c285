/*
 * Game activity on the NexusGLActivity host. On create it records the display size, connects the
 * UI view to the engine and connects the offer wall. It also runs purchases and offer requests for
 * the engine.
 */
package com.rentevo.zenonia3.global;

import android.os.Bundle;
import android.view.Display;

import com.android.vending.billing.MarketBilling;
import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusGLThread;
import com.rentevo.nexus2.NexusHal;
import com.rentevo.nexus2.ui.UIControllerView;
import com.tapjoy.OfferWall;

/**
 * The game's activity: the GL host of NexusGLActivity with this game's purchases and offers.
 */
public class Zenonia3Launcher extends NexusGLActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored in the shared display fields that screen layouts such as ShowShop scale by.
		Display display = getWindowManager().getDefaultDisplay();
		displayWidth = display.getWidth();
		displayHeight = display.getHeight();

		uiViewControll = (UIControllerView) findViewById(R.id.UIControllerView01);
		Natives.setUIListener(uiViewControll);

		OfferWall.connect(new Runnable() {
			public void run() {
				// Set only once the connect callback runs.
				Natives.setTapjoyReady(true);
			}
		});
	}

	/** Buys pID; the engine and the player hear the store's answer. */
	@Override
	public void requestPurchaceIAP() {
		// A false result is reported as ack 0.
		int ack = MarketBilling.purchase(pID) ? NexusHal.IAP_ACK_OK : 0;
		NexusGLThread.NexusNetworkCallback(pID, pIdIndex, ack);
	}

	public void openTapjoyOffer() {
		OfferWall.showOffers();
	}

	public void getTapjoyGpoint() {
		Natives.getGPoint(OfferWall.getPoints());
	}
}
