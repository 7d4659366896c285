package com.rentevo.nexus2;

import android.view.View;

class MenuHelpClickListener
  implements View.OnClickListener
{
  MenuHelpClickListener(ShowMenuItems outer)
  {
  }

  /**
   * Help button: code -3 goes out as type 2 first, then type 3.
   */
  public void onClick(View view)
  {
    Natives.handleCletEvent(2, -3, 0, 0);
    Natives.handleCletEvent(3, -3, 0, 0);
  }
}
