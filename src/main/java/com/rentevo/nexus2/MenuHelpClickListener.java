package com.rentevo.nexus2;

import android.view.View;

class MenuHelpClickListener
  implements View.OnClickListener
{
  MenuHelpClickListener(ShowMenuItems outer)
  {
  }

  /**
   * Help button: a press and then a release of the left key.
   */
  public void onClick(View view)
  {
    Natives.handleCletEvent(NexusHal.MH_KEY_PRESSEVENT, NexusHal.MH_KEY_LEFT, 0, 0);
    Natives.handleCletEvent(NexusHal.MH_KEY_RELEASEEVENT, NexusHal.MH_KEY_LEFT, 0, 0);
  }
}
