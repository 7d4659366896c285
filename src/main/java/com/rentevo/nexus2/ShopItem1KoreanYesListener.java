/*
 * Yes button of item 1's dialog for a language other than 0: starts purchase 1 and leaves
 * bOpenPurchasePopup set.
 */
package com.rentevo.nexus2;

import android.content.DialogInterface;

class ShopItem1KoreanYesListener
  implements DialogInterface.OnClickListener
{
  ShopItem1KoreanYesListener(ShopItem1TouchListener outer)
  {
  }

  public void onClick(DialogInterface dialog, int whichButton)
  {
    Natives.startPurchase(1);
  }
}
