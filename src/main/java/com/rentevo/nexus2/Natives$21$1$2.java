package com.rentevo.nexus2;

import android.content.DialogInterface;

class Natives$21$1$2
  implements DialogInterface.OnClickListener
{
  Natives$21$1$2(Natives$21$1 outer)
  {
  }

  /**
   * Clearing the flag lets the next touch open the popup again.
   */
  public void onClick(DialogInterface dialog, int whichButton)
  {
    Natives.bOpenPurchasePopup = false;
  }
}
