package com.rentevo.nexus2;

import android.content.DialogInterface;

class Natives$21$1$1
  implements DialogInterface.OnClickListener
{
  Natives$21$1$1(Natives$21$1 outer)
  {
  }

  /**
   * Yes starts purchase 0. The popup flag stays set on this path.
   */
  public void onClick(DialogInterface dialog, int whichButton)
  {
    Natives.startPurchase(0);
  }
}
