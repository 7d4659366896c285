/*
 * Yes button of item 0's language-0 dialog: calls startPurchase with index 0, and
 * bOpenPurchasePopup stays true.
 */
package com.rentevo.nexus2;

import android.content.DialogInterface;

class ShopItem0YesListener
  implements DialogInterface.OnClickListener
{
  ShopItem0YesListener(ShopItem0TouchListener outer)
  {
  }

  public void onClick(DialogInterface dialog, int whichButton)
  {
    Natives.startPurchase(0);
  }
}
