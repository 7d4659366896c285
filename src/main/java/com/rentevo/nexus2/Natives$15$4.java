package com.rentevo.nexus2;

import android.view.View;

class Natives$15$4
  implements View.OnClickListener
{
  Natives$15$4(Natives$15 outer)
  {
  }

  /**
   * The continue button sends one event instead of the two-step 2-then-3 pair.
   */
  public void onClick(View view)
  {
    Natives.handleCletEvent(19450815, 20010913, 0, 0);
  }
}
