/*
 * No button of item 0's language-0 dialog: clearing bOpenPurchasePopup lets shop buttons open a
 * purchase dialog again.
 */
package com.rentevo.nexus2;

import android.content.DialogInterface;

class ShopItem0NoListener
  implements DialogInterface.OnClickListener
{
  ShopItem0NoListener(ShopItem0TouchListener outer)
  {
  }

  public void onClick(DialogInterface dialog, int whichButton)
  {
    Natives.bOpenPurchasePopup = false;
  }
}
