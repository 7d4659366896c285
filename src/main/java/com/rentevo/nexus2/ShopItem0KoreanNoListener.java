/*
 * No button of item 0's dialog for a language other than 0: clears bOpenPurchasePopup so shop
 * buttons can open a dialog again.
 */
package com.rentevo.nexus2;

import android.content.DialogInterface;

class ShopItem0KoreanNoListener
  implements DialogInterface.OnClickListener
{
  ShopItem0KoreanNoListener(ShopItem0TouchListener outer)
  {
  }

  public void onClick(DialogInterface dialog, int whichButton)
  {
    Natives.bOpenPurchasePopup = false;
  }
}
