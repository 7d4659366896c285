/*
 * Button handler for a purchase-success dialog; its click body is empty and the constructor stores
 * nothing.
 */
package com.rentevo.nexus2;

import android.content.DialogInterface;

class PurchaseSuccessOkListener
  implements DialogInterface.OnClickListener
{
  PurchaseSuccessOkListener(ShowPurchaseSuccess outer)
  {
  }

  public void onClick(DialogInterface dialog, int whichButton)
  {
  }
}
