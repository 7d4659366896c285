package com.rentevo.nexus2;

import android.view.View;

class MenuAboutClickListener
  implements View.OnClickListener
{
  MenuAboutClickListener(ShowMenuItems outer)
  {
  }

  /**
   * About button: code -5 goes out as type 2 first, then type 3.
   */
  public void onClick(View view)
  {
    Natives.handleCletEvent(2, -5, 0, 0);
    Natives.handleCletEvent(3, -5, 0, 0);
  }
}
