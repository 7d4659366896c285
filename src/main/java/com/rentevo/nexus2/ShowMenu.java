/*
 * Lays out and shows the main menu's two background images and the shop button, scaling positions
 * given for a 400x240 layout to the display size, then hands the engine a release event. The
 * offset fields start at fixed values and run picks replacements by display size before any
 * scaling, so the size checks must stay ahead of the layout code.
 */
package com.rentevo.nexus2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rentevo.zenonia3.global.R;

class ShowMenu
  implements Runnable
{
  /**
   * Reference values: top and width of the second background out of 240 and 400, and the shop
   * button's left and top.
   */
  int OFFSET_TOPMARGIN = 71;
  int OFFSET_WIDTH = 400;
  int OFFSET_LEFTMARGIN_ZEN = 322;
  int OFFSET_TOPMARGIN_ZEN = 10;

  public void run()
  {
    // Heights of 600 or more win over the 854-width case, so a display 854 wide and 600 high takes
    // this first branch.
    if (NexusGLActivity.displayHeight >= 600)
    {
      this.OFFSET_LEFTMARGIN_ZEN = 330;
      this.OFFSET_TOPMARGIN = 61;
      this.OFFSET_WIDTH = 399;
    }
    else if (NexusGLActivity.displayWidth == 854)
    {
      this.OFFSET_LEFTMARGIN_ZEN = 330;
      this.OFFSET_TOPMARGIN = 140;
      this.OFFSET_WIDTH = 397;
    }
    // Independent of the branch above; at 1280 wide and up the shop button sits at the top edge.
    if (NexusGLActivity.displayWidth >= 1280)
      this.OFFSET_TOPMARGIN_ZEN = 0;
    ImageView menuBack0 = (ImageView)NexusGLActivity.myActivity.findViewById(R.id.menuBack0);
    menuBack0.setVisibility(View.VISIBLE);
    ImageView menuBack1 = (ImageView)NexusGLActivity.myActivity.findViewById(R.id.menuBack1);
    ImageView zenButton = (ImageView)NexusGLActivity.myActivity.findViewById(R.id.ui_btn_gshop);
    // Offsets are given for a 400x240 screen and scaled to the display size
    FrameLayout.LayoutParams menuBack1Layout = (FrameLayout.LayoutParams)menuBack1.getLayoutParams();
    // At 1280x720: 61*720/240 = 183 top and 399*1280/400 = 1276 wide, since the product is taken
    // before the int division drops the fraction.
    menuBack1Layout.topMargin = (this.OFFSET_TOPMARGIN * NexusGLActivity.displayHeight / 240);
    menuBack1Layout.width = (this.OFFSET_WIDTH * NexusGLActivity.displayWidth / 400);
    if (NexusGLActivity.displayWidth >= 1280)
      menuBack1Layout.height = (NexusGLActivity.displayHeight * 80 / 240);
    menuBack1.setLayoutParams(menuBack1Layout);
    menuBack1.setVisibility(View.VISIBLE);
    FrameLayout.LayoutParams zenLayout = (FrameLayout.LayoutParams)zenButton.getLayoutParams();
    zenLayout.topMargin = (this.OFFSET_TOPMARGIN_ZEN * NexusGLActivity.displayHeight / 240);
    zenLayout.leftMargin = (this.OFFSET_LEFTMARGIN_ZEN * NexusGLActivity.displayWidth / 400);
    if (NexusGLActivity.displayWidth >= 1280)
    {
      // At 1280x720 the shop button becomes 720*50/240 = 150 high and 1280*50/400 = 160 wide, at
      // left 330*1280/400 = 1056.
      zenLayout.height = (NexusGLActivity.displayHeight * 50 / 240);
      zenLayout.width = (NexusGLActivity.displayWidth * 50 / 400);
    }
    zenButton.setLayoutParams(zenLayout);
    zenButton.setVisibility(View.VISIBLE);
    zenButton.setOnTouchListener(new MenuShopTouchListener(this));
    // Sent after the views are shown and wired, with key code -99 and the other arguments 0.
    Natives.handleCletEvent(NexusHal.MH_KEY_RELEASEEVENT, -99, 0, 0);
  }
}
