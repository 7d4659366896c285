package com.rentevo.nexus2;

import android.view.View;

class MenuCommunityClickListener
  implements View.OnClickListener
{
  MenuCommunityClickListener(ShowMenuItems outer)
  {
  }

  /**
   * Community button: the same code goes out as type 2 first, then type 3.
   */
  public void onClick(View view)
  {
    Natives.handleCletEvent(2, 51, 0, 0);
    Natives.handleCletEvent(3, 51, 0, 0);
  }
}
