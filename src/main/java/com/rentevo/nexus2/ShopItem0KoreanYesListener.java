/*
 * Yes button of item 0's dialog for a language other than 0: starts purchase 0 and leaves
 * bOpenPurchasePopup set.
 */
package com.rentevo.nexus2;

import android.content.DialogInterface;

class ShopItem0KoreanYesListener
  implements DialogInterface.OnClickListener
{
  ShopItem0KoreanYesListener(ShopItem0TouchListener outer)
  {
  }

  public void onClick(DialogInterface dialog, int whichButton)
  {
    Natives.startPurchase(0);
  }
}
