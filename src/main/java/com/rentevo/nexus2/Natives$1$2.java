package com.rentevo.nexus2;

import android.content.DialogInterface;

class Natives$1$2
  implements DialogInterface.OnClickListener
{
  Natives$1$2(Natives$1 outer)
  {
  }

  /**
   * The Korean confirm button, like OK, only dismisses the dialog.
   */
  public void onClick(DialogInterface dialog, int whichButton)
  {
  }
}
