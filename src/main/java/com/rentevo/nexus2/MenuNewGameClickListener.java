package com.rentevo.nexus2;

import android.view.View;

class MenuNewGameClickListener
  implements View.OnClickListener
{
  MenuNewGameClickListener(ShowMenuItems outer)
  {
  }

  /**
   * New-game button: a press and then a release of key 0.
   */
  public void onClick(View view)
  {
    Natives.handleCletEvent(NexusHal.MH_KEY_PRESSEVENT, NexusHal.MH_KEY_0, 0, 0);
    Natives.handleCletEvent(NexusHal.MH_KEY_RELEASEEVENT, NexusHal.MH_KEY_0, 0, 0);
  }
}
