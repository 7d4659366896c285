package com.rentevo.nexus2;

import android.view.View;

class MenuNewGameClickListener
  implements View.OnClickListener
{
  MenuNewGameClickListener(ShowMenuItems outer)
  {
  }

  /**
   * New-game button: code 48 goes out as type 2 first, then type 3.
   */
  public void onClick(View view)
  {
    Natives.handleCletEvent(2, 48, 0, 0);
    Natives.handleCletEvent(3, 48, 0, 0);
  }
}
