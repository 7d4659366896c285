/*
 * Exercises the purchase flow of a launched game: confirming a shop item hands the billing answer
 * to the engine as NativeResponseIAP, 1 for paid and 0 for unpaid, and the result dialogs follow
 * the engine's language. It also checks the error acks' messages, replaying the last result after
 * an offline retry, the offer button and banner, and the point label. Billing starts unpaid in
 * each test because launch() sets it so.
 */
package com.rentevo.nexus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.android.vending.billing.MarketBilling;
import com.rentevo.zenonia3.global.LaunchedGame;
import com.rentevo.zenonia3.global.R;
import com.tapjoy.OfferWall;

import org.junit.Test;

import java.util.Arrays;

/** Jobs 12 to 14: buying ZEN, the purchase dialogs, the network, offers and points. */
public class PurchaseTest extends LaunchedGame {

	/**
	 * Opens the shop and idles so the posted layout runs, then taps the first item to get its
	 * confirm dialog, drops earlier reports and confirms; the purchase result is left in told()
	 * for the caller.
	 */
	private void buyFirstItem() {
		Natives.showPurchaseComponent();
		idle();
		touch(R.id.ui_gshop_btn0);
		told();
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
	}

	@Test
	public void theUnpaidAnswerReachesTheEngineAndShowsConnectFailed() {
		buyFirstItem();
		assertEquals(Arrays.asList("NativeResponseIAP zeno3_zen_3000 0"), told());
		// Because launch() sets billing unpaid, the answer is 0 and the failure dialog follows;
		// its Yes closes it and no new dialog appears.
		assertEquals("Connect Failed.", dialogMessage());
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		assertNull(dialogMessage());
	}

	@Test
	public void aPaidAnswerShowsPurchaseComplete() {
		MarketBilling.setPaid(true);
		buyFirstItem();
		assertEquals(Arrays.asList("NativeResponseIAP zeno3_zen_3000 1"), told());
		assertEquals("Purchase Complete.", dialogMessage());
		// Language 1 switches the success message to Korean.
		engine("getLanguage", 1);
		Natives.openPurchaseSuccess();
		idle();
		assertEquals("구입이 완료되었습니다.", dialogMessage());
	}

	@Test
	public void errorAcksHaveTheirOwnMessagesInBothLanguages() {
		String[][] messages = {
				{ "Blocked User.", "Purchase limit Exceeded.", "Purchase limit Exceeded.", "Connect Failed." },
				{ "차단된 유저 입니다.", "일일 구매한도가 초과되었습니다.", "월 구매한도가 초과되었습니다.", "네트워크에 연결할 수 없습니다." } };
		// Each acks[i] is checked against messages[language][i]; for example, language 1 with ack
		// -5 gives the third Korean message, while in English -6 and -5 share one text.
		int[] acks = { -9, -6, -5, -1 };
		for (int language = 0; language < 2; language++) {
			engine("getLanguage", language);
			for (int i = 0; i < acks.length; i++) {
				NexusGLThread.NexusNetworkCallback("zeno3_zen_3000", 0, acks[i]);
				idle();
				assertEquals(messages[language][i], dialogMessage());
				// Closing each dialog before the next ack keeps dialogMessage() on the newest one.
				clickDialogButton(DialogInterface.BUTTON_POSITIVE);
			}
		}
	}

	@Test
	public void offlineRetryHandsTheLastPurchaseResultAgain() {
		assertEquals(1, engine("isNetAvailable"));
		buyFirstItem();
		// Closes the Connect Failed dialog left by the unpaid answer.
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// With no active network, netConnect returns -1, against 1 from isNetAvailable while
		// online.
		assertEquals(-1, engine("netConnect"));

		told();
		Natives.NetErrorDialog(1);
		idle();
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		// With argument 1, Yes hands the last purchase result, zeno3_zen_3000 with 0, to the
		// engine again, which brings the failure message back.
		assertEquals(Arrays.asList("NativeResponseIAP zeno3_zen_3000 0"), told());
		assertEquals("Connect Failed.", dialogMessage());
	}

	@Test
	public void offersButtonAndBannerShowAndTheButtonOpensTheWall() {
		Natives.ShowTapjoyOffer();
		Natives.ShowTapjoyAd();
		idle();
		assertShownAt(R.id.OffersButton, 0, 0);
		assertShownAt(R.id.AdLinearLayout, 0, 380);
		// Requests are counted from the value before the click, so any counted earlier do not
		// matter.
		int wallRequests = OfferWall.getWallRequests();
		view(R.id.OffersButton).performClick();
		assertEquals(wallRequests + 1, OfferWall.getWallRequests());

		Natives.HideTapjoyOffer();
		Natives.HideTapjoyAd();
		idle();
		assertEquals(View.INVISIBLE, view(R.id.OffersButton).getVisibility());
		assertEquals(View.INVISIBLE, view(R.id.AdLinearLayout).getVisibility());
	}

	@Test
	public void awardedPointsReachThePointLabel() {
		Natives.showPurchaseComponent();
		idle();
		OfferWall.awardPoints(250);
		Natives.getTapjoyGpoint();
		idle();
		// The label is compared with getPoints() rather than 250, so points awarded earlier do not
		// change the outcome.
		assertEquals(String.valueOf(OfferWall.getPoints()), ((TextView) view(R.id.ui_text_Gpoint)).getText().toString());
	}
}
