package com.rentevo.nexus2;

import android.view.View;

class MenuOptionsClickListener
  implements View.OnClickListener
{
  MenuOptionsClickListener(ShowMenuItems outer)
  {
  }

  /**
   * Options button: code -1 goes out as type 2 first, then type 3.
   */
  public void onClick(View view)
  {
    Natives.handleCletEvent(2, -1, 0, 0);
    Natives.handleCletEvent(3, -1, 0, 0);
  }
}
