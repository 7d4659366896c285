package com.rentevo.nexus2;

import android.content.DialogInterface;

class Natives$21$1$4
  implements DialogInterface.OnClickListener
{
  Natives$21$1$4(Natives$21$1 outer)
  {
  }

  /**
   * The Korean no button clears the flag so the popup can reopen.
   */
  public void onClick(DialogInterface dialog, int whichButton)
  {
    Natives.bOpenPurchasePopup = false;
  }
}
