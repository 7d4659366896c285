package com.rentevo.nexus2;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.rentevo.zenonia3.global.R;

/**
 * Positions, shows and wires the six main-menu buttons and the point text around a 400x240
 * reference layout, scaled to the display with each product taken before the integer division. The
 * buttons sit in mirrored pairs: community and about share the top row, options and help the
 * middle row, new game and continue the lowest row. On displays 1280 or more wide the buttons also
 * get a fixed reference size and the point text moves down and grows. Each layout object is filled
 * first and only applied through setLayoutParams afterwards, so all edits must happen before those
 * calls.
 */
class ShowMenuItems
  implements Runnable
{
  /**
   * Reference top margins, out of 240, of the top, middle and lowest button rows.
   */
  final int OFFSET_TOPMARGIN_0 = 100;
  final int OFFSET_TOPMARGIN_1 = 145;
  final int OFFSET_TOPMARGIN_2 = 160;

  /**
   * Reference left margins, out of 400, for the buttons from left to right: community, options,
   * new game, continue, help, about.
   */
  int OFFSET_LEFTMARGIN_0 = 25;
  int OFFSET_LEFTMARGIN_1 = 60;
  int OFFSET_LEFTMARGIN_2 = 130;
  int OFFSET_LEFTMARGIN_3 = 210;
  int OFFSET_LEFTMARGIN_4 = 280;
  int OFFSET_LEFTMARGIN_5 = 315;

  /**
   * Reference position of the point text; the top value is replaced inside the large-display
   * branch below.
   */
  int GP_OFFSET_TOPMARGIN = 11;
  int GP_OFFSET_LEFTMARGIN = 340;
  /**
   * Reference button size, 40 of 240 high and 60 of 400 wide, applied only on displays 1280 or
   * more wide.
   */
  final int OFFSET_SIZE_HEIGHT = 40;
  final int OFFSET_SIZE_WIDTH = 60;

  public void run()
  {
    // Tall displays shift every button right by 5 reference units; at 1280x720 the community
    // margin becomes 30*1280/400 = 96 instead of 80.
    if (NexusGLActivity.displayHeight >= 600)
    {
      this.OFFSET_LEFTMARGIN_0 += 5;
      this.OFFSET_LEFTMARGIN_1 += 5;
      this.OFFSET_LEFTMARGIN_2 += 5;
      this.OFFSET_LEFTMARGIN_3 += 5;
      this.OFFSET_LEFTMARGIN_4 += 5;
      this.OFFSET_LEFTMARGIN_5 += 5;
    }
    Log.i("###", "##### ShowMenuItemComponent() ####");
    ImageButton menuCommunity = (ImageButton)NexusGLActivity.myActivity.findViewById(R.id.ui_menu_community);
    menuCommunity.setVisibility(View.VISIBLE);
    ImageButton menuOptions = (ImageButton)NexusGLActivity.myActivity.findViewById(R.id.ui_menu_options);
    menuOptions.setVisibility(View.VISIBLE);
    ImageButton menuNewGame = (ImageButton)NexusGLActivity.myActivity.findViewById(R.id.ui_menu_newgame);
    menuNewGame.setVisibility(View.VISIBLE);
    ImageButton menuContinue = (ImageButton)NexusGLActivity.myActivity.findViewById(R.id.ui_menu_continue);
    menuContinue.setVisibility(View.VISIBLE);
    ImageButton menuHelp = (ImageButton)NexusGLActivity.myActivity.findViewById(R.id.ui_menu_help);
    menuHelp.setVisibility(View.VISIBLE);
    ImageButton menuAbout = (ImageButton)NexusGLActivity.myActivity.findViewById(R.id.ui_menu_about);
    menuAbout.setVisibility(View.VISIBLE);
    // The point view goes into the shared Natives field, which the shop screen also fills, and
    // shows Natives.gPoint.
    Natives.txt_Gpoint = (TextView)NexusGLActivity.myActivity.findViewById(R.id.ui_text_Gpoint);
    Natives.txt_Gpoint.setText(Natives.gPoint);
    Natives.txt_Gpoint.setVisibility(View.VISIBLE);
    // Offsets are given for a 400x240 screen and scaled to the display size
    FrameLayout.LayoutParams communityLayout = (FrameLayout.LayoutParams)menuCommunity.getLayoutParams();
    // At 1280x720 the top row lands at 100*720/240 = 300, and the middle and lowest rows at 435
    // and 480.
    communityLayout.topMargin = (this.OFFSET_TOPMARGIN_0 * NexusGLActivity.displayHeight / 240);
    communityLayout.leftMargin = (this.OFFSET_LEFTMARGIN_0 * NexusGLActivity.displayWidth / 400);
    FrameLayout.LayoutParams optionsLayout = (FrameLayout.LayoutParams)menuOptions.getLayoutParams();
    optionsLayout.topMargin = (this.OFFSET_TOPMARGIN_1 * NexusGLActivity.displayHeight / 240);
    optionsLayout.leftMargin = (this.OFFSET_LEFTMARGIN_1 * NexusGLActivity.displayWidth / 400);
    FrameLayout.LayoutParams newGameLayout = (FrameLayout.LayoutParams)menuNewGame.getLayoutParams();
    newGameLayout.topMargin = (this.OFFSET_TOPMARGIN_2 * NexusGLActivity.displayHeight / 240);
    newGameLayout.leftMargin = (this.OFFSET_LEFTMARGIN_2 * NexusGLActivity.displayWidth / 400);
    FrameLayout.LayoutParams continueLayout = (FrameLayout.LayoutParams)menuContinue.getLayoutParams();
    continueLayout.topMargin = (this.OFFSET_TOPMARGIN_2 * NexusGLActivity.displayHeight / 240);
    continueLayout.leftMargin = (this.OFFSET_LEFTMARGIN_3 * NexusGLActivity.displayWidth / 400);
    FrameLayout.LayoutParams helpLayout = (FrameLayout.LayoutParams)menuHelp.getLayoutParams();
    helpLayout.topMargin = (this.OFFSET_TOPMARGIN_1 * NexusGLActivity.displayHeight / 240);
    // With the tall-display shift at 1280 wide, help sits at 285*1280/400 = 912 and about at
    // 320*1280/400 = 1024, mirroring options at 208 and community at 96.
    helpLayout.leftMargin = (this.OFFSET_LEFTMARGIN_4 * NexusGLActivity.displayWidth / 400);
    FrameLayout.LayoutParams aboutLayout = (FrameLayout.LayoutParams)menuAbout.getLayoutParams();
    aboutLayout.topMargin = (this.OFFSET_TOPMARGIN_0 * NexusGLActivity.displayHeight / 240);
    aboutLayout.leftMargin = (this.OFFSET_LEFTMARGIN_5 * NexusGLActivity.displayWidth / 400);
    FrameLayout.LayoutParams gpointLayout = (FrameLayout.LayoutParams)Natives.txt_Gpoint.getLayoutParams();
    // Computed here for all sizes, then recomputed inside the branch below for large displays.
    gpointLayout.topMargin = (this.GP_OFFSET_TOPMARGIN * NexusGLActivity.displayHeight / 240);
    gpointLayout.leftMargin = (this.GP_OFFSET_LEFTMARGIN * NexusGLActivity.displayWidth / 400);
    // At 1280x720 every button becomes 40*720/240 = 120 high and 60*1280/400 = 192 wide.
    if (NexusGLActivity.displayWidth >= 1280)
    {
      Log.i("###", "##### if(NexusGLActivity.displayWidth == 1280) ####");
      // The field changes first so the recomputed margin below uses 18: 18*720/240 = 54 at
      // 1280x720 instead of 33.
      this.GP_OFFSET_TOPMARGIN = 18;
      aboutLayout.height = (this.OFFSET_SIZE_HEIGHT * NexusGLActivity.displayHeight / 240);
      aboutLayout.width = (this.OFFSET_SIZE_WIDTH * NexusGLActivity.displayWidth / 400);
      helpLayout.height = (this.OFFSET_SIZE_HEIGHT * NexusGLActivity.displayHeight / 240);
      helpLayout.width = (this.OFFSET_SIZE_WIDTH * NexusGLActivity.displayWidth / 400);
      continueLayout.height = (this.OFFSET_SIZE_HEIGHT * NexusGLActivity.displayHeight / 240);
      continueLayout.width = (this.OFFSET_SIZE_WIDTH * NexusGLActivity.displayWidth / 400);
      newGameLayout.height = (this.OFFSET_SIZE_HEIGHT * NexusGLActivity.displayHeight / 240);
      newGameLayout.width = (this.OFFSET_SIZE_WIDTH * NexusGLActivity.displayWidth / 400);
      communityLayout.height = (this.OFFSET_SIZE_HEIGHT * NexusGLActivity.displayHeight / 240);
      communityLayout.width = (this.OFFSET_SIZE_WIDTH * NexusGLActivity.displayWidth / 400);
      optionsLayout.height = (this.OFFSET_SIZE_HEIGHT * NexusGLActivity.displayHeight / 240);
      optionsLayout.width = (this.OFFSET_SIZE_WIDTH * NexusGLActivity.displayWidth / 400);
      gpointLayout.topMargin = (this.GP_OFFSET_TOPMARGIN * NexusGLActivity.displayHeight / 240);
      // The unit is scaled pixels, the default of setTextSize(float).
      Natives.txt_Gpoint.setTextSize(20.0F);
    }
    // Nothing moves on screen until these calls hand the edited layout objects back to their
    // views.
    menuAbout.setLayoutParams(aboutLayout);
    menuHelp.setLayoutParams(helpLayout);
    menuContinue.setLayoutParams(continueLayout);
    menuNewGame.setLayoutParams(newGameLayout);
    menuCommunity.setLayoutParams(communityLayout);
    menuOptions.setLayoutParams(optionsLayout);
    Natives.txt_Gpoint.setLayoutParams(gpointLayout);
    // Most buttons send a key press, then its release. The continue button sends a single
    // event.
    menuCommunity.setOnClickListener(new MenuCommunityClickListener(this));
    menuOptions.setOnClickListener(new MenuOptionsClickListener(this));
    menuNewGame.setOnClickListener(new MenuNewGameClickListener(this));
    menuContinue.setOnClickListener(new MenuContinueClickListener(this));
    menuHelp.setOnClickListener(new MenuHelpClickListener(this));
    menuAbout.setOnClickListener(new MenuAboutClickListener(this));
  }
}
