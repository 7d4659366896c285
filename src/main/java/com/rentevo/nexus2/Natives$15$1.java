package com.rentevo.nexus2;

import android.view.View;

class Natives$15$1
  implements View.OnClickListener
{
  Natives$15$1(Natives$15 outer)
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
