package com.rentevo.nexus2;

import android.view.View;

class MenuAboutClickListener
  implements View.OnClickListener
{
  MenuAboutClickListener(ShowMenuItems outer)
  {
  }

  /**
   * About button: a press and then a release of the select key.
   */
  public void onClick(View view)
  {
    Natives.handleCletEvent(NexusHal.MH_KEY_PRESSEVENT, NexusHal.MH_KEY_SELECT, 0, 0);
    Natives.handleCletEvent(NexusHal.MH_KEY_RELEASEEVENT, NexusHal.MH_KEY_SELECT, 0, 0);
  }
}
