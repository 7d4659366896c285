package com.rentevo.nexus2;

import android.view.View;

class MenuContinueClickListener
  implements View.OnClickListener
{
  MenuContinueClickListener(ShowMenuItems outer)
  {
  }

  /**
   * The continue button sends one reply event instead of a key press and release.
   */
  public void onClick(View view)
  {
    Natives.handleCletEvent(NexusHal.REPLY_YESNO, NexusHal.FIRST_MOVE_REPLY_PAGE, 0, 0);
  }
}
