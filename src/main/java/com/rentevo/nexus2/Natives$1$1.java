package com.rentevo.nexus2;

import android.content.DialogInterface;

class Natives$1$1
  implements DialogInterface.OnClickListener
{
  Natives$1$1(Natives$1 outer)
  {
  }

  /**
   * Pressing OK only dismisses the dialog. No game event is sent.
   */
  public void onClick(DialogInterface dialog, int whichButton)
  {
  }
}
