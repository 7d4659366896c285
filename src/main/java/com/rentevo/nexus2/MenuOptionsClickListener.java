package com.rentevo.nexus2;

import android.view.View;

class MenuOptionsClickListener
  implements View.OnClickListener
{
  MenuOptionsClickListener(ShowMenuItems outer)
  {
  }

  /**
   * Options button: a press and then a release of the up key.
   */
  public void onClick(View view)
  {
    Natives.handleCletEvent(NexusHal.MH_KEY_PRESSEVENT, NexusHal.MH_KEY_UP, 0, 0);
    Natives.handleCletEvent(NexusHal.MH_KEY_RELEASEEVENT, NexusHal.MH_KEY_UP, 0, 0);
  }
}
