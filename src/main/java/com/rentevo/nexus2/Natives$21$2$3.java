package com.rentevo.nexus2;

import android.content.DialogInterface;

class Natives$21$2$3
  implements DialogInterface.OnClickListener
{
  Natives$21$2$3(Natives$21$2 outer)
  {
  }

  /**
   * The Korean yes button also starts purchase 1, and the flag stays set.
   */
  public void onClick(DialogInterface dialog, int whichButton)
  {
    Natives.startPurchase(1);
  }
}
