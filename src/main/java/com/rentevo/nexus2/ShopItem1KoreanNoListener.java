/*
 * No button of item 1's dialog for a language other than 0: clears bOpenPurchasePopup so shop
 * buttons can open a dialog again.
 */
package com.rentevo.nexus2;

import android.content.DialogInterface;

class ShopItem1KoreanNoListener
  implements DialogInterface.OnClickListener
{
  ShopItem1KoreanNoListener(ShopItem1TouchListener outer)
  {
  }

  public void onClick(DialogInterface dialog, int whichButton)
  {
    Natives.bOpenPurchasePopup = false;
  }
}
