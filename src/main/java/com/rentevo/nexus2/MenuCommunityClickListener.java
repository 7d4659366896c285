package com.rentevo.nexus2;

import android.view.View;

class MenuCommunityClickListener
  implements View.OnClickListener
{
  MenuCommunityClickListener(ShowMenuItems outer)
  {
  }

  /**
   * Community button: a press and then a release of key 3.
   */
  public void onClick(View view)
  {
    Natives.handleCletEvent(NexusHal.MH_KEY_PRESSEVENT, NexusHal.MH_KEY_3, 0, 0);
    Natives.handleCletEvent(NexusHal.MH_KEY_RELEASEEVENT, NexusHal.MH_KEY_3, 0, 0);
  }
}
