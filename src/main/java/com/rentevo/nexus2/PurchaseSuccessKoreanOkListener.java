/*
 * Dialog button handler whose click runs no code; the constructor keeps nothing from its argument.
 */
package com.rentevo.nexus2;

import android.content.DialogInterface;

class PurchaseSuccessKoreanOkListener
  implements DialogInterface.OnClickListener
{
  PurchaseSuccessKoreanOkListener(ShowPurchaseSuccess outer)
  {
  }

  public void onClick(DialogInterface dialog, int whichButton)
  {
  }
}
