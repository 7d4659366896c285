package com.rentevo.nexus2;

import android.content.DialogInterface;

class Natives$21$2$1
  implements DialogInterface.OnClickListener
{
  Natives$21$2$1(Natives$21$2 outer)
  {
  }

  /**
   * Yes starts purchase 1. The popup flag stays set on this path.
   */
  public void onClick(DialogInterface dialog, int whichButton)
  {
    Natives.startPurchase(1);
  }
}
