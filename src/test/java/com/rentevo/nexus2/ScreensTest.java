/*
 * Checks each screen the engine shows or hides through Natives: its views become visible at fixed
 * FrameLayout margins, its buttons send their event codes to the engine, and hiding leaves the
 * views INVISIBLE. Show and hide calls post their view changes, so each is followed by idle()
 * before the views are read, while engine() idles by itself.
 */
package com.rentevo.nexus2;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;

import com.rentevo.zenonia3.global.LaunchedGame;
import com.rentevo.zenonia3.global.R;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;

/** Jobs 6 to 10 and 15: the title, main menu, menu items, help, about, reply page and loading mark. */
public class ScreensTest extends LaunchedGame {

	/**
	 * Hidden screens stay in the layout as INVISIBLE, not GONE.
	 */
	private void assertHidden(int... ids) {
		for (int id : ids) {
			assertEquals(View.INVISIBLE, view(id).getVisibility());
		}
	}

	@Test
	public void titleFadesInAndATouchSendsTheClearKey() throws Exception {
		Natives.showTitleComponent();
		idle();
		ImageView title = view(R.id.gb_titleImg);
		assertShownAt(R.id.gb_titleImg, 0, 0);
		// TransitionDrawable has no getter for its fade length, so its private mDuration field is
		// read by reflection; 1000 means a one-second fade.
		Field fadeTime = TransitionDrawable.class.getDeclaredField("mDuration");
		fadeTime.setAccessible(true);
		assertEquals(1000, fadeTime.get(title.getDrawable()));
		told();
		touch(R.id.gb_titleImg);
		// The title tap sends event 2 and then event 3, both with -16, the clear key of the test's
		// name.
		assertEquals(Arrays.asList("handleCletEvent 2 -16 0 0", "handleCletEvent 3 -16 0 0"), told());
		Natives.hideTitleComponent();
		idle();
		assertHidden(R.id.gb_titleImg);
	}

	@Test
	public void mainMenuIsLaidOutForTheDisplayAndItsShopButtonOpensTheShopPage() {
		told();
		Natives.showMenuComponent();
		idle();
		// Showing the menu sends event 3 with -99 on its own, before any touch.
		assertEquals(Arrays.asList("handleCletEvent 3 -99 0 0"), told());
		assertShownAt(R.id.menuBack0, 0, 0);
		assertShownAt(R.id.menuBack1, 0, 142);
		// The lower menu band spans the whole 800-pixel display width.
		assertEquals(800, view(R.id.menuBack1).getLayoutParams().width);
		assertShownAt(R.id.ui_btn_gshop, 644, 20);
		touch(R.id.ui_btn_gshop);
		assertEquals(Arrays.asList("handleCletEvent 20051215 0 0 0"), told());
		Natives.hideMenuComponent();
		idle();
		assertHidden(R.id.menuBack0, R.id.menuBack1, R.id.ui_btn_gshop);
	}

	@Test
	public void menuItemsAreLaidOutAndEachSendsItsCode() {
		Natives.showMenuItemComponent();
		idle();
		int[] buttons = { R.id.ui_menu_community, R.id.ui_menu_options, R.id.ui_menu_newgame,
				R.id.ui_menu_continue, R.id.ui_menu_help, R.id.ui_menu_about };
		// places[i] holds the left and top margin of buttons[i].
		int[][] places = { { 50, 200 }, { 120, 290 }, { 260, 320 }, { 420, 320 }, { 560, 290 }, { 630, 200 } };
		for (int i = 0; i < 6; i++) {
			assertShownAt(buttons[i], places[i][0], places[i][1]);
		}
		assertShownAt(R.id.ui_text_Gpoint, 680, 22);

		told();
		for (int button : buttons) {
			view(button).performClick();
		}
		// Five buttons send event 2 then event 3 with their own code: community 51, options -1,
		// new game 48, help -3 and about -5. Continue sends a single event carrying two codes,
		// which makes eleven lines.
		assertEquals(Arrays.asList("handleCletEvent 2 51 0 0", "handleCletEvent 3 51 0 0",
				"handleCletEvent 2 -1 0 0", "handleCletEvent 3 -1 0 0", "handleCletEvent 2 48 0 0",
				"handleCletEvent 3 48 0 0", "handleCletEvent 19450815 20010913 0 0", "handleCletEvent 2 -3 0 0",
				"handleCletEvent 3 -3 0 0", "handleCletEvent 2 -5 0 0", "handleCletEvent 3 -5 0 0"), told());
		Natives.hideMenuItemComponent();
		idle();
		assertHidden(buttons);
		assertHidden(R.id.ui_text_Gpoint);
	}

	@Test
	public void helpAndAboutGoBackWithTheClearKey() {
		int[][] pages = { { R.id.helpBg, 0 }, { R.id.aboutBg, 1 } };
		for (int[] page : pages) {
			// page[1] is 0 for help and 1 for about, choosing which show and hide pair runs; both
			// pages share the back view uiback.
			if (page[1] == 0) Natives.showHelpComponent(); else Natives.showAboutComponent();
			idle();
			assertShownAt(page[0], 0, 0);
			assertShownAt(R.id.uiback, 0, 0);
			told();
			touch(R.id.uiback);
			assertEquals(Arrays.asList("handleCletEvent 2 -16 0 0", "handleCletEvent 3 -16 0 0"), told());
			if (page[1] == 0) Natives.hideHelpComponent(); else Natives.hideAboutComponent();
			idle();
			assertHidden(page[0], R.id.uiback);
		}
	}

	@Test
	public void replyPageHidesTheLoadingAndItsButtonsAnswer() {
		told();
		Natives.showReplyMoveComponent();
		// The reply page reports 500000 at once, before idle(), while its views are placed only
		// after the posted work runs.
		assertEquals(Arrays.asList("handleCletEvent 500000 0 0 0"), told());
		idle();
		assertShownAt(R.id.reply_page_back, 0, 0);
		assertShownAt(R.id.ui_reply_write, 40, 340);
		assertShownAt(R.id.ui_reply_later, 360, 340);
		view(R.id.ui_reply_write).performClick();
		view(R.id.ui_reply_later).performClick();
		// The write and later buttons send the same first code, with 20010911 and 20010912 as the
		// second.
		assertEquals(Arrays.asList("handleCletEvent 19450815 20010911 0 0", "handleCletEvent 19450815 20010912 0 0"), told());
		Natives.hideReplyMoveComponent();
		idle();
		assertHidden(R.id.reply_page_back, R.id.ui_reply_write, R.id.ui_reply_later);
	}

	@Test
	public void loadingMarkShowsAndHides() {
		engine("showLoadingDialog");
		// The loading mark is found by the id android.R.attr.manageSpaceActivity, and engine() has
		// already idled, so no extra idle() is needed.
		assertEquals(View.VISIBLE, view(android.R.attr.manageSpaceActivity).getVisibility());
		engine("hideLoadingDialog");
		assertHidden(android.R.attr.manageSpaceActivity);
	}
}
