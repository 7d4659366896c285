/*
 * Yes button of item 1's language-0 dialog: calls startPurchase with index 1, and
 * bOpenPurchasePopup stays true.
 */
package com.rentevo.nexus2;

import android.content.DialogInterface;

class ShopItem1YesListener
  implements DialogInterface.OnClickListener
{
  ShopItem1YesListener(ShopItem1TouchListener outer)
  {
  }

  public void onClick(DialogInterface dialog, int whichButton)
  {
    Natives.startPurchase(1);
  }
}
