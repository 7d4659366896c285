/*
 * Checks the shop screen on a launched game: its background, six item buttons and point label at
 * fixed margins, and the back button's two targets. It also checks that only one confirm dialog
 * shows at a time, in English or Korean, and what Yes hands to the engine for each item.
 */
package com.rentevo.nexus2;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;

import com.rentevo.zenonia3.global.LaunchedGame;
import com.rentevo.zenonia3.global.R;
import com.tapjoy.OfferWall;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** Job 11: the shop screen, its confirm dialogs and its back button. */
public class ShopTest extends LaunchedGame {

	/**
	 * Buttons 0 to 4 are the five items, and each one's index becomes pIdIndex; button 5 opens the
	 * offer wall instead.
	 */
	private static final int[] BUTTONS = { R.id.ui_gshop_btn0, R.id.ui_gshop_btn1, R.id.ui_gshop_btn2,
			R.id.ui_gshop_btn3, R.id.ui_gshop_btn4, R.id.ui_gshop_btn5 };

	@Test
	public void shopIsLaidOutAndBackLeavesForTheMenuOrTheReservedPage() {
		Natives.showPurchaseComponent();
		idle();
		assertShownAt(R.id.ui_gshop_bg, 0, 0);
		// The buttons sit in two columns at left 100 and 420 and three rows at top 140, 220 and
		// 300.
		int[][] places = { { 100, 140 }, { 100, 220 }, { 100, 300 }, { 420, 140 }, { 420, 220 }, { 420, 300 } };
		for (int i = 0; i < 6; i++) {
			assertShownAt(BUTTONS[i], places[i][0], places[i][1]);
		}
		// In the shop the point label sits at 600,2, not at the menu's 680,22.
		assertShownAt(R.id.ui_text_Gpoint, 600, 2);

		told();
		touch(R.id.uiback);
		Natives.reserveMenu = true;
		touch(R.id.uiback);
		// Back sends 500 while reserveMenu is false, as launch() sets it, and 1400 once it is
		// true.
		assertEquals(Arrays.asList("handleCletEvent 500 0 0 0", "handleCletEvent 1400 0 0 0"), told());

		Natives.hidePurchaseComponent();
		idle();
		for (int id : new int[] { R.id.ui_gshop_bg, R.id.uiback, R.id.ui_text_Gpoint, BUTTONS[0], BUTTONS[5] }) {
			assertEquals(View.INVISIBLE, view(id).getVisibility());
		}
	}

	@Test
	public void anItemAsksOnceAndNoLetsItAskAgain() {
		Natives.showPurchaseComponent();
		idle();
		touch(R.id.ui_gshop_btn0);
		touch(R.id.ui_gshop_btn1);
		assertEquals("Do you want to buy one 3000 ZEN for $0.99?", dialogMessage());
		// The second tap, made while the first item's dialog is open, shows no dialog of its own.
		assertEquals(1, ShadowAlertDialog.getShownDialogs().size());

		// After No, a new tap asks again.
		clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
		touch(R.id.ui_gshop_btn1);
		assertEquals("Do you want to buy one 9900 ZEN for $2.99?", dialogMessage());
		clickDialogButton(DialogInterface.BUTTON_NEGATIVE);

		engine("getLanguage", 1);
		touch(R.id.ui_gshop_btn1);
		assertEquals("9900 ZEN 을 2.99$ 에 구매하시겠습니까?", dialogMessage());
		clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
		touch(R.id.ui_gshop_btn0);
		// The Korean text puts the amount and the price, with a trailing $, into one fixed
		// template.
		assertEquals("3000 ZEN 을 0.99$ 에 구매하시겠습니까?", dialogMessage());
	}

	@Test
	public void yesBuysTheItemOfEachButton() {
		Natives.showPurchaseComponent();
		idle();
		String[] products = { "zeno3_zen_3000", "zeno3_zen_9900", "zeno3_zen_17250", "zeno3_zen_38400", "zeno3_zen_128700" };
		for (int i = 0; i < 5; i++) {
			// Taking i % 2 alternates English and Korean, showing that the product bought does not
			// depend on the language.
			engine("getLanguage", i % 2);
			touch(BUTTONS[i]);
			told();
			clickDialogButton(DialogInterface.BUTTON_POSITIVE);
			// Billing is unpaid from launch(), so every answer ends in 0.
			assertEquals(Arrays.asList("NativeResponseIAP " + products[i] + " 0"), told());
			assertEquals(i, NexusGLActivity.pIdIndex);
		}

		int wallRequests = OfferWall.getWallRequests();
		touch(R.id.ui_gshop_btn5);
		assertEquals(wallRequests + 1, OfferWall.getWallRequests());
	}
}
