package com.rentevo.nexus2;

import android.view.View;

class MenuContinueClickListener
  implements View.OnClickListener
{
  MenuContinueClickListener(ShowMenuItems outer)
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
