package com.rentevo.nexus2;

import android.view.View;

class Natives$15$3
  implements View.OnClickListener
{
  Natives$15$3(Natives$15 outer)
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
